package callbacks;

import android.graphics.Bitmap;

/**
 * The screen that opens the profile-photo sheet (SelectProfilePhotoFragment): the edit-profile
 * screen, which takes the cropped picture.
 */
public interface ActivityCallback {
    void onCroppedBitmap(Bitmap croppedBitmap);
}
