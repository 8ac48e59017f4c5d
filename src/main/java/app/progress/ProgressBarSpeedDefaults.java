package app.progress;

/**
 * Resource ids of the progress bar's default values.
 */
public final class ProgressBarSpeedDefaults {
  /**
   * This is an id, not a speed; resolve it before use.
   */
  public static final int spb_default_speed = 2132018551;
}
