/*
 * Picasso target that collects loaded bitmaps into a list. When the list reaches count, it fills
 * the activity's puzzle view with them, and it then drops itself from the activity's targets.
 * Unlike the selected-images collector, it decides on repetition by the length of sizes.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.privinia.ui.collage_creation.ProcessActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

public final class RepeatingImageCollectCallback implements Target {
    public final ProcessActivity activity;
    public final List bitmaps;
    public final int count;
    /**
     * Only its length is read, as the number of images compared with the piece count.
     */
    public final int[] sizes;

    public RepeatingImageCollectCallback(ProcessActivity activity, ArrayList<Bitmap> bitmaps, int count, int[] sizes) {
        this.activity = activity;
        this.bitmaps = bitmaps;
        this.count = count;
        this.sizes = sizes;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        bitmaps.add(bitmap);
        if (bitmaps.size() == count) {
            if (sizes.length < activity.collageLayout.getPieceCount()) {
                for (int i = 0; i < activity.collageLayout.getPieceCount(); i++) {
                    // Example: sizes of length 3, count 3 and 4 pieces gives bitmaps 0, 1, 2, 0.
                    activity.puzzleView.addPiece((Bitmap) bitmaps.get(i % count));
                }
            } else {
                // Set the final bitmaps
                activity.puzzleView.addPieces(bitmaps);
            }
        }

        activity.targets.remove(this);
    }

    @Override
    public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public final void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
