/*
 * A list of suggested tags as TagsBannerData, with random_id, page_number and datetime kept as the
 * JSON gives them.
 */
package com.privinia.model.followfollowing_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagsSuggestedListData
{
    @SerializedName("datetime")
    public String datetime;

    @SerializedName("tag_banner_data")
    public List<TagsBannerData> tag_banner_data;

    @SerializedName("random_id")
    public int random_id;

    @SerializedName("page_number")
    public int page_number;

    @SerializedName("is_first_activity")
    public int is_first_activity;

    /**
     * Belongs to the list object, not to any tag; setFollow changes no entry in tag_banner_data.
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
