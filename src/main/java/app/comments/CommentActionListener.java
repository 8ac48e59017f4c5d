/*
 * Callback contract through which comment rows report reply, like and delete actions; each call
 * carries its request object, and replies also pass an int.
 */
package app.comments;

import com.privinia.retrofit.comments.DeleteCommentApiObject;
import com.privinia.retrofit.comments.LikeCommentApiObject;
import com.privinia.retrofit.comments.ReplyCommentApiObject;

public interface CommentActionListener {
    void onReplyComment(ReplyCommentApiObject commentApiObject, int i);

    void onLikeComment(LikeCommentApiObject likeCommentApiObject);

    void onDeleteComment(DeleteCommentApiObject deleteCommentApiObject);
}
