/*
 * Carries a Gson-parsed list of categories from result_data and lets it cross Android component
 * boundaries through a Parcel. The outer response writes its list with writeTypedList, which hands
 * each element to Category.writeToParcel. The Parcel constructor rebuilds the list through
 * Category.CREATOR. Category also holds client-side state (search query, search flag and
 * notification flag), which is filled through setters or the two-argument constructor.
 */
package com.privinia.model.collection_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse implements Parcelable {

    /**
     * Starts null and stays null if the JSON lacks result_data. A null list survives parcelling as
     * null, because writeTypedList records it as absent and createTypedArrayList returns null for
     * it.
     */
    @SerializedName("result_data")
    private List<CategoryResponse.Category> resultData = null;

    public List<CategoryResponse.Category> getResultData() {
        return resultData;
    }

    public void setResultData(List<CategoryResponse.Category> resultData) {
        this.resultData = resultData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(resultData);
    }

    public CategoryResponse() {
    }

    /**
     * Must read exactly what writeToParcel wrote, which is one typed list built with
     * Category.CREATOR. Any change to one side needs the same change on the other.
     */
    public CategoryResponse(Parcel in) {
        this.resultData = in.createTypedArrayList(CategoryResponse.Category.CREATOR);
    }

    /**
     * Android locates this field by the name CREATOR when it rebuilds instances, so it has to stay
     * public, static and final.
     */
    public static final Creator<CategoryResponse> CREATOR = new Creator<CategoryResponse>() {
        @Override
        public CategoryResponse createFromParcel(Parcel source) {
            return new CategoryResponse(source);
        }

        @Override
        public CategoryResponse[] newArray(int size) {
            return new CategoryResponse[size];
        }
    };

    public static class Category implements Parcelable {

        @SerializedName("category_name")
        private String categoryName;
        @SerializedName("category_url")
        private String categoryUrl;
        @SerializedName("is_recent")
        private int isRecent;
        @SerializedName("trending_flag")
        private int trendingFlag;
        @SerializedName("category_type")
        private int categoryType;
        @SerializedName("category_bg")
        private String categoryBg;
        @SerializedName("color_code")
        private String colorCode;

        private String searchQuery;

        public boolean isFromNotification;

        private boolean isSearch;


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
         * Writes ten values in a fixed order, and the Parcel constructor reads them back one for
         * one. Each boolean goes out as a single byte through writeByte: 1 for true, 0 for false.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.categoryName);
            dest.writeString(this.categoryUrl);
            dest.writeInt(this.isRecent);
            dest.writeInt(this.trendingFlag);
            dest.writeInt(this.categoryType);
            dest.writeString(this.categoryBg);
            dest.writeString(this.colorCode);
            dest.writeString(this.searchQuery);
            dest.writeByte(this.isFromNotification ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isSearch ? (byte) 1 : (byte) 0);
        }

        /**
         * Builds a search entry. Only isSearch and searchQuery are set, so the name, URLs and
         * colours stay null and the int flags stay 0.
         */
        public Category(boolean isSearch, String query) {
            this.isSearch = isSearch;
            this.searchQuery = query;
        }

        public Category(Parcel in) {
            this.categoryName = in.readString();
            this.categoryUrl = in.readString();
            this.isRecent = in.readInt();
            this.trendingFlag = in.readInt();
            this.categoryType = in.readInt();
            this.categoryBg = in.readString();
            this.colorCode = in.readString();
            this.searchQuery = in.readString();
            // Any non-zero byte counts as true, which matches the 1 or 0 written for each flag.
            this.isFromNotification = in.readByte() != 0;
            this.isSearch = in.readByte() != 0;
        }

        public static final Creator<Category> CREATOR = new Creator<Category>() {
            @Override
            public Category createFromParcel(Parcel source) {
                return new Category(source);
            }

            @Override
            public Category[] newArray(int size) {
                return new Category[size];
            }
        };
    }
}
