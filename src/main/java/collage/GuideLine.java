package collage;

/**
 * A straight cut across one piece of a collage layout, at a fraction (0..1) of that piece's width
 * (a vertical line) or height (a horizontal line).
 */
public final class GuideLine {
    public enum Orientation { HORIZONTAL, VERTICAL }

    public final Orientation orientation;
    /** The line's two ends, as fractions of the whole layout. */
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;

    public GuideLine(Orientation orientation, float startX, float startY, float endX, float endY) {
        this.orientation = orientation;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }
}
