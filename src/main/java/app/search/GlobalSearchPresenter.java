package app.search;

import com.privinia.model.global_search_model.GlobalSearchResponse;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.global_search_api.GlobalSearchAPIObject;
import com.privinia.retrofit.global_search_api.GlobalSearchAPIRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import iq.b_2;
import iq.c0_2;
import iq.d_2;

public final class GlobalSearchPresenter {
    /**
     * Holds the latest request service; each fetch and each scroll listener overwrites it.
     */
    public GlobalSearchAPIRequest searchRequest;
    public SearchResultListener view;

    public GlobalSearchPresenter(SearchResultListener view) {
        this.view = view;
    }

    /**
     * Formats the current time as yyyy-MM-dd HH:mm:ss, 24-hour, in the default locale and time
     * zone.
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
    }

    public final void fetchSearch(int page, int searchLimit, String query, String language) {
        // Exceptions while building or starting the request are only printed; failures passed to
        // the callback still reach onError.
        try {
            searchRequest = RetrofitClient.getRetrofitInstance(9000L).b(GlobalSearchAPIRequest.class);
            searchRequest.getSearchData(new GlobalSearchAPIObject(query, page, language, searchLimit)).z(new SearchResponseCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike fetchSearch, nothing here catches exceptions thrown while building the request.
     */
    public final void searchWithFilters(String query, int page, String selectedId, int searchLimit, int type, String language, String sortBy) {

        searchRequest = RetrofitClient.getRetrofitInstance(9000L).b(GlobalSearchAPIRequest.class);
        searchRequest.getSearchData(new GlobalSearchAPIObject(query, page, selectedId, searchLimit, type, language, sortBy)).z(new d_2<GlobalSearchResponse>() {
            @Override
            public final void j(b_2<GlobalSearchResponse> call, c0_2<GlobalSearchResponse> response) {
                if (response.c() && response.b != null) {
                    view.onSearchResult(response.b);
                }
            }

            @Override
            public final void l(b_2<GlobalSearchResponse> call, Throwable t) {
                view.onError(t);
            }
        });
    }

    /**
     * Only notifies the view through onLoadStart; no request is stopped here.
     */
    public final void cancelLoading() {
        view.onLoadStart();
    }
}
