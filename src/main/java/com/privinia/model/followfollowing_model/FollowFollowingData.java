/*
 * Holds a follower/following response as Gson reads it from JSON: a cursor, page number and
 * counts, a list of ActivityData rows, an optional suggestion block and the profile's UserData.
 * ActivityData carries both user and tag fields in one shape, and the suggestion banners reuse it.
 * Each field is tied to its JSON key by @SerializedName, so the Java name can change but the key
 * must match the server's spelling and case exactly.
 */
package com.privinia.model.followfollowing_model;

import com.privinia.model.user_profile_model.UserProfileData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowFollowingData
{
    /**
     * Cursor for the next request; stays null when the key is missing, since Gson leaves unmatched
     * fields at their defaults.
     */
    @SerializedName("next_cursor")
    public String next_cursor;

    @SerializedName("page_number")
    public int page_number;

    @SerializedName("follower_count")
    public int follower_count;

    @SerializedName("following_count")
    public int following_count;

    @SerializedName("tag_following_count")
    public int tag_following_count;

    @SerializedName("activity_data")
    public List<ActivityData> activity_data;

    /**
     * An int flag rather than a boolean; reads as 0 when absent.
     */
    @SerializedName("is_suggestion_list")
    public int is_suggestion_list;

    /**
     * Resolves to the nested FollowFollowingData.SuggestionListData, not the top-level class of
     * the same name, because the member type shadows it.
     */
    @SerializedName("suggestion_list_data")
    public SuggestionListData suggestion_list_data;

    @SerializedName("user_data")
    public UserProfileData.UserData userData;


    /**
     * One activity_data row; whichever of the user or tag fields the JSON omits stays null or 0.
     */
    public class ActivityData
    {


        @SerializedName("user_id")
        public int user_id;

        @SerializedName("user_name")
        public String user_name;

        @SerializedName("full_name")
        public String full_name;

        /**
         * A String here, while TagsBannerData maps the same key to an int.
         */
        @SerializedName("followers_count")
        public String followers_count;

        @SerializedName("post_count")
        public int post_count;

        @SerializedName("user_points")
        public int user_points;

        @SerializedName("is_first_activity")
        public int is_first_activity;

        @SerializedName("user_dp_path")
        public String user_dp_path;

        /**
         * Only the annotation links the lowercase key is_tag_follow to this capitalised field.
         */
        @SerializedName("is_tag_follow")
        public int Is_tag_follow;

        @SerializedName("tag_id")
        public int tag_id;

        @SerializedName("tag_name")
        public String tag_name;

        @SerializedName("tag_url")
        public String tag_url;

        @SerializedName("Is_user_follow")
        public int Is_user_follow;

        /**
         * Without an annotation, Gson's default naming reads it from a key named isFollow;
         * setFollow changes only this field and leaves Is_user_follow as received.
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
     * Both banner lists reuse ActivityData, so people and tag banners are read with the same
     * fields.
     */
    public class SuggestionListData
    {
        @SerializedName("people_banner_data")
        public List<ActivityData> peopleBannerDataList;

        @SerializedName("tag_banner_data")
        public List<ActivityData> tag_banner_data;

        @SerializedName("random_id")
        public int random_id;

        /**
         * Filled from this nested level of the JSON, apart from the outer page_number.
         */
        @SerializedName("page_number")
        public int page_number;

        @SerializedName("datetime")
        public String datetime;
    }

}
