package app.progress;

/**
 * Resource ids of the progress bar's default values.
 */
public final class ProgressBarSectionDefaults {
  /**
   * These are ids, not counts or interpolators, so resolve them first.
   */
  public static final int spb_default_interpolator = 2131492920;
  public static final int spb_default_sections_count = 2131492921;
}
