/*
 * Receives Tencent push (XG) callbacks for the app. A pass-through text message has its JSON
 * content read for title and content, and becomes a local notification that opens SplashActivity
 * when tapped. A click on a notification is passed on to the rest of the app as a sticky EventBus
 * message. The remaining callbacks do nothing.
 */
package com.tx.echain.view.manufacturer.mine;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.tx.echain.SplashActivity;
import com.tx.echain.event.EventBusMessage;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public class MessageReceiver extends XGPushBaseReceiver {

    private static final String TAG = "MessageReceiver";

    //注册结果的回调
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // The push content is parsed with Gson into a raw HashMap, so title and content must be
        // JSON strings; any other value type would fail the String casts.
        Log.d(TAG, "onTextMessage：" + message.toString());
        //1. 创建本地通知消息
        XGLocalMessage msg = new XGLocalMessage();
        // The current time in milliseconds is the notification id, so ids differ only for messages
        // handled in different milliseconds.
        msg.setMsgId(System.currentTimeMillis());
        //获取推送过来的消息内容
        HashMap stringStringHashMap = new Gson().fromJson(message.getContent(), HashMap.class);

        //设置消息标题,获取推送过来的消息内容
        msg.setTitle((String) stringStringHashMap.get("title"));
        //1.3设置消息内容
        msg.setContent((String) stringStringHashMap.get("content"));
        //2. 设置动作点击的Activity
        msg.setActivity(SplashActivity.class.getName());
        //3. 添加本地通知到当前应用
        XGPushManager.addLocalNotification(context, msg);

    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        //判断点击状态
        if (message.getActionType() == 0L) {
            // Action type 0 is treated as a click. The event is posted sticky so that a subscriber
            // registering after the tap still receives NOTICE_MESSAGE.
            EventBus.getDefault().postSticky(new EventBusMessage(EventBusMessage.NOTICE_MESSAGE));
            Log.d(TAG, "点击了通知");
            if (message.getActionType() == 2L) {
                Log.d(TAG, "清除了通知");
            }
        }

    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult message) {
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {

    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {

    }

}
