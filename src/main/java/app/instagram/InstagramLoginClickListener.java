/*
 * On tap, swaps the fragment's connect panel for its sign-in panel and starts the sign-in page in
 * the fragment's web view, using the fragment's own clients and address.
 */
package app.instagram;

import android.view.View;
import com.privinia.ui.new_gallery.Instagram.InstagramGalleryFragment;

/** "Connect Instagram": opens Instagram's sign-in page in the fragment's web view. */
public final class InstagramLoginClickListener implements View.OnClickListener {

    public final InstagramGalleryFragment fragment;

    public InstagramLoginClickListener(InstagramGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.insta_login_lin_lay.setVisibility(View.GONE);
        fragment.auth_dialogLin.setVisibility(View.VISIBLE);
        // The clients are attached before loadUrl so the first page load already goes through
        // them.
        fragment.webView.getSettings().setJavaScriptEnabled(true);
        fragment.webView.setWebViewClient(fragment.webViewClient);
        fragment.webView.setWebChromeClient(fragment.webChromeClient);
        fragment.webView.loadUrl(fragment.authUrl);
    }
}
