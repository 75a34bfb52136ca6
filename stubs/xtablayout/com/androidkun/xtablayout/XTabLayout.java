// Stand-in for XTabLayout's XTabLayout (not served for the android.support era): a strip of its
// TabItem children that selects the tab clicked, reports it, and can follow a ViewPager.
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFF1E88E5;

    private final List<Tab> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private Tab selected;
    private OnTabSelectedListener listener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Ignores styling attributes in attrs such as indicator and text colors, which the real view
     * reads; the colors used here are fixed.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Lets children that are not TabItem through as ordinary views, where the real layout throws
     * IllegalArgumentException, and forces every tab to an equal weight.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof TabItem) {
            params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            Tab tab = new Tab(this, (TabItem) child);
            tabs.add(tab);
            tab.view.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{SELECTED_COLOR, 0xFF666666}));
            tab.view.setOnClickListener(v -> selectTab(tab));
        }
        super.addView(child, index, params);
        if (selected == null && !tabs.isEmpty()) {
            selectTab(tabs.get(0));
        }
    }

    private void selectTab(Tab tab) {
        Tab old = selected;
        if (old == tab) {
            if (listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        for (Tab each : tabs) {
            each.view.setSelected(each == tab);
        }
        invalidate();
        if (listener != null) {
            if (old != null) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(tab);
        }
    }

    /**
     * The indicator jumps straight to the selected tab at a fixed color and height, while the real
     * one animates and can be styled.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected != null) {
            View view = selected.view;
            float height = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(view.getLeft(), getHeight() - height, view.getRight(), getHeight(), indicatorPaint);
        }
    }

    public static final class Tab {

        private final XTabLayout parent;
        private final TabItem view;

        private Tab(XTabLayout parent, TabItem view) {
            this.parent = parent;
            this.view = view;
        }

        public int getPosition() {
            return parent.tabs.indexOf(this);
        }
    }

    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** Turns the pager to the tab selected. */
    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {

        private final ViewPager viewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }

    /** Selects the tab of the page the pager turns to. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {

        private final XTabLayout tabLayout;

        public TabLayoutOnPageChangeListener(XTabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        /**
         * Left empty, so the indicator does not follow a drag; the real listener slides it by the
         * scroll offset.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position >= 0 && position < tabLayout.tabs.size()) {
                tabLayout.selectTab(tabLayout.tabs.get(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
