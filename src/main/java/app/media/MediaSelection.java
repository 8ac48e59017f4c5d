/*
 * Pairs a selected flag with MediaItem entries; the empty constructor leaves items null and
 * selected false.
 */
package app.media;

import java.util.ArrayList;
import java.util.List;

public final class MediaSelection {

    public boolean selected;
    
    public List<MediaItem> items;

    public MediaSelection(boolean selected, ArrayList<MediaItem> items) {
        this.selected = selected;
        this.items = items;
    }

    public MediaSelection() {
    }
}
