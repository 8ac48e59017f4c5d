/*
 * Creates the Paging data sources for collection rows, all built over one CollectionApiObject so
 * the paging state written into it carries over to each new source. create() publishes each new
 * source on two LiveData: one typed as a PageKeyedDataSource, one as CollectionDataSource, so
 * observers can reach its status LiveData and retry methods.
 */
package com.privinia.data_source.collection_datasource;

import androidx.lifecycle.MutableLiveData;

import com.privinia.model.collection_model_v3.CollectionV3;
import com.privinia.retrofit.collections.CollectionApiObject;

import java.util.List;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

/**
 * Wraps a CollectionDataSource that is rebuilt on each create and shares collectionApiObject.
 */
public class CollectionDataSourceFactory extends DataSource.Factory<Integer, List<CollectionV3>> {

    public CollectionApiObject collectionApiObject;
    private MutableLiveData<PageKeyedDataSource<Integer, List<CollectionV3>>> itemLiveDataSource = new MutableLiveData<>();
    public CollectionDataSource collectionDataSource;

    private MutableLiveData<CollectionDataSource> itemLiveDataSourceforLoader = new MutableLiveData<>();

    public CollectionDataSourceFactory(CollectionApiObject collectionApiObject) {
        this.collectionApiObject = collectionApiObject;
        // This first instance is replaced on the first create() and is never posted to either
        // LiveData.
        collectionDataSource = new CollectionDataSource(collectionApiObject);
    }

    @Override
    public DataSource<Integer, List<CollectionV3>> create() {
        // Every create hands out a new instance, so loadInitCallExec and request state
        // start fresh.
        collectionDataSource = new CollectionDataSource(collectionApiObject);
        // postValue delivers on the main thread after create() returns, while
        // getCollectionDataSource already returns the new instance straight away.
        itemLiveDataSource.postValue(this.collectionDataSource);
        itemLiveDataSourceforLoader.postValue(this.collectionDataSource);
        return collectionDataSource;

    }

    public CollectionDataSource getCollectionDataSource() {
        return collectionDataSource;
    }

    public MutableLiveData<PageKeyedDataSource<Integer, List<CollectionV3>>> getItemLiveDataSource() {
        return itemLiveDataSource;
    }

    public MutableLiveData<CollectionDataSource> getItemLiveDataForLoader() {
        return itemLiveDataSourceforLoader;
    }
}
