/*
 * Receives a failed face-detection task and does nothing with the error, so no message is shown
 * and the activity is left as it was.
 */
package app.profile.photo;

import com.google.android.gms.tasks.OnFailureListener;
import com.privinia.ui.edit_profile.EditProfileActivity;

public final class FaceDetectFailureListener implements OnFailureListener {
    public final EditProfileActivity activity;

    public FaceDetectFailureListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onFailure(Exception e) {
        activity.getClass();
    }
}
