/*
 * Describes one page parsed from JSON: a page number, two lists of category entries under the keys
 * small and big_data, a list of banners under module_banner, and a list of integer ids under
 * seed_cat. The three element types are nested inner classes named through this class, as in
 * ExploreDesignData.ExploreDesignSmallData, which is how ExploreDesignSmallDataObject refers to
 * them. Fields are public and also have getters and setters, so direct access and accessors see
 * the same value. Gson fills the fields by their @SerializedName keys; nothing is validated or
 * derived.
 */
package com.privinia.model.exploredesign_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExploreDesignData  {


    /**
     * page_no is copied as given; this class does no paging itself, and a response without the key
     * leaves it at 0.
     */
    @SerializedName("page_no")
    public int page_no;
    /**
     * The Java field names differ from the keys small and big_data, so renaming a field is
     * harmless, but changing the annotation string changes which JSON key is read.
     */
    @SerializedName("small")
    public List<ExploreDesignSmallData> exploreDesignSmallDataList;
    @SerializedName("big_data")
    public List<ExploreDesignBigData> exploreDesignBigDataList;
    /**
     * No getter or setter exists for the banner list, so it is read and written through this
     * public field.
     */
    @SerializedName("module_banner")
    public List<ModuleBannersData> moduleBannersDataList;



    /**
     * seed_cat expects a JSON array of numbers, so [4, 9] becomes a list holding 4 and 9, and a
     * missing key gives null, not an empty list; a plain string in this place makes Gson throw a
     * JsonSyntaxException, the reverse of ExploreDesignData2.
     */
    @SerializedName("seed_cat")
    public List<Integer> seed_cat = null;


    /**
     * The list getters return the stored list objects themselves, so edits by a caller change this
     * page's data.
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

    public List<Integer> getSeed_cat() {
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

    public void setSeed_cat(List<Integer> seed_cat) {
        this.seed_cat = seed_cat;
    }


    /**
     * Non-static inner class: creating one with new needs an enclosing ExploreDesignData instance,
     * as in page.new ExploreDesignBigData(). Its thirteen fields and keys match
     * ExploreDesignSmallData's, but the two are separate types, so a list of one cannot be
     * assigned to a list of the other.
     */
    public class ExploreDesignBigData {



        /**
         * category_name, display_name and module_name are three separate string keys; nothing here
         * relates them or falls back from one to another.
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
         * category_img is a JSON array of strings and stays null when the key is absent.
         */
        @SerializedName("category_img")
        public List<String> category_img;
        @SerializedName("category_bg")
        public String category_bg;
        /**
         * event_date stays raw text; no date parsing happens here.
         */
        @SerializedName("event_date")
        public String event_date;
        /**
         * category_type and the flags is_recent, is_event and trending_flag are ints, so a JSON
         * true or false in their place is not converted and makes Gson parsing fail.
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
         * full_url is a key separate from category_url and module_url; the class keeps all three
         * without combining them.
         */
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
     * Same fields and keys as ExploreDesignBigData, and also an inner class; only its own type and
     * its JSON source, the small key, tell the two apart. ExploreDesignSmallDataObject holds lists
     * of this type.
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
         * category_img arrives as an array and defaults to null, not an empty list, when missing.
         */
        @SerializedName("category_img")
        public List<String> category_img;
        @SerializedName("category_bg")
        public String category_bg;
        @SerializedName("event_date")
        public String event_date;
        @SerializedName("category_type")
        public int category_type;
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
     * Banner entries keep their fields private, unlike the two category types, so callers go
     * through the accessors below.
     */
    public class ModuleBannersData {


        /**
         * banner_sub_type_id is an int and reads 0 when absent; subtype is a separate string key,
         * and the two are not checked against each other.
         */
        @SerializedName("banner_sub_type_id")
        private int banner_sub_type_id;

        @SerializedName("filename")
        private String filename;

        @SerializedName("subtype")
        private String subtype;

        /**
         * The key action_url is read into actionUrl, the only field in this class whose Java name
         * differs from its key.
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
