/*
 * Handles a successful face detection on the new profile picture. It records whether any face was
 * found, then compresses the picture file and hands the compressed file to FileSavedConsumer for
 * upload.
 */
package app.profile.photo;

import com.google.android.gms.tasks.OnSuccessListener;
import com.privinia.ui.edit_profile.EditProfileActivity;
import com.privinia.utils.AppShareHelper;

import java.io.File;
import java.util.List;

public final class FaceDetectSuccessListener implements OnSuccessListener {
    public final EditProfileActivity activity;

    public FaceDetectSuccessListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is the list of detected faces; lastValue becomes "1" for one or more faces
        // and "0" for none, and is later sent as is_cutout.
        if (((List) result).size() > 0) {
            this.activity.lastValue = "1";
        } else {
            this.activity.lastValue = "0";
        }
        AppShareHelper.setRewardFlag(false);
        EditProfileActivity editProfileActivity = this.activity;
        editProfileActivity.getClass();
        AppShareHelper appUtils = AppShareHelper.getInstance();
        File file = this.activity.profileImageFile;
        appUtils.getClass();
        AppShareHelper.fileSha256(file);

        editProfileActivity.getClass();
        compress.ImageCompressor imageCompressor = compress.ImageCompressor.from(this.activity, this.activity.profileImageFile);
        imageCompressor.options.mode = 3;
        io.reactivex.Observable compressTask = imageCompressor.compress();
        // Supplying an error consumer keeps a compression error from reaching RxJava's global
        // error handler; the user gets no message.
        compressTask.subscribe(new FileSavedConsumer(this), new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Compression failed, so there is no file to upload.
            }
        });
    }
}
