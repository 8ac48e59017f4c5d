/*
 * Handles a tap on a comment's delete button by showing a confirmation dialog. Its Delete button
 * runs DeleteConfirmListener for this row, and Cancel only closes the dialog.
 */
package app.activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.wowfie.R;

public final class DeleteButtonListener implements View.OnClickListener {
    public final CommentsAdapter adapter;
    /**
     * The row index captured at bind time, which DeleteConfirmListener reads to build the request
     * and to remove the row.
     */
    public final int position;
    public DeleteButtonListener(CommentsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // With no listener attached no dialog opens, so a confirmation never reaches a missing
        // listener.
        if (adapter.commentActionListener != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            String commentDeletionConfirmation = adapter.context.getResources().getString(R.string.comment_deletion_confirmation);
            builder.setMessage(commentDeletionConfirmation);
            String delete = adapter.context.getResources().getString(R.string.delete);
            DeleteConfirmListener listener = new DeleteConfirmListener(this);
            builder.setPositiveButton(delete, listener);
            String cancel = adapter.context.getResources().getString(R.string.cancel);
            builder.setNegativeButton(cancel, null);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.create().show();
        }
    }
}
