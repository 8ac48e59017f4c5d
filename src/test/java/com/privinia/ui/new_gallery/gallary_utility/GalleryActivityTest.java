/*
 * Exercises GalleryActivity, the device album picker, with photos written to the media store by
 * galleryPhoto. Most tests wait until the tab row has more than five tabs, of which the last is
 * the album named Pictures. They then open that tab and wait for an AlbumFragment whose grid holds
 * the single photo. The tests cover a pick returned to home with its path and module, and the
 * album loading once a denied read permission is granted, either through the callback or on return
 * from the settings page. They also cover the album kept across recreation, and the close and back
 * buttons on tabs 2 and 3.
 */
package com.privinia.ui.new_gallery.gallary_utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.main.StartTestBase;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.gallery2.AlbumFragment;

/** The device album picker opened by a "create … gallery" promo link: album tabs, a photo tapped, the path returned. */
public class GalleryActivityTest extends StartTestBase {

    @Test
    public void albumTabPhotoIsReturnedToHome() throws Exception {
        // Both storage permissions are granted before the activity exists, so the album query is
        // allowed at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        galleryPhoto("Pictures/", "sea.jpg", bitmap);

        markPrepared();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // The promo click must start GalleryActivity for a result, which the next lines check
        // through the shadow activity.
        home.onPromoClicked(8, "https://privinia.example/create/birthday/cake?open=gallery", "promo/create/birthday/cake");
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(GalleryActivity.class.getName(), started.intent.getComponent().getClassName());

        // The picker is built from the same intent that home started, so the extras home put on it
        // reach the activity.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, started.intent).setup().get();
        TabLayout tabs = gallery.tabLayout;
        // The tabs appear only after the albums load, so the test polls until there are more than
        // five.
        assertTrue(waitFor(() -> tabs.getTabCount() > 5));
        TabLayout.Tab album = tabs.getTabAt(tabs.getTabCount() - 1);
        assertEquals("Pictures", String.valueOf(album.getText()));
        album.select();
        // The fragment may be swapped in later, so the container is polled until it holds an
        // AlbumFragment.
        assertTrue(waitFor(() -> gallery.getSupportFragmentManager().findFragmentById(R.id.frame_gallery_container) instanceof AlbumFragment));
        AlbumFragment fragment = (AlbumFragment) gallery.getSupportFragmentManager().findFragmentById(R.id.frame_gallery_container);
        assertTrue(waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getAdapter().getItemCount() == 1));
        RecyclerView grid = fragment.recyclerView;
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        // Tapping the image in the first cell picks the photo, after which the activity must be
        // finishing with RESULT_OK.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();

        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        Intent result = shadowOf(gallery).getResultIntent();
        // The result carries the file path under file_path and the module under module_url. The
        // value birthday comes from the create/birthday link.
        String path = result.getStringExtra("file_path");
        assertTrue(new File(path).getName().startsWith("sea") && new File(path).length() > 0);
        assertEquals("birthday", result.getStringExtra("module_url"));
    }

    @Test
    public void albumTabLoadsItsPhotosOnceTheStoragePermissionIsGranted() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        galleryPhoto("Pictures/", "hill.jpg", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        TabLayout tabs = gallery.tabLayout;
        assertTrue(waitFor(() -> tabs.getTabCount() > 5));
        // The read permission is taken away before the album tab is opened.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        assertTrue(waitFor(() -> gallery.getSupportFragmentManager().findFragmentById(R.id.frame_gallery_container) instanceof AlbumFragment));
        AlbumFragment fragment = (AlbumFragment) gallery.getSupportFragmentManager().findFragmentById(R.id.frame_gallery_container);
        // Without read access, the album fragment shows its permission layout instead of photos.
        assertEquals(View.VISIBLE, fragment.permissionLayout.getVisibility());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The grant is delivered by calling the callback directly with request code 100, because
        // Robolectric does not call it on its own.
        fragment.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals(View.GONE, fragment.permissionLayout.getVisibility());
        assertTrue(waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getAdapter().getItemCount() == 1));
    }

    @Test
    public void albumTabLoadsItsPhotosWhenTheUserComesBackFromTheSettingsPageWithTheGrant() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        galleryPhoto("Pictures/", "lake.jpg", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        GalleryActivity gallery = controller.get();
        TabLayout tabs = gallery.tabLayout;
        assertTrue(waitFor(() -> tabs.getTabCount() > 5));
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tabs.getTabAt(0).select(); // the screen may have reopened on the album tab shown last
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        shadowOf(Looper.getMainLooper()).idle();
        AlbumFragment fragment = (AlbumFragment) gallery.getSupportFragmentManager().findFragmentById(R.id.frame_gallery_container);
        assertEquals(View.VISIBLE, fragment.permissionLayout.getVisibility());

        // "Go To Settings": the user allows the access there and comes back.
        controller.pause().stop();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // No permission callback arrives on this path, so the restart and resume alone must hide
        // the panel and load the album.
        controller.restart().resume();

        assertEquals(View.GONE, fragment.permissionLayout.getVisibility());
        assertTrue(waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getAdapter().getItemCount() == 1));
    }

    @Test
    public void albumTabShowsTheSameAlbumAfterTheScreenIsRecreated() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        galleryPhoto("Pictures/", "dune.jpg", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        TabLayout tabs = controller.get().tabLayout;
        assertTrue(waitFor(() -> tabs.getTabCount() > 5));
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        assertTrue(waitFor(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.frame_gallery_container) instanceof AlbumFragment));

        // A configuration change: the system rebuilds the screen and its fragments from saved state.
        GalleryActivity again = controller.recreate().get();
        // The fragment comes from the recreated activity, so its bucketName must have been
        // restored from saved state rather than set by a tab click.
        AlbumFragment fragment = (AlbumFragment) again.getSupportFragmentManager().findFragmentById(R.id.frame_gallery_container);
        assertEquals("Pictures", fragment.bucketName);
        assertTrue(waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getAdapter().getItemCount() == 1));
    }

    @Test
    public void closeButtonOnTheCutoutTabLeavesDeleteMode() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // Tab index 2 is the cutout tab. Its close button leaves delete mode, hides itself and
        // shows the back arrow again.
        gallery.tabLayout.getTabAt(2).select();
        gallery.close_btn.performClick();
        assertEquals(View.GONE, gallery.close_btn.getVisibility());
        assertEquals(View.VISIBLE, gallery.iv_back.getVisibility());
    }

    @Test
    public void backOnTabThreeClosesTheGallery() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        gallery.tabLayout.getTabAt(3).select();
        // On tab index 3, a back press finishes the whole activity.
        gallery.onBackPressed();
        assertTrue(gallery.isFinishing());
    }
}
