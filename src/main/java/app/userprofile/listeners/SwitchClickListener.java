/*
 * Click listener chosen by type. Type 0 dismisses target as an AppDialog if it is showing, type 1
 * forwards the click to a UserProfileWowfiePostedFragment, and any other value calls
 * completeUpdate() on the UpdateManager's appUpdateManager.
 */
package app.userprofile.listeners;

import android.view.View;

import com.privinia.ui.UserProfile.UserProfileRequestsPostedFragment;
import com.privinia.ui.UserProfile.UserProfileWowfiePostedFragment;

import app.cutout.UpdateManager;
import dialogs.AppDialog;

public final class SwitchClickListener implements android.view.View.OnClickListener {

    public final int type;
    public final Object target;

    public SwitchClickListener(Object target, int type) {
        this.type   = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                AppDialog dialog = (AppDialog) target;
                // Only type 0 accepts a null target; the other branches dereference it.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
            case 1: {
                ((UserProfileWowfiePostedFragment) target).onClick(v);
                break;
            }
            default: {
                ((UpdateManager) target).appUpdateManager.completeUpdate();
                break;
            }
        }
    }
}
