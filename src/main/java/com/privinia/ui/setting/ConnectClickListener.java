/*
 * Starts a provider sign-in when the user taps connect on a connected-account row. It acts only if
 * the adapter has a listener and no linked accounts for this provider. It reads the provider name
 * from the adapter's parent model and writes auth state onto the listener, cast to
 * ConnectedAccountsActivity.
 */
package com.privinia.ui.setting;

import android.view.View;
import android.webkit.WebView;

import com.privinia.ui.login.FacebookLoginFragment;
import com.wowfie.R;

public class ConnectClickListener implements View.OnClickListener {
    private final ConnectedAccountChildAdapter adapter;

    public ConnectClickListener(ConnectedAccountChildAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // An empty originals list means nothing is linked yet; with one or more accounts listed,
        // the tap does nothing.
        if (adapter.listener != null && adapter.originals.size() == 0) {
            String socialName = adapter.parentModel.getSocialName();
            ConnectedAccountsActivity activity = (ConnectedAccountsActivity) adapter.listener;
            if (socialName.equalsIgnoreCase(activity.getResources().getString(R.string.instagram))) {
                // The overlay is shown and activity.authUrl is loaded with JavaScript on. The
                // activity's web view client is attached after the load starts.
                activity.auth_dialogLin.setVisibility(View.VISIBLE);
                WebView webView = (WebView) activity.findViewById(R.id.webView);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl(activity.authUrl);
                webView.setWebViewClient(activity.webViewClient);
            } else {
                // Only facebook and google set loginType. Any other name keeps the activity's
                // previous loginType, and the new fragment is built with it.
                if (socialName.equalsIgnoreCase(activity.getResources().getString(R.string.facebook))) {
                    activity.loginType = "facebook";
                } else if (socialName.equalsIgnoreCase(activity.getResources().getString(R.string.google))) {
                    activity.loginType = "google";
                }
                activity.loginFragment = FacebookLoginFragment.newInstance(activity.loginType, "", true, false);
                activity.loginFragment.setCancelable(true);
                activity.loginFragment.show(activity.getSupportFragmentManager(), activity.loginFragment.getTag());
            }
        }
    }
}
