/*
 * Captures the owner's post for sharing: it draws the scroll view into a new bitmap sized to the
 * post card, keeps it in the owner's shareBitmap, then hides the post layout and progress bar and
 * sets isImageLoaded.
 */
package com.privinia.ui.comments;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class PostCaptureTask implements Runnable {
    public final ShareDialogFragment.CaptureHolder holder;

    public PostCaptureTask(ShareDialogFragment.CaptureHolder holder) {
        this.holder = holder;
    }

    // Renders the scroll view down to the post card into a bitmap once it has been laid out.
    @Override
    public void run() {
        // Bitmap.createBitmap throws on a zero width or height, so nothing runs until layout has
        // given real sizes; the height is the card's bottom plus its top, so top 40 and bottom 640
        // give 680 pixels.
        if (holder.owner.scrollView.getWidth() > 0 && holder.owner.cvCreationPost.getBottom() + holder.owner.cvCreationPost.getTop() > 0) {
            holder.owner.shareBitmap = Bitmap.createBitmap(holder.owner.scrollView.getWidth(), holder.owner.cvCreationPost.getBottom() + holder.owner.cvCreationPost.getTop(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(holder.owner.shareBitmap);
            // Stretching the scroll view's bounds to the bitmap height lets draw cover the whole
            // card, not just the part on screen.
            holder.owner.scrollView.layout(holder.owner.scrollView.getLeft(), holder.owner.scrollView.getTop(), holder.owner.scrollView.getRight(),  holder.owner.cvCreationPost.getBottom() + holder.owner.cvCreationPost.getTop());
            holder.owner.scrollView.draw(canvas);
            holder.owner.llCreationPost.setVisibility(View.GONE);
            holder.owner.isImageLoaded =true;
            holder.owner.progressBar.setVisibility(View.GONE);
        }
    }
}
