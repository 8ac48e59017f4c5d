/*
 * Models the tag result page: tag name, header background, follower and post counts, follow state,
 * a paging cursor and the posts listed under the tag. Gson fills the private fields from the
 * annotated keys, and callers go through the getters and setters. The counts and the follow flag
 * are boxed Integers, so a missing key leaves null rather than 0, and unboxing that null to int
 * throws NullPointerException.
 */
package com.privinia.model.tag_result_model;

import java.util.List;

public class TagResultPageResponse {


    @com.google.gson.annotations.SerializedName("tag_name")
    private String tagName;
    @com.google.gson.annotations.SerializedName("headerbg")
    private String headerbg;
    @com.google.gson.annotations.SerializedName("tag_follower_count")
    private Integer tagFollowerCount;
    @com.google.gson.annotations.SerializedName("next_cursor")
    private String nextCursor;
    @com.google.gson.annotations.SerializedName("post_count")
    private Integer postCount;
    @com.google.gson.annotations.SerializedName("is_tag_follow")
    private Integer isTagFollow;
    /**
     * Elements are combo_posts_model.PostDatum, not this package's TagViewPostDatum. The explicit
     * null means the getter returns null, not an empty list, when the key is absent.
     */
    @com.google.gson.annotations.SerializedName("tag_view_post_data")
    private List<com.privinia.model.combo_posts_model.PostDatum> tagViewPostData = null;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getHeaderbg() {
        return headerbg;
    }

    public void setHeaderbg(String headerbg) {
        this.headerbg = headerbg;
    }

    /**
     * May return null; for example int n = getTagFollowerCount() throws when the key was missing.
     */
    public Integer getTagFollowerCount() {
        return tagFollowerCount;
    }

    public void setTagFollowerCount(Integer tagFollowerCount) {
        this.tagFollowerCount = tagFollowerCount;
    }

    public String getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    public Integer getPostCount() {
        return postCount;
    }

    public void setPostCount(Integer postCount) {
        this.postCount = postCount;
    }

    public Integer getIsTagFollow() {
        return isTagFollow;
    }

    public void setIsTagFollow(Integer isTagFollow) {
        this.isTagFollow = isTagFollow;
    }

    public List<com.privinia.model.combo_posts_model.PostDatum> getTagViewPostData() {
        return tagViewPostData;
    }

    public void setTagViewPostData(List<com.privinia.model.combo_posts_model.PostDatum> tagViewPostData) {
        this.tagViewPostData = tagViewPostData;
    }

}
