/*
 * Carries the request body for the top-earners call, which adds a datetime string and a page
 * number to the language, user id and filter_case fields. The constructor fills all five, and
 * toString prints every field, with the string values in single quotes.
 */
package com.privinia.retrofit.userpoints_timeline_api;

public class TodaysTopEarnerObject {
    public String local_lang;
    public int login_userId;
    public int filter_case;
    public String datetime;
    public int page_number;
    public String getDatetime() {
        return datetime;
    }
    public int getFilter_case() {
        return filter_case;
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
    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
    public void setFilter_case(int filter_case) {
        this.filter_case = filter_case;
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

    /**
     * Takes its values by position: language, user id, filter_case, datetime, page. The two ints
     * after the language are easy to swap without a compile error, so callers must keep this
     * order.
     */
    public TodaysTopEarnerObject(String local_lang, int login_userId, int filter_case, String datetime, int page_number) {
        this.local_lang = local_lang;
        this.login_userId = login_userId;
        this.filter_case = filter_case;
        this.datetime = datetime;
        this.page_number = page_number;
    }

    @Override
    public String toString() {
        // Example: ("en", 5, 1, "d", 2) prints TodaysTopEarnerObject{local_lang='en',
        // login_userId=5, filter_case=1, datetime='d', page_number=2}; a null string prints as
        // null inside the quotes.
        return "TodaysTopEarnerObject{" +
                "local_lang='" + local_lang + '\'' +
                ", login_userId=" + login_userId +
                ", filter_case=" + filter_case +
                ", datetime='" + datetime + '\'' +
                ", page_number=" + page_number +
                '}';
    }
}
