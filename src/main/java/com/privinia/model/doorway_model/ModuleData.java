/*
 * Maps one JSON object, one element of the result_data list in DoorwayResponse, onto fields, each
 * tied to its snake_case key by @SerializedName so the Java names may differ from the wire names.
 * Gson fills instances through those keys, and callers read or replace values through plain
 * getters and setters; nothing is computed or checked here. Keys missing from the JSON leave int
 * fields at 0 and reference fields at null.
 */
package com.privinia.model.doorway_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModuleData {

    @SerializedName("module_id")
    private int moduleId;
    @SerializedName("module_name")
    private String moduleName;
    @SerializedName("module_txt")
    private String moduleTxt;
    @SerializedName("module_url")
    private String moduleUrl;
    /**
     * Images arrive as a JSON array of strings; the explicit null initializer matches the default,
     * so a missing module_img gives null rather than an empty list.
     */
    @SerializedName("module_img")
    private List<String> moduleImg = null;
    @SerializedName("module_bg")
    private String moduleBg;
    @SerializedName("module_icon_active")
    private String moduleIconActive;
    @SerializedName("module_icon_inactive")
    private String moduleIconInactive;
    @SerializedName("module_group_cat")
    private int moduleGroupCat;
    /**
     * module_order is stored exactly as received; nothing in this class sorts by it.
     */
    @SerializedName("module_order")
    private int moduleOrder;
    /**
     * launch_type and land_on_greeting are plain ints passed through untouched.
     */
    @SerializedName("launch_type")
    private int launchType;
    /**
     * launch_datetime stays raw text with no parsing, so any format check or conversion is left to
     * the code that reads it.
     */
    @SerializedName("launch_datetime")
    private String launchDatetime;
    @SerializedName("land_on_greeting")
    private int landOnGreeting;
    @SerializedName("launch_version_name")
    private String launchVersionName;

    public int getLandOnGreeting() {
        return landOnGreeting;
    }

    public String getLaunchDatetime() {
        return launchDatetime;
    }

    public int getLaunchType() {
        return launchType;
    }

    public String getLaunchVersionName() {
        return launchVersionName;
    }

    public String getModuleBg() {
        return moduleBg;
    }

    public int getModuleGroupCat() {
        return moduleGroupCat;
    }

    public String getModuleIconActive() {
        return moduleIconActive;
    }

    public String getModuleIconInactive() {
        return moduleIconInactive;
    }

    public int getModuleId() {
        return moduleId;
    }

    /**
     * Returns the stored list object itself, so changes a caller makes to it are seen by every
     * later reader of this object.
     */
    public List<String> getModuleImg() {
        return moduleImg;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getModuleOrder() {
        return moduleOrder;
    }

    public String getModuleTxt() {
        return moduleTxt;
    }

    public String getModuleUrl() {
        return moduleUrl;
    }

    public void setLandOnGreeting(int landOnGreeting) {
        this.landOnGreeting = landOnGreeting;
    }

    public void setLaunchDatetime(String launchDatetime) {
        this.launchDatetime = launchDatetime;
    }

    public void setLaunchType(int launchType) {
        this.launchType = launchType;
    }

    public void setLaunchVersionName(String launchVersionName) {
        this.launchVersionName = launchVersionName;
    }

    public void setModuleBg(String moduleBg) {
        this.moduleBg = moduleBg;
    }

    public void setModuleGroupCat(int moduleGroupCat) {
        this.moduleGroupCat = moduleGroupCat;
    }

    public void setModuleIconActive(String moduleIconActive) {
        this.moduleIconActive = moduleIconActive;
    }

    public void setModuleIconInactive(String moduleIconInactive) {
        this.moduleIconInactive = moduleIconInactive;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleImg(List<String> moduleImg) {
        this.moduleImg = moduleImg;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setModuleOrder(int moduleOrder) {
        this.moduleOrder = moduleOrder;
    }

    public void setModuleTxt(String moduleTxt) {
        this.moduleTxt = moduleTxt;
    }

    public void setModuleUrl(String moduleUrl) {
        this.moduleUrl = moduleUrl;
    }
}
