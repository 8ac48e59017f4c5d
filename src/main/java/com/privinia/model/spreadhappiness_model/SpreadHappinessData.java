/*
 * Models one page of a feed response: page number, a cursor for the next request, flags for a
 * new-user banner and an occasion subtab, and the list of PostData entries. Gson fills every field
 * from the matching JSON key. The three inner banner types are used by PostData fields rather than
 * here, and each wraps a further post list with its own cursor.
 */
package com.privinia.model.spreadhappiness_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpreadHappinessData {
    @SerializedName("page_number")
    public int page_number;

    @SerializedName("next_cursor")
    public String next_cursor;

    @SerializedName("is_new_user_banner")
    public int is_new_user_banner;

    @SerializedName("occasion_subtab")
    public int occasion_subtab;

    @SerializedName("post_data")
    public List<PostData> postDataList;

    /**
     * Non-static inner class, so creating one in code needs an enclosing SpreadHappinessData
     * instance.
     */
    public class FollowingBanner{

        @SerializedName("next_cursor")
        public String next_cursor;

        @SerializedName("post_data")
        public List<PostData> followingPostData;

        public List<PostData> getFollowingPostData() {
            return followingPostData;
        }

        public void setFollowingPostData(List<PostData> followingPostData) {
            this.followingPostData = followingPostData;
        }
    }

    public class OccasionBanner{

        @SerializedName("next_cursor")
        public String next_cursor;

        @SerializedName("post_data")
        public List<PostData> occasionPostData;

        public List<PostData> getOccasionPostData() {
            return occasionPostData;
        }

        public void setOccasionPostData(List<PostData> occasionPostData) {
            this.occasionPostData = occasionPostData;
        }
    }

    /**
     * Has no accessors; callers read newuserPostData and next_cursor directly.
     */
    public class NewUserBanner{

        @SerializedName("post_data")
        public List<PostData> newuserPostData;

        @SerializedName("next_cursor")
        public String next_cursor;

    }

}
