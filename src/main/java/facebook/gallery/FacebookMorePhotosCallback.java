/*
 * Handles the response for a further page of photos requested by GalleryScrollListener. It stores
 * the response on the fragment as the new paging point, appends new photos to the fragment's
 * shared photoUrls list and refreshes the photo adapter. Errors and exceptions only hide the
 * progress bar, and the current list stays on screen.
 */
package facebook.gallery;

import android.view.View;

import com.privinia.ui.new_gallery.Facebook.FacebookGalleryFragment;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FacebookMorePhotosCallback implements GraphRequest.Callback {
    public final FacebookGalleryFragment fragment;

    public FacebookMorePhotosCallback(FacebookGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        // Stored before parsing, even on error, so the next scroll takes its paging links from
        // this response.
        fragment.apiResponse = response;
        fragment.progressBar.setVisibility(View.GONE);
        try {
            final FacebookRequestError error = response.getError();
            if (error == null) {
                final JSONObject jsonObject = response.getJSONObject();
                // A response without a data key, or with an empty data array, leaves the list and
                // views unchanged.
                if (jsonObject.has("data")) {
                    final JSONObject result = jsonObject;
                    final JSONArray array = result.optJSONArray("data");
                    final int length = array.length();
                    if (length > 0) {
                        for (int i = 0; i < length; i++) {
                            final JSONObject jsonObject2 = array.getJSONObject(i);
                            final FacebookAlbumImage fbPhoto = new FacebookAlbumImage();
                            // getString throws if source or id is missing, and the catch below
                            // then drops the rest of this page.
                            fbPhoto.source = jsonObject2.getString("source");
                            fbPhoto.id = jsonObject2.getString("id");
                            if (!fragment.photoUrls.contains(fbPhoto)) {
                                fragment.photoUrls.add(fbPhoto);
                            }
                        }
                        if (fragment.photoUrls.size() > 0) {
                            // The adapter is pointed at the same list object that both photo
                            // callbacks append to, so each page shows up after
                            // notifyDataSetChanged.
                            fragment.photoAdapter.images = fragment.photoUrls;
                            fragment.photoAdapter.notifyDataSetChanged();
                            fragment.rv_facebook_photo_list.setVisibility(View.VISIBLE);
                            fragment.layout_facebook_login.setVisibility(View.GONE);
                        }
                    }
                }

            } else {
                error.toString();
                fragment.progressBar.setVisibility(View.GONE);
            }

        } catch (Exception e) {

            e.printStackTrace();

            fragment.progressBar.setVisibility(View.GONE);

        }
    }
}
