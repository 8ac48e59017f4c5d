/*
 * Models the JSON reply of the show-praise call: a list of praise entries, paging and profile
 * totals, the praised user and two point counts. Gson fills each field from the key named in its
 * @SerializedName, so the Java names can change freely but the annotation strings must match the
 * reply. PraisedUser gives the shape of the praised_user object, and ResultDatum gives the shape
 * of each element of result_data. The getters and setters only read and write the fields.
 */
package com.privinia.retrofit.user_profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowPraiseApiResponse {


    /**
     * Stays null when result_data is absent or null in the reply, so callers check for null before
     * iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("result_data")
    private List<ResultDatum> resultData = null;
    /**
     * Uses the same max_id key that UserPraiseApiObject sends in its request.
     */
    @SerializedName("max_id")
    private Integer maxId;
    /**
     * The totals are boxed Integers, so a key missing from the reply leaves them null. Unboxing
     * one of those into an int then throws NullPointerException.
     */
    @SerializedName("total_posts_count")
    private Integer totalPostsCount;
    @SerializedName("total_following_count")
    private Integer totalFollowingCount;
    @SerializedName("total_followers_count")
    private Integer totalFollowersCount;
    @SerializedName("total_activities_count")
    private Integer totalActivitiesCount;
    @SerializedName("total_praise_count")
    private Integer totalPraiseCount;
    /**
     * Kept as the raw string from the reply; nothing here checks or builds the URL.
     */
    @SerializedName("pattern_url")
    private String patternUrl;
    @SerializedName("praised_user")
    private PraisedUser praisedUser;
    /**
     * The time stays a string exactly as the server sent it; no date parsing happens here.
     */
    @SerializedName("praise_added_time")
    private String praiseAddedTime;

    /**
     * Unlike the totals, these two are primitive ints, so a missing key reads as 0 and can't be
     * told apart from a real zero.
     */
    @SerializedName("login_user_points")
    private int login_user_points;
    @SerializedName("action_user_points")
    private int action_user_points;

    /**
     * Plain accessors for the two point counts; they return 0 when the reply lacked the keys.
     */
    public int getAction_user_points() {
        return action_user_points;
    }
    public int getLogin_user_points() {
        return login_user_points;
    }


    public void setAction_user_points(int action_user_points) {
        this.action_user_points = action_user_points;
    }
    public void setLogin_user_points(int login_user_points) {
        this.login_user_points = login_user_points;
    }


    public Integer getMaxId() {
        return maxId;
    }

    public void setMaxId(Integer maxId) {
        this.maxId = maxId;
    }

    public Integer getTotalPostsCount() {
        return totalPostsCount;
    }

    public void setTotalPostsCount(Integer totalPostsCount) {
        this.totalPostsCount = totalPostsCount;
    }

    public Integer getTotalFollowingCount() {
        return totalFollowingCount;
    }

    public void setTotalFollowingCount(Integer totalFollowingCount) {
        this.totalFollowingCount = totalFollowingCount;
    }

    public Integer getTotalFollowersCount() {
        return totalFollowersCount;
    }

    public void setTotalFollowersCount(Integer totalFollowersCount) {
        this.totalFollowersCount = totalFollowersCount;
    }

    public Integer getTotalActivitiesCount() {
        return totalActivitiesCount;
    }

    public void setTotalActivitiesCount(Integer totalActivitiesCount) {
        this.totalActivitiesCount = totalActivitiesCount;
    }

    public Integer getTotalPraiseCount() {
        return totalPraiseCount;
    }

    public void setTotalPraiseCount(Integer totalPraiseCount) {
        this.totalPraiseCount = totalPraiseCount;
    }

    public String getPatternUrl() {
        return patternUrl;
    }

    public void setPatternUrl(String patternUrl) {
        this.patternUrl = patternUrl;
    }

    /**
     * Returns null when praised_user is absent or null in the reply.
     */
    public PraisedUser getPraisedUser() {
        return praisedUser;
    }

    public void setPraisedUser(PraisedUser praisedUser) {
        this.praisedUser = praisedUser;
    }

    public String getPraiseAddedTime() {
        return praiseAddedTime;
    }

    public void setPraiseAddedTime(String praiseAddedTime) {
        this.praiseAddedTime = praiseAddedTime;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this object.
     */
    public List<ResultDatum> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDatum> resultData) {
        this.resultData = resultData;
    }

    /**
     * Shape of the praised_user object; any of its four values is null when its key is absent.
     */
    public class PraisedUser {
        @SerializedName("praised_user_id")
        private Integer praisedUserId;
        @SerializedName("praised_full_name")
        private String praisedFullName;
        @SerializedName("praised_user_name")
        private String praisedUserName;
        @SerializedName("praised_user_profile_show_path")
        private String praisedUserProfileShowPath;

        public Integer getPraisedUserId() {
            return praisedUserId;
        }

        public void setPraisedUserId(Integer praisedUserId) {
            this.praisedUserId = praisedUserId;
        }

        public String getPraisedFullName() {
            return praisedFullName;
        }

        public void setPraisedFullName(String praisedFullName) {
            this.praisedFullName = praisedFullName;
        }

        public String getPraisedUserName() {
            return praisedUserName;
        }

        public void setPraisedUserName(String praisedUserName) {
            this.praisedUserName = praisedUserName;
        }

        public String getPraisedUserProfileShowPath() {
            return praisedUserProfileShowPath;
        }

        public void setPraisedUserProfileShowPath(String praisedUserProfileShowPath) {
            this.praisedUserProfileShowPath = praisedUserProfileShowPath;
        }

    }

    /**
     * Shape of one element of result_data, with one praise row per entry.
     */
    public class ResultDatum {
        /**
         * Boxed id of the praise row; it is null if the key is missing.
         */
        @SerializedName("user_praise_id_pk")
        private Integer userPraiseIdPk;
        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_full_name")
        private String userFullName;
        @SerializedName("user_profile_show_path")
        private String userProfileShowPath;
        /**
         * is_like and is_following arrive as numbers, not booleans, so callers compare the Integer
         * value and must allow for null before unboxing.
         */
        @SerializedName("is_like")
        private Integer isLike;
        @SerializedName("is_following")
        private Integer isFollowing;
        /**
         * Raw date-time string from the reply, not parsed.
         */
        @SerializedName("added_datetime")
        private String addedDatetime;
        /**
         * praise_type is free text here; this class enforces no set of allowed values.
         */
        @SerializedName("praise_type")
        private String praiseType;
        /**
         * The details are one string, and any structure inside it is left to the caller.
         */
        @SerializedName("praise_details")
        private String praiseDetails;

        public Integer getUserPraiseIdPk() {
            return userPraiseIdPk;
        }

        public void setUserPraiseIdPk(Integer userPraiseIdPk) {
            this.userPraiseIdPk = userPraiseIdPk;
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

        public String getUserFullName() {
            return userFullName;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public String getUserProfileShowPath() {
            return userProfileShowPath;
        }

        public void setUserProfileShowPath(String userProfileShowPath) {
            this.userProfileShowPath = userProfileShowPath;
        }

        public Integer getIsLike() {
            return isLike;
        }

        public void setIsLike(Integer isLike) {
            this.isLike = isLike;
        }

        public Integer getIsFollowing() {
            return isFollowing;
        }

        public void setIsFollowing(Integer isFollowing) {
            this.isFollowing = isFollowing;
        }

        public String getAddedDatetime() {
            return addedDatetime;
        }

        public void setAddedDatetime(String addedDatetime) {
            this.addedDatetime = addedDatetime;
        }

        public String getPraiseType() {
            return praiseType;
        }

        public void setPraiseType(String praiseType) {
            this.praiseType = praiseType;
        }

        public String getPraiseDetails() {
            return praiseDetails;
        }

        public void setPraiseDetails(String praiseDetails) {
            this.praiseDetails = praiseDetails;
        }

    }
}
