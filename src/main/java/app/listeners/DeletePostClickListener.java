/*
 * Menu item that starts deleting a post: it logs Delete_Post_Clicked, hands the post's id, owner
 * name and picture path to the adapter's delete confirmation dialog, then closes the bottom sheet
 * it sits in.
 */
package app.listeners;

import android.view.View;

import app.analytics.ShareHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.combo_posts_model.PostDatum;

/******************************************************************************
 * Class Name: DeletePostClickListener
 * View Behavior: View on Click Event
 */
public final class DeletePostClickListener implements View.OnClickListener {
    public final ComboPostsAdapter adapter;
    public final PostDatum datum;
    /**
     * position is the post's place in the adapter's list; sourceType is fixed at 1 by the
     * constructor and passed through unchanged to showDeletePostDialog.
     */
    public final int position, sourceType;
    public final boolean notifyOwner;
    public final BottomSheetDialog dialog;

    public DeletePostClickListener(ComboPostsAdapter adapter, int position, PostDatum datum, boolean notifyOwner, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.datum = datum;
        this.sourceType = 1;
        this.notifyOwner = notifyOwner;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        ShareHelper.logPostEvent("Delete_Post_Clicked", adapter.eventScreen, "", "", "", "", "", "", "",adapter.eventSubtab, "");
        adapter.showDeletePostDialog(adapter.context, position, datum.getPostIdPk(), sourceType, datum.getUserFullName(), datum.getUserDpPath(), notifyOwner);

        // The sheet is closed only after the confirmation request has been made.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
