/*
 * Top-level suggestion block that maps people banners to the leaner PeoplesBannerData instead of
 * ActivityData, and has no tag banner list.
 */
package com.privinia.model.followfollowing_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuggestionListData
{
    @SerializedName("datetime")
    public String datetime;

    @SerializedName("people_banner_data")
    public List<PeoplesBannerData> peopleBannerDataList;

    @SerializedName("random_id")
    public int random_id;

    @SerializedName("page_number")
    public int page_number;

    /**
     * One suggested person; the Is_user_follow key keeps its uppercase I, and isFollow, with no
     * annotation, is read from a key named isFollow under Gson's default naming and is set apart
     * from Is_user_follow.
     */
    public class PeoplesBannerData
    {
        @SerializedName("user_id")
        public int user_id;

        @SerializedName("user_name")
        public String user_name;

        @SerializedName("full_name")
        public String full_name;

        @SerializedName("user_dp_path")
        public String user_dp_path;

        @SerializedName("followers_count")
        public String followers_count;

        @SerializedName("post_count")
        public int post_count;

        @SerializedName("user_points")
        public int user_points;

        @SerializedName("is_first_activity")
        public int is_first_activity;

        @SerializedName("Is_user_follow")
        public int Is_user_follow;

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
