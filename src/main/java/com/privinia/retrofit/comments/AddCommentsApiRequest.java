/*
 * Retrofit endpoints for comment actions. Each method wraps its body object in an unexecuted POST
 * Call, and all four share AddCommentApiResponse as the reply type, so callers read the same code
 * and message fields for each.
 */
package com.privinia.retrofit.comments;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddCommentsApiRequest {
    @POST("api/add-comment")
    Call<AddCommentApiResponse> addComment(@Body AddCommentApiObject addCommentApiObject);

    @POST("api/delete-comment")
    Call<AddCommentApiResponse> deleteComment(@Body DeleteCommentApiObject deleteComment_apiObject);

    @POST("api/add-comment-reply")
    Call<AddCommentApiResponse> addReply(@Body ReplyCommentApiObject replyCommentApiObject);

    @POST("api/like-comment ")
    Call<AddCommentApiResponse> likeComment(@Body LikeCommentApiObject replyCommentApiObject);

}
