package layout;

import com.privinia.ui.collage_creation.puzzle.PuzzleLayout;

/**
 * A slanted collage layout of one theme of a family: the collage screen rebuilds it from the piece
 * count and layoutType (type 0, see shape.ShapeLayout).
 */
public abstract class LayoutPattern implements PuzzleLayout, shape.ShapeLayout {
    public final int layoutType;

    protected LayoutPattern(int layoutType) {
        this.layoutType = layoutType;
    }
}
