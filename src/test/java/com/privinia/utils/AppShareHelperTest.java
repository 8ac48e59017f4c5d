/*
 * Exercises AppShareHelper under Robolectric: saving a bitmap to one cache file at a size chosen
 * by a type number, hashing files, picking a decode sample size, reading the logged-in flag, and
 * formatting counts and random numbers.
 */
package com.privinia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppShareHelperTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The preferences singleton is made here so that helpers reading AppPreferences find an
        // instance for this application.
        AppPreferences.getInstance(app);
    }

    private static Bitmap solid(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 40, 90));
        return bitmap;
    }

    @Test
    public void tempCreationIsWrittenUnderOneFixedNameAtTheSizeOfItsType() {
        // A 300x200 bitmap with type 6 is expected at 1080x1080, so the output size comes from the
        // type, not from the source bitmap.
        File square = AppShareHelper.saveTempCreation(app, solid(300, 200), 6);
        assertEquals(new File(app.getExternalCacheDir(), "creation_temp_img.jpg"), square);
        assertTrue(square.length() > 0);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(square.getPath(), bounds);
        assertEquals(1080, bounds.outWidth);
        assertEquals(1080, bounds.outHeight);

        // resizeForPost writes the same file, so each save replaces the last one; type 8 gives
        // 1080x1920.
        File story = AppShareHelper.resizeForPost(app, solid(300, 200), 8);
        assertEquals(square, story);
        BitmapFactory.decodeFile(story.getPath(), bounds);
        assertEquals(1080, bounds.outWidth);
        assertEquals(1920, bounds.outHeight);
    }

    @Test
    public void sameContentGivesTheSameHash() throws Exception {
        File a = new File(app.getCacheDir(), "a.bin");
        File b = new File(app.getCacheDir(), "b.bin");
        for (File f : new File[]{a, b}) {
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write("cutout".getBytes(StandardCharsets.UTF_8));
            }
        }
        String hash = AppShareHelper.sha256Hex(a);
        assertNotNull(hash);
        // Two files with equal bytes, hashed by the two methods, must give one value, so both
        // methods hash the content and not the path.
        assertEquals(hash, AppShareHelper.fileSha256(b));
    }

    @Test
    public void sampleSizeHalvesWhileBothHalvesStayAtLeast100() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 4000;
        options.outHeight = 3000;
        // The halves here are 2000 and 1500. The sample doubles while both halves divided by it
        // stay at least 100: 1500/8=187 passes and 1500/16=93 fails, so the result is 16. For
        // 90x80 the halves start under 100, so the result is 1.
        assertEquals(16, AppShareHelper.calculateSampleSize(options));
        options.outWidth = 90;
        options.outHeight = 80;
        assertEquals(1, AppShareHelper.calculateSampleSize(options));
    }

    @Test
    public void loginCheckReadsTheLoggedInFlag() {
        // isProUser follows the same logged-in flag: it is false while the flag is unset and true
        // once the flag is stored.
        assertFalse(AppShareHelper.isProUser(app));
        AppPreferences.getInstance(app).putBoolean(PrefKeys.IS_LOGGED_IN, true);
        assertTrue(AppShareHelper.isProUser(app));
        assertTrue(AppShareHelper.isLoggedIn(app));
    }

    @Test
    public void countsAndRandomIndicesKeepTheirRanges() {
        // 1234 is shortened to one decimal plus a k, while 999 is left as is.
        assertEquals("1.2k", AppShareHelper.formatCount(1234));
        assertEquals("999", AppShareHelper.formatCount(999));
        for (int i = 0; i < 50; i++) {
            int n = AppShareHelper.randomNumber(48);
            // Each of fifty draws must lie from 1 to 48 inclusive.
            assertTrue(n >= 1 && n <= 48);
        }
    }
}
