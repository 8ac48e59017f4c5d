/*
 * Shows a paged, searchable list of a profile's followers, and switches to suggested people once a
 * response carries a suggestion block. initViews runs from onViewCreated, sets up the list and
 * starts loadFirstPage. FollowApiClient answers through onFollowingLoaded, onSuggestionsLoaded or
 * onError. These append to the items list the adapter shares and update nextCursor, which decides
 * whether loadFollowers fetches more followers or suggestions. Empty, offline and timeout panels
 * are toggled by those callbacks and by the retry buttons. A follow goes out only when isProUser
 * holds; otherwise it is parked until a local login broadcast replays it.
 */
package com.privinia.ui.UserFollowers;

import app.analytics.ShareHelper;

import android.accounts.NetworkErrorException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.cutout.SocialActions;

import com.privinia.adapter.user_followers_adapter.UserFollowersAdapter;
import com.privinia.model.followfollowing_model.FollowFollowingData;
import com.privinia.model.followfollowing_model.SuggestionListData;
import com.privinia.model.followfollowing_model.TagsSuggestedListData;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.ui.main.GradientTextView;
import com.privinia.utils.NoConnectivityException;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.follow.FollowApiClient;
import app.follow.FollowersSearchWatcher;
import app.follow.FollowersSortLatestListener;
import app.follow.FollowersSortEarliestListener;
import app.follow.FollowListener;
import app.follow.FollowCallback;
import app.follow.FollowersClearSearchListener;
import app.follow.FollowersScrollListener;

import ui.base.BaseFragment;

import java.util.ArrayList;

/**
 * Acts as its own API callback, swipe-refresh listener, follow listener and adapter listener, so
 * network results and row actions all return to this instance and its fields.
 */
public class FollowersFragment extends BaseFragment implements FollowCallback, SwipeRefreshLayout.OnRefreshListener, FollowListener, UserFollowersAdapter.AdapterListener {
    /**
     * Filled by ButterKnife.bind in onCreateView; each of these views must exist in the inflated
     * layout or binding fails.
     */
    @BindView(R.id.recycler_view_followers)
    public RecyclerView recycler_view_followers;
    @BindView(R.id.edt_search)
    public EditText edt_search;
    @BindView(R.id.fl_clear_search)
    public FrameLayout fl_clear_search;
    @BindView(R.id.img_filter)
    public ImageView img_filter;
    @BindView(R.id.progress_circular)
    public ProgressBar progress_circular;
    @BindView(R.id.text_filter)
    public GradientTextView text_filter;
    @BindView(R.id.ll_no_users_found)
    public LinearLayout ll_no_users_found;
    @BindView(R.id.ll_filter)
    public LinearLayout ll_filter;
    @BindView(R.id.swipe_refresh_followers)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txt_no_data)
    public TextView txt_no_data;
    @BindView(R.id.lin_timeout)
    public LinearLayout linTimeout;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    public LinearLayoutManager layoutManager;
    /**
     * The same list instance is handed to the adapter and appended to by every callback;
     * adapter.items is pointed at it again before each notify.
     */
    public ArrayList  items            = new ArrayList();
    public UserFollowersAdapter adapter;
    public FollowFollowingData  followData;
    public AppPreferences       prefs;
    public FollowApiClient      presenter;
    public String               language           = "";
    /**
     * Set to 1 by initViews and resetPaging and sent with each fetchFollowing request.
     */
    public int                  pageIndex          = 0;
    public int                  userId             = 0;
    /**
     * Empty means the next loadFollowers call asks for suggestions; a non-empty value from the
     * server means another followers page after that cursor is fetched.
     */
    public String               nextCursor         = "";
    /**
     * Copied from each followers response and echoed back in the next fetchFollowing.
     */
    public int                  isSuggestionList   = 0;
    /**
     * 1 shows "followed latest" and 0 "followed earliest" in the filter dialog.
     */
    public int                  sortOrder          = 1;
    /**
     * randomId, suggestionDatetime and pageNumber are copied from each suggestion block and sent
     * back with fetchSuggestedPeoples; hasSuggestions becomes 1 once any suggestion block has
     * arrived.
     */
    public int                  randomId           = 0;
    public String               suggestionDatetime = "";
    public int                  pageNumber         = 0;
    public int                  hasSuggestions     = 0;
    /**
     * Returned to these starting values by resetPaging.
     */
    public int                  pageSize           = 6;
    public boolean              hasMore            = true;
    public int                  requestCount       = 0;
    public int                  retryCount         = 0;
    public int                  errorCount         = 0;
    public int                  emptyResponseCount = 0;
    /**
     * Set while a full-screen load is in flight; onFollowingLoaded updates tab counts and no-data
     * text, and onError shows error panels, only when it is true.
     */
    public boolean              isInitialLoad      = true;
    /**
     * Created the first time onResult needs it and reused afterwards.
     */
    public FacebookLoginFragment loginDialog;
    /**
     * Becomes true once the login broadcast arrives and is passed to SocialActions.followUser with
     * each follow.
     */
    public boolean loginRequested  = false;
    public int     profileUserId   = 0;
    public long    refreshDelayMs  = 1000;
    public long    lastRefreshTime = 0;
    public Handler handler = new Handler();
    /**
     * Reflects whether the search box held text when the last request was sent; it drives the
     * no-users-found panel.
     */
    public boolean isSearching = false;
    /**
     * Follow request held while the login dialog is open, replayed by loginReceiver.
     */
    public UserFollowApiObject pendingFollowObject;
    /**
     * Registered for the "followers_fragment" action only between onResume and onPause, so a
     * broadcast sent while paused is not received here.
     */
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the current user id from preferences and stamps it on the parked follow
            // request before replaying it with position 0.
            final int userId = prefs.getInt(0, PrefKeys.USER_ID);
            loginRequested = true;
            if (pendingFollowObject != null) {
                pendingFollowObject.setLogin_userId(userId);
                onUserFollowChanged(pendingFollowObject, 0);
            }
        }
    };

    /**
     * userId is overwritten from preferences in initViews and resetPaging, so only profileUserId
     * lasts; it is sent with every request and compared with userId to pick the no-data text.
     */
    public FollowersFragment(int userId, int profileUserId) {
        this.userId = userId;
        this.profileUserId = profileUserId;
    }

    /**
     * Leaves both ids at 0; userId is later read from preferences while profileUserId stays 0.
     */
    public FollowersFragment() {
    }

    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            // Reloads only when more than refreshDelayMs minus 500 ms have passed since
            // lastRefreshTime: with the 1000 ms default and lastRefreshTime 10000, a run at 10400
            // does nothing and one at 10600 clears and reloads.
            if (now > (lastRefreshTime + refreshDelayMs) - 500) {
                items.clear();
                adapter.items = items;
                adapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                resetPaging();
                loadFirstPage();
            }
        }
    };

    /**
     * Needs bound views and a non-null presenter: it reads prefs into userId and language, builds
     * the adapter over items, then calls loadFirstPage, and attaches the scroll, search and
     * clear-search listeners only after that first request.
     */
    @Override
    public void initViews() {
        prefs = AppPreferences.getInstance(getContext());
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(new int[]{androidx.core.content.ContextCompat.getColor(getContext(), R.color.rate_us_first_gradient), androidx.core.content.ContextCompat.getColor(getContext(), R.color.rate_us_second_gradient)});
        userId = prefs.getInt(0, PrefKeys.USER_ID);
        pageIndex = 1;
        // isProUser picks which saved language key is read; both keys fall back to "en".
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            language = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            language = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        isSuggestionList = 0;
        adapter = new UserFollowersAdapter(getContext(), items, userId, this, this);
        layoutManager = new LinearLayoutManager(getContext(), 1, false);
        recycler_view_followers.setLayoutManager(layoutManager);
        recycler_view_followers.setAdapter(adapter);
        recycler_view_followers.setHasFixedSize(true);
        recycler_view_followers.setItemAnimator(null);
        recycler_view_followers.setItemViewCacheSize(100);
        hasMore = true;
        isInitialLoad = true;
        requestCount = 0;
        loadFirstPage();
        recycler_view_followers.addOnScrollListener(new FollowersScrollListener(this));
        edt_search.addTextChangedListener(new FollowersSearchWatcher(this));
        fl_clear_search.setOnClickListener(new FollowersClearSearchListener(this));
    }

    /**
     * Login path: the dialog is built once with the "followers_fragment" label and shown as a
     * cancelable child dialog each time a follow needs login.
     */
    @Override
    public void onResult(Object message) {
        if (loginDialog == null) {
            loginDialog = FacebookLoginFragment.newInstance("", "followers_fragment", false, false);
        }
        loginDialog.setCancelable(true);
        loginDialog.show(getChildFragmentManager(), loginDialog.getTag());
    }

    /**
     * Returns paging to the start: cursor emptied, page index 1, user id and language re-read,
     * items cleared with an adapter refresh, counters zeroed. Suggestion state (randomId,
     * pageNumber, suggestionDatetime, hasSuggestions) is kept.
     */
    public void resetPaging() {
        nextCursor = "";
        userId = prefs.getInt(0, PrefKeys.USER_ID);
        pageIndex = 1;
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            language = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            language = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        isSuggestionList = 0;
        if (items != null && items.size() > 0) {
            items.clear();
        }
        adapter.notifyDataSetChanged();
        pageSize = 6;
        hasMore = true;
        requestCount = 0;
        retryCount = 0;
        errorCount = 0;
        emptyResponseCount = 0;
    }

    /**
     * Shows the centered spinner and marks the load as initial so the response refreshes counts
     * and empty-state text. Unlike loadFollowers, it always calls fetchFollowing, even when
     * nextCursor is empty.
     */
    public void loadFirstPage() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        progress_circular.setLayoutParams(layoutParams);
        progress_circular.setVisibility(View.VISIBLE);
        isInitialLoad = true;
        if (edt_search.getText().toString().equalsIgnoreCase("")) {
            isSearching = false;
        } else {
            isSearching = true;
        }
        presenter.fetchFollowing(language, pageIndex, userId, profileUserId, isSuggestionList, nextCursor, sortOrder, edt_search.getText().toString());
    }

    /**
     * Resets paging and reloads from the top; the refresh indicator is cleared by whichever
     * callback answers.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        resetPaging();
        loadFirstPage();
    }

    @Override
    public void onTagsLoaded(TagsSuggestedListData tagsSuggestedList) {
    }

    /**
     * Merges one followers response. It pushes counts and profile data to UserFollowersActivity
     * statics and EventBus, marks each row's follow state, appends rows and updates cursors. It
     * then sets the empty, no-data and no-users-found views.
     */
    @Override
    public void onFollowingLoaded(FollowFollowingData followingData) {
        swipeRefreshLayout.setRefreshing(false);
        if (isInitialLoad) {
            // Tab counts change only on initial loads: followCounts gets follower_count and
            // following_count as written here, totalCount is zeroed, and listeners learn through
            // the "update_follow_tab_count" event.
            UserFollowersActivity.followCounts.page = followingData.follower_count;
            UserFollowersActivity.followCounts.pageLimit = followingData.following_count;
            UserFollowersActivity.followCounts.totalCount = 0;
            org.greenrobot.eventbus.EventBus.getDefault().post("update_follow_tab_count");
        }
        // Profile header data is copied whenever present, not only on initial loads.
        if (followingData.userData != null) {
            UserFollowersActivity.backgroundImageUrl = followingData.userData.headerbg;
            UserFollowersActivity.followersCount = followingData.userData.follower_count;
            UserFollowersActivity.followingCount = followingData.userData.following_count;
            UserFollowersActivity.userPoints = followingData.userData.user_points;
            UserFollowersActivity.praiseCount = followingData.userData.praise_count;
            org.greenrobot.eventbus.EventBus.getDefault().post("update_share_data");
        }
        followData = new FollowFollowingData();
        followData = followingData;
        if (followData.activity_data != null) {
            // An empty followers page hides the filter bar and a non-empty one shows it; a null
            // list leaves it as it was.
            if (followData.activity_data.size() == 0) {
                ll_filter.setVisibility(View.GONE);
            } else {
                ll_filter.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < followData.activity_data.size(); i++) {
                // Follow state comes from the server flag: 1 means followed, any other value means
                // not followed.
                if (followData.activity_data.get(i).getIs_user_follow() == 1) {
                    followData.activity_data.get(i).setFollow(true);
                } else {
                    followData.activity_data.get(i).setFollow(false);
                }
            }
        }
        if (!(followData.suggestion_list_data == null || followData.suggestion_list_data.peopleBannerDataList == null)) {
            for (int i2 = 0; i2 < followData.suggestion_list_data.peopleBannerDataList.size(); i2++) {
                if (followData.suggestion_list_data.peopleBannerDataList.get(i2).getIs_user_follow() == 1) {
                    followData.suggestion_list_data.peopleBannerDataList.get(i2).setFollow(true);
                } else {
                    followData.suggestion_list_data.peopleBannerDataList.get(i2).setFollow(false);
                }
            }
        }

        isSuggestionList = followData.is_suggestion_list;
        // Rows append at the end in response order; nextCursor and pageNumber are taken even from
        // an empty page.
        if (followData.activity_data != null) {
            if (followData.activity_data.size() > 0) {
                items.addAll(followData.activity_data);
            }
            nextCursor = followData.next_cursor;
            pageNumber = followData.page_number;
        }
        // A suggestion block switches paging to suggestions. Its state is saved and nextCursor
        // cleared, so the next loadFollowers calls fetchSuggestedPeoples. For example, a response
        // with next_cursor "abc" plus a suggestion block leaves nextCursor empty.
        if (followData.suggestion_list_data != null) {
            if (!(followData.suggestion_list_data.peopleBannerDataList == null || followData.suggestion_list_data.peopleBannerDataList.size() <= 0)) {
                items.addAll(followData.suggestion_list_data.peopleBannerDataList);
            }
            randomId = followData.suggestion_list_data.random_id;
            pageNumber = followData.suggestion_list_data.page_number;
            suggestionDatetime = followData.suggestion_list_data.datetime;
            hasSuggestions = 1;
            nextCursor = "";
        }
        if (!isInitialLoad) {
            progress_circular.setVisibility(View.GONE);
        }
        adapter.items = items;
        adapter.notifyDataSetChanged();
        progress_circular.setVisibility(View.GONE);
        // No-data text changes only on initial loads. On another user's profile it names them, or
        // is hidden when the name is null. On one's own profile the existing text is shown as is.
        if (isInitialLoad) {
            if (followData.activity_data == null || followData.activity_data.size() == 0) {
                txt_no_data.setVisibility(View.VISIBLE);
                if (userId != profileUserId) {
                    if (followingData.userData != null) {
                        if (followingData.userData.fullName != null) {
                            txt_no_data.setText(requireContext().getString(R.string.followers_others_no_data, followingData.userData.fullName));
                        } else {
                            txt_no_data.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                txt_no_data.setVisibility(View.GONE);
            }
        }
        // Search outcome: an active search with zero adapter rows shows the no-users-found panel
        // and hides the no-data text; every other case hides the panel, and a search with results
        // also hides the no-data text.
        if (!isSearching || adapter.getItemCount() != 0) {
            if (isSearching) {
                txt_no_data.setVisibility(View.GONE);
            }
            ll_no_users_found.setVisibility(View.GONE);
            return;
        }
        ll_no_users_found.setVisibility(View.VISIBLE);
        txt_no_data.setVisibility(View.GONE);
    }

    /**
     * Appends a suggestions page and saves its paging state; every suggested row is marked
     * followed here, whereas onFollowingLoaded reads the server flag. A null or empty page changes
     * no state but still refreshes the adapter and hides the spinner.
     */
    @Override
    public void onSuggestionsLoaded(SuggestionListData suggestionList) {
        swipeRefreshLayout.setRefreshing(false);
        if (!(suggestionList == null || suggestionList.peopleBannerDataList == null || suggestionList.peopleBannerDataList.size() <= 0)) {
            for (int i = 0; i < suggestionList.peopleBannerDataList.size(); i++) {
                suggestionList.peopleBannerDataList.get(i).setFollow(true);
            }
            items.addAll(suggestionList.peopleBannerDataList);
            randomId = suggestionList.random_id;
            pageNumber = suggestionList.page_number;
            suggestionDatetime = suggestionList.datetime;
            hasSuggestions = 1;
        }
        adapter.items = items;
        adapter.notifyDataSetChanged();
        progress_circular.setVisibility(View.GONE);
    }

    /**
     * Error panels appear only for initial loads; a failed later page just hides the spinner.
     * NetworkErrorException and NoConnectivityException go to onDisconnected, anything else shows
     * the timeout panel.
     */
    @Override
    public void onError(Throwable e) {
        swipeRefreshLayout.setRefreshing(false);
        if (isInitialLoad) {
            if ((e instanceof NetworkErrorException) || (e instanceof NoConnectivityException)) {
                onDisconnected();
            } else {
                linTimeout.setVisibility(View.VISIBLE);
            }
        }
        progress_circular.setVisibility(View.GONE);
    }

    /**
     * When rows are already shown, they stay visible and a snackbar reports offline. With an empty
     * list, the full no-internet panel appears and Error_No_Internet is logged.
     */
    @Override
    public void onDisconnected() {
        if (adapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
            }
            AppShareHelper.getInstance().showStatusSnackbar(getContext(), 0, 0, getResources().getString(R.string.offline_text_snackbar));
            return;
        }
        noInternet.setVisibility(View.VISIBLE);
        ShareHelper.logEvent("Error_No_Internet");
    }

    /**
     * Connectivity-restored callback; ignored while the fragment is not visible.
     */
    @Override
    public void onConnected3() {
        if (isVisible()) {
            onConnectionRestored();
        }
    }

    /**
     * Reloads only when an error panel is up. An empty list restarts with loadFirstPage; a list
     * with rows continues from the saved cursor through loadFollowers(false), without the centered
     * spinner. The snackbar is hidden in every case.
     */
    public void onConnectionRestored() {
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            if (adapter.getItemCount() == 0) {
                loadFirstPage();
            } else {
                loadFollowers(false);
            }
        }
        hideSnackbar();
    }

    /**
     * Requests the next page. isLoader decides whether the centered spinner shows and whether the
     * response counts as an initial load. An empty nextCursor routes to suggestions with the saved
     * suggestion state, otherwise to the followers page after that cursor.
     */
    public void loadFollowers(boolean isLoader) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        if (isLoader) {
            layoutParams.gravity = 17;
            progress_circular.setLayoutParams(layoutParams);
            progress_circular.setVisibility(View.VISIBLE);
        }
        isInitialLoad = isLoader;
        if (edt_search.getText().toString().equalsIgnoreCase("")) {
            isSearching = false;
        } else {
            isSearching = true;
        }
        if (nextCursor.equals("")) {
            presenter.fetchSuggestedPeoples(language, userId, profileUserId, randomId, pageNumber, suggestionDatetime, hasSuggestions, edt_search.getText().toString());
        } else {
            presenter.fetchFollowing(language, pageIndex, userId, profileUserId, isSuggestionList, nextCursor, sortOrder, edt_search.getText().toString());
        }
    }

    /**
     * When isProUser holds, this asks for an in-app review and sends the follow through
     * SocialActions with loginRequested. Otherwise it parks the request and opens the login dialog
     * via onResult, and loginReceiver replays it later.
     */
    @Override
    public void onUserFollowChanged(UserFollowApiObject data, int position) {
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            AppShareHelper.getInstance().requestInAppReview(getContext());
            SocialActions.getInstance().followUser(data, getContext(), loginRequested, "FollowersFragment", "Followers_Activity_Feed");
            return;
        }
        pendingFollowObject = data;
        onResult(null);
    }

    @Override
    public void onCategoryFollowChanged(CategoryFollowApiObject data, int position) {
    }

    /**
     * Pairs with the registration in onResume so the receiver is not left registered while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (loginReceiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(loginReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loginReceiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).registerReceiver(loginReceiver, new IntentFilter("followers_fragment"));
        }
    }

    /**
     * Creates the API client with this fragment before running initViews through the client's
     * callback, because initViews calls loadFirstPage, which uses presenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new FollowApiClient(this);
        presenter.callback.initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_followers, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Single click entry for the two retry buttons and the filter icon. With a network, retry
     * reruns onConnectionRestored. Without one, it swaps the timeout panel for the no-internet
     * panel, logs the event and shows a toast.
     */
    @OnClick
    public void onViewClicked(View view) {
        if (view.getId() != R.id.btn_retry && view.getId() != R.id.smt_wrong_retry) {
            if (view.getId() == R.id.img_filter) {
                androidx.appcompat.app.AppCompatDialog dialog = new androidx.appcompat.app.AppCompatDialog(getContext(), 0);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.following_filter_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setLayout(-1, -2);
                dialog.getWindow().setGravity(80);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                RadioButton rd_latest = (RadioButton) dialog.findViewById(R.id.rd_latest);
                RadioButton rd_earliest = (RadioButton) dialog.findViewById(R.id.rd_earliest);
                // The radio matching sortOrder is pre-checked and the filter label synced to it; 0
                // selects earliest, any other value latest.
                if (sortOrder == 0) {
                    rd_earliest.setChecked(true);
                    text_filter.setText(dialog.getContext().getResources().getString(R.string.followed_earliest));
                } else {
                    rd_latest.setChecked(true);
                    text_filter.setText(dialog.getContext().getResources().getString(R.string.followed_latest));
                }
                // Selections are handled by the sort listeners, which receive this fragment and
                // the dialog.
                rd_latest.setOnClickListener(new FollowersSortLatestListener(this, dialog));
                rd_earliest.setOnClickListener(new FollowersSortEarliestListener(this, dialog));
            }
        } else if (isNetworkConnected()) {
            onConnectionRestored();
        } else {
            linTimeout.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
            AppShareHelper.getInstance().showToast(getContext(), 0, getResources().getString(R.string.offline_text_snackbar));
        }
    }
}
