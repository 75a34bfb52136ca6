/*
 * WeChat's SDK delivers a pay result as an intent, either to a fresh instance through onCreate or
 * to a running one through onNewIntent. handleIntent parses that intent and calls back onResp on
 * this handler. onResp posts the error code on the default EventBus and closes the screen, so the
 * screen never shows content of its own.
 */
package com.tx.echain.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tx.echain.event.EventBusMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat's pay result and hands it to the waiting screens as event 16, carrying the
 * result code (0 paid, -2 cancelled), then closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created on every onCreate; onNewIntent relies on this field already being set.
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        // A false return means the SDK could not parse the intent, so no callback will follow and
        // the screen closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this result rather than the
        // first one.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are forwarded; any other response type still ends in finish below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new EventBusMessage(EventBusMessage.DR_WXPAY_MESSAGE, String.valueOf(resp.errCode)));
        }
        finish();
    }
}
