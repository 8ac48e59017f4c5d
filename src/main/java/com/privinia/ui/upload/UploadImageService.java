/*
 * Uploads a finished creation as a single multipart POST through the UploadImage endpoint.
 * onHandleWork reads the creation's image paths, ids, quote, size and cutout data from the intent
 * extras into instance fields. It turns each image path into a file part with createImagePart and
 * each value into a text part with createTextBody, then passes them in the interface's parameter
 * order. A success toast is posted to the main thread before the request is queued. The
 * asynchronous response then either broadcasts "set_wowfie_posted" and logs an analytics event, or
 * shows a failure toast.
 */
package com.privinia.ui.upload;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import app.analytics.ShareHelper;

import com.privinia.PriviNia;
import com.privinia.model.collection_model.CutoutValues;
import com.privinia.model.upload_model.CustomeModel;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * This class us used for upload all the creation data
 * This is used to upload the creation with multi body parts into the api
 */
public class UploadImageService extends JobIntentService {

    public static final int DEFAULT_VALUE = 0;
    String template;
    String creation;
    String creationImage;
    int userId, original_pic_id, src_post, is_cutout;
    String quotesUniqueId;
    String quoteText;
    int postSize;
    /**
     * Each entry produces one cutouts[] part and one rawpics[] part, so the two part lists always
     * have the same size and index order.
     */
    ArrayList<CutoutValues> cutoutValues = new ArrayList<>();
    CustomeModel cutoutModel = new CustomeModel();
    ArrayList<MultipartBody.Part> cutoutParts = new ArrayList<>();
    ArrayList<MultipartBody.Part> rawPicParts = new ArrayList<>();
    MultipartBody.Part customBgPart;
    MultipartBody.Part postFilePart;
    RequestBody templateBody;
    RequestBody creationBody;
    RequestBody userIdBody;
    RequestBody originalPicIdBody;
    RequestBody srcPostBody;
    RequestBody isCutoutBody;
    RequestBody quotesUniqueIdBody;
    RequestBody quoteTextBody;
    RequestBody deviceModelBody, osTypeBody, osVersionBody, appVersionBody, userIpAddressBody, userPublicIpAddressBody, postSizeBody;
    private String customBg;
    private String customBgHashKey;
    private String cutoutRoi;
    private RequestBody cutoutRoiBody;
    private String wowfieUserName = "";

    /*
     * Creates an image form-data part; for the post file the name and extension are taken from the file name
     */
    public static MultipartBody.Part createImagePart(String paramKeyAPI, String hashKey, String filePath, boolean checkIsPostFile) {
        File file = new File(filePath);
        String name1 = hashKey;
        // The media type is image/jpeg for every part, even when the generated name ends in .png.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        String filename = file.getName();
        // For the post file, the name sent comes from the file itself, and hashKey is ignored:
        // "abc.jpg" splits on dots into name "abc" and extension "jpg", giving "abc.jpg".
        if (checkIsPostFile) {
            if (filename != null) {
                String[] strings = filename.split("\\.");
                name1 = strings[0];
                filename = strings[1];
            }
        } else {
            if (filename.contains("pngnomedia")) {
                filename = "png";
            } else {
                filename = "jpg";
            }
        }
        return MultipartBody.Part.createFormData(paramKeyAPI, name1 + "." + filename, requestBody);
    }

    /*
     * Creates a plain text request body, or null for an empty value
     */
    public final RequestBody createTextBody(String value) {
        // A null or empty value yields null, and Retrofit then omits that field from the multipart
        // request entirely instead of sending an empty string.
        RequestBody body = null;
        // "text/plain"
        if (!TextUtils.isEmpty(value)) {
            body = RequestBody.create(MediaType.parse("text/plain"), value);
        }
        return body;
    }

    /*
     * Reads the creation data from the intent and uploads it to the server
     */
    @Override
    public final void onHandleWork(@Nullable Intent intent) {
        // A null intent does nothing, and no request is sent.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            cutoutValues = bundle.getParcelableArrayList("model");
            template = bundle.getString("template");
            creation = bundle.getString("creation");
            creationImage = bundle.getString("creation_image");
            userId = bundle.getInt("userId");
            original_pic_id = bundle.getInt("original_pic_id");
            src_post = bundle.getInt("src_post");
            is_cutout = bundle.getInt("is_cutout");
            cutoutRoi = bundle.getString("cutout_roi");
            quotesUniqueId = bundle.getString("quotes_unique_id");
            quoteText = bundle.getString("quote_txt");

            customBg = bundle.getString("custom_bg");
            customBgHashKey = bundle.getString("custom_bg_hash_key");
            // post_size falls back to 0 when the extra is absent, and the remap below leaves 0
            // unchanged.
            postSize = bundle.getInt("post_size", DEFAULT_VALUE);
            wowfieUserName = bundle.getString("wowfie_user_name");
            // startUpload of the post-to-feed screen sends no "wowfie_user_name"; the toast compares it.
            if (wowfieUserName == null) wowfieUserName = "";

            if (quoteText == null) {
                quoteText = "";
            }
            // The incoming size codes are folded into the server's codes: 8 or 9 becomes 1, 6
            // becomes 2, and 7 becomes 3. Any other value, such as 0 or 4, is sent as is.
            if (postSize == 8 || postSize == 9) {
                postSize = 1;
            } else if (postSize == 6) {
                postSize = 2;
            } else if (postSize == 7) {
                postSize = 3;
            }

            //device details
            String userIpAddress = com.privinia.utils.AppShareHelper.localIpAddress();
            // The value sent as user_public_ip_address is the current Wi-Fi connection's IPv4
            // address. WifiManager reports it as an int, and Formatter renders it as dotted text.
            WifiManager wifiManager = (WifiManager) PriviNia.instance.getApplicationContext().getSystemService(WIFI_SERVICE);
            String userPublicIpAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());

            // The part fields outlive one call, so parts built for an earlier intent are dropped
            // here before this intent's parts are added.
            cutoutParts = new ArrayList<>();
            rawPicParts = new ArrayList<>();
            customBgPart = null;
            for (int i = 0; i < cutoutValues.size(); i++) {
                cutoutParts.add(createImagePart("cutouts[]", cutoutValues.get(i).getCutoutHash(), cutoutValues.get(i).getCutoutPath(), false));
            }

            for (int i = 0; i < cutoutValues.size(); i++) {
                rawPicParts.add(createImagePart("rawpics[]", cutoutValues.get(i).getOriginalHash(), cutoutValues.get(i).getOriginalPath(), false));
            }

            // An empty hash key is passed because the post file's name is taken from its own file
            // name.
            postFilePart = createImagePart("post_file", "", creationImage, true);
            // Without a custom background path, customBgPart stays null and the custom_bg field is
            // left out of the request.
            if (customBg != null) {
                customBgPart = createImagePart("custom_bg", customBgHashKey, customBg, false);
            }

            templateBody = createTextBody(template);
            creationBody = createTextBody(creation);
            // The int extras always become non-empty text, so these fields are always sent; a
            // missing userId reads as 0 and is sent as "0".
            userIdBody = createTextBody(String.valueOf(userId));
            originalPicIdBody = createTextBody(String.valueOf(original_pic_id));
            srcPostBody = createTextBody(String.valueOf(src_post));
            isCutoutBody = createTextBody(String.valueOf(is_cutout));

            /*
             * requestbody for quotes
             */
            quotesUniqueIdBody = createTextBody(quotesUniqueId);
            // quoteText was set to "" above when missing, so the quote gives a null body and the
            // field is omitted, rather than sending the text "null".
            quoteTextBody = createTextBody(String.valueOf(quoteText));

            //request body for device or app details.
            deviceModelBody = createTextBody(String.valueOf(Build.MODEL));
            // os_type is always "1", and the app version is a fixed literal rather than a value
            // read from the package.
            osTypeBody = createTextBody(String.valueOf(1));
            osVersionBody = createTextBody(String.valueOf(Build.VERSION.RELEASE));
            appVersionBody = createTextBody("3.3.6");
            // String.valueOf turns a null address into the text "null", so these two fields are
            // always present.
            userIpAddressBody = createTextBody(String.valueOf(userIpAddress));
            userPublicIpAddressBody = createTextBody(String.valueOf(userPublicIpAddress));
            postSizeBody = createTextBody(String.valueOf(postSize));
            cutoutRoiBody = createTextBody(cutoutRoi);

            // onHandleWork runs on a background thread, so the toast is posted to the main looper.
            // It appears before the upload starts, and a later failure shows the failure toast
            // after it.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The caption-style toast is used only when the user name equals the
                    // "yourself" string, ignoring case; a missing name was normalized to "" so
                    // this comparison cannot hit null.
                    if (wowfieUserName.equalsIgnoreCase(getResources().getString(R.string.yourself))) {
                        AppShareHelper.getInstance().showCaptionToast(getApplicationContext(), 0, getApplicationContext().getResources().getString(R.string.add_wowfie_success));
                    } else {
                        AppShareHelper.getInstance().showToast(getApplicationContext(), 0, getApplicationContext().getResources().getString(R.string.add_wowfie_success));
                    }
                }
            });

            Retrofit retrofitClient = RetrofitClient.getRetrofitInstance(90000L);
            UploadImage uploadImage = retrofitClient.create(UploadImage.class);
            // The argument order must match UploadImage's parameter list exactly, because the
            // RequestBody arguments cannot be told apart by type.
            Call<ResponseBody> apiCall = uploadImage.uploadImage(cutoutParts, rawPicParts, postFilePart, customBgPart, templateBody, creationBody, userIdBody, originalPicIdBody, srcPostBody, quotesUniqueIdBody, quoteTextBody, isCutoutBody, deviceModelBody, osTypeBody, osVersionBody, appVersionBody, userIpAddressBody, userPublicIpAddressBody, postSizeBody, cutoutRoiBody);
            // enqueue returns immediately, so onHandleWork finishes before the response arrives;
            // the outcome is handled only inside this callback.
            apiCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // isSuccessful is true only for a 2xx status. Any other status takes the
                    // failure-toast branch.
                    if (response.isSuccessful()) {
                        // tell the app that the creation has been posted
                        Intent postedIntent = new Intent();
                        // The broadcast carries only the "set_wowfie_posted" action and no extras,
                        // so receivers learn only that some creation was posted.
                        postedIntent.setAction("set_wowfie_posted");
                        UploadImageService.this.sendBroadcast(postedIntent);

                        ShareHelper.logEvent("Action_Creation_PostToWowfie");
                    } else {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                AppShareHelper.getInstance().showToast(getApplicationContext(), 0, getApplicationContext().getResources().getString(R.string.add_wowfie_failure));
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, final Throwable t) {


                    Objects.toString(t);
                    // Network and I/O failures show the same failure toast as a non-2xx response.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            AppShareHelper.getInstance().showToast(getApplicationContext(), 0, getApplicationContext().getResources().getString(R.string.add_wowfie_failure));
                        }
                    });


                }


            });

        }
    }
}
