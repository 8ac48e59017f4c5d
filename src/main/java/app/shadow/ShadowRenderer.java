/*
 * Keeps the paints and colors for drawing a shadow. One base color is turned into translucent
 * ambient, spot and penumbra colors, and static three- and four-entry color and position arrays
 * sit alongside.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public static final int[] threeStopColors = new int[3];
    public static final float[] threeStopPositions = {0.0F, 0.5F, 1.0F};
    public static final int[] fourStopColors = new int[4];
    public static final float[] fourStopPositions = {0.0F, 0.0F, 0.5F, 1.0F};

    public final Path shadowPath = new Path();

    public final Paint ambientPaint;
    public Paint clearPaint;
    public int ambientColor;
    public int spotColor;
    public int penumbraColor;
    public final Paint shadowPaint;
    public final Paint penumbraPaint;

    public ShadowRenderer() {
        ambientPaint = new Paint();
        clearPaint = new Paint();
        // This call must follow the ambientPaint assignment, since setBaseColor writes its color.
        // Black gives the default shadow tint.
        setBaseColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        shadowPaint = new Paint(Paint.DITHER_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        // Copies shadowPaint's dither flag and fill style, so both paints start alike.
        penumbraPaint = new Paint(shadowPaint);
    }

    /**
     * Passes 68, 20 and 0 to ColorUtils.setAlphaComponent for ambient, spot and penumbra colors; only
     * ambientPaint is updated.
     */
    public final void setBaseColor(int shadowColor) {
        // Example: black 0xFF000000 gives ambient 0x44000000, spot 0x14000000 and a fully
        // transparent penumbra 0x00000000.
        ambientColor = ColorUtils.setAlphaComponent(shadowColor, 68);
        spotColor = ColorUtils.setAlphaComponent(shadowColor, 20);
        penumbraColor = ColorUtils.setAlphaComponent(shadowColor, 0);
        ambientPaint.setColor(ambientColor);
    }
}
