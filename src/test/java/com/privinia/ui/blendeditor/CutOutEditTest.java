package com.privinia.ui.blendeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.privinia.ui.cutout.CutOutEditActivity;
import com.privinia.utils.AppShareHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

/** The cut-out edit screen opens with the photo it is handed. */
public class CutOutEditTest extends EditorTestBase {

    @Test
    public void cutOutScreenShowsThePhoto() throws Exception {
        Bitmap photo = Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 60));
        File file = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppShareHelper.pendingText = file.getAbsolutePath();
        CutOutEditActivity screen = Robolectric.buildActivity(CutOutEditActivity.class).setup().get();
        assertTrue(waitFor(() -> screen.inputBitmap != null));
        assertEquals(90, screen.inputBitmap.getWidth());
        assertEquals(120, screen.inputBitmap.getHeight());
        assertEquals(1, screen.containerCutoutCustomview.getChildCount());
        assertEquals(View.GONE, screen.progressCircular.getVisibility());
    }
}
