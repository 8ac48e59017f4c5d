package com.privinia.adapter.combo_posts;

/**
 * GuideShownCallback (long press) whose onShown does nothing when invoked.
 */
public final class QuoteGuideNoOpCallback implements guide.GuideShownCallback {
    @Override
    public final void onShown() {}
}
