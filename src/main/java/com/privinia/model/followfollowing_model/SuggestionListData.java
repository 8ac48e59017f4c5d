package com.privinia.model.followfollowing_model;

import gh.b_2;

import java.util.List;

/**
 * Separate from FollowFollowingData.SuggestionListData: it has no tag list, and its people entries
 * are PeoplesBannerData. Inside FollowFollowingData the simple name refers to the nested class.
 */
public class SuggestionListData
{
    @b_2("datetime")
    public String datetime;

    @b_2("people_banner_data")
    public List<PeoplesBannerData> peopleBannerDataList;

    @b_2("random_id")
    public int random_id;

    @b_2("page_number")
    public int page_number;

    public class PeoplesBannerData
    {
        @b_2("user_id")
        public int user_id;

        @b_2("user_name")
        public String user_name;

        @b_2("full_name")
        public String full_name;

        @b_2("user_dp_path")
        public String user_dp_path;

        @b_2("followers_count")
        public String followers_count;

        @b_2("post_count")
        public int post_count;

        @b_2("user_points")
        public int user_points;

        @b_2("is_first_activity")
        public int is_first_activity;

        @b_2("Is_user_follow")
        public int Is_user_follow;

        /**
         * No key annotation; setFollow leaves Is_user_follow unchanged.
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

}
