/*
 * Request body for FollowFollwingAPIRequest.getSuggestedPeoplesData. It holds the locale, the
 * signed-in and viewed user ids, search text, a datetime string, a page number, random_id and
 * is_followers_tab. Unlike FollowFollowingAPIObject it has no tab, cursor, or suggestion and
 * recent flags, and its constructor sets all eight fields, so none is left at its default.
 */
package com.privinia.retrofit.follow_follwing;

public class PeoplesBannerAPIObject {
    public String local_lang;
    public int login_userId;
    public String search_text;
    public int user_profile_id;
    public String datetime;
    public int page_number;
    /**
     * random_id and is_followers_tab are plain ints with no range check here, so whatever is
     * passed is sent.
     */
    public int random_id,is_followers_tab;

    /**
     * Of the five int parameters, login_userId, user_profile_id and random_id come first, and
     * page_number and is_followers_tab follow datetime. Any two swapped ints still compile, so
     * match positions to the field names.
     */
    public PeoplesBannerAPIObject(String local_lang, int login_userId, int user_profile_id, int random_id, String datetime, int page_number, int is_followers_tab, String search_text) {
        this.local_lang = local_lang;
        this.login_userId = login_userId;
        this.user_profile_id = user_profile_id;
        this.random_id = random_id;
        this.datetime = datetime;
        this.page_number = page_number;
        this.is_followers_tab = is_followers_tab;
        this.search_text = search_text;
    }

    public String getDatetime() {
        return datetime;
    }

    public int getIs_followers_tab() {
        return is_followers_tab;
    }

    public String getLocal_lang() {
        return local_lang;
    }

    public int getLogin_userId() {
        return login_userId;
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

    public int getUser_profile_id() {
        return user_profile_id;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setIs_followers_tab(int is_followers_tab) {
        this.is_followers_tab = is_followers_tab;
    }

    public void setLocal_lang(String local_lang) {
        this.local_lang = local_lang;
    }

    public void setLogin_userId(int login_userId) {
        this.login_userId = login_userId;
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

    public void setUser_profile_id(int user_profile_id) {
        this.user_profile_id = user_profile_id;
    }
}
