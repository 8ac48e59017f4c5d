/*
 * Holds the parameters of a global search request and is passed as the POST body of both the
 * banner call and the search-data call in GlobalSearchAPIRequest. Four constructors fill different
 * subsets of the seven public fields. Any field a constructor skips keeps its Java default, so an
 * int reads 0 and a String reads null until a setter or direct assignment changes it. Getters and
 * setters cover every field alongside the public access.
 */
package com.privinia.retrofit.global_search_api;

public class GlobalSearchAPIObject {

    public String search_text;
    public int tab;
    public String local_lang;
    public int login_userId;
    public int module_id;
    public String cur_date;
    public String cur_time;

    /**
     * The only constructor that sets all seven fields, including module_id.
     */
    public GlobalSearchAPIObject(String search_text, int tab, String local_lang, int login_userId, int module_id, String cur_date, String cur_time) {
        this.search_text = search_text;
        this.tab = tab;
        this.local_lang = local_lang;
        this.login_userId = login_userId;
        this.module_id = module_id;
        this.cur_date = cur_date;
        this.cur_time = cur_time;
    }

    /**
     * Same as the full constructor minus module_id, which stays 0.
     */
    public GlobalSearchAPIObject(String search_text, int tab, String local_lang, int login_userId, String cur_date, String cur_time) {
        this.search_text = search_text;
        this.tab = tab;
        this.local_lang = local_lang;
        this.login_userId = login_userId;
        this.cur_date = cur_date;
        this.cur_time = cur_time;
    }

    /**
     * Leaves search_text null and both tab and module_id at 0. It differs from the other
     * four-argument constructor only because its last two parameters are Strings instead of String
     * and int, so an argument of the wrong type picks the other overload.
     */
    public GlobalSearchAPIObject(String local_lang, int login_userId, String cur_date, String cur_time) {
        this.local_lang = local_lang;
        this.login_userId = login_userId;
        this.cur_date = cur_date;
        this.cur_time = cur_time;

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

    public int getLogin_userId() {
        return login_userId;
    }

    public int getModule_id() {
        return module_id;
    }

    public String getSearch_text() {
        return search_text;
    }

    public int getTab() {
        return tab;
    }


    //setter

    public void setCur_date(String cur_date) {
        this.cur_date = cur_date;
    }

    public void setCur_time(String cur_time) {
        this.cur_time = cur_time;
    }

    public void setLocal_lang(String local_lang) {
        this.local_lang = local_lang;
    }

    public void setLogin_userId(int login_userId) {
        this.login_userId = login_userId;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    public void setSearch_text(String search_text) {
        this.search_text = search_text;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }


    /**
     * Leaves module_id at 0 and cur_date and cur_time null, so a caller that needs the date and
     * time must set them afterwards.
     */
    public GlobalSearchAPIObject(String search_text,int tab, String local_lang, int login_userId) {

        this.search_text = search_text;
        this.tab = tab;
        this.local_lang = local_lang;
        this.login_userId = login_userId;

    }

}
