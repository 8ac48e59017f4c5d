/*
 * Ad event callbacks that tie the visibility of the activity's ad container to load results. A
 * failed load hides the container and a successful load shows it. Click, open and close events
 * change nothing.
 */
package app.tags;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;

public final class AdStatusListener extends AdListener {

    public final TagsResultPageActivity activity;

    public AdStatusListener(TagsResultPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        error.getMessage();
        this.activity.adView.getAdUnitId();
        this.activity.adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdLoaded() {
        this.activity.adView.getAdUnitId();
        this.activity.adView.getWidth();
        // The container is shown only after a load succeeds, so an empty container never takes
        // screen space on this path.
        this.activity.adContainer.setVisibility(View.VISIBLE);
    }
}
