/*
 * Static helpers for three jobs: building a Glide thumbnail request from a result's small
 * background URL, appending to a StringBuilder, and adding a colour overlay sub-filter to a photo
 * filter.
 */
package app.cutout;

import com.privinia.model.collection_model_v4.ResultDataV4;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;

public final class ImageUtils {
    public static com.bumptech.glide.request.BaseRequestOptions loadThumbnail(ResultDataV4 current, com.bumptech.glide.RequestManager glide,
                                       int imageSize) {
        String thumbnail = current.getBackgrounds().getSmallUrl();
        return glide.load(thumbnail).placeholder(imageSize);
    }

    /**
     * Returns the builder's whole contents, not just the appended part, and leaves the builder
     * changed. For example, a builder holding "a", given 5 and "px", returns "a5px".
     */
    public static String appendAndGet(StringBuilder builder, int value, String strategy) {
        builder.append(value);
        builder.append(strategy);
        return builder.toString();
    }

    public static void addColorOverlay(int originalColor, float r, final float g, final float b,
                                       Filter filter) {
        filter.addSubFilter(new ColorOverlaySubFilter(originalColor, r, g, b));
    }
}
