/*
 * Picks one of 8 guide layouts for nine photos by presetIndex and passes addRows an array of piece
 * counts with a flag. Every array sums to 9, e.g. {5, 4} or {3, 3, 3}, and each odd case repeats
 * the array before it with the flag true.
 */
package app.grid;

/**
 * The guide presets for 9 photos: 8 themes, each a split of the layout into rows (or columns) of
 * pieces.
 */
public final class GuidePreset9 extends GuidePreset {
    public GuidePreset9(int presetIndex) {
        super(presetIndex);
    }

    @Override
    public int getPresetCount() {
        return 8;
    }

    @Override
    public void applyGuides() {
        switch (presetIndex) {
            case 0:
                addRows(new int[]{9}, false);
                break;
            case 1:
                addRows(new int[]{9}, true);
                break;
            case 2:
                addRows(new int[]{5, 4}, false);
                break;
            case 3:
                addRows(new int[]{5, 4}, true);
                break;
            case 4:
                addRows(new int[]{4, 5}, false);
                break;
            case 5:
                addRows(new int[]{4, 5}, true);
                break;
            case 6:
                addRows(new int[]{3, 3, 3}, false);
                break;
            case 7:
                addRows(new int[]{3, 3, 3}, true);
                break;
            // Indices outside 0 to 7 add no guides.
            default:
                break;
        }
    }
}
