package app.progress;

/**
 * Resource ids of the progress bar's default values.
 */
public final class ProgressBarModeDefaults {
  /**
   * These are fixed ids, not values, so resolve them through resources.
   */
  public static final int spb_default_mirror_mode = 2131034138;
  public static final int spb_default_progressiveStart_activated = 2131034139;
  public static final int spb_default_reversed = 2131034140;
}
