package com.privinia.ui.new_gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;

import com.privinia.ui.blendeditor.EditorTestBase;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.utils.BackgroundService;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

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

    @Test
    public void theEditorsCutoutLeavesTheImageLoadersBitmapOfThePhotoUsable() throws Exception {
        EditorV4Activity editor = openEditor("birthday");
        File photo = new File(app.getCacheDir(), "friend.png");
        File maskFile = new File(app.getCacheDir(), "friend_mask.png");
        Bitmap white = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (OutputStream out = new FileOutputStream(photo); OutputStream maskOut = new FileOutputStream(maskFile)) {
            facePhoto(120, 160, Color.rgb(40, 80, 200)).compress(Bitmap.CompressFormat.PNG, 100, out);
            white.compress(Bitmap.CompressFormat.PNG, 100, maskOut);
        }
        editor.appUtils.resultBitmap = null;
        // As the editor cuts out a photo with its mask: compressed, then loaded through Glide.
        editor.appUtils.prepareCutoutWithPhotos(null, editor, photo.getPath(), false, editor.imageLoader, false, maskFile.getPath(), null);
        assertTrue(waitFor(() -> editor.appUtils.resultBitmap != null));

        // Glide hands the same load of the compressed photo out again from its cache.
        File compressed = new File(app.getCacheDir(), "compressed").listFiles((dir, name) -> name.contains("friend"))[0];
        FutureTarget<Bitmap> again = Glide.with(editor).asBitmap().load(compressed.getAbsoluteFile())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate().submit();
        assertTrue(waitFor(again::isDone));
        assertFalse(again.get().isRecycled());
    }
}
