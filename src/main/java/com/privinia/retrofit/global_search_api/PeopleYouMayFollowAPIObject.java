/*
 * Carries the paging parameters sent as the POST body of the people-you-may-follow call in
 * GlobalSearchAPIRequest. The single constructor requires all five values. Each field is public
 * and also has a getter and setter, so one instance can be reused with a new page_number between
 * requests.
 */
package com.privinia.retrofit.global_search_api;

public class PeopleYouMayFollowAPIObject {

    public String  datetime;
    public int page_number;
    public int random_id;
    public int login_userId ;
    public String top_user_ids;


    /**
     * Arguments are positional, and page_number, random_id and login_userId are all int, so
     * swapping two of them still compiles.
     */
    public PeopleYouMayFollowAPIObject(String datetime, int page_number, int random_id, int login_userId, String top_user_ids) {
        this.datetime = datetime;
        this.page_number = page_number;
        this.random_id = random_id;
        this.login_userId = login_userId;
        this.top_user_ids = top_user_ids;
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


    public String getTop_user_ids() {
        return top_user_ids;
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

    public void setTop_user_ids(String top_user_ids) {
        this.top_user_ids = top_user_ids;
    }


}
