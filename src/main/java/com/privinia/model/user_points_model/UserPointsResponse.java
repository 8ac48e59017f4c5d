/*
 * Maps a JSON object whose "user_points_data" array becomes a list of UserPointsData entries. Each
 * entry carries an activity type id, a header, a description, an icon string and a point count.
 * Gson fills the private fields by the keys in @SerializedName, so Java field names can change
 * freely, but the annotation strings must match the JSON keys exactly. The list stays null when
 * the key is absent.
 */
package com.privinia.model.user_points_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPointsResponse {
    /**
     * Null, not empty, when the response has no "user_points_data" key.
     */
    @SerializedName("user_points_data")
    private List<UserPointsData> userPointsData;

    public List<UserPointsData> getUserPointsData() {
        return userPointsData;
    }

    public void setUserPointsData(List<UserPointsData> userPointsData) {
        this.userPointsData = userPointsData;
    }

    /**
     * Non-static inner class, so building one by hand needs an enclosing instance, as in outer.new
     * UserPointsData().
     */
    public class UserPointsData {
        /**
         * Primitive int, so a missing key leaves 0 rather than null, and 0 cannot be told apart
         * from a real zero id.
         */
        @SerializedName("activity_type_id")
        private int activityTypeId;

        @SerializedName("user_activity_description")
        private String userActivityDescription;

        @SerializedName("user_activity_header")
        private String userActivityHeader;

        /**
         * Kept as a plain string; nothing here resolves or loads it.
         */
        @SerializedName("user_activity_icon")
        private String userActivityIcon;

        /**
         * Also a primitive int that defaults to 0 when the key is missing, unlike the string
         * points used by some timeline types.
         */
        @SerializedName("user_points")
        private int userPoints;

        public int getActivityTypeId() {
            return activityTypeId;
        }

        public void setActivityTypeId(int activityTypeId) {
            this.activityTypeId = activityTypeId;
        }

        public String getUserActivityDescription() {
            return userActivityDescription;
        }

        public void setUserActivityDescription(String userActivityDescription) {
            this.userActivityDescription = userActivityDescription;
        }

        public String getUserActivityHeader() {
            return userActivityHeader;
        }

        public void setUserActivityHeader(String userActivityHeader) {
            this.userActivityHeader = userActivityHeader;
        }

        public String getUserActivityIcon() {
            return userActivityIcon;
        }

        public void setUserActivityIcon(String userActivityIcon) {
            this.userActivityIcon = userActivityIcon;
        }

        public int getUserPoints() {
            return userPoints;
        }

        public void setUserPoints(int userPoints) {
            this.userPoints = userPoints;
        }
    }
}
