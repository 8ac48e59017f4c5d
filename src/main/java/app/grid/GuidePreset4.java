/*
 * Picks one of 8 guide layouts for four photos by presetIndex and passes addRows an array of piece
 * counts plus a flag. Every array sums to 4, e.g. {2, 1, 1} gives 2 + 1 + 1 pieces, and each odd
 * case repeats the array before it with the flag set to true.
 */
package app.grid;

/**
 * The guide presets for 4 photos: 8 themes, each a split of the layout into rows (or columns) of
 * pieces.
 */
public final class GuidePreset4 extends GuidePreset {
    public GuidePreset4(int presetIndex) {
        super(presetIndex);
    }

    @Override
    public int getPresetCount() {
        return 8;
    }

    @Override
    public void applyGuides() {
        // An index outside 0 to 7 matches no case and adds no guides.
        switch (presetIndex) {
            case 0:
                addRows(new int[]{4}, false);
                break;
            case 1:
                addRows(new int[]{4}, true);
                break;
            case 2:
                addRows(new int[]{2, 2}, false);
                break;
            case 3:
                addRows(new int[]{2, 2}, true);
                break;
            case 4:
                addRows(new int[]{2, 1, 1}, false);
                break;
            case 5:
                addRows(new int[]{2, 1, 1}, true);
                break;
            case 6:
                addRows(new int[]{1, 1, 2}, false);
                break;
            case 7:
                addRows(new int[]{1, 1, 2}, true);
                break;
            default:
                break;
        }
    }
}
