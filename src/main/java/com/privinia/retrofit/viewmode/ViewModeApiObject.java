/*
 * Holds the request body for the view call in ViewModeApiRequest. It carries the user id, tab,
 * combo_postId, is_raw_required, next_cursor, local_lang, and the string ids postId, notif_postId
 * and post_hashId. All nine fields are public and set by one constructor, with a getter and setter
 * for each.
 */
package com.privinia.retrofit.viewmode;

public class ViewModeApiObject {

    public int login_userId;
    public int tab;
    public int combo_postId;
    /**
     * postId is a String while combo_postId is an int, so the two ids are not interchangeable.
     */
    public String postId;
    public int is_raw_required;
    public String next_cursor;
    public String local_lang;
    public String notif_postId;
    public String post_hashId;

    public int getCombo_postId() {
        return combo_postId;
    }

    public int getIs_raw_required() {
        return is_raw_required;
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

    public String getNotif_postId() {
        return notif_postId;
    }

    public String getPostId() {
        return postId;
    }

    public String getPost_hashId() {
        return post_hashId;
    }

    public int getTab() {
        return tab;
    }

    public void setCombo_postId(int combo_postId) {
        this.combo_postId = combo_postId;
    }

    public void setIs_raw_required(int is_raw_required) {
        this.is_raw_required = is_raw_required;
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

    public void setNotif_postId(String notif_postId) {
        this.notif_postId = notif_postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPost_hashId(String post_hashId) {
        this.post_hashId = post_hashId;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }


    /**
     * The nine parameters are positional. The int ones (login_userId, tab, combo_postId,
     * is_raw_required) can be swapped without a compile error, and so can the String ones (postId,
     * next_cursor, local_lang, notif_postId, post_hashId), so keep the order shown here.
     */
    public ViewModeApiObject(int login_userId, int tab, int combo_postId, String postId, int is_raw_required, String next_cursor, String local_lang, String notif_postId, String post_hashId) {
        this.login_userId = login_userId;
        this.tab = tab;
        this.combo_postId = combo_postId;
        this.postId = postId;
        this.is_raw_required = is_raw_required;
        this.next_cursor = next_cursor;
        this.local_lang = local_lang;
        this.notif_postId = notif_postId;
        this.post_hashId = post_hashId;
    }
}
