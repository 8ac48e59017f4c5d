/*
 * Holds the body sent to the category_follow endpoint: the logged-in user, a follow case code, the
 * category id, a tag URL and the device and network details. Every field is private and is set by
 * the single constructor or by the setters. No value is checked or changed on the way in.
 */
package com.privinia.retrofit.actions;

public class CategoryFollowApiObject {

    /**
     * All three are plain ints, so passing an unset value sends 0 rather than leaving the field
     * out.
     */
    private int login_userId, follow_case,follow_categoryId;
    private String tag_url;
    private String device_model,os_version,app_version,user_ip_address,user_public_ip_address;
    private int os_type;

    /**
     * The parameter order differs from the field order: tag_url is the last argument even though
     * it is declared second. The two IP strings sit next to each other, so swapping them compiles
     * without complaint. Nulls are stored as given.
     */
    public CategoryFollowApiObject(int login_userId, int follow_case, int follow_categoryId, String device_model, int os_type, String os_version, String app_version, String user_ip_address, String user_public_ip_address, String tag_url) {
        this.login_userId = login_userId;
        this.follow_case = follow_case;
        this.follow_categoryId = follow_categoryId;
        this.tag_url = tag_url;
        this.device_model = device_model;
        this.os_type = os_type;
        this.os_version = os_version;
        this.app_version = app_version;
        this.user_ip_address = user_ip_address;
        this.user_public_ip_address = user_public_ip_address;
    }

    public int getLogin_userId() {
        return login_userId;
    }

    public void setLogin_userId(int login_userId) {
        this.login_userId = login_userId;
    }

    public int getFollow_case() {
        return follow_case;
    }

    public void setFollow_case(int follow_case) {
        this.follow_case = follow_case;
    }

    public int getFollow_categoryId() {
        return follow_categoryId;
    }

    public void setFollow_categoryId(int follow_categoryId) {
        this.follow_categoryId = follow_categoryId;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public int getOs_type() {
        return os_type;
    }

    public void setOs_type(int os_type) {
        this.os_type = os_type;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getUser_ip_address() {
        return user_ip_address;
    }

    public void setUser_ip_address(String user_ip_address) {
        this.user_ip_address = user_ip_address;
    }

    public String getUser_public_ip_address() {
        return user_public_ip_address;
    }

    public void setUser_public_ip_address(String user_public_ip_address) {
        this.user_public_ip_address = user_public_ip_address;
    }

    public String getTag_url() {
        return tag_url;
    }

    public void setTag_url(String tag_url) {
        this.tag_url = tag_url;
    }
}
