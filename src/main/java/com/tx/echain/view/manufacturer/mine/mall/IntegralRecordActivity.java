/*
 * Lists the user's exchange records vertically, each with picture, title, point cost and the
 * creation date and time, or shows a placeholder text when the total count is zero. loadData sends
 * one request, page 0 with size 20, to the same item-list endpoint the mall screen uses and reads
 * only the orders part of the response; there is no paging or refresh.
 */
package com.tx.echain.view.manufacturer.mine.mall;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.IntegralMallPageBean;
import com.tx.echain.bean.OrdersBean;
import com.tx.echain.bean.OrdersPageBean;
import com.tx.echain.databinding.ActivityIntegralRecordBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.StatusBarUtils;
import com.tx.echain.utils.StringUtils;
import com.tx.echain.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换记录
 */

public class IntegralRecordActivity extends BaseActivity<ActivityIntegralRecordBinding> {
    private static final String TAG = "IntegralRecordActivity";
    private BaseAdapter<OrdersBean> adapter;
    private List<OrdersBean> dataList = new ArrayList<>();
    /**
     * Holds the orders part of the last successful response.
     */
    private OrdersPageBean mOrdersPageBean;

    @Override
    protected int layoutId() {
        return R.layout.activity_integral_record;
    }

    @Override
    protected void initTitlebar() {
        StatusBarUtils.setStatusBarDarkFont(this, true);
        mBinding.titleBar.tvTitle.setText(getResources().getString(R.string.integral_record));
        mBinding.titleBar.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initViews() {
        // item布局
        adapter = new BaseAdapter<OrdersBean>(R.layout.item_recycler_mf_integral_record_one, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, OrdersBean item) {
                Glide.with(IntegralRecordActivity.this)
                        .load(item.getPicUrl())
                        .into((ImageView) helper.getView(R.id.iv_item_picture));
                helper.setText(R.id.tv_item_title, item.getTitle());
                helper.setText(R.id.tv_item_content, item.getIcon() + "积分");
                if (!TextUtils.isEmpty(item.getCreateTime())) {
                    helper.setText(R.id.tv_item_date, StringUtils.friendly_time2(item.getCreateTime()));
                    helper.setText(R.id.tv_item_time, TimeUtil.dateToString(StringUtils.toDate(item.getCreateTime()),"HH:mm"));
                }
            }
        };

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        integraMallList();
    }

    /**
     * 列表请求数据
     */
    private void integraMallList() {
        // Passes true to HttpUtil and requests page 0 with 20 records.
        new HttpUtil(this, true)
                .api(Api.getApiService().onIntegralMallList(0, 20))
                .call(new HttpResult<IntegralMallPageBean>() {
                    @Override
                    protected void onSuccess(IntegralMallPageBean bean) {
                        if (null != bean && null != bean.getOrders()) {
                            mOrdersPageBean = bean.getOrders();
                            // Visibility follows the reported total count, not the size of the
                            // returned list.
                            if (0 == mOrdersPageBean.getTotalCount()) {
                                mBinding.rv.setVisibility(View.GONE);
                                mBinding.tvDefault.setVisibility(View.VISIBLE);
                            }else{
                                mBinding.rv.setVisibility(View.VISIBLE);
                                mBinding.tvDefault.setVisibility(View.GONE);
                            }
                            // The whole list is replaced on each success because this screen loads
                            // only once and never pages.
                            dataList.clear();
                            dataList.addAll(mOrdersPageBean.getList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
