// Stand-in for the Giphy SDK (the picker lists GIF files of this machine): the renditions of a media item; a
// file's one rendition is the file itself.
package com.giphy.sdk.core.models;

public class Images {

    private final Image downsized;

    public Images(Image downsized) {
        this.downsized = downsized;
    }

    public Image getDownsized() {
        return downsized;
    }
}
