/*
 * Shows activity.add_request_pip_bg when the Glide bitmap load it is attached to succeeds.
 */
package app.addrequest;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.privinia.ui.spread_happiness.AddRequestFormActivity;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

    public final class PipBackgroundListener implements RequestListener<Bitmap> {

        public final AddRequestFormActivity activity;

        public PipBackgroundListener(AddRequestFormActivity addRequestFormActivity) {
            this.activity = addRequestFormActivity;
        }

        @Override
        public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            this.activity.add_request_pip_bg.setVisibility(View.VISIBLE);
            // false means the listener has not consumed the event, so Glide still passes the
            // bitmap to the target.
            return false;
        }

        @Override
        public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            // On failure the view's visibility is left unchanged and Glide's own failure handling
            // continues.
            return false;
        }
    }
