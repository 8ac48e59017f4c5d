/*
 * CollectionResponseV4 is the Gson target for one page of a collection response. It holds a list
 * of ResultDataV4 items, a module_info string array, paging values such as page, total_page,
 * cursor and sub_ele_cursor, search and category fields, and a nested cat_banner object. Each
 * field takes its JSON key from @SerializedName, and every accessor only reads or replaces the
 * stored value. The nested banner and this class each hold their own seed_cat, so the key can
 * arrive at two levels and is stored separately on each object.
 */
package com.privinia.model.collection_model_v4;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectionResponseV4 {

    /**
     * resultData and moduleInfo start null and stay null if their keys are absent. Callers must
     * check for null before iterating rather than expect an empty list or array.
     */
    @SerializedName("result_data")
    private List<ResultDataV4> resultData = null;

    @SerializedName("module_info")
    private String[] moduleInfo = null;

    @SerializedName("collection_id")
    private String collectionId;

    /**
     * page and totalPage are ints, so a missing key reads as 0. cursor and subEleCursor are
     * Strings and read as null when absent.
     */
    @SerializedName("page")
    private int page;
    @SerializedName("cursor")
    private String cursor;
    @SerializedName("sub_ele_cursor")
    private String subEleCursor;
    @SerializedName("all_pgno_src")
    private String allPgnoSrc;
    
    @SerializedName("total_page")
    private int totalPage;
    @SerializedName("src_url")
    private String src_url;
    @SerializedName("outside_search")
    private int outsideSearch;
    @SerializedName("src_nm")
    private String src_nm;
    @SerializedName("mod_url")
    private String modUrl;
    @SerializedName("third_prt")
    private int third_prt;
    @SerializedName("is_event")
    private int isEvent;
    @SerializedName("is_recent")
    private int isRecent;
    /**
     * cat_url and category_url are two distinct keys bound to two fields, and filling one never
     * fills the other.
     */
    @SerializedName("cat_url")
    private String catUrl;
    @SerializedName("category_url")
    private String categoryUrl;
    /**
     * CatType begins with a capital letter. setCatType assigns it without this because its
     * parameter, catType, differs in case, so the two names do not clash.
     */
    @SerializedName("cat_type")
    private int CatType;

    /**
     * cat_banner here is a JSON object decoded as CatBannerData, whose own cat_banner key holds
     * the entry array. The payload therefore nests as
     * {"cat_banner":{"cat_banner":[...],"seed_cat":[...]}}.
     */
    @SerializedName("cat_banner")
    private CatBannerData catBannerData;

    @SerializedName("seed")
    private String seed;
    @SerializedName("search_common")
    private int search_common;
    @SerializedName("exclude_ele")
    private String exclude_ele;
    /**
     * The key static_txt fills static_src_txt, so the field and getter names differ from the key.
     * Search for static_txt when tracing the payload.
     */
    @SerializedName("static_txt")
    private String static_src_txt;
    @SerializedName("bg_catinfo")
    private String bgCatinfo;
    @SerializedName("trending_flag")
    private int trendingFlag;

    /**
     * The top-level seed_cat is read as a list of integers, and a non-integer element fails the
     * parse.
     */
    @SerializedName("seed_cat")
    private List<Integer> seed_cat;


    /**
     * Getters come first and setters after, each group in alphabetical order rather than field
     * order.
     */
    public String getAllPgnoSrc() {
        return allPgnoSrc;
    }

    public String getBgCatinfo() {
        return bgCatinfo;
    }

    public CatBannerData getCatBannerData() {
        return catBannerData;
    }

    public int getCatType() {
        return CatType;
    }

    public String getCatUrl() {
        return catUrl;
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

    public String getExclude_ele() {
        return exclude_ele;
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

    public String[] getModuleInfo() {
        return moduleInfo;
    }

    public int getOutsideSearch() {
        return outsideSearch;
    }

    public int getPage() {
        return page;
    }

    public List<ResultDataV4> getResultData() {
        return resultData;
    }

    public int getSearch_common() {
        return search_common;
    }

    public String getSeed() {
        return seed;
    }

    public List<Integer> getSeed_cat() {
        return seed_cat;
    }

    public String getSrc_nm() {
        return src_nm;
    }

    public String getSrc_url() {
        return src_url;
    }

    public String getStatic_src_txt() {
        return static_src_txt;
    }

    public String getSubEleCursor() {
        return subEleCursor;
    }

    public int getThird_prt() {
        return third_prt;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTrendingFlag() {
        return trendingFlag;
    }

    public void setAllPgnoSrc(String allPgnoSrc) {
        this.allPgnoSrc = allPgnoSrc;
    }

    public void setBgCatinfo(String bgCatinfo) {
        this.bgCatinfo = bgCatinfo;
    }

    public void setCatBannerData(CatBannerData catBannerData) {
        this.catBannerData = catBannerData;
    }

    public void setCatType(int catType) {
        CatType = catType;
    }

    public void setCatUrl(String catUrl) {
        this.catUrl = catUrl;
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

    public void setExclude_ele(String exclude_ele) {
        this.exclude_ele = exclude_ele;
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

    public void setResultData(List<ResultDataV4> resultData) {
        this.resultData = resultData;
    }

    public void setSearch_common(int search_common) {
        this.search_common = search_common;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }

    public void setSeed_cat(List<Integer> seed_cat) {
        this.seed_cat = seed_cat;
    }

    public void setSrc_nm(String src_nm) {
        this.src_nm = src_nm;
    }

    public void setSrc_url(String src_url) {
        this.src_url = src_url;
    }

    public void setStatic_src_txt(String static_src_txt) {
        this.static_src_txt = static_src_txt;
    }

    public void setSubEleCursor(String subEleCursor) {
        this.subEleCursor = subEleCursor;
    }

    public void setThird_prt(int third_prt) {
        this.third_prt = third_prt;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTrendingFlag(int trendingFlag) {
        this.trendingFlag = trendingFlag;
    }
}
