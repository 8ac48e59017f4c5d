/*
 * Holds one sticker element's data: image URLs in several size and shape variants, author, book
 * and quote text, category and landing details, integer type codes, and a placement given by x, y,
 * rotation and scale. Gson fills the fields from JSON through their @SerializedName keys. Android
 * Parcel transport runs through writeToParcel and the Parcel constructor, which must handle the
 * same values in the same order. The class does no validation, so any field may be null or 0 if
 * the JSON or the caller left it unset.
 */
package com.privinia.model.collection_model_v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A plain mutable holder: every field has a public getter and setter, and no method relates one
 * field to another, so a caller can change one image URL without touching the others.
 */
public class Sticker implements Parcelable {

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

    @SerializedName("element_property")
    private String elementProperty;

    /**
     * Kept as an int, so a JSON object that lacks "photo_id" leaves it at 0 rather than null; code
     * reading it cannot tell "absent" from an actual 0.
     */
    @SerializedName("photo_id")
    private int photoId;

    @SerializedName("links")
    private String links;

    @SerializedName("user_nm")
    private String userNm;

    @SerializedName("user_url")
    private String userUrl;

    @SerializedName("download_link")
    private String downloadLink;

    @SerializedName("ele_src")
    private int eleSrc;

    @SerializedName("ele_type")
    private int eleType;

    @SerializedName("element_sub_type")
    private int elementSubType;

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
     * Kept as an int rather than a boolean, so Gson expects a JSON number for this key; the class
     * itself places no limit on which values it may hold.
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
     * Unlike the other fields, this one uses the JSON key's underscore spelling as its Java name,
     * which is why its accessors are getEle_stat and setEle_stat.
     */
    @SerializedName("ele_stat")
    private String ele_stat;

    /**
     * These four floats carry no @SerializedName annotation, unlike every field above. They still travel
     * through the parcel, as the last four values.
     */
    private float x;
    private float y;
    private float rotation;
    private float scale;

    /**
     * Rebuilds a Sticker from a Parcel by reading values strictly in the order writeToParcel wrote
     * them, because a Parcel stores no field names. Keep the two methods in step. If one extra
     * string were written before photoId but not read here, readInt at photoId would take bytes
     * belonging to that string, and every later value would shift out of place.
     */
    public Sticker(Parcel in) {
      this.regularUrl = in.readString();
      this.smallUrl = in.readString();
      this.horiSmallUrl = in.readString();
      this.squareSmallUrl = in.readString();
      this.horiRegularUrl = in.readString();
      this.squareRegularUrl = in.readString();
      this.cliRegularUrl = in.readString();
      this.cliSmallUrl = in.readString();
      this.cliHoriSmallUrl = in.readString();
      this.cliSquareSmallUrl = in.readString();
      this.cliHoriRegularUrl = in.readString();
      this.cliSquareRegularUrl = in.readString();
      // userNm is read before links, which is not the order the fields are declared in; the order
      // that matters is the one writeToParcel uses.
      this.userNm = in.readString();
      this.links = in.readString();
      this.userUrl = in.readString();
      this.downloadLink = in.readString();
      // Four ints come next, and they sit between the URL and text strings in the parcel.
      // Reordering them here alone would make readInt and readString consume each other's data.
      this.photoId = in.readInt();
      this.eleSrc = in.readInt();
      this.eleType = in.readInt();
      this.elementSubType = in.readInt();
      // elementProperty is declared near the top of the class but travels after the int block,
      // again to match writeToParcel.
      this.elementProperty = in.readString();
      this.bookSlugUrl = in.readString();
      this.bookName = in.readString();
      this.quoteContent = in.readString();
      this.authorSlugUrl = in.readString();
      this.authorName = in.readString();
      this.languageUrl = in.readString();
      this.elementUniqueId = in.readString();
      this.eleCombo = in.readString();
      // A lone int placed between string fields; its position must match writeInt(isUserpicBg) on
      // the writing side.
      this.isUserpicBg = in.readInt();
      this.titleToshow = in.readString();
      this.catLanding = in.readString();
      this.moduleLanding = in.readString();
      this.catUrl = in.readString();
      this.catNm = in.readString();
      this.eleTagNm = in.readString();
      this.ele_stat = in.readString();
      // The four placement floats close the parcel, in the order x, y, rotation, scale.
      this.x = in.readFloat();
      this.y = in.readFloat();
      this.rotation = in.readFloat();
      this.scale = in.readFloat();
    }

    /**
     * Leaves every reference field null and every number 0. Gson can use this constructor before
     * it sets the mapped fields, and callers can use it to build a sticker through the setters.
     */
    public Sticker() {

    }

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

    public int getPhotoId() {
        return photoId;
    }

    public String getQuoteContent() {
        return quoteContent;
    }

    public String getRegularUrl() {
        return regularUrl;
    }

    /**
     * Returns whatever was last set or unparceled. No getter or setter here limits or normalises
     * rotation or scale, so any float, including 0 or negative, passes through as is.
     */
    public float getRotation() {
        return rotation;
    }

    public float getScale() {
        return scale;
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

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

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

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public void setQuoteContent(String quoteContent) {
        this.quoteContent = quoteContent;
    }

    public void setRegularUrl(String regularUrl) {
        this.regularUrl = regularUrl;
    }

    /**
     * Only the placement values (x, y, rotation, scale) lack JSON keys. Setting them changes local
     * state that the Parcel still carries, as the last four floats.
     */
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setScale(float scale) {
        this.scale = scale;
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

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
    /**
     * Android calls createFromParcel to rebuild a Sticker on the receiving side, and it delegates
     * to the Parcel constructor. newArray supplies a correctly typed array when a Parcel holds a
     * list or array of stickers.
     */
    public static final Parcelable.Creator<Sticker> CREATOR = new Parcelable.Creator() {
        public final Object createFromParcel(Parcel in) {
          return new Sticker(in);
        }

        // Returns a Sticker[] with every slot null, to be filled by createFromParcel. The Object[]
        // return type still holds a real Sticker array.
        public final Object[] newArray(int size) {
          return new Sticker[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because every field is a String, int or float, so no file descriptor or other
        // special object goes into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The twelve image URL variants come first, plain then cli-prefixed, each group as
        // regular, small, hori small, square small, hori regular, square regular. The constructor
        // reads them into the same fields in that order.
        dest.writeString(this.regularUrl);
        dest.writeString(this.smallUrl);
        dest.writeString(this.horiSmallUrl);
        dest.writeString(this.squareSmallUrl);
        dest.writeString(this.horiRegularUrl);
        dest.writeString(this.squareRegularUrl);
        dest.writeString(this.cliRegularUrl);
        dest.writeString(this.cliSmallUrl);
        dest.writeString(this.cliHoriSmallUrl);
        dest.writeString(this.cliSquareSmallUrl);
        dest.writeString(this.cliHoriRegularUrl);
        dest.writeString(this.cliSquareRegularUrl);
        // userNm goes out before links here as well. Swapping these two lines would leave the
        // parcel readable but would swap the two values on the receiving side, with no error
        // raised.
        dest.writeString(this.userNm);
        dest.writeString(this.links);
        dest.writeString(this.userUrl);
        dest.writeString(this.downloadLink);
        // photoId, eleSrc, eleType and elementSubType go out as ints in this order. The receiver's
        // readInt calls rely on both the order and the count.
        dest.writeInt(this.photoId);
        dest.writeInt(this.eleSrc);
        dest.writeInt(this.eleType);
        dest.writeInt(this.elementSubType);
        // The text block runs from elementProperty through eleCombo, then isUserpicBg as an int,
        // then the title and category strings. Any field added to the class has to go into this
        // method and into the constructor at the same position.
        dest.writeString(this.elementProperty);
        dest.writeString(this.bookSlugUrl);
        dest.writeString(this.bookName);
        dest.writeString(this.quoteContent);
        dest.writeString(this.authorSlugUrl);
        dest.writeString(this.authorName);
        dest.writeString(this.languageUrl);
        dest.writeString(this.elementUniqueId);
        dest.writeString(this.eleCombo);
        dest.writeInt(this.isUserpicBg);
        dest.writeString(this.titleToshow);
        dest.writeString(this.catLanding);
        dest.writeString(this.moduleLanding);
        dest.writeString(this.catUrl);
        dest.writeString(this.catNm);
        dest.writeString(this.eleTagNm);
        dest.writeString(this.ele_stat);
        // The placement floats close the parcel. A new field appended after scale has to be read
        // after scale too, or the receiver will treat it as part of the placement data.
        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
        dest.writeFloat(this.rotation);
        dest.writeFloat(this.scale);
    }
}
