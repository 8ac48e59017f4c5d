/*
 * Models the response of the for-you feed as Gson parses it. It accepts both a nested list of
 * ForYouDatum items and the same combo-post and banner keys at the top level, along with several
 * banner module blocks and paging values. Fields appear out of order among the accessors, but Gson
 * binds each one through its annotation, so its position in the class does not matter.
 */
package com.privinia.model.combo_posts_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ForYouResponse {

    /**
     * Each element is parsed with ForYouDatum's mapping. The top-level "wowfie_banner_data",
     * "combo_post_data" and "explore_design_banner_data" below reuse the same keys, so one
     * response can carry them at either level.
     */
    @SerializedName("for_you_data")
    private List<ForYouDatum> forYouData = null;

    @SerializedName("wowfie_banner_data")
    private WowfieBannerData wowfieBannerData = null;
    @SerializedName("combo_post_data")
    private List<ComboPostDatum> comboPostData = null;
    @SerializedName("explore_design_banner_data")
    private ExploreDesignBannerData exploreDesignBannerData = null;

    /**
     * The nextCursor string and the pageNumber int are both kept for paging. pageNumber is 0 when
     * its key is absent.
     */
    @SerializedName("next_cursor")
    private String nextCursor;
    @SerializedName("page_number")
    private int pageNumber;
    @SerializedName("banners_thickmodule_data")
    private BannersThickModuleData bannersThickModuleData;
    @SerializedName("banners_module_data")
    private BannersModuleData bannersModuleData;

    public BannersModuleData getBannersModuleData() {
        return bannersModuleData;
    }

    public void setBannersModuleData(BannersModuleData bannersModuleData) {
        this.bannersModuleData = bannersModuleData;
    }

    /**
     * Reads a field declared further down the class, which Java allows because field order does
     * not affect access inside methods.
     */
    public BannersThickData getBannersThickData() {
        return bannersThickData;
    }

    public void setBannersThickData(BannersThickData bannersThickData) {
        this.bannersThickData = bannersThickData;
    }

    public BannersThickModuleData getBannersThickModuleData() {
        return bannersThickModuleData;
    }

    public void setBannersThickModuleData(BannersThickModuleData bannersThickModuleData) {
        this.bannersThickModuleData = bannersThickModuleData;
    }

    public BannersThinData getBannersThinData() {
        return bannersThinData;
    }

    public void setBannersThinData(BannersThinData bannersThinData) {
        this.bannersThinData = bannersThinData;
    }

    /**
     * Declared after several methods. Its key, "banners_thin_data", still binds it like any other
     * field.
     */
    @SerializedName("banners_thin_data")
    private BannersThinData bannersThinData;


    @SerializedName("spread_happiness_banner_data")
    private SpreadHappinessBannerDatum spreadHappinessBannerData;
    /**
     * Starts as an empty list, so a response without "post_data" gives an empty list rather than
     * null. An explicit JSON null would still replace it with null.
     */
    @SerializedName("post_data")
    private List<PostDatum> postData = new ArrayList<>();
    @SerializedName("banners_thick_data")
    private BannersThickData bannersThickData;

    public List<ComboPostDatum> getComboPostData() {
        return comboPostData;
    }

    public ExploreDesignBannerData getExploreDesignBannerData() {
        return exploreDesignBannerData;
    }

    public List<ForYouDatum> getForYouData() {
        return forYouData;
    }

    public String getNextCursor() {
        return nextCursor;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<PostDatum> getPostData() {
        return postData;
    }

    public SpreadHappinessBannerDatum getSpreadHappinessBannerData() {
        return spreadHappinessBannerData;
    }

    public WowfieBannerData getWowfieBannerData() {
        return wowfieBannerData;
    }

    public void setComboPostData(List<ComboPostDatum> comboPostData) {
        this.comboPostData = comboPostData;
    }

    public void setExploreDesignBannerData(ExploreDesignBannerData exploreDesignBannerData) {
        this.exploreDesignBannerData = exploreDesignBannerData;
    }

    public void setForYouData(List<ForYouDatum> forYouData) {
        this.forYouData = forYouData;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPostData(List<PostDatum> postData) {
        this.postData = postData;
    }

    public void setSpreadHappinessBannerData(SpreadHappinessBannerDatum spreadHappinessBannerData) {
        this.spreadHappinessBannerData = spreadHappinessBannerData;
    }

    public void setWowfieBannerData(WowfieBannerData wowfieBannerData) {
        this.wowfieBannerData = wowfieBannerData;
    }
}
