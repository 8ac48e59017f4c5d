package app.addrequest;

import android.content.Context;

import com.privinia.ui.spread_happiness.AddRequestFormActivity;
import com.privinia.utils.CommonUtils;

import java.io.File;

import cutout.CutoutListener;

    /**
     * Only emitted values do anything here; subscription, errors and completion are ignored.
     */
    public final class CutoutFileObserver implements vn.d_2 {


        public final Context context;

        public final AddRequestFormActivity activity;

		public CutoutFileObserver(AddRequestFormActivity activity, Context context, CutoutListener listener) {
            this.activity = activity;
            this.context = context;
        }

        @Override
        public final void a(xn.b_2 disposable) {
        }

        @Override
        public final void onError(Throwable th) {
        }

        @Override
        public final void onComplete() {
        }

        /**
         * The value is cast to File, so anything else throws ClassCastException. Nothing is loaded
         * once the context's activity is no longer alive.
         */
        @Override
        public final void b(Object arg4) {
            File file = (File) arg4;
            CommonUtils instance = CommonUtils.getInstance();
            Context context = this.context;
            instance.getClass();
            if (CommonUtils.isActivityAlive(context)) {
                ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) com.bumptech.glide.c_2.f(this.context).b()
                        .M(file.getAbsoluteFile()).f(m4.l_2.a)).w()).H(new CutoutBitmapTarget(this));
            }
        }
}
