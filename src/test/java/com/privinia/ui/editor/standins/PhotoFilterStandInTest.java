package com.privinia.ui.editor.standins;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import app.cutout.ImageUtils;
import com.zomato.photofilters.imageprocessors.Filter;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

// The photo-filter stand-in changes pixels through the app's JNI library (stubs/native).
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFilterStandInTest {

    @BeforeClass
    public static void loadNativeLibrary() {
        System.loadLibrary("NativeImageProcessor");
    }

    @Test
    public void colourOverlayAddsItsColourToEveryPixel() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(100, 100, 100));
        Filter filter = new Filter();
        ImageUtils.addColorOverlay(100, 0.5f, 0.2f, 0.0f, filter);
        Bitmap out = filter.processFilter(bitmap);
        int pixel = out.getPixel(3, 3);
        assertEquals(150, Color.red(pixel));
        assertEquals(120, Color.green(pixel));
        assertEquals(100, Color.blue(pixel));
    }
}
