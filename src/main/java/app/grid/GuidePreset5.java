/*
 * Picks one of 17 guide layouts for five photos by presetIndex and passes addRows an array of
 * piece counts with a flag. Each array sums to 5, such as {3, 2} or {1, 1, 1, 1, 1}, and cases 0
 * to 15 come in pairs that share an array, the even case passing false and the odd one true.
 */
package app.grid;

/**
 * The guide presets for 5 photos: 17 themes, each a split of the layout into rows (or columns) of
 * pieces.
 */
public final class GuidePreset5 extends GuidePreset {
    public GuidePreset5(int presetIndex) {
        super(presetIndex);
    }

    @Override
    public int getPresetCount() {
        // Must stay equal to the number of cases below, 0 to 16, so that every index below this
        // count selects a layout.
        return 17;
    }

    @Override
    public void applyGuides() {
        // presetIndex is handed to the superclass by the constructor; a value outside 0 to 16
        // falls to default and adds nothing.
        switch (presetIndex) {
            case 0:
                addRows(new int[]{5}, false);
                break;
            case 1:
                addRows(new int[]{5}, true);
                break;
            case 2:
                addRows(new int[]{3, 2}, false);
                break;
            case 3:
                addRows(new int[]{3, 2}, true);
                break;
            case 4:
                addRows(new int[]{2, 3}, false);
                break;
            case 5:
                addRows(new int[]{2, 3}, true);
                break;
            case 6:
                addRows(new int[]{2, 2, 1}, false);
                break;
            case 7:
                addRows(new int[]{2, 2, 1}, true);
                break;
            case 8:
                addRows(new int[]{1, 2, 2}, false);
                break;
            case 9:
                addRows(new int[]{1, 2, 2}, true);
                break;
            case 10:
                addRows(new int[]{2, 1, 1, 1}, false);
                break;
            case 11:
                addRows(new int[]{2, 1, 1, 1}, true);
                break;
            case 12:
                addRows(new int[]{1, 1, 1, 2}, false);
                break;
            case 13:
                addRows(new int[]{1, 1, 1, 2}, true);
                break;
            case 14:
                addRows(new int[]{1, 1, 1, 1, 1}, false);
                break;
            case 15:
                addRows(new int[]{1, 1, 1, 1, 1}, true);
                break;
            case 16:
                addRows(new int[]{5}, false);
                break;
            default:
                break;
        }
    }
}
