package com.privinia.retrofit.rate_us;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.privinia.retrofit.RetrofitClient;

public class RateUsBackgroundService extends JobIntentService {

    /**
     * JobIntentService needs one fixed job ID per service class, so every enqueue of this class
     * must use this same value.
     */
    private final static int JOB_ID = 1006;
    private RateUsRequestObject rateUsRequestObject;

    /**
     * Method to enqueue work for this job service
     *
     * @param context The caller's context
     * @param intent  Intent containing information to be sent to the service
     */
    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, RateUsBackgroundService.class, JOB_ID, intent);
    }

    /**
     * Runs on the JobIntentService worker thread, not the main thread.
     */
    @Override
    public void onHandleWork(Intent intentData) {

        // Get Intent Data From Request Object
        if (intentData != null) {
            // The key "model" must match the key the enqueuing caller used to put the
            // RateUsRequestObject extra.
            rateUsRequestObject = intentData.getExtras().getParcelable("model");
        }

        // Hit Rate Us Api Call to Post Rating Values on Server
        RetrofitClient.getRetrofitInstance(9000L)
                .create(RateusApiRequest.class)
                .postRateUsApi(rateUsRequestObject)
                .enqueue(new RateUsResponseCallback());
    }
}
