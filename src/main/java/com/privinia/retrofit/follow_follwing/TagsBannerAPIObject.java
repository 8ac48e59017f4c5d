/*
 * Request body for FollowFollwingAPIRequest.getSuggestedTagsData. It holds the same values as
 * PeoplesBannerAPIObject except is_followers_tab, its constructor sets all seven fields, and each
 * field has a getter and a setter.
 */
package com.privinia.retrofit.follow_follwing;

public class TagsBannerAPIObject {
    public String local_lang;
    public int login_userId;
    public String search_text;
    public int user_profile_id;
    public String datetime;
    /**
     * Pages these banner results by number, with no cursor field like the one in
     * FollowFollowingAPIObject.
     */
    public int page_number;
    public int random_id;

    /**
     * Parameter order matches PeoplesBannerAPIObject's constructor with is_followers_tab removed,
     * so code building both bodies can pass the shared values in the same positions. The four int
     * parameters can be swapped without a compile error.
     */
    public TagsBannerAPIObject(String local_lang, int login_userId, int user_profile_id, int random_id, String datetime, int page_number, String search_text) {
        this.local_lang = local_lang;
        this.login_userId = login_userId;
        this.user_profile_id = user_profile_id;
        this.random_id = random_id;
        this.datetime = datetime;
        this.page_number = page_number;
        this.search_text = search_text;
    }

    public String getDatetime() {
        return datetime;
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
