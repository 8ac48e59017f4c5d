/*
 * On click, requests an in-app review. If the activity holds a shareBitmap, it writes that bitmap
 * as a quality-100 JPEG to a fixed file in the external cache directory. It then passes that file,
 * with the full name and username, to AppShareHelper's share method. The dialog is dismissed both
 * when the file cannot be opened and after the normal path.
 */
package app.userprofile.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.utils.AppShareHelper;

import dialogs.AppDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SaveImageClickListener implements View.OnClickListener {

    public final UserPraiseActivity activity;
    public final AppDialog dialog;

    public SaveImageClickListener(UserPraiseActivity activity, AppDialog dialog) {
        this.activity = activity;
        this.dialog   = dialog;
    }

    @Override
    public void onClick(View v) {
        AppShareHelper.getInstance().requestInAppReview(activity);

        if (activity.shareBitmap != null) {
            // The fixed name means each share overwrites the previous temporary image.
            File outputFile = new File(activity.getExternalCacheDir(), "sf_temp_img.jpg");

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(outputFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }

            activity.shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // setReadable(true, false) grants read access to every user, not only the owner,
            // before the file is handed on.
            outputFile.setReadable(true, false);
            AppShareHelper.shareProfileOnWhatsapp(
                    outputFile, activity, "", activity.fullName, activity.username);
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
