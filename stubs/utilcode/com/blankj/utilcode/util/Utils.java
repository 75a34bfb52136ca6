// Stand-in for blankj AndroidUtilCode's Utils (not served for the android.support era): holds the
// application that the other utilities work with, and starts tracking its activities.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Application;

import java.lang.reflect.Method;

public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    private Utils() {}

    public static synchronized void init(Application app) {
        if (app != sApp) {
            sApp = app;
            ActivityUtils.track(app);
        }
    }

    private static final Method CURRENT_APPLICATION = currentApplication();

    private static Method currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication");
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The running process's application, else the one given to {@link #init}. */
    public static Application getApp() {
        Application current = null;
        try {
            current = CURRENT_APPLICATION == null ? null : (Application) CURRENT_APPLICATION.invoke(null);
        } catch (ReflectiveOperationException e) {
            // not in an app's process: only init can tell
        }
        if (current != null) {
            init(current);
        }
        if (sApp == null) {
            // The library throws NullPointerException when no application can be found. This stub
            // throws IllegalStateException instead.
            throw new IllegalStateException("Utils.init was not called");
        }
        return sApp;
    }
}
