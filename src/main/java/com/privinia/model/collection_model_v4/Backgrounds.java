/*
 * Holds one background element described by JSON and carries it between Android components as a
 * Parcelable. The @SerializedName keys tell Gson which JSON name fills each annotated field.
 * writeToParcel and the Parcel constructor copy every field, keyed or not, as one positional
 * stream with no names in it, so each write must match the read at the same position in both order
 * and type. The keyed fields have plain getters and setters, while the layout floats and the four
 * ints after srcUrl have no accessors in this class.
 */
package com.privinia.model.collection_model_v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The field order here does not matter to Gson or to parcelling, because Gson matches by key and
 * the Parcel methods list each field explicitly; only the sequence inside writeToParcel and the
 * Parcel constructor counts.
 */
public class Backgrounds implements Parcelable {
    /**
     * Twelve image URL strings start here: regular, small, hori and square variants, first without
     * and then with the cli_ prefix, in the same six size and shape combinations each time. Both
     * parcel methods handle them in this same order.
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
    /**
     * Attribution and link strings; a key absent from the JSON leaves the field null, and null
     * passes through the parcel unchanged, because Parcel.writeString accepts null and readString
     * returns it.
     */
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
     * Numeric codes kept as int, so a key missing from the JSON leaves 0, which cannot be told
     * apart from an explicit 0 sent by the server.
     */
    @SerializedName("ele_src")
    private int eleSrc;
    @SerializedName("ele_type")
    private int eleType;
    @SerializedName("element_sub_type")
    private int elementSubType;
    @SerializedName("element_property")
    private String elementProperty;
    /**
     * Book, quote and author text fields, parcelled as a run of six strings right after
     * elementProperty.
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
     * Stored as an int rather than a boolean, so it goes through writeInt and readInt; any nonzero
     * value survives the round trip as it is.
     */
    @SerializedName("is_userpic_bg")
    private int isUserpicBg;
    @SerializedName("outside_search_id")
    private int outsideSearchId;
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
     * The underscore name is kept as it stands, and its accessors follow it as getEle_stat and
     * setEle_stat. It is the last keyed field and the last string written before srcNm.
     */
    @SerializedName("ele_stat")
    private String ele_stat;

    /**
     * No key here, and these two are set only through setSrcNm, setSrcUrl and the Parcel constructor.
     */
    private String srcNm;
    private String srcUrl;

    /**
     * Within this class only the Parcel constructor assigns these four ints, so on an instance
     * built with the no-argument constructor they stay 0 and are written to the parcel as 0.
     */
    private int mixedSizeImageType;
    private int fontName;
    private int  fontColor;
    private int layer;
    /**
     * Six groups of four floats, each in left, right, top, bottom order. This differs from the
     * left, top, right, bottom argument order of android.graphics.RectF, so keep the order in mind
     * when copying a group into a rectangle.
     */
    private float  rectViewLeft;
    private float  rectViewRight;
    private float  rectViewTop;
    private float  rectViewBottom;

    private float  squareViewLeft;
    private float  squareViewRight;
    private float  squareViewTop;
    private float  squareViewBottom;

    private float  coverViewLeft;
    private float  coverViewRight;
    private float  coverViewTop;
    private float  coverViewBottom;

    private float  imageRectLeft;
    private float  imageRectRight;
    private float  imageRectTop;
    private float  imageRectBottom;

    private float  imageSquareLeft;
    private float  imageSquareRight;
    private float  imageSquareTop;
    private float  imageSquareBottom;

    private float  imageCoverLeft;
    private float  imageCoverRight;
    private float  imageCoverTop;
    private float  imageCoverBottom;


    /**
     * The only layout values with getters and setters; they are the last three ints in the parcel
     * stream.
     */
    private int  rectWidth;
    private int  squareWidth;
    private int  coverWidth;

    /**
     * Android's Parcelable contract needs this static CREATOR field; the framework looks it up by
     * name to rebuild instances from a Parcel.
     */
    public static final Creator<Backgrounds> CREATOR = new Creator<Backgrounds>() {
        @Override
        public Backgrounds createFromParcel(Parcel in) {
            // Delegates to the public Parcel constructor, which reads the fields in
            // writeToParcel's order.
            return new Backgrounds(in);
        }

        @Override
        public Backgrounds[] newArray(int size) {
            // The array holds size null references; the framework fills the slots itself.
            return new Backgrounds[size];
        }
    };

    /**
     * Each accessor from here to the constructors reads or assigns one field directly, with no
     * null checks, validation or defensive copying.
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

    public int getOutsideSearchId() {
        return outsideSearchId;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getQuoteContent() {
        return quoteContent;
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

    public int getSquareWidth() {
        return squareWidth;
    }

    /**
     * Null unless setSrcNm was called or the object was rebuilt from a parcel whose writer had set
     * it.
     */
    public String getSrcNm() {
        return srcNm;
    }

    public String getSrcUrl() {
        return srcUrl;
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

    public void setOutsideSearchId(int outsideSearchId) {
        this.outsideSearchId = outsideSearchId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setQuoteContent(String quoteContent) {
        this.quoteContent = quoteContent;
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

    public void setSquareWidth(int squareWidth) {
        this.squareWidth = squareWidth;
    }

    public void setSrcNm(String srcNm) {
        this.srcNm = srcNm;
    }

    public void setSrcUrl(String srcUrl) {
        this.srcUrl = srcUrl;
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
     * Leaves every string null and every number 0. Gson uses a no-argument constructor when one
     * exists, so fields whose keys are absent keep these defaults.
     */
    public Backgrounds() {
    }

    @Override
    public int describeContents() {
        // 0 because the stream holds only strings, ints and floats and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored; every field is written the same way whether or not the
        // object is a return value. If one write is removed or moved, every later read in the
        // constructor lands on the wrong value, and a string slot read as an int yields garbage
        // instead of an error.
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
        dest.writeString(this.userNm);
        dest.writeString(this.links);
        dest.writeString(this.userUrl);
        dest.writeString(this.downloadLink);
        dest.writeString(this.photoId);
        // These three ints sit between strings, and the constructor must call readInt at the same
        // point; a readString here would misalign the rest of the stream.
        dest.writeInt(this.eleSrc);
        dest.writeInt(this.eleType);
        dest.writeInt(this.elementSubType);
        dest.writeString(this.elementProperty);
        dest.writeString(this.bookSlugUrl);
        dest.writeString(this.bookName);
        dest.writeString(this.quoteContent);
        dest.writeString(this.authorSlugUrl);
        dest.writeString(this.authorName);
        dest.writeString(this.languageUrl);
        dest.writeString(this.elementUniqueId);
        dest.writeString(this.eleCombo);
        // Two more ints inside the string run, matched by the readInt calls for isUserpicBg and
        // outsideSearchId.
        dest.writeInt(this.isUserpicBg);
        dest.writeInt(this.outsideSearchId);
        dest.writeString(this.titleToshow);
        dest.writeString(this.catLanding);
        dest.writeString(this.moduleLanding);
        dest.writeString(this.catUrl);
        dest.writeString(this.catNm);
        dest.writeString(this.eleTagNm);
        dest.writeString(this.ele_stat);

        // The unkeyed tail follows: 2 strings, 4 ints, 24 floats, then 3 ints. That is 33 values,
        // and they are read back in exactly this order.
        dest.writeString(this.srcNm);
        dest.writeString(this.srcUrl);
        // The four ints start the unkeyed numeric block; the constructor reads them right after
        // srcUrl.
        dest.writeInt(this.mixedSizeImageType);
        dest.writeInt(this.fontName);
        dest.writeInt(this.fontColor);
        dest.writeInt(this.layer);


        // The view groups come first in rect, square, cover order, then the image groups in the
        // same order. The constructor reads all six groups the same way, each as left, right, top,
        // bottom.
        dest.writeFloat(this.rectViewLeft);
        dest.writeFloat(this.rectViewRight);
        dest.writeFloat(this.rectViewTop);
        dest.writeFloat(this.rectViewBottom);

        dest.writeFloat(this.squareViewLeft);
        dest.writeFloat(this.squareViewRight);
        dest.writeFloat(this.squareViewTop);
        dest.writeFloat(this.squareViewBottom);

        dest.writeFloat(this.coverViewLeft);
        dest.writeFloat(this.coverViewRight);
        dest.writeFloat(this.coverViewTop);
        dest.writeFloat(this.coverViewBottom);

        dest.writeFloat(this.imageRectLeft);
        dest.writeFloat(this.imageRectRight);
        dest.writeFloat(this.imageRectTop);
        dest.writeFloat(this.imageRectBottom);

        dest.writeFloat(this.imageSquareLeft);
        dest.writeFloat(this.imageSquareRight);
        dest.writeFloat(this.imageSquareTop);
        dest.writeFloat(this.imageSquareBottom);

        dest.writeFloat(this.imageCoverLeft);
        dest.writeFloat(this.imageCoverRight);
        dest.writeFloat(this.imageCoverTop);
        dest.writeFloat(this.imageCoverBottom);


        // Written last, so a parcel that ends early loses these widths before any earlier field.
        dest.writeInt(this.rectWidth);
        dest.writeInt(this.squareWidth);
        dest.writeInt(this.coverWidth);
    }

    /**
     * Public so callers can build an instance directly, though the framework reaches it through
     * CREATOR. It does no validation, so the parcel must come from writeToParcel of this same
     * field layout.
     */
    public Backgrounds(Parcel in) {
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
        this.userNm = in.readString();
        this.links = in.readString();
        this.userUrl = in.readString();
        this.downloadLink = in.readString();
        this.photoId = in.readString();
        // Read as ints because writeToParcel wrote eleSrc, eleType and elementSubType with
        // writeInt at this position.
        this.eleSrc = in.readInt();
        this.eleType = in.readInt();
        this.elementSubType = in.readInt();
        this.elementProperty = in.readString();
        this.bookSlugUrl = in.readString();
        this.bookName = in.readString();
        this.quoteContent = in.readString();
        this.authorSlugUrl = in.readString();
        this.authorName = in.readString();
        this.languageUrl = in.readString();
        this.elementUniqueId = in.readString();
        this.eleCombo = in.readString();
        // Matches the two writeInt calls placed between eleCombo and titleToshow.
        this.isUserpicBg = in.readInt();
        this.outsideSearchId = in.readInt();
        this.titleToshow = in.readString();
        this.catLanding = in.readString();
        this.moduleLanding = in.readString();
        this.catUrl = in.readString();
        this.catNm = in.readString();
        this.eleTagNm = in.readString();
        this.ele_stat = in.readString();
        // The only place besides the setters where srcNm and srcUrl get values; they come right
        // after ele_stat, as in writeToParcel.
        this.srcNm = in.readString();
        this.srcUrl = in.readString();

        // mixedSizeImageType, fontName, fontColor and layer are read here in that order, the same
        // as they were written.
        this.mixedSizeImageType = in.readInt();
        this.fontName = in.readInt();
        this.fontColor = in.readInt();
        this.layer = in.readInt();
        this.rectViewLeft = in.readFloat();
        this.rectViewRight = in.readFloat();
        this.rectViewTop = in.readFloat();
        this.rectViewBottom = in.readFloat();


        // The square view group follows the rect view group, matching the write order.
        this.squareViewLeft = in.readFloat();
        this.squareViewRight = in.readFloat();
        this.squareViewTop = in.readFloat();
        this.squareViewBottom = in.readFloat();


        this.coverViewLeft = in.readFloat();
        this.coverViewRight = in.readFloat();
        this.coverViewTop = in.readFloat();
        this.coverViewBottom = in.readFloat();

        // The image groups begin only after all twelve view floats, the same as on the writing
        // side.
        this.imageRectLeft = in.readFloat();
        this.imageRectRight = in.readFloat();
        this.imageRectTop = in.readFloat();
        this.imageRectBottom = in.readFloat();

        this.imageSquareLeft = in.readFloat();
        this.imageSquareRight = in.readFloat();
        this.imageSquareTop = in.readFloat();
        this.imageSquareBottom = in.readFloat();

        this.imageCoverLeft = in.readFloat();
        this.imageCoverRight = in.readFloat();
        this.imageCoverTop = in.readFloat();
        this.imageCoverBottom = in.readFloat();

        // The final three reads. If a field is added before them, the matching write must go at
        // the same relative place, or these widths come back wrong.
        this.rectWidth = in.readInt();
        this.squareWidth = in.readInt();
        this.coverWidth = in.readInt();

    }
}
