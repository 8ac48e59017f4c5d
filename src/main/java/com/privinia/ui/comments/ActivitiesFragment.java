/*
 * Shows a post's activity feed as a paged RecyclerView list, fetched with Retrofit and added to
 * one page at a time. setupRecyclerView builds a new adapter, points the request at max id 0 and
 * loads the first page. It also installs a scroll listener that calls loadActivities when the end
 * of the list comes into view. Each non-empty page stores the response's max id in
 * viewActivitiesObject for the next request, and the first page copies totals into
 * PostActivitiesActivity.tabCounts. Pull-to-refresh resets the paging state and rebuilds through
 * setupRecyclerView. A follow by a user who is not a pro user is held until a login broadcast
 * replays it.
 */
package com.privinia.ui.comments;

import app.activities.ActivitiesAdapter;
import app.analytics.ShareHelper;
import app.comments.UserFollowListener;
import app.cutout.AppPreferences;
import app.cutout.SocialActions;
import app.cache.key.PrefKeys;

import android.accounts.NetworkErrorException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.comments.ActivitiesResponse;
import com.privinia.retrofit.comments.ViewCommentsApiObject;
import com.privinia.retrofit.comments.ViewCommentsApiRequest;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.base.BaseFragment;

public class ActivitiesFragment extends BaseFragment implements UserFollowListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Retrofit service interface, recreated on every loadActivities call.
     */
    public ViewCommentsApiRequest viewActivitiesRequest;
    @BindView(R.id.rv_activities_data)
    public RecyclerView rv_activities_data;
    @BindView(R.id.pb_activities)
    public ProgressBar progressBar;
    @BindView(R.id.iv_no_activities_screen)
    public ImageView no_activities_screen;
    @BindView(R.id.tv_be_the_first_stmt)
    public TextView tv_be_the_first_stmt;
    @BindView(R.id.tv_earn_points_stmt)
    public TextView tv_earn_points_stmt;
    @BindView(R.id.lin_timeout)
    public LinearLayout linTimeout;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Request body for the next page, rebuilt after each non-empty page with the response's max
     * id.
     */
    public ViewCommentsApiObject viewActivitiesObject;
    public ActivitiesAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Holds every item received since the last refresh; each page is appended and the whole list
     * is handed to the adapter again.
     */
    public ArrayList activities = new ArrayList();
    public String postId;
    public int userAccountId;
    /**
     * Item count recorded when the scroll listener last saw the list grow; a later count above it
     * marks the pending page as arrived.
     */
    public int previousTotalCount = 0;
    /**
     * True from the start of a page request until the list grows or the request fails; while true,
     * scrolling starts no new request.
     */
    public boolean isLoading = true;
    public int firstVisibleItem = 0;
    public int visibleItemCount = 0;
    public int totalItemCount = 0;
    /**
     * Stays true until a non-empty page arrives; it gates the tab-count update, the empty-state
     * screen and the full-screen error layouts.
     */
    public boolean isFirstPage = true;
    public View rootView;
    public FacebookLoginFragment loginFragment;
    public AppPreferences preferences;
    /**
     * Set only by LoginReceiver and passed to SocialActions.followUser; nothing in this class sets
     * it back to false.
     */
    public boolean isReloadAfterLogin = false;
    public LoginReceiver loginReceiver = new LoginReceiver();
    /**
     * Follow request saved while the login dialog is open, so LoginReceiver can replay it.
     */
    public UserFollowApiObject pendingFollowObject;

    /**
     * Puts every paging field back to its initial value so the rebuilt list starts again from page
     * one.
     */
    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        if (activities != null && activities.size() > 0) {
            activities.clear();
        }
        // Tells the old adapter its list is now empty, so it shows no rows until setupRecyclerView
        // installs the new adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        previousTotalCount = 0;
        isLoading = true;
        firstVisibleItem = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        isFirstPage = true;
        // Replacing the adapter here also makes loadActivities drop any response from a request
        // started before the refresh.
        setupRecyclerView();
    }

    /**
     * Runs only while the fragment is visible and an error layout is showing; it reloads only when
     * the list is still empty.
     */
    @Override
    public void onConnected3() {
        if (isVisible()) {
            if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
                linTimeout.setVisibility(View.GONE);
                if (adapter.getItemCount() == 0) {
                    isFirstPage = true;
                    loadActivities();
                } else {
                    // Items are already listed, so isFirstPage is set to false; a later failure
                    // then won't replace them with a full-screen error.
                    isFirstPage = false;
                }
            }
            hideSnackbar();
        }
    }

    /**
     * With items on screen, losing the connection shows a snackbar and hides the no-internet
     * layout; an empty list shows that layout instead and logs an event.
     */
    @Override
    public void onDisconnected() {
        if (adapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE)
                noInternet.setVisibility(View.GONE);
            AppShareHelper.getInstance().showStatusSnackbar(getContext(), 0, 0, getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    /**
     * post_id and user_account_id (defaulting to 0) later feed the request objects and the adapter
     * built in setupRecyclerView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            postId = getArguments().getString("post_id");
            userAccountId = getArguments().getInt("user_account_id", 0);
            getArguments().getInt("source_id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_activities, container, false);
        // Binding must come before setupRecyclerView, which reads swipeRefresh and
        // rv_activities_data; unbound, those fields are still null.
        ButterKnife.bind(this, rootView);
        setupRecyclerView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A pro user follows at once. Otherwise the object is saved and a login dialog is shown,
     * created on first use and reused after that. Its broadcast action matches the IntentFilter
     * registered in onResume. The position argument is not used.
     */
    @Override
    public void onFollowResult(UserFollowApiObject object, int position) {
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            SocialActions.followUser(object, getContext(), isReloadAfterLogin, "ActivitiesFragment", "Post_Activity_Feed");
        } else {
            pendingFollowObject = object;
            if (loginFragment == null) {
                loginFragment = FacebookLoginFragment.newInstance("", "activities_fragment_broadcast", false, false);
            }
            loginFragment.setCancelable(true);
            loginFragment.show(getChildFragmentManager(), loginFragment.getTag());
        }
    }

    /**
     * The receiver is registered only between onResume and onPause, so a login broadcast sent
     * while the fragment is paused reaches nothing and the saved follow is not replayed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (loginReceiver != null)
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(loginReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loginReceiver != null)
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(loginReceiver, new IntentFilter("activities_fragment_broadcast"));
    }

    // Retries the pending follow once the login dialog reports success
    private class LoginReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Reads the stored login user id (defaulting to 0) and puts it on the saved follow
            // before replaying it. If the user is still not a pro user, onFollowResult shows the
            // login dialog again.
            int userId = preferences.getInt(0, PrefKeys.LOGIN_USER_ID);
            isReloadAfterLogin = true;
            pendingFollowObject.setLogin_userId(userId);
            onFollowResult(pendingFollowObject, 0);
        }
    }

    /**
     * Shows the progress bar, then sends the request in viewActivitiesObject. The callback updates
     * the list, the empty-state views, the error layouts and the refresh spinner.
     */
    public void loadActivities() {
        progressBar.setVisibility(View.VISIBLE);
        viewActivitiesRequest = RetrofitClient.getRetrofitInstance(9000L)
                .create(ViewCommentsApiRequest.class);
        // Keeps the adapter that was current when this request started, for the check in
        // onResponse.
        final ActivitiesAdapter requestAdapter = adapter;
        Thread networkThread = (new Thread(new Runnable() {
            public void run() {

                viewActivitiesRequest.viewActivities(viewActivitiesObject).enqueue(new Callback<ActivitiesResponse>() {
                    @Override
                    public void onResponse(Call<ActivitiesResponse> call, Response<ActivitiesResponse> response) {
                        // Drops the response if setupRecyclerView has since installed a new
                        // adapter, for example after a pull-to-refresh while a page was loading,
                        // so old items never join the new list.
                        if (adapter != requestAdapter) {
                            return;
                        }
                        try {
                            if (response.body() != null) {
                                if (response.body().getResultData() != null) {
                                    // Only the first page's totals go to the shared tab counts,
                                    // and selectedTab is set to 1. The EventBus string event tells
                                    // subscribers to redraw the counts.
                                    if (isFirstPage) {
                                        PostActivitiesActivity.tabCounts.commentCount = response.body().getTotalCommentCount();
                                        PostActivitiesActivity.tabCounts.mixActivitiesCount = response.body().getTotalMixActivitiesCount();
                                        PostActivitiesActivity.tabCounts.likeCount = response.body().getTotalLikeCount();
                                        PostActivitiesActivity.tabCounts.shareCount = response.body().getTotalShareCount();
                                        PostActivitiesActivity.tabCounts.repostCount = response.body().getTotalRepostCount();
                                        PostActivitiesActivity.tabCounts.downloadCount = response.body().getTotalDownloadCount();
                                        PostActivitiesActivity.tabCounts.useThisDesignCount = response.body().getTotalUseThisDesignCount();
                                        PostActivitiesActivity.tabCounts.selectedTab = 1;
                                        EventBus.getDefault().post("update_tab_count");
                                    }
                                    swipeRefresh.setRefreshing(false);
                                    // A non-empty page hides the empty-state and timeout views,
                                    // appends the items and moves the cursor forward. For example,
                                    // the first request uses max id 0; if the response carries max
                                    // id 57, the next scroll-triggered request asks with 57.
                                    if (response.body().getResultData().size() > 0) {
                                        isFirstPage = false;
                                        no_activities_screen.setVisibility(View.GONE);
                                        tv_be_the_first_stmt.setVisibility(View.GONE);
                                        tv_earn_points_stmt.setVisibility(View.GONE);
                                        linTimeout.setVisibility(View.GONE);
                                        activities.addAll(response.body().getResultData());
                                        adapter.replaceActivities(activities);
                                        dismissProgress();
                                        viewActivitiesObject = new ViewCommentsApiObject(postId, response.body().getMaxId(), userAccountId, "all");
                                    } else if (isFirstPage) {
                                        no_activities_screen.setBackground(getResources().getDrawable(R.drawable.activities_no_data));
                                        no_activities_screen.setVisibility(View.VISIBLE);
                                        tv_be_the_first_stmt.setText(getResources().getString(R.string.be_first_to_all_activities));
                                        tv_be_the_first_stmt.setVisibility(View.VISIBLE);
                                        tv_earn_points_stmt.setVisibility(View.VISIBLE);
                                        dismissProgress();
                                    } else {
                                        dismissProgress();
                                    }
                                } else {
                                    dismissProgress();
                                }
                            } else {
                                dismissProgress();
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            dismissProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<ActivitiesResponse> call, Throwable e) {
                        e.getMessage();
                        // Failures are shown only while nothing has loaded yet. Connectivity
                        // errors go through onDisconnected and any other failure shows the timeout
                        // layout; later pages just hide the progress bar and let the next scroll
                        // retry.
                        if (isFirstPage) {
                            if (e instanceof NetworkErrorException || e instanceof NoConnectivityException)
                                onDisconnected();
                            else
                                linTimeout.setVisibility(View.VISIBLE);
                        }
                        // Clearing isLoading lets the next qualifying scroll retry the request.
                        isLoading = false;
                        dismissProgress();
                    }
                });
            }

            // Hides both the progress bar and the swipe-refresh spinner, since a load may have
            // been started by either one.
            private void dismissProgress() {
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
            }
        }));

        networkThread.start();
    }

    /**
     * Called from onCreateView and onRefresh. Each call builds a new adapter and layout manager
     * and starts a first-page load.
     */
    public void setupRecyclerView() {
        if (PostActivitiesActivity.usePostActionsLink) {
            PostActivitiesActivity.usePostActionsLink = false;
        }
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.rate_us_first_gradient), ContextCompat.getColor(getActivity(), R.color.rate_us_second_gradient));
        preferences = AppPreferences.getInstance(getContext());
        // The adapter starts with an empty list; loadActivities fills it through
        // replaceActivities.
        adapter = new ActivitiesAdapter(getContext(), userAccountId, new ArrayList(0), this, "mix_activities_tab");
        layoutManager = new GridLayoutManager(getContext(), 1);
        rv_activities_data.setAdapter(adapter);
        rv_activities_data.setLayoutManager(layoutManager);

        // Max id 0 requests the first page.
        viewActivitiesObject = new ViewCommentsApiObject(postId, 0, userAccountId, "all");
        loadActivities();
        // Loads the next page once the last item comes into view
        rv_activities_data.clearOnScrollListeners();
        rv_activities_data.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (isLoading) {
                    // isLoading clears when a request fails or the item count rises past the
                    // last recorded count. An empty page adds nothing, so isLoading stays true
                    // and no further page is requested.
                    if (totalItemCount > previousTotalCount) {
                        isLoading = false;
                        previousTotalCount = totalItemCount;
                    }
                }
                // Loads when the last item is in view. For example, with 20 items, 8 visible and
                // the first visible at 12, 20 - 8 = 12 <= 12 triggers a load. isLoading is then
                // set so later scroll events wait for that page.
                if (!isLoading && (totalItemCount - visibleItemCount) <= firstVisibleItem) {
                    loadActivities();
                    isLoading = true;
                }
            }
        });
    }
}
