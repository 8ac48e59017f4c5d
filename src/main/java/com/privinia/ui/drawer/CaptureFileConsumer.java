/*
 * Takes a file emitted by an RxJava stream, records its path on the home screen activity, reads
 * that image's EXIF rotation matrix, then requests a cutout for the path.
 */
package com.privinia.ui.drawer;

import com.privinia.utils.AppShareHelper;

import java.io.File;

public final class CaptureFileConsumer implements io.reactivex.functions.Consumer {
    public final HomeScreenActivity.CutoutLoadTask loadTask;

    @Override
    public void accept(Object object) throws Exception {
        File file = (File) object;
        loadTask.activity.currentImagePath = String.valueOf(file);
        loadTask.activityRef.get().rotationMatrix = AppShareHelper.exifRotationMatrix(loadTask.activityRef.get().currentImagePath);
        // When offline, no cutout is requested, but the path and rotation matrix stay set.
        if (loadTask.activityRef.get().isNetworkConnected()) {
            loadTask.activityRef.get().cutoutLoader.requestCutout(loadTask.activityRef.get().currentImagePath);
        }
    }

    public CaptureFileConsumer(HomeScreenActivity.CutoutLoadTask cutoutLoadTask) {
        this.loadTask = cutoutLoadTask;
    }
}
