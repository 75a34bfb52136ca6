/*
 * Hosts the consignee's list of unfinished orders, with paged loading, pull-to-refresh, order
 * reminders, receipt confirmation and a customer-service chat entry. Refresh resets mPage and
 * loadMore does not; both then go through orderListData, which raises the page, requests it and
 * fills the shared dataList for CgStayGoodsAdapter. The adapter calls back into receivedOrder,
 * reminderMfOrder and conversationWrapper. A successful receipt or an EventBus confirmation event
 * triggers an automatic refresh, which reloads the list from page 1.
 */
package com.tx.echain.view.consignee.order;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.meiqia.core.MQManager;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.meiqia.meiqiasdk.util.MQUtils;
import com.tx.echain.MQGlideImageLoader;
import com.tx.echain.R;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.base.BaseFragment;
import com.tx.echain.bean.OrderListBean;
import com.tx.echain.bean.PageBean;
import com.tx.echain.databinding.FragmentMfStayGoodsBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.widget.dialog.ReminderDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CgStayGoodsFragment extends BaseFragment<FragmentMfStayGoodsBinding> {

    private final static String TAG = CgStayGoodsFragment.class.getSimpleName();
    private List<OrderListBean> dataList = new ArrayList<>();
    /**
     * Last page requested. It is 0 before any load because orderListData increments it before
     * building the request, so the first request asks for page 1.
     */
    private int mPage = 0;
    private BaseAdapter<OrderListBean> adapter;
    private String orderState = "0";

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 matches the one used in conversationWrapper. When permission is granted
        // the wrapper is called again and now takes its launch branch; when it is denied, a
        // permission message is shown instead.
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                conversationWrapper();
            } else {
                MQUtils.show(getActivity(), R.string.mq_sdcard_no_permission);

            }
        }
    }

    final void conversationWrapper() {
        // The chat is opened only with write-storage permission. Without it the request is made
        // here, and the result comes back through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            // The image loader is set each time, just before the chat intent is built and started
            // with a preset opening message.
            MQImage.setImageLoader(new MQGlideImageLoader());
            Intent intent = new MQIntentBuilder(getActivity()).setPreSendTextMessage("我想咨询运单:").build();
            startActivity(intent);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_mf_stay_goods;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
    }

    @Override
    protected void initTitlebar() {
    }

    @Override
    protected void initViews() {
        // The adapter receives dataList, and the load callbacks and item clicks all work through
        // this same list.
        adapter = new CgStayGoodsAdapter(CgStayGoodsFragment.this,
                R.layout.item_recycler_mf_mine_orders, dataList);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rv.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        // The clicked bean is looked up in dataList by position, and its order number, cargo
        // number and state are passed under the keys the details activity reads.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("order_no", dataList.get(position).getOrderNo());
            bundle.putString("cargoNo", dataList.get(position).getCargoNo());
            bundle.putString("orderState", dataList.get(position).getOrderState());
            startActivity(CgOrderDetailsActivity.class,bundle);
        });
    }

    @Override
    protected void loadData() {
        // Refresh sets mPage back to 0 so the next request asks for page 1. Load-more keeps mPage,
        // so each call asks for the page after the last one loaded.
        mBinding.refreshLayout.autoRefresh();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 0;
            orderListData();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> orderListData());
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times in the fragment's life, so registration is guarded to avoid
        // registering twice; onDestroy makes the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Closes the chat service when the fragment is destroyed.
        MQManager.getInstance(getActivity()).closeMeiqiaService();//销毁会话
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage busMessage) {
        // Only the goods-confirmation event is handled, by reloading the list; all other event
        // types are ignored.
        switch (busMessage.getEventType()) {
            case EventBusMessage.CG_CONFIRMATION_GOODS:
                mBinding.refreshLayout.autoRefresh();
                break;
        }
    }



    private void orderListData() {
        mPage++;
        Map<String, Object> orderListData = new HashMap<>();
        orderListData.put("page", mPage);
        orderListData.put("limit", 20);
        orderListData.put("consigneePhone", CgUserUtils.getPhone());
        new HttpUtil(getActivity(), false).api(Api.getApiService().onCgUnFinishOrderList(orderListData)).call(new HttpResult<PageBean<OrderListBean>>() {
            @Override
            protected void onSuccess(PageBean<OrderListBean> pageBean) {
                onAnimationFinish(mBinding.refreshLayout);
                LogUtils.aTag(TAG, new Gson().toJson(pageBean));
                if (pageBean != null) {
                    // An empty result on page 1 shows the default view and disables load-more. Any
                    // other response re-enables load-more and hides that view.
                    if (1 == mPage && 0 == pageBean.getTotalCount()) {
                        mBinding.llDefault.setVisibility(View.VISIBLE);
                        mBinding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(true);
                        mBinding.llDefault.setVisibility(View.GONE);
                    }
                    // Page 1 replaces the list; later pages append to it.
                    if (1 == mPage) {
                        dataList.clear();
                    }
                    // A page shorter than the limit of 20 marks the end. For example, with 45
                    // orders, pages 1 and 2 bring 20 each, and page 3 brings 5 and stops further
                    // load-more.
                    if (20 > pageBean.getList().size()) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    dataList.addAll(pageBean.getList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onFail(String s) {
                // mPage has already been incremented here, so it is stepped back to let a retry
                // request the same page again.
                mPage--;
                onAnimationFinish(mBinding.refreshLayout);
                ToastUtils.showShort(s);
            }
        });
    }

    final void reminderMfOrder(String orderNo) {
        // With an empty order number a message is shown and no request is sent.
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils.showShort("暂未获取到相应运单编号，请联系平台");
            return;
        }
        ReminderDialog reminderDialog = new ReminderDialog(getContext());
        reminderDialog.setCancelable(true);
        // The dialog is shown with the server's message whether the reminder succeeds or fails, so
        // the user sees the outcome either way.
        new HttpUtil(getActivity(), true)
                .api(Api.getApiService().onCgReminderOrder(orderNo))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        reminderDialog.setTitle(s);
                        reminderDialog.show();
                    }

                    @Override
                    protected void onFail(String s) {
                        reminderDialog.setTitle(s);
                        reminderDialog.show();
                    }
                });

    }

    /**
     * Called after the user confirms the adapter's receipt prompt. Success reloads the list
     * through refresh, so the received order drops out or shows its new state. Failure only shows
     * the message and leaves the list unchanged.
     */
    final void receivedOrder(String orderNo) {
        new HttpUtil(getActivity(), true)
                .api(Api.getApiService().onCgReceivedOrder(orderNo, CgUserUtils.getUserId()))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String json) {
                        mBinding.refreshLayout.autoRefresh();
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtils.showShort(message);
                    }
                });

    }
}
