// Stand-in for the Giphy SDK (the picker lists GIF files of this machine): one rendition of a media item.
package com.giphy.sdk.core.models;

public class Image {

    private final String gifUrl;

    public Image(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }
}
