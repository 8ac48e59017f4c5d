/*
 * Handles the answer to the fragment's Instagram token request: success saves the token and user
 * id and opens the photo grid with the user's media, while any failure restores the connect panel.
 */
package app.instagram;

import android.view.View;
import android.widget.Toast;
import app.cache.key.PrefKeys;
import com.privinia.ui.new_gallery.Instagram.InstagramGalleryFragment;
import instagram.AccessTokenResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the exchange of Instagram's sign-in code: keeps the token and the user id and loads
 * the user's photos into the grid.
 */
public final class LongLivedTokenCallback implements Callback<AccessTokenResponse> {

    public final InstagramGalleryFragment fragment;

    public LongLivedTokenCallback(InstagramGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<AccessTokenResponse> call, Response<AccessTokenResponse> response) {
        // The spinner is hidden first so it goes away on both the success and the rejected path.
        fragment.progressCircular.setVisibility(View.GONE);
        AccessTokenResponse body = response.body();
        // An error status, an empty body, or a body missing the token or user id all count as
        // failure and show the connect panel again for another try.
        if (!response.isSuccessful() || body == null || body.getAccessToken() == null || body.getUserId() == null) {
            fragment.insta_login_lin_lay.setVisibility(View.VISIBLE);
            return;
        }
        fragment.sharedPrefs.putString(PrefKeys.INSTAGRAM_ACCESS_TOKEN, body.getAccessToken());
        // The user id is stored as text; PaginationScrollListener reads both keys back and parses
        // the id with Long.valueOf.
        fragment.sharedPrefs.putString(PrefKeys.INSTAGRAM_USER_ID, String.valueOf(body.getUserId()));
        fragment.auth_dialogLin.setVisibility(View.GONE);
        fragment.insta_login_lin_lay.setVisibility(View.GONE);
        fragment.rv_insta_image_list.setVisibility(View.VISIBLE);
        fragment.loadUserMedia(body.getAccessToken(), body.getUserId());
    }

    @Override
    public void onFailure(Call<AccessTokenResponse> call, Throwable throwable) {
        fragment.progressCircular.setVisibility(View.GONE);
        fragment.insta_login_lin_lay.setVisibility(View.VISIBLE);
        Toast.makeText(fragment.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
