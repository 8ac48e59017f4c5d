/*
 * Exposes the integer id used for the ripple color, assigned once in a static initializer.
 */
package app.ripple;

public final class RippleColorRes {
    public static final int rippelColor;

    static {
        rippelColor = 2131100470;
    }
}
