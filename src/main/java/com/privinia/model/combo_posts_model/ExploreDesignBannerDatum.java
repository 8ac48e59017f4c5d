/*
 * Describes one explore entry as Gson reads it from JSON. It holds a category name, type, URL,
 * image list and background, flags for event, recent and trending, an event date, two module
 * names, a module URL and a display name. Each value is reached through a getter and setter pair
 * with no logic beyond assignment.
 */
package com.privinia.model.combo_posts_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExploreDesignBannerDatum {


    @SerializedName("category_name")
    private String categoryName;
    /**
     * As an int, this stays 0 when "category_type" is missing, the same as for the three flag
     * fields below.
     */
    @SerializedName("category_type")
    private int categoryType;
    @SerializedName("category_url")
    private String categoryUrl;
    /**
     * Several image strings can come per category. The list is null when the key is absent.
     */
    @SerializedName("category_img")
    private List<String> categoryImg = null;
    @SerializedName("category_bg")
    private String categoryBg;
    /**
     * Kept as an int rather than a boolean, and the code here gives no meaning to particular
     * values.
     */
    @SerializedName("is_event")
    private int isEvent;
    @SerializedName("is_recent")
    private int isRecent;
    @SerializedName("trending_flag")
    private int trendingFlag;
    /**
     * The date arrives and stays a string. Nothing here parses it, so any format check falls to
     * the caller.
     */
    @SerializedName("event_date")
    private String eventDate;
    @SerializedName("module_name")
    private String moduleName;
    /**
     * "module_name1" is a distinct JSON key, and Gson fills this field independently of
     * module_name.
     */
    @SerializedName("module_name1")
    private String moduleName1;
    @SerializedName("module_url")
    private String moduleUrl;
    @SerializedName("display_name")
    private String displayName;

    /**
     * A no-arg constructor lets Gson build the object before setting fields from JSON.
     */
    public ExploreDesignBannerDatum() {
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public List<String> getCategoryImg() {
        return categoryImg;
    }

    public void setCategoryImg(List<String> categoryImg) {
        this.categoryImg = categoryImg;
    }

    public String getCategoryBg() {
        return categoryBg;
    }

    public void setCategoryBg(String categoryBg) {
        this.categoryBg = categoryBg;
    }

    public int getIsEvent() {
        return isEvent;
    }

    public void setIsEvent(int isEvent) {
        this.isEvent = isEvent;
    }

    public int getIsRecent() {
        return isRecent;
    }

    public void setIsRecent(int isRecent) {
        this.isRecent = isRecent;
    }

    public int getTrendingFlag() {
        return trendingFlag;
    }

    public void setTrendingFlag(int trendingFlag) {
        this.trendingFlag = trendingFlag;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleName1() {
        return moduleName1;
    }

    public void setModuleName1(String moduleName1) {
        this.moduleName1 = moduleName1;
    }

    public String getModuleUrl() {
        return moduleUrl;
    }

    public void setModuleUrl(String moduleUrl) {
        this.moduleUrl = moduleUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

}
