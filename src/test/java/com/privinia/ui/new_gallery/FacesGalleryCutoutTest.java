package com.privinia.ui.new_gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.ui.blendeditor.EditorTestBase;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.utils.BackgroundService;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

/**
 * A camera photo with a face is found by the face scan, shown in the editor's faces tab, and
 * picking it cuts it out through the server's mask into the app's O/, M/ and C/ files.
 */
public class FacesGalleryCutoutTest extends EditorTestBase {

    @Test
    public void pickedFacePhotoIsCutOut() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A skin-toned upright oval (the face) on blue, and a photo with no face.
        int w = 120, h = 160;
        Bitmap face = facePhoto(w, h, Color.rgb(40, 80, 200));
        Bitmap plain = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.rgb(40, 80, 200));
        galleryPhoto("DCIM/Camera/", "selfie.jpg", face);
        galleryPhoto("DCIM/Camera/", "sky.jpg", plain);
        // The preparing screen queues this face scan as job 1045; Robolectric runs no jobs.
        BackgroundService scan = Robolectric.buildService(BackgroundService.class).create().get();
        scan.onHandleWork(new Intent(app, BackgroundService.class));
        Thread.sleep(1500L);

        EditorV4Activity editor = openEditor("birthday");
        ImageSelectionFacesFragment faces = (ImageSelectionFacesFragment) editor.getSupportFragmentManager()
                .findFragmentById(R.id.container_activity_page);
        // one face photo and the loading footer
        assertTrue(waitFor(() -> faces.adapter.getItemCount() == 2));
        RecyclerView grid = faces.galleryGridView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 800);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.galleryImage).performClick();

        File dcim = app.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        File masks = new File(dcim, "Wowfie/.Wowfie Cutouts/M");
        File cutouts = new File(dcim, "Wowfie/.Wowfie Cutouts/C");
        assertTrue(waitFor(() -> cutouts.list() != null && cutouts.list().length == 1));
        assertEquals(1, server.store().cutouts.size());
        String name = masks.list()[0].replace(".pngnomedia", "");
        assertTrue(new File(cutouts, name + ".pngnomedia").length() > 0);
        Bitmap original = BitmapFactory.decodeFile(new File(dcim, "Wowfie/.Wowfie Cutouts/O/" + name + "jpgnomedia").getPath());
        assertEquals(w, original.getWidth());
        Bitmap mask = BitmapFactory.decodeFile(new File(masks, name + ".pngnomedia").getPath());
        assertNotNull(mask);
        assertEquals(Color.WHITE, mask.getPixel(w / 2, h / 2) | 0xFF000000);
        assertEquals(Color.BLACK, mask.getPixel(2, 2) | 0xFF000000);
    }
}
