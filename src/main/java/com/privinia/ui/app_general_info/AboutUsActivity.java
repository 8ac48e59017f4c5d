/*
 * Screen that shows a page title and version text, two buttons that open web pages in SelfieWeb,
 * and a back arrow that closes it. Butter Knife binds the views in onCreate, and the text is set
 * again on each resume. onViewClicked routes taps by view id. The connectivity callbacks do
 * nothing here.
 */
package com.privinia.ui.app_general_info;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.iv_backarrow)
    public ImageView ivBackarrow;
    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;
    @BindView(R.id.tv_version)
    public TextView tvVersion;

    @Override
    public final void onDisconnected() { }

    @Override
    public final void onConnected() { }

    @Override
    public final void onConnected2() { }

    @Override
    public final void refreshUi() { }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Must follow setContentView so the bound ids exist; until then the view fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        tvPageTitle.setText(getResources().getString(R.string.about_us));
        tvVersion.setText("Version 3.3.6");
    }

    /**
     * Ids not listed here never reach this method, and any other id falls through the switch
     * without action.
     */
    @OnClick({R.id.btn_terms, R.id.btn_privacy, R.id.iv_backarrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_terms:
                // The page opens only when isNetworkConnected reports a connection; otherwise an
                // offline snackbar is shown and nothing starts.
                if (isNetworkConnected()) {
                    SelfieWeb.start(this, getResources().getString(R.string.terms_of_services)
                            , "https://www.photoapp.example/about/terms");
                } else {
                    AppShareHelper.showOfflineSnackbar(this);
                }
                break;
            case R.id.btn_privacy:
                if (isNetworkConnected()) {
                    SelfieWeb.start(this, getResources().getString(R.string.privacy_policy)
                            , "https://www.photoapp.example/about/privacy");
                } else {
                    AppShareHelper.showOfflineSnackbar(this);
                }
                break;
            case R.id.iv_backarrow:
                finish();
                break;
        }
    }
}
