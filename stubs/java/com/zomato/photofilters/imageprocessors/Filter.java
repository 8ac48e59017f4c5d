// Stand-in for the photo-filter library com.zomato.photofilters (not served on Maven Central): a named list of
// sub-filters applied one after another to a bitmap.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;

public class Filter {

    private final List<SubFilter> subFilters = new ArrayList<>();
    private String name;

    public Filter() {
    }

    public Filter(String name) {
        this.name = name;
    }

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    public List<SubFilter> getSubFilters() {
        return subFilters;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Applies every sub-filter in order; the bitmap must be mutable (ARGB_8888). */
    public Bitmap processFilter(Bitmap inputImage) {
        Bitmap out = inputImage;
        for (SubFilter subFilter : subFilters) {
            out = subFilter.process(out);
        }
        return out;
    }
}
