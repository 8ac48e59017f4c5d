/*
 * Gson model for a points timeline payload with four sections: today's points (a static list, an
 * earned list and a total), a paged list of top earners, the current user's summary, and a paged
 * timeline of point events. Each event can carry comment or praise detail. The outer class only
 * holds the four section objects, and each nested class maps one JSON object by its
 * @SerializedName keys. Every nested type is a non-static inner class, so code that builds them by
 * hand needs an outer instance. Missing keys leave objects and lists null and ints 0, so readers
 * should null-check before iterating.
 */
package com.privinia.model.user_points_timeline_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimelineDataResponse {

    /**
     * Filled from the "todays_points" object; null if the response omits it.
     */
    @SerializedName("todays_points")
    private TodaysPoints todaysPoints;
    /**
     * One page of top earners, taken from "top_earners".
     */
    @SerializedName("top_earners")
    private TopEarners topEarners;
    /**
     * The current user's summary from "user_data"; null when the key is absent.
     */
    @SerializedName("user_data")
    private UserData userData;
    /**
     * One page of timeline events from "user_points_timeline".
     */
    @SerializedName("user_points_timeline")
    private UserPointsTimeline userPointsTimeline;

    public TodaysPoints getTodaysPoints() {
        return todaysPoints;
    }

    public void setTodaysPoints(TodaysPoints todaysPoints) {
        this.todaysPoints = todaysPoints;
    }

    public TopEarners getTopEarners() {
        return topEarners;
    }

    public void setTopEarners(TopEarners topEarners) {
        this.topEarners = topEarners;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public UserPointsTimeline getUserPointsTimeline() {
        return userPointsTimeline;
    }

    public void setUserPointsTimeline(UserPointsTimeline userPointsTimeline) {
        this.userPointsTimeline = userPointsTimeline;
    }

    /**
     * Profile summary for the user the payload belongs to; every field is a string.
     */
    public class UserData {

        @SerializedName("full_name")
        private String fullName;
        /**
         * Image path kept as a raw string; nothing here builds a URL from it.
         */
        @SerializedName("original_user_dp_path")
        private String originalUserDpPath;
        @SerializedName("user_name")
        private String userName;
        /**
         * A String here, unlike the int points in UserPointsTimelineDatum, so any arithmetic or
         * sorting needs parsing first.
         */
        @SerializedName("user_points")
        private String userPoints;

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getOriginalUserDpPath() {
            return originalUserDpPath;
        }

        public void setOriginalUserDpPath(String originalUserDpPath) {
            this.originalUserDpPath = originalUserDpPath;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPoints() {
            return userPoints;
        }

        public void setUserPoints(String userPoints) {
            this.userPoints = userPoints;
        }

    }

    /**
     * One page of timeline events, together with the page number and datetime sent alongside it.
     */
    public class UserPointsTimeline {

        @SerializedName("datetime")
        private String datetime;
        /**
         * Primitive int, so a response without "page_number" reads as page 0.
         */
        @SerializedName("page_number")
        private int pageNumber;
        public int timeline_layout_flag;
        /**
         * The explicit null means an absent key yields null rather than an empty list.
         */
        @SerializedName("user_points_timeline_data")
        private List<UserPointsTimelineDatum> userPointsTimelineData = null;

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getTimeline_layout_flag() {
            return timeline_layout_flag;
        }

        public void setTimeline_layout_flag(int timeline_layout_flag) {
            this.timeline_layout_flag = timeline_layout_flag;
        }

        public List<UserPointsTimelineDatum> getUserPointsTimelineData() {
            return userPointsTimelineData;
        }

        public void setUserPointsTimelineData(List<UserPointsTimelineDatum> userPointsTimelineData) {
            this.userPointsTimelineData = userPointsTimelineData;
        }

    }

    /**
     * One timeline event: who acted, on which post, when, and the points involved. It optionally
     * embeds comment or praise detail.
     */
    public class UserPointsTimelineDatum {

        /**
         * All numeric ids in this type are primitive ints and read as 0 when their keys are
         * missing.
         */
        @SerializedName("activity_id")
        private int activityId;
        @SerializedName("activity_type_id")
        private int activityTypeId;
        /**
         * Kept as the raw server string; nothing here parses it into a date.
         */
        @SerializedName("added_datetime")
        private String addedDatetime;
        @SerializedName("combo_post_id")
        private int comboPostId;
        /**
         * Shares the CommentPraiseDetail type with praise_details; either one may be null when its
         * key is absent.
         */
        @SerializedName("comment_detail")
        private CommentPraiseDetail commentDetail;
        /**
         * Stored separately from user_points; both are ints and each defaults to 0 on its own.
         */
        @SerializedName("earned_points")
        private int earnedPoints;
        @SerializedName("post_id")
        private int postId;
        @SerializedName("post_path")
        private String postPath;
        /**
         * The key is plural, "praise_details", while the comment key is singular; each must match
         * the JSON exactly.
         */
        @SerializedName("praise_details")
        private CommentPraiseDetail praiseDetails;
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
        /**
         * Numeric points for this event, while user_points_text just below holds a string form of
         * points.
         */
        @SerializedName("user_points")
        private int userPoints;
        /**
         * Free text; nothing here derives it from userPoints or keeps the two in sync.
         */
        @SerializedName("user_points_text")
        private String userPointsText;

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public int getActivityTypeId() {
            return activityTypeId;
        }

        public void setActivityTypeId(int activityTypeId) {
            this.activityTypeId = activityTypeId;
        }

        public String getAddedDatetime() {
            return addedDatetime;
        }

        public void setAddedDatetime(String addedDatetime) {
            this.addedDatetime = addedDatetime;
        }

        public int getComboPostId() {
            return comboPostId;
        }

        public void setComboPostId(int comboPostId) {
            this.comboPostId = comboPostId;
        }

        public CommentPraiseDetail getCommentDetail() {
            return commentDetail;
        }

        public void setCommentDetail(CommentPraiseDetail commentDetail) {
            this.commentDetail = commentDetail;
        }


        public int getEarnedPoints() {
            return earnedPoints;
        }

        public void setEarnedPoints(int earnedPoints) {
            this.earnedPoints = earnedPoints;
        }

        public int getPostId() {
            return postId;
        }

        public void setPostId(int postId) {
            this.postId = postId;
        }

        public String getPostPath() {
            return postPath;
        }

        public void setPostPath(String postPath) {
            this.postPath = postPath;
        }

        public CommentPraiseDetail getPraiseDetails() {
            return praiseDetails;
        }

        public void setPraiseDetails(CommentPraiseDetail praiseDetails) {
            this.praiseDetails = praiseDetails;
        }

        public int getProviderTypeId() {
            return providerTypeId;
        }

        public void setProviderTypeId(int providerTypeId) {
            this.providerTypeId = providerTypeId;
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

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getUserPoints() {
            return userPoints;
        }

        public void setUserPoints(int userPoints) {
            this.userPoints = userPoints;
        }

        public String getUserPointsText() {
            return userPointsText;
        }

        public void setUserPointsText(String userPointsText) {
            this.userPointsText = userPointsText;
        }

    }

    /**
     * One row of the top earners list, shaped like TodaysTopEarnerResponse.TopEarnersData but
     * declared as a separate type, so the two cannot be assigned to each other.
     */
    public class TopEarnersDatum {

        @SerializedName("Is_user_follow")
        private int isUserFollow;
        @SerializedName("user_dp_path")
        private String userDpPath;
        @SerializedName("user_full_name")
        private String userFullName;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("user_name")
        private String userName;
        /**
         * A String, not a number, so ranking rows by points needs parsing.
         */
        @SerializedName("user_points")
        private String userPoints;

        public int getIsUserFollow() {
            return isUserFollow;
        }

        public void setIsUserFollow(int isUserFollow) {
            this.isUserFollow = isUserFollow;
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

        public int getUserId() {
            return userId;
        }

        /**
         * Takes a boxed Integer and unboxes it into the int field, so passing null throws a
         * NullPointerException.
         */
        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPoints() {
            return userPoints;
        }

        public void setUserPoints(String userPoints) {
            this.userPoints = userPoints;
        }

        /**
         * Lists all six fields for logging, in an order different from the declaration order.
         */
        @Override
        public String toString() {
            return "TopEarnersDatum{" +
                    "userId=" + userId +
                    ", userDpPath='" + userDpPath + '\'' +
                    ", userName='" + userName + '\'' +
                    ", userFullName='" + userFullName + '\'' +
                    ", userPoints='" + userPoints + '\'' +
                    ", isUserFollow=" + isUserFollow +
                    '}';
        }
    }

    /**
     * One page of top earners with its page number and datetime; the same keys appear in
     * TodaysTopEarnerResponse.
     */
    public class TopEarners {

        @SerializedName("datetime")
        private String datetime;
        @SerializedName("page_number")
        private int pageNumber;
        /**
         * Null, not empty, when "top_earners_data" is missing.
         */
        @SerializedName("top_earners_data")
        private List<TopEarnersDatum> topEarnersData = null;

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public List<TopEarnersDatum> getTopEarnersData() {
            return topEarnersData;
        }

        public void setTopEarnersData(List<TopEarnersDatum> topEarnersData) {
            this.topEarnersData = topEarnersData;
        }

    }

    /**
     * Groups two lists with the same fields (static and earned entries) plus a total count.
     */
    public class TodaysPoints {
        /**
         * Entries of TodaysPointsEarnedStaticDatum; null when the key is absent.
         */
        @SerializedName("static_points_data")
        private List<TodaysPointsEarnedStaticDatum> staticPointsData = null;

        /**
         * Entries of TodaysPointsEarnedDatum; null when the key is absent.
         */
        @SerializedName("todays_points_earned_data")
        private List<TodaysPointsEarnedDatum> todaysPointsEarnedData = null;

        /**
         * Stored as sent; nothing here computes it from the lists, so it can differ from their
         * sum.
         */
        @SerializedName("total_points_earned_count")
        private int totalPointsEarnedCount;

        public List<TodaysPointsEarnedStaticDatum> getStaticPointsData() {
            return staticPointsData;
        }

        public void setStaticPointsData(List<TodaysPointsEarnedStaticDatum> staticPointsData) {
            this.staticPointsData = staticPointsData;
        }

        public List<TodaysPointsEarnedDatum> getTodaysPointsEarnedData() {
            return todaysPointsEarnedData;
        }

        public void setTodaysPointsEarnedData(List<TodaysPointsEarnedDatum> todaysPointsEarnedData) {
            this.todaysPointsEarnedData = todaysPointsEarnedData;
        }

        public int getTotalPointsEarnedCount() {
            return totalPointsEarnedCount;
        }

        public void setTotalPointsEarnedCount(int totalPointsEarnedCount) {
            this.totalPointsEarnedCount = totalPointsEarnedCount;
        }

    }

    /**
     * One activity line in today's earned points: its type id, points, count, description, header
     * and banner text.
     */
    public class TodaysPointsEarnedDatum {
        /**
         * Java field names stay in snake_case, and their getters and setters follow that form, for
         * example getUser_activity_banner_text.
         */
        @SerializedName("user_activity_banner_text")
        private String user_activity_banner_text;
        @SerializedName("user_activity_header")
        private String user_activity_header;

        @SerializedName("user_activity_type_id")
        private int userActivityTypeId;
        @SerializedName("user_points")
        private int userPoints;
        /**
         * Primitive int, so an absent count reads as 0.
         */
        @SerializedName("user_activity_count")
        private int userActivityCount;
        @SerializedName("user_activity_description")
        private String userActivityDescription;

        public int getUserActivityTypeId() {
            return userActivityTypeId;
        }

        public void setUserActivityTypeId(int userActivityTypeId) {
            this.userActivityTypeId = userActivityTypeId;
        }

        public int getUserPoints() {
            return userPoints;
        }

        public void setUserPoints(int userPoints) {
            this.userPoints = userPoints;
        }

        public int getUserActivityCount() {
            return userActivityCount;
        }

        public void setUserActivityCount(int userActivityCount) {
            this.userActivityCount = userActivityCount;
        }

        public String getUserActivityDescription() {
            return userActivityDescription;
        }

        public void setUserActivityDescription(String userActivityDescription) {
            this.userActivityDescription = userActivityDescription;
        }

        public String getUser_activity_banner_text() {
            return user_activity_banner_text;
        }

        public void setUser_activity_banner_text(String user_activity_banner_text) {
            this.user_activity_banner_text = user_activity_banner_text;
        }

        public String getUser_activity_header() {
            return user_activity_header;
        }

        public void setUser_activity_header(String user_activity_header) {
            this.user_activity_header = user_activity_header;
        }

        /**
         * Omits the banner text and header, so log output shows only four of the six fields.
         */
        @Override
        public String toString() {
            return "TodaysPointsEarnedDatum{" +
                    "userActivityTypeId=" + userActivityTypeId +
                    ", userPoints=" + userPoints +
                    ", userActivityCount=" + userActivityCount +
                    ", userActivityDescription='" + userActivityDescription + '\'' +
                    '}';
        }
    }

    /**
     * Field for field the same as TodaysPointsEarnedDatum, but a separate type, so the static and
     * earned lists cannot be swapped without converting each entry.
     */
    public class TodaysPointsEarnedStaticDatum {
        @SerializedName("user_activity_banner_text")
        private String user_activity_banner_text;
        @SerializedName("user_activity_header")
        private String user_activity_header;

        @SerializedName("user_activity_type_id")
        private int userActivityTypeId;
        @SerializedName("user_points")
        private int userPoints;
        @SerializedName("user_activity_count")
        private int userActivityCount;
        @SerializedName("user_activity_description")
        private String userActivityDescription;

        public int getUserActivityTypeId() {
            return userActivityTypeId;
        }

        public void setUserActivityTypeId(int userActivityTypeId) {
            this.userActivityTypeId = userActivityTypeId;
        }

        public int getUserPoints() {
            return userPoints;
        }

        public void setUserPoints(int userPoints) {
            this.userPoints = userPoints;
        }

        public int getUserActivityCount() {
            return userActivityCount;
        }

        public void setUserActivityCount(int userActivityCount) {
            this.userActivityCount = userActivityCount;
        }

        public String getUserActivityDescription() {
            return userActivityDescription;
        }

        public void setUserActivityDescription(String userActivityDescription) {
            this.userActivityDescription = userActivityDescription;
        }

        public String getUser_activity_banner_text() {
            return user_activity_banner_text;
        }

        public void setUser_activity_banner_text(String user_activity_banner_text) {
            this.user_activity_banner_text = user_activity_banner_text;
        }

        public String getUser_activity_header() {
            return user_activity_header;
        }

        public void setUser_activity_header(String user_activity_header) {
            this.user_activity_header = user_activity_header;
        }

        /**
         * Prints the same four fields as the earned variant and leaves out the banner text and
         * header.
         */
        @Override
        public String toString() {
            return "TodaysPointsEarnedDatum{" +
                    "userActivityTypeId=" + userActivityTypeId +
                    ", userPoints=" + userPoints +
                    ", userActivityCount=" + userActivityCount +
                    ", userActivityDescription='" + userActivityDescription + '\'' +
                    '}';
        }
    }

    /**
     * Detail attached to a timeline event as comment or praise; all five fields are strings,
     * including id and rating.
     */
    public class CommentPraiseDetail {

        /**
         * This key is camelCase, unlike the snake_case keys elsewhere, and the annotation must
         * keep that exact spelling.
         */
        @SerializedName("gifUrl")
        private String gifUrl;
        @SerializedName("id")
        private String id;
        /**
         * Held as a string, so numeric comparisons need parsing first.
         */
        @SerializedName("rating")
        private String rating;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private String type;

        public String getGifUrl() {
            return gifUrl;
        }

        public void setGifUrl(String gifUrl) {
            this.gifUrl = gifUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Prints every field for logging.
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
