/*
 * Glide request listener that makes activity.add_request_pip_bg visible once its bitmap has
 * loaded.
 */
package app.addrequest;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.privinia.ui.spread_happiness.AddRequestFormActivity;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

    public final class PipBackgroundFallbackListener implements RequestListener<Bitmap> {

        public final AddRequestFormActivity activity;

        public PipBackgroundFallbackListener(AddRequestFormActivity addRequestFormActivity) {
            this.activity = addRequestFormActivity;
        }

        @Override
        public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            this.activity.add_request_pip_bg.setVisibility(View.VISIBLE);
            // Returning false leaves Glide's normal handling in place, so the target still
            // receives the bitmap.
            return false;
        }

        @Override
        public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            // A failed load leaves add_request_pip_bg as it was, and false lets Glide go on with
            // its own failure handling.
            return false;
        }
    }
