package com.privinia.ui.comments;

import android.os.Bundle;

import com.wowfie.R;

import op.b_2;
import op.j_2;

import org.greenrobot.eventbus.ThreadMode;

import ui.base.BaseActivity;

public class PreparingImageActivity extends BaseActivity {

    public b_2 eventBus = b_2.b();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preparing_image);
        // Registration happens only when eventBus.e(this) is false, and onDestroy undoes it only
        // when the same test is true, so the two calls stay paired.
        if (!eventBus.e(this))
            b_2.b().j(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventBus.e(this))
            b_2.b().l(this);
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
    @j_2(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // The match is exact and case-sensitive; any other string is ignored.
        if (message.equals("close_preparing_image_screen")) {
            finish();
        }
    }

}
