/*
 * Bundles a Hook with nine publicly assignable component references. Only the hook is set by the
 * constructor, and the other fields stay null until a caller assigns them.
 */
package app.widget;

import components.Animator2;
import components.Clock;
import components.Drawer;
import components.Layout2;
import components.Listener;
import components.Painter;
import components.Renderer;
import components.Settings;
import components.Ticker;

public final class ComponentHolder {

    public ComponentHolder.Hook hook;

    public Settings settings;
    public Layout2 layout;
    public Drawer renderer;
    public Ticker painter;
    public Painter colorSet;

    public Listener animator;
    public Renderer ticker;
    public Clock sizer;
    public Animator2 drawer;

    public ComponentHolder(ComponentHolder.Hook hook) {
        this.hook = hook;
    }

    /**
     * Declares no methods, so it serves only as a type.
     */
    public interface Hook {
    }
}
