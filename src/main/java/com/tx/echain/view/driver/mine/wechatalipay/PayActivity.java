/*
 * Takes the deposit or recharge amount for an order and pays it through WeChat Pay or Alipay. The
 * driver picks a method, confirms in a dialog, and the app asks the server for payment parameters.
 * For WeChat it sends the amount in cents and passes the signed reply to the WeChat SDK. For
 * Alipay it sends the amount as given and passes the order string to PayUtils. The screen closes
 * when an EventBus payment message arrives. It registers for these in onStart and unregisters in
 * onDestroy.
 */
package com.tx.echain.view.driver.mine.wechatalipay;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.bean.WxPayBean;
import com.tx.echain.databinding.ActivityPayBinding;
import com.tx.echain.event.EventBusMessage;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.PayUtils;
import com.tx.echain.widget.dialog.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity<ActivityPayBinding> {
    private String orderNo;
    private String deposit;
    private String orderPayType;
    private String rechargeMoney;
    /**
     * This is the amount shown and charged. initViews chooses it from the recharge or the deposit
     * extra.
     */
    private String bearTheCost;//承担押金费用
    private static final String TAG = PayActivity.class.getSimpleName();
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * The chosen method: 0 is WeChat and 1 is Alipay. It starts at 0, so WeChat is used if the
     * driver taps neither row.
     */
    private int way = 0;

    @Override
    protected int layoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        // All four values are read as strings. The amounts are only parsed as numbers later, on
        // the WeChat path.
        orderNo = bundle.getString("orderNo");
        deposit = bundle.getString("deposit");
        orderPayType = bundle.getString("orderPayType");
        rechargeMoney = bundle.getString("rechargeMoney");
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("支付");
        mBinding.titleBar.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void loadData() {
        //无需加载
    }

    @Override
    protected void initViews() {
        // An orderPayType of "1" charges the recharge money. Any other value charges the deposit.
        if (orderPayType.equals("1")) {
            bearTheCost = rechargeMoney;
            mBinding.tvCashPledge.setText("¥" + bearTheCost);
        } else {
            bearTheCost = deposit;
            mBinding.tvCashPledge.setText("¥" + bearTheCost);
        }
        mBinding.llWechatPay.setOnClickListener(v -> {
            mBinding.ivWechatPay.setImageResource(R.drawable.ic_select);
            mBinding.ivAliPay.setImageResource(R.drawable.ic_selected_none);
            way = 0;
        });
        mBinding.llAliPay.setOnClickListener(v -> {
            mBinding.ivAliPay.setImageResource(R.drawable.ic_select);
            mBinding.ivWechatPay.setImageResource(R.drawable.ic_selected_none);
            way = 1;
        });
        // Both branches show the same confirmation text. They differ only in which request runs
        // when the driver confirms.
        mBinding.btnImmediatePayment.setOnClickListener(v -> {
            switch (way) {
                case 0:
                    new PromptDialog(PayActivity.this)
                            .setTvContent("确认运单！\n请向平台支付" + bearTheCost + "元押金\n运单完成后将退还")
                            .setTvContentTextSize(16)
                            .setBtnClose("取消")
                            .setBtnOk("确认")
                            .setBtnOkClickListener(tv -> orderWxpay())
                            .show();
                    break;
                case 1:
                    new PromptDialog(PayActivity.this)
                            .setTvContent("确认运单！\n请向平台支付" + bearTheCost + "元押金\n运单完成后将退还")
                            .setTvContentTextSize(16)
                            .setBtnClose("取消")
                            .setBtnOk("确认")
                            .setBtnOkClickListener(tv -> payOrderDeposit())
                            .show();
                    break;
                default:
                    ToastUtils.showShort("请选择支付按钮");
                    break;
            }
        });
    }

    /**
     * 微信支付
     */
    private void orderWxpay() {
        Double str_bearTheCost = Double.valueOf(bearTheCost);
        // Converts yuan to cents for WeChat. Rounding matters here: 0.29 * 100 is
        // 28.999999999999996 in double arithmetic, which a plain cast would cut to 28 instead of
        // 29. A non-numeric amount makes Double.valueOf throw NumberFormatException.
        int price = (int) Math.round(str_bearTheCost * 100);
        String str_price = price + "";
        new HttpUtil(this, true)
                .api(Api.getApiService().wexpay(str_price, orderNo))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        LogUtils.aTag(TAG, "微信:" + s);
                        if (s != null && !TextUtils.isEmpty(s)) {
                            payWxpay(s);
                        } else {
                            ToastUtils.showShort("获取数据失败");
                        }
                    }

                    @Override
                    protected void onFail(String s) {
                        // Logs the code, message and data of the server reply held by the
                        // HttpResult before showing the failure text.
                        Log.e("code", "状态码:" + getBaseBean().getCode() + getBaseBean().getMsg() + getBaseBean().getData());
                        ToastUtils.showShort(s);
                    }
                });
    }

    /**
     * 微信支付发送请求
     */
    private void payWxpay(String resString) {
        // The server's reply is a JSON string that Gson maps onto WxPayBean. Its fields fill the
        // PayReq below.
        WxPayBean weChatSign = new Gson().fromJson(resString, WxPayBean.class);
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID);
        if (api.isWXAppInstalled()) {
            // The app id is registered with the SDK before sendReq, and only once WeChat is known
            // to be installed.
            api.registerApp(APP_ID);
            PayReq request = new PayReq();
            request.packageValue = weChatSign.getPackageX();
            request.appId = APP_ID;
            request.sign = weChatSign.getSign();
            request.prepayId = weChatSign.getPrepayid();
            request.partnerId = weChatSign.getPartnerid();
            request.nonceStr = weChatSign.getNoncestr();
            request.timeStamp = weChatSign.getTimestamp();
            Log.e("appId" + APP_ID, weChatSign.getPackageX() + weChatSign.getSign()
                    + weChatSign.getPrepayid());
            // sendReq only hands the request to WeChat, and no result is read here. This screen
            // closes only when a DR_WXPAY_MESSAGE event reaches Event.
            api.sendReq(request);
        } else {
            ToastUtils.showShort("未检测到微信，请安装后重试");
        }
    }

    /**
     * 支付宝支付
     */
    private void payOrderDeposit() {
        new HttpUtil(this, true)
                .api(Api.getApiService().payOrderDeposit(bearTheCost + "", orderNo))
                .call(new HttpResult<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        Log.d(TAG, "orderInfo" + s);
                        // The success and error callbacks both show the message and post
                        // DR_ALIPAY_MESSAGE. The screen therefore closes after any Alipay outcome.
                        PayUtils.aliPay(PayActivity.this, s, new PayUtils.PayCallBack() {
                            @Override
                            public void success(String message) {
                                ToastUtils.showShort(message);
                                EventBus.getDefault().post(new EventBusMessage(EventBusMessage.DR_ALIPAY_MESSAGE, ""));
                            }

                            @Override
                            public void error(String message) {
                                ToastUtils.showShort(message);
                                EventBus.getDefault().post(new EventBusMessage(EventBusMessage.DR_ALIPAY_MESSAGE, ""));
                            }
                        });
                    }

                    @Override
                    protected void onFail(String s) {
                        ToastUtils.showShort(s);
                    }
                });
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. Both payment messages close the screen,
     * and other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage event) {
        switch (event.getEventType()) {
            case EventBusMessage.DR_WXPAY_MESSAGE:
                finish();
                break;
            case EventBusMessage.DR_ALIPAY_MESSAGE:
                finish();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so the isRegistered check avoids
        // registering twice. Because unregistering happens only in onDestroy, the screen still
        // receives events while the payment app is in front.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        //反注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
