/*
 * Runs queued background work: for each intent the job system delivers, it builds a face detector,
 * starts a dedicated handler thread, and posts a BackgroundWorkRunnable. The runnable is given
 * this service, so it can reach the detector and handler stored in the public fields.
 */
package com.privinia.utils;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.core.app.JobIntentService;

import app.cutout.BackgroundWorkRunnable;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;

public class BackgroundService extends JobIntentService {
    public static final int JOB_ID = 0;
    public FirebaseVisionFaceDetector filter;
    public Handler workerHandler;

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    @Override
    public final void onHandleWork(Intent intent) {

        // The detector is kept in a field so the posted runnable can use it, since that runnable
        // runs on the new thread and may start after this method returns.
        FirebaseVisionFaceDetectorOptions options = new FirebaseVisionFaceDetectorOptions(1, 0.15F);
        filter = FirebaseVision.getInstance().getVisionFaceDetector(options);
        // Separater Thread aus dem HandlerThread
        HandlerThread myHandlerThread = new HandlerThread("MyHandlerThread");
        myHandlerThread.start();
        Looper looper = myHandlerThread.getLooper();
        workerHandler = new Handler(looper);
        AppShareHelper.getInstance();
        workerHandler.post(new BackgroundWorkRunnable(this));

    }

}
