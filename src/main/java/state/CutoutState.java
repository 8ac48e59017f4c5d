package state;

import android.graphics.Bitmap;

/**
 * What the manual cut-out screen shares with its drawing views: the photo being cut, the mask the
 * user paints (transparent where nothing is painted yet) and whether the brush erases.
 */
public final class CutoutState {

    public static Bitmap sourceBitmap;
    public static Bitmap cutoutBitmap;
    public static boolean eraseMode;

    private CutoutState() {
    }
}
