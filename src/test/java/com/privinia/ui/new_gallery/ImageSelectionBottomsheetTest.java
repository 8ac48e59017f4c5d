/*
 * Checks the photo picker sheet that the add-request form opens during its own setup, through the
 * sheet's gallery and faces tabs. Each test grants or denies storage access on the shadow
 * application, writes photos into the media store with galleryPhoto, builds the form and idles the
 * main looper so the sheet and its child fragment exist before they are read. The tests cover a
 * picked photo passed back to the form, the faces tab hiding its permission panel after a grant,
 * and the face scan carrying on past a camera file that cannot be decoded.
 */
package com.privinia.ui.new_gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.ui.main.StartTestBase;
import com.privinia.ui.spread_happiness.AddRequestFormActivity;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.OutputStream;

import app.gallery.PermissionFragment;

/** The photo picker sheet that the add-request form opens: a photo picked in its gallery tab comes back to the form. */
public class ImageSelectionBottomsheetTest extends StartTestBase {

    @Test
    public void galleryTabPickReachesTheAddRequestForm() throws Exception {
        // The permission that PermissionFragment asks for is granted up front, so the gallery tab
        // lists photos instead of asking for access.
        shadowOf(app).grantPermissions(PermissionFragment.readPermission());
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        galleryPhoto("Pictures/", "friend.jpg", bitmap);

        markPrepared();
        AddRequestFormActivity form = Robolectric.buildActivity(AddRequestFormActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The form creates and shows the sheet itself during setup, and the test only reads the
        // field.
        ImageSelectionBottomsheet sheet = form.imageSelectionSheet;
        assertNotNull(sheet);
        assertTrue(sheet.isAdded());
        // Tab index 1 is the device gallery, which is backed by PermissionFragment.
        sheet.homeTabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionFragment gallery = (PermissionFragment) sheet.getChildFragmentManager().findFragmentById(R.id.container_activity_page);
        RecyclerView grid = gallery.requireView().findViewById(R.id.rv_device_gallery);
        // Measuring and laying out the grid gives position 0 a view holder that can be clicked.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The form receives the first path the gallery listed, and that file's name starts with
        // friend.
        assertEquals(gallery.paths.get(0), form.imagePath);
        assertTrue(new File(form.imagePath).getName().startsWith("friend"));
        // No other screen is started: the pick is handled inside the form, and the sheet is
        // removed afterwards.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(!sheet.isAdded());
    }

    @Test
    public void facesTabHidesItsPermissionPanelOnceTheStoragePermissionIsGranted() throws Exception {
        // Read access is denied before setup, so the faces tab, which is shown first, opens with
        // its permission panel visible.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        markPrepared();
        AddRequestFormActivity form = Robolectric.buildActivity(AddRequestFormActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageSelectionFacesFragment faces = (ImageSelectionFacesFragment) form.imageSelectionSheet
                .getChildFragmentManager().findFragmentById(R.id.container_activity_page);
        // Checks that the faces tab is the sheet's current child and is resumed before the grant
        // arrives.
        assertTrue(faces.isResumed());
        assertEquals(View.VISIBLE, faces.activity_permission.getVisibility());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric shows no system dialog, so the callback is called directly with request code
        // 101 and a granted result. The shadow grant on the line above keeps later permission
        // checks in line with that result.
        faces.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals(View.GONE, faces.activity_permission.getVisibility());
        // The faces list is observed: its first page replaces the loading spinner.
        assertTrue(waitFor(() -> faces.progressBar.getVisibility() == View.GONE));
    }

    @Test
    public void facesTabScanGoesOnPastAnUnreadableCameraImage() throws Exception {
        // An unreadable file decodes to null, as on a device.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        markPrepared();
        galleryPhoto("DCIM/Camera/", "selfie.jpg", facePhoto(120, 160, Color.rgb(40, 80, 200)));
        // A newer camera image whose file holds no picture.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "broken.jpg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera/");
        // DATE_MODIFIED is in seconds, so milliseconds are divided by 1000. Adding 60 makes the
        // broken file one minute newer than the selfie.
        values.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000L + 60L);
        try (OutputStream out = app.getContentResolver().openOutputStream(
                app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))) {
            // The file holds plain text rather than image data, so decoding it returns null.
            out.write("no picture".getBytes());
        }
        AddRequestFormActivity form = Robolectric.buildActivity(AddRequestFormActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageSelectionFacesFragment faces = (ImageSelectionFacesFragment) form.imageSelectionSheet
                .getChildFragmentManager().findFragmentById(R.id.container_activity_page);

        // The initial load task is started directly on the existing fragment, so the scan runs
        // over both camera files.
        new ImageSelectionFacesFragment.LoadInitialImagesTask(faces).execute();
        // The selfie is still scanned and listed: one face photo and the loading footer.
        assertTrue(waitFor(() -> faces.adapter.getItemCount() == 2));
        // Position 0 of the differ's list is the face photo, and the second item counted is the
        // footer.
        String selfie = faces.adapter.differ.getItem(0).getPath();
        assertTrue(new File(selfie).getName().startsWith("selfie"));
        // The faces database outlives the test, and later tests count its rows.
        Thread cleanup = new Thread(() -> new ImageRepository(app).getImageDao().delete(selfie));
        cleanup.start();
        cleanup.join();
    }
}
