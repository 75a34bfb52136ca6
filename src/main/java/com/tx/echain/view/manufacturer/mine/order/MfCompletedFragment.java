/*
 * Shows the signed-in manufacturer's finished orders as a paged, pull-to-refresh list of 20 orders
 * per page, read from the same finish-list endpoint. loadData requests the first page and then
 * installs the refresh and load-more listeners. orderListData advances mPage, replaces dataList on
 * page 1 and appends otherwise. On each card, the second button first fetches that order's full
 * details and only then opens a driver-info screen, and tapping a row opens the order details with
 * its number, state and cargo number. An EventBus comment-success event, received from onStart to
 * onDestroy, refreshes the list from page 1.
 */
package com.tx.echain.view.manufacturer.mine.order;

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
import com.tx.echain.bean.OrderDetailsAllBean;
import com.tx.echain.bean.OrderListBean;
import com.tx.echain.bean.PageBean;
import com.tx.echain.databinding.FragmentMfCompletedBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.view.driver.order.MfOrderAlbumActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MfCompletedFragment extends BaseFragment<FragmentMfCompletedBinding> {

    private static final String TAG = "MfCompletedFragment";
    /**
     * Same list object the adapter was built on, so row positions in click handlers index it
     * directly.
     */
    private List<OrderListBean> dataList = new ArrayList<>();
    private BaseAdapter<OrderListBean> adapter;
    /**
     * loadData does not reset this, so its first request is page 1 only while mPage is still 0;
     * only the refresh listener sets it back.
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
                // Hides the customer button on every row of this list.
                helper.getView(R.id.btn_mf_customer).setVisibility(View.GONE);
                helper.setText(R.id.tv_order_no, String.format(getResources().getString(R.string.format_order_num),
                        TextUtils.isEmpty(item.getCargoNo()) ? "" : item.getCargoNo()));
                helper.setText(R.id.tv_departure_destination, String.format(getResources().getString(
                        R.string.format_departure_destination), item.getShipAddress(), item.getDeliveryAddress()));
                helper.setText(R.id.tv_type, String.format(getResources().getString(R.string.format_type),
                        TextUtils.isEmpty(item.getCargoType()) ? "" : item.getCargoType()));
                // Weight is a string; only the exact texts 0 and 0.0 show the none label, so 0.00
                // would display as 0.00t. A non-null weight is expected here.
                if (!item.getWeight().equals("0") && !item.getWeight().equals("0.0")) {
                    helper.setText(R.id.tv_weight, String.format(getResources().getString(R.string.format_weight),
                            item.getWeight() + "t"));
                } else {
                    helper.setText(R.id.tv_weight, "重量:无");
                }
                // Same exact-text zero check as weight, shown with the cubic-metre suffix.
                if (!item.getVolume().equals("0") && !item.getVolume().equals("0.0")) {
                    helper.setText(R.id.tv_volume, String.format(getResources().getString(R.string.format_volume),
                            item.getVolume() + "m³"));
                } else {
                    helper.setText(R.id.tv_volume, "体积:无");
                }
                // Only a quantity of 0 shows the none label; any other count gets the piece
                // suffix.
                if (item.getNums() != 0) {
                    helper.setText(R.id.tv_num, String.format(getResources().getString(R.string.format_num),
                            item.getNums() + "件"));
                } else {
                    helper.setText(R.id.tv_num, "数量:无");
                }
                helper.setText(R.id.tv_driver, String.format(getResources().getString(R.string.format_driver),
                        TextUtils.isEmpty(item.getMotormanName()) ? "" : item.getMotormanName()));
                // The plate is set as received, without the empty check used for the cargo number
                // and driver name.
                helper.setText(R.id.tv_car_plate, item.getLicenseNumber());
                helper.setText(R.id.tv_pre_order_time, String.format(getResources().getString(
                        R.string.format_pre_order_time), item.getCreateTime()));
                Button btnRightOne = helper.getView(R.id.btn_right_one);
                Button btnRightTwo = helper.getView(R.id.btn_right_two);

                // Both branches make the comment button visible, so every row shows it whatever
                // isEvaluate holds.
                if (!TextUtils.isEmpty(item.isEvaluate()) && !"0".equals(item.isEvaluate())) {
                    btnRightTwo.setVisibility(View.VISIBLE);
                } else {
                    btnRightTwo.setVisibility(View.VISIBLE);
                }
                btnRightOne.setText("查看回执");
                // The album screen reads the order number under orderNo; it opens only when
                // ClickUtils.isFastClick returns true.
                btnRightOne.setOnClickListener(v -> {
                    if (ClickUtils.isFastClick()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", item.getOrderNo());
                        startActivity(MfOrderAlbumActivity.class, bundle);
                    }
                });
                btnRightTwo.setText("查看评价");
                btnRightTwo.setOnClickListener(v -> {
                    if (ClickUtils.isFastClick()) {
                        // The bundle is captured by the callback and filled only after the details
                        // request succeeds, so nothing opens if the request fails.
                        Bundle bundle = new Bundle();
                        new HttpUtil(getActivity(), true)
                                .api(Api.getApiService().getOrderDetails(item.getOrderNo()))
                                .call(new HttpResult<OrderDetailsAllBean>() {
                                    @Override
                                    protected void onSuccess(OrderDetailsAllBean bean) {
                                        // Takes the cargo number from the order info and passes
                                        // the driver info as a Serializable under drBean; both
                                        // parts of the response are used without null checks.
                                        bundle.putString("cargoNo", bean.getOrderInfo().getCargoNo());
                                        bundle.putSerializable("drBean", bean.getMotorInfo());
                                        startActivity(MfDriverInfoActivity.class, bundle);
                                    }

                                    @Override
                                    protected void onFail(String s) {
                                        // Response code 408 is shown as a message that the waybill
                                        // number does not exist; any other failure shows the
                                        // server's message.
                                        if (getBaseBean().getCode().equals("408")) {
                                            ToastUtils.showShort("该运单编号不存在");
                                        } else {
                                            ToastUtils.showShort(s);
                                        }
                                    }
                                });
                    }
                });
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rv.setAdapter(adapter);

        // Unlike the buttons, a row tap opens the details directly with order number, order state
        // and cargo number, without fetching anything first.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            if (ClickUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("order_no", dataList.get(i).getOrderNo());
                bundle.putString("orderState", dataList.get(i).getOrderState());
                bundle.putString("cargoNo", dataList.get(i).getCargoNo());
                startActivity(MfOrderDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void loadData() {
        // The first page is requested before the listeners are attached; the result comes back
        // later through the callback, so the refresh layout is already set up when it arrives.
        orderListData();
        // 初始化下拉刷新、上拉加载
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Refresh sets mPage to 0 so that orderListData requests page 1 and clears the old
            // rows.
            mPage = 0;
            orderListData();
        });
        // Load-more keeps mPage, so each call asks for the next page.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> orderListData());

    }

    private void orderListData() {
        // Raised before the request and undone on failure, so a failed page is requested again on
        // the following load-more.
        mPage++;
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("limit", 20);
        map.put("createBy", MfUserUtils.getUserId());
        new HttpUtil(getActivity(), false)
                .api(Api.getApiService().getPageOrderFinishList(map))
                .call(new HttpResult<PageBean<OrderListBean>>() {
                    @Override
                    protected void onSuccess(PageBean<OrderListBean> bean) {
                        onAnimationFinish(mBinding.refreshLayout);
                        LogUtils.aTag(TAG, new Gson().toJson(bean));
                        if (bean != null) {
                            // The empty view appears only for page 1 with a total of 0, which also
                            // disables load-more; an empty later page keeps the rows already
                            // shown.
                            if (1 == mPage && 0 == bean.getTotalCount()) {
                                mBinding.llDefault.setVisibility(View.VISIBLE);
                                mBinding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                mBinding.refreshLayout.setEnableLoadMore(true);
                                mBinding.llDefault.setVisibility(View.GONE);
                            }
                            // Only page 1 clears the list, so a refresh replaces the old rows
                            // instead of appending to them.
                            if (1 == mPage) {
                                dataList.clear();
                            }
                            // Fewer than 20 rows ends load-more; for example 7 rows on page 3
                            // marks no more data, while exactly 20 rows leaves it open.
                            if (20 > bean.getList().size()) {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(bean.getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            // A null body shows the empty view without touching dataList or mPage.
                            mBinding.llDefault.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFail(String s) {
                        // Undoes the increment made before the request, so a retry asks for the
                        // same page again.
                        mPage--;
                        onAnimationFinish(mBinding.refreshLayout);
                        ToastUtils.showShort(s);
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only registers here; the list reloads through refresh, load-more and the comment event,
        // not on each start.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no event reaches the fragment once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage eventBusMessage) {
        // Runs on the main thread; autoRefresh fires the refresh listener, which resets mPage and
        // reloads page 1.
        if (eventBusMessage.getEventType() == EventBusMessage.MF_COMMENT_SUCCESS) {
            mBinding.refreshLayout.autoRefresh();
        }
    }
}
