/*
 * Tag-only counterpart of FollowFollowingData: activity rows and suggestion banners are both
 * TagsBannerData, and the nested SuggestionListData is named in full to keep it apart from the
 * top-level class.
 */
package com.privinia.model.followfollowing_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagsActivityData
{
    @SerializedName("next_cursor")
    public String next_cursor;

    @SerializedName("is_suggestion_list")
    public int is_suggestion_list;

    @SerializedName("suggestion_list_data")
    public TagsActivityData.SuggestionListData suggestion_list_data;

    @SerializedName("activity_data")
    public List<TagsBannerData> activity_data;


    public class SuggestionListData
    {
        @SerializedName("tag_banner_data")
        public List<TagsBannerData> tag_banner_data;
    }
}
