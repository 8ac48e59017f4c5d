package com.privinia.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wowfie.R;

/**
 * Shown when the guest token cannot be fetched (no connection or no server answer). Retry goes
 * back to the preparing screen, which asks again.
 */
public class OfflineActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OfflineActivity.this, PreparingActivity.class));
                overridePendingTransition(0, 0);
                finish();
            }
        });
    }
}
