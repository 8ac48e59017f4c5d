/*
 * Uploads one add request as a multipart POST through AddRequestAPIRequest. The request holds one
 * cutout image, its raw picture, occasion fields, user id, cutout flag and region, plus device and
 * app details. onHandleWork reads string extras, builds parts with createImagePart and
 * createTextBody, and then blocks on a CountDownLatch until the response callback runs. As a
 * result, the work item lasts as long as the request. Toasts for queuing and failure appear only
 * when the intent sets show_notification.
 */
package com.privinia.ui.uploadAddRequest;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import app.analytics.ShareHelper;

import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.spread_happiness.AddRequestAPIRequest;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UploadAddRequestImageService extends JobIntentService {
    public static final int DEFAULT_VALUE = 0;
    String cutouts;
    String rawPics;
    String isOcc;
    String occUrl;
    String occDate;
    String userId;
    String srcRequest;
    String cutoutHash;
    String originalHash;
    MultipartBody.Part cutoutsPart;
    MultipartBody.Part rawPicsPart;
    RequestBody isOccBody;
    RequestBody occUrlBody;
    RequestBody occDateBody;
    RequestBody userIdBody;
    RequestBody srcRequestBody;
    RequestBody isCutoutBody;
    RequestBody cutoutRoiBody;
    RequestBody deviceModelBody, osTypeBody, osVersionBody, appVersionBody, userIpAddressBody, userPublicIpAddressBody;
    private String isCutout;
    private String cutoutRoi;
    /**
     * Read from the intent with a default of false. It gates the queued toast and both failure
     * toasts in the callbacks.
     */
    private boolean showNotification;

    /*
     * Add all the form data into request parameter
     */
    public final MultipartBody.Part createImagePart(String paramKeyAPI, String hashKey, String filePath) {
        File file = new File(filePath);
        String name = hashKey;
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        String filename = file.getName();
        // The part is named hashKey plus a png extension when the file name contains "pngnomedia",
        // otherwise jpg; hash "h1" gives "h1.jpg". The media type is image/jpeg in both cases.
        if (filename.contains("pngnomedia")) {
            filename = "png";
        } else {
            filename = "jpg";
        }

        return MultipartBody.Part.createFormData(paramKeyAPI, name + "." + filename, requestBody);
    }

    /*
    * Add all the field into request parameter.
    * */
    public final RequestBody createTextBody(String value) {
        // Null or empty values return null, so Retrofit leaves that field out of the request.
        RequestBody body = null;
        // "text/plain"
        if (!TextUtils.isEmpty(value)) {
            body = RequestBody.create(MediaType.parse("text/plain"), value);
        }
        return body;
    }

    /*
    * Use to handle the background service
    * reads the add request data from the intent and uploads it
     */
    @Override
    public final void onHandleWork(@Nullable Intent intent) {
        // Both addresses are looked up even when the intent turns out to be null.
        String userIpAddress = com.privinia.utils.AppShareHelper.localIpAddress();
        String userPublicIpAddress = AppShareHelper.wifiIpAddress(getApplicationContext());

        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // Every value here, including user_id, is a string extra, so any missing or empty one
            // becomes a null body and its field is omitted.
            cutouts = bundle.getString("cutouts");
            rawPics = bundle.getString("rawpics");
            isOcc = bundle.getString("is_occ");
            occUrl = bundle.getString("occ_url");
            occDate = bundle.getString("occ_date");
            userId = bundle.getString("user_id");
            srcRequest = bundle.getString("src_request");
            cutoutHash = bundle.getString("cutout_hash");
            originalHash = bundle.getString("original_hash");
            boolean isToastShown = bundle.getBoolean("is_toast_shown", false);
            isCutout = bundle.getString("is_cutout");
            cutoutRoi = bundle.getString("cutout_roi");
            showNotification = bundle.getBoolean("show_notification", false);

            // The cutouts and rawpics extras are file paths, and the uploaded files are named
            // after cutout_hash and original_hash.
            cutoutsPart = createImagePart("cutouts", cutoutHash, cutouts);
            rawPicsPart = createImagePart("rawpics", originalHash, rawPics);

            isOccBody = createTextBody(isOcc);
            occUrlBody = createTextBody(occUrl);
            occDateBody = createTextBody(occDate);
            srcRequestBody = createTextBody(srcRequest);
            userIdBody = createTextBody(userId);
            isCutoutBody = createTextBody(isCutout);
            //request body for device or app details.
            deviceModelBody = createTextBody(String.valueOf(Build.MODEL));
            osTypeBody = createTextBody(String.valueOf(1));
            osVersionBody = createTextBody(String.valueOf(Build.VERSION.RELEASE));
            appVersionBody = createTextBody("3.3.6");
            userIpAddressBody = createTextBody(String.valueOf(userIpAddress));
            userPublicIpAddressBody = createTextBody(String.valueOf(userPublicIpAddress));
            cutoutRoiBody = createTextBody(cutoutRoi);
            // The success toast is shown before the request is sent, and only when notifications
            // were requested.
            if (showNotification) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        AppShareHelper.getInstance().showToast(getApplicationContext(), 0, getApplicationContext().getResources().getString(R.string.add_wowfie_success));
                    }
                });
            }
            Retrofit retrofitClient = RetrofitClient.getRetrofitInstance(9000L);
            AddRequestAPIRequest addRequestApi = retrofitClient.create(AddRequestAPIRequest.class);
            // The argument order must follow saveImageAddRequestData's parameter list, since most
            // arguments share the RequestBody type.
            Call<ResponseBody> apiCall = addRequestApi.saveImageAddRequestData(cutoutsPart, rawPicsPart, isOccBody, occDateBody, occUrlBody, srcRequestBody, userIdBody, isCutoutBody, deviceModelBody, osTypeBody, osVersionBody, appVersionBody, userIpAddressBody, userPublicIpAddressBody, cutoutRoiBody);
            // The count starts at 1, and each of the two callbacks counts it down once, releasing
            // the await below.
            final CountDownLatch uploadDone = new CountDownLatch(1);
            apiCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The latch is counted down first, so the waiting onHandleWork thread is
                    // released whatever the response status is.
                    uploadDone.countDown();
                    if (response.isSuccessful()) {
                        ShareHelper.logEvent("Action_Request_Add");
                    } else if (showNotification) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                AppShareHelper.getInstance().showToast(getApplicationContext(), 0, getApplicationContext().getResources().getString(R.string.add_request_failure));
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure must also count down, or the await below would never
                    // return.
                    uploadDone.countDown();
                    if (showNotification) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                AppShareHelper.getInstance().showToast(getApplicationContext(), 0, getApplicationContext().getResources().getString(R.string.add_request_failure));
                            }
                        });
                    }
                }
            });
            try {
                // There is no timeout, so the await waits for either callback. Retrofit on Android
                // delivers callbacks on the main thread, so blocking this background thread does
                // not stop them from running.
                uploadDone.await();
            } catch (InterruptedException e) {
                // If the thread is interrupted while waiting, the interrupt flag is restored and
                // the method returns without waiting for the response.
                Thread.currentThread().interrupt();
            }
        }
    }
}
