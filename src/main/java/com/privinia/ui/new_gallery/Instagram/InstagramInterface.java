/*
 * Retrofit description of the Instagram calls used by the gallery. The relative path resolves
 * against the client's base URL, and the absolute graph.instagram.com paths replace it.
 */
package com.privinia.ui.new_gallery.Instagram;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import instagram.AccessTokenResponse;
import app.instagram.InstaImagesResponse;
import instagram.LongLivedTokenResponse;
import instagram.UserNameResponse;

public interface InstagramInterface {
    /**
     * Sends its fields as form-encoded body parameters to exchange an authorization code for a
     * short-lived token.
     */
    @FormUrlEncoded
    @POST("oauth/access_token")
    Call<AccessTokenResponse> getAccessToken(@Field("client_id") String clientId, @Field("client_secret") String clientSecret,
                                             @Field("grant_type") String authorizationCode, @Field("redirect_uri") String redirectUrl,
                                             @Field("code") String code);

    /**
     * The after parameter takes a paging cursor; when it is null, Retrofit omits the parameter.
     */
    @GET("https://graph.instagram.com/{user_id}/media?fields=id,username,media_type,media_url,thumbnail_url,permalink,timestamp,children")
    Call<InstaImagesResponse> getPaginatedImages(@Path("user_id") Long userId, @Query("access_token") String accessToken,
                                                 @Query("limit") int limit, @Query("after") String after);

    /**
     * Exchanges a short-lived token for a long-lived one, identified by its grant type.
     */
    @GET("https://graph.instagram.com/access_token")
    Call<LongLivedTokenResponse> getLongLivedToken(@Query("grant_type") String grantType, @Query("client_secret") String clientSecret, @Query("access_token") String accessToken);

    /**
     * The literal "?" is followed by the Query parameters, so fields, token and limit appear in
     * the query string.
     */
    @GET("https://graph.instagram.com/{user_id}/media?")
    Call<InstaImagesResponse> getUserDetails(@Path("user_id") Long userId, @Query("fields") String userDetails, @Query("access_token") String accessToken, @Query("limit") int limit);

    /**
     * This method takes the user id as a String, while the media calls take a Long.
     */
    @GET("https://graph.instagram.com/{user_id}?fields=id,username")
    Call<UserNameResponse> getUserName(@Path("user_id") String userId, @Query("access_token") String accessToken);
}
