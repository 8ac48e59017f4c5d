/*
 * Holds the remote app configuration that Gson reads. It covers force and recommended version
 * names and codes with update text, capping counts, a stock limit, boolean pause switches for ads,
 * rewarded features and the pro account, product ids, a header background, a URL, a print version
 * and a promo popup. Every boolean reads false and every int reads 0 when its key is absent. Most
 * fields are read through getters. The product ids and three pro-account switches have no setter
 * and change only through deserialization. Promopopup wraps a list of Promo entries stored under
 * the JSON key "0".
 */
package com.privinia.model.update;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateConfigModel {
    @SerializedName("force_version")
    private String forceVersion;
    /**
     * The numeric code paired with the forceVersion string; a missing key leaves 0, and only this
     * int, not the string, allows a numeric comparison.
     */
    @SerializedName("force_version_code")
    private int forceVersionCode;

    @SerializedName("recommended_version")
    private String recommendedVersion;
    @SerializedName("recommended_version_code")
    private int recommendedVersionCode;
    /**
     * The update text arrives as one string from en_update_info, with no formatting applied here.
     */
    @SerializedName("en_update_info")
    private String enUpdateInfo;
    /**
     * Capping values are plain ints that read 0 when absent; nothing in this class enforces a
     * range or rejects negative values.
     */
    @SerializedName("ads_interstitial_capping")
    private int ads_interstitial_capping;

    @SerializedName("ads_rewarded_capping")
    private int ads_rewarded_capping;

    /**
     * Read as an int and left at 0 if the key is missing; it has both a getter and a setter.
     */
    @SerializedName("stock_maxnum")
    private int stock_maxnum;

    @SerializedName("promopopup_capping")
    private int promopopupCapping;

    public int getPromopopupCapping() {
        return promopopupCapping;
    }

    public void setPromopopupCapping(int promopopupCapping) {
        this.promopopupCapping = promopopupCapping;
    }

    @SerializedName("ads_rewarded_share_capping")
    private int ads_rewarded_share_capping;

    @SerializedName("ads_rewarded_tools_capping")
    private int ads_rewarded_tools_capping;


    /**
     * The pause switches are primitives, so an absent key reads as false, never null. This one and
     * the next have getters but no setters.
     */
    @SerializedName("boolean_pause_pro_account")
    private boolean isPauseProAccount;

    @SerializedName("boolean_pause_pro_account_darktheme")
    private boolean isPauseProAccountDarktheme;

    @SerializedName("boolean_pause_pro_account_watch_an_ad")
    private boolean isPauseProAccountWatchAnAd;

    /**
     * The only pro-account switch with a setter, setPauseProAccountWatchAnAd, which is declared
     * further down.
     */
    public boolean isPauseProAccountWatchAnAd() {
        return isPauseProAccountWatchAnAd;
    }

    @SerializedName("boolean_pause_banner_ad")
    private boolean pause_banner_ad;

    @SerializedName("boolean_pause_interstitial")
    private boolean pause_interstitial;

    /**
     * Declared before its field, which Java allows; it returns the value of the
     * boolean_pause_promopopup key.
     */
    public boolean getBooleanPausePromopopup() {
        return booleanPausePromopopup;
    }

    @SerializedName("boolean_pause_promopopup")
    private boolean booleanPausePromopopup;

    @SerializedName("boolean_pause_native_feed_ad")
    private boolean pause_native_feed_ad;

    @SerializedName("boolean_pause_app_open_ads")
    private boolean pause_app_open_ads;

    /**
     * From here the field names differ from the JSON keys: boolean_pause_share fills
     * pause_rewarded_share, and the same holds for earn_points, feed and tools. Search by key when
     * tracing a server switch.
     */
    @SerializedName("boolean_pause_share")
    private boolean pause_rewarded_share;

    @SerializedName("boolean_pause_earn_points")
    private boolean pause_rewarded_earn_points;

    @SerializedName("boolean_pause_feed")
    private boolean pause_rewarded_feed;

    @SerializedName("boolean_pause_rewarded_interstitial")
    private boolean booleanPauseRewardedInterstitial;

    @SerializedName("boolean_pause_tools")
    private boolean pause_rewarded_tools;



    /**
     * Product ids have getters only, so after deserialization they can change only through
     * reflection.
     */
    @SerializedName("monthly_prodid")
    private String monthlyProdId;

    @SerializedName("yearly_prodid")
    private String yearlyProdId;

    /**
     * Public and with a getter and setter, so code may use the field directly or through the
     * accessors; both reach the same value.
     */
    @SerializedName("headerbg")
    public String headerbg;

    @SerializedName("boolean_pause_banner_ad_editor")
    public boolean booleanPauseBannerAdEditor;

    /**
     * These accessors come ahead of their field and read and write the value of
     * boolean_pause_banner_ad_creategrid.
     */
    public boolean isBooleanPauseBannerAdCreategrid() {
        return booleanPauseBannerAdCreategrid;
    }

    public void setBooleanPauseBannerAdCreategrid(boolean booleanPauseBannerAdCreategrid) {
        this.booleanPauseBannerAdCreategrid = booleanPauseBannerAdCreategrid;
    }

    @SerializedName("boolean_pause_banner_ad_creategrid")
    private boolean booleanPauseBannerAdCreategrid;

    public String getHeaderbg() {
        return headerbg;
    }




    /**
     * A plain URL string with no validation here.
     */
    @SerializedName("url")
    private String url;

    public Promopopup getPromopopup() {
        return promopopup;
    }

    public void setPromopopup(Promopopup promopopup) {
        this.promopopup = promopopup;
    }

    /**
     * The public field for the nested popup object, null when the key is absent, so check it
     * before calling getPromoList().
     */
    @SerializedName("promopopup")
    public Promopopup promopopup;

    public void setHeaderbg(String headerbg) {
        this.headerbg = headerbg;
    }

    public boolean isBooleanPauseBannerAdEditor() {
        return booleanPauseBannerAdEditor;
    }

    public void setBooleanPauseBannerAdEditor(boolean booleanPauseBannerAdEditor) {
        this.booleanPauseBannerAdEditor = booleanPauseBannerAdEditor;
    }
    /**
     * The version label is kept only as a string; no comparison logic is attached to it.
     */
    @SerializedName("print_version")
    private String printVersion;

    public String getMonthlyProdId() {
        return monthlyProdId;
    }

    public String getYearlyProdId() {
        return yearlyProdId;
    }

    public boolean isPauseProAccountDarktheme() {
        return isPauseProAccountDarktheme;
    }

    public boolean isPause_banner_ad() {
        return pause_banner_ad;
    }

    public boolean isPause_interstitial() {
        return pause_interstitial;
    }

    public boolean isPause_native_feed_ad() {
        return pause_native_feed_ad;
    }

    public boolean isPause_app_open_ads() {
        return pause_app_open_ads;
    }

    public boolean isPause_rewarded_share() {
        return pause_rewarded_share;
    }

    public boolean isPause_rewarded_earn_points() {
        return pause_rewarded_earn_points;
    }

    public boolean isPause_rewarded_feed() {
        return pause_rewarded_feed;
    }

    public boolean isPause_rewarded_tools() {
        return pause_rewarded_tools;
    }

    public int getAds_interstitial_capping() {
        return ads_interstitial_capping;
    }

    public int getAds_rewarded_capping() {
        return ads_rewarded_capping;
    }

    public int getAds_rewarded_share_capping() {
        return ads_rewarded_share_capping;
    }

    public int getAds_rewarded_tools_capping() {
        return ads_rewarded_tools_capping;
    }

    public String getForceVersion() {
        return forceVersion;
    }

    public void setForceVersion(String forceVersion) {
        this.forceVersion = forceVersion;
    }

    public int getForceVersionCode() {
        return forceVersionCode;
    }

    public void setForceVersionCode(int forceVersionCode) {
        this.forceVersionCode = forceVersionCode;
    }

    public String getRecommendedVersion() {
        return recommendedVersion;
    }

    public void setRecommendedVersion(String recommendedVersion) {
        this.recommendedVersion = recommendedVersion;
    }

    public int getRecommendedVersionCode() {
        return recommendedVersionCode;
    }

    public void setRecommendedVersionCode(int recommendedVersionCode) {
        this.recommendedVersionCode = recommendedVersionCode;
    }

    public String getEnUpdateInfo() {
        return enUpdateInfo;
    }

    public void setEnUpdateInfo(String enUpdateInfo) {
        this.enUpdateInfo = enUpdateInfo;
    }

    public void setAds_interstitial_capping(int ads_interstitial_capping) {
        this.ads_interstitial_capping = ads_interstitial_capping;
    }

    public void setAds_rewarded_capping(int ads_rewarded_capping) {
        this.ads_rewarded_capping = ads_rewarded_capping;
    }

    public int getStock_maxnum() {
        return stock_maxnum;
    }

    public void setStock_maxnum(int stock_maxnum) {
        this.stock_maxnum = stock_maxnum;
    }

    public void setAds_rewarded_share_capping(int ads_rewarded_share_capping) {
        this.ads_rewarded_share_capping = ads_rewarded_share_capping;
    }

    public void setAds_rewarded_tools_capping(int ads_rewarded_tools_capping) {
        this.ads_rewarded_tools_capping = ads_rewarded_tools_capping;
    }

    public boolean isPauseProAccount() {
        return isPauseProAccount;
    }

    public boolean isBooleanPauseRewardedInterstitial() {
        return booleanPauseRewardedInterstitial;
    }

    public void setBooleanPauseRewardedInterstitial(boolean booleanPauseRewardedInterstitial) {
        this.booleanPauseRewardedInterstitial = booleanPauseRewardedInterstitial;
    }

    public boolean isPauseProAccountWithFreeTrial() {
        return isPauseProAccountWithFreeTrial;
    }

    /**
     * Declared after its getter and filled from boolean_pause_pro_account_with_freetrial; it has
     * no setter.
     */
    @SerializedName("boolean_pause_pro_account_with_freetrial")
    private boolean isPauseProAccountWithFreeTrial;

    public String getPrintVersion() {
        return printVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setPauseProAccountWatchAnAd(boolean pauseProAccountWatchAnAd) {
        isPauseProAccountWatchAnAd = pauseProAccountWatchAnAd;
    }

    public void setBooleanPausePromopopup(boolean booleanPausePromopopup) {
        this.booleanPausePromopopup = booleanPausePromopopup;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPrintVersion(String printVersion) {
        this.printVersion = printVersion;
    }

    public void setPause_native_feed_ad(boolean pause_native_feed_ad) {
        this.pause_native_feed_ad = pause_native_feed_ad;
    }

    public void setPause_app_open_ads(boolean pause_app_open_ads) {
        this.pause_app_open_ads = pause_app_open_ads;
    }

    public void setPause_rewarded_share(boolean pause_rewarded_share) {
        this.pause_rewarded_share = pause_rewarded_share;
    }

    public void setPause_rewarded_earn_points(boolean pause_rewarded_earn_points) {
        this.pause_rewarded_earn_points = pause_rewarded_earn_points;
    }

    public void setPause_rewarded_feed(boolean pause_rewarded_feed) {
        this.pause_rewarded_feed = pause_rewarded_feed;
    }

    public void setPause_rewarded_tools(boolean pause_rewarded_tools) {
        this.pause_rewarded_tools = pause_rewarded_tools;
    }

    public void setPause_interstitial(boolean pause_interstitial) {
        this.pause_interstitial = pause_interstitial;
    }
    public void setPause_banner_ad(boolean pause_banner_ad) {
        this.pause_banner_ad = pause_banner_ad;
    }


    /**
     * Non-static inner class describing one promo item; every value, including the dates and the
     * order, stays a raw string.
     */
    public class Promo {

        @SerializedName("cdn_path")
        public String cdnPath;

        @SerializedName("file_nm")
        public String fileNm;

        @SerializedName("action_url")
        public String actionUrl;

        /**
         * Dates are unparsed strings, so any start and end window check must parse them first.
         */
        @SerializedName("start_date")
        public String startDate;

        @SerializedName("end_date")
        public String endDate;

        @SerializedName("subtype")
        public String subType;

        /**
         * The order is text, so a string sort puts "10" before "9"; parse it to int for numeric
         * order.
         */
        @SerializedName("banner_order")
        public String bannerOrder;

        public String getCdnPath() {
            return cdnPath;
        }

        public void setCdnPath(String cdnPath) {
            this.cdnPath = cdnPath;
        }

        public String getFileNm() {
            return fileNm;
        }

        public void setFileNm(String fileNm) {
            this.fileNm = fileNm;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }
        public String getBannerOrder() {
            return bannerOrder;
        }

        public void setBannerOrder(String bannerOrder) {
            this.bannerOrder = bannerOrder;
        }

    }

    /**
     * A wrapper object whose only member is the list stored under key "0".
     */
    public class Promopopup{

        /**
         * Maps the JSON key that is literally "0", for example {"promopopup":{"0":[{...}]}}; Gson
         * ignores a list under any other key by default, which leaves this null.
         */
        @SerializedName("0")
        public List<Promo> promoList;

        public List<Promo> getPromoList() {
            return promoList;
        }

        public void setPromoList(List<Promo> promoList) {
            this.promoList = promoList;
        }


    }

}
