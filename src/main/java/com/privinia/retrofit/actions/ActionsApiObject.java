/*
 * Carries the data for a user's action on a post: the post, the acting user, the action type and
 * like flag, and the device and network details. The same object is posted as the request body by
 * both the action-on-post and share calls in ActionsApiRequests. Callers build it with one of
 * three constructors, and all three only copy values in. The two full constructors differ only in
 * temp_json. The copy constructor rebuilds an instance by reading the source through its getters.
 */
package com.privinia.retrofit.actions;

public class ActionsApiObject {
    /**
     * post_id is a String, while the other ids in this class are ints, so callers must pass the
     * post id as text.
     */
    public String post_id;
    public int post_type_flag,format_type,combo_post_id;
    /**
     * Private and public fields are filled the same way by the constructors. Outside this class,
     * the private ones can only be reached through their getters and setters.
     */
    private int os_type;
    public int user_account_id,user_type;
    public String action_type;
    public int like_flag,post_user_account_id_fk,post_original_user_account_id_fk;
    private String device_model,os_version,app_version;
    /**
     * guest_id is the only long field, so a guest id above the int range fits here but would be
     * cut off if it were copied into any int id field.
     */
    public long guest_id;
    public String service;
    public String publicIp;
    public String ipaddr;
    /**
     * Only the second constructor sets temp_json, and this class never reads it. It has no getter
     * or setter, so the copy constructor cannot pass it on and a copy's temp_json stays null.
     */
    private String temp_json;

    /**
     * Leaves temp_json null. The parameter order does not match the field declaration order. For
     * example, format_type comes tenth, after ipaddr, and os_type sits between device_model and
     * os_version. The last three ints (post_user_account_id_fk, post_original_user_account_id_fk,
     * combo_post_id) sit side by side, so swapping two of them still compiles and sends the wrong
     * ids. No argument is checked, so null strings are stored as given.
     */
    public ActionsApiObject(String post_id, int post_type_flag, int user_account_id, int user_type, String action_type, int like_flag,
                            String service, String publicIp, String ipaddr, int format_type, String device_model, int os_type, String os_version, String app_version, long guest_id, int post_user_account_id_fk, int post_original_user_account_id_fk, int combo_post_id) {
        this.post_id = post_id;
        this.post_type_flag = post_type_flag;
        this.user_account_id = user_account_id;
        this.user_type = user_type;
        this.action_type = action_type;
        this.like_flag = like_flag;
        this.service = service;
        this.publicIp = publicIp;
        this.ipaddr = ipaddr;
        this.format_type = format_type;
        this.device_model = device_model;
        this.os_type = os_type;
        this.os_version = os_version;
        this.app_version = app_version;
        this.guest_id = guest_id;
        this.post_user_account_id_fk=post_user_account_id_fk;
        this.post_original_user_account_id_fk=post_original_user_account_id_fk;
        this.combo_post_id = combo_post_id;
    }

    /**
     * Takes the same 18 arguments in the same order as the first constructor, plus temp_json as
     * the nineteenth, which is the only way that field gets a value.
     */
    public ActionsApiObject(String post_id, int post_type_flag, int user_account_id, int user_type, String action_type, int like_flag,
                            String service, String publicIp, String ipaddr, int format_type, String device_model, int os_type, String os_version, String app_version, long guest_id, int post_user_account_id_fk, int post_original_user_account_id_fk, int combo_post_id, String temp_json) {
        this.post_id = post_id;
        this.post_type_flag = post_type_flag;
        this.user_account_id = user_account_id;
        this.user_type = user_type;
        this.action_type = action_type;
        this.like_flag = like_flag;
        this.service = service;
        this.publicIp = publicIp;
        this.ipaddr = ipaddr;
        this.format_type = format_type;
        this.device_model = device_model;
        this.os_type = os_type;
        this.os_version = os_version;
        this.app_version = app_version;
        this.guest_id = guest_id;
        this.post_user_account_id_fk=post_user_account_id_fk;
        this.post_original_user_account_id_fk=post_original_user_account_id_fk;
        this.combo_post_id = combo_post_id;
        this.temp_json = temp_json;
    }

    /**
     * Copies all 18 values through the source's getters, but not temp_json, which has no getter.
     * The copy can then be changed through its setters without touching the source's fields. A
     * null argument throws NullPointerException at the first getter call.
     */
    public ActionsApiObject(ActionsApiObject apiObject) {

        this.post_id = apiObject.getPost_id();
        this.post_type_flag = apiObject.getPost_type_flag();
        this.user_account_id = apiObject.getUser_account_id();
        this.user_type = apiObject.getUser_type();
        this.action_type = apiObject.getAction_type();
        this.like_flag = apiObject.getLike_flag();
        this.service = apiObject.getService();
        this.publicIp = apiObject.getPublicIp();
        this.ipaddr = apiObject.getIpaddr();
        this.format_type = apiObject.getFormat_type();
        this.device_model = apiObject.getDevice_model();
        this.os_type = apiObject.getOs_type();
        this.os_version = apiObject.getOs_version();
        this.app_version = apiObject.getApp_version();
        this.guest_id = apiObject.getGuest_id();
        this.post_user_account_id_fk = apiObject.getPost_user_account_id_fk();
        this.post_original_user_account_id_fk = apiObject.getPost_original_user_account_id_fk();
        this.combo_post_id = apiObject.getCombo_post_id();

    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public int getPost_type_flag() {
        return post_type_flag;
    }

    public void setPost_type_flag(int post_type_flag) {
        this.post_type_flag = post_type_flag;
    }

    public int getUser_account_id() {
        return user_account_id;
    }

    public void setUser_account_id(int user_account_id) {
        this.user_account_id = user_account_id;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public int getLike_flag() {
        return like_flag;
    }

    public void setLike_flag(int like_flag) {
        this.like_flag = like_flag;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getPublicIp() {
        return publicIp;
    }

    public void setPublicIp(String publicIp) {
        this.publicIp = publicIp;
    }

    public String getIpaddr() {
        return ipaddr;
    }

    public void setIpaddr(String ipaddr) {
        this.ipaddr = ipaddr;
    }

    public int getFormat_type() {
        return format_type;
    }

    public void setFormat_type(int format_type) {
        this.format_type = format_type;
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


    public long getGuest_id() {
        return guest_id;
    }

    public void setGuest_id(long guest_id) {
        this.guest_id = guest_id;
    }

    public int getPost_user_account_id_fk() {
        return post_user_account_id_fk;
    }

    public void setPost_user_account_id_fk(int post_user_account_id_fk) {
        this.post_user_account_id_fk = post_user_account_id_fk;
    }

    public int getPost_original_user_account_id_fk() {
        return post_original_user_account_id_fk;
    }

    public void setPost_original_user_account_id_fk(int post_original_user_account_id_fk) {
        this.post_original_user_account_id_fk = post_original_user_account_id_fk;
    }

    public int getCombo_post_id() {
        return combo_post_id;
    }

    public void setCombo_post_id(int combo_post_id) {
        this.combo_post_id = combo_post_id;
    }
}
