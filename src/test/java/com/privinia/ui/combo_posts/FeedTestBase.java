package com.privinia.ui.combo_posts;

import android.content.Intent;

import com.privinia.ui.main.StartTestBase;
import com.privinia.ui.ViewMode.ViewModeActivity;

import org.robolectric.Robolectric;

import apiserver.Store;

/** Feed, post, comment, tag and search tests, on the start tests' setup. */
public abstract class FeedTestBase extends StartTestBase {

    protected Store.User user(String userName) {
        return user(userName, userName);
    }

    /** The post's view mode, opened as a feed row opens it. */
    protected ViewModeActivity viewMode(Store.Post p) {
        Intent intent = new Intent(app, ViewModeActivity.class)
                .putExtra("post_id", String.valueOf(p.id))
                .putExtra("combo_postId", p.comboPostId)
                .putExtra("event_screen", "Test")
                .putExtra("event_subtab", "Test");
        return Robolectric.buildActivity(ViewModeActivity.class, intent).setup().get();
    }
}
