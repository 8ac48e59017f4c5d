/*
 * Holds one page of a user's points timeline as Gson reads it from JSON. It carries a page number,
 * a datetime string, a summary of the user's profile and a list of timeline entries. Each entry
 * can carry a comment detail and a praise detail, and both use the same nested detail class. Every
 * field is bound to its JSON key by @SerializedName, so renaming a Java field keeps the mapping,
 * while changing an annotation string changes which key is read. The nested types are non-static
 * inner classes, so code that builds one by hand needs an enclosing response, as in response.new
 * UserData().
 */
package com.privinia.model.user_points_timeline_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPointsTimelineResponse {

    /**
     * Kept as the raw text of the JSON value; nothing here parses it into a date.
     */
    @SerializedName("datetime")
    private String datetime;
    /**
     * An int, so a response without page_number leaves it at 0 rather than null.
     */
    @SerializedName("page_number")
    private int pageNumber;
    @SerializedName("user_data")
    private UserData userData;
    /**
     * Null when the key is absent from the JSON; otherwise the entries keep the order of the JSON
     * array.
     */
    @SerializedName("user_points_timeline_data")
    private List<UserPointsTimelineData> userPointsTimelineData;

    public String getDatetime() {
        return datetime;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public UserData getUserData() {
        return userData;
    }

    /**
     * Returns the field's own list reference, so changes made through it are visible in this
     * response.
     */
    public List<UserPointsTimelineData> getUserPointsTimelineData() {
        return userPointsTimelineData;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public void setUserPointsTimelineData(List<UserPointsTimelineData> userPointsTimelineData) {
        this.userPointsTimelineData = userPointsTimelineData;
    }


    /**
     * Summary of the user whose timeline this is. It uses the same JSON keys as the profile
     * model's UserData, but user_points here is a String rather than an int.
     */
    public class UserData {
        @SerializedName("full_name")
        private String fullName;
        @SerializedName("original_user_dp_path")
        private String originalUserDpPath;
        @SerializedName("user_name")
        private String userName;
        /**
         * Held as text, unlike earned_points on each entry, so parse it before doing any
         * arithmetic.
         */
        @SerializedName("user_points")
        private String userPoints;

        public String getFullName() {
            return fullName;
        }

        public String getOriginalUserDpPath() {
            return originalUserDpPath;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPoints() {
            return userPoints;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setOriginalUserDpPath(String originalUserDpPath) {
            this.originalUserDpPath = originalUserDpPath;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPoints(String userPoints) {
            this.userPoints = userPoints;
        }

    }

    /**
     * One event in the timeline. A missing int key leaves its field at 0, and a missing string or
     * detail leaves null, so an id of 0 cannot be told apart from an absent one.
     */
    public class UserPointsTimelineData {

        @SerializedName("activity_id")
        private int activityId;
        @SerializedName("activity_type_id")
        private int activityTypeId;
        @SerializedName("combo_post_id")
        private int comboPostId;
        /**
         * Shares the CommentPraiseDetails shape with praise_details. An entry can carry either
         * detail, both or neither, and any that is missing stays null.
         */
        @SerializedName("comment_detail")
        private CommentPraiseDetails commentDetail;
        /**
         * Points for this single event, held as an int, while user_points and user_points_text on
         * the same entry are strings.
         */
        @SerializedName("earned_points")
        private int earnedPoints;
        @SerializedName("post_id")
        private int postId;
        @SerializedName("post_path")
        private String postPath;
        @SerializedName("praise_details")
        private CommentPraiseDetails praiseDetails;
        @SerializedName("provider_type_id")
        private int providerTypeId;
        @SerializedName("user_dp_path")
        private String userDpPath;
        @SerializedName("user_full_name")
        private String userFullName;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_points")
        private String userPoints;
        @SerializedName("user_points_text")
        private String userPointsText;
        @SerializedName("added_datetime")
        private String addedDatetime;

        public int getActivityId() {
            return activityId;
        }

        public int getActivityTypeId() {
            return activityTypeId;
        }

        public int getComboPostId() {
            return comboPostId;
        }

        public CommentPraiseDetails getCommentDetail() {
            return commentDetail;
        }

        public int getEarnedPoints() {
            return earnedPoints;
        }

        public int getPostId() {
            return postId;
        }

        public String getPostPath() {
            return postPath;
        }

        public CommentPraiseDetails getPraiseDetails() {
            return praiseDetails;
        }

        public int getProviderTypeId() {
            return providerTypeId;
        }

        public String getUserDpPath() {
            return userDpPath;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPoints() {
            return userPoints;
        }

        public String getUserPointsText() {
            return userPointsText;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setActivityTypeId(int activityTypeId) {
            this.activityTypeId = activityTypeId;
        }

        public void setComboPostId(int comboPostId) {
            this.comboPostId = comboPostId;
        }

        public void setCommentDetails(CommentPraiseDetails commentDetail) {
            this.commentDetail = commentDetail;
        }

        public void setEarnedPoints(int earnedPoints) {
            this.earnedPoints = earnedPoints;
        }

        public void setPostId(int postId) {
            this.postId = postId;
        }

        public void setPostPath(String postPath) {
            this.postPath = postPath;
        }

        public void setPraiseDetails(CommentPraiseDetails praiseDetails) {
            this.praiseDetails = praiseDetails;
        }

        public void setProviderTypeId(int providerTypeId) {
            this.providerTypeId = providerTypeId;
        }

        public void setUserDpPath(String userDpPath) {
            this.userDpPath = userDpPath;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPoints(String userPoints) {
            this.userPoints = userPoints;
        }

        public void setUserPointsText(String userPointsText) {
            this.userPointsText = userPointsText;
        }

        public String getAddedDatetime() {
            return addedDatetime;
        }

        public void setAddedDatetime(String addedDatetime) {
            this.addedDatetime = addedDatetime;
        }

        /**
         * Prints only some fields, leaving out the ids other than activityTypeId and the user
         * name, full name and points. Null strings and details appear as the word null through
         * string concatenation, and non-null details expand through their own toString.
         */
        @Override
        public String toString() {
            return "UserPointsTimelineData{" +
                    "activityTypeId=" + activityTypeId +
                    ", earnedPoints=" + earnedPoints +
                    ", addedDatetime='" + addedDatetime + '\'' +
                    ", postPath='" + postPath + '\'' +
                    ", userDpPath='" + userDpPath + '\'' +
                    ", userPointsText='" + userPointsText + '\'' +
                    ", commentDetail=" + commentDetail +
                    ", praiseDetails=" + praiseDetails +
                    '}';
        }
    }

    /**
     * Payload shared by comment and praise entries. Every field, including id and rating, is a
     * String, so callers that need numbers must parse them.
     */
    public class CommentPraiseDetails {

        @SerializedName("gifUrl")
        private String gifUrl;
        @SerializedName("id")
        private String id;
        @SerializedName("rating")
        private String rating;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private String type;

        public String getGifUrl() {
            return gifUrl;
        }

        public String getId() {
            return id;
        }

        public String getRating() {
            return rating;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setGifUrl(String gifUrl) {
            this.gifUrl = gifUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Prints all five fields and quotes each value, so a null gifUrl prints as gifUrl='null'.
         */
        @Override
        public String toString() {
            return "CommentPraiseDetails{" +
                    "gifUrl='" + gifUrl + '\'' +
                    ", id='" + id + '\'' +
                    ", rating='" + rating + '\'' +
                    ", title='" + title + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
