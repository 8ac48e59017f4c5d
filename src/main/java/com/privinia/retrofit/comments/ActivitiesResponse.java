/*
 * Gson model for the activity response, whose annotations map the snake_case JSON keys onto
 * camelCase fields. A list of per-user ResultDatum rows comes with a set of totals and guest
 * counters, and the getters and setters only read and write these fields. Every number is a boxed
 * Integer, so a key missing from the JSON leaves null rather than zero, and callers must check for
 * null before unboxing.
 */
package com.privinia.retrofit.comments;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivitiesResponse {

    /**
     * Stays null when the response has no result_data key, so callers see a missing list and an
     * empty one differently: an empty JSON array gives an empty list, and an absent key gives
     * null.
     */
    @SerializedName("result_data")
    private List<ResultDatum> resultData = null;
    /**
     * Integer range only: a value in the JSON beyond 2147483647 makes Gson fail the whole parse
     * rather than truncate it.
     */
    @SerializedName("max_id")
    private Integer maxId;
    /**
     * These guest counters are separate fields from the total_* counts below; nothing in this
     * class sums or relates them, so any consistency between them comes from the server.
     */
    @SerializedName("guest_count")
    private Integer guestCount;
    @SerializedName("download_guest_count")
    private Integer downloadGuestCount;
    @SerializedName("share_guest_count")
    private Integer shareGuestCount;
    @SerializedName("use_this_design_guest_count")
    private Integer useThisDesignGuestCount;
    /**
     * Read as a single number, not as a breakdown by activity type; this class keeps no
     * per-activity split.
     */
    @SerializedName("activitywise_guest_count")
    private Integer activitywiseGuestCount;
    @SerializedName("total_like_count")
    private Integer totalLikeCount;
    @SerializedName("total_comment_count")
    private Integer totalCommentCount;
    @SerializedName("total_share_count")
    private Integer totalShareCount;
    @SerializedName("total_download_count")
    private Integer totalDownloadCount;
    @SerializedName("total_use_this_design_count")
    private Integer totalUseThisDesignCount;
    @SerializedName("total_repost_count")
    private Integer totalRepostCount;
    /**
     * Read from its own key; this class does not compute it from the other totals.
     */
    @SerializedName("total_mix_activities_count")
    private Integer totalMixActivitiesCount;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this response.
     */
    public List<ResultDatum> getResultData() {
        return resultData;
    }

    /**
     * Replaces the reference without copying; passing null restores the state of a response that
     * lacked result_data.
     */
    public void setResultData(List<ResultDatum> resultData) {
        this.resultData = resultData;
    }

    public Integer getMaxId() {
        return maxId;
    }

    public void setMaxId(Integer maxId) {
        this.maxId = maxId;
    }

    public Integer getGuestCount() {
        return guestCount;
    }

    public void setGuestCount(Integer guestCount) {
        this.guestCount = guestCount;
    }

    public Integer getDownloadGuestCount() {
        return downloadGuestCount;
    }

    public void setDownloadGuestCount(Integer downloadGuestCount) {
        this.downloadGuestCount = downloadGuestCount;
    }

    public Integer getShareGuestCount() {
        return shareGuestCount;
    }

    public void setShareGuestCount(Integer shareGuestCount) {
        this.shareGuestCount = shareGuestCount;
    }

    public Integer getUseThisDesignGuestCount() {
        return useThisDesignGuestCount;
    }

    public void setUseThisDesignGuestCount(Integer useThisDesignGuestCount) {
        this.useThisDesignGuestCount = useThisDesignGuestCount;
    }

    public Integer getActivitywiseGuestCount() {
        return activitywiseGuestCount;
    }

    public void setActivitywiseGuestCount(Integer activitywiseGuestCount) {
        this.activitywiseGuestCount = activitywiseGuestCount;
    }

    public Integer getTotalLikeCount() {
        return totalLikeCount;
    }

    public void setTotalLikeCount(Integer totalLikeCount) {
        this.totalLikeCount = totalLikeCount;
    }

    public Integer getTotalCommentCount() {
        return totalCommentCount;
    }

    public void setTotalCommentCount(Integer totalCommentCount) {
        this.totalCommentCount = totalCommentCount;
    }

    public Integer getTotalShareCount() {
        return totalShareCount;
    }

    public void setTotalShareCount(Integer totalShareCount) {
        this.totalShareCount = totalShareCount;
    }

    public Integer getTotalDownloadCount() {
        return totalDownloadCount;
    }

    public void setTotalDownloadCount(Integer totalDownloadCount) {
        this.totalDownloadCount = totalDownloadCount;
    }

    public Integer getTotalUseThisDesignCount() {
        return totalUseThisDesignCount;
    }

    public void setTotalUseThisDesignCount(Integer totalUseThisDesignCount) {
        this.totalUseThisDesignCount = totalUseThisDesignCount;
    }

    public Integer getTotalRepostCount() {
        return totalRepostCount;
    }

    public void setTotalRepostCount(Integer totalRepostCount) {
        this.totalRepostCount = totalRepostCount;
    }

    public Integer getTotalMixActivitiesCount() {
        return totalMixActivitiesCount;
    }

    public void setTotalMixActivitiesCount(Integer totalMixActivitiesCount) {
        this.totalMixActivitiesCount = totalMixActivitiesCount;
    }

    /**
     * One row of the activity list, describing a user, the activity type, the follow state and
     * per-guest counters. It is an inner class rather than a static one, so code outside
     * ActivitiesResponse needs an enclosing instance to create it with new.
     */
    public class ResultDatum {

        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_full_name")
        private String userFullName;
        @SerializedName("user_profile_path")
        private String userProfilePath;
        /**
         * The field name says Points but the JSON key is user_point_count; renaming the field is
         * harmless, while editing the annotation changes which key is read.
         */
        @SerializedName("user_point_count")
        private Integer userPointsCount;
        /**
         * Kept as the raw number sent by the server; this class has no mapping to named types, so
         * callers compare the integer directly.
         */
        @SerializedName("activity_type")
        private Integer activityType;
        @SerializedName("share_source_service")
        private Integer shareSourceService;
        /**
         * An Integer flag rather than a Boolean, so the JSON must carry a number here; a true or
         * false literal would make Gson reject the response.
         */
        @SerializedName("is_following")
        private Integer isFollowing;
        /**
         * Left as the string the server sent; no date parsing happens here, so the format and time
         * zone are whatever the response carries.
         */
        @SerializedName("added_datetime")
        private String addedDatetime;
        @SerializedName("post_count")
        private Integer postCount;
        @SerializedName("follower_count")
        private Integer followerCount;
        /**
         * The three is_guest_* flags follow the same numeric-flag rule as isFollowing.
         */
        @SerializedName("is_guest_shared")
        private Integer isGuestShared;
        @SerializedName("is_guest_downloaded")
        private Integer isGuestDownloaded;
        @SerializedName("is_guest_used_this_design")
        private Integer isGuestUsedThisDesign;
        /**
         * Per-row guest counters, distinct from the response-level guest totals in the outer
         * class.
         */
        @SerializedName("guest_share_count")
        private Integer guestShareCount;
        @SerializedName("guest_download_count")
        private Integer guestDownloadCount;
        @SerializedName("guest_use_this_design_count")
        private Integer guestUseThisDesignCount;

        /**
         * Accessors return the fields as stored, nulls included; none of them substitutes a
         * default.
         */
        public Integer getActivityType() {
            return activityType;
        }

        public String getAddedDatetime() {
            return addedDatetime;
        }

        public Integer getFollowerCount() {
            return followerCount;
        }

        public Integer getGuestDownloadCount() {
            return guestDownloadCount;
        }

        public Integer getGuestShareCount() {
            return guestShareCount;
        }

        public Integer getGuestUseThisDesignCount() {
            return guestUseThisDesignCount;
        }

        public Integer getIsFollowing() {
            return isFollowing;
        }

        public Integer getIsGuestDownloaded() {
            return isGuestDownloaded;
        }

        public Integer getIsGuestShared() {
            return isGuestShared;
        }

        public Integer getIsGuestUsedThisDesign() {
            return isGuestUsedThisDesign;
        }

        public Integer getPostCount() {
            return postCount;
        }

        public Integer getShareSourceService() {
            return shareSourceService;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public Integer getUserPointsCount() {
            return userPointsCount;
        }

        public String getUserProfilePath() {
            return userProfilePath;
        }

        /**
         * Setters overwrite without checks; a null stored here is what the matching getter
         * returns.
         */
        public void setActivityType(Integer activityType) {
            this.activityType = activityType;
        }

        public void setAddedDatetime(String addedDatetime) {
            this.addedDatetime = addedDatetime;
        }

        public void setFollowerCount(Integer followerCount) {
            this.followerCount = followerCount;
        }

        public void setGuestDownloadCount(Integer guestDownloadCount) {
            this.guestDownloadCount = guestDownloadCount;
        }

        public void setGuestShareCount(Integer guestShareCount) {
            this.guestShareCount = guestShareCount;
        }

        public void setGuestUseThisDesignCount(Integer guestUseThisDesignCount) {
            this.guestUseThisDesignCount = guestUseThisDesignCount;
        }

        public void setIsFollowing(Integer isFollowing) {
            this.isFollowing = isFollowing;
        }

        public void setIsGuestDownloaded(Integer isGuestDownloaded) {
            this.isGuestDownloaded = isGuestDownloaded;
        }

        public void setIsGuestShared(Integer isGuestShared) {
            this.isGuestShared = isGuestShared;
        }

        public void setIsGuestUsedThisDesign(Integer isGuestUsedThisDesign) {
            this.isGuestUsedThisDesign = isGuestUsedThisDesign;
        }

        public void setPostCount(Integer postCount) {
            this.postCount = postCount;
        }

        public void setShareSourceService(Integer shareSourceService) {
            this.shareSourceService = shareSourceService;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPointsCount(Integer userPointsCount) {
            this.userPointsCount = userPointsCount;
        }

        public void setUserProfilePath(String userProfilePath) {
            this.userProfilePath = userProfilePath;
        }
    }
}
