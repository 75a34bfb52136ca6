// Stand-in for blankj AndroidUtilCode's ServiceUtils (not served for the android.support era).
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.content.Context;

public final class ServiceUtils {

    private ServiceUtils() {}

    /** Whether a service of this class runs, as the activity manager reports the app's services. */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Class<?> cls) {
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (cls.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
