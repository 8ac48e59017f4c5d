/*
 * Reacts to a puzzle piece being picked by showing a short Snackbar on the activity's puzzle view.
 * For index 3 it reads "Piece 3 selected", and nothing else changes.
 */
package app.collage;

import com.google.android.material.snackbar.Snackbar;
import com.privinia.ui.collage_creation.ProcessActivity;
import com.privinia.ui.collage_creation.puzzle.PuzzleView;

public final class PieceSelectionListener implements PuzzleView.OnPieceSelectedListener {
    public final ProcessActivity activity;

    public PieceSelectionListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPieceSelected(int pieceIndex) {
        Snackbar.make(activity.puzzleView, "Piece " + pieceIndex + " selected", Snackbar.LENGTH_SHORT).show();
    }
}
