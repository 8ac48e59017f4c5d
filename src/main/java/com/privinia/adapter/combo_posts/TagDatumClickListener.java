/*
 * Opens the tag results screen for a post's tag. It passes the tag id, tag URL, tag name, post tag
 * URL, the caller's screen and sub-tab names, and a fixed trigger of "Post_Creation".
 */
package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.privinia.model.combo_posts_model.TagDatum;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;

public final class TagDatumClickListener implements View.OnClickListener {
    public final Context context;
    public final TagDatum datum;
    public final String screen;
    public final String subtab;

    public TagDatumClickListener(Context context, TagDatum datum, String screen, String subtab) {
        this.context = context;
        this.datum = datum;
        this.screen = screen;
        this.subtab = subtab;
    }

    @Override
    public void onClick(View view) {
        // The tag id must be a decimal integer string. Otherwise Integer.parseInt throws
        // NumberFormatException, and no activity starts.
        context.startActivity(new Intent(context, TagsResultPageActivity.class)
                .putExtra("post_tag_Id", Integer.parseInt(datum.getTagId()))
                .putExtra("post_tag_url", datum.getTagUrl())
                .putExtra("post_tag_name", datum.getTagName())
                .putExtra("event_screen", screen)
                .putExtra("event_subtab", subtab)
                .putExtra("event_trigger", "Post_Creation")
                .putExtra("tag_url", datum.getPostTagUrl()));
    }
}
