/*
 * Holds one page of a banner feed as Gson builds it from JSON, with the keys given in the
 * SerializedName annotations. The page includes a list of SpreadHappinessPostDatum items. The
 * class is also Parcelable, so an Android Parcel can carry it, and CREATOR rebuilds it through the
 * Parcel constructor.
 */
package com.privinia.model.combo_posts_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpreadHappinessBannerDatum implements Parcelable {

    @SerializedName("is_new_user_banner")
    private int is_new_user_banner;

    public int getIs_new_user_banner() {
        return is_new_user_banner;
    }

    public void setIs_new_user_banner(int is_new_user_banner) {
        this.is_new_user_banner = is_new_user_banner;
    }

    @SerializedName("next_cursor")
    private String nextCursor;

    @SerializedName("page_number")
    private int pageNumber;

    @SerializedName("post_data")
    private List<SpreadHappinessPostDatum> postData = null;

    /**
     * Reads back the three values that writeToParcel writes, in the same order: a string, then an
     * int, then an int. Parcel reads go by position, so reordering either side shifts every later
     * value.
     */
    public SpreadHappinessBannerDatum(Parcel in) {
        nextCursor = in.readString();
        pageNumber = in.readInt();
        is_new_user_banner = in.readInt();
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparcelling. newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<SpreadHappinessBannerDatum> CREATOR = new Creator<SpreadHappinessBannerDatum>() {
        @Override
        public SpreadHappinessBannerDatum createFromParcel(Parcel in) {
            return new SpreadHappinessBannerDatum(in);
        }

        @Override
        public SpreadHappinessBannerDatum[] newArray(int size) {
            return new SpreadHappinessBannerDatum[size];
        }
    };

    public String getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public List<SpreadHappinessPostDatum> getPostData() {
        return postData;
    }

    public void setPostData(List<SpreadHappinessPostDatum> postData) {
        this.postData = postData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nextCursor);
        dest.writeInt(pageNumber);
        dest.writeInt(is_new_user_banner);
    }
}
