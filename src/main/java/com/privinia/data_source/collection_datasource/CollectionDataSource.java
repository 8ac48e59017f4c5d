/*
 * Pages rows of collection items from a Retrofit API into the Paging library; each row is a list
 * of CollectionV3 items. loadInitial and loadAfter both send the one CollectionApiObject as the
 * request body, then copy the server's paging state (page, cursors, seed, total pages,
 * outside_search) back into it, so each request continues where the previous one ended. Both
 * decorate the returned rows: a cycling image type per row, an ad row at every eleventh slot, and
 * an optional header at index 0. loadInitial also appends a banner row. Status goes to LiveData,
 * and the last params and callback are kept so the retry methods can replay a failed request.
 */
package com.privinia.data_source.collection_datasource;

import androidx.lifecycle.MutableLiveData;

import app.cutout.LoadState;

import com.privinia.model.collection_model_v3.CollectionResponseV3;
import com.privinia.model.collection_model_v3.CollectionV3;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.collections.CollectionApiObject;
import com.privinia.retrofit.collections.CollectionApiRequest;

import app.analytics.ShareHelper;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import androidx.paging.PageKeyedDataSource;

public class CollectionDataSource extends PageKeyedDataSource<Integer, List<CollectionV3>> {

    private static final String TAG = CollectionDataSource.class.getSimpleName();

    /**
     * loadInitial posts to both initialLoadStatus and searchLoadStatus, even for non-search loads;
     * only loadAfter posts to paginatedLoadStatus.
     */
    public MutableLiveData<LoadState> searchLoadStatus;
    public MutableLiveData<LoadState> initialLoadStatus;
    public MutableLiveData<LoadState> paginatedLoadStatus;

    public CollectionApiRequest collectionApiRequest;
    public CollectionApiObject collectionApiObject;

    /**
     * Index of the banner row in the last initial result, which is the list size after ads and
     * header are added, so the banner is always the final row.
     */
    public int bannerPosition;

    /**
     * One item flagged as a native ad; adList wraps it, and that same list instance is inserted as
     * every ad row on every page.
     */
    public CollectionV3 collectionAd;
    public List<CollectionV3> adList;
    /**
     * Set only from the initial response; loadAfter tracks total pages through collectionApiObject
     * instead.
     */
    public int totalPages;
    
    /**
     * Becomes true just before the initial callback is answered; loadInitial and retryInitial only
     * deliver while it is false, so each instance answers its initial callback at most once.
     */
    public boolean loadInitCallExec;

    /**
     * Kept so retryPagination and retryInitial can replay the last request; the pagination pair
     * stays null until loadAfter first runs.
     */
    private LoadParams<Integer> paramsPagination;
    private LoadCallback<Integer, List<CollectionV3>> callbackPagination;
    private LoadInitialParams<Integer> paramsInitial;
    private LoadInitialCallback<Integer, List<CollectionV3>> callbackInitial;

    public CollectionDataSource(CollectionApiObject collectionApiObject) {

        this.collectionAd = new CollectionV3();
        this.adList = new ArrayList<>();
        this.searchLoadStatus = new MutableLiveData<>();
        this.initialLoadStatus = new MutableLiveData<>();
        this.paginatedLoadStatus = new MutableLiveData<>();

        this.collectionApiObject = collectionApiObject;
        this.loadInitCallExec = false;
        this.paramsInitial = null;
        this.callbackInitial = null;

        collectionAd.setShowNativeAd(true);
        adList.add(collectionAd);

        collectionApiRequest = RetrofitClient.getRetrofitInstance(9000L).create(CollectionApiRequest.class);
    }

    public MutableLiveData<LoadState> getInitialLoadLiveStatus() {
        return initialLoadStatus;
    }

    public MutableLiveData<LoadState> getPaginatedLoadLiveStatus() {
        return paginatedLoadStatus;
    }

    public MutableLiveData<LoadState> getSearchLoadLiveStatus() {
        return searchLoadStatus;
    }

    /**
     * Never triggered, because loadInitial passes a null previous key, so this source only pages
     * forward.
     */
    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, List<CollectionV3>> callback) {

    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, List<CollectionV3>> callback) {

        paramsPagination = params;
        callbackPagination = callback;

        paginatedLoadStatus.postValue(LoadState.LOADING);

        ShareHelper.logEvent("Creations_Pagination_Total");
        ShareHelper.logEvent("Creations_Pagination_Count_Backgrounds");

        CollectionV3 header = new CollectionV3();

        // Decides which page to ask for. While page is within total_pages, the stored values are
        // sent again. Past the end, the first time through, it restarts at page 1 with total_pages
        // 0 and moves outside_search up by one. Example: page 6, total 5, outside_search 0 becomes
        // page 1, total 0, outside_search 1, with firstTime set. If firstTime is already true, the
        // values are sent as they are.
        if (collectionApiObject.getPage() <= collectionApiObject.getTotal_pages()) {
            collectionApiObject.setPage(collectionApiObject.getPage());
            collectionApiObject.setOutside_search(collectionApiObject.getOutside_search());
            collectionApiObject.setFirstTime(false);
        } else {
            if (!collectionApiObject.isFirstTime()) {
                collectionApiObject.setPage(1);
                collectionApiObject.setTotal_pages(0);
                collectionApiObject.setOutside_search(collectionApiObject.getOutside_search() + 1);
                collectionApiObject.setFirstTime(true);
            } else {
                collectionApiObject.setTotal_pages(collectionApiObject.getTotal_pages());
                collectionApiObject.setPage(collectionApiObject.getPage());
                collectionApiObject.setOutside_search(collectionApiObject.getOutside_search());
                collectionApiObject.setFirstTime(true);
            }
        }
        // Marks this as a continuation request; loadInitial sets it to true for the first request.
        collectionApiObject.setIs_first(false);

        collectionApiRequest.getCollectionsV2(collectionApiObject).enqueue(new retrofit2.Callback<CollectionResponseV3>() {
            // A null body posts FAILED and does not call the callback, so retryPagination can
            // replay the request.
            @Override
            public void onResponse(retrofit2.Call<CollectionResponseV3> call, Response<CollectionResponseV3> response) {

                if (response.body() != null) {

                    // A header is only built for the first page of an outside-search round (page 1
                    // with outside_search at least 1); its type carries that outside_search value.
                    if (response.body().getPage() == 1 && response.body().getOutsideSearch() >= 1) {
                        header.setShowHeader(true);
                        header.setHeader_type(response.body().getOutsideSearch());
                    }
                    // Writes the response's paging state back into the shared object so the next
                    // loadAfter, or a new data source built on the same object, continues from it.
                    // page becomes the returned page plus one. module_url is written back from its
                    // own current value.
                    collectionApiObject.setTotal_pages(response.body().getTotalPage());
                    collectionApiObject.setOutside_search(response.body().getOutsideSearch());
                    collectionApiObject.setIs_recent(response.body().getIsRecent());
                    collectionApiObject.setCollection_id(response.body().getCollectionId());
                    collectionApiObject.setCat_type(response.body().getCatType());
                    collectionApiObject.setIs_first(false);
                    collectionApiObject.setPage(response.body().getPage() + 1);
                    collectionApiObject.setSeed(response.body().getSeed());
                    collectionApiObject.setAll_pgno_src(response.body().getAllPageNoSrc());
                    collectionApiObject.setCursor(response.body().getCursor());
                    collectionApiObject.setBg_catinfo(response.body().getBgCatInfo());
                    collectionApiObject.setSub_ele_cursor(response.body().getSubEleCursor());
                    collectionApiObject.setCategory_url(response.body().getCatUrl());
                    collectionApiObject.setModule_url(collectionApiObject.getModule_url());
                    collectionApiObject.setModule_info(response.body().getModuleInfo());
                    collectionApiObject.setIs_event(response.body().getIsEvent());

                    if (response.body().getResultData() != null && response.body().getResultData().size() > 0) {
                        for (int i = 0; i < response.body().getResultData().size(); i++) {
                            // Gives the first item of row i the type i % 10, so types cycle 0 to 9
                            // by row index. Every row must hold at least one item, or get(0)
                            // throws.
                            response.body().getResultData().get(i).get(0).setMixedSizeImageType(i % 10);
                        }

                        // every eleventh row is an ad row
                        for (int i = 0; i <= response.body().getResultData().size(); i++) {
                            // The bound is read again on each pass, so inserted ads extend the
                            // loop, and i <= size allows an insert at the end. Example: with 25
                            // rows, ads go in at 10 (size 26) and at 21 (size 27), and the loop
                            // ends after i = 27. With exactly 10 rows, an ad is appended at index
                            // 10.
                            if (i % 11 == 10) {
                                response.body().getResultData().add(i, adList);
                            }
                        }

                        // The header goes in after the ads, so every ad shifts down one place. It
                        // needs the first item of row 0 to have eleSrc above 1 as well as the
                        // header flag.
                        if (response.body().getResultData().get(0).get(0).getEleSrc() > 1) {
                            if (header.isShowHeader()) {
                                List<CollectionV3> list = new ArrayList<>();
                                list.add(header);
                                response.body().getResultData().add(0, list);
                            }
                        }
                    }
                    // SUCCESS is posted before the page is handed to Paging.
                    paginatedLoadStatus.postValue(LoadState.SUCCESS);

                    // The next key is one past params.key, not the page the server returned.
                    Integer nextPage = params.key + 1;

                    // Any non-null body answers the callback, with an empty page when resultData
                    // is null.
                    if (response.body().getResultData() != null) {
                        callback.onResult(response.body().getResultData(), nextPage);
                    } else {
                        callback.onResult(new ArrayList<>(), nextPage);
                    }
                } else {
                    paginatedLoadStatus.postValue(LoadState.FAILED);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CollectionResponseV3> call, Throwable t) {
                // The callback is left unanswered here too, keeping the saved pair usable by
                // retryPagination.
                paginatedLoadStatus.postValue(LoadState.FAILED);
            }
        });
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, List<CollectionV3>> callback) {

        // Saved for retryInitial.
        this.paramsInitial = params;
        this.callbackInitial = callback;

        initialLoadStatus.postValue(LoadState.LOADING);
        searchLoadStatus.postValue(LoadState.LOADING);

        CollectionV3 header = new CollectionV3();

        // A search forces outside_search 2 and cat_type 100. Otherwise outside_search starts at 0,
        // a cat_type of -1 is mapped to 100, and fromNotification stays true only when page is
        // still 1.
        if (collectionApiObject.getIs_search() == 1) {
            collectionApiObject.setOutside_search(2);
            collectionApiObject.setCat_type(100);
        } else {
            if (collectionApiObject.isFromNotification() && collectionApiObject.getPage() == 1) {
                collectionApiObject.setFromNotification(true);
            } else {
                collectionApiObject.setFromNotification(false);
            }
            if (collectionApiObject.getCat_type() == -1) {
                collectionApiObject.setOutside_search(0);
                collectionApiObject.setCat_type(100);
            } else {
                collectionApiObject.setOutside_search(0);
            }
        }

        // Marks the initial request; the response handler resets it to false.
        collectionApiObject.setIs_first(true);

        collectionApiRequest.getCollectionsV2(collectionApiObject).enqueue(new retrofit2.Callback<CollectionResponseV3>() {
            @Override
            public void onResponse(retrofit2.Call<CollectionResponseV3> call, Response<CollectionResponseV3> response) {

                if (response.body() != null) {

                    if (response.body().getResultData() != null) {
                        // Only search requests settle searchLoadStatus to found or no result; for
                        // other loads it stays at LOADING after a successful response.
                        if ((collectionApiObject.getIs_search() == 1) & (response.body().getResultData().size() > 0)) {
                            searchLoadStatus.postValue(LoadState.SEARCH_RESULT_FOUND);
                        } else if ((collectionApiObject.getIs_search() == 1) & (response.body().getResultData().size() == 0)) {
                            searchLoadStatus.postValue(LoadState.NO_SEARCH_RESULT);
                        }

                        // The three header checks read cat_type, category_url and is_search from
                        // the request before the copy-back below overwrites them, so they must
                        // stay above it. category_url must be non-null here.
                        if (collectionApiObject.getCat_type() == 0 && collectionApiObject.getCategory_url().equalsIgnoreCase("")) {
                            if (response.body().getPage() == 1 && response.body().getOutsideSearch() >= 1) {
                                header.setShowHeader(true);
                                header.setHeader_type(response.body().getOutsideSearch());
                            }
                        }
                        if (!collectionApiObject.getCategory_url().equalsIgnoreCase("")) {
                            if (response.body().getPage() == 1 && response.body().getOutsideSearch() >= 1) {
                                header.setShowHeader(true);
                                header.setHeader_type(response.body().getOutsideSearch());
                            }
                        }
                        if ((collectionApiObject.getIs_search() == 1)) {
                            if (response.body().getPage() == 1 && response.body().getOutsideSearch() >= 1) {
                                header.setShowHeader(true);
                                header.setHeader_type(response.body().getOutsideSearch());
                            }
                        }
                        // Same row typing and ad insertion as in loadAfter.
                        if (response.body().getResultData().size() > 0) {
                            for (int i = 0; i < response.body().getResultData().size(); i++) {
                                response.body().getResultData().get(i).get(0).setMixedSizeImageType(i % 10);
                            }
                            // every eleventh row is an ad row
                            for (int i = 0; i <= response.body().getResultData().size(); i++) {
                                if (i % 11 == 10) {
                                    response.body().getResultData().add(i, adList);
                                }
                            }
                        }

                        totalPages = response.body().getTotalPage();

                        // page becomes the returned page plus one, so after page 1 the next
                        // loadAfter asks for page 2.
                        collectionApiObject.setTotal_pages(response.body().getTotalPage());
                        collectionApiObject.setOutside_search(response.body().getOutsideSearch());
                        collectionApiObject.setIs_recent(response.body().getIsRecent());
                        collectionApiObject.setCollection_id(response.body().getCollectionId());
                        collectionApiObject.setCat_type(response.body().getCatType());
                        collectionApiObject.setIs_first(false);
                        collectionApiObject.setPage(response.body().getPage() + 1);
                        collectionApiObject.setSeed(response.body().getSeed());
                        collectionApiObject.setAll_pgno_src(response.body().getAllPageNoSrc());
                        collectionApiObject.setCursor(response.body().getCursor());
                        collectionApiObject.setBg_catinfo(response.body().getBgCatInfo());
                        collectionApiObject.setSub_ele_cursor(response.body().getSubEleCursor());
                        collectionApiObject.setCategory_url(response.body().getCatUrl());
                        collectionApiObject.setModule_url(collectionApiObject.getModule_url());
                        collectionApiObject.setModule_info(response.body().getModuleInfo());
                        collectionApiObject.setIs_event(response.body().getIsEvent());

                        if (response.body().getResultData().size() > 0) {

                            // The header and banner are only added when the server returned rows.
                            if (response.body().getResultData().get(0).get(0).getEleSrc() > 1) {
                                if (header.isShowHeader()) {
                                    List<CollectionV3> list = new ArrayList<>();
                                    list.add(header);
                                    response.body().getResultData().add(0, list);
                                }
                            }
                            // Example: 25 rows become 27 with ads and 28 with a header, so the
                            // banner goes in at index 28 and the page has 29 rows.
                            bannerPosition = response.body().getResultData().size();

                            CollectionV3 banner = new CollectionV3();
                            banner.setShowBanner(true);
                            List<CollectionV3> list = new ArrayList<>();
                            list.add(banner);
                            response.body().getResultData().add(bannerPosition, list);
                        }
                    }
                    // SUCCESS is posted even when resultData is null.
                    initialLoadStatus.postValue(LoadState.SUCCESS);

                    if (!loadInitCallExec) {
                        if (response.body().getResultData() != null) {
                            loadInitCallExec = true;
                            // The next key is always 2, so the first loadAfter gets key 2 and
                            // answers with 3.
                            callback.onResult(response.body().getResultData(), null, 2);
                        } else {
                            loadInitCallExec = true;
                            callback.onResult(new ArrayList<>(), null, 2);
                        }
                    }
                } else {
                    // loadInitCallExec stays false on failure, which is what lets retryInitial
                    // replay the request.
                    initialLoadStatus.postValue(LoadState.FAILED);
                    searchLoadStatus.postValue(LoadState.FAILED);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CollectionResponseV3> call, Throwable t) {
                initialLoadStatus.postValue(LoadState.FAILED);
                searchLoadStatus.postValue(LoadState.FAILED);
            }
        });
    }

    /**
     * Replays the initial load only if it has not yet delivered, using the saved params and
     * callback and the shared object as it stands now.
     */
    public void retryInitial() {
        if (collectionApiObject != null) {
            if (!loadInitCallExec) {
                loadInitial(paramsInitial, callbackInitial);
            }
        }
    }

    /**
     * Replays the most recent loadAfter; before any loadAfter has run, both saved values are null.
     */
    public void retryPagination() {
        loadAfter(paramsPagination, callbackPagination);
    }
}
