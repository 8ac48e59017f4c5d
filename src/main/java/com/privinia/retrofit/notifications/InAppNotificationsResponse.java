/*
 * Shape of the reply to InAppNotificationsRequest.getInAppData: a page number plus a list of
 * NotifDatum entries. Gson fills each field from the JSON key named in its @SerializedName, not
 * from the Java field name, so renaming a field never changes the key it binds to. Every field is
 * a String or a wrapper type, so a key absent from the reply leaves null rather than zero.
 * Unboxing a null Integer into an int throws NullPointerException, so callers must check before
 * using any Integer getter as a number.
 */
package com.privinia.retrofit.notifications;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InAppNotificationsResponse {

    /**
     * Starts null and stays null when the reply has no notif_data key, so callers cannot assume an
     * empty list. A JSON [] gives an empty list instead.
     */
    @SerializedName("notif_data")
    private List<NotifDatum> notifData = null;
    /**
     * Integer rather than int, so a missing page_no is visible as null instead of reading as page
     * 0.
     */
    @SerializedName("page_no")
    private Integer pageNo;

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through it changes
     * this response.
     */
    public List<NotifDatum> getNotifData() {
        return notifData;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    /**
     * Keeps the caller's list reference as given, null included.
     */
    public void setNotifData(List<NotifDatum> notifData) {
        this.notifData = notifData;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing response, as in
     * response.new NotifDatum(). It has only the implicit no-argument constructor, and every field
     * is set through setters or by Gson.
     */
    public class NotifDatum {

        @SerializedName("added_datetime")
        private String addedDatetime;
        @SerializedName("combo_post_id")
        private Integer comboPostId;
        /**
         * The key is spelled coment_id, with one m, while the field and its accessors say comment.
         * Changing the string to match the field name would stop the value from binding.
         */
        @SerializedName("coment_id")
        private Integer commentId;
        @SerializedName("comment_info")
        private String commentInfo;
        /**
         * Read as a String, unlike notifFlag below, which binds the separate key notif_flag as an
         * Integer.
         */
        @SerializedName("flag")
        private String flag;
        @SerializedName("id")
        private Integer id;
        @SerializedName("img_path")
        private String imgPath;
        /**
         * The field name differs from the string "body", so renaming garneVelStatement leaves
         * the string unchanged. message below is a separate value.
         */
        @SerializedName("body")
        private String garneVelStatement;
        @SerializedName("message")
        private String message;
        @SerializedName("more_count")
        private Integer moreCount;
        @SerializedName("notif_flag")
        private Integer notifFlag;
        @SerializedName("notif_type")
        private Integer notifType;
        /**
         * The key occ_url stays fixed while the field and both accessors use the spelling
         * occassionUrl. A rename has to change all three together but must leave the key alone.
         */
        @SerializedName("occ_url")
        private String occassionUrl;
        @SerializedName("points")
        private Integer points;
        @SerializedName("post_id")
        private Integer postId;
        /**
         * post_id and post_id_pk are separate keys, each with its own field. Neither is derived
         * from the other, so one can be null while the other is set.
         */
        @SerializedName("post_id_pk")
        private Integer postIdPk;
        /**
         * The key original_user_account_id differs from the field name. A search by the key will
         * not find the field.
         */
        @SerializedName("original_user_account_id")
        private Integer postOriginalUserAccountIdFk;
        @SerializedName("post_type")
        private Integer postType;
        @SerializedName("user_account_id_fk")
        private Integer postUserAccountIdFk;
        /**
         * Fields ending in 1 and 2 come in pairs, each read from its own key. Nothing here links a
         * pair, so either member can be null on its own.
         */
        @SerializedName("profile_dp1")
        private String profileDp1;
        @SerializedName("profile_dp2")
        private String profileDp2;
        @SerializedName("profile_name1")
        private String profileName1;
        @SerializedName("profile_name2")
        private String profileName2;
        @SerializedName("sender_profile_id1")
        private Integer senderProfileId1;
        @SerializedName("sender_profile_id2")
        private Integer senderProfileId2;
        /**
         * time and added_datetime stay raw strings. No date parsing or time zone handling happens
         * in this class.
         */
        @SerializedName("time")
        private String time;
        @SerializedName("title")
        private String title;
        /**
         * user_pt feeds userPoints, a value separate from points above, which reads the key
         * points.
         */
        @SerializedName("user_pt")
        private Integer userPoints;
        @SerializedName("user_slug_url1")
        private String userSlugUrl1;
        @SerializedName("user_slug_url2")
        private String userSlugUrl2;
        @SerializedName("view_url")
        private String viewUrl;

        /**
         * Every getter below returns its field as stored, with no copy, parse or default. A null
         * from a missing key reaches the caller unchanged.
         */
        public String getAddedDatetime() {
            return addedDatetime;
        }

        public Integer getComboPostId() {
            return comboPostId;
        }

        public Integer getCommentId() {
            return commentId;
        }

        public String getCommentInfo() {
            return commentInfo;
        }

        public String getFlag() {
            return flag;
        }

        public Integer getId() {
            return id;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getGarneVelStatement() {
            return garneVelStatement;
        }

        public String getMessage() {
            return message;
        }

        public Integer getMoreCount() {
            return moreCount;
        }

        public Integer getNotifFlag() {
            return notifFlag;
        }

        public Integer getNotifType() {
            return notifType;
        }

        public String getOccassionUrl() {
            return occassionUrl;
        }

        public Integer getPoints() {
            return points;
        }

        public Integer getPostId() {
            return postId;
        }

        public Integer getPostIdPk() {
            return postIdPk;
        }

        public Integer getPostOriginalUserAccountIdFk() {
            return postOriginalUserAccountIdFk;
        }

        public Integer getPostType() {
            return postType;
        }

        public Integer getPostUserAccountIdFk() {
            return postUserAccountIdFk;
        }

        public String getProfileDp1() {
            return profileDp1;
        }

        public String getProfileDp2() {
            return profileDp2;
        }

        public String getProfileName1() {
            return profileName1;
        }

        public String getProfileName2() {
            return profileName2;
        }

        public Integer getSenderProfileId1() {
            return senderProfileId1;
        }

        public Integer getSenderProfileId2() {
            return senderProfileId2;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public Integer getUserPoints() {
            return userPoints;
        }

        public String getUserSlugUrl1() {
            return userSlugUrl1;
        }

        public String getUserSlugUrl2() {
            return userSlugUrl2;
        }

        public String getViewUrl() {
            return viewUrl;
        }

        /**
         * Every setter below stores the given value, null included, with no check.
         */
        public void setAddedDatetime(String addedDatetime) {
            this.addedDatetime = addedDatetime;
        }

        public void setComboPostId(Integer comboPostId) {
            this.comboPostId = comboPostId;
        }

        public void setCommentId(Integer commentId) {
            this.commentId = commentId;
        }

        public void setCommentInfo(String commentInfo) {
            this.commentInfo = commentInfo;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setGarneVelStatement(String garneVelStatement) {
            this.garneVelStatement = garneVelStatement;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMoreCount(Integer moreCount) {
            this.moreCount = moreCount;
        }

        public void setNotifFlag(Integer notifFlag) {
            this.notifFlag = notifFlag;
        }

        public void setNotifType(Integer notifType) {
            this.notifType = notifType;
        }

        public void setOccassionUrl(String occassionUrl) {
            this.occassionUrl = occassionUrl;
        }

        public void setPoints(Integer points) {
            this.points = points;
        }

        public void setPostId(Integer postId) {
            this.postId = postId;
        }

        public void setPostIdPk(Integer postIdPk) {
            this.postIdPk = postIdPk;
        }

        public void setPostOriginalUserAccountIdFk(Integer postOriginalUserAccountIdFk) {
            this.postOriginalUserAccountIdFk = postOriginalUserAccountIdFk;
        }

        public void setPostType(Integer postType) {
            this.postType = postType;
        }

        public void setPostUserAccountIdFk(Integer postUserAccountIdFk) {
            this.postUserAccountIdFk = postUserAccountIdFk;
        }

        public void setProfileDp1(String profileDp1) {
            this.profileDp1 = profileDp1;
        }

        public void setProfileDp2(String profileDp2) {
            this.profileDp2 = profileDp2;
        }

        public void setProfileName1(String profileName1) {
            this.profileName1 = profileName1;
        }

        public void setProfileName2(String profileName2) {
            this.profileName2 = profileName2;
        }

        public void setSenderProfileId1(Integer senderProfileId1) {
            this.senderProfileId1 = senderProfileId1;
        }

        public void setSenderProfileId2(Integer senderProfileId2) {
            this.senderProfileId2 = senderProfileId2;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserPoints(Integer userPoints) {
            this.userPoints = userPoints;
        }

        public void setUserSlugUrl1(String userSlugUrl1) {
            this.userSlugUrl1 = userSlugUrl1;
        }

        public void setUserSlugUrl2(String userSlugUrl2) {
            this.userSlugUrl2 = userSlugUrl2;
        }

        public void setViewUrl(String viewUrl) {
            this.viewUrl = viewUrl;
        }

    }
}
