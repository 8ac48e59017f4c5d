package pattern;

import com.privinia.ui.collage_creation.puzzle.PuzzleLayout;

/**
 * A straight collage layout of one theme of a family (the create grid's guide presets): the collage
 * screen rebuilds it from the piece count and themeId.
 */
public abstract class PatternLayout implements PuzzleLayout {
    public final int themeId;

    protected PatternLayout(int themeId) {
        this.themeId = themeId;
    }
}
