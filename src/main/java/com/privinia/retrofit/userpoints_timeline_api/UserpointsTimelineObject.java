/*
 * Holds the request body sent to both timeline calls: a language string, the logged-in user id, a
 * datetime string and a page number. The constructor sets all four, and each can be read or
 * changed through its public field or its getter and setter.
 */
package com.privinia.retrofit.userpoints_timeline_api;

public class UserpointsTimelineObject {
    public String local_lang;
    public int login_userId;
    public String datetime;
    public int page_number;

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

    public UserpointsTimelineObject(String local_lang, int login_userId, String datetime,int page_number) {
        this.local_lang = local_lang;
        this.login_userId = login_userId;
        this.datetime = datetime;
        this.page_number = page_number;
    }

    @Override
    public String toString() {
        // The printed label is UserpointTimelineObject, without the s in the class name. Example:
        // ("en", 7, null, 1) prints UserpointTimelineObject{local_lang='en', login_userId=7,
        // datetime='null', page_number=1}.
        return "UserpointTimelineObject{" +
                "local_lang='" + local_lang + '\'' +
                ", login_userId=" + login_userId +
                ", datetime='" + datetime + '\'' +
                ", page_number=" + page_number +
                '}';
    }
}
