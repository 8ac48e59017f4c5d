/*
 * Places a photo on the "birthday" editor canvas through the faces fragment, then works its blur
 * and fade bars. The test waits for one new child in flCutouts and checks that it shows the
 * 120x160 photo. A tap makes that view the editor's cutoutView. After the fade tool and its custom
 * panel are opened, blurSeekBar and alphaSeekBar are moved, and the test checks both the image
 * view and the values stored in editor.photos.
 */
package com.privinia.ui.blendeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.privinia.ui.new_gallery.ImageSelectionFacesFragment;
import com.wowfie.R;

import org.junit.Test;

/** A photo picked in the editor's faces tab goes on the canvas; the custom fade bars blur and fade it. */
public class EditorBlurFadeTest extends EditorPhotoTestBase {

    @Test
    public void pickedPhotoIsPlacedAndTheBarsBlurAndFadeIt() throws Exception {
        EditorV4Activity editor = openEditor("birthday");
        ImageSelectionFacesFragment faces = (ImageSelectionFacesFragment) editor.getSupportFragmentManager()
                .findFragmentById(R.id.container_activity_page);
        // The count before the pick is kept, so the new view is found at index before, after any
        // children the design already adds.
        int before = editor.flCutouts.getChildCount();
        faces.onPhotoSelected(writePhoto().getAbsolutePath());
        assertTrue(waitFor(() -> editor.flCutouts.getChildCount() == before + 1));
        ImageView placed = (ImageView) editor.flCutouts.getChildAt(before);
        Bitmap shown = ((BitmapDrawable) placed.getDrawable()).getBitmap();
        assertEquals(120, shown.getWidth());
        assertEquals(160, shown.getHeight());

        // The user taps the photo, the fade tool, then the custom levels.
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 10 ms apart is sent as a tap, which the next
        // assertion expects to select this view.
        placed.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        placed.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(placed, editor.cutoutView);
        editor.findViewById(R.id.tvFade).performClick();
        assertEquals(View.VISIBLE, editor.clFade.getVisibility());
        editor.findViewById(R.id.llCustom).performClick();
        assertEquals(View.VISIBLE, editor.cvCustomBlend.getVisibility());
        // A 120x160 photo: a quarter of 120, less 30% of it, is the blur limit.
        assertEquals(21, editor.blurSeekBar.getMax());

        // Setting progress fires the bar's listener. The drawable must now hold a new bitmap of
        // the same width. Point (30, 40) lies well inside the photo's green area, so blurring
        // leaves it green, and the photo record stores 15.
        editor.blurSeekBar.setProgress(15);
        Bitmap blurred = ((BitmapDrawable) placed.getDrawable()).getBitmap();
        assertNotSame(shown, blurred);
        assertEquals(120, blurred.getWidth());
        assertEquals(Color.GREEN, blurred.getPixel(30, 40));
        assertEquals(15, editor.photos.getBlur());

        editor.alphaSeekBar.setProgress(40);
        // Image alpha falls as the fade rises: the expected value is max − progress + 159, so
        // progress 40 gives max + 119.
        assertEquals(editor.alphaSeekBar.getMax() - 40 + 159, placed.getImageAlpha());
        assertEquals(40, editor.photos.getAlpha());
    }
}
