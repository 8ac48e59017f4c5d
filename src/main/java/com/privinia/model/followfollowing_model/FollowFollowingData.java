package com.privinia.model.followfollowing_model;

import com.privinia.model.user_profile_model.UserProfileData;

import gh.b_2;

import java.util.List;

/**
 * Nested classes are inner, not static, so each instance needs an enclosing FollowFollowingData
 * object, as in outer.new ActivityData().
 */
public class FollowFollowingData
{
    @b_2("next_cursor")
    public String next_cursor;

    @b_2("page_number")
    public int page_number;

    @b_2("follower_count")
    public int follower_count;

    @b_2("following_count")
    public int following_count;

    @b_2("tag_following_count")
    public int tag_following_count;

    @b_2("activity_data")
    public List<ActivityData> activity_data;

    @b_2("is_suggestion_list")
    public int is_suggestion_list;

    /**
     * Within this class the simple name resolves to the nested SuggestionListData below, not to
     * the top-level class of the same name in this package.
     */
    @b_2("suggestion_list_data")
    public SuggestionListData suggestion_list_data;

    @b_2("user_data")
    public UserProfileData.UserData userData;


    /**
     * One type serves both user rows and tag rows: user fields and tag fields sit side by side,
     * and both banner lists in SuggestionListData reuse it.
     */
    public class ActivityData
    {


        @b_2("user_id")
        public int user_id;

        @b_2("user_name")
        public String user_name;

        @b_2("full_name")
        public String full_name;

        /**
         * Held as a String here, while TagsBannerData holds followers_count as an int.
         */
        @b_2("followers_count")
        public String followers_count;

        @b_2("post_count")
        public int post_count;

        @b_2("user_points")
        public int user_points;

        @b_2("is_first_activity")
        public int is_first_activity;

        @b_2("user_dp_path")
        public String user_dp_path;

        /**
         * Is_tag_follow has no getter or setter.
         */
        @b_2("is_tag_follow")
        public int Is_tag_follow;

        @b_2("tag_id")
        public int tag_id;

        @b_2("tag_name")
        public String tag_name;

        @b_2("tag_url")
        public String tag_url;

        /**
         * The key starts with a capital I, unlike is_tag_follow; keep the spelling as written.
         */
        @b_2("Is_user_follow")
        public int Is_user_follow;

        /**
         * Carries no key annotation and is kept apart from Is_user_follow: setFollow never changes
         * the int, and setIs_user_follow never changes this flag.
         */
        public boolean isFollow;


        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getFollowers_count() {
            return followers_count;
        }

        public String getFull_name() {
            return full_name;
        }

        public int getPost_count() {
            return post_count;
        }

        public int getUser_points() {
            return user_points;
        }

        public int getIs_first_activity() {
            return is_first_activity;
        }

        public String getUser_dp_path() {
            return user_dp_path;
        }

        public int getTag_id()
        {
            return tag_id;
        }

        public String getTag_name()
        {
            return tag_name;
        }

        public String getTag_url()
        {
            return tag_url;
        }

        public boolean isFollow()
        {
            return isFollow;
        }

        public void setFollow(boolean follow)
        {
            isFollow = follow;
        }

        public int getIs_user_follow()
        {
            return Is_user_follow;
        }

        public void setIs_user_follow(int is_user_follow)
        {
            Is_user_follow = is_user_follow;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public void setFollowers_count(String followers_count) {
            this.followers_count = followers_count;
        }

        public void setPost_count(int post_count) {
            this.post_count = post_count;
        }

        public void setUser_points(int user_points) {
            this.user_points = user_points;
        }

        public void setIs_first_activity(int is_first_activity) {
            this.is_first_activity = is_first_activity;
        }

        public void setUser_dp_path(String user_dp_path) {
            this.user_dp_path = user_dp_path;
        }

        public void setTag_id(int tag_id)
        {
            this.tag_id = tag_id;
        }

        public void setTag_name(String tag_name)
        {
            this.tag_name = tag_name;
        }

        public void setTag_url(String tag_url)
        {
            this.tag_url = tag_url;
        }

    }

    /**
     * Unlike the top-level SuggestionListData, this one also has tag_banner_data, and its people
     * list holds ActivityData rather than PeoplesBannerData.
     */
    public class SuggestionListData
    {
        @b_2("people_banner_data")
        public List<ActivityData> peopleBannerDataList;

        @b_2("tag_banner_data")
        public List<ActivityData> tag_banner_data;

        @b_2("random_id")
        public int random_id;

        @b_2("page_number")
        public int page_number;

        @b_2("datetime")
        public String datetime;
    }

}
