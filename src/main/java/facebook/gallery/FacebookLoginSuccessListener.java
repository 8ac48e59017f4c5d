/*
 * Handles the result of a Facebook login. On success it stores the access token, serialized to
 * JSON, and the user id in the fragment's preferences. It then asks the Graph API for the user's
 * profile, and FacebookProfileRequestCallback handles the reply. Errors and cancellation do
 * nothing.
 */
package facebook.gallery;

import com.facebook.FacebookException;
import com.privinia.ui.new_gallery.Facebook.FacebookGalleryFragment;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.facebook.GraphRequest;

import android.os.Bundle;

import app.cache.key.PrefKeys;


public final class FacebookLoginSuccessListener implements FacebookCallback {
    public final FacebookGalleryFragment fragment;

    public FacebookLoginSuccessListener(FacebookGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        // The result is cast to LoginResult; any other type throws ClassCastException.
        final LoginResult loginResult = (LoginResult) o;
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The string from gson.toJson is kept on the fragment, saved as FACEBOOK_ACCESS_TOKEN and
        // handed on to the profile callback as tokenJson.
        fragment.pendingAlbumId = gson.toJson(loginResult.getAccessToken());
        fragment.appPrefs.saveString(PrefKeys.FACEBOOK_ACCESS_TOKEN, fragment.pendingAlbumId);
        fragment.appPrefs.saveString(PrefKeys.FACEBOOK_USER_ID, loginResult.getAccessToken().getUserId());
        AccessToken facebookAccessToken = loginResult.getAccessToken();
        String userId = facebookAccessToken.getUserId();
        // The token JSON is passed along so the profile callback can send it to the backend
        // together with the profile.
        GraphRequest request = GraphRequest.newMeRequest(facebookAccessToken, new FacebookProfileRequestCallback(
                fragment, facebookAccessToken, fragment.pendingAlbumId));
        Bundle parameters = new Bundle();
        // picture.width(300).height(300) asks for a 300 by 300 profile picture inside the same
        // response, which the profile callback reads through getPicture().
        parameters.putString("fields", "id,name,first_name,last_name,birthday,email,picture.width(300).height(300)");
        request.setParameters(parameters);
        // executeAsync returns at once; the profile callback runs when the Graph response arrives.
        request.executeAsync();
    }

    @Override
    public final void onError(FacebookException e) {
    }

    @Override
    public final void onCancel() {
    }
}
