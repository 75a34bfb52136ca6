/*
 * Shows one waybill to a manufacturer user and lets that user act on it. loadData starts two
 * requests keyed by orderNo: one fills the driver, consignee, cargo needs and times, and the other
 * fills the latest logistics point row. After the details are shown, switchOrderStatus maps the
 * order state string to a status label and sets the text, visibility and click target of the two
 * bottom buttons. licensePlate is shared between the two requests: the details response writes it
 * and the logistics row reads it when tapped. EventBus is registered in onStart and unregistered
 * in onDestroy, and a comment-success message reruns loadData.
 */
package com.tx.echain.view.manufacturer.mine.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.DrBean;
import com.tx.echain.bean.LogisticsDetailsListBean;
import com.tx.echain.bean.MfBean;
import com.tx.echain.bean.OrderBean;
import com.tx.echain.bean.OrderDetailsAllBean;
import com.tx.echain.constant.Constant;
import com.tx.echain.databinding.ActivityMfMineOrderDetailsBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.view.driver.order.MfOrderAlbumActivity;
import com.tx.echain.view.manufacturer.home.MfLogisticsDetailsActivity;
import com.tx.echain.widget.dialog.PromptDialog;
import com.tx.echain.widget.dialog.ReminderDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 厂家运单详情
 */
public class MfOrderDetailsActivity extends BaseActivity<ActivityMfMineOrderDetailsBinding> {
    /**
     * Log tag used only when the logistics response is dumped as JSON.
     */
    static final String TAG = "MfOrderDetailsActivity";
    /**
     * Filled from the "order_no" extra. It is passed to every request and to the cancel, album and
     * comment screens.
     */
    private String orderNo = "";
    /**
     * Filled from the "cargoNo" extra and passed unchanged to the logistics screen.
     */
    String cargoNo = "";
    /**
     * Stays empty until the order details arrive with a driver. If the logistics row is tapped
     * before then, an empty plate is sent.
     */
    String licensePlate = "";

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_mine_order_details;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        // Callers must use these exact keys, which differ in style. A missing key gives null, and
        // both request methods treat null as empty through TextUtils.isEmpty.
        orderNo = bundle.getString("order_no");
        cargoNo = bundle.getString("cargoNo");
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("运单详情");
        mBinding.titleBar.ivBack.setOnClickListener(view -> this.finish());
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void loadData() {
        //获取状态
        getOrderDetailsData(orderNo);
        //获取物流信息
        getLogisticsDetail(orderNo);
    }

    private void getLogisticsDetail(String orderNo) {
        // Returns without any message. The details request started just before this one handles an
        // empty number by toasting and closing the screen.
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        //获取物流新信息
        new HttpUtil(this, true)
                .api(Api.getApiService().onLogisticsDetail(orderNo))
                .call(new HttpResult<LogisticsDetailsListBean>() {
                    @Override
                    protected void onSuccess(LogisticsDetailsListBean bean) {
                        // Hides the row when the response has no point or no fresh point. Only the
                        // non-empty case is logged and bound.
                        if (bean.getPoint() == null || bean.getPoint().getFreshPoint() == null) {
                            mBinding.rlGoods.setVisibility(View.GONE);
                        } else {
                            LogUtils.aTag(TAG, new Gson().toJson(bean));
                            mBinding.rlGoods.setVisibility(View.VISIBLE);
                            // The format_date_time resource receives the fresh point's update time
                            // as its only argument.
                            mBinding.tvDateTime.setText(String.format(getResources().getString(R.string.format_date_time), bean.getPoint().getFreshPoint().getUpdateTime()));//时间
                            mBinding.tvGoodsInfo.setText(bean.getPoint().getFreshPoint().getPoint());
                            // The listener reads orderNo from the fresh point, not from the
                            // activity field. It reads licensePlate when tapped, so it picks up
                            // the plate if the details have been shown by then.
                            mBinding.rlGoods.setOnClickListener(view -> {
                                //跳出布局内物流信息关联的界面
                                Bundle bundle = new Bundle();
                                bundle.putString("orderNo", bean.getPoint().getFreshPoint().getOrderNo());
                                bundle.putString(Constant.isMf, "1");
                                bundle.putString("licensePlate", licensePlate);
                                bundle.putString("cargoNo", cargoNo);
                                startActivity(MfLogisticsDetailsActivity.class, bundle);
                            });
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        // A failure also hides vGoods, which the success path never touches.
                        mBinding.rlGoods.setVisibility(View.GONE);
                        mBinding.vGoods.setVisibility(View.GONE);
                        ToastUtils.showShort(message);
                    }
                });
    }

    private void getOrderDetailsData(String orderNo) {
        // An empty or null number stops here with a toast and closes the screen before any request
        // is made.
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils.showShort("运单编号不能为空");
            finish();
            return;
        }
        //获取运单详情
        new HttpUtil(this, true)
                .api(Api.getApiService().getOrderDetails(orderNo))
                .call(new HttpResult<OrderDetailsAllBean>() {
                    @Override
                    protected void onSuccess(OrderDetailsAllBean bean) {
                        showOrderDetails(bean);
                    }

                    @Override
                    protected void onFail(String message) {
                        // A base code of "408" toasts that the waybill does not exist and closes
                        // the screen. Any other failure only toasts and leaves the screen as it
                        // is.
                        if (getBaseBean().getCode().equals("408")) {
                            ToastUtils.showShort("该运单编号不存在");
                            finish();
                        } else {
                            ToastUtils.showShort(message);
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void showOrderDetails(OrderDetailsAllBean bean) {
        OrderBean orderInfo = bean.getOrderInfo();
        MfBean elwlManufacturers = bean.getElwlManufacturers();
        DrBean motorInfo = bean.getMotorInfo();
        mBinding.tvRemarks.setText(orderInfo.getRemark());
        //设置按钮是否显示  仅有该运单的发布人（厂家）可以进行操作
        if (elwlManufacturers != null) {
            if (elwlManufacturers.getPhone().equals(MfUserUtils.getPhone())) {
                mBinding.llWaybillStatus.setVisibility(View.VISIBLE);
                mBinding.llBottomBtn.setVisibility(View.VISIBLE);
            } else {
                mBinding.llWaybillStatus.setVisibility(View.GONE);
                mBinding.llBottomBtn.setVisibility(View.GONE);
            }
        }
        //设置司机信息
        if (motorInfo != null) {
            // Stored in the field so that the logistics row can forward it.
            licensePlate = motorInfo.getLicenseNumber();
            mBinding.rlDriver.setVisibility(View.VISIBLE);
            mBinding.tvDriver.setText("司机：" + motorInfo.getName());
            mBinding.tvLicensePlate.setText(licensePlate);
            // Opens the driver screen with the order's cargo number and the driver bean.
            // putSerializable requires the DrBean to be Serializable.
            mBinding.rlDriver.setOnClickListener(view -> {
                //设置点击事件
                Bundle bundle = new Bundle();
                bundle.putString("cargoNo", orderInfo.getCargoNo());
                bundle.putSerializable("drBean", motorInfo);
                startActivity(MfDriverInfoActivity.class, bundle);
            });
        } else {
            mBinding.rlDriver.setVisibility(View.GONE);
        }
        //设置收货方信息
        mBinding.tvArrowName.setText("收货人：" + orderInfo.getConsigneeName());
        mBinding.tvArrowAddr.setText("收货地址：" + orderInfo.getDeliveryAddress());
        mBinding.tvArrowPhone.setText(orderInfo.getConsigneePhone());
        // Tapping the phone shows a confirm dialog. Its OK button fires ACTION_DIAL, which opens
        // the dialer with the number filled in and does not place the call.
        mBinding.tvArrowPhone.setOnClickListener(view -> {
            new PromptDialog(this)
                    .setTvContent(orderInfo.getConsigneePhone())
                    .setBtnClose("取消").setBtnOk("呼叫").setBtnOkClickListener(view1 -> {
                //跳转呼叫页面
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderInfo.getConsigneePhone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }).show();
        });
        //        设置结算方式
        if (TextUtils.equals("0", orderInfo.getOrderPayType())) {
            mBinding.tvMfoderPayMode.setText("回单结算");
        } else {
            mBinding.tvMfoderPayMode.setText("货到付款");
        }
        //设置需求
        mBinding.tvMfCarType.setText(orderInfo.getCarType());//车型
        mBinding.tvCagro.setText(orderInfo.getCargoType());//货物
        // The car length string is shown as is, with "m" added.
        mBinding.tvCarSize.setText(orderInfo.getCarSize() + "m");//所需车长
        // The test is textual. "0", "0.0", "0.00" or an empty value shows "无". "12.5" shows
        // "12.5t", and "0.000" would show "0.000t".
        if (orderInfo.getWeight().equals("0") || orderInfo.getWeight().equals("0.0") || orderInfo.getWeight().equals("0.00") || orderInfo.getWeight().equals("")) {
            mBinding.tvWeight.setText("无");
        } else {
            mBinding.tvWeight.setText(orderInfo.getWeight() + "t");
        }
        //        最大件数
        if (orderInfo.getNums().equals("0") || orderInfo.getNums().equals("0.0") || orderInfo.getNums().equals("0.00") || orderInfo.getNums().equals("")) {
            mBinding.tvNum.setText("无");
        } else {
            mBinding.tvNum.setText(orderInfo.getNums() + "件");
        }
        //        最大体积
        if (orderInfo.getVolume().equals("0") || orderInfo.getVolume().equals("0.0") || orderInfo.getVolume().equals("0.00") || orderInfo.getVolume().equals("")) {
            mBinding.tvVolume.setText("无");
        } else {
            mBinding.tvVolume.setText(orderInfo.getVolume() + "m³");
        }

        //设置运单信息
        mBinding.tvOrderNo.setVisibility(View.GONE);
        mBinding.tvPreCargono.setText("运单编号：" + orderInfo.getCargoNo());
        mBinding.tvPreOrderTime.setText("下单时间：" + orderInfo.getCreateTime());
        mBinding.tvLoadCarTime.setText("装车时间：" + orderInfo.getTruckLoadingTime());
        mBinding.tvDeliveryTime.setText("卸货时间：" + orderInfo.getDeliveryTime());

//                根据订单状态,显示不同的按钮
        switchOrderStatus(bean, orderInfo, motorInfo);
    }

    /**
     * Matches the state as a string, so "10" is its own case and never matches "1". Branches that
     * do not set a button's visibility leave it as an earlier call or the layout left it.
     */
    private void switchOrderStatus(OrderDetailsAllBean bean, OrderBean orderInfo, DrBean motorInfo) {
        switch (orderInfo.getOrderState()) {
            // States "0" and "1" get the same buttons: left sends a reminder, right opens the
            // cancel screen with the "order_no" key.
            case "0"://待接单
                mBinding.tvStatus.setText("待接单");
                mBinding.btnRight.setVisibility(View.VISIBLE);
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnLeft.setText("催单");
                mBinding.btnRight.setText("取消运单");
                mBinding.btnRight.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", orderNo);
                    startActivity(MfCancelActivity.class, bundle);
                });
                mBinding.btnLeft.setOnClickListener(view -> {
                    onReminderOrder(orderNo);
                });
                break;
            case "1"://待装货
                mBinding.tvStatus.setText("待装货");
                mBinding.btnRight.setVisibility(View.VISIBLE);
                mBinding.btnRight.setText("取消运单");
                mBinding.btnRight.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", orderNo);
                    startActivity(MfCancelActivity.class, bundle);
                });
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnLeft.setText("催单");
                mBinding.btnLeft.setOnClickListener(view -> {
                    onReminderOrder(orderNo);
                });
                break;
            // States "2" through "5" share the in-transit label. The album screen expects the key
            // "orderNo", not "order_no".
            case "2":
            case "3":
            case "4":
            case "5"://运输中
                mBinding.tvStatus.setText("运输中");
                mBinding.btnRight.setVisibility(View.VISIBLE);
                mBinding.btnRight.setText("查看回执");
                mBinding.btnRight.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    startActivity(MfOrderAlbumActivity.class, bundle);
                });
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnLeft.setText("催单");
                mBinding.btnLeft.setOnClickListener(view -> {
                    onReminderOrder(orderNo);
                });
                break;
            case "6":
            // Branch example: isEvaluate "0" with a driver takes the first path. Any other flag,
            // or no driver, takes the else path.
            case "7"://待结算
                mBinding.tvStatus.setText("待结算");
                if ("0".equals(bean.isEvaluate()) && motorInfo != null) {
                    // On this path the left button shows receipts. The right button is given the
                    // evaluate action but is set to GONE.
                    mBinding.btnLeft.setText("查看回执");
                    mBinding.btnLeft.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", orderNo);
                        startActivity(MfOrderAlbumActivity.class, bundle);
                    });
                    mBinding.btnRight.setText("评价");
                    mBinding.btnRight.setVisibility(View.GONE);
                    mBinding.btnRight.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("account_type", 0);
                        bundle.putInt("motormanId", motorInfo.getId());
                        bundle.putString("order_no", orderNo);
                        startActivity(CommentActivity.class, bundle);
                    });
                } else {
                    mBinding.btnLeft.setVisibility(View.GONE);
                    // The listener is cleared as well as the button hidden, so that an action
                    // attached for an earlier state cannot still fire.
                    mBinding.btnLeft.setOnClickListener(null);
                    mBinding.btnRight.setText("查看回执");
                    mBinding.btnRight.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", orderNo);
                        startActivity(MfOrderAlbumActivity.class, bundle);
                    });
                }
                break;
            // States "8" and "9" offer only the receipt album, on the right button.
            case "8"://卸货异常
                mBinding.tvStatus.setText("卸货异常");
                mBinding.btnLeft.setVisibility(View.GONE);
                mBinding.btnLeft.setOnClickListener(null);
                mBinding.btnRight.setText("查看回执");
                mBinding.btnRight.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    startActivity(MfOrderAlbumActivity.class, bundle);
                });
                break;
            case "9"://已取消
                mBinding.tvStatus.setText("运单取消");
                mBinding.btnLeft.setVisibility(View.GONE);
                mBinding.btnLeft.setOnClickListener(null);
                mBinding.btnRight.setText("查看回执");
                mBinding.btnRight.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    startActivity(MfOrderAlbumActivity.class, bundle);
                });
                break;
            case "10"://已完成
                mBinding.tvStatus.setText("已完成");
                //隐藏已被评价的评论按钮
                if ("0".equals(bean.isEvaluate()) && motorInfo != null) {
                    mBinding.btnLeft.setText("查看回执");
                    mBinding.btnLeft.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", orderNo);
                        startActivity(MfOrderAlbumActivity.class, bundle);
                    });
                    mBinding.btnRight.setText("评价");
                    mBinding.btnRight.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("account_type", 0);
                        // Checks motorInfo again when the button is tapped. Without a driver, a
                        // toast says the waybill cannot be evaluated.
                        if (motorInfo != null && String.valueOf(motorInfo.getId()) != null) {
                            bundle.putInt("motormanId", motorInfo.getId());
                            bundle.putString("order_no", orderNo);
                            startActivity(CommentActivity.class, bundle);
                        } else {
                            ToastUtils.showShort("没有司机，该运单无法评价");
                        }

                    });
                } else {
                    mBinding.btnLeft.setVisibility(View.GONE);
                    mBinding.btnLeft.setOnClickListener(null);
                    mBinding.btnRight.setText("查看回执");
                    mBinding.btnRight.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", orderNo);
                        startActivity(MfOrderAlbumActivity.class, bundle);
                    });
                }
                break;
            // An unmatched state, null excepted, blanks both buttons and drops their listeners but
            // leaves their visibility unchanged.
            default:
                mBinding.tvStatus.setText("未知状态");
                mBinding.btnLeft.setText("");
                mBinding.btnLeft.setOnClickListener(null);
                mBinding.btnRight.setText("");
                mBinding.btnRight.setOnClickListener(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, and EventBus throws if the same
        // subscriber registers twice. The guard prevents that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering only here means events still arrive while the screen is stopped but not
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage msg) {
        if (msg.getEventType() == EventBusMessage.MF_COMMENT_SUCCESS) {
            loadData();
        }
    }

    /**
     * 催单接口
     */
    private void onReminderOrder(String orderNo) {
        //点击催单执行的操作
        if (TextUtils.isEmpty(orderNo)) {
            // Without a number no request is sent, and only a toast is shown.
            ToastUtils.showShort("暂未获取到相应运单编号，请联系平台");
            return;
        }
        // The dialog is built before the request so that both callbacks can show it. Its title is
        // the server's text on success or the failure message on failure.
        ReminderDialog reminderDialog = new ReminderDialog(this);
        reminderDialog.setCancelable(true);
        //发起催单请求
        new HttpUtil(this, true)
                .api(Api.getApiService().onMfReminderOrder(orderNo))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String t) {
                        reminderDialog.setTitle(t);
                        reminderDialog.show();
                    }

                    @Override
                    protected void onFail(String failMsg) {
                        reminderDialog.setTitle(failMsg);
                        reminderDialog.show();
                    }
                });
    }
}
