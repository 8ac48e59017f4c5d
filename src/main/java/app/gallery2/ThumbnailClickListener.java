/*
 * Handles a tap on a grid thumbnail by recording the tapped folder and position in
 * CutoutConstants, then handing the image path back and closing the activity. The route depends on
 * the activity's starting intent. A "from" extra picks among three callers, "recent" and the
 * default case set an OK result, and "comingFrom" posts the intent on the default EventBus
 * instead. When GalleryActivity.isOpenGallery is set, its static values are first copied onto the
 * same intent. Without network nothing is stored and the offline snackbar is shown.
 */
package app.gallery2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.privinia.ui.new_gallery.gallary_utility.GalleryActivity;
import com.privinia.utils.NetworkChangeReceiver;

import app.cutout.CutoutConstants;

public final class ThumbnailClickListener implements View.OnClickListener {

    public final AlbumAdapter adapter;
    public final AlbumAdapter.AlbumViewHolder holder;
    public final int position;

    public ThumbnailClickListener(AlbumAdapter adapter, AlbumAdapter.AlbumViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The rebind this requests runs on a later layout pass, after this method has updated
        // CutoutConstants, so it marks the new selection and hides the old one.
        adapter.notifyDataSetChanged();
        // With lastError cleared, later binds no longer move cutoutMode to a row by path match.
        CutoutConstants.lastError = "";
        holder.selectIcon.setVisibility(View.VISIBLE);
        AlbumAdapter.AlbumListener listener = adapter.listener;
        String path = adapter.items.get(position).get("path");
        final int selectedPosition = position;
        AlbumFragment fragment = (AlbumFragment) listener;
        Context context = fragment.getContext();
        if (NetworkChangeReceiver.isNetworkAvailable(context)) {
            String.valueOf(selectedPosition);
            // AlbumAdapter and AlbumFragment compare uploadCount and cutoutMode to mark this cell
            // and scroll to it. retryCount and cutoutState get the same folder and position.
            CutoutConstants.retryCount = fragment.bucketId;
            CutoutConstants.uploadCount = fragment.bucketId;
            CutoutConstants.cutoutState = selectedPosition;
            CutoutConstants.cutoutMode = selectedPosition;
            // The activity's own starting intent is reused as the result, so its existing extras
            // travel back with the added ones.
            final Intent intent = fragment.getActivity().getIntent();
            if (GalleryActivity.isOpenGallery) {
                intent.putExtra("redirect_to_page", GalleryActivity.redirectToPage);
                intent.putExtra("sort_type", GalleryActivity.sortType);
                intent.putExtra("cat_url", GalleryActivity.catUrl);
                intent.putExtra("module_url", GalleryActivity.moduleUrl);
                String size = GalleryActivity.size;
                // size is copied only when it is non-null and non-empty.
                if (size != null && !size.equalsIgnoreCase("")) {
                    intent.putExtra("size", GalleryActivity.size);
                }

                intent.putExtra("isRecent", GalleryActivity.isRecent);
                intent.putExtra("is_open_gallery", GalleryActivity.isOpenGallery);
                intent.putExtra("from_notification", GalleryActivity.fromNotification);
                intent.putExtra("is_from_search", GalleryActivity.isFromSearch);
                intent.putExtra("search_url", GalleryActivity.searchUrl);
                intent.putExtra("isFromCreateTab", GalleryActivity.isFromCreateTab);
            }

            // A "from" value other than the three listed leaves the
            // activity open with no result set.
            if (intent.hasExtra("from")) {
                String from = intent.getStringExtra("from");
                // EditorActivity gets the path with ispathavailable, fromCutout false and tab 0;
                // BackgroundTab adds change_background; EditProfile gets only the path and the
                // tab.
                if (from != null && from.equals("EditorActivity")) {
                    intent.putExtra("ispathavailable", true);
                    intent.putExtra("fromCutout", false);
                    intent.putExtra("file_path", path);
                    intent.putExtra("CurrTabPos", 0);
                    fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                    fragment.getActivity().finish();
                } else if (from.equals("BackgroundTab")) {
                    intent.putExtra("file_path", path);
                    intent.putExtra("change_background", true);
                    intent.putExtra("ispathavailable", true);
                    fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                    fragment.getActivity().finish();
                } else if (from.equals("EditProfile")) {
                    intent.putExtra("file_path", path);
                    intent.putExtra("CurrTabPos", 0);
                    fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                    fragment.getActivity().finish();
                }
            } else if (intent.hasExtra("recent")) {
                intent.putExtra("file_path", path);
                fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                fragment.getActivity().finish();
            } else if (intent.hasExtra("comingFrom")) {
                intent.putExtra("ispathavailable", true);
                intent.putExtra("fromCutout", false);
                intent.putExtra("CurrTabPos", 0);
                intent.putExtra("file_path", path);
                // On this route the intent reaches only EventBus subscribers for Intent events; no
                // activity result is set.
                org.greenrobot.eventbus.EventBus.getDefault().post(intent);
                fragment.getActivity().finish();
            } else {
                intent.putExtra("ispathavailable", true);
                intent.putExtra("fromCutout", false);
                intent.putExtra("CurrTabPos", 0);
                intent.putExtra("file_path", path);
                fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                fragment.getActivity().finish();
            }
        } else {
            // Offline, no selection state is stored and nothing is returned; the receiver shows
            // its offline snackbar.
            fragment.networkReceiver.showOfflineSnackbar();
        }

    }
}
