/*
 * Picks one of 9 guide layouts for seven photos by presetIndex and passes addRows an array of
 * piece counts with a flag. Every array sums to 7, e.g. {3, 2, 2}; cases 0 to 7 pair up with the
 * same array, false then true.
 */
package app.grid;

/**
 * The guide presets for 7 photos: 9 themes, each a split of the layout into rows (or columns) of
 * pieces.
 */
public final class GuidePreset7 extends GuidePreset {
    public GuidePreset7(int presetIndex) {
        super(presetIndex);
    }

    @Override
    public int getPresetCount() {
        return 9;
    }

    @Override
    public void applyGuides() {
        switch (presetIndex) {
            case 0:
                addRows(new int[]{7}, false);
                break;
            case 1:
                addRows(new int[]{7}, true);
                break;
            case 2:
                addRows(new int[]{4, 3}, false);
                break;
            case 3:
                addRows(new int[]{4, 3}, true);
                break;
            case 4:
                addRows(new int[]{3, 4}, false);
                break;
            case 5:
                addRows(new int[]{3, 4}, true);
                break;
            case 6:
                addRows(new int[]{3, 2, 2}, false);
                break;
            case 7:
                addRows(new int[]{3, 2, 2}, true);
                break;
            // Case 8 has no paired true case, so the count of 9 ends here; higher indices add
            // nothing.
            case 8:
                addRows(new int[]{2, 2, 3}, false);
                break;
            default:
                break;
        }
    }
}
