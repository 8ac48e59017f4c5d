/*
 * Exposes the integer ids for ripple radius and stroke width, assigned once at class load.
 */
package app.ripple;

public final class RippleDimenRes {
    public static final int rippleRadius;
    public static final int rippleStrokeWidth;

    static {
        rippleRadius = 2131165817;
        rippleStrokeWidth = 2131165818;
    }
}
