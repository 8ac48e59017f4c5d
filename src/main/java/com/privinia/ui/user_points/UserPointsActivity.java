/*
 * Shows the user's points screen. After the layout is bound, init sets the title, prepares a
 * vertical list whose item list starts with a "Header" entry, shows the progress spinner and
 * requests the points in the user's language. UserPointsCallback receives this activity to handle
 * the reply, and the back arrow closes the screen.
 */
package com.privinia.ui.user_points;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.UserPointsCallback;

import app.cutout.AppPreferences;

import app.cache.key.PrefKeys;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.user_points_api.UserPointsApiRequest;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;

import ui.base.BaseActivity;

public class UserPointsActivity extends BaseActivity {

    @BindView(R.id.rv_user_points)
    public RecyclerView rv_user_points;

    @BindView(R.id.iv_backarrow)
    public ImageView ivBackarrow;

    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;

    @BindView(R.id.progress_circular)
    public ProgressBar progressBar;

    /**
     * Reached through the binding's ArrowClickListener when the back arrow is tapped.
     */
    @OnClick(R.id.iv_backarrow) public void onClick() {
        finish();
    }

    public ArrayList<Object> items;
    public AppPreferences prefs;

    public UserPointsApiRequest apiRequest;

    /**
     * Connectivity changes are ignored on this screen.
     */
    @Override
    public final void onConnected2() {

    }

    @Override
    public final void onDisconnected() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_points);
        // Binding has to come before init, since init reads the bound views.
        ButterKnife.bind(this);

        init();

    }

    public final void init() {

        tvPageTitle.setText(getResources().getString(R.string.userpoints_points));

        items = new ArrayList<>();

        rv_user_points.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        prefs = AppPreferences.getInstance(this);
        apiRequest = RetrofitClient.getRetrofitInstance(9000L).create(UserPointsApiRequest.class);
        // The "Header" entry is placed first, before any data from the request.
        items.add("Header");

        progressBar.setVisibility(View.VISIBLE);

        // Pro users get the login language and others the guest language, each falling back to
        // "en" when unset.
        String languageCode = AppShareHelper.getInstance().isProUser(UserPointsActivity.this) ? prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en")
                : prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");

        apiRequest.getUserPoints(languageCode).enqueue(new UserPointsCallback(this));
    }

}
