/*
 * Receives a decoded bitmap from Glide and hands a private mutable ARGB_8888 copy, along with the
 * flags bundled in the load state, to the helper's cutout thread.
 */
package com.privinia.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import timber.log.Timber;

public final class CutoutBitmapTarget extends CustomTarget<Bitmap> {

    /**
     * Carries the context, helper, listener and mode flags from the caller through to the cutout
     * thread unchanged.
     */
    public final CutoutLoadState cutoutState;

    public CutoutBitmapTarget(CutoutLoadState cutoutState) {
        this.cutoutState = cutoutState;
    }

    /**
     * Has nothing to release, since the target holds no reference to the loaded bitmap, only to
     * the copy passed on.
     */
    public void onLoadCleared(Drawable drawable) {
    }

    public void onResourceReady(Bitmap item, Transition<? super Bitmap> transition) {
        // Glide keeps item in its caches and pool, so the cutout thread gets a copy of its own.
        final Bitmap resource = item.copy(Bitmap.Config.ARGB_8888, true);
        Timber.tag("Timber").d("getQualityCutout Got Glide Image");
        cutoutState.helper.startCutoutThread(cutoutState.context, resource, cutoutState.useSavedCutout,
                cutoutState.listener, cutoutState.keepMask, cutoutState.saveToFile,
                cutoutState.isCutoutOnly, cutoutState.isStartup);
    }
}
