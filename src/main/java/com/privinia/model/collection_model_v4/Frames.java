/*
 * Frames is a Parcelable data record for one frame element: Gson fills its fields from JSON keys
 * named by @SerializedName, and the Parcel constructor and writeToParcel copy every field through
 * an Android Parcel so an element can move between components. All 68 fields go through the
 * parcel: 33 strings, 11 ints and 24 floats. The only constructor reads from a Parcel, and CREATOR
 * delegates to it. The reads must follow exactly the order in which writeToParcel writes, and that
 * order differs from the order the fields are declared in. The getters and setters are plain
 * accessors with no checks.
 */
package com.privinia.model.collection_model_v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Parcelable model holding the info of a frame element.
 */
public class Frames implements Parcelable{

    @SerializedName("regular_url")
    private String regularUrl;

    @SerializedName("small_url")
    private String smallUrl;

    /**
     * Every URL variant is stored on its own and nothing here falls back from one to another, so a
     * variant missing from the JSON stays null through parcelling.
     */
    @SerializedName("hori_small_url")
    private String horiSmallUrl;

    @SerializedName("square_small_url")
    private String squareSmallUrl;

    @SerializedName("hori_regular_url")
    private String horiRegularUrl;

    @SerializedName("square_regular_url")
    private String squareRegularUrl;

    /**
     * The six cli-prefixed URLs mirror the six plain URL fields one to one and are parcelled
     * straight after them in the same order.
     */
    @SerializedName("cli_regular_url")
    private String cliRegularUrl;

    @SerializedName("cli_small_url")
    private String cliSmallUrl;

    @SerializedName("cli_hori_small_url")
    private String cliHoriSmallUrl;

    @SerializedName("cli_square_small_url")
    private String cliSquareSmallUrl;

    @SerializedName("cli_hori_regular_url")
    private String cliHoriRegularUrl;

    @SerializedName("cli_square_regular_url")
    private String cliSquareRegularUrl;

    @SerializedName("user_nm")
    private String userNm;

    @SerializedName("links")
    private String links;

    @SerializedName("user_url")
    private String userUrl;


    /**
     * These three ints are declared before downloadLink and photoId but are parcelled after them,
     * so declaration order is no guide to parcel order.
     */
    @SerializedName("ele_src")
    private int eleSrc;

    @SerializedName("ele_type")
    private int eleType;

    @SerializedName("element_sub_type")
    private int elementSubType;

    @SerializedName("download_link")
    private String downloadLink;

    @SerializedName("photo_id")
    private String photoId;

    /**
     * Kept as a raw string; no parsing of its contents happens in this class.
     */
    @SerializedName("element_property")
    private String elementProperty;

    /*
     * Book quote element fields (Start)
     * -----------------------------------------------**/
    @SerializedName("book_slug_url")
    private String bookSlugUrl;

    @SerializedName("book_name")
    private String bookName;

    @SerializedName("quote_content")
    private String quoteContent;

    @SerializedName("author_slug_url")
    private String authorSlugUrl;

    @SerializedName("author_name")
    private String authorName;

    @SerializedName("language_url")
    private String languageUrl;
    /* -----------------------------------------------
     * Book quote element fields (End)
     * -----------------------------------------------**/

    /**
     * it define the Id of element
     */
    @SerializedName("element_unique_id")
    private String elementUniqueId;

    /**
     * Stored and parcelled as an opaque string with no splitting or decoding here.
     */
    @SerializedName("ele_combo")
    private String eleCombo;

    /**
     * Held as an int rather than a boolean and parcelled with writeInt, so callers decide how each
     * value is read.
     */
    @SerializedName("is_userpic_bg")
    private int isUserpicBg;

    @SerializedName("title_toshow")
    private String titleToshow;

    @SerializedName("cat_landing")
    private String catLanding;

    @SerializedName("module_landing")
    private String moduleLanding;

    @SerializedName("cat_url")
    private String catUrl;

    @SerializedName("cat_nm")
    private String catNm;

    @SerializedName("ele_tag_nm")
    private String eleTagNm;

    @SerializedName("ele_stat")
    private String ele_stat;
    private int mixedSizeImageType;

    /**
     * Like mixedSizeImageType, these three ints have no annotation or accessors and are parcelled
     * right after it, in the order fontName, fontColor, layer.
     */
    private int fontName;
    private int fontColor;
    private int layer;

    //Rect (Start)
    private float rectViewLeft;
    /**
     * Each of the six float groups, from the one starting at rectViewLeft down to the image cover
     * group, is ordered left, right, top, bottom. This is not the left, top, right, bottom order
     * of Android RectF, so take care when building a rectangle from these getters.
     */
    private float rectViewRight;
    private float rectViewTop;
    private float rectViewBottom;

    //Square (Start)
    private float squareViewLeft;
    private float squareViewRight;
    private float squareViewTop;
    private float squareViewBottom;

    //Cover (Start)
    private float coverViewLeft;
    private float coverViewRight;
    private float coverViewTop;
    private float coverViewBottom;

    //Rect (Start)
    private float imageRectLeft;
    /**
     * The image groups mirror the view groups (rect, square, cover) and are parcelled after all
     * twelve view floats. Nothing here checks that left is less than right or top is less than
     * bottom.
     */
    private float imageRectRight;
    private float imageRectTop;
    private float imageRectBottom;

    //Square (Start)
    private float imageSquareLeft;
    private float imageSquareRight;
    private float imageSquareTop;
    private float imageSquareBottom;

    //Cover (Start)
    private float imageCoverLeft;
    private float imageCoverRight;
    private float imageCoverTop;
    private float imageCoverBottom;

    /**
     * These three ints are the last values written to and read from the parcel, after all 24
     * floats.
     */
    private int rectWidth, squareWidth, coverWidth;

    /**
     * The reads must follow writeToParcel call for call, with the same type each time. If one
     * value is added, dropped or moved on only one side, every later field is read from the wrong
     * slot. For example, reading elementProperty before elementSubType would put the wrong data in
     * both.
     */
    public Frames(Parcel in) {
        regularUrl = in.readString();
        smallUrl = in.readString();
        horiSmallUrl = in.readString();
        squareSmallUrl = in.readString();
        horiRegularUrl = in.readString();
        squareRegularUrl = in.readString();
        cliRegularUrl = in.readString();
        cliSmallUrl = in.readString();
        cliHoriSmallUrl = in.readString();
        cliSquareSmallUrl = in.readString();
        cliHoriRegularUrl = in.readString();
        cliSquareRegularUrl = in.readString();
        userNm = in.readString();
        links = in.readString();
        userUrl = in.readString();
        downloadLink = in.readString();
        photoId = in.readString();
        // The int reads start here, after the 17 strings that end with photoId, matching the
        // writeInt calls that follow dest.writeString(photoId).
        eleSrc = in.readInt();
        eleType = in.readInt();
        elementSubType = in.readInt();
        elementProperty=in.readString();
        bookSlugUrl = in.readString();
        bookName = in.readString();
        quoteContent = in.readString();
        authorSlugUrl = in.readString();
        authorName = in.readString();
        languageUrl = in.readString();
        elementUniqueId = in.readString();
        eleCombo = in.readString();
        isUserpicBg = in.readInt();
        titleToshow = in.readString();
        catLanding = in.readString();
        moduleLanding = in.readString();
        catUrl = in.readString();
        catNm = in.readString();
        eleTagNm = in.readString();
        ele_stat = in.readString();
        // These four ints are read back in the same order writeToParcel puts them:
        // mixedSizeImageType, fontName, fontColor, layer.
        mixedSizeImageType = in.readInt();
        fontName = in.readInt() ;
        fontColor = in.readInt();
        layer = in.readInt();

        //Rectangular (Start)
        rectViewLeft = in.readFloat();
        rectViewRight = in.readFloat();
        rectViewTop = in.readFloat();
        rectViewBottom = in.readFloat();
       //Square (Start)
        squareViewLeft = in.readFloat();
        squareViewRight = in.readFloat();
        squareViewTop = in.readFloat();
        squareViewBottom = in.readFloat();
        //Cover (Start)
        coverViewLeft = in.readFloat();
        coverViewRight = in.readFloat();
        coverViewTop = in.readFloat();
        coverViewBottom = in.readFloat();

        //Rectangular (Start)
        imageRectLeft = in.readFloat();
        imageRectRight = in.readFloat();
        imageRectTop = in.readFloat();
        imageRectBottom = in.readFloat();

        //Square (Start)
        imageSquareLeft = in.readFloat();
        imageSquareRight = in.readFloat();
        imageSquareTop = in.readFloat();
        imageSquareBottom = in.readFloat();

        //Cover (Start)
        imageCoverLeft = in.readFloat();
        imageCoverRight = in.readFloat();
        imageCoverTop = in.readFloat();
        imageCoverBottom = in.readFloat();

        // The widths close the parcel. Any new field must be added at the same position both here
        // and in writeToParcel.
        rectWidth = in.readInt();
        squareWidth = in.readInt();
        coverWidth = in.readInt();

    }

    /**
     * Android's Parcelable contract needs this public static CREATOR so the framework can rebuild
     * Frames objects and typed arrays from a Parcel.
     */
    public static final Creator<Frames> CREATOR = new Creator<Frames>() {
        @Override
        public Frames createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the read order is defined in one place.
            return new Frames(in);
        }

        @Override
        public Frames[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework then fills.
            return new Frames[size];
        }
    };

    /**
     * The getters return the stored values as they are: strings may be null when the key was
     * absent, and ints and floats are 0 unless set.
     */
    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorSlugUrl() {
        return authorSlugUrl;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookSlugUrl() {
        return bookSlugUrl;
    }

    public String getCatLanding() {
        return catLanding;
    }

    public String getCatNm() {
        return catNm;
    }

    public String getCatUrl() {
        return catUrl;
    }

    public String getCliHoriRegularUrl() {
        return cliHoriRegularUrl;
    }

    public String getCliHoriSmallUrl() {
        return cliHoriSmallUrl;
    }

    public String getCliRegularUrl() {
        return cliRegularUrl;
    }

    public String getCliSmallUrl() {
        return cliSmallUrl;
    }

    public String getCliSquareRegularUrl() {
        return cliSquareRegularUrl;
    }

    public String getCliSquareSmallUrl() {
        return cliSquareSmallUrl;
    }

    /**
     * The cover view bounds come back one side at a time, so callers must assemble the rectangle
     * themselves in the left, right, top, bottom field order.
     */
    public float getCoverViewBottom() {
        return coverViewBottom;
    }

    public float getCoverViewLeft() {
        return coverViewLeft;
    }

    public float getCoverViewRight() {
        return coverViewRight;
    }

    public float getCoverViewTop() {
        return coverViewTop;
    }

    /**
     * Returns the width parcelled last, with no link to the cover view bounds in this class.
     */
    public int getCoverWidth() {
        return coverWidth;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getEleCombo() {
        return eleCombo;
    }

    public int getEleSrc() {
        return eleSrc;
    }

    public String getEleTagNm() {
        return eleTagNm;
    }

    public int getEleType() {
        return eleType;
    }

    /**
     * The getter name keeps the underscore of the ele_stat field it returns.
     */
    public String getEle_stat() {
        return ele_stat;
    }

    public String getElementProperty() {
        return elementProperty;
    }

    public int getElementSubType() {
        return elementSubType;
    }

    public String getElementUniqueId() {
        return elementUniqueId;
    }

    public String getHoriRegularUrl() {
        return horiRegularUrl;
    }

    public String getHoriSmallUrl() {
        return horiSmallUrl;
    }

    public float getImageCoverBottom() {
        return imageCoverBottom;
    }

    public float getImageCoverLeft() {
        return imageCoverLeft;
    }

    public float getImageCoverRight() {
        return imageCoverRight;
    }

    public float getImageCoverTop() {
        return imageCoverTop;
    }

    public float getImageRectBottom() {
        return imageRectBottom;
    }

    public float getImageRectLeft() {
        return imageRectLeft;
    }

    public float getImageRectRight() {
        return imageRectRight;
    }

    public float getImageRectTop() {
        return imageRectTop;
    }

    public float getImageSquareBottom() {
        return imageSquareBottom;
    }

    public float getImageSquareLeft() {
        return imageSquareLeft;
    }

    public float getImageSquareRight() {
        return imageSquareRight;
    }

    public float getImageSquareTop() {
        return imageSquareTop;
    }

    /**
     * Returns the raw int, so a caller testing it as a flag must choose its own rule, such as
     * nonzero meaning true.
     */
    public int getIsUserpicBg() {
        return isUserpicBg;
    }

    public String getLanguageUrl() {
        return languageUrl;
    }

    public String getLinks() {
        return links;
    }

    public String getModuleLanding() {
        return moduleLanding;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getQuoteContent() {
        return quoteContent;
    }

    public float getRectViewBottom() {
        return rectViewBottom;
    }

    public float getRectViewLeft() {
        return rectViewLeft;
    }

    public float getRectViewRight() {
        return rectViewRight;
    }

    public float getRectViewTop() {
        return rectViewTop;
    }

    public int getRectWidth() {
        return rectWidth;
    }

    public String getRegularUrl() {
        return regularUrl;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getSquareRegularUrl() {
        return squareRegularUrl;
    }

    public String getSquareSmallUrl() {
        return squareSmallUrl;
    }

    public float getSquareViewBottom() {
        return squareViewBottom;
    }

    public float getSquareViewLeft() {
        return squareViewLeft;
    }

    public float getSquareViewRight() {
        return squareViewRight;
    }

    public float getSquareViewTop() {
        return squareViewTop;
    }

    public int getSquareWidth() {
        return squareWidth;
    }

    public String getTitleToshow() {
        return titleToshow;
    }

    public String getUserNm() {
        return userNm;
    }

    public String getUserUrl() {
        return userUrl;
    }

    /**
     * The setters assign with no validation or null checks; a change only reaches another
     * component when the object is parcelled again.
     */
    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAuthorSlugUrl(String authorSlugUrl) {
        this.authorSlugUrl = authorSlugUrl;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookSlugUrl(String bookSlugUrl) {
        this.bookSlugUrl = bookSlugUrl;
    }

    public void setCatLanding(String catLanding) {
        this.catLanding = catLanding;
    }

    public void setCatNm(String catNm) {
        this.catNm = catNm;
    }

    public void setCatUrl(String catUrl) {
        this.catUrl = catUrl;
    }

    public void setCliHoriRegularUrl(String cliHoriRegularUrl) {
        this.cliHoriRegularUrl = cliHoriRegularUrl;
    }

    public void setCliHoriSmallUrl(String cliHoriSmallUrl) {
        this.cliHoriSmallUrl = cliHoriSmallUrl;
    }

    public void setCliRegularUrl(String cliRegularUrl) {
        this.cliRegularUrl = cliRegularUrl;
    }

    public void setCliSmallUrl(String cliSmallUrl) {
        this.cliSmallUrl = cliSmallUrl;
    }

    public void setCliSquareRegularUrl(String cliSquareRegularUrl) {
        this.cliSquareRegularUrl = cliSquareRegularUrl;
    }

    public void setCliSquareSmallUrl(String cliSquareSmallUrl) {
        this.cliSquareSmallUrl = cliSquareSmallUrl;
    }

    /**
     * Setting one side of the cover view bounds does not adjust the others, so a caller can leave
     * left greater than right.
     */
    public void setCoverViewBottom(float coverViewBottom) {
        this.coverViewBottom = coverViewBottom;
    }

    public void setCoverViewLeft(float coverViewLeft) {
        this.coverViewLeft = coverViewLeft;
    }

    public void setCoverViewRight(float coverViewRight) {
        this.coverViewRight = coverViewRight;
    }

    public void setCoverViewTop(float coverViewTop) {
        this.coverViewTop = coverViewTop;
    }

    public void setCoverWidth(int coverWidth) {
        this.coverWidth = coverWidth;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setEleCombo(String eleCombo) {
        this.eleCombo = eleCombo;
    }

    public void setEleSrc(int eleSrc) {
        this.eleSrc = eleSrc;
    }

    public void setEleTagNm(String eleTagNm) {
        this.eleTagNm = eleTagNm;
    }

    public void setEleType(int eleType) {
        this.eleType = eleType;
    }

    public void setEle_stat(String ele_stat) {
        this.ele_stat = ele_stat;
    }

    public void setElementProperty(String elementProperty) {
        this.elementProperty = elementProperty;
    }

    public void setElementSubType(int elementSubType) {
        this.elementSubType = elementSubType;
    }

    public void setElementUniqueId(String elementUniqueId) {
        this.elementUniqueId = elementUniqueId;
    }

    public void setHoriRegularUrl(String horiRegularUrl) {
        this.horiRegularUrl = horiRegularUrl;
    }

    public void setHoriSmallUrl(String horiSmallUrl) {
        this.horiSmallUrl = horiSmallUrl;
    }

    public void setImageCoverBottom(float imageCoverBottom) {
        this.imageCoverBottom = imageCoverBottom;
    }

    public void setImageCoverLeft(float imageCoverLeft) {
        this.imageCoverLeft = imageCoverLeft;
    }

    public void setImageCoverRight(float imageCoverRight) {
        this.imageCoverRight = imageCoverRight;
    }

    public void setImageCoverTop(float imageCoverTop) {
        this.imageCoverTop = imageCoverTop;
    }

    public void setImageRectBottom(float imageRectBottom) {
        this.imageRectBottom = imageRectBottom;
    }

    public void setImageRectLeft(float imageRectLeft) {
        this.imageRectLeft = imageRectLeft;
    }

    public void setImageRectRight(float imageRectRight) {
        this.imageRectRight = imageRectRight;
    }

    public void setImageRectTop(float imageRectTop) {
        this.imageRectTop = imageRectTop;
    }

    public void setImageSquareBottom(float imageSquareBottom) {
        this.imageSquareBottom = imageSquareBottom;
    }

    public void setImageSquareLeft(float imageSquareLeft) {
        this.imageSquareLeft = imageSquareLeft;
    }

    public void setImageSquareRight(float imageSquareRight) {
        this.imageSquareRight = imageSquareRight;
    }

    public void setImageSquareTop(float imageSquareTop) {
        this.imageSquareTop = imageSquareTop;
    }

    public void setIsUserpicBg(int isUserpicBg) {
        this.isUserpicBg = isUserpicBg;
    }

    public void setLanguageUrl(String languageUrl) {
        this.languageUrl = languageUrl;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public void setModuleLanding(String moduleLanding) {
        this.moduleLanding = moduleLanding;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setQuoteContent(String quoteContent) {
        this.quoteContent = quoteContent;
    }

    public void setRectViewBottom(float rectViewBottom) {
        this.rectViewBottom = rectViewBottom;
    }

    public void setRectViewLeft(float rectViewLeft) {
        this.rectViewLeft = rectViewLeft;
    }

    public void setRectViewRight(float rectViewRight) {
        this.rectViewRight = rectViewRight;
    }

    public void setRectViewTop(float rectViewTop) {
        this.rectViewTop = rectViewTop;
    }

    public void setRectWidth(int rectWidth) {
        this.rectWidth = rectWidth;
    }

    public void setRegularUrl(String regularUrl) {
        this.regularUrl = regularUrl;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setSquareRegularUrl(String squareRegularUrl) {
        this.squareRegularUrl = squareRegularUrl;
    }

    public void setSquareSmallUrl(String squareSmallUrl) {
        this.squareSmallUrl = squareSmallUrl;
    }

    public void setSquareViewBottom(float squareViewBottom) {
        this.squareViewBottom = squareViewBottom;
    }

    public void setSquareViewLeft(float squareViewLeft) {
        this.squareViewLeft = squareViewLeft;
    }

    public void setSquareViewRight(float squareViewRight) {
        this.squareViewRight = squareViewRight;
    }

    public void setSquareViewTop(float squareViewTop) {
        this.squareViewTop = squareViewTop;
    }

    public void setSquareWidth(int squareWidth) {
        this.squareWidth = squareWidth;
    }

    public void setTitleToshow(String titleToshow) {
        this.titleToshow = titleToshow;
    }

    public void setUserNm(String userNm) {
        this.userNm = userNm;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    /**
     * This writes all 68 fields in the exact sequence the Parcel constructor reads them.
     * writeString accepts null and readString returns it again, so absent JSON strings survive the
     * round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(regularUrl);
        dest.writeString(smallUrl);
        dest.writeString(horiSmallUrl);
        dest.writeString(squareSmallUrl);
        dest.writeString(horiRegularUrl);
        dest.writeString(squareRegularUrl);
        dest.writeString(cliRegularUrl);
        dest.writeString(cliSmallUrl);
        dest.writeString(cliHoriSmallUrl);
        dest.writeString(cliSquareSmallUrl);
        dest.writeString(cliHoriRegularUrl);
        dest.writeString(cliSquareRegularUrl);
        dest.writeString(userNm);
        dest.writeString(links);
        dest.writeString(userUrl);
        dest.writeString(downloadLink);
        dest.writeString(photoId);
        // The first int writes follow the 17 leading strings; this position must match the eleSrc
        // read in the constructor.
        dest.writeInt(eleSrc);
        dest.writeInt(eleType);
        dest.writeInt(elementSubType);
        dest.writeString(elementProperty);
        dest.writeString(bookSlugUrl);
        dest.writeString(bookName);
        dest.writeString(quoteContent);
        dest.writeString(authorSlugUrl);
        dest.writeString(authorName);
        dest.writeString(languageUrl);
        dest.writeString(elementUniqueId);
        dest.writeString(eleCombo);
        dest.writeInt(isUserpicBg);
        dest.writeString(titleToshow);
        dest.writeString(catLanding);
        dest.writeString(moduleLanding);
        dest.writeString(catUrl);
        dest.writeString(catNm);
        dest.writeString(eleTagNm);
        dest.writeString(ele_stat);
        // These four ints are parcelled even though this class has no accessors for them, so their
        // values still survive the round trip.
        dest.writeInt(mixedSizeImageType);
        dest.writeInt(fontName);
        dest.writeInt(fontColor);
        dest.writeInt(layer);

        // Rect view floats in left, right, top, bottom order, followed by the square and cover
        // view groups and then the three image groups.
        dest.writeFloat(rectViewLeft);
        dest.writeFloat(rectViewRight);
        dest.writeFloat(rectViewTop);
        dest.writeFloat(rectViewBottom);

        //Square (Start)
        dest.writeFloat(squareViewLeft);
        dest.writeFloat(squareViewRight);
        dest.writeFloat(squareViewTop);
        dest.writeFloat(squareViewBottom);

        //Cover (Start)
        dest.writeFloat(coverViewLeft);
        dest.writeFloat(coverViewRight);
        dest.writeFloat(coverViewTop);
        dest.writeFloat(coverViewBottom);

        //Rectangular (Start)
        dest.writeFloat(imageRectLeft);
        dest.writeFloat(imageRectRight);
        dest.writeFloat(imageRectTop);
        dest.writeFloat(imageRectBottom);

        //Square (Start)
        dest.writeFloat(imageSquareLeft);
        dest.writeFloat(imageSquareRight);
        dest.writeFloat(imageSquareTop);
        dest.writeFloat(imageSquareBottom);

        //Cover (Start)
        dest.writeFloat(imageCoverLeft);
        dest.writeFloat(imageCoverRight);
        dest.writeFloat(imageCoverTop);
        dest.writeFloat(imageCoverBottom);

        // The widths are written last, so the constructor reads them last.
        dest.writeInt(rectWidth);
        dest.writeInt(squareWidth);
        dest.writeInt(coverWidth);

    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
