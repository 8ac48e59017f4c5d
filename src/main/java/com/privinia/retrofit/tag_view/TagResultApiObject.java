/*
 * Holds the request body for the tag view page: the language, the signed-in user's id, the tag's
 * id and URL, and a paging cursor. TagResultPageApiRequest sends an instance as the body of its
 * POST, so when Gson serializes it the field names, not the getter names, become the keys the
 * server reads.
 */
package com.privinia.retrofit.tag_view;

public class TagResultApiObject {


    /**
     * Copies all five values as given, with no checks; a null cursor or URL is stored as null.
     */
    public TagResultApiObject(String local_lang, int login_userId, int post_tag_Id, String post_tag_url, String next_cursor) {
        this.local_lang = local_lang;
        this.login_userId = login_userId;
        this.post_tag_Id = post_tag_Id;
        this.post_tag_url = post_tag_url;
        this.next_cursor = next_cursor;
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

    public int getPost_tag_Id() {
        return post_tag_Id;
    }

    public String getPost_tag_url() {
        return post_tag_url;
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

    public void setPost_tag_Id(int post_tag_Id) {
        this.post_tag_Id = post_tag_Id;
    }

    public void setPost_tag_url(String post_tag_url) {
        this.post_tag_url = post_tag_url;
    }

    public String local_lang;
    public int login_userId;
    public int post_tag_Id;
    public String post_tag_url;
    public String next_cursor;

}
