// Stand-in for Firebase ML Vision's FirebaseVisionImage (firebase-ml-vision is not served on Maven Central):
// an image given to the detector, here always a bitmap.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

public class FirebaseVisionImage {

    private final Bitmap bitmap;

    public FirebaseVisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
