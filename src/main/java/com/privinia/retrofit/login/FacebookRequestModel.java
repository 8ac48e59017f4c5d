/*
 * Collects a social-login user's profile, access-token data, device details and app settings into
 * the body that FacebookApiRequest posts to the login-user endpoint. The 28-argument constructor
 * fills every field at once. Every field also has a setter, so a caller can build the object and
 * then adjust single values, yet only five fields have getters. toString renders all of the
 * fields.
 */
package com.privinia.retrofit.login;

public class FacebookRequestModel {
    /**
     * response_type and gallery_flag are plain ints with no range check, so whatever the caller
     * passes is stored and sent unchanged.
     */
    private int response_type;
    private int gallery_flag;
    private String provider_type;
    private String   access_token ;
    /**
     * Held as a long, so an expiry value beyond the int range is not truncated; it is the only
     * long field.
     */
    private long access_token_expires_in;

    /**
     * The user id is a String here, while AutoFollowRequestModel takes it as an int, so a caller
     * moving it between the two must parse or format it.
     */
    private String user_id;
    private String provider_id;
    private String name;
    private String email_id;
    private String full_name;
    private String user_name;
    private String profile_picture;
    private String bio;
    private String website;
    private String gender;
    private String birthday;
    private int term_content_flag;
    private String provider_response ;
    private String os_version;
    private int os_type;
    private String app_version;
    private String device_model;
    private String user_ip_address;
    private String user_public_ip_address;
    private String app_lang;
    private String fcm_token;
    private String package_name;
    private String access_token_object;


    /**
     * Parameters follow the field declaration order exactly. Many neighbouring parameters share a
     * type, such as user_id, provider_id, name and email_id as consecutive Strings, so a
     * misordered String argument still compiles and lands in the wrong field. A new field must be
     * added to the signature and to every call site in the same position.
     */
    public FacebookRequestModel(int response_type, int gallery_flag, String provider_type, String access_token, long access_token_expires_in, String user_id, String provider_id, String name, String email_id, String full_name, String user_name, String profile_picture, String bio, String website, String gender, String birthday, int term_content_flag, String provider_response, String os_version, int os_type, String app_version, String device_model, String user_ip_address, String user_public_ip_address, String app_lang, String fcm_token, String package_name, String access_token_object) {
        this.response_type = response_type;
        this.gallery_flag = gallery_flag;
        this.provider_type = provider_type;
        this.access_token = access_token;
        this.access_token_expires_in = access_token_expires_in;
        this.user_id = user_id;
        this.provider_id = provider_id;
        this.name = name;
        this.email_id = email_id;
        this.full_name = full_name;
        this.user_name = user_name;
        this.profile_picture = profile_picture;
        this.bio = bio;
        this.website = website;
        this.gender = gender;
        this.birthday = birthday;
        this.term_content_flag = term_content_flag;
        this.provider_response = provider_response;
        this.os_version = os_version;
        this.os_type = os_type;
        this.app_version = app_version;
        this.device_model = device_model;
        this.user_ip_address = user_ip_address;
        this.user_public_ip_address = user_public_ip_address;
        this.app_lang = app_lang;
        this.fcm_token = fcm_token;
        this.package_name = package_name;
        this.access_token_object = access_token_object;
    }

    /**
     * Only these five fields have getters; every other field can be written but not read
     * individually from outside the class, except through toString.
     */
    public String getAccess_token() {
        return access_token;
    }

    public String getAccess_token_object() {
        return access_token_object;
    }

    public String getFcm_token() {
        return fcm_token;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getUser_name() {
        return user_name;
    }




    /**
     * Setters exist for all 28 fields, including those without getters. Each one overwrites the
     * value the constructor stored without any check, so a null or empty argument is kept as
     * given.
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAccess_token_expires_in(long access_token_expires_in) {
        this.access_token_expires_in = access_token_expires_in;
    }

    public void setAccess_token_object(String access_token_object) {
        this.access_token_object = access_token_object;
    }

    public void setApp_lang(String app_lang) {
        this.app_lang = app_lang;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public void setFcm_token(String fcm_token) {
        this.fcm_token = fcm_token;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setGallery_flag(int gallery_flag) {
        this.gallery_flag = gallery_flag;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOs_type(int os_type) {
        this.os_type = os_type;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setProfile_picture(String profile_picture) {
        this.profile_picture = profile_picture;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public void setProvider_response(String provider_response) {
        this.provider_response = provider_response;
    }

    public void setProvider_type(String provider_type) {
        this.provider_type = provider_type;
    }

    public void setResponse_type(int response_type) {
        this.response_type = response_type;
    }


    public void setTerm_content_flag(int term_content_flag) {
        this.term_content_flag = term_content_flag;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_ip_address(String user_ip_address) {
        this.user_ip_address = user_ip_address;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_public_ip_address(String user_public_ip_address) {
        this.user_public_ip_address = user_public_ip_address;
    }

    public void setWebsite(String website) {
        this.website = website;
    }



    /**
     * Lists every field in declaration order, with String values in single quotes and numbers
     * bare. A null String prints as the text null inside the quotes, so with name null and
     * gallery_flag 0 the output contains gallery_flag=0 and name='null'.
     */
    @Override
    public String toString() {
        return "FacebookRequestModel{" +
                "response_type=" + response_type +
                ", gallery_flag=" + gallery_flag +
                ", provider_type='" + provider_type + '\'' +
                ", access_token='" + access_token + '\'' +
                ", access_token_expires_in=" + access_token_expires_in +
                ", user_id='" + user_id + '\'' +
                ", provider_id='" + provider_id + '\'' +
                ", name='" + name + '\'' +
                ", email_id='" + email_id + '\'' +
                ", full_name='" + full_name + '\'' +
                ", user_name='" + user_name + '\'' +
                ", profile_picture='" + profile_picture + '\'' +
                ", bio='" + bio + '\'' +
                ", website='" + website + '\'' +
                ", gender='" + gender + '\'' +
                ", birthday='" + birthday + '\'' +
                ", term_content_flag=" + term_content_flag +
                ", provider_response='" + provider_response + '\'' +
                ", os_version='" + os_version + '\'' +
                ", os_type=" + os_type +
                ", app_version='" + app_version + '\'' +
                ", device_model='" + device_model + '\'' +
                ", user_ip_address='" + user_ip_address + '\'' +
                ", user_public_ip_address='" + user_public_ip_address + '\'' +
                ", app_lang='" + app_lang + '\'' +
                ", fcm_token='" + fcm_token + '\'' +
                ", package_name='" + package_name + '\'' +
                ", access_token_object='" + access_token_object + '\'' +
                '}';
    }
    }
