/*
 * Top-level envelope that Gson fills from a search reply. It holds the "search_data" list of
 * GlobalSearchData rows and a banner block. It also holds an "other_search_data" object that nests
 * a second list of the same row type under its own "search_data" key. Any key absent from the
 * reply leaves its field null.
 */
package com.privinia.model.global_search_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GlobalSearchResponse {

    @SerializedName("other_search_data")
    public OtherSearchData otherSearchData;
    @SerializedName("search_banner_data")
    private GlobalSearchBannerResponse searchBannerData;
    @SerializedName("search_data")
    private List<GlobalSearchData> globalSearchDataList;

    public GlobalSearchBannerResponse getSearchBannerData() {
        return searchBannerData;
    }

    public void setSearchBannerData(GlobalSearchBannerResponse searchBannerData) {
        this.searchBannerData = searchBannerData;
    }

    public List<GlobalSearchData> getGlobalSearchDataList() {
        return globalSearchDataList;
    }

    public void setGlobalSearchDataList(List<GlobalSearchData> globalSearchDataList) {
        this.globalSearchDataList = globalSearchDataList;
    }

    public OtherSearchData getOtherSearchData() {
        return otherSearchData;
    }

    public void setOtherSearchData(OtherSearchData otherSearchData) {
        this.otherSearchData = otherSearchData;
    }
}
