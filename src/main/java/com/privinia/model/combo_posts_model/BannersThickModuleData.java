/*
 * Wraps the JSON array under "thickmodule" as a list of entries with action URL, subtype, file
 * name and numeric sub-type id. It has the same shape as the "module" and "thin" models but is
 * bound to its own key.
 */
package com.privinia.model.combo_posts_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannersThickModuleData {

    /**
     * Unlike the sibling models, this field starts lowercase and the setter assigns through this.
     * The JSON key still comes only from the annotation, and an absent key leaves the list null.
     */
    @SerializedName("thickmodule")
    private List<ThickModuleBannersData> thickModuleBannersList;

    public List<ThickModuleBannersData> getThickModuleBannersList() {
        return thickModuleBannersList;
    }

    public void setThickModuleBannersList(List<ThickModuleBannersData> thickModuleBannersList) {
        this.thickModuleBannersList = thickModuleBannersList;
    }

    public class ThickModuleBannersData {

        @SerializedName("action_url")
        private String actionUrl;
        @SerializedName("subtype")
        private String subtype;
        @SerializedName("filename")
        private String filename;
        /**
         * Stays 0 when the key is missing.
         */
        @SerializedName("banner_sub_type_id")
        private int banner_sub_type_id;

        public String getActionUrl() {
            return actionUrl;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }

        public String getSubtype() {
            return subtype;
        }

        public void setSubtype(String subtype) {
            this.subtype = subtype;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public int getBanner_sub_type_id() {
            return banner_sub_type_id;
        }

        public void setBanner_sub_type_id(int banner_sub_type_id) {
            this.banner_sub_type_id = banner_sub_type_id;
        }
    }
}
