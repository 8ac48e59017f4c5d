/*
 * Three tests on the editor's gallery tab (tab index 1), each granting the read permission first.
 * The first test inserts two photos into MediaStore. It then expects the PermissionFragment tagged
 * "picture" to list two non-empty files, with a grid of two items. The second test selects the tab
 * several times and expects a single back-stack entry. The third recreates the activity while the
 * gallery tab is open and picks a photo in the recreated pages. No further activity may start from
 * those picks.
 */
package com.privinia.ui.blendeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wowfie.R;

import com.privinia.ui.new_gallery.ImageSelectionFacesFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.gallery.PermissionFragment;

/** The editor's gallery tab lists the device's photos held in MediaStore, newest first. */
public class EditorDeviceGalleryTest extends EditorTestBase {

    @Test
    public void galleryTabListsTheDevicePhotos() throws Exception {
        // The permission is granted before the editor opens, so the gallery tab can read the
        // device photos.
        shadowOf(app).grantPermissions(PermissionFragment.readPermission());
        EditorV4Activity editor = openEditor("birthday");
        List<String> names = Arrays.asList("beach.jpg", "party.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        for (String name : names) {
            // Both photos go under Pictures/ with the same 40x30 blue bitmap; only their names
            // differ.
            galleryPhoto("Pictures/", name, bitmap);
        }
        editor.homeTabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionFragment gallery = (PermissionFragment) editor.getSupportFragmentManager().findFragmentByTag("picture");
        assertNotNull(gallery);
        assertEquals(2, gallery.paths.size());
        for (String name : names) {
            // A path is matched on the part of the name before the dot, and its file must also be
            // non-empty.
            String stem = name.substring(0, name.indexOf('.'));
            assertTrue(gallery.paths.stream().anyMatch(path -> new File(path).getName().startsWith(stem) && new File(path).length() > 0));
        }
        RecyclerView grid = gallery.requireView().findViewById(R.id.rv_device_gallery);
        assertNotNull(grid);
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void galleryTabVisitsKeepOneBackStackEntry() throws Exception {
        shadowOf(app).grantPermissions(PermissionFragment.readPermission());
        EditorV4Activity editor = openEditor("birthday");
        editor.homeTabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting the tab that is already selected must not push another gallery page.
        editor.homeTabs.getTabAt(1).select(); // reselected
        shadowOf(Looper.getMainLooper()).idle();
        editor.homeTabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        editor.homeTabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();

        // Tab 1 was selected three times and left once, yet only one back-stack entry may remain.
        assertEquals(1, editor.getSupportFragmentManager().getBackStackEntryCount());
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("picture"));
    }

    @Test
    public void photosPickedInTheRecreatedPickerTabsGoBackToTheOpenEditor() throws Exception {
        shadowOf(app).grantPermissions(PermissionFragment.readPermission());
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        galleryPhoto("Pictures/", "beach.jpg", bitmap);
        ActivityController<EditorV4Activity> controller =
                Robolectric.buildActivity(EditorV4Activity.class, editorIntent(design("birthday"))).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().homeTabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreating rebuilds the activity and its fragments, so the editor and the "picture"
        // fragment are looked up again from the new instance.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        EditorV4Activity editor = controller.get();
        PermissionFragment gallery = (PermissionFragment) editor.getSupportFragmentManager().findFragmentByTag("picture");
        String photo = gallery.paths.get(0);
        // Intents the editor started on its own are drained here. The final assertNull then sees
        // only what the picks start.
        while (nextStarted(editor) != null) {
            // Screens that the editor opened itself.
        }

        // The same photo is picked first in the gallery page and then, after back, in the faces
        // page restored from the first visit.
        gallery.onPhotoPicked(photo);
        // Back brings the faces page of the first visit out of the back stack.
        editor.getSupportFragmentManager().popBackStackImmediate();
        // Every fragment is checked, because the faces page is only found after the pop and is not
        // looked up by id.
        for (Fragment page : editor.getSupportFragmentManager().getFragments()) {
            if (page instanceof ImageSelectionFacesFragment) {
                ((ImageSelectionFacesFragment) page).onPhotoSelected(photo);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no second editor opens", nextStarted(editor));
    }
}
