/*
 * Shows confirmation dialogs for common actions: dialing a number, clearing the cache, and logging
 * out. Each action runs only from the confirm listener of a ConfirmDialog. The logout cleanup
 * mirrors the session-expiry path in HttpResult. It differs in removing only the given push
 * account and in clearing the activity stack through ActivityManager.
 */
package com.tx.echain.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.android.tpush.XGPushManager;
import com.tx.echain.MainActivity;
import com.tx.echain.base.ActivityManager;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.user.CgUserUtils;
import com.tx.echain.utils.user.DrUserUtils;
import com.tx.echain.utils.user.MfUserUtils;
import com.tx.echain.widget.dialog.ConfirmDialog;

public class CommonDialogUtils {

    /**
     * 拨打电话
     */
    public static void callPhone(Activity activity, String phone) {
        new ConfirmDialog(activity)
                .setMessage(phone)
                .setConfirmButton("呼叫")
                .setOnConfirmListener(dialog -> {
                    // ACTION_DIAL opens the dialer with the number filled in but doesn't place the
                    // call. The user still has to press call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                })
                .show();
    }

    /**
     * 拨打电话并显示备注
     */
    public static void callPhone(Activity activity, String phone,String leder) {
        new ConfirmDialog(activity)
                .setMessage(phone+"\n"+leder)
                .setConfirmButton("呼叫")
                .setOnConfirmListener(dialog -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                })
                .show();
    }

    /**
     * 清除缓存
     */
    public static void clearCache(Activity activity) {
        new ConfirmDialog(activity)
                .setMessage("是否清除缓存？")
                .setConfirmButton("清除")
                .setOnConfirmListener(dialog -> {
                    // Only the default CacheUtils instance is cleared.
                    CacheUtils.getInstance().clear();
                    dialog.dismiss();
                    ToastUtils.showShort("清除成功");
                })
                .show();
    }

    /**
     * 退出登录
     */
    public static void exitLogin(Activity activity, String account) {
        new ConfirmDialog(activity)
                .setMessage("是否退出登录？")
                .setConfirmButton("确定")
                .setOnConfirmListener(dialog -> {
                    // Only this account is removed from push, whereas session expiry removes all
                    // accounts.
                    XGPushManager.delAccount(activity, account);

                    HttpUtil.clearCookies();
                    DrUserUtils.clearInfo();
                    CgUserUtils.clearInfo();
                    MfUserUtils.clearInfo();
                    dialog.dismiss();
                    // Cookies and user info are cleared before the stack is popped. MainActivity
                    // is then started from the given activity as the new entry screen.
                    ActivityManager.getManager().popAllActivity();

                    activity.startActivity(new Intent(activity, MainActivity.class));
                })
                .show();
    }

}
