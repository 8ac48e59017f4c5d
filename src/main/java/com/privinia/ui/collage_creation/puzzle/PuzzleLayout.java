/*
 * Declares the operations a puzzle collage layout offers, plus three Parcelable value types that
 * let a layout be saved and rebuilt. PuzzleState is the top-level record. It nests a list of
 * PuzzleAction steps and a list of PieceLocation rectangles, writes them with writeTypedList, and
 * reads them back with createTypedArrayList through each nested CREATOR. Every type reads its
 * fields from a Parcel in exactly the order writeToParcel wrote them, so adding, removing or
 * reordering a field means changing both methods together.
 */
package com.privinia.ui.collage_creation.puzzle;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import collage.Area;

import java.util.ArrayList;

public interface PuzzleLayout {

    /**
     * Implementations in this package rebuild the layout by looping over a saved state's actions
     * and turning each one into a split operation.
     */
    void applyOperations();

    Area getPieceAt(int position);

    void reset();

    int getPieceCount();

    void update();

    void flipPieces();

    void rotatePieces();

    void setPadding(float padding);

    void setBorderWidth(float borderWidth);

    void setOuterBounds(RectF bounds);

    ArrayList getBorders();

    ArrayList getAreas();

    /**
     * Holds one piece's rectangle as four float edges; its only constructor takes a Parcel, so
     * instances come from unparcelling.
     */
    final class PieceLocation implements Parcelable {
        public float left;
        public float top;
        public float right;
        public float bottom;

        /**
         * Reads left, top, right and bottom in that order to match writeToParcel; a mismatch would
         * shift every later read from the same parcel, including the enclosing PuzzleState's
         * fields.
         */
        public PieceLocation(Parcel in) {
            left = in.readFloat();
            top = in.readFloat();
            right = in.readFloat();
            bottom = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeFloat(left);
            out.writeFloat(top);
            out.writeFloat(right);
            out.writeFloat(bottom);
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors or other special objects; the other
            // two types return the same.
            return 0;
        }

        /**
         * PuzzleState's constructor uses this through createTypedArrayList to rebuild
         * pieceLocations.
         */
        public static final Creator<PieceLocation> CREATOR = new Creator<PieceLocation>() {
            @Override
            public PieceLocation createFromParcel(Parcel in) {
                return new PieceLocation(in);
            }

            @Override
            public PieceLocation[] newArray(int size) {
                return new PieceLocation[size];
            }
        };
    }

    /**
     * One recorded layout step. The restorers read type 0 as addLine, 1 as addCross, 2 as cutGrid,
     * 3 as cutEqualParts and 4 as splitPiece. Orientation 0 means HORIZONTAL and any other value
     * VERTICAL. Target is the first argument of every operation, row and column feed only cutGrid,
     * and amount feeds only cutEqualParts.
     */
    final class PuzzleAction implements Parcelable {
        public int type;
        public int orientation;
        public int target;
        public int amount;
        public int row;
        public int column;

        /**
         * Leaves every field at 0, which the restorers replay as addLine on target 0 with
         * HORIZONTAL orientation.
         */
        public PuzzleAction() {
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(type);
            out.writeInt(orientation);
            out.writeInt(target);
            out.writeInt(amount);
            out.writeInt(row);
            out.writeInt(column);
        }

        /**
         * Field order must mirror writeToParcel: type, orientation, target, amount, row, column.
         */
        public PuzzleAction(Parcel in) {
            type = in.readInt();
            orientation = in.readInt();
            target = in.readInt();
            amount = in.readInt();
            row = in.readInt();
            column = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PuzzleAction> CREATOR = new Creator<PuzzleAction>() {
            @Override
            public PuzzleAction createFromParcel(Parcel in) {
                return new PuzzleAction(in);
            }

            @Override
            public PuzzleAction[] newArray(int size) {
                return new PuzzleAction[size];
            }
        };
    }

    /**
     * Snapshot of a layout: its type id, the steps that built it, piece rectangles, padding,
     * margins and border colour.
     */
    final class PuzzleState implements Parcelable {
        public int layoutType;
        public ArrayList<PuzzleAction> actions;
        public ArrayList<PieceLocation> pieceLocations;
        public float paddingX, paddingY, marginLeft, marginTop, marginRight, marginBottom;
        public int borderColor;

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // borderColor is written between the padding floats and the margin floats, and the
            // constructor reads it at that same position.
            out.writeInt(layoutType);
            out.writeTypedList(actions);
            out.writeTypedList(pieceLocations);
            out.writeFloat(paddingX);
            out.writeFloat(paddingY);
            out.writeInt(borderColor);
            out.writeFloat(marginLeft);
            out.writeFloat(marginTop);
            out.writeFloat(marginRight);
            out.writeFloat(marginBottom);
        }

        /**
         * Both lists are rebuilt through the nested CREATORs, so each element is read by that
         * type's Parcel constructor.
         */
        public PuzzleState(Parcel in) {
            layoutType = in.readInt();
            actions = in.createTypedArrayList(PuzzleAction.CREATOR);
            pieceLocations = in.createTypedArrayList(PieceLocation.CREATOR);
            paddingX = in.readFloat();
            paddingY = in.readFloat();
            borderColor = in.readInt();
            marginLeft = in.readFloat();
            marginTop = in.readFloat();
            marginRight = in.readFloat();
            marginBottom = in.readFloat();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PuzzleState> CREATOR = new Creator<PuzzleState>() {
            @Override
            public PuzzleState createFromParcel(Parcel in) {
                return new PuzzleState(in);
            }

            @Override
            public PuzzleState[] newArray(int size) {
                return new PuzzleState[size];
            }
        };
    }
}
