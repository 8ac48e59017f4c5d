/*
 * Opens ViewModeActivity for the slider item's post when its guide view is clicked. It passes the
 * post ids and the slide's screen and subtab for analytics, and marks the trigger as
 * "Post_Creation". Nothing is opened when the slide's view mode is already "comboviewmode",
 * compared ignoring case.
 */
package com.privinia.adapter.combo_posts;

import android.content.Intent;

import guide.GuideCallback;
import com.privinia.ui.ViewMode.ViewModeActivity;
import app.listeners.SliderImageItem;

/**
 * Opens the slide's post in {@link ViewModeActivity} unless already in combo view mode.
 */
public final class ViewModeLauncher implements GuideCallback {
    @Override public final void onGuideClick() {
        if (!info.viewMode.equalsIgnoreCase("comboviewmode")) {
            Intent intent = new Intent(adapter.context, ViewModeActivity.class);
            intent.putExtra("post_id", info.post.getPostIdPk());
            intent.putExtra("combo_postId", info.post.getComboPostId());
            intent.putExtra("event_screen", info.eventScreen);
            intent.putExtra("event_subtab", info.eventSubtab);
            // This marks the launch as coming from the creation image. Thumbnail taps use
            // "Post_Thumbnail".
            intent.putExtra("event_trigger", "Post_Creation");
            adapter.context.startActivity(intent);
        }
    }

    public final ImageSliderAdapter adapter;
    public final SliderImageItem info;

    public ViewModeLauncher(final ImageSliderAdapter adapter, final SliderImageItem info) {
        this.adapter = adapter;
        this.info = info;
    }
}
