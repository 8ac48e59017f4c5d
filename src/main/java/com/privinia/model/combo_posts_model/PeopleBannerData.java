/*
 * Models the people banner block: a page number, a random id and the list of people it shows. Gson
 * fills each field by its key, and the list stays null if the key is absent.
 */
package com.privinia.model.combo_posts_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PeopleBannerData {

    @SerializedName("random_id")
    private int randomId;
    @SerializedName("page_number")
    private int pageNumber;
    /**
     * Uses the same key as the enclosing field in FollowingResponse, so the JSON nests
     * "people_banner_data" inside "people_banner_data".
     */
    @SerializedName("people_banner_data")
    private List<PersonBannerData> peopleBannerData = null;

    public int getPageNumber() {
        return pageNumber;
    }

    public List<PersonBannerData> getPeopleBannerData() {
        return peopleBannerData;
    }

    public int getRandomId() {
        return randomId;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPeopleBannerData(List<PersonBannerData> peopleBannerData) {
        this.peopleBannerData = peopleBannerData;
    }

    public void setRandomId(int randomId) {
        this.randomId = randomId;
    }
}
