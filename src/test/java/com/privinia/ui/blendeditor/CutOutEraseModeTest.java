/*
 * Writes a solid 90x120 PNG to the cache directory and hands its path to CutOutEditActivity
 * through AppShareHelper.pendingText. It then waits for the screen's inputBitmap to load. Clicks
 * on the erase and cutout buttons are checked against the static CutoutState.eraseMode flag and
 * the erase label's text color: the erase button gives true and yellow, and the cutout button
 * gives false and white.
 */
package com.privinia.ui.blendeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.privinia.ui.cutout.CutOutEditActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

import state.CutoutState;

/** The cut-out edit screen switches between erase and restore (cut-out) painting. */
public class CutOutEraseModeTest extends EditorTestBase {

    @Test
    public void eraseAndRestoreButtonsSwitchTheMode() throws Exception {
        Bitmap photo = Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 60));
        File file = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path is put in place before the activity is built, so it is there when the screen
        // starts.
        AppShareHelper.pendingText = file.getAbsolutePath();
        CutOutEditActivity screen = Robolectric.buildActivity(CutOutEditActivity.class).setup().get();
        // The flag must still be false after the photo has loaded, before any button is pressed.
        assertTrue(waitFor(() -> screen.inputBitmap != null));
        assertFalse(CutoutState.eraseMode);
        // Queued main-looper work finishes before the first click, and again after each click
        // before the flag and color are read.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ll_erase).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CutoutState.eraseMode);
        assertEquals(ContextCompat.getColor(screen, R.color.yellow), screen.tvErase.getCurrentTextColor());
        screen.findViewById(R.id.ll_cutout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CutoutState.eraseMode);
        assertEquals(ContextCompat.getColor(screen, R.color.white), screen.tvErase.getCurrentTextColor());
    }
}
