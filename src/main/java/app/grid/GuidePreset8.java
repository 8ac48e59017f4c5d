/*
 * Picks one of 11 guide layouts for eight photos by presetIndex and passes addRows an array of
 * piece counts with a flag. Every array sums to 8, e.g. {2, 2, 2, 1, 1}; cases 0 to 9 pair up with
 * the same array, the even case passing false and the odd true.
 */
package app.grid;

/**
 * The guide presets for 8 photos: 11 themes, each a split of the layout into rows (or columns) of
 * pieces.
 */
public final class GuidePreset8 extends GuidePreset {
    public GuidePreset8(int presetIndex) {
        super(presetIndex);
    }

    @Override
    public int getPresetCount() {
        return 11;
    }

    @Override
    public void applyGuides() {
        switch (presetIndex) {
            case 0:
                addRows(new int[]{8}, false);
                break;
            case 1:
                addRows(new int[]{8}, true);
                break;
            case 2:
                addRows(new int[]{4, 4}, false);
                break;
            case 3:
                addRows(new int[]{4, 4}, true);
                break;
            case 4:
                addRows(new int[]{3, 3, 2}, false);
                break;
            case 5:
                addRows(new int[]{3, 3, 2}, true);
                break;
            case 6:
                addRows(new int[]{2, 3, 3}, false);
                break;
            case 7:
                addRows(new int[]{2, 3, 3}, true);
                break;
            case 8:
                addRows(new int[]{2, 2, 2, 2}, false);
                break;
            case 9:
                addRows(new int[]{2, 2, 2, 2}, true);
                break;
            // The eleventh layout, index 10, has only the false variant, which keeps the count at
            // 11; any other index falls to default and adds nothing.
            case 10:
                addRows(new int[]{2, 2, 2, 1, 1}, false);
                break;
            default:
                break;
        }
    }
}
