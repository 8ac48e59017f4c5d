/*
 * A screen that closes itself two seconds after it is created and ignores the back key in the
 * meantime.
 */
package com.privinia.utils;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class ExitActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Handler is created on the main thread here, so finish is called on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                finish();
            }
        }, 2000);
    }

    @Override
    public final void onBackPressed() {
        return;
    }
}
