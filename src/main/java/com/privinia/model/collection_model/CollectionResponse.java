/*
 * Holds one page of collection items parsed by Gson. With it come the page number, the total page
 * count, and the category, seed and collection identifiers that arrived alongside. It only stores
 * and returns these values, and no field is derived from another.
 */
package com.privinia.model.collection_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectionResponse {

    /**
     * Starts null and stays null when the response has no result_data key, so code reading the
     * list has to allow for null.
     */
    @SerializedName("result_data")
    private List<Collection> resultData = null;
    /**
     * Both page counters default to 0 when their keys are missing.
     */
    @SerializedName("total_page")
    private int totalPage;
    @SerializedName("page")
    private int page;
    @SerializedName("cat_type")
    private int CatType;
    @SerializedName("cat_url")
    private String CatUrl;
    @SerializedName("seed")
    private String seed;
    @SerializedName("collection_id")
    private String collectionId;
    @SerializedName("is_recent")
    private int isRecent;
    @SerializedName("outside_search")
    private int outsideSearch;


    public int getCatType() {
        return CatType;
    }

    public String getCatUrl() {
        return CatUrl;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public int getIsRecent() {
        return isRecent;
    }

    public int getOutsideSearch() {
        return outsideSearch;
    }

    public int getPage() {
        return page;
    }

    public List<Collection> getResultData() {
        return resultData;
    }

    public String getSeed() {
        return seed;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCatType(int catType) {
        CatType = catType;
    }

    public void setCatUrl(String catUrl) {
        CatUrl = catUrl;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setIsRecent(int isRecent) {
        this.isRecent = isRecent;
    }

    public void setOutsideSearch(int outsideSearch) {
        this.outsideSearch = outsideSearch;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setResultData(List<Collection> resultData) {
        this.resultData = resultData;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
