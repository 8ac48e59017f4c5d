/*
 * Holds one raw entry as Gson builds it from a JSON object, with each field bound to its key by
 * @SerializedName. The fields cover a source photo path, a caption, a color palette, a combo post
 * id, and the original author's id, names, picture path, points and follow flag. The getters and
 * setters only read or store the field, so null means the key was absent, and no value is checked.
 */
package com.privinia.model.view_mode_model;

import com.google.gson.annotations.SerializedName;

public class RawResultDatum {

    @SerializedName("color_palette_original")
    private String colorPaletteOriginal;
    /**
     * PostData also maps the combo_post_id key to an Integer field, so the two types carry the
     * same id in the same form.
     */
    @SerializedName("combo_post_id")
    private Integer comboPostId;
    /**
     * A numeric flag stored as received; no range is checked.
     */
    @SerializedName("is_quote")
    private Integer isQuote;
    @SerializedName("Is_user_follow")
    private Integer isUserFollow;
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
     * An Integer here, while ResultData maps the same key to a String. Code that moves values
     * between the two types must convert them.
     */
    @SerializedName("original_user_points")
    private Integer originalUserPoints;

    public String getColorPaletteOriginal() {
        return colorPaletteOriginal;
    }

    public void setColorPaletteOriginal(String colorPaletteOriginal) {
        this.colorPaletteOriginal = colorPaletteOriginal;
    }

    public Integer getComboPostId() {
        return comboPostId;
    }

    public void setComboPostId(Integer comboPostId) {
        this.comboPostId = comboPostId;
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

    public Integer getOriginalUserPoints() {
        return originalUserPoints;
    }

    public void setOriginalUserPoints(Integer originalUserPoints) {
        this.originalUserPoints = originalUserPoints;
    }

}
