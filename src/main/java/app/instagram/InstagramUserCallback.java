/*
 * Retrofit callback for the Instagram media request that updates InstagramGalleryFragment's views
 * and fields. A successful response with a body appends the usable items to the fragment's
 * imageList, stores the paging cursor in afterCursor, hides the login layout, shows the list and
 * refreshes its adapter. A 400 or 403 hides the list and shows the login layout instead; any other
 * error or a network failure only shows a toast. The progress indicator is hidden on every path.
 */
package app.instagram;

import android.view.View;
import android.widget.Toast;

import com.privinia.ui.new_gallery.Instagram.InstagramGalleryFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InstagramUserCallback implements Callback<InstaImagesResponse> {

    public final InstagramGalleryFragment fragment;

    public InstagramUserCallback(InstagramGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<InstaImagesResponse> call, Response<InstaImagesResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            fragment.progressCircular.setVisibility(View.GONE);
            // The photos (videos left out) join the grid; the next page starts after the cursor.
            InstaImagesResponse body = response.body();
            if (body.data != null) {
                for (InstaImagesResponse.Media media : body.data) {
                    // equalsIgnoreCase returns false for a null mediaType, so items without a type
                    // are kept as long as they carry a URL.
                    if (media.mediaUrl != null && !"VIDEO".equalsIgnoreCase(media.mediaType)) {
                        InstagramImageModel model = new InstagramImageModel();
                        model.id = media.id;
                        model.media_url = media.mediaUrl;
                        fragment.imageList.add(model);
                    }
                }
            }
            // A missing paging, cursors or after value gives an empty string rather than null.
            fragment.afterCursor = body.paging != null && body.paging.cursors != null && body.paging.cursors.after != null
                    ? body.paging.cursors.after : "";
            fragment.insta_login_lin_lay.setVisibility(View.GONE);
            fragment.rv_insta_image_list.setVisibility(View.VISIBLE);
            fragment.rv_insta_image_list.getAdapter().notifyDataSetChanged();
        } else if (response.code() == 403 || response.code() == 400) {
            fragment.progressCircular.setVisibility(View.GONE);
            fragment.rv_insta_image_list.setVisibility(View.GONE);
            fragment.insta_login_lin_lay.setVisibility(View.VISIBLE);
        } else {
            fragment.progressCircular.setVisibility(View.GONE);
            Toast.makeText(fragment.getContext(), "User Details api failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(Call<InstaImagesResponse> call, Throwable throwable) {
        throwable.getMessage();
        fragment.progressCircular.setVisibility(View.GONE);
        Toast.makeText(fragment.getContext(), "User Details api failed", Toast.LENGTH_SHORT).show();
    }
}
