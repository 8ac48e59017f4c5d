/*
 * Shows a paged list of the people a user follows, or of suggested people, with search, sort
 * order, pull-to-refresh and retry. onViewCreated builds a FollowApiClient from this fragment and
 * starts initViews through its callback; initViews wires the adapter and listeners and issues the
 * first request. Results arrive in onFollowingLoaded, onSuggestionsLoaded or onError, which append
 * to the shared items list and store the paging tokens that requestFollowings sends back for the
 * next page. Once the following cursor runs out, paging moves on to suggestions. A follow tap from
 * a non-pro user opens a login dialog, and a local broadcast later replays the pending follow.
 */
package com.privinia.ui.UserFollowers;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.cutout.SocialActions;
import app.follow.FollowApiClient;
import app.follow.FollowCallback;
import app.follow.FollowListener;
import app.follow.FollowingPeoplesClearSearchListener;
import app.follow.FollowingPeoplesScrollListener;
import app.follow.FollowingPeoplesSearchWatcher;
import app.follow.FollowingPeoplesSortEarliestListener;
import app.follow.FollowingPeoplesSortLatestListener;
import org.greenrobot.eventbus.EventBus;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import ui.base.BaseFragment;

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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privinia.adapter.user_followers_adapter.UserFollowingsPeopleAdapter;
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

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;

public class FollowingPeoplesFragment extends BaseFragment implements FollowCallback, SwipeRefreshLayout.OnRefreshListener, FollowListener {

    public Context context;

    /**
     * Reuses one login dialog across calls and ignores its argument. The
     * "following_people_fragment" source matches the broadcast action registered in onResume,
     * which is how a finished login reaches followingReceiver.
     */
    @Override
    public final void onResult(Object data) {
        if (loginFragment == null) {
            loginFragment = FacebookLoginFragment.newInstance("", "following_people_fragment", false, false);
        }
        loginFragment.setCancelable(true);
        loginFragment.show(getChildFragmentManager(), loginFragment.getTag());
    }

    @Override
    public final void onCategoryFollowChanged(CategoryFollowApiObject categoryFollowApiObject, int follow) {

    }

    @Override
    public final void onTagsLoaded(TagsSuggestedListData tagsSuggestedListData) {
    }

    /**
     * Pro users follow at once, passing followChanged and a feed label that depends on
     * suggestedMode. Anyone else has the request parked in pendingObject and is sent to login;
     * followingReceiver calls this method again with that object after the broadcast.
     */
    @Override
    public final void onUserFollowChanged(UserFollowApiObject userFollowApiObject, int follow) {
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            SocialActions.getInstance().followUser(userFollowApiObject, getContext(), followChanged, "FollowingPeoplesFragment", suggestedMode ? "Suggested_Activity_Feed" : "Following_Activity_Feed");
        } else {
            pendingObject = userFollowApiObject;
            onResult(null);
        }
    }

    public View rootView;
    @BindView(R.id.recycler_view_followings_people)
    public RecyclerView recycler_view_followings_people;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txt_no_data)
    public TextView txt_no_data;
    @BindView(R.id.progress_circular)
    public ProgressBar progress_circular;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    @BindView(R.id.superHeroLoading)
    public LinearLayout linTimeout;
    @BindView(R.id.ll_filter)
    public LinearLayout ll_filter;
    @BindView(R.id.img_filter)
    public ImageView img_filter;
    @BindView(R.id.text_filter)
    public GradientTextView text_filter;
    @BindView(R.id.ll_no_users_found)
    public LinearLayout ll_no_users_found;
    @BindView(R.id.edt_search)
    public EditText edt_search;
    @BindView(R.id.fl_clear_search)
    public FrameLayout fl_clear_search;
    /**
     * Read again by resetList and followingReceiver, so initViews must have set it before either
     * runs.
     */
    public AppPreferences prefHelper;
    public LinearLayoutManager layoutManager;
    public UserFollowingsPeopleAdapter adapter;
    public FollowApiClient presenter;
    public FollowFollowingData followData;
    public String language = "";
    /**
     * Sent only to fetchFollowing; initViews, resetList and loadFirstPage set it to 2.
     */
    public int activityType = 0;
    /**
     * Set by the constructors, but initViews and resetList replace it with the stored login user
     * id.
     */
    public int userId = 0;
    /**
     * Cursor returned by the last following response; an empty string makes requestFollowings
     * fetch suggestions instead of following.
     */
    public String nextCursor = "";
    /**
     * Copied from is_suggestion_list in each following response and sent back with the next
     * following request.
     */
    public int suggestionFlag = 0;
    /**
     * 0 selects the earliest-followed order and any other value the latest, as the filter dialog's
     * radio buttons show.
     */
    public int filterOrder = 1;
    /**
     * These counters are given their starting values again by resetList.
     */
    public int pageSize = 6;
    public boolean hasMore = true;
    public int pageOffset = 0;
    public int loadedCount = 0;

    public int skipCount = 0;

    public int retryCount = 0;
    /**
     * The same list object is handed to the adapter, so it is cleared and filled in place rather
     * than replaced; it holds both activity entries and suggestion entries.
     */
    public ArrayList items = new ArrayList<>();
    /**
     * With pageNumber and suggestionDatetime, these are suggestion paging tokens copied from the
     * last response and sent back unchanged on the next suggestion request.
     */
    public int randomId = 0;
    public String suggestionDatetime = "";
    public int pageNumber = 0;

    /**
     * True for a load that should publish header counts, set the empty-state text and show
     * full-screen errors; false for follow-on pages fetched without the spinner.
     */
    public boolean firstPage = true;
    public int followType = 0;
    public FacebookLoginFragment loginFragment;
    public UserFollowApiObject pendingObject;

    /**
     * Set by followingReceiver after a login broadcast and passed to followUser on every follow.
     */
    public boolean followChanged = false;

    public boolean suggestedMode = false;

    /**
     * Together with lastTypedTime this gates searchRunnable.
     */
    public long debounceMillis = 1000;
    public long lastTypedTime = 0;

    public Handler handler = new Handler();

    public boolean isSearching = false;

    /**
     * Reloads only if more than debounceMillis minus 500 ms, so 500 ms with the default, has
     * passed since lastTypedTime. Example: typing at 10,000 ms and a run at 10,400 ms fails 10,400
     * > 10,500 and does nothing; a run at 10,600 ms clears the list and restarts from the first
     * page with the current search text.
     */
    public Runnable searchRunnable = new Runnable() {
        @Override
        public final void run() {
            long currentTime = System.currentTimeMillis();

            if (currentTime > lastTypedTime + debounceMillis - 500) {
                // reload only once typing has paused long enough

                items.clear();
                adapter.items = items;
                adapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                resetList();
                loadFirstPage();
            }
        }
    };

    public FollowingPeoplesFragment() {
        suggestedMode = false;
    }

    /**
     * Only the argument constructors set context.
     */
    public FollowingPeoplesFragment(Context context, int userId, int followType) {
        // userId is replaced in initViews by the stored login user id; followType is kept and sent
        // with every request.
        this.userId = userId;
        this.followType = followType;
        suggestedMode = false;
        this.context = context;
    }


    public FollowingPeoplesFragment(int userId, int followType, Context context, boolean suggestedMode) {
        this.userId = userId;
        this.followType = followType;
        this.suggestedMode = suggestedMode;
        this.context = context;
    }

    /**
     * Needs the bound views and the presenter, so it must run after onCreateView and after the
     * presenter is created in onViewCreated.
     */
    @Override
    public final void initViews() {
        prefHelper = AppPreferences.getInstance(getContext());
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.rate_us_first_gradient), ContextCompat.getColor(getContext(), R.color.rate_us_second_gradient));

        userId = prefHelper.getInt(0, PrefKeys.USER_ID);
        activityType = 2;
        // Pro users get their login language and others the guest language, with "en" as the
        // fallback in both cases.
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            language = prefHelper.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            language = prefHelper.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        suggestionFlag = 0;
        if (items != null) {
            items.clear();
        }
        // The adapter shares items by reference, and this fragment is its follow listener, so
        // follow taps come back through onUserFollowChanged.
        adapter = new UserFollowingsPeopleAdapter(getContext(), items, userId, FollowingPeoplesFragment.this);
        layoutManager = new LinearLayoutManager(getContext());
        recycler_view_followings_people.setLayoutManager(layoutManager);


        recycler_view_followings_people.setAdapter(adapter);
        recycler_view_followings_people.setHasFixedSize(true);

        // With no item animator, full-list notifyDataSetChanged calls after each page redraw
        // without change animations.
        recycler_view_followings_people.setItemAnimator(null);
        recycler_view_followings_people.setItemViewCacheSize(100);

        // The first request goes out before the scroll, search and clear listeners are attached.
        loadFirstPage();

        recycler_view_followings_people.addOnScrollListener(new FollowingPeoplesScrollListener(FollowingPeoplesFragment.this));

        edt_search.addTextChangedListener(new FollowingPeoplesSearchWatcher(FollowingPeoplesFragment.this));

        fl_clear_search.setOnClickListener(new FollowingPeoplesClearSearchListener(FollowingPeoplesFragment.this));

    }


    /**
     * Fetches the next page using the stored tokens. Passing progress as false hides no spinner
     * and clears firstPage, so that page does not publish counts or empty-state text. In following
     * mode the empty-cursor check switches paging over: once a response leaves nextCursor empty,
     * the next call asks for suggestions with the randomId, pageNumber and suggestionDatetime it
     * returned.
     */
    public final void requestFollowings(boolean progress) {
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        if (progress) {
            params.gravity = Gravity.CENTER;
            progress_circular.setLayoutParams(params);
            progress_circular.setVisibility(View.VISIBLE);
        }
        firstPage = progress;

        // Any non-empty search text, including spaces, counts as searching here; the request
        // itself sends the text trimmed.
        if (edt_search.getText().toString().equalsIgnoreCase("")) {
            isSearching = false;
        } else {
            isSearching = true;
        }

        if (suggestedMode) {
            ll_filter.setVisibility(View.GONE);
            // As in loadFirstPage, the search text is sent trimmed here.
            presenter.fetchSuggestedPeoples(language, userId, followType, randomId, pageNumber, suggestionDatetime, 0, edt_search.getText().toString().trim());
        } else {
            if (nextCursor.equals("")) {
                // no cursor left: continue with the suggestion list
                presenter.fetchSuggestedPeoples(language, userId, followType, randomId, pageNumber, suggestionDatetime, 0, edt_search.getText().toString().trim());
            } else {
                presenter.fetchFollowing(language, activityType, userId, followType, suggestionFlag, nextCursor, filterOrder, edt_search.getText().toString().trim());
            }
        }

    }

    /**
     * Clears the following cursor, the counters and the items in place so the adapter keeps a
     * valid list, and reads the user id and language again. The suggestion tokens are left as they
     * are; loadFirstPage resets them only in suggested mode.
     */
    public final void resetList() {
        progress_circular.setVisibility(View.GONE);
        nextCursor = "";
        userId = prefHelper.getInt(0, PrefKeys.USER_ID);
        activityType = 2;
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            language = prefHelper.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            language = prefHelper.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        suggestionFlag = 0;
        if (items != null && items.size() > 0) {
            items.clear();
        }

        pageSize = 6;
        hasMore = true;
        pageOffset = 0;
        loadedCount = 0;
        skipCount = 0;
        retryCount = 0;
        adapter.notifyDataSetChanged();
    }

    /**
     * Always shows the centred spinner and marks the load as a first page. In following mode it
     * sends nextCursor as it stands, which is empty after resetList.
     */
    public final void loadFirstPage() {
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        progress_circular.setLayoutParams(params);

        progress_circular.setVisibility(View.VISIBLE);
        firstPage = true;

        if (edt_search.getText().toString().equalsIgnoreCase("")) {
            isSearching = false;
        } else {
            isSearching = true;
        }

        // Suggested mode hides the sort filter and restarts suggestions from page 1 with a zero
        // randomId and a blank datetime.
        if (suggestedMode) {
            ll_filter.setVisibility(View.GONE);
            activityType = 2;
            randomId = 0;
            suggestionDatetime = "";
            pageNumber = 1;

            presenter.fetchSuggestedPeoples(language, userId, followType, randomId, pageNumber, suggestionDatetime, 0, edt_search.getText().toString().trim());
        } else {
            presenter.fetchFollowing(language, activityType, userId, followType, suggestionFlag, nextCursor, filterOrder, edt_search.getText().toString().trim());
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_following_peoples, container, false);
        // Binding fills the @BindView fields that initViews uses.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before initViews, because loadFirstPage calls it at once.
        presenter = new FollowApiClient(this);
        presenter.callback.initViews();

    }

    /**
     * smt_wrong_retry has no body of its own and falls through to btn_retry, so both retry buttons
     * behave the same.
     */
    @OnClick({R.id.btn_retry, R.id.img_filter, R.id.smt_wrong_retry})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.img_filter:
                // The filter opens as a full-width, bottom-aligned dialog with a transparent
                // background that closes on an outside touch.
                AppCompatDialog dialog = new AppCompatDialog(getContext(), 0);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.following_filter_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.setCanceledOnTouchOutside(true);

                dialog.show();

                RadioButton rd_latest = (RadioButton) dialog.findViewById(R.id.rd_latest);
                RadioButton rd_earliest = (RadioButton) dialog.findViewById(R.id.rd_earliest);
                // Pre-checks the radio button that matches filterOrder and sets the filter label
                // to match; the sort listeners get the dialog as well as this fragment.
                if (filterOrder == 0) {
                    rd_earliest.setChecked(true);
                    text_filter.setText(dialog.getContext().getResources().getString(R.string.followed_earliest));
                } else {
                    rd_latest.setChecked(true);
                    text_filter.setText(dialog.getContext().getResources().getString(R.string.followed_latest));
                }

                rd_latest.setOnClickListener(new FollowingPeoplesSortLatestListener(FollowingPeoplesFragment.this, dialog));

                rd_earliest.setOnClickListener(new FollowingPeoplesSortEarliestListener(FollowingPeoplesFragment.this, dialog));

                break;

            case R.id.smt_wrong_retry:

            case R.id.btn_retry:
                // Offline, the timeout view is hidden in favour of the no-internet view, the event
                // is logged and a toast is shown; online, retryLoad decides what to reload.
                if (isNetworkConnected()) {
                    retryLoad();
                } else {
                    linTimeout.setVisibility(View.GONE);
                    noInternet.setVisibility(View.VISIBLE);
                    ShareHelper.logEvent("Error_No_Internet");
                    AppShareHelper.getInstance().showToast(getContext(), 0, getResources().getString(R.string.offline_text_snackbar));
                }
                break;


        }
    }

    /**
     * Handles a following response: it publishes counts and profile data, syncs follow flags,
     * stores the next paging tokens, appends to items and updates the empty-state views.
     */
    @Override
    public final void onFollowingLoaded(FollowFollowingData followFollowingData) {
        swipeRefreshLayout.setRefreshing(false);
        progress_circular.setVisibility(View.GONE);
        new FollowFollowingData();
        this.followData = followFollowingData;
        // Only a first-page response publishes counts: follower_count goes into followCounts.page,
        // following_count into pageLimit and totalCount is set to 1, then an EventBus string event
        // tells subscribers to refresh the tab counts.
        if (firstPage) {
            UserFollowersActivity.followCounts.page = followFollowingData.follower_count;

            UserFollowersActivity.followCounts.pageLimit = followFollowingData.following_count;
            UserFollowersActivity.followCounts.totalCount = 1;

            EventBus.getDefault().post("update_follow_tab_count");

        }
        UserProfileData.UserData userData = followFollowingData.userData;
        // Profile fields are copied into static fields of UserFollowersActivity, and
        // "update_share_data" is posted after they are set.
        if (userData != null) {
            boolean dismissedByUser = UserFollowersActivity.dismissedByUser;

            String backgroundImageUrl = userData.headerbg;
            UserFollowersActivity.backgroundImageUrl = backgroundImageUrl;

            int followersCount = userData.follower_count;
            UserFollowersActivity.followersCount = followersCount;

            int followingCount = userData.following_count;
            UserFollowersActivity.followingCount = followingCount;

            int totalPoints = userData.user_points;
            UserFollowersActivity.userPoints = totalPoints;

            int praiseCount = userData.praise_count;
            UserFollowersActivity.praiseCount = praiseCount;

            EventBus.getDefault().post("update_share_data");
        }

        // The sort filter is shown only when the response has activity entries; a null list leaves
        // it unchanged.
        if (this.followData.activity_data != null) {
            if (this.followData.activity_data.size() == 0) {
                ll_filter.setVisibility(View.GONE);
            } else {
                ll_filter.setVisibility(View.VISIBLE);
            }
            // The server flag is_user_follow == 1 becomes follow = true and any other value false,
            // before the entries reach the adapter.
            for (int j = 0; j < this.followData.activity_data.size(); j++) {
                if (this.followData.activity_data.get(j).getIs_user_follow() == 1) {
                    this.followData.activity_data.get(j).setFollow(true);
                } else {
                    this.followData.activity_data.get(j).setFollow(false);
                }
            }

        }

        if (this.followData.suggestion_list_data != null && this.followData.suggestion_list_data.peopleBannerDataList != null) {
            for (int j = 0; j < this.followData.suggestion_list_data.peopleBannerDataList.size(); j++) {
                if (this.followData.suggestion_list_data.peopleBannerDataList.get(j).getIs_user_follow() == 1) {
                    this.followData.suggestion_list_data.peopleBannerDataList.get(j).setFollow(true);
                } else {
                    this.followData.suggestion_list_data.peopleBannerDataList.get(j).setFollow(false);
                }
            }

        }

        // These come from the top level of the response and may be overwritten below.
        suggestionFlag = this.followData.is_suggestion_list;
        pageNumber = this.followData.page_number;

        nextCursor = this.followData.next_cursor;

        if (this.followData.activity_data != null) {
            items.addAll(this.followData.activity_data);
        }

        // When suggestions come with the response, their tokens win and nextCursor is forced to
        // "". Example: a last following page with three suggestions appends all of them, then the
        // next requestFollowings call goes to fetchSuggestedPeoples with the returned random_id
        // and page_number.
        if (this.followData.suggestion_list_data != null) {
            if (this.followData.suggestion_list_data.peopleBannerDataList != null) {
                items.addAll(this.followData.suggestion_list_data.peopleBannerDataList);
            }
            suggestionFlag = this.followData.is_suggestion_list;
            randomId = this.followData.suggestion_list_data.random_id;
            pageNumber = this.followData.suggestion_list_data.page_number;
            suggestionDatetime = this.followData.suggestion_list_data.datetime;
            nextCursor = "";
        }

        adapter.items = items;

        adapter.notifyDataSetChanged();


        // The empty-state message is handled only for the first page in following mode; later
        // pages and suggested mode leave it as it is.
        if (firstPage && !suggestedMode) {
            if (this.followData.activity_data == null || this.followData.activity_data.size() == 0) {
                txt_no_data.setVisibility(View.VISIBLE);
                // The message naming the user is set only when userId differs from followType.
                if (userId != followType) {
                    if (followFollowingData.userData != null) {
                        if (followFollowingData.userData.fullName != null) {
                            txt_no_data.setText(getString(R.string.followings_others_no_data, followFollowingData.userData.fullName));
                        } else {
                            txt_no_data.setVisibility(View.GONE);
                        }
                    }

                }

            } else {
                txt_no_data.setVisibility(View.GONE);
            }
        }
        progress_circular.setVisibility(View.GONE);
        // A search that leaves the adapter empty shows the "no users found" view in place of
        // txt_no_data; while searching txt_no_data stays hidden.
        if (isSearching && adapter.getItemCount() == 0) {
            ll_no_users_found.setVisibility(View.VISIBLE);
            txt_no_data.setVisibility(View.GONE);
        } else {
            if (isSearching) {
                txt_no_data.setVisibility(View.GONE);
            }
            ll_no_users_found.setVisibility(View.GONE);
        }
    }

    /**
     * Appends a suggestion page and stores its tokens, clearing nextCursor so further paging stays
     * on suggestions. Every entry is marked followed here, whatever its is_user_follow value,
     * unlike onFollowingLoaded.
     */
    @Override
    public final void onSuggestionsLoaded(SuggestionListData suggestionListData) {
        swipeRefreshLayout.setRefreshing(false);
        progress_circular.setVisibility(View.GONE);
        suggestionFlag = 1; // 1 → suggestion list

        if (suggestionListData != null) {
            if (suggestionListData.peopleBannerDataList != null) {
                for (int j = 0; j < suggestionListData.peopleBannerDataList.size(); j++) {
                    suggestionListData.peopleBannerDataList.get(j).setFollow(true);
                }
                items.addAll(suggestionListData.peopleBannerDataList);
            }
            randomId = suggestionListData.random_id;
            pageNumber = suggestionListData.page_number;
            suggestionDatetime = suggestionListData.datetime;
            nextCursor = "";

            adapter.items = items;


            adapter.notifyDataSetChanged();
        }
        progress_circular.setVisibility(View.GONE);
        // The search empty-state views are updated here only in suggested mode.
        if (suggestedMode) {
            if (isSearching && adapter.getItemCount() == 0) {
                ll_no_users_found.setVisibility(View.VISIBLE);
                txt_no_data.setVisibility(View.GONE);
            } else {
                if (isSearching) {
                    txt_no_data.setVisibility(View.GONE);
                }
                ll_no_users_found.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Full-screen error views appear only when a first page fails: network errors go to
     * onDisconnected and any other error shows the timeout layout. A failed later page only stops
     * the refresh indicator and the spinner.
     */
    @Override
    public final void onError(Throwable e) {
        swipeRefreshLayout.setRefreshing(false);

        if (firstPage) {
            if ((e instanceof NetworkErrorException) || (e instanceof NoConnectivityException)) {
                onDisconnected();
            } else {
                linTimeout.setVisibility(View.VISIBLE);
            }
        }
        progress_circular.setVisibility(View.GONE);
    }

    /**
     * The login receiver is registered only between onResume and onPause, so a login broadcast is
     * handled only while this fragment is resumed.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (followingReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(followingReceiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (followingReceiver != null) {
            // The action string is the same source name passed to the login dialog in onResult.
            IntentFilter intentFilter = new IntentFilter("following_people_fragment");
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(followingReceiver, intentFilter);
        }
    }

    /**
     * With items already shown, the list stays and a snackbar reports the lost connection, and any
     * no-internet view is hidden; with an empty list the full-screen no-internet view is shown and
     * logged.
     */
    @Override
    public final void onDisconnected() {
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

    /**
     * Pull-to-refresh always restarts from the first page: resetList clears the state and
     * loadFirstPage requests again.
     */
    @Override
    public final void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        resetList();

        loadFirstPage();
    }

    /**
     * Retries when the connection returns, but only while the fragment is visible.
     */
    @Override
    public final void onConnected3() {
        if (isVisible()) {
            retryLoad();
        }
    }

    /**
     * Reloads only if an error view is showing. An empty list restarts from the first page;
     * otherwise requestFollowings(false) fetches the next page quietly, so counts are not
     * published again. The snackbar is hidden in every case.
     */
    public final void retryLoad() {
        if ((noInternet.getVisibility() == View.VISIBLE) ||
                (linTimeout.getVisibility() == View.VISIBLE)) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            if (adapter.getItemCount() == 0) {
                loadFirstPage();
            } else {
                requestFollowings(false);
            }
        }
        hideSnackbar();
    }

    /**
     * After login it reads the newly stored user id, marks followChanged and replays the parked
     * follow with that id set, so the follow goes out without a second tap.
     */
    public BroadcastReceiver followingReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            int userId = prefHelper.getInt(0, PrefKeys.USER_ID);
            followChanged = true;
            if (pendingObject != null) {
                pendingObject.setLogin_userId(userId);
                onUserFollowChanged(pendingObject, 0);
            }
        }
    };
}
