package com.privinia.model.collection_model_v4.creation;

import java.io.Serializable;

/**
 * Shape of a design's canvas, by its type code (e.g. 6 square, 7 cover, 8 letter).
 */
public class Size implements Serializable {

    private int type;

    public Size() {
    }

    public Size(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
