/*
 * Holds one billing product as Gson maps it from JSON keys that match each field name. The fields
 * are public for direct access, and there are getters for the name, the display price and the
 * micros amount.
 */
package com.privinia.model.billing_model;

import com.google.gson.annotations.SerializedName;

public class ProductModel {

    @SerializedName("productId")
    public String productId;
    /**
     * Integer rather than int, so this stays null when the key is absent instead of defaulting to
     * 0.
     */
    @SerializedName("price_amount_micros")
    public Integer price_amount_micros;
    @SerializedName("type")
    public String type;
    @SerializedName("price")
    public String price;
    @SerializedName("description")
    public String description;
    @SerializedName("name")
    public String name;
    @SerializedName("price_currency_code")
    public String price_currency_code;
    @SerializedName("title")
    public String title;
    @SerializedName("subscriptionPeriod")
    public String subscriptionPeriod;
    @SerializedName("skuDetailsToken")
    public String skuDetailsToken;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public Integer getPrice_amount_micros() {
        return price_amount_micros;
    }
}
