package com.privinia.model.followfollowing_model;

import gh.b_2;

import java.util.List;

public class TagsSuggestedListData
{
    @b_2("datetime")
    public String datetime;

    @b_2("tag_banner_data")
    public List<TagsBannerData> tag_banner_data;

    @b_2("random_id")
    public int random_id;

    @b_2("page_number")
    public int page_number;

    @b_2("is_first_activity")
    public int is_first_activity;

    /**
     * List-level flag with no key annotation; the TagsBannerData entries each keep their own
     * isFollow.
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
