/*
 * Wraps a single ExploreDesignData behind resultData-named accessors; the field starts null and
 * stays so until it is set.
 */
package com.privinia.model.exploredesign_model;

public class ExploreDesignResponse {

    private ExploreDesignData exploreDesignData = null;

    public ExploreDesignData getResultData() {
        return exploreDesignData;
    }

    public void setResultData(ExploreDesignData exploreDesignData) {
        this.exploreDesignData = exploreDesignData;
    }

}
