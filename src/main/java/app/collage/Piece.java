/*
 * Contract for one collage cell: its four neighbors, position, size, center, corner, rotation and
 * orientation. It also covers point hit testing, sliding by a difference, swapping with or linking
 * to another piece, plus reset and update.
 */
package app.collage;

import android.graphics.PointF;

public interface Piece {
    Piece getLeftNeighbor();

    boolean slide(float difference);

    boolean containsPoint(float x, float y);

    Piece getRightNeighbor();

    float getRotation();

    void reset();

    void swapWith(Piece piece);

    float getWidth();

    PointF getCenter();

    Orientation getOrientation();

    PointF getCorner();

    Piece getTopNeighbor();

    float getX();

    float getY();

    Piece getBottomNeighbor();

    void link(Piece linkedTo);

    void update();

    enum Orientation {
        HORIZONTAL,
        VERTICAL
    }
}
