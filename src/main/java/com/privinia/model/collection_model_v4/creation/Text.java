/*
 * A mutable value holder with only the implicit no-argument constructor, so every field starts at
 * 0, false or null; setters fill it, and getText is its one getter.
 */
package com.privinia.model.collection_model_v4.creation;

import java.io.Serializable;

/**
 * A text placed on a design: its words, look (bold, colour, font, mode, alignment), position,
 * rotation and scale.
 */
public class Text implements Serializable {

    private String text;
    private float x;
    private float y;
    private float rotation;
    private float scale;
    private boolean bold;
    /**
     * The colour is kept as the String it was given, with no parsing or check, while textFont,
     * mode and align are int codes stored unchecked.
     */
    private String color;
    private int textFont;
    private int mode;
    private int align;

    public String getText() {
        return text;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setTextFont(int textFont) {
        this.textFont = textFont;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAlign(int align) {
        this.align = align;
    }
}
