// Stand-in for blankj AndroidUtilCode's LogUtils (not served for the android.support era): writes
// its arguments to android.util.Log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {}

    /** Logs at assert level under {@code tag}. */
    public static void aTag(String tag, Object... contents) {
        Log.println(Log.ASSERT, tag, join(contents));
    }

    /** Logs at error level under the calling class's name. */
    public static void e(Object... contents) {
        String caller = new Throwable().getStackTrace()[1].getClassName();
        Log.e(caller.substring(caller.lastIndexOf('.') + 1), join(contents));
    }

    private static String join(Object[] contents) {
        if (contents == null) {
            return "null";
        }
        StringBuilder text = new StringBuilder();
        for (Object content : contents) {
            text.append(text.length() == 0 ? "" : " ").append(content);
        }
        return text.toString();
    }
}
