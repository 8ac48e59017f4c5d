/*
 * Opens a bottom-anchored, full-width help dialog from the report form and then closes the form it
 * was launched from. The new dialog's OK button is wired to ConfirmDialogListener, and a tap
 * outside also closes it.
 */
package app.addrequest;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.privinia.ui.spread_happiness.RecentFragment;
import com.wowfie.R;

import dialogs.AppDialog;

public final class ReportHelpListener implements View.OnClickListener {

    public final RecentFragment fragment;
    public final AppDialog dialog;

    public ReportHelpListener(RecentFragment fragment, AppDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RecentFragment f = this.fragment;
        AppDialog showReportHelpUsDialog = new AppDialog(f.getContext(), 0);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or the
        // dialog throws.
        showReportHelpUsDialog.requestWindowFeature(1);
        showReportHelpUsDialog.setContentView(R.layout.request_help_us_clean_wowfie);
        showReportHelpUsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and gravity 80 is
        // Gravity.BOTTOM.
        showReportHelpUsDialog.getWindow().setLayout(-1, -2);
        showReportHelpUsDialog.getWindow().setGravity(80);
        showReportHelpUsDialog.setCanceledOnTouchOutside(true);
        showReportHelpUsDialog.show();
        ((AppCompatButton) showReportHelpUsDialog.findViewById(R.id.btn_ok)).setOnClickListener(new ConfirmDialogListener(showReportHelpUsDialog));
        AppDialog appDialog = this.dialog;
        if (appDialog != null && appDialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
