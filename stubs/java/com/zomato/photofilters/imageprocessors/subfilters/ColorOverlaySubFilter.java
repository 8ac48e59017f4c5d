// Stand-in for the photo-filter library com.zomato.photofilters (not served on Maven Central): adds depth (0..255)
// times the colour share (red, green, blue, each 0..1) to each channel of every pixel, through the native doColorOverlay.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;
import com.zomato.photofilters.imageprocessors.NativeImageProcessor;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class ColorOverlaySubFilter implements SubFilter {

    private final int colorOverlayDepth;
    private final float colorOverlayRed;
    private final float colorOverlayGreen;
    private final float colorOverlayBlue;
    private Object tag = "";

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.colorOverlayDepth = depth;
        this.colorOverlayRed = red;
        this.colorOverlayGreen = green;
        this.colorOverlayBlue = blue;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int width = inputImage.getWidth();
        int height = inputImage.getHeight();
        int[] pixels = new int[width * height];
        inputImage.getPixels(pixels, 0, width, 0, 0, width, height);
        NativeImageProcessor.doColorOverlay(pixels, colorOverlayDepth, colorOverlayRed, colorOverlayGreen, colorOverlayBlue, width, height);
        inputImage.setPixels(pixels, 0, width, 0, 0, width, height);
        return inputImage;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public void setTag(Object tag) {
        this.tag = tag;
    }
}
