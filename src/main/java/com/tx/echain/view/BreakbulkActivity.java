/*
 * Shows the details of one cargo number passed in the extras: getBundleData stores the number, and
 * initViews sends one request for it and fills the departure, destination, weight, volume and
 * piece-count labels from the reply. The reply's transport items are appended to
 * transportItemList, which BreakbulkAdapter shares by reference, so notifying the adapter shows
 * them. initViews depends on cargoNo already being set from the extras. The success callback
 * reaches the adapter through getAdapter(), so it relies on the adapter set at the end of
 * initViews being in place when the reply arrives.
 */
package com.tx.echain.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.BreakbulkBean;
import com.tx.echain.bean.TransportItem;
import com.tx.echain.databinding.ActivityBreakbulkBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class BreakbulkActivity extends BaseActivity<ActivityBreakbulkBinding> {

    /**
     * Starts as "" but is overwritten from the extras; Bundle.getString returns null if the
     * "cargoNo" key is absent.
     */
    private String cargoNo = "";
    /**
     * The adapter is built on this same list object, so items added here show after a notify
     * without passing a new list.
     */
    private List<TransportItem> transportItemList = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.activity_breakbulk;
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.ivBack.setOnClickListener(v -> finish());
        mBinding.titleBar.tvTitle.setText("零担查询");
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void getBundleData(Bundle extras) {
        // Reads the key that the caller put the cargo number under; a different key name here
        // would send the request with null.
        cargoNo = extras.getString("cargoNo");
    }

    @Override
    protected void initViews() {
        new HttpUtil(this, false)
                .api(Api.getApiService().onBreakbulk(cargoNo))
                .call(new HttpResult<BreakbulkBean>() {
                    @Override
                    protected void onSuccess(BreakbulkBean bean) {
                        mBinding.tvDeparture.setText(bean.getShipAddress());
                        mBinding.tvDestination.setText(bean.getDeliveryAddress());
                        // The units are appended as plain text, so a weight of "12.5" is shown as
                        // "12.5kg".
                        mBinding.tvWeight.setText(bean.getWeight() + "kg");
                        mBinding.tvVolume.setText(bean.getVolume() + "m\u00b3");
                        mBinding.tvNum.setText(bean.getNums() + "件");
                        // Appends rather than replaces, so the list only holds this reply's items
                        // because initViews sends the request once.
                        transportItemList.addAll(bean.getTransportItem());
                        mBinding.recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });


        mBinding.recyclerView
                .setLayoutManager(new LinearLayoutManager(this));
        BreakbulkAdapter adapter = new BreakbulkAdapter(this, R.layout.item_breakbulk, transportItemList);
        mBinding.recyclerView.setAdapter(adapter);
    }
}
