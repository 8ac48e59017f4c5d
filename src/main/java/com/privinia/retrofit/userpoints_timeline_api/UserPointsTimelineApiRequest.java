/*
 * Declares the Retrofit calls for points timeline data. Each method posts its argument as the
 * request body to a path relative to the client's base URL, and it returns an unexecuted Call
 * typed with the response model.
 */
package com.privinia.retrofit.userpoints_timeline_api;

import com.privinia.model.user_points_timeline_model.TimelineDataResponse;
import com.privinia.model.user_points_timeline_model.TodaysTopEarnerResponse;
import com.privinia.model.user_points_timeline_model.UserPointsTimelineResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserPointsTimelineApiRequest {

    /**
     * Posts to the same path, with the same body type, as getUserPointsTimelineData. Only the
     * response type differs, so the same reply is parsed into TimelineDataResponse instead.
     */
    @POST("api/get_user_points_timeline")
    Call<TimelineDataResponse> getTimelineData(@Body
                                                              UserpointsTimelineObject
                                                          mUserpointsTimelineObject);


    @POST("api/get_user_points_timeline")
    Call<UserPointsTimelineResponse> getUserPointsTimelineData(@Body
                                                              UserpointsTimelineObject
                                                          mUserpointsTimelineObject);

    /**
     * Parses the reply straight into the nested TodaysPoints type rather than into the outer
     * response class.
     */
    @POST("api/get_todays_points_earned_data")
    Call<TimelineDataResponse.TodaysPoints> getTodaysPointsEarnedData(@Body
                                                              TodaysEarningPointObject
                                                          mTodaysEarningPointObject);

    @POST("api/get_top_earners_data")
    Call<TodaysTopEarnerResponse> getTopEarnersData(@Body TodaysTopEarnerObject mTodaysTopEarnerObject);
}
