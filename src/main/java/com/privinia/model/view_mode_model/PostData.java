/*
 * Holds one post as Gson builds it from a JSON object, with each private field bound to the key in
 * its @SerializedName. Each field has a getter and setter that return or store the reference with
 * no checks. The record carries counters, author details, up to two inline comments flattened into
 * comment1 and comment2 groups, tag entries as TagDatum, and several payloads kept as raw strings.
 * Numeric fields are boxed Integer, so a key missing from the response leaves null rather than 0,
 * and any caller that unboxes them must check first.
 */
package com.privinia.model.view_mode_model;

import com.privinia.model.user_profile_model.UserComment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostData {

    @SerializedName("activity_count")
    private Integer activityCount;
    @SerializedName("color_palette")
    private String colorPalette;
    @SerializedName("combo_post_id")
    private Integer comboPostId;
    /**
     * The first comment arrives both as a nested UserComment object and as the flat comment1_*
     * keys below. Gson fills these from separate keys, so the object can be set while the flat
     * fields are null, or the other way round.
     */
    @SerializedName("comment1")
    private UserComment comment1;
    @SerializedName("comment1_datetime")
    private String comment1Datetime;
    @SerializedName("comment1_likes_count")
    private Integer comment1LikesCount;
    @SerializedName("comment1_original_username")
    private String comment1OriginalUsername;
    /**
     * The field and its key share the spelling usename. Renaming the Java field is harmless, but
     * the annotation string must keep matching the server key exactly or the value is lost.
     */
    @SerializedName("comment1_usename")
    private String comment1Usename;
    @SerializedName("comment1_user_dp_path")
    private String comment1UserDpPath;
    /**
     * The second comment slot uses the same layout as the first. Because these are two fixed
     * fields, this object holds at most two inline comments, whatever commentCount reports.
     */
    @SerializedName("comment2")
    private UserComment comment2;
    @SerializedName("comment2_datetime")
    private String comment2Datetime;
    @SerializedName("comment2_likes_count")
    private Integer comment2LikesCount;
    @SerializedName("comment2_original_username")
    private String comment2OriginalUsername;
    @SerializedName("comment2_usename")
    private String comment2Usename;
    @SerializedName("comment2_user_dp_path")
    private String comment2UserDpPath;
    @SerializedName("comment_count")
    private Integer commentCount;
    /**
     * Kept as a plain String. Gson does not parse any structure inside it here, so a separate step
     * is needed to read its contents.
     */
    @SerializedName("creation_json")
    private String creationJson;
    @SerializedName("formatted_publish_datetime")
    private String formattedPublishDatetime;
    /**
     * These keys start with a capital I. Gson matches names case-sensitively, so Is_popular,
     * Is_selected and Is_user_follow must stay spelled exactly as written, or the fields stay
     * null.
     */
    @SerializedName("Is_popular")
    private Integer isPopular;
    @SerializedName("Is_selected")
    private Integer isSelected;
    @SerializedName("Is_user_follow")
    private Integer isUserFollow;
    @SerializedName("like_count")
    private Integer likeCount;
    /**
     * An Integer rather than a boolean; whatever numeric code the server sends is stored as it is.
     */
    @SerializedName("like_flag")
    private Integer likeFlag;
    @SerializedName("original_user_account_id")
    private Integer originalUserAccountId;
    /**
     * The post key is a String, while userId and originalUserAccountId are Integer, so comparisons
     * between them need a conversion.
     */
    @SerializedName("post_id_pk")
    private String postIdPk;
    @SerializedName("post_path")
    private String postPath;
    @SerializedName("publish_datetime")
    private String publishDatetime;
    @SerializedName("share_count")
    private Integer shareCount;
    /**
     * Null, not an empty list, when the response leaves out tag_data.
     */
    @SerializedName("tag_data")
    private List<TagDatum> tagData = null;
    @SerializedName("template_hash")
    private String templateHash;
    /**
     * Like creationJson, this is held as unparsed text.
     */
    @SerializedName("template_json")
    private String templateJson;
    @SerializedName("thumbnail_link")
    private String thumbnailLink;
    @SerializedName("user_dp_path")
    private String userDpPath;
    @SerializedName("user_full_name")
    private String userFullName;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_points")
    private Integer userPoints;
    /**
     * view_count is held as a String, unlike the Integer counters around it, so arithmetic or
     * sorting on views needs parsing first.
     */
    @SerializedName("view_count")
    private String viewCount;
    @SerializedName("wowfie_created_count")
    private Integer wowfieCreatedCount;

    public Integer getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(Integer activityCount) {
        this.activityCount = activityCount;
    }

    public String getColorPalette() {
        return colorPalette;
    }

    public void setColorPalette(String colorPalette) {
        this.colorPalette = colorPalette;
    }

    public Integer getComboPostId() {
        return comboPostId;
    }

    public void setComboPostId(Integer comboPostId) {
        this.comboPostId = comboPostId;
    }

    public UserComment getComment1() {
        return comment1;
    }

    public void setComment1(UserComment comment1) {
        this.comment1 = comment1;
    }

    public String getComment1Datetime() {
        return comment1Datetime;
    }

    public void setComment1Datetime(String comment1Datetime) {
        this.comment1Datetime = comment1Datetime;
    }

    public Integer getComment1LikesCount() {
        return comment1LikesCount;
    }

    public void setComment1LikesCount(Integer comment1LikesCount) {
        this.comment1LikesCount = comment1LikesCount;
    }

    public String getComment1OriginalUsername() {
        return comment1OriginalUsername;
    }

    public void setComment1OriginalUsername(String comment1OriginalUsername) {
        this.comment1OriginalUsername = comment1OriginalUsername;
    }

    public String getComment1Usename() {
        return comment1Usename;
    }

    public void setComment1Usename(String comment1Usename) {
        this.comment1Usename = comment1Usename;
    }

    public String getComment1UserDpPath() {
        return comment1UserDpPath;
    }

    public void setComment1UserDpPath(String comment1UserDpPath) {
        this.comment1UserDpPath = comment1UserDpPath;
    }

    public UserComment getComment2() {
        return comment2;
    }

    public void setComment2(UserComment comment2) {
        this.comment2 = comment2;
    }

    public String getComment2Datetime() {
        return comment2Datetime;
    }

    public void setComment2Datetime(String comment2Datetime) {
        this.comment2Datetime = comment2Datetime;
    }

    public Integer getComment2LikesCount() {
        return comment2LikesCount;
    }

    public void setComment2LikesCount(Integer comment2LikesCount) {
        this.comment2LikesCount = comment2LikesCount;
    }

    public String getComment2OriginalUsername() {
        return comment2OriginalUsername;
    }

    public void setComment2OriginalUsername(String comment2OriginalUsername) {
        this.comment2OriginalUsername = comment2OriginalUsername;
    }

    public String getComment2Usename() {
        return comment2Usename;
    }

    public void setComment2Usename(String comment2Usename) {
        this.comment2Usename = comment2Usename;
    }

    public String getComment2UserDpPath() {
        return comment2UserDpPath;
    }

    public void setComment2UserDpPath(String comment2UserDpPath) {
        this.comment2UserDpPath = comment2UserDpPath;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public String getCreationJson() {
        return creationJson;
    }

    public void setCreationJson(String creationJson) {
        this.creationJson = creationJson;
    }

    public String getFormattedPublishDatetime() {
        return formattedPublishDatetime;
    }

    public void setFormattedPublishDatetime(String formattedPublishDatetime) {
        this.formattedPublishDatetime = formattedPublishDatetime;
    }

    public Integer getIsPopular() {
        return isPopular;
    }

    public void setIsPopular(Integer isPopular) {
        this.isPopular = isPopular;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    public Integer getIsUserFollow() {
        return isUserFollow;
    }

    public void setIsUserFollow(Integer isUserFollow) {
        this.isUserFollow = isUserFollow;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(Integer likeFlag) {
        this.likeFlag = likeFlag;
    }

    public Integer getOriginalUserAccountId() {
        return originalUserAccountId;
    }

    public void setOriginalUserAccountId(Integer originalUserAccountId) {
        this.originalUserAccountId = originalUserAccountId;
    }

    public String getPostIdPk() {
        return postIdPk;
    }

    public void setPostIdPk(String postIdPk) {
        this.postIdPk = postIdPk;
    }

    public String getPostPath() {
        return postPath;
    }

    public void setPostPath(String postPath) {
        this.postPath = postPath;
    }

    public String getPublishDatetime() {
        return publishDatetime;
    }

    public void setPublishDatetime(String publishDatetime) {
        this.publishDatetime = publishDatetime;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it is seen by this object.
     */
    public List<TagDatum> getTagData() {
        return tagData;
    }

    /**
     * Replaces the reference; the list passed in is kept as it is, not copied.
     */
    public void setTagData(List<TagDatum> tagData) {
        this.tagData = tagData;
    }

    public String getTemplateHash() {
        return templateHash;
    }

    public void setTemplateHash(String templateHash) {
        this.templateHash = templateHash;
    }

    public String getTemplateJson() {
        return templateJson;
    }

    public void setTemplateJson(String templateJson) {
        this.templateJson = templateJson;
    }

    public String getThumbnailLink() {
        return thumbnailLink;
    }

    public void setThumbnailLink(String thumbnailLink) {
        this.thumbnailLink = thumbnailLink;
    }

    public String getUserDpPath() {
        return userDpPath;
    }

    public void setUserDpPath(String userDpPath) {
        this.userDpPath = userDpPath;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(Integer userPoints) {
        this.userPoints = userPoints;
    }

    public String getViewCount() {
        return viewCount;
    }

    /**
     * Accepts any string; no numeric format is enforced on the view count.
     */
    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public Integer getWowfieCreatedCount() {
        return wowfieCreatedCount;
    }

    public void setWowfieCreatedCount(Integer wowfieCreatedCount) {
        this.wowfieCreatedCount = wowfieCreatedCount;
    }

}
