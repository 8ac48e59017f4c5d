/*
 * Click handler for a storage-permission prompt in the faces fragment: it either asks for
 * READ_EXTERNAL_STORAGE again or sends the user to the app's system settings page.
 */
package app.gallery.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privinia.ui.new_gallery.ImageSelectionFacesFragment;

import androidx.core.app.ActivityCompat;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final ImageSelectionFacesFragment fragment;

    public PermissionRequestClickListener(ImageSelectionFacesFragment fragment) {
        this.fragment = fragment;
    }

    // Opens the app settings when the system will no longer explain the storage permission, otherwise asks for it again.
    @Override
    public final void onClick(View view) {
        Activity lifecycleActivity = fragment.getActivity();
        // The rationale check is false both before the first request and after a permanent denial,
        // so either case leads to settings.
        if (!lifecycleActivity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
            intent.addFlags(268435456);
            fragment.startActivity(intent);
            return;
        }
        // Request code 101 identifies this request when the activity's permission result callback
        // fires; the permission array comes from the fragment.
        ActivityCompat.requestPermissions(fragment.getActivity(), fragment.permissions, 101);
    }
}
