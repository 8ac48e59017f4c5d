// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central): no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    private static int adaptiveHeight(int width) {
        return Math.max(50, Math.min(90, Math.round(width * 0.15f)));
    }

    /**
     * Unlike the library, this ignores the context: the height is 15% of the width, kept within 50
     * to 90.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, adaptiveHeight(width));
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, AUTO_HEIGHT);
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
