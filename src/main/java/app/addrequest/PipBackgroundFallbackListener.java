package app.addrequest;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.privinia.ui.spread_happiness.AddRequestFormActivity;

import c5.e_2;
import d5.g_2;

    /**
     * Shows add_request_pip_bg when a is called; b does nothing, so on that path the view's
     * visibility stays as it already was.
     */
    public final class PipBackgroundFallbackListener implements e_2<Bitmap> {

        public final AddRequestFormActivity activity;

        public PipBackgroundFallbackListener(AddRequestFormActivity addRequestFormActivity) {
            this.activity = addRequestFormActivity;
        }

        @Override
        public final void a(Object resource, g_2 target) {
            this.activity.add_request_pip_bg.setVisibility(View.VISIBLE);
        }

        @Override
        public final void b(GlideException e, g_2 target) {
        }
    }
