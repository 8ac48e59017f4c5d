/*
 * Holds one response of the following feed as Gson parses it from JSON. It pairs the list of posts
 * with the banner blocks shown beside it, two follow counts and the paging value. Each field is
 * filled only when its key is present, so any of them can be null.
 */
package com.privinia.model.combo_posts_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowingResponse {

    /**
     * Null until Gson finds the "following_post_data" key. An explicit empty JSON array gives an
     * empty list instead, so callers must check for both.
     */
    @SerializedName("following_post_data")
    private List<PostDatum> followingPostData = null;
    @SerializedName("people_banner_data")
    private PeopleBannerData peopleBannerData;
    @SerializedName("banners_thick_data")
    private BannersThickData bannersThickData;
    @SerializedName("tag_banner_data")
    private TagBannerData tagBannerData;
    /**
     * Both counts are kept as Strings exactly as received, so a numeric comparison needs parsing
     * first.
     */
    @SerializedName("tag_following_count")
    private String tag_following_count;
    @SerializedName("spread_happiness_banner_data")
    private SpreadHappinessBannerDatum spreadHappinessBannerData;
    @SerializedName("people_following_count")
    private String people_following_count;
    /**
     * Kept as the String the server sent and returned unchanged by the getter. It is not parsed as
     * a number here.
     */
    @SerializedName("next_page_score")
    private String nextPageScore;

    public BannersThickData getBannersThickData() {
        return bannersThickData;
    }

    public List<PostDatum> getFollowingPostData() {
        return followingPostData;
    }

    public String getNextPageScore() {
        return nextPageScore;
    }

    public PeopleBannerData getPeopleBannerData() {
        return peopleBannerData;
    }

    public String getPeople_following_count() {
        return people_following_count;
    }

    public SpreadHappinessBannerDatum getSpreadHappinessBannerData() {
        return spreadHappinessBannerData;
    }

    public TagBannerData getTagBannerData() {
        return tagBannerData;
    }

    public String getTag_following_count() {
        return tag_following_count;
    }

    public void setBannersThickData(BannersThickData bannersThickData) {
        this.bannersThickData = bannersThickData;
    }

    public void setFollowingPostData(List<PostDatum> followingPostData) {
        this.followingPostData = followingPostData;
    }

    public void setNextPageScore(String nextPageScore) {
        this.nextPageScore = nextPageScore;
    }

    public void setPeopleBannerData(PeopleBannerData peopleBannerData) {
        this.peopleBannerData = peopleBannerData;
    }

    public void setPeople_following_count(String people_following_count) {
        this.people_following_count = people_following_count;
    }

    public void setSpreadHappinessBannerData(SpreadHappinessBannerDatum spreadHappinessBannerData) {
        this.spreadHappinessBannerData = spreadHappinessBannerData;
    }

    public void setTagBannerData(TagBannerData tagBannerData) {
        this.tagBannerData = tagBannerData;
    }

    public void setTag_following_count(String tag_following_count) {
        this.tag_following_count = tag_following_count;
    }
}
