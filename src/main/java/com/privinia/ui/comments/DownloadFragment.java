/*
 * Shows a paged list of download activities for one post. setupList builds an empty adapter and
 * the first request, fetches the first page, and adds a scroll listener that asks for the next
 * page near the end of the list. Each non-empty page is appended to activities, handed to the
 * adapter, and turned into the next request using the response's max id. The first page's response
 * also copies the totals into PostActivitiesActivity's shared tab counts and posts an event bus
 * message. The firstPage and loading flags are shared by the scroll listener, the network
 * callbacks, the connectivity callbacks and onRefresh, which resets them and runs setupList again.
 */
package com.privinia.ui.comments;

import app.analytics.ShareHelper;
import app.activities.ActivitiesAdapter;
import app.comments.ActivitiesTabCounts;
import app.comments.UserFollowListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.greenrobot.eventbus.EventBus;
import androidx.core.content.ContextCompat;
import ui.base.BaseFragment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import java.util.ArrayList;

public class DownloadFragment extends BaseFragment implements
    UserFollowListener, SwipeRefreshLayout.OnRefreshListener {
  @BindView(R.id.rv_activities_data)
  public RecyclerView rv_activities_data;
  @BindView(R.id.pb_activities)
  public ProgressBar progressBar;
  @BindView(R.id.lin_timeout)
  public LinearLayout linTimeout;
  @BindView(R.id.swipe_refresh)
  public SwipeRefreshLayout swipeRefresh;
  @BindView(R.id.no_internet)
  public LinearLayout noInternet;
  @BindView(R.id.iv_no_activities_screen)
  public ImageView no_activities_screen;
  @BindView(R.id.tv_be_the_first_stmt)
  public TextView tv_be_the_first_stmt;
  @BindView(R.id.tv_earn_points_stmt)
  public TextView tv_earn_points_stmt;
  public ActivitiesAdapter adapter;
  public String postId;
  /**
   * Holds every item fetched so far across pages. Each page is appended and the whole list is
   * passed to the adapter again, and only onRefresh empties it.
   */
  public ArrayList activities = new ArrayList<>();
  public GridLayoutManager layoutManager;
  /**
   * Item count recorded when the last page grew the list. The scroll listener compares against it
   * to notice that a new page has arrived.
   */
  public int previousTotal = 0;
  /**
   * Starts true so scrolling before the first page lands cannot start a second fetch. It becomes
   * false only once the item count grows.
   */
  public boolean loading = true;
  public int firstVisibleItem = 0;
  public int visibleItemCount = 0;
  public int totalItemCount = 0;
  public int userAccountId;
  public ViewCommentsApiRequest apiRequest;
  /**
   * Request for the next page. Its object identity also marks which in-flight response is still
   * current.
   */
  public ViewCommentsApiObject requestObject;
  /**
   * True until a non-empty page arrives. It decides whether a response updates the tab counts, and
   * whether an empty result or a failure shows a full-screen state.
   */
  public boolean firstPage = true;
  public View rootView;

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (this.getArguments() != null) {
      this.postId = this.getArguments().getString("post_id");
      this.userAccountId = this.getArguments().getInt("user_account_id", 0);
      // The value is read and then dropped.
      this.getArguments().getInt("source_id", 0);
    }
  }

  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    this.rootView = inflater.inflate(R.layout.fragment_activities, container, false);
    // Binding must come before setupList, which uses the bound views at once.
    ButterKnife.bind(this, this.rootView);
    this.setupList();
    return this.rootView;
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  public final void setupList() {
    if (PostActivitiesActivity.commentTabCountFlag) {
      PostActivitiesActivity.commentTabCountFlag = false;
    }

    swipeRefresh.setOnRefreshListener(this);
    swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getActivity(),
        R.color.rate_us_first_gradient), ContextCompat.getColor(getActivity(),
        R.color.rate_us_second_gradient));

    // The adapter starts with no items. Pages are pushed into it later through replaceActivities.
    adapter = new ActivitiesAdapter(getContext(), this.userAccountId, new ArrayList<>(0), this, "download_tab");
    layoutManager = new GridLayoutManager(getContext(), 1);
    rv_activities_data.setAdapter(adapter);
    rv_activities_data.setLayoutManager(layoutManager);
    // Max id 0 asks for the first page. Later requests carry the max id from the previous
    // response.
    requestObject = new ViewCommentsApiObject(this.postId, 0, this.userAccountId, "download");
    fetchActivities();
    // setupList runs again on every refresh. Without this clear, each refresh would add another
    // listener and each scroll would fire several fetches.
    rv_activities_data.clearOnScrollListeners();
    rv_activities_data.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // Example: previousTotal 0 and a first page of 20 items gives totalItemCount 20 > 0, so
        // loading becomes false and previousTotal becomes 20. An empty page leaves the count
        // unchanged, so loading stays true and scrolling stops fetching.
        if (loading) {
          if (totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
          }
        }
        // Load the next page once the end of the list has been reached
        if (!loading && (totalItemCount - visibleItemCount) <= firstVisibleItem + 0) {
          // Example: 20 items, 6 visible children and first visible position 14 gives 20 − 6 = 14
          // ≤ 14, so the next page is requested. No further request follows until the count grows
          // past 20.
          fetchActivities();
          loading = true;
        }
      }
    });
  }

  @Override
  public final void onFollowResult(@NonNull UserFollowApiObject userFollowApiObject, int id) {
  }

  @Override
  public final void onConnected() {
    // Ignored while the fragment is not on screen.
    if (!isVisible()) {
      return;
    }

    if (noInternet.getVisibility() == View.VISIBLE
        || linTimeout.getVisibility() == View.VISIBLE) {
      noInternet.setVisibility(View.GONE);
      linTimeout.setVisibility(View.GONE);

      // The first page is reloaded only when the list is empty. Existing items stay, and later
      // fetches are treated as follow-on pages.
      if (adapter.getItemCount() == 0) {
        firstPage = true;
        fetchActivities();
      } else {
        firstPage = false;
      }
    }

    hideSnackbar();
  }

  @Override
  public final void onDisconnected() {
    // With items already shown, going offline only shows a snackbar. An empty list instead shows
    // the full no-internet view and logs an event.
    if (adapter.getItemCount() > 0) {
      if (noInternet.getVisibility() == View.VISIBLE) {
        noInternet.setVisibility(View.GONE);
      }
      AppShareHelper.getInstance().showSnackbar(getContext(), 0,
          0, getResources().getString(R.string.offline_text_snackbar));
    } else {
      noInternet.setVisibility(View.VISIBLE);
      ShareHelper.logEvent("Error_No_Internet");
    }
  }

  public final void fetchActivities() {
    this.progressBar.setVisibility(View.VISIBLE);

    apiRequest = RetrofitClient.getRetrofitInstance(9000L).create(ViewCommentsApiRequest.class);
    // Captured at send time so the callback can see whether a newer request has replaced it in the
    // meantime.
    final ViewCommentsApiObject sentRequest = requestObject;

    // The thread only enqueues the call. Retrofit runs it in the background and, on Android,
    // delivers onResponse and onFailure on the main thread, where the view updates below happen.
    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        apiRequest.viewActivities(sentRequest)
            .enqueue(new Callback<ActivitiesResponse>() {
              @Override
              public void onResponse(
                  @NonNull Call<ActivitiesResponse> call,
                  @NonNull Response<ActivitiesResponse> response) {
                try {
                  // Drops a response that is no longer current. This happens when a refresh built
                  // a new request, or when an earlier response with the same request has already
                  // moved requestObject on. Example: a refresh during a page-2 fetch makes the
                  // page-2 result be discarded.
                  if (sentRequest != requestObject) {
                    return;
                  }
                  swipeRefresh.setRefreshing(false);
                  if (response.body() != null) {
                    if (response.body().getResultData() != null) {
                      // Only the first page updates the shared tab totals and posts
                      // "update_tab_count" so the tab labels are redrawn.
                      if (firstPage) {
                        ActivitiesTabCounts tabCounts = PostActivitiesActivity.tabCounts;
                        tabCounts.commentCount = response.body().getTotalCommentCount();
                        tabCounts.mixActivitiesCount = response.body().getTotalMixActivitiesCount();
                        tabCounts.likeCount = response.body().getTotalLikeCount();
                        tabCounts.shareCount = response.body().getTotalShareCount();
                        tabCounts.repostCount = response.body().getTotalRepostCount();
                        tabCounts.downloadCount = response.body().getTotalDownloadCount();
                        tabCounts.useThisDesignCount = response.body().getTotalUseThisDesignCount();
                        tabCounts.selectedTab = 5;
                        EventBus.getDefault().post("update_tab_count");
                      }
                      if (response.body().getResultData().size() > 0) {
                        firstPage = false;
                        no_activities_screen.setVisibility(View.GONE);
                        tv_be_the_first_stmt.setVisibility(View.GONE);
                        tv_earn_points_stmt.setVisibility(View.GONE);
                        linTimeout.setVisibility(View.GONE);
                        // The page is appended before the adapter gets the full list, so earlier
                        // pages stay visible.
                        activities.addAll(response.body().getResultData());
                        adapter.replaceActivities(activities);
                        progressBar.setVisibility(View.GONE);
                        // The next request's max id comes from this response. This also changes
                        // requestObject's identity, so a duplicate response to the old request is
                        // ignored.
                        requestObject = new ViewCommentsApiObject(postId, response.body().getMaxId(), userAccountId, "download");
                      } else {
                        // An empty result on the first page means there is nothing at all, so the
                        // empty-state image and texts are shown. On a later page it only means the
                        // list has ended.
                        if (firstPage) {
                          no_activities_screen.setBackground(getResources().getDrawable(R.drawable.activities_no_data_download));
                          no_activities_screen.setVisibility(View.VISIBLE);
                          tv_be_the_first_stmt.setText(getResources().getString(R.string.be_first_to_download));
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
                } catch (Exception e) {
                  e.getMessage();
                  // Any exception while applying the response, including from the UI updates, is
                  // swallowed after the spinner is hidden.
                  progressBar.setVisibility(View.GONE);
                }
              }

              @Override
              public void onFailure(@NonNull Call<ActivitiesResponse> call, Throwable throwable) {
                throwable.getMessage();
                // Only a first-page failure shows an error view. Failures on later pages just hide
                // the progress bar. Connectivity errors go through onDisconnected, which chooses
                // between the snackbar and the no-internet view. Any failure lets the next scroll
                // retry.
                if (firstPage) {
                  if (throwable instanceof NetworkErrorException || throwable instanceof
                      NoConnectivityException) {
                    onDisconnected();
                  } else {
                    linTimeout.setVisibility(View.VISIBLE);
                  }
                }
                throwable.getMessage();
                swipeRefresh.setRefreshing(false);
                loading = false;
                progressBar.setVisibility(View.GONE);
              }
            });
      }
    });
    thread.start();
  }

  @Override
  public final void onRefresh() {
    // Clears the list, resets the paging counters and firstPage, then rebuilds through setupList,
    // which installs a new adapter, request and scroll listener and fetches the first page.
    swipeRefresh.setRefreshing(true);
    if (activities != null && activities.size() > 0) {
      activities.clear();
    }
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
    // This reset is needed for paging to restart. Example: with an old previousTotal of 40, a
    // fresh first page of 20 would never exceed it, loading would stay true and no more pages
    // would load.
    previousTotal = 0;
    loading = true;
    firstVisibleItem = 0;
    visibleItemCount = 0;
    totalItemCount = 0;
    firstPage = true;
    setupList();
  }

}
