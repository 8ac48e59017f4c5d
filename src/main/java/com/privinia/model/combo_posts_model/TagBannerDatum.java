/*
 * Holds one tag banner entry that Gson maps from JSON. Each entry has the tag's id, name and two
 * URLs, follower and post counts, and a follow value, all as plain fields behind getters and
 * setters.
 */
package com.privinia.model.combo_posts_model;

import com.google.gson.annotations.SerializedName;

public class TagBannerDatum {

    @SerializedName("tag_id")
    private int tagId;

    @SerializedName("tag_name")
    private String tagName;

    @SerializedName("tag_url")
    private String tagUrl;

    /**
     * The JSON key starts with a capital I, and Gson compares key names case-sensitively, so this
     * annotation must keep that case. Like the other int fields, it reads 0 when the key is
     * missing.
     */
    @SerializedName("Is_user_follow")
    private int Is_user_follow;

    public int getIs_user_follow() {
        return Is_user_follow;
    }

    public void setIs_user_follow(int is_user_follow) {
        this.Is_user_follow = is_user_follow;
    }

    @SerializedName("post_tag_url")
    private String postTagUrl;

    @SerializedName("followers_count")
    private int followersCount;

    @SerializedName("post_count")
    private int postCount;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public String getPostTagUrl() {
        return postTagUrl;
    }

    public void setPostTagUrl(String postTagUrl) {
        this.postTagUrl = postTagUrl;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public int getPostCount() {
        return postCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

}
