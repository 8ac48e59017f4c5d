/*
 * Gson fills this from the JSON reply; it has no setters or constructors of its own.
 */
package com.privinia.model.collection_model_v4.search_autosuggest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api/get_category_autosuggest_data: categories whose name matches the typed text.
 */
public class AutoSuggestCategoryData {

    /**
     * Null rather than empty when the reply has no category_data key, so callers must check it
     * before iterating.
     */
    @SerializedName("category_data")
    private List<CategoryDatum> categoryData;

    public List<CategoryDatum> getCategoryData() {
        return categoryData;
    }

    public static class CategoryDatum {

        @SerializedName("category_name")
        private String categoryName;
        @SerializedName("category_url")
        private String categoryUrl;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryUrl() {
            return categoryUrl;
        }
    }
}
