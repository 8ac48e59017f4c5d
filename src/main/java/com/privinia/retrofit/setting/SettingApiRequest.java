package com.privinia.retrofit.setting;

import com.privinia.retrofit.bad_content.BadContentResponseModel;
import com.privinia.retrofit.login.AppLangugaeUpdateResponse;
import com.privinia.retrofit.login.LoginResponseModel;

import dm.a_2;

import iq.b_2;

import kq.c_2;
import kq.e_2;
import kq.o_2;

import okhttp3.ResponseBody;

/**
 * The form key strings are what the server reads. Java parameter names can change freely, but the
 * keys cannot.
 */
public interface SettingApiRequest {

    /**
     * guest_id is sent as a long, while user_id and login_audit_id are ints, so callers must not
     * narrow the guest id.
     */
    @e_2
    @o_2("api/logout")
    b_2<ResponseBody> logout(@c_2("guest_id") long guestId, @c_2("user_id") int loginUserId,
                                 @c_2("login_audit_id") int loginAuditId, @c_2("fcm_token") String fcmToken, @c_2("app_lang") String appLang);

    @e_2
    @o_2(" api/delete-user")
    b_2<a_2> deleteAccount(@c_2("guest_id") long guestId, @c_2("user_id") int userId,
                                        @c_2("provider_id") String providerId, @c_2("email_id") String emailId,
                                        @c_2("fcm_token") String fcmToken, @c_2("app_lang") String appLang);


    /**
     * content_flag is sent as an int, and the reply is read into BadContentResponseModel from the
     * bad_content package.
     */
    @e_2
    @o_2("api/content-flag ")
    b_2<BadContentResponseModel> setContentFlag(@c_2("user_id") int userId, @c_2("content_flag") int contentFlag);

    /**
     * Uses the same reply model as updateGuestLangApi.
     */
    @e_2
    @o_2("api/app-lang")
    b_2<AppLangugaeUpdateResponse> updateAppLanguage(@c_2("user_id") int userId, @c_2("app_lang") String appLang);

    /**
     * The userId parameter is sent under the key user_account_id, not user_id.
     */
    @e_2
    @o_2(" api/delete-ca")
    b_2<LoginResponseModel> deleteConnectedAccount(@c_2("user_account_id") int userId, @c_2("provider_id") String provider_id,
                                                       @c_2("email_id") String email_id, @c_2("provider_type_id") int provider_type_id,
                                                       @c_2("device_model") String deviceModel,
                                                       @c_2("os_type") String osType, @c_2("os_version") String osVersionName,
                                                       @c_2("app_version") String appVersionName,
                                                       @c_2("user_ip_address") String ipAddress,
                                                       @c_2("user_public_id_address") String externalIpAddress);

    /**
     * os_type is an int in this request, while deleteConnectedAccount sends it as a String.
     */
    @e_2
    @o_2("api/update_guest_localization")
    b_2<AppLangugaeUpdateResponse> updateGuestLangApi(@c_2("token_val") String tokenVal, @c_2("local_lang") String languageCode, @c_2("guest_id") long guestUserId,
                                                          @c_2(" device_model") String deviceModel,
                                                          @c_2("os_type") int osType, @c_2("os_version") String osVersionName,
                                                          @c_2("app_version") String appVersionName,
                                                          @c_2("user_ip_address") String ipAddress,
                                                          @c_2("user_public_ip_address") String externalIpAddress);

}
