/*
 * Maps the JSON reply of the segment/instance/human calls in VersaCutoutRequest. Gson fills
 * maskUrl, requestId and targetUrl from the snake_case keys named in @SerializedName and leaves
 * any absent key as null.
 */
package com.privinia.retrofit.cutout;

import com.google.gson.annotations.SerializedName;

public class VersaCutoutResponse {

    @SerializedName("mask_url")
    private String maskUrl;

    @SerializedName("request_id")
    private String requestId;

    @SerializedName("target_url")
    private String targetUrl;

    public String getMaskUrl() {
        return maskUrl;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setMaskUrl(String maskUrl) {
        this.maskUrl = maskUrl;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
