package facebook.gallery;

import com.facebook.FacebookException;
import com.privinia.ui.new_gallery.Facebook.FacebookGalleryFragment;

import j5.a_2;
import j5.i_2;
import j5.t_2;
import j5.w_2;

import params.RequestParams;

import app.cache.key.PrefKeys;

import q8.x_2;

public final class FacebookLoginSuccessListener implements i_2 {
    public final FacebookGalleryFragment fragment;

    public FacebookLoginSuccessListener(FacebookGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        // The result is cast to x_2; any other type throws ClassCastException.
        final x_2 loginResult = (x_2) o;
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The string from gson.h is kept on the fragment, saved as FACEBOOK_ACCESS_TOKEN and
        // handed on to the profile callback as tokenJson.
        fragment.pendingAlbumId = gson.toJson(loginResult.a);
        fragment.appPrefs.saveString(PrefKeys.FACEBOOK_ACCESS_TOKEN, fragment.pendingAlbumId);
        fragment.appPrefs.saveString(PrefKeys.FACEBOOK_USER_ID, loginResult.a.l);
        a_2 facebookAccessToken = loginResult.a;
        String userId = facebookAccessToken.l;
        w_2 request = new w_2(facebookAccessToken, "me", null, null, new t_2(new FacebookProfileRequestCallback(
                fragment, facebookAccessToken, fragment.pendingAlbumId)));
        // picture.width(300).height(300) asks for a 300x300 picture. Its URL becomes profilePic in
        // FacebookProfileRequestCallback.
        request.e = RequestParams.of("fields", "id,name,first_name,last_name,birthday,email,picture.width(300).height(300)");
        request.e();
    }

    @Override
    public final void a(FacebookException e) {
    }

    @Override
    public final void onCancel() {
    }
}
