/*
 * WorkManager job that reads an image path from the "user_dp_path" input, decodes a downsampled
 * copy, rotates it by its EXIF matrix and runs Firebase face detection on it. When detection
 * succeeds, it hashes the original file and starts compressing that file, sending the result to
 * UploadCompleteConsumer. The detector is closed when detection finishes, or straight away for
 * small images. doWork reports success as soon as detection has been started, so the rest happens
 * asynchronously.
 */
package com.privinia.utils;

import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.widget.Toast;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.OnSuccessListener;

import app.cutout.AppPreferences;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import storage.CacheStore;

public class UploadWorkManager extends Worker {


    /**
     * These fields are shared with the detection callbacks, which read imageFile after doWork has
     * returned.
     */
    public Context context;
    public String imagePath;
    public CacheStore cacheStore;
    public Matrix exifMatrix;
    public File imageFile;

    public FirebaseVisionFaceDetector faceDetector;

    public UploadWorkManager(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.context = context;
        AppShareHelper.getInstance();
        AppPreferences.init(this.context);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        cacheStore = CacheStore.of(context);
        cacheStore.open();

        Data data = getInputData();

        imagePath = data.getString("user_dp_path");

        com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions options = new com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions(1, 0.15f);
        faceDetector = com.google.firebase.ml.vision.FirebaseVision.getInstance().getVisionFaceDetector(options);

        BitmapFactory.Options bmpFactoryOpt = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels. If the file
        // cannot be decoded, both are -1 and the small-image branch is taken.
        bmpFactoryOpt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bmpFactoryOpt);

        int bmpHeight = bmpFactoryOpt.outHeight;
        int bmpWidth = bmpFactoryOpt.outWidth;

        // Detection runs only when at least one side exceeds 199 px. A 200x100 image is processed,
        // while a 199x199 image skips to closing the detector.
        if (bmpWidth > 199 || bmpHeight > 199) {

            bmpFactoryOpt.inSampleSize = AppShareHelper.calculateSampleSize(bmpFactoryOpt);

            bmpFactoryOpt.inJustDecodeBounds = false;
            bmpFactoryOpt.inMutable = true;

            Bitmap originalBmp = BitmapFactory.decodeFile(imagePath, bmpFactoryOpt);

            exifMatrix = AppShareHelper.exifRotationMatrix(imagePath);


            // Applies the EXIF rotation to the decoded pixels. The filter flag smooths any scaling
            // that the matrix introduces.
            Bitmap rotatedBitmap = Bitmap.createBitmap(originalBmp, 0, 0, originalBmp.getWidth(), originalBmp.getHeight(),
                    exifMatrix, true);

            final FirebaseVisionImage image = new FirebaseVisionImage(rotatedBitmap);
            imageFile = new File(imagePath);

            try {
                new androidx.exifinterface.media.ExifInterface(imageFile.getAbsolutePath()).getAttributeInt("Orientation", 0);
            } catch (IOException e) {
                e.printStackTrace();
            }


            // The complete listener fires after either success or failure, so the detector is
            // closed on both paths.
            faceDetector.detectInImage(image)
                    .addOnSuccessListener(new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object result) {
                            List faces = (List) result;
                            // The upload goes ahead whether or not a face was found.
                            if (faces.size() > 0) {
                            } else {
                            }

                            // Hashes and compresses the original file on disk, not the rotated
                            // bitmap that was used for detection.
                            AppShareHelper.getInstance().fileSha256(imageFile);

                            compress.ImageCompressor request = compress.ImageCompressor.from(getApplicationContext(), imageFile);
                            request.options.mode = 3;

                            io.reactivex.Observable task = request.compress();
                            // UploadWorkHolder gives the completion consumer access to this
                            // worker.
                            UploadCompleteConsumer complete = new UploadCompleteConsumer(new UploadWorkHolder(UploadWorkManager.this));
                            // Compression errors are only printed. The worker has already reported
                            // success by then.
                            task.subscribe(complete, new io.reactivex.functions.Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            });
                        }
                    })
                    .addOnFailureListener(new UploadFailureListener())
                    .addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener() {
                        @Override
                        public void onComplete(com.google.android.gms.tasks.Task task) {
                            closeFaceDetector();
                        }
                    });


        } else {
            closeFaceDetector();
        }


        // Returned whatever the outcome of detection or compression, because both finish after
        // this point.
        return new ListenableWorker.Result.Success();
    }


    /**
     * A failure to close is printed and not rethrown.
     */
    private void closeFaceDetector() {
        try {
            faceDetector.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus subscriber delivered on the main thread. A message equal to "mysuccess", ignoring
     * case, shows a short toast and any other message is ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void ObserveToast(String message) {
        if (message.equalsIgnoreCase("mysuccess")) {
            Toast.makeText(context, "Success Image", Toast.LENGTH_SHORT).show();
        }
    }
}
