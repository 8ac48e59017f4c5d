/*
 * Holds one page of a collection listing as Gson builds it from JSON. Each field is bound to a
 * snake_case key through @SerializedName, and the getters and setters only read or replace fields,
 * with no checks. The main payload is result_data, made of rows of CollectionV3 items. The other
 * fields carry paging state (page, total_page, cursor, sub_ele_cursor, seed) and category or
 * module descriptors. Object fields start as null and int fields as 0, so any key missing from the
 * JSON leaves that default in place.
 */
package com.privinia.model.collection_model_v3;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectionResponseV3 {
    /**
     * result_data is a JSON array of arrays, so [[a,b],[c]] becomes two inner lists of sizes 2 and
     * 1. It stays null when the key is absent, so callers must check for null before iterating it.
     */
    @SerializedName("result_data")
    private List<List<CollectionV3>> resultData = null;
    @SerializedName("all_pgno_src")
    private String allPageNoSrc = null;
    @SerializedName("cursor")
    private String cursor = null;
    @SerializedName("bg_catinfo")
    private String bgCatInfo = null;
    @SerializedName("sub_ele_cursor")
    private String subEleCursor = null;
    /**
     * page and total_page are primitives, so a response without them reads as page 0 of 0 rather
     * than null, and a comparison such as page < totalPage is then false.
     */
    @SerializedName("page")
    private int page;
    @SerializedName("total_page")
    private int totalPage;
    @SerializedName("seed")
    private String seed;
    @SerializedName("cat_url")
    private String CatUrl;
    @SerializedName("mod_url")
    private String modUrl;
    @SerializedName("module_info")
    private String[] moduleInfo;
    @SerializedName("category_url")
    private String categoryUrl;
    @SerializedName("cat_type")
    private int CatType;
    @SerializedName("is_event")
    private int isEvent;
    @SerializedName("is_recent")
    private int isRecent;
    @SerializedName("collection_id")
    private String collectionId;
    @SerializedName("outside_search")
    private int outsideSearch;

    
    /**
     * Gson uses this no-argument constructor when one exists, so each instance starts with the
     * initial values above before the keys present in the JSON are written in.
     */
    public CollectionResponseV3() {
    }
    public String getAllPageNoSrc() {
        return allPageNoSrc;
    }
    public String getBgCatInfo() {
        return bgCatInfo;
    }

    public int getCatType() {
        return CatType;
    }  public String getCatUrl() {
        return CatUrl;
    }
    
    public String getCategoryUrl() {
        return categoryUrl;
    }
    public String getCollectionId() {
        return collectionId;
    }

    public String getCursor() {
        return cursor;
    }
    public int getIsEvent() {
        return isEvent;
    }
    public int getIsRecent() {
        return isRecent;
    }
    public String getModUrl() {
        return modUrl;
    }
    /**
     * Returns the stored array itself, as getResultData does with its list, so a caller that
     * changes elements changes this object.
     */
    public String[] getModuleInfo() {
        return moduleInfo;
    }
    public int getOutsideSearch() {
        return outsideSearch;
    }
    public int getPage() {
        return page;
    }
    public List<List<CollectionV3>> getResultData() {
        return resultData;
    }
    public String getSeed() {
        return seed;
    }
    public String getSubEleCursor() {
        return subEleCursor;
    }
    public int getTotalPage() {
        return totalPage;
    }
    public void setAllPageNoSrc(String allPageNoSrc) {
        this.allPageNoSrc = allPageNoSrc;
    }
    public void setBgCatInfo(String bgCatInfo) {
        this.bgCatInfo = bgCatInfo;
    }
    /**
     * The field name differs from the parameter only by its capital letter, so this unqualified
     * assignment still targets the field.
     */
    public void setCatType(int catType) {
        CatType = catType;
    }
    public void setCatUrl(String catUrl) {
        CatUrl = catUrl;
    }
    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }
    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }
    public void setIsEvent(int isEvent) {
        this.isEvent = isEvent;
    }
    public void setIsRecent(int isRecent) {
        this.isRecent = isRecent;
    }
    public void setModUrl(String modUrl) {
        this.modUrl = modUrl;
    }
    public void setModuleInfo(String[] moduleInfo) {
        this.moduleInfo = moduleInfo;
    }
    public void setOutsideSearch(int outsideSearch) {
        this.outsideSearch = outsideSearch;
    }
    public void setPage(int page) {
        this.page = page;
    }
    public void setResultData(List<List<CollectionV3>> resultData) {
        this.resultData = resultData;
    }
    public void setSeed(String seed) {
        this.seed = seed;
    }
    public void setSubEleCursor(String subEleCursor) {
        this.subEleCursor = subEleCursor;
    }
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
    
}
