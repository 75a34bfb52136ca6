package com.tx.echain.view.consignee.mine;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.base.BaseFragment;
import com.tx.echain.bean.IconTextBean;
import com.tx.echain.databinding.FragmentCgMineBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.view.manufacturer.mine.MessageActivity;
import com.tx.echain.view.manufacturer.mine.mall.IntegralMallActivity;
import com.tx.echain.view.manufacturer.mine.setting.SettingActivity;
import com.tx.echain.widget.dialog.PhotoDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CgMineFragment extends BaseFragment<FragmentCgMineBinding> {

    private List<IconTextBean> data_list = new ArrayList<>();
    private BaseAdapter<IconTextBean> mAdapter;
    private int unreadCount;
    @Override
    protected int layoutId() {
        return R.layout.fragment_cg_mine;
    }

    @Override
    protected void initViews() {
        mAdapter = new BaseAdapter<IconTextBean>(R.layout.item_recycler_mf_mine, data_list) {
            @Override
            protected void convert(BaseViewHolder helper, IconTextBean data) {
                helper.setImageResource(R.id.iv_picture, data.getPicture());
                helper.setText(R.id.tv_title, data.getTitle());
            }
        };

        mBinding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mBinding.rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL));
        mBinding.rv.setAdapter(mAdapter);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_consignee);
        Glide.with(this).load(CgUserUtils.getAvatar())
                .apply(requestOptions)
                .into(mBinding.ivAvatar);
        if (!TextUtils.isEmpty(CgUserUtils.getName())) {
            mBinding.tvName.setText(CgUserUtils.getName());
        } else {
            mBinding.tvName.setText(CgUserUtils.getPhone());
        }
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                switch (position) {
                    case 0:
                        startActivity(CgModifyDataActivity.class);
                        break;
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putInt("account_type", 2);
                        bundle.putInt("_id", Integer.parseInt(CgUserUtils.getUserId()));
                        startActivity(IntegralMallActivity.class, bundle);
                        break;
                }
            }
        });
        //消息
        mBinding.flMessage.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                startActivity(MessageActivity.class);
            }
        });
        //设置
        mBinding.ivSetting.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putInt("account_type", 2);
                startActivity(SettingActivity.class, bundle);
            }
        });
        //头像编辑
        mBinding.ivAvatar.setOnClickListener(v -> {
            new PhotoDialog(getActivity()).setType(PhotoDialog.PHOTO_TYPE_AVATAR).show();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        unCount();
        //消息数
        if (unreadCount > 0) {
            mBinding.ivMessageDot.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivMessageDot.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {

        data_list.clear();
        data_list.add(new IconTextBean(R.drawable.ic_data, R.string.modify_data));

        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage eventBusMessage) {
        switch (eventBusMessage.getEventType()) {
            case EventBusMessage.CG_UPDATE_MINE:
                //    刷新头像
                Glide.with(getActivity()).load(CgUserUtils.getAvatar()).into(mBinding.ivAvatar);
                mBinding.tvName.setText(CgUserUtils.getName());
                break;
        }
    }

    /**
     * 消息数
     */
    private void unCount() {
        new HttpUtil(getActivity(), true).api(Api.getApiService().unCount()).call(new HttpResult<Integer>() {

            @Override
            protected void onSuccess(Integer uncount) {
                unreadCount = uncount;
                mBinding.ivMessageDot.setVisibility(uncount > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void onFail(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
