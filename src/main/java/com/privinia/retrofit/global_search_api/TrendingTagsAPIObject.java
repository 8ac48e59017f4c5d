/*
 * Carries the paging parameters sent as the POST body of the trending-hashtags call in
 * GlobalSearchAPIRequest. It matches PeopleYouMayFollowAPIObject except that its last field is
 * top_hashtags_url instead of top_user_ids. Every field is public and also has a getter and
 * setter, so one instance can be reused with a new page_number.
 */
package com.privinia.retrofit.global_search_api;

public class TrendingTagsAPIObject {



    public String  datetime;
    public int page_number;
    public int random_id;
    public int login_userId;
    public String top_hashtags_url;


    /**
     * Requires all five values; the three int parameters sit next to each other, so their order
     * must match at each call site.
     */
    public TrendingTagsAPIObject(String datetime, int page_number, int random_id, int login_userId, String top_hashtags_url) {
        this.datetime = datetime;
        this.page_number = page_number;
        this.random_id = random_id;
        this.login_userId = login_userId;
        this.top_hashtags_url = top_hashtags_url;
    }



    public String getDatetime() {
        return datetime;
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


    public String getTop_hashtags_url() {
        return top_hashtags_url;
    }

    //setters
    public void setDatetime(String datetime) {
        this.datetime = datetime;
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

    public void setTop_hashtags_url(String top_hashtags_url) {
        this.top_hashtags_url = top_hashtags_url;
    }

}
