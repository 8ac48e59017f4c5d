package com.privinia.ui.collage_creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import com.wowfie.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// The collage screen lays the picked photos out in one piece each and saves the collage.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CollageTest {

    @Test
    public void photosFillThePiecesAndSaveWritesTheCollage() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < colours.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colours[i]);
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getAbsolutePath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class)
                .putStringArrayListExtra("photo_path", paths).putExtra("type", 1)
                .putExtra("piece_size", 3).putExtra("theme_id", 0);
        ProcessActivity activity = Robolectric.buildActivity(ProcessActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.puzzleView.getPieces().size() < 3; i++) {
            // Picasso batches its results for 200 ms on its own thread: the clock has to move.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(3, activity.puzzleView.getPieces().size());
        // One photo in each piece (in the order the photos arrived): the pieces hold the three
        // photos, each once, at their own size (small photos are not scaled up). The legacy
        // graphics mode keeps decoded pixels, though it does not draw into bitmaps.
        java.util.Set<Integer> shown = new java.util.HashSet<>();
        for (Bitmap piece : activity.puzzleView.getPieces()) {
            assertEquals(60, piece.getWidth());
            assertEquals(60, piece.getHeight());
            shown.add(piece.getPixel(30, 30));
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(Color.RED, Color.GREEN, Color.BLUE)), shown);
        // Three side-by-side pieces: left, middle and right thirds of the view are pieces 0, 1, 2.
        int w = activity.puzzleView.getWidth();
        int h = activity.puzzleView.getHeight();
        assertTrue(w > 0 && h > 0);
        assertEquals(0, activity.puzzleView.findPieceAt(w / 6f, h / 2f));
        assertEquals(1, activity.puzzleView.findPieceAt(w / 2f, h / 2f));
        assertEquals(2, activity.puzzleView.findPieceAt(w * 5 / 6f, h / 2f));

        activity.findViewById(R.id.btn_save_collage).performClick();
        assertNotNull(activity.savedFile);
        assertTrue(activity.savedFile.length() > 0);
        // Saved as a 1080 x 1080 JPEG in the app's pictures folder.
        assertEquals("Wowfie", activity.savedFile.getParentFile().getName());
        assertTrue(activity.savedFile.getName().endsWith(".jpg"));
        byte[] head = new byte[2];
        try (java.io.FileInputStream in = new java.io.FileInputStream(activity.savedFile)) {
            assertEquals(2, in.read(head));
        }
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(activity.savedFile.getAbsolutePath(), bounds);
        assertEquals(1080, bounds.outWidth);
        assertEquals(1080, bounds.outHeight);
    }
}
