/*
 * Holds one slot's state as a mutable bean: the editor writes it through setters and reads it back
 * through getters, and every field starts at Java's default (0, 0f, false or null) until it is
 * set. There are two ways to copy it, clone and the copy constructor. Every field is a primitive
 * or an immutable String, so either way gives a copy that shares nothing mutable with its source.
 * Implementing Serializable lets a slot be written with Java serialization.
 */
package com.privinia.model.collection_model_v4.creation;

import java.io.Serializable;

/**
 * One photo slot of a design in the editor: where it sits and its size in the view, the face and
 * custom crop bounds found in the picked image, its look (blur, alpha, fade, crop, rotation, flip) and the paths
 * of the original and cut-out images (L and XL sizes). Field names are the JSON keys.
 */
public class Photos implements Serializable, Cloneable {

    /** A field-by-field copy, so that the editor can submit its photos without changing them. */
    @Override
    public Photos clone() {
        // Object.clone copies each field's value, which is enough for an independent copy only
        // because no field holds a mutable object; a later field of a mutable type would be shared
        // between copies.
        try {
            return (Photos) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen while the class implements Cloneable, so reaching it means that
            // contract was broken, and it fails loudly instead of returning null.
            throw new AssertionError(e);
        }
    }

    /**
     * Position of the slot in the editor view, kept as floats.
     */
    private float x;
    private float y;
    /**
     * View size is kept apart from width and height below; nothing here ties the two pairs
     * together or checks that they agree.
     */
    private int viewWidth;
    private int viewHeight;
    private int width;
    private int height;
    /**
     * Bounds are four separate ints rather than a rect object, so copying them copies only values;
     * no check keeps left below right or top below bottom.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;
    /**
     * Custom crop bounds are stored independently of the face bounds; neither set is derived from
     * the other here.
     */
    private int customLeft;
    private int customTop;
    private int customRight;
    private int customBottom;
    /**
     * Face bounds stay at 0 until set, so a slot without a face reads as an empty box at the
     * origin unless faceDetected is checked.
     */
    private int faceLeft;
    private int faceTop;
    private int faceRight;
    private int faceBottom;
    /**
     * Look values are stored as given with no range check; for example, setBlur(-5) keeps -5.
     */
    private int blur;
    private int max;
    private int alpha;
    /**
     * With the no-argument constructor scale starts at 0f, not 1f, so a caller that never calls
     * setScale gets a zero scale.
     */
    private float rotation;
    private float scale;
    /**
     * Booleans start false, so a fresh slot is unflipped, has no detected face, does not use the
     * original and is not from the create tab until set.
     */
    private boolean flip;
    private boolean faceDetected;
    private boolean useOriginal;
    private boolean fromCreateTab;
    /**
     * Image paths are null until set.
     */
    private String cutoutL;
    private String cutoutXL;
    private String originalL;
    private String originalXL;
    /**
     * Stored as ints and set through setters; this class has no getters for them.
     */
    private int isCutouturl;
    private int isOriginalurl;
    private int crop;
    private int fade;

    /**
     * Leaves every field at its default; callers fill it in through setters.
     */
    public Photos() {
    }

    /** Copy of another slot. */
    public Photos(Photos other) {
        // Copies each of the 35 fields by hand, so a new field must be added here too, whereas
        // clone picks it up with no change.
        this.x = other.x;
        this.y = other.y;
        this.viewWidth = other.viewWidth;
        this.viewHeight = other.viewHeight;
        this.width = other.width;
        this.height = other.height;
        this.left = other.left;
        this.top = other.top;
        this.right = other.right;
        this.bottom = other.bottom;
        this.customLeft = other.customLeft;
        this.customTop = other.customTop;
        this.customRight = other.customRight;
        this.customBottom = other.customBottom;
        this.faceLeft = other.faceLeft;
        this.faceTop = other.faceTop;
        this.faceRight = other.faceRight;
        this.faceBottom = other.faceBottom;
        this.blur = other.blur;
        this.max = other.max;
        this.alpha = other.alpha;
        this.rotation = other.rotation;
        this.scale = other.scale;
        this.flip = other.flip;
        this.faceDetected = other.faceDetected;
        this.useOriginal = other.useOriginal;
        this.fromCreateTab = other.fromCreateTab;
        this.cutoutL = other.cutoutL;
        this.cutoutXL = other.cutoutXL;
        this.originalL = other.originalL;
        this.originalXL = other.originalXL;
        this.isCutouturl = other.isCutouturl;
        this.isOriginalurl = other.isOriginalurl;
        this.crop = other.crop;
        this.fade = other.fade;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    /**
     * Setters only assign; they neither validate nor update related fields, so moving left past
     * right, for instance, is accepted.
     */
    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getCustomLeft() {
        return customLeft;
    }

    public void setCustomLeft(int customLeft) {
        this.customLeft = customLeft;
    }

    public int getCustomTop() {
        return customTop;
    }

    public void setCustomTop(int customTop) {
        this.customTop = customTop;
    }

    public int getCustomRight() {
        return customRight;
    }

    public void setCustomRight(int customRight) {
        this.customRight = customRight;
    }

    public int getCustomBottom() {
        return customBottom;
    }

    public void setCustomBottom(int customBottom) {
        this.customBottom = customBottom;
    }

    /**
     * Setting face bounds does not set faceDetected; callers must call setFaceDetected themselves
     * for the flag to match.
     */
    public void setFaceLeft(int faceLeft) {
        this.faceLeft = faceLeft;
    }

    public void setFaceTop(int faceTop) {
        this.faceTop = faceTop;
    }

    public void setFaceRight(int faceRight) {
        this.faceRight = faceRight;
    }

    public void setFaceBottom(int faceBottom) {
        this.faceBottom = faceBottom;
    }

    public int getBlur() {
        return blur;
    }

    public void setBlur(int blur) {
        this.blur = blur;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getAlpha() {
        return alpha;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public boolean isFlip() {
        return flip;
    }

    public boolean isFaceDetected() {
        return faceDetected;
    }

    public boolean isUseOriginal() {
        return useOriginal;
    }

    public void setUseOriginal(boolean useOriginal) {
        this.useOriginal = useOriginal;
    }

    public boolean isFromCreateTab() {
        return fromCreateTab;
    }

    public void setFromCreateTab(boolean fromCreateTab) {
        this.fromCreateTab = fromCreateTab;
    }

    public String getCutoutL() {
        return cutoutL;
    }

    public void setCutoutL(String cutoutL) {
        this.cutoutL = cutoutL;
    }

    public String getCutoutXL() {
        return cutoutXL;
    }

    public void setCutoutXL(String cutoutXL) {
        this.cutoutXL = cutoutXL;
    }

    public String getOriginalL() {
        return originalL;
    }

    public void setOriginalL(String originalL) {
        this.originalL = originalL;
    }

    public String getOriginalXL() {
        return originalXL;
    }

    public void setOriginalXL(String originalXL) {
        this.originalXL = originalXL;
    }

    public void setIsCutouturl(int isCutouturl) {
        this.isCutouturl = isCutouturl;
    }

    public void setIsOriginalurl(int isOriginalurl) {
        this.isOriginalurl = isOriginalurl;
    }

    public int getFaceLeft() {
        return faceLeft;
    }

    public int getFaceTop() {
        return faceTop;
    }

    public int getFaceRight() {
        return faceRight;
    }

    public int getFaceBottom() {
        return faceBottom;
    }

    public int getCrop() {
        return crop;
    }

    public int getFade() {
        return fade;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setCrop(int crop) {
        this.crop = crop;
    }

    public void setFade(int fade) {
        this.fade = fade;
    }

    public void setFaceDetected(boolean faceDetected) {
        this.faceDetected = faceDetected;
    }

    public void setFlip(boolean flip) {
        this.flip = flip;
    }
}
