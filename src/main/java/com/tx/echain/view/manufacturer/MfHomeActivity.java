/*
 * Manufacturer home screen with three bottom tabs that swap fragments into one container, plus a
 * second-press-to-exit back button. Between onStart and onDestroy it listens for sticky EventBus
 * messages that either rebuild the pre-order fragment or open the message screen. A successful
 * Durban crop result is uploaded as multipart. The returned URL is then sent as the user's new
 * avatar, and after the server accepts it the URL is saved locally and MF_UPDATE_AVATAR is
 * broadcast.
 */
package com.tx.echain.view.manufacturer;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.bugly.Bugly;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.ImageBean;
import com.tx.echain.constant.Constant;
import com.tx.echain.databinding.ActivityManufacturerBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.view.manufacturer.home.MfHomeFragment;
import com.tx.echain.view.manufacturer.mine.MessageActivity;
import com.tx.echain.view.manufacturer.mine.MfMineFragment;
import com.tx.echain.view.manufacturer.pre_order.MfPreOrderFragment;
import com.tx.echain.widget.dialog.PhotoDialog;
import com.yanzhenjie.durban.Durban;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MfHomeActivity extends BaseActivity<ActivityManufacturerBinding> {
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0.
     */
    private long exittime;
    /**
     * Tab fragments by index: 0 home, 1 pre-order, 2 mine. Index 1 is swapped for a new instance
     * when MF_REPAINT_FRAGMENT arrives.
     */
    private Fragment[] mFragmensts = {new MfHomeFragment(), new MfPreOrderFragment(), new MfMineFragment()};
    private static final String TAG = MfHomeActivity.class.getSimpleName();
    @Override
    protected int layoutId() {
        return R.layout.activity_manufacturer;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initViews() {
        initBottomBar();

    }


    private void initBottomBar() {
        // Bugly is set up here with the debug flag off, so it runs every time initViews builds the
        // bottom bar.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // Each tab listener selects only its own item and replaces the container with its
        // fragment.
        mBinding.itemHome.setOnClickListener(v -> {
            mBinding.itemHome.setSelected(true);
            mBinding.itemOrder.setSelected(false);
            mBinding.itemMine.setSelected(false);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mFragmensts[0])
                    .commit();
        });
        mBinding.itemOrder.setOnClickListener(v -> {
            mBinding.itemHome.setSelected(false);
            mBinding.itemOrder.setSelected(true);
            mBinding.itemMine.setSelected(false);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mFragmensts[1])
                    .commit();
        });
        mBinding.itemMine.setOnClickListener(v -> {
            mBinding.itemHome.setSelected(false);
            mBinding.itemOrder.setSelected(false);
            mBinding.itemMine.setSelected(true);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mFragmensts[2])
                    .commit();
        });

        // Runs the home listener, so the screen opens on the home tab with it selected.
        mBinding.itemHome.callOnClick();
    }

    @Override
    public void onBackPressed() {
        // A press only exits if it comes less than 1500 ms after the last hint. Example: a hint at
        // t=10000 followed by a press at t=11200 exits; a press at t=11600 shows the hint again
        // and resets the time.
        if ((System.currentTimeMillis() - exittime) < 1500) {
            super.onBackPressed();
        } else {
            exittime = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出程序");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus rejects registering the
        // same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering happens only in onDestroy, so events are still delivered while the
        // activity is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Sticky delivery means an event posted before registration is received as soon as onStart
     * registers. Handling runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage message) {
        switch (message.getEventType()) {
            // Removes the old pre-order fragment and puts a new one into the container whichever
            // tab is selected; the tab selection states are left as they are.
            // commitAllowingStateLoss allows this after the state has been saved.
            case EventBusMessage.MF_REPAINT_FRAGMENT: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(mFragmensts[1]);
                mFragmensts[1] = null;
                mFragmensts[1] = new MfPreOrderFragment();
                transaction.replace(R.id.fl_container, mFragmensts[1]);
                transaction.commitAllowingStateLoss();
                break;
            }
            case EventBusMessage.NOTICE_MESSAGE:
                startActivity(MessageActivity.class);
                // The sticky event is removed so the next registration does not open the message
                // screen again.
                EventBus.getDefault().removeStickyEvent(message);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Durban returns a list of cropped paths; only the first one is uploaded.
        if (requestCode == PhotoDialog.REQUEST_CODE_DEFAULT) {
            //Durban 获取裁剪后的图片
            uploadImage(Durban.parseResult(data).get(0));
        }
    }

    private void uploadImage(String path) {
        File file = new File(path);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        new HttpUtil(this, true).api(Api.getApiService().uploadImage(multipartBody))

                .call(new HttpResult<ImageBean>() {
                    @Override
                    protected void onSuccess(ImageBean imageBean) {
                        // Only a non-null URL leads on to the avatar update; otherwise the user
                        // sees "暂无数据".
                        if (imageBean != null && imageBean.getUrl() != null)
                            updateAvatar(imageBean.getUrl());
                        else
                            ToastUtils.showShort("暂无数据");
                    }

                    @Override
                    protected void onFail(String error) {
                        ToastUtils.showShort(error);
                    }
                });
    }

    private void updateAvatar(String picture) {
        // An empty URL is ignored, so no request is sent.
        if (TextUtils.isEmpty(picture)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("id", MfUserUtils.getUserId());
        map.put("headPortrait", picture);
        // The JSON body carries the user id and the new image URL under "headPortrait".
        RequestBody requestBody = RequestBody.create(Constant.MEDIA_TYPE_JSON, new Gson().toJson(map));
        new HttpUtil(this, false).api(Api.getApiService().onMfLoginUpdate(requestBody))
                .call(new HttpResult<String>() {

                    @Override
                    protected void onSuccess(String s) {
                        // The local avatar changes only after the server accepts it; the broadcast
                        // lets subscribers refresh.
                        MfUserUtils.setAvatar(picture);
                        EventBus.getDefault().post(new EventBusMessage(EventBusMessage.MF_UPDATE_AVATAR));
                    }

                    @Override
                    protected void onFail(String error) {
                        // A failed avatar update is only logged, with no message to the user.
                        LogUtils.aTag(TAG,error);
                    }
                });
    }


}
