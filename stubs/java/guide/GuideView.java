/*
 * Stand-in for the image zoom/tap helper library (see GuideCallback): the same builder under the
 * name the post rows use, with its tap, long-press and double-tap listeners.
 */
package guide;

import android.app.Activity;
import android.view.View;
import android.view.animation.Interpolator;

public final class GuideView {

    private GuideView() {
    }

    public static final class Builder {
        private final Guide.GuideBuilder builder;
        public View targetView;
        public Interpolator interpolator;
        public GuideCallback guideCallback;
        public GuideShownCallback dismissCallback;
        public GuideDismissCallback finishCallback;

        public Builder(Activity activity) {
            builder = new Guide.GuideBuilder(activity);
        }

        public void prepareTarget() {
            checkNotBuilt();
        }

        public void checkNotBuilt() {
            builder.checkNotApplied();
        }

        public void build() {
            builder.targetView = targetView;
            builder.interpolator = interpolator;
            builder.openCallback = guideCallback;
            builder.callback = dismissCallback;
            builder.dialogCallback = finishCallback;
            builder.apply();
        }
    }
}
