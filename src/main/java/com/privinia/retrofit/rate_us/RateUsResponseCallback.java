/*
 * Completes a rating post without acting on the result: failures are ignored and a response is
 * only checked for success, so the caller has nothing to observe.
 */
package com.privinia.retrofit.rate_us;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import okhttp3.ResponseBody;

/**
 * Rate Us Response Callback
 */
public final class RateUsResponseCallback implements Callback<ResponseBody> {

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // Do Nothing
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        response.isSuccessful();
    }
}
