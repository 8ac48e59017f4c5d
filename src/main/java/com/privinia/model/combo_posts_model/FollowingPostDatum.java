/*
 * Holds one post entry in the following feed. Gson fills it from JSON by the key in each
 * @SerializedName, and Android rebuilds it from a Parcel through CREATOR. The JSON path uses the
 * no-argument constructor and the setters or reflection. The Parcel path depends on writeToParcel
 * and readFromParcel handling the same thirty fields, one by one, in the same order and with the
 * same types. Nested posts in postData take both paths as PostDatum objects, which are parcelled
 * through PostDatum.CREATOR.
 */
package com.privinia.model.combo_posts_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowingPostDatum implements Parcelable {

    @SerializedName("post_id_pk")
    private int post_id_pk;
    @SerializedName("combo_post_id")
    private int comboPostId;
    @SerializedName("original_user_id")
    private int originalUserId;
    @SerializedName("original_user_name")
    private String originalUserName;
    @SerializedName("original_user_dp_path")
    private String originalUserDpPath;
    @SerializedName("original_raw_photo_path_l")
    private String originalUserRawPhotoPathL;
    @SerializedName("original_raw_photo_path_xl")
    private String originalUserRawPhotoPathXL;
    @SerializedName("original_raw_photo_path_tl")
    private String originalRawPhotoPathTL;
    @SerializedName("original_cutout_photo_path_l")
    private String originalUserCutoutPhotoPathL;
    @SerializedName("original_cutout_photo_path_xl")
    private String originalUserCutoutPhotoPathXL;
    @SerializedName("original_user_points")
    private int originalUserPoints;
    @SerializedName("original_user_praise_flag")
    private int originalUserPraiseFlag;
    @SerializedName("original_user_caption")
    private String originalUserCaption;
    @SerializedName("original_raw_photo_path")
    private String originalRawPhotoPath;
    @SerializedName("original_user_full_name")
    private String originalUserFullName;
    /**
     * The key starts with a capital I, and Gson matches keys case-sensitively, so a JSON key
     * "is_user_follow" would leave this field at 0.
     */
    @SerializedName("Is_user_follow")
    private int isUserFollow;
    @SerializedName("is_quote")
    private int isQuote;
    /**
     * Stays null when the JSON has no post_data key. Callers of getPostData must handle a null
     * list as well as an empty one.
     */
    @SerializedName("post_data")
    private List<PostDatum> postData = null;
    /**
     * The keys "is_occassion" and "occassion_date" use a different spelling from "occasion_url"
     * and "occasion_type". Each must stay exactly as the server sends it, or that field will not
     * be filled.
     */
    @SerializedName("is_occassion")
    private int is_occassion;
    @SerializedName("occasion_url")
    private String occasion_url;
    @SerializedName("request_datetime")
    private String request_datetime;
    @SerializedName("is_new")
    private int is_new;
    /**
     * Parsed and parcelled as a String, so a numeric use has to parse it first.
     */
    @SerializedName("creation_count")
    private String creation_count;
    @SerializedName("color_palette_original")
    private String colorPaletteOriginal;
    @SerializedName("occasion_type")
    private int occasionType;
    /**
     * Unlike the private fields, occassion_date, first_of_occasion_tab and post_url are public, so
     * other code can assign them directly without the setters.
     */
    @SerializedName("occassion_date")
    public String occassion_date;
    /**
     * Gson builds this object through the no-argument constructor, so this 0 remains when the key
     * is absent. A parcel round trip copies whatever value is present.
     */
    @SerializedName("first_of_occasion_tab")
    public int first_of_occasion_tab = 0;
    @SerializedName("post_url")
    public String post_url;
    @SerializedName("report_flag")
    private int reportFlag;
    @SerializedName("report_type")
    private int reportType;


    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<FollowingPostDatum> CREATOR = new Creator<FollowingPostDatum>() {
        @Override
        public FollowingPostDatum createFromParcel(Parcel in) {
            return new FollowingPostDatum(in);
        }

        @Override
        public FollowingPostDatum[] newArray(int size) {
            // Returns an array of the requested length with every slot null. Android fills the
            // slots itself.
            return new FollowingPostDatum[size];
        }
    };

    /**
     * Gson uses this constructor, so the field initializers above run before the JSON values are
     * applied.
     */
    public FollowingPostDatum() {}

    /**
     * Delegates to readFromParcel, which reads fields in the order that writeToParcel wrote them.
     */
    public FollowingPostDatum(Parcel in) {
        readFromParcel(in);
    }

    public String getColorPaletteOriginal() {
        return colorPaletteOriginal;
    }

    public int getComboPostId() {
        return comboPostId;
    }

    public String getCreation_count() {
        return creation_count;
    }

    public int getFirst_of_occasion_tab() {
        return first_of_occasion_tab;
    }

    public int getIsQuote() {
        return isQuote;
    }

    public int getIsUserFollow() {
        return isUserFollow;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_occassion() {
        return is_occassion;
    }

    public int getOccasionType() {
        return occasionType;
    }

    public String getOccasion_url() {
        return occasion_url;
    }

    public String getOccassion_date() {
        return occassion_date;
    }

    public String getOriginalRawPhotoPath() {
        return originalRawPhotoPath;
    }

    public String getOriginalRawPhotoPathTL() {
        return originalRawPhotoPathTL;
    }

    public String getOriginalUserCaption() {
        return originalUserCaption;
    }

    public String getOriginalUserCutoutPhotoPathL() {
        return originalUserCutoutPhotoPathL;
    }

    public String getOriginalUserCutoutPhotoPathXL() {
        return originalUserCutoutPhotoPathXL;
    }

    public String getOriginalUserDpPath() {
        return originalUserDpPath;
    }

    public String getOriginalUserFullName() {
        return originalUserFullName;
    }

    public int getOriginalUserId() {
        return originalUserId;
    }

    public String getOriginalUserName() {
        return originalUserName;
    }

    public int getOriginalUserPoints() {
        return originalUserPoints;
    }

    public int getOriginalUserPraiseFlag() {
        return originalUserPraiseFlag;
    }

    public String getOriginalUserRawPhotoPathL() {
        return originalUserRawPhotoPathL;
    }

    public String getOriginalUserRawPhotoPathXL() {
        return originalUserRawPhotoPathXL;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object. The result may be null.
     */
    public List<PostDatum> getPostData() {
        return postData;
    }

    public int getPost_id_pk() {
        return post_id_pk;
    }

    public String getPost_url() {
        return post_url;
    }

    public int getReportFlag() {
        return reportFlag;
    }

    public int getReportType() {
        return reportType;
    }

    public String getRequest_datetime() {
        return request_datetime;
    }

    public void setColorPaletteOriginal(String colorPaletteOriginal) {
        this.colorPaletteOriginal = colorPaletteOriginal;
    }

    public void setComboPostId(int comboPostId) {
        this.comboPostId = comboPostId;
    }

    public void setCreation_count(String creation_count) {
        this.creation_count = creation_count;
    }

    public void setFirst_of_occasion_tab(int first_of_occasion_tab) {
        this.first_of_occasion_tab = first_of_occasion_tab;
    }

    public void setIsQuote(int isQuote) {
        this.isQuote = isQuote;
    }

    public void setIsUserFollow(int isUserFollow) {
        this.isUserFollow = isUserFollow;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_occassion(int is_occassion) {
        this.is_occassion = is_occassion;
    }

    public void setOccasionType(int occasionType) {
        this.occasionType = occasionType;
    }

    public void setOccasion_url(String occasion_url) {
        this.occasion_url = occasion_url;
    }

    public void setOccassion_date(String occassion_date) {
        this.occassion_date = occassion_date;
    }

    public void setOriginalRawPhotoPath(String originalRawPhotoPath) {
        this.originalRawPhotoPath = originalRawPhotoPath;
    }

    public void setOriginalRawPhotoPathTL(String originalRawPhotoPathTL) {
        this.originalRawPhotoPathTL = originalRawPhotoPathTL;
    }

    public void setOriginalUserCaption(String originalUserCaption) {
        this.originalUserCaption = originalUserCaption;
    }

    public void setOriginalUserCutoutPhotoPathL(String originalUserCutoutPhotoPathL) {
        this.originalUserCutoutPhotoPathL = originalUserCutoutPhotoPathL;
    }

    public void setOriginalUserCutoutPhotoPathXL(String originalUserCutoutPhotoPathXL) {
        this.originalUserCutoutPhotoPathXL = originalUserCutoutPhotoPathXL;
    }

    public void setOriginalUserDpPath(String originalUserDpPath) {
        this.originalUserDpPath = originalUserDpPath;
    }

    public void setOriginalUserFullName(String originalUserFullName) {
        this.originalUserFullName = originalUserFullName;
    }

    public void setOriginalUserId(int originalUserId) {
        this.originalUserId = originalUserId;
    }

    public void setOriginalUserName(String originalUserName) {
        this.originalUserName = originalUserName;
    }

    public void setOriginalUserPoints(int originalUserPoints) {
        this.originalUserPoints = originalUserPoints;
    }

    public void setOriginalUserPraiseFlag(int originalUserPraiseFlag) {
        this.originalUserPraiseFlag = originalUserPraiseFlag;
    }

    public void setOriginalUserRawPhotoPathL(String originalUserRawPhotoPathL) {
        this.originalUserRawPhotoPathL = originalUserRawPhotoPathL;
    }

    public void setOriginalUserRawPhotoPathXL(String originalUserRawPhotoPathXL) {
        this.originalUserRawPhotoPathXL = originalUserRawPhotoPathXL;
    }

    /**
     * Stores the given reference as is. The next writeToParcel writes whatever that list holds at
     * that moment.
     */
    public void setPostData(List<PostDatum> postData) {
        this.postData = postData;
    }

    public void setPost_id_pk(int post_id_pk) {
        this.post_id_pk = post_id_pk;
    }

    public void setPost_url(String post_url) {
        this.post_url = post_url;
    }

    public void setReportFlag(int reportFlag) {
        this.reportFlag = reportFlag;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setRequest_datetime(String request_datetime) {
        this.request_datetime = request_datetime;
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores values without names, so this order is the whole format. For example, if an
     * extra int were written after post_id_pk but not read back, that value would land in
     * comboPostId. originalUserId would then read the old comboPostId, and every later field would
     * shift by one. Any field added here must also be added at the same position in
     * readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(post_id_pk);
        parcel.writeInt(comboPostId);
        parcel.writeInt(originalUserId);
        // writeString accepts null, and readString gives null back for it, so absent strings
        // survive the round trip.
        parcel.writeString(originalUserName);
        parcel.writeString(originalUserDpPath);
        parcel.writeString(originalUserRawPhotoPathL);
        parcel.writeString(originalUserRawPhotoPathXL);
        parcel.writeString(originalRawPhotoPathTL);
        parcel.writeString(originalUserCutoutPhotoPathL);
        parcel.writeString(originalUserCutoutPhotoPathXL);
        parcel.writeInt(originalUserPoints);
        parcel.writeInt(originalUserPraiseFlag);
        parcel.writeString(originalUserCaption);
        parcel.writeString(originalRawPhotoPath);
        parcel.writeString(originalUserFullName);
        parcel.writeInt(isUserFollow);
        parcel.writeInt(isQuote);
        // Writes the list length and then each PostDatum through its own writeToParcel. An empty
        // list comes back empty, and a null list is read back as null.
        parcel.writeTypedList(postData);
        parcel.writeInt(is_occassion);
        parcel.writeString(occasion_url);
        parcel.writeString(request_datetime);
        parcel.writeInt(is_new);
        parcel.writeString(creation_count);
        parcel.writeString(colorPaletteOriginal);
        parcel.writeInt(occasionType);
        parcel.writeString(occassion_date);
        parcel.writeInt(first_of_occasion_tab);
        parcel.writeString(post_url);
        parcel.writeInt(reportFlag);
        parcel.writeInt(reportType);
    }

    /**
     * Must mirror writeToParcel exactly in order and in type, int against readInt and String
     * against readString. A mismatch does not fail at once; it fills later fields with the wrong
     * bytes.
     */
    public void readFromParcel(Parcel in) {
        post_id_pk = in.readInt();
        comboPostId = in.readInt();
        originalUserId = in.readInt();
        originalUserName = in.readString();
        originalUserDpPath = in.readString();
        originalUserRawPhotoPathL = in.readString();
        originalUserRawPhotoPathXL = in.readString();
        originalRawPhotoPathTL = in.readString();
        originalUserCutoutPhotoPathL = in.readString();
        originalUserCutoutPhotoPathXL = in.readString();
        originalUserPoints = in.readInt();
        originalUserPraiseFlag = in.readInt();
        originalUserCaption = in.readString();
        originalRawPhotoPath = in.readString();
        originalUserFullName = in.readString();
        isUserFollow = in.readInt();
        isQuote = in.readInt();
        // Rebuilds the nested list with PostDatum.CREATOR. Each PostDatum's own write and read
        // order must also agree, or every field after this one will be misread.
        postData = in.createTypedArrayList(PostDatum.CREATOR);
        is_occassion = in.readInt();
        occasion_url = in.readString();
        request_datetime = in.readString();
        is_new = in.readInt();
        creation_count = in.readString();
        colorPaletteOriginal = in.readString();
        occasionType = in.readInt();
        occassion_date = in.readString();
        first_of_occasion_tab = in.readInt();
        post_url = in.readString();
        reportFlag = in.readInt();
        reportType = in.readInt();
    }
}
