/*
 * Groups five nested objects from the collection_model_v4 package: backgrounds, blend, foreground,
 * frames and quotes. Gson fills each one from the matching JSON key, and plain getters and setters
 * expose them. Each field holds one instance of its type rather than a List, and an absent key
 * leaves that field null. The class has no Parcel support of its own.
 */
package com.privinia.model.combo_posts_model;

import com.privinia.model.collection_model_v4.Backgrounds;
import com.privinia.model.collection_model_v4.Blend;
import com.privinia.model.collection_model_v4.Foreground;
import com.privinia.model.collection_model_v4.Frames;
import com.privinia.model.collection_model_v4.Quotes;

import com.google.gson.annotations.SerializedName;

public class WowfieBannerDatum {

    @SerializedName("backgrounds")
    private Backgrounds backgrounds;

    @SerializedName("blend")
    private Blend blend;

    @SerializedName("foreground")
    private Foreground foreground;

    @SerializedName("frames")
    private Frames frames;

    @SerializedName("quotes")
    private Quotes quotes;

    public Backgrounds getBackgrounds() {
        return backgrounds;
    }

    public void setBackgrounds(Backgrounds backgrounds) {
        this.backgrounds = backgrounds;
    }

    public Blend getBlend() {
        return blend;
    }

    public void setBlend(Blend blend) {
        this.blend = blend;
    }

    public Foreground getForeground() {
        return foreground;
    }

    public void setForeground(Foreground foreground) {
        this.foreground = foreground;
    }

    public Frames getFrames() {
        return frames;
    }

    public void setFrames(Frames frames) {
        this.frames = frames;
    }

    public Quotes getQuotes() {
        return quotes;
    }

    public void setQuotes(Quotes quotes) {
        this.quotes = quotes;
    }

}
