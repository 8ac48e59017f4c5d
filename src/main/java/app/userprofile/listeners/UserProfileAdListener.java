package app.userprofile.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.privinia.ui.UserProfile.UserProfileActivity;

/**
 * Shows or hides the activity's ad container depending on whether the banner loaded.
 */
public final class UserProfileAdListener extends AdListener {
    public final UserProfileActivity activity;

    public UserProfileAdListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Code to be executed when the user is about to return
        // to the app after tapping on an ad.
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Code to be executed when an ad request fails.
        adError.getMessage();
        activity.adView.getAdUnitId();
        // A failed load hides the container so that no empty ad space remains on the profile.
        activity.adContainer.setVisibility(View.GONE);

    }

    @Override
    public void onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
    }

    @Override
    public void onAdLoaded() {
        activity.adView.getAdUnitId();
        activity.adView.getWidth();
        // The container becomes visible only after an ad has actually loaded.
        activity.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked() {
        // Code to be executed when the user clicks on an ad.
    }

}
