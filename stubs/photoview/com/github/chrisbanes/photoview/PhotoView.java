// Stand-in for chrisbanes PhotoView's PhotoView (not served for the android.support era): an
// ImageView that a pinch zooms while it is zoomable.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class PhotoView extends AppCompatImageView {

    private final ScaleGestureDetector scaleDetector;
    private boolean zoomable = true;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales the whole view through scaleX and scaleY, held between 1 and 3; unlike
                // PhotoView there is no panning, double-tap zoom or fling.
                setScale(getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            setScale(1f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomable) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        return true;
    }

    private void setScale(float scale) {
        float bounded = Math.max(1f, Math.min(3f, scale));
        setScaleX(bounded);
        setScaleY(bounded);
    }
}
