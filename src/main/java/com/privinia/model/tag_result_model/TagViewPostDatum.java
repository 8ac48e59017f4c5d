/*
 * Models one post that Gson reads from JSON. It holds the original user's id, name, display photo
 * path, points, caption, and follow and praise flags, along with the raw photo path, a color
 * palette string, an occasion type, a quote flag and a nested list of PostDatum entries. Every
 * field is private and is reached only through its getter and setter pair. All numeric values are
 * boxed Integers, so a missing key leaves null, which must be checked before unboxing.
 */
package com.privinia.model.tag_result_model;

import java.util.List;

public class TagViewPostDatum {

    @com.google.gson.annotations.SerializedName("original_raw_photo_path")
    private String originalRawPhotoPath;
    /**
     * The palette is kept as one opaque string; nothing here parses it.
     */
    @com.google.gson.annotations.SerializedName("color_palette_original")
    private String colorPaletteOriginal;
    @com.google.gson.annotations.SerializedName("occasion_type")
    private Integer occasionType;
    /**
     * Boxed, so an absent user id reads as null rather than 0.
     */
    @com.google.gson.annotations.SerializedName("original_user_id")
    private Integer originalUserId;
    @com.google.gson.annotations.SerializedName("original_user_dp_path")
    private String originalUserDpPath;
    /**
     * The key starts with a capital I. Gson matches names case-sensitively, so a lowercase
     * is_user_follow key would leave this null.
     */
    @com.google.gson.annotations.SerializedName("Is_user_follow")
    private Integer isUserFollow;
    /**
     * Points arrive as a String, not a number, so parse them before comparing or adding.
     */
    @com.google.gson.annotations.SerializedName("original_user_points")
    private String originalUserPoints;
    @com.google.gson.annotations.SerializedName("original_user_full_name")
    private String originalUserFullName;
    @com.google.gson.annotations.SerializedName("original_user_name")
    private String originalUserName;
    @com.google.gson.annotations.SerializedName("is_quote")
    private Integer isQuote;
    @com.google.gson.annotations.SerializedName("original_user_praise_flag")
    private Integer originalUserPraiseFlag;
    @com.google.gson.annotations.SerializedName("original_user_caption")
    private String originalUserCaption;
    /**
     * Nested posts reuse combo_posts_model.PostDatum; the field is null, not an empty list, when
     * the key is absent.
     */
    @com.google.gson.annotations.SerializedName("post_data")
    private List<com.privinia.model.combo_posts_model.PostDatum> postData = null;

    public String getOriginalRawPhotoPath() {
        return originalRawPhotoPath;
    }

    public void setOriginalRawPhotoPath(String originalRawPhotoPath) {
        this.originalRawPhotoPath = originalRawPhotoPath;
    }

    public String getColorPaletteOriginal() {
        return colorPaletteOriginal;
    }

    public void setColorPaletteOriginal(String colorPaletteOriginal) {
        this.colorPaletteOriginal = colorPaletteOriginal;
    }

    public Integer getOccasionType() {
        return occasionType;
    }

    public void setOccasionType(Integer occasionType) {
        this.occasionType = occasionType;
    }

    public Integer getOriginalUserId() {
        return originalUserId;
    }

    public void setOriginalUserId(Integer originalUserId) {
        this.originalUserId = originalUserId;
    }

    public String getOriginalUserDpPath() {
        return originalUserDpPath;
    }

    public void setOriginalUserDpPath(String originalUserDpPath) {
        this.originalUserDpPath = originalUserDpPath;
    }

    /**
     * Returns null when the key was missing, so getIsUserFollow() == 1 then throws
     * NullPointerException; Integer.valueOf(1).equals(getIsUserFollow()) does not throw.
     */
    public Integer getIsUserFollow() {
        return isUserFollow;
    }

    public void setIsUserFollow(Integer isUserFollow) {
        this.isUserFollow = isUserFollow;
    }

    public String getOriginalUserPoints() {
        return originalUserPoints;
    }

    public void setOriginalUserPoints(String originalUserPoints) {
        this.originalUserPoints = originalUserPoints;
    }

    public String getOriginalUserFullName() {
        return originalUserFullName;
    }

    public void setOriginalUserFullName(String originalUserFullName) {
        this.originalUserFullName = originalUserFullName;
    }

    public String getOriginalUserName() {
        return originalUserName;
    }

    public void setOriginalUserName(String originalUserName) {
        this.originalUserName = originalUserName;
    }

    public Integer getIsQuote() {
        return isQuote;
    }

    public void setIsQuote(Integer isQuote) {
        this.isQuote = isQuote;
    }

    public Integer getOriginalUserPraiseFlag() {
        return originalUserPraiseFlag;
    }

    public void setOriginalUserPraiseFlag(Integer originalUserPraiseFlag) {
        this.originalUserPraiseFlag = originalUserPraiseFlag;
    }

    public String getOriginalUserCaption() {
        return originalUserCaption;
    }

    public void setOriginalUserCaption(String originalUserCaption) {
        this.originalUserCaption = originalUserCaption;
    }

    public List<com.privinia.model.combo_posts_model.PostDatum> getPostData() {
        return postData;
    }

    public void setPostData(List<com.privinia.model.combo_posts_model.PostDatum> postData) {
        this.postData = postData;
    }

}
