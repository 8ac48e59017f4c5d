/*
 * Request body for adding a comment, passed to addComment in AddCommentsApiRequest. It bundles the
 * commenter, the post and its owners, a comment type and optional CommentDetails, plus device and
 * network fields, all filled by one constructor. The public and private fields alike are instance
 * fields, so a reflective serializer such as Gson's writes both kinds into the JSON; access
 * modifiers do not decide what is sent.
 */
package com.privinia.retrofit.comments;

public class AddCommentApiObject {

    /**
     * is_reply is an int rather than a boolean, so the body carries a number for it; this class
     * does not restrict it to any set of values.
     */
    public int user_account_id, is_reply, post_original_user_account_id_fk, combo_post_id;
    /**
     * post_id is a String while combo_post_id is an int, so the two post ids travel as different
     * JSON types.
     */
    public String post_id, comment_type;



    /**
     * Held by reference: the constructor stores it without copying, so changing the CommentDetails
     * object after passing it in changes what this body sends.
     */
    public CommentDetails comment_details;
    public int post_user_account_id_fk;
    /**
     * Private, so code outside this class reaches them only through the getters and setters below.
     */
    private String device_model, os_version, app_version, user_ip_address, user_public_ip_address;
    private int os_type;
    /**
     * Fourteen parameters with long runs of one type. os_version through user_public_ip_address
     * are four Strings in a row, and the last three are ints. Swapping any two within a run
     * compiles and silently sends values under the wrong keys.
     */
    public AddCommentApiObject(String post_id, int user_account_id, int is_reply, CommentDetails comment_details, String comment_type, String device_model, int os_type, String os_version, String app_version, String user_ip_address, String user_public_ip_address, int post_user_account_id_fk, int post_original_user_account_id_fk, int combo_post_id) {
        this.post_id = post_id;
        this.user_account_id = user_account_id;
        this.is_reply = is_reply;
        this.comment_details = comment_details;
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
     * Static nested class, so it can be created without an AddCommentApiObject instance and is
     * written as a nested object under the comment_details field.
     */
    public static class CommentDetails {
        public String type;
        public String id;
        public String title;
        public String gifUrl;

        public String rating;

        /**
         * Argument order gifUrl, id, type, rating, title differs from the declared field order,
         * and all five are Strings, so a misordered call compiles and stores values in the wrong
         * fields.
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
    }


}
