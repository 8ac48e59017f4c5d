package app.cutout;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import timber.log.Timber;
import com.privinia.utils.AppShareHelper;

/**
 * Glide target that receives the compressed photo as a bitmap and starts the cutout thread with
 * the settings carried by the callback.
 */
public final class CutoutGlideTarget extends CustomTarget<Bitmap> {
    public final CutoutCompressCallback params;

    public CutoutGlideTarget(CutoutCompressCallback params) {
        this.params = params;
    }

    /**
     * Starts the cutout with the bitmap loaded from the compressed file.
     */
    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        // Glide keeps resource in its caches and pool, and the cutout thread may recycle what it
        // is given, so it gets a copy of its own.
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Timber.tag("Timber").d("getQualityCutout Got Glide Image");
        AppShareHelper currentInstance = AppShareHelper.instance;
        // Every setting comes unchanged from the callback that requested the load.
        params.cutoutManager.startCutoutThreadWithPhotos(params.photos, params.context, bitmap, params.source,
                                                          params.compressed, params.mirrored, params.tag, params.matrix);
    }

    /**
     * Nothing is kept from the resource, so there is nothing to release when the load is cleared.
     */
    @Override
    public final void onLoadCleared(Drawable errorDrawable) {

    }
}
