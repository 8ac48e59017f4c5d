/*
 * Handles a tap on a comment's delete control in a combo-post row. Unless the adapter's
 * currentInstance is one of the two user-profile review lists, it reads the id stored under
 * PrefKeys.USER_ID and shows a confirmation dialog. The dialog's Delete button hands this listener
 * and that id to DeleteConfirmClickListener.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.privinia.model.combo_posts_model.PostDatum;
import com.wowfie.R;

import app.cache.key.PrefKeys;

public final class CommentDeleteClickListener implements View.OnClickListener {

    /**
     * datum, position and holder are captured when the listener is created, so they describe the
     * row as it was bound; DeleteConfirmClickListener reads all three.
     */
    public final PostDatum datum;
    public final int position;
    public final ComboPostsAdapter.ComboPostViewHolder holder;


    public CommentDeleteClickListener(ComboPostsAdapter.ComboPostViewHolder holder, PostDatum datum, int position) {
        this.holder = holder;
        this.datum = datum;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // no delete dialog for the in-review and rejected lists of a user profile
        if (!holder.adapter.currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !holder.adapter.currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
            int userId = holder.adapter.preferenceHelper.getInt(0, PrefKeys.USER_ID);
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context);
            // Cancel gets a null listener, so it only closes the dialog and leaves the datum and
            // row unchanged.
            builder.setMessage(holder.adapter.context.getResources().getString(R.string.comment_deletion_confirmation))
                    .setPositiveButton(holder.adapter.context.getResources().getString(R.string.delete), new DeleteConfirmClickListener(this, userId))
                    .setNegativeButton(holder.adapter.context.getResources().getString(R.string.cancel), null)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }


}
