/*
 * Switches the editor's banner container between visible and gone according to whether the banner
 * ad loaded; clicks, openings and closings leave the layout as it is.
 */
package app.editor;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.privinia.ui.blendeditor.EditorV4Activity;

/**
 * Holds the editor activity whose adContainer the two load callbacks below show or hide.
 */
public final class BannerAdListener extends AdListener {
    public final EditorV4Activity activity;

    public BannerAdListener(EditorV4Activity editorV4Activity) {
        this.activity = editorV4Activity;
    }

    /**
     * Click, close and open events need no layout change, so these three overrides are empty.
     */
    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        EditorV4Activity editorV4Activity = this.activity;
        String tag = editorV4Activity.tag;
        loadAdError.getMessage();
        this.activity.adView.getAdUnitId();
        // A failed banner leaves no empty space in the layout.
        this.activity.adContainer.setVisibility(View.GONE);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        EditorV4Activity editorV4Activity = this.activity;
        String tag = editorV4Activity.tag;
        this.activity.adView.getAdUnitId();
        this.activity.adView.getWidth();
        // The container appears once the ad has loaded.
        this.activity.adContainer.setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
    }
}
