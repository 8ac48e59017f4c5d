/*
 * Runs as a queued background job that reports a design activity to the server and then refreshes
 * the stored point total. onHandleWork copies the job's extras into fields, builds an optional
 * image part, wraps each text value through toTextBody, and enqueues saveDesignStat. The
 * asynchronous callback picks a points toast by activity type, saves the login user's points in
 * preferences and posts an event so subscribers can refresh; failures change nothing.
 */
package com.privinia.ui.uploaddesign;

import android.content.Intent;
import android.os.Bundle;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import app.cutout.AppPreferences;

import app.cache.key.PrefKeys;

import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.comments.AddCommentApiResponse;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadDesignService extends JobIntentService {

    public static final int JOB_ID = 0;

    public MultipartBody.Part customBgPart;
    public String customBgPath;

    public String user_id, guest_id, design_json, activity_type;

    public RequestBody userIdBody, guestIdBody, designJsonBody, activityTypeBody, deviceModelBody, osTypeBody, osVersionBody, appVersionBody, userIpBody, userPublicIpBody;

    /**
     * Returns null for null or empty text, so Retrofit drops that part; for example toTextBody("")
     * gives null and no form field is sent.
     */
    public final RequestBody toTextBody(String s) {
        if (TextUtils.isEmpty(s)) return null;
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    @Override
    public final void onHandleWork(Intent in) {
        // Both addresses are read before the intent is checked, so they are looked up even when
        // there is no intent.
        String userIpAddress = com.privinia.utils.AppShareHelper.localIpAddress();
        String userPublicIpAddress = AppShareHelper.wifiIpAddress(getApplicationContext());

        if (in != null) {
            Bundle args = in.getExtras();
            user_id = args.getString("user_id");
            guest_id = args.getString("guest_id");
            design_json = args.getString("design_json");
            activity_type = args.getString("activity_type");
            customBgPath = args.getString("custom_bg");
            String customBgHashKey = args.getString("custom_bg_hash_key");
            customBgPart = null;

            // With no custom_bg extra the part stays null, so the request carries only text
            // fields.
            if (customBgPath != null) {
                File file = new File(customBgPath);
                // The body is always typed image/jpeg, even when the file name below selects a png
                // extension.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                String extension = "jpg";
                String fileName = file.getName();
                // The upload name comes from the hash key plus an extension inferred from the
                // local file name, for example a file containing "pngnomedia" with key "k1" is
                // sent as "k1.png"; any other name falls back to "k1.jpg".
                if (fileName.contains("pngnomedia")) {
                    extension = "png";
                } else if (fileName.contains("jpgnomedia")) {
                    extension = "jpg";
                }
                customBgPart = MultipartBody.Part.createFormData("custom_bg", customBgHashKey + "." + extension, requestFile);
            }

            //Convert Request Body Requests
            userIdBody = toTextBody(user_id);
            guestIdBody = toTextBody(guest_id);
            designJsonBody = toTextBody(design_json);
            activityTypeBody = toTextBody(activity_type);
            deviceModelBody = toTextBody(String.valueOf(Build.MODEL));
            osTypeBody = toTextBody(String.valueOf(1));
            osVersionBody = toTextBody(String.valueOf(Build.VERSION.RELEASE));
            appVersionBody = toTextBody("3.3.6");
            // String.valueOf turns a null address into the text "null", so these parts are still
            // sent rather than dropped.
            userIpBody = toTextBody(String.valueOf(userIpAddress));
            userPublicIpBody = toTextBody(String.valueOf(userPublicIpAddress));

            // The callback runs after onHandleWork returns, so it reads this local copy rather
            // than the field, which a later job can overwrite.
            final String activity_type = this.activity_type;
            DesignAPIRequest request = RetrofitClient.getRetrofitInstance(9000L).create(DesignAPIRequest.class);
            Call<AddCommentApiResponse> call = request.saveDesignStat(customBgPart, userIdBody, guestIdBody, designJsonBody, activityTypeBody, deviceModelBody,
                    osTypeBody, osVersionBody, appVersionBody, userIpBody, userPublicIpBody);
            // enqueue returns at once and the response arrives on a callback, so the job finishes
            // before the server answers.
            call.enqueue(new Callback<AddCommentApiResponse>() {

                @Override
                public void onResponse(Call<AddCommentApiResponse> call, Response<AddCommentApiResponse> response) {
                    if (response.isSuccessful()) {
                        // Positive points give a caption toast for type "1" and a plain toast for
                        // type "2"; zero points give a plain toast for both; negative points or
                        // any other type show no toast, yet the points below are still saved.
                        if (response.body().getAction_user_points() > 0) {
                            if (activity_type.equalsIgnoreCase("1")) {
                                AppShareHelper.getInstance().showCaptionToast(UploadDesignService.this, response.body().getAction_user_points(), getResources().getString(R.string.you_shared));
                            } else if (activity_type.equalsIgnoreCase("2")) {
                                AppShareHelper.getInstance().showToast(UploadDesignService.this, response.body().getAction_user_points(), getResources().getString(R.string.you_downloaded));
                            }
                        } else if (response.body().getAction_user_points() == 0) {
                            if (activity_type.equalsIgnoreCase("1")) {
                                AppShareHelper.getInstance().showToast(UploadDesignService.this, response.body().getAction_user_points(), getResources().getString(R.string.you_shared));
                            } else if (activity_type.equalsIgnoreCase("2")) {
                                AppShareHelper.getInstance().showToast(UploadDesignService.this, response.body().getAction_user_points(), getResources().getString(R.string.you_downloaded));
                            }
                        }

                        // Points are stored as a string, and the "update_user_points" event is
                        // posted only after a successful response.
                        AppPreferences.getInstance(UploadDesignService.this).put(PrefKeys.USER_POINTS, String.valueOf(response.body().getLogin_user_points()));
                        EventBus.getDefault().post("update_user_points");
                    }
                }

                // A network failure is ignored: no toast, no stored points and no event.
                @Override
                public void onFailure(Call<AddCommentApiResponse> call, Throwable t) {

                }
            });
        }
    }
}
