/*
 * A ShareHelper subtype that returns the tag "seg" and owns one SegmentBuffers instance.
 */
package app.analytics;

public final class SegmentType extends ShareHelper {

    public final class SegmentBuffers {
        public float[] values;
        /**
         * The four counts start at zero, while values stays null until assigned.
         */
        public long[] counts = new long[4];
    }

    public SegmentBuffers buffer = new SegmentBuffers();

    @Override
    public final String getType() {
        return "seg";
    }
}
