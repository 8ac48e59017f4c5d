/*
 * Holds one row of global search results decoded by Gson. Each annotated field is filled from the
 * JSON key named in its SerializedName. Every field, annotated or not, has a getter and setter
 * pair. The public boolean flags carry no key mapping and start from the fixed defaults given at
 * their declarations. Rows of this type make up the lists held by GlobalSearchResponse and
 * OtherSearchData.
 */
package com.privinia.model.global_search_model;

import com.google.gson.annotations.SerializedName;

/**
 * Relies on the implicit no-argument constructor, so when Gson builds an instance the field
 * initializers run first and a JSON payload only overrides what it contains.
 */
public class GlobalSearchData {

    /**
     * Numeric keys map to int fields and textual keys to String fields. A key missing from the
     * payload leaves an int at 0 and a String at null, so an absent flag looks the same as an
     * explicit 0.
     */
    @SerializedName("category_type")
    private int categoryType;
    @SerializedName("trending_flag")
    private int trendingFlag;
    @SerializedName("post_tag_url")
    private String post_tag_url;
    @SerializedName("tag_image_url")
    private String tag_image_url;
    @SerializedName("module_url")
    private String module_url;
    @SerializedName("design_type")
    private int design_type;
    @SerializedName("category_url")
    private String category_url;
    @SerializedName("event_date")
    private String eventDate;
    @SerializedName("post_tag_name")
    private String post_tag_name;
    @SerializedName("category_icon")
    private String categoryIcon;
    @SerializedName("category_name")
    private String category_name;
    @SerializedName("category_bg")
    private String categoryBg;
    @SerializedName("post_tag_id")
    private int post_tag_id;
    @SerializedName("module_group_cat")
    private int moduleGroupCat;
    @SerializedName("user_id")
    private int user_id;
    @SerializedName("Is_user_follow")
    private int Is_user_follow;
    @SerializedName("user_dp_path")
    private String user_dp_path;
    @SerializedName("user_full_name")
    private String user_full_name;
    @SerializedName("user_name")
    private String user_name;
    /**
     * Points and the follower and post counts below are kept as the strings the payload delivers.
     * Any arithmetic or numeric sorting on them needs parsing first, and a non-numeric value is
     * not rejected when the JSON is read.
     */
    @SerializedName("user_points")
    private String user_points;
    @SerializedName("cat_dp_path")
    private String cat_dp_path;
    @SerializedName("followers_count")
    private String followers_count;
    @SerializedName("post_count")
    private String post_count;
    @SerializedName("Is_tag_follow")
    private int Is_tag_follow;
    /**
     * Filled from the "is_recent" key and separate from the public boolean isRecent below. That
     * boolean carries no SerializedName, so setting one never changes the other.
     */
    @SerializedName("is_recent")
    private int isCatRecent;
    @SerializedName("is_event")
    private int isEvent;
    /**
     * Ordering value stored exactly as received; nothing in this class sorts or compares rows by
     * it.
     */
    @SerializedName("group_order")
    private int groupOrder;

    /**
     * These public flags have no SerializedName, so under default Gson rules only keys spelled
     * exactly like the field names would set them. Otherwise they keep the initial values given
     * here until a setter or direct assignment changes them.
     */
    public boolean isRecent = false;
    public boolean isDesignCategory = false;
    public boolean isCustomSearch = false;
    public boolean isTopUsers = false;
    public boolean isPeopleYouKnow = false;
    public boolean isPostTags = false;
    public boolean isTopPostTags = false;
    /**
     * This is the only flag that starts true, so isDivider() returns true for every new row until
     * setDivider(false) is called or the field is assigned directly.
     */
    public boolean isDivider = true;
    public boolean isCross = false;

    public int getIsEvent() {
        return isEvent;
    }

    public void setIsEvent(int isEvent) {
        this.isEvent = isEvent;
    }

    public int getGroupOrder() {
        return groupOrder;
    }

    public void setGroupOrder(int groupOrder) {
        this.groupOrder = groupOrder;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public String getCat_dp_path() {
        return cat_dp_path;
    }

    public String getCategoryBg() {
        return categoryBg;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_url() {
        return category_url;
    }

    public int getDesign_type() {
        return design_type;
    }

    public String getFollowers_count() {
        return followers_count;
    }

    public String getModule_url() {
        return module_url;
    }

    public int getModuleGroupCat() {
        return moduleGroupCat;
    }

    public String getPost_count() {
        return post_count;
    }

    public String getPost_tag_name() {
        return post_tag_name;
    }

    public String getPost_tag_url() {
        return post_tag_url;
    }

    public String getTag_image_url() {
        return tag_image_url;
    }

    public int getIs_user_follow() {
        return Is_user_follow;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_dp_path() {
        return user_dp_path;
    }

    public String getUser_full_name() {
        return user_full_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_points() {
        return user_points;
    }

    public int getPost_tag_id() {
        return post_tag_id;
    }

    public int getIsCatRecent() {
        return isCatRecent;
    }

    public void setIsCatRecent(int isCatRecent) {
        this.isCatRecent = isCatRecent;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setCat_dp_path(String cat_dp_path) {
        this.cat_dp_path = cat_dp_path;
    }

    public void setCategoryBg(String categoryBg) {
        this.categoryBg = categoryBg;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCategory_url(String category_url) {
        this.category_url = category_url;
    }

    public void setDesign_type(int design_type) {
        this.design_type = design_type;
    }

    public void setFollowers_count(String followers_count) {
        this.followers_count = followers_count;
    }

    public void setModule_url(String module_url) {
        this.module_url = module_url;
    }

    public void setModuleGroupCat(int moduleGroupCat) {
        this.moduleGroupCat = moduleGroupCat;
    }


    public void setPost_count(String post_count) {
        this.post_count = post_count;
    }

    public void setPost_tag_name(String post_tag_name) {
        this.post_tag_name = post_tag_name;
    }

    public void setPost_tag_url(String post_tag_url) {
        this.post_tag_url = post_tag_url;
    }

    public void setTag_image_url(String tag_image_url) {
        this.tag_image_url = tag_image_url;
    }

    public void setIs_user_follow(int Is_user_follow) {
        this.Is_user_follow = Is_user_follow;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_dp_path(String user_dp_path) {
        this.user_dp_path = user_dp_path;
    }

    public void setUser_full_name(String user_full_name) {
        this.user_full_name = user_full_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_points(String user_points) {
        this.user_points = user_points;
    }

    public void setPost_tag_id(int post_tag_id) {
        this.post_tag_id = post_tag_id;
    }

    public int getIs_tag_follow() {
        return Is_tag_follow;
    }

    public void setIs_tag_follow(int Is_tag_follow) {
        this.Is_tag_follow = Is_tag_follow;
    }

    /**
     * The boolean accessors use the is/set naming pattern, so setRecent writes isRecent and
     * setCross writes isCross. Because the fields are public, code can also bypass these methods.
     */
    public boolean isRecent() {
        return isRecent;
    }

    public boolean isDesignCategory() {
        return isDesignCategory;
    }

    public boolean isCustomSearch() {
        return isCustomSearch;
    }

    public boolean isTopUsers() {
        return isTopUsers;
    }

    public boolean isPeopleYouKnow() {
        return isPeopleYouKnow;
    }

    public boolean isPostTags() {
        return isPostTags;
    }

    public boolean isTopPostTags() {
        return isTopPostTags;
    }

    public boolean isDivider() {
        return isDivider;
    }

    public boolean isCross() {
        return isCross;
    }

    public void setRecent(boolean recent) {
        isRecent = recent;
    }

    public void setDesignCategory(boolean designCategory) {
        isDesignCategory = designCategory;
    }

    public void setCustomSearch(boolean customSearch) {
        isCustomSearch = customSearch;
    }

    public void setTopUsers(boolean topUsers) {
        isTopUsers = topUsers;
    }

    public void setPeopleYouKnow(boolean peopleYouKnow) {
        isPeopleYouKnow = peopleYouKnow;
    }

    public void setPostTags(boolean postTags) {
        isPostTags = postTags;
    }

    public void setTopPostTags(boolean topPostTags) {
        isTopPostTags = topPostTags;
    }

    public void setDivider(boolean divider) {
        isDivider = divider;
    }

    public void setCross(boolean cross) {
        isCross = cross;
    }

    public int getTrendingFlag() {
        return trendingFlag;
    }

    public void setTrendingFlag(int trendingFlag) {
        this.trendingFlag = trendingFlag;
    }

    /**
     * The event date stays the raw string from "event_date". No format is checked here, so parsing
     * it falls to whoever reads it.
     */
    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }
}
