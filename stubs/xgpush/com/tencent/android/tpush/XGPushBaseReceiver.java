// Stand-in for XG push's XGPushBaseReceiver (push service not available here): turns the app's own
// push broadcasts into the callbacks; a tapped notification opens the activity it names.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    /** A pass-through message; extras "title" and "content". */
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    /** Results of the manager's work; extra "type" is one of the TYPE_ values. */
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";
    public static final int SUCCESS = 0;
    static final int TYPE_REGISTER = 1;
    static final int TYPE_CLICKED = 2;
    static final int TYPE_SHOWED = 3;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(intent.getStringExtra("title"), intent.getStringExtra("content")));
            return;
        }
        if (!ACTION_FEEDBACK.equals(intent.getAction())) {
            return;
        }
        long msgId = intent.getLongExtra("msgId", 0);
        switch (intent.getIntExtra("type", 0)) {
            case TYPE_REGISTER:
                // The error code is always SUCCESS in this stub, whereas the XG push SDK passes
                // the real registration result code.
                onRegisterResult(context, SUCCESS, new XGPushRegisterResult(intent.getStringExtra("account")));
                break;
            case TYPE_CLICKED:
                String activity = intent.getStringExtra("activity");
                long actionType = intent.getLongExtra("actionType", XGPushClickedResult.NOTIFACTION_CLICKED_TYPE);
                if (actionType == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE && activity != null) {
                    context.startActivity(new Intent().setClassName(context, activity)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                onNotifactionClickedResult(context, new XGPushClickedResult(msgId, actionType));
                break;
            case TYPE_SHOWED:
                onNotifactionShowedResult(context, new XGPushShowedResult(msgId,
                        intent.getStringExtra("title"), intent.getStringExtra("content")));
                break;
            // Feedback of any other type is dropped, so this stub never calls onUnregisterResult,
            // onSetTagResult or onDeleteTagResult, which the XG push SDK does call with its
            // results.
            default:
                break;
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult message);
}
