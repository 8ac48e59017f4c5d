/*
 * Holds one tag attached to a post, mapped by Gson from its JSON keys. It has an id, a name, a
 * link and a numeric follow flag, each with a plain getter and setter.
 */
package com.privinia.model.view_mode_model;

import com.google.gson.annotations.SerializedName;

public class TagDatum {

    @SerializedName("Is_tag_follow")
    private Integer isTagFollow;
    /**
     * The key is tag_Id with a capital I, and Gson matches it case-sensitively.
     */
    @SerializedName("tag_Id")
    private String tagId;
    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("tag_url")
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
