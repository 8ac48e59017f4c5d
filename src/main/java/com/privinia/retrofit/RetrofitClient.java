/*
 * Caches one Retrofit instance per timeout for the current base URL. Each instance's OkHttp client
 * has a connectivity check, a bearer-token header and a 401 authenticator, and all of them share
 * one dispatcher. A request passes ConnectivityInterceptor first, then TokenInterceptor. A 401
 * reply goes to TokenAuthenticator, which fetches a new token synchronously through a 9000 ms
 * instance from this same cache, stores it in PriviNia.prefs and returns the request with the new
 * header. Callbacks are delivered on the Android main thread through MAIN_THREAD.
 */
package com.privinia.retrofit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.privinia.PriviNia;
import com.privinia.retrofit.token.TokenApiRequest;
import com.privinia.retrofit.token.TokenModel;
import com.privinia.utils.NoConnectivityException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.cache.key.PrefKeys;
import okhttp3.Authenticator;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Route;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of the app's API server. The base URL is the system property
 * "api.base.url" (a server on this machine by default). Every request carries the user's token
 * (as PriviNia.getUserToken() gives it: access token when logged in, guest token otherwise) as a
 * bearer header;
 * offline requests fail with NoConnectivityException; a 401 renews the token through
 * api/get-new-access-token (logged in) or api/guest-v2 (guest) and retries once.
 */
public class RetrofitClient {

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    /** One dispatcher for every client, so that cancelAllRequests reaches them all. */
    private static final Dispatcher dispatcher = new Dispatcher();
    /**
     * Holds one Retrofit per distinct timeout; for example, 9000 and 90000 ms give two clients.
     * The entries are valid only for the base URL held in builtFor.
     */
    private static final Map<Long, Retrofit> instances = new HashMap<>();
    private static String builtFor;

    /**
     * Retrofit needs a base URL ending in a slash, so one is appended to whichever value is used.
     */
    public static String getBaseUrl() {
        String url = System.getProperty("api.base.url", DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static synchronized Retrofit getRetrofitInstance(long timeoutMs) {
        String baseUrl = getBaseUrl();
        // When the property changes between calls, every cached instance was built for the old
        // URL, so the map is emptied and refilled lazily.
        if (!baseUrl.equals(builtFor)) {
            instances.clear();
            builtFor = baseUrl;
        }
        Retrofit retrofit = instances.get(timeoutMs);
        if (retrofit == null) {
            // Interceptors run in the order they are added. An offline device therefore throws
            // NoConnectivityException before a token is attached or any network I/O happens. The
            // authenticator only sees 401 replies.
            OkHttpClient client = new OkHttpClient.Builder()
                    .dispatcher(dispatcher)
                    .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .addInterceptor(new ConnectivityInterceptor())
                    .addInterceptor(new TokenInterceptor())
                    .authenticator(new TokenAuthenticator())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    // replies reach the callbacks on the main thread, as Retrofit does on a device
                    .callbackExecutor(MAIN_THREAD)
                    .build();
            instances.put(timeoutMs, retrofit);
        }
        return retrofit;
    }

    /**
     * Posts each callback to the main looper through a fresh Handler; InstaRetrofitClient uses
     * this executor too.
     */
    static final java.util.concurrent.Executor MAIN_THREAD =
            command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command);

    public static Retrofit getInstaRetrofitInstance() {
        return InstaRetrofitClient.getInstaRetrofitInstance();
    }

    /** Cancels every queued and running call of the app's clients. */
    public static void cancelAllRequests() {
        dispatcher.cancelAll();
    }

    /** The token PriviNia.getUserToken() gives: access token when logged in, guest token otherwise. */
    static String userToken() {
        return PriviNia.getUserToken();
    }

    static boolean isOffline() {
        Context context = PriviNia.instance;
        // Without an application context there is nothing to ask, so the request is let through as
        // if online.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnectedOrConnecting();
    }

    static final class ConnectivityInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            if (isOffline()) {
                throw new NoConnectivityException();
            }
            return chain.proceed(chain.request());
        }
    }

    static final class TokenInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = userToken();
            // An Authorization header already on the request is kept, which lets the
            // authenticator's retry carry the renewed token. A null or empty token sends the
            // request with no header.
            if (token != null && !token.isEmpty() && request.header("Authorization") == null) {
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            }
            return chain.proceed(request);
        }
    }

    /** Renews the token on 401 and repeats the request once with the new one. */
    static final class TokenAuthenticator implements Authenticator {
        @Override
        public Request authenticate(Route route, okhttp3.Response response) throws IOException {
            // Returning null gives up and leaves the 401 in place. That happens when prefs are not
            // ready, when this 401 already answers a retried request (so only one retry is made),
            // or when the failing call is itself a token request, which would otherwise recurse.
            if (PriviNia.prefs == null || response.priorResponse() != null
                    || response.request().url().encodedPath().endsWith("api/get-new-access-token")
                    || response.request().url().encodedPath().endsWith("api/guest-v2")) {
                return null;
            }
            // Runs synchronously on the OkHttp thread that received the 401. The token call goes
            // through this same interceptor chain.
            TokenApiRequest api = getRetrofitInstance(9000L).create(TokenApiRequest.class);
            boolean loggedIn = PriviNia.prefs.getBoolean(PrefKeys.IS_LOGGED_IN, false);
            TokenModel token;
            if (loggedIn) {
                HashMap<String, String> body = new HashMap<>();
                // An empty refresh token is sent when none is stored. A reply without an access
                // token leaves the stored tokens untouched.
                body.put("refresh_token", PriviNia.prefs.getString(PrefKeys.LOGIN_REFRESH_TOKEN, ""));
                token = api.getNewAcessToken(body).execute().body();
                if (token == null || token.getAccessToken() == null) {
                    return null;
                }
                PriviNia.prefs.putString(PrefKeys.LOGIN_ACCESS_TOKEN, token.getAccessToken());
                // The old refresh token stays when the reply omits a new one.
                if (token.getRefreshToken() != null) {
                    PriviNia.prefs.putString(PrefKeys.LOGIN_REFRESH_TOKEN, token.getRefreshToken());
                }
            } else {
                // Guest renewal sends the stored guest id (0 when none), the device model and the
                // Android release. The guest id from the reply then replaces the stored one.
                token = api.getNewGuestAcessToken(String.valueOf(PriviNia.prefs.getLong(PrefKeys.GUEST_ID, 0L)), Build.MODEL, 1,
                        Build.VERSION.RELEASE, "3.3.6", "", "").execute().body();
                if (token == null || token.getAccessToken() == null) {
                    return null;
                }
                PriviNia.prefs.putString(PrefKeys.GUEST_TOKEN, token.getAccessToken());
                PriviNia.prefs.putLong(PrefKeys.GUEST_ID, token.getGuestId());
            }
            // Returns a copy of the original request whose bearer header now holds the new token.
            return response.request().newBuilder().header("Authorization", "Bearer " + token.getAccessToken()).build();
        }
    }
}
