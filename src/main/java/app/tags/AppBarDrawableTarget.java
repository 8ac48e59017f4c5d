package app.tags;

import android.graphics.drawable.Drawable;

import app.image.BitmapTarget;

import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.wowfie.R;

/**
 * Uses the loaded drawable as the app bar background, and tag_bg_image when loading fails.
 */
public final class AppBarDrawableTarget extends BitmapTarget<Drawable> {

    public final TagsResultPageActivity activity;

    public AppBarDrawableTarget(TagsResultPageActivity activity) { this.activity = activity; }

    @Override
    public final void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        activity.appBarLayout.setBackground(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        activity.appBarLayout.setBackground(activity.getDrawable(R.drawable.tag_bg_image));
    }
}
