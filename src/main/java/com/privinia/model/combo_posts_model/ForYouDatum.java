/*
 * Models one item in the "for_you_data" list. Each item may carry a list of combo posts and up to
 * three banner blocks, and Gson fills only the keys present in that item, leaving the rest null.
 */
package com.privinia.model.combo_posts_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForYouDatum {

    @SerializedName("wowfie_banner_data")
    private WowfieBannerData wowfieBannerData = null;
    @SerializedName("combo_post_data")
    private List<ComboPostDatum> comboPostData = null;
    @SerializedName("explore_design_banner_data")
    private ExploreDesignBannerData exploreDesignBannerData = null;
    @SerializedName("spread_happiness_banner_data")
    private SpreadHappinessBannerDatum spreadHappinessBannerData;

    /**
     * Returns the stored list itself, so changes made by the caller change this item.
     */
    public List<ComboPostDatum> getComboPostData() {
        return comboPostData;
    }

    public ExploreDesignBannerData getExploreDesignBannerData() {
        return exploreDesignBannerData;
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

    public void setSpreadHappinessBannerData(SpreadHappinessBannerDatum spreadHappinessBannerData) {
        this.spreadHappinessBannerData = spreadHappinessBannerData;
    }

    public void setWowfieBannerData(WowfieBannerData wowfieBannerData) {
        this.wowfieBannerData = wowfieBannerData;
    }
}
