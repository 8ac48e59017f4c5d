package editing;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.privinia.ui.cutout.CutOutEditActivity;
import com.privinia.ui.cutout.customCutoutViews.MyCustomLayout;
import state.CutoutState;

/**
 * Receives the photo of the manual cut-out screen: keeps it as the screen's input, starts an empty
 * mask of the same size and puts the drawing layout in the screen's container.
 */
public final class CutoutImageTarget extends CustomTarget<Bitmap> {

    private final CutOutEditActivity activity;

    public CutoutImageTarget(CutOutEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (activity.isFinishing()) {
            return;
        }
        activity.inputBitmap = resource;
        CutoutState.sourceBitmap = resource;
        CutoutState.cutoutBitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
        MyCustomLayout layout = new MyCustomLayout(activity);
        layout.setMyCustomLayout(activity.getApplicationContext());
        activity.customLayout = layout;
        activity.containerCutoutCustomview.removeAllViews();
        activity.containerCutoutCustomview.addView(layout);
        activity.progressCircular.setVisibility(View.GONE);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
