/*
 * Stand-in for the image zoom/tap helper library (see GuideCallback). Guide.GuideBuilder
 * registers a gesture listener on the target view: a single tap calls openCallback, a long press
 * callback, a double tap dialogCallback. The zoom animation itself is left out.
 */
package guide;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

public final class Guide {

    private Guide() {
    }

    public static final class GuideBuilder {
        public final Activity activity;
        public View targetView;
        public Interpolator interpolator;
        public GuideCallback openCallback;
        public GuideShownCallback callback;
        public GuideDismissCallback dialogCallback;
        private boolean applied;

        // The same builder as the feed's post rows write it: target, prepare, checkState,
        // firstCallback (long press), secondCallback (double tap), show.
        public View target;
        public GuideShownCallback firstCallback;
        public GuideDismissCallback secondCallback;

        public void prepare() {
            checkNotApplied();
        }

        public void checkState() {
            checkNotApplied();
        }

        // The post rows' other spelling: init, beginSetup, underArrowCallback (long press),
        // rightArrowCallback (double tap), show.
        public GuideShownCallback underArrowCallback;
        public GuideDismissCallback rightArrowCallback;

        public void init() {
            checkNotApplied();
        }

        public void beginSetup() {
            checkNotApplied();
        }

        public void show() {
            if (callback == null) {
                callback = underArrowCallback;
            }
            if (dialogCallback == null) {
                dialogCallback = rightArrowCallback;
            }
            if (targetView == null) {
                targetView = target;
            }
            if (callback == null) {
                callback = firstCallback;
            }
            if (dialogCallback == null) {
                dialogCallback = secondCallback;
            }
            apply();
        }

        public GuideBuilder(Activity activity) {
            this.activity = activity;
        }

        /** Called after targetView is set; a builder that has been applied cannot change. */
        public void onTargetSet() {
            checkNotApplied();
        }

        public void checkNotApplied() {
            if (applied) {
                throw new IllegalStateException("Builder already applied");
            }
        }

        /** Registers the gesture listener on the target view. */
        public void apply() {
            checkNotApplied();
            applied = true;
            if (targetView == null) {
                throw new IllegalArgumentException("Target view must not be null");
            }
            final GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (openCallback != null) {
                        openCallback.onGuideClick();
                    }
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (callback != null) {
                        callback.onShown();
                    }
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (dialogCallback != null) {
                        dialogCallback.onDismiss();
                    }
                    return true;
                }
            });
            targetView.setOnTouchListener((view, event) -> detector.onTouchEvent(event));
        }
    }
}
