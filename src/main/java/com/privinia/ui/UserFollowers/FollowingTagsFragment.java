/*
 * Shows a paged, searchable list of followed tags, or only suggested tags in suggested mode, with
 * follow buttons and a sort filter. onCreateView binds the views, builds a FollowApiClient around
 * this fragment and then runs initViews, which wires the adapter to the shared items list and
 * calls loadFirstPage. The result callbacks set each row's follow flag, append rows to items and
 * store the cursor or suggestion paging values that the next fetchPage sends. Refresh, retry and
 * search reset those values before loading again. Follow taps made while isProUser is false are
 * parked until the login dialog's local broadcast arrives.
 */
package com.privinia.ui.UserFollowers;

import app.analytics.ShareHelper;

import android.accounts.NetworkErrorException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.cutout.AppPreferences;
import app.cutout.SocialActions;

import app.cache.key.PrefKeys;

import com.privinia.adapter.user_followers_adapter.UserFollowingsTagAdapter;
import com.privinia.model.followfollowing_model.FollowFollowingData;
import com.privinia.model.followfollowing_model.SuggestionListData;
import com.privinia.model.followfollowing_model.TagsSuggestedListData;
import com.privinia.model.user_profile_model.UserProfileData;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.ui.main.GradientTextView;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import app.follow.FollowApiClient;
import app.follow.FollowCallback;
import app.follow.FollowListener;
import app.follow.FollowingTagsClearSearchListener;
import app.follow.FollowingTagsScrollListener;
import app.follow.FollowingTagsSearchWatcher;
import app.follow.FollowingTagsSortEarliestListener;
import app.follow.FollowingTagsSortLatestListener;

import ui.base.BaseFragment;

import java.util.ArrayList;

/**
 * Passes itself to FollowApiClient, to the swipe layout and twice to the adapter, so loads,
 * pull-to-refresh and row follow taps all report back into the methods below.
 */
public class FollowingTagsFragment extends BaseFragment implements FollowCallback, SwipeRefreshLayout.OnRefreshListener, FollowListener, UserFollowingsTagAdapter.TagAdapterCallback {

    /**
     * ButterKnife fills these views in onCreateView before initViews runs, so every loader and
     * callback below needs the view to exist.
     */
    @BindView(R.id.recycler_view_followings_tags)
    public RecyclerView recycler_view_followings_tags;

    @BindView(R.id.noInternet)
    public LinearLayout noInternet;
    @BindView(R.id.linTimeout)
    public LinearLayout linTimeout;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_circular)
    public ProgressBar progress_circular;
    @BindView(R.id.txt_no_data)
    public TextView txt_no_data;
    @BindView(R.id.ll_no_tags_found)
    public LinearLayout ll_no_tags_found;
    @BindView(R.id.fl_clear_search)
    public FrameLayout fl_clear_search;
    @BindView(R.id.edt_search)
    public EditText edt_search;
    public UserFollowingsTagAdapter adapter;
    public AppPreferences prefs;
    public Context appContext;
    /**
     * Filled from preferences in initViews and resetPagination, falling back to "en", and sent
     * with every fetch.
     */
    public String language = "";
    public FollowApiClient followApiClient;
    /**
     * When true the list holds suggested tags only: both loaders call fetchSuggestedTags and hide
     * the filter row, and onTagsLoaded manages the search empty view.
     */
    public boolean isSuggestedMode = false;
    /**
     * Public so the scroll and search helper classes, which receive this fragment, can reach them;
     * resetPagination zeroes all four.
     */
    public int loadedPages = 0;
    public int loadedItems = 0;
    public int lastVisibleItem = 0;
    public int totalItemCount = 0;

    /**
     * This constructor leaves appContext null and both ids 0. The empty-state text at
     * R.string.tag_following_no_data reads the fragment's own context.
     */
    public FollowingTagsFragment() {
        isSuggestedMode = false;
    }

    /**
     * Suggested mode is off. The context is kept.
     */
    public FollowingTagsFragment(Context appContext, int userId, int profileId) {
        this.userId = userId;
        this.otherProfileId = profileId;
        this.isSuggestedMode = false;
        this.appContext = appContext;
    }

    /**
     * Same as the constructor above, except the caller chooses suggested mode.
     */
    public FollowingTagsFragment(int userId, int profileId, Context appContext, boolean isSuggestedMode) {
        this.userId = userId;
        this.otherProfileId = profileId;
        this.isSuggestedMode = isSuggestedMode;
        this.appContext = appContext;
    }

    @BindView(R.id.ll_filter)
    public LinearLayout ll_filter;
    @BindView(R.id.img_filter)
    public ImageView img_filter;
    @BindView(R.id.text_filter)
    public GradientTextView text_filter;

    /**
     * Opens the login dialog for a follow tap made while isProUser is false. The dialog is built
     * once and reused; its action string "following_tags_broadcast" is the same one followReceiver
     * listens for.
     */
    @Override
    public void onResult(Object from) {
        if (loginFragment == null) {
            loginFragment = FacebookLoginFragment.newInstance("", "following_tags_broadcast", false, false);
        }

        loginFragment.setCancelable(true);
        loginFragment.show(getChildFragmentManager(), loginFragment.getTag());
    }

    /**
     * Overwritten from PrefKeys.USER_ID in initViews and resetPagination; compared with
     * otherProfileId to decide whether the empty text names the profile owner.
     */
    public int userId = 0;
    public int otherProfileId = 0;

    @Override
    public void onTagsLoaded(TagsSuggestedListData response) {
        swipeRefreshLayout.setRefreshing(false);

        // A null response still refreshes the adapter and hides the spinner below, so a failed
        // page leaves the loading state.
        if (response != null) {
            if (response.tag_banner_data != null) {
                // An Is_tag_follow of 1 becomes followed; any other value, for example 0 or 2,
                // becomes not followed.
                for (int i = 0; i < response.tag_banner_data.size(); i++) {
                    if (response.tag_banner_data.get(i).Is_tag_follow == 1) {
                        response.tag_banner_data.get(i).setFollow(true);
                    } else {
                        response.tag_banner_data.get(i).setFollow(false);
                    }
                }
                items.addAll(response.tag_banner_data);
            }
            // These three values are what fetchPage sends back to fetch the following page of
            // suggestions.
            this.randomId = response.random_id;
            this.pageNumber = response.page_number;
            this.datetime = response.datetime;
        }

        adapter.items = items;
        adapter.notifyDataSetChanged();

        progress_circular.setVisibility(View.GONE);

        // Only suggested mode updates the empty views here; in following mode onFollowingLoaded
        // handles them.
        if (isSuggestedMode) {
            if (isSearchActive && adapter.getItemCount() == 0) {
                ll_no_tags_found.setVisibility(View.VISIBLE);
                txt_no_data.setVisibility(View.GONE);
            } else {
                if (isSearchActive) {
                    txt_no_data.setVisibility(View.GONE);
                    ll_no_tags_found.setVisibility(View.GONE);
                } else {
                    ll_no_tags_found.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onSuggestionsLoaded(SuggestionListData response) {

    }

    public FollowFollowingData followingData;
    public boolean loginCompleted = false;
    /**
     * An empty cursor makes fetchPage ask for suggested tags instead of the following list.
     */
    public String nextCursor = "";
    /**
     * Copied from is_suggestion_list and sent back with the next fetchFollowing call.
     */
    public int suggestionFlag = 0;
    /**
     * The filter dialog treats 0 as earliest and any other value as latest, so the default 1
     * starts as latest.
     */
    public int sortOrder = 1;
    public int listType = 0;
    public int pageSize = 6;
    public boolean hasMore = true;

    @Override
    public void onFollowingLoaded(FollowFollowingData response) {
        swipeRefreshLayout.setRefreshing(false);
        followingData = new FollowFollowingData();
        followingData = response;
        // Tab counts are pushed only for first-page style loads: follower_count goes into
        // followCounts.page, following_count into pageLimit, and an EventBus string event asks the
        // tabs to update.
        if (showEmptyState) {
            UserFollowersActivity.followCounts.page = response.follower_count;
            UserFollowersActivity.followCounts.pageLimit = response.following_count;
            UserFollowersActivity.followCounts.totalCount = 1;
            org.greenrobot.eventbus.EventBus.getDefault().post("update_follow_tab_count");
        }

        // An empty list hides the sort filter and a non-empty one shows it; a null list leaves it
        // as it was.
        if (followingData.activity_data != null) {
            if (followingData.activity_data.size() == 0) {
                ll_filter.setVisibility(View.GONE);
            } else {
                ll_filter.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < followingData.activity_data.size(); i++) {
                if (followingData.activity_data.get(i).Is_tag_follow == 1) {
                    followingData.activity_data.get(i).setFollow(true);
                } else {
                    followingData.activity_data.get(i).setFollow(false);
                }
            }
        }
        if (followingData.suggestion_list_data != null && followingData.suggestion_list_data.tag_banner_data != null) {
            for (int i = 0; i < followingData.suggestion_list_data.tag_banner_data.size(); i++) {
                if (followingData.suggestion_list_data.tag_banner_data.get(i).Is_tag_follow == 1) {
                    followingData.suggestion_list_data.tag_banner_data.get(i).setFollow(true);
                } else {
                    followingData.suggestion_list_data.tag_banner_data.get(i).setFollow(false);
                }
            }
        }

        suggestionFlag = followingData.is_suggestion_list;

        // Followed rows are added before suggested rows, so suggestions always follow the user's
        // own tags in the list.
        if (followingData.activity_data != null) {
            items.addAll(followingData.activity_data);
        }
        // Once suggestions appear, the cursor is cleared and the suggestion paging values are
        // stored, so the next fetchPage switches to fetchSuggestedTags. Without suggestions the
        // server cursor and page number drive the next fetchFollowing.
        if (followingData.suggestion_list_data != null) {
            if (followingData.suggestion_list_data.tag_banner_data != null) {
                items.addAll(followingData.suggestion_list_data.tag_banner_data);
            }

            this.randomId = followingData.suggestion_list_data.random_id;
            this.pageNumber = followingData.suggestion_list_data.page_number;
            this.datetime = followingData.suggestion_list_data.datetime;
            nextCursor = "";
        } else {
            nextCursor = followingData.next_cursor;
            pageNumber = followingData.page_number;
        }


        adapter.items = items;
        adapter.notifyDataSetChanged();

        progress_circular.setVisibility(View.GONE);
        // The "no tags" text is shown only for a first-page style load in following mode with no
        // followed rows.
        if (showEmptyState && !isSuggestedMode) {
            if (followingData.activity_data == null || followingData.activity_data.size() == 0) {
                txt_no_data.setVisibility(View.VISIBLE);
                // When viewing someone else's profile the text is formatted with their full name;
                // a missing name hides it, and a missing userData keeps the default text shown.
                if (userId != otherProfileId) {
                    UserProfileData.UserData userData = response.userData;
                    if (userData != null) {
                        String fullName = userData.fullName;
                        if (fullName != null) {
                            txt_no_data.setText(getString(R.string.tag_following_no_data, fullName));
                        } else {
                            txt_no_data.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                txt_no_data.setVisibility(View.GONE);
            }
        }


        // With search text and an adapter reporting zero items, the no-results view replaces the
        // no-data text; otherwise the no-results view is hidden.
        if (isSearchActive && adapter.getItemCount() == 0) {
            ll_no_tags_found.setVisibility(View.VISIBLE);
            txt_no_data.setVisibility(View.GONE);
        } else {
            if (isSearchActive) {
                txt_no_data.setVisibility(View.GONE);
            }
            ll_no_tags_found.setVisibility(View.GONE);
        }
    }

    /**
     * True for loadFirstPage and fetchPage(true). When false, onFollowingLoaded skips tab counts
     * and empty text, and onError shows no error view.
     */
    public boolean showEmptyState = true;

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        resetPagination();
        loadFirstPage();
    }

    // Retries the pending follow action once the login dialog reports success.
    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The user id stored by the login is set on the parked request, which then replays at
            // position 0 and passes the isProUser check again.
            int userId = prefs.getInt(0, PrefKeys.USER_ID);
            loginCompleted = true;
            if (pendingFollowAction.equalsIgnoreCase("followUser")) {
                pendingUserFollow.setLogin_userId(userId);
                onUserFollowChanged(pendingUserFollow, 0);
            } else if (pendingFollowAction.equalsIgnoreCase("followCategory")) {
                pendingCategoryFollow.setLogin_userId(userId);
                onCategoryFollowChanged(pendingCategoryFollow, 0);
            }
        }
    };
    /**
     * Set to "followUser" or "followCategory", with the matching object, just before the login
     * dialog opens.
     */
    public String pendingFollowAction;
    public UserFollowApiObject pendingUserFollow;
    public CategoryFollowApiObject pendingCategoryFollow;

    @Override
    public void onConnected3() {
        if (isVisible()) {
            retryLoad();
        }
    }

    @Override
    public void initViews() {
        prefs = AppPreferences.getInstance(getContext());
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.rate_us_first_gradient), ContextCompat.getColor(getContext(), R.color.rate_us_second_gradient));
        this.userId = prefs.getInt(0, PrefKeys.USER_ID);
        // listType 3 is sent for following loads; loadFirstPage switches it to 2 in suggested
        // mode.
        this.listType = 3;
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            this.language = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            this.language = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        this.suggestionFlag = 0;


        // The adapter receives the same items list that the callbacks append to.
        adapter = new UserFollowingsTagAdapter(getContext(), items, userId, this, this);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recycler_view_followings_tags.setLayoutManager(layoutManager);
        recycler_view_followings_tags.setAdapter(adapter);
        recycler_view_followings_tags.setHasFixedSize(true);
        // No item animator and a 100-view cache, so notifyDataSetChanged redraws rows without
        // animation.
        recycler_view_followings_tags.setItemAnimator(null);
        recycler_view_followings_tags.setItemViewCacheSize(100);
        loadFirstPage();

        // Paging and search listeners are attached after the first load starts.
        recycler_view_followings_tags.addOnScrollListener(new FollowingTagsScrollListener(this));


        edt_search.addTextChangedListener(new FollowingTagsSearchWatcher(this));
        fl_clear_search.setOnClickListener(new FollowingTagsClearSearchListener(this));
    }


    @Override
    public void onError(Throwable t) {
        swipeRefreshLayout.setRefreshing(false);
        if (showEmptyState) {
            if (t instanceof NetworkErrorException || t instanceof NoConnectivityException) {
                onDisconnected();
            } else {
                linTimeout.setVisibility(View.VISIBLE);
            }
        }

        progress_circular.setVisibility(View.GONE);
    }

    @Override
    public void onDisconnected() {
        if (adapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
            }
            AppShareHelper.getInstance().showStatusSnackbar(getContext(), 0, 0, getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }


    public boolean isSearchActive = false;

    @Override
    public void onUserFollowChanged(UserFollowApiObject userFollowApi, int position) {
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            SocialActions.followUser(userFollowApi, getContext(), loginCompleted, "FollowingTagsFragment", "");

        } else {
            pendingFollowAction = "followUser";
            pendingUserFollow = userFollowApi;
            onResult(null);
        }
    }

    @Override
    public void onCategoryFollowChanged(CategoryFollowApiObject categoryFollowApi, int position) {
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            SocialActions.getInstance().followCategory(categoryFollowApi, getContext(), loginCompleted, "FollowingTagsFragment", isSuggestedMode ? "Suggested_Activity_Feed" : "Following_Activity_Feed");
        } else {
            pendingFollowAction = "followCategory";
            pendingCategoryFollow = categoryFollowApi;
            onResult(null);
        }
    }

    public int randomId = 0;
    public String datetime = "";
    public int pageNumber = 0;
    /**
     * Raw list shared with the adapter, holding followed and suggested rows in arrival order.
     */
    public ArrayList items = new ArrayList();
    public FacebookLoginFragment loginFragment;
    public Handler handler = new Handler();
    // Debounced search: reloads only once input has been idle for about the delay.
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Using lastSearchTime and the 1000 ms delay, a lastSearchTime of 10000 lets the
            // reload run only after 10500.
            if (System.currentTimeMillis() > lastSearchTime + debounceDelayMs - 500) {

                items.clear();

                adapter.items = items;
                adapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                resetPagination();
                loadFirstPage();
            }
        }
    };
    /**
     * Only read in this class, so it stays 0 unless a helper sets it.
     */
    public long lastSearchTime = 0;
    public long debounceDelayMs = 1000;

    /**
     * Acts only while an error view is showing: an empty list restarts from the first page, and a
     * partly loaded list continues paging without the full-screen spinner. The snackbar is hidden
     * in every case.
     */
    public void retryLoad() {
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            if (adapter.getItemCount() == 0) {
                loadFirstPage();
            } else {
                fetchPage(false);
            }
        }
        hideSnackbar();
    }

    /**
     * Re-reads the user id and language like initViews and clears the cursor and items, but leaves
     * randomId, datetime, pageNumber and sortOrder; loadFirstPage resets the suggestion values
     * itself in suggested mode.
     */
    public void resetPagination() {
        progress_circular.setVisibility(View.GONE);
        nextCursor = "";
        this.userId = prefs.getInt(0, PrefKeys.USER_ID);
        this.listType = 3;
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            this.language = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            this.language = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        this.suggestionFlag = 0;

        if (items != null && items.size() > 0) {
            items.clear();
        }
        adapter.notifyDataSetChanged();

        pageSize = 6;
        hasMore = true;
        loadedPages = 0;
        loadedItems = 0;
        lastVisibleItem = 0;
        totalItemCount = 0;
    }

    /**
     * Loads the next page. The argument decides whether the centred spinner shows and is stored in
     * showEmptyState, which later controls the count, empty-text and error handling.
     */
    public void fetchPage(boolean showEmptyState) {

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, // Width
                FrameLayout.LayoutParams.WRAP_CONTENT);

        if (showEmptyState) {
            params.gravity = Gravity.CENTER;
            progress_circular.setLayoutParams(params);
            progress_circular.setVisibility(View.VISIBLE);
        }


        this.showEmptyState = showEmptyState;

        if (edt_search.getText().toString().equalsIgnoreCase("")) {
            isSearchActive = false;
        } else {
            isSearchActive = true;
        }

        // Suggested mode, and following mode after suggestions began (empty cursor), both page
        // through suggested tags with the stored randomId, datetime and pageNumber.
        if (isSuggestedMode) {
            ll_filter.setVisibility(View.GONE);
            followApiClient.fetchSuggestedTags(language, userId, otherProfileId, this.randomId, this.datetime, this.pageNumber, edt_search.getText().toString());
        } else if (this.nextCursor.equals("")) {
            followApiClient.fetchSuggestedTags(language, userId, otherProfileId, this.randomId, this.datetime, this.pageNumber, edt_search.getText().toString());
        } else {
            followApiClient.fetchFollowing(
                    language,
                    listType,
                    userId,
                    otherProfileId,
                    suggestionFlag,
                    nextCursor,
                    sortOrder,
                    edt_search.getText().toString()
            );
        }
    }

    /**
     * Starts a fresh load with the centred spinner and showEmptyState set. Suggested mode resets
     * its paging to randomId 0, empty datetime and page 1; following mode sends the current
     * cursor, which is empty after resetPagination.
     */
    public void loadFirstPage() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, // Width
                FrameLayout.LayoutParams.WRAP_CONTENT); // Height
        params.gravity = Gravity.CENTER;
        progress_circular.setLayoutParams(params);
        progress_circular.setVisibility(View.VISIBLE);
        showEmptyState = true;
        if (edt_search.getText().toString().equalsIgnoreCase("")) {
            isSearchActive = false;
        } else {
            isSearchActive = true;
        }

        if (isSuggestedMode) {
            ll_filter.setVisibility(View.GONE);
            this.listType = 2;
            this.randomId = 0;
            this.datetime = "";
            this.pageNumber = 1;
            followApiClient.fetchSuggestedTags(language, userId, otherProfileId, 0, "", 1, edt_search.getText().toString());
        } else {
            followApiClient.fetchFollowing(
                    language,
                    listType,
                    userId,
                    otherProfileId,
                    suggestionFlag,
                    nextCursor,
                    sortOrder,
                    edt_search.getText().toString()
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_following_tags, container, false);
        ButterKnife.bind(this, v);
        // The client is built around this fragment before initViews runs, because initViews ends
        // by calling loadFirstPage, which uses it.
        followApiClient = new FollowApiClient(this);
        followApiClient.callback.initViews();
        return v;
    }

    public LinearLayoutManager layoutManager;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        // Pairs with onResume, so parked follow actions are replayed only while the fragment is
        // resumed.
        super.onPause();
        if (followReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(followReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (followReceiver != null) {
            // Listens for the action string the login dialog was created with in onResult.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(followReceiver, new IntentFilter("following_tags_broadcast"));
        }
    }

    @OnClick({R.id.btn_retry, R.id.img_filter, R.id.smt_wrong_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_retry:
            case R.id.smt_wrong_retry:
                // Offline retries switch from the timeout view to the offline view, log the event
                // and show a toast instead of loading.
                if (isNetworkConnected()) {
                    retryLoad();
                } else {
                    linTimeout.setVisibility(View.GONE);
                    noInternet.setVisibility(View.VISIBLE);
                    ShareHelper.logEvent("Error_No_Internet");
                    AppShareHelper.getInstance().showToast(getContext(), 0, getResources().getString(R.string.offline_text_snackbar));
                }
                break;
            case R.id.img_filter:
                androidx.appcompat.app.AppCompatDialog dialog = new androidx.appcompat.app.AppCompatDialog(getContext(), 0);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.following_filter_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                RadioButton rd_latest = (RadioButton) dialog.findViewById(R.id.rd_latest);
                RadioButton rd_earliest = (RadioButton) dialog.findViewById(R.id.rd_earliest);
                // The checked button and the label show the current sortOrder: 0 selects earliest,
                // and any other value selects latest.
                if (sortOrder == 0) {
                    rd_earliest.setChecked(true);
                    text_filter.setText(dialog.getContext().getResources().getString(R.string.followed_earliest));
                } else {
                    rd_latest.setChecked(true);
                    text_filter.setText(dialog.getContext().getResources().getString(R.string.followed_latest));
                }
                rd_latest.setOnClickListener(new FollowingTagsSortLatestListener(this, dialog));
                rd_earliest.setOnClickListener(new FollowingTagsSortEarliestListener(this, dialog));
                break;
        }

    }

}
