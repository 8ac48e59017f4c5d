/*
 * Holds the body for the delete-praise call: the praise id, an is_delete flag and the device and
 * network details. Values are stored as given, and the private device fields are only reachable
 * through the accessors.
 */
package com.privinia.retrofit.actions;

public class UserDeletePraiseApiObject {
    public int praise_id;
    /**
     * is_delete is an int, not a boolean, so it is sent as a number and the caller decides which
     * values to use.
     */
    public int is_delete;
    private String device_model,os_version,app_version,user_ip_address,user_public_ip_address;
    private int os_type;

    /**
     * The arguments are the praise id, the flag, then the device fields in the order shared with
     * the other request classes here, with os_type second among them.
     */
    public UserDeletePraiseApiObject(int praise_id, int is_delete, String device_model, int os_type, String os_version, String app_version, String user_ip_address, String user_public_ip_address) {
        this.praise_id = praise_id;
        this.is_delete = is_delete;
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

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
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
