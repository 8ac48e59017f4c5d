/*
 * Holds one page of content results (backgrounds, frames, stickers, photos, text, paging cursors
 * and UI flags), filled by Gson through the @SerializedName keys and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor form a pair that must stay
 * in step: each value is read back in the exact order and with the matching type it was written,
 * and the three lists carry a one-byte presence marker so null survives the trip. The copy
 * constructor and clone both give shallow copies, so nested objects and lists stay shared with the
 * source. Fields with no parcel write or read come back at their Java defaults after parcelling.
 */
package com.privinia.model.collection_model_v4;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Size;
import com.privinia.model.collection_model_v4.creation.Text;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A POJO model class of ResultDataV4.
 */
public class ResultDataV4 implements Parcelable, Cloneable {
    private boolean isCategoryBanner;
    private int gridImageSize;
    /**
     * Bound to the JSON key total_count. It is parcelled after gridImageSize, so the reader must
     * take these two ints in that same order.
     */
    @SerializedName("total_count")
    private int total_count;
    @SerializedName("is_event")
    private int isEvent;
    /**
     * Not written to or read from a Parcel, so an instance rebuilt by CREATOR has this list null.
     */
    @SerializedName("seed_cat")
    private List<Integer> seed_cat;

    public List<CatBannerData.CatBannerDataList> getCatBannerDataList() {
        return catBannerDataList;
    }

    public void setCatBannerDataList(List<CatBannerData.CatBannerDataList> catBannerDataList) {
        this.catBannerDataList = catBannerDataList;
    }

    /**
     * Public, so callers can bypass the accessors. It is neither parcelled nor given a JSON key,
     * so it has to be set after deserialization.
     */
    public List<CatBannerData.CatBannerDataList> catBannerDataList;

    public boolean isWowfiePosted() {
        return isWowfiePosted;
    }

    public void setWowfiePosted(boolean wowfiePosted) {
        isWowfiePosted = wowfiePosted;
    }

    /**
     * Starts false here and is reset to false in both the no-arg and Parcel constructors. The
     * Parcel constructor then overwrites it from the last byte of the parcel.
     */
    @SerializedName("isWowfiePosted")
    private boolean isWowfiePosted = false;


    public boolean isRewardedAdShown() {
        return isRewardedAdShown;
    }

    public void setRewardedAdShown(boolean rewardedAdShown) {
        isRewardedAdShown = rewardedAdShown;
    }

    /**
     * Not included in the parcel. Its value survives the copy constructor and clone, but it is
     * always false after a Parcel round trip.
     */
    @SerializedName("isRewardedAdShown")
    private boolean isRewardedAdShown = false;
    /**
     * Has no JSON key. It crosses a Parcel through writeValue and readValue, so the object it
     * holds must itself be a type that Parcel.writeValue accepts.
     */
    private EditorGridExtraElement editorGridExtraElement;
    public boolean isShowOriginalCutout() {
        return showOriginalCutout;
    }

    public void setShowOriginalCutout(boolean showOriginalCutout) {
        this.showOriginalCutout = showOriginalCutout;
    }

    private boolean showOriginalCutout;

    public EditorGridExtraElement getEditorGridExtraElement() {
        return editorGridExtraElement;
    }

    public void setEditorGridExtraElement(EditorGridExtraElement editorGridExtraElement) {
        this.editorGridExtraElement = editorGridExtraElement;
    }

    /**
     * Returns the same static CREATOR instance on every call.
     */
    public static Parcelable.Creator<ResultDataV4> getCREATOR() {
        return CREATOR;
    }

    public boolean isCategoryBanner(){
        return isCategoryBanner;
    }


    /**
     * Shallow copy: every reference field, including the three lists, points at the same objects
     * as the source. Adding to copy.getPhotosList() therefore also changes in.getPhotosList().
     * Only the primitives and booleans are truly independent.
     */
    public ResultDataV4(ResultDataV4 in) {
        this.backgrounds = in.backgrounds;
        this.creationType = in.creationType;
        this.quotes = in.quotes;
        this.frames = in.frames;
        this.blend = in.blend;
        this.stickers = in.stickers;
        this.foreground = in.foreground;
        this.page = in.page;
        this.allPageNoSrc = in.allPageNoSrc;
        this.cursor = in.cursor;
        this.seed = in.seed;
        this.bgCatInfo = in.bgCatInfo;
        this.subEleCursor = in.subEleCursor;
        this.modUrl = in.modUrl;
        this.categoryUrl = in.categoryUrl;
        this.moduleInfo = in.moduleInfo;
        this.isEvent = in.isEvent;
        this.titleToshow = in.titleToshow;
        this.catLanding = in.catLanding;
        this.moduleLanding = in.moduleLanding;
        this.photosList = in.photosList;
        this.textList = in.textList;
        this.stickersList = in.stickersList;
        this.isWowfiePosted = in.isWowfiePosted;
        this.isRewardedAdShown = in.isRewardedAdShown;
        this.total_count = in.total_count;
        this.gridImageSize = in.gridImageSize;
        this.editorGridExtraElement = in.editorGridExtraElement;
        this.sizeElement = in.sizeElement;
        this.showOriginalCutout = in.showOriginalCutout;
        this.isCategoryBanner = in.isCategoryBanner;
        this.catBannerDataList = in.catBannerDataList;

    }

    /**
     * Gson uses an available no-arg constructor, so the field initialisers run first. When the
     * JSON omits photosList, textList or stickersList, those lists stay as empty ArrayLists rather
     * than null.
     */
    public ResultDataV4() {
        isWowfiePosted = false;
        isRewardedAdShown = false;
    }

    @SerializedName("foreground")
    private Foreground foreground;
    @SerializedName("all_pgno_src")
    private String allPageNoSrc = null;
    @SerializedName("bg_catinfo")
    private String bgCatInfo = null;
    @SerializedName("cat_landing")
    private String catLanding;
    @SerializedName("category_url")
    private String categoryUrl;
    @SerializedName("cursor")
    private String cursor = null;
    @SerializedName("creation_type")
    private int creationType;
    @SerializedName("backgrounds")
    private Backgrounds backgrounds;
    @SerializedName("frames")
    private Frames frames;
    @SerializedName("mod_url")
    private String modUrl;
    @SerializedName("module_info")
    private String moduleInfo;
    @SerializedName("module_landing")
    private String moduleLanding;
    @SerializedName("page")
    private int page;
    /**
     * Defaults to an empty list, but can still be null after a Parcel round trip that wrote the 0
     * marker, or after setPhotosList(null). Callers should check for null.
     */
    @SerializedName("photosList")
    private List<Photos> photosList = new ArrayList<>();
    @SerializedName("quotes")
    private Quotes quotes;
    @SerializedName("seed")
    private String seed;
    @SerializedName("sub_ele_cursor")
    private String subEleCursor = null;
    private Size sizeElement;
    @SerializedName("stickers")
    private Sticker stickers;
    @SerializedName("stickersList")
    private List<Sticker> stickersList = new ArrayList<>();
    @SerializedName("textList")
    private List<Text> textList = new ArrayList<>();
    @SerializedName("title_toshow")
    private String titleToshow;

    public String getAllPageNoSrc() {
        return this.allPageNoSrc;
    }

    public void setAllPageNoSrc(String allPageNoSrc) {
        this.allPageNoSrc = allPageNoSrc;
    }

    public Backgrounds getBackgrounds() {
        return this.backgrounds;
    }

    public void setBackgrounds(Backgrounds backgrounds) {
        this.backgrounds = backgrounds;
    }

    public String getBgCatInfo() {
        return this.bgCatInfo;
    }

    public void setBgCatInfo(String bgCatInfo) {
        this.bgCatInfo = bgCatInfo;
    }

    public Blend getBlend() {
        return this.blend;
    }

    @SerializedName("blend")
    private Blend blend;

    public void setBlend(Blend blend) {
        this.blend = blend;
    }

    public String getCatLanding() {
        return this.catLanding;
    }

    public String getCategoryUrl() {
        return this.categoryUrl;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public String getCursor() {
        return this.cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public int getCreationType() {
        return this.creationType;
    }

    public void setCreationType(int creationType) {
        this.creationType = creationType;
    }

    public Frames getFrames() {
        return this.frames;
    }

    public void setFrames(Frames frames) {
        this.frames = frames;
    }

    public String getModUrl() {
        return this.modUrl;
    }

    public void setModUrl(String modUrl) {
        this.modUrl = modUrl;
    }

    public String getModuleInfo() {
        return this.moduleInfo;
    }

    public void setModuleInfo(String moduleInfo) {
        this.moduleInfo = moduleInfo;
    }

    public String getModuleLanding() {
        return this.moduleLanding;
    }

    public void setModuleLanding(String moduleLanding) {
        this.moduleLanding = moduleLanding;
    }

    public int getPage() {
        return this.page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<Photos> getPhotosList() {
        return this.photosList;
    }

    public void setPhotosList(List<Photos> photosList) {
        this.photosList = photosList;
    }

    public Quotes getQuotes() {
        return this.quotes;
    }

    public void setQuotes(Quotes quotes) {
        this.quotes = quotes;
    }

    public String getSeed() {
        return this.seed;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }

    public List<Integer> getSeed_cat() {
        return this.seed_cat;
    }

    public void setSeed_cat(List<Integer> seed_cat) {
        this.seed_cat = seed_cat;
    }

    public String getSubEleCursor() {
        return this.subEleCursor;
    }

    public void setSubEleCursor(String subEleCursor) {
        this.subEleCursor = subEleCursor;
    }

    /**
     * Returns sizeElement. The accessor name and the field name differ, so a search for
     * getSizeElement finds nothing.
     */
    public Size getSize() {
        return this.sizeElement;
    }

    public void setSize(Size sizeElement) {
        this.sizeElement = sizeElement;
    }

    public Sticker getStickers() {
        return this.stickers;
    }

    public void setStickers(Sticker stickers) {
        this.stickers = stickers;
    }

    public List<Sticker> getStickersList() {
        return this.stickersList;
    }

    public void setStickersList(List<Sticker> stickersList) {
        this.stickersList = stickersList;
    }

    public List<Text> getTextList() {
        return this.textList;
    }

    public void setTextList(List<Text> textList) {
        this.textList = textList;
    }

    public String getTitleToshow() {
        return this.titleToshow;
    }

    public void setTitleToshow(String titleToshow) {
        this.titleToshow = titleToshow;
    }

    public int getTotal_count() {
        return this.total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public Foreground getForeground() {
        return this.foreground;
    }

    public int getGridImageSize() {
        return gridImageSize;
    }

    public int getIsEvent() {
        return this.isEvent;
    }

    public void setForeground(Foreground foreground) {
        this.foreground = foreground;
    }

    public void setGridImageSize(int gridImageSize) {
        this.gridImageSize = gridImageSize;
    }

    public void setIsEvent(int isEvent) {
        this.isEvent = isEvent;
    }

    public void setCategoryBanner(boolean isCategoryBanner) {
        this.isCategoryBanner = isCategoryBanner;
    }

    public void setCatLanding(String catLanding) {
        this.catLanding = catLanding;
    }

    /**
     * Object.clone copies every field by reference, which gives the same sharing as the copy
     * constructor. Unlike that constructor, it also carries over every field, seed_cat included.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order of writes is the wire format: backgrounds, creationType, quotes, frames, blend,
     * stickers, foreground, page, eight strings, isEvent, three optional lists, gridImageSize,
     * total_count, editorGridExtraElement, sizeElement, then two flag bytes. Any field added here
     * must be read at the same position in ResultDataV4(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the object, so a null reference round-trips as null
        // without a separate marker.
        dest.writeValue(this.backgrounds);
        dest.writeInt(this.creationType);
        dest.writeValue(this.quotes);
        dest.writeValue(this.frames);
        dest.writeValue(this.blend);
        dest.writeValue(this.stickers);
        dest.writeValue(this.foreground);
        dest.writeInt(this.page);
        dest.writeString(this.allPageNoSrc);
        dest.writeString(this.cursor);
        dest.writeString(this.seed);
        dest.writeString(this.bgCatInfo);
        dest.writeString(this.subEleCursor);
        dest.writeString(this.modUrl);
        dest.writeString(this.categoryUrl);
        dest.writeString(this.moduleInfo);
        dest.writeInt(this.isEvent);
        // A marker byte precedes each list: 0 means null and nothing follows, 1 means writeList
        // data follows. For example, a null textList with a non-null stickersList writes 0, then 1
        // followed by the list.
        if (photosList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(photosList);
        }
        if (textList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(textList);
        }
        if (stickersList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(stickersList);
        }
        dest.writeInt(gridImageSize);
        dest.writeInt(total_count);
        dest.writeValue(editorGridExtraElement);
        dest.writeValue(sizeElement);
        // Booleans are stored as one byte each, 1 for true and 0 for false. They are decoded in
        // the same order: showOriginalCutout, then isWowfiePosted.
        dest.writeByte((byte) (showOriginalCutout ? 1 : 0));
        dest.writeByte((byte) (isWowfiePosted ? 1 : 0));
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A shift by one field would
     * misread every later value, for example taking an int from string data.
     */
    public ResultDataV4(Parcel in) {
        isWowfiePosted = false;
        isRewardedAdShown = false;
        // Each readValue receives the class loader of the expected type so the parcelled object
        // can be rebuilt. The cast fails at runtime if the written value was of another type.
        this.backgrounds = (Backgrounds) in.readValue(Backgrounds.class.getClassLoader());
        this.creationType = in.readInt();
        this.quotes = (Quotes) in.readValue(Quotes.class.getClassLoader());
        this.frames = (Frames) in.readValue(Frames.class.getClassLoader());
        this.blend = (Blend) in.readValue(Blend.class.getClassLoader());
        this.stickers = (Sticker) in.readValue(Sticker.class.getClassLoader());
        this.foreground = (Foreground) in.readValue(Foreground.class.getClassLoader());
        this.page = in.readInt();
        this.allPageNoSrc = in.readString();
        this.cursor = in.readString();
        this.seed = in.readString();
        this.bgCatInfo = in.readString();
        this.subEleCursor = in.readString();
        this.modUrl = in.readString();
        this.categoryUrl = in.readString();
        this.moduleInfo = in.readString();
        this.isEvent = in.readInt();
        // Only the byte 0x01 means a list follows. Any other value sets the field to null and
        // consumes no list data.
        if (in.readByte() == 0x01) {
            // A fresh ArrayList is needed because readList appends into an existing list rather
            // than creating one.
            photosList = new ArrayList<Photos>();
            in.readList(photosList, Photos.class.getClassLoader());
        } else {
            photosList = null;
        }
        if (in.readByte() == 0x01) {
            textList = new ArrayList<Text>();
            in.readList(textList, Text.class.getClassLoader());
        } else {
            textList = null;
        }
        if (in.readByte() == 0x01) {
            stickersList = new ArrayList<Sticker>();
            in.readList(stickersList, Sticker.class.getClassLoader());
        } else {
            stickersList = null;
        }
        gridImageSize = in.readInt();
        total_count = in.readInt();
        editorGridExtraElement = (EditorGridExtraElement) in.readValue(EditorGridExtraElement.class.getClassLoader());
        sizeElement = (Size) in.readValue(Size.class.getClassLoader());
        // Any nonzero byte decodes as true, which matches the 1/0 written by writeToParcel.
        showOriginalCutout = in.readByte() != 0x00;
        isWowfiePosted = in.readByte() != 0x00;
    }

    /**
     * Android uses this factory to rebuild instances from a Parcel, and to size typed arrays when
     * unparcelling collections of ResultDataV4.
     */
    public static final Parcelable.Creator<ResultDataV4> CREATOR = new Parcelable.Creator<ResultDataV4>() {
        @Override
        public ResultDataV4 createFromParcel(Parcel in) {
            return new ResultDataV4(in);
        }

        @Override
        public ResultDataV4[] newArray(int size) {
            return new ResultDataV4[size];
        }
    };
}
