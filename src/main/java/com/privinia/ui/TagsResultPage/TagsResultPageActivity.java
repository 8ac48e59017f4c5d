/*
 * Shows the posts for one tag and keeps them in sync with the user's actions on them. parseIntent
 * reads the tag from a "/tag/" data URI or from intent extras, and loadTagPage fetches the tag
 * page one cursor step at a time. Each page is appended to postList, which ComboPostsAdapter
 * shares and renders, and each request reports LOADING, SUCCESS or FAILED through stateLiveData to
 * a TagsResultDispatcher. Guest follow and report actions are stored and a login dialog is shown;
 * loginReceiver, registered only between onResume and onPause, replays them after login. The share
 * and create dialogs record selectedPosition, and their callbacks later update the counters of the
 * post at that index.
 */
package com.privinia.ui.TagsResultPage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;
import app.cutout.LoadState;
import app.cutout.SocialActions;
import app.cutout.UpdateManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.privinia.PriviNia;
import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.tag_result_model.TagResultPageResponse;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.ActionsApiRequests;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.ReportApiModel;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.tag_view.TagResultApiObject;
import com.privinia.retrofit.tag_view.TagResultPageApiRequest;
import com.privinia.ui.comments.CreateDialogFragment;
import com.privinia.ui.comments.ShareDialogFragment;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.ui.main.GradientTextView;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NetworkChangeReceiver;
import com.wowfie.R;

import app.tags.AdLoadTask;
import app.tags.AdStatusListener;
import app.tags.AppBarDrawableTarget;
import app.tags.FollowButtonClickListener;
import app.tags.FollowIconClickListener;
import app.tags.NoOpClickListener;
import app.tags.PaginationScrollListener;
import app.tags.PostTagsCallback;
import app.tags.ShareBitmapTask;
import app.tags.ShareTagImageClickListener;
import app.tags.ShareTagImageNoTextClickListener;
import app.tags.TagsResultDispatcher;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.comments.ShareTargetListener;
import app.gallery.listeners.FragmentResultListener;
import ui.base.BaseActivity;
import listeners.PostActionListener;
import callbacks.UpdateListener;
import startup.Bootstrap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Passes itself as the listener to its own adapter, to the share dialogs, to the update presenter
 * and to the network receiver, so post, share, update and connectivity callbacks all come back to
 * this one instance.
 */
public class TagsResultPageActivity extends BaseActivity implements PostActionListener, SwipeRefreshLayout.OnRefreshListener, ShareTargetListener, UpdateListener, FragmentResultListener {
    /**
     * Static, so every instance of this activity sees the same value. onTextShared and
     * onShareTypeSelected do nothing while their flag is false, and set it back to false once they
     * have updated an item.
     */
    public static boolean pendingAction = false,pendingRepost = false;
    /** Read (and not otherwise used) by TagsResultDispatcher. */
    public static boolean isActive;
    public Bitmap headerBitmap;
    /*
     * <----------- bind resources of tag result page -------->
     */
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.tv_share)
    public GradientTextView tv_tag_name, follow_tv, tv_follow, tv_share;
    @BindView(R.id.tv_tag_followers_count)
    public TextView tv_title, tv_title2, tv_tag_followers, tv_tag_post, tv_dot, tv_static_followers, tv_static_post, tv_tag_desc, tv_tag_post_count, tv_tag_followers_count;
    @BindView(R.id.recyclerView_tagResultPost)
    public RecyclerView recyclerView_tagResultPost;
    @BindView(R.id.cl_root_content)
    public CoordinatorLayout cl_root_content;
    @BindView(R.id.follow_btn)
    public ImageView follow_btn;
    @BindView(R.id.follow_img)
    public ImageView follow_img;
    @BindView(R.id.back_button)
    public ImageView back_button;
    @BindView(R.id.share_imgs)
    public ImageView share_imgs;
    @BindView(R.id.shareLinLay)
    public LinearLayout ll_collapse_header, llShareTagPost, shareLinLay;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.adViewContainer)
    public RelativeLayout adContainer;
    @BindView(R.id.progress_circular)
    public ProgressBar progress_circular;
    @BindView(R.id.up_big_frame)
    public FrameLayout up_big_frame;
    @BindView(R.id.img_tag_background)
    public ImageView img_tag_background;
    @BindView(R.id.cvCreationPost)
    public CardView cvCreationPost;
    /*
     *
     * <----------- initialize variables -------->
     *
     */
    public UpdateManager presenter;
    /**
     * Set to this in init and passed to SocialActions and ShareDialogFragment; it is null until
     * init runs.
     */
    public TagsResultPageActivity activityRef;
    public NetworkChangeReceiver networkReceiver;

    public TagResultPageApiRequest apiRequest;
    public AppPreferences preferences;
    public ComboPostsAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * followState takes the server's getIsTagFollow value: 0 shows "Follow", 1 shows "Following"
     * and -1 hides both follow controls, here and in the app bar listener. selectedPosition is the
     * postList index recorded by openCreateDialog or openShareDialog.
     */
    public int followState, selectedPosition;
    /**
     * The same list object is handed to ComboPostsAdapter in init and again through setItems.
     * Clearing or appending here therefore changes what the adapter shows once it is notified.
     */
    public ArrayList postList = new ArrayList();
    /**
     * postTagUrl, tagDisplayName and tagUrl start as a single space, not empty. refreshFeed resets
     * postTagUrl to empty before parsing the intent again.
     */
    public String languageCode = "", postTagUrl = " ", tagDisplayName = " ", tagUrl = " ",eventScreen="",eventSubtab="",eventTrigger="";
    public int postTagId = 0;
    /**
     * Empty for the first page. Each successful response replaces it with the server's next
     * cursor, and the following loadTagPage sends that cursor.
     */
    public String nextCursor = "";
    public int loginUserId = 0;
    public String pendingActionName = "";
    /**
     * isFirstLoad and the paging counters below are reset by refreshFeed, which also sets pageSize
     * to 6.
     */
    public boolean isFirstLoad = true;
    public int pageNumber = 0;
    public int loadedCount = 0;
    public int retryCount = 0;
    public int pageSize;
    public int cursorPosition;
    /**
     * Set to true by loginReceiver and then passed to every later SocialActions follow call from
     * this activity.
     */
    public boolean actionAfterLogin = false;
    public FacebookLoginFragment loginFragment;
    /**
     * pendingReport, pendingFollow and pendingCategoryFollow hold the request a guest tried to
     * send, so loginReceiver can replay it after login.
     */
    public ReportApiModel pendingReport;
    public UserFollowApiObject pendingFollow;
    public CategoryFollowApiObject pendingCategoryFollow;
    public boolean isLoading = false;
    public boolean showProgress = true;
    public ShareDialogFragment shareDialog;
    public boolean isTagFromUrl = false;
    public String lastUri;
    /**
     * Created in init before the first loadTagPage call, because loadTagPage posts LOADING to it
     * when showProgress is false.
     */
    public MutableLiveData<LoadState> stateLiveData;
    /**
     * The logged-in user id for pro users and 0 for guests. It is sent with the getPostTags
     * request in init.
     */
    public int userId = 0;
    public CreateDialogFragment createDialog;
    public String pendingText = "";
    public AdView adView;
    /**
     * Kept so onDestroy can cancel the delayed banner load if the activity ends before it runs.
     */
    private Handler adLoadHandler;

    /**
     * Runs at construction, before onCreate, so whatever Bootstrap.ensureLoaded prepares exists
     * before any lifecycle code uses it.
     */
    public TagsResultPageActivity() {
        Bootstrap.ensureLoaded();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fetched before super.onCreate and before init, because init calls presenter.init and
        // registerListener on it.
        presenter = ((PriviNia) getApplicationContext()).appComponent.updateManagerProvider.get();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tags_result_page);
        // Views must be bound before init, since init sets listeners and text on them straight
        // away.
        ButterKnife.bind(this);
        // A measure spec of 0 means unspecified size, so the root is measured with no constraints
        // before the first layout pass.
        cl_root_content.measure(0, 0);
        init();
    }

    /**
     * The data URI and its null check come from the argument, but the extras are read from
     * getIntent(); both callers pass getIntent(), so they match. For a URI ending in
     * "/tag/summer", splitting on "/tag/" gives tokens[1] = "summer", which becomes tagUrl. For a
     * URI ending in "/tag/", split drops the trailing empty string and leaves one token, so tagUrl
     * keeps its old value, but isTagFromUrl is still set. A "tag_url" extra is read afterwards and
     * overrides a tag taken from the URI. Absent extras leave their fields unchanged.
     */
    public void parseIntent(Intent intent) {
        if (intent != null) {

            Uri incomingUri = intent.getData();
            if (incomingUri != null) {
                lastUri = incomingUri.toString();
                if (lastUri.contains("/tag/")) {
                    String[] tokens = lastUri.split("/tag/");
                    if (tokens != null && tokens.length > 1) {
                        tagUrl = tokens[1];
                    }
                    isTagFromUrl = true;
                }

            }

            if (getIntent().hasExtra("post_tag_Id")) {
                postTagId = getIntent().getIntExtra("post_tag_Id", 0);
            }
            if (getIntent().hasExtra("post_tag_url")) {
                postTagUrl = getIntent().getStringExtra("post_tag_url");
            }
            if (getIntent().hasExtra("post_tag_name")) {
                tagDisplayName = getIntent().getStringExtra("post_tag_name");
            }
            if (getIntent().hasExtra("tag_url")) {
                tagUrl = getIntent().getStringExtra("tag_url");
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
        }
    }

    /**
     * The connectivity, retry, load-more, fragment-result and pointer-capture callbacks in this
     * activity have empty bodies, so those events have no effect here.
     */
    @Override
    public void onConnected2() {

    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onConnected() {

    }

    public void onRetry() {

    }

    @Override
    public void loadMoreData() {

    }

    public void onActionCompleted(int resID, String name, String postid) {

    }

    @Override
    public void onFragmentResult(String reqid, Bundle results, String pendingAction) {

    }

    /**
     * Forwards the action to the SocialActions singleton, with this activity's name as the source
     * label and activityRef as the callback target.
     */
    @Override
    public void onActionCompleted(ActionsApiObject actionObject, Context ctx) {
        SocialActions.getInstance().sendAction(actionObject, ctx, false, "TagsResultPageActivity", activityRef);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Triggered by the swipe gesture through onRefresh. It reloads from the first page: the user
     * id and language are read again so a login since init takes effect, then the tag ids and
     * cursor are reset, the intent is parsed again and the list is cleared. After the paging
     * counters are reset it calls loadTagPage(true), which shows the full-screen spinner instead
     * of posting LOADING.
     */
    @Override
    public void refreshFeed() {
        swipeRefreshLayout.setRefreshing(true);
        loginUserId = preferences.getInt(0, PrefKeys.USER_ID);
        if (AppShareHelper.getInstance().isProUser(this)) {
            languageCode = preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            languageCode = preferences.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        // Resetting comes before parseIntent, so the intent values win. A tag id missing from the
        // intent stays 0, and the cursor stays empty so the request starts at the first page.
        postTagId = 0;
        nextCursor = "";
        postTagUrl = "";
        parseIntent(getIntent());
        // The adapter is notified right after clearing, because it shares this list and would
        // otherwise still draw rows whose backing data is gone.
        if (postList != null) {
            if (postList.size() > 0) {
                postList.clear();
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        isFirstLoad = true;

        pageNumber = 0;
        loadedCount = 0;
        retryCount = 0;
        pageSize = 6;
        cursorPosition = 0;
        TagResultApiObject apiObject = new TagResultApiObject(languageCode, loginUserId, postTagId, postTagUrl, nextCursor);

        //load both intial and pagination data
        loadTagPage(true);
    }

    /**
     * AppPreferences arguments go value first and key second, matching the default-first getInt
     * calls. This stores 1 as the popup count, sets the first-update flag to true and closes the
     * presenter's bottom sheet if it exists.
     */
    @Override
    public void onRemindLater() {
        preferences.putInt(1, PrefKeys.KEY_UPDATE_POPUP_TIMES);
        preferences.putBoolean(PrefKeys.KEY_IS_FIRST_UPDATE, true);
        if (presenter.bottomSheetDialog != null) {
            presenter.bottomSheetDialog.dismiss();
        }

    }

    /**
     * Only status 2 closes the bottom sheet, but every status registers this activity as the
     * presenter's listener again.
     */
    @Override
    public void onUpdateDismissed(int status) {
        if (status == 2) {
            if (presenter.bottomSheetDialog != null) {
                presenter.bottomSheetDialog.dismiss();
            }
        }
        presenter.registerListener(this);
    }

    @Override
    public void onRefresh() {
        refreshFeed();

    }

    /**
     * A pro user, as AppShareHelper reports it, sends the follow at once. Anyone else has the
     * request stored under the name "followCategory", and the login prompt opens so loginReceiver
     * can replay it. The context used here is PriviNia.instance rather than the activity.
     */
    @Override
    public void followCategory(CategoryFollowApiObject categoryfollow, String followAction) {
        //follow/ un follow category on action
        if (AppShareHelper.getInstance().isProUser(PriviNia.instance)) {
            SocialActions.getInstance().followCategory(categoryfollow, PriviNia.instance, actionAfterLogin, "TagsResultPageActivity", followAction);
        } else {
            pendingActionName = "followCategory";
            pendingCategoryFollow = categoryfollow;
            showLoginPrompt(0, pendingActionName, new ComboPostDatum());
        }
    }

    /**
     * A guest's request is stored in pendingFollow under the name "follow". loginReceiver treats
     * any name other than "report" and "followCategory" as a user follow, so it replays this one.
     */
    @Override
    public void followUser(UserFollowApiObject userfollow, String followAction) {
        //follow/ un follow user on action
        if (AppShareHelper.getInstance().isProUser(this)) {
            SocialActions.followUser(userfollow, this, actionAfterLogin, "TagsResultPageActivity", "");
        } else {
            pendingFollow = userfollow;
            showLoginPrompt(0, "follow", new ComboPostDatum());
        }

    }

    /**
     * Adds recreateTab=true to the caller's bundle itself before copying it into the intent. The
     * bundle must not be null, or putBoolean throws a NullPointerException.
     */
    @Override
    public void openHomeScreen(Bundle bundle) {
        //go to home screen

        bundle.putBoolean("recreateTab", true);
        Intent intent = new Intent(this, HomeScreenActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Records the action name that loginReceiver will branch on. For "report", myObject is cast to
     * ReportApiModel, so any other type throws ClassCastException. The login fragment is created
     * once and reused on later prompts. It is given "tag_result_page_broadcast", the same action
     * string loginReceiver is registered for in onResume.
     */
    @Override
    public void showLoginPrompt(int postID, String pendingActionName, Object myObject) {
        this.pendingActionName = pendingActionName;
        //request login dialog if guest
        if (pendingActionName.equalsIgnoreCase("report")) {
            pendingReport = (ReportApiModel) myObject;
        }
        if (loginFragment == null) {
            loginFragment = FacebookLoginFragment.newInstance("", "tag_result_page_broadcast", false, false);
        }
        loginFragment.setCancelable(true);
        // Show FaceBook Login Dialog Fragment
        loginFragment.show(getSupportFragmentManager(), loginFragment.getTag());

    }

    /**
     * The order matters here. parseIntent runs first so the event fields are set for logPostEvent.
     * Preferences and the language are read before loadTagPage because the request uses them.
     * stateLiveData is created before the first load, and the presenter is set up before it
     * registers this activity. The first load passes showProgress=true, so it shows the spinner
     * instead of posting LOADING.
     */
    public void init() {
        parseIntent(getIntent());
        //show Interstitial Ad
        AppShareHelper.getInstance().showInterstitialAd(this);
        //go to back
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        AppShareHelper.getInstance().requestInAppReview(this);
        ShareHelper.logPostEvent("Tag View Mode", eventScreen, "Any", "", "", eventTrigger, "", "", "", eventSubtab, "");
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(PriviNia.instance, R.color.rate_us_first_gradient), ContextCompat.getColor(PriviNia.instance, R.color.rate_us_second_gradient));
        activityRef = this;
        networkReceiver = new NetworkChangeReceiver(this);
        networkReceiver.addListener(this);
        // Registered here and unregistered in onDestroy, so connectivity broadcasts reach
        // networkReceiver for the activity's whole life.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        apiRequest = RetrofitClient.getRetrofitInstance(9000L).create(TagResultPageApiRequest.class);
        //get user local values
        preferences = AppPreferences.getInstance(null);
        loginUserId = preferences.getInt(0, PrefKeys.USER_ID);
        if (AppShareHelper.getInstance().isProUser(this)) {
            languageCode = preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en");
            userId = preferences.getInt(0, PrefKeys.USER_ID);
        } else {
            languageCode = preferences.getString(PrefKeys.GUEST_LANGUAGE, "en");
            userId = 0;
        }
        // The offset is 0 when the app bar is fully expanded and becomes more negative as it
        // collapses. With a scroll range of 300, an offset of -300 sums to 0, which is fully
        // collapsed. That case swaps in the compact title, the follow icon and the share icon.
        // isCollapsed makes the expanded views come back only once after a collapse, instead of on
        // every small offset change.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isCollapsed = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (appBarLayout.getTotalScrollRange() + i == 0) {
                    isCollapsed = true;
                    tv_title.setVisibility(View.GONE);
                    tv_title2.setVisibility(View.VISIBLE);

                    // A tag whose follow state is -1 never shows a follow control, in either app
                    // bar state.
                    if (followState == -1) {
                        follow_img.setVisibility(View.GONE);
                    } else {
                        follow_img.setVisibility(View.VISIBLE);
                    }
                    share_imgs.setVisibility(View.VISIBLE);
                    ll_collapse_header.setVisibility(View.GONE);
                } else if (isCollapsed) {
                    isCollapsed = false;
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title2.setVisibility(View.GONE);
                    follow_img.setVisibility(View.GONE);

                    if (followState == -1) {
                        tv_follow.setVisibility(View.GONE);
                    } else {
                        tv_follow.setVisibility(View.VISIBLE);
                    }
                    share_imgs.setVisibility(View.GONE);
                    ll_collapse_header.setVisibility(View.VISIBLE);
                }
            }

        });

        // The adapter receives postList itself plus this activity as its listener, so post actions
        // call back into the PostActionListener methods here.
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView_tagResultPost.setLayoutManager(layoutManager);
        adapter = new ComboPostsAdapter(this, this, postList, "combotagviewmode",this);
        recyclerView_tagResultPost.setAdapter(adapter);
        stateLiveData = new MutableLiveData<>();
        isFirstLoad = true;

        showProgress = true;
        cursorPosition = 0;
        presenter.init(this);
        presenter.registerListener(this);
        //load both intial and pagination data
        loadTagPage(showProgress);

        // LiveData hands its latest value to a newly active observer, so attaching the dispatcher
        // after the request has started loses no state.
        stateLiveData.observe(this, new TagsResultDispatcher(this, 0));
        recyclerView_tagResultPost.addOnScrollListener(new PaginationScrollListener(this));

        // For pro users any banner is destroyed and its container hidden. Otherwise a banner is
        // built unless banners are paused in preferences.
        if (preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
            BaseAdView existingAd = adView;
            if (existingAd != null) {
                existingAd.destroy();
                adContainer.setVisibility(View.GONE);
            }
        } else {
            // The banner load is posted through a stored Handler to run 5000 ms later, so
            // onDestroy can cancel it. The ad listener is attached right away, well before the
            // delayed load runs.
            if (!AppPreferences.getInstance(this).getBoolean(PrefKeys.IS_BANNER_PAUSED, false)) {
                adView = new AdView(this);
                AdSize adSize = null;
                adSize = AppShareHelper.getInstance().getAdaptiveBannerSize(this);
                adView.setAdSize(adSize);
                adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                Runnable r = new AdLoadTask(this);
                Handler h = new Handler();
                adLoadHandler = h;
                h.postDelayed(r, 5000);
                adView.setAdListener(new AdStatusListener(this));
            }
        }

        // Both follow controls get their own listener, and each listener holds this activity.
        tv_follow.setOnClickListener(new FollowButtonClickListener(this));
        follow_img.setOnClickListener(new FollowIconClickListener(this));
        // Requests post tags for the tagUrl found by parseIntent, with the language and the userId
        // chosen above; PostTagsCallback receives the result.
        RetrofitClient.getRetrofitInstance(9000L).
                create(ActionsApiRequests.class).getPostTags("0", tagUrl, 0, 3, languageCode, userId).enqueue(new PostTagsCallback(this));
        // Gives the share card a click listener that does nothing, so its own click handling
        // replaces the default.
        shareLinLay.setOnClickListener(new NoOpClickListener());
        tv_share.setOnClickListener(new ShareTagImageClickListener(this));
        share_imgs.setOnClickListener(new ShareTagImageNoTextClickListener(this));
    }

    /**
     * Callback method to execute on post action completion.
     *
     * @param postactions- action performed on the post
     */
    @Override
    public void onTextShared(String postactions) {
        // The item at selectedPosition must still exist in postList; if a refresh has cleared the
        // list, get throws IndexOutOfBoundsException. For combo and following items only sub-posts
        // with isSelected == 1 change. For example, "share" on a PostDatum with shareCount 4 and
        // activitiesCount 10 gives 5 and 11 and sets isShare to 1. "add-comment" raises only the
        // comment count. An unknown action changes nothing but still clears the flag and redraws
        // the row. An item of any other type leaves the flag set.
        if(pendingAction == true) {
            Object obj = postList.get(selectedPosition);
            if (obj instanceof ComboPostDatum) {
                ComboPostDatum comboPostDatum = (ComboPostDatum) obj;
                for (int i = 0; i < comboPostDatum.getPostData().size(); i++) {
                    if (comboPostDatum.getPostData().get(i).getIsSelected() == 1) {
                        if (postactions.equalsIgnoreCase("share") || postactions.equalsIgnoreCase("download")) {
                            comboPostDatum.getPostData().get(i).setShareCount(comboPostDatum.getPostData().get(i).getShareCount() + 1);
                            if (postactions.equalsIgnoreCase("download")) {
                                comboPostDatum.getPostData().get(i).setIsDownload(1);
                            } else if (postactions.equalsIgnoreCase("share")) {
                                comboPostDatum.getPostData().get(i).setIsShare(1);
                            }
                            comboPostDatum.getPostData().get(i).setActivitiesCount(comboPostDatum.getPostData().get(i).getActivitiesCount() + 1);
                        } else if (postactions.equalsIgnoreCase("use_this_design")) {
                            comboPostDatum.getPostData().get(i).setUseThisDesignCount(comboPostDatum.getPostData().get(i).getUseThisDesignCount() + 1);
                            comboPostDatum.getPostData().get(i).setIsUseThisDesign(1);
                            comboPostDatum.getPostData().get(i).setActivitiesCount(comboPostDatum.getPostData().get(i).getActivitiesCount() + 1);
                        } else if (postactions.equalsIgnoreCase("add-comment")) {
                            comboPostDatum.getPostData().get(i).setCommentCount(comboPostDatum.getPostData().get(i).getCommentCount() + 1);
                        }
                    }

                }
                pendingAction = false;
                adapter.notifyItemChanged(selectedPosition);
            } else if (obj instanceof PostDatum) {
                PostDatum postDatum = (PostDatum) obj;
                if (postactions.equalsIgnoreCase("share") || postactions.equalsIgnoreCase("download")) {
                    postDatum.setShareCount(postDatum.getShareCount() + 1);
                    if (postactions.equalsIgnoreCase("download")) {
                        postDatum.setIsDownload(1);
                    } else if (postactions.equalsIgnoreCase("share")) {
                        postDatum.setIsShare(1);
                    }
                    postDatum.setActivitiesCount(postDatum.getActivitiesCount() + 1);
                } else if (postactions.equalsIgnoreCase("use_this_design")) {
                    postDatum.setUseThisDesignCount(postDatum.getUseThisDesignCount() + 1);
                    postDatum.setIsUseThisDesign(1);
                    postDatum.setActivitiesCount(postDatum.getActivitiesCount() + 1);
                } else if (postactions.equalsIgnoreCase("add-comment")) {
                    postDatum.setCommentCount(postDatum.getCommentCount() + 1);
                }
                pendingAction = false;
                adapter.notifyItemChanged(selectedPosition);
            } else if (obj instanceof FollowingPostDatum) {
                FollowingPostDatum comboPostDatum = (FollowingPostDatum) obj;
                for (int i = 0; i < comboPostDatum.getPostData().size(); i++) {
                    if (comboPostDatum.getPostData().get(i).getIsSelected() == 1) {
                        if (postactions.equalsIgnoreCase("share") || postactions.equalsIgnoreCase("download")) {
                            comboPostDatum.getPostData().get(i).setShareCount(comboPostDatum.getPostData().get(i).getShareCount() + 1);
                            if (postactions.equalsIgnoreCase("download")) {
                                comboPostDatum.getPostData().get(i).setIsDownload(1);
                            } else if (postactions.equalsIgnoreCase("share")) {
                                comboPostDatum.getPostData().get(i).setIsShare(1);
                            }
                            comboPostDatum.getPostData().get(i).setActivitiesCount(comboPostDatum.getPostData().get(i).getActivitiesCount() + 1);
                        } else if (postactions.equalsIgnoreCase("use_this_design")) {
                            comboPostDatum.getPostData().get(i).setUseThisDesignCount(comboPostDatum.getPostData().get(i).getUseThisDesignCount() + 1);
                            comboPostDatum.getPostData().get(i).setIsUseThisDesign(1);
                            comboPostDatum.getPostData().get(i).setActivitiesCount(comboPostDatum.getPostData().get(i).getActivitiesCount() + 1);
                        } else if (postactions.equalsIgnoreCase("add-comment")) {
                            comboPostDatum.getPostData().get(i).setCommentCount(comboPostDatum.getPostData().get(i).getCommentCount() + 1);
                        }
                    }
                }
                pendingAction = false;
                adapter.notifyItemChanged(selectedPosition);
            }
        }
    }


    /**
     * Load data for initial loading and pagination both of tag result page.
     */
    public void loadTagPage(boolean showProgressFlag) {
        // The flag decides the indicator. true shows the full-screen spinner, used for the first
        // load and for refresh. false leaves the spinner alone and posts LOADING for the
        // dispatcher. The tag is taken from tagUrl when it came from a deep link and from
        // postTagUrl otherwise, and it is sent with the current nextCursor.
        showProgress = showProgressFlag;
        if (showProgress) {
            progress_circular.setVisibility(View.VISIBLE);
        } else {
            stateLiveData.postValue(LoadState.LOADING);
        }
        TagResultApiObject apiObject = null;
        apiObject = new TagResultApiObject(languageCode, loginUserId, postTagId, isTagFromUrl ? tagUrl : postTagUrl, nextCursor);
        apiRequest.getTagPageResultData(apiObject).enqueue(new Callback<TagResultPageResponse>() {

            @Override
            public void onResponse(Call<TagResultPageResponse> call, Response<TagResultPageResponse> response) {
                // The swipe indicator stops on every response, successful or not, before the body
                // is checked.
                TagsResultPageActivity.this.swipeRefreshLayout.setRefreshing(false);
                // Only a 2xx response with a body is treated as a page. Anything else falls
                // through to FAILED and leaves the list and cursor untouched.
                if (response.isSuccessful() && response.body() != null) {
                    ArrayList list = new ArrayList();
                    tv_title.setText(response.body().getTagName());
                    tv_title2.setText(response.body().getTagName());
                    // The counts are Integer objects compared with equals(0). A count of zero
                    // hides its label and the dot separator instead of showing "0".
                    if (!response.body().getTagFollowerCount().equals(0)) {
                        tv_tag_followers.setText(String.valueOf(response.body().getTagFollowerCount()));
                    } else {
                        tv_static_followers.setVisibility(View.GONE);
                        tv_dot.setVisibility(View.GONE);
                    }
                    if (!response.body().getPostCount().equals(0)) {
                        tv_tag_post.setText(String.valueOf(response.body().getPostCount()));
                    } else {
                        tv_static_post.setVisibility(View.GONE);
                        tv_dot.setVisibility(View.GONE);
                    }
                    // Glide loads the header background asynchronously into AppBarDrawableTarget,
                    // which holds this activity.
                    Glide.with(getApplicationContext()).load(response.body().getHeaderbg()).into(new AppBarDrawableTarget(TagsResultPageActivity.this));
                    // Called on every page, so the share header is rebuilt and a new share bitmap
                    // is queued after each load, including pagination.
                    prepareHeaderContent(response.body().getTagName(), response.body().getPostCount(), response.body().getTagFollowerCount());
                    // Every element is cast to PostDatum, so the response list must contain only
                    // PostDatum. Each one gets a random quote background from
                    // getCategoryColor(randomNumber(48)).
                    if (response.body().getTagViewPostData() != null && response.body().getTagViewPostData().size() > 0) {
                        for (int i = 0; i < response.body().getTagViewPostData().size(); i++) {
                            PostDatum postDatum = (PostDatum) response.body().getTagViewPostData().get(i);
                            postDatum.setQuoteBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                        }
                    }
                    // New items are appended and never replace the old ones, so pages build up in
                    // order. Only refreshFeed clears the list before the first page.
                    if (response.body().getTagViewPostData() != null && response.body().getTagViewPostData().size() > 0) {
                        for (int i = 0; i < response.body().getTagViewPostData().size(); i++) {
                            list.add(response.body().getTagViewPostData().get(i));
                        }
                    }
                    postList.addAll(list);
                    adapter.setItems(postList);
                    followState = response.body().getIsTagFollow();
                    // The next loadTagPage continues from this cursor.
                    nextCursor = response.body().getNextCursor();

                    // The "Follow" and "Followed" view tags are set together with the text and
                    // icons, so the tags stay consistent with what the controls show. A value
                    // other than 0, 1 or -1 leaves the controls as they were.
                    if (followState == 0) {
                        tv_follow.setTag("Follow");
                        follow_img.setTag("Follow");
                        tv_follow.setText(getResources().getString(R.string.follow));
                        tv_follow.setVisibility(View.VISIBLE);
                        tv_follow.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.follow_16px), null, null, null);
                        tv_follow.setBackground(getResources().getDrawable(R.drawable.tag_page_button, null));
                        follow_img.setImageDrawable(getResources().getDrawable(R.drawable.follow_plus_outline_light_24px, null));
                    } else if (followState == 1) {
                        tv_follow.setText(getResources().getString(R.string.following));
                        follow_img.setTag("Followed");
                        tv_follow.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.following_16px), null, null, null);
                        tv_follow.setBackground(getResources().getDrawable(R.drawable.tag_page_button, null));
                        tv_follow.setTag("Followed");
                        tv_follow.setVisibility(View.VISIBLE);
                        follow_img.setImageDrawable(getResources().getDrawable(R.drawable.following_tick_outline_light_24px, null));
                    } else if (followState == -1) {
                        tv_follow.setVisibility(View.GONE);
                        follow_img.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    // Every loaded page reports SUCCESS, which also clears a retry row left by a
                    // failed load.
                    stateLiveData.postValue(LoadState.SUCCESS);
                    progress_circular.setVisibility(View.GONE);
                } else {
                    // A server error reports FAILED and leaves the already loaded posts and
                    // nextCursor unchanged, so a retry asks for the same page.
                    progress_circular.setVisibility(View.GONE);
                    stateLiveData.postValue(LoadState.FAILED);
                }
            }

            @Override
            public void onFailure(Call<TagResultPageResponse> call, Throwable t) {
                // A failure stops the refresh indicator, hides the progress spinner and reports
                // FAILED, which shows the retry row. The list and the cursor are left as they were.
                TagsResultPageActivity.this.swipeRefreshLayout.setRefreshing(false);
                progress_circular.setVisibility(View.GONE);
                stateLiveData.postValue(LoadState.FAILED);
                String s = t.getMessage();
            }
        });

    }

    /**
     * Fills the off-screen share card. Counts are joined to "", so a null count prints as "null".
     * Spaces are removed from the name, so "Summer Vibes" becomes "#SummerVibes". The description
     * uses tagDisplayName from the intent, not the server's tag name. ShareBitmapTask is posted on
     * scrollView, so it runs on the UI thread after this method returns. Any exception, such as a
     * null name, is printed and does not stop the response handling.
     */
    private void prepareHeaderContent(String name, Integer postCount, Integer tagFollowerCount) {
        try {
            tv_tag_followers_count.setText("" + tagFollowerCount);
            tv_tag_post_count.setText("" + postCount);
            tv_tag_name.setText("#" + name.replace(" ", ""));
            tv_tag_desc.setText(getResources().getString(R.string.tag_share_desc, tagDisplayName));
            llShareTagPost.setVisibility(View.VISIBLE);
            scrollView.post(new ShareBitmapTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback method to select one type for share reposted post.
     *
     * @param shareSelectedOption- one option id from shared and repost.
     */
    @Override
    public void onShareTypeSelected(int shareSelectedOption) {
        // Option 1 marks the selected post or sub-post as reposted and highlighted and adds 1 to
        // its activities count: 7 becomes 8. Any other option sets isRepost to 0 and leaves the
        // count as it is. The flag is cleared and the row redrawn whatever type the item has. As
        // in onTextShared, selectedPosition must still index postList.
        if(pendingRepost == true) {
            Object obj = postList.get(selectedPosition);
            if (obj instanceof ComboPostDatum) {
                ComboPostDatum comboPostDatum = (ComboPostDatum) obj;
                for (int i = 0; i < comboPostDatum.getPostData().size(); i++) {
                    if (comboPostDatum.getPostData().get(i).getIsSelected() == 1) {
                        if (shareSelectedOption == 1) {
                            comboPostDatum.getPostData().get(i).setRepost_highlight(1);
                            comboPostDatum.getPostData().get(i).setIsRepost(1);
                            comboPostDatum.getPostData().get(i).setActivitiesCount(comboPostDatum.getPostData().get(i).getActivitiesCount() + 1);
                        } else {
                            comboPostDatum.getPostData().get(i).setIsRepost(0);
                        }
                    }
                }
            } else if (obj instanceof FollowingPostDatum) {
                FollowingPostDatum comboPostDatum = (FollowingPostDatum) obj;
                for (int i = 0; i < comboPostDatum.getPostData().size(); i++) {
                    if (comboPostDatum.getPostData().get(i).getIsSelected() == 1) {
                        if (shareSelectedOption == 1) {
                            comboPostDatum.getPostData().get(i).setRepost_highlight(1);
                            comboPostDatum.getPostData().get(i).setIsRepost(1);
                            comboPostDatum.getPostData().get(i).setActivitiesCount(comboPostDatum.getPostData().get(i).getActivitiesCount() + 1);
                        } else {
                            comboPostDatum.getPostData().get(i).setIsRepost(0);
                        }
                    }
                }
            } else if (obj instanceof PostDatum) {
                PostDatum postDatum = (PostDatum) obj;
                if (shareSelectedOption == 1) {
                    postDatum.setRepost_highlight(1);
                    postDatum.setIsRepost(1);
                    postDatum.setActivitiesCount(postDatum.getActivitiesCount() + 1);
                } else {
                    postDatum.setIsRepost(0);
                }
            }
            pendingRepost = false;
            adapter.notifyItemChanged(selectedPosition);
        }
    }

    /**
     * Callback method to parse  request  received to create design from shared list view.
     *
     * @param postDatum- selected post
     * @param position-position of selected media item.
     * @param type- type passed to the dialog
     */
    @Override
    public void openCreateDialog(Parcelable postDatum, int position, Bitmap bitmap, int type, String source) {
        // selectedPosition is recorded before the type check, so later share and repost callbacks
        // update this row. The three post types are checked in this order and the first match
        // opens the dialog. Any other Parcelable opens nothing but still moves selectedPosition.
        selectedPosition = position;
        if (postDatum instanceof FollowingPostDatum) {
            createDialog = new CreateDialogFragment(bitmap, (FollowingPostDatum) postDatum, type, source, "TagsResultPageActivity");
            createDialog.setCancelable(true);
            createDialog.show(getSupportFragmentManager(), createDialog.getTag());
        } else if (postDatum instanceof PostDatum) {
            createDialog = new CreateDialogFragment(bitmap, (PostDatum) postDatum, type, source, "TagsResultPageActivity");
            createDialog.setCancelable(true);
            createDialog.show(getSupportFragmentManager(), createDialog.getTag());
        } else if (postDatum instanceof ComboPostDatum) {
            createDialog = new CreateDialogFragment(bitmap, (ComboPostDatum) postDatum, type, source, "TagsResultPageActivity");
            createDialog.setCancelable(true);
            createDialog.show(getSupportFragmentManager(), createDialog.getTag());
        }
    }

    /**
     * Callback method to parse  request  received to share design from shared list view.
     *
     * @param postDatum- selected post
     * @param position-position of selected media item.
     * @param type- type passed to the dialog
     */
    @Override
    public void openShareDialog(Parcelable postDatum, int position, Bitmap bitmap, int type, String source) {
        // The dialog receives this activity as its ShareTargetListener, so onTextShared and
        // onShareTypeSelected are called back here for the row at selectedPosition.
        selectedPosition = position;
        if (postDatum instanceof FollowingPostDatum) {
            shareDialog = new ShareDialogFragment((FollowingPostDatum) postDatum, type, source, this, activityRef, "TagsResultPageActivity");
            shareDialog.setCancelable(true);
            shareDialog.show(getSupportFragmentManager(), shareDialog.getTag());
        } else if (postDatum instanceof PostDatum) {
            shareDialog = new ShareDialogFragment((PostDatum) postDatum, type, source, this, activityRef, "TagsResultPageActivity");
            shareDialog.setCancelable(true);
            shareDialog.show(getSupportFragmentManager(), shareDialog.getTag());
        } else if (postDatum instanceof ComboPostDatum) {
            shareDialog = new ShareDialogFragment((ComboPostDatum) postDatum, type, source, this, activityRef, "TagsResultPageActivity");
            shareDialog.setCancelable(true);
            shareDialog.show(getSupportFragmentManager(), shareDialog.getTag());
        }
    }


    /**
     * The login receiver is registered only while the activity is in the foreground, and onPause
     * removes it. A login broadcast sent while paused is therefore not replayed.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Register the receiver
        if (loginReceiver != null) {
            LocalBroadcastManager
                    .getInstance(PriviNia.instance)
                    .registerReceiver(loginReceiver,
                            new IntentFilter("tag_result_page_broadcast"));
        }
    }

    /**
     * The pending banner load is cancelled before the AdView is destroyed, so AdLoadTask cannot
     * run against a destroyed view. networkReceiver was registered in init and is unregistered
     * here. super.onDestroy runs last.
     */
    @Override
    public void onDestroy() {
        if (adLoadHandler != null) {
            adLoadHandler.removeCallbacksAndMessages(null);
        }
        if (adView != null) {
            adView.destroy();
        }
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregister the receiver
        if (loginReceiver != null) {
            LocalBroadcastManager.getInstance(PriviNia.instance).unregisterReceiver(loginReceiver);
        }
    }

    //On Login, perform the pending action
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {

        // Reads the user id that the login has just stored into a local variable, so the
        // loginUserId field is not changed here. Because actionAfterLogin is now true, the
        // replayed follow calls pass true to SocialActions. A replay still goes through the
        // pro-user check in followCategory or followUser, so if that check still fails, the
        // request is stored again and the prompt reopens.
        @Override
        public void onReceive(Context context, Intent intent) {
            int loginUserId = preferences.getInt(0, PrefKeys.USER_ID);
            actionAfterLogin = true;

            // "followCategory" replays the stored category follow; any other action name besides
            // "report" replays the stored user follow, if one exists.
            if (pendingActionName.equalsIgnoreCase("report")) {
                if (pendingReport != null) {
                    SocialActions.getInstance().reportPost(PriviNia.instance, pendingReport, true);
                }
            } else if (pendingActionName.equalsIgnoreCase("followCategory")) {
                if (pendingCategoryFollow != null) {
                    CategoryFollowApiObject categoryFollow = pendingCategoryFollow;
                    // The stored request is taken and its field cleared before the replay, so a
                    // second broadcast does not send it twice. A replay that fails the pro-user
                    // check again stores it anew.
                    pendingCategoryFollow = null;
                    // Puts the logged-in user id on the request built while the user was a guest
                    // before it is sent.
                    categoryFollow.setLogin_userId(loginUserId);
                    followCategory(categoryFollow, "");
                }
            } else {
                if (pendingFollow != null) {
                    UserFollowApiObject userFollow = pendingFollow;
                    pendingFollow = null;
                    // Same take, clear and stamp order as the category branch, for a stored user
                    // follow.
                    userFollow.setLogin_userId(loginUserId);
                    followUser(userFollow, "");
                }
            }
        }
    };





}
