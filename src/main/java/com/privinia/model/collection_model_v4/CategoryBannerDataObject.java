/*
 * Pairs a flag set through the only constructor with a list of CatBannerData that has no Gson
 * annotations.
 */
package com.privinia.model.collection_model_v4;

import java.util.List;

public class CategoryBannerDataObject {

    private boolean setStaticCategoryBanner;
    /**
     * Stays null until setCatBannerDataList is called.
     */
    private List<CatBannerData> catBannerDataList = null;

    public CategoryBannerDataObject(boolean setStaticCategoryBanner) {
        this.setStaticCategoryBanner = setStaticCategoryBanner;
    }

    public List<CatBannerData> getCatBannerDataList() {
        return catBannerDataList;
    }

    public boolean isSetStaticCategoryBanner() {
        return setStaticCategoryBanner;
    }

    public void setCatBannerDataList(List<CatBannerData> catBannerDataList) {
        this.catBannerDataList = catBannerDataList;
    }

    public void setStaticCategoryBanner(boolean setStaticCategoryBanner) {
        this.setStaticCategoryBanner = setStaticCategoryBanner;
    }
}
