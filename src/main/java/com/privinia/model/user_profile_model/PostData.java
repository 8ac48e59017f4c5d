/*
 * Describes one post as Gson reads it: author fields, counters, flags, publish times, template and
 * creation data held as strings, an optional comment and a list of tags. The fields are public and
 * have no accessors, so callers read and write them directly.
 */
package com.privinia.model.user_profile_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostData {
    /**
     * This flag, like Is_selected, Is_user_follow and like_flag, is an int rather than a boolean,
     * and a missing key leaves it at 0.
     */
    @SerializedName("Is_popular")
    public int Is_popular;
    @SerializedName("Is_selected")
    public int Is_selected;
    @SerializedName("Is_user_follow")
    public int Is_user_follow;
    @SerializedName("comment1")
    public String comment1;
    @SerializedName("comment2")
    public String comment2;
    @SerializedName("comment_count")
    public int comment_count;
    @SerializedName("combo_post_id")
    public int combo_post_id;
    @SerializedName("formatted_publish_datetime")
    public String formatted_publish_datetime;
    @SerializedName("like_count")
    public int like_count;
    @SerializedName("like_flag")
    public int like_flag;
    /**
     * creation_json and template_json are stored as strings, so any JSON inside them has to be
     * parsed separately.
     */
    @SerializedName("creation_json")
    public String creation_json;
    @SerializedName("original_user_account_id")
    public int original_user_account_id;
    @SerializedName("post_activity_text")
    public String post_activity_text;
    /**
     * The post id is a String, while user_id and combo_post_id are ints.
     */
    @SerializedName("post_id_pk")
    public String post_id_pk;
    @SerializedName("post_path")
    public String post_path;
    @SerializedName("publish_datetime")
    public String publish_datetime;
    @SerializedName("template_hash")
    public String template_hash;
    @SerializedName("template_json")
    public String template_json;
    /**
     * Null when tag_data is absent from the JSON.
     */
    @SerializedName("tag_data")
    public List<TagData> tagDataList;
    @SerializedName("thumbnail_link")
    public String thumbnail_link;
    @SerializedName("user_id")
    public int user_id;
    @SerializedName("user_name")
    public String user_name;
    @SerializedName("user_dp_path")
    public String user_dp_path;
    @SerializedName("user_points")
    public int user_points;
    /**
     * Null when the post's JSON has no user_comment key.
     */
    @SerializedName("user_comment")
    public UserComment user_comment;
    @SerializedName("view_count")
    public int view_count;
}
