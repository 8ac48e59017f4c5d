/*
 * Declares the Retrofit calls for user profiles: loading a profile, the signed-in user's details,
 * praises, reporting and un-reporting a user, and setting points. Most of them send a request
 * object as the body. getUserDetails sends nothing, and undoReportUser sends two form fields.
 */
package com.privinia.retrofit.user_profile;

import com.privinia.model.user_profile_model.UserPointsData;
import com.privinia.model.user_profile_model.UserProfileData;
import com.privinia.model.user_profile_model.UserReport;
import com.privinia.retrofit.login.LoginResponseModel;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserProfileAPIRequest {

    @POST("api/get_user_profile_v2")
    Call<UserProfileData> getUserProfileData(@Body UserProfileAPIObject userProfileAPIObject);

    @POST("api/user-detail")
    Call<LoginResponseModel> getUserDetails();

    @POST("api/show-praise")
    Call<ShowPraiseApiResponse> getUserPraiseData(@Body UserPraiseApiObject userPraiseApiObject);

    @POST("api/report_user")
    Call<UserReport> reportUser(@Body UserReportApiObject userReportApiObject);

    @POST("api/set_user_points")
    Call<UserPointsData> setUserPoints(@Body UserPointsApiObject userPointsApiObject);

    /**
     * Uses the form fields login_user_id and reported_user_id, the same names UserReportApiObject
     * gives its fields.
     */
    @FormUrlEncoded
    @POST("api/undo_report_user")
    Call<UserReport> undoReportUser(@Field("login_user_id") int loginID, @Field("reported_user_id") int reported_user_id);

}
