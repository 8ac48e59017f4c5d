/*
 * Shows a web page inside an activity with a title bar. start() puts the title and URL into intent
 * extras, and onCreate reads them back. onCreate binds the views, turns on JavaScript and DOM
 * storage, clears history, cache and cookies, and refuses mixed content. It then loads the URL
 * with an Authorization header built from the stored login access token. PageWebViewClient shows
 * the progress bar while a page loads and hides it when the page finishes, and the back arrow
 * closes the screen. When the URL extra is missing or empty, nothing is configured or loaded and
 * the title stays unset.
 */
package com.privinia.ui.app_general_info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.cache.key.PrefKeys;

import com.privinia.PriviNia;
import com.wowfie.R;

import java.util.HashMap;
import java.util.Map;

public class SelfieWeb extends AppCompatActivity {
    //views
    @BindView(R.id.webView1)
    public WebView wvInfo;
    @BindView(R.id.pb_progress)
    public ProgressBar pbProgress;
    @BindView(R.id.iv_backarrow)
    public ImageView ivBackarrow;
    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;

    /**
     * Callers must go through these exact extra keys, because onCreate reads "title" and
     * "web_url". A null or empty webUrl opens a blank screen.
     */
    public static void start(Context context, String title, String webUrl) {
        Intent starter = new Intent(context, SelfieWeb.class);
        starter.putExtra("title", title);
        starter.putExtra("web_url", webUrl);
        context.startActivity(starter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfie_web);
        // Binding has to come before any view field is used below.
        ButterKnife.bind(this);

        final String title = getIntent().getStringExtra("title");
        String webUrl = getIntent().getStringExtra("web_url");

        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if (!TextUtils.isEmpty(webUrl)) {
            tvPageTitle.setText(title);
            wvInfo.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            wvInfo.setWebViewClient(new PageWebViewClient());
            wvInfo.getSettings().setJavaScriptEnabled(true);
            wvInfo.setWebChromeClient(new WebChromeClient());
            wvInfo.getSettings().setDomStorageEnabled(true);
            // History, form data, cache and cookies are cleared before loading, and LOAD_NO_CACHE
            // stops later loads from reusing stored responses. Each opening therefore starts
            // without leftover session data apart from the header token.
            wvInfo.clearHistory();
            wvInfo.clearFormData();
            wvInfo.clearCache(true);
            wvInfo.setOverScrollMode(View.OVER_SCROLL_NEVER);
            wvInfo.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            wvInfo.getSettings().setAppCacheEnabled(false);
            wvInfo.getSettings().setBuiltInZoomControls(true);
            CookieManager.getInstance().removeAllCookie();
            wvInfo.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            Map<String, String> headerMap = new HashMap<String, String>();
            // If the app's shared prefs object is null the header is still sent, with no token
            // after "Bearer ".
            headerMap.put("Authorization", "Bearer " + (PriviNia.prefs != null ?
                    PriviNia.prefs.getString(PrefKeys.LOGIN_ACCESS_TOKEN, "") : ""));
            headerMap.put("package-name", "com.example.app");

            // The header map is passed with this loadUrl call, so the headers go with the request
            // for webUrl itself.
            wvInfo.loadUrl(webUrl, headerMap);
        }
    }

    /**
     * Drives the progress bar from page-load events. As an inner class it reaches the activity's
     * pbProgress directly.
     */
    public final class PageWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pbProgress.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // This is the only place in the class where the bar is hidden again.
            pbProgress.setVisibility(View.GONE);

            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Load errors are deliberately ignored.
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        // Only the back arrow id is handled. Clicks on the web view or progress bar, which the
        // binding also routes here, fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.iv_backarrow:
                onBackPressed();
                break;
        }
    }
}
