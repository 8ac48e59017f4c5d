package app.cutout;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives the compressed profile photo from Glide (CutoutUploader.processRawImage) and starts the
 * masking pass on it in a new thread.
 */
public final class CutoutTarget extends CustomTarget<Bitmap> {
    public final CutoutUploader owner;

    public CutoutTarget(CutoutUploader owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        new Thread(new CutoutMaskTask(owner, resource)).start();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
