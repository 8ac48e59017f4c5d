/*
 * Shows in-app notifications for the user id stored in preferences as a single-column list that
 * loads more as the user scrolls, with a category filter chosen in a bottom sheet and
 * pull-to-refresh. onCreate binds the views, builds the first request and starts a fetch. The
 * scroll listener and onRefresh call fetchNotifications again, and each reply goes to a
 * GarneVelCallback given this activity. The paging counters and the loading flag are shared by the
 * scroll listener and onRefresh, which resets them. onConnected and onDisconnected switch between
 * the list and the no-internet or timeout panels depending on whether the adapter already holds
 * items.
 */
package com.privinia.ui.notifications.inapp_notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.gallery.listeners.FragmentResultListener;
import garnevel.FilterCheckedListener;
import app.garnevel.GarneVelAdapter;
import garnevel.GarneVelCallback;
import ui.base.BaseActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.notifications.InAppNotificationsObject;
import com.privinia.retrofit.notifications.InAppNotificationsRequest;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

public class InAppNotificationsActivity extends BaseActivity implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.iv_backarrow)
    public ImageView ivBackarrow;
    @BindView(R.id.iv_notif_filter)
    public ImageView iv_notif_filter;
    @BindView(R.id.rv_in_app_data)
    public RecyclerView rv_in_app_data;
    @BindView(R.id.progressbar_in_app)
    public ProgressBar progressBar;
    @BindView(R.id.tv_filter_applied)
    public TextView tv_filter_applied;
    @BindView(R.id.lin_timeout)
    public LinearLayout linTimeout;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.no_data_screen_in_app)
    public LinearLayout noDataScreenInApp;
    @BindView(R.id.ll_showing)
    public LinearLayout llShowing;
    public AppPreferences prefs;
    public ArrayList notifications = new ArrayList<>();
    public GarneVelAdapter adapter;
    /**
     * Request body sent by every fetch; onCreate builds it with filter 1 and onRefresh rebuilds it
     * with the current filterType.
     */
    public InAppNotificationsObject request;
    public GridLayoutManager layoutManager;
    public int previousTotal = 0; // The total number of items in the dataset after the last load
    public boolean loading = true; // True if we are still waiting for the last set of data to load.
    /**
     * Snapshot of the list position, written by the scroll listener on each scroll event and set
     * back to zero by onRefresh.
     */
    public int firstVisibleItem = 0, visibleItemCount = 0, totalItemCount = 0;
    public boolean reloadOnRetry = true;
    /**
     * Selected filter category, 1 to 9 in the order of the radio buttons in the filter sheet,
     * where 1 checks the "all" button; any other value leaves no button checked.
     */
    public int filterType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_notifications);

        // Must run before any use of the @BindView fields, which stay null until the binding
        // assigns them.
        ButterKnife.bind(InAppNotificationsActivity.this);

        swipeRefresh.setOnRefreshListener(this);
        prefs = AppPreferences.getInstance(this);
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.rate_us_first_gradient), ContextCompat.getColor(this, R.color.rate_us_second_gradient));

        // The filter argument 1 matches the default filterType and the "all" label set below.
        request = new InAppNotificationsObject(prefs.getInt(0, PrefKeys.USER_ID), 1, prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en"), 1, 1);
        adapter = new GarneVelAdapter(this, new ArrayList(0), this);
        // A span count of 1 lays the grid out as a single-column list.
        layoutManager = new GridLayoutManager(this, 1);
        rv_in_app_data.setLayoutManager(layoutManager);
        rv_in_app_data.setAdapter(adapter);
        // The call is asynchronous, so listeners attached below are in place before the reply is
        // handled.
        fetchNotifications();
        tv_filter_applied.setText(getResources().getString(R.string.all));
        ivBackarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_notif_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, so which button starts checked comes only
                // from filterType.
                BottomSheetDialog dialog = new BottomSheetDialog(InAppNotificationsActivity.this, R.style.BottomSheetDialog);
                dialog.setContentView(R.layout.in_app_notif_filter);
                MaterialRadioButton rb_all = dialog.findViewById(R.id.rb_all);
                MaterialRadioButton rb_praise = dialog.findViewById(R.id.rb_praise);
                MaterialRadioButton rb_posts = dialog.findViewById(R.id.rb_posts);
                MaterialRadioButton rb_request = dialog.findViewById(R.id.rb_request);
                MaterialRadioButton rb_like = dialog.findViewById(R.id.rb_like);
                MaterialRadioButton rb_share = dialog.findViewById(R.id.rb_share);
                MaterialRadioButton rb_comments = dialog.findViewById(R.id.rb_comments);
                MaterialRadioButton rb_follow = dialog.findViewById(R.id.rb_follow);
                MaterialRadioButton rb_editors_pick = dialog.findViewById(R.id.rb_editors_pick);
                switch (filterType) {
                    case 1:
                        rb_all.setChecked(true);
                        break;
                    case 2:
                        rb_praise.setChecked(true);
                        break;
                    case 3:
                        rb_posts.setChecked(true);
                        break;
                    case 4:
                        rb_request.setChecked(true);
                        break;
                    case 5:
                        rb_like.setChecked(true);
                        break;
                    case 6:
                        rb_share.setChecked(true);
                        break;
                    case 7:
                        rb_comments.setChecked(true);
                        break;
                    case 8:
                        rb_follow.setChecked(true);
                        break;
                    case 9:
                        rb_editors_pick.setChecked(true);
                        break;
                    default:
                        break;
                }
                RadioGroup radioGroup = dialog.findViewById(R.id.rg_in_app_notif_filter);
                // The listener is attached after the preselection above, so that setChecked call
                // does not fire it.
                radioGroup.setOnCheckedChangeListener(new FilterCheckedListener(InAppNotificationsActivity.this, dialog));
                dialog.show();
            }
        });
        rv_in_app_data.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // visibleItemCount counts attached child views, so partly visible rows at either
                // edge are included.
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // While a page is pending, nothing more is requested; the wait ends once the item
                // count grows past the count recorded after the last page.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }

                // Example: 20 items loaded, 8 attached, first visible at 12 gives 20 - 8 = 12 <=
                // 12, so the next fetch starts; the + 0 means there is no lookahead before the
                // end.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + 0)) {
                    // End has been reached
                    fetchNotifications();
                    // Blocks further fetches on the following scroll events until the item count
                    // grows past previousTotal.
                    loading = true;
                }
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only for request code 414, and only while the flag is set; clearing the flag means
        // the review request and toast happen once each time the flag is set.
        if (requestCode == 414) {
            if (prefs.getBoolean(PrefKeys.INVITE_SHARE_TOAST, false)) {
                AppShareHelper shareHelper = AppShareHelper.getInstance();
                shareHelper.requestInAppReview(this);
                AppShareHelper.getInstance().showToast(InAppNotificationsActivity.this, 1, getResources().getString(R.string.invite_friend));
                prefs.putBoolean(PrefKeys.INVITE_SHARE_TOAST, false);
            }
        }
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result, @NonNull String openFragment) {
        // Passes the fragment's result bundle on as extras to the home screen and finishes this
        // screen, so back does not return here.
        Intent intent = new Intent(this, HomeScreenActivity.class);
        intent.putExtras(result);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        // The counters below are reset after clearing so that the loading gate compares against
        // the emptied list rather than the old total.
        clearNotifications();
        previousTotal = 0; // The total number of items in the dataset after the last load
        loading = true; // True if we are still waiting for the last set of data to load.
        firstVisibleItem = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        reloadOnRetry = true;
        // Rebuilt with the current filterType, so a refresh keeps the selected filter.
        request = new InAppNotificationsObject(prefs.getInt(0, PrefKeys.USER_ID), 1, prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en"), filterType, 1);
        fetchNotifications();
    }

    /*UI Events*/

    @Override
    public void onConnected() {
        // Does nothing unless an error panel is showing.
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            // Fetches again only when nothing is displayed; if items remain, they stay as they are
            // and reloadOnRetry is cleared.
            if (adapter.getItemCount() == 0) {
                reloadOnRetry = true;
                fetchNotifications();
            } else {
                reloadOnRetry = false;
            }
        }
    }

    @Override
    public void onDisconnected() {
        // With items already shown, the list stays visible and a snackbar reports the offline
        // state; only an empty list gets the full no-internet panel and the logged event.
        if (adapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
            }
            AppShareHelper.getInstance().showStatusSnackbar(InAppNotificationsActivity.this, 0,0, getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);
            /*
            Log: No Internet Error on Notifications Screen
            */
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    /*Data*/
    public void clearNotifications() {
        // Guards against a null list and skips clear on an empty one; the adapter is notified
        // either way so it redraws.
        if (notifications != null && notifications.size() > 0) notifications.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Every call, including each page triggered by scrolling, sends whatever request currently
     * holds. The reply goes to an GarneVelCallback bound to this activity.
     */
    public void fetchNotifications() {
        // The progress bar is shown before the call goes out, because enqueue returns at once and
        // the reply arrives later on the callback.
        progressBar.setVisibility(View.VISIBLE);
        RetrofitClient
                .getRetrofitInstance(9000L).create(InAppNotificationsRequest.class)
                .getInAppData(request)
                .enqueue(new GarneVelCallback(InAppNotificationsActivity.this));
    }
}
