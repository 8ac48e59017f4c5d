package com.privinia.adapter.combo_posts;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.cache.key.PrefKeys;
import com.privinia.model.combo_posts_model.PostDatum;
import com.wowfie.R;

/**
 * Click handler that asks for confirmation before deleting a comment on a combo post.
 */
public final class ComboPostsAdapter$ComboPostNewUiViewHolder$DeleteCommentClickListener implements View.OnClickListener {
    public final ComboPostsAdapter.ComboPostNewUiViewHolder holder;
    public final PostDatum datum;
    public final int position;

    public ComboPostsAdapter$ComboPostNewUiViewHolder$DeleteCommentClickListener(ComboPostsAdapter.ComboPostNewUiViewHolder holder, PostDatum datum, int position) {
        this.holder = holder;
        this.datum = datum;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Nothing happens for the in-review and rejected profile lists. The instance names are
        // compared ignoring case.
        if (!this.holder.adapter.currentInstance.equalsIgnoreCase("combo_adapter_userprofile_inreview") && !this.holder.adapter.currentInstance.equalsIgnoreCase("combo_adapter_userprofile_rejected")) {
            int userId = this.holder.adapter.preferenceHelper.getInt(0, PrefKeys.USER_ID);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.adapter.context);
            builder.setMessage(this.holder.adapter.context.getResources().getString(R.string.comment_deletion_confirmation));
            builder.setPositiveButton(this.holder.adapter.context.getResources().getString(R.string.delete), new ComboPostsAdapter$ComboPostNewUiViewHolder$DeleteCommentClickListener$ConfirmDeleteCommentListener(this, userId));
            // With no listener, Cancel only dismisses the dialog and nothing is deleted.
            builder.setNegativeButton(this.holder.adapter.context.getResources().getString(R.string.cancel), null);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.create().show();
        }
    }
}
