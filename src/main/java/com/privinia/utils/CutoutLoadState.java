package com.privinia.utils;

import android.content.Context;

import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;

/**
 * The arguments of one AppShareHelper.prepareCutout call, kept for CutoutBitmapTarget, which starts
 * the cutout thread with them once Glide has decoded the compressed photo.
 */
public final class CutoutLoadState {
    public final AppShareHelper helper;
    public final Context context;
    public final boolean useSavedCutout;
    public final FirebaseVisionFaceDetector listener;
    public final boolean keepMask;
    public final boolean saveToFile;
    public final boolean isCutoutOnly;
    public final boolean isStartup;

    public CutoutLoadState(AppShareHelper helper, Context context, boolean useSavedCutout,
            FirebaseVisionFaceDetector listener, boolean keepMask, boolean saveToFile, boolean isCutoutOnly,
            boolean isStartup) {
        this.helper = helper;
        this.context = context;
        this.useSavedCutout = useSavedCutout;
        this.listener = listener;
        this.keepMask = keepMask;
        this.saveToFile = saveToFile;
        this.isCutoutOnly = isCutoutOnly;
        this.isStartup = isStartup;
    }
}
