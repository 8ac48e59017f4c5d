/*
 * Describes one item of a collection page as Gson fills it. Fields with @SerializedName bind to
 * snake_case JSON keys such as ele_type or cat_nm. The unannotated fields hold layout values:
 * widths, font and colour codes, edge coordinates for rect, square and cover views and images, and
 * show flags for banner, header and native ad. Every accessor reads or writes one field directly,
 * with no checks or derived values. With no declared constructor, Gson uses the implicit
 * no-argument one, and fields missing from the JSON keep Java defaults: null for String and
 * Integer, 0 for int and float, false for boolean.
 */
package com.privinia.model.collection_model_v3;

import com.google.gson.annotations.SerializedName;

public class CollectionV3 {
    @SerializedName("regular_url")
    private String regularUrl;
    /**
     * eleSrc, eleType and elementSubType are boxed Integer, unlike the int fields. For
     * {"ele_type": 3}, eleType is 3 while eleSrc stays null, and assigning getEleSrc() to an int
     * then throws NullPointerException, so callers must check for null before unboxing.
     */
    @SerializedName("ele_src")
    private Integer eleSrc;
    @SerializedName("quote_content")
    private String quoteContent;
    /**
     * elementUniqueId has a getter but no setter in this class, so outside code gets its value
     * only from deserialization. Gson writes the field by reflection and does not need a setter.
     */
    @SerializedName("element_unique_id")
    private String elementUniqueId;
    @SerializedName("ele_type")
    private Integer eleType;
    @SerializedName("small_url")
    private String smallUrl;
    @SerializedName("language_url")
    private String languageUrl;

    @SerializedName("download_link")
    private String downloadLink;
    @SerializedName("photo_id")
    private String photoId;

    @SerializedName("cli_hori_regular_url")
    private String cliHoriRegularUrl;

    @SerializedName("element_property")
    private String elementProperty;
    @SerializedName("cat_url")
    private String catUrl;

    @SerializedName("title_toshow")
    private String titleToshow;
    @SerializedName("cli_regular_url")
    private String cliRegularUrl;
    @SerializedName("cli_square_small_url")
    private String cliSquareSmallUrl;
    @SerializedName("square_regular_url")
    private String squareRegularUrl;
    @SerializedName("user_nm")
    private String userNm;
    @SerializedName("hori_small_url")
    private String horiSmallUrl;
    @SerializedName("hori_regular_url")
    private String horiRegularUrl;
    @SerializedName("cli_hori_small_url")
    private String cliHoriSmallUrl;
    @SerializedName("square_small_url")
    private String squareSmallUrl;
    @SerializedName("cli_small_url")
    private String cliSmallUrl;
    @SerializedName("cli_square_regular_url")
    private String cliSquareRegularUrl;
    /**
     * isUserpicBg is a primitive int, so an absent is_userpic_bg key and an explicit 0 read the
     * same.
     */
    @SerializedName("is_userpic_bg")
    private int isUserpicBg;
    @SerializedName("cat_nm")
    private String catNM;

    @SerializedName("user_url")
    private String userUrl;

    @SerializedName("book_slug_url")
    private String bookSlugUrl;
    @SerializedName("links")
    private String links;

    @SerializedName("element_sub_type")
    private Integer elementSubType;
    @SerializedName("author_name")
    private String authorName;

    @SerializedName("author_slug_url")
    private String authorSlugUrl;
    @SerializedName("module_landing")
    private String moduleLanding;
    @SerializedName("cat_landing")
    private String catLanding;



    private int rectWidth, squareWidth;

    /**
     * fontName holds an int code rather than text; this class does not define what the codes mean.
     */
    private int fontName;

    /**
     * The accessor names keep the underscore of header_type, and under default Gson naming the
     * matching JSON key is also header_type.
     */
    public int getHeader_type() {
        return header_type;
    }

    public void setHeader_type(int header_type) {
        this.header_type = header_type;
    }

    private int header_type;
    private int fontColor;

    public int getRectWidth() {
        return rectWidth;
    }

    public void setRectWidth(int rectWidth) {
        this.rectWidth = rectWidth;
    }

    public int getSquareWidth() {
        return squareWidth;
    }

    public void setSquareWidth(int squareWidth) {
        this.squareWidth = squareWidth;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(int coverWidth) {
        this.coverWidth = coverWidth;
    }

    /**
     * coverWidth is declared below its accessors; field order in the class body affects neither
     * access nor Gson binding.
     */
    private int coverWidth;

    public int getMixedSizeImageType() {
        return mixedSizeImageType;
    }

    public void setMixedSizeImageType(int mixedSizeImageType) {
        this.mixedSizeImageType = mixedSizeImageType;
    }

    /**
     * mixedSizeImageType is a plain int that defaults to 0; no allowed values are checked here.
     */
    private int mixedSizeImageType;

    /**
     * Each group of four floats (rectView, coverView, squareView, imageRect, imageSquare,
     * imageCover) stores left, right, top and bottom separately. The setters accept any value, so
     * keeping left ≤ right and top ≤ bottom is up to the caller, and a group never set reads as
     * all 0f.
     */
    private float rectViewLeft,rectViewRight,rectViewTop,rectViewBottom;

    public float getCoverViewLeft() {
        return coverViewLeft;
    }

    public void setCoverViewLeft(float coverViewLeft) {
        this.coverViewLeft = coverViewLeft;
    }

    public float getCoverViewRight() {
        return coverViewRight;
    }

    public void setCoverViewRight(float coverViewRight) {
        this.coverViewRight = coverViewRight;
    }

    public float getCoverViewTop() {
        return coverViewTop;
    }

    public void setCoverViewTop(float coverViewTop) {
        this.coverViewTop = coverViewTop;
    }

    public float getCoverViewBottom() {
        return coverViewBottom;
    }

    public void setCoverViewBottom(float coverViewBottom) {
        this.coverViewBottom = coverViewBottom;
    }

    /**
     * Like coverWidth, the coverView edges are declared after their accessors and default to 0f.
     */
    private float coverViewLeft,coverViewRight,coverViewTop,coverViewBottom;

    public boolean isShowBanner() {
        return showBanner;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    /**
     * All three show flags default to false. They read true only after the matching setter is
     * called, or when a JSON key named showBanner, showHeader or showNativeAd carries true.
     */
    private boolean showBanner;
    private boolean showNativeAd;

    private boolean showHeader;

    public boolean isShowHeader() {
        return showHeader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public boolean isShowNativeAd() {
        return showNativeAd;
    }

    public void setShowNativeAd(boolean showNativeAd) {
        this.showNativeAd = showNativeAd;
    }

    public float getRectViewLeft() {
        return rectViewLeft;
    }

    public void setRectViewLeft(float rectViewLeft) {
        this.rectViewLeft = rectViewLeft;
    }

    public float getRectViewRight() {
        return rectViewRight;
    }

    public void setRectViewRight(float rectViewRight) {
        this.rectViewRight = rectViewRight;
    }

    public float getRectViewTop() {
        return rectViewTop;
    }

    public void setRectViewTop(float rectViewTop) {
        this.rectViewTop = rectViewTop;
    }

    public float getRectViewBottom() {
        return rectViewBottom;
    }

    public void setRectViewBottom(float rectViewBottom) {
        this.rectViewBottom = rectViewBottom;
    }

    public float getSquareViewLeft() {
        return squareViewLeft;
    }

    public void setSquareViewLeft(float squareViewLeft) {
        this.squareViewLeft = squareViewLeft;
    }

    public float getSquareViewRight() {
        return squareViewRight;
    }

    public void setSquareViewRight(float squareViewRight) {
        this.squareViewRight = squareViewRight;
    }

    public float getSquareViewTop() {
        return squareViewTop;
    }

    public void setSquareViewTop(float squareViewTop) {
        this.squareViewTop = squareViewTop;
    }

    public float getSquareViewBottom() {
        return squareViewBottom;
    }

    public void setSquareViewBottom(float squareViewBottom) {
        this.squareViewBottom = squareViewBottom;
    }

    /**
     * The squareView edges use the same left, right, top, bottom layout as rectView and coverView.
     */
    private float squareViewLeft,squareViewRight,squareViewTop,squareViewBottom;

    public float getImageRectLeft() {
        return imageRectLeft;
    }

    public void setImageRectLeft(float imageRectLeft) {
        this.imageRectLeft = imageRectLeft;
    }

    public float getImageRectRight() {
        return imageRectRight;
    }

    public void setImageRectRight(float imageRectRight) {
        this.imageRectRight = imageRectRight;
    }

    public float getImageRectTop() {
        return imageRectTop;
    }

    public void setImageRectTop(float imageRectTop) {
        this.imageRectTop = imageRectTop;
    }

    public float getImageRectBottom() {
        return imageRectBottom;
    }

    public void setImageRectBottom(float imageRectBottom) {
        this.imageRectBottom = imageRectBottom;
    }

    public float getImageSquareLeft() {
        return imageSquareLeft;
    }

    public void setImageSquareLeft(float imageSquareLeft) {
        this.imageSquareLeft = imageSquareLeft;
    }

    public float getImageSquareRight() {
        return imageSquareRight;
    }

    public void setImageSquareRight(float imageSquareRight) {
        this.imageSquareRight = imageSquareRight;
    }

    public float getImageSquareTop() {
        return imageSquareTop;
    }

    public void setImageSquareTop(float imageSquareTop) {
        this.imageSquareTop = imageSquareTop;
    }

    public float getImageSquareBottom() {
        return imageSquareBottom;
    }

    public void setImageSquareBottom(float imageSquareBottom) {
        this.imageSquareBottom = imageSquareBottom;
    }

    /**
     * The imageRect and imageSquare edges are separate fields from the rectView and squareView
     * groups, so setting one group leaves the other unchanged.
     */
    private float imageRectLeft,imageRectRight,imageRectTop,imageRectBottom;

    private float imageSquareLeft,imageSquareRight,imageSquareTop,imageSquareBottom;


    public float getImageCoverLeft() {
        return imageCoverLeft;
    }

    public void setImageCoverLeft(float imageCoverLeft) {
        this.imageCoverLeft = imageCoverLeft;
    }

    public float getImageCoverRight() {
        return imageCoverRight;
    }

    public void setImageCoverRight(float imageCoverRight) {
        this.imageCoverRight = imageCoverRight;
    }

    public float getImageCoverTop() {
        return imageCoverTop;
    }

    public void setImageCoverTop(float imageCoverTop) {
        this.imageCoverTop = imageCoverTop;
    }

    public float getImageCoverBottom() {
        return imageCoverBottom;
    }

    public void setImageCoverBottom(float imageCoverBottom) {
        this.imageCoverBottom = imageCoverBottom;
    }

    /**
     * imageCover completes the image groups; with coverView and coverWidth, it forms the cover set
     * of layout values.
     */
    private float imageCoverLeft,imageCoverRight,imageCoverTop,imageCoverBottom;

    /**
     * fontColor is returned exactly as stored; no colour format conversion happens here.
     */
    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }


    public int getFontName() {
        return fontName;
    }

    public void setFontName(int fontName) {
        this.fontName = fontName;
    }


    /**
     * Like every String getter here, this returns null when its key was absent, because no field
     * has an initializer.
     */
    public String getRegularUrl() {
        return regularUrl;
    }

    public void setRegularUrl(String regularUrl) {
        this.regularUrl = regularUrl;
    }

    /**
     * May return null when ele_src was absent, since the field is an Integer.
     */
    public Integer getEleSrc() {
        return eleSrc;
    }

    public void setEleSrc(Integer eleSrc) {
        this.eleSrc = eleSrc;
    }

    public String getQuoteContent() {
        return quoteContent;
    }

    public void setQuoteContent(String quoteContent) {
        this.quoteContent = quoteContent;
    }

    public String getElementUniqueId() {
        return elementUniqueId;
    }

    /**
     * Returns null, not 0, when ele_type was missing or null in the JSON.
     */
    public Integer getEleType() {
        return eleType;
    }

    public void setEleType(Integer eleType) {
        this.eleType = eleType;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public String getLanguageUrl() {
        return languageUrl;
    }

    public void setLanguageUrl(String languageUrl) {
        this.languageUrl = languageUrl;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getCliHoriRegularUrl() {
        return cliHoriRegularUrl;
    }

    public void setCliHoriRegularUrl(String cliHoriRegularUrl) {
        this.cliHoriRegularUrl = cliHoriRegularUrl;
    }

    public String getElementProperty() {
        return elementProperty;
    }

    public void setElementProperty(String elementProperty) {
        this.elementProperty = elementProperty;
    }

    /**
     * This item-level cat_url is separate from the cat_url field in CollectionResponseV3; both use
     * the same key name at different levels of the JSON.
     */
    public String getCatUrl() {
        return catUrl;
    }

    public void setCatUrl(String catUrl) {
        this.catUrl = catUrl;
    }

    public String getTitleToshow() {
        return titleToshow;
    }

    public void setTitleToshow(String titleToshow) {
        this.titleToshow = titleToshow;
    }

    public String getCliRegularUrl() {
        return cliRegularUrl;
    }

    public void setCliRegularUrl(String cliRegularUrl) {
        this.cliRegularUrl = cliRegularUrl;
    }

    public String getCliSquareSmallUrl() {
        return cliSquareSmallUrl;
    }

    public void setCliSquareSmallUrl(String cliSquareSmallUrl) {
        this.cliSquareSmallUrl = cliSquareSmallUrl;
    }

    public String getSquareRegularUrl() {
        return squareRegularUrl;
    }

    public void setSquareRegularUrl(String squareRegularUrl) {
        this.squareRegularUrl = squareRegularUrl;
    }

    public String getUserNm() {
        return userNm;
    }

    public void setUserNm(String userNm) {
        this.userNm = userNm;
    }

    public String getHoriSmallUrl() {
        return horiSmallUrl;
    }

    public void setHoriSmallUrl(String horiSmallUrl) {
        this.horiSmallUrl = horiSmallUrl;
    }

    public String getHoriRegularUrl() {
        return horiRegularUrl;
    }

    public void setHoriRegularUrl(String horiRegularUrl) {
        this.horiRegularUrl = horiRegularUrl;
    }

    public String getCliHoriSmallUrl() {
        return cliHoriSmallUrl;
    }

    public void setCliHoriSmallUrl(String cliHoriSmallUrl) {
        this.cliHoriSmallUrl = cliHoriSmallUrl;
    }

    public String getSquareSmallUrl() {
        return squareSmallUrl;
    }

    public void setSquareSmallUrl(String squareSmallUrl) {
        this.squareSmallUrl = squareSmallUrl;
    }

    public String getCliSmallUrl() {
        return cliSmallUrl;
    }

    public void setCliSmallUrl(String cliSmallUrl) {
        this.cliSmallUrl = cliSmallUrl;
    }

    public String getCliSquareRegularUrl() {
        return cliSquareRegularUrl;
    }

    public void setCliSquareRegularUrl(String cliSquareRegularUrl) {
        this.cliSquareRegularUrl = cliSquareRegularUrl;
    }

    public int getIsUserpicBg() {
        return isUserpicBg;
    }

    public void setIsUserpicBg(int isUserpicBg) {
        this.isUserpicBg = isUserpicBg;
    }

    public String getCatNM() {
        return catNM;
    }

    public void setCatNM(String catNM) {
        this.catNM = catNM;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    public String getBookSlugUrl() {
        return bookSlugUrl;
    }

    public void setBookSlugUrl(String bookSlugUrl) {
        this.bookSlugUrl = bookSlugUrl;
    }

    /**
     * links is a single String, not a list; any structure inside it is not parsed here.
     */
    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    /**
     * Like getEleType, this returns null when element_sub_type was absent or null.
     */
    public Integer getElementSubType() {
        return elementSubType;
    }

    public void setElementSubType(Integer elementSubType) {
        this.elementSubType = elementSubType;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorSlugUrl() {
        return authorSlugUrl;
    }

    public void setAuthorSlugUrl(String authorSlugUrl) {
        this.authorSlugUrl = authorSlugUrl;
    }

    public String getModuleLanding() {
        return moduleLanding;
    }

    public void setModuleLanding(String moduleLanding) {
        this.moduleLanding = moduleLanding;
    }

    public String getCatLanding() {
        return catLanding;
    }

    public void setCatLanding(String catLanding) {
        this.catLanding = catLanding;
    }

    /**
     * The accessor name differs from its field: getTransparentLayer and setTransparentLayer wrap
     * layer. Under default Gson naming, a JSON key "layer" fills the field, while
     * "transparentLayer" does not.
     */
    public int getTransparentLayer() {
        return layer;
    }

    public void setTransparentLayer(int layer) {
        this.layer = layer;
    }

    /**
     * layer defaults to 0 when neither the JSON nor setTransparentLayer supplies a value.
     */
    private int layer;
}
