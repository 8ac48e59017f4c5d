/*
 * Shows the paged list of likes on one post and keeps the post's shared tab counts current.
 * onCreate reads the post and user ids from the arguments. onCreateView binds the views and calls
 * setupRecyclerView, which builds a fresh adapter, starts the first request from max id 0 and
 * installs a scroll listener that asks for the next page near the end of the list. Each
 * loadActivities response appends to activities and moves apiObject to the response's max id.
 * Pull-to-refresh and connectivity callbacks reset that paging state and the error views so that
 * loading starts over.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import app.activities.ActivitiesAdapter;
import app.analytics.ShareHelper;
import ui.base.BaseFragment;
import app.comments.ActivitiesTabCounts;
import app.comments.UserFollowListener;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.comments.ActivitiesResponse;
import com.privinia.retrofit.comments.ViewCommentsApiObject;
import com.privinia.retrofit.comments.ViewCommentsApiRequest;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.util.ArrayList;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class LikeFragment extends BaseFragment implements UserFollowListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_activities_data)
    public RecyclerView rv_activities_data;

    @BindView(R.id.no_internet)
    public LinearLayout noInternet;

    @BindView(R.id.lin_timeout)
    public LinearLayout linTimeout;

    @BindView(R.id.tv_be_the_first_stmt)
    public TextView tv_be_the_first_stmt;

    @BindView(R.id.tv_earn_points_stmt)
    public TextView tv_earn_points_stmt;

    @BindView(R.id.iv_no_activities_screen)
    public ImageView no_activities_screen;

    @BindView(R.id.pb_activities)
    public ProgressBar progressBar;

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Replaced on every setupRecyclerView call. loadActivities compares it with the adapter
     * captured at request time to drop stale responses.
     */
    public ActivitiesAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Accumulates every page received. The adapter is handed this same list on each update, and
     * onRefresh clears it.
     */
    public ArrayList activities = new ArrayList();
    /**
     * Paging state for the scroll listener. previousTotal is the item count when the last load
     * ended, and loading blocks new requests until the count grows past it or a request fails.
     */
    public int previousTotal = 0;
    public boolean loading = true;
    public int firstVisibleItem = 0, visibleItemCount = 0, totalItemCount = 0;
    private RecyclerView.OnScrollListener scrollListener;
    public String postId;
    public int userAccountId;
    public View rootView;
    /**
     * apiObject is the cursor for the next request: post id, max id (0 for the first page), user
     * id and the "like" filter.
     */
    public ViewCommentsApiRequest apiRequest;
    public ViewCommentsApiObject apiObject;
    /**
     * True until a non-empty page arrives. While it is true, responses rewrite the tab counts, and
     * failures or empty pages replace the list with full-screen states.
     */
    public boolean firstLoad = true;

    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        if (activities != null && activities.size() > 0) activities.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        // Setting previousTotal back to 0 and loading to true restores the state setupRecyclerView
        // expects, so the first page's growth in item count unlocks scroll paging again. A
        // response still in flight is ignored, because setupRecyclerView swaps in a new adapter.
        previousTotal = 0;
        loading = true;
        firstVisibleItem = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        firstLoad = true;
        setupRecyclerView();
    }

    @Override
    public void onFollowResult(UserFollowApiObject followResult, int state) {

    }


    /**
     * Acts only while visible. It hides the error views and reloads from the current apiObject
     * when adapter.getItemCount() is 0.
     */
    @Override
    public void onConnected3() {
        if (isVisible()) {
            if (noInternet.getVisibility() == View.VISIBLE ||
                    linTimeout.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
                linTimeout.setVisibility(View.GONE);
                // When items are already shown, firstLoad becomes false, so a later failure keeps
                // them instead of switching to the timeout or offline view.
                if (adapter.getItemCount() == 0) {
                    firstLoad = true;
                    loadActivities();
                }else firstLoad = false;
            }
            // onConnectionRestored runs whenever the fragment is visible, even if neither error
            // view was showing.
            onConnectionRestored();
        }
    }

    @Override
    public void onDisconnected() {
        // With items on screen, only a snackbar is shown. With none, the full no-internet view
        // replaces the empty list. onFailure also calls this for connectivity errors on the first
        // load.
        if (adapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE) noInternet.setVisibility(View.GONE);
            AppShareHelper.getInstance().showSnackbar(getContext(), 0, 0, getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    public void loadActivities() {
        progressBar.setVisibility(View.VISIBLE);
        // A new client and service are created on every call, with 9000L passed to
        // getRetrofitInstance.
        apiRequest = RetrofitClient.getRetrofitInstance(9000L).create(ViewCommentsApiRequest.class);
        // Captures the adapter at call time. If setupRecyclerView replaces it before the response
        // arrives, the check in onResponse discards that response.
        final ActivitiesAdapter requestAdapter = adapter;
        // The thread only enqueues the call. Retrofit runs the request asynchronously and on
        // Android delivers the callbacks on the main thread, which is why they can touch the
        // views.
        new Thread(new Runnable() {
            public void run() {
                apiRequest.viewActivities(apiObject).enqueue(
                        new Callback<ActivitiesResponse>() {
                            @Override
                            public void onResponse(Call<ActivitiesResponse> call, Response<ActivitiesResponse> response) {
                                if (adapter != requestAdapter) {
                                    return;
                                }
                                try {
                                    swipeRefresh.setRefreshing(false);
                                    if (response.body() != null) {
                                        if (response.body().getResultData() != null) {
                                            // Only the first page's totals are copied into the
                                            // static PostActivitiesActivity.tabCounts, with
                                            // selectedTab set to 2. The "update_tab_count" event
                                            // is then posted on the default EventBus.
                                            if(firstLoad) {
                                                ActivitiesTabCounts tabCounts = PostActivitiesActivity.tabCounts;
                                                tabCounts.commentCount = response.body().getTotalCommentCount();
                                                tabCounts.mixActivitiesCount = response.body().getTotalMixActivitiesCount();
                                                tabCounts.likeCount = response.body().getTotalLikeCount();
                                                tabCounts.shareCount = response.body().getTotalShareCount();
                                                tabCounts.repostCount = response.body().getTotalRepostCount();
                                                tabCounts.selectedTab = 2;
                                                org.greenrobot.eventbus.EventBus.getDefault().post("update_tab_count");
                                            }
                                            // Example: a first page of 15 likes with max id 42
                                            // appends 15 items and makes max id 42 the next
                                            // cursor. An empty page leaves the cursor unchanged.
                                            if (response.body().getResultData().size() > 0) {
                                                firstLoad = false;
                                                no_activities_screen.setVisibility(View.GONE);
                                                tv_be_the_first_stmt.setVisibility(View.GONE);
                                                tv_earn_points_stmt.setVisibility(View.GONE);
                                                linTimeout.setVisibility(View.GONE);
                                                activities.addAll(response.body().getResultData());
                                                // updateList receives the whole accumulated list,
                                                // not just the new page.
                                                adapter.updateList(activities);
                                                progressBar.setVisibility(View.GONE);
                                                apiObject = new ViewCommentsApiObject(postId, response.body().getMaxId(), userAccountId, "like");
                                            } else {
                                                // An empty first page shows the like-specific empty
                                                // state. An empty later page only hides the progress
                                                // bar.
                                                if (firstLoad){
                                                    no_activities_screen.setBackground(getResources().getDrawable(R.drawable.activities_no_data_like));
                                                    no_activities_screen.setVisibility(View.VISIBLE);
                                                    tv_be_the_first_stmt.setText(getResources().getString(R.string.be_first_to_like));
                                                    tv_be_the_first_stmt.setVisibility(View.VISIBLE);
                                                    tv_earn_points_stmt.setVisibility(View.VISIBLE);
                                                    progressBar.setVisibility(View.GONE);
                                                } else progressBar.setVisibility(View.GONE);
                                            }
                                        }
                                    } else progressBar.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    // Any exception while handling the body only hides the
                                    // progress bar; the list keeps what it had.
                                    e.getMessage();
                                    progressBar.setVisibility(View.GONE);
                                }
                            }

                            // Failures after the first page hide the progress bar and let the next
                            // scroll retry. On first
                            // load, connectivity errors show the offline state and other errors
                            // show the timeout view.
                            @Override
                            public void onFailure(Call<ActivitiesResponse> call, Throwable t) {
                                t.getMessage();
                                if (firstLoad){
                                    if(t instanceof NetworkErrorException || t instanceof NoConnectivityException)
                                        onDisconnected();
                                    else
                                        linTimeout.setVisibility(View.VISIBLE);
                                }
                                progressBar.setVisibility(View.GONE);
                                swipeRefresh.setRefreshing(false);
                                loading = false;
                            }
                        }
                );
            }
        }).start();
    }

    public void setupRecyclerView() {
        if (PostActivitiesActivity.refreshPending) PostActivitiesActivity.refreshPending = false;
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.rate_us_first_gradient),
                androidx.core.content.ContextCompat.getColor(getActivity(), R.color.rate_us_second_gradient));

        adapter = new ActivitiesAdapter(getContext(), userAccountId, new ArrayList(0), this, "like_tab");
        // A GridLayoutManager with span count 1 lays the items out as a single column.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        rv_activities_data.setAdapter(adapter);
        rv_activities_data.setLayoutManager(layoutManager);
        // Max id 0 requests the first page.
        apiObject = new ViewCommentsApiObject(postId, 0, userAccountId, "like");
        loadActivities();
        // Removing the previous listener keeps repeated setups from stacking listeners that would
        // each trigger loads.
        if (scrollListener != null) rv_activities_data.removeOnScrollListener(scrollListener);
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Example: loading is true after setup. The first page takes totalItemCount from 0
                // to 20, so loading clears and previousTotal becomes 20. With 6 rows visible and
                // the first at position 14, 20 - 6 <= 14 + 0, so the next page is requested, and
                // loading stays set until the count passes 20.
                if (loading) {
                    // An empty page leaves the count unchanged, so loading stays true and
                    // scrolling makes no further requests until a refresh or a failed request
                    // clears it.
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // A threshold of 0 requests the next page only once the last item is among the
                // visible rows.
                int visibleThreshold = 0;
                if (!loading && ((totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold))) {
                    loadActivities();
                    loading = true;
                }
            }
        };
        rv_activities_data.addOnScrollListener(scrollListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, postId stays null and userAccountId stays 0; both go into every
        // request's apiObject.
        if (getArguments() != null) {
            postId = getArguments().getString("post_id");
            userAccountId = getArguments().getInt("user_account_id", 0);
            getArguments().getInt("source_id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_activities, container, false);
        ButterKnife.bind(this, rootView);
        // Views must be bound first, because setupRecyclerView uses swipeRefresh and
        // rv_activities_data and starts the first request.
        setupRecyclerView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
