/*
 * Builds the manufacturer's profile tab. It shows the name and avatar from MfUserUtils, a
 * two-column grid of menu entries, settings and message buttons with an unread dot, and a
 * certification status label. initViews wires the views and starts the certification query,
 * loadData fills the grid, and onResume asks the server for the unread count each time the
 * fragment resumes. The fragment is registered with EventBus from onStart to onDestroy, so avatar
 * and profile updates posted elsewhere refresh this screen.
 */
package com.tx.echain.view.manufacturer.mine;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.base.BaseFragment;
import com.tx.echain.bean.IconTextBean;
import com.tx.echain.bean.MfUserInfoBean;
import com.tx.echain.databinding.FragmentMfMineBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.view.manufacturer.mine.modify_data.MfModifyDataActivity;
import com.tx.echain.view.manufacturer.mine.order.MfMineOrderActivity;
import com.tx.echain.view.manufacturer.mine.setting.SettingActivity;
import com.tx.echain.widget.dialog.PhotoDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("ALL")
public class MfMineFragment extends BaseFragment<FragmentMfMineBinding> {

    private static final String TAG = "MfMineFragment";

    /**
     * Grid adapter built in initViews over dataList; loadData calls adapter.notifyDataSetChanged,
     * so it needs initViews to have run first.
     */
    private BaseAdapter<IconTextBean> adapter;
    private List<IconTextBean> dataList = new ArrayList<>();
    /**
     * Last count received from the unread-count request; zero until the first response arrives.
     */
    private int unreadCount;

    @Override
    protected void getBundleData(Bundle bundle) {
        LogUtils.aTag(TAG, "MfMineFragment: === getBundleData");
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_mf_mine;
    }

    @Override
    protected void initTitlebar() {

    }

    @Override
    protected void initViews() {
        adapter = new BaseAdapter<IconTextBean>(R.layout.item_recycler_mf_mine, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, IconTextBean item) {
                // IconTextBean is built from resource ids, so picture is a drawable id and title a
                // string resource id.
                helper.setImageResource(R.id.iv_picture, item.getPicture());
                helper.setText(R.id.tv_title, item.getTitle());
            }
        };

        mBinding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL));
        mBinding.rv.setAdapter(adapter);

        // Name and avatar come from stored user data. An empty name keeps the layout's own text,
        // and an empty avatar URL falls back to the bundled manufacturer icon.
        if (!TextUtils.isEmpty(MfUserUtils.getName())) {
            mBinding.tvName.setText(MfUserUtils.getName());
        }

        if (!TextUtils.isEmpty(MfUserUtils.getAvatar())) {
            Glide.with(getActivity())
                    .load(MfUserUtils.getAvatar())
                    .into(mBinding.ivAvatar);
        } else {
            mBinding.ivAvatar.setImageResource(R.drawable.icon_manufacturer);
        }

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (ClickUtils.isFastClick()) {
                // Positions follow the order in which loadData adds entries: 0 is modify data and
                // 1 is my orders; any other position does nothing.
                switch (position) {
                    case 0:
                        startActivity(MfModifyDataActivity.class);
                        break;
                    case 1:
                        startActivity(MfMineOrderActivity.class);
                        break;
                }
            }
        });

        //点击消息按钮
        mBinding.flMessage.setOnClickListener(view ->{
            if (ClickUtils.isFastClick()) {
                startActivity(MessageActivity.class);
            }
        });
        mBinding.ivSetting.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putInt("account_type", 0);
                startActivity(SettingActivity.class, bundle);
            }
        });

        mBinding.ivAvatar.setOnClickListener(view -> {
            // The dialog opens in avatar mode; a later MF_UPDATE_AVATAR event, handled in Event,
            // reloads the avatar and shows the upload-success toast.
            PhotoDialog photoDialog = new PhotoDialog(getActivity());
            photoDialog.setType(PhotoDialog.PHOTO_TYPE_AVATAR).show();
        });

        isAuth();
    }

    @Override
    protected void loadData() {
        // Clearing first keeps repeated loads from appending the two entries again.
        dataList.clear();
        dataList.add(new IconTextBean(R.drawable.ic_data, R.string.modify_data));
        dataList.add(new IconTextBean(R.drawable.ic_order, R.string.mine_order));
        adapter.notifyDataSetChanged();

    }
    /**
     * 刷新消息接口获得是否有信息
     */
    @Override
    public void onResume() {
        super.onResume();
        unCount();
        // unCount is asynchronous, so this check still sees the count from the previous response;
        // the request's callback sets the dot again once the new count arrives.
        if (unreadCount>0){
            mBinding.ivMessageDot.setVisibility(View.VISIBLE);
        }else {
            mBinding.ivMessageDot.setVisibility(View.GONE);
        }
    }

    /**
     * 是否有未读的消息
     */
    private void unCount(){
        new HttpUtil(getActivity(),false).api(Api.getApiService().unCount())
                .call(new HttpResult<Integer>() {
                    @Override
                    protected void onSuccess(Integer data) {
                        // Stores the count for the next onResume and updates the dot at once: any
                        // count above zero shows it, and zero or less hides it.
                        unreadCount = data;
                        mBinding.ivMessageDot.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    protected void onFail(String errMsg) {
                    // A failed request only shows a toast; the dot and unreadCount keep their
                    // previous values.
                    ToastUtils.showShort(errMsg);
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times in the fragment's life, and EventBus throws if the same
        // subscriber registers twice, so the isRegistered check is needed.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with onStart but happens only in onDestroy, so events still arrive
        // while the fragment is stopped but not destroyed.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    /**
     * Runs on the main thread because both handled cases update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage event){
        switch (event.getEventType()){
            case EventBusMessage.MF_UPDATE_AVATAR:
                ToastUtils.showShort("上传成功");
                Glide.with(getActivity())
                        .load(MfUserUtils.getAvatar())
                        .into(mBinding.ivAvatar);
                break;
            case EventBusMessage.MF_UPDATE_MINE:
                // A profile change re-queries the certification status from the server instead of
                // reading it from local data.
                isAuth();
                break;
            default:
                break;
        }
    }

    /**
     * 获取个人信息（查询实名认证状态）
     */

    private void isAuth(){
        if ( MfUserUtils.getUserId()==null){
            LogUtils.e(MfUserUtils.getUserId());
        }
        new HttpUtil(getActivity(),false)
                .api(Api.getApiService().onMfUserInfo(MfUserUtils.getUserId()))
                .call(new HttpResult<MfUserInfoBean>(){

                    @Override
                    protected void onSuccess(MfUserInfoBean bean) {
                        if (bean!=null){
                            // isAttestation returns a string code. 0 shows certified with
                            // ic_identification_p; 1 not certified, 2 under review and 3 rejected
                            // each use ic_identification_n. Any other code leaves the label and
                            // icon unchanged.
                            switch (bean.isAttestation()){
                                case "0":
                                    mBinding.tvAuthentication.setText("已认证");
                                    mBinding.ivAuthentication.setImageResource(R.drawable.ic_identification_p);
                                    break;
                                case "1":
                                    mBinding.tvAuthentication.setText("未认证");
                                    mBinding.ivAuthentication.setImageResource(R.drawable.ic_identification_n);
                                    break;
                                case "2":
                                    mBinding.tvAuthentication.setText("审核中");
                                    mBinding.ivAuthentication.setImageResource(R.drawable.ic_identification_n);
                                    break;
                                case "3":
                                    mBinding.tvAuthentication.setText("已拒绝");
                                    mBinding.ivAuthentication.setImageResource(R.drawable.ic_identification_n);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    // Failures are ignored, so the certification label keeps whatever it showed
                    // before.
                    @Override
                    protected void onFail(String errMsg) {

                    }
                });
    }
}
