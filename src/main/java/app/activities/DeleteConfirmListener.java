/*
 * Runs when deletion is confirmed. It builds a delete request for the row's comment and passes it
 * to the adapter's CommentActionListener. It then clears the parent ids in any rows that point at
 * the deleted comment, removes the row from the list and redraws everything.
 */
package app.activities;

import android.content.DialogInterface;
import android.os.Build;
import com.privinia.utils.AppShareHelper;

import com.privinia.retrofit.comments.DeleteCommentApiObject;
import com.privinia.utils.AppShareHelper;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteButtonListener deleteButtonListener;
    public DeleteConfirmListener(DeleteButtonListener deleteButtonListener) {
        this.deleteButtonListener = deleteButtonListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        CommentsAdapter commentsAdapter = deleteButtonListener.adapter;
        // Targets the child's id and type when getHaveChild is true, and the parent's otherwise,
        // which is the same choice the like and reply handlers make.
        commentsAdapter.deleteRequest = (commentsAdapter.comments.get(deleteButtonListener.position).getHaveChild()) ? new DeleteCommentApiObject(deleteButtonListener.adapter.accessToken, deleteButtonListener.adapter.currentUserId, deleteButtonListener.adapter.comments.get(deleteButtonListener.position).getChild().getChildId(), deleteButtonListener.adapter.comments.get(deleteButtonListener.position).getChild().getChildCommentTypeId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(deleteButtonListener.adapter.context), deleteButtonListener.adapter.photoId,deleteButtonListener.adapter.photoOwnerId,deleteButtonListener.adapter.photoType) : new DeleteCommentApiObject(deleteButtonListener.adapter.accessToken, deleteButtonListener.adapter.currentUserId, deleteButtonListener.adapter.comments.get(deleteButtonListener.position).getParent().getParentId(), deleteButtonListener.adapter.comments.get(deleteButtonListener.position).getParent().getParentCommentTypeId(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(deleteButtonListener.adapter.context),deleteButtonListener.adapter.photoId,deleteButtonListener.adapter.photoOwnerId,deleteButtonListener.adapter.photoType);
        commentsAdapter = deleteButtonListener.adapter;
        commentsAdapter.commentActionListener.onDeleteComment(commentsAdapter.deleteRequest);
        // Any row whose parent id equals the deleted comment's id gets that parent id set to null.
        // For example, deleting child 42 clears parentId 42 in a reply row, which then binds
        // through the child-only branch.
        for (int k = 0; k < deleteButtonListener.adapter.comments.size(); k++) {
            if (deleteButtonListener.adapter.comments.get(k).getParent().getParentId() != null) {
                if (deleteButtonListener.adapter.comments.get(deleteButtonListener.position).getHaveChild()) {
                    if (deleteButtonListener.adapter.comments.get(k).getParent().getParentId().equals(deleteButtonListener.adapter.comments.get(deleteButtonListener.position).getChild().getChildId())) {
                        deleteButtonListener.adapter.comments.get(k).getParent().setParentId(null);
                    }
                } else if (deleteButtonListener.adapter.comments.get(k).getParent().getParentId().equals(deleteButtonListener.adapter.comments.get(deleteButtonListener.position).getParent().getParentId())) {
                    deleteButtonListener.adapter.comments.get(k).getParent().setParentId(null);
                }
            }
        }

        // Removal waits until after the loop because the loop reads the deleted row by position on
        // every pass.
        deleteButtonListener.adapter.comments.remove(deleteButtonListener.position);
        // A full redraw rebinds every row, so the remaining listeners pick up the shifted
        // positions and the cleared parent ids.
        deleteButtonListener.adapter.notifyDataSetChanged();
    }
}
