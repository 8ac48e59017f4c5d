/*
 * Retrofit service interface in which each method posts its argument as the request body to a path
 * relative to the configured base URL. Each returns a Call that the caller must execute or
 * enqueue. Category lookups take CategoryApiObject, while collection and tab-data lookups take
 * CollectionApiObject.
 */
package com.privinia.retrofit.collections;

import com.privinia.model.collection_model.CategoryResponse;
import com.privinia.model.collection_model.CategoryResponseV2API;
import com.privinia.model.collection_model.CollectionResponse;
import com.privinia.model.collection_model_v3.CollectionResponseV3;
import com.privinia.model.collection_model_v4.CollectionResponseV4;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CollectionApiRequest {


    @POST("api/get_categorypermodule")
    Call<CategoryResponse> getCategories(@Body CategoryApiObject obj);


    @POST("api/get_colorcat")
    Call<CategoryResponse> getColorCategories(@Body CategoryApiObject obj);


    @POST("api/getcat2")
    Call<CategoryResponseV2API> getCollectionCategoriesV2API(@Body CategoryApiObject obj);

    @POST("api/getcollectionpics")
    Call<CollectionResponse> getCollections(@Body CollectionApiObject obj);

    /**
     * getCollectionsV2 and getCollectionsV3 post to the same path with the same types, so they
     * send identical requests.
     */
    @POST("api/get_tabdata3")
    Call<CollectionResponseV3> getCollectionsV2(@Body CollectionApiObject obj);

    @POST("api/get_tabdata3")
    Call<CollectionResponseV3> getCollectionsV3(@Body CollectionApiObject obj);

    @POST("api/get_tabdata4")
    Call<CollectionResponseV4> getCollectionsV4(@Body CollectionApiObject obj);

    /**
     * Uses a different path from getCollectionsV4 but parses the reply into the same
     * CollectionResponseV4 type.
     */
    @POST("api/get_tabdata5")
    Call<CollectionResponseV4> getCollectionsV5(@Body CollectionApiObject obj);




}
