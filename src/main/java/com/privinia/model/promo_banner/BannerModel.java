/*
 * Plain holder for one promo banner: its subtype, image URL, action URL and order value, read and
 * written through getters and setters.
 */
package com.privinia.model.promo_banner;

public class BannerModel {

    private String subtype;
    private String imageUrl;
    private String actionUrl;
    /**
     * Public, so it can be changed directly as well as through setBannerOrder. It stays 0 until
     * set.
     */
    public int bannerOrder;

    public int getBannerOrder() {
        return bannerOrder;
    }

    public void setBannerOrder(int bannerOrder) {
        this.bannerOrder = bannerOrder;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
