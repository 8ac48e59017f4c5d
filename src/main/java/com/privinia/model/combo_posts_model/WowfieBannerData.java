/*
 * Holds a seed string and a list of ResultDataV4 post items, which Gson maps from the seed and
 * wowfie_post_data keys. The list stays null if its key is absent.
 */
package com.privinia.model.combo_posts_model;

import com.privinia.model.collection_model_v4.ResultDataV4;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WowfieBannerData {

    @SerializedName("seed")
    private String seed;

    @SerializedName("wowfie_post_data")
    private List<ResultDataV4> wowfiePostData = null;

    public String getSeed() {
        return seed;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }

    public List<ResultDataV4> getWowfiePostData() {
        return wowfiePostData;
    }

    public void setWowfiePostData(List<ResultDataV4> wowfiePostData) {
        this.wowfiePostData = wowfiePostData;
    }

}
