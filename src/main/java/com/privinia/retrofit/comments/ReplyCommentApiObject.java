/*
 * Carries the values for posting a comment: a post id, the acting account, an is_reply marker with
 * a parent_id, a nested CommentDetails of five strings, a comment type string, device, OS, app and
 * IP details, and three post-related ids. A CommentDetails is built first and handed to the
 * fifteen-argument constructor, which fills every field. Getters and setters then read or replace
 * single fields, with no checks or derived values.
 */
package com.privinia.retrofit.comments;

public class ReplyCommentApiObject {
    /**
     * Static nested class, so it is built without an outer instance: new
     * ReplyCommentApiObject.CommentDetails(gifUrl, id, type, rating, title). All five values,
     * including id and rating, are kept as Strings.
     */
    public static class CommentDetails {
        /**
         * Five adjacent String parameters, so any two can be swapped without a compile error. Each
         * is stored as given, null included.
         */
        public CommentDetails(String gifUrl, String id, String type, String rating, String title) {
            this.gifUrl = gifUrl;
            this.id = id;
            this.type = type;
            this.rating = rating;
            this.title = title;
        }

        public String getGifUrl() {
            return gifUrl;
        }

        public String getId() {
            return id;
        }

        public String getRating() {
            return rating;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setGifUrl(String gifUrl) {
            this.gifUrl = gifUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Fields are public, so they can be read or written directly as well as through the
         * accessors.
         */
        public String gifUrl;
        public String id;
        public String type;
        public String rating;
        public String title;
    }

    /**
     * Copies all fifteen arguments into fields in order, with no validation. comment_details is
     * stored by reference, so later changes to that CommentDetails object show through this one.
     * Passing null leaves the nested value null.
     */
    public ReplyCommentApiObject(String post_id, int user_account_id, int is_reply, int parent_id,
                                 CommentDetails comment_details,
                                 String comment_type, String device_model, int os_type,
                                 String os_version, String app_version,
                                 String user_ip_address, String user_public_ip_address,
                                 int post_user_account_id_fk, int post_original_user_account_id_fk,
                                 int combo_post_id) {
        this.post_id = post_id;
        this.user_account_id = user_account_id;
        // is_reply and parent_id are stored independently; nothing here checks that a parent_id is
        // set when is_reply marks a reply, or unset when it does not.
        this.is_reply = is_reply;
        this.parent_id = parent_id;
        this.comment_details = comment_details;
        // comment_type is a String here, whereas LikeCommentApiObject carries comment_type_id as
        // an int.
        this.comment_type = comment_type;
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

    /**
     * Returns the CommentDetails instance held by this object, not a copy, so editing the result
     * edits this request too.
     */
    public CommentDetails getComment_details() {
        return comment_details;
    }

    public String getComment_type() {
        return comment_type;
    }

    public String getDevice_model() {
        return device_model;
    }

    public int getIs_reply() {
        return is_reply;
    }

    public int getOs_type() {
        return os_type;
    }

    public String getOs_version() {
        return os_version;
    }

    public int getParent_id() {
        return parent_id;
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

    /**
     * Replaces the nested reference outright; the previous CommentDetails is no longer reachable
     * from this object.
     */
    public void setComment_details(CommentDetails comment_details) {
        this.comment_details = comment_details;
    }

    public void setComment_type(String comment_type) {
        this.comment_type = comment_type;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setIs_reply(int is_reply) {
        this.is_reply = is_reply;
    }

    public void setOs_type(int os_type) {
        this.os_type = os_type;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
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
     * These fields are public and can be set directly, bypassing the setters. The device, OS, app
     * and IP fields below are private.
     */
    public String post_id;
    public int user_account_id;
    public int is_reply;
    public int parent_id;
    public CommentDetails comment_details;
    public String comment_type;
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
