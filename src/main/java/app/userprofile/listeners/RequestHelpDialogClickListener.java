/*
 * Replaces the current dialog with a help dialog. It builds and shows a new dialog that cancels on
 * an outside touch, wires its OK button to close it, then dismisses the dialog that was tapped.
 */
package app.userprofile.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.privinia.ui.UserProfile.UserProfileRequestsPostedFragment;
import com.wowfie.R;

import dialogs.AppDialog;

public final class RequestHelpDialogClickListener implements View.OnClickListener
{
  public final UserProfileRequestsPostedFragment fragment;
  public final AppDialog dialog;

  public RequestHelpDialogClickListener(UserProfileRequestsPostedFragment fragment, AppDialog dialog)
  {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    AppDialog helpDialog = new AppDialog(fragment.getContext(), 0);
    // Window features must be requested before setContentView, or Android throws an exception.
    helpDialog.requestWindowFeature(1);
    helpDialog.setContentView(R.layout.request_help_us_clean_wowfie);
    helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    helpDialog.getWindow().setLayout(-1, -2);
    helpDialog.getWindow().setGravity(80);
    helpDialog.setCanceledOnTouchOutside(true);
    helpDialog.show();
    AppCompatButton btn_ok = (AppCompatButton) helpDialog.findViewById(R.id.btn_ok);
    btn_ok.setOnClickListener(new CloseDialogClickListener(helpDialog));
    // The help dialog is a separate instance, so dismissing the original here does not close it.
    if (dialog != null && dialog.isShowing())
    {
      dialog.dismiss();
    }
  }
}
