/*
 * Wraps the second list of search rows, which Gson fills from the "search_data" key inside
 * "other_search_data". Each element reuses GlobalSearchData, and the list stays null when the key
 * is absent.
 */
package com.privinia.model.global_search_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtherSearchData {

    @SerializedName("search_data")
    private List<GlobalSearchData> globalSearchOtherDataList;

    public List<GlobalSearchData> getGlobalSearchOtherDataList() {
        return globalSearchOtherDataList;
    }

    public void setGlobalSearchOtherDataList(List<GlobalSearchData> globalSearchDataList) {
        this.globalSearchOtherDataList = globalSearchDataList;
    }
}
