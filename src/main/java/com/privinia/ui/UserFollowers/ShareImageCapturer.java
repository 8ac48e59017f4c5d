/*
 * Draws the scroll view into a new ARGB bitmap stored on the activity, then hides the
 * share-profile layout. The bitmap is as wide as the scroll view and as tall as the card's top
 * plus bottom.
 */
package com.privinia.ui.UserFollowers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class ShareImageCapturer implements Runnable {
    public final UserFollowersActivity.ShareDataTask owner;

    public ShareImageCapturer(UserFollowersActivity.ShareDataTask shareDataTask) {
        this.owner = shareDataTask;
    }

    @Override
    public final void run() {
        // Does nothing when either size is zero or less, since Bitmap.createBitmap rejects such
        // sizes; shareBitmap then keeps its earlier value.
        if (owner.activity.scrollView.getWidth() > 0 && (owner.activity.cvCreationPost.getBottom() + owner.activity.cvCreationPost.getTop()) > 0) {
            UserFollowersActivity userFollowersActivity = owner.activity;
            userFollowersActivity.shareBitmap = Bitmap.createBitmap(userFollowersActivity.scrollView.getWidth(), owner.activity.cvCreationPost.getBottom() + owner.activity.cvCreationPost.getTop(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(owner.activity.shareBitmap);
            View scrollView = owner.activity.scrollView;
            // Lays the scroll view out to the bitmap height so draw covers the whole card; for
            // example, top 40 and bottom 600 give 640 pixels.
            scrollView.layout(scrollView.getLeft(), owner.activity.scrollView.getTop(), owner.activity.scrollView.getRight(), owner.activity.cvCreationPost.getBottom() + owner.activity.cvCreationPost.getTop());
            owner.activity.scrollView.draw(canvas);
            owner.activity.llShareProfilePost.setVisibility(View.GONE);
        }
    }
}
