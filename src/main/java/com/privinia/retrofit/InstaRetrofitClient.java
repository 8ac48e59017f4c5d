package com.privinia.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the Instagram calls (InstagramInterface). The base URL is the system property
 * "insta.base.url", by default the app's own API server; calls that name an absolute Instagram
 * host are sent to that base URL too, with their path and query kept.
 */
public class InstaRetrofitClient {

    private static Retrofit retrofit;
    private static String builtFor;

    public static String getBaseUrl() {
        String url = System.getProperty("insta.base.url", RetrofitClient.getBaseUrl());
        return url.endsWith("/") ? url : url + "/";
    }

    public static synchronized Retrofit getInstaRetrofitInstance() {
        final String baseUrl = getBaseUrl();
        if (retrofit == null || !baseUrl.equals(builtFor)) {
            final HttpUrl base = HttpUrl.get(baseUrl);
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(9000L, TimeUnit.MILLISECONDS)
                    .readTimeout(9000L, TimeUnit.MILLISECONDS)
                    .addInterceptor(new RetrofitClient.ConnectivityInterceptor())
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        HttpUrl url = request.url();
                        if (!url.host().equals(base.host()) || url.port() != base.port()) {
                            url = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                            request = request.newBuilder().url(url).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(RetrofitClient.MAIN_THREAD)
                    .build();
            builtFor = baseUrl;
        }
        return retrofit;
    }
}
