/*
 * Guide callback that opens the view-mode screen for a slider item's post when the guide is
 * clicked. It passes the post id, combo post id, the item's event screen and sub-tab, and a fixed
 * trigger of "Post_Creation".
 */
package com.privinia.adapter.combo_posts;

import android.content.Intent;

import app.listeners.SliderImageItem;

import com.privinia.ui.ViewMode.ViewModeActivity;

public final class ViewModeOpenCallback implements guide.GuideCallback {

    public final ImageSliderAdapter adapter;
    public final SliderImageItem item;

    public ViewModeOpenCallback(ImageSliderAdapter adapter, SliderImageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onGuideClick() {
        // Already inside the combo view mode: nothing to open.
        if (!item.viewMode.equalsIgnoreCase("comboviewmode")) {
            // item.viewMode must be non-null for the check above. Its comparison ignores case, so
            // "ComboViewMode" also skips the launch.
            adapter.context.startActivity(new Intent(adapter.context, ViewModeActivity.class)
                    .putExtra("post_id", item.post.getPostIdPk())
                    .putExtra("combo_postId", item.post.getComboPostId())
                    .putExtra("event_screen", item.eventScreen)
                    .putExtra("event_subtab", item.eventSubtab)
                    .putExtra("event_trigger", "Post_Creation"));
        }
    }
}
