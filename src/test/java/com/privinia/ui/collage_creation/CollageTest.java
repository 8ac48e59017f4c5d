package com.privinia.ui.collage_creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import com.privinia.ui.collage_creation.puzzle.PuzzleLayout;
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
    public void layoutsHaveOnePiecePerPhoto() {
        for (int type = 0; type < 2; type++) {
            for (int theme = 0; theme < 3; theme++) {
                PuzzleLayout layout = ProcessActivity.createLayout(type, 5, theme);
                layout.update();
                assertEquals(5, layout.getPieceCount());
            }
        }
    }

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
        activity.findViewById(R.id.btn_save_collage).performClick();
        assertNotNull(activity.savedFile);
        assertTrue(activity.savedFile.length() > 0);
        Bitmap collage = activity.puzzleView.renderBitmap(300, 300);
        // Three side-by-side pieces, one photo each (in the order the photos arrived).
        java.util.Set<Integer> shown = new java.util.HashSet<>();
        for (int x : new int[]{50, 150, 250}) {
            shown.add(collage.getPixel(x, 150));
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(Color.RED, Color.GREEN, Color.BLUE)), shown);
    }
}
