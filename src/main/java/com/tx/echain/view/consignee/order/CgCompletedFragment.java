/*
 * Lists the consignee's completed orders, matched on the phone number from CgUserUtils and fetched
 * 20 at a time from getPageOrderFinishList. dataList is shared with the adapter: each response is
 * added to it and the adapter is notified. mPage tracks the last page requested. Pull-to-refresh
 * sets mPage to 0 so the next request loads page 1 and replaces the list, while load-more asks for
 * the following page. Each row links to the order's receipt photos and its evaluation, and a tap
 * on the row opens the order details. From onStart until onDestroy the fragment is subscribed to
 * EventBus and refreshes when goods are confirmed or a comment succeeds.
 */
package com.tx.echain.view.consignee.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tx.echain.R;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.base.BaseFragment;
import com.tx.echain.bean.OrderListBean;
import com.tx.echain.bean.PageBean;
import com.tx.echain.databinding.FragmentMfCompletedBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.view.driver.order.MfOrderAlbumActivity;
import com.tx.echain.view.manufacturer.mine.order.CommentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CgCompletedFragment extends BaseFragment<FragmentMfCompletedBinding> {

    private static final String TAG = CgCompletedFragment.class.getSimpleName();

    private BaseAdapter<OrderListBean> adapter;
    /**
     * The adapter holds this same list, so every change to it must be followed by a notify call.
     */
    private List<OrderListBean> dataList = new ArrayList<>();
    /**
     * 页码
     */
    private int mPage = 0;

    @Override
    protected int layoutId() {
        return R.layout.fragment_mf_completed;
    }

    @Override
    protected void initViews() {

        adapter = new BaseAdapter<OrderListBean>(R.layout.item_recycler_mf_mine_order, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListBean item) {
                // The customer button in the shared row layout is not used for consignee orders.
                helper.getView(R.id.btn_mf_customer).setVisibility(View.GONE);
                // A null or empty cargo number is shown as an empty string rather than "null".
                helper.setText(R.id.tv_order_no, String.format(getResources().getString(R.string.format_order_num), TextUtils.isEmpty(item.getCargoNo()) ? "" : item.getCargoNo()));
                helper.setText(R.id.tv_departure_destination, String.format(getResources().getString(R.string.format_departure_destination), item.getShipAddress(), item.getDeliveryAddress()));
                helper.setText(R.id.tv_type, String.format(getResources().getString(R.string.format_type), TextUtils.isEmpty(item.getCargoType()) ? "" : item.getCargoType()));

                // Only the exact strings "0" and "0.0" count as no weight. Any other value is
                // shown with a "t" suffix, so "12.5" becomes "12.5t", while "0.00" would still
                // show as "0.00t".
                if (item.getWeight().equals("0") || item.getWeight().equals("0.0")){
                    helper.setText(R.id.tv_weight,"重量:无");
                }else {
                    helper.setText(R.id.tv_weight, String.format(getResources().getString(R.string.format_weight), item.getWeight()+"t"));
                }
                // Same rule as weight, with a "m³" suffix.
                if (item.getVolume().equals("0") || item.getVolume().equals("0.0")){
                    helper.setText(R.id.tv_volume, "体积:无");
                }else {
                    helper.setText(R.id.tv_volume, String.format(getResources().getString(R.string.format_volume), item.getVolume()+"m³"));
                }

                // A count of 3 is shown as "3件"; 0 shows the no-quantity text.
                if (item.getNums()==0){
                    helper.setText(R.id.tv_num,"数量:无");
                }else {
                    helper.setText(R.id.tv_num,  String.format(getResources().getString(R.string.format_num), item.getNums()+"件"));
                }

                helper.setText(R.id.tv_driver, String.format(getResources().getString(R.string.format_driver), TextUtils.isEmpty(item.getMotormanName()) ? "" : item.getMotormanName()));
                helper.setText(R.id.tv_car_plate, item.getLicenseNumber());
                helper.setText(R.id.tv_pre_order_time, String.format(getResources().getString(R.string.format_pre_order_time), item.getCreateTime()));

                Button btnOne = helper.getView(R.id.btn_right_one);
                Button btnTwo = helper.getView(R.id.btn_right_two);

                // The evaluation button shows only when isEvaluate is empty or "0"; any other
                // value hides it.
                if (TextUtils.isEmpty(item.isEvaluate()) || "0".equals(item.isEvaluate())) {
                    btnTwo.setVisibility(View.VISIBLE);
                } else {
                    btnTwo.setVisibility(View.GONE);
                }

                btnOne.setText("查看回执");
                // The listeners are set again on every bind because row views are reused for
                // different orders.
                btnOne.setOnClickListener(v -> {
                    if (ClickUtils.isFastClick()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", item.getOrderNo());
                        startActivity(MfOrderAlbumActivity.class, bundle);
                    }
                });

                btnTwo.setText("查看评价");
                btnTwo.setOnClickListener(v -> {
                    if (ClickUtils.isFastClick()) {
                        Bundle bundle = new Bundle();
                        // These keys are what CommentActivity reads; account_type 2 is passed
                        // unchanged.
                        bundle.putInt("account_type", 2);
                        bundle.putInt("motormanId", item.getMotormanId());
                        bundle.putString("order_no", item.getOrderNo());
                        startActivity(CommentActivity.class, bundle);
                    }
                });
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rv.setAdapter(adapter);
        // Reads from dataList by position, so it depends on the list and the adapter staying in
        // step.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle=new Bundle();
            bundle.putString("order_no", dataList.get(position).getOrderNo());
            bundle.putString("cargoNo", dataList.get(position).getCargoNo());
            bundle.putString("orderState", dataList.get(position).getOrderState());
            startActivity(CgOrderDetailsActivity.class,bundle);
        });
    }

    @Override
    protected void loadData() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to 0 makes orderListData request page 1, which clears the old rows in
            // onSuccess.
            mPage = 0;
            orderListData();
        });
        // Load-more does not reset mPage, so it requests the next page.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> orderListData());
        orderListData();
    }

    /**
     * 收货人订单列表---完成
     */
    private void orderListData(){
        // Incrementing happens before the request; a failed request steps the page back in
        // onFail so the next load-more asks for that page again.
        mPage++;
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        // This limit of 20 must match the "fewer than 20" test in onSuccess that detects the last
        // page.
        map.put("limit", 20);
        map.put("consigneePhone",CgUserUtils.getPhone());
        LogUtils.aTag(TAG,map);
        new HttpUtil(getActivity(), false)
                .api(Api.getApiService().getPageOrderFinishList(map))
                .call(new HttpResult<PageBean<OrderListBean>>() {
                    @Override
                    protected void onSuccess(PageBean<OrderListBean> bean) {
                        // The refresh or load-more animation is stopped before the result is
                        // handled, on both success and failure.
                        onAnimationFinish(mBinding.refreshLayout);
                        LogUtils.aTag(TAG,new Gson().toJson(bean));
                        if (bean != null) {
                            // The empty view appears only when page 1 reports a total of 0;
                            // load-more is then switched off.
                            if (1 == mPage && bean.getTotalCount() == 0){
                                mBinding.llDefault.setVisibility(View.VISIBLE);
                                mBinding.refreshLayout.setEnableLoadMore(false);
                            }else {
                                mBinding.refreshLayout.setEnableLoadMore(true);
                                mBinding.llDefault.setVisibility(View.GONE);
                            }
                            // Clearing only on page 1 makes a refresh replace the list, while
                            // later pages are appended.
                            if (1 == mPage) {
                                dataList.clear();
                            }
                            // A short page marks the end. With 45 orders, pages 1 and 2 return 20
                            // each and page 3 returns 5, so no more data is signalled after page
                            // 3.
                            if (20 > bean.getList().size()) {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(bean.getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            // A null body shows the empty view but leaves the rows already loaded
                            // in place.
                            mBinding.llDefault.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        mPage--;
                        onAnimationFinish(mBinding.refreshLayout);
                        ToastUtils.showShort(msg);
                    }
                });
    }


    @Override
    public void onStart() {
        super.onStart();
        //判斷是否註冊訂閱者
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        //判斷是否註冊訂閱者
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage message) {
        // Runs on the main thread, so it can touch the refresh layout. autoRefresh goes through
        // the refresh listener and reloads from page 1. Other event types are ignored.
        switch (message.getEventType()) {
            case EventBusMessage.CG_CONFIRMATION_GOODS:
            case EventBusMessage.CG_COMMENT_SUCCESS:
                mBinding.refreshLayout.autoRefresh();
                break;
        }
    }
}
