/*
 * Saves the cutout bitmap to a temporary file and then queues its upload. doInBackground writes
 * the PNG and records its path in the activity's tempFile. onPostExecute runs on the main thread
 * afterwards. If the file could not be opened, it cancels the activity. Otherwise it hashes the
 * cutout and the original at outputPath and packs both paths, both hashes, and the values left on
 * the activity by the face check and CutoutRunnable into a bundle. It then enqueues
 * UploadAddRequestImageService and finishes with RESULT_OK.
 */
package app.profile.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.core.app.JobIntentService;

import com.privinia.ui.edit_profile.EditProfileActivity;
import com.privinia.ui.uploadAddRequest.UploadAddRequestImageService;
import com.privinia.utils.AppShareHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CutoutSaveTask extends AsyncTask {
    public final EditProfileActivity activity;
    /**
     * Set only in doInBackground and read in onPostExecute, which AsyncTask runs after the
     * background step completes.
     */
    private boolean saveFailed;

    public CutoutSaveTask(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final Object doInBackground(Object[] bitmapArray) {
        Bitmap bitmap = ((Bitmap[]) bitmapArray)[0];
        // The directory and any missing parents are created before the file is opened.
        File mediaStorageDir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Snapnest/.temp/C/");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        // The name comes from the activity's tempFileName, so a later run with the same name
        // overwrites the earlier cutout.
        activity.tempFile = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Snapnest/.temp/C/" + this.activity.tempFileName + ".pngnomedia";
        if (!activity.tempFile.isEmpty()) {
            File file = new File(activity.tempFile);
            FileOutputStream fos = null;
            try {
                // If the file cannot be opened, nothing is written and onPostExecute does not
                // queue the upload.
                fos = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                saveFailed = true;
            }
            if (fos != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute((Void) result);
        activity.progressBar.setVisibility(View.GONE);
        if (saveFailed) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return;
        }
        AppShareHelper appUtils = activity.appUtils;
        File file = new File(activity.tempFile);
        appUtils.getClass();
        String cutoutHash = AppShareHelper.fileSha256(file);
        AppShareHelper appUtils2 = activity.appUtils;
        File file2 = new File(activity.outputPath);
        appUtils2.getClass();
        String originalHash = AppShareHelper.fileSha256(file2);
        Intent serviceIntent = new Intent(activity, UploadAddRequestImageService.class);
        Bundle bundle = new Bundle();
        bundle.putString("cutouts", activity.tempFile);
        bundle.putString("rawpics", activity.outputPath);
        bundle.putString("cutout_hash", cutoutHash);
        bundle.putString("original_hash", originalHash);
        bundle.putString("is_occ", String.valueOf(0));
        bundle.putString("occ_url", "");
        bundle.putString("user_id", String.valueOf(activity.userId));
        bundle.putString("src_request",String.valueOf(1));
        bundle.putBoolean("is_toast_shown",false);
        // is_cutout carries lastValue, "1" when FaceDetectSuccessListener found a face and "0"
        // otherwise; cutout_roi carries the JSON box from CutoutRunnable.
        bundle.putString("is_cutout",activity.lastValue);
        bundle.putBoolean("show_notification",false);
        bundle.putString("cutout_roi",activity.unusedText);
        serviceIntent.putExtras(bundle);
        int serviceDefault = UploadAddRequestImageService.DEFAULT_VALUE;
        // JobIntentService needs one job ID for all work enqueued for a given service class, so
        // 1001 must be used wherever this service is enqueued.
        JobIntentService.enqueueWork(activity.getApplicationContext(), UploadAddRequestImageService.class, 1001, serviceIntent);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
