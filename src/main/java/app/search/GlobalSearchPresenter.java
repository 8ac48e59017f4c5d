/*
 * Builds global search requests through the shared Retrofit client and routes each answer to a
 * SearchResultListener view. Both search methods replace searchRequest with a newly created
 * service and enqueue the call asynchronously. fetchSearch uses SearchResponseCallback, while
 * searchWithFilters uses an inline callback with the same success and error handling. The scroll
 * listeners also reuse this presenter's searchRequest field and view.
 */
package app.search;

import com.privinia.model.global_search_model.GlobalSearchResponse;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.global_search_api.GlobalSearchAPIObject;
import com.privinia.retrofit.global_search_api.GlobalSearchAPIRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class GlobalSearchPresenter {
    public GlobalSearchAPIRequest searchRequest;
    public SearchResultListener view;

    public GlobalSearchPresenter(SearchResultListener view) {
        this.view = view;
    }

    /**
     * Formats the current time in the default time zone as year-month-day with 24-hour time to the
     * second.
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
    }

    public final void fetchSearch(int page, int searchLimit, String query, String language) {
        // Any exception while building or enqueuing the request is printed and swallowed, so the
        // view then receives neither a result nor an error.
        try {
            searchRequest = RetrofitClient.getRetrofitInstance(9000L).create(GlobalSearchAPIRequest.class);
            searchRequest.getSearchData(new GlobalSearchAPIObject(query, page, language, searchLimit)).enqueue(new SearchResponseCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void searchWithFilters(String query, int page, String selectedId, int searchLimit, int type, String language, String sortBy) {

        // This call is not wrapped in a try, so an exception while building the request propagates
        // to the caller.
        searchRequest = RetrofitClient.getRetrofitInstance(9000L).create(GlobalSearchAPIRequest.class);
        // A non-success status or an empty body reaches onError as an exception carrying the HTTP
        // code.
        searchRequest.getSearchData(new GlobalSearchAPIObject(query, page, selectedId, searchLimit, type, language, sortBy)).enqueue(new Callback<GlobalSearchResponse>() {
            @Override
            public final void onResponse(Call<GlobalSearchResponse> call, Response<GlobalSearchResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    view.onSearchResult(response.body());
                } else {
                    view.onError(new Exception("Search request failed with status " + response.code()));
                }
            }

            @Override
            public final void onFailure(Call<GlobalSearchResponse> call, Throwable t) {
                view.onError(t);
            }
        });
    }

    public final void cancelLoading() {
        view.onLoadStart();
    }
}
