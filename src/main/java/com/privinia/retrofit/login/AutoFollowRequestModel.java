/*
 * Request body for the auto-follow POST in FacebookApiRequest. Its nine fields are private and the
 * class has no getters or setters, so values are fixed once the constructor runs and can be read
 * only by reflection, as a serializing converter does.
 */
package com.privinia.retrofit.login;

public class AutoFollowRequestModel {
    private int user_id;
    private String provider_id;
    private String token;
    private String device_model;
    private int os_type;
    private String os_version;
    private String app_version;
    private String ip_address;
    private String public_ip_address;



    public AutoFollowRequestModel(int user_id, String provider_id, String token, String device_model, int os_type, String os_version, String app_version, String ip_address, String public_ip_address) {
        this.user_id = user_id;
        this.provider_id = provider_id;
        this.token = token;
        this.device_model = device_model;
        this.os_type = os_type;
        this.os_version = os_version;
        this.app_version = app_version;
        this.ip_address = ip_address;
        this.public_ip_address = public_ip_address;
    }
}
