/*
 * PhotosUrl is an immutable-by-use Parcelable pair of raw and cutout photo paths, each in L and XL
 * sizes. There are no setters, so the four fields are assigned only in the two constructors.
 * writeToParcel and the Parcel constructor must keep the same order: raw L, raw XL, cutout L,
 * cutout XL.
 */
package com.privinia.model.collection_model_v4;

import android.os.Parcel;
import android.os.Parcelable;

public class  PhotosUrl implements Parcelable {

    private String originalUserRawPhotoPathL;
    private String originalUserRawPhotoPathXL;
    private String originalUserCutoutPhotoPathL;
    private String originalUserCutoutPhotoPathXL;

    /**
     * The parameter order matches the parcel order, so the raw L and XL paths come first.
     */
    public PhotosUrl(String originalUserRawPhotoPathL, String originalUserRawPhotoPathXL, String originalUserCutoutPhotoPathL, String originalUserCutoutPhotoPathXL) {
        this.originalUserRawPhotoPathL = originalUserRawPhotoPathL;
        this.originalUserRawPhotoPathXL = originalUserRawPhotoPathXL;
        this.originalUserCutoutPhotoPathL = originalUserCutoutPhotoPathL;
        this.originalUserCutoutPhotoPathXL = originalUserCutoutPhotoPathXL;
    }

    public String getOriginalUserCutoutPhotoPathL() {
        return originalUserCutoutPhotoPathL;
    }

    public String getOriginalUserCutoutPhotoPathXL() {
        return originalUserCutoutPhotoPathXL;
    }

    public String getOriginalUserRawPhotoPathL() {
        return originalUserRawPhotoPathL;
    }

    public String getOriginalUserRawPhotoPathXL() {
        return originalUserRawPhotoPathXL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings in constructor order; null paths survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(originalUserRawPhotoPathL);
        dest.writeString(originalUserRawPhotoPathXL);
        dest.writeString(originalUserCutoutPhotoPathL);
        dest.writeString(originalUserCutoutPhotoPathXL);
    }

    /**
     * The reads must mirror writeToParcel one to one, or the paths end up swapped.
     */
    public PhotosUrl(Parcel in) {
                originalUserRawPhotoPathL = in.readString();
                originalUserRawPhotoPathXL = in.readString();
                originalUserCutoutPhotoPathL = in.readString();
                originalUserCutoutPhotoPathXL = in.readString();
    }

    /**
     * The public static CREATOR that Android's Parcelable contract requires, delegating to the
     * Parcel constructor.
     */
    public static final Creator<PhotosUrl> CREATOR = new Creator<PhotosUrl>() {
        @Override
        public PhotosUrl createFromParcel(Parcel in) {
            return new PhotosUrl(in);
        }

        @Override
        public PhotosUrl[] newArray(int size) {
            return new PhotosUrl[size];
        }
    };
}
