/*
 * Maps the JSON array under "thick" to a list of banner entries. Each entry carries the same
 * action URL, subtype, file name and sub-type id as the other banner models, plus three parallel
 * slots of full name, score and avatar path. Slot n of each triple belongs together, so a consumer
 * reading full_name_2 pairs it with score_2 and avatar_path_2. The outer class only wraps the
 * list, and its setter sits after the inner class but is the counterpart of the getter.
 */
package com.privinia.model.combo_posts_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannersThickData {

    /**
     * Gson looks up the key "thick". A missing key leaves this null rather than an empty list, so
     * callers must check for null before iterating.
     */
    @SerializedName("thick")
    private List<ThickBannersData> ThickBannersList;

    public List<ThickBannersData> getThickBannersList() {
        return ThickBannersList;
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing
     * BannersThickData object.
     */
    public class ThickBannersData {
        @SerializedName("subtype")
        private String subtype;
        @SerializedName("filename")
        private String filename;
        @SerializedName("full_name_1")
        private String full_name_1;
        @SerializedName("full_name_2")
        private String full_name_2;
        @SerializedName("full_name_3")
        private String full_name_3;
        /**
         * Scores arrive and stay as strings, and no numeric parsing happens here. So "12" and
         * "012" remain distinct values, and any sorting on them would be lexical.
         */
        @SerializedName("score_1")
        private String score_1;
        @SerializedName("score_2")
        private String score_2;
        @SerializedName("score_3")
        private String score_3;
        @SerializedName("avatar_path_1")
        private String avatar_path_1;
        @SerializedName("avatar_path_2")
        private String avatar_path_2;
        @SerializedName("avatar_path_3")
        private String avatar_path_3;
        @SerializedName("action_url")
        private String actionUrl;
        /**
         * This is the only numeric field of an entry. With the key absent it keeps the int default
         * 0, which cannot be told apart from a real 0.
         */
        @SerializedName("banner_sub_type_id")
        private int banner_sub_type_id;

        public String getSubtype() {
            return subtype;
        }

        public void setSubtype(String subtype) {
            this.subtype = subtype;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getFull_name_1() {
            return full_name_1;
        }

        public void setFull_name_1(String full_name_1) {
            this.full_name_1 = full_name_1;
        }

        public String getFull_name_2() {
            return full_name_2;
        }

        public void setFull_name_2(String full_name_2) {
            this.full_name_2 = full_name_2;
        }

        public String getFull_name_3() {
            return full_name_3;
        }

        public void setFull_name_3(String full_name_3) {
            this.full_name_3 = full_name_3;
        }

        public String getAvatar_path_1() {
            return avatar_path_1;
        }

        public void setAvatar_path_1(String avatar_path_1) {
            this.avatar_path_1 = avatar_path_1;
        }

        public String getAvatar_path_2() {
            return avatar_path_2;
        }

        public void setAvatar_path_2(String avatar_path_2) {
            this.avatar_path_2 = avatar_path_2;
        }

        public String getAvatar_path_3() {
            return avatar_path_3;
        }

        public void setAvatar_path_3(String avatar_path_3) {
            this.avatar_path_3 = avatar_path_3;
        }

        public String getScore_1() {
            return score_1;
        }

        public void setScore_1(String score_1) {
            this.score_1 = score_1;
        }

        public String getScore_2() {
            return score_2;
        }

        public void setScore_2(String score_2) {
            this.score_2 = score_2;
        }

        public String getScore_3() {
            return score_3;
        }

        public void setScore_3(String score_3) {
            this.score_3 = score_3;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }

        public int getBanner_sub_type_id() {
            return banner_sub_type_id;
        }

        public void setBanner_sub_type_id(int banner_sub_type_id) {
            this.banner_sub_type_id = banner_sub_type_id;
        }
    }

    public void setThickBannersList(List<ThickBannersData> thickBannersList) {
        ThickBannersList = thickBannersList;
    }
}
