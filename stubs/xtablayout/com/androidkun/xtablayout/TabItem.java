// Stand-in for XTabLayout's TabItem (not served for the android.support era): one tab of an
// XTabLayout, showing its android:text.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The stub's tab is itself the visible TextView and shows only its text. In the real design-style
 * TabItem, the layout reads the text or icon and builds its own tab view.
 */
public class TabItem extends TextView {

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }
}
