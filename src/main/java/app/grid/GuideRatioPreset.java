/*
 * Adds one guide at first argument 0 for the current preset. Presets 0 and 1 place it at ratio,
 * horizontal and vertical. Presets 2 to 5 place it at 1/3 or 2/3, horizontal for 2 and 3 and
 * vertical for 4 and 5. Indices outside 0 to 5 behave like preset 0.
 */
package app.grid;

import collage.GuideLine;

public final class GuideRatioPreset extends GuidePreset {

    // The main ratio used to setup the grid.
    public float ratio;

    public GuideRatioPreset(int i) {
        super(i);
        // Defaults to the midpoint. Because the field is public and non-final, later changes
        // affect only presets 0, 1 and the fallback.
        this.ratio = 0.5f;
    }

    @Override
    public int getPresetCount() {
        return 6;
    }

    @Override
    public void applyGuides() {
        int i = this.presetIndex;
        if (i != 0) {
            if (i == 1) {
                addGuide(0, GuideLine.Orientation.VERTICAL, this.ratio);
                return;
            } else if (i == 2) {
                addGuide(0, GuideLine.Orientation.HORIZONTAL, 1.0f / 3.0f);
                return;
            } else if (i == 3) {
                addGuide(0, GuideLine.Orientation.HORIZONTAL, 2.0f / 3.0f);
                return;
            } else if (i == 4) {
                addGuide(0, GuideLine.Orientation.VERTICAL, 1.0f / 3.0f);
                return;
            } else if (i != 5) {
                addGuide(0, GuideLine.Orientation.HORIZONTAL, this.ratio);
                return;
            } else {
                addGuide(0, GuideLine.Orientation.VERTICAL, 2.0f / 3.0f);
                return;
            }
        }
        addGuide(0, GuideLine.Orientation.HORIZONTAL, this.ratio);
    }
}
