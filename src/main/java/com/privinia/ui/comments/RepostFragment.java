/*
 * Shows the repost entries of one post as a paged list that can be refreshed by swiping.
 * setupViews builds a fresh adapter and a first request with cursor 0, and loadActivities sends
 * it. Each non-empty response is added to items, the whole list goes to the adapter, and the
 * returned max id becomes the cursor for the next request. A scroll listener asks for more pages,
 * and onRefresh resets the paging state and starts over. Connectivity callbacks switch between the
 * no-internet panel, the timeout panel and a snackbar.
 */
package com.privinia.ui.comments;

import android.accounts.NetworkErrorException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activities.ActivitiesAdapter;
import app.analytics.ShareHelper;
import app.comments.UserFollowListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.comments.ActivitiesResponse;
import com.privinia.retrofit.comments.ViewCommentsApiObject;
import com.privinia.retrofit.comments.ViewCommentsApiRequest;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import retrofit2.Response;
import retrofit2.Callback;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import ui.base.BaseFragment;

public class RepostFragment extends BaseFragment implements UserFollowListener,
        SwipeRefreshLayout.OnRefreshListener {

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
     * Accumulates every entry loaded across pages and is emptied only by onRefresh; each page
     * hands the adapter this full list, not just the latest page.
     */
    public ArrayList items = new ArrayList<>();
    public ActivitiesAdapter adapter;
    public View rootView;
    public GridLayoutManager layoutManager;

    /**
     * previousTotalItemCount is the list size recorded when the last page arrived. loading stays
     * true from a request until the list grows past that size or the request fails.
     */
    public int previousTotalItemCount = 0;
    public boolean loading = true;
    public int firstVisibleItem = 0;
    public int visibleItemCount = 0;
    public int totalItemCount = 0;
    /**
     * Stays true until a page with entries arrives. It decides whether tab counts are refreshed
     * and whether an empty result shows the empty-state screen.
     */
    public boolean firstPage = true;
    public String postId;
    public int userAccountId;
    /**
     * Request body for the next call: it starts with cursor 0 and is replaced after each non-empty
     * page using the response's max id.
     */
    public ViewCommentsApiRequest apiRequest;
    public ViewCommentsApiObject apiObject;

    public RepostFragment() { }

    @Override
    public void onConnected3() {
        // Only a visible fragment reacts. If an error panel was showing, it is cleared. With
        // nothing loaded, the first page is requested again. With entries present, firstPage is
        // set to false so that an empty later page cannot bring up the empty state.
        if(isVisible()){
            if(noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
                linTimeout.setVisibility(View.GONE);
                if(adapter.getItemCount() == 0){
                    firstPage = true;
                    loadActivities();
                } else {
                    firstPage = false;
                }
            }
            hideSnackbar();
        }
    }

    @Override
    public void onDisconnected() {
        // With entries on screen the list stays in place and only a snackbar reports the offline
        // state; with an empty list the full no-internet panel is shown and the event is logged.
        if (adapter.getItemCount() > 0) {
            if(noInternet.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
            }
            AppShareHelper.getInstance().showStatusSnackbar(this.getContext(), 0, 0,
                    getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    @Override
    public void onRefresh() {
        // Clears the list and notifies the current adapter so stale rows disappear, then resets
        // every paging field before setupViews builds a new adapter and requests the first page
        // again.
        swipeRefresh.setRefreshing(true);
        if (items != null && items.size() > 0) {
            items.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        previousTotalItemCount = 0;
        loading = true;
        firstVisibleItem = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        firstPage = true;
        setupViews();
    }

    public void loadActivities() {
        progressBar.setVisibility(View.VISIBLE);
        apiRequest = RetrofitClient.getRetrofitInstance(9000).create(
                ViewCommentsApiRequest.class);
        // Captures the adapter current at request time. If onRefresh replaces the adapter before
        // the reply arrives, both callbacks see a mismatch and drop the stale result instead of
        // adding it to the new list.
        final ActivitiesAdapter requestAdapter = adapter;
        new Thread(new Runnable() {
            @Override
            public void run() {
                apiRequest.viewActivities(RepostFragment.this.apiObject).enqueue(new Callback<ActivitiesResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<ActivitiesResponse> call, Response<ActivitiesResponse> response) {
                        if (adapter != requestAdapter) {
                            return;
                        }
                        try {
                            swipeRefresh.setRefreshing(false);
                            if (response.body() != null) {
                                if (response.body().getResultData() != null) {
                                    // Only the first page refreshes the tab counters.
                                    if (firstPage) {
                                        // Copies seven totals into the activity's shared tabCounts
                                        // and sets selectedTab to 4. It then posts
                                        // "update_tab_count" on the default EventBus so that
                                        // subscribers can redraw the counters.
                                        PostActivitiesActivity.tabCounts.commentCount =
                                                response.body().getTotalCommentCount();
                                        PostActivitiesActivity.tabCounts.mixActivitiesCount =
                                                response.body().getTotalMixActivitiesCount();
                                        PostActivitiesActivity.tabCounts.likeCount =
                                                response.body().getTotalLikeCount();
                                        PostActivitiesActivity.tabCounts.shareCount =
                                                response.body().getTotalShareCount();
                                        PostActivitiesActivity.tabCounts.repostCount =
                                                response.body().getTotalRepostCount();
                                        PostActivitiesActivity.tabCounts.downloadCount =
                                                response.body().getTotalDownloadCount();
                                        PostActivitiesActivity.tabCounts.useThisDesignCount =
                                                response.body().getTotalUseThisDesignCount();
                                        PostActivitiesActivity.tabCounts.selectedTab = 4;
                                        org.greenrobot.eventbus.EventBus.getDefault().post("update_tab_count");
                                    }
                                    if (response.body().getResultData().size() > 0) {
                                        firstPage = false;
                                        no_activities_screen.setVisibility(View.GONE);
                                        tv_be_the_first_stmt.setVisibility(View.GONE);
                                        tv_earn_points_stmt.setVisibility(View.GONE);
                                        linTimeout.setVisibility(View.GONE);
                                        // Appends the page and hands the whole list to the
                                        // adapter; for example, after pages of 20 and 15 entries,
                                        // replaceActivities receives 35 items.
                                        items.addAll(response.body().getResultData());
                                        adapter.replaceActivities(items);
                                        progressBar.setVisibility(View.GONE);
                                        // The response's max id replaces the cursor, so the next
                                        // loadActivities call sends it instead of 0.
                                        apiObject = new ViewCommentsApiObject(postId, response.body().getMaxId(),
                                                userAccountId,
                                                "repost");
                                    } else {
                                        // An empty first page shows the repost empty-state image
                                        // and texts. An empty later page only hides the spinner,
                                        // and loading stays true because the list did not grow, so
                                        // further scrolling requests no more pages.
                                        if (firstPage) {
                                            no_activities_screen.setBackground(getResources()
                                                    .getDrawable(R.drawable.activities_no_data_repost));
                                            no_activities_screen.setVisibility(View.VISIBLE);
                                            tv_be_the_first_stmt.setText(getResources().
                                                    getString(R.string.be_first_to_repost));
                                            tv_be_the_first_stmt.setVisibility(View.VISIBLE);
                                            tv_earn_points_stmt.setVisibility(View.VISIBLE);
                                            progressBar.setVisibility(View.GONE);
                                        } else {
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else {
                                progressBar.setVisibility(View.GONE);
                            }
                        } catch ( Exception e) {
                            e.getMessage();
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ActivitiesResponse> call, Throwable throwable) {
                        // Same staleness guard as in onResponse. Setting loading to false lets a
                        // later scroll that reaches the end retry with the unchanged apiObject.
                        if (adapter != requestAdapter) {
                            return;
                        }
                        swipeRefresh.setRefreshing(false);
                        loading = false;
                        throwable.getMessage();
                        // Only a failed first page changes the screen: connectivity errors go
                        // through onDisconnected, and anything else shows the timeout panel.
                        if (RepostFragment.this.firstPage) {
                            if(throwable instanceof NetworkErrorException || throwable instanceof NoConnectivityException) {
                                RepostFragment.this.onDisconnected();
                            } else {
                                linTimeout.setVisibility(View.VISIBLE);
                            }
                        }
                        throwable.getMessage();
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }).start();
    }

    public void setupViews() {
        if (PostActivitiesActivity.repostTabFlag) {
            PostActivitiesActivity.repostTabFlag = false;
        }
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.rate_us_first_gradient),
                ContextCompat.getColor(getActivity(), R.color.rate_us_second_gradient));

        // A new adapter on every call is what makes earlier in-flight requests stale for the guard
        // in loadActivities.
        adapter = new ActivitiesAdapter(getContext(), userAccountId, new ArrayList<>(0), this,
                "repost_tab");
        layoutManager = new GridLayoutManager(getActivity(), 1);
        rv_activities_data.setAdapter(adapter);
        rv_activities_data.setLayoutManager(layoutManager);
        apiObject = new ViewCommentsApiObject(postId, 0,
                userAccountId, "repost");
        loadActivities();
        // Removing older listeners first keeps repeated setupViews calls, such as from onRefresh,
        // from stacking listeners that would each trigger loads.
        rv_activities_data.clearOnScrollListeners();
        rv_activities_data.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (loading) {
                    if (totalItemCount > previousTotalItemCount) {
                        loading = false;
                        previousTotalItemCount = totalItemCount;
                    }
                }
                // Request the next page once the end of the list comes into view.
                int visibleThreshold = 0;
                // With a threshold of 0, a page loads only once the last item is visible. For
                // example, 20 items with 5 on screen and the first visible at 15 gives 20 - 5 = 15
                // <= 15, so it loads; at 14 it does not.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {
                    loadActivities();
                    loading = true;
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, postId stays null and userAccountId stays 0; a missing
        // user_account_id also defaults to 0.
        if (getArguments() != null) {
            postId = getArguments().getString("post_id");
            userAccountId = getArguments().getInt("user_account_id", 0);
            getArguments().getInt("source_id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_activities, container, false);
        // Binding must come before setupViews, which uses the bound swipeRefresh and
        // rv_activities_data and issues the first request.
        ButterKnife.bind(this, rootView);
        setupViews();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onFollowResult(UserFollowApiObject followObject, int position) {

    }
}
