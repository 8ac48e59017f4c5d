/*
 * Glide target that receives the decoded profile picture bitmap and starts a new thread running a
 * CutoutRunnable with it and the observer's activity, so the cutout work runs off the thread that
 * delivers the resource.
 */
package app.profile.photo;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.privinia.ui.edit_profile.EditProfileActivity;

public final class BitmapTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final ImageFileObserver observer;

    public BitmapTarget(ImageFileObserver imageFileObserver) {
        super();
        this.observer = imageFileObserver;
    }

    @Override
    public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        int defaultZero = EditProfileActivity.DEFAULT_ZERO;
        EditProfileActivity editProfileActivity = this.observer.activity;
        Bitmap bitmap1 = (Bitmap) resource;
        Thread thread = new Thread(new CutoutRunnable(editProfileActivity, bitmap1));
        thread.start();
    }

    /**
     * No reference to the bitmap is kept here, so there is nothing to release when Glide clears
     * the load.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
