/*
 * Describes one photo item as parsed by Gson: its identifiers, image and download URLs, and the
 * user it is credited to. Besides the JSON-mapped fields, it holds layout state set through
 * setters: a mixed-size image type, switches for banner, native ad and header, and a header type.
 * It is a plain holder with getters and setters and no Parcel support.
 */
package com.privinia.model.collection_model;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

public class Collection {

    @SerializedName("photo_id")
    private String photoId;
    /**
     * Like the other fields this carries a JSON key, but a Bitmap is an in-memory image. setBitmap
     * lets a decoded image be attached to the item after parsing.
     */
    @SerializedName("bitmap")
    private Bitmap bitmap;
    @SerializedName("regular_url")
    private String regularUrl;
    @SerializedName("small_url")
    private String smallUrl;
    @SerializedName("download_link")
    private String downloadLink;
    @SerializedName("links")
    private String links;
    @SerializedName("user_nm")
    private String userNm;
    @SerializedName("user_url")
    private String userUrl;
    /**
     * Stored as an int code, which is 0 when the key is absent.
     */
    @SerializedName("ele_src")
    private int eleSrc;    //element source

    private int mixedSizeImageType;

    private boolean showBanner;

    private boolean showNativeAd;

    private boolean showHeader;

    private int header_type;

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getLinks() {
        return links;
    }

    public int getEleSrc() {
        return eleSrc;
    }

    public int getHeader_type() {
        return header_type;
    }

    public int getMixedSizeImageType() {
        return mixedSizeImageType;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getRegularUrl() {
        return regularUrl;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getUserNm() {
        return userNm;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public boolean isShowNativeAd() {
        return showNativeAd;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setEleSrc(int eleSrc) {
        this.eleSrc = eleSrc;
    }

    public void setHeader_type(int header_type) {
        this.header_type = header_type;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public void setMixedSizeImageType(int mixedSizeImageType) {
        this.mixedSizeImageType = mixedSizeImageType;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setRegularUrl(String regularUrl) {
        this.regularUrl = regularUrl;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public void setShowNativeAd(boolean showNativeAd) {
        this.showNativeAd = showNativeAd;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setUserNm(String userNm) {
        this.userNm = userNm;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }
}
