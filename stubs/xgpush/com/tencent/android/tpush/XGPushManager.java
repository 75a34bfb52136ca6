// Stand-in for XG push's XGPushManager (push service not available here): account binding kept in
// SharedPreferences; a local message is shown as an Android notification.
package com.tencent.android.tpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class XGPushManager {
    private static final String PREFS = "xg_push";
    private static final String KEY_ACCOUNTS = "accounts";
    private static final String CHANNEL = "xg_push";

    /**
     * Saves the account in local SharedPreferences and broadcasts a register feedback straight
     * away, whereas the real XG SDK binds the account on the push server and reports the result
     * later.
     */
    public static void bindAccount(Context context, String account) {
        Set<String> accounts = accounts(context);
        accounts.add(account);
        save(context, accounts);
        context.sendBroadcast(feedback(context, XGPushBaseReceiver.TYPE_REGISTER).putExtra("account", account));
    }

    /**
     * Only removes the account from the local set and sends no feedback broadcast; the real SDK
     * unbinds the account on the push server.
     */
    public static void delAccount(Context context, String account) {
        Set<String> accounts = accounts(context);
        accounts.remove(account);
        save(context, accounts);
    }

    public static void delAllAccount(Context context) {
        save(context, new HashSet<>());
    }

    /**
     * Shows the notification at once and reads only the id, title, content and activity of the
     * message, whereas the real SDK schedules a local message for the time set on it.
     */
    public static long addLocalNotification(Context context, XGLocalMessage msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "推送消息",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        int icon = context.getApplicationInfo().icon;
        int id = (int) msg.getMsgId();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(msg.getTitle())
                .setContentText(msg.getContent())
                .setAutoCancel(true)
                .setContentIntent(clickIntent(context, msg, 2 * id, XGPushClickedResult.NOTIFACTION_CLICKED_TYPE))
                .setDeleteIntent(clickIntent(context, msg, 2 * id + 1, XGPushClickedResult.NOTIFACTION_DELETED_TYPE));
        manager.notify(id, builder.build());
        context.sendBroadcast(feedback(context, XGPushBaseReceiver.TYPE_SHOWED).putExtra("msgId", msg.getMsgId())
                .putExtra("title", msg.getTitle()).putExtra("content", msg.getContent()));
        return msg.getMsgId();
    }

    private static PendingIntent clickIntent(Context context, XGLocalMessage msg, int requestCode, long actionType) {
        Intent intent = feedback(context, XGPushBaseReceiver.TYPE_CLICKED).putExtra("msgId", msg.getMsgId())
                .putExtra("activity", msg.getActivity()).putExtra("actionType", actionType);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    private static Intent feedback(Context context, int type) {
        return new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(context.getPackageName()).putExtra("type", type);
    }

    private static Set<String> accounts(Context context) {
        return new HashSet<>(prefs(context).getStringSet(KEY_ACCOUNTS, Collections.<String>emptySet()));
    }

    private static void save(Context context, Set<String> accounts) {
        prefs(context).edit().putStringSet(KEY_ACCOUNTS, accounts).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
