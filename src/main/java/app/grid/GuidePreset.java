package app.grid;

import android.graphics.RectF;

import collage.Area;
import collage.GuideLine;

import pattern.PatternLayout;

import java.util.ArrayList;

/**
 * A collage layout built from straight guides: it starts as one piece covering the whole layout,
 * and each guide cuts one piece in two (the first part keeps the piece's index, the second is
 * appended). A preset family has getPresetCount() themes; presetIndex picks one, and applyGuides()
 * lays its guides.
 */
public abstract class GuidePreset extends PatternLayout {
    /** The theme of the family (the same as themeId). */
    public final int presetIndex;
    public final ArrayList<Area> areas = new ArrayList<>();
    public final ArrayList<GuideLine> guides = new ArrayList<>();
    public float padding;
    public float borderWidth;
    public RectF outerBounds = new RectF(0, 0, 1, 1);

    protected GuidePreset(int presetIndex) {
        super(presetIndex);
        this.presetIndex = presetIndex;
        reset();
    }

    /** How many themes this family has. */
    public abstract int getPresetCount();

    /** Lays the guides of the chosen theme. */
    public abstract void applyGuides();

    /** Cuts piece areaIndex at ratio (0..1) of its height (HORIZONTAL) or width (VERTICAL). */
    protected final void addGuide(int areaIndex, GuideLine.Orientation orientation, float ratio) {
        if (areaIndex < 0 || areaIndex >= areas.size()) {
            return;
        }
        RectF f = areas.get(areaIndex).fraction;
        if (orientation == GuideLine.Orientation.HORIZONTAL) {
            float y = f.top + f.height() * ratio;
            areas.set(areaIndex, new Area(f.left, f.top, f.right, y));
            areas.add(new Area(f.left, y, f.right, f.bottom));
            guides.add(new GuideLine(orientation, f.left, y, f.right, y));
        } else {
            float x = f.left + f.width() * ratio;
            areas.set(areaIndex, new Area(f.left, f.top, x, f.bottom));
            areas.add(new Area(x, f.top, f.right, f.bottom));
            guides.add(new GuideLine(orientation, x, f.top, x, f.bottom));
        }
    }

    /** Cuts piece areaIndex into parts equal pieces. */
    protected final void addEvenGuides(int areaIndex, int parts, GuideLine.Orientation orientation) {
        for (int i = parts; i > 1; i--) {
            int last = areaIndex;
            if (i < parts) {
                last = areas.size() - 1;
            }
            addGuide(last, orientation, 1f / i);
        }
    }

    /** Splits the layout into rows (or columns) holding the given numbers of pieces each. */
    protected final void addRows(int[] piecesPerRow, boolean columns) {
        GuideLine.Orientation across = columns ? GuideLine.Orientation.VERTICAL : GuideLine.Orientation.HORIZONTAL;
        GuideLine.Orientation within = columns ? GuideLine.Orientation.HORIZONTAL : GuideLine.Orientation.VERTICAL;
        addEvenGuides(0, piecesPerRow.length, across);
        // Row r is area 0 for the first row, then the appended ones in order.
        int[] rowArea = new int[piecesPerRow.length];
        rowArea[0] = 0;
        for (int r = 1; r < piecesPerRow.length; r++) {
            rowArea[r] = r;
        }
        for (int r = 0; r < piecesPerRow.length; r++) {
            if (piecesPerRow[r] > 1) {
                addEvenGuides(rowArea[r], piecesPerRow[r], within);
            }
        }
    }

    @Override
    public void applyOperations() {
        reset();
        applyGuides();
    }

    @Override
    public Area getPieceAt(int position) {
        return areas.get(position);
    }

    @Override
    public void reset() {
        areas.clear();
        guides.clear();
        areas.add(new Area(0f, 0f, 1f, 1f));
    }

    @Override
    public int getPieceCount() {
        if (areas.size() == 1 && guides.isEmpty()) {
            applyGuides();
        }
        return areas.size();
    }

    @Override
    public void update() {
    }

    /** Mirrors the pieces left to right. */
    @Override
    public void flipPieces() {
        for (int i = 0; i < areas.size(); i++) {
            RectF f = areas.get(i).fraction;
            areas.set(i, new Area(1f - f.right, f.top, 1f - f.left, f.bottom));
        }
        for (int i = 0; i < guides.size(); i++) {
            GuideLine g = guides.get(i);
            guides.set(i, new GuideLine(g.orientation, 1f - g.endX, g.startY, 1f - g.startX, g.endY));
        }
    }

    /** Turns the layout a quarter turn clockwise. */
    @Override
    public void rotatePieces() {
        for (int i = 0; i < areas.size(); i++) {
            RectF f = areas.get(i).fraction;
            areas.set(i, new Area(1f - f.bottom, f.left, 1f - f.top, f.right));
        }
        for (int i = 0; i < guides.size(); i++) {
            GuideLine g = guides.get(i);
            GuideLine.Orientation turned = g.orientation == GuideLine.Orientation.HORIZONTAL ? GuideLine.Orientation.VERTICAL : GuideLine.Orientation.HORIZONTAL;
            guides.set(i, new GuideLine(turned, 1f - g.endY, g.startX, 1f - g.startY, g.endX));
        }
    }

    @Override
    public void setPadding(float padding) {
        this.padding = padding;
    }

    @Override
    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    @Override
    public void setOuterBounds(RectF bounds) {
        this.outerBounds = new RectF(bounds);
    }

    @Override
    public ArrayList getBorders() {
        return guides;
    }

    @Override
    public ArrayList getAreas() {
        return areas;
    }
}
