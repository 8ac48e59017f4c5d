/*
 * Holds one result entry built from JSON by Gson. It carries the original author's details and
 * source photo fields, a few numeric flags, and a nested list of PostData for the posts attached
 * to that entry. Every field is private, with a getter and setter that pass the reference through
 * unchanged. Nested posts are reached through getPostData and then each PostData's own getters.
 */
package com.privinia.model.view_mode_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultData {

    @SerializedName("color_palette_original")
    private String colorPaletteOriginal;
    @SerializedName("is_quote")
    private Integer isQuote;
    @SerializedName("Is_user_follow")
    private Integer isUserFollow;
    /**
     * An Integer code taken as the server sends it; this class defines none of the values it can
     * take.
     */
    @SerializedName("occasion_type")
    private Integer occasionType;
    @SerializedName("original_raw_photo_path")
    private String originalRawPhotoPath;
    @SerializedName("original_user_caption")
    private String originalUserCaption;
    @SerializedName("original_user_dp_path")
    private String originalUserDpPath;
    @SerializedName("original_user_full_name")
    private String originalUserFullName;
    @SerializedName("original_user_id")
    private Integer originalUserId;
    @SerializedName("original_user_name")
    private String originalUserName;
    /**
     * Points arrive as a String here, while RawResultDatum keeps original_user_points as an
     * Integer, so parse the value before comparing or adding.
     */
    @SerializedName("original_user_points")
    private String originalUserPoints;
    /**
     * A numeric flag like isQuote; it stays null when the key is missing.
     */
    @SerializedName("original_user_praise_flag")
    private Integer originalUserPraiseFlag;
    /**
     * Null rather than an empty list when post_data is missing, so loops over getPostData need a
     * null check first.
     */
    @SerializedName("post_data")
    private List<PostData> postData = null;

    public String getColorPaletteOriginal() {
        return colorPaletteOriginal;
    }

    public void setColorPaletteOriginal(String colorPaletteOriginal) {
        this.colorPaletteOriginal = colorPaletteOriginal;
    }

    public Integer getIsQuote() {
        return isQuote;
    }

    public void setIsQuote(Integer isQuote) {
        this.isQuote = isQuote;
    }

    public Integer getIsUserFollow() {
        return isUserFollow;
    }

    public void setIsUserFollow(Integer isUserFollow) {
        this.isUserFollow = isUserFollow;
    }

    public Integer getOccasionType() {
        return occasionType;
    }

    public void setOccasionType(Integer occasionType) {
        this.occasionType = occasionType;
    }

    public String getOriginalRawPhotoPath() {
        return originalRawPhotoPath;
    }

    public void setOriginalRawPhotoPath(String originalRawPhotoPath) {
        this.originalRawPhotoPath = originalRawPhotoPath;
    }

    public String getOriginalUserCaption() {
        return originalUserCaption;
    }

    public void setOriginalUserCaption(String originalUserCaption) {
        this.originalUserCaption = originalUserCaption;
    }

    public String getOriginalUserDpPath() {
        return originalUserDpPath;
    }

    public void setOriginalUserDpPath(String originalUserDpPath) {
        this.originalUserDpPath = originalUserDpPath;
    }

    public String getOriginalUserFullName() {
        return originalUserFullName;
    }

    public void setOriginalUserFullName(String originalUserFullName) {
        this.originalUserFullName = originalUserFullName;
    }

    public Integer getOriginalUserId() {
        return originalUserId;
    }

    public void setOriginalUserId(Integer originalUserId) {
        this.originalUserId = originalUserId;
    }

    public String getOriginalUserName() {
        return originalUserName;
    }

    public void setOriginalUserName(String originalUserName) {
        this.originalUserName = originalUserName;
    }

    public String getOriginalUserPoints() {
        return originalUserPoints;
    }

    public void setOriginalUserPoints(String originalUserPoints) {
        this.originalUserPoints = originalUserPoints;
    }

    public Integer getOriginalUserPraiseFlag() {
        return originalUserPraiseFlag;
    }

    public void setOriginalUserPraiseFlag(Integer originalUserPraiseFlag) {
        this.originalUserPraiseFlag = originalUserPraiseFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<PostData> getPostData() {
        return postData;
    }

    public void setPostData(List<PostData> postData) {
        this.postData = postData;
    }

}
