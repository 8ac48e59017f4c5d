package svg;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads a module's icon (an SVG on the server) into an image view through Glide. One shared
 * loader; with(context) prepares the request builder that the caller loads a URI into. Without an
 * SVG decoder registered with Glide, an SVG that cannot be decoded leaves the view empty.
 */
public final class SvgLoader {
    public static SvgLoader instance;

    public RequestBuilder requestBuilder;

    public SvgLoader with(Context context) {
        requestBuilder = Glide.with(context).asDrawable().diskCacheStrategy(DiskCacheStrategy.DATA);
        return this;
    }
}
