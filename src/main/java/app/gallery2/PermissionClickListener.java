/*
 * Handles the permission panel's button. When the system will not show a rationale it opens this
 * app's details page in Settings. Otherwise it asks for the fragment's storage permission with
 * request code 100.
 */
package app.gallery2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;

public final class PermissionClickListener implements View.OnClickListener {

    public final AlbumFragment fragment;

    public PermissionClickListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Activity activity = fragment.getActivity();
        int apiLevel = android.os.Build.VERSION.SDK_INT;
        if (!activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
            Intent intentSettings = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", fragment.getActivity().getPackageName(), (String) null));
            intentSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.startActivity(intentSettings);
        } else {
            ActivityCompat.requestPermissions(fragment.getActivity(), fragment.permissions, 100);
        }
    }
}
