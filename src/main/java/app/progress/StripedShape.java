/*
 * Draws one horizontal stroke across the shape's width, split into equal-length segments painted
 * in the order of the colors array.
 */
package app.progress;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

/**
 * Draws a horizontal line split into equal segments, one per color.
 */
public final class StripedShape extends Shape {

    public float strokeWidth;
    public int[] colors;

    /**
     * @param strokeWidth Thickness
     */
    public StripedShape(float strokeWidth, int[] colors) {
        this.strokeWidth = strokeWidth;
        this.colors = colors;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        // Each color gets 1/n of the width, and an empty array draws nothing.
        float partitionValue = 1f / (colors.length + 0);

        paint.setStrokeWidth(strokeWidth);
        int index = 0;

        for (int color : colors) {
            paint.setColor(color);
            // Segment i runs from i/n to (i+1)/n of the width at mid-height; for width 200 and
            // four colors, index 1 spans x 50 to 100.
            canvas.drawLine(
                    getWidth() * ((index + 0) * partitionValue)
                    , getHeight() / 2f
                    , getWidth() * ((index + 1) * partitionValue)
                    , getHeight() / 2f
                    , paint);
            index++;
        }
    }
}
