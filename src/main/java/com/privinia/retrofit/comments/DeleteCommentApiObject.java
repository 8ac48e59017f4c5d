/*
 * Request body for deleting a comment, passed to deleteComment in AddCommentsApiRequest. It names
 * the comment by comment_id and comment_type_id, along with the post, the acting user, the post
 * owners, and the same device and network fields as AddCommentApiObject, all set by one
 * constructor. Public and private fields both belong to the serialized state; the getters and
 * setters only read and write them.
 */
package com.privinia.retrofit.comments;

public class DeleteCommentApiObject {


    /**
     * comment_id sits beside the post id, but unlike post_id it is an int, so the body sends it as
     * a JSON number.
     */
    public int user_account_id, comment_id, post_original_user_account_id_fk, combo_post_id;
    public String post_id;
    /**
     * Private, so code outside this class reaches them only through the accessors below.
     */
    private String device_model, os_version, app_version, user_ip_address, user_public_ip_address;
    private int os_type;
    /**
     * An int here, while AddCommentApiObject sends its comment type as a String named
     * comment_type, so the two bodies share neither this key nor its JSON type.
     */
    public int comment_type_id;
    public int post_user_account_id_fk;

    /**
     * Thirteen parameters in runs of one type. user_account_id, comment_id and comment_type_id are
     * three adjacent ints, os_version through user_public_ip_address are four adjacent Strings,
     * and the last three are ints. Any swap within a run compiles and sends values under the wrong
     * keys.
     */
    public DeleteCommentApiObject(String post_id, int user_account_id, int comment_id, int comment_type_id, String device_model, int os_type, String os_version, String app_version, String user_ip_address, String user_public_ip_address, int post_user_account_id_fk, int post_original_user_account_id_fk, int combo_post_id) {
        this.post_id = post_id;
        this.user_account_id = user_account_id;
        this.comment_id = comment_id;
        this.comment_type_id = comment_type_id;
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

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setCombo_post_id(int combo_post_id) {
        this.combo_post_id = combo_post_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    /**
     * No range check: any int is stored and sent as given.
     */
    public void setComment_type_id(int comment_type_id) {
        this.comment_type_id = comment_type_id;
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
}
