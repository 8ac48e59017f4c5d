/*
 * Attribute index constants for RippleBackground: each index from 0 to 6 selects the matching
 * entry of the RippleBackground id array, so the two must stay in the same order.
 */
package app.ripple;

public final class RippleStyleable {
    public static final int RippleBackground_rb_color = 0;
    public static final int RippleBackground_rb_duration = 1;
    public static final int RippleBackground_rb_radius = 2;
    public static final int RippleBackground_rb_rippleAmount = 3;
    public static final int RippleBackground_rb_scale = 4;
    public static final int RippleBackground_rb_strokeWidth = 5;
    public static final int RippleBackground_rb_type = 6;

    public static final int[] RippleBackground = {2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711};
}
