/*
 * Runnable that snapshots the activity reached through its owner task: it writes a new bitmap into
 * that activity's shareBitmap field and then hides llShareProfilePost. It touches views, so it
 * belongs on the main thread.
 */
package com.privinia.ui.UserProfile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class UserPraiseCaptureTask implements Runnable {
    public final UserPraiseActivity.ShareBitmapTask owner;

    public UserPraiseCaptureTask(UserPraiseActivity.ShareBitmapTask task) {
        this.owner = task;
    }

    // Draws the scroll view down to the bottom of the post card into the share bitmap.
    @Override
    public final void run() {
        // Bitmap.createBitmap rejects a zero or negative size, so nothing is captured until the
        // views have been laid out.
        if (owner.activity.scrollView.getWidth() > 0 && owner.activity.cvCreationPost.getBottom() + owner.activity.cvCreationPost.getTop() > 0) {
            // Example: a card top of 40 and a bottom of 900 give a bitmap 940 pixels high.
            owner.activity.shareBitmap = Bitmap.createBitmap(owner.activity.scrollView.getWidth(), owner.activity.cvCreationPost.getBottom() + owner.activity.cvCreationPost.getTop(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(owner.activity.shareBitmap);
            owner.activity.scrollView.layout(owner.activity.scrollView.getLeft(), owner.activity.scrollView.getTop(), owner.activity.scrollView.getRight(), owner.activity.cvCreationPost.getBottom() + owner.activity.cvCreationPost.getTop());
            owner.activity.scrollView.draw(canvas);
            owner.activity.llShareProfilePost.setVisibility(View.GONE);
        }
    }
}
