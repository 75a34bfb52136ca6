/*
 * Looks up a waybill by the number typed into the search box and shows the match as a single-row
 * list. The button trims the input, rejects an empty value with a toast, and calls getOrderList.
 * On a non-null reply, getOrderList replaces the shared list with the reply's order, shows the
 * list and hides the hint text. The screen registers with EventBus in onStart and unregisters in
 * onDestroy. While registered, Event passes the MF_COMMENT_SUCCESS message type to loadData.
 */
package com.tx.echain.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.OrderBean;
import com.tx.echain.bean.OrderDetailsAllBean;
import com.tx.echain.databinding.ActivityOrderSearchBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运单搜索
 */
public class OrderSerachActivity extends BaseActivity<ActivityOrderSearchBinding> {
    /**
     * Used as the log tag when printing the search reply.
     */
    private static final String TAG = OrderSerachActivity.class.getSimpleName();
    /**
     * Shared with OrderSerachAdapter, so clearing and refilling it followed by a notify redraws
     * the rows.
     */
    private List<OrderBean> list = new ArrayList<>();
    private BaseAdapter<OrderBean> adapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_order_search;
    }

    @Override
    protected void initTitlebar() {
        mBinding.ivBack.setOnClickListener(v -> finish());
    }


    @Override
    protected void getBundleData(Bundle bundle) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        //设置adapter
        adapter = new OrderSerachAdapter(this, R.layout.item_recycler_driver_order, list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.btnLl.setOnClickListener(view -> {
            final String keyword = mBinding.edKeyword.getText().toString().trim();
            // Trimming first means input of only spaces is also rejected here.
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showShort("运单编号不能为空");
                return;
            }
            getOrderList(keyword);
        });
    }

    //搜索填写的运单
    public void getOrderList(String keyword) {
        // The request is sent only when ClickUtils.isFastClick() returns true; otherwise the tap
        // does nothing.
        if (ClickUtils.isFastClick()) {
            new HttpUtil(this, true).api(Api.getApiService().getOrderList(keyword)).call(new HttpResult<OrderDetailsAllBean>() {
                @Override
                protected void onSuccess(OrderDetailsAllBean result) {
                    // A null reply leaves the previous list and visibility untouched.
                    if (result != null) {
                        LogUtils.aTag(TAG, "" + result);
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        mBinding.tvKeywordtishi.setVisibility(View.GONE);
                        OrderBean orderInfo = result.getOrderInfo();
                        // Clear then add keeps exactly one row, the latest search result, instead
                        // of adding to earlier results.
                        list.clear();
                        list.add(orderInfo);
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

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps onStart, which runs again each time the screen returns, from registering
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {

        // Unregistering only when registered avoids the exception EventBus raises for an unknown
        // subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    //收到事件类型 4 时刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage msg) {
        switch (msg.getEventType()) {
            case EventBusMessage.MF_COMMENT_SUCCESS:
                loadData();
                break;
            default:
                break;
        }
    }
}
