// Stand-in for SmartRefreshLayout 1.1.0-alpha's SmartRefreshLayout (not served for the
// android.support era): pull-down refresh and pull-up load-more around one content view.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final TextView header;
    private final TextView footer;
    private final int extent;
    private final int touchSlop;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private Runnable pendingRefresh;
    private ValueAnimator animator;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = IDLE;
    private int dragging;
    private float downY;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        extent = Math.round(60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The header and footer are plain TextViews with fixed text. The library's header and
        // footer are separate views that can be swapped, for example through setRefreshHeader.
        header = edge(Gravity.TOP);
        footer = edge(Gravity.BOTTOM);
        setOffset(0);
    }

    private TextView edge(int gravity) {
        TextView edge = new TextView(getContext());
        edge.setGravity(Gravity.CENTER);
        edge.setTextColor(0xFF666666);
        addView(edge, new LayoutParams(LayoutParams.MATCH_PARENT, extent, gravity));
        return edge;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        setOffset(offset);
        return this;
    }

    /** Ends a running refresh; the reloaded list may have more pages again. */
    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            noMoreData = false;
            animateTo(0, 300);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            animateTo(0, 300);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0, 300, 1f);
    }

    /** Opens the header and calls the refresh listener after {@code delayed} ms, on the main thread. */
    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate) {
        if (state != IDLE || pendingRefresh != null) {
            return false;
        }
        pendingRefresh = () -> {
            pendingRefresh = null;
            if (state == IDLE) {
                animateTo(extent * dragRate, duration);
                startRefresh();
            }
        };
        handler.postDelayed(pendingRefresh, delayed);
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(pendingRefresh);
        pendingRefresh = null;
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging == 0) {
            dragging = direction(ev);
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    dragging = direction(ev);
                }
                if (dragging != 0) {
                    float pulled = (ev.getY() - downY) / 2;
                    setOffset(dragging > 0 ? Math.max(0, pulled) : Math.min(0, pulled));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private int direction(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (state != IDLE || Math.abs(dy) < touchSlop) {
            return 0;
        }
        if (dy > 0) {
            return canScroll(this, -1, ev.getX(), ev.getY()) ? 0 : 1;
        }
        // Load-more starts here only when the footer is pulled out. The library also loads more on
        // its own by default when the list scrolls to its end.
        return enableLoadMore && !canScroll(this, 1, ev.getX(), ev.getY()) ? -1 : 0;
    }

    /** Whether the view under (x, y), or one holding it, can still scroll that way. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0
                        && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void release() {
        int pulled = dragging;
        dragging = 0;
        if (pulled > 0 && offset >= extent) {
            animateTo(extent, 200);
            startRefresh();
        } else if (pulled < 0 && -offset >= extent && !noMoreData) {
            animateTo(-extent, 200);
            state = LOADING;
            setOffset(offset);
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            } else {
                finishLoadMore();
            }
        } else if (pulled != 0) {
            animateTo(0, 200);
        }
    }

    private void startRefresh() {
        state = REFRESHING;
        setOffset(offset);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void animateTo(float target, int duration) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target).setDuration(duration);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void setOffset(float offset) {
        this.offset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(child == header ? offset - extent : child == footer ? offset + extent : offset);
        }
        label(header, state == REFRESHING ? "正在刷新..." : offset >= extent ? "释放立即刷新" : "下拉可以刷新");
        label(footer, noMoreData ? "没有更多数据了" : state == LOADING ? "正在加载..."
                : -offset >= extent ? "释放立即加载" : "上拉加载更多");
    }

    /** Sets the text only when it changes: offsets come every frame. */
    private static void label(TextView view, String text) {
        if (!text.contentEquals(view.getText())) {
            view.setText(text);
        }
    }
}
