/*
 * Holds the state of one cut-out upload and runs its later stages: copying and uprighting the
 * original photo, compressing it and loading it into a CutoutTarget, then saving the finished
 * cut-out and queuing the upload job. SaveBitmapTask and CutoutMaskTask fill the public fields
 * fileName, rawPicPath, maskPath and cutoutRoi before SaveCutoutTask reads them. preferences,
 * imageUtils and outputFile are assigned from outside and must be set before the stages that use
 * them run. Temporary files go under Wowfie/.temp in the app's external DCIM directory, sharing
 * fileName as their base name.
 */
package app.cutout;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;

import androidx.core.app.JobIntentService;

import app.cache.key.PrefKeys;
import io.reactivex.disposables.Disposable;
import com.facebook.FacebookSdk;

import com.bumptech.glide.Glide;
import com.privinia.ui.uploadAddRequest.UploadAddRequestImageService;
import com.privinia.utils.AppShareHelper;

import androidx.exifinterface.media.ExifInterface;
import org.apache.commons.io.FileUtils;
import androidx.exifinterface.media.ExifInterface;
import compress.ImageCompressor;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import io.reactivex.Observer;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CutoutUploader {

    public AppPreferences preferences;
    /**
     * isCutout starts as "0" and is sent as the is_cutout extra unless reassigned; cutoutRoi holds
     * the JSON box written by CutoutMaskTask.
     */
    public String fileName, sourcePath, isCutout = "0", cutoutRoi;
    public AppShareHelper imageUtils;
    public FirebaseVisionFaceDetector session;
    public Matrix matrix;
    public app.imagedata.ImageMetadata metadata;
    public File outputFile;
    /**
     * Written as the EXIF Orientation tag on both the mask file and the cut-out file; it stays 0
     * unless assigned.
     */
    public int orientation = 0;
    public String maskPath, cutoutPath, rawPicPath;

    /**
     * Writes the cut-out bitmap as a PNG on a worker thread, then on the main thread hashes the
     * files and queues the upload.
     */
    public final class SaveCutoutTask extends AsyncTask<Bitmap, Void, Void> {

        @Override
        protected Void doInBackground(Bitmap... voids) {
            Bitmap cutout = voids[0];
            File saveDirPath = new File(FacebookSdk.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.temp/C/");
            if (!saveDirPath.exists()) {
                saveDirPath.mkdirs();
            }
            // The path is kept on the owner because onPostExecute hashes and sends this same file.
            cutoutPath = FacebookSdk.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.temp/C/" + fileName + ".pngnomedia";
            if (!cutoutPath.isEmpty()) {
                File f = new File(cutoutPath);
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(f);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return null;
                }
                cutout.compress(Bitmap.CompressFormat.PNG, 100, out);
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The EXIF tag is written in finally, so it is tried even when flushing or
                    // closing failed.
                    try {
                        ExifInterface editor = new ExifInterface(f.getPath());
                        editor.setAttribute("Orientation", String.valueOf(orientation));
                        editor.saveAttributes();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            //created cutout hash
            String sha256Cutout = imageUtils.sha256Hex(new File(cutoutPath));

            //created original hash
            String sha256Original = imageUtils.sha256Hex(new File(rawPicPath));

            // The request source and user ID are read from preferences and sent as decimal
            // strings.
            int requestSource = preferences.getInt(0, PrefKeys.SOURCE_REQUEST);
            Intent intent = new Intent(FacebookSdk.getApplicationContext(), UploadAddRequestImageService.class);
            Bundle extras = new Bundle();
            extras.putString("cutouts", cutoutPath);
            extras.putString("rawpics", rawPicPath);
            extras.putString("cutout_hash", sha256Cutout);
            extras.putString("original_hash", sha256Original);
            extras.putString("is_occ", "0");
            extras.putString("occ_url", "");
            extras.putString("user_id", String.valueOf(preferences.getInt(0, PrefKeys.USER_ID)));
            extras.putString("src_request", String.valueOf(requestSource));
            extras.putBoolean("is_toast_shown",false);
            extras.putString("is_cutout", isCutout);
            extras.putBoolean("show_notification", false);
            // CutoutMaskTask sets cutoutRoi before it starts this task, so the box is present by
            // now.
            extras.putString("cutout_roi",cutoutRoi);

            intent.putExtras(extras);
            // All work is enqueued under the one job ID 1001, since JobIntentService expects a
            // single ID per service class.
            JobIntentService.enqueueWork(FacebookSdk.getApplicationContext(), UploadAddRequestImageService.class, 1001, intent);
            preferences.putBoolean(PrefKeys.IS_USER_DP_UPLOAD, false);
        }
    }

    /**
     * Copies the photo at uri to Wowfie/.temp/O/<fileName>.jpgnomedia, rotates the copy upright by
     * its EXIF Orientation tag and overwrites it as a quality-100 JPEG. Returns that path, or null
     * if the copy fails.
     */
    public static String copyAndRotate(String uri, String fileName) {
        File saveDirPath = new File(FacebookSdk.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.temp/O");
        if (!saveDirPath.exists()) {
            saveDirPath.mkdirs();
        }
        final File source = new File(uri);
        String orginalPicPath = FacebookSdk.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.temp/O/" + fileName + ".jpgnomedia";

        final File target = new File(orginalPicPath);
        try {
            FileUtils.copyFile(source, target);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        Bitmap bitMp = BitmapFactory.decodeFile(orginalPicPath);
        Matrix matrix = new Matrix();
        int rotation = 0;
        int orientation = 0;
        ExifInterface editor;
        try {
            editor = new ExifInterface(orginalPicPath);
            orientation = editor.getAttributeInt("Orientation", 0);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Only tags 3, 6 and 8 rotate (by -180, 90 and 270 degrees); any other value, including
        // the 0 left when the tag cannot be read, keeps the pixels as they are.
        switch (orientation) {
            case 3:
                rotation = -180;
                break;
            case 6:
                rotation = 90;
                break;

            case 8:
                rotation = 270;
                break;
            default:

                break;

        }
        matrix.postRotate(rotation);
        // A 90 or 270 rotation swaps width and height; e.g. 4000x3000 becomes 3000x4000.
        Bitmap bm = Bitmap.createBitmap(bitMp, 0, 0, bitMp.getWidth(), bitMp.getHeight(), matrix, true);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();

        // The new JPEG replaces the copied file at the same path, so the returned path names the
        // rotated image when the write succeeds.
        try (FileOutputStream fos = new FileOutputStream(orginalPicPath);
             BufferedOutputStream bos = new BufferedOutputStream(fos)) {
            bos.write(byteArray);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return orginalPicPath;
    }

    /**
     * Compresses sourceFile with ImageCompressor and, for each File it emits, has Glide decode it
     * as a bitmap into a CutoutTarget bound to this uploader.
     */
    public final void processRawImage(String sourceFile) {
        ImageCompressor imageRequest;
        imageRequest = ImageCompressor.from(FacebookSdk.getApplicationContext(), new File(sourceFile));
        imageRequest.options.mode = 3;
        // Only onNext does any work. Completion and errors from the request trigger no action.
        imageRequest.compress().subscribe(new Observer() {
            @Override
            public void onNext(Object o) {
                File file = (File) o;
                // DiskCacheStrategy.ALL keeps both the source data and the decoded result in
                // Glide's disk cache.
                Glide.with(FacebookSdk.getApplicationContext())
                        .asBitmap()
                        .load(file.getAbsoluteFile())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .into(new CutoutTarget(CutoutUploader.this));
            }

            @Override
            public void onSubscribe(Disposable s) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
