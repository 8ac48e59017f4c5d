/*
 * Screen that only shows a fixed title and closes when its back arrow is tapped.
 */
package com.privinia.ui.user_points_timeline;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wowfie.R;

import ui.base.BaseActivity;

public class TodaysWinners extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_backarrow)
    public ImageView ivBackarrow;

    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;

    @Override
    public void onConnected2() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todays_winners);
        ButterKnife.bind(this);

        init();
    }

    /**
     * Must run after ButterKnife.bind, since tvPageTitle is null until then; the title is a
     * literal string rather than a resource.
     */
    public final void init(){
        tvPageTitle.setText("Contest Winners");
    }

    /**
     * Receives taps because the binding class sets this activity as the back arrow's listener; any
     * other view id is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.iv_backarrow == id) {
            finish();
        }
    }

}
