/*
 * Shows a paged list of "use_this_design" activities for one post, fetched through Retrofit with a
 * ViewCommentsApiObject that carries the post id, a max-id cursor, the account id and the activity
 * type. setupViews builds a fresh adapter, starts from cursor 0 and adds a scroll listener that
 * asks for the next page near the end of the list. Each non-empty response appends to the shared
 * activities list and moves the cursor to the response's max id. On the first load it also writes
 * the totals into PostActivitiesActivity.tabCounts and posts an EventBus event. Swipe-to-refresh
 * resets all paging state and runs setupViews again, while the connectivity callbacks switch
 * between the error panels and the list.
 */
package com.privinia.ui.comments;

import app.activities.ActivitiesAdapter;
import app.analytics.ShareHelper;
import ui.base.BaseFragment;
import app.comments.ActivitiesTabCounts;
import app.comments.UserFollowListener;
import org.greenrobot.eventbus.EventBus;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.privinia.utils.NoConnectivityException;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UseThisDesignFragment extends BaseFragment implements UserFollowListener, SwipeRefreshLayout.OnRefreshListener {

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

    public String postId;
    public int userAccountId;

    public View rootView;
    public ActivitiesAdapter activitiesAdapter;
    /**
     * Holds every page loaded so far; the whole list is handed to the adapter again after each
     * page.
     */
    public ArrayList activities = new ArrayList();
    public GridLayoutManager layoutManager;
    public ViewCommentsApiRequest commentsRequest;
    public ViewCommentsApiObject commentsRequestObject;
    /**
     * Keeps the latest request so that starting a new load can cancel the one still in flight.
     */
    private Call<ActivitiesResponse> activitiesCall;

    //Endless Scroll Controls
    public int previousTotalItemCount = 0;
    /**
     * True while a page is expected; it is cleared only when the item count grows past
     * previousTotalItemCount.
     */
    public boolean loading = true;
    /**
     * With a threshold of 0, the next page is requested only once the last item is on screen.
     */
    private int visibleThreshold = 0;
    public int firstVisibleItem = 0;
    public int visibleItemCount = 0;
    public int totalItemCount = 0;
    /**
     * Stays true until a non-empty page arrives; it decides whether totals are published, whether
     * the empty-state art appears and whether failures show full-screen panels.
     */
    public boolean firstLoad = true;


    /**
     * Clears the list and resets every paging counter before reloading. Without the reset, an old
     * previousTotalItemCount of 20 against a new first page of 10 items would keep loading true,
     * and no further page would be requested.
     */
    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        if(activities!=null&&activities.size()>0){
            activities.clear();
        }
        if(activitiesAdapter!=null){
            activitiesAdapter.notifyDataSetChanged();
        }
        previousTotalItemCount = 0;
        loading = true;
        visibleThreshold = 0;
        firstVisibleItem = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        firstLoad=true;
        // setupViews makes a new adapter and a request with cursor 0, so the reload starts from
        // the first page.
        setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            postId = getArguments().getString("post_id");
            // userAccountId falls back to 0 when the argument is absent.
            userAccountId = getArguments().getInt("user_account_id", 0);
            getArguments().getInt("source_id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_activities, container, false);
        // Binding has to come before setupViews, which uses the bound views.
        ButterKnife.bind(this, rootView);
        setupViews();
        return rootView;
    }

    /**
     * Acts only when this fragment is visible and an error panel is showing. It reloads only if
     * the list is empty; otherwise firstLoad is set false so that later failures leave the
     * existing list in place.
     */
    @Override
    public void onConnected3() {
        if (isVisible()) {
            if (this.noInternet.getVisibility() == View.VISIBLE || this.linTimeout.getVisibility() == View.VISIBLE) {
                this.noInternet.setVisibility(View.GONE);
                this.linTimeout.setVisibility(View.GONE);
                if (activitiesAdapter.getItemCount() == 0) {
                    firstLoad = true;
                    loadActivities();
                } else {
                    firstLoad = false;
                }
            }
            hideSnackbar();
        }
    }

    @Override
    public void onDisconnected() {
        // With items already shown, the list stays and only a snackbar reports the offline state;
        // an empty list gets the full no-internet panel and a logged event.
        if (activitiesAdapter.getItemCount() > 0) {
            if (this.noInternet.getVisibility() == View.VISIBLE) {
               this.noInternet.setVisibility(View.GONE);
            }
            AppShareHelper.getInstance().showSnackbar(getContext(),0,0,getResources().getString(R.string.offline_text_snackbar));
        } else {
            this.noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    @Override
    public void onFollowResult(UserFollowApiObject userFollowApiObject, int activityIndex) {

    }

    /**
     * Shows the progress bar, cancels any earlier call and sends the current
     * commentsRequestObject, whose cursor the previous response set.
     */
    public void loadActivities() {
        progressBar.setVisibility(View.VISIBLE);
        commentsRequest = RetrofitClient.getRetrofitInstance(9000).create(ViewCommentsApiRequest.class);
        if (activitiesCall != null) {
            activitiesCall.cancel();
        }
        final Call<ActivitiesResponse> activitiesRequest = commentsRequest.viewActivities(commentsRequestObject);
        activitiesCall = activitiesRequest;
        // The thread only calls enqueue, which is itself asynchronous; the results are handled in
        // the callback below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                activitiesRequest.enqueue(new Callback<ActivitiesResponse>() {
                    @Override
                    public void onResponse(Call<ActivitiesResponse> call, Response<ActivitiesResponse> response) {
                        try {
                            if (response.body() != null) {
                                if (response.body().getResultData() != null) {
                                    // Totals are published only on the first response, even when
                                    // that page is empty.
                                    if (firstLoad) {
                                        // Publish the per-tab totals so the activity can refresh its tab labels
                                        ActivitiesTabCounts tabCounts = PostActivitiesActivity.tabCounts;
                                        tabCounts.commentCount = response.body().getTotalCommentCount();
                                        tabCounts.mixActivitiesCount = response.body().getTotalMixActivitiesCount();
                                        tabCounts.likeCount = response.body().getTotalLikeCount();
                                        tabCounts.shareCount = response.body().getTotalShareCount();
                                        tabCounts.repostCount = response.body().getTotalRepostCount();
                                        tabCounts.downloadCount = response.body().getTotalDownloadCount();
                                        tabCounts.useThisDesignCount = response.body().getTotalUseThisDesignCount();
                                        tabCounts.selectedTab = 6;
                                        // The event is a plain string, so subscribers receive it
                                        // as a String.
                                        EventBus.getDefault().post("update_tab_count");
                                    }
                                    swipeRefresh.setRefreshing(false);
                                    // A non-empty page appends its items, hides the empty-state
                                    // views and moves the cursor on, so the next call fetches the
                                    // page after it.
                                    if (response.body().getResultData().size() > 0) {
                                        firstLoad = false;
                                        no_activities_screen.setVisibility(View.GONE);
                                        tv_be_the_first_stmt.setVisibility(View.GONE);
                                        tv_earn_points_stmt.setVisibility(View.GONE);
                                        activities.addAll(response.body().getResultData());
                                        activitiesAdapter.replaceActivities(activities);
                                        progressBar.setVisibility(View.GONE);
                                        commentsRequestObject = new ViewCommentsApiObject(postId, response.body().getMaxId(), userAccountId, "use_this_design");
                                    } else {
                                        // An empty page on the first load means there is no data
                                        // and shows the empty-state art. An empty page later means
                                        // the end of the list: the item count does not grow,
                                        // loading stays true and scrolling asks for nothing more.
                                        if (firstLoad) {
                                            no_activities_screen.setBackground(getResources().getDrawable(R.drawable.activities_no_data_tried_this_design));
                                            no_activities_screen.setVisibility(View.VISIBLE);
                                            tv_be_the_first_stmt.setText(getResources().getString(R.string.be_first_to_try_this_design));
                                            tv_be_the_first_stmt.setVisibility(View.VISIBLE);
                                            tv_earn_points_stmt.setVisibility(View.VISIBLE);
                                            progressBar.setVisibility(View.GONE);
                                        } else {
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    progressBar.setVisibility(View.GONE);
                                    swipeRefresh.setRefreshing(false);
                                }
                            } else {
                                progressBar.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ActivitiesResponse> call, Throwable t) {
                        // A cancelled call was replaced by a newer load, so it returns without
                        // touching panels or spinners that the newer call now controls.
                        if (call.isCanceled()) {
                            return;
                        }
                        t.getMessage();
                        // Full-screen error panels appear only on the first load. Network-type
                        // errors go to onDisconnected and all others show the timeout panel, while
                        // a failed later page only stops the spinners.
                        if (firstLoad) {
                            if (t instanceof NetworkErrorException||t instanceof NoConnectivityException) {
                                onDisconnected();
                            } else {
                                linTimeout.setVisibility(View.VISIBLE);
                            }
                        }
                        t.getMessage();
                        progressBar.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                    }
                });
            }
        }).start();
    }

    public void setupViews() {
        // Clears the activity's static pendingRefresh flag each time the views are set up.
        if (PostActivitiesActivity.pendingRefresh) {
            PostActivitiesActivity.pendingRefresh = false;
        }

        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color
                .rate_us_first_gradient), ContextCompat.getColor(getActivity(), R.color
                .rate_us_second_gradient));

        // A new adapter with an empty list on every setup, so a refresh does not show stale rows.
        activitiesAdapter = new ActivitiesAdapter(getContext(), userAccountId, new ArrayList(0), this, "use_this_design_tab");
        // A span count of 1 lays the grid out as a single column.
        layoutManager = new GridLayoutManager(getActivity(), 1);

        rv_activities_data.setAdapter(activitiesAdapter);
        rv_activities_data.setLayoutManager(layoutManager);

        // Cursor 0 asks for the first page; later requests use the max id from the last response.
        commentsRequestObject = new ViewCommentsApiObject(postId, 0, userAccountId, "use_this_design");
        loadActivities();
        // setupViews runs again on every refresh, so earlier listeners are removed first;
        // otherwise several listeners would each start loads.
        rv_activities_data.clearOnScrollListeners();
        rv_activities_data.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // The new page has landed once the count has grown, for example from 10 to 20;
                // that clears loading and records 20 as the new baseline.
                if (loading) {
                    if (totalItemCount > previousTotalItemCount) {
                        loading = false;
                        previousTotalItemCount = totalItemCount;
                    }
                }
                // With 10 items, 4 on screen and the first visible at position 6, 10 - 4 = 6 <= 6
                // + 0, so the next page is requested and loading blocks further requests until the
                // count grows.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {
                    //End has been reached
                    loadActivities();
                    loading = true;
                }
            }
        });
    }

}
