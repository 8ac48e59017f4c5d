/*
 * Shows a paged, searchable list of suggested people. FollowApiClient.fetchSuggestedPeoples
 * fetches the pages, and onSuggestionsLoaded appends them to peopleList, which backs the adapter.
 * The cursor (randomId, pageNumber, datetime) comes from each response and is sent back with the
 * next request; resetPaging restores it before a refresh or a search. The loading flag decides
 * both whether scrolling may request a page and whether errors are shown. Follow taps go to
 * SocialActions. onResult opens a login dialog, and a local broadcast then lets RefreshReceiver
 * replay the follow as logged in.
 */
package com.privinia.ui.hometab_following_sellall;

import android.accounts.NetworkErrorException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.ShareHelper;
import ui.base.BaseActivity;
import app.cutout.AppPreferences;
import app.cutout.SocialActions;
import app.follow.FollowApiClient;
import app.follow.FollowCallback;
import app.follow.FollowListener;
import app.cache.key.PrefKeys;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privinia.adapter.hometab_following_sellall_adapter.HomeTabFollowingPeoplesAdapter;
import com.privinia.model.followfollowing_model.FollowFollowingData;
import com.privinia.model.followfollowing_model.SuggestionListData;
import com.privinia.model.followfollowing_model.TagsSuggestedListData;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.ui.UserFollowers.UserFollowersActivity;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import java.util.ArrayList;

/**
 * The activity implements the callback, refresh and adapter-listener interfaces itself, so results
 * and follow taps come back to the methods below.
 */
public class HomeFollowingPeoplesSeeAllBannerActivity extends BaseActivity implements FollowCallback, FollowListener, SwipeRefreshLayout.OnRefreshListener, HomeTabFollowingPeoplesAdapter.FollowActionListener {
    @BindView(R.id.home_following_peoples_recyclerview)
    public RecyclerView home_following_peoples_recyclerview;
    @BindView(R.id.progress_circular)
    public ProgressBar progress_circular;
    @BindView(R.id.lin_timeout)
    public LinearLayout linTimeout;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.edt_search)
    public EditText edt_search;
    @BindView(R.id.iv_people_settings)
    public ImageView iv_people_settings;

    public AppPreferences prefs;
    public FacebookLoginFragment loginFragment;
    public FollowApiClient presenter;
    public String language = "";
    /**
     * Id read from preferences; resetPaging reads it again.
     */
    public int userId = 0;
    public int pageSize = 6;
    public boolean hasMore = true;
    /**
     * True when a scroll may request the next page; loadPeople can clear it and
     * onSuggestionsLoaded sets it back.
     */
    public boolean loading = true;
    public int totalPages = 0;
    public int loadedCount = 0;
    public int filterType = 0;
    public int sortType = 0;
    public HomeTabFollowingPeoplesAdapter peoplesAdapter;

    public ArrayList peopleList = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public UserFollowApiObject userFollowApiObject;
    /**
     * randomId, datetime and pageNumber form the cursor sent with each request and replaced by
     * each response. They start at 0, "" and 1.
     */
    public int randomId = 0;
    public String datetime = "";
    public int pageNumber = 1;
    public int otherProfileId = 0;
    /**
     * False until RefreshReceiver runs; passed to SocialActions with every user and category
     * follow.
     */
    public boolean userLoggedIn = false;
    public RefreshReceiver refreshReceiver = new RefreshReceiver();

    // Repeats the pending follow action once the user has logged in
    public class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Puts the freshly stored user id into the object kept by onResult, then replays the
            // follow; onResult must have stored a UserFollowApiObject first.
            userLoggedIn = true;
            int userId = prefs.getInt(0, PrefKeys.USER_ID);
            userFollowApiObject.setLogin_userId(userId);
            onUserFollowChanged(userFollowApiObject, 0);
        }
    }

    @Override
    public void initViews() {
        init();
    }

    public void init() {
        prefs = AppPreferences.getInstance(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        this.swipeRefreshLayout.setColorSchemeColors(new int[]{ContextCompat.getColor(this, R.color.rate_us_first_gradient), ContextCompat.getColor(this, R.color.rate_us_second_gradient)});
        userId=prefs.getInt(0, PrefKeys.USER_ID);
        otherProfileId=userId;
        // Pro users get the login language and others the guest language, both defaulting to "en";
        // resetPaging repeats this choice.
        if (AppShareHelper.getInstance().isProUser(HomeFollowingPeoplesSeeAllBannerActivity.this)) {
            language = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            language = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        layoutManager = new LinearLayoutManager(this);
        peoplesAdapter = new HomeTabFollowingPeoplesAdapter(this, peopleList, userId,this,this);
        home_following_peoples_recyclerview.setLayoutManager(layoutManager);
        home_following_peoples_recyclerview.setAdapter(peoplesAdapter);
        home_following_peoples_recyclerview.setHasFixedSize(true);
        home_following_peoples_recyclerview.setItemAnimator(null);
        home_following_peoples_recyclerview.setItemViewCacheSize(100);
        // The first request goes out before the scroll listener exists, using the initial cursor.
        loadFirstPage();

        home_following_peoples_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Requests more once the last loaded row is on screen: with 6 rows visible from
                // position 4 and 10 loaded, 6 + 4 >= 10. loadPeople(false) clears loading, so a
                // burst of scroll events sends only one request until a response arrives.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                if (loading) {
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        if (isNetworkConnected()) {
                            loadPeople(false);
                        }
                    }
                }

            }
        });

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; any other action returns false so
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = v.getText().toString();
                    performSearch(searchText);
                    return true;
                }
                return false;
            }

            private void performSearch(CharSequence search) {
                // With or without text, the list is cleared, the cursor reset and page one fetched
                // using the box's current text. loadPeople(false) shows no spinner and leaves
                // loading false.
                if (search.length() > 0) {
                    peoplesAdapter.peoples.clear();
                    resetPaging();
                    loadPeople(false);
                } else {
                    peoplesAdapter.peoples.clear();
                    resetPaging();
                    loadPeople(false);
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_following_peoples_see_all_banner);
        // Must come before any use of the @BindView fields, including those read in init.
        ButterKnife.bind(this);
        presenter = new FollowApiClient(this);
        presenter.callback.initViews();
        setupBackArrow();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregister the receiver when the activity is paused
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Register the receiver when the activity is resumed
        if (refreshReceiver != null) {
            // The action is the same string that onResult passes to FacebookLoginFragment. The
            // receiver is registered only while resumed, so broadcasts sent while paused are
            // missed.
            IntentFilter filter = new IntentFilter("follow_people_see_all");
            LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, filter);
        }
    }

    @OnClick({R.id.iv_people_settings, R.id.smt_wrong_retry, R.id.btn_retry})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Opens the followers screen on tab 1, sub-tab 0, passing the user's own id as both user
        // id and profile id.
        if (id == R.id.iv_people_settings) {
            Intent settingsIntent = new Intent(this, UserFollowersActivity.class);
            settingsIntent.putExtra("tab_pos", 1);
            settingsIntent.putExtra("sub_tab_pos", 0);
            settingsIntent.putExtra("user_id", userId);
            settingsIntent.putExtra("other_profile_id", otherProfileId);
            startActivity(settingsIntent);
        } else if (id == R.id.smt_wrong_retry || id == R.id.btn_retry) {
            // Offline, the timeout panel is swapped for the no-internet panel and a toast is
            // shown; no request is made.
            if (isNetworkConnected()) {
                retryLoad();
            } else {
                linTimeout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                ShareHelper.logEvent("Error_No_Internet");
                AppShareHelper.getInstance().showToast(this, 0, getResources().getString(R.string.offline_text_snackbar));
            }
        }

    }

    @Override
    public void onConnected2() {
        // retryLoad does nothing unless an error panel is showing, so reconnecting without an
        // earlier error sends no request.
        retryLoad();
    }

    @Override
    public void onDisconnected() {
        // With rows already shown, the list stays visible and only a snackbar appears; with none,
        // the full no-internet panel is shown.
        if (peoplesAdapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
            }
            AppShareHelper.getInstance().showStatusSnackbar(this, 0, 0, getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    public void retryLoad() {
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            // An empty list reloads with the spinner and loading true, so a new failure shows a
            // panel again; otherwise the next page loads without a spinner.
            if (peoplesAdapter.getItemCount() == 0) {
                loadPeople(true);
            } else {
                loadPeople(false);
            }
        }
    }

    @Override
    public void onUserFollowChanged(UserFollowApiObject object, int position) {
        SocialActions.getInstance().followUser(object, HomeFollowingPeoplesSeeAllBannerActivity.this, userLoggedIn, "HomeFollowingPeoplesSeeAllBannerActivity", "User_Activity_Feed");
    }

    @Override
    public void onCategoryFollowChanged(CategoryFollowApiObject object, int position) {
        SocialActions.getInstance().followCategory(object, HomeFollowingPeoplesSeeAllBannerActivity.this, userLoggedIn, "HomeFollowingPeoplesSeeAllBannerActivity", "User_Activity_Feed");
    }

    @Override
    public void onResult(Object object) {
        // Any other object type leaves the previously stored follow object in place.
        if (object instanceof UserFollowApiObject) {
            userFollowApiObject = (UserFollowApiObject) object;
        }

        // One dialog is created and then reused on later calls.
        if (loginFragment == null) {
            loginFragment = FacebookLoginFragment.newInstance("", "follow_people_see_all", false, false);
        }
        loginFragment.setCancelable(true);
        loginFragment.show(getSupportFragmentManager(), loginFragment.getTag());
    }

    public void resetPaging() {
        // User id and language are read again, since a login after the last load may have changed
        // them; the cursor and flags go back to their starting values.
        userId = prefs.getInt(0, PrefKeys.USER_ID);
        otherProfileId=userId;
        if (AppShareHelper.getInstance().isProUser(HomeFollowingPeoplesSeeAllBannerActivity.this)) {
            language = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            language = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        randomId = 0;
        datetime = "";
        pageNumber = 1;
        hasMore = true;
        loading = true;
        totalPages = 0;
        loadedCount = 0;
        filterType = 0;
        sortType = 0;

        // After onSuggestionsLoaded has assigned peopleList to the adapter, this clears what the
        // adapter shows; the notify then redraws the empty list.
        if (peopleList != null && peopleList.size() > 0) {
            peopleList.clear();
        }
        peoplesAdapter.notifyDataSetChanged();

    }

    public void loadPeople(boolean showProgressBar) {
        if (showProgressBar) {
            progress_circular.setVisibility(View.VISIBLE);
        }
        // True for first and retry loads, false for scroll and search loads. When false, onError
        // stays silent and further scroll loads wait for a response.
        loading = showProgressBar;
        presenter.fetchSuggestedPeoples(language, userId, otherProfileId, randomId, pageNumber, datetime, 0, edt_search.getText().toString());
    }

    public void loadFirstPage() {
        progress_circular.setVisibility(View.VISIBLE);
        loading = true;
        // Sends the current cursor, so this gets page one only at start-up or after resetPaging.
        presenter.fetchSuggestedPeoples(language, userId, otherProfileId, randomId, pageNumber, datetime, 0, edt_search.getText().toString());
    }

    @Override
    public void onFollowingLoaded(FollowFollowingData data) {

    }

    @Override
    public void onTagsLoaded(TagsSuggestedListData data) {

    }

    @Override
    public void onSuggestionsLoaded(SuggestionListData data) {

        swipeRefreshLayout.setRefreshing(false);
        if (progress_circular.getVisibility() == View.VISIBLE) {
            progress_circular.setVisibility(View.GONE);
        }

        if (data != null) {

            if (data.peopleBannerDataList != null) {
                // Every suggested person is marked as followed before being appended.
                for (int i = 0; i < data.peopleBannerDataList.size(); i++) {
                    data.peopleBannerDataList.get(i).setFollow(true);
                }
                peopleList.addAll(data.peopleBannerDataList);
            }

            // The response replaces the cursor for the next request; a null response leaves it
            // unchanged.
            randomId = data.random_id;
            pageNumber = data.page_number;
            datetime = data.datetime;

            // From here on the adapter holds peopleList itself, so clearing either one clears
            // both.
            peoplesAdapter.peoples = peopleList;
            peoplesAdapter.notifyDataSetChanged();

        }

        if (!loading) {
            progress_circular.setVisibility(View.GONE);
        }
        loading = true;
    }

    @Override
    public void onError(Throwable throwable) {
        swipeRefreshLayout.setRefreshing(false);
        progress_circular.setVisibility(View.GONE);
        // Errors show only for loads made with loading true: network exceptions go to
        // onDisconnected, and anything else shows the timeout panel. loading is not reset here, so
        // a failed scroll load leaves scroll paging off.
        if (loading) {
            if (throwable instanceof NetworkErrorException || throwable instanceof NoConnectivityException) {
                onDisconnected();
            } else {
                linTimeout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // An offline refresh keeps the current list and cursor and only reports the lost
        // connection.
        if (isNetworkConnected()) {
            resetPaging();
            loadFirstPage();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            onDisconnected();
        }
    }
}
