/*
 * Receives the compressed profile picture file and stores its path on the activity as imagePath.
 * When a network is connected, it starts the upload through the activity's sessionHelper; without
 * a connection nothing is uploaded.
 */
package app.profile.photo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.privinia.ui.edit_profile.EditProfileActivity;
import com.privinia.utils.AppShareHelper;

import java.io.File;

public final class FileSavedConsumer implements io.reactivex.functions.Consumer {
    public final FaceDetectSuccessListener listener;

    public FileSavedConsumer(FaceDetectSuccessListener faceDetectSuccessListener) {
        this.listener = faceDetectSuccessListener;
    }

    @Override
    public final void accept(Object result) throws Exception {
        File compressedImageFile = (File) result;
        // String.valueOf on a File gives its path string, the same string later passed to
        // uploadImage.
        this.listener.activity.imagePath = String.valueOf(compressedImageFile);
        EditProfileActivity editProfileActivity = this.listener.activity;
        File file = new File(this.listener.activity.imagePath);
        editProfileActivity.getClass();
        AppShareHelper appUtils = AppShareHelper.getInstance();
        Context context = this.listener.activity;
        appUtils.getClass();
        // getActiveNetworkInfo returns null when there is no default network, hence the null check
        // before isConnected.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            this.listener.activity.sessionHelper.uploadImage(this.listener.activity.imagePath);
            this.listener.activity.getClass();
        } else {
            this.listener.activity.getClass();
        }
    }
}
