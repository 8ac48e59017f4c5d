/*
 * Holds the data for praising another user: the acting account id, the praised account id, praise
 * details that reuse the comment-details type from AddCommentApiObject, and client device, OS, app
 * and network metadata. The constructor fills every field at once. Each field then has a plain
 * getter and setter with no checks, so nulls and any os_type value are stored exactly as given.
 */
package com.privinia.retrofit.actions;

import com.privinia.retrofit.comments.AddCommentApiObject;

public class UserPraiseApiObject {


    /**
     * These client metadata fields are private and reachable only through the accessors below,
     * unlike the three public identity fields.
     */
    private String device_model;
    private String os_version;
    private String app_version;
    private String user_ip_address;
    private String user_public_ip_address;


    /**
     * These three fields are public, so callers can read or overwrite them directly as well as
     * through the getters and setters.
     */
    public String user_account_id;
    public String praised_user_account_id;
    public AddCommentApiObject.CommentDetails praise_details;
    private int os_type;

    /**
     * Parameter order differs from field order: os_type comes between device_model and os_version.
     * A call such as (a, b, d, model, 1, "14", "3.2", ip, pubIp) puts 1 in os_type. Swapping
     * neighbouring String arguments would still compile but store values in the wrong fields.
     */
    public UserPraiseApiObject(String user_account_id, String praised_user_account_id,
                               AddCommentApiObject.CommentDetails praise_details,
                               String device_model, int os_type, String os_version, String app_version,
                               String user_ip_address, String user_public_ip_address ) {
        this.user_account_id = user_account_id;
        this.praised_user_account_id = praised_user_account_id;
        this.praise_details = praise_details;
        this.device_model = device_model;
        this.os_type = os_type;
        this.os_version = os_version;
        this.app_version = app_version;
        this.user_ip_address = user_ip_address;
        this.user_public_ip_address = user_public_ip_address;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getDevice_model() {
        return device_model;
    }

    public int getOs_type() {
        return os_type;
    }

    public String getOs_version() {
        return os_version;
    }

    public AddCommentApiObject.CommentDetails getPraise_details() {
        return praise_details;
    }

    public String getPraised_user_account_id() {
        return praised_user_account_id;
    }

    public String getUser_account_id() {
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

    public void setOs_type(int os_type) {
        this.os_type = os_type;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setPraise_details(AddCommentApiObject.CommentDetails praise_details) {
        this.praise_details = praise_details;
    }

    public void setPraised_user_account_id(String praised_user_account_id) {
        this.praised_user_account_id = praised_user_account_id;
    }

    public void setUser_account_id(String user_account_id) {
        this.user_account_id = user_account_id;
    }

    public void setUser_ip_address(String user_ip_address) {
        this.user_ip_address = user_ip_address;
    }

    public void setUser_public_ip_address(String user_public_ip_address) {
        this.user_public_ip_address = user_public_ip_address;
    }
}
