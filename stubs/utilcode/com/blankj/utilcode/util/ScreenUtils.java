// Stand-in for blankj AndroidUtilCode's ScreenUtils (not served for the android.support era).
package com.blankj.utilcode.util;

public final class ScreenUtils {

    private ScreenUtils() {}

    /** In pixels. */
    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
