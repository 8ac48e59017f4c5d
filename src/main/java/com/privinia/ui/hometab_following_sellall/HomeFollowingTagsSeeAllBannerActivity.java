/*
 * Shows a paged, searchable list of suggested tag banners and lets the user follow them. init
 * builds the list and requests the first page through the FollowApiClient. Results come back
 * through onTagsLoaded, which appends them to tagBanners and stores the random id, date-time and
 * page number that the next request sends. onError, onDisconnected and reloadIfOffline switch
 * between the timeout panel, the no-internet panel and a snackbar, and showProgressOnLoad decides
 * whether a failed load shows a panel. A follow tap that needs login opens a login sheet, and
 * LoginReceiver, registered only while resumed, resends the stored category follow.
 */
package com.privinia.ui.hometab_following_sellall;

import android.accounts.NetworkErrorException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.cutout.SocialActions;
import app.analytics.ShareHelper;
import app.follow.FollowApiClient;
import app.follow.FollowCallback;
import app.follow.FollowListener;

import ui.base.BaseActivity;

import listeners.TagScrollListener;
import listeners.SearchTextWatcher;
import listeners.SearchEditorListener;

import com.privinia.adapter.hometab_following_sellall_adapter.HomeTabFollowingTagsAdapter;
import com.privinia.model.followfollowing_model.FollowFollowingData;
import com.privinia.model.followfollowing_model.SuggestionListData;
import com.privinia.model.followfollowing_model.TagsSuggestedListData;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.ui.UserFollowers.UserFollowersActivity;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.NoConnectivityException;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;

public class HomeFollowingTagsSeeAllBannerActivity extends BaseActivity implements FollowListener, FollowCallback, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.home_following_tags_recyclerview)
    public RecyclerView home_following_tags_recyclerview;
    public LinearLayoutManager layoutManager;
    public HomeTabFollowingTagsAdapter tagsAdapter;
    @BindView(R.id.progress_circular)
    public ProgressBar progress_circular;
    @BindView(R.id.iv_tag_settings)
    public ImageView iv_tag_settings;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.edt_search)
    public EditText edt_search;
    public FollowApiClient presenter;
    public AppPreferences preferences;
    public String languageCode = "";
    public int userId = 0, otherProfileId = 0, pageSize = 6;
    public boolean hasMore = true, showProgressOnLoad = true;
    public int firstOffset = 0, secondOffset = 0, thirdOffset = 0, fourthOffset = 0;
    /**
     * Shared by reference with the adapter in init and assigned to adapter.items after each load,
     * so appending here is what grows the visible list.
     */
    public ArrayList tagBanners = new ArrayList<>();
    /**
     * randomId, dateTime and pageNumber form the paging cursor: each response overwrites them,
     * each request sends them back, and resetFeedState restores them to 0, empty and 1.
     */
    public int randomId = 0;
    public String dateTime = "";
    public int pageNumber = 1;
    @BindView(R.id.lin_timeout)
    public LinearLayout linTimeout;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    /*Login Receiver*/
    public boolean fromLoginBroadcast = false;
    /**
     * Created with the activity so onResume and onPause can register and unregister the same
     * instance on every visit.
     */
    public LoginReceiver loginReceiver = new LoginReceiver();
    public CategoryFollowApiObject categoryFollowApi;
    public FacebookLoginFragment loginFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_following_tags_see_all_banner);
        // Binding needs the inflated layout, so it must follow setContentView; it fills the
        // @BindView fields and attaches the click handlers.
        ButterKnife.bind(this);
        presenter = new FollowApiClient(this);
        // The activity's own initViews delegates to init, so the client must be created before
        // this call.
        presenter.callback.initViews();
        setupBackArrow();
    }

    @Override
    public void initViews() {
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (loginReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loginReceiver != null) {
            // Listens only while in the foreground; the action string is the same one handed to
            // the login fragment in onResult.
            LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, new IntentFilter("follow_tag_see_all"));
        }
    }

    public void init() {
        preferences = AppPreferences.getInstance(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(this, R.color.rate_us_first_gradient),
                ContextCompat.getColor(this, R.color.rate_us_second_gradient)
        );
        userId = preferences.getInt(0, PrefKeys.USER_ID);
        otherProfileId = userId;
        // Pro users get the login language and others the guest language, each defaulting to en.
        if (AppShareHelper.getInstance().isProUser(this))
            languageCode = preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        else
            languageCode = preferences.getString(PrefKeys.GUEST_LANGUAGE, "en");
        tagsAdapter = new HomeTabFollowingTagsAdapter(this, tagBanners, userId, this);
        layoutManager = new LinearLayoutManager(this);
        home_following_tags_recyclerview.setLayoutManager(layoutManager);
        home_following_tags_recyclerview.setAdapter(tagsAdapter);
        home_following_tags_recyclerview.setHasFixedSize(true);
        // With no item animator, the full notifyDataSetChanged after each page redraws without
        // change animations.
        home_following_tags_recyclerview.setItemAnimator(null);
        home_following_tags_recyclerview.setItemViewCacheSize(100);
        // The first request is sent before the scroll listener is attached.
        fetchFirstPage();
        home_following_tags_recyclerview.addOnScrollListener(new TagScrollListener(this));
        edt_search.addTextChangedListener(new SearchTextWatcher());
        edt_search.setOnEditorActionListener(new SearchEditorListener(this));
    }

    /*Handles the tag settings icon and the retry buttons*/
    @OnClick({R.id.iv_tag_settings, R.id.smt_wrong_retry, R.id.btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tag_settings:
                // Both ids carry the same value here, because otherProfileId is copied from
                // userId.
                Intent intent = new Intent(this, UserFollowersActivity.class);
                intent.putExtra("tab_pos", 1);
                intent.putExtra("sub_tab_pos", 1);
                intent.putExtra("user_id", userId);
                intent.putExtra("other_profile_id", otherProfileId);
                startActivity(intent);
                break;
            case R.id.smt_wrong_retry:
            case R.id.btn_retry:
                // When online, reloadIfOffline reloads only if an error panel is showing. When
                // offline, the timeout panel is swapped for the no-internet panel and a toast is
                // shown.
                if (isNetworkConnected()) {
                    reloadIfOffline();
                } else {
                    linTimeout.setVisibility(View.GONE);
                    noInternet.setVisibility(View.VISIBLE);
                    ShareHelper.logEvent("Error_No_Internet");
                    AppShareHelper.getInstance().showToast(this, 0, getResources().getString(R.string.offline_text_snackbar));
                }
                break;
        }
    }

    public void reloadIfOffline() {
        // Does nothing unless an error panel is visible. With an empty list the reload shows the
        // spinner. With rows already shown it runs silently and, because the cursor was not reset,
        // continues from the stored page.
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            if (tagsAdapter.getItemCount() == 0) {
                loadTags(true);
            } else {
                loadTags(false);
            }
        }
    }

    @Override
    public void onReconnected() {
        reloadIfOffline();
    }

    @Override
    public void onDisconnected() {
        // If rows are already shown they stay visible and only a snackbar reports the loss; with
        // an empty list the full no-internet panel is shown instead.
        if (tagsAdapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE)
                noInternet.setVisibility(View.GONE);
            AppShareHelper.getInstance().showStatusSnackbar(this, 0, 0,
                    getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // When online, all state is cleared and page one is requested again. When offline, the
        // spinner stops and the offline handling runs, which depends on whether the list is empty.
        if (isNetworkConnected()) {
            resetFeedState();
            fetchFirstPage();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            onDisconnected();
        }
    }

    public void resetFeedState() {
        // User id and language are read again, so a refresh reflects any login or language change
        // made since init.
        userId = preferences.getInt(0, PrefKeys.USER_ID);
        otherProfileId = userId;
        if (AppShareHelper.getInstance().isProUser(this)) languageCode = preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        else languageCode = preferences.getString(PrefKeys.GUEST_LANGUAGE, "en");
        hasMore = true;
        showProgressOnLoad = true;
        firstOffset = 0;
        secondOffset = 0;
        thirdOffset = 0;
        fourthOffset = 0;
        randomId = 0;
        dateTime = "";
        pageNumber = 1;
        if (tagBanners != null && tagBanners.size() > 0) {
            tagBanners.clear();
        }
        // The adapter is notified after clearing so it stops showing the old rows before the new
        // page arrives.
        tagsAdapter.notifyDataSetChanged();
    }

    public void loadTags(final boolean showProgressOnLoad) {
        if (showProgressOnLoad) {
            progress_circular.setVisibility(View.VISIBLE);
        }
        // Recorded so onTagsLoaded and onError know whether this load was visible; a silent load
        // that fails leaves the list untouched.
        this.showProgressOnLoad = showProgressOnLoad;
        // Sends the current cursor, and the search box text goes along with every page request.
        presenter.fetchSuggestedTags(languageCode, userId, otherProfileId, randomId, dateTime, pageNumber, edt_search.getText().toString());
    }

    public void fetchFirstPage() {
        // Always a visible load. The cursor fields keep whatever they hold, which are the starting
        // values on first launch and after resetFeedState.
        progress_circular.setVisibility(View.VISIBLE);
        showProgressOnLoad = true;
        presenter.fetchSuggestedTags(languageCode, userId, otherProfileId, randomId, dateTime, pageNumber, edt_search.getText().toString());
    }

    @Override
    public void onUserFollowChanged(UserFollowApiObject userFollowApi, int position) {
        // Passes fromLoginBroadcast, which LoginReceiver sets to true, along with two labels for
        // the screen and the feed.
        SocialActions.getInstance().followUser(userFollowApi, this,
                fromLoginBroadcast, "HomeFollowingTagsSeeAllBannerActivity", "Tags_Activity_Feed");
    }

    @Override
    public void onSuggestionsLoaded(SuggestionListData suggestionListData) {
    }

    @Override
    public void onFollowingLoaded(FollowFollowingData followFollowingData) {

    }

    @Override
    public void onTagsLoaded(TagsSuggestedListData tagsSuggestedListData) {
        swipeRefreshLayout.setRefreshing(false);
        if (progress_circular.getVisibility() == View.VISIBLE) {
            progress_circular.setVisibility(View.GONE);
        }
        if (tagsSuggestedListData != null) {
            if (tagsSuggestedListData.tag_banner_data != null) {
                // Every returned banner is marked as followed before it is added.
                for (int i = 0; i < tagsSuggestedListData.tag_banner_data.size(); i++) {
                    tagsSuggestedListData.tag_banner_data.get(i).setFollow(true);
                }
                // Appends rather than replaces, so pages accumulate until resetFeedState clears
                // them.
                tagBanners.addAll(tagsSuggestedListData.tag_banner_data);
            }
            // The cursor is taken from the response: for example, a response with page_number 2
            // makes the next loadTags request page 2. A null response leaves both the list and the
            // cursor unchanged.
            randomId = tagsSuggestedListData.random_id;
            pageNumber = tagsSuggestedListData.page_number;
            dateTime = tagsSuggestedListData.datetime;
            tagsAdapter.items = tagBanners;
            tagsAdapter.notifyDataSetChanged();
        }
        if (!showProgressOnLoad) {
            progress_circular.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable error) {
        swipeRefreshLayout.setRefreshing(false);
        progress_circular.setVisibility(View.GONE);
        // Error panels appear only for visible loads; a failed silent load just stops the
        // indicators.
        if (showProgressOnLoad) {
            // Connectivity errors go to onDisconnected, which picks a snackbar or a panel by list
            // size; any other error shows the timeout panel.
            if (error instanceof NetworkErrorException || error instanceof NoConnectivityException) {
                onDisconnected();
            } else {
                linTimeout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCategoryFollowChanged(CategoryFollowApiObject categoryFollowApiObject, int position) {
        SocialActions.getInstance().followCategory(categoryFollowApiObject, this,
                fromLoginBroadcast, "HomeFollowingTagsSeeAllBannerActivity", "Tags_Activity_Feed");
    }

    @Override
    public void onResult(Object data) {
        // The category follow is kept so LoginReceiver can resend it after login; other result
        // types still open the login sheet.
        if (data instanceof CategoryFollowApiObject) {
            this.categoryFollowApi = (CategoryFollowApiObject) data;
        }
        // The fragment is created once and shown again on later calls; its action string matches
        // the receiver filter registered in onResume.
        if (loginFragment == null) {
            loginFragment = FacebookLoginFragment.newInstance("", "follow_tag_see_all", false, false);
        }
        loginFragment.setCancelable(true);
        loginFragment.show(getSupportFragmentManager(), loginFragment.getTag());
    }

    /*Retries the pending tag follow once the user has logged in*/
    private class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            fromLoginBroadcast = true;
            // The user id stored at login is read fresh and set on the pending request, which is
            // then resent with position 0.
            int id = preferences.getInt(0, PrefKeys.USER_ID);
            categoryFollowApi.setLogin_userId(id);
            onCategoryFollowChanged(categoryFollowApi, 0);
        }
    }
}
