/*
 * Holds one tag on a post: its id, name and link as strings, and a follow flag stored as an int.
 */
package com.privinia.model.user_profile_model;

import com.google.gson.annotations.SerializedName;

public class TagData {

    @SerializedName("Is_tag_follow")
    public int Is_tag_follow;
    @SerializedName("tag_name")
    public String tag_name;
    @SerializedName("tag_Id")
    public String tag_Id;
    @SerializedName("tag_url")
    public String tag_url;
}
