/*
 * Works as a nested-scrolling parent for its own children, through CoordinatorLayout, and as a
 * nested-scrolling child of the view around it, through NestedScrollingChildHelper. A scroll start
 * is offered to its behaviours and to the outer parent. Each pre-scroll goes to its behaviours
 * first, and only the rest goes outward. The scroll and stop calls reach both levels in the same
 * order. The helper has to be set before any dispatch, and the outer scroll must be started by
 * onStartNestedScroll before the dispatch calls can reach a parent.
 */
package com.privinia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * A CoordinatorLayout that is itself a nested-scrolling child: scrolls of its content are passed
 * on to the scrolling parent around it (the create grid inside the home screen's app bar layout),
 * after its own behaviours have taken their share.
 */
public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild3 {
    private final NestedScrollingChildHelper helper;

    public NestedCoordinatorLayout(@NonNull Context context) {
        this(context, null);
    }

    public NestedCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The helper is assigned only after super() returns, so the null checks in
        // setNestedScrollingEnabled and isNestedScrollingEnabled cover any call made while the
        // super constructor runs.
        helper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        boolean mine = super.onStartNestedScroll(child, target, axes, type);
        // super is evaluated first so that the behaviours are always asked; with || in the other
        // order the call would be skipped whenever the outer parent accepts. Either side accepting
        // starts the nested scroll.
        return startNestedScroll(axes, type) || mine;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // With dy 50, if the behaviours take 20, the outer parent is offered 30; if it takes 10,
        // consumed[1] becomes 30, which leaves 20 for the scrolling child.
        int[] own = new int[2];
        super.onNestedPreScroll(target, dx, dy, own, type);
        int[] parentConsumed = new int[2];
        dispatchNestedPreScroll(dx - own[0], dy - own[1], parentConsumed, null, type);
        consumed[0] = parentConsumed[0] + own[0];
        consumed[1] = parentConsumed[1] + own[1];
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // The behaviours act first, then the outer parent gets the same consumed and unconsumed
        // figures; both add their share to the consumed array.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, consumed);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        super.onStopNestedScroll(target, type);
        // Ends the behaviours' scroll and then the outer nested scroll that onStartNestedScroll
        // began.
        stopNestedScroll(type);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        if (helper != null) {
            helper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return helper != null && helper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return helper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        helper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return helper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type) {
        return helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type, @NonNull int[] consumed) {
        helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
        return helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }
}
