/*
 * Carries the request body for setUserPoints in UserProfileAPIRequest: the signed-in user, a post
 * id, a points case, a second user id, and device and network details. When Gson serializes it, it
 * writes fields, not getters, so every field becomes a key, private ones included. The case
 * therefore goes out as user_point_case.
 */
package com.privinia.retrofit.user_profile;

public class UserPointsApiObject {


    /**
     * Argument order matters because neighbouring arguments share a type: user_points_case and
     * user_Id_2 are both ints after post_Id, and os_type is the only int among the trailing
     * strings. The user_points_case argument is stored in the user_point_case field.
     */
    public UserPointsApiObject(int login_userId, int post_Id, int user_points_case,int user_Id_2, String device_model, int os_type, String os_version, String app_version, String user_ip_address, String user_public_ip_address) {
        this.login_userId = login_userId;
        this.post_Id = post_Id;
        this.user_point_case =  user_points_case;
        this.user_Id_2 = user_Id_2;
        this.device_model = device_model;
        this.os_type = os_type;
        this.os_version = os_version;
        this.app_version = app_version;
        this.user_ip_address = user_ip_address;
        this.user_public_ip_address = user_public_ip_address;
    }

    /**
     * getUser_point_case and getUser_points_case, and their two setters, read and write the same
     * user_point_case field, so a value set through one pair is seen by the other.
     */
    public int getUser_point_case() {
        return user_point_case;
    }

    public void setUser_point_case(int user_point_case) {
        this.user_point_case = user_point_case;
    }

    public int getUser_points_case() {
        return user_point_case;
    }

    public void setUser_points_case(int user_point_case) {
        this.user_point_case = user_point_case;
    }

    /**
     * Declared among the accessors rather than with the other fields; under Gson its name is the
     * key the server receives.
     */
    public int user_point_case;
    public int user_Id_2;

    public int getUser_Id_2() {
        return user_Id_2;
    }

    public void setUser_Id_2(int user_Id_2) {
        this.user_Id_2 = user_Id_2;
    }

    public int getLogin_userId() {
        return login_userId;
    }

    public void setLogin_userId(int login_userId) {
        this.login_userId = login_userId;
    }

    public int getPost_Id() {
        return post_Id;
    }

    public void setPost_Id(int post_Id) {
        this.post_Id = post_Id;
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

    public int login_userId;
    public int post_Id;
    private String device_model;
    private int os_type;
    private String os_version;
    private String app_version;
    private String user_ip_address;
    private String user_public_ip_address;

}
