/*
 * Request body for the For You feed call, carrying the user, a page number, a cursor string, a
 * language, and the current date and time as strings, all set once by the constructor.
 */
package com.privinia.retrofit.combo_posts;

public class ForYouApiObject {

    public long login_userId;
    public int page_number;

    public String next_cursor, local_lang;

    /**
     * These two have no getter or setter, so after construction they change only through direct
     * field access; they are public like the other fields.
     */
    public String cur_date, cur_time;

    public ForYouApiObject(long login_userId, int page_number, String next_cursor, String local_lang, String cur_date, String cur_time) {
        this.login_userId = login_userId;
        this.page_number = page_number;
        this.next_cursor = next_cursor;
        this.local_lang = local_lang;
        this.cur_date = cur_date;
        this.cur_time = cur_time;
    }

    public String getLocal_lang() {
        return local_lang;
    }

    public long getLogin_userId() {
        return login_userId;
    }

    public String getNext_cursor() {
        return next_cursor;
    }

    public int getPage_number() {
        return page_number;
    }

    public void setLocal_lang(String local_lang) {
        this.local_lang = local_lang;
    }

    public void setLogin_userId(long login_userId) {
        this.login_userId = login_userId;
    }

    public void setNext_cursor(String next_cursor) {
        this.next_cursor = next_cursor;
    }

    public void setPage_number(int page_number) {
        this.page_number = page_number;
    }

}
