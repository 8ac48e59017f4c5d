/*
 * Opens the tag results screen for a tag banner. It passes the banner's tag id and URL, the screen
 * and sub-tab names given at construction, and a fixed trigger of "Tags_Banner_Feed".
 */
package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.privinia.model.combo_posts_model.TagBannerDatum;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;

public final class TagBannerClickListener implements View.OnClickListener {
    public final Context context;
    public final TagBannerDatum datum;
    public final String screen;
    public final String subtab;

    public TagBannerClickListener(Context context, TagBannerDatum datum, String screen, String subtab) {
        this.context = context;
        this.datum = datum;
        this.screen = screen;
        this.subtab = subtab;
    }

    @Override
    public void onClick(View view) {
        // The tag id is passed as its getter returns it, unlike the post-tag handler, which parses
        // it from a string.
        context.startActivity(new Intent(context, TagsResultPageActivity.class)
                .putExtra("post_tag_Id", datum.getTagId())
                .putExtra("event_screen", screen)
                .putExtra("event_subtab", subtab)
                .putExtra("event_trigger", "Tags_Banner_Feed")
                .putExtra("post_tag_url", datum.getTagUrl()));
    }
}
