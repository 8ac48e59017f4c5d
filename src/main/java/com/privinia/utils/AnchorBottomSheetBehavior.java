package com.privinia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet that can also rest at an anchor between collapsed and expanded (state 6,
 * STATE_HALF_EXPANDED), used by the home screen's gallery sheet, the create grid's unlock sheet and
 * the editor's module sheet. The screens set the public flags directly; they take effect at the next
 * layout. State changes reach the callbacks in {@link #callbacks}; {@link #state} and {@link #m}
 * always hold the current state.
 */
public class AnchorBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public static final int STATE_ANCHOR = STATE_HALF_EXPANDED;

    public boolean fitToContents = true;
    public boolean hideable;
    public boolean skipCollapsed;
    /** Whether the sheet may stop at the anchor. */
    public boolean anchorable;
    /** Set together with anchorable by the editor's expand button. */
    public boolean g;
    /** The sheet's visible height at the anchor, in pixels; 0 means half of the parent. */
    public int anchorOffset;
    public int state = STATE_COLLAPSED;
    /** The current state under the name the tab handler reads. */
    public int m = STATE_COLLAPSED;
    public final List<SheetCallback> callbacks = new ArrayList<>();
    private int parentHeight;
    /**
     * The screens hide the sheet in code (the home screen on every tab but create) while
     * {@link #hideable} is off: hideable only keeps the user from swiping the sheet away, so a
     * hide asked for in code keeps the base behaviour hideable until another state is asked for.
     */
    private boolean hiddenByCode;

    public AnchorBottomSheetBehavior() {
        init();
    }

    public AnchorBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addBottomSheetCallback(new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == STATE_DRAGGING || newState == STATE_SETTLING) {
                    return;
                }
                state = newState;
                m = newState;
                for (SheetCallback callback : new ArrayList<>(callbacks)) {
                    callback.onStateChanged(newState);
                    if (newState == STATE_ANCHOR && callback instanceof AnchorSheetCallback) {
                        ((AnchorSheetCallback) callback).onAnchorReached();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                for (SheetCallback callback : new ArrayList<>(callbacks)) {
                    callback.onSlide();
                }
            }
        });
    }

    /** The behaviour of the given child of a CoordinatorLayout; one is attached when it has none. */
    @SuppressWarnings("unchecked")
    public static <V extends View> AnchorBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) params;
        if (!(lp.getBehavior() instanceof AnchorBottomSheetBehavior)) {
            lp.setBehavior(new AnchorBottomSheetBehavior<V>());
        }
        return (AnchorBottomSheetBehavior<V>) lp.getBehavior();
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        parentHeight = parent.getHeight();
        applyFlags();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    private void applyFlags() {
        super.setFitToContents(fitToContents && !(anchorable || g));
        super.setHideable(hideable || hiddenByCode);
        super.setSkipCollapsed(skipCollapsed);
        if (parentHeight > 0 && anchorOffset > 0 && anchorOffset < parentHeight) {
            setHalfExpandedRatio(anchorOffset / (float) parentHeight);
        }
    }

    public void enableAnchor() {
        anchorable = true;
        g = true;
        applyFlags();
    }

    public void setAnchorOffset(int offsetPx) {
        anchorOffset = Math.max(0, offsetPx);
        applyFlags();
    }

    /** Sets the anchor height (short form used by the editor). */
    public void A(int offsetPx) {
        setAnchorOffset(offsetPx);
    }

    /** Moves the sheet to the given state (short form used by the screens). */
    public void C(int newState) {
        setState(newState);
    }

    @Override
    public void setState(int newState) {
        hiddenByCode = newState == STATE_HIDDEN;
        applyFlags();
        super.setState(newState);
        if (newState != STATE_DRAGGING && newState != STATE_SETTLING) {
            state = newState;
            m = newState;
        }
    }

    /** Told of every settled state of the sheet and of each slide. */
    public abstract static class SheetCallback {
        public abstract void onStateChanged(int newState);

        public abstract void onSlide();
    }

    /** A sheet callback that is also told when the sheet stops at the anchor. */
    public abstract static class AnchorSheetCallback extends SheetCallback {
        @Override
        public void onSlide() {
        }

        public abstract void onAnchorReached();
    }
}
