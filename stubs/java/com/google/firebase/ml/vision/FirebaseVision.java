// Stand-in for Firebase ML Vision (com.google.firebase:firebase-ml-vision, not served on Maven Central):
// the entry point that hands out face detectors. Detection runs on this machine from the bitmap's pixels.
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;

public class FirebaseVision {

    private static final FirebaseVision INSTANCE = new FirebaseVision();

    public static FirebaseVision getInstance() {
        return INSTANCE;
    }

    public FirebaseVisionFaceDetector getVisionFaceDetector(FirebaseVisionFaceDetectorOptions options) {
        return new FirebaseVisionFaceDetector(options);
    }

    /** A detector with the library's default options: fast mode, faces from a tenth of the image width. */
    public FirebaseVisionFaceDetector getVisionFaceDetector() {
        return getVisionFaceDetector(new FirebaseVisionFaceDetectorOptions(1, 0.1f));
    }
}
