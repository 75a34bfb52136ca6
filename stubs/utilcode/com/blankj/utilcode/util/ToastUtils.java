// Stand-in for blankj AndroidUtilCode's ToastUtils (not served for the android.support era):
// shows the text through Android's Toast on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {}

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    /**
     * Does not cancel the previous toast first, as the library does, so toasts queue.
     */
    private static void show(CharSequence text, int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), text, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(Utils.getApp(), text, duration).show());
        }
    }
}
