/*
 * Describes one promo activity entry that Gson decodes from the keys banner_sub_type_id, subtype,
 * action_url and filename. These entries are collected in the list held by
 * PromoActivityModel.PromoActivityObj.
 */
package com.privinia.model.promoactivity_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so instances can be written with Java serialization. This works because
 * every field is an int or a String. A missing key leaves the id at 0 and the strings null.
 */
public class PromoActivityData implements Serializable{

    @SerializedName("banner_sub_type_id")
    private int banner_sub_type_id;
    @SerializedName("subtype")
    private String subtype;
    @SerializedName("action_url")
    private String action_url;
    @SerializedName("filename")
    private String filename;

    public int getBanner_sub_type_id() {
        return banner_sub_type_id;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getAction_url() {
        return action_url;
    }

    public String getFilename() {
        return filename;
    }

    public void setBanner_sub_type_id(int banner_sub_type_id) {
        this.banner_sub_type_id = banner_sub_type_id;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setAction_url(String action_url) {
        this.action_url = action_url;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
