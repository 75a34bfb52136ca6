/*
 * Lists the current manufacturer's orders page by page and lets each row send a reminder, open a
 * customer-service chat or open the order details. initViews builds the row adapter over dataList,
 * loadData hooks pull-to-refresh and load-more to orderListData, and setListeners attaches the row
 * click, which needs the adapter created in initViews. orderListData requests pages of 20 filtered
 * by the logged-in user's id and keeps mPage in step. reminderMfOrder and conversationWrapper are
 * called from buttons inside each row.
 */
package com.tx.echain.view.manufacturer.mine.order;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.tx.echain.MQGlideImageLoader;
import com.tx.echain.R;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.base.BaseFragment;
import com.tx.echain.bean.OrderListBean;
import com.tx.echain.bean.PageBean;
import com.tx.echain.databinding.FragmentMfStayGoodsBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.widget.dialog.ReminderDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 制造厂  订单界面   待装货
 */

public class MfStayGoodsFragment extends BaseFragment<FragmentMfStayGoodsBinding> {

    /**
     * Log tag used when dumping each page response as JSON.
     */
    private static final String TAG = MfStayGoodsFragment.class.getSimpleName();

    private BaseAdapter<OrderListBean> adapter;
    /**
     * Same list instance the adapter reads; item clicks also index into it by position, so it must
     * stay in step with what is displayed.
     */
    private List<OrderListBean> dataList = new ArrayList<>();
    /**
     * Number of the last page requested; 0 before the first load.
     */
    private int mPage = 0;

    @Override
    protected int layoutId() {
        return R.layout.fragment_mf_stay_goods;
    }

    @Override
    protected void initTitlebar() {

    }

    @Override
    protected void initViews() {

        adapter = new BaseAdapter<OrderListBean>(R.layout.item_recycler_mf_mine_order, dataList) {

            @Override
            protected void convert(BaseViewHolder holder, OrderListBean bean) {
                final Button btnOne = holder.getView(R.id.btn_right_one);
                final Button btnTwo = holder.getView(R.id.btn_right_two);
                //联系客服
                final Button btnCustomer = holder.getView(R.id.btn_mf_customer);
                // Rows in this list hide the driver block and show the order state line instead.
                holder.getView(R.id.ll_driver).setVisibility(View.GONE);
                holder.getView(R.id.ll_oder_state).setVisibility(View.VISIBLE);

                //订单状态
                switch (bean.getOrderState()) {
                    case "1":
                        holder.setText(R.id.tv_oder_state, "运单状态:待装货");
                        break;
                    case "2":
                        holder.setText(R.id.tv_oder_state, "运单状态:运输中");
                        break;
                    case "3":
                        holder.setText(R.id.tv_oder_state, "运单状态:运输中");
                        break;
                    case "4":
                        holder.setText(R.id.tv_oder_state, "运单状态:运输中");
                        break;
                    case "5":
                        holder.setText(R.id.tv_oder_state, "运单状态:运输中");
                        break;
                    case "6":
                        holder.setText(R.id.tv_oder_state, "运单状态:待结算");
                        break;
                    case "7":
                        holder.setText(R.id.tv_oder_state, "运单状态:等收款");
                        break;
                    case "8":
                        holder.setText(R.id.tv_oder_state, "运单状态:卸货异常");
                        break;
                    case "9":
                        holder.setText(R.id.tv_oder_state, "运单状态:已取消");
                        break;
                    case "10":
                        holder.setText(R.id.tv_oder_state, "运单状态:已完成");
                        break;
                    case "0":
                        holder.setText(R.id.tv_oder_state, "运单状态:待接单");
                        break;
                    default:
                        holder.setText(R.id.tv_oder_state, "运单状态:未知");
                        break;
                }

                // An empty cargo number is printed as an empty string inside the format template.
                holder.setText(R.id.tv_order_no, String.format(getResources().getString(R.string.format_order_num),
                        TextUtils.isEmpty(bean.getCargoNo()) ? "" : bean.getCargoNo()));
                holder.setText(R.id.tv_departure_destination, String.format(getResources().getString(R.string.format_departure_destination),
                        bean.getShipAddress(), bean.getDeliveryAddress()));
                holder.setText(R.id.tv_type, String.format(getResources().getString(R.string.format_type),
                        TextUtils.isEmpty(bean.getCargoType()) ? "" : bean.getCargoType()));
                //重量
                if (bean.getWeight().equals("0") || (bean.getWeight().equals("0.0"))) {
                    holder.setText(R.id.tv_weight, "重量:无");
                } else {
                    holder.setText(R.id.tv_weight, String.format(getResources().getString(R.string.format_weight), bean.getWeight() + "t"));
                }
                //体积
                if (bean.getVolume().equals("0") || (bean.getVolume().equals("0.0"))) {
                    holder.setText(R.id.tv_volume, "体积:无");
                } else {
                    holder.setText(R.id.tv_volume, String.format(getResources().getString(R.string.format_volume), bean.getVolume() + "m³"));
                }
                //数量
                if (bean.getNums() != 0) {
                    holder.setText(R.id.tv_num, String.format(getResources().getString(R.string.format_num), bean.getNums() + "件"));
                } else {
                    holder.setText(R.id.tv_num, "数量:无");
                }
                holder.setText(R.id.tv_driver, String.format(getResources().getString(R.string.format_driver), "张三"));
                holder.setText(R.id.tv_car_plate, "京888888");
                holder.setText(R.id.tv_pre_order_time, String.format(getResources().getString(R.string.format_pre_order_time), bean.getCreateTime()));
                // Only one action button is used here, labelled as a reminder; it calls
                // reminderMfOrder with the row's order number.
                btnTwo.setVisibility(View.GONE);
                btnOne.setText("催单");
                btnOne.setOnClickListener(view -> reminderMfOrder(bean.getOrderNo()));
                //联系客服
                btnCustomer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        conversationWrapper(bean.getCargoNo());
                    }
                });
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rv.setAdapter(adapter);
    }

    /**
     * 点击联系客服
     */

    final void conversationWrapper(final String cargoNo) {
        // Without write-storage permission the method only asks for it and returns; the chat opens
        // only on a later tap, once the permission is granted.
        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (PackageManager.PERMISSION_GRANTED != permissionCheck) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            // Registers a Glide-backed image loader with the chat SDK before building the chat
            // intent, which pre-fills a message ending in the cargo number.
            MQImage.setImageLoader(new MQGlideImageLoader());
            startActivity(new MQIntentBuilder(getActivity())
                    .setPreSendTextMessage("我想咨询运单:" + cargoNo).build());
        }
    }

    @Override
    protected void getBundleData(Bundle bundle) {

    }

    @Override
    protected void setListeners() {
        // The detail screen receives the clicked row's order number, cargo number and state;
        // navigation happens only when ClickUtils.isFastClick() returns true.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("order_no", dataList.get(position).getOrderNo());
                bundle.putString("cargoNo", dataList.get(position).getCargoNo());
                bundle.putString("orderState", dataList.get(position).getOrderState());//订单状态
                startActivity(MfOrderDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void loadData() {
        mBinding.refreshLayout.autoRefresh();
        // Refresh resets the counter to 0 so that the increment in orderListData asks for page 1
        // and the old rows are cleared; load-more keeps the counter and asks for the next page.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 0;
            orderListData();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {

            orderListData();
        });
    }

    /**
     * 订单列表
     */
    private void orderListData() {

        // Incremented before the request and rolled back in onFail, so the next load-more retries the failed page.
        mPage++;
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("limit", 20);
        // Restricts the list to orders created by the logged-in manufacturer user.
        map.put("createBy", MfUserUtils.getUserId());

        new HttpUtil(getActivity(), false)
                .api(Api.getApiService().getPageOrderList(map))
                .call(new HttpResult<PageBean<OrderListBean>>() {

                    @Override
                    protected void onSuccess(PageBean<OrderListBean> bean) {

                        // Ends the refresh or load animation before anything else, so it also
                        // stops when bean is null.
                        onAnimationFinish(mBinding.refreshLayout);
                        LogUtils.aTag(TAG, new Gson().toJson(bean));

                        if (bean != null) {
                            // Emptiness is judged by totalCount on page 1. Zero shows the empty
                            // view and turns load-more off; any other result turns it back on,
                            // which a later refresh needs after an empty result.
                            if (1 == mPage && bean.getTotalCount() == 0) {
                                mBinding.llDefault.setVisibility(View.VISIBLE);
                                mBinding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                mBinding.refreshLayout.setEnableLoadMore(true);
                                mBinding.llDefault.setVisibility(View.GONE);
                            }
                            if (1 == mPage) {
                                dataList.clear();
                            }
                            // With a totalCount of 45, pages 1 and 2 return 20 each and page 3
                            // returns 5; that short page marks no more data.
                            if (20 > bean.getList().size()) {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(bean.getList());
                            adapter.notifyDataSetChanged();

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

    /**
     * 制造厂催单
     */
    final void reminderMfOrder(String orderNo) {

        // Without an order number no request is made, and the user sees a toast instead.
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils.showShort("暂未获取到相应运单编号，请联系平台");
            return;
        }

        // The dialog is built before the request so both callbacks can reuse it; success and
        // failure each show it with the server's text as its title.
        ReminderDialog reminderDialog = new ReminderDialog(getContext());
        reminderDialog.setCancelable(true);
        new HttpUtil(getActivity(), true)
                .api(Api.getApiService().onMfReminderOrder(orderNo))
                .call(new HttpResult<String>() {

                    @Override
                    protected void onSuccess(String s) {
                        reminderDialog.setTitle(s);
                        reminderDialog.show();
                    }

                    @Override
                    protected void onFail(String msg) {
                        reminderDialog.setTitle(msg);
                        reminderDialog.show();
                    }

                });

    }

}
