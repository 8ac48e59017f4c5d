/*
 * Holds one feed entry that Gson reads from JSON: the posting user's name, id and photo paths, the
 * post key, integer flags, date strings, a cursor and nested banner objects. Annotated fields take
 * their values from the matching JSON keys. The four unannotated booleans are matched only under
 * Gson's default naming, by their Java field names, so they keep their defaults unless set through
 * the setters. The three banner fields nest SpreadHappinessData types, and each of those holds its
 * own PostData list, so one entry can carry a whole sub-feed.
 */
package com.privinia.model.spreadhappiness_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostData implements Serializable {

    /**
     * Public, and also reached through isShowHeader() and setShowHeader(); all three read or write
     * this one field.
     */
    public boolean isShowHeader;
    @SerializedName("original_user_name")
    public String original_user_name;
    @SerializedName("original_user_id")
    public int original_user_id;
    @SerializedName("original_user_full_name")
    public String original_user_full_name;
    @SerializedName("original_user_dp_path")
    public String original_user_dp_path;
    /**
     * Private, unlike the neighbouring name and path fields, so outside code reads the cutout
     * paths and the sized raw paths only through their getters.
     */
    @SerializedName("original_cutout_photo_path_xl")
    private String originalUserCutoutPhotoPathXL;
    @SerializedName("original_cutout_photo_path_l")
    private String originalUserCutoutPhotoPathL;
    /**
     * The unsized raw path is public and has no accessor, while the XL and L variants below are
     * private with getters and setters.
     */
    @SerializedName("original_raw_photo_path")
    public String original_raw_photo_path;
    @SerializedName("original_raw_photo_path_xl")
    private String originalUserRawPhotoPathXL;
    @SerializedName("original_raw_photo_path_l")
    private String originalUserRawPhotoPathL;

    private boolean showNativeAd;

    private boolean showBanner;

    @SerializedName("combo_post_id")
    private int comboPostId;

    /**
     * The post key is a String even though the user id is an int, so compare post keys with
     * equals, not ==.
     */
    @SerializedName("post_id_pk")
    public String post_id_pk;

    /**
     * The explicit false matches the primitive default, and the implicit no-arg constructor keeps
     * it false when no matching key arrives.
     */
    public boolean isShowAddRequest = false;

    /**
     * The key is spelled is_occassion and must match that spelling exactly; a missing key leaves
     * 0.
     */
    @SerializedName("is_occassion")
    public int is_occassion ;

    @SerializedName("is_new")
    public int is_new;

    /**
     * Date and time values are kept as raw strings; nothing here parses or checks them.
     */
    @SerializedName("occassion_date")
    public String occassion_date;

    @SerializedName("occasion_url")
    public String occasion_url;

    @SerializedName("request_datetime")
    public String request_datetime;

    /**
     * The count arrives as text, so parse it before any arithmetic.
     */
    @SerializedName("creation_count")
    public String creation_count;

    @SerializedName("report_flag")
    public int report_flag;

    @SerializedName("report_type")
    public int report_type;

    /**
     * This per-entry cursor is separate from the cursor on SpreadHappinessData and on each banner.
     */
    @SerializedName("next_cursor")
    public String next_cursor;

    /**
     * The initialiser keeps 0 when the key is absent, the same as the primitive default.
     */
    @SerializedName("first_of_occasion_tab")
    public int first_of_occasion_tab = 0;

    /**
     * Null when the key is absent; otherwise it holds its own post list and next_cursor.
     */
    @SerializedName("following_banner")
    public SpreadHappinessData.FollowingBanner following_banner;

    @SerializedName("occasion_banner")
    public SpreadHappinessData.OccasionBanner occasion_banner;

    @SerializedName("new_user_banner")
    public SpreadHappinessData.NewUserBanner newuser_Banner;

    public int getComboPostId() {
        return comboPostId;
    }

    public void setComboPostId(int comboPostId) {
        this.comboPostId = comboPostId;
    }

    /**
     * Accessor for the public isShowHeader field of the same name.
     */
    public boolean isShowHeader() {
        return isShowHeader;
    }

    public void setShowHeader(boolean showHeader) {
        isShowHeader = showHeader;
    }

    public boolean isShowNativeAd() {
        return showNativeAd;
    }

    public void setShowNativeAd(boolean showNativeAd) {
        this.showNativeAd = showNativeAd;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    public String getOriginal_user_name() {
        return original_user_name;
    }

    public void setOriginal_user_name(String original_user_name) {
        this.original_user_name = original_user_name;
    }

    public int getOriginal_user_id() {
        return original_user_id;
    }

    public void setOriginal_user_id(int original_user_id) {
        this.original_user_id = original_user_id;
    }

    public String getOriginal_user_full_name() {
        return original_user_full_name;
    }

    public void setOriginal_user_full_name(String original_user_full_name) {
        this.original_user_full_name = original_user_full_name;
    }

    public String getOriginalUserCutoutPhotoPathXL() {
        return originalUserCutoutPhotoPathXL;
    }

    public void setOriginalUserCutoutPhotoPathXL(String originalUserCutoutPhotoPathXL) {
        this.originalUserCutoutPhotoPathXL = originalUserCutoutPhotoPathXL;
    }

    public String getOriginalUserCutoutPhotoPathL() {
        return originalUserCutoutPhotoPathL;
    }

    public void setOriginalUserCutoutPhotoPathL(String originalUserCutoutPhotoPathL) {
        this.originalUserCutoutPhotoPathL = originalUserCutoutPhotoPathL;
    }

    public String getOriginalUserRawPhotoPathXL() {
        return originalUserRawPhotoPathXL;
    }

    public void setOriginalUserRawPhotoPathXL(String originalUserRawPhotoPathXL) {
        this.originalUserRawPhotoPathXL = originalUserRawPhotoPathXL;
    }

    public String getOriginalUserRawPhotoPathL() {
        return originalUserRawPhotoPathL;
    }

    public void setOriginalUserRawPhotoPathL(String originalUserRawPhotoPathL) {
        this.originalUserRawPhotoPathL = originalUserRawPhotoPathL;
    }
    public String getPost_id_pk() {
        return post_id_pk;
    }

    public void setPost_id_pk(String post_id_pk) {
        this.post_id_pk = post_id_pk;
    }

    public boolean isShowAddRequest() {
        return isShowAddRequest;
    }

    public void setShowAddRequest(boolean showAddRequest) {
        isShowAddRequest = showAddRequest;
    }
}
