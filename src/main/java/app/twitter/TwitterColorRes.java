/*
 * Integer id constants for the Twitter blue and composer colors; the values are consecutive and
 * follow the alphabetical order of the names, from tw__blue_default to tw__solid_white.
 */
package app.twitter;

public final class TwitterColorRes {
    public static final int tw__blue_default = 2131100536;
    public static final int tw__blue_pressed = 2131100537;
    public static final int tw__composer_black = 2131100538;
    public static final int tw__composer_blue = 2131100539;
    public static final int tw__composer_blue_text = 2131100540;
    public static final int tw__composer_deep_gray = 2131100541;
    public static final int tw__composer_light_gray = 2131100542;
    public static final int tw__composer_red = 2131100543;
    public static final int tw__composer_white = 2131100544;
    public static final int tw__light_gray = 2131100545;
    public static final int tw__solid_white = 2131100546;
}
