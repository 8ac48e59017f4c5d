/*
 * Replays a saved PuzzleState on top of PuzzleStateOperations, making one operation call per
 * stored action in list order. Unlike PuzzleStateReplayer, it handles types 0 through 4 and passes
 * fewer fixed 0.5 ratio arguments to addCross and addLine.
 */
package com.privinia.ui.collage_creation.puzzle;

import app.collage.Piece;
import operations.PuzzleStateOperations;

// Rebuilds a layout by replaying the steps stored in a saved state.
public final class PuzzleStateRestorer extends PuzzleStateOperations {
    public final PuzzleLayout.PuzzleState state;

    public PuzzleStateRestorer(PuzzleLayout.PuzzleState state) {
        this.state = state;
    }

    @Override
    public final void applyOperations() {
        int operationsCount = state.actions.size();
        for (int i = 0; i < operationsCount; ++i) {
            PuzzleLayout.PuzzleAction action = state.actions.get(i);
            // Types outside 0 to 4 match no case and are ignored.
            switch (action.type) {
                case 1:
                    addCross(0.5f, 0.5f, action.target);
                    break;
                case 2:
                    cutGrid(action.target, action.row, action.column);
                    break;
                case 0:
                    addLine(action.target, action.orientation == 0 ? Piece.Orientation.HORIZONTAL : Piece.Orientation.VERTICAL, 0.5f);
                    break;
                case 3:
                    // This is the only step that reads amount; for example, amount 3 with
                    // orientation 1 calls cutEqualParts(target, 3, VERTICAL).
                    cutEqualParts(action.target, action.amount, action.orientation == 0 ? Piece.Orientation.HORIZONTAL : Piece.Orientation.VERTICAL);
                    break;
                case 4:
                    splitPiece(action.target);
                    break;
            }
        }
    }
}
