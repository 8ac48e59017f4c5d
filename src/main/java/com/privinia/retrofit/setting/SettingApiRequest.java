/*
 * Declares account and preference calls as form-encoded Retrofit POSTs, where each @Field
 * annotation gives the form key and the Java parameter gives its value. Guest ids are sent as long
 * and user ids as int. Responses are read either as a raw ResponseBody or into the login and
 * language response models.
 */
package com.privinia.retrofit.setting;

import com.privinia.retrofit.bad_content.BadContentResponseModel;
import com.privinia.retrofit.login.AppLangugaeUpdateResponse;
import com.privinia.retrofit.login.LoginResponseModel;


import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import okhttp3.ResponseBody;

public interface SettingApiRequest {

    @FormUrlEncoded
    @POST("api/logout")
    Call<ResponseBody> logout(@Field("guest_id") long guestId, @Field("user_id") int loginUserId,
                                 @Field("login_audit_id") int loginAuditId, @Field("fcm_token") String fcmToken, @Field("app_lang") String appLang);

    /**
     * Sends the guest and user identifiers together with the provider id and email address in a
     * single form.
     */
    @FormUrlEncoded
    @POST(" api/delete-user")
    Call<ResponseBody> deleteAccount(@Field("guest_id") long guestId, @Field("user_id") int userId,
                                        @Field("provider_id") String providerId, @Field("email_id") String emailId,
                                        @Field("fcm_token") String fcmToken, @Field("app_lang") String appLang);


    /**
     * contentFlag is posted as an int under content_flag, and the reply is parsed into a
     * BadContentResponseModel.
     */
    @FormUrlEncoded
    @POST("api/content-flag ")
    Call<BadContentResponseModel> setContentFlag(@Field("user_id") int userId, @Field("content_flag") int contentFlag);

    @FormUrlEncoded
    @POST("api/app-lang")
    Call<AppLangugaeUpdateResponse> updateAppLanguage(@Field("user_id") int userId, @Field("app_lang") String appLang);

    /**
     * The userId parameter is sent under the key user_account_id, not user_id, and the reply is
     * parsed as a LoginResponseModel.
     */
    @FormUrlEncoded
    @POST(" api/delete-ca")
    Call<LoginResponseModel> deleteConnectedAccount(@Field("user_account_id") int userId, @Field("provider_id") String provider_id,
                                                       @Field("email_id") String email_id, @Field("provider_type_id") int provider_type_id,
                                                       @Field("device_model") String deviceModel,
                                                       @Field("os_type") String osType, @Field("os_version") String osVersionName,
                                                       @Field("app_version") String appVersionName,
                                                       @Field("user_ip_address") String ipAddress,
                                                       @Field("user_public_id_address") String externalIpAddress);

    /**
     * Here os_type is posted as an int, while deleteConnectedAccount posts it as a String. The
     * guest is identified by both guestUserId and tokenVal.
     */
    @FormUrlEncoded
    @POST("api/update_guest_localization")
    Call<AppLangugaeUpdateResponse> updateGuestLangApi(@Field("token_val") String tokenVal, @Field("local_lang") String languageCode, @Field("guest_id") long guestUserId,
                                                          @Field("device_model") String deviceModel,
                                                          @Field("os_type") int osType, @Field("os_version") String osVersionName,
                                                          @Field("app_version") String appVersionName,
                                                          @Field("user_ip_address") String ipAddress,
                                                          @Field("user_public_ip_address") String externalIpAddress);

}
