/*
 * Reacts to a choice in the album spinner by resetting the fragment's paging state and photo list,
 * then loading photos for that choice: position 0 loads uploaded photos, any later position loads
 * one album.
 */
package facebook.gallery;

import android.view.View;
import android.widget.AdapterView;

import com.privinia.ui.new_gallery.Facebook.FacebookGalleryFragment;

public final class AlbumSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final FacebookGalleryFragment fragment;

    public AlbumSpinnerListener(FacebookGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // albumIds has no entry for position 0, so later positions are shifted by one: position 3
        // loads albumIds.get(2).
        if (position == 0) {
            fragment.apiResponse = null;
            fragment.loadedCount = 0;
            fragment.totalCount = 0;
            fragment.pageNumber = 0;
            fragment.retryCount = 0;
            fragment.photoUrls.clear();
            FacebookGalleryFragment.loadPhotos(fragment, "upload", "");
        } else {
            fragment.apiResponse = null;
            fragment.loadedCount = 0;
            fragment.totalCount = 0;
            fragment.pageNumber = 0;
            fragment.retryCount = 0;
            fragment.photoUrls.clear();
            FacebookGalleryFragment.loadPhotos(fragment, "album", fragment.albumIds.get(position - 1));
        }

    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
