/*
 * Routes one View click to one of three receivers chosen by the type code given at construction.
 * Type 0 forwards the click to the fragment's own onClick, and type 1 advances the tap counter on
 * a CustomCameraView. Any other value dismisses an AppDialog if it is showing. The target must be
 * of the class its type expects, or the cast in onClick throws ClassCastException.
 */
package app.userprofile.listeners;

import android.view.View;

import com.privinia.ui.UserProfile.UserProfileWowfiePostedFragment;
import com.privinia.ui.new_gallery.picture_library.camera.CustomCameraView;
import com.privinia.ui.spread_happiness.RecentFragment;

import dialogs.AppDialog;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickDispatcher(Object obj, int type) {
        this.target = obj;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object receiver = this.target;
        switch (i) {
            case 0:
                ((UserProfileWowfiePostedFragment) receiver).onClick(view);
                return;
            case 1:
                CustomCameraView customCameraView = (CustomCameraView) receiver;
                // Example: a count of 35 becomes 36, and the check below sets it back to 33, so
                // once there the values cycle 33, 34, 35.
                int count = customCameraView.tapCount + 1;
                customCameraView.tapCount = count;
                // the counter wraps from 35 back to 33
                if (count > 35) {
                    customCameraView.tapCount = 33;
                }
                return;
            default:
                AppDialog appDialog = (AppDialog) receiver;
                int sectionId = RecentFragment.sectionId;
                if (appDialog != null && appDialog.isShowing()) {
                    appDialog.dismiss();
                }
        }
    }
}
