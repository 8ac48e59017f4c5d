// Stand-in for the photo-filter library com.zomato.photofilters (not served on Maven Central): one step of a
// Filter, applied to a bitmap's pixels.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public interface SubFilter {

    Bitmap process(Bitmap inputImage);

    Object getTag();

    void setTag(Object tag);
}
