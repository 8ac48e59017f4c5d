/*
 * Holds the JSON reply of the cutout endpoints, with Gson @SerializedName mapping each snake_case
 * key to a camelCase field so the Java names can differ from the wire keys. It is the result type
 * of both CutoutApiRequest.saveCutoutResultInfo and VersaCutoutRequest.getCutoutFromServer.
 */
package com.privinia.retrofit.cutout;

import com.google.gson.annotations.SerializedName;

public class CutoutResponse {

    @SerializedName("original_url")
    private String originalUrl;

    @SerializedName("cutout_url")
    private String cutoutUrl;

    @SerializedName("mask_url")
    private String maskUrl;

    /**
     * result and message are plain strings, and Gson leaves any key absent from the reply as a
     * null field, so callers must check before use.
     */
    @SerializedName("result")
    private String result;

    @SerializedName("message")
    private String message;

    public String getCutoutUrl() {
        return cutoutUrl;
    }

    public String getMaskUrl() {
        return maskUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getResult() {
        return result;
    }

    public void setCutoutUrl(String cutoutUrl) {
        this.cutoutUrl = cutoutUrl;
    }

    public void setMaskUrl(String maskUrl) {
        this.maskUrl = maskUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
