// Stand-in for blankj AndroidUtilCode's ActivityUtils (not served for the android.support era):
// works on the app's running activities, tracked from Utils.init / Utils.getApp on.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ActivityUtils {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    private static final List<Activity> RESUMED = new ArrayList<>();
    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            add(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            add(activity);
            RESUMED.add(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            RESUMED.remove(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
            RESUMED.remove(activity);
        }
    };

    private ActivityUtils() {}

    static void track(Application app) {
        ACTIVITIES.clear();
        RESUMED.clear();
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    private static void add(Activity activity) {
        if (!ACTIVITIES.contains(activity)) {
            ACTIVITIES.add(activity);
        }
    }

    static boolean hasResumedActivity() {
        Utils.getApp();
        return !RESUMED.isEmpty();
    }

    public static void finishAllActivities() {
        Utils.getApp();
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            ACTIVITIES.get(i).finish();
        }
    }

    /** Started from the top activity, or from the application in a new task when none is left. */
    public static void startActivity(Class<? extends Activity> clz) {
        Context context = Utils.getApp();
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            if (!ACTIVITIES.get(i).isFinishing()) {
                context = ACTIVITIES.get(i);
                break;
            }
        }
        Intent intent = new Intent(context, clz);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
