/*
 * Runs the home screen's gallery tab: a two-title tab strip over a child container, into which
 * showTab swaps the fragment for a position, plus a drawer icon and a search icon. The host
 * HomeScreenActivity is kept in a static field from attach until it finishes, so the static editor
 * entry and the click handlers can reach it. String events on the default EventBus switch which
 * icon is shown. A picked photo path is turned into a one-photo ResultDataV4 and handed to
 * EditorV4Activity, with selfLabel, read when the view is created, as the label.
 */
package com.privinia.ui.home_gallery_tab;

import app.analytics.ShareHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privinia.model.collection_model_v4.Backgrounds;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Size;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.global_search.GlobalSearchTabActivity;
import com.privinia.ui.new_gallery.GoogleDrive.GoogleDriveFragment;
import com.privinia.ui.new_gallery.ImageSelectionFacesFragment;
import com.privinia.ui.new_gallery.Instagram.InstagramGalleryFragment;
import com.privinia.ui.new_gallery.SelectedImages.ImageSelectionSelectedFragment;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.MyGradientTab;
import com.wowfie.R;

import app.cutout.CutoutConstants;
import app.gallery.listeners.PhotoSelectionListener;
import tabs.TabSelectionListener;
import app.gallery.PermissionFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GalleryTabFragment extends Fragment implements PhotoSelectionListener {

    public EventBus eventBus = EventBus.getDefault();
    @BindView(R.id.gallery_tab_layout)
    public MyGradientTab galleryTabLayout;
    @BindView(R.id.img_drawer)
    public ImageView img_drawer;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    /**
     * Titles for the tab strip, refilled in onCreateView; index 0 is faces and 1 is gallery,
     * matching showTab's positions.
     */
    public ArrayList tabTitles = new ArrayList();
    /**
     * Static so that openEditorWithPhoto and the click handlers can reach the host. It is set on
     * every attach and is cleared on detach once the host is going away.
     */
    public static HomeScreenActivity homeActivity;
    /**
     * Tab shown first: read from the "tab_index" argument in onCreate, and 0 otherwise.
     */
    public int tabIndex = 0;
    public static ArrayList selectedItems = new ArrayList();

    public GalleryTabFragment() {

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Any other host makes this cast throw ClassCastException, so this fragment can only live
        // in a HomeScreenActivity.
        homeActivity = (HomeScreenActivity) context;
        // Guarded because EventBus throws when a subscriber that is already registered registers
        // again.
        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDetach() {
        // Only a host that is going away is let go: a GalleryTabFragment that replaces this one
        // on the same host has already set it in its onAttach.
        if (homeActivity == getActivity() && (homeActivity.isFinishing() || homeActivity.isChangingConfigurations())) {
            homeActivity = null;
        }
        super.onDetach();
        // Unregistering stops onMessageEvent from touching the views of a detached fragment.
        if (eventBus.isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt gives 0 when the key is missing, so the faces tab is the default with or
            // without arguments.
            tabIndex = getArguments().getInt("tab_index");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_tab, container, false);
        ButterKnife.bind(this, view);
        // Cleared first because onCreateView runs again each time the view is recreated, and the
        // titles would otherwise pile up.
        tabTitles.clear();
        tabTitles.add(getResources().getString(R.string.faces_tab));
        tabTitles.add(getResources().getString(R.string.gallery));
        galleryTabLayout.removeAllTabs();
        galleryTabLayout.setTitle(tabTitles);
        galleryTabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        // Marks the starting tab in the strip and fills the container for it directly, so the
        // strip and the content agree from the start.
        galleryTabLayout.selectTab(galleryTabLayout.getTabAt(tabIndex), true);
        showTab(tabIndex);

        // Kept static so that openEditorWithPhoto, which has no instance, passes the same label;
        // it stays null until a view of this fragment has been created.
        selfLabel = getActivity().getResources().getString(R.string.yourself);

        return view;
    }

    /**
     * Static entry point for other screens. It prepares the editor as onPhotoSelected does, but
     * sets no cutout paths and no background image, and it starts from the given activity.
     */
    public static void openEditorWithPhoto(FragmentActivity activity, String path) {
        Bitmap original = BitmapFactory.decodeFile(path);

        Matrix matrix = AppShareHelper.exifRotationMatrix(path);


        // The bitmap is built only to learn the image's size after the matrix is applied. For a
        // quarter-turn matrix, a 4000x3000 file gives 3000x4000, and those figures become the
        // photo's bounds.
        Bitmap bitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);

        ResultDataV4 resultDataV4 = new ResultDataV4();
        resultDataV4.setModUrl("backgrounds");
        resultDataV4.setShowOriginalCutout(true);

        Photos photos = new Photos();
        photos.setFromCreateTab(true);
        photos.setUseOriginal(true);

        photos.setOriginalL(path);
        photos.setOriginalXL(path);

        // The custom bounds and the plain bounds both span the whole rotated image, from (0,0) to
        // (width,height), so nothing is cropped.
        photos.setCustomLeft(0);
        photos.setCustomTop(0);
        photos.setCustomRight(bitmap.getWidth());
        photos.setCustomBottom(bitmap.getHeight());

        photos.setLeft(0);
        photos.setTop(0);
        photos.setRight(bitmap.getWidth());
        photos.setBottom(bitmap.getHeight());

        photos.setWidth(bitmap.getWidth());
        photos.setHeight(bitmap.getHeight());

        photos.setX(0);
        photos.setY(0);

        // Fixed 1080x1920 view, which matches the background's rect width of 1080 set below.
        photos.setViewWidth(1080);
        photos.setViewHeight(1920);

        resultDataV4.setSize(new Size());
        resultDataV4.getSize().setType(8);

        resultDataV4.setBackgrounds(new Backgrounds());
        resultDataV4.getBackgrounds().setRectWidth(1080);

        // Cleared before adding, so the editor receives exactly one photo.
        resultDataV4.getPhotosList().clear();
        resultDataV4.getPhotosList().add(photos);

        EditorV4Activity.startEditor(activity, resultDataV4, 0, false, null, selfLabel, false, false, null, true, "", 0, 0, false);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which is where view visibility may be
     * changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Any other string posted on the bus falls through both branches and changes nothing,
        // including this fragment's own "drawer_action".
        if (message.equals("open_drawer")) {
            iv_search.setVisibility(View.GONE);
            img_drawer.setVisibility(View.VISIBLE);
        } else if (message.equals("close_drawer")) {
            img_drawer.setVisibility(View.GONE);
            iv_search.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.img_drawer, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_drawer:
                // The fragment does not open the drawer itself; opening is left to whichever
                // String subscriber on the default bus handles this message.
                EventBus.getDefault().post("drawer_action");
                break;
            case R.id.iv_search:
                // Resets the shared cutout state and the host's search text before search opens,
                // so the search screen starts empty.
                CutoutConstants.pendingCount = 0;
                CutoutConstants.cutoutRoiJson = "";
                CutoutConstants.cutoutHash = "";
                homeActivity.tv_search.setText("");
                startActivity(new Intent(homeActivity, GlobalSearchTabActivity.class));
                break;
        }
    }

    public static String selfLabel;

    /**
     * Replaces the child container with the fragment for a position; a position outside 0 to 5
     * leaves the container as it is.
     */
    public final void showTab(int position) {
        Fragment fragment = null;
        FragmentTransaction transaction;
        switch (position) {
            case 0://FACES
                ShareHelper.logEvent("Tab_Gallery_Faces");
                // Faces and the other tabs build a new fragment on every call and give it no tag,
                // so their earlier state is dropped.
                fragment = new ImageSelectionFacesFragment("gallery_tab");
                transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.sh_request_container, fragment, null);
                transaction.commit();
                break;
            case 1://Gallery
                ShareHelper.logEvent("Tab_Gallery_Gallery");
                transaction = getChildFragmentManager().beginTransaction();
                // The gallery picker is reused through its "picture" tag while the child manager
                // still holds one, so the same instance comes back on each switch. This is the
                // only branch that also goes on the back stack.
                transaction.replace(R.id.sh_request_container, getChildFragmentManager().findFragmentByTag("picture") == null ? new PermissionFragment("gallery_tab") : (PermissionFragment) getChildFragmentManager().findFragmentByTag("picture"), "picture");
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            case 2://Instagram
                fragment = new InstagramGalleryFragment();
                ShareHelper.logEvent("Tab_Gallery_Instagram");
                transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.sh_request_container, fragment, null);
                transaction.commit();
                break;
            case 3://Facebook
                ShareHelper.logEvent("Tab_Gallery_Facebook");
            case 4://Google Drive
                fragment = new GoogleDriveFragment();
                transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.sh_request_container, fragment, null);
                transaction.commit();
                break;
            case 5://Selected
                fragment = new ImageSelectionSelectedFragment();
                transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.sh_request_container, fragment, null);
                transaction.commit();
                break;

            default:
                break;
        }
    }

    /**
     * Called with the picked file's path. It builds the same single-photo editor request as
     * openEditorWithPhoto and starts the editor from this fragment's activity.
     */
    @Override
    public final void onPhotoSelected(String path) {
        Photos photos;

        ShareHelper.logEvent("Tab_Gallery_Photos");

        //setting photo
        Bitmap original = BitmapFactory.decodeFile(path);
        Matrix matrix = AppShareHelper.exifRotationMatrix(path);

        Bitmap bitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);

        ResultDataV4 resultDataV4 = new ResultDataV4();
        resultDataV4.setModUrl("backgrounds");
        resultDataV4.setShowOriginalCutout(true);

        photos = new Photos();
        photos.setFromCreateTab(true);
        photos.setUseOriginal(true);

        photos.setOriginalL(path);
        photos.setOriginalXL(path);

        // Here the original file also serves as the cutout, at both sizes.
        photos.setCutoutL(path);
        photos.setCutoutXL(path);

        photos.setCustomLeft(0);
        photos.setCustomTop(0);
        photos.setCustomRight(bitmap.getWidth());
        photos.setCustomBottom(bitmap.getHeight());

        photos.setLeft(0);
        photos.setTop(0);
        photos.setRight(bitmap.getWidth());
        photos.setBottom(bitmap.getHeight());
        photos.setWidth(bitmap.getWidth());
        photos.setHeight(bitmap.getHeight());

        photos.setX(0);
        photos.setY(0);

        photos.setViewWidth(1080);
        photos.setViewHeight(1920);

        resultDataV4.setSize(new Size());
        resultDataV4.getSize().setType(8);

        resultDataV4.setBackgrounds(new Backgrounds());
        resultDataV4.getBackgrounds().setRectWidth(1080);
        // Unlike openEditorWithPhoto, this sets a fixed background image at both sizes.
        resultDataV4.getBackgrounds().setRegularUrl("https://images.example/elements/2c/59/4c/d0/5a/b5eeec98440e33c281fd2f4c7812e999fd4d18ffc054e4d70b0183.jpg");
        resultDataV4.getBackgrounds().setSmallUrl("https://images.example/elements/2c/59/4c/d0/5a/b5eeec98440e33c281fd2f4c7812e999fd4d18ffc054e4d70b0183.jpg");

        resultDataV4.getPhotosList().clear();
        resultDataV4.getPhotosList().add(photos);

        // The arguments match those of openEditorWithPhoto's call, including selfLabel from
        // onCreateView.
        EditorV4Activity.startEditor(this.getActivity(), resultDataV4, 0, false, null, selfLabel, false, false, null, true, "", 0, 0, false);
    }
}
