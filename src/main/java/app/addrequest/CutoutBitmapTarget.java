/*
 * Receives a bitmap that Glide has finished loading and hands it, with the observer's activity, to
 * a CutoutProcessor on a new thread, so this Glide callback returns at once.
 */
package app.addrequest;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.privinia.ui.spread_happiness.AddRequestFormActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

    public final class CutoutBitmapTarget extends CustomTarget<Bitmap> {

        public final CutoutFileObserver observer;

        public CutoutBitmapTarget(CutoutFileObserver observer) {
            this.observer = observer;
        }

        @Override
        public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            Bitmap cutoutBitmap = (Bitmap) resource;
            AddRequestFormActivity activity = this.observer.activity;
            // Masking and cropping the cutout is heavy work, so it runs on its own thread
            new Thread(new CutoutProcessor(activity, cutoutBitmap)).start();
        }

        /**
         * Nothing is released here; the bitmap already handed to CutoutProcessor stays in use by
         * that thread.
         */
        @Override
        public final void onLoadCleared(Drawable placeholder) {
        }
    }
