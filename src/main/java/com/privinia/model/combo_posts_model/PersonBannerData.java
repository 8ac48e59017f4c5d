/*
 * Models one person in the people banner list, with their identity, profile picture path and
 * several integer counts. Gson fills it by key, and each int field is 0 when its key is absent.
 */
package com.privinia.model.combo_posts_model;

import com.google.gson.annotations.SerializedName;

public class PersonBannerData {

    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_points")
    private int userPoints;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("user_dp_path")
    private String userDpPath;
    @SerializedName("followers_count")
    private int followersCount;
    @SerializedName("post_count")
    private int postCount;
    /**
     * The field and its JSON key both start with a capital I. Gson matches the key
     * case-sensitively, so a lowercase key would leave this at 0.
     */
    @SerializedName("Is_user_follow")
    private int Is_user_follow;

    public int getFollowersCount() {
        return followersCount;
    }

    public String getFullName() {
        return fullName;
    }

    public int getIs_user_follow() {
        return Is_user_follow;
    }

    public int getPostCount() {
        return postCount;
    }

    public String getUserDpPath() {
        return userDpPath;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserPoints() {
        return userPoints;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIs_user_follow(int is_user_follow) {
        // The parameter differs from the field only in the case of its first letter, so the
        // assignment reaches the field without "this.". Renaming the parameter to match the field
        // exactly would make this line assign the parameter to itself.
        Is_user_follow = is_user_follow;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public void setUserDpPath(String userDpPath) {
        this.userDpPath = userDpPath;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPoints(int userPoints) {
        this.userPoints = userPoints;
    }
}
