// Stand-in for Firebase ML Vision's FirebaseVisionFaceDetectorOptions (firebase-ml-vision is not served on
// Maven Central): the smallest face, as a share of the image width. The detector has one mode, so the
// performance mode is not kept.
package com.google.firebase.ml.vision.face;

public class FirebaseVisionFaceDetectorOptions {

    private final float minFaceSize;

    public FirebaseVisionFaceDetectorOptions(int performanceMode, float minFaceSize) {
        this.minFaceSize = minFaceSize;
    }

    public float getMinFaceSize() {
        return minFaceSize;
    }
}
