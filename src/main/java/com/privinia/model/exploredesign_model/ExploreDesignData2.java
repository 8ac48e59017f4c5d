/*
 * Maps the same page JSON as ExploreDesignData, with one change: seed_cat is read as a single
 * string instead of a list of integers. Its three nested types copy the fields and keys of those
 * in ExploreDesignData but are separate inner classes of this class, so objects from one model
 * cannot stand in for the other's types, and ExploreDesignSmallDataObject accepts only the
 * ExploreDesignData versions. Gson fills everything by @SerializedName keys, and the class only
 * stores and returns values.
 */
package com.privinia.model.exploredesign_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExploreDesignData2 {


    /**
     * page_no reads 0 when the key is missing.
     */
    @SerializedName("page_no")
    public int page_no;
    /**
     * seed_cat is a String here: a JSON string is kept as is, and a JSON number such as 12 is read
     * as the text 12, but a JSON array such as [1, 2] makes Gson throw a JsonSyntaxException.
     */
    @SerializedName("seed_cat")
    public String seed_cat;
    /**
     * small and big_data land in fields with longer Java names; the annotation strings, not the
     * field names, decide which keys are read.
     */
    @SerializedName("small")
    public List<ExploreDesignSmallData> exploreDesignSmallDataList;
    @SerializedName("big_data")
    public List<ExploreDesignBigData> exploreDesignBigDataList;
    /**
     * No accessor exists for the banner list, so code reads and writes this public field directly.
     */
    @SerializedName("module_banner")
    public List<ModuleBannersData> moduleBannersDataList;


    /**
     * Returns the held list without copying, so a caller's edits alter this object's data.
     */
    public List<ExploreDesignBigData> getExploreDesignBigDataList() {
        return exploreDesignBigDataList;
    }

    public List<ExploreDesignSmallData> getExploreDesignSmallDataList() {
        return exploreDesignSmallDataList;
    }

    public int getPage_no() {
        return page_no;
    }

    /**
     * Returns the raw seed_cat text; any splitting or conversion to numbers is up to the caller.
     */
    public String getSeed_cat() {
        return seed_cat;
    }


    public void setExploreDesignBigDataList(List<ExploreDesignBigData> exploreDesignBigDataList) {
        this.exploreDesignBigDataList = exploreDesignBigDataList;
    }

    public void setExploreDesignSmallDataList(List<ExploreDesignSmallData> exploreDesignSmallDataList) {
        this.exploreDesignSmallDataList = exploreDesignSmallDataList;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setSeed_cat(String seed_cat) {
        this.seed_cat = seed_cat;
    }


    /**
     * Non-static inner class, so direct construction needs an ExploreDesignData2 instance, for
     * example data.new ExploreDesignBigData(); it has the same thirteen keys as
     * ExploreDesignSmallData below.
     */
    public class ExploreDesignBigData {



        /**
         * category_name, display_name and module_name are kept apart, with no fallback between
         * them.
         */
        @SerializedName("category_name")
        public String category_name;
        @SerializedName("display_name")
        public String display_name;
        @SerializedName("category_url")
        public String category_url;
        @SerializedName("module_url")
        public String module_url;
        /**
         * category_img takes a JSON array of strings and stays null when missing.
         */
        @SerializedName("category_img")
        public List<String> category_img;
        @SerializedName("category_bg")
        public String category_bg;
        /**
         * event_date is stored as received text, with no date parsing.
         */
        @SerializedName("event_date")
        public String event_date;
        /**
         * category_type and the flags is_recent, is_event and trending_flag are ints: a numeric
         * JSON value is stored as given, and an absent key gives 0.
         */
        @SerializedName("category_type")
        public int category_type;
        @SerializedName("is_recent")
        public int is_recent;
        @SerializedName("is_event")
        public int is_event;
        @SerializedName("trending_flag")
        public int trending_flag;
        /**
         * full_url, category_url and module_url are three independent keys; none is built from the
         * others.
         */
        @SerializedName("full_url")
        public String full_url;
        @SerializedName("module_name")
        public String module_name;


        public String getCategory_bg() {
            return category_bg;
        }

        /**
         * Hands back the stored image list itself.
         */
        public List<String> getCategory_img() {
            return category_img;
        }

        public String getCategory_name() {
            return category_name;
        }

        public int getCategory_type() {
            return category_type;
        }

        public String getCategory_url() {
            return category_url;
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

        public String getModule_name() {
            return module_name;
        }

        public String getModule_url() {
            return module_url;
        }

        public int getTrending_flag() {
            return trending_flag;
        }

        public void setCategory_bg(String category_bg) {
            this.category_bg = category_bg;
        }

        public void setCategory_img(List<String> category_img) {
            this.category_img = category_img;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setCategory_type(int category_type) {
            this.category_type = category_type;
        }

        public void setCategory_url(String category_url) {
            this.category_url = category_url;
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

        public void setModule_name(String module_name) {
            this.module_name = module_name;
        }

        public void setModule_url(String module_url) {
            this.module_url = module_url;
        }

        public void setTrending_flag(int trending_flag) {
            this.trending_flag = trending_flag;
        }
    }



    /**
     * Identical in fields and keys to ExploreDesignBigData but filled from the small array instead
     * of big_data; it is likewise an inner class that needs an enclosing ExploreDesignData2 to be
     * constructed with new.
     */
    public class ExploreDesignSmallData {

        @SerializedName("category_name")
        public String category_name;
        @SerializedName("display_name")
        public String display_name;
        @SerializedName("category_url")
        public String category_url;
        @SerializedName("module_url")
        public String module_url;
        /**
         * Null, not empty, when category_img is absent.
         */
        @SerializedName("category_img")
        public List<String> category_img;
        @SerializedName("category_bg")
        public String category_bg;
        @SerializedName("event_date")
        public String event_date;
        @SerializedName("category_type")
        public int category_type;
        /**
         * These flags are ints, so a JSON boolean in their place makes parsing fail rather than
         * becoming 0 or 1.
         */
        @SerializedName("is_recent")
        public int is_recent;
        @SerializedName("is_event")
        public int is_event;
        @SerializedName("trending_flag")
        public int trending_flag;
        @SerializedName("full_url")
        public String full_url;
        @SerializedName("module_name")
        public String module_name;

        public String getCategory_bg() {
            return category_bg;
        }

        public List<String> getCategory_img() {
            return category_img;
        }

        public String getCategory_name() {
            return category_name;
        }

        public int getCategory_type() {
            return category_type;
        }

        public String getCategory_url() {
            return category_url;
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

        public String getModule_name() {
            return module_name;
        }

        public String getModule_url() {
            return module_url;
        }

        public int getTrending_flag() {
            return trending_flag;
        }

        public void setCategory_bg(String category_bg) {
            this.category_bg = category_bg;
        }

        public void setCategory_img(List<String> category_img) {
            this.category_img = category_img;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setCategory_type(int category_type) {
            this.category_type = category_type;
        }

        public void setCategory_url(String category_url) {
            this.category_url = category_url;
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

        public void setModule_name(String module_name) {
            this.module_name = module_name;
        }

        public void setModule_url(String module_url) {
            this.module_url = module_url;
        }

        public void setTrending_flag(int trending_flag) {
            this.trending_flag = trending_flag;
        }
    }


    /**
     * Banners keep private fields and are reached through the getters and setters below.
     */
    public class ModuleBannersData {


        /**
         * banner_sub_type_id reads 0 if absent; filename and subtype are independent strings.
         */
        @SerializedName("banner_sub_type_id")
        private int banner_sub_type_id;

        @SerializedName("filename")
        private String filename;

        @SerializedName("subtype")
        private String subtype;

        /**
         * action_url is the only key here that maps to a field with a different Java name,
         * actionUrl.
         */
        @SerializedName("action_url")
        private String actionUrl;



        public String getActionUrl() {
            return actionUrl;
        }

        public int getBanner_sub_type_id() {
            return banner_sub_type_id;
        }

        public String getFilename() {
            return filename;
        }

        public String getSubtype() {
            return subtype;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }

        public void setBanner_sub_type_id(int banner_sub_type_id) {
            this.banner_sub_type_id = banner_sub_type_id;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setSubtype(String subtype) {
            this.subtype = subtype;
        }
    }


}
