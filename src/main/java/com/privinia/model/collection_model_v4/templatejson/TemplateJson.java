/*
 * Holds the serialized shape of a template: five single Backgrounds parts and two Backgrounds
 * lists, each written under the JSON key named in its @SerializedName. CreateTemplateJson.create
 * fills it, and removeNullValues deletes the keys of members left null by name. Those key strings
 * must therefore stay in step with the ones that method removes.
 */
package com.privinia.model.collection_model_v4.templatejson;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemplateJson {

    @SerializedName("backgrounds")
    private Backgrounds backgrounds;
    @SerializedName("quotes")
    private Backgrounds quotes;
    @SerializedName("blend")
    private Backgrounds blend;
    @SerializedName("frames")
    private Backgrounds frames;
    /**
     * When filled by create, holds the lead sticker followed by the sticker list entries, in that
     * order.
     */
    @SerializedName("stickers")
    private List<Backgrounds> stickers;
    /**
     * Each entry carries only quote text in quote_content; its other fields are null or 0.
     */
    @SerializedName("textList")
    private List<Backgrounds> textList;
    @SerializedName("foreground")
    private Backgrounds foreground;


    public Backgrounds getBackgrounds() {
        return backgrounds;
    }

    public Backgrounds getBlend() {
        return blend;
    }

    public Backgrounds getForeground() {
        return foreground;
    }

    public Backgrounds getFrames() {
        return frames;
    }

    public Backgrounds getQuotes() {
        return quotes;
    }

    public List<Backgrounds> getStickers() {
        return stickers;
    }

    public List<Backgrounds> getTextList() {
        return textList;
    }

    public void setBackgrounds(Backgrounds backgrounds) {
        this.backgrounds = backgrounds;
    }

    public void setBlend(Backgrounds blend) {
        this.blend = blend;
    }

    public void setForeground(Backgrounds foreground) {
        this.foreground = foreground;
    }

    public void setFrames(Backgrounds frames) {
        this.frames = frames;
    }

    public void setQuotes(Backgrounds quotes) {
        this.quotes = quotes;
    }

    public void setStickers(List<Backgrounds> stickers) {
        this.stickers = stickers;
    }

    public void setTextList(List<Backgrounds> textList) {
        this.textList = textList;
    }


}
