/*
 * Converts a saved PuzzleState into calls on PuzzleReplayBase by walking state.actions in stored
 * order and dispatching on each action's type.
 */
package com.privinia.ui.collage_creation.puzzle;

import app.collage.Piece;
import replay.PuzzleReplayBase;

// Rebuilds a layout by replaying the steps stored in a saved state.
public final class PuzzleStateReplayer extends PuzzleReplayBase {
    public final PuzzleLayout.PuzzleState state;

    public PuzzleStateReplayer(PuzzleLayout.PuzzleState state) {
        this.state = state;
    }

    @Override
    public final void applyOperations() {
        int operationsCount = state.actions.size();
        for (int i = 0; i < operationsCount; ++i) {
            PuzzleLayout.PuzzleAction action = state.actions.get(i);
            // Only types 0, 1 and 2 have cases here; any other type, including 3 and 4, matches
            // nothing and is skipped.
            switch (action.type) {
                case 1:
                    // Cross and line always get the fixed 0.5 ratios, so the stored amount is
                    // never read by this class.
                    addCross(0.5f, 0.5f, 0.5f, 0.5f, action.target);
                    break;
                case 2:
                    cutGrid(action.target, action.row, action.column);
                    break;
                case 0:
                    // Orientation 0 gives HORIZONTAL; 1 or any other value gives VERTICAL.
                    addLine(action.target, action.orientation == 0 ? Piece.Orientation.HORIZONTAL : Piece.Orientation.VERTICAL, 0.5f, 0.5f);
                    break;
            }
        }
    }
}
