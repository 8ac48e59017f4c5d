// Stand-in for Firebase ML Vision's FirebaseVisionFaceDetectorOptions (firebase-ml-vision is not served on
// Maven Central): performance mode (1 fast, 2 accurate) and the smallest face, as a share of the image width.
package com.google.firebase.ml.vision.face;

public class FirebaseVisionFaceDetectorOptions {

    public static final int FAST = 1;
    public static final int ACCURATE = 2;

    private final int performanceMode;
    private final float minFaceSize;

    public FirebaseVisionFaceDetectorOptions(int performanceMode, float minFaceSize) {
        this.performanceMode = performanceMode;
        this.minFaceSize = minFaceSize;
    }

    public int getPerformanceMode() {
        return performanceMode;
    }

    public float getMinFaceSize() {
        return minFaceSize;
    }

    public static class Builder {
        private int performanceMode = FAST;
        private float minFaceSize = 0.1f;

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public Builder setMinFaceSize(float minFaceSize) {
            this.minFaceSize = minFaceSize;
            return this;
        }

        public FirebaseVisionFaceDetectorOptions build() {
            return new FirebaseVisionFaceDetectorOptions(performanceMode, minFaceSize);
        }
    }
}
