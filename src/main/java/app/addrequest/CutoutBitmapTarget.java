package app.addrequest;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.privinia.ui.spread_happiness.AddRequestFormActivity;

import d5.c_2;

    /**
     * Receives the loaded cutout bitmap through e and hands it to CutoutProcessor together with
     * the observer's activity; k does nothing.
     */
    public final class CutoutBitmapTarget extends c_2<Bitmap> {

        public final CutoutFileObserver observer;

        public CutoutBitmapTarget(CutoutFileObserver observer) {
            this.observer = observer;
        }

        @Override
        public final void e(Object resource) {
            Bitmap cutoutBitmap = (Bitmap) resource;
            AddRequestFormActivity activity = this.observer.activity;
            // Masking and cropping the cutout is heavy work, so it runs on its own thread
            new Thread(new CutoutProcessor(activity, cutoutBitmap)).start();
        }

        @Override
        public final void k(Drawable placeholder) {
        }
    }
