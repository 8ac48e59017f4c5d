/*
 * Request body for reportUser: who reports, who is reported, the report type, and device and
 * network details, all kept in private fields. The constructor sets them once, and the setters can
 * change them later. When Gson serializes it, the keys are the field names, so the reporter goes
 * out as login_user_id even though the constructor argument and accessors say login_userId.
 */
package com.privinia.retrofit.user_profile;

public class UserReportApiObject {

    /**
     * Takes nine arguments in a fixed order. The three leading ints and the int os_type sit among
     * strings, so swapped ints still compile. Nothing is checked or defaulted: nulls and zeros are
     * stored as given.
     */
    public UserReportApiObject(int login_userId, int reported_user_id, int user_report_type_id, String device_model, int os_type, String os_version, String app_version, String user_ip_address, String user_public_ip_address) {
        this.login_user_id = login_userId;
        this.reported_user_id = reported_user_id;
        this.user_report_type_id = user_report_type_id;
        this.device_model = device_model;
        this.os_type = os_type;
        this.os_version = os_version;
        this.app_version = app_version;
        this.user_ip_address = user_ip_address;
        this.user_public_ip_address = user_public_ip_address;

    }

    private int login_user_id;
    private int reported_user_id;
    private int user_report_type_id;
    private String device_model;
    private int os_type;
    private String os_version;
    private String app_version;
    private String user_ip_address;
    private String user_public_ip_address;

    /**
     * The accessor names keep the login_userId spelling while reading and writing login_user_id.
     */
    public int getLogin_userId() {
        return login_user_id;
    }

    public void setLogin_userId(int loginUserId) {
        this.login_user_id = loginUserId;
    }

    public int getReported_user_id() {
        return reported_user_id;
    }

    public void setReported_user_id(int reported_user_id) {
        this.reported_user_id = reported_user_id;
    }

    public int getUser_report_type_id() {
        return user_report_type_id;
    }

    /**
     * Writes user_report_type_id; the parameter name differs, but the field is the same.
     */
    public void setUser_report_type_id(int report_type_id) {
        this.user_report_type_id = report_type_id;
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

    /**
     * Prints every field, both IP address strings included, with string values in single quotes,
     * so a null string shows as 'null'. The first label reads login_userId, not the field name
     * login_user_id.
     */
    @Override
    public String toString() {
        return "UserReportApiObject{" +
                "login_userId=" + login_user_id +
                ", reported_user_id=" + reported_user_id +
                ", user_report_type_id=" + user_report_type_id +
                ", device_model='" + device_model + '\'' +
                ", os_type=" + os_type +
                ", os_version='" + os_version + '\'' +
                ", app_version='" + app_version + '\'' +
                ", user_ip_address='" + user_ip_address + '\'' +
                ", user_public_ip_address='" + user_public_ip_address + '\'' +
                '}';
    }
}
