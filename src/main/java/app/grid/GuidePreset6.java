/*
 * Picks one of 14 guide layouts for six photos by presetIndex and passes addRows an array of piece
 * counts with a flag. Every array sums to 6, e.g. {2, 2, 1, 1}, and the cases run in even/odd
 * pairs with the same array, false for the even index and true for the odd.
 */
package app.grid;

/**
 * The guide presets for 6 photos: 14 themes, each a split of the layout into rows (or columns) of
 * pieces.
 */
public final class GuidePreset6 extends GuidePreset {
    public GuidePreset6(int presetIndex) {
        super(presetIndex);
    }

    @Override
    public int getPresetCount() {
        // Matches the cases 0 to 13 below, so every index below this count reaches a layout.
        return 14;
    }

    @Override
    public void applyGuides() {
        switch (presetIndex) {
            case 0:
                addRows(new int[]{6}, false);
                break;
            case 1:
                addRows(new int[]{6}, true);
                break;
            case 2:
                addRows(new int[]{3, 3}, false);
                break;
            case 3:
                addRows(new int[]{3, 3}, true);
                break;
            case 4:
                addRows(new int[]{2, 2, 2}, false);
                break;
            case 5:
                addRows(new int[]{2, 2, 2}, true);
                break;
            case 6:
                addRows(new int[]{2, 2, 1, 1}, false);
                break;
            case 7:
                addRows(new int[]{2, 2, 1, 1}, true);
                break;
            case 8:
                addRows(new int[]{1, 1, 2, 2}, false);
                break;
            case 9:
                addRows(new int[]{1, 1, 2, 2}, true);
                break;
            case 10:
                addRows(new int[]{2, 1, 1, 1, 1}, false);
                break;
            case 11:
                addRows(new int[]{2, 1, 1, 1, 1}, true);
                break;
            case 12:
                addRows(new int[]{1, 1, 1, 1, 2}, false);
                break;
            case 13:
                addRows(new int[]{1, 1, 1, 1, 2}, true);
                break;
            // Indices outside 0 to 13 add no guides.
            default:
                break;
        }
    }
}
