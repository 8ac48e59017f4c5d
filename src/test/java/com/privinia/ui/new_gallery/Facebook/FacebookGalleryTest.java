/*
 * Runs the home screen's photo picker sheet end to end against JPEG files written to a temporary
 * folder, whose path reaches LocalGallery through a system property. A share link opens the sheet,
 * and the fragment on its third tab is checked as a guest and again after login. The test then
 * waits for the album names and the photo grid to fill, taps the one top-level photo and checks
 * that home received its source. The property is set before any activity is built and is cleared
 * after each test.
 */
package com.privinia.ui.new_gallery.Facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.PrefKeys;

import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.main.StartTestBase;
import com.privinia.ui.new_gallery.ImageSelectionBottomsheet;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import facebook.gallery.FacebookAlbumImage;
import localgallery.LocalGallery;

/**
 * The picker sheet's Facebook tab on home: the user signs in through the app's login sheet, the tab
 * lists the photos held on this machine (the Graph API stand-in) and a picked one goes to home.
 */
public class FacebookGalleryTest extends StartTestBase {

    /**
     * Runs after each test, even one that failed, so the folder named in the system property does
     * not carry over to later tests in the same JVM.
     */
    @After
    public void clearGallery() {
        System.clearProperty(LocalGallery.PROPERTY);
    }

    @Test
    public void pickedFacebookPhotoGoesToHome() throws Exception {
        // A new temporary folder keeps each run's photos apart: one photo sits at the top level
        // and one inside the subfolder Trip, so the listing yields two albums.
        File dir = Files.createTempDirectory("fb-gallery").toFile();
        File photo = new File(dir, "sunset.jpg");
        File album = new File(dir, "Trip");
        // mkdir returns false when the folder could not be made, which would leave the second
        // photo with nowhere to go, so the test stops here instead.
        assertTrue(album.mkdir());
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.YELLOW);
        // Both files get the same 40 by 30 yellow bitmap as JPEG at quality 90, and
        // try-with-resources closes each stream before the gallery reads the file.
        for (File file : new File[] {photo, new File(album, "beach.jpg")}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // Set before home is built, so the gallery reads this folder from its first listing.
        System.setProperty(LocalGallery.PROPERTY, dir.getAbsolutePath());

        markPrepared();
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // A link with open=gallery makes home show the picker sheet. The callback does nothing
        // because the test reads the result from home's fields.
        AppShareHelper.getInstance().buildShareIntent(home, "https://privinia.example/create/birthday/cake?open=gallery",
                "banners/thin/create/birthday/cake/x/post-photo.jpg", (path, bundle, origin) -> { }, "thin_banner");
        // Idling the main looper runs the pending fragment transactions, so the sheet can be found
        // by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        ImageSelectionBottomsheet sheet = (ImageSelectionBottomsheet) home.getSupportFragmentManager()
                .findFragmentByTag("imageSelectionBottomsheet.getTag()");
        assertNotNull(sheet);
        // Tab index 2 holds the Facebook fragment, and a guest first sees its login layout there.
        sheet.homeTabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        FacebookGalleryFragment facebook = (FacebookGalleryFragment) sheet.getChildFragmentManager().findFragmentById(R.id.container_activity_page);
        assertEquals(View.VISIBLE, facebook.layout_facebook_login.getVisibility());

        // A guest signs in through the app's login sheet, which the tab opens in its connect mode.
        facebook.btn_fb_login.performClick();
        // waitFor polls until the login flow has stored the signed-in flag in the preferences.
        assertTrue(waitFor(() -> prefs.getBoolean(PrefKeys.IS_LOGGED_IN, false)));

        // The tab is selected again after login, so the fragment is looked up anew instead of
        // reusing the guest's reference.
        sheet.homeTabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        FacebookGalleryFragment signedIn = (FacebookGalleryFragment) sheet.getChildFragmentManager().findFragmentById(R.id.container_activity_page);
        assertTrue(waitFor(() -> signedIn.sp_album_name_list.getAdapter() != null));
        // Top-level photos are listed first, under Uploads, and the subfolder follows as its own
        // album.
        assertEquals(java.util.Arrays.asList("Uploads", "Trip"), signedIn.albumNames);
        // The spinner is laid out so that its selection takes effect. The grid then holds only the
        // one Uploads photo, sunset.jpg, and not the Trip photo.
        signedIn.sp_album_name_list.measure(1080, 200);
        signedIn.sp_album_name_list.layout(0, 0, 1080, 200);
        assertTrue(waitFor(() -> signedIn.photoAdapter.getItemCount() == 1));
        assertEquals(LocalGallery.source(photo), ((FacebookAlbumImage) signedIn.photoUrls.get(0)).source);
        RecyclerView grid = signedIn.rv_facebook_photo_list;
        // Robolectric lays out nothing by itself, so the grid must be measured and laid out before
        // position 0 has a view holder.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        // The click goes to the image view inside the cell, not to the cell itself.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_fb_album_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Home keeps the picked photo's source as its raw photo path.
        assertEquals(LocalGallery.source(photo), home.originalRawPhotoPath);
        // The sheet stays open after the pick; closing it takes it off the event bus.
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
