/*
 * Holds the body for the saveRepost call (hitRepostApi): the repost flag, the id of the post and
 * the reposting user, plus device and network details. The repost fields are public and also have
 * accessors. The device fields are private.
 */
package com.privinia.retrofit.actions;

public class RepostApiObject {
    public int repost_flag;

    /**
     * repost_id is a String to match the String post ids used elsewhere here, while repost_user is
     * an int account id.
     */
    public String repost_id;
    public int repost_user;

    private String device_model,os_version,app_version,user_ip_address,user_public_ip_address;
    private int os_type;

    /**
     * After the repost values, the device arguments follow the order used across these request
     * classes: device_model, os_type, os_version, app_version, then the local IP and the public
     * IP. The two IP strings are easy to swap without a compile error.
     */
    public RepostApiObject(int repost_flag, String repost_id, int repost_user, String device_model, int os_type, String os_version, String app_version, String user_ip_address, String user_public_ip_address) {
        this.repost_flag = repost_flag;
        this.repost_id = repost_id;
        this.repost_user = repost_user;
        this.device_model = device_model;
        this.os_type = os_type;
        this.os_version = os_version;
        this.app_version = app_version;
        this.user_ip_address = user_ip_address;
        this.user_public_ip_address = user_public_ip_address;
    }

    public int getRepost_flag() {
        return repost_flag;
    }

    public void setRepost_flag(int repost_flag) {
        this.repost_flag = repost_flag;
    }

    public String getRepost_id() {
        return repost_id;
    }

    public void setRepost_id(String repost_id) {
        this.repost_id = repost_id;
    }

    public int getRepost_user() {
        return repost_user;
    }

    public void setRepost_user(int repost_user) {
        this.repost_user = repost_user;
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
}
