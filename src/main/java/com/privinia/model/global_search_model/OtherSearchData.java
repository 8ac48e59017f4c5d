package com.privinia.model.global_search_model;

import gh.b_2;

import java.util.List;

/**
 * Wraps a second list of the same row type used by GlobalSearchResponse. The getter returns that
 * list uncopied, and it is null until set.
 */
public class OtherSearchData {

    @b_2("search_data")
    private List<GlobalSearchData> globalSearchOtherDataList;

    public List<GlobalSearchData> getGlobalSearchOtherDataList() {
        return globalSearchOtherDataList;
    }

    public void setGlobalSearchOtherDataList(List<GlobalSearchData> globalSearchDataList) {
        this.globalSearchOtherDataList = globalSearchDataList;
    }
}
