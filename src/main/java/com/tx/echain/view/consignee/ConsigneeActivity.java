/*
 * Hosts the consignee main screen with three tabs: home, orders and mine. Each tab is a fragment
 * in one container, switched by showing it and hiding the other two. Setup fills the static title
 * array that getTabView reads, adds or restores the fragments by tag, then attaches the tab
 * listener before adding tabs. The activity also takes image crop results, uploads the file, saves
 * the returned URL as the user's avatar and posts an update event. It subscribes to EventBus from
 * onStart to onDestroy to open the message screen on a sticky notice.
 */
package com.tx.echain.view.consignee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.bugly.Bugly;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.ImageBean;
import com.tx.echain.constant.Constant;
import com.tx.echain.databinding.ActivityConsigneeBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.view.consignee.home.CgHomeFragment;
import com.tx.echain.view.consignee.mine.CgMineFragment;
import com.tx.echain.view.consignee.order.CgOrderFragment;
import com.tx.echain.view.manufacturer.mine.MessageActivity;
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

/**
 * 货主端主界面
 */

public class ConsigneeActivity extends BaseActivity<ActivityConsigneeBinding> {

    private final static String TAG = ConsigneeActivity.class.getSimpleName();

    /**
     * Time of the last back press that only showed the hint. It starts at zero, so the first press
     * always shows the hint.
     */
    private long exittime;

    private Fragment[] mFragments;
    private TabLayout mTabLayout;
    private int mPosition = -1;

    /**
     * Static so the static getTabView can read it. It stays null until initViews fills it, so
     * getTabView only works after that.
     */
    private static String[] mTabTitle;
    /**
     * Indexed in step with mTabTitle and mFragments: 0 is home, 1 orders, 2 mine.
     */
    public static final int[] mTabRes = new int[]{
            R.drawable.selector_mf_home,
            R.drawable.selector_cg_order,
            R.drawable.selector_mf_mine
    };

    @Override
    protected int layoutId() {
        return R.layout.activity_consignee;
    }

    @Override
    protected void initViews() {
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        mTabTitle = new String[]{
                getResources().getString(R.string.home),
                getResources().getString(R.string.order),
                getResources().getString(R.string.mine),
        };
        // A fresh set is built every time. Where the fragment manager already holds a fragment
        // under a tag, the new instance is dropped in favour of that one.
        mFragments = getFragments();
        // All three fragments are added to the container up front and hidden, or reused when
        // restored by the fragment manager. Tab switching then only toggles visibility, which
        // keeps each fragment's state.
        mFragments[0] = restoreOrAddFragment(mFragments[0], "cg_tab_0");
        mFragments[1] = restoreOrAddFragment(mFragments[1], "cg_tab_1");
        mFragments[2] = restoreOrAddFragment(mFragments[2], "cg_tab_2");

        mTabLayout = mBinding.tabLayout;
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabItemSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        // The three tabs line up with mTabRes, mTabTitle and mFragments. Adding the first tab to
        // the empty layout selects it, which fires the listener above and shows the home fragment;
        // this is why the listener is added first.
        for (int i = 0; i < 3; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(getTabView(this, i)));
        }
    }

    /**
     * Looks up the tag first, so after recreation the existing fragment is reused instead of a
     * second copy being added. Otherwise the given fragment is added hidden. Commits run in order,
     * so this add happens before any show queued by tab selection.
     */
    private Fragment restoreOrAddFragment(Fragment fragment, String tag) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag(tag);
        if (restored != null) {
            return restored;
        }
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment, tag).hide(fragment).commit();
        return fragment;
    }

    @Override
    protected void initTitlebar() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void getBundleData(Bundle bundle) {
    }

    @Override
    public void onBackPressed() {
        // Two presses within 1500 ms exit. For example, a press 1200 ms after the hint exits,
        // while one 2000 ms after shows the hint again and restarts the window.
        if (System.currentTimeMillis() - exittime < 1500) {
            super.onBackPressed();
        } else {
            exittime = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出程序");
        }
    }

    public static Fragment[] getFragments() {
        return new Fragment[]{
                new CgHomeFragment(),
                new CgOrderFragment(),
                new CgMineFragment()
        };
    }

    /**
     * curPos must be 0 to 2, because it indexes both static arrays.
     */
    public static View getTabView(Context context, int curPos) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_mf_home_bottom, null);
        ImageView iv = view.findViewById(R.id.iv_mf_bottom);
        iv.setImageResource(mTabRes[curPos]);
        TextView textView = view.findViewById(R.id.tv_mf_bottom);
        textView.setText(mTabTitle[curPos]);
        return view;
    }

    private void onTabItemSelected(int position) {
        // Each case names all three fragments, so exactly one is left visible. Any other position
        // changes nothing.
        switch (position) {
            case 0:
                getSupportFragmentManager().beginTransaction().show(mFragments[0]).hide(mFragments[1]).hide(mFragments[2]).commit();
                break;
            case 1:
                getSupportFragmentManager().beginTransaction().hide(mFragments[0]).show(mFragments[1]).hide(mFragments[2]).commit();
                break;
            case 2:
                getSupportFragmentManager().beginTransaction().hide(mFragments[0]).hide(mFragments[1]).show(mFragments[2]).commit();
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first so FragmentActivity can pass results to fragments. After that, any
        // non-OK result, whatever the request code, shows the cancel toast and stops.
        if (resultCode != RESULT_OK) {
            ToastUtils.showShort("操作取消");
            return;
        }
        // Image crop result
        if (requestCode == PhotoDialog.REQUEST_CODE_DEFAULT) {
            // Only the first path in the crop result is uploaded.
            uploadImage(Durban.parseResult(data).get(0));
        }
    }

    /**
     * Sends the file as a multipart form field named "file", using the file's own name. A response
     * with no bean or no URL shows the no-data toast and leaves the avatar unchanged.
     */
    private void uploadImage(String filePath) {
        File file = new File(filePath);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        new HttpUtil(this, true).api(Api.getApiService().uploadImage(body))
                .call(new HttpResult<ImageBean>() {
                    @Override
                    protected void onSuccess(ImageBean bean) {
                        if (bean != null && bean.getUrl() != null) {
                            updateAvatar(bean.getUrl());
                        } else {
                            ToastUtils.showShort("暂无数据");
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * An empty URL does nothing. Otherwise the user id and URL are posted as JSON. The local
     * avatar is replaced and CG_UPDATE_MINE is posted only after the server succeeds, so listeners
     * read the new value. Failures are only logged, with no toast.
     */
    private void updateAvatar(String url) {
        if (!TextUtils.isEmpty(url)) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", CgUserUtils.getUserId());
            map.put("headPortrait", url);
            RequestBody body = RequestBody.create(Constant.MEDIA_TYPE_JSON, new Gson().toJson(map));
            new HttpUtil(this, false).api(Api.getApiService().onCgUpdate(body))
                    .call(new HttpResult<String>() {
                        @Override
                        protected void onSuccess(String msg) {
                            CgUserUtils.setAvatar(url);
                            EventBus.getDefault().post(new EventBusMessage(EventBusMessage.CG_UPDATE_MINE));
                        }

                        @Override
                        protected void onFail(String msg) {
                            LogUtils.aTag(TAG, msg);
                        }
                    });
        }
    }

    /**
     * Sticky, so a notice posted before this activity registers is still delivered when it
     * registers. Removing the event after opening MessageActivity keeps it from being delivered
     * again to a later subscriber.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage message) {
        switch (message.getEventType()) {
            case EventBusMessage.NOTICE_MESSAGE:
                startActivity(MessageActivity.class);
                EventBus.getDefault().removeStickyEvent(message);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops repeated onStart calls from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering happens only here, so events keep arriving while the activity is stopped
        // but not yet destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
