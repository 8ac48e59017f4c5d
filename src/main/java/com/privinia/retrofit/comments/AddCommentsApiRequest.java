package com.privinia.retrofit.comments;

import iq.b_2;

import kq.a_2;
import kq.o_2;

/**
 * All four comment actions return AddCommentApiResponse, so every action's result is read through
 * the same fields.
 */
public interface AddCommentsApiRequest {
    @o_2("api/add-comment")
    b_2<AddCommentApiResponse> addComment(@a_2 AddCommentApiObject addCommentApiObject);

    @o_2("api/delete-comment")
    b_2<AddCommentApiResponse> deleteComment(@a_2 DeleteCommentApiObject deleteComment_apiObject);

    @o_2("api/add-comment-reply")
    b_2<AddCommentApiResponse> addReply(@a_2 ReplyCommentApiObject replyCommentApiObject);

    @o_2("api/like-comment ")
    b_2<AddCommentApiResponse> likeComment(@a_2 LikeCommentApiObject replyCommentApiObject);

}
