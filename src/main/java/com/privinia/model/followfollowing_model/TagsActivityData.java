package com.privinia.model.followfollowing_model;

import gh.b_2;

import java.util.List;

public class TagsActivityData
{
    @b_2("next_cursor")
    public String next_cursor;

    @b_2("is_suggestion_list")
    public int is_suggestion_list;

    /**
     * Qualified, naming the nested class below rather than the top-level SuggestionListData in
     * this package.
     */
    @b_2("suggestion_list_data")
    public TagsActivityData.SuggestionListData suggestion_list_data;

    @b_2("activity_data")
    public List<TagsBannerData> activity_data;


    public class SuggestionListData
    {
        @b_2("tag_banner_data")
        public List<TagsBannerData> tag_banner_data;
    }
}
