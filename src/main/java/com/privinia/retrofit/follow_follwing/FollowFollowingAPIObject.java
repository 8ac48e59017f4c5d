/*
 * Request body for FollowFollwingAPIRequest.getFollowFollowingData. It carries the locale, the
 * signed-in and viewed user ids, the tab, search text, and paging by cursor or page number. The
 * constructor sets eight fields, while datetime, page_number, is_followers_tab and random_id stay
 * null or 0. Callers that need those must set them through the setters or the public fields before
 * the call is made.
 */
package com.privinia.retrofit.follow_follwing;

public class FollowFollowingAPIObject {
    public String local_lang;
    public int tab;
    public int login_userId;
    public String search_text;
    public int user_profile_id;
    public String datetime;
    public int page_number;
    /**
     * Cursor string for paging, held alongside page_number. Both are carried, and setting one does
     * not clear the other.
     */
    public String next_cursor;
    public int is_followers_tab;
    /**
     * These flags are ints, not booleans, so any integer the caller stores is sent unchanged.
     */
    public int is_sggestion_list,is_recent;
    public int random_id;


    /**
     * Argument order differs from field order: tab, login_userId and user_profile_id are adjacent
     * ints, then next_cursor, then the two flags, with search_text last. Swapping any two ints
     * still compiles.
     */
    public FollowFollowingAPIObject(String local_lang, int tab, int login_userId, int user_profile_id,String next_cursor, int is_sggestion_list,int is_recent, String search_text) {
        this.local_lang = local_lang;
        this.tab = tab;
        this.login_userId = login_userId;
        this.user_profile_id = user_profile_id;
        this.next_cursor = next_cursor;
        this.is_sggestion_list = is_sggestion_list;
        this.is_recent = is_recent;
        this.search_text = search_text;
    }

    public String getDatetime() {
        return datetime;
    }

    public int getIs_followers_tab() {
        return is_followers_tab;
    }

    public int getIs_recent() {
        return is_recent;
    }

    public int getIs_sggestion_list() {
        return is_sggestion_list;
    }

    public String getLocal_lang() {
        return local_lang;
    }

    public int getLogin_userId() {
        return login_userId;
    }

    public String getNext_cursor() {
        return next_cursor;
    }

    public int getPage_number() {
        return page_number;
    }

    public int getRandom_id() {
        return random_id;
    }

    public String getSearch_text() {
        return search_text;
    }

    public int getTab() {
        return tab;
    }

    public int getUser_profile_id() {
        return user_profile_id;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setIs_followers_tab(int is_followers_tab) {
        this.is_followers_tab = is_followers_tab;
    }

    public void setIs_recent(int is_recent) {
        this.is_recent = is_recent;
    }

    public void setIs_sggestion_list(int is_sggestion_list) {
        this.is_sggestion_list = is_sggestion_list;
    }

    public void setLocal_lang(String local_lang) {
        this.local_lang = local_lang;
    }

    public void setLogin_userId(int login_userId) {
        this.login_userId = login_userId;
    }

    public void setNext_cursor(String next_cursor) {
        this.next_cursor = next_cursor;
    }

    public void setPage_number(int page_number) {
        this.page_number = page_number;
    }

    public void setRandom_id(int random_id) {
        this.random_id = random_id;
    }

    public void setSearch_text(String search_text) {
        this.search_text = search_text;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public void setUser_profile_id(int user_profile_id) {
        this.user_profile_id = user_profile_id;
    }
}
