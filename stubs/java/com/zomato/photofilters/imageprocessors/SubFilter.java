// Stand-in for the photo-filter library com.zomato.photofilters (not served on Maven Central): one step of a
// Filter.
package com.zomato.photofilters.imageprocessors;

public interface SubFilter {
}
