/*
 * Picasso target that gathers loaded bitmaps into a list. Once the list holds count of them, it
 * adds them to the activity's puzzle view as collage pieces. Every load removes this target from
 * the activity's targets list afterwards.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.privinia.ui.collage_creation.ProcessActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

public final class ImageCollectCallback implements Target {
    public final ProcessActivity activity;
    public final List bitmaps;
    public final int count;

    public ImageCollectCallback(ProcessActivity activity, ArrayList<Bitmap> bitmaps, int count) {
        this.activity = activity;
        this.bitmaps = bitmaps;
        this.count = count;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        bitmaps.add(bitmap);
        // The test is equality, not at-least, so the pieces are added on the load that brings the
        // list to count. A failed load adds nothing, so that list never reaches count.
        if (bitmaps.size() == count) {
            if (activity.selectedImages.size() < activity.collageLayout.getPieceCount()) {
                // Fewer images than pieces: repeat the loaded bitmaps in turn.
                for (int i = 0; i < activity.collageLayout.getPieceCount(); i++) {
                    // Example: count 2 and 5 pieces gives bitmaps 0, 1, 0, 1, 0.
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
