/*
 * Click listener chosen by kind: kind 0 forwards the click to the grid adapter's callback2 when
 * one is set, and any other kind closes the target as an AppDialog.
 */
package gridclick;

import android.view.View;

import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter;

import banner.BannerViewHolderBase;
import dialogs.AppDialog;

public final class DismissClickListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public DismissClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            // kind 0: the target is the grid adapter; otherwise it is a dialog to dismiss
            case 0: {
                BannerViewHolderBase callback = ((CreateGridResultsDataAdapter) this.target).callback2;
                if (callback != null) {
                    callback.handleClick();
                }
                break;
            }

            default: {
                AppDialog dialog = (AppDialog) this.target;

                // Dismissing only when the dialog exists and is showing makes a repeat click, or a
                // click after the dialog has already closed, do nothing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                break;
            }
        }
    }
}
