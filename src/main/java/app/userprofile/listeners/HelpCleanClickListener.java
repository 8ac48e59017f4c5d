/*
 * Opens a bottom-anchored help popup from the in-review requests fragment, then closes the dialog
 * that launched it. The popup's OK button gets a HelpDialogOkListener so that pressing it closes
 * the popup.
 */
package app.userprofile.listeners;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;

import dialogs.AppDialog;
import com.privinia.ui.UserProfile.UserProfileRequestsInReviewFragment;
import com.wowfie.R;

public final class HelpCleanClickListener implements View.OnClickListener {
    public final UserProfileRequestsInReviewFragment fragment;
    public final AppDialog dialog;

    public HelpCleanClickListener(UserProfileRequestsInReviewFragment fragment, AppDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The popup is built on the fragment's context, so the fragment must still be attached
        // when the click arrives.
        AppDialog helpAppDialog = new AppDialog(fragment.getContext(), 0);
        // requestWindowFeature has to run before setContentView, or the dialog throws.
        helpAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        helpAppDialog.setContentView(R.layout.request_help_us_clean_wowfie);
        helpAppDialog.getWindow().setBackgroundDrawable((new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT)));
        helpAppDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        helpAppDialog.getWindow().setGravity(Gravity.BOTTOM);
        helpAppDialog.setCanceledOnTouchOutside(true);
        helpAppDialog.show();
        // btn_ok must exist in this layout, or setting its listener fails with a
        // NullPointerException.
        AppCompatButton dialogOk = helpAppDialog.findViewById(R.id.btn_ok);
        dialogOk.setOnClickListener(new HelpDialogOkListener(helpAppDialog));
        // The launching dialog closes only after the help popup is showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
