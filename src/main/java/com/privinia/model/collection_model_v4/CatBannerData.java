/*
 * CatBannerData is the Gson target for a category banner object: a list of banner entries read
 * from the cat_banner array, and a list of integers read from seed_cat. Each entry is a
 * CatBannerDataList holding category, module and display strings plus several int flags, all
 * filled by Gson through the field annotations. Nothing here validates or transforms the data:
 * getters return the stored references and setters replace them.
 */
package com.privinia.model.collection_model_v4;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatBannerData {

    /**
     * cat_banner must be a JSON array of objects. Gson leaves the field null when the key is
     * missing, so callers see null, not an empty list.
     */
    @SerializedName("cat_banner")
    public List<CatBannerDataList> catBannerDataLists;

    public List<Integer> seed_cat;

    public List<CatBannerDataList> getCatBannerDataLists() {
        return catBannerDataLists;
    }

    public List<Integer> getSeed_cat() {
        return seed_cat;
    }

    public void setCatBannerDataLists(List<CatBannerDataList> catBannerDataLists) {
        this.catBannerDataLists = catBannerDataLists;
    }

    public void setSeed_cat(List<Integer> seed_cat) {
        this.seed_cat = seed_cat;
    }

    /**
     * category_type, is_event, is_recent and trending_flag are kept as raw ints, so 0 stands for
     * both a sent 0 and a missing key.
     */
    public class CatBannerDataList {

        @SerializedName("category_url")
        private String categoryUrl;
        /**
         * category_img is read as a JSON array of strings, so a two-string array gives a
         * two-element list. A plain string in place of the array fails the parse.
         */
        @SerializedName("category_img")
        private List<String> categoryImageList;
        @SerializedName("category_bg")
        private String category_bg;
        @SerializedName("module_name")
        private String moduleName;
        @SerializedName("module_url")
        private String moduleUrl;
        @SerializedName("display_name")
        private String display_name;
        @SerializedName("category_name")
        private String categoryName;
        @SerializedName("category_type")
        private int category_type;
        @SerializedName("is_event")
        private int is_event;
        /**
         * event_date stays a String, with no date parsing or time zone handling here.
         */
        @SerializedName("event_date")
        private String event_date;
        @SerializedName("is_recent")
        private int is_recent;
        @SerializedName("trending_flag")
        private int trending_flag;
        @SerializedName("full_url")
        private String full_url;

        public List<String> getCategoryImageList() {
            return categoryImageList;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryUrl() {
            return categoryUrl;
        }

        public String getCategory_bg() {
            return category_bg;
        }

        public int getCategory_type() {
            return category_type;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public String getEvent_date() {
            return event_date;
        }

        public String getFull_url() {
            return full_url;
        }

        public int getIs_event() {
            return is_event;
        }

        public int getIs_recent() {
            return is_recent;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getModuleUrl() {
            return moduleUrl;
        }

        public int getTrending_flag() {
            return trending_flag;
        }

        public void setCategoryImageList(List<String> categoryImageList) {
            this.categoryImageList = categoryImageList;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategoryUrl(String categoryUrl) {
            this.categoryUrl = categoryUrl;
        }

        public void setCategory_bg(String category_bg) {
            this.category_bg = category_bg;
        }

        public void setCategory_type(int category_type) {
            this.category_type = category_type;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        public void setEvent_date(String event_date) {
            this.event_date = event_date;
        }

        public void setFull_url(String full_url) {
            this.full_url = full_url;
        }

        public void setIs_event(int is_event) {
            this.is_event = is_event;
        }

        public void setIs_recent(int is_recent) {
            this.is_recent = is_recent;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public void setModuleUrl(String moduleUrl) {
            this.moduleUrl = moduleUrl;
        }

        public void setTrending_flag(int trending_flag) {
            this.trending_flag = trending_flag;
        }
    }
}
