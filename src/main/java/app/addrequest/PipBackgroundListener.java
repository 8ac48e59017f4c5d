package app.addrequest;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.privinia.ui.spread_happiness.AddRequestFormActivity;

import c5.e_2;
import d5.g_2;

    /**
     * Shows add_request_pip_bg through a; b does nothing, so on that path the view keeps whatever
     * visibility it already had.
     */
    public final class PipBackgroundListener implements e_2<Bitmap> {

        public final AddRequestFormActivity activity;

        public PipBackgroundListener(AddRequestFormActivity addRequestFormActivity) {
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
