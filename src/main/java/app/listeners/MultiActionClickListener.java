/*
 * Picks its behaviour by actionType and casts target to a different type in each case. Type 0
 * closes an AppDialog, and type 1 opens a report-user dialog over a UserProfileActivity. Any other
 * value treats target as a camera CaptureLayout.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import camera.CameraCaptureCallback;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.new_gallery.picture_library.camera.CustomCameraView;
import com.privinia.ui.new_gallery.picture_library.camera.view.CaptureLayout;
import com.wowfie.R;
import dialogs.AppDialog;
import app.ui.widgets.DialogDismissClickListener;

public final class MultiActionClickListener implements View.OnClickListener {
    private final KeyEvent.Callback target;
    private final int actionType;

    /**
     * The caller must pair each actionType with the matching target type, or the cast in onClick
     * throws ClassCastException.
     */
    public MultiActionClickListener(KeyEvent.Callback target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                final AppDialog dialog = (AppDialog) target;
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                break;
            case 1:
                final UserProfileActivity activity = (UserProfileActivity) target;
                AppDialog reportDialog = new AppDialog(activity, 0);
                reportDialog.setContentView(R.layout.report_user_content);
                reportDialog.setCancelable(true);
                // A ColorDrawable of 0 is fully transparent, so the inflated layout shows without
                // the default window background.
                reportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                reportDialog.show();
                ((Button) reportDialog.findViewById(R.id.btn_info_ok)).setOnClickListener(new DialogDismissClickListener(reportDialog, 1));
                break;
            default:
                // The layout's callback must be a CustomCameraView.CaptureCallback, or the cast
                // below throws ClassCastException.
                CaptureLayout layout = (CaptureLayout) target;
                CameraCaptureCallback callback = layout.captureListener;

                if (callback != null) {
                    // The camera view's callback takes no action for this button
                    ((CustomCameraView.CaptureCallback) callback).getClass();
                }
                break;
        }
    }
}
