// Stand-in for the Giphy SDK (plain stand-in: there is no Giphy server here): the renditions of a media item.
package com.giphy.sdk.core.models;

public class Images {

    private final Image original;
    private final Image downsized;

    public Images(Image original, Image downsized) {
        this.original = original;
        this.downsized = downsized;
    }

    public Image getOriginal() {
        return original;
    }

    public Image getDownsized() {
        return downsized;
    }
}
