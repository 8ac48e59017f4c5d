/*
 * Shows one user's shared posts as a paged list with pull-to-refresh, retry buttons and actions
 * that need a login. Setup happens in onLoading, which reads preferences and the launching intent,
 * builds the adapter over the shared items list and makes the first request. Requests go through
 * UserProfileRepository, and results come back through onProfileLoaded or onError. The initialLoad
 * flag decides how those results are shown: a centered progress bar and full-screen error views
 * for first-page loads, or LoadState values posted to uiState for later pages. Actions that need a
 * login are kept in pendingAction and run by shareReceiver when the login dialog's broadcast
 * arrives; the receiver is registered only while the fragment is resumed.
 */
package com.privinia.ui.UserProfile;

import android.accounts.NetworkErrorException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.comments.ShareTargetListener;
import app.cutout.AppPreferences;
import app.cutout.LoadState;
import app.cutout.SocialActions;
import app.userprofile.listeners.ProfileCallback;
import app.userprofile.listeners.ProfileLiveDataObserver;
import app.userprofile.listeners.SharesScrollListener;
import app.userprofile.listeners.UserProfileRepository;

import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.collection_model_v4.EditorGridExtraElement;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.user_profile_model.UserProfileData;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.ReportApiModel;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.comments.LikeCommentApiObject;
import com.privinia.ui.comments.CreateDialogFragment;
import com.privinia.ui.comments.ShareDialogFragment;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.NoConnectivityException;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import text.TextStyler;

import ui.base.BaseFragment;

import listeners.PostActionListener;

import java.util.ArrayList;

/**
 * Passed as the listener to the adapter, to SocialActions and to the share dialog, so row actions,
 * dialog results and repository callbacks all land here and update the same items list.
 */
public class UserProfileSharesFragment extends BaseFragment implements ProfileCallback, PostActionListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ShareTargetListener {

    /**
     * initialLoad is true while the current request is a first-page load; onError and
     * onProfileLoaded read it to choose between full-screen views and uiState, and to decide
     * whether a header row is added.
     */
    public boolean hasMoreData = true, initialLoad = true;
    @BindView(R.id.recyclerview_shares_data) public RecyclerView recyclerview_shares_data;
    @BindView(R.id.ll_no_data) public LinearLayout ll_no_data;
    @BindView(R.id.noInternet) public LinearLayout noInternet;
    @BindView(R.id.smt_wrong_retry) public AppCompatButton smtWrongRetry;
    @BindView(R.id.linTimeout) public LinearLayout linTimeout;
    @BindView(R.id.btn_retry) public AppCompatButton btnRetry;
    @BindView(R.id.tv_no_data_bold_text) public TextView tv_no_data_bold_text;
    @BindView(R.id.tv_no_data_sub_text) public TextView tv_no_data_sub_text;
    @BindView(R.id.progressBar) public ProgressBar progressBar;
    @BindView(R.id.swipeRefreshLayout) public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Scroll bookkeeping values that onRefresh resets to 0.
     */
    public int firstItem, lastItem;
    public int visibleCount;
    public LinearLayoutManager layoutManager;
    public AppPreferences preferences;
    public ComboPostsAdapter adapter;
    public UserProfileRepository presenter;
    public int pageSize = 6;
    public int requestPage = 0;
    /**
     * Raw list shared with the adapter: a placeholder Object at index 0 after a first-page load,
     * followed by PostDatum rows. onTextShared and onShareTypeSelected index it by
     * selectedPosition.
     */
    public ArrayList items = new ArrayList();
    public String language = "";
    public int loginUserId = 0;
    /**
     * Equal to loginUserId when the profile being viewed is the user's own; the empty-state text
     * depends on this.
     */
    public int profileUserId = 0;
    public int pageLimit = 6;
    /**
     * Paging cursor, stored from each accepted response and reset to an empty string by onRefresh.
     */
    public String nextCursor = "";
    /**
     * Page expected next. A response is accepted only when its page_number minus 1 equals this
     * value. For example, a request at 1 accepts page_number 2 and moves this to 2, so a late
     * duplicate with page_number 2 gives 2 - 1 != 2 and is dropped.
     */
    public int pageNumber = 1;
    /**
     * Loading state for non-initial page loads (LOADING, FAILED, SUCCESS), observed through
     * ProfileLiveDataObserver.
     */
    public MutableLiveData<LoadState> uiState;
    public ShareDialogFragment shareDialog;
    public CreateDialogFragment createDialog;
    public boolean isFollowing = false;
    /**
     * Set to this in onLoading and passed as the callback to SocialActions and the share dialog.
     */
    public UserProfileSharesFragment self;
    public FacebookLoginFragment loginDialog;
    public UserFollowApiObject userFollowObject;
    public LikeCommentApiObject likeCommentObject;
    public int selectedPosition;
    /**
     * Static, so the values are shared by every instance. onTextShared and onShareTypeSelected do
     * nothing unless their flag is true, and they clear it after updating the row.
     */
    public static boolean actionPending, repostPending;
    /**
     * One of "follow_user", "like_comment" or "report". shareReceiver reads it to decide what to
     * run after login.
     */
    public String pendingAction;
    public ReportApiModel reportModel;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public UserProfileSharesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_profile_shares, container, false);
        // Fills the @BindView fields from the inflated view; every later use of those views
        // depends on this running first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onPause() {
        super.onPause();
        // Unregistered on pause and registered again on resume, so login broadcasts are handled
        // only while the fragment is in the foreground.
        if (shareReceiver != null)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(shareReceiver);
    }

    @Override public void onResume() {
        super.onResume();
        // The action name matches the one given to FacebookLoginFragment in showLoginPrompt, so a
        // finished login reaches shareReceiver.
        if (shareReceiver != null)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).registerReceiver(shareReceiver, new IntentFilter("user_profile_share_broadcast"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The repository takes this fragment as its callback, so it is created only after the
        // views are bound.
        presenter = new UserProfileRepository(this);
        presenter.notifyLoading();
    }

    @Override public void onClick(View v) {
        // Both retry buttons share this path. When offline, the timeout view is swapped for the
        // no-internet view, and the event is logged and a toast shown instead of sending a
        // request.
        switch (v.getId()) {
            case R.id.btn_retry:
            case R.id.smt_wrong_retry:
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
     * Initialising all layout variables
     */
    @Override public void onLoading() {
        // Must be set before the language and user lookups below and before shareReceiver can read
        // it.
        preferences = AppPreferences.getInstance(getContext());
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(getContext(), R.color.rate_us_first_gradient), androidx.core.content.ContextCompat.getColor(getContext(), R.color.rate_us_second_gradient));
        self = this;
        // The language key depends on whether the user is a pro user, with "en" as the default in
        // both cases.
        if (AppShareHelper.getInstance().isProUser(getContext()))
            language = preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        else
            language = preferences.getString(PrefKeys.GUEST_LANGUAGE, "en");
        loginUserId = preferences.getInt(0, PrefKeys.USER_ID);
        // Viewing another user's profile needs the extra; without it the fragment shows the
        // logged-in user's own shares.
        if (getActivity().getIntent().hasExtra("other_profile_id"))
            profileUserId = getActivity().getIntent().getIntExtra("other_profile_id", 0);
        else
            profileUserId = loginUserId;
        // A fresh LiveData and reset flags each time setup runs, so earlier paging state does not
        // carry over.
        uiState = new MutableLiveData<>();
        hasMoreData = true;
        initialLoad = true;
        requestPage = 0;
        layoutManager = new LinearLayoutManager(getContext());
        // The adapter keeps a reference to items, so later additions only need setItems or a
        // notify call.
        adapter = new ComboPostsAdapter(getContext(), this, items, "combo_adapter_userprofile_shares", UserProfileActivity.userDpPath, profileUserId, loginUserId, "userProfileShares");
        recyclerview_shares_data.setLayoutManager(layoutManager);
        recyclerview_shares_data.setAdapter(adapter);
        // The first page is always requested in initial mode, with the centered progress bar.
        fetchPosts();
        recyclerview_shares_data.addOnScrollListener(new SharesScrollListener(this));
        // The observer is tied to the view lifecycle, so it stops receiving updates once the view
        // is destroyed.
        uiState.observe(getViewLifecycleOwner(),new ProfileLiveDataObserver(this,1));
        smtWrongRetry.setOnClickListener(this);
        btnRetry.setOnClickListener(this);
    }

    @Override public void onConnected3() {
        // Retries only while the fragment is visible. retryLoad itself sends a request only when
        // an error view is showing.
        if (isVisible()) {
            retryLoad();
        }
    }

    @Override public void refreshFeed() {
        // External refresh requests take the same path as a swipe gesture.
        onRefresh();
    }

    /**
     * Hides the error views and loads the posts again if one of them was shown
     */
    public void retryLoad() {
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE){
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            // With nothing loaded yet, the retry acts as a first-page load with the centered
            // spinner; otherwise it shows the list loading state below the existing rows.
            if (adapter.getItemCount() == 0)
                loadPosts(true);
            else
                loadPosts(false);
        }
        // The snackbar is hidden even when no error view was visible and no request is sent.
        hideSnackbar();
    }

    /**
     * @param isInitial shows the centered progress bar instead of the list loading state
     */
    public void loadPosts(boolean isInitial) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isInitial) {
            params.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(params);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // Later pages report progress through uiState instead of the centered progress bar.
            uiState.postValue(LoadState.LOADING);
        }
        // Records the mode so that onError and onProfileLoaded report the result the same way the
        // load started.
        initialLoad = isInitial;
        // Continues from the stored cursor and page number. Unlike fetchPosts, no deep link id is
        // sent.
        presenter.requestProfileWithDefaults(language, loginUserId, profileUserId, pageLimit, 0, nextCursor, pageNumber);
    }

    @Override public void onError(Throwable throwable) {
        // The swipe spinner stops whatever kind of load failed.
        swipeRefreshLayout.setRefreshing(false);
        if (initialLoad) {
            // On a first-page load, connectivity errors lead to the no-internet handling and any
            // other error shows the timeout view. Later pages only post FAILED, so rows already
            // loaded stay visible.
            if (throwable instanceof NetworkErrorException || throwable instanceof NoConnectivityException) {
                onDisconnected();
            } else {
                linTimeout.setVisibility(View.VISIBLE);
            }
        } else {
            uiState.postValue(LoadState.FAILED);
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override public void onDisconnected() {
        // When rows are already shown, they stay on screen and the offline notice appears as a
        // snackbar; only an empty list gets the full-screen no-internet view.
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

    public void fetchPosts() {
        // Always runs in initial mode. onLoading and onRefresh call it after the paging state has
        // been set to the first page.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(params);
        progressBar.setVisibility(View.VISIBLE);
        initialLoad = true;
        // The deep link id is sent only when UserProfileActivity.hasLaunchIntent is set; otherwise an
        // empty string is passed.
        presenter.requestProfile(language, loginUserId, profileUserId, pageLimit, 0, nextCursor, pageNumber, (UserProfileActivity.hasLaunchIntent ? UserProfileActivity.linkLastPathSegment : ""));
    }

    @Override public void onProfileLoaded(UserProfileData profileData) {
        // The swipe spinner is stopped for every response, including stale ones that are dropped
        // below.
        swipeRefreshLayout.setRefreshing(false);
        if (profileData != null) {
            // Logs the tab view with the source set by isFromNotif and the page number as it was
            // before this response.
            ShareHelper.logPostEvent("User_Profile_Shares_Tab",UserProfileActivity.isFromNotif? "Notification_Activity" : "User_Profile","Any","","",UserProfileActivity.isFromNotif? "Notification_Feed" : "User_Profile_Tab", (""+pageNumber ),"","","","");
            // Drops responses for any page other than the one just requested; the progress bar and
            // list stay unchanged in that case.
            if (profileData.page_number - 1 == pageNumber) {
                progressBar.setVisibility(View.GONE);
                ArrayList tempItems = new ArrayList<>();
                // A single native-ad marker is created per response.
                EditorGridExtraElement gridExtraElement = new EditorGridExtraElement();
                gridExtraElement.setShowNativeAd(true);
                if (profileData.userPostDataList != null && profileData.userPostDataList.size() > 0) {
                    for (int i = 0; i < profileData.userPostDataList.size(); i++) {
                        PostDatum data = profileData.userPostDataList.get(i);
                        // Each post gets a quote background colour from getCategoryColor, looked
                        // up with a random index.
                        data.setQuoteBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                    }
                }
                if(initialLoad){
                    // first row of the list, placed above the posts
                    tempItems.add(new Object());
                }

                if(profileData.userPostDataList != null) {
                    if (profileData.userPostDataList.size() > 0) {
                        for (int i = 0; i < profileData.userPostDataList.size(); i++) {
                            // Each post in the response is appended after the optional header row.
                            tempItems.add(profileData.userPostDataList.get(i));
                            ArrayList<Object> adapterItems = new ArrayList<Object>();
                            if (profileData.userPostDataList.size() > 0) {
                                adapterItems.addAll(profileData.userPostDataList);
                                for (int j = 0; j < adapterItems.size(); j++) {
                                    if (j % 5 == 0) {
                                        if (j > 1) {
                                            if (!preferences.getBoolean(PrefKeys.IS_PRO_USER,false)) {
                                                adapterItems.add(j, gridExtraElement);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The cursor and page number advance only when the list is present; a null
                    // list leaves them unchanged, so the next request asks for the same page
                    // again.
                    nextCursor = profileData.next_cursor;
                    pageNumber = profileData.page_number;
                }
                // New rows are appended to the shared list and handed to the adapter.
                items.addAll(tempItems);
                adapter.setItems(items);

                // A size of 1 at page 2 means the first page returned only the header row. For
                // example, an initial load whose response has page_number 2 and no posts gives
                // tempItems = [header] and pageNumber = 2, so the empty state is shown.
                if (tempItems.size() == 1 && pageNumber == 2) {
                    // On another user's profile, the message names that user and hides the sub
                    // text; on the user's own profile, a fixed message is shown together with the
                    // sub text.
                    if (loginUserId != profileUserId) {
                        TextStyler.setJoinedText(new StringBuilder("Posts shared by "), profileData.userData.fullName, " will appear here.", tv_no_data_bold_text);
                        tv_no_data_sub_text.setVisibility(View.GONE);
                    } else {
                        tv_no_data_bold_text.setText("Posts shared by you will appear here.");
                        tv_no_data_sub_text.setVisibility(View.VISIBLE);
                    }
                    ll_no_data.setVisibility(View.VISIBLE);


                } else {
                    ll_no_data.setVisibility(View.GONE);
                }
                // Only non-initial loads post SUCCESS; first-page loads signal completion by
                // hiding the progress bar.
                if(!initialLoad)
                uiState.postValue(LoadState.SUCCESS);
                progressBar.setVisibility(View.GONE);
                }
        } else {
            // With a null response the list is left as it was and a toast is shown.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(),"No data found", Toast.LENGTH_LONG).show();
        }
    }

    @Override public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // The list is cleared and the adapter notified before the reload, so stale rows do not
        // stay on screen while the first page is fetched.
        items.clear();
        adapter.notifyDataSetChanged();
        initialLoad = true;
        hasMoreData = true;
        firstItem = 0;
        lastItem = 0;
        visibleCount = 0;
        pageSize = 0;
        requestPage = 0;
        // The language is read again, so a change made since setup applies to the new first page.
        language = AppShareHelper.getInstance().isProUser(getContext()) ? preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en") : preferences.getString(PrefKeys.GUEST_LANGUAGE, "en");
        pageLimit = 6;
        // Returns the paging state to the first page, so the first response, with page_number 2,
        // passes the stale check.
        nextCursor = "";
        pageNumber = 1;
        fetchPosts();
    }

    @Override public void loadMoreData() {
        // Later pages load in list mode, keeping the rows already shown.
        loadPosts(false);
    }

    @Override public void onActionCompleted(ActionsApiObject model, Context context) {
        // The action is handed to SocialActions together with this fragment as the callback.
        SocialActions.getInstance().sendAction(model, context, false, "UserProfileSharesFragment", self);
    }

    @Override public void followCategory(CategoryFollowApiObject apiObject, String screenName) {

    }

    /**
     * Follows the user when logged in, otherwise asks for login first
     */
    @Override public void followUser(UserFollowApiObject apiObject, String screenName) {
        // Recorded before the login check, so shareReceiver knows to follow the user once a login
        // completes.
        pendingAction = "follow_user";
        // Pro users follow right away. Other users have the request stored and see the login
        // dialog; shareReceiver later sets isFollowing and the new user id, then calls this method
        // again.
        if(AppShareHelper.getInstance().isProUser(getContext()))
            SocialActions.followUser(apiObject, getContext(), isFollowing, "UserProfileSharesFragment","Post");
        else {
            userFollowObject = apiObject;
            showLoginPrompt(0,"follow_user",new ComboPostDatum());
        }
    }

    @Override public void openHomeScreen(Bundle bundle) {
        // Adds recreateTab to the caller's bundle, which must not be null, before the bundle is
        // copied into the intent.
        bundle.putBoolean("recreateTab", true);
        Intent i = new Intent(getActivity(), HomeScreenActivity.class);
        i.putExtras(bundle);
        startActivity(i);
    }

    /**
     * Keeps the pending action and shows the login dialog
     */
    @Override public void showLoginPrompt(int cid, String actionName, Object model) {
        pendingAction = actionName;
        // For a like on a comment, the request is prepared now with user account id 0;
        // shareReceiver fills in the logged-in id. The comment id comes from getCommentId when a
        // user comment exists, and from getCommentId1 otherwise.
        if(pendingAction.equalsIgnoreCase("like_comment")){
            if(model instanceof  PostDatum){
                PostDatum Model = (PostDatum)model;
                if(Model.getUserComment()!=null){
                    likeCommentObject = new LikeCommentApiObject(Model.getPostIdPk(),0, Model.getCommentId(),0,
                            1, Build.MODEL,1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(),AppShareHelper.wifiIpAddress(getContext()),Model.getUserId()
                            ,Model.getOriginalUserAccountId(),Model.getComboPostId());

                }   else{
                    likeCommentObject = new LikeCommentApiObject(Model.getPostIdPk(),0, Model.getCommentId1(),0,
                            1, Build.MODEL, 1,Build.VERSION.RELEASE,"3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(),
                            AppShareHelper.wifiIpAddress(getContext()),Model.getUserId(),Model.getOriginalUserAccountId(),Model.getComboPostId());
                }

            }
        }
        else if(pendingAction.equalsIgnoreCase("report")){
            // The model must be a ReportApiModel here; any other type throws ClassCastException.
            reportModel = (ReportApiModel)model;
        }
        // The dialog is created once and reused. Its broadcast action is the one shareReceiver
        // listens for in onResume.
        if(loginDialog == null) {
            loginDialog = FacebookLoginFragment.newInstance("", "user_profile_share_broadcast", false, false);
        }
        loginDialog.setCancelable(true);
        loginDialog.show(getChildFragmentManager(), loginDialog.getTag());
    }

    // Runs the pending action once the login dialog reports a successful login
    public BroadcastReceiver shareReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            // Reads the user id saved by the completed login.
            int userId = preferences.getInt(0, PrefKeys.USER_ID);
            // pendingAction is always set in showLoginPrompt before the dialog is shown, so it is
            // non-null by the time a broadcast arrives.
            if (pendingAction.equalsIgnoreCase("follow_user")) {
                isFollowing = true;
                userFollowObject.setLogin_userId(userId);
                followUser(userFollowObject, "");
            } else if (pendingAction.equalsIgnoreCase("like_comment")) {
                likeCommentObject.setUser_account_id(userId);
                SocialActions.getInstance().likeComment2(likeCommentObject);
                // The like is sent, and a "change_local" event is posted on the default EventBus
                // for any subscribers.
                org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
            } else if (pendingAction.equalsIgnoreCase("report")) {
                if (reportModel != null) {
                    SocialActions.getInstance().reportPost(getContext(), reportModel, true);
                }
            }
        }
    };

    @Override public void openShareDialog(Parcelable data, int position, Bitmap bitmap, int tab, String pageName) {
        // Saves the row position so that onTextShared can update that row once the dialog reports
        // back.
        selectedPosition = position;
        // The three branches differ only in the data type; data of any other type opens no dialog.
        if (data instanceof PostDatum) {
            PostDatum postData = (PostDatum) data;
            shareDialog = new ShareDialogFragment(postData, tab, pageName, getContext(),self,"UserProfileSharesFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());
        } else
        if (data instanceof FollowingPostDatum) {
            FollowingPostDatum postData = (FollowingPostDatum) data;
            shareDialog = new ShareDialogFragment(postData, tab, pageName, getContext(),self,"UserProfileSharesFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());
        } else
        if (data instanceof ComboPostDatum) {
            ComboPostDatum postData = (ComboPostDatum) data;
            shareDialog = new ShareDialogFragment(postData, tab, pageName, getContext(),self,"UserProfileSharesFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());
        }
    }

    @Override public void openCreateDialog(Parcelable data, int position, Bitmap bitmap, int tab, String pageName) {
        // Saves the row position as openShareDialog does, and passes the bitmap to the create
        // dialog.
        selectedPosition = position;
        if (data instanceof PostDatum) {
            PostDatum postData = (PostDatum) data;
            createDialog = new CreateDialogFragment(bitmap, postData, tab, pageName, "UserProfileSharesFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());
        } else
        if (data instanceof FollowingPostDatum) {
            FollowingPostDatum postData = (FollowingPostDatum) data;
            createDialog = new CreateDialogFragment(bitmap, postData, tab, pageName, "UserProfileSharesFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());
        } else
        if (data instanceof ComboPostDatum) {
            ComboPostDatum postData = (ComboPostDatum) data;
            createDialog = new CreateDialogFragment(bitmap, postData, tab, pageName, "UserProfileSharesFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());
        }
    }

    @Override public void onTextShared(String actionType) {
        // Updates the row's counters locally instead of refetching. For a combined row, only
        // sub-posts with isSelected == 1 change. For example, a share on a PostDatum with
        // shareCount 4 and activitiesCount 10 gives 5 and 11, with isShare set to 1.
        if (actionPending) {
            // Reads the row at the position saved by openShareDialog or openCreateDialog.
            Object o = items.get(selectedPosition);
            if (o instanceof ComboPostDatum) {
                ComboPostDatum data = (ComboPostDatum) o;
                for (int i = 0; i < data.getPostData().size(); i++) {
                    if (data.getPostData().get(i).getIsSelected() == 1) {
                        // Share and download both increase the share count and the activity count,
                        // then set their own flag; "add-comment" increases only the comment count.
                        if (actionType.equalsIgnoreCase("share") || actionType.equalsIgnoreCase("download")) {
                            data.getPostData().get(i).setShareCount(data.getPostData().get(i).getShareCount() + 1);
                            data.getPostData().get(i).setActivitiesCount(data.getPostData().get(i).getActivitiesCount() + 1);
                            if (actionType.equalsIgnoreCase("download")) {
                                data.getPostData().get(i).setIsDownload(1);
                            } else
                            if (actionType.equalsIgnoreCase("share")) {
                                data.getPostData().get(i).setIsShare(1);
                            }
                        } else if (actionType.equalsIgnoreCase("use_this_design")) {
                            data.getPostData().get(i).setUseThisDesignCount(data.getPostData().get(i).getUseThisDesignCount() + 1);
                            data.getPostData().get(i).setIsUseThisDesign(1);
                            data.getPostData().get(i).setActivitiesCount(data.getPostData().get(i).getActivitiesCount() + 1);
                        } else if (actionType.equalsIgnoreCase("add-comment")) {
                            data.getPostData().get(i).setCommentCount(data.getPostData().get(i).getCommentCount() + 1);
                        }
                    }
                }
                // The flag is cleared and the row redrawn only for a matched type; for any other
                // row, such as the header placeholder, actionPending stays true.
                actionPending = false;
                adapter.notifyItemChanged(selectedPosition);
            } else if (o instanceof PostDatum) {
                // A single post is updated directly without checking isSelected.
                PostDatum data = (PostDatum) o;
                if (actionType.equalsIgnoreCase("share") || actionType.equalsIgnoreCase("download")) {
                    data.setShareCount(data.getShareCount() + 1);
                    if (actionType.equalsIgnoreCase("download")) {
                        data.setIsDownload(1);
                    } else
                    if (actionType.equalsIgnoreCase("share")) {
                        data.setIsShare(1);
                    }
                    data.setActivitiesCount(data.getActivitiesCount() + 1);
                } else if (actionType.equalsIgnoreCase("use_this_design")) {
                    data.setUseThisDesignCount(data.getUseThisDesignCount() + 1);
                    data.setIsUseThisDesign(1);
                    data.setActivitiesCount(data.getActivitiesCount() + 1);
                } else if (actionType.equalsIgnoreCase("add-comment")) {
                    data.setCommentCount(data.getCommentCount() + 1);
                }

                actionPending = false;
                adapter.notifyItemChanged(selectedPosition);
            } else if (o instanceof FollowingPostDatum) {
                // Same rules as the combined row, applied to the selected sub-posts of a following
                // row.
                FollowingPostDatum data = (FollowingPostDatum) o;
                for (int i = 0; i < data.getPostData().size(); i++) {
                    if (data.getPostData().get(i).getIsSelected() == 1) {
                        if (actionType.equalsIgnoreCase("share") || actionType.equalsIgnoreCase("download")) {
                            data.getPostData().get(i).setShareCount(data.getPostData().get(i).getShareCount() + 1);
                            data.getPostData().get(i).setActivitiesCount(data.getPostData().get(i).getActivitiesCount() + 1);
                            if (actionType.equalsIgnoreCase("download")) {
                                data.getPostData().get(i).setIsDownload(1);
                            } else
                            if (actionType.equalsIgnoreCase("share")) {
                                data.getPostData().get(i).setIsShare(1);
                            }
                        } else if (actionType.equalsIgnoreCase("use_this_design")) {
                            data.getPostData().get(i).setUseThisDesignCount(data.getPostData().get(i).getUseThisDesignCount() + 1);
                            data.getPostData().get(i).setIsUseThisDesign(1);
                            data.getPostData().get(i).setActivitiesCount(data.getPostData().get(i).getActivitiesCount() + 1);
                        } else if (actionType.equalsIgnoreCase("add-comment")) {
                            data.getPostData().get(i).setCommentCount(data.getPostData().get(i).getCommentCount() + 1);
                        }
                    }
                }
                actionPending = false;
                adapter.notifyItemChanged(selectedPosition);
            }
        }
    }

    @Override public void onShareTypeSelected(int result) {
        // A result of 1 marks a repost: highlight, isRepost and an activity count increased by 1.
        // Any other result only clears the highlight.
        if (repostPending) {
            Object o = items.get(selectedPosition);
            if (o instanceof ComboPostDatum) {
                ComboPostDatum data = (ComboPostDatum) o;
                for (int i = 0; i < data.getPostData().size(); i++) {
                    if (data.getPostData().get(i).getIsSelected() == 1) {
                        if (result == 1) {
                            data.getPostData().get(i).setRepost_highlight(1);
                            data.getPostData().get(i).setIsRepost(1);
                            data.getPostData().get(i).setActivitiesCount(data.getPostData().get(i).getActivitiesCount() + 1);
                        } else {
                            data.getPostData().get(i).setRepost_highlight(0);
                        }
                    }
                }
            } else if (o instanceof FollowingPostDatum) {
                FollowingPostDatum data = (FollowingPostDatum) o;
                for (int i = 0; i < data.getPostData().size(); i++) {
                    if (data.getPostData().get(i).getIsSelected() == 1) {
                        if (result == 1) {
                            data.getPostData().get(i).setRepost_highlight(1);
                            data.getPostData().get(i).setIsRepost(1);
                            data.getPostData().get(i).setActivitiesCount(data.getPostData().get(i).getActivitiesCount() + 1);
                        } else {
                            data.getPostData().get(i).setRepost_highlight(0);
                        }
                    }
                }
            } else if (o instanceof PostDatum) {
                PostDatum data = (PostDatum) o;
                if (result == 1) {
                    data.setRepost_highlight(1);
                    data.setIsRepost(1);
                    data.setActivitiesCount(data.getActivitiesCount() + 1);
                } else {
                    data.setRepost_highlight(0);
                }
            }
            // Unlike onTextShared, the flag is cleared and the row redrawn whatever type the row
            // holds.
            repostPending = false;
            adapter.notifyItemChanged(selectedPosition);
        }
    }



}
