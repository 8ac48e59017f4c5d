/*
 * Opens a full-width help dialog pinned to the bottom of the screen with a transparent background,
 * wires its OK button, then closes the dialog the click came from.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.privinia.ui.UserProfile.UserProfileRequestsRejectedFragment;
import com.wowfie.R;
import dialogs.AppDialog;

public final class HelpDialogClickListener implements View.OnClickListener {
    public final UserProfileRequestsRejectedFragment fragment;
    public final  AppDialog dialog;


    public HelpDialogClickListener(UserProfileRequestsRejectedFragment fragment,  AppDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The locals copy the fields; fragment is held as a plain Fragment because only getContext
        // is needed from it.
        final Fragment fragment = this.fragment;
        final  AppDialog dialog = this.dialog;
        final Context context = fragment.getContext();
        final  AppDialog dialogHelpUs = new  AppDialog(context, 0);
        // requestWindowFeature must come before setContentView, because Android throws if a window
        // feature is requested after content has been added.
        dialogHelpUs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogHelpUs.setContentView(R.layout.request_help_us_clean_wowfie);
        Window window = dialogHelpUs.getWindow();
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width matches the screen and the height wraps the content; with BOTTOM gravity the
        // dialog sits on the lower edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialogHelpUs.setCanceledOnTouchOutside(true);
        // The OK button is looked up in the help dialog's own layout and given a listener that
        // holds the help dialog, not the original one.
        dialogHelpUs.show(); AppCompatButton okay = dialogHelpUs.findViewById(R.id.btn_ok);
        okay.setOnClickListener(new RejectedHelpOkListener(dialogHelpUs));
        // The original dialog closes only after the help dialog is shown, and only if it is
        // non-null and still visible.
        if (dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
