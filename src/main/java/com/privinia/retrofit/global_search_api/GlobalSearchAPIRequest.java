package com.privinia.retrofit.global_search_api;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method posts its argument as the request body. The trending and people replies are nested
 * types of GlobalSearchBannerResponse, so changes to that class reach three of these calls.
 */
public interface GlobalSearchAPIRequest {


    // For Global Search first Activity
    @POST("api/get_search_banners_data")
    Call<GlobalSearchBannerResponse> getSearchFirstActivityData(@Body GlobalSearchAPIObject globalSearchAPIObject);


    // For Trending Hashtags Data
    @POST("api/get_trending_hashtags_data")
    Call<GlobalSearchBannerResponse.TrendingHashtagsBannerData> getTrendingHashTagsData(@Body TrendingTagsAPIObject trendingTagsAPIObject);


    // For People You may Follow Data
    @POST("api/get_user_tab_data")
    Call<GlobalSearchBannerResponse.PeopleYouMayFollowData> getPeopleYouMayFollowData(@Body PeopleYouMayFollowAPIObject peopleYouMayFollowAPIObject);


    // For fetching Global Search Activity post
    @POST("api/get_search_data_v2")
    Call<GlobalSearchResponse> getSearchData(@Body GlobalSearchAPIObject globalSearchAPIObject);





}
