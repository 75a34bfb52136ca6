/*
 * Shows the signed-in driver's mileage screen: a header with car model, name, avatar, join date
 * and total distance, and a paged list of trip records below it. loadData fires the two header
 * requests once and wires the pull-to-refresh and load-more gestures to Mileagerecord.
 * Mileagerecord requests one page of 20 records and replaces the list shown by the adapter built
 * in initViews. Any failed request closes the screen.
 */
package com.tx.echain.view.driver.mine.mileage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.DrDetailInfoBean;
import com.tx.echain.bean.MileageBean;
import com.tx.echain.bean.PageBean;
import com.tx.echain.databinding.ActivityDrMileageBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.StatusBarUtils;
import com.tx.echain.utils.user.DrUserUtils;

import java.util.ArrayList;
import java.util.List;

public class DrMileageActivity extends BaseActivity<ActivityDrMileageBinding> {
    /**
     * Passed to the adapter in initViews. Mileagerecord only changes its contents and then calls
     * notifyDataSetChanged, so the field itself is never reassigned.
     */
    private volatile List<MileageBean> mileageBeans = new ArrayList<>();
    /**
     * Page number sent to the server. It starts at 0, but the refresh listener sets it to 1 before
     * requesting, and each load-more adds one, so a refresh followed by two load-mores requests
     * page 3.
     */
    private volatile int mPage = 0;

    @Override
    protected int layoutId() {
        return R.layout.activity_dr_mileage;
    }

    @Override
    protected void getBundleData(Bundle bundle) {

    }

    @Override
    protected void loadData() {
        mBinding.refreshLayout.autoRefresh();
        // Refresh goes back to the first page and load-more moves on to the next page, and each
        // then reloads that single page.
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            Mileagerecord();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            Mileagerecord();
        });

        // Both header requests run only when a driver id is stored. With no id the header keeps
        // its layout defaults, while the list still loads through the refresh listener.
        if (DrUserUtils.getId() != null) {
            String Id = DrUserUtils.getId();
            new HttpUtil(this, true)
                    .api(Api.getApiService().getDrDetailInfo(Id))
                    .call(new HttpResult<DrDetailInfoBean>() {
                        @Override
                        protected void onSuccess(DrDetailInfoBean bean) {
                            if (bean != null) {
                                if (bean.getCar() != null) {
                                    mBinding.tvCarModel.setText(bean.getCar().getCarModel());
                                }
                                if (bean.getMotorman() != null) {
                                    mBinding.tvDriverName.setText(bean.getMotorman().getName());
                                    Glide.with(DrMileageActivity.this)
                                            .load(bean.getMotorman().getHeadPortrait())
                                            .apply(new RequestOptions()
                                                    .error(R.drawable.ic_dr_head)
                                                    .placeholder(R.drawable.ic_dr_head))
                                            .into(mBinding.ivHeadPicture);
                                    // The join time is shown as returned by the server, after a
                                    // fixed label.
                                    mBinding.tvCreateTime.setText("入驻日期:" + bean.getMotorman().getCreateTime());
                                }
                            }
                        }

                        @Override
                        protected void onFail(String s) {
                            ToastUtils.showShort(s);
                            finish();
                        }
                    });

            // The total-distance request sends no driver id, unlike the detail request above it.
            new HttpUtil(this, true)
                    .api(Api.getApiService().getappSum())
                    .call(new HttpResult<Double>() {
                        @Override
                        protected void onSuccess(Double s) {
                            if (s != null) {
                                // intValue drops the fraction, so a total of 123.9 is shown as
                                // "123km".
                                int i = s.intValue();
                                mBinding.tvTotalTravel.setText(i + "km");
                            }
                        }

                        @Override
                        protected void onFail(String s) {
                            ToastUtils.showShort(s);
                            finish();
                        }
                    });
        }
    }

    @Override
    protected void initTitlebar() {
        StatusBarUtils.setStatusBarDarkFont(this, true);
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());
        mBinding.titleBar.tvTitle.setText("里程记录");
    }

    @Override
    protected void setListeners() {
        //无需设置监听
    }

    @Override
    protected void initViews() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(new BaseAdapter<MileageBean>(R.layout.item_recycler_mileage, mileageBeans) {
            @Override
            protected void convert(BaseViewHolder helper, MileageBean item) {
                helper.setText(R.id.tv_mileage, item.getTotalRun());
                // The route is shown as the shipping address and the delivery address joined by a
                // dash, and the time as start and end joined the same way.
                helper.setText(R.id.tv_address, item.getShipAddress() + "-" + item.getDeliveryAddress());
                helper.setText(R.id.tv_time, item.getStartTime() + " - " + item.getEndTime());
            }
        });
    }

    private void Mileagerecord() {
        String str_page = String.valueOf(mPage);
        // The page size is fixed at 20 records per request.
        String limit = String.valueOf(20);
        new HttpUtil(this, true)
                .api(Api.getApiService().getMileage(str_page, limit))
                .call(new HttpResult<PageBean<MileageBean>>() {
                    @Override
                    protected void onSuccess(PageBean<MileageBean> mileageBeanList) {
                        List<MileageBean> mileage = mileageBeanList.getList();
                        // A non-empty page replaces whatever rows were shown before. An empty page
                        // keeps the previous rows and only shows a "no data" toast.
                        if (mileage.size() > 0) {
                            mileageBeans.clear();
                            mileageBeans.addAll(mileage);
                            mBinding.recyclerView.getAdapter().notifyDataSetChanged();
                            // onAnimationFinish is called in both branches, so the refresh
                            // layout's animation is ended whether or not rows came back.
                            onAnimationFinish(mBinding.refreshLayout);
                        } else {
                            ToastUtils.showShort("暂无数据");
                            onAnimationFinish(mBinding.refreshLayout);
                        }
                    }

                    @Override
                    protected void onFail(String s) {
                        ToastUtils.showShort(s);
                        // A failed page request closes the whole screen, not just the list.
                        finish();
                    }
                });
    }
}
