/*
 * An activity that finishes in onCreate, so it closes right after it starts and shows no layout.
 */
package com.privinia.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LoadActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        finish();
    }
}
