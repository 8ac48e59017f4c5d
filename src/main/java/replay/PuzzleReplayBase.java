package replay;

import app.collage.Piece;
import operations.PuzzleStateOperations;

/**
 * A collage layout whose cut lines may slant: a line runs from startRatio on one side of the piece
 * to endRatio on the other. Pieces are kept as rectangles, so a slanted line is laid at the middle
 * of its two ends.
 */
public abstract class PuzzleReplayBase extends PuzzleStateOperations {

    protected void addLine(int position, Piece.Orientation orientation, float startRatio, float endRatio) {
        addLine(position, orientation, (startRatio + endRatio) / 2f);
    }

    protected void addCross(float hStart, float hEnd, float vStart, float vEnd, int position) {
        addCross((hStart + hEnd) / 2f, (vStart + vEnd) / 2f, position);
    }
}
