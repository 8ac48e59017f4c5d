/*
 * Background WorkManager job that requests the android_config.json app config through Retrofit and
 * hands the asynchronous response to an UpdateConfigCallback built around the shared app
 * preferences.
 */
package com.privinia.ui.update_workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.cutout.AppPreferences;

import app.update.UpdateConfigCallback;

import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.update.UpdateConfigApiRequest;

import retrofit2.Call;
import retrofit2.Retrofit;

public class UpdateConfigWorker extends Worker {
    public UpdateConfigWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /*
     * Fetches the remote app config; the callback stores it in the preferences.
     */
    @NonNull
    @Override
    public Result doWork() {
        AppPreferences appPrefs = AppPreferences.getInstance(getApplicationContext());
        Retrofit retrofitClient = RetrofitClient.getRetrofitInstance(9000L);
        UpdateConfigApiRequest apiRequest = retrofitClient.create(UpdateConfigApiRequest.class);
        Call apiCall = apiRequest.getAppConfig("android_config.json");
        UpdateConfigCallback updateResponseCallback = new UpdateConfigCallback(appPrefs);
        // enqueue only queues the request, so doWork returns success as soon as the call is
        // started; whether the download succeeds or fails never changes the worker result or
        // causes WorkManager to retry.
        apiCall.enqueue(updateResponseCallback);
        return Result.success();
    }
}
