/*
 * One tag entry, shared by TagsActivityData and TagsSuggestedListData.
 */
package com.privinia.model.followfollowing_model;

import com.google.gson.annotations.SerializedName;

public class TagsBannerData
{
    @SerializedName("tag_id")
    public int tag_id;

    @SerializedName("tag_name")
    public String tag_name;

    @SerializedName("tag_url")
    public String tag_url;

    @SerializedName("post_count")
    public int post_count;

    /**
     * An int here, while ActivityData maps the same key to a String.
     */
    @SerializedName("followers_count")
    public int followers_count;

    @SerializedName("is_first_activity")
    public int is_first_activity;

    @SerializedName("Is_user_follow")
    public int Is_user_follow;

    @SerializedName("is_tag_follow")
    public int Is_tag_follow;

    /**
     * Read from a key named isFollow under Gson's default naming; setFollow leaves Is_user_follow
     * and Is_tag_follow alone.
     */
    public boolean isFollow;


    public boolean isFollow()
    {
        return isFollow;
    }

    public void setFollow(boolean follow)
    {
        isFollow = follow;
    }
}
