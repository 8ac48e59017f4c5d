/*
 * Request body for ExploreDesignAPIRequest.getExploreDesgin3Data. It holds the locale, the current
 * date and time as strings, paging and category-filter values, and a module URL. The constructor
 * sets all fields but mseed_cat, and the accessors read or replace single fields.
 */
package com.privinia.retrofit.explore_design;

import java.util.List;

public class ExploreDesignAPIObject {
    public String local_lang,cur_date,cur_time,module_url;
    public int only_cat,page_no;
    public List<Integer> seed_cat;
    /**
     * Not set by the constructor and without accessors, so it stays null unless the public field
     * is written.
     */
    public String mseed_cat;

    /**
     * only_cat and page_no are adjacent int parameters, so swapping them still compiles.
     */
    public ExploreDesignAPIObject(String local_lang, String cur_date, String cur_time, int only_cat, int page_no, List<Integer> seed_cat, String module_url) {
        this.local_lang = local_lang;
        this.cur_date = cur_date;
        this.cur_time = cur_time;
        this.only_cat = only_cat;
        this.page_no = page_no;
        // Keeps the caller's list reference, so later changes to that list show up in this object
        // before it is serialized.
        this.seed_cat = seed_cat;
        this.module_url = module_url;
    }

    public String getCur_date() {
        return cur_date;
    }

    public String getCur_time() {
        return cur_time;
    }

    public String getLocal_lang() {
        return local_lang;
    }

    public String getModule_url() {
        return module_url;
    }

    public int getOnly_cat() {
        return only_cat;
    }

    public int getPage_no() {
        return page_no;
    }

    public List<Integer> getSeed_cat() {
        return seed_cat;
    }

    public void setCur_date(String cur_date) {
        this.cur_date = cur_date;
    }

    public void setCur_time(String cur_time) {
        this.cur_time = cur_time;
    }

    public void setLocal_lang(String local_lang) {
        this.local_lang = local_lang;
    }

    public void setModule_url(String module_url) {
        this.module_url = module_url;
    }

    public void setOnly_cat(int only_cat) {
        this.only_cat = only_cat;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setSeed_cat(List<Integer> seed_cat) {
        this.seed_cat = seed_cat;
    }
}
