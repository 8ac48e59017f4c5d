/*
 * Holds the body for the like-praise call: the praise, the user who received it, the user liking
 * it, an is_like flag and the device and network details. The praise and user values are public
 * fields, the device values are private, and all of them have getters and setters.
 */
package com.privinia.retrofit.actions;

public class UserLikePraiseApiObject {

    public int praise_id;
    /**
     * The two account ids are adjacent ints of the same type, so praised_user_account_id and
     * user_account_id can be swapped without a compile error.
     */
    public int praised_user_account_id,user_account_id,is_like;
    private String device_model,os_version,app_version,user_ip_address,user_public_ip_address;
    private int os_type;

    /**
     * The four ints come first, in the order praise, praised user, acting user, like flag, and
     * then the device fields in the order shared across these classes. Nothing is validated.
     */
    public UserLikePraiseApiObject(int praise_id, int praised_user_account_id, int user_account_id, int is_like, String device_model, int os_type, String os_version, String app_version, String user_ip_address, String user_public_ip_address) {
        this.praise_id = praise_id;
        this.praised_user_account_id = praised_user_account_id;
        this.user_account_id = user_account_id;
        this.is_like = is_like;
        this.device_model = device_model;
        this.os_type = os_type;
        this.os_version = os_version;
        this.app_version = app_version;
        this.user_ip_address = user_ip_address;
        this.user_public_ip_address = user_public_ip_address;
    }

    public int getPraise_id() {
        return praise_id;
    }

    public void setPraise_id(int praise_id) {
        this.praise_id = praise_id;
    }

    public int getPraised_user_account_id() {
        return praised_user_account_id;
    }

    public void setPraised_user_account_id(int praised_user_account_id) {
        this.praised_user_account_id = praised_user_account_id;
    }

    public int getUser_account_id() {
        return user_account_id;
    }

    public void setUser_account_id(int user_account_id) {
        this.user_account_id = user_account_id;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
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
