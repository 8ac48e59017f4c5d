/*
 * Holds the list parsed from the JSON key result_data behind resultData-named accessors, and the
 * list stays null when that key is absent.
 */
package com.privinia.model.doorway_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoorwayResponse {

    @SerializedName("result_data")
    private List<ModuleData> moduleData = null;


    public List<ModuleData> getResultData() {
        return moduleData;
    }

    public void setResultData(List<ModuleData> moduleData) {
        this.moduleData = moduleData;
    }

}
