/*
 * Shows one freight order to a driver and moves it through its states. The order number from the
 * launching bundle is fetched by getOrderDetails on load, on every resume and after each payment
 * event. showOrderDetails fills the views, and switchOrderStatus wires the two bottom buttons for
 * the current state. Button actions open cached DrOrderSubmitDialog instances, whose media and
 * reason go through submitOrderInfo to updateOrderState, or they run the settlement,
 * payment-confirmation and support-chat flows. Each successful server call reloads the details so
 * the buttons follow the new state, and activity results are passed on to whichever submit dialog
 * is showing.
 */
package com.tx.echain.view.driver.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.meiqia.meiqiasdk.util.MQUtils;
import com.tx.echain.MQGlideImageLoader;
import com.tx.echain.R;
import com.tx.echain.WebViewsActivity;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.AccountBean;
import com.tx.echain.bean.DrBean;
import com.tx.echain.bean.MfBean;
import com.tx.echain.bean.OrderBean;
import com.tx.echain.bean.OrderDetailsAllBean;
import com.tx.echain.constant.Constant;
import com.tx.echain.constant.States;
import com.tx.echain.databinding.ActivityDriverOrderDetailsBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.BaseBean;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.GPSUtils;
import com.tx.echain.utils.user.DrUserUtils;
import com.tx.echain.view.driver.mine.wechatalipay.PayActivity;
import com.tx.echain.widget.dialog.DrOrderSubmitDialog;
import com.tx.echain.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are reached through mBinding, which the generic parameter types to the generated binding
 * of activity_driver_order_details.
 */
public class DrOrderDetailsActivity extends BaseActivity<ActivityDriverOrderDetailsBinding> {
    private static final String TAG = "DrOrderDetailsActivity";
    /**
     * orderNo keys every server call in this screen and is passed to the agreement, pay and album
     * screens; cargoNo is used only in the prefilled support-chat message.
     */
    private String orderNo, cargoNo;
    /**
     * Each submit dialog is built on first use and then kept for the life of the activity, so
     * later taps reuse the same instance. Its submit listener keeps the orderId, and for normal
     * unloading the pay type, captured when it was built. These fields are also the targets that
     * onActivityResult forwards results to.
     */
    private DrOrderSubmitDialog drNmLoadCarDialog, drExLoadCarDialog, drExMidwayDialog,
            drNmUnLoadCarDialog, drExUnLoadCarDialog;
    private int statusNum;
    /**
     * orderPayType holds the pay type from the last fetch ("1" or "0" are the values handled);
     * rechargeMoney is copied from the order so the accept flow can hand it to PayActivity.
     */
    private String orderPayType = "", rechargeMoney;
    /**
     * Holds saved accounts whose acquiesce value equals the acquiesce field. getAccountList
     * chooses its layout by whether this list is empty and prefills from its first entry.
     */
    private List<AccountBean> accountBean = new ArrayList<>();
    /**
     * Mirrors the agreement checkbox; only the checkbox click listener flips it.
     */
    private boolean check = true;
    /**
     * Filter value compared against each fetched account's acquiesce in showSettlementDialog.
     */
    private String acquiesce = "0";
    /**
     * Default flag sent when a new account is saved: "0" after tapping the default option, "1"
     * after tapping the other, and "0" if neither is tapped.
     */
    String acquiesceFlag = "0";
    /**
     * Request code for the location-settings screen; onActivityResult does not branch on it.
     */
    private int GPS_REQUEST_CODE = 1;

    @Override
    protected int layoutId() {
        return R.layout.activity_driver_order_details;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        // A missing key leaves orderNo null, and getOrderDetails then shows a toast and closes the
        // screen.
        orderNo = bundle.getString("orderNo");
        cargoNo = bundle.getString("cargoNo");
        // Falls back to 1 when the launcher does not pass a status.
        statusNum = bundle.getInt("statusNum", 1);
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.ivBack.setOnClickListener(v -> finish());
        mBinding.titleBar.tvTitle.setText("运单详情");
    }

    @Override
    protected void initViews() {
        // The agreement link opens a web page for this order, keyed by orderNo.
        mBinding.tvAgreement.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", orderNo);
            startActivity(WebViewsActivity.class, bundle);
        });

        // Prompts for GPS as the screen is set up if the GPS provider is off.
        openGPSSEtting(this);
    }

    @Override
    protected void loadData() {
        // Shared refresh entry point; submitOrderInfo, confirmGetMoney and the settlement dialog
        // call it after a success so the buttons match the new state.
        getOrderDetails();
    }

    private void getOrderDetails() {
        // An empty or null order number never reaches the server: the screen shows a toast and
        // finishes.
        if (!TextUtils.isEmpty(orderNo)) {
            new HttpUtil(this, true).api(Api.getApiService().getOrderDetails(orderNo))
                    .call(new HttpResult<OrderDetailsAllBean>() {
                        @Override
                        protected void onSuccess(OrderDetailsAllBean bean) {
                            showOrderDetails(bean);
                        }

                        @Override
                        protected void onFail(String msg) {
                            // The error code "408" in the response's base bean is treated as an
                            // unknown order, per the inline comment, and the screen closes; any
                            // other failure keeps it open and shows the server message.
                            if (getBaseBean().getCode().equals("408")) { //该运单编号不存在
                                ToastUtils.showShort("该运单编号不存在");
                                finish();
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    });
        } else {
            ToastUtils.showShort("运单编号不能为空");
            finish();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showOrderDetails(OrderDetailsAllBean bean) {
        // The response has three parts; the shipper and driver parts are null-checked below, while
        // orderInfo is used without a check.
        MfBean mfBean = bean.getElwlManufacturers();
        OrderBean orderBean = bean.getOrderInfo();
        DrBean drBean = bean.getMotorInfo();

        // Kept in a field because the accept button's listener reads it when tapped, not when
        // wired.
        rechargeMoney = orderBean.getRechargeMoney();

        mBinding.tvRemarks.setText(orderBean.getRemark());
        mBinding.tvPrice.setText(orderBean.getReceipt() + "元");
        mBinding.tvSettlementAmount.setText(orderBean.getSettlementAmount() + "元");

        if (mfBean != null) {
            mBinding.tvMfName.setText("发货人：" + orderBean.getConsignor());
            mBinding.tvMfPhone.setText(mfBean.getPhone());
            // Tapping the number first asks for confirmation; ACTION_DIAL opens the dialer with
            // the number filled in and does not place the call itself.
            mBinding.tvMfPhone.setOnClickListener(v -> {
                new PromptDialog(this)
                        .setTvContent(mfBean.getPhone())
                        .setBtnClose("取消")
                        .setBtnOk("呼叫")
                        .setBtnOkClickListener(v1 -> {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mfBean.getPhone()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            this.startActivity(intent);
                        }).show();
            });
            mBinding.tvMfAddress.setText(orderBean.getShipAddress());
        }

        if (drBean != null) {
            // The bottom buttons and the status row are shown only when the assigned driver's
            // phone equals the logged-in driver's phone; with another driver or no driver the
            // screen is read-only. switchOrderStatus still wires the hidden buttons.
            if (drBean.getPhone().equals(DrUserUtils.getPhone())) {//判断是不是当前司机的运单信息
                mBinding.llBottomBtn.setVisibility(View.VISIBLE);
                mBinding.llWaybillStatus.setVisibility(View.VISIBLE);
            } else {
                mBinding.llBottomBtn.setVisibility(View.GONE);
                mBinding.llWaybillStatus.setVisibility(View.GONE);
            }
        } else {
            mBinding.llBottomBtn.setVisibility(View.GONE);
            mBinding.llWaybillStatus.setVisibility(View.GONE);
        }

        // Unlike the shipper block, the consignee fields are always filled, since they come from
        // orderInfo.
        mBinding.tvCgName.setText("收货人：" + orderBean.getConsigneeName());
        mBinding.tvCgPhone.setText(orderBean.getConsigneePhone());
        mBinding.tvCgPhone.setOnClickListener(v -> {
            new PromptDialog(this)
                    .setTvContent(orderBean.getConsigneePhone())
                    .setBtnClose("取消")
                    .setBtnOk("呼叫")
                    .setBtnOkClickListener(v12 -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderBean.getConsigneePhone()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.startActivity(intent);
                    }).show();
        });
        mBinding.tvCgAddress.setText(orderBean.getDeliveryAddress());

        mBinding.tvCargoType.setText(orderBean.getCargoType());
        mBinding.tvCarType.setText(orderBean.getCarType());

        orderPayType = orderBean.getOrderPayType();
        mBinding.tvCarSize.setText(orderBean.getCarSize() + "m");
        // Pay type "1" shows cash on delivery with the price row, and "0" shows receipt settlement
        // with the price hidden; any other value leaves the label and row as they were.
        if (TextUtils.equals(orderPayType, "1")) { // 已收
            mBinding.tvOrderPayMode.setText("货到付款");
            mBinding.llPrice.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(orderPayType, "0")) {// 未收
            mBinding.tvOrderPayMode.setText("回单结算");
            mBinding.llPrice.setVisibility(View.GONE);
        }
        // Only the literal strings "0", "0.0", "0.00" and empty count as no value. For example
        // "0.00" shows 无 and "12.5" shows "12.5t". Count and volume below follow the same rule
        // with their own units.
        if (orderBean.getWeight().equals("0") || orderBean.getWeight().equals("0.0") ||
                orderBean.getWeight().equals("0.00") || orderBean.getWeight().equals("")) {
            mBinding.tvWeight.setText("无");
        } else {
            mBinding.tvWeight.setText(orderBean.getWeight() + "t");
        }

        if (orderBean.getNums().equals("0") || orderBean.getNums().equals("0.0")
                || orderBean.getNums().equals("0.00") || orderBean.getNums().equals("")) {
            mBinding.tvNums.setText("无");
        } else {
            mBinding.tvNums.setText(orderBean.getNums() + "件");
        }

        if (orderBean.getVolume().equals("0") || orderBean.getVolume().equals("0.0")
                || orderBean.getVolume().equals("0.00") || orderBean.getVolume().equals("")) {
            mBinding.tvVolume.setText("无");
        } else {
            mBinding.tvVolume.setText(orderBean.getVolume() + "m³");
        }

        mBinding.tvOrderNo.setText("运单编号：" + orderBean.getCargoNo());
        mBinding.tvCreateTime.setText("下单时间：" + orderBean.getCreateTime());
        mBinding.tvLoadTime.setText("装车时间：" + orderBean.getFinishedTimePlan());
        mBinding.tvDeliveryTime.setText("卸货时间：" + orderBean.getCompleteTimePlan());
        // Some branches of switchOrderStatus replace this label with their own text.
        mBinding.tvStatus.setText(States.getDrOrderState(orderBean.getOrderState()));
        // Receives the freshly fetched pay type and deposit, so each refresh rebinds the buttons
        // with current values.
        switchOrderStatus(orderBean.getOrderState(), orderBean.getId(), orderPayType, orderBean.getDeposit());

        // The agreement box is shown as checked on every refresh, before the user taps it.
        mBinding.checkBox.setSelected(true);
        mBinding.checkBox.setChecked(true);
        // Toggles the selected and checked look together with the check field, so the accept
        // handler's isChecked test follows the taps.
        mBinding.checkBox.setOnClickListener(v -> {
            if (check) {
                check = false;
                mBinding.checkBox.setSelected(false);
                mBinding.checkBox.setChecked(false);
            } else {
                check = true;
                mBinding.checkBox.setSelected(true);
                mBinding.checkBox.setChecked(true);
            }
        });
    }

    // 按运单状态设置底部按钮
    private void switchOrderStatus(String orderState, String orderId, String orderPayType, String deposit) {
        // Each refresh resets visibilities, texts and listeners for the state string. New
        // listeners replace the old ones, but the cached submit dialogs keep the orderId from when
        // they were first built. States "2"/"3", "4"/"5" and "8"/"9" share layouts, and an unknown
        // state hides both buttons and the checkbox.
        switch (orderState) {
            case "0"://待接单
                mBinding.btn1.setVisibility(View.INVISIBLE);
                mBinding.btn2.setVisibility(View.VISIBLE);
                mBinding.checkBox.setVisibility(View.VISIBLE);
                mBinding.llAgreement.setVisibility(View.VISIBLE);
                mBinding.btn2.setText("接单");
                mBinding.btn2.setOnClickListener(v -> {
                    // Accepting needs the agreement box checked. The pay screen gets the order
                    // number, pay type, deposit and recharge money; payment results come back
                    // through Event, which refetches the order.
                    if (mBinding.checkBox.isChecked()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", orderNo);
                        bundle.putString("orderPayType", orderPayType);
                        bundle.putString("deposit", deposit);
                        bundle.putString("rechargeMoney", rechargeMoney);
                        startActivity(PayActivity.class, bundle);
                    } else {
                        ToastUtils.showShort("您还未同意当前协议");
                    }
                });
                break;
            case "1"://待装车
                mBinding.checkBox.setVisibility(View.GONE);
                mBinding.btn1.setVisibility(View.VISIBLE);
                mBinding.btn1.setText("异常装车");
                mBinding.btn1.setOnClickListener(v -> {
                    // Abnormal loading asks for GPS when it is off, but the submit dialog opens
                    // whether or not the user turns it on.
                    if (!GPSUtils.isOPen(this)) {
                        GPSUtils.openGPS(this);
                    }
                    if (drExLoadCarDialog == null) {
                        drExLoadCarDialog = new DrOrderSubmitDialog(this, DrOrderSubmitDialog.TYPE_EXCEPTION_LOAD_CAR, "");
                        drExLoadCarDialog.setOnSubmitListener(() -> {
                            // The empty pay type is passed because submitOrderInfo reads it only
                            // for normal unloading.
                            submitOrderInfo(drExLoadCarDialog, orderId, "");
                        });
                    }
                    drExLoadCarDialog.show();
                });
                mBinding.btn2.setVisibility(View.VISIBLE);
                mBinding.btn2.setText("装车");
                mBinding.btn2.setOnClickListener(v -> {
                    if (drNmLoadCarDialog == null) {
                        drNmLoadCarDialog = new DrOrderSubmitDialog(this, DrOrderSubmitDialog.TYPE_NORMAL_LOAD_CAR, "");
                        drNmLoadCarDialog.setOnSubmitListener(() -> {
                            submitOrderInfo(drNmLoadCarDialog, orderId, "");
                        });
                    }
                    drNmLoadCarDialog.show();
                });
                break;

            case "2"://运输中
            case "3"://运输中
                mBinding.checkBox.setVisibility(View.GONE);
                mBinding.btn1.setVisibility(View.VISIBLE);
                mBinding.btn1.setText("中途异常");
                mBinding.btn1.setOnClickListener(v -> {
                    if (drExMidwayDialog == null) {
                        drExMidwayDialog = new DrOrderSubmitDialog(this, DrOrderSubmitDialog.TYPE_EXCEPTION_MIDWAY, "");
                        drExMidwayDialog.setOnSubmitListener(() -> {
                            submitOrderInfo(drExMidwayDialog, orderId, "");
                        });
                    }
                    drExMidwayDialog.show();
                });
                mBinding.btn2.setVisibility(View.VISIBLE);
                mBinding.btn2.setText("卸货");
                mBinding.btn2.setOnClickListener(v -> {
                    // Unloading first shows a normal-or-abnormal choice before any submit dialog
                    // opens.
                    showChoiceUnLoadCarDialog(orderId, orderPayType);
                });
                break;

            case "4":
            case "5":
                mBinding.checkBox.setVisibility(View.GONE);
                mBinding.btn1.setVisibility(View.VISIBLE);
                mBinding.btn1.setText("联系客服");
                mBinding.btn2.setVisibility(View.VISIBLE);
                mBinding.btn2.setText("查看图片");
                mBinding.btn2.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    startActivity(DrOrderAlbumActivity.class, bundle);
                });
                mBinding.btn1.setOnClickListener(v -> {
                    conversationWrapper();
                });
                break;

            case "6":
                mBinding.checkBox.setVisibility(View.GONE);
                // Replaces the label from States for this state.
                mBinding.tvStatus.setText("待结算");
                mBinding.btn1.setVisibility(View.VISIBLE);
                mBinding.btn1.setText("联系客服");
                mBinding.btn2.setVisibility(View.VISIBLE);
                mBinding.btn2.setText("申请结算");
                mBinding.btn1.setOnClickListener(v -> {
                    conversationWrapper();
                });
                mBinding.btn2.setOnClickListener(v -> {
                    // Loads saved accounts first; the settlement dialog opens only after that call
                    // succeeds.
                    showSettlementDialog(orderId);
                });
                break;

            case "7":
                mBinding.checkBox.setVisibility(View.GONE);
                mBinding.tvStatus.setText("待收款");
                mBinding.btn1.setVisibility(View.VISIBLE);
                mBinding.btn1.setText("查看图片");
                mBinding.btn1.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    startActivity(DrOrderAlbumActivity.class, bundle);
                });
                mBinding.btn2.setVisibility(View.VISIBLE);
                mBinding.btn2.setText("确认收款");
                mBinding.btn2.setOnClickListener(v -> {
                    // Confirmation runs through a prompt before any request is sent.
                    confirmGetMoney();
                });
                break;

            case "8":
            case "9":
                mBinding.checkBox.setVisibility(View.GONE);
                mBinding.btn1.setVisibility(View.VISIBLE);
                mBinding.btn2.setVisibility(View.VISIBLE);
                mBinding.btn2.setText("查看图片");
                mBinding.btn1.setText("联系客服");
                mBinding.btn2.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    startActivity(DrOrderAlbumActivity.class, bundle);
                });
                mBinding.btn1.setOnClickListener(v -> {
                    conversationWrapper();
                });
                break;

            case "10"://已完成
                mBinding.checkBox.setVisibility(View.GONE);
                mBinding.tvStatus.setText("已完成");
                mBinding.btn1.setVisibility(View.INVISIBLE);
                mBinding.btn2.setVisibility(View.VISIBLE);
                mBinding.btn2.setText("查看图片");
                mBinding.btn2.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    startActivity(DrOrderAlbumActivity.class, bundle);
                });
                break;

            default:
                // Unknown states leave no action, so a new server state shows only its label.
                mBinding.checkBox.setVisibility(View.GONE);
                mBinding.btn1.setVisibility(View.INVISIBLE);
                mBinding.btn2.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 is the storage request made by conversationWrapper. A grant re-enters the chat
        // flow, and a denial shows the chat library's no-permission message.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    conversationWrapper();
                } else {
                    MQUtils.show(this, R.string.mq_sdcard_no_permission);
                }
                break;
        }
    }

    private void conversationWrapper() {
        // The chat opens only when write-storage permission is held; otherwise it asks for the
        // permission, and onRequestPermissionsResult calls this method again after a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // Sets the chat library's image loader to the Glide-based one before every launch.
            MQImage.setImageLoader(new MQGlideImageLoader());
            // The chat opens with a prefilled message that quotes cargoNo.
            startActivity((new MQIntentBuilder(this)).setPreSendTextMessage("我想咨询运单编号:" + cargoNo).build());
        }
    }

    //上传运单信息
    private void submitOrderInfo(DrOrderSubmitDialog drOrderSubmitDialog, String orderId, String orderPayType) {
        // Checks run in a fixed order: at least two non-empty image URLs, at least one video, then
        // the rules for the dialog's type. The first failure shows a toast and returns, leaving
        // the dialog open. Empty slots are skipped, so images ["a","","b"] count as 2 and pass.
        int imageNum = 0;
        for (String s : drOrderSubmitDialog.getImageUrls()) {
            if (!TextUtils.isEmpty(s)) {
                imageNum++;
            }
        }

        if (imageNum < 2) {
            ToastUtils.showLong("请至少上传2张图片");
            return;
        }

        int videoNum = 0;
        for (String s : drOrderSubmitDialog.getVideoUrls()) {
            if (!TextUtils.isEmpty(s)) {
                videoNum++;
            }
        }

        if (videoNum < 1) {
            ToastUtils.showLong("请至少上传1段视频");
            return;
        }

        List<Map<String, String>> imgOrderUrlList = new ArrayList<>();
        Map<String, String> imgOrderUrl;
        String remark = "";
        String drOrderState = "";
        String photoType = "";

        // The dialog type sets the target state and the photo type given to every image and video
        // entry: normal load "2"/"0", abnormal load "3"/"0", normal unload "6"/"1", abnormal
        // unload "8"/"1", midway "4"/"3". Any other type returns without a request.
        switch (drOrderSubmitDialog.getType()) {
            case DrOrderSubmitDialog.TYPE_NORMAL_LOAD_CAR: //正常装车
                drOrderState = "2";
                photoType = "0";
                break;

            case DrOrderSubmitDialog.TYPE_EXCEPTION_LOAD_CAR://异常装车
                drOrderState = "3";
                photoType = "0";
                remark = drOrderSubmitDialog.getExceptionsReason();
                // Abnormal loading needs a chosen reason, which is sent as the remark.
                if (TextUtils.isEmpty(remark)) {
                    ToastUtils.showShort("请选择异常原因");
                    return;
                }
                break;

            case DrOrderSubmitDialog.TYPE_NORMAL_UNLOAD_CAR://正常卸车
                photoType = "1";
                String addr = drOrderSubmitDialog.getRecepitUrl();
                // Pay type "1" needs a payment screenshot, added first as a type "2" entry. Any
                // other pay type needs a receipt URL. The receipt entry below is appended in both
                // branches.
                if (TextUtils.equals("1", orderPayType)) {//已收
                    String skAddr = drOrderSubmitDialog.getSceadUrl();
                    if (TextUtils.isEmpty(skAddr)) {
                        ToastUtils.showShort("请上传收款截图");
                        return;
                    } else {
                        imgOrderUrl = new HashMap<>();
                        imgOrderUrl.put("videoUrl", skAddr);
                        imgOrderUrl.put("groups", "0");
                        imgOrderUrl.put("type", "2");
                        imgOrderUrl.put("remarks", "");
                        imgOrderUrlList.add(imgOrderUrl);
                    }
                } else {//未收回单
                    if (TextUtils.isEmpty(addr)) {
                        ToastUtils.showShort("请上传回执");
                        return;
                    }
                }

                imgOrderUrl = new HashMap<>();
                imgOrderUrl.put("videoUrl", addr);
                imgOrderUrl.put("groups", "0");
                imgOrderUrl.put("type", "2");
                imgOrderUrl.put("remarks", "");
                imgOrderUrlList.add(imgOrderUrl);

                drOrderState = "6";
                break;

            case DrOrderSubmitDialog.TYPE_EXCEPTION_UNLOAD_CAR://异常卸车
                drOrderState = "8";
                photoType = "1";
                remark = drOrderSubmitDialog.getExceptionsReason();
                if (TextUtils.isEmpty(remark)) {
                    ToastUtils.showShort("请填写异常原因");
                    return;
                }
                break;

            // Midway exceptions send no remark, so only the media checks above apply.
            case DrOrderSubmitDialog.TYPE_EXCEPTION_MIDWAY://中途异常
                drOrderState = "4";
                photoType = "3";
                break;

            default:
                return;
        }

        // Images and then videos are appended in slot order, images with groups "0" and videos
        // with "1", all with this type's photo type. For example, a normal load with two images
        // and one video gives three entries: two with groups "0" and one with "1", each with type
        // "0".
        for (int i = 0; i < drOrderSubmitDialog.getImageUrls().length; i++) {
            if (!TextUtils.isEmpty(drOrderSubmitDialog.getImageUrls()[i])) {
                imgOrderUrl = new HashMap<>();
                imgOrderUrl.put("videoUrl", drOrderSubmitDialog.getImageUrls()[i]);
                imgOrderUrl.put("groups", "0");
                imgOrderUrl.put("type", photoType);
                imgOrderUrl.put("remarks", "");
                imgOrderUrlList.add(imgOrderUrl);
            }
        }

        for (int i = 0; i < drOrderSubmitDialog.getVideoUrls().length; i++) {
            if (!TextUtils.isEmpty(drOrderSubmitDialog.getVideoUrls()[i])) {
                imgOrderUrl = new HashMap<>();
                imgOrderUrl.put("videoUrl", drOrderSubmitDialog.getVideoUrls()[i]);
                imgOrderUrl.put("groups", "1");
                imgOrderUrl.put("type", photoType);
                imgOrderUrl.put("remarks", "");
                imgOrderUrlList.add(imgOrderUrl);
            }
        }

        // The whole list is sent as one JSON array string, along with the order number, order id,
        // target state and remark.
        Gson gson = new Gson();
        String json = gson.toJson(imgOrderUrlList);

        new HttpUtil(this, true).api(Api.getApiService().updateOrderState(orderNo, orderId, drOrderState, remark, json))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        ToastUtils.showShort("操作成功");
                        // Only a success closes the dialog and reloads; a failure shows the
                        // message and leaves the dialog open.
                        drOrderSubmitDialog.dismiss();
                        loadData();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

    }

    // 确认收款
    private void confirmGetMoney() {
        PromptDialog promptDialog = new PromptDialog(this);
        promptDialog.setTvContent("确认收款？")
                .setTvContentTextSize(16)
                .setBtnCloseVisibility(View.VISIBLE)
                .setBtnClose("取消")
                .setBtnOk("确定")
                .setBtnOkClickListener(v -> {
                    // The request is sent only after OK is tapped; success closes the prompt and
                    // reloads.
                    new HttpUtil(this, true).api(Api.getApiService().onConfirmGetMoney(orderNo))
                            .call(new HttpResult<String>() {
                                @Override
                                protected void onSuccess(String s) {
                                    ToastUtils.showShort("操作成功");
                                    promptDialog.dismiss();
                                    loadData();
                                }

                                @Override
                                protected void onFail(String msg) {
                                    ToastUtils.showShort(msg);
                                }
                            });
                });
        // Not cancellable, so only its buttons close it; after a failure it stays open for another
        // try.
        promptDialog.setCancelable(false);
        promptDialog.show();
    }

    // 选择正常卸车或异常卸车
    private void showChoiceUnLoadCarDialog(String orderId, String orderPayType) {
        // Plain dialog with no title and a fully transparent window background, so the layout
        // draws its own frame.
        AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_unloadcar_choice);
        dialog.show();

        // The normal-unload dialog gets the pay type both when it is built and through its submit
        // listener, which applies the screenshot-or-receipt rule. The choice dialog closes once
        // the submit dialog is shown.
        dialog.findViewById(R.id.ll_unloadcar_normal).setOnClickListener(v -> {
            if (drNmUnLoadCarDialog == null) {
                drNmUnLoadCarDialog = new DrOrderSubmitDialog(this, DrOrderSubmitDialog.TYPE_NORMAL_UNLOAD_CAR, orderPayType);
                drNmUnLoadCarDialog.setOnSubmitListener(() -> {
                    submitOrderInfo(drNmUnLoadCarDialog, orderId, orderPayType);
                });
            }
            drNmUnLoadCarDialog.show();
            dialog.dismiss();
        });

        dialog.findViewById(R.id.ll_unloadcar_exception).setOnClickListener(v -> {
            if (drExUnLoadCarDialog == null) {
                drExUnLoadCarDialog = new DrOrderSubmitDialog(this, DrOrderSubmitDialog.TYPE_EXCEPTION_UNLOAD_CAR, "");
                drExUnLoadCarDialog.setOnSubmitListener(() -> {
                    submitOrderInfo(drExUnLoadCarDialog, orderId, "");
                });
            }
            drExUnLoadCarDialog.show();
            dialog.dismiss();
        });
    }

    //查询账户信息
    private void getAccountList(String orderId) {
        AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // With a saved default account, the settlement layout opens prefilled from the first
        // entry; with none, the add-account layout opens with a default or non-default toggle.
        if (accountBean != null && accountBean.size() > 0) {
            dialog.setContentView(R.layout.dialog_settlement);
            ((EditText) dialog.findViewById(R.id.et_name)).setText(accountBean.get(0).getName());
            ((EditText) dialog.findViewById(R.id.et_bank)).setText(accountBean.get(0).getBankName());
            ((EditText) dialog.findViewById(R.id.et_bank_addr)).setText(accountBean.get(0).getBankAdress());
            ((EditText) dialog.findViewById(R.id.et_bankCardNumber)).setText(accountBean.get(0).getAccount());
        } else if (accountBean != null && accountBean.size() <= 0){
            dialog.setContentView(R.layout.dialog_account);
            ImageView checkBox = dialog.findViewById(R.id.iv_account_default);
            ImageView checkBox1 = dialog.findViewById(R.id.iv_non_default);
            checkBox.setOnClickListener(view -> {
                checkBox.setSelected(true);
                checkBox1.setSelected(false);
                acquiesceFlag = "0";
            });
            checkBox1.setOnClickListener(view -> {
                checkBox.setSelected(false);
                checkBox1.setSelected(true);
                acquiesceFlag = "1";
            });
        }
        dialog.show();

        // The layout choice above means both layouts must provide btn_cancel and btn_submit.
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());

        dialog.findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Field ids differ by layout: bank and address come from et_bank and et_bank_addr in
            // the settlement layout, and from et_bank_name and et_bankCardAddress in the
            // add-account layout.
            String name = "", bank = "", bankAddr = "", bankCardNumber = "";
            if (accountBean != null && accountBean.size() > 0) {
                name = ((EditText) dialog.findViewById(R.id.et_name)).getText().toString();
                bank = ((EditText) dialog.findViewById(R.id.et_bank)).getText().toString();
                bankAddr = ((EditText) dialog.findViewById(R.id.et_bank_addr)).getText().toString();
                bankCardNumber = ((EditText) dialog.findViewById(R.id.et_bankCardNumber)).getText().toString();
            } else if (accountBean != null && accountBean.size() <= 0){
                //保存账户信息
                name = ((EditText) dialog.findViewById(R.id.et_name)).getText().toString();
                bank = ((EditText) dialog.findViewById(R.id.et_bank_name)).getText().toString();
                bankAddr = ((EditText) dialog.findViewById(R.id.et_bankCardAddress)).getText().toString();
                bankCardNumber = ((EditText) dialog.findViewById(R.id.et_bankCardNumber)).getText().toString();
            }

            // Fields are checked in order: name, bank, bank address, card number. The first empty
            // one shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showLong("姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(bank)) {
                ToastUtils.showLong("开户行不能为空");
                return;
            }
            if (TextUtils.isEmpty(bankAddr)) {
                ToastUtils.showLong("开户行地址不能为空");
                return;
            }
            if (TextUtils.isEmpty(bankCardNumber)) {
                ToastUtils.showLong("银行卡号不能为空");
                return;
            }
            // With no saved account, the entered details are also saved as a used account, using a
            // JSON body with the default flag and the driver's id and uuid from DrUserUtils. The
            // settlement request below is sent straight after, without waiting for this result.
            if (accountBean != null && accountBean.size() <= 0) {
                Map<String, Object> params = new HashMap<>();
                params.put("acquiesce", acquiesceFlag);
                params.put("name", name);
                params.put("account", bankCardNumber);
                params.put("bankAdress", bankAddr);
                params.put("bankName", bank);
                params.put("motormanId", DrUserUtils.getId());
                params.put("uuid", DrUserUtils.getUuid());
                RequestBody body = RequestBody.create(Constant.MEDIA_TYPE_JSON, new Gson().toJson(params));
                new HttpUtil(this,true).api(Api.getApiService().addUsedAccount((body))).call(new HttpResult<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean data) {
                        ToastUtils.showShort("操作成功");
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
            }
            String finalName = name;
            String finalBank = bank;
            String finalBankAddr = bankAddr;
            String finalBankCardNumber = bankCardNumber;
            // Settlement sends the order number, "0", the order id, "7" and the four account
            // fields; "7" is the state that switchOrderStatus labels 待收款.
            new HttpUtil(this, true).api(Api.getApiService().onSettlement(orderNo, "0", orderId,
                    "7", finalName, finalBank, finalBankAddr, finalBankCardNumber)).call(new HttpResult<String>() {
                @Override
                protected void onSuccess(String s) {
                    dialog.dismiss();
                    ToastUtils.showShort("操作成功");
                    loadData();
                }

                @Override
                protected void onFail(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
            // The dialog closes as soon as the request is sent, so a failed settlement shows only
            // a toast.
            dialog.dismiss();
        });
    }

    private void showSettlementDialog(String orderId) {
        // Fetches the saved accounts, keeps those whose acquiesce matches the acquiesce field,
        // then opens the dialog on the UI thread. A failure does nothing, so no dialog appears.
        new HttpUtil(this, false).api(Api.getApiService().onUsedAccount())
                .call(new HttpResult<List<AccountBean>>() {
                    @Override
                    protected void onSuccess(List<AccountBean> data) {
                        // Matching entries are appended to whatever accountBean already holds.
                        if (data !=null && data.size()>0){
                            for (int i= 0;i<data.size();i++){
                                if (TextUtils.equals(acquiesce, data.get(i).getAcquiesce())){
                                    accountBean.add(data.get(i));
                                }
                            }
                        }
                        // Posted to the UI thread because building and showing the dialog touches
                        // views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getAccountList(orderId);
                            }
                        });
                    }

                    @Override
                    protected void onFail(String msg) {
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 检查GPS是否打开
     */
    private boolean checkGpsIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // True when the GPS provider is enabled; other location providers are not checked.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void openGPSSEtting(Context context) {
        // Not cancellable and with only the settings button, so the user must leave for the
        // location-settings screen; the result returns under GPS_REQUEST_CODE.
        if (!checkGpsIsOpen()) {
            new AlertDialog.Builder(context)
                    .setTitle("去打开GPS功能")
                    .setMessage("司机端需要用到定位功能,请打开GPS,不开启GPS可能会影响功能异常")
                    .setCancelable(false)
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, GPS_REQUEST_CODE);//此为设置完成后返回到获取界面
                        }
                    })
                    .setCancelable(false)
                    .show();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded, with the request code and data, to each submit
        // dialog that is showing. Any other result code, including one from the settings screen,
        // shows a cancel toast.
        if (resultCode == Activity.RESULT_OK) {
            if (drNmLoadCarDialog != null && drNmLoadCarDialog.isShowing()) {
                drNmLoadCarDialog.onActivityResult(requestCode, data);
            }
            if (drExLoadCarDialog != null && drExLoadCarDialog.isShowing()) {
                drExLoadCarDialog.onActivityResult(requestCode, data);
            }
            if (drExMidwayDialog != null && drExMidwayDialog.isShowing()) {
                drExMidwayDialog.onActivityResult(requestCode, data);
            }
            if (drNmUnLoadCarDialog != null && drNmUnLoadCarDialog.isShowing()) {
                drNmUnLoadCarDialog.onActivityResult(requestCode, data);
            }
            if (drExUnLoadCarDialog != null && drExUnLoadCarDialog.isShowing()) {
                drExUnLoadCarDialog.onActivityResult(requestCode, data);
            }
            if (checkGpsIsOpen()) {
                openGPSSEtting(DrOrderDetailsActivity.this);
            }
        } else {
            ToastUtils.showShort("操作取消");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void Event(EventBusMessage message) {
        // Both payment messages refetch the order so that an accepted order shows its new state
        // and buttons.
        switch (message.getEventType()) {
            case EventBusMessage.DR_WXPAY_MESSAGE:
                getOrderDetails();
                break;
            case EventBusMessage.DR_ALIPAY_MESSAGE:
                getOrderDetails();
                break;

            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the screen, and EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered only in onDestroy, so events still arrive while the screen is stopped, for
        // example while the pay screen is on top.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the order is current after returning from any other
        // screen.
        getOrderDetails();
    }

}
