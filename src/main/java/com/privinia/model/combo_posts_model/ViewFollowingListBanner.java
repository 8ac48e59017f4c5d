/*
 * Holds a boolean flag and two following counts, both kept as Strings, for a banner item. Unlike
 * its neighbours, it has no SerializedName annotations and is not Parcelable.
 */
package com.privinia.model.combo_posts_model;

public class ViewFollowingListBanner  {

    private boolean setStaticBannerViewFollowingList;
    private String peopleFollowingCount,tagFollowingCount;

    /**
     * Sets only the flag; both count strings stay null until their setters are called.
     */
    public ViewFollowingListBanner(boolean setStaticBannerViewFollowingList) {
        this.setStaticBannerViewFollowingList = setStaticBannerViewFollowingList;
    }

    public boolean isSetStaticBannerViewFollowingList() {
        return setStaticBannerViewFollowingList;
    }

    public void setSetStaticBannerViewFollowingList(boolean setStaticBannerViewFollowingList) {
        this.setStaticBannerViewFollowingList = setStaticBannerViewFollowingList;
    }

    public String getPeopleFollowingCount() {
        return peopleFollowingCount;
    }

    public void setPeopleFollowingCount(String peopleFollowingCount) {
        this.peopleFollowingCount = peopleFollowingCount;
    }

    public String getTagFollowingCount() {
        return tagFollowingCount;
    }

    public void setTagFollowingCount(String tagFollowingCount) {
        this.tagFollowingCount = tagFollowingCount;
    }
}
