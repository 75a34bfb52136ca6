/*
 * Shows the details of one waybill to the Cg (consignee) user, fetched from the server by order
 * number. loadData fires two independent requests. The logistics request fills the latest tracking
 * point. The details request fills the goods, MfBean and DrBean sections, then calls
 * switchOrderStatus to set the status text and the two bottom buttons. The two responses can
 * arrive in either order; they share only the licensePlate field, which the logistics click
 * handler reads at click time. An EventBus subscription, registered in onStart and removed in
 * onDestroy, reloads the details after a comment succeeds.
 */
package com.tx.echain.view.consignee.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.DrBean;
import com.tx.echain.bean.LogisticsDetailsListBean;
import com.tx.echain.bean.MfBean;
import com.tx.echain.bean.OrderBean;
import com.tx.echain.bean.OrderDetailsAllBean;
import com.tx.echain.constant.Constant;
import com.tx.echain.databinding.ActivityCgOrderDetailsBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.view.driver.order.MfOrderAlbumActivity;
import com.tx.echain.view.manufacturer.home.MfLogisticsDetailsActivity;
import com.tx.echain.view.manufacturer.mine.order.CommentActivity;
import com.tx.echain.view.manufacturer.mine.order.MfDriverInfoActivity;
import com.tx.echain.widget.dialog.PromptDialog;
import com.tx.echain.widget.dialog.ReminderDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Depends on BaseActivity to call getBundleData before loadData, so the fields below already hold
 * the intent values when the requests start.
 */
public class CgOrderDetailsActivity extends BaseActivity<ActivityCgOrderDetailsBinding> {
    private static final String TAG = CgOrderDetailsActivity.class.getSimpleName();

    /**
     * Starts as an empty string but is overwritten from the extras, so it can become null if the
     * "order_no" key is absent; both request methods check for that.
     */
    private String orderNo = "";
    String cargoNo = "";
    /**
     * Filled by showOrderDetails once DrBean data arrives; stays empty until then, so a logistics
     * click made earlier forwards an empty plate.
     */
    String licensePlate = "";

    @Override
    protected void getBundleData(Bundle extras) {
        // The two keys differ in style ("cargoNo" vs "order_no") and must match what the launching
        // screen puts in the extras.
        cargoNo = extras.getString("cargoNo");
        orderNo = extras.getString("order_no");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initTitlebar() {
        CgOrderDetailsActivity activity = this;
        mBinding.titleBar.tvTitle.setText("运单详情");

        //返回
        mBinding.titleBar.ivBack.setOnClickListener(v -> activity.finish());
    }

    /**
     * Logistics is requested first, but both calls are asynchronous, so neither section waits for
     * the other.
     */
    @Override
    protected void loadData() {
        // 获取货源物流明细
        getLogisticsDetails(orderNo);

        //获取运单详情
        getOrderDetails(orderNo);
    }

    //获取运单详情
    private void getOrderDetails(String orderNo) {
        // TextUtils.isEmpty covers both null and "", so a missing extra and an empty number both
        // take the else branch below.
        if (!TextUtils.isEmpty(orderNo)) {
            new HttpUtil(this, true)
                    .api(Api.getApiService().getOrderDetails(orderNo))
                    .call(new HttpResult<OrderDetailsAllBean>() {
                        @Override
                        protected void onSuccess(OrderDetailsAllBean bean) {
                            showOrderDetails(bean);
                        }

                        @Override
                        protected void onFail(String failMsg) {
                            // A "408" code in the base response is read as a waybill that does not
                            // exist: the user is told and the screen closes, while any other
                            // failure only shows the server message and leaves the screen open.
                            if (getBaseBean().getCode().equals("408")) {
                                ToastUtils.showShort("该运单编号不存在");

                                finish();
                            } else {
                                ToastUtils.showShort(failMsg);
                            }
                        }

                    });
        } else {
            // With no order number nothing can be loaded, so the activity closes right after the
            // toast.
            ToastUtils.showShort("运单编号不能为空");
            finish();
        }
    }

    //运单详情刷新
    @SuppressLint("SetTextI18n")
    private void showOrderDetails(OrderDetailsAllBean bean) {
        CgOrderDetailsActivity activity = this;
        //运单信息
        OrderBean infoBean = bean.getOrderInfo();
        //制造商信息
        MfBean mfBean = bean.getElwlManufacturers();
        //司机信息
        DrBean drBean = bean.getMotorInfo();

        // States "6" and "7" (shown as 待结算 in switchOrderStatus) hide the waybill status row;
        // every other state shows it.
        if (infoBean.getOrderState().equals("6") || infoBean.getOrderState().equals("7")) {
            mBinding.llWaybillStatus.setVisibility(View.GONE);
        } else {
            mBinding.llWaybillStatus.setVisibility(View.VISIBLE);
        }
        // The bottom buttons appear only when the waybill's consignee phone equals the phone of
        // the logged-in Cg user, so other viewers can see the details but get no actions.
        if (infoBean.getConsigneePhone().equals(CgUserUtils.getPhone())) {
            mBinding.llBottomBtn.setVisibility(View.VISIBLE);
        } else {
            mBinding.llBottomBtn.setVisibility(View.GONE);
        }
        //收货人备注
        mBinding.tvRemarks.setText(infoBean.getRemark());

        // Without a DrBean the driver row is hidden and licensePlate keeps its previous value.
        if (drBean != null) {
            licensePlate = drBean.getLicenseNumber();
            //显示司机信息
            mBinding.rlDriver.setVisibility(View.VISIBLE);
            mBinding.tvDriver.setText("司机：" + drBean.getName());
            mBinding.tvLicensePlate.setText(licensePlate);

            // Passes the DrBean object and the waybill's cargo number to MfDriverInfoActivity;
            // both are captured from this response, so a later refresh sets a new listener with
            // fresh values.
            mBinding.rlDriver.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("drBean", drBean);
                bundle.putSerializable("cargoNo", infoBean.getCargoNo());
                activity.startActivity(MfDriverInfoActivity.class, bundle);
            });
        } else {
            mBinding.rlDriver.setVisibility(View.GONE);
        }

        //显示发货人信息
        if (mfBean != null) {
            // The name and address come from the OrderBean, while the phone comes from the MfBean;
            // without an MfBean this block is skipped and the shipper fields keep their layout
            // defaults.
            mBinding.tvArrowName.setText("发货人：" + infoBean.getConsignor());
            mBinding.tvArrowAddr.setText("发货地址：" + infoBean.getShipAddress());
            mBinding.tvArrowPhone.setText(mfBean.getPhone());

            //点击电话
            mBinding.tvArrowPhone.setOnClickListener(v ->
                    new PromptDialog(activity)
                            .setTvContent(mfBean.getPhone())
                            .setBtnClose("取消")
                            .setBtnOk("呼叫")
                            .setBtnOkClickListener(view12 -> {
                                // ACTION_DIAL only opens the dialer with the number filled in, so
                                // no call permission is needed and the user still has to press
                                // call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mfBean.getPhone()));
                                // NEW_TASK starts the dialer in its own task rather than on top of
                                // this activity's task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            })
                            .show());
        }

        // TextUtils.equals accepts null, so only an exact "0" gives 回单结算; null or any other value
        // shows 货到付款.
        if (TextUtils.equals("0", infoBean.getOrderPayType())) {
            mBinding.tvCgOderPayMode.setText("回单结算");
        } else {
            mBinding.tvCgOderPayMode.setText("货到付款");
        }
        mBinding.tvCgCarType.setText(infoBean.getCarType());

        //货物类型
        mBinding.tvType.setText(infoBean.getCargoType());
        //车长
        mBinding.tvCarSize.setText(infoBean.getCarSize() + "m");

        //重量
        if (!infoBean.getWeight().equals("0") && !infoBean.getWeight().equals("0.0") && !infoBean.getWeight().equals("0.00") && !infoBean.getWeight().equals("")) {
            // Reached only when the weight is not "0", "0.0", "0.00" or ""; for example "12.5"
            // shows "12.5t", while a zero written as "0.000" is not caught and shows "0.000t".
            mBinding.tvWeight.setText(infoBean.getWeight() + "t");
        } else {
            mBinding.tvWeight.setText("无");
        }

        //件数
        if (!infoBean.getNums().equals("0") && !infoBean.getNums().equals("0.0") && !infoBean.getNums().equals("0.00") && !infoBean.getNums().equals("")) {
            // Same zero test as weight: "3" shows "3件", and "0" or "" shows 无.
            mBinding.tvNum.setText(infoBean.getNums() + "件");
        } else {
            mBinding.tvNum.setText("无");
        }

        //体积
        if (!infoBean.getVolume().equals("0") && !infoBean.getVolume().equals("0.0") && !infoBean.getVolume().equals("0.00") && !infoBean.getVolume().equals("")) {
            // Same zero test again: "1.20" shows "1.20m³", and "0.00" shows 无.
            mBinding.tvVolume.setText(infoBean.getVolume() + "m³");
        } else {
            mBinding.tvVolume.setText("无");
        }

        //运单编号
        mBinding.tvOrderNo.setText("运单编号：" + infoBean.getCargoNo());
        //下单时间
        mBinding.tvPreOrderTime.setText("下单时间：" + infoBean.getCreateTime());
        //装车时间
        mBinding.tvLoadCarTime.setText("装车时间：" + infoBean.getTruckLoadingTime());
        //卸货时间
        mBinding.tvDeliveryTime.setText("卸货时间：" + infoBean.getDeliveryTime());

        //处理运单状态
        switchOrderStatus(bean, infoBean, drBean);
    }

    /**
     * 根据运单状态设置状态文字和底部按钮
     *
     * @param bean      运单详情
     * @param infoBean  运单信息
     * @param motorInfo 司机信息
     */
    private void switchOrderStatus(OrderDetailsAllBean bean, OrderBean infoBean, DrBean motorInfo) {
        CgOrderDetailsActivity activity = this;
        // Matches the raw state string; any value not listed, including one with spaces, falls to
        // the default case and clears both buttons.
        switch (infoBean.getOrderState()) {
            case "0":
                mBinding.tvOrderStatus.setText("待接单");
                mBinding.btnLeft.setVisibility(View.GONE);
                mBinding.btnLeft.setOnClickListener(null);
                //催单
                mBinding.btnRight.setText("催单");
                // Reads activity.orderNo when clicked, not the cargo number, so the reminder uses
                // the number the screen was opened with.
                mBinding.btnRight.setOnClickListener(view -> activity.onReminderOrder(activity.orderNo));
                break;
            case "1":
                mBinding.tvOrderStatus.setText("待装货");
                mBinding.btnLeft.setVisibility(View.GONE);
                mBinding.btnLeft.setOnClickListener(null);
                //催单
                mBinding.btnRight.setText("催单");
                mBinding.btnRight.setOnClickListener(view -> activity.onReminderOrder(activity.orderNo));
                break;
            // States "2" to "5" share one display; here the left button becomes the reminder and
            // the right one opens the receipt album, the reverse of states "0" and "1".
            case "2":
            case "3":
            case "4":
            case "5":
                mBinding.tvOrderStatus.setText("运输中");
                //查看回执
                mBinding.btnRight.setText("查看回执");
                mBinding.btnRight.setOnClickListener(view -> {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("orderNo", activity.orderNo);
                    activity.startActivity(MfOrderAlbumActivity.class, mBundle);
                });
                //催单
                mBinding.btnLeft.setText("催单");
                mBinding.btnLeft.setOnClickListener(view -> activity.onReminderOrder(activity.orderNo));
                break;
            case "6":
            case "7":
                mBinding.tvOrderStatus.setText("待结算");
                //查看回执
                mBinding.btnLeft.setText("查看回执");
                mBinding.btnLeft.setOnClickListener(view -> {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("orderNo", activity.orderNo);
                    activity.startActivity(MfOrderAlbumActivity.class, mBundle);
                });
                //查看评价
                mBinding.btnRight.setText("查看评价");
                // Checks for the driver at click time because the comment screen needs the
                // driver's id; without a DrBean the user only gets a toast.
                mBinding.btnRight.setOnClickListener(view -> {
                    if (motorInfo == null) {
                        ToastUtils.showShort("暂无司机信息");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // Account type 2, the driver id and the order number are the three extras
                    // passed to CommentActivity; the same set is built in the "10" branches below.
                    bundle.putInt("account_type", 2);
                    bundle.putInt("motormanId", motorInfo.getId());//司机id
                    bundle.putString("order_no", orderNo);
                    activity.startActivity(CommentActivity.class, bundle);
                });
                break;
            case "10":
                mBinding.tvOrderStatus.setText("已完成");
                // The evaluate flag is set to "0" just before it is tested, so the first branch is
                // taken whenever motorInfo is non-null; when motorInfo is null, the state check
                // below fails as well and only the receipt button remains.
                bean.setEvaluate("0");
                //查看评价
                if ("0".equals(bean.isEvaluate()) && motorInfo != null) {
                    mBinding.btnLeft.setText("查看回执");
                    mBinding.btnLeft.setOnClickListener(view -> {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("orderNo", activity.orderNo);
                        activity.startActivity(MfOrderAlbumActivity.class, mBundle);
                    });
                    mBinding.btnRight.setText("查看评价");
                    mBinding.btnRight.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("account_type", 2);
                        bundle.putInt("motormanId", motorInfo.getId());//司机id
                        bundle.putString("order_no", orderNo);
                        activity.startActivity(CommentActivity.class, bundle);
                    });
                } else {
                    // This check needs both a state of "0" and a driver; failing either leads to
                    // the last branch, which hides the left button and keeps only the receipt.
                    if (infoBean.getState().equals("0") && motorInfo != null) {
                        //查看评价
                        mBinding.btnRight.setText("查看评价");
                        mBinding.btnRight.setOnClickListener(view -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("account_type", 2);
                            bundle.putInt("motormanId", motorInfo.getId());//司机id
                            bundle.putString("order_no", orderNo);
                            activity.startActivity(CommentActivity.class, bundle);
                        });
                        //查看回执
                        mBinding.btnLeft.setText("查看回执");
                        mBinding.btnLeft.setOnClickListener(view -> {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("orderNo", activity.orderNo);
                            activity.startActivity(MfOrderAlbumActivity.class, mBundle);
                        });
                    } else {
                        mBinding.btnLeft.setVisibility(View.GONE);
                        mBinding.btnLeft.setOnClickListener(null);
                        //查看回执
                        mBinding.btnRight.setText("查看回执");
                        mBinding.btnRight.setOnClickListener(view -> {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("orderNo", activity.orderNo);
                            activity.startActivity(MfOrderAlbumActivity.class, mBundle);
                        });
                    }
                }
                break;
            case "8":
                mBinding.tvOrderStatus.setText("线下处理");
                mBinding.btnLeft.setVisibility(View.GONE);
                mBinding.btnLeft.setOnClickListener(null);
                //查看回执
                mBinding.btnRight.setText("查看回执");
                mBinding.btnRight.setOnClickListener(view -> {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("orderNo", activity.orderNo);
                    activity.startActivity(MfOrderAlbumActivity.class, mBundle);
                });
                break;
            case "9":
                mBinding.tvOrderStatus.setText("运单取消");
                mBinding.btnLeft.setVisibility(View.GONE);
                mBinding.btnLeft.setOnClickListener(null);
                //查看回执
                mBinding.btnRight.setText("查看回执");
                mBinding.btnRight.setOnClickListener(view -> {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("orderNo", activity.orderNo);
                    activity.startActivity(MfOrderAlbumActivity.class, mBundle);
                });
                break;
            // Clears the text and listeners of both buttons but leaves their visibility as it was,
            // so empty buttons can still show.
            default:
                mBinding.tvOrderStatus.setText("未知状态");
                mBinding.btnLeft.setText("");
                mBinding.btnLeft.setOnClickListener(null);
                mBinding.btnRight.setText("");
                mBinding.btnRight.setOnClickListener(null);
                break;
        }
    }

    /**
     * Loads the latest tracking point into the logistics row; failures hide the row rather than
     * leave stale content.
     */
    private void getLogisticsDetails(String orderNo) {
        CgOrderDetailsActivity activity = this;
        // Unlike getOrderDetails, only null is rejected here, so an empty order number still sends
        // the request.
        if (orderNo != null) {
            new HttpUtil(this, false)
                    .api(Api.getApiService().onLogisticsDetail(orderNo))
                    .call(new HttpResult<LogisticsDetailsListBean>() {
                        @Override
                        protected void onSuccess(LogisticsDetailsListBean bean) {
                            // Both the point wrapper and its freshPoint must be present; if either
                            // is missing the row is hidden, just as on failure.
                            if (bean.getPoint() != null && bean.getPoint().getFreshPoint() != null) {
                                mBinding.rlLogistics.setVisibility(View.VISIBLE);

                                // Puts the point's creation time into the format_date_time string
                                // resource before showing it.
                                mBinding.tvDateTime.setText(String.format(getResources().getString(R.string.format_date_time), bean.getPoint().getFreshPoint().getCreateTime()));
                                mBinding.tvGoodsInfo.setText(bean.getPoint().getFreshPoint().getPoint());

                                // The order number for the next screen comes from the tracking
                                // point itself, not from this activity's orderNo field.
                                mBinding.rlLogistics.setOnClickListener(view -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderNo", bean.getPoint().getFreshPoint().getOrderNo());
                                    bundle.putString(Constant.isMf, "1");
                                    // licensePlate and cargoNo are read when the row is clicked,
                                    // so a plate that arrives later from the details response is
                                    // still passed on.
                                    bundle.putString("licensePlate", activity.licensePlate);
                                    bundle.putString("cargoNo", activity.cargoNo);

                                    activity.startActivity(MfLogisticsDetailsActivity.class, bundle);
                                });
                            } else {
                                mBinding.rlLogistics.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        protected void onFail(String failMsg) {
                            mBinding.rlLogistics.setVisibility(View.GONE);
                            ToastUtils.showShort(failMsg);
                        }
                    });
        }

    }

    /**
     * An empty number is stopped before any request, with a message asking the user to contact the
     * platform.
     */
    private void onReminderOrder(String orderNo) {
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils.showShort("暂未获取到相应运单编号，请联系平台");
            return;
        }
        // The dialog is built before the request and shown in both callbacks, so the user sees the
        // server's reply as the title whether the reminder succeeded or failed.
        ReminderDialog dialog = new ReminderDialog(this);
        dialog.setCancelable(true);

        new HttpUtil(this, true)
                .api(Api.getApiService().onCgReminderOrder(orderNo))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        dialog.setTitle(response);
                        dialog.show();
                    }

                    @Override
                    protected void onFail(String message) {
                        dialog.setTitle(message);
                        dialog.show();
                    }

                });
    }

    /**
     * Sends the confirm-receipt request with the logged-in user's id; on success it notifies other
     * screens and closes, and on failure it only shows the message.
     */
    private void receivedOrder(String orderNo) {
        new HttpUtil(this, true)
                .api(Api.getApiService().onCgReceivedOrder(orderNo, CgUserUtils.getUserId()))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        LogUtils.aTag(TAG, "确认收货:" + response);

                        // Posts CG_CONFIRMATION_GOODS before finishing so subscribers can refresh
                        // while this screen closes.
                        EventBus.getDefault().post(new EventBusMessage(EventBusMessage.CG_CONFIRMATION_GOODS));
                        finish();
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Runs on the main thread because getOrderDetails ends up changing views; it reacts only to
     * CG_COMMENT_SUCCESS and ignores all other event types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage message) {
        if (message.getEventType() == EventBusMessage.CG_COMMENT_SUCCESS) {
            //获取运单详情
            getOrderDetails(orderNo);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen comes back to the foreground, so the isRegistered
        // check keeps a second register call from happening.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the destroyed activity no longer receives events
        // or stays referenced by the bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_cg_order_details;
    }

}
