/*
 * Glide target for the activity's app bar background. A loaded image is set as the background. A
 * failed load falls back to the bundled tag background drawable, and a cleared request leaves the
 * current background in place.
 */
package app.tags;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.wowfie.R;

public final class AppBarDrawableTarget extends CustomTarget<Drawable> {

    public final TagsResultPageActivity activity;

    public AppBarDrawableTarget(TagsResultPageActivity activity) { this.activity = activity; }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        activity.appBarLayout.setBackground(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // Context.getDrawable(int) resolves the resource against the activity's current theme.
        activity.appBarLayout.setBackground(activity.getDrawable(R.drawable.tag_bg_image));
    }

    /** The header keeps its background when the load is cleared. */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
