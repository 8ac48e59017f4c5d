/*
 * Request body that CollectionApiRequest passes to getCategories, getColorCategories and
 * getCollectionCategoriesV2API. The only constructor requires all five values, and the four String
 * fields also have setters.
 */
package com.privinia.retrofit.collections;

public class CategoryApiObject {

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

    public String module_url;
    public String local_lang;
    public String cur_date;
    public String cur_time;

    /**
     * nw_version has no getter or setter, so after construction it can only be read or changed
     * through this public field.
     */
    public int nw_version;

    public CategoryApiObject(String module_url, String local_lang, String cur_date, String cur_time, int nw_version) {
        this.module_url = module_url;
        this.local_lang = local_lang;
        this.cur_date = cur_date;
        this.cur_time = cur_time;
        this.nw_version = nw_version;
    }
}
