/*
 * Declares the Retrofit endpoints for post, follow and praise actions as POST paths relative to
 * the client's base URL. Each method returns a Call that sends nothing until the caller runs
 * execute or enqueue. Methods with @Body have their request object turned into the body by the
 * client's converter. Methods with @FormUrlEncoded send each @Field as a form key and value. Most
 * action calls share AddCommentApiResponse as their reply type.
 */
package com.privinia.retrofit.actions;

import com.privinia.retrofit.comments.AddCommentApiResponse;
import com.privinia.retrofit.user_profile.ShowPraiseApiResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ActionsApiRequests {

    @POST("api/action-on-post")
    public Call<AddCommentApiResponse> hitActionsApi(@Body ActionsApiObject request);

    @POST("api/share")
    public Call<AddCommentApiResponse> hitShareApi(@Body ActionsApiObject request);

    @POST("api/saveRepost")
    public Call<AddCommentApiResponse> hitRepostApi(@Body RepostApiObject request);

    /**
     * The form key is sent exactly as "post_Id", with a capital I, so the server must read that
     * spelling.
     */
    @FormUrlEncoded
    @POST("api/set_view_count")
    public Call<IncreseViewCountApiResponse> increseViewsCountApi(@Field("post_Id") String post_Id);

    /**
     * Sends a POST with no body and returns the raw OkHttp ResponseBody, which the caller has to
     * close after reading.
     */
    @POST("api/increment_install_count")
    public Call<okhttp3.ResponseBody> increaseInstallCountApi();

    /**
     * Sends six form fields. is_event, src and user_id are ints written as decimal text, for
     * example src 2 goes out as "2".
     */
    @FormUrlEncoded
    @POST("api/gettagpost2")
    public Call<PostTagsApiResponse> getPostTags(@Field("post_id") String post_id,@Field("cat_url") String cat_url, @Field("is_event") int is_event, @Field("src") int src, @Field("lang") String lang,@Field("user_id") int user_id);

    @POST("api/user_follow")
    public Call<AddCommentApiResponse> hitFollowUserApi(@Body UserFollowApiObject request);

    @POST("api/category_follow")
    public Call<AddCommentApiResponse> hitFollowCategoryApi(@Body CategoryFollowApiObject request);

    @POST("api/add-praise")
    public Call<ShowPraiseApiResponse> hitAddPraiseApi(@Body UserPraiseApiObject request);

    @POST("api/like-praise")
    public Call<AddCommentApiResponse> hitLikePraiseApi(@Body UserLikePraiseApiObject request);

    @POST("api/delete-praise")
    public Call<AddCommentApiResponse> hitDeletePraiseApi(@Body UserDeletePraiseApiObject request);
}
