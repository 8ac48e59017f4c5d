package operations;

import android.graphics.RectF;
import app.collage.Piece;
import collage.Area;
import com.privinia.ui.collage_creation.puzzle.PuzzleLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * A collage layout built from straight cuts: it starts as one piece covering the whole layout and
 * applyOperations() cuts pieces (a line, a cross, a grid, equal strips, or a split into four).
 * Pieces are numbered in the order the cuts leave them; a cut piece's parts take its place.
 */
public abstract class PuzzleStateOperations implements PuzzleLayout {

    protected final List<Area> areas = new ArrayList<>();
    protected final ArrayList<RectF> borders = new ArrayList<>();

    protected PuzzleStateOperations() {
        reset();
    }

    @Override
    public void reset() {
        areas.clear();
        borders.clear();
        areas.add(new Area(0, 0, 1, 1));
    }

    @Override
    public void update() {
        reset();
        applyOperations();
    }

    @Override
    public Area getPieceAt(int position) {
        return areas.get(position);
    }

    @Override
    public int getPieceCount() {
        return areas.size();
    }

    /** Turns the layout over left to right. */
    @Override
    public void flipPieces() {
        for (Area a : areas) {
            float l = a.fraction.left;
            a.fraction.left = 1 - a.fraction.right;
            a.fraction.right = 1 - l;
        }
        for (RectF b : borders) {
            float l = b.left;
            b.left = 1 - b.right;
            b.right = 1 - l;
        }
    }

    /** Turns the layout a quarter clockwise. */
    @Override
    public void rotatePieces() {
        for (Area a : areas) {
            RectF f = new RectF(a.fraction);
            a.fraction.set(1 - f.bottom, f.left, 1 - f.top, f.right);
        }
        for (RectF b : borders) {
            RectF f = new RectF(b);
            b.set(1 - f.bottom, f.left, 1 - f.top, f.right);
        }
    }

    /** The pieces are fractions of the layout: padding, border width and bounds are not kept here. */
    @Override
    public void setPadding(float padding) {
    }

    @Override
    public void setBorderWidth(float borderWidth) {
    }

    @Override
    public void setOuterBounds(RectF bounds) {
    }

    /** The lines between pieces, as fractions of the layout (a line is a zero-width or zero-height rectangle). */
    @Override
    public ArrayList getBorders() {
        return borders;
    }

    @Override
    public ArrayList getAreas() {
        return new ArrayList<>(areas);
    }

    /** Cuts piece position in two by a line at ratio of its width (vertical) or height (horizontal). */
    protected void addLine(int position, Piece.Orientation orientation, float ratio) {
        Area a = areas.remove(position);
        RectF f = a.fraction;
        if (orientation == Piece.Orientation.HORIZONTAL) {
            float y = f.top + f.height() * ratio;
            areas.add(position, new Area(f.left, y, f.right, f.bottom));
            areas.add(position, new Area(f.left, f.top, f.right, y));
            borders.add(new RectF(f.left, y, f.right, y));
        } else {
            float x = f.left + f.width() * ratio;
            areas.add(position, new Area(x, f.top, f.right, f.bottom));
            areas.add(position, new Area(f.left, f.top, x, f.bottom));
            borders.add(new RectF(x, f.top, x, f.bottom));
        }
    }

    /** Cuts piece position into four by a horizontal line at hRatio and a vertical one at vRatio. */
    protected void addCross(float hRatio, float vRatio, int position) {
        addLine(position, Piece.Orientation.HORIZONTAL, hRatio);
        addLine(position + 1, Piece.Orientation.VERTICAL, vRatio);
        addLine(position, Piece.Orientation.VERTICAL, vRatio);
    }

    /** Cuts piece position into rows x columns equal pieces, row by row. */
    protected void cutGrid(int position, int rows, int columns) {
        Area a = areas.remove(position);
        RectF f = a.fraction;
        int index = position;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                float l = f.left + f.width() * c / columns, t = f.top + f.height() * r / rows;
                areas.add(index++, new Area(l, t, l + f.width() / columns, t + f.height() / rows));
            }
        }
        for (int r = 1; r < rows; r++) {
            float y = f.top + f.height() * r / rows;
            borders.add(new RectF(f.left, y, f.right, y));
        }
        for (int c = 1; c < columns; c++) {
            float x = f.left + f.width() * c / columns;
            borders.add(new RectF(x, f.top, x, f.bottom));
        }
    }

    /** Cuts piece position into parts equal strips, stacked (horizontal) or side by side (vertical). */
    protected void cutEqualParts(int position, int parts, Piece.Orientation orientation) {
        if (orientation == Piece.Orientation.HORIZONTAL) {
            cutGrid(position, parts, 1);
        } else {
            cutGrid(position, 1, parts);
        }
    }

    /** Splits piece position into four equal pieces. */
    protected void splitPiece(int position) {
        cutGrid(position, 2, 2);
    }

    @Override
    public abstract void applyOperations();
}
