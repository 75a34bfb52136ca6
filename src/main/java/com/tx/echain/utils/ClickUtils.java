/*
 * Throttles taps across the app: isFastClick accepts a tap only 500 ms or more after the last
 * accepted one, and every caller shares one static timestamp.
 */
package com.tx.echain.utils;

import android.os.SystemClock;

/**
 * Guards against repeated taps.
 */
public class ClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime;

    /** True when enough time has passed since the last accepted click, so this click counts. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
