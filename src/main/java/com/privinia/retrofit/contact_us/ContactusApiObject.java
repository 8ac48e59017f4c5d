/*
 * Carries one contact-us submission (the sender's name, email, subject and message, plus device,
 * app, network and logging details) as the body of ContactusApiRequest.saveContactUsInfo. The
 * constructor fills every field at once. The getters and setters then read or replace single
 * values, and since every field is also public, callers may write them directly.
 */
package com.privinia.retrofit.contact_us;

public class ContactusApiObject {

   public long guest_id;
   public int os_type;
   public String app_name;
   public String contact_nm,contact_email,contact_sub,contact_detail,
   device_model,isapp_web,device_version,app_version,client_ip,public_ip,bugfenderId;
   /**
    * Boxed Integer, so it can be null, unlike guest_id and os_type, which as primitives default to
    * 0 and can never be null.
    */
   public Integer user_id;


    /**
     * Parameters come in a different order from the field declarations, and eleven of them are
     * Strings, so swapping two String arguments compiles without error and sends the values under
     * the wrong keys.
     */
    public ContactusApiObject(String contact_nm, String contact_email, String contact_sub, String contact_detail, String device_model, String isapp_web, String device_version, String app_version, String client_ip, String public_ip, String bugfenderId, int os_type,Integer user_id,long guest_id,String app_name) {
        this.contact_nm = contact_nm;
        this.contact_email = contact_email;
        this.contact_sub = contact_sub;
        this.contact_detail = contact_detail;
        this.device_model = device_model;
        this.isapp_web = isapp_web;
        this.device_version = device_version;
        this.app_version = app_version;
        this.client_ip = client_ip;
        this.public_ip = public_ip;
        this.bugfenderId = bugfenderId;
        this.os_type = os_type;
        this.user_id = user_id;
        this.guest_id = guest_id;
        // app_name has no getter or setter; after construction it changes only by writing the
        // public field.
        this.app_name = app_name;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getBugfenderId() {
        return bugfenderId;
    }

    public String getClient_ip() {
        return client_ip;
    }

    public String getContact_detail() {
        return contact_detail;
    }

    public String getContact_email() {
        return contact_email;
    }

    public String getContact_nm() {
        return contact_nm;
    }

    public String getContact_sub() {
        return contact_sub;
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getDevice_version() {
        return device_version;
    }

    public long getGuest_id() {
        return guest_id;
    }

    public String getIsapp_web() {
        return isapp_web;
    }

    public int getOs_type() {
        return os_type;
    }

    public String getPublic_ip() {
        return public_ip;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setBugfenderId(String bugfenderId) {
        this.bugfenderId = bugfenderId;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    public void setContact_detail(String contact_detail) {
        this.contact_detail = contact_detail;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    public void setContact_nm(String contact_nm) {
        this.contact_nm = contact_nm;
    }

    public void setContact_sub(String contact_sub) {
        this.contact_sub = contact_sub;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setDevice_version(String device_version) {
        this.device_version = device_version;
    }

    public void setGuest_id(long guest_id) {
        this.guest_id = guest_id;
    }

    public void setIsapp_web(String isapp_web) {
        this.isapp_web = isapp_web;
    }

    public void setOs_type(int os_type) {
        this.os_type = os_type;
    }

    public void setPublic_ip(String public_ip) {
        this.public_ip = public_ip;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }
}
