/*
 * Groups one social network's name with a single default account entry and a list of original
 * account entries, all set and read through plain accessors. The list starts empty, so
 * getSocialConnectedOriginals returns an empty list rather than null unless
 * setSocialConnectedOriginals stores null.
 */
package com.privinia.retrofit.setting;

import java.util.ArrayList;
import java.util.List;

public class SocialConnectParentModel {

    private String socialName;
    private SocialConnectedDefault socialConnectedDefault;
    private List<SocialConnectedOriginal> socialConnectedOriginals = new ArrayList<>();

    public String getSocialName() {
        return socialName;
    }

    public void setSocialName(String socialName) {
        this.socialName = socialName;
    }

    public SocialConnectedDefault getSocialConnectedDefault() {
        return socialConnectedDefault;
    }

    public void setSocialConnectedDefault(SocialConnectedDefault socialConnectedDefault) {
        this.socialConnectedDefault = socialConnectedDefault;
    }

    /**
     * Returns the stored list itself, so adding to it changes this model directly.
     */
    public List<SocialConnectedOriginal> getSocialConnectedOriginals() {
        return socialConnectedOriginals;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up here.
     */
    public void setSocialConnectedOriginals(List<SocialConnectedOriginal> socialConnectedOriginals) {
        this.socialConnectedOriginals = socialConnectedOriginals;
    }

    /**
     * Holds only a display name and an int picture value for the default entry.
     */
    public static class SocialConnectedDefault {
        private String userName;
        /**
         * Typed int here, while the field of the same name in SocialConnectedOriginal is a String.
         */
        private int userPicUrl;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getUserPicUrl() {
            return userPicUrl;
        }

        public void setUserPicUrl(int userPicUrl) {
            this.userPicUrl = userPicUrl;
        }
    }

    /**
     * Describes one connected account by its name, picture string, provider id, numeric user id
     * and email.
     */
    public static class SocialConnectedOriginal {

        private String userName, userPicUrl;
        private String provideId;
        private int userId;
        private String emailId;


        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPicUrl() {
            return userPicUrl;
        }

        public void setUserPicUrl(String userPicUrl) {
            this.userPicUrl = userPicUrl;
        }

        public String getProvideId() {
            return provideId;
        }

        public void setProvideId(String provideId) {
            this.provideId = provideId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getEmailId() {
            return emailId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

    }
}
