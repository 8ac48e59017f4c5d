package app.progress;

/**
 * Resource ids of the progress bar's default values.
 */
public final class ProgressBarColorDefaults {
  /**
   * This is an id, not a color; resolve it before use.
   */
  public static final int spb_default_color = 2131100510;
}
