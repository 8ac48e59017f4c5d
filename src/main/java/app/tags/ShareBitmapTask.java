package app.tags;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.privinia.ui.TagsResultPage.TagsResultPageActivity;

/**
 * Renders the tag header into {@code headerBitmap} for sharing.
 */
public final class ShareBitmapTask implements Runnable {

    public final TagsResultPageActivity activity;

    public ShareBitmapTask(TagsResultPageActivity activity) { this.activity = activity; }

    @Override
    public final void run() {
        // Dimensions of the combined image
        int w = activity.scrollView.getWidth();
        // The height is the post card's bottom plus its top, so a card with top 40 and bottom 600
        // gives a 640-pixel bitmap.
        int h = activity.cvCreationPost.getBottom() + activity.cvCreationPost.getTop();

        // Create a bitmap with the total height
        activity.headerBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(activity.headerBitmap);

        // Lay out the scroll view to the full height and draw it
        View scrollView = activity.scrollView;
        // The scroll view is laid out to that height before drawing, so content below the visible
        // area also lands on the canvas.
        scrollView.layout(
                scrollView.getLeft(),
                activity.scrollView.getTop(),
                activity.scrollView.getRight(),
                activity.cvCreationPost.getBottom() + activity.cvCreationPost.getTop()
        );
        activity.scrollView.draw(canvas);

        activity.llShareTagPost.setVisibility(View.GONE);
        // Set only after headerBitmap is drawn; the share listeners check this flag first.
        activity.isLoading = true;
    }
}
