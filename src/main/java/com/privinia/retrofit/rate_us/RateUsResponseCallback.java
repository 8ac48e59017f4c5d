package com.privinia.retrofit.rate_us;

import iq.b_2;
import iq.c0_2;
import iq.d_2;

import okhttp3.ResponseBody;

/**
 * Rate Us Response Callback
 */
public final class RateUsResponseCallback implements d_2<ResponseBody> {

    /**
     * Failures are dropped here, and nothing is retried or reported.
     */
    @Override
    public final void l(b_2<ResponseBody> call, Throwable throwable) {
        // Do Nothing
    }

    @Override
    public final void j(b_2<ResponseBody> call, c0_2<ResponseBody> response) {
        // The value returned by c() is not used.
        response.c();
    }
}
