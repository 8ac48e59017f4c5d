package com.privinia.data_source.collection_datasource;

import androidx.lifecycle.MutableLiveData;

import app.cutout.LoadState;

import com.privinia.model.collection_model_v3.CollectionResponseV3;
import com.privinia.model.collection_model_v3.CollectionV3;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.collections.CollectionApiObject;
import com.privinia.retrofit.collections.CollectionApiRequest;

import app.analytics.ShareHelper;

import iq.c0_2;

import java.util.ArrayList;
import java.util.List;

import z1.g_2;

/**
 * Loads collection rows page by page, keeping all request state (page, cursor, seed,
 * outside_search) in the shared collectionApiObject so each call continues from the last response.
 */
public class CollectionDataSource extends g_2<Integer, List<CollectionV3>> {

    private static final String TAG = CollectionDataSource.class.getSimpleName();

    /**
     * Only loadInitial posts to searchLoadStatus, and its result values only when is_search is 1.
     */
    public MutableLiveData<LoadState> searchLoadStatus;
    public MutableLiveData<LoadState> initialLoadStatus;
    public MutableLiveData<LoadState> paginatedLoadStatus;

    public CollectionApiRequest collectionApiRequest;
    public CollectionApiObject collectionApiObject;

    public int bannerPosition;

    public CollectionV3 collectionAd;
    /**
     * One list holding the single native-ad item; this same list instance is inserted at every ad
     * position, so all ad rows share one object.
     */
    public List<CollectionV3> adList;
    public int totalPages;
    
    /**
     * Set once the initial callback has been delivered; it blocks a second delivery and makes
     * retryInitial do nothing.
     */
    public boolean loadInitCallExec;

    private f_2<Integer> paramsPagination;
    private a_2<Integer, List<CollectionV3>> callbackPagination;
    private e_2<Integer> paramsInitial;
    private c_2<Integer, List<CollectionV3>> callbackInitial;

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

        // Marks the shared item as a native ad before it goes into adList.
        collectionAd.setShowNativeAd(true);
        adList.add(collectionAd);

        collectionApiRequest = RetrofitClient.getRetrofitInstance(9000L).b(CollectionApiRequest.class);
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

    @Override
    public void loadBefore(f_2<Integer> params, a_2<Integer, List<CollectionV3>> callback) {

    }

    @Override
    public void loadAfter(f_2<Integer> params, a_2<Integer, List<CollectionV3>> callback) {

        // Kept so retryPagination can replay this exact request after a failure.
        paramsPagination = params;
        callbackPagination = callback;

        paginatedLoadStatus.postValue(LoadState.LOADING);

        ShareHelper.logEvent("Creations_Pagination_Total");
        ShareHelper.logEvent("Creations_Pagination_Count_Backgrounds");

        CollectionV3 header = new CollectionV3();

        // Within total_pages the stored values are kept and firstTime is cleared. Past it, the
        // first overflow restarts at page 1 with outside_search one higher and sets firstTime. A
        // second overflow in a row keeps the values, so outside_search goes up only once.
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
        collectionApiObject.setIs_first(false);

        collectionApiRequest.getCollectionsV2(collectionApiObject).z(new iq.d_2<CollectionResponseV3>() {
            // A null body posts no status and does not call the callback, so paginatedLoadStatus
            // stays LOADING.
            @Override
            public void j(iq.b_2<CollectionResponseV3> call, c0_2<CollectionResponseV3> response) {

                if (response.b != null) {

                    if (response.b.getPage() == 1 && response.b.getOutsideSearch() >= 1) {
                        header.setShowHeader(true);
                        header.setHeader_type(response.b.getOutsideSearch());
                    }
                    collectionApiObject.setTotal_pages(response.b.getTotalPage());
                    collectionApiObject.setOutside_search(response.b.getOutsideSearch());
                    collectionApiObject.setIs_recent(response.b.getIsRecent());
                    collectionApiObject.setCollection_id(response.b.getCollectionId());
                    collectionApiObject.setCat_type(response.b.getCatType());
                    collectionApiObject.setIs_first(false);
                    // The next request asks for the page after the one returned, e.g. a response
                    // for page 3 sets page 4.
                    collectionApiObject.setPage(response.b.getPage() + 1);
                    collectionApiObject.setSeed(response.b.getSeed());
                    collectionApiObject.setAll_pgno_src(response.b.getAllPageNoSrc());
                    collectionApiObject.setCursor(response.b.getCursor());
                    collectionApiObject.setBg_catinfo(response.b.getBgCatInfo());
                    collectionApiObject.setSub_ele_cursor(response.b.getSubEleCursor());
                    collectionApiObject.setCategory_url(response.b.getCatUrl());
                    collectionApiObject.setModule_url(collectionApiObject.getModule_url());
                    collectionApiObject.setModule_info(response.b.getModuleInfo());
                    collectionApiObject.setIs_event(response.b.getIsEvent());

                    if (response.b.getResultData() != null && response.b.getResultData().size() > 0) {
                        for (int i = 0; i < response.b.getResultData().size(); i++) {
                            // Tags the first item of each row with a cycle of 0 to 9, e.g. row 13
                            // gets 3. This runs before ads are inserted, and every row must have
                            // at least one item.
                            response.b.getResultData().get(i).get(0).setMixedSizeImageType(i % 10);
                        }

                        // every eleventh row is an ad row
                        for (int i = 0; i <= response.b.getResultData().size(); i++) {
                            // The size grows with each insert, so ads land at indices 10, 21, 32
                            // and so on, each after ten content rows. With 25 rows two ads are
                            // added. With exactly 10 rows one ad is appended at the end.
                            if (i % 11 == 10) {
                                response.b.getResultData().add(i, adList);
                            }
                        }

                        // The header goes in after the ads, so it shifts every ad row down by one.
                        if (response.b.getResultData().get(0).get(0).getEleSrc() > 1) {
                            if (header.isShowHeader()) {
                                List<CollectionV3> list = new ArrayList<>();
                                list.add(header);
                                response.b.getResultData().add(0, list);
                            }
                        }
                    }
                    paginatedLoadStatus.postValue(LoadState.SUCCESS);

                    // The next key is one past params.a, not the page the server returned.
                    Integer nextPage = params.a + 1;

                    if (response.b.getResultData() != null) {
                        callback.a(response.b.getResultData(), nextPage);
                    } else {
                        callback.a(new ArrayList<>(), nextPage);
                    }
                }
            }

            @Override
            public void l(iq.b_2<CollectionResponseV3> call, Throwable t) {
                paginatedLoadStatus.postValue(LoadState.FAILED);
            }
        });
    }

    @Override
    public void loadInitial(e_2<Integer> params, c_2<Integer, List<CollectionV3>> callback) {

        // Kept so retryInitial can replay this request.
        this.paramsInitial = params;
        this.callbackInitial = callback;

        initialLoadStatus.postValue(LoadState.LOADING);
        searchLoadStatus.postValue(LoadState.LOADING);

        CollectionV3 header = new CollectionV3();

        // A search always starts with outside_search 2. Otherwise it is 0, and cat_type -1 is
        // replaced with 100.
        if (collectionApiObject.getIs_search() == 1) {
            collectionApiObject.setOutside_search(2);
            collectionApiObject.setCat_type(100);
        } else {
            // The notification flag survives only for a request that starts at page 1.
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

        collectionApiObject.setIs_first(true);

        collectionApiRequest.getCollectionsV2(collectionApiObject).z(new iq.d_2<CollectionResponseV3>() {
            @Override
            public void j(iq.b_2<CollectionResponseV3> call, c0_2<CollectionResponseV3> response) {

                if (response.b != null) {

                    if (response.b.getResultData() != null) {
                        if ((collectionApiObject.getIs_search() == 1) & (response.b.getResultData().size() > 0)) {
                            searchLoadStatus.postValue(LoadState.SEARCH_RESULT_FOUND);
                        } else if ((collectionApiObject.getIs_search() == 1) & (response.b.getResultData().size() == 0)) {
                            searchLoadStatus.postValue(LoadState.NO_SEARCH_RESULT);
                        }

                        // A header can come from an empty category URL with cat_type 0, a
                        // non-empty category URL, or a search. All three cases require response
                        // page 1 and outside_search at least 1.
                        if (collectionApiObject.getCat_type() == 0 && collectionApiObject.getCategory_url().equalsIgnoreCase("")) {
                            if (response.b.getPage() == 1 && response.b.getOutsideSearch() >= 1) {
                                header.setShowHeader(true);
                                header.setHeader_type(response.b.getOutsideSearch());
                            }
                        }
                        if (!collectionApiObject.getCategory_url().equalsIgnoreCase("")) {
                            if (response.b.getPage() == 1 && response.b.getOutsideSearch() >= 1) {
                                header.setShowHeader(true);
                                header.setHeader_type(response.b.getOutsideSearch());
                            }
                        }
                        if ((collectionApiObject.getIs_search() == 1)) {
                            if (response.b.getPage() == 1 && response.b.getOutsideSearch() >= 1) {
                                header.setShowHeader(true);
                                header.setHeader_type(response.b.getOutsideSearch());
                            }
                        }
                        if (response.b.getResultData().size() > 0) {
                            for (int i = 0; i < response.b.getResultData().size(); i++) {
                                response.b.getResultData().get(i).get(0).setMixedSizeImageType(i % 10);
                            }
                            // every eleventh row is an ad row
                            for (int i = 0; i <= response.b.getResultData().size(); i++) {
                                if (i % 11 == 10) {
                                    response.b.getResultData().add(i, adList);
                                }
                            }
                        }

                        // Read from the response before collectionApiObject is updated below.
                        totalPages = response.b.getTotalPage();

                        collectionApiObject.setTotal_pages(response.b.getTotalPage());
                        collectionApiObject.setOutside_search(response.b.getOutsideSearch());
                        collectionApiObject.setIs_recent(response.b.getIsRecent());
                        collectionApiObject.setCollection_id(response.b.getCollectionId());
                        collectionApiObject.setCat_type(response.b.getCatType());
                        collectionApiObject.setIs_first(false);
                        collectionApiObject.setPage(response.b.getPage() + 1);
                        collectionApiObject.setSeed(response.b.getSeed());
                        collectionApiObject.setAll_pgno_src(response.b.getAllPageNoSrc());
                        collectionApiObject.setCursor(response.b.getCursor());
                        collectionApiObject.setBg_catinfo(response.b.getBgCatInfo());
                        collectionApiObject.setSub_ele_cursor(response.b.getSubEleCursor());
                        collectionApiObject.setCategory_url(response.b.getCatUrl());
                        collectionApiObject.setModule_url(collectionApiObject.getModule_url());
                        collectionApiObject.setModule_info(response.b.getModuleInfo());
                        collectionApiObject.setIs_event(response.b.getIsEvent());

                        if (response.b.getResultData().size() > 0) {

                            if (response.b.getResultData().get(0).get(0).getEleSrc() > 1) {
                                if (header.isShowHeader()) {
                                    List<CollectionV3> list = new ArrayList<>();
                                    list.add(header);
                                    response.b.getResultData().add(0, list);
                                }
                            }
                            // The banner is always the last row, placed after the ads and any
                            // header. For example, 10 rows plus one ad plus a header give position
                            // 12.
                            bannerPosition = response.b.getResultData().size();

                            CollectionV3 banner = new CollectionV3();
                            banner.setShowBanner(true);
                            List<CollectionV3> list = new ArrayList<>();
                            list.add(banner);
                            response.b.getResultData().add(bannerPosition, list);
                        }
                    }
                    initialLoadStatus.postValue(LoadState.SUCCESS);

                    // The callback runs at most once per data source, even when the list is null
                    // or empty. The next key is always 2.
                    if (!loadInitCallExec) {
                        if (response.b.getResultData() != null) {
                            loadInitCallExec = true;
                            callback.a(response.b.getResultData(), 2);
                        } else {
                            loadInitCallExec = true;
                            callback.a(new ArrayList<>(), 2);
                        }
                    }
                }
            }

            @Override
            public void l(iq.b_2<CollectionResponseV3> call, Throwable t) {
                initialLoadStatus.postValue(LoadState.FAILED);
                searchLoadStatus.postValue(LoadState.FAILED);
            }
        });
    }

    /**
     * Replays the stored request only while the initial callback has not yet been delivered.
     */
    public void retryInitial() {
        if (collectionApiObject != null) {
            if (!loadInitCallExec) {
                loadInitial(paramsInitial, callbackInitial);
            }
        }
    }

    /**
     * Reuses the last stored params and callback, so a call made before any loadAfter passes
     * nulls.
     */
    public void retryPagination() {
        loadAfter(paramsPagination, callbackPagination);
    }
}
