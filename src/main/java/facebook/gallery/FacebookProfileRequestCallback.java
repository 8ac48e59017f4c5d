/*
 * Receives the Graph profile response and builds a FacebookRequestModel from the profile fields,
 * the access token and its expiry, and device and app details held by the fragment. It sends that
 * model to the backend with Retrofit. LoginCallback handles the backend reply and gets the same
 * access token so it can load albums afterwards.
 */
package facebook.gallery;

import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.login.FacebookApiRequest;
import com.privinia.retrofit.login.FacebookRequestModel;
import com.privinia.retrofit.login.FacebookResponseModel;
import com.privinia.ui.new_gallery.Facebook.FacebookGalleryFragment;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.cache.key.PrefKeys;

public final class FacebookProfileRequestCallback implements GraphRequest.GraphJSONObjectCallback {
    public final AccessToken accessToken;
    public final FacebookGalleryFragment fragment;
    public final String tokenJson;

    public FacebookProfileRequestCallback(FacebookGalleryFragment fragment, AccessToken accessToken, String pendingAlbumId) {
        this.fragment = fragment;
        this.accessToken = accessToken;
        this.tokenJson = pendingAlbumId;
    }

    @Override
    public final void onCompleted(org.json.JSONObject object, GraphResponse response) {
        com.google.gson.Gson json = new com.google.gson.Gson();
        // The raw response text is parsed with Gson into FacebookResponseModel; the JSONObject
        // argument is not used.
        FacebookResponseModel facebookResponse = (FacebookResponseModel) json.fromJson(response.getRawResponse(), FacebookResponseModel.class);
        AccessToken accessToken = this.accessToken;
        String tokenJson = this.tokenJson;
        String token = accessToken.getToken();
        String expiresAt = String.valueOf(accessToken.getExpires());
        // Without a picture in the profile, an empty string is sent as the picture URL.
        String profilePic = facebookResponse.getPicture() != null ? facebookResponse.getPicture().getData().getUrl() : "";
        // expiresAt is Date.toString text, whose layout matches this pattern. Locale.ENGLISH is
        // needed because Date.toString uses English day and month names. Date.toString prints no
        // milliseconds, so the parsed time drops them.
        DateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
        Date date = null;
        try {
            date = formatter.parse(expiresAt);
        } catch (ParseException e) {
            e.printStackTrace();
            // If the text does not parse, the expiry Date from the token is used as is.
            date = accessToken.getExpires();
        }
        // tokenExpiresAt is the expiry in milliseconds since the epoch.
        long tokenExpiresAt = date.getTime();
        com.google.gson.Gson json1 = new com.google.gson.Gson();
        String facebookDetailsJson = json1.toJson(facebookResponse);
        // Arguments are positional, so their order must match the FacebookRequestModel constructor
        // exactly.
        final FacebookRequestModel user = new FacebookRequestModel(2, fragment.loginState, "Facebook", token, tokenExpiresAt, fragment.lastSyncTime, facebookResponse.getId(), facebookResponse.getFirstName(), facebookResponse.getEmail(), facebookResponse.getName(),
                "", profilePic, "", "",
                "", "", 1, facebookDetailsJson, fragment.osVersion, 1, fragment.appVersion,
                fragment.deviceModel, fragment.deviceId, fragment.ipAddress, fragment.language, fragment.sharedPrefs.getString(PrefKeys.FIREBASE_TOKEN, ""), "com.wowfie", tokenJson);

        user.toString();
        // enqueue sends the request in the background and delivers the reply or failure to
        // LoginCallback.
        RetrofitClient.getRetrofitInstance(9000L).create(FacebookApiRequest.class).saveFacebookData(user).enqueue(new LoginCallback(fragment, accessToken));
    }
}
