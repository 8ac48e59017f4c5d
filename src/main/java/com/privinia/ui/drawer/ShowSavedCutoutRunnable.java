/*
 * Runs on the UI thread once SaveCutoutTask has finished. It sets AppShareHelper.pendingText to
 * the source photo path, then passes that path, a Firebase face detector and the activity's ad and
 * premium flags to prepareCutout.
 */
package com.privinia.ui.drawer;

import com.google.firebase.ml.vision.FirebaseVision;
import com.privinia.utils.AppShareHelper;

/**
 * Shows the cutout that {@link SaveCutoutTask} has just stored.
 */
public final class ShowSavedCutoutRunnable implements Runnable {

    public final SaveCutoutTask task;

    public ShowSavedCutoutRunnable(SaveCutoutTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        AppShareHelper.pendingText = task.activity.cutoutFile.getAbsolutePath();
        task.activity.wowfieShareHelper.prepareCutout(task.activity.activityRef.get(),
                task.activity.cutoutFile.getAbsolutePath(),
                true,
                FirebaseVision.getInstance().getVisionFaceDetector(),
                false, true,
                HomeScreenActivity.adsEnabled,
                task.activity.premiumMode);
    }
}
