/*
 * Hides the activity's ad container, moves its ad view into that container and starts a new ad
 * load with a default request.
 */
package app.userprofile.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.privinia.ui.UserProfile.UserProfileActivity;

public final class AdLoadRunnable implements Runnable {
    public final UserProfileActivity activity;

    public AdLoadRunnable(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.adContainer.setVisibility(View.GONE);
        // A view can have only one parent, and addView below throws if the ad view is still
        // attached elsewhere, so it is detached first.
        if (activity.adView.getParent() != null) {
            ((ViewGroup) activity.adView.getParent()).removeView(activity.adView);
        }
        activity.adContainer.addView(activity.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        activity.adView.loadAd(adRequest);
    }
}
