/*
 * Declares the three POST calls of the follow area: the following-activity feed, suggested people
 * and suggested tags. Each takes its own request body object from this package and parses a
 * different response model.
 */
package com.privinia.retrofit.follow_follwing;

import com.privinia.model.followfollowing_model.FollowFollowingData;
import com.privinia.model.followfollowing_model.SuggestionListData;
import com.privinia.model.followfollowing_model.TagsSuggestedListData;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FollowFollwingAPIRequest {

    @POST("api/get_following_activity")
    Call<FollowFollowingData> getFollowFollowingData(@Body FollowFollowingAPIObject apiObjectExplore);

    @POST("api/get_people_banner_data")
    Call<SuggestionListData> getSuggestedPeoplesData(@Body PeoplesBannerAPIObject apiObjectExplore);

    @POST("api/get_tag_banner_data")
    Call<TagsSuggestedListData> getSuggestedTagsData(@Body TagsBannerAPIObject apiObjectExplore);
}
