/*
 * Retrofit interface with one form-encoded POST that sends search_text and module_id as form
 * fields and parses the reply as AutoSuggestCategoryData.
 */
package com.privinia.retrofit.collections;

import com.privinia.model.collection_model_v4.search_autosuggest.AutoSuggestCategoryData;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CreateGridSearchAPI {


    @FormUrlEncoded
    @POST("api/get_category_autosuggest_data")
    Call<AutoSuggestCategoryData> getAutoSuggestDataForCategory(@Field("search_text") String searchText,@Field("module_id") int moduleId);
}
