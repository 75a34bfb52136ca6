/*
 * The ScrollView must be given through SetScrollView; without it the container passes every touch
 * through untouched.
 */
package com.tx.echain.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * Holds a map inside a ScrollView: while a finger is on the map, the ScrollView is kept from
 * taking the gesture, so the map pans and zooms.
 */
public class MapContainer extends FrameLayout {
    private ScrollView mScrollView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void SetScrollView(ScrollView scrollView) {
        mScrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Runs for each event on its way to the map. Returning false never takes the gesture, so
        // the child always gets it, while the ScrollView is told not to intercept until the finger
        // lifts or the gesture is cancelled.
        if (mScrollView != null) {
            int action = ev.getActionMasked();
            mScrollView.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached when no child consumed the event, and it releases the ScrollView on lift here as
        // well.
        if (mScrollView != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            mScrollView.requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }
}
