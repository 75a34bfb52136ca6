// Stand-in for Meiqia's MQIntentBuilder (chat service not available here): the Intent of the
// stand-in chat screen, carrying the text to send first.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public class MQIntentBuilder {
    private final Intent intent;

    public MQIntentBuilder(Context context) {
        intent = new Intent(context, MQConversationActivity.class);
    }

    public MQIntentBuilder setPreSendTextMessage(String text) {
        intent.putExtra(MQConversationActivity.PRE_SEND_TEXT, text);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
