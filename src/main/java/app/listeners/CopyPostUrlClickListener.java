/*
 * Copies a post's URL to the clipboard from a bottom-sheet menu item, closes that sheet and logs a
 * Copy_Url_ViewMode analytics event tagged with the adapter's screen and subtab.
 */
package app.listeners;

import android.view.View;

import app.analytics.ShareHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.utils.AppShareHelper;

/******************************************************************************
 * Class Name: CopyPostUrlClickListener
 * View Behavior: View on Click Event
 */
public final class CopyPostUrlClickListener implements View.OnClickListener {
    public final ComboPostsAdapter adapter;
    public final PostDatum datum;
    /**
     * Source tag for the analytics event; the constructor fixes it at 1, which selects the
     * "Creation" label in onClick.
     */
    public final int viewMode;
    public final BottomSheetDialog dialog;

    public CopyPostUrlClickListener(ComboPostsAdapter adapter, PostDatum datum, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.datum = datum;
        this.dialog = dialog;
        this.viewMode = 1;
    }

    @Override
    public void onClick(View v) {
        String shareUrl = datum.getPost_url();
        // The copy uses the adapter's context, so the adapter must already hold one when the click
        // arrives.
        AppShareHelper.getInstance().copyToClipboard(adapter.context, shareUrl);
        // The null and isShowing checks let the listener work with no sheet at all and skip a
        // sheet that is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (viewMode == 0) {
            //FROM CHINTU POST
            ShareHelper.logPostEvent("Copy_Url_ViewMode", adapter.eventScreen, "Any", "", "", "Chintu_Post", "", "", "",adapter.eventSubtab, "");

        } else {
            ShareHelper.logPostEvent("Copy_Url_ViewMode", adapter.eventScreen, "Any", "", "", "Creation", "", "", "",adapter.eventSubtab, "");

        }
    }
}
