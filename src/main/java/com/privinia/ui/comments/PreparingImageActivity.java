package com.privinia.ui.comments;

import android.os.Bundle;

import com.wowfie.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import ui.base.BaseActivity;

public class PreparingImageActivity extends BaseActivity {

    public EventBus eventBus = EventBus.getDefault();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preparing_image);
        // Registration happens only when eventBus.isRegistered(this) is false, and onDestroy undoes it only
        // when the same test is true, so the two calls stay paired.
        if (!eventBus.isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventBus.isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onConnected2() {

    }

    @Override
    public void onDisconnected() {

    }

    // Closes this screen once the posted event says the image is ready.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // The match is exact and case-sensitive; any other string is ignored.
        if (message.equals("close_preparing_image_screen")) {
            finish();
        }
    }

}
