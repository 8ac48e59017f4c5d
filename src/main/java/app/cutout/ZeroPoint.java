/*
 * PointF subclass that adds an int constant DEFAULT, set to 0 in a static initializer.
 */
package app.cutout;

import android.graphics.PointF;

public final class ZeroPoint extends PointF {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }
}
