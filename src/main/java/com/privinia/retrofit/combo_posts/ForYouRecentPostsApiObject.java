/*
 * Request body for the recent-thumbnails call. It names the user and a combo post, gives the last
 * post already seen by id and publish time, and adds a cursor and a language; the constructor
 * fills every field.
 */
package com.privinia.retrofit.combo_posts;

public class ForYouRecentPostsApiObject {
    /**
     * Ids are long here while last_postId is a String, so the two kinds of post id are not
     * interchangeable.
     */
    public long login_userId, combo_postId;
    public String last_postId, last_post_publish_datetime, next_cursor, local_lang;


    /**
     * Parameter order differs from field order: the String last_postId comes before the long
     * combo_postId. The last three parameters are all Strings, so swapping datetime, cursor and
     * language still compiles and stores values in the wrong fields.
     */
    public ForYouRecentPostsApiObject(long login_userId, String last_postId, long combo_postId, String last_post_publish_datetime, String next_cursor, String local_lang) {
        this.login_userId = login_userId;
        this.last_postId = last_postId;
        this.combo_postId = combo_postId;
        this.last_post_publish_datetime = last_post_publish_datetime;
        this.next_cursor = next_cursor;
        this.local_lang = local_lang;
    }

    public long getCombo_postId() {
        return combo_postId;
    }

    public String getLast_postId() {
        return last_postId;
    }

    public String getLast_post_publish_datetime() {
        return last_post_publish_datetime;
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

    public void setCombo_postId(long combo_postId) {
        this.combo_postId = combo_postId;
    }

    public void setLast_postId(String last_postId) {
        this.last_postId = last_postId;
    }

    public void setLast_post_publish_datetime(String last_post_publish_datetime) {
        this.last_post_publish_datetime = last_post_publish_datetime;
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
}
