package app.progress;

/**
 * Resource ids of the progress bar's default values.
 */
public final class ProgressBarStrokeDefaults {
  /**
   * These are ids, not sizes; resolve them through resources first.
   */
  public static final int spb_default_stroke_separator_length = 2131165819;
  public static final int spb_default_stroke_width = 2131165820;
}
