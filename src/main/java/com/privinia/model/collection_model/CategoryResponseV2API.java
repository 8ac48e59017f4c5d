/*
 * Carries two Gson-parsed lists of category groups, from grp_data and result_data, and moves them
 * across Android components as a Parcel. writeToParcel writes grpData and then resultData. The
 * Parcel constructor reads them back in that order, using CategoryGroup.CREATOR for each element.
 * CategoryGroup mixes fields mapped from JSON keys with client-side state for search,
 * notifications and landing position, and only part of that state goes into a parcel. Its
 * constructors fill only search-related fields and leave the rest for setters or Gson.
 */
package com.privinia.model.collection_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponseV2API implements Parcelable {

    /**
     * Both lists start null and stay null if their key is missing from the JSON. A null list is
     * parcelled as absent and comes back as null.
     */
    @SerializedName("grp_data")
    private List<CategoryResponseV2API.CategoryGroup> grpData = null;

    @SerializedName("result_data")
    private List<CategoryResponseV2API.CategoryGroup> resultData = null;

    public List<CategoryGroup> getGrpData() {
        return grpData;
    }

    public List<CategoryGroup> getResultData() {
        return resultData;
    }

    public void setGrpData(List<CategoryGroup> grpData) {
        this.grpData = grpData;
    }

    public void setResultData(List<CategoryGroup> resultData) {
        this.resultData = resultData;
    }

    /**
     * This order is part of the parcel format. Swapping these two writes without swapping the two
     * reads would load each group list into the other field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(grpData);
        dest.writeTypedList(resultData);
    }

    public CategoryResponseV2API() {
    }

    public CategoryResponseV2API(Parcel in) {
        this.grpData = in.createTypedArrayList(CategoryResponseV2API.CategoryGroup.CREATOR);
        this.resultData = in.createTypedArrayList(CategoryResponseV2API.CategoryGroup.CREATOR);
    }

    /**
     * Android finds this by the field name CREATOR when unparcelling, so the name and the public
     * static final modifiers must stay.
     */
    public static final Creator<CategoryResponseV2API> CREATOR = new Creator<CategoryResponseV2API>() {
        @Override
        public CategoryResponseV2API createFromParcel(Parcel source) {
            return new CategoryResponseV2API(source);
        }

        @Override
        public CategoryResponseV2API[] newArray(int size) {
            return new CategoryResponseV2API[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public static class CategoryGroup implements Parcelable {

        @SerializedName("category_name")
        private String categoryName;

        @SerializedName("category_group_name")
        private String categoryGroupName;

        @SerializedName("module_name")
        private String moduleName;

        @SerializedName("module_url")
        private String moduleUrl;

        @SerializedName("category_url")
        private String categoryUrl;

        @SerializedName("is_recent")
        private int isRecent;

        @SerializedName("trending_flag")
        private int trendingFlag;

        @SerializedName("color_flag")
        private int colorFlag;

        @SerializedName("category_bg")
        private String categoryBg;

        @SerializedName("category_icon")
        private String categoryIcon;

        @SerializedName("category_type")
        private int categoryType;

        @SerializedName("color_code")
        private String colorCode;

        @SerializedName("event_date")
        private String eventDate;

        @SerializedName("is_event")
        private int isEvent;

        @SerializedName("group_order")
        private int groupOrder;
        /**
         * Neither of these two fields has a JSON key of its own. Only moduleGroupCat is written to
         * a parcel, so landSubcatPosition is 0 in a copy rebuilt from one.
         */
        private int moduleGroupCat;
        private int landSubcatPosition;
        private boolean isFromNotification;

        private boolean isSearch;

        private String searchQuery;

        /**
         * writeToParcel writes none of these three flags, so a copy rebuilt from a parcel has all
         * three false.
         */
        private boolean isCategoryPresent;
        private boolean notifParentCat;
        public boolean isDesignCategory;

        public boolean isDesignCategory() {
            return isDesignCategory;
        }

        public boolean isCategoryPresent() {
            return isCategoryPresent;
        }

        public boolean isNotifParentCat() {
            return notifParentCat;
        }

        public void setNotifParentCat(boolean notifParentCat) {
            this.notifParentCat = notifParentCat;
        }

        public void setDesignCategory(boolean designCategory) {
            isDesignCategory = designCategory;
        }

        public void setCategoryPresent(boolean categoryPresent) {
            isCategoryPresent = categoryPresent;
        }

        public String getCategoryGroupName() {
            return categoryGroupName;
        }

        public void setCategoryGroupName(String categoryGroupName) {
            this.categoryGroupName = categoryGroupName;
        }

        public String getCategoryBg() {
            return categoryBg;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getCategoryType() {
            return categoryType;
        }

        public String getCategoryUrl() {
            return categoryUrl;
        }

        public String getColorCode() {
            return colorCode;
        }

        public int getIsRecent() {
            return isRecent;
        }

        public String getSearchQuery() {
            return searchQuery;
        }

        public int getTrendingFlag() {
            return trendingFlag;
        }

        public String getCategoryIcon() {
            return categoryIcon;
        }

        public int getColorFlag() {
            return colorFlag;
        }

        public void setCategoryIcon(String categoryIcon) {
            this.categoryIcon = categoryIcon;
        }

        public void setColorFlag(int colorFlag) {
            this.colorFlag = colorFlag;
        }

        public String getEventDate() {
            return eventDate;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        public int getGroupOrder() {
            return groupOrder;
        }

        public void setGroupOrder(int groupOrder) {
            this.groupOrder = groupOrder;
        }

        public int getIsEvent() {
            return isEvent;
        }

        public void setIsEvent(int isEvent) {
            this.isEvent = isEvent;
        }

        public int getModuleGroupCat() {
            return moduleGroupCat;
        }

        public void setModuleGroupCat(int moduleGroupCat) {
            this.moduleGroupCat = moduleGroupCat;
        }

        public String getModuleUrl() {
            return moduleUrl;
        }

        public void setModuleUrl(String moduleUrl) {
            this.moduleUrl = moduleUrl;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public int getLandSubcatPosition() {
            return landSubcatPosition;
        }

        public void setLandSubcatPosition(int landSubcatPosition) {
            this.landSubcatPosition = landSubcatPosition;
        }

        public boolean isFromNotification() {
            return isFromNotification;
        }

        public boolean isSearch() {
            return isSearch;
        }

        public void setCategoryBg(String categoryBg) {
            this.categoryBg = categoryBg;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        public void setCategoryUrl(String categoryUrl) {
            this.categoryUrl = categoryUrl;
        }

        public void setColorCode(String colorCode) {
            this.colorCode = colorCode;
        }

        public void setFromNotification(boolean fromNotification) {
            isFromNotification = fromNotification;
        }

        public void setIsRecent(int isRecent) {
            this.isRecent = isRecent;
        }

        public void setSearch(boolean search) {
            isSearch = search;
        }

        public void setSearchQuery(String searchQuery) {
            this.searchQuery = searchQuery;
        }

        public void setTrendingFlag(int trendingFlag) {
            this.trendingFlag = trendingFlag;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes eighteen values, and the Parcel constructor must read them in exactly this order
         * and type. moduleName, landSubcatPosition, isCategoryPresent, notifParentCat and
         * isDesignCategory are not included, so they come back as null, 0 or false. Each boolean
         * is written as one byte, 1 or 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.categoryName);
            dest.writeString(this.categoryGroupName);
            dest.writeString(this.categoryUrl);
            dest.writeInt(this.isRecent);
            dest.writeInt(this.trendingFlag);
            dest.writeInt(this.colorFlag);
            dest.writeString(this.moduleUrl);
            dest.writeString(this.categoryBg);
            dest.writeString(this.categoryIcon);
            dest.writeInt(this.categoryType);
            dest.writeString(this.colorCode);
            dest.writeString(this.eventDate);
            dest.writeInt(this.groupOrder);
            dest.writeInt(this.isEvent);
            dest.writeInt(this.moduleGroupCat);
            // Here isSearch goes out before searchQuery, unlike the Category layout, and the
            // reader mirrors this order.
            dest.writeByte(this.isSearch ? (byte) 1 : (byte) 0);
            dest.writeString(this.searchQuery);
            dest.writeByte(this.isFromNotification ? (byte) 1 : (byte) 0);
        }

        /**
         * The moduleName argument is stored in categoryName, not in the moduleName field, so
         * getCategoryName returns it and getModuleName stays null. moduleUrl is kept as given.
         */
        public CategoryGroup(boolean isSearch, String searchQuery, String moduleUrl, String moduleName) {
            this.isSearch = isSearch;
            this.searchQuery = searchQuery;
            this.moduleUrl = moduleUrl;
            this.categoryName = moduleName;
        }

        /**
         * Sets only the search flag and the query. Every other field keeps its default of null, 0
         * or false.
         */
        public CategoryGroup(boolean isSearch, String searchQuery) {
            this.isSearch = isSearch;
            this.searchQuery = searchQuery;
        }

        /**
         * Works like the two-argument form but also records isCategoryPresent. That flag is kept
         * in memory only and is lost if the object is parcelled.
         */
        public CategoryGroup(boolean isSearch, String searchQuery, boolean isCategoryPresent) {
            this.isSearch = isSearch;
            this.searchQuery = searchQuery;
            this.isCategoryPresent = isCategoryPresent;
        }

        /**
         * Leaves all fields at their defaults for setters to fill.
         */
        public CategoryGroup() {
        }

        /**
         * Reads back the eighteen values of writeToParcel in the same order. A mismatch in count
         * or type here would shift every later field. A flag byte counts as true whenever it is
         * non-zero.
         */
        public CategoryGroup(Parcel in) {
            this.categoryName = in.readString();
            this.categoryGroupName = in.readString();
            this.categoryUrl = in.readString();
            this.isRecent = in.readInt();
            this.trendingFlag = in.readInt();
            this.colorFlag = in.readInt();
            this.moduleUrl = in.readString();
            this.categoryBg = in.readString();
            this.categoryIcon = in.readString();
            this.categoryType = in.readInt();
            this.colorCode = in.readString();
            this.eventDate = in.readString();
            this.groupOrder = in.readInt();
            this.isEvent = in.readInt();
            this.moduleGroupCat = in.readInt();
            this.isSearch = in.readByte() != 0;
            this.searchQuery = in.readString();
            this.isFromNotification = in.readByte() != 0;
        }

        public static final Creator<CategoryGroup> CREATOR = new Creator<CategoryGroup>() {
            @Override
            public CategoryGroup createFromParcel(Parcel source) {
                return new CategoryGroup(source);
            }

            @Override
            public CategoryGroup[] newArray(int size) {
                return new CategoryGroup[size];
            }
        };
    }
}
