package app.listeners;

import com.privinia.model.combo_posts_model.PostDatum;

/**
 * One slide of a post's before/after image slider: its caption, the image address, the post it
 * belongs to, the analytics screen and sub-tab, and the adapter instance ("comboviewmode" when the
 * slider already sits in the post viewer, where a tap opens nothing).
 */
public final class SliderImageItem {
    public final String description;
    public final String image;
    public final PostDatum post;
    public final String eventScreen;
    public final String eventSubtab;
    public final String viewMode;

    public SliderImageItem(String description, String image, PostDatum post, String eventScreen, String eventSubtab, String viewMode) {
        this.description = description;
        this.image = image;
        this.post = post;
        this.eventScreen = eventScreen;
        this.eventSubtab = eventSubtab;
        this.viewMode = viewMode;
    }
}
