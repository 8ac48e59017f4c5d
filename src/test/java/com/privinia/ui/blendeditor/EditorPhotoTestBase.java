package com.privinia.ui.blendeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.privinia.ui.home_gallery_tab.GalleryTabFragment;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Editor tests on a photo: a picked photo (no face in it) opened in the editor the way the home
 * gallery tab opens it (GalleryTabFragment.openEditorWithPhoto), the photo being the design's own.
 */
public abstract class EditorPhotoTestBase extends EditorTestBase {

    /** A 120x160 photo: green top-left quarter, blue elsewhere. */
    protected File writePhoto() throws Exception {
        Bitmap photo = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        for (int y = 0; y < 80; y++) {
            for (int x = 0; x < 60; x++) {
                photo.setPixel(x, y, Color.GREEN);
            }
        }
        File file = new File(app.getCacheDir(), "sea.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    protected EditorV4Activity openEditorWithPhoto(File photo) throws Exception {
        markPrepared();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GalleryTabFragment.openEditorWithPhoto(host, photo.getAbsolutePath());
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(EditorV4Activity.class.getName(), intent.getComponent().getClassName());
        EditorV4Activity editor = Robolectric.buildActivity(EditorV4Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }
}
