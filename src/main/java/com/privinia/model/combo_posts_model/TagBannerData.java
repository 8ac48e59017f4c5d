/*
 * Wraps one page of tag banners parsed by Gson from page_number, random_id and the tag_banner_data
 * list of TagBannerDatum items. It is not Parcelable, and the list stays null when its key is
 * absent from the JSON.
 */
package com.privinia.model.combo_posts_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagBannerData {

    @SerializedName("page_number")
    private int pageNumber;

    @SerializedName("random_id")
    private int randomId;

    @SerializedName("tag_banner_data")
    private List<TagBannerDatum> tagBannerData = null;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getRandomId() {
        return randomId;
    }

    public void setRandomId(int randomId) {
        this.randomId = randomId;
    }

    public List<TagBannerDatum> getTagBannerData() {
        return tagBannerData;
    }

    public void setTagBannerData(List<TagBannerDatum> tagBannerData) {
        this.tagBannerData = tagBannerData;
    }

}
