/*
 * Declares a Retrofit endpoint that posts a follow request as the request body and reads the reply
 * into an AddCommentApiResponse.
 */
package com.privinia.retrofit.post_login_actions;

import com.privinia.retrofit.actions.UserFollowApiObject;

import com.privinia.retrofit.comments.AddCommentApiResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostLoginApiRequest {
    @POST("api/user_follow")
    Call<AddCommentApiResponse> PostLoginHitFollowUserApi(@Body UserFollowApiObject requestObject);
}
