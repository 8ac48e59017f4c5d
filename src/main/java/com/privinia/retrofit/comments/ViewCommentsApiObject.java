/*
 * Holds the values a listing request is built from: a post id, a max_id, the logged-in user's id
 * and an optional activity type string, with an accessor pair for each.
 */
package com.privinia.retrofit.comments;

public class ViewCommentsApiObject {

    public ViewCommentsApiObject(String post_id, int max_id, int login_user_id, String activity_type) {
        this.post_id = post_id;
        this.max_id = max_id;
        this.login_user_id = login_user_id;
        this.activity_type = activity_type;

    }
    /**
     * Leaves activity_type at its default of null. A serializer that omits null fields, as Gson
     * does by default, then sends no activity_type key at all.
     */
    public ViewCommentsApiObject(String post_id, int max_id, int login_user_id) {
        this.post_id = post_id;
        this.max_id = max_id;
        this.login_user_id = login_user_id;

    }

    public String getActivity_type() {
        return activity_type;
    }

    public int getLogin_user_id() {
        return login_user_id;
    }

    /**
     * Accessors use camelCase names (getMaxId) while fields use snake_case; a field-based
     * serializer goes by the field names.
     */
    public int getMaxId() {
        return max_id;
    }

    public String getPostId() {
        return post_id;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setLogin_user_id(int login_user_id) {
        this.login_user_id = login_user_id;
    }

    public void setMaxId(int maxId) {
        this.max_id = maxId;
    }

    public void setPostId(String postId) {
        this.post_id = postId;
    }

    public String post_id;
    public int max_id;
    public int login_user_id;
    public String activity_type;
}
