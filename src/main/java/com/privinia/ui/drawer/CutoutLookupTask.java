/*
 * Looks up a stored cutout for the activity's cutoutKey on a background thread, then on the UI
 * thread either reuses it through the share helper or requests a new cutout. ImageFileConsumer
 * sets cutoutKey and currentImagePath before it starts this task on a new Thread.
 */
package com.privinia.ui.drawer;

import android.content.pm.PackageManager;

import com.google.firebase.ml.vision.FirebaseVision;
import com.privinia.data_source.faces_database.Cutouts;
import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.utils.AppShareHelper;

import java.io.File;

public final class CutoutLookupTask implements Runnable {
        public final ImageFileConsumer consumer;
        public final ImageRepository repository;
        public final File file;

    @Override
    public final void run() {
        // The DAO query runs on the worker thread that runs this task; everything that touches the
        // activity is posted to the UI thread below.
        final Cutouts cutout = repository.getCutoutDao().getCutout(this.consumer.activityHolder.activityRef.get().cutoutKey);
        this.consumer.activityHolder.activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                long firstInstallTime;
                try {
                    firstInstallTime = consumer.activityHolder.activityRef.get().getPackageManager().getPackageInfo(consumer.activityHolder.activityRef.get().getPackageName(), 0).firstInstallTime;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    // If the package lookup fails, the install time becomes 0, so any existing
                    // cutout file with a positive lastModified passes the check below.
                    firstInstallTime = 0L;
                }
                // A stored cutout is reused only if its file exists and was written after the app was installed
                if (cutout != null && new File(cutout.getCutoutPath()).exists() && firstInstallTime < new File(cutout.getCutoutPath()).lastModified()) {
                    // The stored row's cutout, original and mask paths go into the helper's
                    // imagePath, imageName and fileId before prepareCutout reads them.
                    consumer.activityHolder.activityRef.get().wowfieShareHelper.imagePath = cutout.getCutoutPath();
                    consumer.activityHolder.activityRef.get().wowfieShareHelper.imageName = cutout.getOriginalPath();
                    consumer.activityHolder.activityRef.get().wowfieShareHelper.fileId = cutout.getMaskPath();
                    // The received file's absolute path is used both as pendingText and as the
                    // source image passed to prepareCutout.
                    AppShareHelper.pendingText = file.getAbsolutePath();
                    consumer.activityHolder.activityRef.get().wowfieShareHelper.prepareCutout(consumer.activityHolder.activityRef.get(), file.getAbsolutePath(), true, FirebaseVision.getInstance().getVisionFaceDetector(), false, false, HomeScreenActivity.isFaceDetected, true);
                    return;
                }
                // Without a usable stored cutout, a new one is requested for currentImagePath,
                // with no network check here.
                consumer.activityHolder.activityRef.get().cutoutLoader.requestCutout(consumer.activityHolder.activityRef.get().currentImagePath);
            }
        });
    }

    public CutoutLookupTask(ImageFileConsumer imageFileConsumer, ImageRepository imageRepository, File file) {
        this.consumer = imageFileConsumer;
        this.repository = imageRepository;
        this.file = file;
    }
}
