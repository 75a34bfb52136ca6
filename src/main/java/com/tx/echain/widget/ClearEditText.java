/*
 * Keeps the clear icon in the right compound-drawable slot in step with focus and text, and treats
 * a release on that icon as a request to empty the field. updateClearIcon alone decides
 * visibility; it runs after every text change, every focus change and once at construction. The
 * touch handler compares the slot to mClearDrawable by identity, so another drawable on the right
 * is never taken for the icon.
 */
package com.tx.echain.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tx.echain.R;

/**
 * An EditText that shows a clear icon at its end while it has focus and text; tapping the icon
 * clears the text.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_clear);
        // 18 dp in pixels, for example 54 px at density 3. The bounds must be set because
        // setCompoundDrawables uses them as given.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        mClearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean show = hasFocus() && length() > 0;
        Drawable[] d = getCompoundDrawables();
        // Changes the drawables only when the state flips, and passes the left, top and bottom
        // drawables through unchanged.
        if ((d[2] == mClearDrawable) != show) {
            setCompoundDrawables(d[0], d[1], show ? mClearDrawable : null, d[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == mClearDrawable) {
            int right = getWidth() - getPaddingRight();
            // Only the horizontal band is checked. For example, width 600, right padding 30 and a
            // 54 px icon accept x from 516 to 570.
            if (event.getX() >= right - mClearDrawable.getBounds().width() && event.getX() <= right) {
                // Emptying the text fires the watcher, which then removes the icon.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
