/*
 * Picks one of six guide layouts by presetIndex and adds its guides through the inherited addGuide
 * and addEvenGuides. Presets 0 and 1 each make one addEvenGuides call with 3, horizontal and
 * vertical. Presets 2 to 5 each add a horizontal and a vertical guide at 0.5. Any other index
 * falls back to preset 0's layout.
 */
package app.grid;

import collage.GuideLine;

public final class GuidePresetCycle extends GuidePreset {
    public GuidePresetCycle(int i) {
        super(i);
    }

    @Override
    public int getPresetCount() {
        // The count of 6 matches the indices 0 to 5 handled in applyGuides.
        return 6;
    }

    @Override
    public void applyGuides() {
        int i = this.presetIndex;
        // Index 0 skips this whole branch and reaches the call at the end.
        if (i != 0) {
            if (i == 1) {
                addEvenGuides(0, 3, GuideLine.Orientation.VERTICAL);
                return;
            } else if (i == 2) {
                addGuide(0, GuideLine.Orientation.HORIZONTAL, 0.5f);
                addGuide(0, GuideLine.Orientation.VERTICAL, 0.5f);
                return;
            } else if (i == 3) {
                // Same as preset 2 except the second guide's first argument is 1, not 0.
                addGuide(0, GuideLine.Orientation.HORIZONTAL, 0.5f);
                addGuide(1, GuideLine.Orientation.VERTICAL, 0.5f);
                return;
            } else if (i == 4) {
                // Same calls as preset 2 but in reverse order, vertical first.
                addGuide(0, GuideLine.Orientation.VERTICAL, 0.5f);
                addGuide(0, GuideLine.Orientation.HORIZONTAL, 0.5f);
                return;
            } else if (i != 5) {
                addEvenGuides(0, 3, GuideLine.Orientation.HORIZONTAL);
                return;
            } else {
                addGuide(0, GuideLine.Orientation.VERTICAL, 0.5f);
                addGuide(1, GuideLine.Orientation.HORIZONTAL, 0.5f);
                return;
            }
        }
        addEvenGuides(0, 3, GuideLine.Orientation.HORIZONTAL);
    }
}
