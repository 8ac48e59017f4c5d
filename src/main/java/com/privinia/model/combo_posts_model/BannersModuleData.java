/*
 * Holds the Gson-parsed list under the JSON key "module". Each element carries a banner's action
 * URL, subtype, file name and numeric sub-type id. The outer object only wraps the list, and
 * callers read the entries through the getters.
 */
package com.privinia.model.combo_posts_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannersModuleData {
    /**
     * Gson matches the JSON key given here, not the Java field name, so the field can be renamed
     * freely as long as the annotation stays. If the key is absent, the list stays null.
     */
    @SerializedName("module")
    private List<ModuleBannersData> ModuleBannersList;

    public List<ModuleBannersData> getModuleBannersList() {
        return ModuleBannersList;
    }

    public void setModuleBannersList(List<ModuleBannersData> moduleBannersList) {
        ModuleBannersList = moduleBannersList;
    }

    public class ModuleBannersData {

        @SerializedName("action_url")
        private String actionUrl;
        @SerializedName("subtype")
        private String subtype;
        @SerializedName("filename")
        private String filename;
        /**
         * If this key is missing from the JSON, the int stays at 0.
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
