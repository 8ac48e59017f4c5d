/*
 * Gson model for one standalone page of top earners: the page's datetime and number, plus a list
 * of TopEarnersData rows. Each row holds a user id, username, full name, profile image path,
 * points as a string and a follow flag. It uses the same JSON keys as
 * TimelineDataResponse.TopEarners and TopEarnersDatum, but the types are separate and not
 * interchangeable. The nested row type is non-static, so building one by hand needs an outer
 * instance.
 */
package com.privinia.model.user_points_timeline_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TodaysTopEarnerResponse {

    @SerializedName("datetime")
    private String datetime;
    /**
     * Primitive int, so a missing "page_number" reads as 0.
     */
    @SerializedName("page_number")
    private int pageNumber;
    /**
     * Null, not empty, when the key is absent; toString then prints "topEarnersData=null".
     */
    @SerializedName("top_earners_data")
    private List<TopEarnersData> topEarnersData = null;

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

    public List<TopEarnersData> getTopEarnersData() {
        return topEarnersData;
    }

    public void setTopEarnersData(List<TopEarnersData> topEarnersData) {
        this.topEarnersData = topEarnersData;
    }

    /**
     * Concatenating the list calls each row's toString, so one call dumps the whole page for
     * logging.
     */
    @Override
    public String toString() {
        return "TodaysTopEarnerResponse{" +
                "topEarnersData=" + topEarnersData +
                ", pageNumber=" + pageNumber +
                ", datetime='" + datetime + '\'' +
                '}';
    }

    public class TopEarnersData {
        /**
         * Boxed Integer, unlike the int in TimelineDataResponse.TopEarnersDatum, so a missing or
         * JSON-null "Is_user_follow" stays null. Unboxing getIsUserFollow() into an int would then
         * throw a NullPointerException.
         */
        @SerializedName("Is_user_follow")
        private Integer isUserFollow;
        @SerializedName("user_dp_path")
        private String userDpPath;
        @SerializedName("user_full_name")
        private String userFullName;
        /**
         * Primitive int, so a row without "user_id" reads as 0.
         */
        @SerializedName("user_id")
        private int userId;
        @SerializedName("user_name")
        private String userName;
        /**
         * Points arrive as a string, so sorting or summing rows needs parsing first.
         */
        @SerializedName("user_points")
        private String userPoints;

        public Integer getIsUserFollow() {
            return isUserFollow;
        }

        public void setIsUserFollow(Integer isUserFollow) {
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

        public void setUserId(int userId) {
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
         * Prints every field, with isUserFollow shown as "null" when the key was absent.
         */
        @Override
        public String toString() {
            return "TopEarnersData{" +
                    "userId=" + userId +
                    ", userDpPath='" + userDpPath + '\'' +
                    ", userName='" + userName + '\'' +
                    ", userFullName='" + userFullName + '\'' +
                    ", userPoints='" + userPoints + '\'' +
                    ", isUserFollow=" + isUserFollow +
                    '}';
        }
    }
}
