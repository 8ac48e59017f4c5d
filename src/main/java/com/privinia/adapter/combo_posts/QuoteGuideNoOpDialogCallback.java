/*
 * Dismiss callback for the quote guide that ignores the event, since onDismiss has an empty body.
 */
package com.privinia.adapter.combo_posts;

public final class QuoteGuideNoOpDialogCallback implements guide.GuideDismissCallback {

    @Override
    public void onDismiss() {
    }
}
