package profile;

import android.os.Build;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.privinia.retrofit.login.FacebookRequestModel;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.AppShareHelper;

import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;

import org.json.JSONObject;

/**
 * Answer of the Graph "me" request made by the login sheet after a Facebook login: builds the
 * api/login-user request from the profile (id, names, e-mail, picture) and the token, with the same
 * device and user fields as the sheet's Google path, and hands it to the sheet.
 */
public class ProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    private final FacebookLoginFragment fragment;
    private final String loginResultJson;

    public ProfileCallback(FacebookLoginFragment fragment, String loginResultJson) {
        this.fragment = fragment;
        this.loginResultJson = loginResultJson;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        if (object == null || !fragment.isAdded()) {
            return;
        }
        AppPreferences prefs = AppPreferences.getInstance(fragment.requireContext());
        AccessToken token = AccessToken.getCurrentAccessToken();
        String accessToken = token != null ? token.getToken() : "";
        long expiresAt = token != null && token.getExpires() != null ? token.getExpires().getTime() : 0L;
        // A logged-in user connects another account (login state 1, own id); a guest logs in.
        boolean loggedIn = AppShareHelper.getInstance().isProUser(fragment.requireContext());
        int loginState = loggedIn ? 1 : 0;
        String userId = loggedIn ? String.valueOf(prefs.getInt(0, PrefKeys.USER_ID)) : "";
        String language = loggedIn ? prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en") : prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        JSONObject picture = object.optJSONObject("picture");
        JSONObject pictureData = picture != null ? picture.optJSONObject("data") : null;
        String profilePic = pictureData != null ? pictureData.optString("url", "") : "";
        FacebookRequestModel request = new FacebookRequestModel(2, loginState, "Facebook", accessToken, expiresAt,
                userId, object.optString("id"), object.optString("first_name"), object.optString("email"),
                object.optString("name"), "", profilePic, "", "", "", "",
                prefs.getInt(0, PrefKeys.IS_BAD_CONTENT_SHOWN), object.toString(), Build.VERSION.RELEASE, 1,
                "3.3.6", Build.MODEL, AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(fragment.requireContext()),
                language, prefs.getString(PrefKeys.FIREBASE_TOKEN, ""), "com.photoapp", loginResultJson);
        fragment.submitFacebookLogin(request);
    }
}
