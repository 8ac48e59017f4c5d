package com.privinia.model.spreadhappiness_model;

import gh.b_2;

import java.util.List;

/**
 * One page of the spread-happiness list. The page cursor in next_cursor is separate from the
 * cursors inside each banner. is_new_user_banner and occasion_subtab are int flags.
 */
public class SpreadHappinessData {
    @b_2("page_number")
    public int page_number;

    @b_2("next_cursor")
    public String next_cursor;

    @b_2("is_new_user_banner")
    public int is_new_user_banner;

    @b_2("occasion_subtab")
    public int occasion_subtab;

    @b_2("post_data")
    public List<PostData> postDataList;

    /**
     * This is an inner, non-static class, so constructing one in code needs an enclosing
     * SpreadHappinessData instance.
     */
    public class FollowingBanner{

        @b_2("next_cursor")
        public String next_cursor;

        @b_2("post_data")
        public List<PostData> followingPostData;

        public List<PostData> getFollowingPostData() {
            return followingPostData;
        }

        public void setFollowingPostData(List<PostData> followingPostData) {
            this.followingPostData = followingPostData;
        }
    }

    public class OccasionBanner{

        @b_2("next_cursor")
        public String next_cursor;

        @b_2("post_data")
        public List<PostData> occasionPostData;

        public List<PostData> getOccasionPostData() {
            return occasionPostData;
        }

        public void setOccasionPostData(List<PostData> occasionPostData) {
            this.occasionPostData = occasionPostData;
        }
    }

    /**
     * Unlike the other two banners, this one has no accessors. Read its public fields directly.
     */
    public class NewUserBanner{

        @b_2("post_data")
        public List<PostData> newuserPostData;

        @b_2("next_cursor")
        public String next_cursor;

    }

}
