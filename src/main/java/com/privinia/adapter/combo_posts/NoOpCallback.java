/*
 * Guide-shown callback that ignores the event, since onShown has an empty body.
 */
package com.privinia.adapter.combo_posts;

public final class NoOpCallback implements guide.GuideShownCallback {

    @Override
    public void onShown() {
    }
}
