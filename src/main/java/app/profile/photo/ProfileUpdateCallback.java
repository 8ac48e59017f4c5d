/*
 * Retrofit callback for the profile update request. A successful response with code 200 saves the
 * returned names and picture path to prefs. If a new picture was chosen, it decodes the picture
 * and starts face detection, whose listeners carry on with compression and upload; otherwise the
 * activity finishes with RESULT_OK. HTTP error codes become messages on the username field or
 * toasts. Transport failures log a failed event and show an offline toast for connectivity errors.
 */
package app.profile.photo;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.widget.Toast;

import com.privinia.retrofit.login.LoginResponseModel;
import com.privinia.ui.edit_profile.EditProfileActivity;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import retrofit2.Response;

import java.io.File;

public final class ProfileUpdateCallback implements retrofit2.Callback<LoginResponseModel> {
    public final EditProfileActivity activity;

    public ProfileUpdateCallback(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onResponse(retrofit2.Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
        // The progress bar is hidden first on every response; the new-picture branch shows it
        // again.
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            LoginResponseModel responseData = response.body();
            // A null body or a code other than 200 returns quietly, leaving the activity open with
            // no message.
            if (responseData == null || responseData.getCode() != 200) {
                return;
            }
            ShareHelper.logPostEvent("User_Profile_Edit_Done", "", "", "", "", "", "", "", "Success", "", "");
            Toast.makeText(activity, "Successfully updated", Toast.LENGTH_LONG).show();
            activity.prefs.put(PrefKeys.USER_NAME, responseData.getUser_data().getUser_name());
            activity.prefs.put(PrefKeys.FULL_NAME, responseData.getUser_data().getFull_name());
            activity.prefs.put(PrefKeys.USER_PROFILE_PIC, responseData.getUser_data().getProfile_picture_show_path());

            if (!activity.imagePath.isEmpty()) {
                // tempPath holds the last picture sent to detection; a path equal to it, ignoring
                // case, is not processed again and the activity simply finishes.
                if (!activity.imagePath.equalsIgnoreCase(activity.tempPath)) {
                    activity.tempPath = activity.imagePath;
                    activity.progressBar.setVisibility(View.VISIBLE);
                    // Decode the new picture downsampled and upright for face detection
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    // The bounds-only pass fills in the image size without allocating pixels, so
                    // calculateSampleSize can choose the downsampling before the real decode.
                    bitmapOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(activity.imagePath, bitmapOptions);
                    bitmapOptions.inSampleSize = AppShareHelper.calculateSampleSize(bitmapOptions);
                    bitmapOptions.inJustDecodeBounds = false;
                    bitmapOptions.inMutable = true;
                    Bitmap bitmapForCompression = BitmapFactory.decodeFile(activity.imagePath, bitmapOptions);
                    // The profile update has already succeeded, so an undecodable file still ends
                    // with RESULT_OK and skips detection.
                    if (bitmapForCompression == null) {
                        activity.progressBar.setVisibility(View.GONE);
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                        return;
                    }
                    Matrix matrix = AppShareHelper.exifRotationMatrix(activity.imagePath);
                    Bitmap rotatedBitmap = Bitmap.createBitmap(bitmapForCompression, 0, 0, bitmapForCompression.getWidth(), bitmapForCompression.getHeight(), matrix, true);
                    com.google.firebase.ml.vision.common.FirebaseVisionImage image = new com.google.firebase.ml.vision.common.FirebaseVisionImage(rotatedBitmap);
                    // The activity is not finished on this path; the face-detection listeners
                    // continue from here.
                    activity.profileImageFile = new File(activity.imagePath);
                    activity.imageUploadCallback.detectInImage(image)
                            .addOnSuccessListener(new FaceDetectSuccessListener(activity))
                            .addOnFailureListener(new FaceDetectFailureListener(activity));
                } else {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            } else {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        } else {
            // Codes are checked inside out: 449 and 409 set an error on the username field, 404
            // shows a generic toast and logs a failed event, 422 shows the nudity-check toast, and
            // any other code only hides the progress bar.
            int code = response.code();
            if (code != 449) {
                if (code != 409) {
                    if (code != 404) {
                        if (code == 422) {
                            activity.appUtils.getClass();
                            AppShareHelper.showToast(activity, 0, activity.getResources().getString(R.string.nudity_check_error));
                        }
                    } else {
                        activity.appUtils.getClass();
                        AppShareHelper.showToast(activity, 0, "Something went wrong");
                        ShareHelper.logPostEvent("User_Profile_Edit_Done", "", "", "", "", "", "", "", "Failed", "", "");
                    }

                } else {
                    activity.tilUserName.setError(activity.getResources().getString(R.string.username_taken));
                    // Removing the error icon leaves only the message under the field.
                    activity.tilUserName.setErrorIconDrawable(null);
                }
            } else {
                activity.tilUserName.setError(activity.getResources().getString(R.string.profile_first_msg));
                activity.tilUserName.setErrorIconDrawable(null);
            }
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<LoginResponseModel> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        ShareHelper.logPostEvent("User_Profile_Edit_Done", "", "", "", "", "", "", "", "Failed", "", "");
        // Only connectivity failures get a message; any other throwable just hides the progress
        // bar and logs the failed event.
        if (t instanceof NetworkErrorException || t instanceof NoConnectivityException) {
            activity.appUtils.getClass();
            AppShareHelper.showToast(activity, 0, activity.getResources().getString(R.string.offline_text_snackbar));
        }
    }
}
