/*
 * Integer id constants for the Twitter composer and OAuth activity layouts and the composer view.
 */
package app.twitter;

public final class TwitterLayoutRes {
    public static final int tw__activity_composer = 2131624442;
    public static final int tw__activity_oauth = 2131624443;
    public static final int tw__composer_view = 2131624444;
}
