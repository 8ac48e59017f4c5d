/*
 * Shows a paged list of share activities for one post, with swipe-to-refresh, endless scrolling
 * and empty, offline and timeout states. onCreate reads the post and account from the arguments.
 * onCreateView binds the views and calls setupViews, which builds a fresh adapter, points
 * apiObject at the first page and calls loadActivities. Each successful page is appended to
 * activities, and its maxId becomes the cursor in apiObject for the next request, which the scroll
 * listener fires near the end of the list. On the first page the response totals are copied into
 * PostActivitiesActivity.tabCounts and an "update_tab_count" event is posted; refresh and
 * reconnect reset the paging fields and reload.
 */
package com.privinia.ui.comments;

import app.analytics.ShareHelper;
import app.activities.ActivitiesAdapter;
import app.comments.ActivitiesTabCounts;
import app.comments.UserFollowListener;
import ui.base.BaseFragment;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NoConnectivityException;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.comments.ActivitiesResponse;
import com.privinia.retrofit.comments.ViewCommentsApiObject;
import com.privinia.retrofit.comments.ViewCommentsApiRequest;
import com.wowfie.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class ShareFragment extends BaseFragment implements
        UserFollowListener, SwipeRefreshLayout.OnRefreshListener {



    /**
     * Each bound view is assigned by ShareFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, so these fields are null before then and after unbinding.
     */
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
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    @BindView(R.id.lin_timeout)
    public LinearLayout linTimeout;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Read from the arguments in onCreate and passed into every request object and into the
     * adapter.
     */
    public int userAccountId;
    public String postId;


    public ActivitiesAdapter adapter;
    public GridLayoutManager layoutManager;
    public View rootView;
    public ViewCommentsApiRequest apiRequest;
    public ViewCommentsApiObject apiObject;
    /**
     * Holds every page loaded since the last refresh; each successful response appends to it and
     * the whole list is handed to the adapter.
     */
    public ArrayList activities = new ArrayList<>();

    /**
     * Paging guards for the scroll listener: maxSeenCount is the largest item count seen so far.
     * loadMore blocks a second request until the list grows. firstPage decides whether a response
     * updates the tab counts and shows the empty or error screens.
     */
    public int maxSeenCount = 0;
    public boolean loadMore = true;
    public int firstVisibleItem = 0,
            visibleItemCount = 0,
            totalItemCount = 0;
    public boolean firstPage = true;


    public ShareFragment() {

    }

    @Override
    public final void onFollowResult(UserFollowApiObject userFollowApiObject, int operation) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments postId stays null and userAccountId stays 0; a missing
        // "user_account_id" key also gives 0.
        if (getArguments() != null) {
            postId = getArguments().getString("post_id");
            userAccountId = getArguments().getInt("user_account_id", 0);
            int sourceId = getArguments().getInt("source_id", 0);

        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Views must be bound before setupViews runs, since it touches swipeRefresh and
        // rv_activities_data and starts the first load.
        rootView = inflater.inflate(R.layout.fragment_activities, container, false);
        ButterKnife.bind(this, rootView);
        setupViews();
        return rootView;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public final void onDisconnected() {
        // Relies on setupViews having created adapter. With items already shown, the list stays
        // visible and only a snackbar reports the offline state; with an empty adapter the full
        // no-internet panel replaces the list and the event is logged.
        if (adapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);

            }
            AppShareHelper.getInstance()
                    .showStatusSnackbar(getContext(), 0, 0,
                            getResources().getString(R.string.offline_text_snackbar));

        } else {
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }

    }

    @Override
    public final void onConnected3() {
        // Only a visible fragment reacts. If an error panel is showing it is hidden: an empty list
        // restarts from the first page, while a filled list only marks that later responses are
        // not the first page.
        if (isVisible()) {
            if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
                linTimeout.setVisibility(View.GONE);
                if (adapter.getItemCount() == 0) {
                    firstPage = true;
                    loadActivities();
                } else {
                    firstPage = false;
                }

            }
            hideSnackbar();
        }
    }

    public final void loadActivities() {
        progressBar.setVisibility(View.VISIBLE);
        // The request object at call time is captured so each callback can tell whether apiObject
        // has been replaced since, by onRefresh or by another page moving the cursor, and then
        // drop the stale result.
        final ViewCommentsApiObject requestObject = apiObject;
        apiRequest = RetrofitClient.getRetrofitInstance(9000L).create(ViewCommentsApiRequest.class);
        Thread t = new Thread(new Runnable() {
            @Override
            public final void run() {
                apiRequest.viewActivities(apiObject).enqueue(new Callback<ActivitiesResponse>() {
                    @Override
                    public final void onResponse(Call<ActivitiesResponse> call, Response<ActivitiesResponse> response) {

                        if (requestObject != apiObject) {
                            return;
                        }
                        try {
                            if (response.body() != null) {
                                if (response.body().getResultData() != null) {

                                    // Totals are read only for the first page: they overwrite the
                                    // fields of the shared static tabCounts and set selectedTab to
                                    // 3, and an event is posted on the default EventBus.
                                    if (firstPage) {
                                        response.body().getGuestCount().intValue();
                                        ActivitiesTabCounts tabCounts = PostActivitiesActivity.tabCounts;
                                        tabCounts.commentCount = response.body().getTotalCommentCount();
                                        tabCounts.mixActivitiesCount = response.body().getTotalMixActivitiesCount();
                                        tabCounts.likeCount = response.body().getTotalLikeCount();
                                        tabCounts.shareCount = response.body().getTotalShareCount();
                                        tabCounts.repostCount = response.body().getTotalRepostCount();
                                        tabCounts.downloadCount = response.body().getTotalDownloadCount();
                                        tabCounts.useThisDesignCount = response.body().getTotalUseThisDesignCount();
                                        tabCounts.selectedTab = 3;
                                        org.greenrobot.eventbus.EventBus.getDefault().post("update_tab_count");
                                    }
                                    swipeRefresh.setRefreshing(false);

                                    // A non-empty page clears firstPage, appends its rows, hides
                                    // the empty state and stores the response's maxId as the
                                    // cursor. For example, a page ending with maxId 120 makes the
                                    // next request use 120, with the same postId, userAccountId
                                    // and "share".
                                    if (response.body().getResultData().size() > 0) {
                                        firstPage = false;
                                        activities.addAll(response.body().getResultData());
                                        adapter.replaceActivities(activities);
                                        no_activities_screen.setVisibility(View.GONE);
                                        tv_be_the_first_stmt.setVisibility(View.GONE);
                                        tv_earn_points_stmt.setVisibility(View.GONE);
                                        progressBar.setVisibility(View.GONE);
                                        int maxId = response.body().getMaxId();

                                        apiObject = new ViewCommentsApiObject(postId, maxId, userAccountId, "share");

                                    } else {
                                        // An empty first page shows the share empty-state image
                                        // and texts; an empty later page only hides the spinner.
                                        if (firstPage) {
                                            no_activities_screen.setBackground(getResources().getDrawable(R.drawable.activities_no_data_share));
                                            no_activities_screen.setVisibility(View.VISIBLE);
                                            tv_be_the_first_stmt.setText(getResources().getString(R.string.be_first_to_share));
                                            tv_be_the_first_stmt.setVisibility(View.VISIBLE);

                                            tv_earn_points_stmt.setVisibility(View.VISIBLE);


                                            progressBar.setVisibility(View.GONE);
                                        } else {
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    }

                                }
                            } else {
                                // A null body, which Retrofit returns for a non-success HTTP
                                // status, only stops both spinners and shows no error panel.
                                swipeRefresh.setRefreshing(false);
                                progressBar.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            // An exception while applying the response hides only the progress
                            // bar; whatever state was updated before it stays as it is.
                            e.getMessage();
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public final void onFailure(Call<ActivitiesResponse> call, Throwable t) {
                        if (requestObject != apiObject) {
                            return;
                        }
                        t.getMessage();

                        // Error panels appear only for the first page: a NetworkErrorException or
                        // NoConnectivityException goes through onDisconnected, and any other
                        // failure shows the timeout panel. A later page only stops the spinners.
                        if (firstPage) {
                            if (t instanceof NetworkErrorException || t instanceof NoConnectivityException) {
                                onDisconnected();

                            } else {
                                linTimeout.setVisibility(View.VISIBLE);
                            }
                        }
                        t.getMessage();
                        swipeRefresh.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                    }

                });
            }
        });
        // The thread only enqueues the call; Retrofit's enqueue runs the request asynchronously
        // and invokes the callback later.
        t.start();
    }

    @Override
    public final void onRefresh() {
        // Empties the list and resets the paging state; setupViews then builds a new adapter and a
        // first-page request. Because apiObject is replaced, any response still in flight is
        // dropped.
        swipeRefresh.setRefreshing(true);
        if (activities != null && activities.size() > 0) {
            activities.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        maxSeenCount = 0;
        loadMore = true;
        firstVisibleItem = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        firstPage = true;
        setupViews();


    }


    /**
     * Sets views.
     */
    public final void setupViews() {

        if (PostActivitiesActivity.shareTabFlag) {
            PostActivitiesActivity.shareTabFlag = false;
        }
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.rate_us_first_gradient)
                , androidx.core.content.ContextCompat.getColor(getActivity(), R.color.rate_us_second_gradient));

        Context context = getContext();
        // The adapter starts empty; rows arrive through replaceActivities in the response
        // callback.
        adapter = new ActivitiesAdapter(context, userAccountId, new ArrayList(0), this, " share_tab");

        layoutManager = new GridLayoutManager(getActivity(), 1);


        rv_activities_data.setAdapter(adapter);
        rv_activities_data.setLayoutManager(layoutManager);

        // maxId 0 asks for the first page; later pages use the maxId from the previous response.
        apiObject = new ViewCommentsApiObject(postId, 0, userAccountId, "share");

        loadActivities();


        // setupViews runs again on every refresh, so old scroll listeners are removed first to
        // keep duplicate loaders from stacking.
        rv_activities_data.clearOnScrollListeners();
        // Loads the next page once the list has been scrolled to its end.
        rv_activities_data.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Trace: a first page of 10 items gives totalItemCount 10, which is more than
                // maxSeenCount 0, so loadMore turns false and maxSeenCount becomes 10. With 4 rows
                // visible, once firstVisibleItem reaches 6, 10 - 4 <= 6 and the next page loads.
                // loadMore goes back to true, so further scrolling requests nothing until the list
                // grows past 10.
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (loadMore) {
                    if (totalItemCount > maxSeenCount) {
                        loadMore = false;
                        maxSeenCount = totalItemCount;
                    }
                }
                if (!loadMore && totalItemCount - visibleItemCount
                        <= (firstVisibleItem + 0)) {


                    loadActivities();
                    loadMore = true;

                }
            }
        });
    }






}
