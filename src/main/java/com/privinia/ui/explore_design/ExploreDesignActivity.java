/*
 * Shows a vertical list of explore designs fetched through ExploreDataPresenter. When one is
 * tapped, it returns that design's category and module URLs to the caller as the activity result.
 * onCreate binds the views and runs initScreen, which replaces the NetworkChangeReceiver, shows
 * the spinner and requests the data. onResume registers that receiver again and onPause
 * unregisters it. designData holds the last delivered data. In onError, onDisconnected and the
 * retry handlers, whether it is null or empty decides between an offline snackbar, the offline
 * panel ll_offline and the error panel ll_smt.
 */
package com.privinia.ui.explore_design;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.cutout.AppPreferences;

import com.privinia.adapter.explore_design_adapter.ExploreDesignAdapter;
import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.utils.NetworkChangeReceiver;
import com.wowfie.R;

import explore.ExploreDataView;

import java.util.ArrayList;

public class ExploreDesignActivity extends BaseActivity implements ExploreDataView, ExploreDesignAdapter.OnBigDataClickListener {

    @BindView(R.id.recycler_view_explore_design)
    public RecyclerView recycler_view_explore_design;

    @BindView(R.id.pBar)
    public ProgressBar progressBar;

    @BindView(R.id.ll_offline)
    public LinearLayout ll_offline;

    @BindView(R.id.ll_smt)
    public LinearLayout ll_smt;

    /**
     * Created only in initScreen, so it is null until onCreate has run initScreen; the lifecycle
     * methods check for that.
     */
    public NetworkChangeReceiver networkReceiver;
    /**
     * Set only by onDataLoaded; null means no response has arrived yet, which sends retries and
     * connectivity loss down the full reload or error-panel path.
     */
    public ExploreDesignData designData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_design);
        ButterKnife.bind(this);
        // The returned instance is discarded here; setupScreen fetches it again when it needs the
        // stored language.
        AppPreferences.getInstance(this);
        initViews();
    }

    @Override
    public final void initViews() {
        initScreen();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (networkReceiver != null) {
            // Uses the same connectivity filter as initScreen, so the receiver created there
            // listens again after a pause.
            registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    @OnClick({R.id.btn_retry, R.id.smt_wrong_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_retry:
                // onConnected reloads only when one of the panels is visible, so tapping retry
                // with nothing shown changes nothing.
                if (NetworkChangeReceiver.isNetworkAvailable(this)) {
                    onConnected();
                } else {
                    networkReceiver.showOfflineSnackbar(this);
                }
                break;

            case R.id.smt_wrong_retry:
                if (NetworkChangeReceiver.isNetworkAvailable(this)) {
                    ll_offline.setVisibility(View.GONE);
                    ll_smt.setVisibility(View.GONE);
                    // When data has already arrived, hiding the two panels is all this branch
                    // does; only a missing response leads to initScreen and a new request.
                    if (designData != null) {
                        int bigListSize = designData.exploreDesignBigDataList.size();
                        if (bigListSize == 0) {
                            int smallListSize = designData.exploreDesignSmallDataList.size();
                        }
                    } else {
                        initScreen();
                    }
                } else {
                    networkReceiver.showOfflineSnackbar(this);
                }
                break;
        }
    }

    public final void initScreen() {
        // Unregisters the previous receiver first, so repeated calls from the retry paths leave a
        // single registered receiver.
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        networkReceiver = new NetworkChangeReceiver(this);
        networkReceiver.setConnectivityListener(this);
        registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        recycler_view_explore_design.setLayoutManager(linearLayoutManager);
        // The spinner stays up until onDataLoaded or onError hides it.
        progressBar.setVisibility(View.VISIBLE);
        setupScreen();
        // The request has already been sent at this point, so this check only decides whether the
        // offline panel is shown beside the spinner.
        if (NetworkChangeReceiver.isNetworkAvailable(this)) {
            if (ll_offline.getVisibility() == View.VISIBLE) {
                ll_offline.setVisibility(View.GONE);
            }
        } else {
            showOffline();
        }
    }

    /**
     * Requests the first page of explore designs in the user's language; the answer arrives in
     * onDataLoaded or onError.
     */
    public final void setupScreen() {
        // Takes the first two space-separated words; a default with fewer than two words makes
        // keywords[1] throw ArrayIndexOutOfBoundsException.
        String[] keywords = explore.ExploreDataPresenter.getDefaultKeywords().split(" ");
        AppPreferences preferences = AppPreferences.getInstance(this);
        String language = com.privinia.utils.AppShareHelper.isProUser(this)
                ? preferences.getString(app.cache.key.PrefKeys.LOGIN_LANGUAGE, "en")
                : preferences.getString(app.cache.key.PrefKeys.GUEST_LANGUAGE, "en");
        // The fourth argument is 0, the page is 1, the seed-category list is empty and the module
        // URL is empty. This matches the fragment's first-page request before any module is
        // chosen.
        new explore.ExploreDataPresenter(this).loadExploreData(language, keywords[0], keywords[1], 0, 1,
                new java.util.ArrayList<Integer>(), "");
    }

    public final void showOffline() {
        // Acts only when the panel is GONE, so a panel left INVISIBLE stays hidden.
        if (ll_offline.getVisibility() == View.GONE) {
            ll_offline.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onConnected() {
        // Connectivity callbacks while no panel is showing are ignored, so a list already on
        // screen is not reloaded.
        if (ll_offline.getVisibility() == View.VISIBLE || ll_smt.getVisibility() == View.VISIBLE) {
            ll_offline.setVisibility(View.GONE);
            ll_smt.setVisibility(View.GONE);
            if (designData != null) {
                int bigListSize = designData.exploreDesignBigDataList.size();
                if (bigListSize == 0) {
                    int smallListSize = designData.exploreDesignSmallDataList.size();
                }
            } else {
                initScreen();
            }
        }
    }

    @Override
    public final void onDisconnected() {
        // If any big or small item was delivered, only the snackbar appears and the list stays
        // visible. For example, 0 big and 3 small items give 3 > 0, so the snackbar is shown. With
        // nothing delivered, the error panel is shown when the device still reports a network and
        // the offline panel otherwise.
        if (designData != null) {
            int bigListSize = designData.exploreDesignBigDataList.size();
            int smallListSize = designData.exploreDesignSmallDataList.size();
            if (bigListSize + smallListSize > 0) {
                networkReceiver.showOfflineSnackbar(this);
            } else {
                if (NetworkChangeReceiver.isNetworkAvailable(this)) {
                    ll_smt.setVisibility(View.VISIBLE);
                } else {
                    showOffline();
                }
            }
        } else {
            if (NetworkChangeReceiver.isNetworkAvailable(this)) {
                ll_smt.setVisibility(View.VISIBLE);
            } else {
                showOffline();
            }
        }
    }

    @Override
    public final void onScreenStart() {

    }

    @Override
    public final void onScreenStop() {

    }

    /**
     * Hides the spinner and keeps the delivered data for the retry and connectivity checks. The
     * list shows the delivered designs, and a tapped one is returned through onItemClick.
     */
    @Override
    public final void onDataLoaded(ExploreDesignData exploreDesignData) {
        progressBar.setVisibility(View.GONE);
        ExploreDesignData expData = new ExploreDesignData();
        expData = exploreDesignData;
        // designData is set before the adapter is built, so the retry and connectivity checks see
        // this response.
        designData = expData;

        // Only the big list is shown. It is copied into a new ArrayList, so the adapter's list is
        // separate from designData's; the small list is used only for the size checks.
        recycler_view_explore_design.setAdapter(new ExploreDesignAdapter(this, new ArrayList(designData.exploreDesignBigDataList), this));
        recycler_view_explore_design.setHasFixedSize(true);
    }

    @Override
    public final void onError(Throwable e) {
        progressBar.setVisibility(View.GONE);
        // The throwable is not inspected. With no earlier data, the error panel is shown; with
        // earlier non-empty data, a snackbar is shown and the old list stays.
        if (designData == null) {
            ll_smt.setVisibility(View.VISIBLE);
            return;
        }
        int bigListSize = designData.exploreDesignBigDataList.size();
        int smallListSize = designData.exploreDesignSmallDataList.size();
        if (bigListSize + smallListSize > 0) {
            networkReceiver.showOfflineSnackbar(this);
        } else {
            ll_smt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onItemClick(ExploreDesignData.ExploreDesignBigData categoryObject) {
        // Reuses the launching intent as the result, adding cat_url and module_url, and finishes
        // so the caller receives RESULT_OK together with both extras.
        Intent intent = getIntent();
        intent.putExtra("cat_url", categoryObject.category_url);
        intent.putExtra("module_url", categoryObject.module_url);
        setResult(RESULT_OK,intent);
        finish();
    }
}
