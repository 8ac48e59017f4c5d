/*
 * Shows the praises that one profile has received in a paged list, lets the viewer add a praise
 * through a Giphy picker or follow a user, and fills a shareable profile card. init reads the
 * intent extras, then setupViews binds the adapter and fetches the first page. A scroll listener
 * asks loadPraiseData for more pages, passing the last response's maxId as a cursor in
 * pageRequest. Swipe refresh resets the paging fields and bumps refreshGeneration so that replies
 * to older requests are dropped. With no network, addPraise and followUser store their request
 * with an action tag and open the login dialog, and praiseReceiver later replays that request.
 */
package com.privinia.ui.UserProfile;

import android.accounts.NetworkErrorException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.cutout.SocialActions;
import app.praise.PraiseAdapter;
import app.userprofile.listeners.AppBarOffsetListener;
import com.privinia.utils.NetworkChangeReceiver.ConnectivityListener;
import app.userprofile.listeners.SaveImageClickListener;
import app.userprofile.listeners.PraiseCallback;
import app.userprofile.listeners.ShareClickListener;
import app.userprofile.listeners.UserPraiseGiphyListener;
import ui.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.giphy.sdk.core.models.enums.RatingType;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiRequests;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.actions.UserPraiseApiObject;
import com.privinia.retrofit.user_profile.ShowPraiseApiResponse;
import com.privinia.retrofit.user_profile.UserProfileAPIRequest;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.InviteFriendBroadCast;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import dialogs.AppDialog;

import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.themes.GridType;

import com.giphy.sdk.ui.views.GiphyDialogFragment;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the praise action listener given to PraiseAdapter, so row actions in the list
 * call back into addPraise and followUser here.
 */
public class UserPraiseActivity extends BaseActivity implements ConnectivityListener, SwipeRefreshLayout.OnRefreshListener, praise.PraiseActionListener {
    /**
     * Set from the intent; when true, init opens the Giphy picker as soon as the screen is
     * created.
     */
    public boolean fromPraiseAction = false;
    public AppPreferences prefs;
    public FacebookLoginFragment loginFragment;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.cl_root_content)
    public CoordinatorLayout cl_root_content;
    public String currentInstance = "";
    public String eventTrigger = "";
    public String screenTag = "";
    public String tabName = "";
    /**
     * userId is the viewer and ownerId is the profile being shown; when they are equal, setupViews
     * switches the screen to its own-profile layout.
     */
    public int userId;
    public int ownerId;
    @BindView(R.id.btn_action_praise)
    public AppCompatButton btn_action_praise;
    @BindView(R.id.rv_praise_data)
    public RecyclerView rv_praise_data;
    @BindView(R.id.big_frame_)
    public FrameLayout big_frame_;
    @BindView(R.id.frame_expand_content)
    public FrameLayout frame_expand_content;
    @BindView(R.id.frame_praise)
    public FrameLayout frame_praise;
    @BindView(R.id.iv_backarrow)
    public ImageView iv_backarrow;
    @BindView(R.id.iv_action_share)
    public ImageView iv_action_share;
    @BindView(R.id.iv_action_more)
    public ImageView iv_action_more;
    @BindView(R.id.iv_action_praise)
    public ImageView iv_action_praise;
    @BindView(R.id.img_praise_pattern)
    public ImageView img_praise_pattern;
    @BindView(R.id.cl_add_comment)
    public MaterialCardView cl_add_comment;
    @BindView(R.id.cvCreationPost)
    public CardView cvCreationPost;
    @BindView(R.id.llShareProfilePost)
    public LinearLayout llShareProfilePost;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.noInternet)
    public LinearLayout noInternet;
    @BindView(R.id.linTimeout)
    public LinearLayout linTimeout;
    @BindView(R.id.pb_praise)
    public ProgressBar pb_praise;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.iv_user_pic)
    public CircleImageView iv_user_pic;
    @BindView(R.id.img_share_big_user)
    public CircleImageView img_share_big_user;
    @BindView(R.id.tv_user_full_name)
    public TextView tv_user_full_name;
    @BindView(R.id.tv_praise_count)
    public TextView tv_praise_count;
    @BindView(R.id.tv_praise_stmt)
    public TextView tv_praise_stmt;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.img_share_background)
    public ImageView img_share_background;
    @BindView(R.id.tv_share_user_full_name)
    public TextView tv_share_user_full_name;
    @BindView(R.id.tv_share_username)
    public TextView tv_share_username;
    @BindView(R.id.tv_share_user_points)
    public TextView tv_share_user_points;
    @BindView(R.id.tv_share_post_count)
    public TextView tv_share_post_count;
    @BindView(R.id.tv_share_post_count_line)
    public TextView tv_share_post_count_line;
    @BindView(R.id.tv_share_posts)
    public TextView tv_share_posts;
    @BindView(R.id.tv_share_activities_count)
    public TextView tv_share_activities_count;
    @BindView(R.id.tv_share_activities_count_line)
    public TextView tv_share_activities_count_line;
    @BindView(R.id.tv_share_activities)
    public TextView tv_share_activities;
    @BindView(R.id.tv_share_followers_count)
    public TextView tv_share_followers_count;
    @BindView(R.id.tv_share_followers_count_line)
    public TextView tv_share_followers_count_line;
    @BindView(R.id.tv_share_followers)
    public TextView tv_share_followers;
    @BindView(R.id.tv_share_following_count)
    public TextView tv_share_following_count;
    @BindView(R.id.tv_share_following_count_line)
    public TextView tv_share_following_count_line;
    @BindView(R.id.tv_share_following)
    public TextView tv_share_following;
    @BindView(R.id.tv_share_praise_count)
    public TextView tv_share_praise_count;
    @BindView(R.id.tv_share_praises)
    public TextView tv_share_praises;
    @BindView(R.id.tv_posts_small_line)
    public TextView tv_posts_small_line;
    @BindView(R.id.tv_activities_small_line)
    public TextView tv_activities_small_line;
    @BindView(R.id.tv_followers_small_line)
    public TextView tv_followers_small_line;
    @BindView(R.id.tv_following_small_line)
    public TextView tv_following_small_line;
    @BindView(R.id.ll_counts_data)
    public LinearLayout ll_counts_data;
    /**
     * The adapter and grid are rebuilt on every setupViews call, including each refresh.
     */
    public PraiseAdapter praiseAdapter;
    public GridLayoutManager layoutManager;
    /**
     * Paging state for the scroll listener: previousTotal is the item count at the last completed
     * load, and isLoading stays true from a request until the list grows beyond that count.
     */
    public int previousTotal = 0;
    public boolean isLoading = true;
    public int firstVisibleItem = 0;
    public int visibleCount = 0;
    public int totalItemCount = 0;
    /**
     * True while the next response is the first page, which fills the header and share card and
     * decides how failures are shown.
     */
    public boolean isFirstPage = true;
    public boolean isRequestPending = false;
    /**
     * Each load captures this value, and onRefresh increments it, so a response that arrives after
     * a refresh no longer matches and is ignored.
     */
    private int refreshGeneration = 0;
    public UserProfileAPIRequest profileRequest;
    /**
     * Raw list of praise items that is appended page by page and handed to the adapter after every
     * non-empty page.
     */
    public ArrayList praises = new ArrayList<>();
    /**
     * Tag read by praiseReceiver to decide which stored request to replay: "add_praise" or
     * "follow_praise".
     */
    public String action;
    /**
     * The profile totals are copied from the first page so that ShareBitmapTask can read them
     * later on the main thread.
     */
    public int praiseCount = 0;
    public int followersCount = 0;
    public int followingCount = 0;
    public int activitiesCount = 0;
    public int postsCount = 0;
    /**
     * Picker content type: 1 gif, 2 sticker, 3 text, 4 emoji; any other value leaves the Giphy
     * default. The value persists between picker openings.
     */
    public int giphyType = 1;
    public boolean praiseAdded = false;
    public boolean showingPraises = false;
    public boolean addedWhileShowing = false;
    public String username = "";
    public String fullName = "";
    public String patternUrl = "";
    public String profileImagePath = "";
    public Bitmap shareBitmap;

    /**
     * Extra slack for the end-of-list check; at 0, the next page is requested only when the last
     * item is on screen.
     */
    public static final int DEFAULT_VALUE = 0;
    public UserPraiseApiObject praiseRequest;
    public UserFollowApiObject followRequest;
    /**
     * Paging cursor for the praise list: built with ownerId and 0 for the first page, then
     * replaced with each non-empty response's maxId.
     */
    public com.privinia.retrofit.user_profile.UserPraiseApiObject pageRequest;
    public InviteFriendBroadCast inviteReceiver = new InviteFriendBroadCast();
    // Retries the pending praise or follow action once the login dialog reports success.
    public BroadcastReceiver praiseReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            praiseAdded = true;
            // Reads the account id from preferences after login, because the request was built
            // before the viewer had an account id.
            int userAccountId = prefs.getInt(0, PrefKeys.USER_ACCOUNT_ID);
            if (action.equalsIgnoreCase("add_praise")) {
                praiseRequest.setUser_account_id(String.valueOf(userAccountId));
                addPraise(praiseRequest);
            } else if (action.equalsIgnoreCase("follow_praise")) {
                followRequest.setLogin_userId(userAccountId);
                followUser(followRequest, 0);
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_praise);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public final void onStart() {
        super.onStart();
        InviteFriendBroadCast receiver = inviteReceiver;
        if (receiver != null) {
            // This platform receiver is registered in onStart and unregistered in onStop, so
            // invite broadcasts are handled only while the activity is visible.
            registerReceiver(receiver, new IntentFilter("invite_friend"));
        }
    }

    public final void init() {
        // prefs must be set first, because praiseReceiver and onActivityResult read it.
        prefs = AppPreferences.getInstance(this);
        cl_root_content.measure(0, 0);
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        if (getIntent().hasExtra("user_id")) {
            userId = getIntent().getIntExtra("user_id", 0);
        }
        if (getIntent().hasExtra("other_profile_id")) {
            ownerId = getIntent().getIntExtra("other_profile_id", 0);
        }
        if (getIntent().hasExtra("is_from_praise_action")) {
            fromPraiseAction = getIntent().getBooleanExtra("is_from_praise_action", false);
        }
        if (getIntent().hasExtra("post_id")) {
            getIntent().getStringExtra("post_id");
        }
        if (getIntent().hasExtra("event_trigger")) {
            eventTrigger = getIntent().getStringExtra("event_trigger");
        }
        if (getIntent().hasExtra("currentInstance")) {
            currentInstance = getIntent().getStringExtra("currentInstance");
        }
        // Both values are derived from the calling screen's instance name, which defaults to an
        // empty string when the extra is missing.
        screenTag = AppShareHelper.getScreenName(currentInstance);
        tabName = AppShareHelper.getTabNameFromScreen(currentInstance);
        // The picker opens before setupViews runs, so it can appear while the first page is still
        // loading.
        if (fromPraiseAction) {
            openGiphyPicker(0, false);
        }
        setupViews();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share flow sets IS_PROFILE_SHARED; clearing it afterwards means the toast and review
        // prompt appear once per completed share.
        if (requestCode == 414 && prefs.getBoolean(PrefKeys.IS_PROFILE_SHARED, false)) {
            AppShareHelper.getInstance().showToast(this, 2, getResources().getString(R.string.you_shared_profile));
            AppShareHelper.getInstance().requestInAppReview(this);
            prefs.putBoolean(PrefKeys.IS_PROFILE_SHARED, false);
        }
    }

    public final void setupViews() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.rate_us_first_gradient),
                ContextCompat.getColor(this, R.color.rate_us_second_gradient));
        // Own profile: the praise actions are hidden and sharing is shown. The comment card is
        // INVISIBLE rather than GONE, so it still takes up space, and the progress bar's bottom
        // margin drops to 0.
        if (ownerId == userId) {
            iv_action_praise.setVisibility(View.GONE);
            iv_action_share.setVisibility(View.VISIBLE);
            cl_add_comment.setVisibility(View.INVISIBLE);
            btn_action_praise.setVisibility(View.GONE);
            tv_praise_stmt.setText(getResources().getString(R.string.self_user_praise_desc));
            ((ViewGroup.MarginLayoutParams) pb_praise.getLayoutParams()).bottomMargin = 0;
            pb_praise.requestLayout();
        }
        cl_add_comment.setBackgroundResource(R.drawable.card_border_add_comment);
        // The adapter starts with an empty list and gets the shared praises list only when the
        // first non-empty page arrives.
        praiseAdapter = new PraiseAdapter(this, userId, ownerId, new ArrayList<>(0), this);
        layoutManager = new GridLayoutManager(this, 1);
        rv_praise_data.setAdapter(praiseAdapter);
        rv_praise_data.setLayoutManager(layoutManager);
        // A cursor of 0 requests the first page, and loadPraiseData is called straight after, so
        // every setupViews call starts a fetch.
        pageRequest = new com.privinia.retrofit.user_profile.UserPraiseApiObject(ownerId, 0);
        loadPraiseData();
        rv_praise_data.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Clears the loading flag once the list has grown past the count recorded at the
                // previous load, which marks that page as received.
                if (isLoading) {
                    if (totalItemCount > previousTotal) {
                        isLoading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // Request the next page once the end of the list is reached.
                if (!isLoading && totalItemCount - visibleCount <= firstVisibleItem + DEFAULT_VALUE && !isRequestPending) {
                    isFirstPage = false;
                    loadPraiseData();
                    isLoading = true;
                }
            }
        });
    }

    @Override
    public final void onRefresh() {
        swipeRefresh.setRefreshing(true);
        if (praises != null) {
            praises.clear();
        }
        if (praiseAdapter != null) {
            praiseAdapter.notifyDataSetChanged();
        }
        previousTotal = 0;
        isLoading = true;
        firstVisibleItem = 0;
        visibleCount = 0;
        totalItemCount = 0;
        isFirstPage = true;
        isRequestPending = false;
        // Invalidates any response still in flight from before this refresh.
        refreshGeneration++;
        setupViews();
    }

    public final void followUser(UserFollowApiObject followApiObject, int adapterPosition) {
        // Online, the follow is sent at once along with praiseAdded, which becomes true only after
        // a login broadcast. Offline, the request and action tag are stored, the login dialog
        // opens, and praiseReceiver retries with the account id.
        if (AppShareHelper.getInstance().isNetworkAvailable(this)) {
            SocialActions.followUser(followApiObject, this, praiseAdded, "UserPraiseActivity", "Praise_Activity_Feed");
        } else {
            followRequest = followApiObject;
            action = "follow_praise";
            showLoginDialog();
        }
    }

    /**
     * The request and action tag are stored before the network check, so a later praise broadcast
     * can replay this request in either branch.
     */
    public final void addPraise(UserPraiseApiObject praiseApiObject) {
        praiseRequest = praiseApiObject;
        action = "add_praise";
        if (AppShareHelper.getInstance().isNetworkAvailable(this)) {
            RetrofitClient.getRetrofitInstance(9000L).create(ActionsApiRequests.class).hitAddPraiseApi(praiseApiObject)
                    .enqueue(new PraiseCallback(this, praiseApiObject));
        } else {
            showLoginDialog();
        }
    }

    public final void loadPraiseData() {
        // Captured here so the callbacks can tell whether a refresh has happened since this
        // request was sent.
        final int generation = refreshGeneration;
        pb_praise.setVisibility(View.VISIBLE);
        profileRequest = RetrofitClient.getRetrofitInstance(9000L).create(UserProfileAPIRequest.class);
        // The worker thread only enqueues the call; Retrofit delivers these callbacks on the
        // Android main thread, which is why they update views directly.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                profileRequest.getUserPraiseData(pageRequest).enqueue(new Callback<ShowPraiseApiResponse>() {
                    @Override
                    public final void onResponse(Call<ShowPraiseApiResponse> call, Response<ShowPraiseApiResponse> response) {
                        // A stale response is dropped entirely, leaving the refreshing indicator
                        // and progress bar to the newer request.
                        if (generation != refreshGeneration) {
                            return;
                        }
                        try {
                            if (response.body() != null) {
                                swipeRefresh.setRefreshing(false);
                                if (isFirstPage) {
                                    // An empty pattern URL loads a bundled gradient drawable
                                    // instead of a remote image.
                                    Glide.with(UserPraiseActivity.this)
                                            .load(response.body().getPatternUrl().equalsIgnoreCase("")
                                            ? getDrawable(R.drawable.opaque_gradient)
                                            : response.body().getPatternUrl()).into(img_praise_pattern);
                                    tv_user_full_name.setText(response.body().getPraisedUser().getPraisedFullName());
                                    tv_user_name.setText("@" + response.body().getPraisedUser().getPraisedUserName());
                                    username = response.body().getPraisedUser().getPraisedUserName();
                                    fullName = response.body().getPraisedUser().getPraisedFullName();
                                    praiseCount = response.body().getTotalPraiseCount();
                                    followersCount = response.body().getTotalFollowersCount();
                                    followingCount = response.body().getTotalFollowingCount();
                                    activitiesCount = response.body().getTotalActivitiesCount();
                                    postsCount = response.body().getTotalPostsCount();
                                    patternUrl = response.body().getPatternUrl();
                                    if (ownerId != userId) {
                                        tv_praise_stmt.setText(getResources().getString(R.string.other_user_praise_desc,
                                                response.body().getPraisedUser().getPraisedFullName()));
                                    }
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(praiseCount);
                                    builder.append(" ");
                                    String label;
                                    // Only counts above 1 use the plural: 5 gives "5 " plus the
                                    // praises string, while 1 and 0 use the singular.
                                    if (praiseCount > 1) {
                                        label = getResources().getString(R.string.praises);
                                    } else {
                                        label = getResources().getString(R.string.praise);
                                    }
                                    tv_praise_count.setText(builder.append(label).toString());
                                    profileImagePath = response.body().getPraisedUser().getPraisedUserProfileShowPath();
                                    Glide.with(UserPraiseActivity.this).load(profileImagePath).into(iv_user_pic);
                                    String path = profileImagePath;
                                    if (path != null) {
                                        // Default avatars ("de_" file names) get a black border.
                                        if (path.substring(path.lastIndexOf(47) + 1).startsWith("de_")) {
                                            iv_user_pic.setBorderColor(ContextCompat.getColor(UserPraiseActivity.this, R.color.black));
                                        } else {
                                            iv_user_pic.setBorderColor(ContextCompat.getColor(UserPraiseActivity.this, R.color.white));
                                        }
                                        iv_user_pic.setBorderWidth(2);
                                    }
                                    // Runs once per first page, after the counts, name and image
                                    // path it reads have been stored.
                                    new ShareBitmapTask().execute(new Void[0]);
                                }
                                // A null result list leaves the progress bar visible; an empty
                                // list hides it and leaves the cursor unchanged.
                                if (response.body().getResultData() != null) {
                                    if (response.body().getResultData().size() > 0) {
                                        if (isFirstPage) {
                                            isFirstPage = false;
                                            isRequestPending = false;
                                        }
                                        praises.addAll(response.body().getResultData());
                                        praiseAdapter.praises = praises;
                                        praiseAdapter.notifyDataSetChanged();
                                        pb_praise.setVisibility(View.GONE);
                                        int maxId = response.body().getMaxId();
                                        // The next request continues from the maxId this page
                                        // returned.
                                        pageRequest = new com.privinia.retrofit.user_profile.UserPraiseApiObject(ownerId,
                                                maxId);
                                    } else {
                                        pb_praise.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                swipeRefresh.setRefreshing(false);
                                pb_praise.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            pb_praise.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public final void onFailure(Call<ShowPraiseApiResponse> call, Throwable e) {
                        e.getMessage();
                        if (generation != refreshGeneration) {
                            return;
                        }
                        swipeRefresh.setRefreshing(false);
                        // Failures on later pages only hide the progress bar. On the first page,
                        // connectivity errors use the offline handling and any other failure shows
                        // the timeout view.
                        if (isFirstPage) {
                            if (!(e instanceof NetworkErrorException) && !(e instanceof NoConnectivityException)) {
                                linTimeout.setVisibility(View.VISIBLE);
                            } else {
                                onDisconnected();
                            }
                        }
                        pb_praise.setVisibility(View.GONE);
                    }
                });
            }
        }).start();
    }

    /**
     * The fragment is created once and reused. The "praise_broadcast" argument matches the action
     * that praiseReceiver listens for.
     */
    public final void showLoginDialog() {
        if (loginFragment == null) {
            loginFragment = FacebookLoginFragment.newInstance("", "praise_broadcast", false, false);
        }
        loginFragment.setCancelable(true);
        loginFragment.show(getSupportFragmentManager(), loginFragment.getTag());
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (praiseReceiver != null) {
            LocalBroadcastManager.getInstance(this).registerReceiver(praiseReceiver, new IntentFilter("praise_broadcast"));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (praiseReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(praiseReceiver);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        InviteFriendBroadCast receiver = inviteReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public final void onConnected2() {
        // Runs only when one of the error views is showing. With no items, the first page is
        // refetched using the current cursor; otherwise paging carries on from where it was.
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            if (praiseAdapter.getItemCount() == 0) {
                isFirstPage = true;
                loadPraiseData();
            } else {
                isFirstPage = false;
            }
        }
    }

    @Override
    public final void onDisconnected() {
        // With items already listed, the offline state is shown as a snackbar so the list stays
        // visible; with an empty list, the full no-internet view replaces it and an analytics
        // event is logged.
        if (praiseAdapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
            }
            AppShareHelper.getInstance()
                    .showSnackbar(this, 0, 0, getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    @OnClick({R.id.btn_action_praise, R.id.cl_add_comment, R.id.ll_add_comment, R.id.tv_add_comment, R.id.tv_ac_gifs,
            R.id.iv_action_more, R.id.iv_action_praise, R.id.iv_backarrow, R.id.tv_ac_emoji, R.id.tv_ac_stickers,
            R.id.tv_ac_text})
    public void onViewClicked(View view) {
        // btn_action_praise and iv_action_praise do not set giphyType, so they reopen the picker
        // on whichever type was chosen last.
        switch (view.getId()) {
            case R.id.btn_action_praise:
                openGiphyPicker(0, false);
                break;
            // The add-comment views fall through to the GIF picker.
            case R.id.cl_add_comment:
                giphyType = 0;
            case R.id.ll_add_comment:
                giphyType = 0;
            case R.id.tv_add_comment:
                giphyType = 0;
            case R.id.tv_ac_gifs:
                giphyType = 1;
                openGiphyPicker(0, false);
                break;
            case R.id.iv_action_more:
                {
                    // Bottom sheet: requestWindowFeature(1) removes the title, ColorDrawable(0)
                    // makes the window transparent, setLayout(-1, -2) means full width and wrap
                    // height, and gravity 80 is bottom.
                    AppDialog dialog = new AppDialog(this, 0);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.user_profile_three_dots_bottom_sheet);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().setLayout(-1, -2);
                    dialog.getWindow().setGravity(80);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    TextView copyProfileUrl = (TextView) dialog.findViewById(R.id.tv_copy_profile_url);
                    TextView shareProfile = (TextView) dialog.findViewById(R.id.tv_share_profile);
                    // The two listeners receive the dialog, so either action can work with the
                    // open sheet.
                    copyProfileUrl.setOnClickListener(new ShareClickListener(this, dialog));
                    shareProfile.setOnClickListener(new SaveImageClickListener(this, dialog));
                    break;
                }
            case R.id.iv_action_praise:
                openGiphyPicker(0, false);
                break;
            case R.id.iv_backarrow:
                finish();
                break;
            case R.id.tv_ac_emoji:
                giphyType = 4;
                openGiphyPicker(0, false);
                break;
            case R.id.tv_ac_stickers:
                giphyType = 2;
                openGiphyPicker(0, false);
                break;
            case R.id.tv_ac_text:
                giphyType = 3;
                openGiphyPicker(0, false);
                break;
            default:
                break;
        }
    }

    /**
     * Neither parameter is read; the content type comes only from giphyType.
     */
    public final void openGiphyPicker(int from_surface, boolean not_from_feed) {
        GPHSettings settings = new GPHSettings();
        // G rating, no confirmation screen and a waterfall grid are applied on every opening,
        // whatever the type.
        settings.setRating(RatingType.g);
        settings.setShowConfirmationScreen(false);
        settings.setGridType(GridType.waterfall);
        int type = giphyType;
        if (type == 1) {
            settings.setSelectedContentType(GPHContentType.gif);
        } else if (type == 2) {
            settings.setSelectedContentType(GPHContentType.sticker);
        } else if (type == 3) {
            settings.setSelectedContentType(GPHContentType.text);
        } else if (type == 4) {
            settings.setSelectedContentType(GPHContentType.emoji);
        }
        GiphyDialogFragment giphyDialog = GiphyDialogFragment.newInstance(settings, null, Boolean.TRUE);
        // The selected media goes to UserPraiseGiphyListener, which receives this activity.
        giphyDialog.setGifSelectionListener(new UserPraiseGiphyListener(this));
        giphyDialog.show(getSupportFragmentManager(), "giphy_dialog");
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {}

    // Loads the pattern and profile bitmaps and fills the shareable profile card.
    public final class ShareBitmapTask extends AsyncTask<Void, Void, Void> {
        public final UserPraiseActivity activity = UserPraiseActivity.this;
        /**
         * Slot 0 holds the pattern bitmap and slot 1 the profile bitmap; a slot stays null when
         * its load fails.
         */
        public final Bitmap[] bitmaps = {null, null};

        @Override
        public final Void doInBackground(Void... voids) {
            // Blocking Glide loads, so they must stay on the background thread. The pattern is
            // loaded first, then the profile, and each failure is caught on its own so the other
            // load still runs.
            FutureTarget<Bitmap> patternTarget = Glide.with(UserPraiseActivity.this).asBitmap()
                    .load(patternUrl).diskCacheStrategy(DiskCacheStrategy.ALL).submit();
            try {
                bitmaps[0] = patternTarget.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            FutureTarget<Bitmap> profileTarget = Glide.with(UserPraiseActivity.this).asBitmap()
                    .load(profileImagePath).diskCacheStrategy(DiskCacheStrategy.ALL).submit();
            try {
                bitmaps[1] = profileTarget.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            Bitmap background = bitmaps[0];
            // Null bitmaps are skipped, so a failed load leaves whatever the share views already
            // showed.
            if (background != null) {
                img_share_background.setImageBitmap(background);
            }
            Bitmap profile = bitmaps[1];
            if (profile != null) {
                img_share_big_user.setImageBitmap(profile);
            }
            // When ownerId is 1, both the points line and the whole counts row are hidden.
            if (ownerId == 1) {
                tv_share_user_points.setVisibility(View.GONE);
            } else {
                tv_share_user_points.setVisibility(View.VISIBLE);
            }
            tv_share_user_full_name.setText(fullName);
            tv_share_username.setText("@" + username);
            tv_share_user_points.setText(new StringBuilder().append(praiseCount).append(" Points").toString());
            if (ownerId == 1) {
                ll_counts_data.setVisibility(View.GONE);
            } else {
                ll_counts_data.setVisibility(View.VISIBLE);
                // Each count column is shown only when its value is above zero; at zero, its
                // number, label and line views are all hidden.
                if (postsCount > 0) {
                    tv_share_post_count.setText(String.valueOf(postsCount));
                    tv_share_post_count.setVisibility(View.VISIBLE);
                    tv_share_post_count_line.setVisibility(View.VISIBLE);
                    tv_share_posts.setVisibility(View.VISIBLE);
                    tv_posts_small_line.setVisibility(View.VISIBLE);
                } else {
                    tv_share_post_count.setVisibility(View.GONE);
                    tv_share_post_count_line.setVisibility(View.GONE);
                    tv_share_posts.setVisibility(View.GONE);
                    tv_posts_small_line.setVisibility(View.GONE);
                }
                if (activitiesCount > 0) {
                    tv_share_activities_count.setText(String.valueOf(activitiesCount));
                    tv_share_activities_count.setVisibility(View.VISIBLE);
                    tv_share_activities_count_line.setVisibility(View.VISIBLE);
                    tv_share_activities.setVisibility(View.VISIBLE);
                    tv_activities_small_line.setVisibility(View.VISIBLE);
                } else {
                    tv_share_activities_count.setVisibility(View.GONE);
                    tv_share_activities_count_line.setVisibility(View.GONE);
                    tv_share_activities.setVisibility(View.GONE);
                    tv_activities_small_line.setVisibility(View.GONE);
                }
                if (followersCount > 0) {
                    tv_share_followers_count.setText(String.valueOf(followersCount));
                    tv_share_followers_count.setVisibility(View.VISIBLE);
                    tv_share_followers_count_line.setVisibility(View.VISIBLE);
                    tv_share_followers.setVisibility(View.VISIBLE);
                    tv_followers_small_line.setVisibility(View.VISIBLE);
                } else {
                    tv_share_followers_count.setVisibility(View.GONE);
                    tv_share_followers_count_line.setVisibility(View.GONE);
                    tv_share_followers.setVisibility(View.GONE);
                    tv_followers_small_line.setVisibility(View.GONE);
                }
                if (followingCount > 0) {
                    tv_share_following_count.setText(String.valueOf(followingCount));
                    tv_share_following_count.setVisibility(View.VISIBLE);
                    tv_share_following_count_line.setVisibility(View.VISIBLE);
                    tv_share_following.setVisibility(View.VISIBLE);
                    tv_following_small_line.setVisibility(View.VISIBLE);
                } else {
                    tv_share_following_count.setVisibility(View.GONE);
                    tv_share_following_count_line.setVisibility(View.GONE);
                    tv_share_following.setVisibility(View.GONE);
                    tv_following_small_line.setVisibility(View.GONE);
                    // A zero following count also hides the followers line views. For example,
                    // followers 5 and following 0 shows 5 followers with no line views.
                    tv_share_followers_count_line.setVisibility(View.GONE);
                    tv_followers_small_line.setVisibility(View.GONE);
                }
                if (praiseCount > 0) {
                    tv_share_praise_count.setText(String.valueOf(praiseCount));
                    tv_share_praise_count.setVisibility(View.VISIBLE);
                    tv_share_praises.setVisibility(View.VISIBLE);
                } else {
                    tv_share_praise_count.setVisibility(View.GONE);
                    tv_share_praises.setVisibility(View.GONE);
                    // A zero praise count also hides the following line views, in the same way as
                    // above.
                    tv_share_following_count_line.setVisibility(View.GONE);
                    tv_following_small_line.setVisibility(View.GONE);
                }
            }
            llShareProfilePost.setVisibility(View.VISIBLE);
            // The card is made visible first and the capture is queued on the scroll view, so the
            // capture runs on a later main-thread pass after this visibility change.
            scrollView.post(new UserPraiseCaptureTask(this));
        }
    }
}
