package com.privinia.model.collection_model_v4.add_request;

import java.io.Serializable;

/**
 * The region of a photo that its cut-out covers, in the photo's pixels. Sent as JSON (cutout_roi)
 * with a post or a design; the field names are the JSON keys.
 */
public class CutoutRoi implements Serializable {

    private int left;
    private int top;
    private int right;
    private int bottom;

    public CutoutRoi(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
