/*
 * Reloads the banner ad on the tags result screen. It hides the activity's ad container, moves the
 * activity's single ad view into that container and starts a fresh ad request. The container stays
 * hidden until something makes it visible again.
 */
package app.tags;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;

public final class AdLoadTask implements Runnable {

    public final TagsResultPageActivity activity;

    public AdLoadTask(TagsResultPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.adContainer.setVisibility(View.GONE);
        // A view can have only one parent, so addView would throw IllegalStateException if the ad
        // view were still attached elsewhere.
        if (this.activity.adView.getParent() != null) {
            ((ViewGroup) this.activity.adView.getParent()).removeView(this.activity.adView);
        }

        this.activity.adContainer.addView(this.activity.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        this.activity.adView.loadAd(adRequest1);
    }
}
