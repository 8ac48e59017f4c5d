/*
 * Request body for getUserProfileData: language, signed-in user, profile being viewed, tab and
 * optional sub-tab, a cursor and page number, and a profile URL. The shorter of the two
 * constructors leaves sub_tab at its int default of 0. A body built with it therefore still
 * carries sub_tab as 0 under Gson rather than leaving the key out.
 */
package com.privinia.retrofit.user_profile;

public class UserProfileAPIObject {

    /**
     * Same as the eight-argument constructor without sub_tab. It takes both a cursor and a page
     * number, and neither is derived from the other.
     */
    public UserProfileAPIObject(String local_lang, int login_userId, int user_profile_id, int tab, String next_cursor, int page_number, String user_profile_url) {
        this.local_lang = local_lang;
        this.login_userId = login_userId;
        this.user_profile_id = user_profile_id;
        this.tab = tab;
        this.next_cursor = next_cursor;
        this.page_number = page_number;
        this.user_profile_url = user_profile_url;
    }
    /**
     * Declared between the constructors; as a public int it stays 0 until the longer constructor
     * or setSub_tab sets it.
     */
    public int sub_tab;


    /**
     * sub_tab sits between tab and next_cursor in the argument list, so each later argument moves
     * one position compared with the shorter constructor.
     */
    public UserProfileAPIObject(String local_lang, int login_userId, int user_profile_id, int tab, int sub_tab, String next_cursor, int page_number, String user_profile_url) {
        this.local_lang = local_lang;
        this.login_userId = login_userId;
        this.user_profile_id = user_profile_id;
        this.tab = tab;
        this.sub_tab = sub_tab;
        this.next_cursor = next_cursor;
        this.page_number = page_number;
        this.user_profile_url = user_profile_url;
    }

    public String local_lang;
    public int login_userId;
    public int user_profile_id;
    public int tab;
    public String next_cursor;
    public int page_number;
    public String user_profile_url;

    public String getLocal_lang() {
        return local_lang;
    }

    public void setLocal_lang(String local_lang) {
        this.local_lang = local_lang;
    }

    public int getLogin_userId() {
        return login_userId;
    }

    public void setLogin_userId(int login_userId) {
        this.login_userId = login_userId;
    }

    public int getUser_profile_id() {
        return user_profile_id;
    }

    public void setUser_profile_id(int user_profile_id) {
        this.user_profile_id = user_profile_id;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public String getNext_cursor() {
        return next_cursor;
    }

    public void setNext_cursor(String next_cursor) {
        this.next_cursor = next_cursor;
    }

    public int getPage_number() {
        return page_number;
    }

    public void setPage_number(int page_number) {
        this.page_number = page_number;
    }

    public String getUser_profile_url() {
        return user_profile_url;
    }

    public void setUser_profile_url(String user_profile_url) {
        this.user_profile_url = user_profile_url;
    }


    public int getSub_tab() {
        return sub_tab;
    }

    public void setSub_tab(int sub_tab) {
        this.sub_tab = sub_tab;
    }
}
