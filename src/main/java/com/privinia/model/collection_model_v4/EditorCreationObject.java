/*
 * Holds everything recorded about one editor element as a single mutable set of fields: edge
 * coordinates and value arrays for the cover, rect and square layouts, image URLs at several
 * sizes, Android bitmaps, text views, and descriptive strings and ints. It has no logic of its
 * own. Each setter stores its argument unchanged and each getter returns the stored value or
 * reference, so callers can fill an instance in any order and read it back later. Fields never set
 * keep Java defaults (0, 0f, false, null), except the three sticker URL strings, which start as
 * empty strings. No field is derived from another, so calling one setter never updates a related
 * field.
 */
package com.privinia.model.collection_model_v4;

import android.graphics.Bitmap;

import com.privinia.model.collection_model.CutoutValues;
import com.privinia.utils.CustomTextView;

import java.util.ArrayList;

/**
 * Has no declared constructor, so the implicit no-argument one is the only way to create it. It
 * implements no Parcelable or Serializable interface, so instances holding bitmaps and views are
 * passed around in memory as they are.
 */
public class EditorCreationObject {

    /**
     * Four edge values for the cover layout, stored independently; nothing here checks that top is
     * above bottom or left is left of right.
     */
    private float coverViewTop, coverViewLeft, coverViewBottom, coverViewRight;
    /**
     * Array for the cover layout, kept by reference with no length rule; a caller writing into the
     * array later also changes what getCoverValues returns.
     */
    private float[] coverValues;
    /**
     * Image edges for the cover layout, separate from the coverView edges above; setting one group
     * never changes the other.
     */
    private float imageCoverTop, imageCoverLeft, imageCoverRight, imageCoverBottom;
    /**
     * Paired with x further down; both default to 0f until setY and setX are called.
     */
    private float y;
    /**
     * Plain int with no range check; an unset instance reads 0, which is indistinguishable here
     * from an explicit 0.
     */
    private int eleType;
    /**
     * Image edges for the rect layout, the counterpart of imageCover and imageSquare; each of the
     * four is set on its own.
     */
    private float imageRectTop, imageRectLeft, imageRectRight, imageRectBottom;
    /**
     * Image edges for the square layout; like the other edge groups, they are independent floats
     * with no ordering enforced.
     */
    private float imageSquareTop, imageSquareLeft, imageSquareRight, imageSquareBottom;
    /**
     * Defaults to false, so an instance that never calls setUseOriginal reports false from
     * isUseOriginal.
     */
    private boolean useOriginal;
    /**
     * Held as an int rather than a boolean despite its name, so any int value is kept as given and
     * no mapping to true or false happens here.
     */
    private int isUserpicBg;
    /**
     * Widths for each layout are stored separately from width and height, and nothing keeps them
     * consistent with each other.
     */
    private int rectWidth;
    private int squareWidth;
    private int coverWidth;
    private String url;
    private String cliSmallUrl, cliRegularUrl, horiSmallUrl, horiRegularUrl;
    private String cliHoriSmallUrl, cliHoriRegularUrl, squareSmallUrl, squareRegularUrl;
    private String cliSquareSmallUrl, cliSquareRegularUrl;
    /**
     * These URLs start null; unlike the sticker URLs below, reading them before they are set gives
     * null, not an empty string.
     */
    private String smallUrl, regularUrl, lightFrameUrl, lightFrameSquareUrl, lightFrameCoverUrl, shapeBackgroundUrl;
    /**
     * Both are opaque strings here; templateJson is kept as given and is neither parsed nor
     * validated by this class.
     */
    private String dimensionRatio, templateJson;
    /**
     * Bitmaps are held by reference only; this class never copies, recycles or releases them, so
     * whoever sets them decides their lifetime.
     */
    private Bitmap inputBitmap, outputBitmap;
    private Bitmap elementBitmap;
    private Bitmap cutoutBitmap;
    /**
     * Int with no range check, 0 until set.
     */
    private int mixedSizeImageType;
    private String elementUniqueId;
    /**
     * Descriptive strings with no format checks; each is null until its setter is called.
     */
    private String photoId, titleToshow, catUrl, catLanding, moduleUrl, moduleLanding, userUrl, userNm, related_cat_url,
            authorName, authorSlugUrl, bookName, bookSlugUrl, quoteContent, languageUrl;
    /**
     * Stored as raw strings; any structure inside them is left to the callers that read them.
     */
    private String eleCombo, elementProperty;
    /**
     * Three independent ints, each 0 by default.
     */
    private int eleSrc, layer, module;
    /**
     * Arrays kept by reference, as with coverValues; no length is enforced.
     */
    private float[] rectValues, squareValues;
    /**
     * View edges for the rect and square layouts, alongside coverView* above; all eight are
     * separate floats with no ordering checks.
     */
    private float rectViewTop, rectViewLeft, rectViewBottom, rectViewRight, squareViewTop, squareViewLeft, squareViewBottom, squareViewRight;
    /**
     * General size of the element, separate from rectWidth, squareWidth and coverWidth.
     */
    private int width, height;
    private float quoteSize;
    /**
     * fontName is an int, not a string, so it is stored and returned as a number.
     */
    private int fontColor, fontName, frameSubType, elementSubType;

    /**
     * All default to false. isResult is read through isResult() and written through setResult,
     * whose differently named parameter lets it assign without this.
     */
    private boolean sticker, cutout, faceDetected, faceCrop, isResult;
    private float x;
    /**
     * Plain float, 0f until set; no lower or upper bound is applied.
     */
    private float minScale;
    /**
     * Both lists use the CutoutValues element type and are stored by reference, so adding to a
     * list after handing it in changes what the getter returns.
     */
    private ArrayList<CutoutValues> cutoutImages, stickerImages;
    /**
     * Holds view objects directly; the list reference is kept as given and may be null.
     */
    private ArrayList<CustomTextView> text;

    /**
     * The three sticker URLs start as "" so their getters return an empty string before any setter
     * runs, while downloadLink and links on the same line have no initializer and start null. For
     * example, on a new instance getStickerUrl() returns "" but getDownloadLink() returns null.
     */
    private String stickerUrl = "", stickerSquareUrl = "", stickerCoverUrl = "", downloadLink, links;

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
     * Returns the internal array itself, not a copy, so callers must not modify it unless they
     * mean to change this object's state.
     */
    public float[] getCoverValues() {
        return coverValues;
    }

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

    public int getCoverWidth() {
        return coverWidth;
    }

    /**
     * Returns the stored Bitmap reference, null if setCutoutBitmap was never called.
     */
    public Bitmap getCutoutBitmap() {
        return cutoutBitmap;
    }

    /**
     * Returns the same list instance that was set, or null if none was.
     */
    public ArrayList<CutoutValues> getCutoutImages() {
        return cutoutImages;
    }

    public String getDimensionRatio() {
        return dimensionRatio;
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

    public int getEleType() {
        return eleType;
    }

    public Bitmap getElementBitmap() {
        return elementBitmap;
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

    public int getFrameSubType() {
        return frameSubType;
    }

    public int getHeight() {
        return height;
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

    public Bitmap getInputBitmap() {
        return inputBitmap;
    }

    /**
     * Returns the raw int as stored, with no conversion to a boolean.
     */
    public int getIsUserpicBg() {
        return isUserpicBg;
    }
    public String getLanguageUrl() {
        return languageUrl;
    }
    public int getLayer() {
        return layer;
    }

    public String getLightFrameCoverUrl() {
        return lightFrameCoverUrl;
    }

    public String getLightFrameSquareUrl() {
        return lightFrameSquareUrl;
    }

    public String getLightFrameUrl() {
        return lightFrameUrl;
    }

    public String getLinks() {
        return links;
    }

    public float getMinScale() {
        return minScale;
    }

    public int getMixedSizeImageType() {
        return mixedSizeImageType;
    }

    public int getModule() {
        return module;
    }

    public String getModuleLanding() {
        return moduleLanding;
    }

    public String getModuleUrl() {
        return moduleUrl;
    }

    public Bitmap getOutputBitmap() {
        return outputBitmap;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getQuoteContent() {
        return quoteContent;
    }

    public float getQuoteSize() {
        return quoteSize;
    }

    /**
     * Same reference as passed to setRectValues; null until set.
     */
    public float[] getRectValues() {
        return rectValues;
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

    public String getRelated_cat_url() {
        return related_cat_url;
    }

    public String getShapeBackgroundUrl() {
        return shapeBackgroundUrl;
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

    /**
     * Same reference as passed to setSquareValues; null until set.
     */
    public float[] getSquareValues() {
        return squareValues;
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

    public String getStickerCoverUrl() {
        return stickerCoverUrl;
    }

    /**
     * Returns the stored list itself, null when none was set.
     */
    public ArrayList<CutoutValues> getStickerImages() {
        return stickerImages;
    }

    public String getStickerSquareUrl() {
        return stickerSquareUrl;
    }

    /**
     * Returns "" rather than null if setStickerUrl was never called, because of the field
     * initializer; passing null to the setter makes this return null.
     */
    public String getStickerUrl() {
        return stickerUrl;
    }

    public String getTemplateJson() {
        return templateJson;
    }

    /**
     * Returns the stored view list as is; null until setText runs.
     */
    public ArrayList<CustomTextView> getText() {
        return text;
    }

    public String getTitleToshow() {
        return titleToshow;
    }

    public String getUrl() {
        return url;
    }

    public String getUserNm() {
        return userNm;
    }

    public String getUserUrl() {
        return userUrl;
    }

    /**
     * Reads the values field, which is declared among the setters further down; Java field order
     * does not affect this.
     */
    public float[] getValues() {
        return values;
    }

    public int getWidth() {
        return width;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public boolean isCutout() {
        return cutout;
    }

    public boolean isFaceCrop() {
        return faceCrop;
    }

    public boolean isFaceDetected() {
        return faceDetected;
    }


    /**
     * Reads the isResult field, which setResult writes.
     */
    public boolean isResult() {
        return isResult;
    }

    public boolean isSticker() {
        return sticker;
    }

    public boolean isUseOriginal() {
        return useOriginal;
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
     * Stores the reference, not a copy; null is accepted and later returned by getCoverValues.
     */
    public void setCoverValues(float[] coverValues) {
        this.coverValues = coverValues;
    }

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

    public void setCutout(boolean cutout) {
        this.cutout = cutout;
    }

    /**
     * Replaces the reference without touching any earlier bitmap, which stays valid wherever else
     * it is held.
     */
    public void setCutoutBitmap(Bitmap cutoutBitmap) {
        this.cutoutBitmap = cutoutBitmap;
    }

    /**
     * Stores the list reference; passing null clears it and getCutoutImages then returns null.
     */
    public void setCutoutImages(ArrayList<CutoutValues> cutoutImages) {
        this.cutoutImages = cutoutImages;
    }

    public void setDimensionRatio(String dimensionRatio) {
        this.dimensionRatio = dimensionRatio;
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

    public void setEleType(int eleType) {
        this.eleType = eleType;
    }

    public void setElementBitmap(Bitmap elementBitmap) {
        this.elementBitmap = elementBitmap;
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

    /**
     * Backs getValues and setValues; it defaults to null and has no length rule.
     */
    private float[] values;

    public void setFaceCrop(boolean faceCrop) {
        this.faceCrop = faceCrop;
    }

    public void setFaceDetected(boolean faceDetected) {
        this.faceDetected = faceDetected;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }


    public void setFontName(int fontName) {
        this.fontName = fontName;
    }

    public void setFrameSubType(int frameSubType) {
        this.frameSubType = frameSubType;
    }

    public void setHeight(int height) {
        this.height = height;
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

    public void setInputBitmap(Bitmap inputBitmap) {
        this.inputBitmap = inputBitmap;
    }

    public void setIsUserpicBg(int isUserpicBg) {
        this.isUserpicBg = isUserpicBg;
    }
    public void setLanguageUrl(String languageUrl) {
        this.languageUrl = languageUrl;
    }
    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setLightFrameCoverUrl(String lightFrameCoverUrl) {
        this.lightFrameCoverUrl = lightFrameCoverUrl;
    }

    public void setLightFrameSquareUrl(String lightFrameSquareUrl) {
        this.lightFrameSquareUrl = lightFrameSquareUrl;
    }

    public void setLightFrameUrl(String lightFrameUrl) {
        this.lightFrameUrl = lightFrameUrl;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setMixedSizeImageType(int mixedSizeImageType) {
        this.mixedSizeImageType = mixedSizeImageType;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public void setModuleLanding(String moduleLanding) {
        this.moduleLanding = moduleLanding;
    }

    public void setModuleUrl(String moduleUrl) {
        this.moduleUrl = moduleUrl;
    }

    public void setOutputBitmap(Bitmap outputBitmap) {
        this.outputBitmap = outputBitmap;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setQuoteContent(String quoteContent) {
        this.quoteContent = quoteContent;
    }

    public void setQuoteSize(float quoteSize) {
        this.quoteSize = quoteSize;
    }

    public void setRectValues(float[] rectValues) {
        this.rectValues = rectValues;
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

    public void setRelated_cat_url(String related_cat_url) {
        this.related_cat_url = related_cat_url;
    }


    /**
     * The parameter is named result, so the plain assignment targets the isResult field without
     * needing this.
     */
    public void setResult(boolean result) {
        isResult = result;
    }

    public void setShapeBackgroundUrl(String shapeBackgroundUrl) {
        this.shapeBackgroundUrl = shapeBackgroundUrl;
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

    public void setSquareValues(float[] squareValues) {
        this.squareValues = squareValues;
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

    public void setSticker(boolean sticker) {
        this.sticker = sticker;
    }

    public void setStickerCoverUrl(String stickerCoverUrl) {
        this.stickerCoverUrl = stickerCoverUrl;
    }

    /**
     * Stores the list reference as given, with no copy and no null check.
     */
    public void setStickerImages(ArrayList<CutoutValues> stickerImages) {
        this.stickerImages = stickerImages;
    }

    public void setStickerSquareUrl(String stickerSquareUrl) {
        this.stickerSquareUrl = stickerSquareUrl;
    }

    /**
     * Accepts null, which replaces the "" default so getStickerUrl returns null afterwards.
     */
    public void setStickerUrl(String stickerUrl) {
        this.stickerUrl = stickerUrl;
    }

    public void setTemplateJson(String templateJson) {
        this.templateJson = templateJson;
    }

    /**
     * Keeps the caller's list of views by reference.
     */
    public void setText(ArrayList<CustomTextView> text) {
        this.text = text;
    }

    public void setTitleToshow(String titleToshow) {
        this.titleToshow = titleToshow;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUseOriginal(boolean useOriginal) {
        this.useOriginal = useOriginal;
    }

    public void setUserNm(String userNm) {
        this.userNm = userNm;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    /**
     * Stores the reference; a null argument makes getValues return null.
     */
    public void setValues(float[] values) {
        this.values = values;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Paired with setY; each coordinate is set independently.
     */
    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
