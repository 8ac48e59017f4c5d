/*
 * Carries display flags and source text for an extra item in an editor grid and lets Android pass
 * it between components as a Parcelable. writeToParcel writes five flags as bytes, then
 * header_type, then three strings, and the Parcel constructor reads them back in that same order.
 * CREATOR is the hook Android uses to call that constructor. The no-argument constructor plus
 * setters build an instance by hand.
 */
package com.privinia.model.collection_model_v4;

import android.os.Parcel;
import android.os.Parcelable;

public class EditorGridExtraElement implements Parcelable {

    /**
     * All five flags start false; the explicit initializers give the same result as Java defaults.
     */
    private boolean showBanner, showHeader = false, showNativeAd, showOriginalCutout = false, showSeeMore = false;
    private int header_type;
    private String static_src_txt, src_nm, src_url;

    public EditorGridExtraElement() {
    }

    public int getHeader_type() {
        return header_type;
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

    public boolean isShowBanner() {
        return showBanner;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public boolean isShowNativeAd() {
        return showNativeAd;
    }

    public boolean isShowOriginalCutout() {
        return showOriginalCutout;
    }

    public boolean isShowSeeMore() {
        return showSeeMore;
    }

    public void setHeader_type(int header_type) {
        this.header_type = header_type;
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

    public void setShowOriginalCutout(boolean showOriginalCutout) {
        this.showOriginalCutout = showOriginalCutout;
    }

    public void setShowSeeMore(boolean showSeeMore) {
        this.showSeeMore = showSeeMore;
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

    /**
     * Returns 0 because nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes one byte, 1 for true and 0 for false; this order must match the
        // reads in the Parcel constructor exactly, or values land in the wrong fields.
        dest.writeByte((byte) (this.showBanner ? 1 : 0));
        dest.writeByte((byte) (this.showHeader ? 1 : 0));
        dest.writeByte((byte) (this.showNativeAd ? 1 : 0));
        dest.writeByte((byte) (this.showOriginalCutout ? 1 : 0));
        dest.writeByte((byte) (this.showSeeMore ? 1 : 0));
        dest.writeInt(this.header_type);
        // writeString handles null, so unset strings travel as null.
        dest.writeString(this.static_src_txt);
        dest.writeString(this.src_nm);
        dest.writeString(this.src_url);
    }

    /**
     * Field initializers run first, then every field is overwritten from the parcel in write
     * order.
     */
    public EditorGridExtraElement(Parcel in) {
        // Any nonzero byte counts as true; for example, a byte written as 1 reads back as true.
        this.showBanner = in.readByte() != 0;
        this.showHeader = in.readByte() != 0;
        this.showNativeAd = in.readByte() != 0;
        this.showOriginalCutout = in.readByte() != 0;
        this.showSeeMore = in.readByte() != 0;
        this.header_type = in.readInt();
        this.static_src_txt = in.readString();
        this.src_nm = in.readString();
        this.src_url = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances; it must stay public static final
     * and be named CREATOR.
     */
    public static final Creator<EditorGridExtraElement> CREATOR = new Creator<EditorGridExtraElement>() {
        @Override
        public EditorGridExtraElement createFromParcel(Parcel source) {
            return new EditorGridExtraElement(source);
        }

        @Override
        public EditorGridExtraElement[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new EditorGridExtraElement[size];
        }
    };
}
