/*
 * Bundles a boolean flag with a list of ExploreDesignData.ExploreDesignSmallData entries and an
 * optional list of integer ids, and only stores and returns them.
 */
package com.privinia.model.exploredesign_model;

import java.util.List;

public class ExploreDesignSmallDataObject {

    private boolean setExploreDesignSmallDataObject;
    public List<ExploreDesignData.ExploreDesignSmallData> smallDataList;
    /**
     * The constructor does not take seed_cat, so it stays null until setSeed_cat is called.
     */
    public List<Integer> seed_cat;

    public ExploreDesignSmallDataObject(boolean setExploreDesignSmallDataObject, List<ExploreDesignData.ExploreDesignSmallData> smallDataList) {
        this.setExploreDesignSmallDataObject = setExploreDesignSmallDataObject;
        this.smallDataList = smallDataList;
    }

    /**
     * Returns smallDataList, the same list object given to the constructor or to
     * setModuleBannersDataList.
     */
    public List<ExploreDesignData.ExploreDesignSmallData> getModuleBannersDataList() {
        return smallDataList;
    }

    public List<Integer> getSeed_cat() {
        return seed_cat;
    }

    public boolean isSetExploreDesignSmallDataObject() {
        return setExploreDesignSmallDataObject;
    }

    public void setModuleBannersDataList(List<ExploreDesignData.ExploreDesignSmallData> smallDataList) {
        this.smallDataList = smallDataList;
    }

    public void setSeed_cat(List<Integer> seed_cat) {
        this.seed_cat = seed_cat;
    }

    public void setSetExploreDesignSmallDataObject(boolean setExploreDesignSmallDataObject) {
        this.setExploreDesignSmallDataObject = setExploreDesignSmallDataObject;
    }
}
