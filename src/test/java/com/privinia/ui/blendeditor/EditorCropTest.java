package com.privinia.ui.blendeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.wowfie.R;

import org.junit.Test;

/** Crop: the free crop of a photo without a face puts the chosen window of the photo on the canvas. */
public class EditorCropTest extends EditorPhotoTestBase {

    @Test
    public void doneShowsTheCroppedWindowOfThePhoto() throws Exception {
        EditorV4Activity editor = openEditorWithPhoto(writePhoto());
        assertTrue(waitFor(() -> editor.cutoutTouchHandler != null));
        // The user taps the photo, then the crop tool: the whole photo is in the crop view.
        long t = SystemClock.uptimeMillis();
        editor.imgCutout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        editor.imgCutout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.tvCrop).performClick();
        assertEquals(View.VISIBLE, editor.constraintCrop.getVisibility());
        assertEquals(new Rect(0, 0, 120, 160), editor.cropImageView.getCropRect());

        // A window across the corner of the green quarter.
        editor.cropImageView.setCropRect(new Rect(40, 60, 100, 140));
        editor.findViewById(R.id.tvDone).performClick();

        Bitmap shown = ((BitmapDrawable) editor.cutoutView.getDrawable()).getBitmap();
        assertEquals(60, shown.getWidth());
        assertEquals(80, shown.getHeight());
        assertEquals(Color.GREEN, shown.getPixel(0, 0));
        assertEquals(Color.GREEN, shown.getPixel(19, 19));
        assertEquals(Color.BLUE, shown.getPixel(20, 20));
        assertEquals(Color.BLUE, shown.getPixel(59, 79));
        assertEquals(new Rect(40, 60, 100, 140), new Rect(editor.photos.getCustomLeft(), editor.photos.getCustomTop(),
                editor.photos.getCustomRight(), editor.photos.getCustomBottom()));
        assertEquals(3, editor.photos.getCrop());
        assertEquals(View.GONE, editor.constraintCrop.getVisibility());
    }
}
