package explore;

import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.explore_design.ExploreDesignAPIObject;
import com.privinia.retrofit.explore_design.ExploreDesignAPIRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads explore designs (api/get_designexplore3) page by page for an {@link ExploreDataView}.
 */
public final class ExploreDataPresenter {

    public final ExploreDataView view;
    public ExploreDesignAPIRequest api;
    public Call<ExploreDesignData> call;

    public ExploreDataPresenter(ExploreDataView view) {
        this.view = view;
    }

    /**
     * The device's current date and time as "yyyy-MM-dd HH:mm:ss": callers split it on the space
     * and send the two halves as cur_date and cur_time.
     */
    public static String getDefaultKeywords() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    /** Creates the API and lets the view set itself up. */
    public void start() {
        api = RetrofitClient.getRetrofitInstance(9000L).create(ExploreDesignAPIRequest.class);
        view.initViews();
    }

    /** Requests one page; the answer goes to the view. A request still running is cancelled. */
    @SuppressWarnings("unchecked")
    public void loadExploreData(String language, String date, String time, int onlyCategories, int pageNo, List<?> seedCategories, String moduleUrl) {
        if (api == null) {
            api = RetrofitClient.getRetrofitInstance(9000L).create(ExploreDesignAPIRequest.class);
        }
        if (call != null) {
            call.cancel();
        }
        call = api.getExploreDesgin3Data(new ExploreDesignAPIObject(language, date, time, onlyCategories, pageNo, (List<Integer>) seedCategories, moduleUrl));
        call.enqueue(new Callback<ExploreDesignData>() {
            @Override
            public void onResponse(Call<ExploreDesignData> c, Response<ExploreDesignData> response) {
                if (response.isSuccessful() && response.body() != null) {
                    view.onDataLoaded(response.body());
                } else {
                    view.onError(new IllegalStateException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<ExploreDesignData> c, Throwable t) {
                if (!c.isCanceled()) {
                    view.onError(t);
                }
            }
        });
    }
}
