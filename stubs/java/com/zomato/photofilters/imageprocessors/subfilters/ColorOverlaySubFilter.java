// Stand-in for the photo-filter library com.zomato.photofilters (not served on Maven Central): a colour
// overlay of depth (0..255) times the colour share (red, green, blue, each 0..1). The app applies no filter,
// so the values are not kept.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ColorOverlaySubFilter implements SubFilter {

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
    }
}
