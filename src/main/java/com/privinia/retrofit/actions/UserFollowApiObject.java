/*
 * Holds the body for the user_follow call: the logged-in user, a follow case code, the user to
 * follow and the device and network details. It can be built in one step with the full
 * constructor, or empty and then filled through the setters. Every field is private.
 */
package com.privinia.retrofit.actions;

public class UserFollowApiObject {

    /**
     * The two user ids and the case code are all ints in one declaration. In the constructor they
     * come in the order login user, case, followed user, so swapping the two ids still compiles.
     */
    private int login_userId, follow_case,follow_userId;
    private String device_model,os_version,app_version,user_ip_address,user_public_ip_address;
    private int os_type;

    /**
     * Copies every argument as given, with no checks. The IP strings come last, local first and
     * then public.
     */
    public UserFollowApiObject(int login_userId, int follow_case, int follow_userId, String device_model, int os_type, String os_version, String app_version, String user_ip_address, String user_public_ip_address) {
        this.login_userId = login_userId;
        this.follow_case = follow_case;
        this.follow_userId = follow_userId;
        this.device_model = device_model;
        this.os_type = os_type;
        this.os_version = os_version;
        this.app_version = app_version;
        this.user_ip_address = user_ip_address;
        this.user_public_ip_address = user_public_ip_address;
    }
    /**
     * Leaves every int at 0 and every string null until the setters run. Any field left unset is
     * sent with those defaults.
     */
    public UserFollowApiObject() {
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

    public int getFollow_userId() {
        return follow_userId;
    }

    public void setFollow_userId(int follow_userId) {
        this.follow_userId = follow_userId;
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
