package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x ({@code com.scwang.smartrefresh.layout}), which no registry
 * serves; written from this project's callers (RefreshView and its screens).
 * <p>
 * A pull-to-refresh layout: it holds its content views and a header above them. Dragging down
 * while the content is at its top moves header and content down (finger distance times the drag
 * rate). Letting go past the header's height starts a refresh: the header stays shown and the
 * refresh listener is called; {@link #finishRefresh()} ends it and hides the header. Letting go
 * earlier puts everything back.
 */
public class SmartRefreshLayout extends FrameLayout {

    private final int touchSlop;
    private RefreshHeader refreshHeader;
    private OnRefreshListener onRefreshListener;
    /** Shown pull distance / finger distance. */
    private float dragRate = 0.5f;
    private RefreshState state = RefreshState.None;
    private boolean dragging;
    private float downY;
    /** How far header and content are moved down, in px. */
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Passed to the view's own nested-scrolling switch. Scrolling content (RecyclerView,
     * NestedScrollView) works either way: a pull is only taken while it is at its top.
     */
    public void setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
    }

    public void setDragRate(float rate) {
        dragRate = rate;
    }

    /** Puts the header's view above the content, replacing any earlier header. */
    public void setRefreshHeader(RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        addView(header.getView(), 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        moveTo(offset);
        header.onStateChanged(state);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /** Ends a running refresh: the header is hidden and the content moves back up. */
    public void finishRefresh() {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.None);
            moveTo(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the touch: keep the gesture to see whether it pulls.
                downY = ev.getY();
                dragging = false;
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfPulled(ev);
                } else {
                    moveTo(Math.max(0, (ev.getY() - downY) * dragRate));
                    setState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == RefreshState.ReleaseToRefresh) {
                        startRefresh();
                    } else {
                        setState(RefreshState.None);
                        moveTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void startDragIfPulled(MotionEvent ev) {
        if (!dragging && canPull() && ev.getY() - downY > touchSlop && !contentCanScrollUp(this)) {
            dragging = true;
            downY = ev.getY();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private boolean canPull() {
        return isEnabled() && refreshHeader != null && state != RefreshState.Refreshing;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        moveTo(headerHeight());
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    /** True when any shown view of the content is scrolled down, so a pull belongs to it. */
    private boolean contentCanScrollUp(View view) {
        if (view != this && view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && (refreshHeader == null || child != refreshHeader.getView())
                        && contentCanScrollUp(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    private int headerHeight() {
        View header = refreshHeader.getView();
        return header.getHeight() > 0 ? header.getHeight() : header.getMeasuredHeight();
    }

    private void setState(RefreshState newState) {
        if (state != newState) {
            state = newState;
            refreshHeader.onStateChanged(newState);
        }
    }

    /** Moves the content down by y and the header so that its bottom sits on the content's top. */
    private void moveTo(float y) {
        offset = y;
        View header = refreshHeader == null ? null : refreshHeader.getView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(child == header ? y - headerHeight() : y);
        }
        if (header != null) {
            header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
        }
    }
}
