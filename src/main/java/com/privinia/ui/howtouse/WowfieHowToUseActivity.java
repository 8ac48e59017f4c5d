package com.privinia.ui.howtouse;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.wowfie.R;

/**
 * The help page that links of the form .../help/help-videos open (from a notification, an
 * in-app notification row or a feed banner): it explains in a few steps how to make a creation.
 * The back arrow closes it.
 */
public class WowfieHowToUseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wowfie_how_to_use);
        ImageView back = findViewById(R.id.iv_backarrow);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
