/*
 * Shows one exchangeable product and starts its exchange. loadData fetches the product by the
 * bundle's "id", fills a header view placed above a list of detail images, and keeps the result in
 * mShopsBean. The redeem button first asks for page 1 of the user's addresses. If at least one
 * exists, it opens ConfirmOrderRealActivity with the first address; otherwise it shows an
 * add-address dialog and opens the same page with the address the server saves. The page
 * subscribes to EventBus and closes itself when the order page posts UPDATE_INTEGRAL_MALL.
 */
package com.tx.echain.view.manufacturer.mine.mall;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.IntegralAddressBean;
import com.tx.echain.bean.PageBean;
import com.tx.echain.bean.ShopsBean;
import com.tx.echain.databinding.ActivityExchangeRealBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.StatusBarUtils;
import com.tx.echain.widget.dialog.NewGoodsAddressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExchangeRealActivity extends BaseActivity<ActivityExchangeRealBinding> {

    private static final String TAG = ExchangeRealActivity.class.getSimpleName();
    //banner头布局
    private View view;
    private ImageView ivHeadPicture;
    private TextView tvHeadName, tvHeadIntegral;
    private String[] urls;
    private BaseAdapter<String> adapter;
    /**
     * Detail image URLs, one per row, which back the adapter below its header.
     */
    private List<String> dataList = new ArrayList<>();
    /**
     * Product id passed to onIntegralMallInfo. getBundleData overwrites it, and a missing key
     * yields 0 there.
     */
    private int id = -1;
    ShopsBean mShopsBean;
    /**
     * Only forwarded to ConfirmOrderRealActivity under "account_type", where it picks the order
     * endpoint.
     */
    int account_Type = -1;

    @Override
    protected void getBundleData(Bundle bundle) {
        id = bundle.getInt("id");
        account_Type = bundle.getInt("account_type");
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_exchange_real;
    }

    @Override
    protected void initTitlebar() {
        StatusBarUtils.setStatusBarDarkFont(this, true);
        mBinding.titleBar.tvTitle.setText("奖品兑换");
        mBinding.titleBar.ivBack.setOnClickListener(view -> ExchangeRealActivity.this.finish());
    }

    @Override
    protected void initViews() {
        // Each row loads one URL from dataList into its image view with Glide.
        adapter = new BaseAdapter<String>(R.layout.item_recycler_mf_exchange_real, dataList) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                Glide.with(ExchangeRealActivity.this).load(s).into((ImageView) holder.getView(R.id.iv_item_picture));
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);

        // The header is inflated without a parent and attached with addHeaderView, so it stays
        // above the image rows. loadData fills its views later.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_mf_header_exchange, null);
        ivHeadPicture = view.findViewById(R.id.iv_head_picture);
        tvHeadName = view.findViewById(R.id.tv_head_name);
        tvHeadIntegral = view.findViewById(R.id.tv_head_integral);
        adapter.addHeaderView(view);

    }

    @Override
    protected void setListeners() {
        mBinding.btnRedeemNow.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                //立即兑换
                integralAddressList();
            }
        });
    }

    @Override
    protected void loadData() {
        // onSuccess writes into the header views created in initViews, and it stores the product
        // that the redeem flow forwards.
        new HttpUtil(ExchangeRealActivity.this, true).api(Api.getApiService().onIntegralMallInfo(id)).call(new HttpResult<ShopsBean>() {
            @Override
            protected void onSuccess(ShopsBean bean) {
                if (bean != null) {
                    mShopsBean = bean;

                    Glide.with(ExchangeRealActivity.this).load(mShopsBean.getPicUrl()).into(ivHeadPicture);
                    tvHeadName.setText(mShopsBean.getTitle());
                    tvHeadIntegral.setText(mShopsBean.getIcon() + "积分");
                    if (!TextUtils.isEmpty(mShopsBean.getContent())) {
                        // content holds comma-separated image URLs; for example, "a.jpg,b.jpg"
                        // becomes two rows. An empty or null content leaves the current rows
                        // untouched.
                        urls = mShopsBean.getContent().split(",");
                        if (urls != null && urls.length > 0) {
                            dataList.clear();
                            //添加图片集合
                            dataList.addAll(Arrays.asList(urls));
                            adapter.notifyDataSetChanged();
                        }
                    }


                }
            }

            @Override
            protected void onFail(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart but unregistering only in onDestroy keeps this page subscribed
        // while ConfirmOrderRealActivity covers it, which is when the event arrives. The check
        // avoids a second registration on each restart, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅接收
        }
    }

    /**
     * Runs on the main thread, so finish is called from the UI thread. Other event types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage eventMessage) {
        switch (eventMessage.getEventType()) {
            case EventBusMessage.UPDATE_INTEGRAL_MALL:
                //兑换成功，关闭页面
                finish();
                break;
        }
    }

    /**
     * 获取积分地址列表
     */
    private void integralAddressList() {
        // Only page 1 with 20 items is requested, because only the total count and the first
        // address are needed.
        new HttpUtil(ExchangeRealActivity.this, false).api(Api.getApiService().onIntegralAddressList(1, 20)).call(new HttpResult<PageBean<IntegralAddressBean>>() {
            @Override
            protected void onSuccess(PageBean<IntegralAddressBean> bean) {

                if (bean != null) {
                    //有地址，跳转确认运单页
                    if (bean.getTotalCount() > 0) {
                        // A positive totalCount means at least one address exists, and the first
                        // one in the list becomes the default shown on the confirm page.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("address", bean.getList().get(0));
                        // mShopsBean and account_Type are forwarded as they stand, so the confirm
                        // page can show the product and pick its endpoint.
                        bundle.putSerializable("mShopsBean", mShopsBean);
                        bundle.putInt("account_type", account_Type);
                        startActivity(ConfirmOrderRealActivity.class, bundle);
                    } else {
                        //无地址,弹出添加
                        NewGoodsAddressDialog goodsAddressDialog = new NewGoodsAddressDialog(ExchangeRealActivity.this);
                        // The map of entered fields is sent unchanged to integralAddressSave.
                        goodsAddressDialog.setOkOnClickListener((view, data, dialog) -> integralAddressSave(data));
                        goodsAddressDialog.show();
                    }
                }
            }

            @Override
            protected void onFail(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 添加积分兑换收货地址
     */
    final void integralAddressSave(Map<String, Object> data) {
        LogUtils.aTag(TAG, new Gson().toJson(data));
        // The server returns the saved address, which becomes the confirm page's address. Nothing
        // follows when the server returns null.
        new HttpUtil(ExchangeRealActivity.this, true).api(Api.getApiService().onIntegralAddressSave(data)).call(new HttpResult<IntegralAddressBean>() {
            @Override
            protected void onSuccess(IntegralAddressBean bean) {
                ToastUtils.showShort("添加成功");
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("address", bean);
                    bundle.putSerializable("mShopsBean", mShopsBean);
                    bundle.putInt("account_type", account_Type);
                    //跳转确认运单页
                    startActivity(ConfirmOrderRealActivity.class, bundle);
                }
            }

            @Override
            protected void onFail(String message) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if registered, matching the guarded registration in onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
