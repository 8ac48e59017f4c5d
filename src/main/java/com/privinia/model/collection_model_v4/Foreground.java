/*
 * Holds one record's URL strings, user, book, quote, author, category and element fields as a
 * plain data object. Gson fills it from JSON using the @SerializedName keys, and Android can pass
 * it between components as a Parcelable. Getters and setters read and replace single fields with
 * no checks. writeToParcel flattens all 37 fields into a Parcel in one fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two lists must
 * stay in step, because a Parcel carries no field names.
 */
package com.privinia.model.collection_model_v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * After Gson parsing, fields with no matching key in the JSON stay at their defaults: null for the
 * 33 String fields and 0 for the four int fields. Callers reading a String getter must therefore
 * handle null.
 */
public class Foreground implements Parcelable {

    /**
     * Twelve URL fields follow, six plain and six with the cli_ prefix. Each is an independent
     * String, and nothing in this class picks one of them or falls back to another when a value is
     * null.
     */
    @SerializedName("regular_url")
    private String regularUrl;
    @SerializedName("small_url")
    private String smallUrl;
    @SerializedName("hori_small_url")
    private String horiSmallUrl;
    @SerializedName("square_small_url")
    private String squareSmallUrl;
    @SerializedName("hori_regular_url")
    private String horiRegularUrl;
    @SerializedName("square_regular_url")
    private String squareRegularUrl;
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
    @SerializedName("download_link")
    private String downloadLink;

    @SerializedName("photo_id")
    private String photoId;

    /**
     * Numeric keys are kept as primitive int, so an absent key and an explicit 0 both read back as
     * 0 and cannot be told apart.
     */
    @SerializedName("ele_src")
    private int eleSrc;

    @SerializedName("ele_type")
    private int eleType;

    @SerializedName("element_sub_type")
    private int elementSubType;

    @SerializedName("element_property")
    private String elementProperty;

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

    @SerializedName("element_unique_id")
    private String elementUniqueId;

    @SerializedName("ele_combo")
    private String eleCombo;

    /**
     * Stored as an int rather than a boolean and copied through unchanged; nothing here limits it
     * to 0 or 1.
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

    /**
     * The JSON key comes from the annotation, so renaming this field or its accessors getEle_stat
     * and setEle_stat leaves parsing unchanged, though callers of those accessors would need
     * updating.
     */
    @SerializedName("ele_stat")
    private String ele_stat;

    /**
     * Getters return the stored reference or primitive directly, with no copying or defaulting, so
     * a field Gson never set comes back as null or 0.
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
     * Setters overwrite one field with whatever is passed, null included, and validate nothing. A
     * change made after the object was written to a Parcel does not reach objects already rebuilt
     * from that Parcel.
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

    public void setTitleToshow(String titleToshow) {
        this.titleToshow = titleToshow;
    }

    public void setUserNm(String userNm) {
        this.userNm = userNm;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written contents are only Strings and ints and include no file
        // descriptors.
        return 0;
    }

    /**
     * Writes all 37 fields in their declaration order and ignores flags. A Parcel is read back
     * purely by position, so any field added here must be read at the same position, with the same
     * String or int type, in Foreground(Parcel).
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
        // The three int writes here take slots 18 to 20. If the reader were one step out of line,
        // every later field would be read from the wrong slot; for example, eleSrc would receive
        // data written for photoId.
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
        // The fourth and last int, at slot 30 between eleCombo and titleToshow.
        dest.writeInt(isUserpicBg);
        dest.writeString(titleToshow);
        dest.writeString(catLanding);
        dest.writeString(moduleLanding);
        dest.writeString(catUrl);
        dest.writeString(catNm);
        dest.writeString(eleTagNm);
        // Written last, so it must also be the last value the Parcel constructor reads.
        dest.writeString(ele_stat);


    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so its name
     * and modifiers must stay as they are.
     */
    public static final Creator<Foreground> CREATOR = new Creator<Foreground>() {
        @Override
        public Foreground createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so each call yields a new, separate object.
            return new Foreground(source);
        }

        @Override
        public Foreground[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null.
            return new Foreground[size];
        }
    };

    /**
     * Rebuilds the object by reading the Parcel in the exact order writeToParcel wrote it.
     * readString returns null where null was written, so null fields survive the round trip. Gson
     * does not call this constructor when parsing JSON, since there is no no-argument constructor
     * and Gson allocates instances without one.
     */
    public Foreground(Parcel in) {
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
        // Trace: after 17 String reads, regularUrl through photoId, the next three values are
        // ints, matching the writeInt calls for eleSrc, eleType and elementSubType.
        eleSrc = in.readInt();
        eleType = in.readInt();
        elementSubType = in.readInt();
        elementProperty = in.readString();
        bookSlugUrl = in.readString();
        bookName = in.readString();
        quoteContent = in.readString();
        authorSlugUrl = in.readString();
        authorName = in.readString();
        languageUrl = in.readString();
        elementUniqueId = in.readString();
        eleCombo = in.readString();
        // Read with readInt at the 30th position, matching its writeInt after eleCombo.
        isUserpicBg = in.readInt();
        titleToshow = in.readString();
        catLanding = in.readString();
        moduleLanding = in.readString();
        catUrl = in.readString();
        catNm = in.readString();
        eleTagNm = in.readString();
        // Last read, mirroring the last write. A field written after ele_stat would be ignored
        // unless it is also read here, after this line.
        ele_stat = in.readString();
    }
}
