/*
 * Carries the body of the subscription acknowledgement request. Gson turns each field into the
 * JSON key named in its @SerializedName, so the Java names can change freely but the annotation
 * strings set what is sent. Callers fill it through the setters and hand it to AcknowledgeRepo,
 * which posts it through AcknowledgeSubApiRequest. Only the product id, purchase token, receipt
 * and user id have getters.
 */
package com.privinia.billing.api;

import com.google.gson.annotations.SerializedName;

public class AcknowledgeApiRequestModel {

    /**
     * Because osType is a primitive, it is sent as 0 when setOsType is never called. The String
     * fields stay null, and Gson by default leaves null fields out of the JSON.
     */
    @SerializedName("os_type")
    private int osType;

    @SerializedName("os_version")
    private String osVersion;

    @SerializedName("device_model")
    private String deviceModel;

    @SerializedName("app_version")
    private String appVersion;

    /**
     * JSON keys are case-sensitive, and this key and user_Id below use a capital I. Writing
     * product_id here would send a different key.
     */
    @SerializedName("product_Id")
    private String productId;

    @SerializedName("user_Id")
    private String userId;

    @SerializedName("subscription_receipt")
    private String subscriptionReceipt;

    @SerializedName("purchase_token")
    private String purchaseToken;

    @SerializedName("user_ip_address")
    private String userIpAddress;

    @SerializedName("user_public_ip_address")
    private String userPublicIpAddress;

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSubscriptionReceipt() {
        return subscriptionReceipt;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setSubscriptionReceipt(String subscriptionReceipt) {
        this.subscriptionReceipt = subscriptionReceipt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIpAddress(String userIpAddress) {
        this.userIpAddress = userIpAddress;
    }

    public void setUserPublicIpAddress(String userPublicIpAddress) {
        this.userPublicIpAddress = userPublicIpAddress;
    }
}
