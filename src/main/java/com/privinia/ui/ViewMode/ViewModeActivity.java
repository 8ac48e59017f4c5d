/*
 * Shows a feed screen with a horizontal strip of raw results above a vertical list of combo posts,
 * both filled from one view-mode request. onCreate reads an app link's slug or the intent extras
 * into request fields, then sets up the banner ad, adapters, tabs and scroll listeners, and makes
 * the first fetchViewModeData call. Tab taps, pull-to-refresh, switchComboFeed and strip paging
 * rewrite shared request fields such as pageNumber, comboPostId, requestType, filterTag,
 * notifPostId and replaceOnLoad before each call. Actions that need a login are stored in fields,
 * and a login dialog is shown; a local broadcast on "viewmode_broadcast" later replays them. Share
 * and repost results change counters on the tapped item in place and redraw only that row.
 */
package com.privinia.ui.ViewMode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.cutout.AppPreferences;
import app.cutout.LoadState;
import app.cutout.SocialActions;
import app.cutout.UpdateManager;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.comments.ShareTargetListener;
import app.gallery.listeners.FragmentResultListener;
import app.userprofile.listeners.MultiTargetObserver;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.privinia.PriviNia;
import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.adapter.viewmode_adapter.ViewModeAdapter;
import com.privinia.model.collection_model_v4.EditorGridExtraElement;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.view_mode_model.RawResultDatum;
import com.privinia.model.view_mode_model.ViewModeResponse;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.ReportApiModel;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.comments.LikeCommentApiObject;
import com.privinia.retrofit.viewmode.ViewModeApiObject;
import com.privinia.retrofit.viewmode.ViewModeApiRequest;
import com.privinia.ui.comments.CreateDialogFragment;
import com.privinia.ui.comments.ShareDialogFragment;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.MyGradientTab;
import com.wowfie.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.base.BaseActivity;

import listeners.PostActionListener;

import screens.ScreenCallback;

import callbacks.UpdateListener;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The activity is passed to both adapters and to the dialogs as their callback target, so clicks
 * on posts and results of share or repost dialogs come back through the interface methods below.
 */
public class ViewModeActivity extends BaseActivity implements ViewModeAdapter.ViewModeCallback, PostActionListener, ScreenCallback, Serializable,
        SwipeRefreshLayout.OnRefreshListener, ShareTargetListener, View.OnClickListener, UpdateListener, FragmentResultListener {
    /**
     * Static, so one flag is shared by every instance. onTextShared changes an item only while
     * this is true and clears it once an item has been updated.
     */
    public static boolean shareActionPending;
    /**
     * Set from the cardType argument of openCreateDialog and openShareDialog. onShareTypeSelected
     * and onTextShared then use it as an index into comboPosts.
     */
    public int selectedPosition;
    public ViewModeAdapter rawAdapter;
    /**
     * The same list object backs rawAdapter. The response callback clears and refills it, or
     * appends to it, and never replaces it with a new list.
     */
    public ArrayList<RawResultDatum> rawResults = new ArrayList<>();
    /**
     * Created in onCreate and observed by a MultiTargetObserver. The response callback posts
     * SUCCESS only when firstLoad is false.
     */
    public MutableLiveData<LoadState> loadState;
    /**
     * The highest strip item count that loadMoreOnScroll has seen. Tab taps reset it to 0, so
     * paging starts again after a tab change.
     */
    public int maxSeenCount = 0;
    public LinearLayoutManager mainLayoutManager;
    public int visibleItemCount, totalItemCount;
    /**
     * A raw list that mixes PostDatum, ComboPostDatum and FollowingPostDatum items with
     * EditorGridExtraElement ad markers. It backs comboAdapter, and positions in it are the
     * adapter positions used by notifyItemChanged.
     */
    public ArrayList comboPosts = new ArrayList<>();
    /**
     * Scratch list built from one response, ad markers included, then copied into comboPosts as a
     * whole.
     */
    public ArrayList pendingPosts = new ArrayList();
    public ComboPostsAdapter comboAdapter;
    /**
     * Stays " " until onCreate reads the login or guest language from preferences.
     */
    public String languageCode = " ";
    /**
     * Sent as the filter field of every request. During strip paging it holds rawNextCursor for
     * the length of one fetch call only.
     */
    public String filterTag = " ";
    public int userAccountId = 0;
    /**
     * 1 by default and after every tab tap. switchComboFeed sets it to 2 when repeatMode is
     * non-zero.
     */
    public int pageNumber = 1;
    public String postId = "";
    public String notifPostId = "";
    public String eventScreen = "";
    public String eventSubtab = "";
    public String eventTrigger = "";
    public LinearLayoutManager rawLayoutManager;
    /**
     * 0 on the Recent tab, 38 on the other tab, the value of the combo_postId extra at start, or
     * the id passed to switchComboFeed.
     */
    public int comboPostId = 0;
    /**
     * 1 for app links and the Recent tab, 2 for the other tab, 0 after switchComboFeed.
     */
    public int requestType = 1;
    /**
     * 0 after the Recent tab and 1 after the other tab. switchComboFeed reads it to choose page 1
     * or page 2.
     */
    public int repeatMode = 0;
    /**
     * Chooses the response branch. While true, both lists are replaced and ads are mixed in. Tab
     * taps, switchComboFeed and strip paging set it to false, and after that a fetch replaces only
     * the combo list or appends to the strip.
     */
    public boolean replaceOnLoad = true;
    @BindView(R.id.rv_main_viewmode)
    public RecyclerView rvMainViewmode;
    @BindView(R.id.rv_user_raw_images)
    public RecyclerView rvUserRawImages;
    @BindView(R.id.tabLayout)
    public MyGradientTab tabLayout;
    public ArrayList tabTitles = new ArrayList<String>();
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.progress_circular)
    public ProgressBar progress_circular;
    @BindView(R.id.prog_toolbar)
    public ProgressBar prog_toolbar;
    /**
     * Both retry buttons are wired to onClick(View) in onCreate, not through ButterKnife.
     */
    @BindView(R.id.btn_retry)    public AppCompatButton btnRetry;
    @BindView(R.id.smt_wrong_retry)    public AppCompatButton smtWrongRetry;
    @BindView(R.id.lin_timeout)
    public LinearLayout linTimeout;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    @BindView(R.id.ad_container) public RelativeLayout adContainer;
    /**
     * Created only for users who are not pro and whose banner is not paused; otherwise it stays
     * null.
     */
    public AdView adView;
    public boolean firstLoad = true;
    /**
     * Gate for loadMoreOnScroll. It is set back to true after each strip page request and on tab
     * changes, and is cleared only when the strip grows beyond maxSeenCount.
     */
    public boolean isFirstPage = true;
    /**
     * Set to true when the login broadcast arrives, and passed into SocialActions.followUser.
     */
    public boolean actionPending = false;
    public String resultNextCursor = " ";
    /**
     * Next cursor for the strip taken from the last response. An empty value stops
     * loadMoreOnScroll from requesting another page.
     */
    public String rawNextCursor = "";
    /**
     * likeCommentObject, followObject, actionsObject and reportObject hold an action built before
     * the login dialog, so that ActionReceiver can send it afterwards.
     */
    public LikeCommentApiObject likeCommentObject;
    public UserFollowApiObject followObject;
    public ActionsApiObject actionsObject;
    public ReportApiModel reportObject;
    /**
     * Set by showLoginPrompt and read by ActionReceiver to choose which stored action to send.
     */
    public String actionType;
    public AppPreferences prefs;
    public ViewModeApiObject viewModeRequest;
    public ViewModeApiRequest apiService;
    /**
     * Post id used in the default request. In onCreate it becomes notif_post_id when that extra is
     * present, and otherwise post_id.
     */
    public String fallbackPostId = " ";
    public FacebookLoginFragment loginFragment;
    public ShareDialogFragment shareFragment;
    public CreateDialogFragment createFragment;
    /**
     * Set to this in onCreate and handed to SocialActions and ShareDialogFragment as the activity
     * reference.
     */
    public ViewModeActivity activityRef;
    public String dataUri;
    /**
     * Text after "/view/" in an app link. When it is non-empty, fetchViewModeData sends it along
     * with notifPostId.
     */
    public String viewSlug = "";
    /**
     * Set to true in onCreate so that the first onResume skips the in-app review request that
     * onCreate has already made. Every later resume makes one.
     */
    public boolean returningFromHome = false;
    /**
     * Comes from the application's component in onCreate and drives the update bottom sheet.
     */
    public UpdateManager sheetHelper;

    /**
     * The back arrow only finishes the activity. Unlike onBackPressed, it never opens the home
     * screen.
     */
    @OnClick(R.id.imgBack)
    public void onClick() {
        finish();
    }

    /**
     * Replays the stored action when the login dialog sends "viewmode_broadcast". The action sent
     * depends on actionType: like, follow, like_comment or report.
     */
    class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent arg1) {
            // The user id is read from preferences when the broadcast arrives, not taken from
            // userAccountId, which was captured once in onCreate.
            int loginToken = prefs.getInt(0, PrefKeys.USER_ID);
            actionPending = true;
            if (actionType.equalsIgnoreCase("like")) {
                actionsObject.setUser_account_id(loginToken);
                SocialActions.getInstance().sendAction(actionsObject,context,true, "ViewModeActivity", activityRef);
                // Posts the string event "change_local" on the default EventBus after a like, and
                // again after a comment like below.
                org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
            } else if (actionType.equalsIgnoreCase("follow")) {
                followObject.setLogin_userId(loginToken);
                // followUser checks isProUser again. If that is still false, it stores the object
                // and shows the login prompt again instead of sending.
                followUser(followObject,"");
            }
            else if (actionType.equalsIgnoreCase("like_comment")) {
                likeCommentObject.setUser_account_id(loginToken);
                SocialActions.getInstance().likeComment2(likeCommentObject);
                org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
            }
            else if (actionType.equalsIgnoreCase("report")) {
                // Nothing is sent if showLoginPrompt never stored a report.
                if (reportObject != null)
                    SocialActions.getInstance().reportPost(ViewModeActivity.this,reportObject,true);
            }

        }
    }

    /**
     * Registered only between onResume and onPause, so broadcasts are received only while the
     * screen is in the foreground.
     */
    public ActionReceiver actionReceiver = new ActionReceiver();

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered here to balance the registration in onResume, so each resume registers once
        // and each pause removes it.
        if (actionReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (actionReceiver != null)
            LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, new IntentFilter("viewmode_broadcast"));
       // Skips the review request on the resume that follows onCreate, then clears the flag so
       // that later resumes make one.
       if(!returningFromHome)
            AppShareHelper.getInstance().requestInAppReview(this);
       returningFromHome=false;
    }

    @Override
    public void onUpdateDismissed(int option) {
        if (option == 2) {
            if (sheetHelper.bottomSheetDialog != null) sheetHelper.bottomSheetDialog.dismiss();
        }
        sheetHelper.registerListener(this);
    }

    @Override
    public void onRemindLater() {
        // Stores 1 under KEY_UPDATE_POPUP_TIMES and sets KEY_IS_FIRST_UPDATE to true before
        // closing the sheet.
        prefs.putInt(1, PrefKeys.KEY_UPDATE_POPUP_TIMES);
        prefs.putBoolean(PrefKeys.KEY_IS_FIRST_UPDATE, true);
        if (sheetHelper.bottomSheetDialog != null) sheetHelper.bottomSheetDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        finish();
        if (isTaskRoot()) {
            Intent intent = new Intent(this, HomeScreenActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
       // Taken before super.onCreate from the application object, which must be a PriviNia for
       // this cast.
       sheetHelper = ((PriviNia) getApplicationContext()).appComponent.updateManagerProvider.get();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_mode);
        // Must follow setContentView. After this call every @BindView field refers to a view in
        // R.layout.view_mode.
        ButterKnife.bind(this);
        AppShareHelper.getInstance().showInterstitialAd(this);
        // Marks that onCreate makes the review request itself (see onResume).
        returningFromHome = true;
        prefs = AppPreferences.getInstance(this);

        Intent intent = getIntent();
        if (intent != null) {
            Uri appLinkData = intent.getData();
            if (appLinkData != null) {
                dataUri = appLinkData.toString();
                // For a link such as "x/view/abc", split gives ["x", "abc"], so viewSlug is "abc".
                // A link with no text after "/view/" gives one segment and leaves viewSlug as "".
                if (dataUri.contains("/view/")) {
                    String[] segments = dataUri.split("/view/");
                    if (segments != null && segments.length > 1)
                        viewSlug = segments[1];
                    // postId has not been read from the extras on this path, so fallbackPostId and
                    // notifPostId both become "".
                    fallbackPostId = postId;
                    notifPostId = fallbackPostId;
                    requestType = 1;
                    pageNumber = 1;
                    filterTag = " ";
                }
            } else {
                // Each extra is read only when present, so a missing one keeps the field's default
                // ("" or 0).
                if (getIntent().hasExtra("post_id")) {
                    postId = getIntent().getStringExtra("post_id");
                }
                if (getIntent().hasExtra("notif_post_id")) {
                    notifPostId = getIntent().getStringExtra("notif_post_id");
                }
                if (getIntent().hasExtra("combo_postId")) {
                    comboPostId = getIntent().getIntExtra("combo_postId", 0);
                }
                if (getIntent().hasExtra("event_screen")) {
                    eventScreen = getIntent().getStringExtra("event_screen");
                }
                if (getIntent().hasExtra("event_subtab")) {
                    eventSubtab = getIntent().getStringExtra("event_subtab");
                }
                if (getIntent().hasExtra("event_trigger")) {
                    eventTrigger = getIntent().getStringExtra("event_trigger");
                }
                // notifPostId keeps notif_post_id when present, and otherwise takes the value of
                // post_id, or "" if that extra is absent.
                fallbackPostId = getIntent().hasExtra("notif_post_id") ? notifPostId : postId;
                notifPostId = fallbackPostId;
            }
            AppShareHelper.getInstance().requestInAppReview(this);
            // Must exist before the first fetch: the response callback posts to it, and the
            // observer is attached further down in this method.
            loadState = new MutableLiveData<>();
            isFirstPage = true;
            firstLoad = true;
            maxSeenCount = 0;

            // Pro users get no banner. Other users get one unless IS_BANNER_PAUSED is set.
            if (prefs.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                if (adView != null) {
                    adView.destroy();
                    adContainer.setVisibility(View.GONE);
                }
            } else if (!(AppPreferences.getInstance(this).getBoolean(PrefKeys.IS_BANNER_PAUSED, false))) {
                // The banner is added to adContainer before loading, and its size comes from
                // AppShareHelper's adaptive calculation for this activity.
                adView = new AdView(this);
                adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                adContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                AdSize adSize = AppShareHelper.getInstance().getAdaptiveBannerSize(this);
                adView.setAdSize(adSize);
                adView.loadAd(adRequest);
                // BannerAdListener hides the banner if loading fails and shows it once loaded.
                adView.setAdListener(new BannerAdListener());
            }

            // Logs a View_Mode event with the screen, trigger and subtab that were passed in the
            // extras.
            ShareHelper.logPostEvent("View_Mode", eventScreen, "Any", "", "", eventTrigger, "", "", "", eventSubtab, "");

           // init must come before showUpdateDialog. The sheet's callbacks come back through
           // onUpdateDismissed and onRemindLater.
           sheetHelper.init(this);
            sheetHelper.showUpdateDialog(this);

            // Read once here and used for every request this activity makes.
            userAccountId = prefs.getInt(0, PrefKeys.USER_ID);

            // Pro users get LOGIN_LANGUAGE and other users get GUEST_LANGUAGE, with "en" as the
            // default for both.
            if (AppShareHelper.getInstance().isProUser(this))
                languageCode = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
            else
                languageCode = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
            activityRef = this;
            swipeRefreshLayout.setOnRefreshListener(this);
/**** Setting the Theme color to SwipeRefreshLayout--**/
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.rate_us_first_gradient), ContextCompat.getColor(this, R.color.rate_us_second_gradient));

            // One API service is built here and reused by every fetch.
            apiService = RetrofitClient.getRetrofitInstance(9000L).create(ViewModeApiRequest.class);

            rawLayoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.HORIZONTAL,false);
            rvUserRawImages.setLayoutManager(rawLayoutManager);
            // The adapter receives rawResults. The response callback fills that same list and then
            // notifies the adapter.
            rawAdapter = new ViewModeAdapter(getApplicationContext(), this, rawResults, this);
            rvUserRawImages.setAdapter(rawAdapter);

            mainLayoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false);
            rvMainViewmode.setLayoutManager(mainLayoutManager);
            // The combo list adapter is tagged "comboviewmode" and gets this activity as its
            // post-action and screen callback.
            comboAdapter = new ComboPostsAdapter(this, this, comboPosts, "comboviewmode",this);
            rvMainViewmode.setAdapter(comboAdapter);

            // The listener below compares the tab text with "Recent", so changing these titles
            // changes which branch a tap takes.
            tabTitles.add("Recent");
            tabTitles.add("Popular");

            tabLayout.removeAllTabs();
            tabLayout.setTitle(tabTitles);
            tabLayout.addOnTabSelectedListener(new MyGradientTab.TabSelectionListener() {
                @Override
                public void onTabAction(int position, String text, String color) {
                    // With replaceOnLoad false, fetchViewModeData(true) takes the isFirstLoad
                    // branch, which replaces only the combo list and leaves the strip as it is.
                    replaceOnLoad = false;
                    prog_toolbar.setVisibility(View.VISIBLE);
                    // Recent asks for request type 1 with combo id 0. Any other tab asks for
                    // request type 2 with combo id 38 and sets repeatMode to 1, which
                    // switchComboFeed later reads.
                    if (text.equalsIgnoreCase("Recent")) {
                        requestType = 1;
                        comboPostId = 0;
                        // Clearing notifPostId makes fetchViewModeData build its request with ""
                        // instead of fallbackPostId.
                        notifPostId = "";
                        isFirstPage = true;
                        pageNumber = 1;
                        filterTag = "";
                        maxSeenCount = 0;
                        repeatMode = 0;
                        fetchViewModeData(true);
                    } else {
                        notifPostId = "";
                        pageNumber = 1;
                        filterTag = "";
                        isFirstPage = true;
                        maxSeenCount = 0;
                        comboPostId = 38;
                        requestType = 2;
                        repeatMode = 1;
                        fetchViewModeData(true);
                    }
                }
            });
            // Set just before the first fetch so that the initial response fills both lists and
            // places ads in the combo list.
            replaceOnLoad = true;

            progress_circular.setVisibility(View.VISIBLE);
            fetchViewModeData(true);
            // A one-element array lets the anonymous listener keep the previous scroll state
            // between callbacks.
            final int[] isScrolling = {0};
            rvUserRawImages.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // a drag that turns into a fling may load the next page
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING && isScrolling[0] == RecyclerView.SCROLL_STATE_DRAGGING) {
                        loadMoreOnScroll(rvUserRawImages , rawLayoutManager);
                    }
                    // The new state is stored after the check, so the next callback compares
                    // against this one.
                    isScrolling[0] = newState;


                }
            });

            // Observed with this activity as the lifecycle owner, so the observer gets values only
            // while the activity is active.
            loadState.observe(this, new MultiTargetObserver(this,1));

            smtWrongRetry.setOnClickListener(this);
            btnRetry.setOnClickListener(this);
            rvMainViewmode.addOnScrollListener(new RecyclerView.OnScrollListener() {
                private int y = 0;
                @Override
                public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {

                    super.onScrolled(recyclerView, dx, dy);

                    y += dy;
                }
            });


        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Points the combo feed at a given combo id with request type 0. The list is cleared and
     * redrawn at once, so old posts disappear before the response arrives.
     */
    public void switchComboFeed(int comboId) {
        comboPostId = comboId;
        requestType = 0;
        filterTag = "";
        comboPosts.clear();
        replaceOnLoad = false;
        comboAdapter.notifyDataSetChanged();
        // repeatMode 0 (Recent) starts at page 1. repeatMode 1 (the other tab) starts at page 2.
        if (repeatMode == 0) {
            pageNumber = 1;
        } else {
            pageNumber = 2;
        }
        // replaceOnLoad is false, so the response takes the isFirstLoad branch and replaces only
        // the combo list.
        fetchViewModeData(true);

    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        viewModeRequest = new ViewModeApiObject(this.userAccountId, this.pageNumber, this.comboPostId, this.postId, this.requestType, this.filterTag, this.languageCode, this.fallbackPostId,viewSlug);
        if (this.comboPosts != null && this.comboPosts.size() > 0 && this.comboAdapter != null) {
            this.comboAdapter.notifyDataSetChanged();
        }
        fetchViewModeData(true);
    }

    @Override
    public void loadMoreData() {
        fetchViewModeData(false);
    }

    /**
     * All responses go through one callback, which picks one of three branches. If replaceOnLoad
     * is set, raw results are replaced and the combo list is replaced with native ads mixed in.
     * Otherwise, if isFirstLoad is set, the combo list is replaced without ads and the raw strip
     * is left alone. Otherwise only raw results are appended. An unsuccessful response or a null
     * body changes nothing except stopping the refresh spinner.
     */
    public void fetchViewModeData(boolean isFirstLoad) {
        // The request is chosen in three steps. By default fallbackPostId is sent. If notifPostId
        // is "", that "" is sent instead. If viewSlug is set, notifPostId and the slug are sent.
        // Example: post_id "p1" with no notif_post_id sends "p1" at first, but after a tab tap
        // notifPostId is "", so "" is sent although fallbackPostId is still "p1".
        try {
            viewModeRequest = new ViewModeApiObject(this.userAccountId, this.pageNumber, this.comboPostId, this.postId, this.requestType, this.filterTag, this.languageCode, this.fallbackPostId,"");
            if (this.notifPostId.equalsIgnoreCase("")) {
                viewModeRequest = new ViewModeApiObject(this.userAccountId, this.pageNumber, this.comboPostId, this.postId, this.requestType, this.filterTag, this.languageCode, this.notifPostId,"");
            }
            if (!viewSlug.equalsIgnoreCase("")) {
                viewModeRequest = new ViewModeApiObject(this.userAccountId, this.pageNumber, this.comboPostId, this.postId, this.requestType, this.filterTag, this.languageCode, this.notifPostId, this.viewSlug);

            }
            // The call is asynchronous. Retrofit on Android runs this callback on the main thread,
            // which is why it can touch views directly.
            apiService.getViewData(viewModeRequest).enqueue(new Callback<ViewModeResponse>() {
                @Override
                public void onResponse(Call<ViewModeResponse> call, Response<ViewModeResponse> response) {
                    // The refresh spinner stops on any response, successful or not.
                    swipeRefreshLayout.setRefreshing(false);
                    if (response.isSuccessful()) {
                        ViewModeResponse viewModeResponse = response.body();
                        if (viewModeResponse != null) {
                            // A single marker object is reused for every ad slot in this response.
                            EditorGridExtraElement nativeAd = new EditorGridExtraElement();
                            nativeAd.setShowNativeAd(true);
                            // Each result is cast to PostDatum and given a category color chosen
                            // through randomNumber(48), so colors can change on every reload.
                            if (viewModeResponse.getResultData() != null && viewModeResponse.getResultData().size() > 0) {
                                for (int i = 0; i < viewModeResponse.getResultData().size(); i++) {
                                        PostDatum postDatum = (PostDatum) viewModeResponse.getResultData().get(i);
                                        postDatum.setQuoteBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                                }
                            }

                            if (replaceOnLoad) {
                                if (viewModeResponse.getRawResultData() != null) {
                                    // The strip is cleared only when the response has a raw list.
                                    // A null list leaves the current strip in place.
                                    rawResults.clear();
                                    if (viewModeResponse.getRawResultData().size() > 0) {
                                        for (int i = 0; i < viewModeResponse.getRawResultData().size(); i++) {
                                            rawResults.add((RawResultDatum) viewModeResponse.getRawResultData().get(i));
                                            ((RawResultDatum) viewModeResponse.getRawResultData().get(i)).equals(viewModeResponse.getRawResultData().get(i));
                                        }
                                    }
                                    // items is set to the same list the adapter already holds,
                                    // then the adapter is notified.
                                    rawAdapter.items = rawResults;
                                    rawAdapter.notifyDataSetChanged();
                                    rawNextCursor = viewModeResponse.getRawDataNextCursor();
                                    prog_toolbar.setVisibility(View.GONE);
                                    rawAdapter.notifyDataSetChanged();
                                    // firstLoad is set to true in onCreate, so on the initial load
                                    // this post is skipped.
                                    if (!firstLoad) {
                                        loadState.postValue(LoadState.SUCCESS);
                                        prog_toolbar.setVisibility(View.GONE);
                                    }
                                }

                                // comboPosts and pendingPosts are cleared first, so an empty
                                // result leaves both lists empty for the addAll below.
                                comboPosts.clear();
                                pendingPosts.clear();
                                if (viewModeResponse.getResultData() != null && viewModeResponse.getResultData().size() > 0) {
                                    comboPosts.clear();
                                    pendingPosts.clear();
                                    for (int i = 0; i < viewModeResponse.getResultData().size(); i++) {
                                        pendingPosts.add(viewModeResponse.getResultData().get(i));

                                        // For 5 or more results and a user who is not pro, an ad
                                        // follows the items at indexes 5, 10, 15 and so on. With
                                        // 12 results: items 0 to 5, ad, items 6 to 10, ad, item
                                        // 11, for 14 entries. i > 1 excludes index 0.
                                        if ((viewModeResponse.getResultData().size() >= 5 && i % 5 == 0 && i > 1) && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                            pendingPosts.add(pendingPosts.size(), nativeAd);
                                        }
                                    }
                                }
                                // The adapter gets comboPosts through setItems, not pendingPosts,
                                // so pendingPosts can be cleared on the next response without
                                // affecting the screen.
                                comboPosts.addAll(pendingPosts);
                                comboAdapter.setItems(comboPosts);
                                // The combo list's next cursor is stored for the last replaced
                                // page.
                                resultNextCursor = viewModeResponse.getResultDataNextCursor();
                                progress_circular.setVisibility(View.GONE);
                            } else if (isFirstLoad) {
                                comboPosts.clear();
                                pendingPosts.clear();
                                if (viewModeResponse.getResultData() != null && viewModeResponse.getResultData().size() > 0) {
                                    comboPosts.clear();
                                    pendingPosts.clear();
                                    for (int i = 0; i < viewModeResponse.getResultData().size(); i++) {
                                        pendingPosts.add(viewModeResponse.getResultData().get(i));
                                    }
                                }
                                comboPosts.addAll(pendingPosts);
                                comboAdapter.setItems(comboPosts);
                                resultNextCursor = viewModeResponse.getResultDataNextCursor();
                                prog_toolbar.setVisibility(View.GONE);
                                progress_circular.setVisibility(View.GONE);

                            } else {
                                // Paging branch. Raw results are appended after the existing ones.
                                // The combo list is not changed.
                                if (viewModeResponse.getRawResultData() != null) {
                                    if (viewModeResponse.getRawResultData().size() > 0) {
                                        prog_toolbar.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < viewModeResponse.getRawResultData().size(); i++) {
                                            rawResults.add((RawResultDatum) viewModeResponse.getRawResultData().get(i));
                                        }
                                    }
                                    rawResults.size();
                                    rawAdapter.items = rawResults;
                                    rawAdapter.notifyDataSetChanged();
                                    // Taken from each page. When the server returns an empty
                                    // cursor, loadMoreOnScroll stops requesting pages.
                                    rawNextCursor = viewModeResponse.getRawDataNextCursor();
                                    prog_toolbar.setVisibility(View.GONE);
                                    rawAdapter.notifyDataSetChanged();
                                    if (!firstLoad) {
                                        loadState.postValue(LoadState.SUCCESS);
                                        progress_circular.setVisibility(View.GONE);
                                    }
                                }
                                prog_toolbar.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // On failure the current list content is kept, the spinners are hidden and the
                // offline or timeout panel is shown.
                @Override
                public void onFailure(Call<ViewModeResponse> call, Throwable error) {
                    swipeRefreshLayout.setRefreshing(false);
                    error.getMessage();
                    progress_circular.setVisibility(View.GONE);
                    prog_toolbar.setVisibility(View.GONE);
                    // A connected device shows the timeout panel, and a disconnected one shows the
                    // no-internet panel. Either panel stays until a retry button hides it.
                    if (isNetworkConnected())
                        linTimeout.setVisibility(View.VISIBLE);
                    else
                        noInternet.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            // Errors thrown while the request is built or enqueued are only printed. Spinners and
            // panels stay as they are.
            e.printStackTrace();

        }
    }
    /**
     * Called when a drag turns into a fling on the strip. It requests the next strip page once the
     * last item is in view, and then waits until the strip has grown before it can request again.
     */
    public void loadMoreOnScroll(RecyclerView mrv , LinearLayoutManager layoutManager) {
        visibleItemCount = mrv.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        // Example: the strip has 10 items and maxSeenCount is 0. The first fling opens the gate
        // and sets maxSeenCount to 10. Later flings keep the gate shut until a response raises the
        // count above 10.
        if (isFirstPage) {

            if (totalItemCount > maxSeenCount) {
                isFirstPage = false;
                maxSeenCount = totalItemCount;
            }
        }
        // The item count minus the visible children must be no more than the first visible
        // position, which means the end of the strip is in view. For example, 10 items with 3
        // visible and the first visible at 7 gives 7 <= 7, so a page is requested.
        if (!isFirstPage && !android.text.TextUtils.isEmpty(rawNextCursor) && (totalItemCount - visibleItemCount)
                <= (firstVisible + 0)) {
            // replaceOnLoad false with fetchViewModeData(false) sends the response to the append
            // branch. Setting isFirstPage to true shuts the gate until the strip grows.
            replaceOnLoad = false;
            isFirstPage = true;
            // The strip's next cursor goes as next_cursor for this request only; an empty one
            // means the strip has no further page.
            String cursor = filterTag;
            filterTag = rawNextCursor;
            prog_toolbar.setVisibility(View.VISIBLE);
            fetchViewModeData(false);
            // filterTag can be restored right away because fetchViewModeData builds the request
            // object before it returns. Only the enqueued request carries the cursor.
            filterTag = cursor;

        }
    }

    @Override
    public void onActionCompleted(ActionsApiObject actionsApiObject, Context context) {

        // Sends the action with false as the third argument. The replay in ActionReceiver passes
        // true.
        SocialActions.getInstance().sendAction(actionsApiObject, context,false, "ViewModeActivity", activityRef);
    }


    @Override
    public void refreshFeed() {
        // Goes through onRefresh, so the response branch depends on the current replaceOnLoad.
        onRefresh();
    }

    @Override
    public void openHomeScreen(Bundle bundle) {
        // recreateTab is set to true in the caller's bundle before it is passed to
        // HomeScreenActivity as extras.
        bundle.putBoolean("recreateTab", true);
        Intent intent = new Intent(ViewModeActivity.this, HomeScreenActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showLoginPrompt(int flag, String options, Object item) {
        // Stores the action to be replayed after login. A like uses the repost id when the repost
        // flag is 1, and the post's own id otherwise. For a ComboPostDatum, flag is the index into
        // getPostData(). A comment like uses getCommentId when getUserComment is non-null, and
        // getCommentId1 otherwise.
        actionType = options;

        if (options.equalsIgnoreCase("like")) {

            if (item instanceof PostDatum) {
                PostDatum postData = (PostDatum) item;
                actionsObject = new ActionsApiObject(postData.getRepostFlag() == 1 ? postData.getRepostId() : postData.getPostIdPk(), 2, 0, 1, "like", 1, "", "", "", 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0L, postData.getUserId(), postData.getOriginalUserAccountId(), postData.getComboPostId());

            }
            if (item instanceof ComboPostDatum) {
                ComboPostDatum postCombo = (ComboPostDatum) item;
                actionsObject = new ActionsApiObject(postCombo.getPostData().get(flag).getRepostFlag() == 1 ? postCombo.getPostData().get(flag).getRepostId() : postCombo.getPostData().get(flag).getPostIdPk(), 2, 0, 1, "like", 1, "", "", "", 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0L, postCombo.getPostData().get(flag).getUserId(), postCombo.getPostData().get(flag).getOriginalUserAccountId(), postCombo.getPostData().get(flag).getComboPostId());
            }

        } else if (options.equalsIgnoreCase("like_comment")) {
            if (item instanceof PostDatum) {
                PostDatum post = (PostDatum) item;
                if (post.getUserComment() != null) {
                    likeCommentObject = new LikeCommentApiObject(post.getPostIdPk(), 0, post.getCommentId(), 0, 1,
                            Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(this)
                            , post.getUserId(), post.getOriginalUserAccountId(), post.getComboPostId());
                } else
                    likeCommentObject = new LikeCommentApiObject(post.getPostIdPk(), 0, post.getCommentId1(), 0, 1,
                            Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(this)
                            , post.getUserId(), post.getOriginalUserAccountId(), post.getComboPostId());
            }
        }
        else if (options.equalsIgnoreCase("report")) {
            // A report expects item to be a ReportApiModel. The cast fails for any other type.
            reportObject = (ReportApiModel) item;
        }

        // One dialog instance is created and reused for every prompt. It sends
        // "viewmode_broadcast", which is the action that onResume registers ActionReceiver for.
        if (loginFragment == null) {
            loginFragment = FacebookLoginFragment.newInstance("", "viewmode_broadcast", false, false);
        }

        loginFragment.setCancelable(true);
        loginFragment.show(getSupportFragmentManager(), loginFragment.getTag());
    }

    @Override
    public void openCreateDialog(Parcelable item, int cardType, Bitmap selectedProduct, int position, String text) {
        selectedPosition = cardType;
        if (item instanceof FollowingPostDatum) {
            FollowingPostDatum data = (FollowingPostDatum) item;
            createFragment = new CreateDialogFragment(selectedProduct, data, position, text, "ViewModeActivity");
            createFragment.setCancelable(true);
            createFragment.show(getSupportFragmentManager(), createFragment.getTag());

        } else if (item instanceof PostDatum) {
            PostDatum postItem = (PostDatum) item;
            createFragment = new CreateDialogFragment(selectedProduct, postItem, position, text, "ViewModeActivity");
            createFragment.setCancelable(true);
            createFragment.show(getSupportFragmentManager(), createFragment.getTag());
        } else if (item instanceof ComboPostDatum) {
            ComboPostDatum synth = (ComboPostDatum) item;
            createFragment = new CreateDialogFragment(selectedProduct, synth, position, text, "ViewModeActivity");
            createFragment.setCancelable(true);
            createFragment.show(getSupportFragmentManager(), createFragment.getTag());
        }
    }

    @Override
    public void openShareDialog(Parcelable item, int cardType, Bitmap selectedProduct, int position, String text) {
        selectedPosition = cardType;
        if (item instanceof FollowingPostDatum) {
            FollowingPostDatum data = (FollowingPostDatum) item;
            shareFragment = new ShareDialogFragment(data, position, postId, this, activityRef, "ViewModeActivity");
            shareFragment.setCancelable(true);
            shareFragment.show(getSupportFragmentManager(), shareFragment.getTag());

        } else if (item instanceof PostDatum) {
            PostDatum postItem = (PostDatum) item;
            shareFragment = new ShareDialogFragment(postItem, position, postId, this, activityRef, "ViewModeActivity");
            shareFragment.setCancelable(true);
            shareFragment.show(getSupportFragmentManager(), shareFragment.getTag());
        } else if (item instanceof ComboPostDatum) {
            ComboPostDatum synth = (ComboPostDatum) item;

            shareFragment = new ShareDialogFragment(synth, position, postId, this, activityRef, "ViewModeActivity");
            shareFragment.setCancelable(true);
            shareFragment.show(getSupportFragmentManager(), shareFragment.getTag());
        }
    }

    @Override
    public void followUser(UserFollowApiObject apiObj, String userId) {
        if (AppShareHelper.getInstance().isProUser(this))
            SocialActions.followUser(apiObj, this, actionPending, "ViewModeActivity", "Post");
        else {
            followObject = apiObj;
            showLoginPrompt(0, "follow", new ComboPostDatum());
        }

    }
    // Repost handling
    public static boolean repostPending;

    @Override
    public void onShareTypeSelected(int selectedType) {
        if (repostPending) {

            Object item = comboPosts.get(selectedPosition);

            if (item instanceof ComboPostDatum) {
                ComboPostDatum synth = (ComboPostDatum) item;
                for (int i = 0; i < synth.getPostData().size(); i++) {
                    if (synth.getPostData().get(i).getIsSelected() == 1) {
                        if (selectedType == 1) {
                            synth.getPostData().get(i).setRepost_highlight(1);
                            synth.getPostData().get(i).setIsRepost(1);
                            synth.getPostData().get(i).setActivitiesCount(synth.getPostData().get(i).getActivitiesCount() + 1);
                        } else
                            synth.getPostData().get(i).setRepost_highlight(0);
                    }
                }
            }
            else
                if (item instanceof FollowingPostDatum) {
                    FollowingPostDatum synth = (FollowingPostDatum) item;
                    for (int i = 0; i < synth.getPostData().size(); i++) {
                        if (synth.getPostData().get(i).getIsSelected() == 1) {
                            if (selectedType == 1) {
                                synth.getPostData().get(i).setRepost_highlight(1);
                                synth.getPostData().get(i).setIsRepost(1);
                                synth.getPostData().get(i).setActivitiesCount(synth.getPostData().get(i).getActivitiesCount() + 1);
                            } else
                                synth.getPostData().get(i).setRepost_highlight(0);
                        }
                    }
                }else if (item instanceof PostDatum) {
                PostDatum synth = (PostDatum) item;
                if (selectedType == 1) {
                    synth.setRepost_highlight(1);
                    synth.setIsRepost(1);
                    synth.setActivitiesCount(synth.getActivitiesCount()+1);
                } else
                    synth.setRepost_highlight(0);
            }

            repostPending = false;
            // Only the row at selectedPosition is redrawn.
            comboAdapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void onTextShared(String textType) {
        if (shareActionPending) {

            Object item = comboPosts.get(selectedPosition);

            if (item instanceof ComboPostDatum) {
                ComboPostDatum synth = (ComboPostDatum) item;
                for (int i = 0; i < synth.getPostData().size(); i++) {
                    if (synth.getPostData().get(i).getIsSelected() == 1) {
                        if (textType.equalsIgnoreCase("share") || textType.equalsIgnoreCase("download")) {
                            synth.getPostData().get(i).setShareCount(synth.getPostData().get(i).getShareCount() + 1);
                            if (textType.equalsIgnoreCase("download"))
                                synth.getPostData().get(i).setIsDownload(1);
                            else if (textType.equalsIgnoreCase("share")) {
                                synth.getPostData().get(i).setIsShare(1);
                            }
                            synth.getPostData().get(i).setActivitiesCount(synth.getPostData().get(i).getActivitiesCount()+1);
                        } else if (textType.equalsIgnoreCase("use_this_design")) {
                            synth.getPostData().get(i).setUseThisDesignCount(synth.getPostData().get(i).getUseThisDesignCount() + 1);
                            synth.getPostData().get(i).setIsUseThisDesign(1);
                            synth.getPostData().get(i).setActivitiesCount(synth.getPostData().get(i).getActivitiesCount()+1);
                        } else if (textType.equalsIgnoreCase("add-comment")) {
                            synth.getPostData().get(i).setCommentCount(synth.getPostData().get(i).getCommentCount() + 1);
                        }
                    }
                }
                shareActionPending = false;
                comboAdapter.notifyItemChanged(selectedPosition);
            }
            else
                if (item instanceof FollowingPostDatum) {
                    FollowingPostDatum synth = (FollowingPostDatum) item;
                    for (int i = 0; i < synth.getPostData().size(); i++) {
                        if (synth.getPostData().get(i).getIsSelected() == 1) {
                            if (textType.equalsIgnoreCase("share") || textType.equalsIgnoreCase("download")) {
                                synth.getPostData().get(i).setShareCount(synth.getPostData().get(i).getShareCount() + 1);
                                if (textType.equalsIgnoreCase("download"))
                                    synth.getPostData().get(i).setIsDownload(1);
                                else if (textType.equalsIgnoreCase("share")) {
                                    synth.getPostData().get(i).setIsShare(1);
                                }
                                synth.getPostData().get(i).setActivitiesCount(synth.getPostData().get(i).getActivitiesCount()+1);
                            } else if (textType.equalsIgnoreCase("use_this_design")) {
                                synth.getPostData().get(i).setUseThisDesignCount(synth.getPostData().get(i).getUseThisDesignCount() + 1);
                                synth.getPostData().get(i).setIsUseThisDesign(1);
                                synth.getPostData().get(i).setActivitiesCount(synth.getPostData().get(i).getActivitiesCount()+1);
                            } else if (textType.equalsIgnoreCase("add-comment")) {
                                synth.getPostData().get(i).setCommentCount(synth.getPostData().get(i).getCommentCount() + 1);
                            }
                        }
                    }
                    shareActionPending = false;
                    comboAdapter.notifyItemChanged(selectedPosition);
                }
                    else if (item instanceof PostDatum) {
                        PostDatum synth = (PostDatum) item;
                        if (textType.equalsIgnoreCase("share") || textType.equalsIgnoreCase("download")) {
                            synth.setShareCount(synth.getShareCount() + 1);
                            if (textType.equalsIgnoreCase("download"))
                                synth.setIsDownload(1);
                            else if (textType.equalsIgnoreCase("share")) {
                                synth.setIsShare(1);
                            }
                            synth.setActivitiesCount(synth.getActivitiesCount()+1);
                        } else if (textType.equalsIgnoreCase("use_this_design")) {
                            synth.setUseThisDesignCount(synth.getUseThisDesignCount() + 1);
                            synth.setIsUseThisDesign(1);
                            synth.setActivitiesCount(synth.getActivitiesCount()+1);
                        } else if (textType.equalsIgnoreCase("add-comment")) {
                            synth.setCommentCount(synth.getCommentCount() + 1);
                        }
                        shareActionPending = false;
                        comboAdapter.notifyItemChanged(selectedPosition);
                }
        }
    }

    @Override
    public void followCategory(CategoryFollowApiObject categoryFollowApiObject, String tag) {

    }

    @Override
    public void onPostAction(int position, String type, String value) {

    }

    @Override
    public void onConnected2() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_retry || id == R.id.smt_wrong_retry) {

            if (isNetworkConnected()) {
                if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
                    noInternet.setVisibility(View.GONE);
                    linTimeout.setVisibility(View.GONE);
                }
            } else {
                linTimeout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                ShareHelper.logEvent("Error_No_Internet");
                String toastMessage = getResources().getString(R.string.offline_text_snackbar);
                AppShareHelper.getInstance().showToast(this, Toast.LENGTH_SHORT, toastMessage);
            }

        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle, String source) {
    }

    /**
     * Hides the banner when it fails to load and shows it once it has loaded. The other callbacks
     * do nothing.
     */
    public class BannerAdListener extends AdListener {
        public BannerAdListener() {
        }

        public void onAdClicked() {
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            adView.setVisibility(View.GONE);

        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdLoaded() {
            if (adView != null)
                adView.setVisibility(View.VISIBLE);
        }
    }
}
