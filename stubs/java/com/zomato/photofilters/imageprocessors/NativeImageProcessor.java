// Stand-in for the photo-filter library com.zomato.photofilters (not served on Maven Central): the Java side of
// its native pixel routines. The C side is stubs/native/NativeImageProcessor.c, built into the JNI library
// "NativeImageProcessor" that com.privinia.PriviNia loads. Pixels are packed ARGB ints; each call changes the
// array in place and returns it.
package com.zomato.photofilters.imageprocessors;

public final class NativeImageProcessor {

    private NativeImageProcessor() {
    }

    public static native int[] applyRGBCurve(int[] pixels, int[] rgb, int width, int height);

    public static native int[] applyChannelCurves(int[] pixels, int[] r, int[] g, int[] b, int width, int height);

    public static native int[] doBrightness(int[] pixels, int value, int width, int height);

    public static native int[] doContrast(int[] pixels, float value, int width, int height);

    public static native int[] doColorOverlay(int[] pixels, int depth, float red, float green, float blue, int width, int height);

    public static native int[] doSaturation(int[] pixels, float level, int width, int height);
}
