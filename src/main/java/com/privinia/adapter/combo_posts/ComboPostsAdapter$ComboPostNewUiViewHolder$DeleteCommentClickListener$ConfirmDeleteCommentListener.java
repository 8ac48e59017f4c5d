package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import app.cutout.SocialActions;
import com.privinia.retrofit.comments.DeleteCommentApiObject;
import com.privinia.utils.ShareHelper;

/**
 * Handles the Delete button of the comment deletion dialog. The user id is fixed when the dialog
 * is built, not when the button is pressed.
 */
public final class ComboPostsAdapter$ComboPostNewUiViewHolder$DeleteCommentClickListener$ConfirmDeleteCommentListener implements DialogInterface.OnClickListener {

    public final ComboPostsAdapter$ComboPostNewUiViewHolder$DeleteCommentClickListener listener;
    public final int userId;

    public ComboPostsAdapter$ComboPostNewUiViewHolder$DeleteCommentClickListener$ConfirmDeleteCommentListener(ComboPostsAdapter$ComboPostNewUiViewHolder$DeleteCommentClickListener listener, int userId) {
        this.listener = listener;
        this.userId = userId;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        DeleteCommentApiObject deleteCommentApiObject;
        // A non-null user comment means the id comes from getCommentId(); otherwise
        // getCommentId1() is used. Reposts send the repost id in place of the post id.
        if (this.listener.datum.getUserComment() != null) {
            deleteCommentApiObject = new DeleteCommentApiObject(this.listener.datum.getRepostFlag() == 1 ? this.listener.datum.getRepostId() : this.listener.datum.getPostIdPk(), userId, this.listener.datum.getCommentId(), 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), ShareHelper.wifiIpAddress(this.listener.holder.adapter.context), this.listener.datum.getUserId(), this.listener.datum.getOriginalUserAccountId(), this.listener.datum.getComboPostId());
        } else {
            deleteCommentApiObject = new DeleteCommentApiObject(this.listener.datum.getRepostFlag() == 1 ? this.listener.datum.getRepostId() : this.listener.datum.getPostIdPk(), userId, this.listener.datum.getCommentId1(), 0, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), ShareHelper.wifiIpAddress(this.listener.holder.adapter.context), this.listener.datum.getUserId(), this.listener.datum.getOriginalUserAccountId(), this.listener.datum.getComboPostId());
        }
        DeleteCommentApiObject deleteCommentApiObject2 = deleteCommentApiObject;
        // Both comment fields are cleared and the row is removed before the request is sent, so
        // the list changes without waiting for the server.
        this.listener.datum.setUserComment(null);
        this.listener.datum.setComment1(null);
        ComboPostsAdapter$ComboPostNewUiViewHolder$DeleteCommentClickListener comboPostsAdapter$ComboPostNewUiViewHolder$DeleteCommentClickListener = this.listener;
        // Uses the position captured when the click listener was created.
        comboPostsAdapter$ComboPostNewUiViewHolder$DeleteCommentClickListener.holder.adapter.removeItem(comboPostsAdapter$ComboPostNewUiViewHolder$DeleteCommentClickListener.position);
        SocialActions instance = SocialActions.getInstance();
        ComboPostsAdapter comboPostsAdapter = this.listener.holder.adapter;
        Context context = comboPostsAdapter.context;
        instance.deleteComment2(deleteCommentApiObject2, context, comboPostsAdapter.eventScreen, comboPostsAdapter.eventSubtab);
    }
}
