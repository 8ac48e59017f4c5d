package com.privinia.model.view_mode_model;

import gh.b_2;

public class TagDatum {

    @b_2("Is_tag_follow")
    private Integer isTagFollow;
    /**
     * The tag id is a String, unlike the Integer ids in the other classes.
     */
    @b_2("tag_Id")
    private String tagId;
    @b_2("tag_name")
    private String tagName;
    @b_2("tag_url")
    private String tagUrl;

    public Integer getIsTagFollow() {
        return isTagFollow;
    }

    public void setIsTagFollow(Integer isTagFollow) {
        this.isTagFollow = isTagFollow;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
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

}
