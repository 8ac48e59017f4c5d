/*
 * Declares the Retrofit endpoints that fetch feed data. Each method returns an unexecuted Call
 * that POSTs its argument as the body to a path relative to the client's base URL, so the caller
 * must enqueue or execute it.
 */
package com.privinia.retrofit.combo_posts;

import com.privinia.model.combo_posts_model.ComboPostRecentsResponse;
import com.privinia.model.combo_posts_model.FollowingResponse;
import com.privinia.model.combo_posts_model.ForYouResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ComboPostsApiRequest {

    @POST("api/get_foryou_data_v3")
    Call<ForYouResponse> getForYouData(@Body ForYouApiObject forYouApiObject);

    @POST("api/get_following_data_v2")
    Call<FollowingResponse> getFollowingData(@Body FollowingApiObject forYouApiObject);

    @POST("api/get_recent_thumbnails")
    Call<ComboPostRecentsResponse> getForYouDataRecentsPostsForMainComboPost(@Body ForYouRecentPostsApiObject forYouRecentPostsApiObject);


}
