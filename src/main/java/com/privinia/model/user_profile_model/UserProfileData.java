/*
 * Holds one page of a user's profile as Gson reads it: paging values, a count of removed posts, a
 * profile header with its counters, and the user's posts. The posts are typed as PostDatum from
 * the combo posts model, not this package's PostData. UserData is a non-static inner class, so
 * code that creates one directly needs an enclosing instance, as in profile.new UserData().
 */
package com.privinia.model.user_profile_model;

import com.privinia.model.combo_posts_model.PostDatum;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfileData {

    /**
     * A cursor string and a page number are both read, and nothing in this class ties one to the
     * other. next_cursor is null when absent.
     */
    @SerializedName("next_cursor")
    public String next_cursor;
    @SerializedName("page_number")
    public int page_number;
    @SerializedName("removed_tab_post_deleted_count")
    public int removed_tab_post_deleted_count;
    @SerializedName("user_data")
    public UserData userData;
    @SerializedName("user_post_data")
    public List<PostDatum> userPostDataList;

    /**
     * Counters and flags for the profile header. Each count is an int and defaults to 0 when its
     * key is missing, so an absent count reads the same as zero.
     */
    public class UserData {
        @SerializedName("Is_user_follow")
        public int Is_user_follow;
        @SerializedName("is_user_reported")
        public int is_user_reported;
        /**
         * The JSON key starts with a capital A while the field name does not. The annotation, not
         * the field name, decides the match.
         */
        @SerializedName("All_activity_count")
        public int all_activity_count;
        @SerializedName("comment_count")
        public int comment_count;
        @SerializedName("follower_count")
        public int follower_count;
        @SerializedName("following_count")
        public int following_count;
        @SerializedName("full_name")
        public String fullName;
        @SerializedName("original_user_dp_path")
        public String original_user_dp_path;
        @SerializedName("post_like_count")
        public int post_like_count;
        @SerializedName("post_share_count")
        public int post_share_count;
        @SerializedName("praise_count")
        public int praise_count;
        @SerializedName("request_count")
        public int request_count;
        @SerializedName("request_inreview_count")
        public int request_inreview_count;
        @SerializedName("request_posted_count")
        public int request_posted_count;
        @SerializedName("request_rejected_count")
        public int request_rejected_count;
        @SerializedName("user_name")
        public String userName;
        /**
         * An int here, whereas the timeline's UserData holds user_points as a String.
         */
        @SerializedName("user_points")
        public int user_points;
        @SerializedName("tag_following_count")
        public int tag_following_count;
        @SerializedName("wowfie_count")
        public int wowfie_count;
        @SerializedName("wowfie_inreview_count")
        public int wowfie_inreview_count;
        @SerializedName("wowfie_posted_count")
        public int wowfie_posted_count;
        @SerializedName("wowfie_rejected_count")
        public int wowfie_rejected_count;
        @SerializedName("user_report_type_id")
        public int user_report_type_id;
        /**
         * Held as a plain string, and null when headerbg is absent.
         */
        @SerializedName("headerbg")
        public String headerbg;
    }
}
