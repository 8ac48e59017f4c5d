package callbacks;

import com.privinia.retrofit.actions.IncreseViewCountApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a post's view-count increment: nothing on screen depends on it, so both outcomes are
 * ignored.
 */
public final class ViewsCountCallback implements Callback<IncreseViewCountApiResponse> {
    @Override
    public void onResponse(Call<IncreseViewCountApiResponse> call, Response<IncreseViewCountApiResponse> response) {
    }

    @Override
    public void onFailure(Call<IncreseViewCountApiResponse> call, Throwable t) {
    }
}
