package app.grid;

/**
 * The guide presets for 10 photos: 5 themes, each a split of the layout into rows (or columns) of
 * pieces.
 */
public final class GuidePreset10 extends GuidePreset {
    public GuidePreset10(int presetIndex) {
        super(presetIndex);
    }

    @Override
    public int getPresetCount() {
        return 5;
    }

    @Override
    public void applyGuides() {
        switch (presetIndex) {
            case 0:
                addRows(new int[]{10}, false);
                break;
            case 1:
                addRows(new int[]{10}, true);
                break;
            case 2:
                addRows(new int[]{5, 5}, false);
                break;
            case 3:
                addRows(new int[]{5, 5}, true);
                break;
            case 4:
                addRows(new int[]{4, 3, 3}, false);
                break;
            default:
                break;
        }
    }
}
