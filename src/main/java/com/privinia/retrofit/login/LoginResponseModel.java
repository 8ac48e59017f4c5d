/*
 * Holds the JSON body of a login response as Gson parses it. The outer object carries scalar
 * result fields and two nested objects: User_data for the account, and Connected_accounts for
 * lists of linked accounts per provider. Each field is bound to its JSON key through
 * @SerializedName, so Java field names can differ from the wire names. Gson fills fields directly
 * by reflection, so the setters are not needed for parsing; they serve code that builds or changes
 * a model by hand. A key missing from the JSON leaves its field at the Java default: null for
 * objects and lists, 0 for numbers, false for the boolean.
 */
package com.privinia.retrofit.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root type handed to Gson. Callers reach the nested models through getUser_data and
 * getConnected_accounts, and either can return null when its key is absent or JSON null.
 */
public class LoginResponseModel {


    /**
     * Groups the linked accounts into one list per provider. The three element types differ in
     * field types, so an entry of one provider cannot be read as another even though most keys
     * match.
     */
    public class Connected_accounts{

        /**
         * A list is null when its key is absent, but a JSON empty array gives an empty list, so
         * readers must handle both cases before iterating.
         */
        @SerializedName("Facebook")
        private List<Facebook> facebook = null;

        @SerializedName("Google")
        private List<Google> google = null;

        @SerializedName("Instagram")
        private List<Instagram> instagram = null;


        public List<Facebook> getFacebook() {
            return facebook;
        }

        public List<Google> getGoogle() {
            return google;
        }

        public List<Instagram> getInstagram() {
            return instagram;
        }

        /**
         * Stores the passed list reference as given, so later changes to that list show through
         * getFacebook, and passing null clears it.
         */
        public void setFacebook(List<Facebook> facebook) {
            this.facebook = facebook;
        }

        public void setGoogle(List<Google> google) {
            this.google = google;
        }

        public void setInstagram(List<Instagram> instagram) {
            this.instagram = instagram;
        }

        /**
         * One linked Facebook entry. Unlike the Google and Instagram entries, it also carries
         * access_token_object, and its expiry is a long.
         */
        public class Facebook {

            @SerializedName("access_token")
            private String access_token;
            /**
             * Held as a long, while the Google and Instagram entries use int. A JSON number above
             * 2147483647 can therefore be read only here; the int fields fail on it.
             */
            @SerializedName("access_token_expires_in")
            private long access_token_expires_in;
            @SerializedName("access_token_object")
            private String access_token_object;
            @SerializedName("email_id")
            private String email_id;
            @SerializedName("full_name")
            private String full_name;
            @SerializedName("profile_picture_path")
            private String profile_picture_path;
            @SerializedName("provider_id")
            private String provider_id;
            @SerializedName("provider_type")
            private String provider_type;
            /**
             * Read as a plain int. When the key is missing Gson leaves 0, which cannot be told
             * apart from a real 0.
             */
            @SerializedName("provider_type_id_fk")
            private int provider_type_id_fk;

            public String getAccess_token() {
                return access_token;
            }

            public long getAccess_token_expires_in() {
                return access_token_expires_in;
            }

            public String getAccess_token_object() {
                return access_token_object;
            }

            public String getEmail_id() {
                return email_id;
            }

            public String getFull_name() {
                return full_name;
            }

            public String getProfile_picture_path() {
                return profile_picture_path;
            }

            public String getProvider_id() {
                return provider_id;
            }

            public String getProvider_type() {
                return provider_type;
            }

            public int getProvider_type_id_fk() {
                return provider_type_id_fk;
            }

            public void setAccess_token(String access_token) {
                this.access_token = access_token;
            }

            public void setAccess_token_expires_in(long access_token_expires_in) {
                this.access_token_expires_in = access_token_expires_in;
            }

            public void setAccess_token_object(String access_token_object) {
                this.access_token_object = access_token_object;
            }

            public void setEmail_id(String email_id) {
                this.email_id = email_id;
            }

            public void setFull_name(String full_name) {
                this.full_name = full_name;
            }

            public void setProfile_picture_path(String profile_picture_path) {
                this.profile_picture_path = profile_picture_path;
            }

            public void setProvider_id(String provider_id) {
                this.provider_id = provider_id;
            }

            public void setProvider_type(String provider_type) {
                this.provider_type = provider_type;
            }

            public void setProvider_type_id_fk(int provider_type_id_fk) {
                this.provider_type_id_fk = provider_type_id_fk;
            }


        }

        /**
         * One linked Google entry. It has the Facebook keys minus access_token_object, and Gson
         * skips unknown keys, so that key is ignored if the JSON sends it.
         */
        public class Google {

            @SerializedName("access_token")
            private String access_token;
            /**
             * Kept as an int, so expiry values must fit in 32 bits. For example, 3600 parses, but
             * 5000000000 makes Gson throw and the whole response fails to parse.
             */
            @SerializedName("access_token_expires_in")
            private int access_token_expires_in;
            @SerializedName("email_id")
            private String email_id;
            @SerializedName("full_name")
            private String full_name;
            @SerializedName("profile_picture_path")
            private String profile_picture_path;
            @SerializedName("provider_id")
            private String provider_id;
            @SerializedName("provider_type")
            private String provider_type;
            @SerializedName("provider_type_id_fk")
            private int provider_type_id_fk;

            public String getAccess_token() {
                return access_token;
            }

            public int getAccess_token_expires_in() {
                return access_token_expires_in;
            }

            public String getEmail_id() {
                return email_id;
            }

            public String getFull_name() {
                return full_name;
            }

            public String getProfile_picture_path() {
                return profile_picture_path;
            }

            public String getProvider_id() {
                return provider_id;
            }

            public String getProvider_type() {
                return provider_type;
            }

            public int getProvider_type_id_fk() {
                return provider_type_id_fk;
            }

            public void setAccess_token(String access_token) {
                this.access_token = access_token;
            }

            public void setAccess_token_expires_in(int access_token_expires_in) {
                this.access_token_expires_in = access_token_expires_in;
            }

            public void setEmail_id(String email_id) {
                this.email_id = email_id;
            }

            public void setFull_name(String full_name) {
                this.full_name = full_name;
            }

            public void setProfile_picture_path(String profile_picture_path) {
                this.profile_picture_path = profile_picture_path;
            }

            public void setProvider_id(String provider_id) {
                this.provider_id = provider_id;
            }

            public void setProvider_type(String provider_type) {
                this.provider_type = provider_type;
            }

            public void setProvider_type_id_fk(int provider_type_id_fk) {
                this.provider_type_id_fk = provider_type_id_fk;
            }


        }

        /**
         * One linked Instagram entry. Its keys match Google's, but email_id and
         * profile_picture_path are typed Object, so Gson accepts any JSON shape for them.
         */
        public class Instagram {

            @SerializedName("access_token")
            private String access_token;
            @SerializedName("access_token_expires_in")
            private int access_token_expires_in;
            /**
             * Typed Object, so Gson stores a JSON string as String, a number as Double, an object
             * as a map and an array as a list. Callers must check the runtime type before casting;
             * for example, 7 arrives as 7.0.
             */
            @SerializedName("email_id")
            private Object email_id;
            @SerializedName("full_name")
            private String full_name;
            /**
             * Typed Object like email_id, so a JSON null and a missing key both yield null, and
             * any other value keeps the type Gson picked for it.
             */
            @SerializedName("profile_picture_path")
            private Object profile_picture_path;
            @SerializedName("provider_id")
            private String provider_id;
            @SerializedName("provider_type")
            private String provider_type;
            @SerializedName("provider_type_id_fk")
            private int provider_type_id_fk;

            public String getAccess_token() {
                return access_token;
            }

            public int getAccess_token_expires_in() {
                return access_token_expires_in;
            }

            public Object getEmail_id() {
                return email_id;
            }

            public String getFull_name() {
                return full_name;
            }

            public Object getProfile_picture_path() {
                return profile_picture_path;
            }

            public String getProvider_id() {
                return provider_id;
            }

            public String getProvider_type() {
                return provider_type;
            }

            public int getProvider_type_id_fk() {
                return provider_type_id_fk;
            }

            public void setAccess_token(String access_token) {
                this.access_token = access_token;
            }

            public void setAccess_token_expires_in(int access_token_expires_in) {
                this.access_token_expires_in = access_token_expires_in;
            }

            public void setEmail_id(Object email_id) {
                this.email_id = email_id;
            }

            public void setFull_name(String full_name) {
                this.full_name = full_name;
            }

            public void setProfile_picture_path(Object profile_picture_path) {
                this.profile_picture_path = profile_picture_path;
            }

            public void setProvider_id(String provider_id) {
                this.provider_id = provider_id;
            }

            public void setProvider_type(String provider_type) {
                this.provider_type = provider_type;
            }

            public void setProvider_type_id_fk(int provider_type_id_fk) {
                this.provider_type_id_fk = provider_type_id_fk;
            }


        }

    }
    /**
     * Account record returned by login, mixing tokens, profile text, counters and integer flags.
     * Fields typed Object take whatever JSON value arrives, and the int fields read 0 whenever
     * their keys are absent.
     */
    public class User_data {

        @SerializedName("access_token")
        private String access_token;
        @SerializedName("app_lang")
        private String app_lang;
        /**
         * bio, birthday, gender and website are Object, as in Instagram, so the runtime type
         * follows the JSON value. A string birthday comes back as a String and a numeric one as a
         * Double.
         */
        @SerializedName("bio")
        private Object bio;
        @SerializedName("birthday")
        private Object birthday;
        @SerializedName("content_flag")
        private int content_flag;

        /**
         * These three counters are public and also have getters and setters, so code may write
         * them directly. Both routes touch the same field, with no checks.
         */
        @SerializedName("follower_count")
        public int follower_count;
        @SerializedName("following_count")
        public int following_count;
        @SerializedName("praise_count")
        public int praise_count;

        @SerializedName("full_name")
        private String full_name;
        @SerializedName("gender")
        private Object gender;

        @SerializedName("login_audit_id")
        private int login_audit_id;

        /**
         * The JSON key moderation_link maps onto a camel-case field. Renaming the field is
         * harmless while the annotation stays, but changing the annotation makes Gson skip the key
         * silently and leave the field null.
         */
        @SerializedName("moderation_link")
        private String moderationLink;
        @SerializedName("profile_picture")
        private String profile_picture;
        @SerializedName("profile_picture_org_path")
        private String profile_picture_org_path;
        @SerializedName("profile_picture_path")
        private String profile_picture_path;
        @SerializedName("profile_picture_show_path")
        private String profile_picture_show_path;
        @SerializedName("refresh_token")
        private String refresh_token;

        /**
         * role_id and screenshot_flag, like content_flag, arrive as raw ints. No range or meaning
         * for their values is enforced here.
         */
        @SerializedName("role_id")
        private int roleId;
        @SerializedName("screenshot_flag")
        private int screenshotFlag;
        @SerializedName("user_id")
        private int user_id;

        @SerializedName("user_name")
        private String user_name;

        /**
         * The key user_points is bound to the field user_ponits and its accessors. The value is a
         * String although the counters above are ints, so a JSON number such as 120 arrives as the
         * text "120".
         */
        @SerializedName("user_points")
        private String user_ponits;

        @SerializedName("website")
        private Object website;

        /**
         * Read as an int from is_pro_account. A JSON true or false here makes parsing fail,
         * because Gson's int reading does not accept booleans.
         */
        @SerializedName("is_pro_account")
        private int isProAccount;

        public int getIsProAccount() {
            return isProAccount;
        }

        public void setIsProAccount(int isProAccount) {
            this.isProAccount = isProAccount;
        }

        public String getAccess_token() {
            return access_token;
        }

        public String getApp_lang() {
            return app_lang;
        }

        public Object getBio() {
            return bio;
        }

        public Object getBirthday() {
            return birthday;
        }

        public int getContent_flag() {
            return content_flag;
        }

        /**
         * Returns the public field follower_count, so a direct write to that field shows up here
         * too.
         */
        public int getFollower_count() {
            return follower_count;
        }

        public int getFollowing_count() {
            return following_count;
        }

        public String getFull_name() {
            return full_name;
        }

        public Object getGender() {
            return gender;
        }

        public int getLogin_audit_id() {
            return login_audit_id;
        }

        public String getModerationLink() {
            return moderationLink;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public String getProfile_picture() {
            return profile_picture;
        }

        public String getProfile_picture_org_path() {
            return profile_picture_org_path;
        }

        public String getProfile_picture_path() {
            return profile_picture_path;
        }

        public String getProfile_picture_show_path() {
            return profile_picture_show_path;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public int getRoleId() {
            return roleId;
        }

        public int getScreenshotFlag() {
            return screenshotFlag;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_ponits() {
            return user_ponits;
        }

        public Object getWebsite() {
            return website;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setApp_lang(String app_lang) {
            this.app_lang = app_lang;
        }

        public void setBio(Object bio) {
            this.bio = bio;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setContent_flag(int content_flag) {
            this.content_flag = content_flag;
        }

        public void setFollower_count(int follower_count) {
            this.follower_count = follower_count;
        }

        public void setFollowing_count(int following_count) {
            this.following_count = following_count;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        public void setLogin_audit_id(int login_audit_id) {
            this.login_audit_id = login_audit_id;
        }

        public void setModerationLink(String moderationLink) {
            this.moderationLink = moderationLink;
        }

        public void setPraise_count(int praise_count) {
            this.praise_count = praise_count;
        }

        public void setProfile_picture(String profile_picture) {
            this.profile_picture = profile_picture;
        }

        public void setProfile_picture_org_path(String profile_picture_org_path) {
            this.profile_picture_org_path = profile_picture_org_path;
        }

        public void setProfile_picture_path(String profile_picture_path) {
            this.profile_picture_path = profile_picture_path;
        }

        public void setProfile_picture_show_path(String profile_picture_show_path) {
            this.profile_picture_show_path = profile_picture_show_path;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setScreenshotFlag(int screenshotFlag) {
            this.screenshotFlag = screenshotFlag;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_ponits(String user_ponits) {
            this.user_ponits = user_ponits;
        }

        public void setWebsite(Object website) {
            this.website = website;
        }
    }


    /**
     * Top-level code as sent, with no checking in this class. A value of 0 may be a sent 0 or a
     * missing key.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("source")
    private int source;

    /**
     * A String rather than a boolean. Gson still accepts a JSON boolean or number here and stores
     * its text, so true arrives as "true" and callers must compare strings.
     */
    @SerializedName("first_register")
    private String first_register;

    /**
     * Nested account record. It is null when the key is absent or null, so check it before calling
     * any of its getters.
     */
    @SerializedName("user_data")
    private User_data user_data;

    @SerializedName("message")
    private String message;

    /**
     * The only boolean in the model, so a missing key reads as false, the same as a sent false.
     */
    @SerializedName("auto_request")
    private boolean auto_request;

    /**
     * Nested provider lists. This is null when the key is absent, and when it is present each of
     * its three lists may still be null on its own.
     */
    @SerializedName("connected_accounts")
    private Connected_accounts connected_accounts;


    public boolean isAuto_request() {
        return auto_request;
    }

    public void setAuto_request(boolean auto_request) {
        this.auto_request = auto_request;
    }

    /**
     * Stores the given reference. Passing null clears it, and getConnected_accounts then returns
     * null.
     */
    public void setConnected_accounts(Connected_accounts connected_accounts) {
        this.connected_accounts = connected_accounts;
    }

    public int getCode() {
        return code;
    }

    public Connected_accounts getConnected_accounts() {
        return connected_accounts;
    }

    public String getFirst_register() {
        return first_register;
    }

    public String getMessage() {
        return message;
    }

    public int getSource() {
        return source;
    }

    /**
     * Returns the stored instance rather than a copy, so changes made through its setters are seen
     * by everyone holding this response.
     */
    public User_data getUser_data() {
        return user_data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFirst_register(String first_register) {
        this.first_register = first_register;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUser_data(User_data user_data) {
        this.user_data = user_data;
    }
}
