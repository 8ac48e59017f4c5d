/*
 * A mutable record that pipeline steps write to. shape starts as {1, 3, -1, -1}, opSizes keeps
 * recorded sizes in insertion order, and scale starts at 1.
 */
package image.ops;

import java.util.LinkedHashMap;

/**
 * Information about an image as it is processed.
 */

public final class ProcessingInfo {
    public long[] defaultShape;
    public long[] shape;
    public LinkedHashMap<String, int[]> opSizes;
    public float[] scaleFactors;
    public float scale;

    public ProcessingInfo() {
        defaultShape = new long[]{1, 3, -1, -1};
        shape = new long[]{1, 3, -1, -1};
        opSizes = new LinkedHashMap<>();
        scaleFactors = null;
        scale = 1;
    }
}
