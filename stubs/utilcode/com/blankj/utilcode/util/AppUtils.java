// Stand-in for blankj AndroidUtilCode's AppUtils (not served for the android.support era): the
// app's version code, whether it is in the foreground, and the install screen for an APK.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public final class AppUtils {

    private AppUtils() {}

    /** True while one of the app's activities is resumed. */
    public static boolean isAppForeground() {
        return ActivityUtils.hasResumedActivity();
    }

    /** -1 if the package cannot be read. */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode() {
        Context app = Utils.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /** Opens the installer on the APK, shared through the FileProvider of {@code authority}. */
    public static void installApp(String filePath, String authority) {
        File file = new File(filePath);
        if (!file.isFile()) {
            return;
        }
        Context app = Utils.getApp();
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(app, authority, file) : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        app.startActivity(intent);
    }
}
