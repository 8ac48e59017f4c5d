package app.grid;

/**
 * The guide presets for 1 photo: 6 themes, each a split of the layout into rows (or columns) of
 * pieces.
 */
public final class GuidePreset1 extends GuidePreset {
    public GuidePreset1(int presetIndex) {
        super(presetIndex);
    }

    @Override
    public int getPresetCount() {
        return 6;
    }

    @Override
    public void applyGuides() {
        switch (presetIndex) {
            default:
                break;
        }
    }
}
