/*
 * Models one combo post as parsed by Gson from a JSON object. It holds details about the original
 * user and photo, two lists of related PostDatum entries (regular and popular) with their counts,
 * and occasion and report values. It also implements Android's Parcelable: writeToParcel lays the
 * fields out in a fixed order, the Parcel constructor reads them back in that same order, and
 * CREATOR hands that constructor to the framework. The no-arg constructor keeps the two lists as
 * empty ArrayLists until JSON or a setter replaces them.
 */
package com.privinia.model.combo_posts_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ComboPostDatum implements Parcelable {

    /**
     * This field is public and also has a getter. In the parcel it is written near the end, after
     * occasionUrl, not in declaration order.
     */
    @SerializedName("post_url")
    public String post_url;
    @SerializedName("combo_post_id")
    private int comboPostId;
    @SerializedName("original_user_id")
    private int originalUserId;
    @SerializedName("original_user_name")
    private String originalUserName;
    @SerializedName("original_user_full_name")
    private String originalUserFullName;
    @SerializedName("original_user_dp_path")
    private String originalUserDpPath;
    /**
     * The L, XL and TL suffixed paths are separate JSON keys. Each is parceled in its own fixed
     * slot among the strings that follow originalUserId.
     */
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
    /**
     * This JSON key starts with an uppercase I, unlike the other keys. Changing its case here
     * would stop Gson from filling the field, leaving it at 0.
     */
    @SerializedName("Is_user_follow")
    private int isUserFollow;
    @SerializedName("is_quote")
    private int isQuote;
    /**
     * Starts as an empty list, so an object built without "post_data" still has a non-null list. A
     * parcel carrying the null marker can still make it null.
     */
    @SerializedName("post_data")
    private List<PostDatum> postData = new ArrayList<>();
    @SerializedName("post_data_popular")
    private List<PostDatum> postDataPopular = new ArrayList<>();
    @SerializedName("post_count")
    private int postCount;
    /**
     * Stored separately from the popular list, so it need not equal that list's size; nothing here
     * keeps the two in step.
     */
    @SerializedName("popular_post_count")
    private int popularpostCount;
    @SerializedName("color_palette_original")
    private String colorPaletteOriginal;
    /**
     * Kept as a plain int, and the code here attaches no meaning to its values. A missing key
     * gives 0.
     */
    @SerializedName("occasion_type")
    private int occasionType;
    @SerializedName("occasion_url")
    public String occasionUrl;
    @SerializedName("report_flag")
    private int reportFlag;
    @SerializedName("report_type")
    private int reportType;
    /**
     * Android calls createFromParcel to rebuild an instance from the bytes writeToParcel produced,
     * and newArray to allocate a typed array of the requested size.
     */
    public static final Parcelable.Creator<ComboPostDatum> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ComboPostDatum(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ComboPostDatum[size];
        }
    };

    /**
     * Gson can use this constructor, so the list initialisers above run before JSON values are
     * assigned.
     */
    public ComboPostDatum() {
    }

    /**
     * Reads fields strictly in the order writeToParcel writes them. Any field added, removed or
     * moved must be changed in both places, or later reads pick up bytes meant for another field.
     */
    public ComboPostDatum(Parcel in) {
        comboPostId = in.readInt();
        originalUserId = in.readInt();
        originalUserName = in.readString();
        originalUserFullName = in.readString();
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
        isUserFollow = in.readInt();
        isQuote = in.readInt();
        // A byte of 1 means a list follows, and it is read into a fresh ArrayList using
        // PostDatum's class loader. Any other value leaves the field null, so a null list survives
        // the round trip as null rather than empty.
        if (in.readByte() == 1) {
            postData = new ArrayList<PostDatum>();
            in.readList(postData, PostDatum.class.getClassLoader());
        } else {
            postData = null;
        }
        // The popular list uses the same marker scheme. For example, a datum with postData null
        // and two popular posts writes byte 0, then byte 1 and the two-element list, and reads
        // back as null and a two-element list.
        if (in.readByte() == 1) {
            postDataPopular = new ArrayList<PostDatum>();
            in.readList(postDataPopular, PostDatum.class.getClassLoader());
        } else {
            postDataPopular = null;
        }
        postCount = in.readInt();
        popularpostCount = in.readInt();
        colorPaletteOriginal = in.readString();
        occasionType = in.readInt();
        occasionUrl = in.readString();
        // post_url is read here, after occasionUrl, to match its place in writeToParcel rather
        // than its declaration.
        post_url = in.readString();
        reportFlag = in.readInt();
        reportType = in.readInt();
    }


    public String getColorPaletteOriginal() {
        return colorPaletteOriginal;
    }

    public int getComboPostId() {
        return comboPostId;
    }

    public int getIsQuote() {
        return isQuote;
    }

    public int getIsUserFollow() {
        return isUserFollow;
    }

    public int getOccasionType() {
        return occasionType;
    }

    public String getOccasionUrl() {
        return occasionUrl;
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

    public int getPopularpostCount() {
        return popularpostCount;
    }

    public int getPostCount() {
        return postCount;
    }

    /**
     * Returns the field itself, so changes the caller makes to the list show in this object.
     */
    public List<PostDatum> getPostData() {
        return postData;
    }

    public List<PostDatum> getPostDataPopular() {
        return postDataPopular;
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

    public void setColorPaletteOriginal(String colorPaletteOriginal) {
        this.colorPaletteOriginal = colorPaletteOriginal;
    }

    public void setComboPostId(int comboPostId) {
        this.comboPostId = comboPostId;
    }

    public void setIsQuote(int isQuote) {
        this.isQuote = isQuote;
    }

    public void setIsUserFollow(int isUserFollow) {
        this.isUserFollow = isUserFollow;
    }

    public void setOccasionType(int occasionType) {
        this.occasionType = occasionType;
    }

    public void setOccasionUrl(String occasionUrl) {
        this.occasionUrl = occasionUrl;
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

    public void setPopularpostCount(int popularpostCount) {
        this.popularpostCount = popularpostCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public void setPostData(List<PostDatum> postData) {
        this.postData = postData;
    }

    public void setPostDataPopular(List<PostDatum> postDataPopular) {
        this.postDataPopular = postDataPopular;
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

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each field in a fixed order that the Parcel constructor mirrors. Strings go
        // through writeString, so null values come back as null.
        dest.writeInt(comboPostId);
        dest.writeInt(originalUserId);
        dest.writeString(originalUserName);
        dest.writeString(originalUserFullName);
        dest.writeString(originalUserDpPath);
        dest.writeString(originalUserRawPhotoPathL);
        dest.writeString(originalUserRawPhotoPathXL);
        dest.writeString(originalRawPhotoPathTL);
        dest.writeString(originalUserCutoutPhotoPathL);
        dest.writeString(originalUserCutoutPhotoPathXL);
        dest.writeInt(originalUserPoints);
        dest.writeInt(originalUserPraiseFlag);
        dest.writeString(originalUserCaption);
        dest.writeString(originalRawPhotoPath);
        dest.writeInt(isUserFollow);
        dest.writeInt(isQuote);
        // Writes a presence byte before each list so the reader can tell null apart from a list: 0
        // for null, or 1 followed by the list items.
        if (postData == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // Parcel.writeList must be able to write each PostDatum element, or the call fails at
            // runtime.
            dest.writeList(postData);
        }
        if (postDataPopular == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(postDataPopular);
        }
        dest.writeInt(postCount);
        dest.writeInt(popularpostCount);
        dest.writeString(colorPaletteOriginal);
        dest.writeInt(occasionType);
        dest.writeString(occasionUrl);
        dest.writeString(post_url);
        // The two report ints close the parcel, and the constructor reads them last as well.
        dest.writeInt(reportFlag);
        dest.writeInt(reportType);
    }

}
