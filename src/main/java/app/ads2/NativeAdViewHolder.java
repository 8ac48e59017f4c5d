/*
 * Holds the views of one native-ad row in a RecyclerView. The constructor looks up the ad view,
 * card, layout, frame and label by id, then registers each asset view with the NativeAdView so the
 * ad SDK knows where the headline, body, media and other parts are drawn. The asset ids are looked
 * up inside the ad view rather than the whole row, so the layout must place them under it.
 */
package app.ads2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wowfie.R;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public NativeAdView adView;

    public CardView cardView;

    public LinearLayout advancedAdLayout;

    /** The row's ad frame and its "Ad" label, shown or hidden with the ad. */
    public View adContainer;

    public View adHeader;

    public NativeAdViewHolder(View view) {
        super(view);
        this.adView = view.findViewById(R.id.ad_view);
        this.cardView = view.findViewById(R.id.card_unified_native);
        this.advancedAdLayout = view.findViewById(R.id.ll_advanced_ad);
        this.adContainer = view.findViewById(R.id.adContainer);
        this.adHeader = view.findViewById(R.id.ad_header);

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // Set the other assets as you require them.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    }

    /**
     * Returns the same ad view the constructor wired, so callers can fill it with a loaded ad.
     */
    public final NativeAdView getAdView() {
        return adView;
    }
}
