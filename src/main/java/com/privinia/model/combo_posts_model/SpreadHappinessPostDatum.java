/*
 * Describes one post in the banner feed, filled by Gson from the JSON keys in the SerializedName
 * annotations and carried between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, and CREATOR passes the Parcel to that
 * constructor. The public no-argument constructor lets code build an empty instance and fill it
 * through the setters. User id, points and the flag fields arrive as ints, while post_id_pk,
 * creation_count and request_datetime are kept as the strings received.
 */
package com.privinia.model.combo_posts_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SpreadHappinessPostDatum implements Parcelable {

    /**
     * The four sized photo paths form pairs, raw and cutout, each with an _l and an _xl key. Their
     * getters and setters sit between the field declarations rather than after them.
     */
    @SerializedName("original_cutout_photo_path_l")
    private String originalUserCutoutPhotoPathL;

    public String getOriginalUserCutoutPhotoPathL() {
        return originalUserCutoutPhotoPathL;
    }

    public void setOriginalUserCutoutPhotoPathL(String originalUserCutoutPhotoPathL) {
        this.originalUserCutoutPhotoPathL = originalUserCutoutPhotoPathL;
    }

    public String getOriginalUserCutoutPhotoPathXL() {
        return originalUserCutoutPhotoPathXL;
    }

    public void setOriginalUserCutoutPhotoPathXL(String originalUserCutoutPhotoPathXL) {
        this.originalUserCutoutPhotoPathXL = originalUserCutoutPhotoPathXL;
    }

    @SerializedName("original_cutout_photo_path_xl")
    private String originalUserCutoutPhotoPathXL;

    public String getOriginalUserRawPhotoPathXL() {
        return originalUserRawPhotoPathXL;
    }

    public void setOriginalUserRawPhotoPathXL(String originalUserRawPhotoPathXL) {
        this.originalUserRawPhotoPathXL = originalUserRawPhotoPathXL;
    }

    @SerializedName("original_raw_photo_path_xl")
    private String originalUserRawPhotoPathXL;

    @SerializedName("original_raw_photo_path_l")
    private String originalUserRawPhotoPathL;

    public String getOriginalUserRawPhotoPathL() {
        return originalUserRawPhotoPathL;
    }

    public void setOriginalUserRawPhotoPathL(String originalUserRawPhotoPathL) {
        this.originalUserRawPhotoPathL = originalUserRawPhotoPathL;
    }


    /**
     * Held as a String, so a caller doing arithmetic must parse it and handle a null or
     * non-numeric value.
     */
    @SerializedName("creation_count")
    private String creationCount;

    @SerializedName("is_new")
    private int isNew;

    /**
     * Gson matches the key is_occassion character for character, so this annotation string must
     * keep that exact spelling to pick up the JSON value.
     */
    @SerializedName("is_occassion")
    private int isOccassion;

    @SerializedName("occasion_url")
    private String occasionUrl;

    @SerializedName("original_raw_photo_path")
    private String originalRawPhotoPath;

    @SerializedName("original_user_dp_path")
    private String originalUserDpPath;

    /**
     * An int whose key is missing from the JSON keeps Java's default of 0, so a 0 here cannot be
     * told apart from an absent key.
     */
    @SerializedName("original_user_id")
    private int originalUserId;

    @SerializedName("original_user_name")
    private String originalUserName;

    @SerializedName("original_user_points")
    private int originalUserPoints;

    @SerializedName("original_user_full_name")
    private String original_user_full_name;

    public String getOriginal_user_full_name() {
        return original_user_full_name;
    }

    public void setOriginal_user_full_name(String original_user_full_name) {
        this.original_user_full_name = original_user_full_name;
    }

    @SerializedName("post_id_pk")
    private String postIdPk;

    @SerializedName("request_datetime")
    private String requestDatetime;

    /**
     * Lets code create an instance without a Parcel; every field starts as null or 0.
     */
    public SpreadHappinessPostDatum() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them: post id, user id, user
     * name, full name, dp path, raw photo path, is_occassion, occasion url, request time, is_new
     * and creation count, then raw L, raw XL, cutout L and cutout XL. Each readString or readInt
     * takes the next slot, so one mismatch misaligns every value after it.
     */
    public SpreadHappinessPostDatum(Parcel in) {
        postIdPk = in.readString();
        originalUserId = in.readInt();
        originalUserName = in.readString();
        original_user_full_name = in.readString();
        originalUserDpPath = in.readString();
        originalRawPhotoPath = in.readString();
        isOccassion = in.readInt();
        occasionUrl = in.readString();
        requestDatetime = in.readString();
        isNew = in.readInt();
        creationCount = in.readString();
        originalUserRawPhotoPathL = in.readString();
        originalUserRawPhotoPathXL = in.readString();
        originalUserCutoutPhotoPathL = in.readString();
        originalUserCutoutPhotoPathXL = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR. createFromParcel hands off to the Parcel
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<SpreadHappinessPostDatum> CREATOR = new Creator<SpreadHappinessPostDatum>() {
        @Override
        public SpreadHappinessPostDatum createFromParcel(Parcel in) {
            return new SpreadHappinessPostDatum(in);
        }

        @Override
        public SpreadHappinessPostDatum[] newArray(int size) {
            return new SpreadHappinessPostDatum[size];
        }
    };

    public String getCreationCount() {
        return creationCount;
    }

    public void setCreationCount(String creationCount) {
        this.creationCount = creationCount;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getIsOccassion() {
        return isOccassion;
    }

    public void setIsOccassion(int isOccassion) {
        this.isOccassion = isOccassion;
    }

    public String getOccasionUrl() {
        return occasionUrl;
    }

    public void setOccasionUrl(String occasionUrl) {
        this.occasionUrl = occasionUrl;
    }

    public String getOriginalRawPhotoPath() {
        return originalRawPhotoPath;
    }

    public void setOriginalRawPhotoPath(String originalRawPhotoPath) {
        this.originalRawPhotoPath = originalRawPhotoPath;
    }

    public String getOriginalUserDpPath() {
        return originalUserDpPath;
    }

    public void setOriginalUserDpPath(String originalUserDpPath) {
        this.originalUserDpPath = originalUserDpPath;
    }

    public int getOriginalUserId() {
        return originalUserId;
    }

    public void setOriginalUserId(int originalUserId) {
        this.originalUserId = originalUserId;
    }

    public String getOriginalUserName() {
        return originalUserName;
    }

    public void setOriginalUserName(String originalUserName) {
        this.originalUserName = originalUserName;
    }

    public int getOriginalUserPoints() {
        return originalUserPoints;
    }

    public void setOriginalUserPoints(int originalUserPoints) {
        this.originalUserPoints = originalUserPoints;
    }

    public String getPostIdPk() {
        return postIdPk;
    }

    public void setPostIdPk(String postIdPk) {
        this.postIdPk = postIdPk;
    }

    public String getRequestDatetime() {
        return requestDatetime;
    }

    public void setRequestDatetime(String requestDatetime) {
        this.requestDatetime = requestDatetime;
    }

    /**
     * Returns 0 because the written contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fifteen values, three ints and twelve strings, and ignores the flags argument. A
     * field added here must be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postIdPk);
        dest.writeInt(originalUserId);
        dest.writeString(originalUserName);
        dest.writeString(original_user_full_name);
        dest.writeString(originalUserDpPath);
        dest.writeString(originalRawPhotoPath);
        dest.writeInt(isOccassion);
        dest.writeString(occasionUrl);
        dest.writeString(requestDatetime);
        dest.writeInt(isNew);
        dest.writeString(creationCount);
        dest.writeString(originalUserRawPhotoPathL);
        dest.writeString(originalUserRawPhotoPathXL);
        dest.writeString(originalUserCutoutPhotoPathL);
        dest.writeString(originalUserCutoutPhotoPathXL);
    }
}
