/*
 * Holds one quote element decoded from JSON by Gson through the @SerializedName keys, along with
 * the layout and styling values used to draw it, and passes all of it between Android components
 * as a Parcelable. Every accessor is a plain get or set with no checks, so null strings and any
 * numeric value are stored and returned unchanged. writeToParcel writes the fields in one fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. A parcel carries no field names, so the two lists must always be edited together.
 */
package com.privinia.model.collection_model_v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Instances come from JSON through Gson or from a Parcel through CREATOR; there is no no-argument
 * constructor in this class.
 */
public class Quotes implements Parcelable {

    /**
     * Gson matches these annotation strings against JSON keys, not the Java names. Renaming a
     * field leaves the JSON mapping unchanged, but editing an annotation string changes which key
     * fills that field.
     */
    @SerializedName("small_url")
    private String smallUrl;
    @SerializedName("regular_url")
    private String regularUrl;
    @SerializedName("hori_small_url")
    private String horiSmallUrl;
    @SerializedName("hori_regular_url")
    private String horiRegularUrl;
    @SerializedName("square_small_url")
    private String squareSmallUrl;
    @SerializedName("square_regular_url")
    private String squareRegularUrl;
    @SerializedName("cli_small_url")
    private String cliSmallUrl;
    @SerializedName("cli_regular_url")
    private String cliRegularUrl;
    @SerializedName("cli_hori_small_url")
    private String cliHoriSmallUrl;
    @SerializedName("cli_hori_regular_url")
    private String cliHoriRegularUrl;
    @SerializedName("cli_square_small_url")
    private String cliSquareSmallUrl;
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
     * eleSrc, eleType and elementSubType are JSON numbers held as int and parcelled with writeInt
     * and readInt, unlike the String fields around them.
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
     * Held as an int rather than a boolean, so whatever number the JSON sends is kept as is and
     * parcelled as an int.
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
     * The underscore name is kept as it is, and its accessors are getEle_stat and setEle_stat. It
     * is the last field written in the JSON-backed block of the parcel.
     */
    @SerializedName("ele_stat")
    private String ele_stat;

    /**
     * Parcelled as the first int after ele_stat in both the constructor and writeToParcel. No
     * getter or setter for it appears in this class.
     */
    private int mixedSizeImageType;
    private int fontName;
    private int fontColor;
    private int randomQuoteBgColor;
    /**
     * Exposed through getTransparentLayer and setTransparentLayer rather than accessors named
     * after the field.
     */
    private int layer;
    private int rectWidth;
    private int squareWidth;
    private int coverWidth;
    private float textSize;
    /**
     * x and y share one declaration but are parcelled as two separate floats, x before y.
     */
    private float x, y;
    private float rotation;
    private float scale;
    private String color;
    /**
     * A Parcel here has no boolean slot for this value, so it travels as a single byte.
     */
    private boolean bold;
    private int textFont;
    private int mode;
    private int align;

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Each
     * read consumes the next value in the parcel. If a new field were written after ele_stat but
     * not read here, mixedSizeImageType would receive that field's value and every later read
     * would shift by one.
     */
    public Quotes(Parcel in) {
        // regularUrl is read before smallUrl even though smallUrl is declared first. The reads
        // follow writeToParcel's order, not the declaration order.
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
        // The reads switch from readString to readInt here because eleSrc was written with
        // writeInt. A type mismatch at any position would misread the data from that point on.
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
        // isUserpicBg is the only int among the strings that follow, matching the single writeInt
        // between eleCombo and titleToshow.
        isUserpicBg = in.readInt();
        titleToshow = in.readString();
        catLanding = in.readString();
        moduleLanding = in.readString();
        catUrl = in.readString();
        catNm = in.readString();
        eleTagNm = in.readString();
        ele_stat = in.readString();

        // From here on the fields have no @SerializedName annotation. In this class they get values only
        // through setters or from a parcel, yet they are still written and read like the rest.
        mixedSizeImageType = in.readInt();
        fontName = in.readInt();
        fontColor = in.readInt();
        randomQuoteBgColor = in.readInt();
        layer = in.readInt();
        rectWidth = in.readInt();
        squareWidth = in.readInt();
        coverWidth = in.readInt();
        // Five floats follow: textSize, x, y, rotation and scale, read in the same order
        // writeToParcel emits them.
        textSize = in.readFloat();
        x = in.readFloat();
        y = in.readFloat();
        rotation = in.readFloat();
        scale = in.readFloat();
        // color is the only String in the second block; a null written by writeString comes back
        // as null here.
        color = in.readString();
        // Any nonzero byte becomes true. writeToParcel writes 1 for true and 0 for false, so a
        // true value written becomes 1 and reads back as true.
        bold = in.readByte() != 0;
        textFont = in.readInt();
        mode = in.readInt();
        align = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds a Quotes object
     * from a parcel.
     */
    public static final Creator<Quotes> CREATOR = new Creator<Quotes>() {
        @Override
        public Quotes createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so all the ordering rules of that constructor
            // apply here.
            return new Quotes(in);
        }

        @Override
        public Quotes[] newArray(int size) {
            // Returns an array of the requested size with every slot null. Callers fill the slots
            // afterwards, and a size of zero gives an empty array.
            return new Quotes[size];
        }
    };

    public int getAlign() {
        return align;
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

    public String getColor() {
        return color;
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

    /**
     * The name mirrors the underscored field ele_stat.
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

    public int getFontColor() {
        return fontColor;
    }

    public int getFontName() {
        return fontName;
    }

    public String getHoriRegularUrl() {
        return horiRegularUrl;
    }

    public String getHoriSmallUrl() {
        return horiSmallUrl;
    }

    /**
     * Returns the raw int from JSON or the parcel; any meaning of particular values lies with the
     * callers.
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

    public int getMode() {
        return mode;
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

    public int getRandomQuoteBgColor() {
        return randomQuoteBgColor;
    }

    public int getRectWidth() {
        return rectWidth;
    }

    public String getRegularUrl() {
        return regularUrl;
    }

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

    public int getSquareWidth() {
        return squareWidth;
    }

    public int getTextFont() {
        return textFont;
    }

    public float getTextSize() {
        return textSize;
    }

    public String getTitleToshow() {
        return titleToshow;
    }

    /**
     * Returns the layer field. The accessor name differs from the field name, so a search for
     * getLayer will not find it.
     */
    public int getTransparentLayer() {
        return layer;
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

    /**
     * The value read from the parcel is true for any nonzero byte, as decoded in the constructor.
     */
    public boolean isBold() {
        return bold;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAuthorSlugUrl(String authorSlugUrl) {
        this.authorSlugUrl = authorSlugUrl;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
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

    public void setColor(String color) {
        this.color = color;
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

    /**
     * Matches getEle_stat; both keep the field's underscored name.
     */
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

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public void setFontName(int fontName) {
        this.fontName = fontName;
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

    public void setMode(int mode) {
        this.mode = mode;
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

    public void setRandomQuoteBgColor(int randomQuoteBgColor) {
        this.randomQuoteBgColor = randomQuoteBgColor;
    }

    public void setRectWidth(int rectWidth) {
        this.rectWidth = rectWidth;
    }

    public void setRegularUrl(String regularUrl) {
        this.regularUrl = regularUrl;
    }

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

    public void setSquareWidth(int squareWidth) {
        this.squareWidth = squareWidth;
    }

    public void setTextFont(int textFont) {
        this.textFont = textFont;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTitleToshow(String titleToshow) {
        this.titleToshow = titleToshow;
    }

    /**
     * Stores into layer. It pairs with getTransparentLayer and is the only way shown here to
     * change layer outside a parcel.
     */
    public void setTransparentLayer(int layer) {
        this.layer = layer;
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

    @Override
    public int describeContents() {
        // Zero means the flattened data contains no special objects such as file descriptors. All
        // fields here are strings and primitives.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // regularUrl goes first, ahead of smallUrl, and the cli and square variants are also
        // interleaved differently from their declarations. The constructor follows this sequence,
        // not the declaration order.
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
        // The three element codes are written as ints in the middle of the string run; the
        // constructor reads ints at these same three positions.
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
        // The lone int between eleCombo and titleToshow; the constructor reads it with readInt at
        // the same point.
        dest.writeInt(isUserpicBg);
        dest.writeString(titleToshow);
        dest.writeString(catLanding);
        dest.writeString(moduleLanding);
        dest.writeString(catUrl);
        dest.writeString(catNm);
        dest.writeString(eleTagNm);
        dest.writeString(ele_stat);

        // The second block starts here, with fields that have no JSON keys. It mirrors the
        // constructor's reads from mixedSizeImageType through align.
        dest.writeInt(mixedSizeImageType);
        dest.writeInt(fontName);
        dest.writeInt(fontColor);
        dest.writeInt(randomQuoteBgColor);
        dest.writeInt(layer);
        dest.writeInt(rectWidth);
        dest.writeInt(squareWidth);
        dest.writeInt(coverWidth);
        // Floats are written with writeFloat to match the constructor's readFloat calls, in the
        // order textSize, x, y, rotation, scale.
        dest.writeFloat(textSize);
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(rotation);
        dest.writeFloat(scale);
        dest.writeString(color);
        // A boolean becomes 1 or 0 in one byte, and the constructor turns any nonzero byte back
        // into true.
        dest.writeByte((byte) (bold ? 1 : 0));
        dest.writeInt(textFont);
        dest.writeInt(mode);
        // align is the last value written, and it must stay the last value read in the
        // constructor.
        dest.writeInt(align);
    }
}
