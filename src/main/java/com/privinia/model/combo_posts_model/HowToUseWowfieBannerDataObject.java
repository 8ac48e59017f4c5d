/*
 * Holds a single boolean, set in the constructor and changeable later through its setter. It has
 * no @SerializedName, so any Gson mapping would use the field name itself.
 */
package com.privinia.model.combo_posts_model;

public class HowToUseWowfieBannerDataObject {
    private boolean setStaticBannerHowToUseWowfie;

    public HowToUseWowfieBannerDataObject(boolean setStaticBannerHowToUseWowfie) {
        this.setStaticBannerHowToUseWowfie = setStaticBannerHowToUseWowfie;
    }

    public boolean isSetStaticBannerHowToUseWowfie() {
        return setStaticBannerHowToUseWowfie;
    }

    public void setSetStaticBannerHowToUseWowfie(boolean setStaticBannerHowToUseWowfie) {
        this.setStaticBannerHowToUseWowfie = setStaticBannerHowToUseWowfie;
    }
}
