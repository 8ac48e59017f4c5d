/*
 * Holds the body that FcmTokenApiRequest.saveFcmTokenInfo posts. It carries the token together
 * with the language, account or guest identity, device and OS details, app version and two IP
 * address strings. The constructor fills all eleven fields at once. Each field also has a plain
 * getter and setter, so a caller can build the object and then adjust single values before making
 * the call. Nothing here checks, trims or converts a value: whatever the caller passes is what
 * gets serialized.
 */
package com.privinia.retrofit.notifications;

public class FcmTokenApiObject {

    /**
     * Arguments map one to one onto the fields, in declaration order. Several neighbouring
     * parameters share a type, such as os_version and app_version or the two IP strings. Swapping
     * them still compiles and silently sends each value under the other's key.
     */
    public FcmTokenApiObject(String token_val, String local_lang, int user_account_id, int is_login_flag, long guest_id, String device_model, int os_type, String os_version, String app_version, String user_ip_address, String user_public_ip_address) {
        this.token_val = token_val;
        this.local_lang = local_lang;
        this.user_account_id = user_account_id;
        this.is_login_flag = is_login_flag;
        this.guest_id = guest_id;
        this.device_model = device_model;
        this.os_type = os_type;
        this.os_version = os_version;
        this.app_version = app_version;
        this.user_ip_address = user_ip_address;
        this.user_public_ip_address = user_public_ip_address;
    }

    public String token_val; //firebase token
    public String local_lang;
    public int user_account_id;
    public int is_login_flag; // get login status
    /**
     * Declared long, unlike the int user_account_id, so it can hold values above 2147483647.
     */
    public long guest_id; // get guest id
    private String device_model; //get device model
    /**
     * Plain int with no constants or range check here, so any value passes through unchanged.
     */
    private int os_type;
    private String os_version; // get os version
    private String app_version; // get app version
    private String user_ip_address; // private ip address of user
    private String user_public_ip_address; // public ip of user

    public String getApp_version() {
        return app_version;
    }

    public String getDevice_model() {
        return device_model;
    }

    public long getGuest_id() {
        return guest_id;
    }

    public int getIs_login_flag() {
        return is_login_flag;
    }

    public String getLocal_lang() {
        return local_lang;
    }

    public int getOs_type() {
        return os_type;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getToken_val() {
        return token_val;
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

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setGuest_id(long guest_id) {
        this.guest_id = guest_id;
    }

    public void setIs_login_flag(int is_login_flag) {
        this.is_login_flag = is_login_flag;
    }

    public void setLocal_lang(String local_lang) {
        this.local_lang = local_lang;
    }

    public void setOs_type(int os_type) {
        this.os_type = os_type;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setToken_val(String token_val) {
        this.token_val = token_val;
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
}
