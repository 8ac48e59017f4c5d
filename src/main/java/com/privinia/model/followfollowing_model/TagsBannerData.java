package com.privinia.model.followfollowing_model;

import gh.b_2;

public class TagsBannerData
{
    @b_2("tag_id")
    public int tag_id;

    @b_2("tag_name")
    public String tag_name;

    @b_2("tag_url")
    public String tag_url;

    @b_2("post_count")
    public int post_count;

    /**
     * Held as an int here, while ActivityData and PeoplesBannerData hold followers_count as a
     * String.
     */
    @b_2("followers_count")
    public int followers_count;

    @b_2("is_first_activity")
    public int is_first_activity;

    @b_2("Is_user_follow")
    public int Is_user_follow;

    @b_2("is_tag_follow")
    public int Is_tag_follow;

    /**
     * No key annotation; setFollow leaves Is_user_follow and Is_tag_follow unchanged.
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
