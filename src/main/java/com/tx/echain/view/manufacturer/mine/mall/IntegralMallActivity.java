/*
 * Shows a three-column grid of exchangeable items under a header that holds a banner carousel, the
 * user's point total and an exchange count, and opens an item's exchange screen on tap.
 * getBundleData reads the account type and user id, then loadData fires independent requests:
 * banner images, the first item page, and a point lookup chosen by account type. The item-list
 * response also carries an exchange-order summary, kept in mOrdersPageBean and handed to the
 * record screen from the title bar. An EventBus message, subscribed from onStart, triggers a
 * refresh of the list and a new point lookup.
 */
package com.tx.echain.view.manufacturer.mine.mall;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.CgUserInfoBean;
import com.tx.echain.bean.DrUserInfoBean;
import com.tx.echain.bean.HomeBean;
import com.tx.echain.bean.IntegralMallPageBean;
import com.tx.echain.bean.ListBean;
import com.tx.echain.bean.MfUserInfoBean;
import com.tx.echain.bean.OrdersPageBean;
import com.tx.echain.bean.ShopsBean;
import com.tx.echain.databinding.ActivityIntegralMallBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.StatusBarUtils;
import com.tx.echain.widget.GlideImageLoader;
import com.tx.echain.widget.IntegralDecoration;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分商城
 */

public class IntegralMallActivity extends BaseActivity<ActivityIntegralMallBinding> {
    private static final String TAG = "IntegralMallActivity";
    /**
     * Passed as HttpUtil's second argument for the list and point requests; it starts true and is
     * set to false by pull-to-refresh and load-more, so later calls, including those from the
     * event handler, pass false.
     */
    private boolean isShouDialog = true;
    /**
     * Filled with banner URLs by getBannerList and handed as a whole to the banner in initBanner.
     */
    private List<Object> images = new ArrayList<>();
    /**
     * The adapter is built over this same list, so changing it and calling notifyDataSetChanged
     * updates the grid; item clicks also index into it by position.
     */
    private List<ShopsBean> dataList = new ArrayList<>();
    private BaseAdapter<ShopsBean> adapter;
    /**
     * Number of the last page requested, with 0 meaning none yet; integraMallList increments it
     * before each request, so the first request asks for page 1.
     */
    private int mPage = 0;

    private Banner banner;
    // 已获
    private TextView totalIntegral;
    // 次兑换
    private TextView totalTimesOfExchange;
    // 记录
    private OrdersPageBean mOrdersPageBean;

    // 用户类型  0加工厂 1经销商 2酿酒师
    private int account_Type = -1;
    private int userId = -1;

    @Override
    protected int layoutId() {
        return R.layout.activity_integral_mall;
    }

    @Override
    protected void getBundleData(Bundle data) {
        account_Type = data.getInt("account_type");
        userId = data.getInt("_id");
        // Either value equal to -1 shows a toast and finishes the screen.
        if (-1 == account_Type
                || -1 == userId) {
            ToastUtils.showShort("参数有误");
            finish();
        }
    }

    @Override
    protected void initTitlebar() {
        StatusBarUtils.setStatusBarDarkFont(this, true);
        mBinding.titleBar.tvTitle.setText(getResources().getString(R.string.integral_mall));
        mBinding.titleBar.ivBack.setOnClickListener(v -> finish());

        mBinding.titleBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.titleBar.tvRight.setText(getResources().getString(R.string.record));
        // mOrdersPageBean is set only by a successful list response that carries orders, so taps
        // before that show a toast instead of opening the record screen.
        mBinding.titleBar.tvRight.setOnClickListener(v -> {
            if(null != mOrdersPageBean) {
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("data", mOrdersPageBean);
                startActivity(IntegralRecordActivity.class, mBundle);
            }else{
                ToastUtils.showShort("获取数据有误");
            }
        });
    }

    @Override
    protected void initViews() {
        // item布局
        adapter = new BaseAdapter<ShopsBean>(R.layout.item_recycler_mf_integral_mall, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, ShopsBean item) {
                Glide.with(IntegralMallActivity.this)
                        .load(item.getPicUrl())
                        .into((ImageView) helper.getView(R.id.iv_item_picture));
                helper.setText(R.id.iv_item_title, item.getTitle());
            }
        };

        mBinding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rv.addItemDecoration(new IntegralDecoration(this, true));
        mBinding.rv.setAdapter(adapter);

        // The header is inflated without a parent and added to the adapter, so it scrolls with the
        // grid; its banner and two text views are kept in fields because the request callbacks
        // fill them later.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_integral_mall, null);
        banner = headerView.findViewById(R.id.banner);
        totalIntegral = headerView.findViewById(R.id.total_integral);
        totalTimesOfExchange = headerView.findViewById(R.id.total_times_of_exchange);

        adapter.addHeaderView(headerView);

        // 刷新
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            this.mPage = 0;
            isShouDialog = false;
            integraMallList();
        });
        // 加载
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isShouDialog = false;
            integraMallList();
        });
    }

    @Override
    protected void setListeners() {
        // Opens the exchange screen only when ClickUtils.isFastClick() returns true, passing the
        // tapped item's id and the account type.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("id", dataList.get(position).getId());
                mBundle.putInt("account_type", account_Type);
                startActivity(ExchangeRealActivity.class, mBundle);
            }
        });
    }

    @Override
    protected void loadData() {
        getBannerList();
        integraMallList();
        // 获取积分
        switch (account_Type) {
            case 0:
                mfUserInfo();
                break;
            case 1:
                drUserInfo();
                break;
            case 2:
                cgUserInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Started here and stopped in onStop, so the carousel only runs while the screen is
        // visible.
        banner.startAutoPlay();
        // 监听事件的注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        //事件的解绑
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the refresh and text updates
     * below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage event) {
        switch (event.getEventType()) {
            case EventBusMessage.UPDATE_INTEGRAL_MALL:
                //  兑换成功后更新数据列表
                mBinding.refreshLayout.autoRefresh();
                switch (account_Type) {
                    case 0:
                        mfUserInfo();
                        break;
                    case 1:
                        drUserInfo();
                        break;
                    case 2:
                        cgUserInfo();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 列表请求数据
     */
    private void integraMallList() {
        // Incrementing before the request and stepping back in onFail means a retry asks for a
        // failed page again.
        mPage = mPage + 1;
        // Pages are requested 20 items at a time; the same 20 is the threshold below that marks
        // the last page.
        new HttpUtil(this, isShouDialog)
                .api(Api.getApiService().onIntegralMallList(mPage, 20))
                .call(new HttpResult<IntegralMallPageBean>() {
                    @Override
                    protected void onSuccess(IntegralMallPageBean bean) {
                        // The refresh or load-more animation is stopped before any checks, so it
                        // also ends when the response is null or empty.
                        onAnimationFinish(mBinding.refreshLayout);
                        if (null != bean) {
                            // An empty page changes nothing: dataList keeps its old items and
                            // load-more is not marked finished.
                            if (null != bean.getShops() && bean.getShops().getList().size() > 0) {
                                if (1 == mPage) {
                                    dataList.clear();
                                }
                                // A page shorter than the page size is taken as the last one; for
                                // example 13 items on page 2 disable further load-more after they
                                // are added.
                                if (20 > bean.getShops().getList().size()) {
                                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                dataList.addAll(bean.getShops().getList());
                                adapter.notifyDataSetChanged();
                            }
                            // The order summary is replaced on every list response that carries
                            // it, and the header shows its total count.
                            if (null != bean.getOrders()) {
                                mOrdersPageBean = bean.getOrders();
                                totalTimesOfExchange.setText(String.format(getResources()
                                                .getString(R.string.format_times_of_exchange), String.valueOf(mOrdersPageBean.getTotalCount())));
                            }
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        // Undoes the increment made before the request so the next refresh or
                        // load-more asks for the same page again.
                        mPage--;
                        onAnimationFinish(mBinding.refreshLayout);
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 加工厂获取用户当前积分
     */
    private void mfUserInfo() {
        new HttpUtil(this, isShouDialog)
                .api(Api.getApiService().onMfUserInfo(String.valueOf(userId)))
                .call(new HttpResult<MfUserInfoBean>() {
                    @Override
                    protected void onSuccess(MfUserInfoBean bean) {
                        // All three point lookups write the same header text, filling the integral
                        // value into the format_total_integral string.
                        if (null != bean) {
                            totalIntegral.setText(String.format(getResources()
                                    .getString(R.string.format_total_integral), String.valueOf(bean.getIntegral())));
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 酿酒师获取用户当前积分
     */
    private void cgUserInfo() {
        new HttpUtil(this, isShouDialog)
                .api(Api.getApiService().onCgUserInfo(userId))
                .call(new HttpResult<CgUserInfoBean>() {
                    @Override
                    protected void onSuccess(CgUserInfoBean bean) {
                        if (null != bean) {
                            totalIntegral.setText(String.format(getResources()
                                    .getString(R.string.format_total_integral), String.valueOf(bean.getIntegral())));
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 经销商获取用户当前积分
     */
    private void drUserInfo() {
        new HttpUtil(this, isShouDialog)
                .api(Api.getApiService().onDrUserInfo(userId))
                .call(new HttpResult<DrUserInfoBean>() {
                    @Override
                    protected void onSuccess(DrUserInfoBean bean) {
                        if (null != bean) {
                            totalIntegral.setText(String.format(getResources()
                                    .getString(R.string.format_total_integral), String.valueOf(bean.getIntegral())));
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 加载图片
     */
    private void initBanner() {
        //图片加载地址
        banner.setImages(images);
        //使用动画方式
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        // 自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * 获取首页轮播图的内容
     */
    private void getBannerList() {
        // Sends a single type=1 parameter and passes false to HttpUtil regardless of isShouDialog.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", 1);
        new HttpUtil(this, false)
                .api(Api.getApiService().onHomeBannerList(paramsMap))
                .call(new HttpResult<HomeBean>() {
                    @Override
                    protected void onSuccess(HomeBean bean) {
                        // The banner is rebuilt only when the response has at least one entry;
                        // otherwise it keeps whatever images it had, and each success calls
                        // initBanner again with the refilled list.
                        if (null != bean && null != bean.getList() && bean.getList().size() > 0) {
                            images.clear();
                            for (ListBean mBean : bean.getList()) {
                                images.add(mBean.getUrl());
                            }
                            initBanner();
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
