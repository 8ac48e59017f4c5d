/*
 * Handles the response for the first page of photos of an album or of uploads. It stores the
 * response for paging, turns each data entry into a FacebookAlbumImage in photoUrls and shows the
 * photo list. An empty data array shows a "No Images Found" toast. A Graph error or any exception
 * brings back the login prompt.
 */
package facebook.gallery;

import android.content.Context;
import android.view.View;

import com.privinia.ui.new_gallery.Facebook.FacebookGalleryFragment;
import com.privinia.utils.AppShareHelper;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FacebookPhotosCallback implements GraphRequest.Callback {
    public final FacebookGalleryFragment fragment;

    public FacebookPhotosCallback(FacebookGalleryFragment fragment, String albumId) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        // GalleryScrollListener later reads the paging.next link of this stored response to fetch
        // the next page.
        fragment.apiResponse = response;
        fragment.progressBar.setVisibility(View.GONE);
        try {
            final FacebookRequestError error = response.getError();
            if (error == null) {
                final JSONObject jsonObject = response.getJSONObject();
                if (jsonObject.has("data")) {
                    final JSONObject result = jsonObject;
                    final JSONArray array = result.optJSONArray("data");
                    final int length = array.length();
                    // An empty page (length 0) is reported to the user, while a response with no
                    // data key at all is passed over silently.
                    if (length > 0) {
                        for (int i = 0; i < length; i++) {
                            final JSONObject jsonObject2 = array.getJSONObject(i);
                            final FacebookAlbumImage fbPhoto = new FacebookAlbumImage();
                            fbPhoto.source = jsonObject2.getString("source");
                            fbPhoto.id = jsonObject2.getString("id");
                            // AlbumSpinnerListener clears photoUrls before each load, so a newly
                            // chosen album starts from an empty list.
                            if (!fragment.photoUrls.contains(fbPhoto)) {
                                fragment.photoUrls.add(fbPhoto);
                            }
                        }
                        if (fragment.photoUrls.size() > 0) {
                            fragment.photoAdapter.images = fragment.photoUrls;
                            fragment.photoAdapter.notifyDataSetChanged();
                            fragment.rv_facebook_photo_list.setVisibility(View.VISIBLE);
                            fragment.layout_facebook_login.setVisibility(View.GONE);
                            fragment.photoUrls.toString();
                        }
                    } else {
                        final AppShareHelper utils = AppShareHelper.getInstance();
                        final Context context = fragment.getContext();
                        AppShareHelper.showToast(context, 0, "No Images Found");
                    }
                }

            } else {
                error.toString();
                // A Graph error swaps back to the login prompt so the user can log in again.
                fragment.showLoginPrompt();
                fragment.progressBar.setVisibility(View.GONE);

            }

        } catch (Exception e) {

            e.printStackTrace();
            // A parsing exception, such as a missing source or id, also falls back to the login
            // prompt.
            fragment.showLoginPrompt();

            fragment.progressBar.setVisibility(View.GONE);

        }
    }
}
