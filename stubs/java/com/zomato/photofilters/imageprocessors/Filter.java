// Stand-in for the photo-filter library com.zomato.photofilters (not served on Maven Central): a filter
// made of sub-filters. The app applies no filter, so the sub-filters are not kept.
package com.zomato.photofilters.imageprocessors;

public class Filter {

    public void addSubFilter(SubFilter subFilter) {
    }
}
