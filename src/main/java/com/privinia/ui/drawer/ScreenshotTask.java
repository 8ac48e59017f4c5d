/*
 * Renders the scroll view into an ARGB_8888 bitmap kept as shareBitmap, then hides the
 * share-profile layout. The bitmap is as wide as the scroll view, and its height comes from the
 * creation-post card.
 */
package com.privinia.ui.drawer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class ScreenshotTask implements Runnable {
    public final HomeScreenActivity.ShareProfileTask screenHolder;

    @Override
    public final void run() {
        // Nothing is drawn until the views have a width and a positive height, such as when layout
        // has not run yet.
        if (screenHolder.activity.scrollView.getWidth() > 0 && screenHolder.activity.cvCreationPost.getBottom() + screenHolder.activity.cvCreationPost.getTop() > 0) {
            HomeScreenActivity home = screenHolder.activity;
            // The height is the card's bottom plus its top. For example, top 40 and bottom 600
            // give a 640-pixel-tall bitmap.
            home.shareBitmap = Bitmap.createBitmap(home.scrollView.getWidth(), screenHolder.activity.cvCreationPost.getBottom() + screenHolder.activity.cvCreationPost.getTop(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screenHolder.activity.shareBitmap);
            // The scroll view is laid out to that height so that draw covers the content down past
            // the card.
            screenHolder.activity.scrollView.layout(screenHolder.activity.scrollView.getLeft(), screenHolder.activity.scrollView.getTop(), screenHolder.activity.scrollView.getRight(), screenHolder.activity.cvCreationPost.getBottom() + screenHolder.activity.cvCreationPost.getTop());
            screenHolder.activity.scrollView.draw(canvas);
            // This is hidden only after drawing, so it still appears in the captured bitmap.
            screenHolder.activity.llShareProfilePost.setVisibility(View.GONE);
        }
    }

    public ScreenshotTask(HomeScreenActivity.ShareProfileTask shareProfileTask) {
        this.screenHolder = shareProfileTask;
    }
}
