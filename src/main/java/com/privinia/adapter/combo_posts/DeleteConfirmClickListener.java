/*
 * Runs when a comment deletion is confirmed. It builds a DeleteCommentApiObject from the row's
 * PostDatum, clears that datum's comments and redraws the row. It then sends the deletion through
 * SocialActions, passing the adapter's context, event screen and subtab.
 */
package com.privinia.adapter.combo_posts;

import android.content.DialogInterface;
import android.os.Build;

import com.privinia.retrofit.comments.DeleteCommentApiObject;
import com.privinia.utils.AppShareHelper;

import app.cutout.SocialActions;

public final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {

    public final CommentDeleteClickListener commentDeleteListener;
    public final int userId;


    public DeleteConfirmClickListener(CommentDeleteClickListener commentDeleteListener, int userId) {
        this.commentDeleteListener = commentDeleteListener;
        this.userId = userId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Picks the comment id to send: when getUserComment() is non-null the request uses
        // getCommentId(), otherwise getCommentId1(). Every other argument is identical in both
        // branches, including Build.MODEL, Build.VERSION.RELEASE and the local and Wi-Fi IP
        // addresses. This must run before the setters below, because clearing userComment first
        // would always select the second branch.
        DeleteCommentApiObject deleteCommentApiObject = commentDeleteListener.datum.getUserComment() != null ?
                new DeleteCommentApiObject(commentDeleteListener.datum.getPostIdPk(), userId, commentDeleteListener.datum.getCommentId(), 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(commentDeleteListener.holder.adapter.context), commentDeleteListener.datum.getUserId(), commentDeleteListener.datum.getOriginalUserAccountId(), commentDeleteListener.datum.getComboPostId()) :
                new DeleteCommentApiObject(commentDeleteListener.datum.getPostIdPk(), userId, commentDeleteListener.datum.getCommentId1(), 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(commentDeleteListener.holder.adapter.context), commentDeleteListener.datum.getUserId(), commentDeleteListener.datum.getOriginalUserAccountId(), commentDeleteListener.datum.getComboPostId());
        // Both comment slots are cleared and the row is refreshed before the request is sent, so
        // the comment leaves the list at once whatever the request's outcome. The refreshed
        // position is the one captured when the delete listener was created.
        commentDeleteListener.datum.setUserComment(null);
        commentDeleteListener.datum.setComment1(null);
        commentDeleteListener.holder.adapter.refreshItem(commentDeleteListener.position);
        SocialActions.getInstance().deleteComment2(deleteCommentApiObject, commentDeleteListener.holder.adapter.context, commentDeleteListener.holder.adapter.eventScreen, commentDeleteListener.holder.adapter.eventSubtab);
    }


}
