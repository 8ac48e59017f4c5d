/*
 * Shows a user's Instagram media in a three-column grid, or a login panel when no usable token is
 * stored. onCreateView binds the views, creates the Retrofit service and builds the authorization
 * URL from the redirect and base-url resources. It then picks grid or login panel from the saved
 * login state. The WebView client turns a redirect carrying "code=" into a token request that is
 * handed to LongLivedTokenCallback. Several helper objects (the login click listener, the
 * pagination scroll listener and the two callbacks) each receive this fragment and work on its
 * public fields.
 */
package com.privinia.ui.new_gallery.Instagram;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;

import com.privinia.retrofit.InstaRetrofitClient;
import com.privinia.retrofit.login.LoginResponseModel;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;

import app.cache.key.PrefKeys;

import ui.base.BaseFragment;

import instagram.AccessTokenResponse;
import app.instagram.InstaImagesResponse;
import app.instagram.InstagramImageAdapter;
import app.instagram.InstagramLoginClickListener;
import app.instagram.InstagramUserCallback;
import app.instagram.LongLivedTokenCallback;
import app.instagram.PaginationScrollListener;
import app.instagram.StringCallback;

import com.google.gson.Gson;

import retrofit2.Call;

/**
 * onStringResult, required by StringCallback, forwards a result string to the host activity as the
 * photo path.
 */
public class InstagramGalleryFragment extends BaseFragment implements StringCallback {
    @BindView(R.id.auth_dialogLin)
    public LinearLayout auth_dialogLin;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.insta_login_button)
    public Button insta_login_button;
    @BindView(R.id.insta_login_lin_lay)
    public LinearLayout insta_login_lin_lay;
    @BindView(R.id.rv_insta_image_list)
    public RecyclerView rv_insta_image_list;
    @BindView(R.id.progress_circular)
    public ProgressBar progressCircular;

    public AppPreferences sharedPrefs;
    public AppShareHelper appUtils;

    public InstagramInterface instagramApi;

    public String authUrl;
    public String redirectUrl;

    public static final int DEFAULT_VALUE = 0;
    public HomeScreenActivity homeActivity;
    public String deviceModel;
    public String osVersion;
    public String appVersion;
    public String deviceId;
    public String ipAddress;
    public GridLayoutManager gridLayoutManager;
    public boolean isFirstLoad = true;
    public ArrayList imageList;
    public int pageCountA = 0, pageCountB = 0, pageCountC = 0, pageCountD = 0;
    /**
     * loadUserMedia resets this to empty each time it requests the first page of media.
     */
    public String afterCursor = "";
    /**
     * Set in onCreateView: 1 when the app user is logged in, 0 otherwise.
     */
    public int connectionState = 0;
    public FacebookLoginFragment facebookLoginFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // homeActivity stays null under any other host; webChromeClient checks for null, but
        // onStringResult uses it directly.
        if (context instanceof HomeScreenActivity) {
            homeActivity = (HomeScreenActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_instagram_gallery, container, false);
        // Binding has to come first, because every later step touches the bound views.
        ButterKnife.bind(this, view);
        sharedPrefs = AppPreferences.getInstance(getContext());
        appUtils = AppShareHelper.getInstance();
        instagramApi = InstaRetrofitClient.getInstaRetrofitInstance().create(InstagramInterface.class);

        redirectUrl = getContext().getResources().getString(R.string.redirect_url);
        // response_type=code makes the redirect carry a one-time code, which
        // shouldOverrideUrlLoading extracts and getAccessToken exchanges.
        authUrl = getContext().getResources().getString(R.string.base_url)
                + "oauth/authorize/?client_id=" + "YOUR_INSTAGRAM_CLIENT_ID" +
                "&redirect_uri=" + redirectUrl +
                "&scope=user_profile,user_media&response_type=code";
        // base_url is the page's path on the Instagram server, whose address InstaRetrofitClient reads.
        authUrl = InstaRetrofitClient.getBaseUrl() + authUrl;

        deviceModel = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        appVersion = "3.3.6";
        deviceId = com.privinia.utils.AppShareHelper.localIpAddress();
        WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        ipAddress = Formatter.formatIpAddress(wifiInfo.getIpAddress());

        // The same three-column manager is kept in a field so other code can read scroll positions
        // from it.
        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rv_insta_image_list.setLayoutManager(gridLayoutManager);
        imageList = new ArrayList<>();
        InstagramImageAdapter adapter = new InstagramImageAdapter(getActivity(), imageList, this);
        rv_insta_image_list.setAdapter(adapter);

        // Grid only when logged in, CONNECTED_ACCOUNT lists at least one Instagram entry, and a
        // non-empty token is stored; every other path shows the login panel and hides the grid.
        if (appUtils.isLoggedIn(getContext())) {
            connectionState = 1;
            String connectedAccounts = sharedPrefs.getString(PrefKeys.CONNECTED_ACCOUNT, "");

            // Gson returns null for an empty string, which is why accounts is null-checked next.
            LoginResponseModel.Connected_accounts accounts = (LoginResponseModel.Connected_accounts) new Gson()
                    .fromJson(connectedAccounts, LoginResponseModel.Connected_accounts.class);

            if (accounts != null && accounts.getInstagram() != null && accounts.getInstagram().size() > 0) {

                String accessToken = sharedPrefs.getString(PrefKeys.INSTAGRAM_ACCESS_TOKEN, "");
                String userId = sharedPrefs.getString(PrefKeys.INSTAGRAM_USER_ID, "");
                if (accessToken != null && !accessToken.isEmpty()) {
                    insta_login_lin_lay.setVisibility(View.GONE);
                    // Long.valueOf throws NumberFormatException if the stored user id is empty or
                    // not numeric while a token exists.
                    loadUserMedia(accessToken, Long.valueOf(userId));
                } else {
                    rv_insta_image_list.setVisibility(View.GONE);
                    insta_login_lin_lay.setVisibility(View.VISIBLE);
                }
            } else {
                rv_insta_image_list.setVisibility(View.GONE);
                insta_login_lin_lay.setVisibility(View.VISIBLE);
            }
        } else {
            connectionState = 0;
            rv_insta_image_list.setVisibility(View.GONE);
            insta_login_lin_lay.setVisibility(View.VISIBLE);
        }

        insta_login_button.setOnClickListener(new InstagramLoginClickListener(this));

        rv_insta_image_list.addOnScrollListener(new PaginationScrollListener(this));

        return view;
    }


    /**
     * onPageFinished clears the WebView history, so back navigation cannot return to earlier login
     * pages.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.clearHistory();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the redirect. For example,
            // "...?code=AB12#_" gives "AB12". A redirect without "code=" requests no token.
            if (url.startsWith(redirectUrl)) {
                // The authorization code follows "code=" and ends before "#_".
                String[] parts = url.split("code=");
                if (parts.length < 2) {
                    return true;
                }
                // Without "#_" the whole remainder is kept, so "code=AB12&state=x" gives
                // "AB12&state=x".
                String token = parts[1].split("#_")[0];
                getAccessToken(token);
                return true;
            }
            // false lets the WebView load every URL that does not start with redirectUrl.
            return false;
        }
    };


    /**
     * The redirect_uri sent here must equal the one in authUrl, because OAuth checks that they
     * match when it exchanges the code.
     */
    private void getAccessToken(String code) {
        progressCircular.setVisibility(View.VISIBLE);
        final Call<AccessTokenResponse> call = instagramApi.getAccessToken("YOUR_INSTAGRAM_CLIENT_ID", "YOUR_INSTAGRAM_CLIENT_SECRET",
                "authorization_code", redirectUrl, code);
        call.enqueue(new LongLivedTokenCallback(this));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that WebView callbacks arriving after detach skip the activity.
        homeActivity = null;

    }

    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only a fully loaded page, with progress 100, reaches the activity's bottom sheet.
            if (newProgress == 100) {
                if (homeActivity != null) {
                    homeActivity.bottomSheetBehavior.C(3);
                }
            }
        }
    };

    /**
     * Both flags and the path go in one Bundle that handleIntentExtras reads; the call throws if
     * no HomeScreenActivity is attached.
     */
    @Override
    public void onStringResult(String result) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromLiveBanner", true);
        bundle.putBoolean("isFromSocial", true);
        bundle.putString("originalRawPhotoPath", result);
        homeActivity.handleIntentExtras(bundle);
    }

    /**
     * Requests the first 10 items. children{media_url} also returns the inner media of carousel
     * posts, and InstagramUserCallback receives the response.
     */
    public final void loadUserMedia(final String token, long userId) {
        progressCircular.setVisibility(View.VISIBLE);
        afterCursor = "";
        Call<InstaImagesResponse> call = instagramApi.getUserDetails(userId,
                "id,username,media_type,media_url,thumbnail_url,permalink,timestamp,children{media_url}", token, 10);
        call.enqueue(new InstagramUserCallback(this));
    }


    @Override
    public void onConnected3() {

    }

    @Override
    public void onDisconnected() {

    }
}
