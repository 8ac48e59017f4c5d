/*
 * Contract for a collage layout: its pieces, bounds, size, aspect ratio, center and outline path,
 * inner and outer padding, and corner radius. It also gives each piece's corner points and hit
 * tests for points and pieces.
 */
package app.collage;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public interface PuzzleLayout {
    void setInnerPadding(float inset);

    void setOuterPadding(float width);

    boolean containsPoint(float x, float y);

    List<Piece> getPieces();

    PointF getCenter();

    Path getPath();

    boolean containsPiece(Piece piece);

    RectF getBounds();

    float getInnerPadding();

    float getOuterPadding();

    float getWidth();

    float getHeight();

    float getCornerRadius();

    PointF[] getPieceCorners(Piece piece);

    float getAspectRatio();
}
