/*
 * Animates the translation-only correction started by ImageZoomer.animateBounds. Each frame resets
 * the zoomer's matrix to its saved snapshot, translates it by the animated fraction of dx and dy,
 * and redraws the view.
 */
package app.zoom;

import android.animation.ValueAnimator;
import android.view.View;

public final class ZoomAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final ImageZoomer zoomer;
    public final float dx;
    public final float dy;
    public final View view;

    public ZoomAnimationListener(ImageZoomer zoomer, float dx, float dy, View view) {
        this.zoomer = zoomer;
        this.dx = dx;
        this.dy = dy;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animDx = (Float) animation.getAnimatedValue() * dx;
        float animDy = (Float) animation.getAnimatedValue() * dy;

        zoomer.supportMatrix.set(zoomer.savedMatrix);
        zoomer.translate(animDx, animDy);

        view.invalidate();
    }
}
