/*
 * Holds the request body for the call that fetches today's earned points: a language string, the
 * logged-in user id and a filter_case number. The constructor sets all three, and each is also
 * reachable as a public field or through its getter and setter.
 */
package com.privinia.retrofit.userpoints_timeline_api;

public class TodaysEarningPointObject {

    public String local_lang;

    public int login_userId;

    public int filter_case;

    public int getFilter_case() {
        return filter_case;
    }
    public String getLocal_lang() {

        return local_lang;
    }
    public int getLogin_userId() {
        return login_userId;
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

    public TodaysEarningPointObject(String local_lang, int login_userId,int filter_case) {
        this.local_lang = local_lang;
        this.login_userId = login_userId;
        this.filter_case = filter_case;
    }
}
