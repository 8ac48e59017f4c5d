/*
 * Holds the attribute id array for the SmoothProgressBar styleable, with one index constant per
 * attribute that gives the attribute's position in that array.
 */
package app.progress;

/**
 * Attribute ids of the SmoothProgressBar styleable and their indexes.
 */
public final class ProgressBarStyleable {
  /**
   * Fifteen attribute ids. The index constants below use every position from 0 to 14 exactly once,
   * so reordering, inserting or removing an entry means updating those constants to match, or a
   * lookup by index reads the wrong attribute.
   */
  public static final int[] SmoothProgressBar =
    new int[] {
      2130969861,
      2130969862,
      2130969863,
      2130969864,
      2130969865,
      2130969866,
      2130969867,
      2130969868,
      2130969869,
      2130969870,
      2130969871,
      2130969872,
      2130969873,
      2130969874,
      2130969875
    };

  public static final int SmoothProgressBar_spb_speed = 12;

  public static final int SmoothProgressBar_spb_stroke_separator_length = 13;

  public static final int SmoothProgressBar_spb_stroke_width = 14;

  public static final int SmoothProgressBar_spb_progressiveStart_activated = 7;

  public static final int SmoothProgressBar_spb_progressiveStart_speed = 8;

  public static final int SmoothProgressBar_spb_progressiveStop_speed = 9;

  public static final int SmoothProgressBar_spb_interpolator = 5;

  public static final int SmoothProgressBar_spb_mirror_mode = 6;

  public static final int SmoothProgressBar_spb_reversed = 10;

  public static final int SmoothProgressBar_spb_color = 2;

  public static final int SmoothProgressBar_spb_generate_background_with_colors = 4;

  public static final int SmoothProgressBar_spb_background = 1;

  public static final int SmoothProgressBar_spb_colors = 3;

  public static final int SmoothProgressBar_spb_sections_count = 11;

  public static final int SmoothProgressBar_spbStyle = 0;
}
