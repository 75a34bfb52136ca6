/*
 * Shows the signed-in manufacturer's finished orders as a paged, pull-to-refresh list of 20 orders
 * per page. loadData installs the refresh and load-more listeners and starts orderListData.
 * orderListData advances mPage and fetches that page, then either replaces dataList (page 1) or
 * appends to it before notifying the adapter. The adapter's convert fills each order card and
 * wires its two buttons to a receipt album screen and a comment screen, and tapping a row opens
 * the order details. The fragment is subscribed to EventBus from onStart to onDestroy, and a
 * comment-success event reloads the list from the top.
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

public class MfCancelFragment extends BaseFragment<FragmentMfCompletedBinding> {

    private static final String TAG = "MfCancelFragment";
    /**
     * Backing list shared with the adapter; the adapter only sees changes after
     * notifyDataSetChanged.
     */
    private List<OrderListBean> dataList = new ArrayList<>();
    private BaseAdapter<OrderListBean> adapter;
    /**
     * Last page requested; 0 means nothing is loaded, so the next orderListData asks for page 1.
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
                // A null or empty cargo number is replaced by an empty string, so the card never
                // shows the text null.
                helper.setText(R.id.tv_order_no, String.format(getResources().getString(
                        R.string.format_order_num), TextUtils.isEmpty(item.getCargoNo()) ? "" : item.getCargoNo()));
                helper.setText(R.id.tv_departure_destination, String.format(getResources().getString(
                        R.string.format_departure_destination), item.getShipAddress(), item.getDeliveryAddress()));
                helper.setText(R.id.tv_type, String.format(getResources().getString(R.string.format_type),
                        TextUtils.isEmpty(item.getCargoType()) ? "" : item.getCargoType()));
                // Weight is a string, so only the exact texts 0 and 0.0 count as zero; for example
                // 0.00 would still show as 0.00t. A non-null weight is expected here.
                if (!item.getWeight().equals("0") && !item.getWeight().equals("0.0")) {
                    helper.setText(R.id.tv_weight, String.format(getResources().getString(R.string.format_weight),
                            item.getWeight() + "t"));
                } else {
                    helper.setText(R.id.tv_weight, "重量:无");
                }
                // Same exact-text zero check as weight, with the cubic-metre suffix on the shown
                // value.
                if (!item.getVolume().equals("0") && !item.getVolume().equals("0.0")) {
                    helper.setText(R.id.tv_volume, String.format(getResources().getString(R.string.format_volume),
                            item.getVolume() + "m³"));
                } else {
                    helper.setText(R.id.tv_volume, "体积:无");
                }
                // Quantity is numeric, so only 0 switches to the none label; any other count gets
                // the piece suffix.
                if (item.getNums() != 0) {
                    helper.setText(R.id.tv_num, String.format(getResources().getString(R.string.format_num),
                            item.getNums() + "件"));
                } else {
                    helper.setText(R.id.tv_num, "数量:无");
                }
                helper.setText(R.id.tv_driver, String.format(getResources().getString(R.string.format_driver),
                        TextUtils.isEmpty(item.getMotormanName()) ? "" : item.getMotormanName()));
                // The plate is set as received, without the empty check used for the other fields.
                helper.setText(R.id.tv_car_plate, item.getLicenseNumber());
                helper.setText(R.id.tv_pre_order_time, String.format(getResources().getString(
                        R.string.format_pre_order_time), item.getCreateTime()));
                Button btnRightOne = helper.getView(R.id.btn_right_one);
                Button btnRightTwo = helper.getView(R.id.btn_right_two);

                // The comment button is shown only when isEvaluate is empty or exactly "0"; for
                // example "1" hides it and null shows it.
                if (!TextUtils.isEmpty(item.isEvaluate()) && !"0".equals(item.isEvaluate())) {
                    btnRightTwo.setVisibility(View.GONE);
                } else {
                    btnRightTwo.setVisibility(View.VISIBLE);
                }
                btnRightOne.setText("查看回执");
                // The album screen is opened only when ClickUtils.isFastClick returns true; it
                // reads the order number under orderNo, not order_no.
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
                        Bundle bundle = new Bundle();
                        // The comment screen gets account type 0 with the driver id and order
                        // number of this row.
                        bundle.putInt("account_type", 0);
                        bundle.putInt("motormanId", item.getMotormanId());
                        bundle.putString("order_no", item.getOrderNo());
                        startActivity(CommentActivity.class, bundle);
                    }
                });
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rv.setAdapter(adapter);

        // Position i indexes dataList directly, which lines up because the adapter was built on
        // the same list.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            if (ClickUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("order_no", dataList.get(i).getOrderNo());
                startActivity(MfOrderDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Installs the refresh and load-more listeners, then loads page 1. Because onStart and onPause
     * also call this, each call resets the page and reloads the list from page 1.
     */
    @Override
    protected void loadData() {
        // 初始化下拉刷新、上拉加载
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Refresh sets mPage to 0 so that orderListData requests page 1 and replaces the list.
            mPage = 0;
            orderListData();
        });
        // Load-more keeps mPage, so each call asks for the next page.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> orderListData());
        mPage = 0;
        orderListData();
    }

    private void orderListData() {
        // The page is raised before the request and rolled back if it fails, so a failed
        // load-more asks for that page again on the next attempt.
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
                            // The empty view appears only when page 1 reports a total of 0, which
                            // also disables load-more; an empty later page keeps the rows already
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
                            // A page shorter than the limit of 20 is taken as the last one; for
                            // example 13 rows ends load-more, while exactly 20 rows leaves it
                            // open.
                            if (20 > bean.getList().size()) {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(bean.getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            // A null body shows the empty view but leaves dataList and mPage
                            // unchanged.
                            mBinding.llDefault.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFail(String s) {
                        mPage--;
                        onAnimationFinish(mBinding.refreshLayout);
                        ToastUtils.showShort(s);
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard prevents a second registration, since onStart runs each time the fragment
        // becomes visible.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Loads on every start as well as on every pause. Each call resets mPage, so repeated
        // lifecycle passes reload page 1 instead of appending further pages.
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing also reloads from page 1, so leaving the screen sends another list request.
        loadData();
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
