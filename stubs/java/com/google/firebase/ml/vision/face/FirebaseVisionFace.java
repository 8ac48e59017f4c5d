// Stand-in for Firebase ML Vision's FirebaseVisionFace (firebase-ml-vision is not served on Maven Central):
// one face found in an image, by its bounding box in the image's pixels.
package com.google.firebase.ml.vision.face;

import android.graphics.Rect;

public class FirebaseVisionFace {

    private final Rect boundingBox;

    public FirebaseVisionFace(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
