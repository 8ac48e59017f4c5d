package collage;

import android.graphics.RectF;

/**
 * One piece's place in a collage layout, as fractions (0..1) of the layout's width and height. The
 * layout's padding and border width turn it into pixels inside given outer bounds.
 */
public class Area {

    public final RectF fraction;

    public Area(float left, float top, float right, float bottom) {
        this.fraction = new RectF(left, top, right, bottom);
    }

    /** The piece's rectangle inside bounds, inset by half the padding on each side. */
    public RectF toRect(RectF bounds, float padding) {
        float w = bounds.width(), h = bounds.height();
        RectF r = new RectF(bounds.left + fraction.left * w, bounds.top + fraction.top * h,
                bounds.left + fraction.right * w, bounds.top + fraction.bottom * h);
        r.inset(padding / 2f, padding / 2f);
        return r;
    }

    public float width() {
        return fraction.width();
    }

    public float height() {
        return fraction.height();
    }
}
