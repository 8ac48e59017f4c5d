/*
 * Bundles fourteen values into one mutable object: a post id string, the ids of the acting
 * account, the comment and the comment type, a flag, device, OS and app details, two IP address
 * strings and three more post-related ids. The constructor sets every field at once. Matching
 * getter and setter pairs then read or replace single fields. Nothing is validated or derived.
 */
package com.privinia.retrofit.comments;

public class LikeCommentApiObject {

    /**
     * Arguments are copied one to one into fields, with nothing checked, so null strings and zero
     * or negative ids are stored as given. Many int parameters sit side by side, so swapping, say,
     * comment_id and comment_type_id still compiles and goes unnoticed.
     */
    public LikeCommentApiObject(String post_id, int user_account_id, int comment_id,
                                int comment_type_id, int flag, String device_model,
                                int os_type, String os_version, String app_version,
                                String user_ip_address, String user_public_ip_address,
                                int post_user_account_id_fk, int post_original_user_account_id_fk,
                                int combo_post_id) {
        // post_id is the only id kept as a String; the other ids are ints, so a post id is passed
        // through as text.
        this.post_id = post_id;
        this.user_account_id = user_account_id;
        this.comment_id = comment_id;
        this.comment_type_id = comment_type_id;
        this.flag = flag;
        this.device_model = device_model;
        this.os_type = os_type;
        this.os_version = os_version;
        this.app_version = app_version;
        this.user_ip_address = user_ip_address;
        this.user_public_ip_address = user_public_ip_address;
        this.post_user_account_id_fk = post_user_account_id_fk;
        this.post_original_user_account_id_fk = post_original_user_account_id_fk;
        this.combo_post_id = combo_post_id;
    }

    /**
     * Getters return fields exactly as stored; the String ones are null if null was passed in.
     */
    public String getApp_version() {
        return app_version;
    }

    public int getCombo_post_id() {
        return combo_post_id;
    }

    public int getComment_id() {
        return comment_id;
    }

    public int getComment_type_id() {
        return comment_type_id;
    }

    public String getDevice_model() {
        return device_model;
    }

    public int getFlag() {
        return flag;
    }

    public int getOs_type() {
        return os_type;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getPost_id() {
        return post_id;
    }

    public int getPost_original_user_account_id_fk() {
        return post_original_user_account_id_fk;
    }

    public int getPost_user_account_id_fk() {
        return post_user_account_id_fk;
    }

    public int getUser_account_id() {
        return user_account_id;
    }

    public String getUser_ip_address() {
        return user_ip_address;
    }

    public String getUser_public_ip_address() {
        return user_public_ip_address;
    }

    /**
     * Each setter overwrites one field with no check and returns void, so calls cannot be chained.
     */
    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setCombo_post_id(int combo_post_id) {
        this.combo_post_id = combo_post_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_type_id(int comment_type_id) {
        this.comment_type_id = comment_type_id;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setOs_type(int os_type) {
        this.os_type = os_type;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setPost_original_user_account_id_fk(int post_original_user_account_id_fk) {
        this.post_original_user_account_id_fk = post_original_user_account_id_fk;
    }

    public void setPost_user_account_id_fk(int post_user_account_id_fk) {
        this.post_user_account_id_fk = post_user_account_id_fk;
    }

    public void setUser_account_id(int user_account_id) {
        this.user_account_id = user_account_id;
    }

    public void setUser_ip_address(String user_ip_address) {
        this.user_ip_address = user_ip_address;
    }

    public void setUser_public_ip_address(String user_public_ip_address) {
        this.user_public_ip_address = user_public_ip_address;
    }

    /**
     * These fields are public, so callers can change them directly without going through the
     * setters. The setters add no logic, so both routes have the same effect.
     */
    public String post_id;
    public int user_account_id;
    public int comment_id;
    public int comment_type_id;
    public int flag;
    private String device_model;
    private int os_type;
    private String os_version;
    private String app_version;
    private String user_ip_address;
    private String user_public_ip_address;
    public int post_user_account_id_fk;
    public int post_original_user_account_id_fk;
    public int combo_post_id;
}
