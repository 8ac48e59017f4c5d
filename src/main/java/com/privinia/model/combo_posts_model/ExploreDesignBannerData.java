/*
 * Gson target that pairs a list of ExploreDesignBannerDatum entries from "explore_post_data" with
 * a list of integers from "seed_cat". Either list is null when its key is absent.
 */
package com.privinia.model.combo_posts_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExploreDesignBannerData {

    @SerializedName("explore_post_data")
    private List<ExploreDesignBannerDatum> explorePostData = null;

    @SerializedName("seed_cat")
    private List<Integer> seed_cat;

    public List<ExploreDesignBannerDatum> getExplorePostData() {
        return explorePostData;
    }

    public void setExplorePostData(List<ExploreDesignBannerDatum> explorePostData) {
        this.explorePostData = explorePostData;
    }

    public List<Integer> getSeed_cat() {
        return seed_cat;
    }

    public void setSeed_cat(List<Integer> seed_cat) {
        this.seed_cat = seed_cat;
    }


}
