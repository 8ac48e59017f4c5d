/*
 * Mutable holder for a media item's width, height and duration, all public and zero until set.
 */
package app.media;

public final class MediaDimensions {

    public int width;
    public int height;
    public long duration;

    @Override
    public String toString() {
        return "MediaExtraInfo{" +
                "width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                '}';
    }
}
