/*
 * A single process-wide list that BaseActivity adds to in onCreate and removes from in onDestroy,
 * so callers can finish every open screen, or every screen but one class, in one call.
 */
package com.tx.echain.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, so that logout and login can close them together.
 */
public class ActivityManager {

    /**
     * Created eagerly with the class, so getManager always returns the same instance.
     */
    private static final ActivityManager manager = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getManager() {
        return manager;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }

    public void popAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared at once instead of waiting for each onDestroy; a later popActivity for an
        // activity already removed finds nothing and changes nothing.
        activities.clear();
    }

    /** Finishes every activity that is not an instance of cls. */
    public void popAllActivityExceptOne(Class<?> cls) {
        // Iterating over a copy lets the loop remove from activities without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // isInstance keeps subclasses of cls too, and keeps every open instance if there are
            // several.
            if (!cls.isInstance(activity)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }
}
