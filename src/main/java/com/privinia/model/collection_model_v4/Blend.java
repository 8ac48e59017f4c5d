/*
 * Blend is a flat record that Gson fills from a JSON object, with each field bound to a snake_case
 * key by its @SerializedName. It can also be flattened into an Android Parcel, so it can be put
 * into a Bundle or Intent. Gson writes the fields directly. The Parcel path runs through
 * writeToParcel and the Parcel constructor, which CREATOR hands to the framework. The two Parcel
 * methods share no schema other than their order: both walk the same 37 values, 32 strings and 5
 * ints, in field declaration order.
 */
package com.privinia.model.collection_model_v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * There is no no-argument constructor, so Gson creates instances without running any constructor.
 * No field has an initializer, so every key missing from the JSON leaves its String field null and
 * its int field 0.
 */
public class Blend implements Parcelable {

    /**
     * The twelve URL fields come first, in the order the Parcel methods read and write them. A new
     * field must be added at the same position in both writeToParcel and the Parcel constructor,
     * or every value after it shifts.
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
    private  String userNm;
    @SerializedName("links")
    private  String links;
    @SerializedName("user_url")
    private String userUrl;

    @SerializedName("download_link")
    private String downloadLink;
    /**
     * photo_id must be a whole JSON number that fits in an int. A fractional or out-of-range value
     * makes Gson fail the whole parse instead of falling back to 0.
     */
    @SerializedName("photo_id")
    private int photoId;
    @SerializedName("ele_src")
    private int eleSrc;



    /**
     * eleType and elementSubType close the run of four ints (photoId, eleSrc, eleType,
     * elementSubType) that the Parcel carries straight after downloadLink.
     */
    @SerializedName("ele_type")
    private int eleType;
    @SerializedName("element_sub_type")
    private int elementSubType;
    @SerializedName("element_property")
    private String elementProperty;

    /**
     * The book, quote, author and language Strings belong to the run of nine strings from
     * elementProperty to eleCombo, which the Parcel reads and writes as one block.
     */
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
     * is_userpic_bg is an int, not a boolean, so it keeps whatever number the JSON sends. It
     * travels through the Parcel with writeInt and readInt, between eleCombo and titleToshow.
     */
    @SerializedName("is_userpic_bg")
    private int isUserpicBg;


    /**
     * The last seven fields are all Strings and close the Parcel layout, with ele_stat the final
     * value both written and read.
     */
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

    /**
     * Android looks up this static field by its name to rebuild Blend objects from a Parcel, so it
     * must stay public, static and named CREATOR. createFromParcel delegates to the Parcel
     * constructor. newArray only allocates an array of nulls for the framework to fill.
     */
    public static final Creator<Blend> CREATOR = new Creator<Blend>() {
        @Override
        public Blend createFromParcel(Parcel in) {
            return new Blend(in);
        }

        @Override
        public Blend[] newArray(int size) {
            return new Blend[size];
        }
    };

    /**
     * The accessors below only read and write fields. JSON keys are fixed by the annotations and
     * the Parcel layout by position, so renaming a field or accessor changes neither.
     */
    public String getRegularUrl() {
        return regularUrl;
    }

    public void setRegularUrl(String regularUrl) {
        this.regularUrl = regularUrl;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public String getHoriSmallUrl() {
        return horiSmallUrl;
    }

    public void setHoriSmallUrl(String horiSmallUrl) {
        this.horiSmallUrl = horiSmallUrl;
    }

    public String getSquareSmallUrl() {
        return squareSmallUrl;
    }

    public void setSquareSmallUrl(String squareSmallUrl) {
        this.squareSmallUrl = squareSmallUrl;
    }

    public String getHoriRegularUrl() {
        return horiRegularUrl;
    }

    public void setHoriRegularUrl(String horiRegularUrl) {
        this.horiRegularUrl = horiRegularUrl;
    }

    public String getSquareRegularUrl() {
        return squareRegularUrl;
    }

    public void setSquareRegularUrl(String squareRegularUrl) {
        this.squareRegularUrl = squareRegularUrl;
    }

    public String getCliRegularUrl() {
        return cliRegularUrl;
    }

    public void setCliRegularUrl(String cliRegularUrl) {
        this.cliRegularUrl = cliRegularUrl;
    }

    public String getCliSmallUrl() {
        return cliSmallUrl;
    }

    public void setCliSmallUrl(String cliSmallUrl) {
        this.cliSmallUrl = cliSmallUrl;
    }

    public String getCliHoriSmallUrl() {
        return cliHoriSmallUrl;
    }

    public void setCliHoriSmallUrl(String cliHoriSmallUrl) {
        this.cliHoriSmallUrl = cliHoriSmallUrl;
    }

    public String getCliSquareSmallUrl() {
        return cliSquareSmallUrl;
    }

    public void setCliSquareSmallUrl(String cliSquareSmallUrl) {
        this.cliSquareSmallUrl = cliSquareSmallUrl;
    }

    public String getCliHoriRegularUrl() {
        return cliHoriRegularUrl;
    }

    public void setCliHoriRegularUrl(String cliHoriRegularUrl) {
        this.cliHoriRegularUrl = cliHoriRegularUrl;
    }

    public String getCliSquareRegularUrl() {
        return cliSquareRegularUrl;
    }

    public void setCliSquareRegularUrl(String cliSquareRegularUrl) {
        this.cliSquareRegularUrl = cliSquareRegularUrl;
    }

    public String getUserNm() {
        return userNm;
    }

    public void setUserNm(String userNm) {
        this.userNm = userNm;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public int getEleSrc() {
        return eleSrc;
    }

    public void setEleSrc(int eleSrc) {
        this.eleSrc = eleSrc;
    }

    public int getEleType() {
        return eleType;
    }

    public void setEleType(int eleType) {
        this.eleType = eleType;
    }

    public int getElementSubType() {
        return elementSubType;
    }

    public void setElementSubType(int elementSubType) {
        this.elementSubType = elementSubType;
    }

    public String getElementProperty() {
        return elementProperty;
    }

    public void setElementProperty(String elementProperty) {
        this.elementProperty = elementProperty;
    }

    public String getBookSlugUrl() {
        return bookSlugUrl;
    }

    public void setBookSlugUrl(String bookSlugUrl) {
        this.bookSlugUrl = bookSlugUrl;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getQuoteContent() {
        return quoteContent;
    }

    public void setQuoteContent(String quoteContent) {
        this.quoteContent = quoteContent;
    }

    public String getAuthorSlugUrl() {
        return authorSlugUrl;
    }

    public void setAuthorSlugUrl(String authorSlugUrl) {
        this.authorSlugUrl = authorSlugUrl;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getLanguageUrl() {
        return languageUrl;
    }

    public void setLanguageUrl(String languageUrl) {
        this.languageUrl = languageUrl;
    }

    public String getElementUniqueId() {
        return elementUniqueId;
    }

    public void setElementUniqueId(String elementUniqueId) {
        this.elementUniqueId = elementUniqueId;
    }

    public String getEleCombo() {
        return eleCombo;
    }

    public void setEleCombo(String eleCombo) {
        this.eleCombo = eleCombo;
    }

    public int getIsUserpicBg() {
        return isUserpicBg;
    }

    public void setIsUserpicBg(int isUserpicBg) {
        this.isUserpicBg = isUserpicBg;
    }

    public String getTitleToshow() {
        return titleToshow;
    }

    public void setTitleToshow(String titleToshow) {
        this.titleToshow = titleToshow;
    }

    public String getCatLanding() {
        return catLanding;
    }

    public void setCatLanding(String catLanding) {
        this.catLanding = catLanding;
    }

    public String getModuleLanding() {
        return moduleLanding;
    }

    public void setModuleLanding(String moduleLanding) {
        this.moduleLanding = moduleLanding;
    }

    public String getCatUrl() {
        return catUrl;
    }

    public void setCatUrl(String catUrl) {
        this.catUrl = catUrl;
    }

    public String getCatNm() {
        return catNm;
    }

    public void setCatNm(String catNm) {
        this.catNm = catNm;
    }

    public String getEleTagNm() {
        return eleTagNm;
    }

    public void setEleTagNm(String eleTagNm) {
        this.eleTagNm = eleTagNm;
    }

    public String getEle_stat() {
        return ele_stat;
    }

    public void setEle_stat(String ele_stat) {
        this.ele_stat = ele_stat;
    }

    /**
     * Values are read in exactly the order writeToParcel wrote them: 16 strings, 4 ints, 9
     * strings, 1 int, 7 strings. A Parcel stores no field names. If regularUrl and smallUrl
     * swapped lines here, each would get the other's URL. A String read where an int was written
     * misaligns every value after it.
     */
    public Blend(Parcel in) {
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
        // photoId is the 17th value and the first int, coming after the sixteen strings above.
        photoId = in.readInt();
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
        // isUserpicBg is the only int between two runs of strings, and its position must match the
        // writeInt in writeToParcel.
        isUserpicBg = in.readInt();
        titleToshow = in.readString();
        catLanding = in.readString();
        moduleLanding = in.readString();
        catUrl = in.readString();
        catNm = in.readString();
        eleTagNm = in.readString();
        ele_stat = in.readString();
    }

    /**
     * writeString passes null through, so a null field comes back as null from readString. flags
     * is unused because no field is itself Parcelable.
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
        dest.writeInt(photoId);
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
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
