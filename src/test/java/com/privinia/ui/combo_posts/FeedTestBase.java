package com.privinia.ui.combo_posts;

import com.privinia.ui.main.StartTestBase;

import apiserver.Store;

/** Feed, post, comment, tag and search tests, on the start tests' setup. */
public abstract class FeedTestBase extends StartTestBase {

    protected Store.User user(String userName) {
        return user(userName, userName);
    }
}
