/*
 * Shows a profile's activity posts in a paged RecyclerView and handles the like, comment-like,
 * follow, report, share, repost and create actions raised from its rows. Setup runs in onLoading,
 * which builds the adapter over the shared posts list and sends the first request through
 * UserProfileRepository. onProfileLoaded appends each accepted page, and onError chooses between a
 * full-screen panel and a failed state for the footer. Actions that need a login are stored by
 * showLoginPrompt and replayed by UpdateReceiver when the login dialog's local broadcast arrives
 * while the receiver is registered. Dialog callbacks update the row at selectedPosition.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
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
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.comments.ShareTargetListener;
import app.userprofile.listeners.ObserverDispatcher;
import app.userprofile.listeners.ProfileCallback;
import app.userprofile.listeners.UserProfileActivitiesScrollListener;
import app.userprofile.listeners.UserProfileRepository;
import text.TextStyler;
import ui.base.BaseFragment;
import listeners.PostActionListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the repository's ProfileCallback, the adapter's PostActionListener, the swipe-refresh
 * listener, the click listener for both retry buttons and the share dialog's ShareTargetListener,
 * so most entry points arrive from those collaborators rather than from the fragment lifecycle.
 */
public class UserProfileActivitiesFragment extends BaseFragment implements ProfileCallback, PostActionListener,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        ShareTargetListener {

    /**
     * Static, so the flag is shared by every instance of this fragment; onTextShared acts only
     * while it is true and clears it after updating the selected row.
     */
    public static boolean designActionPending;
    /**
     * Static like designActionPending; onShareTypeSelected acts only while it is true and resets
     * it to false at the end.
     */
    public static boolean repostPending;
    /**
     * Names the action to replay after login ("like", "follow", "like_comment" or "report");
     * UpdateReceiver compares it case-insensitively and needs it set before a broadcast arrives.
     */
    public String pendingAction;
    /**
     * Created in onLoading and observed there through ObserverDispatcher; paging requests post
     * LOADING, FAILED or SUCCESS to it, while first-page loads use the centered progress bar and
     * error panels instead.
     */
    public MutableLiveData<LoadState> viewState;

    public CreateDialogFragment createDialog;
    public ShareDialogFragment shareDialog;
    public UserProfileRepository presenter;

    /**
     * Follow request kept while the user logs in; UpdateReceiver sets its login user id and sends
     * it back through followUser.
     */
    public UserFollowApiObject followRequest;
    /**
     * Set to this in onLoading and passed to SocialActions and ShareDialogFragment as the
     * listener, so it is null until onLoading has run.
     */
    public UserProfileActivitiesFragment selfFragment;
    /**
     * Like request built by showLoginPrompt and sent by UpdateReceiver once a user id is
     * available.
     */
    public ActionsApiObject likeAction;

    /**
     * Created on the first prompt and reused afterwards; it is built with the same broadcast
     * action that onResume registers updateReceiver for.
     */
    public FacebookLoginFragment loginDialog;
    public ReportApiModel reportModel;
    public LikeCommentApiObject likeCommentRequest;
    public int loadedCount;
    public int lastCursorIndex;
    @BindView(R.id.recyclerview_activities_data)
    public RecyclerView recyclerview_activities_data;
    @BindView(R.id.ll_no_data)
    public LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_bold_text)
    public TextView tv_no_data_bold_text;
    @BindView(R.id.tv_no_data_sub_text)
    public TextView tv_no_data_sub_text;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    @BindView(R.id.smt_wrong_retry)
    public AppCompatButton smtWrongRetry;
    @BindView(R.id.lin_timeout)
    public LinearLayout linTimeout;
    @BindView(R.id.btn_retry)
    public AppCompatButton btnRetry;
    /**
     * isFirstPage, loadedCount, lastPageIndex, lastCursorIndex and pageSize are reset by onRefresh
     * and onLoading but are not read by the code in this class.
     */
    public boolean isFirstPage = true;
    public int lastPageIndex, pageSize = 6, listPosition = 0;
    /**
     * Raw list that holds a placeholder Object, PostDatum items and ad elements in display order;
     * the same instance is handed to the adapter, so clearing or appending here changes what the
     * adapter shows.
     */
    public ArrayList posts = new ArrayList();
    public String languageCode = "";
    public ComboPostsAdapter adapter;
    public AppPreferences preferences;
    public LinearLayoutManager layoutManager;
    /**
     * Both ids start at 0 and are filled in onLoading; when they differ, the empty-state text
     * names the viewed user instead of using the own-profile message.
     */
    public int loggedInUserId = 0;
    public int profileUserId = 0;
    /**
     * nextPage, nextCursor and currentPage form the paging state sent with every request;
     * onProfileLoaded advances nextCursor and currentPage, and onRefresh puts all three back to 1,
     * "" and 1.
     */
    public int nextPage = 1;
    public String nextCursor = "";
    public int currentPage = 1;
    /**
     * True while the request in flight loads the first page (through requestActivities or
     * fetchActivities(true)); it decides whether results get a placeholder row and whether errors
     * show panels or go to viewState.
     */
    public boolean isFirstLoad = true;
    /**
     * Becomes true once a login broadcast has been handled and is then passed to
     * SocialActions.followUser on every later follow.
     */
    public boolean hasPendingUpdate = false;
    public UpdateReceiver updateReceiver = new UpdateReceiver();

    /**
     * Fragments are recreated by the platform through the public no-argument constructor, so this
     * one must stay.
     */
    public UserProfileActivitiesFragment() {}

    public UserProfileActivitiesFragment(Context context) {}

    @Override
    public void showLoginPrompt(int position, String actionType, Object object) {
        pendingAction = actionType;
        if (actionType.equalsIgnoreCase("like")) {
            if (object instanceof PostDatum) {
                PostDatum postDatum = (PostDatum) object;
                // A repost (flag 1) is liked through its repost id, any other post through its own
                // id.
                String repostId = postDatum.getRepostFlag() == 1 ? postDatum.getRepostId() : postDatum.getPostIdPk();
                likeAction = new ActionsApiObject(repostId,
                        2,
                        0,
                        1,
                        "like", 1,
                        "",
                        "",
                        "",
                        2,
                        Build.MODEL,
                        1,
                        Build.VERSION.RELEASE,
                        "3.3.6",
                        0L,
                        postDatum.getUserId(),
                        postDatum.getOriginalUserAccountId(),
                        postDatum.getComboPostId());
            }
            // For a combo row, position indexes the combo's inner post list rather than the
            // adapter, so it must be a valid index into getPostData().
            if (object instanceof ComboPostDatum) {
                ComboPostDatum comboPostDatum = (ComboPostDatum) object;
                String repostId = comboPostDatum.getPostData().get(position).getRepostFlag() == 1 ?
                        comboPostDatum.getPostData().get(position).getRepostId() : comboPostDatum.getPostData().get(position).getPostIdPk();
                likeAction = new ActionsApiObject(repostId,
                        2,
                        0,
                        1,
                        "like", 1,
                        "",
                        "",
                        "",
                        2,
                        Build.MODEL,
                        1,
                        Build.VERSION.RELEASE,
                        "3.3.6",
                        0L,
                        comboPostDatum.getPostData().get(position).getUserId(),
                        comboPostDatum.getPostData().get(position).getOriginalUserAccountId(),
                        comboPostDatum.getPostData().get(position).getComboPostId());
            }
        } else if (actionType.equalsIgnoreCase("like_comment")) {
            if (object instanceof PostDatum) {
                PostDatum postDatum = (PostDatum) object;
                // When the post carries a user comment, that comment's id is liked; otherwise the
                // request uses getCommentId1.
                if (postDatum.getUserComment() != null) {
                    likeCommentRequest = new LikeCommentApiObject(postDatum.getPostIdPk(),
                            0,
                            postDatum.getCommentId(),
                            0,
                            1,
                            Build.MODEL,
                            1,
                            Build.VERSION.RELEASE,
                            "3.3.6",
                            com.privinia.utils.AppShareHelper.localIpAddress(),
                            AppShareHelper.wifiIpAddress(getContext()),
                            postDatum.getUserId(),
                            postDatum.getOriginalUserAccountId(),
                            postDatum.getComboPostId());
                } else {
                    likeCommentRequest = new LikeCommentApiObject(postDatum.getPostIdPk(),
                            0,
                            postDatum.getCommentId1(),
                            0,
                            1,
                            Build.MODEL,
                            1,
                            Build.VERSION.RELEASE,
                            "3.3.6",
                            com.privinia.utils.AppShareHelper.localIpAddress(),
                            AppShareHelper.wifiIpAddress(getContext()),
                            postDatum.getUserId(),
                            postDatum.getOriginalUserAccountId(),
                            postDatum.getComboPostId());
                }
            }
        } else if (actionType.equalsIgnoreCase("report")) {
            // The caller must pass a ReportApiModel with "report"; any other type makes this cast
            // throw ClassCastException.
            reportModel = (ReportApiModel) object;
        }

        // Creating the dialog once keeps one instance across repeated prompts; the action string
        // given here must match the IntentFilter in onResume or UpdateReceiver never fires.
        if (loginDialog == null) {
            loginDialog = FacebookLoginFragment.newInstance("", "user_profile_activities_broadcast",
                    false, false);
        }
        loginDialog.setCancelable(true);
        loginDialog.show(getChildFragmentManager(), loginDialog.getTag());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_profile_activities, container, false);
        // Binds every @BindView field to the inflated root; any access to those views before this
        // call finds null.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only between onResume and onPause, so a login broadcast sent while
        // the fragment is paused is not received.
        if (updateReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(updateReceiver,
                    new IntentFilter("user_profile_activities_broadcast"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (updateReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(updateReceiver);
        }
    }

    /**
     * Loads the next page with the current paging state; a fresh load shows the centered spinner,
     * while a paging load reports LOADING through viewState, which requires onLoading to have
     * created it.
     */
    public void fetchActivities(boolean isFreshLoad) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isFreshLoad) {
            params.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(params);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            viewState.postValue(LoadState.LOADING);
        }
        // Recorded before the request so onProfileLoaded and onError treat the response as a
        // first-page or a paging result.
        isFirstLoad = isFreshLoad;
        // Unlike requestActivities, this path never passes a deep-link id.
        presenter.requestProfileWithDefaults(
                languageCode,
                loggedInUserId,
                profileUserId,
                nextPage,
                0,
                nextCursor,
                currentPage
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The repository gets this fragment as its callback; the adapter, preferences and first
        // request are set up later in onLoading, not here.
        presenter = new UserProfileRepository(this);
        presenter.notifyLoading();
    }

    /**
     * Always a first-page load with the centered spinner; the deep-link path segment from
     * UserProfileActivity is sent only when its hasLaunchIntent flag is set, otherwise an empty
     * string.
     */
    public void requestActivities() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(params);
        progressBar.setVisibility(View.VISIBLE);

        isFirstLoad = true;
        boolean isDeepLinkMode = UserProfileActivity.hasLaunchIntent;
        String deepLinkId = UserProfileActivity.linkLastPathSegment;
        presenter.requestProfile(languageCode,
                loggedInUserId,
                profileUserId,
                nextPage,
                0,
                nextCursor,
                currentPage,
                isDeepLinkMode ? deepLinkId : "");
    }

    /**
     * Reads preferences and the profile id, wires the RecyclerView and listeners and starts the
     * first request; presenter, posts and the bound views must exist before it runs.
     */
    @Override
    public void onLoading() {
        preferences = AppPreferences.getInstance(getContext());

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getContext(), R.color.rate_us_first_gradient),
                ContextCompat.getColor(getContext(), R.color.rate_us_second_gradient)
        );
        selfFragment = this;
        // The language preference key depends on isProUser: LOGIN_LANGUAGE when it returns true,
        // GUEST_LANGUAGE otherwise, with "en" as the default in both cases.
        languageCode = AppShareHelper.getInstance().isProUser(getContext()) ?
                preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en") :
                preferences.getString(PrefKeys.GUEST_LANGUAGE, "en");

        loggedInUserId = preferences.getInt(0, PrefKeys.USER_ID);

        // Viewing another user's profile requires the "other_profile_id" extra on the activity's
        // intent; without it the profile shown is the logged-in user's own.
        if (getActivity().getIntent().hasExtra("other_profile_id")) {
            profileUserId = getActivity().getIntent().getIntExtra(
                    "other_profile_id", 0
            );
        } else {
            profileUserId = loggedInUserId;
        }

        viewState = new MutableLiveData<>();
        isFirstPage = true;
        isFirstLoad = true;
        listPosition = 0;
        layoutManager = new LinearLayoutManager(getContext());
        adapter = new ComboPostsAdapter(
                getContext(),
                this,
                posts,
                "combo_adapter_userprofile_activities",
                UserProfileActivity.userDpPath,
                profileUserId,
                loggedInUserId,
                "userProfileActivities"
        );

        recyclerview_activities_data.setLayoutManager(layoutManager);
        recyclerview_activities_data.setAdapter(adapter);
        // The first request is issued before the scroll listener and viewState observer are
        // attached, so its result does not depend on them.
        requestActivities();

        recyclerview_activities_data.addOnScrollListener(new UserProfileActivitiesScrollListener(this));

        viewState.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 0));
        smtWrongRetry.setOnClickListener(this);
        btnRetry.setOnClickListener(this);
    }

    @Override
    public void onActionCompleted(ActionsApiObject actionRequest, Context context) {
        // Forwards the row's action to SocialActions with false as the third argument; the replay
        // in UpdateReceiver passes true in the same position.
        SocialActions.getInstance().sendAction(actionRequest, context, false,
                "UserProfileActivitiesFragment", selfFragment);
    }

    /**
     * For a first-page load, network-type failures (NetworkErrorException or
     * NoConnectivityException) go to onDisconnected and any other failure shows the timeout panel;
     * failures while paging only post FAILED to viewState.
     */
    @Override
    public void onError(Throwable throwable) {
        swipeRefreshLayout.setRefreshing(false);
        if (isFirstLoad) {
            if ((throwable instanceof NetworkErrorException) || (throwable instanceof NoConnectivityException)) {
                onDisconnected();
            } else {
                linTimeout.setVisibility(View.VISIBLE);
            }
        } else {
            viewState.postValue(LoadState.FAILED);
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDisconnected() {
        if (adapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
            }
            AppShareHelper.getInstance().showStatusSnackbar(
                    getContext(), 0, 0,
                    getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        if (view.getId() == R.id.btn_retry || view.getId() == R.id.smt_wrong_retry) {
            if (isNetworkConnected()) {
                refreshOnReconnect();
            } else {
                linTimeout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                ShareHelper.logEvent("Error_No_Internet");
                AppShareHelper.getInstance().showToast(getContext(), 0,
                        getResources().getString(R.string.offline_text_snackbar));
            }
        }
    }

    @Override
    public void onProfileLoaded(UserProfileData data) {
        swipeRefreshLayout.setRefreshing(false);
        if (data != null) {
            boolean fromNotif = UserProfileActivity.isFromNotif;
            String source = fromNotif ? "Notification_Activity" : "User_Profile";
            String entity =  fromNotif ? "Notification_Feed" : "User_Profile_Tab";
            // The analytics source and entity depend on whether the profile was opened from a
            // notification, and the current page number is sent as text.
            ShareHelper.logPostEvent("User_Profile_Activities_Tab", source, "Any", "",
                    "", entity, new StringBuilder("").append(currentPage).toString(), "",
                    "", "", "");

            if (data.page_number - 1 == currentPage) {
                progressBar.setVisibility(View.GONE);
                ArrayList<Object> postDatumList = new ArrayList<>();

                // One ad element instance is created per response and the same object is inserted
                // at every ad slot in this page.
                EditorGridExtraElement extraElement = new EditorGridExtraElement();
                extraElement.setShowNativeAd(true);

                if (data.userPostDataList != null &&
                        data.userPostDataList.size() > 0) {
                    // Each post gets a quote background color from getCategoryColor, using a
                    // random index from AppShareHelper.randomNumber.
                    for (int i = 0; i < data.userPostDataList.size(); i++) {
                        PostDatum newsFeedData = data.userPostDataList.get(i);
                        int randomColor = AppShareHelper.randomNumber(48);
                        newsFeedData.setQuoteBackgroundColor(AppShareHelper.getInstance().getCategoryColor(randomColor));
                    }
                }
                // Placeholder item shown at the top of the first page
                if (isFirstLoad) {
                    // Only a first-page response starts with this placeholder, so after onRefresh
                    // the list begins with it again.
                    postDatumList.add(new Object());
                }
                if (data.userPostDataList != null) {
                    if (data.userPostDataList.size() > 0) {
                        for (int i = 0; i < data.userPostDataList.size(); i++) {
                            postDatumList.add(data.userPostDataList.get(i));

                            ArrayList<Object> postDatumList1 = new ArrayList<>();
                            if (data.userPostDataList.size() > 0) {
                                postDatumList1.addAll(data.userPostDataList);
                                for (int k = 0; k < postDatumList1.size(); k++) {
                                    // Only k == i can match, so the check reduces to i being a
                                    // multiple of 5 above 1: an ad follows posts 5, 10, 15 of this
                                    // page. With 12 posts the page becomes placeholder, p0–p5, ad,
                                    // p6–p10, ad, p11. Indexes restart with each page, and ads are
                                    // added only when IS_PRO_USER is false.
                                    if (k == i && k % 5 == 0 && k > 1) {
                                        if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                            postDatumList.add(extraElement);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The cursor and page number are advanced only when the response has a
                    // non-null post list.
                    nextCursor = data.next_cursor;
                    currentPage = data.page_number;

                }


                // The page is appended to the shared posts list before the adapter is given the
                // list again, so earlier pages stay on screen.
                posts.addAll(postDatumList);
                adapter.setItems(posts);
                // A size of 1 with currentPage 2 means the first accepted response held only the
                // placeholder, i.e. an empty but non-null post list, which triggers the
                // empty-state message.
                if (postDatumList.size() == 1 &&
                        currentPage == 2) {
                    // For another user's profile the message is built from that user's full name
                    // and the subtext is hidden; for the own profile a fixed message is shown with
                    // the subtext visible.
                    if (loggedInUserId != profileUserId) {
                        TextStyler.appendAndSetText(new StringBuilder("Activities of "),
                                data.userData.fullName, " will appear here.", tv_no_data_bold_text);
                        tv_no_data_sub_text.setVisibility(View.GONE);
                    } else {
                        tv_no_data_bold_text.setText("Your activities will appear here.");
                        tv_no_data_sub_text.setVisibility(View.VISIBLE);
                    }

                    ll_no_data.setVisibility(View.VISIBLE);
                } else {
                    ll_no_data.setVisibility(View.GONE);
                }

                // SUCCESS is posted only for paging loads; first-page loads already ended by
                // hiding the centered spinner.
                if (!isFirstLoad) {
                    viewState.postValue(LoadState.SUCCESS);
                }
                progressBar.setVisibility(View.GONE);
            }
        } else {
            // A null result hides the spinner and shows a toast without touching the list or the
            // paging state.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "No data found", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void followCategory(CategoryFollowApiObject followCall, String referer) {

    }

    @Override
    public void followUser(UserFollowApiObject followRequest, String referer) {
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            SocialActions.followUser(followRequest, getContext(),
                    hasPendingUpdate, "UserProfileActivitiesFragment", referer);
        } else {
            this.followRequest = followRequest;
            this.pendingAction = "follow";
            showLoginPrompt(0, "follow", new ComboPostDatum());
        }
    }

    @Override
    public void openHomeScreen(Bundle bundle) {
        bundle.putBoolean("recreateTab", true);
        Intent intent = new Intent(getActivity(), HomeScreenActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void loadMoreData() {
        fetchActivities(false);
    }

    @Override
    public void refreshFeed() {
        onRefresh();
    }

    @Override
    public void onConnected3() {
        if (isVisible()) {
            refreshOnReconnect();
        }
    }

    /**
     * Reloads only when an error panel is visible: an empty adapter gets a fresh centered load, a
     * non-empty one a paging load that continues from the current cursor. The snackbar is hidden
     * in every case.
     */
    public void refreshOnReconnect() {
        if (noInternet.getVisibility() == View.VISIBLE ||
                linTimeout.getVisibility() == View.VISIBLE) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            if (adapter.getItemCount() == 0) {
                fetchActivities(true);
            } else {
                fetchActivities(false);
            }
        }
        hideSnackbar();
    }

    @Override
    public void onTextShared(String referer) {
        if (designActionPending) {
            Object object = posts.get(selectedPosition);
            if (object instanceof ComboPostDatum) {
                ComboPostDatum comboPostDatum = (ComboPostDatum) object;
                // Inside combo and following rows only inner posts with isSelected == 1 are
                // updated.
                for (int i = 0; i < comboPostDatum.getPostData().size(); i++) {
                    if (comboPostDatum.getPostData().get(i).getIsSelected() == 1) {
                        // Share and download raise the share count and the activities count by one
                        // and set the matching flag; for example a share on a post with 4 shares
                        // and 10 activities leaves 5 and 11. Adding a comment raises only the
                        // comment count.
                        if (referer.equalsIgnoreCase("share") || referer.equalsIgnoreCase("download")) {
                            PostDatum selectedPost = comboPostDatum.getPostData().get(i);
                            comboPostDatum.getPostData().get(i).setShareCount(selectedPost.getShareCount() + 1);
                            if (referer.equalsIgnoreCase("download")) {
                                comboPostDatum.getPostData().get(i).setIsDownload(1);
                            } else if (referer.equalsIgnoreCase("share")) {
                                comboPostDatum.getPostData().get(i).setIsShare(1);
                            }
                            PostDatum updatedPost = comboPostDatum.getPostData().get(i);
                            comboPostDatum.getPostData().get(i).setActivitiesCount(updatedPost.getActivitiesCount() + 1);
                        } else if (referer.equalsIgnoreCase("use_this_design")) {
                            comboPostDatum.getPostData().get(i).setUseThisDesignCount(comboPostDatum.getPostData().get(i).getUseThisDesignCount() + 1);
                            comboPostDatum.getPostData().get(i).setIsUseThisDesign(1);
                            PostDatum selectedPost = comboPostDatum.getPostData().get(i);
                            comboPostDatum.getPostData().get(i).setActivitiesCount(selectedPost.getActivitiesCount() + 1);
                        } else if (referer.equalsIgnoreCase("add-comment")) {
                            PostDatum selectedPost = comboPostDatum.getPostData().get(i);
                            comboPostDatum.getPostData().get(i).setCommentCount(selectedPost.getCommentCount() + 1);
                        }
                    }
                }
                designActionPending = false;
                adapter.notifyItemChanged(selectedPosition);
            } else if (object instanceof PostDatum) {
                PostDatum postDatum = (PostDatum) object;

                if (referer.equalsIgnoreCase("share") || referer.equalsIgnoreCase("download")) {
                    postDatum.setShareCount(postDatum.getShareCount() + 1);
                    if (referer.equalsIgnoreCase("download")) {
                        postDatum.setIsDownload(1);
                    } else if (referer.equalsIgnoreCase("share")) {
                        postDatum.setIsShare(1);
                    }
                    postDatum.setActivitiesCount(postDatum.getActivitiesCount() + 1);
                } else if (referer.equalsIgnoreCase("use_this_design")) {
                    postDatum.setUseThisDesignCount(postDatum.getUseThisDesignCount() + 1);
                    postDatum.setIsUseThisDesign(1);
                    postDatum.setActivitiesCount(postDatum.getActivitiesCount() + 1);
                } else if (referer.equalsIgnoreCase("add-comment")) {
                    postDatum.setCommentCount(postDatum.getCommentCount() + 1);
                }
                designActionPending = false;
                adapter.notifyItemChanged(selectedPosition);
            } else if (object instanceof FollowingPostDatum) {
                FollowingPostDatum followingPostDatum = (FollowingPostDatum) object;
                for (int i = 0; i < followingPostDatum.getPostData().size(); i++) {
                    if (followingPostDatum.getPostData().get(i).getIsSelected() == 1) {
                        if (referer.equalsIgnoreCase("share") || referer.equalsIgnoreCase("download")) {
                            PostDatum selectedPost = followingPostDatum.getPostData().get(i);
                            followingPostDatum.getPostData().get(i).setShareCount(selectedPost.getShareCount() + 1);
                            if (referer.equalsIgnoreCase("download")) {
                                followingPostDatum.getPostData().get(i).setIsDownload(1);
                            } else if (referer.equalsIgnoreCase("share")) {
                                followingPostDatum.getPostData().get(i).setIsShare(1);
                            }
                            PostDatum updatedPost = followingPostDatum.getPostData().get(i);
                            followingPostDatum.getPostData().get(i).setActivitiesCount(updatedPost.getActivitiesCount() + 1);
                        } else if (referer.equalsIgnoreCase("use_this_design")) {
                            followingPostDatum.getPostData().get(i).setUseThisDesignCount(followingPostDatum.getPostData().get(i).getUseThisDesignCount() + 1);
                            followingPostDatum.getPostData().get(i).setIsUseThisDesign(1);
                            PostDatum selectedPost = followingPostDatum.getPostData().get(i);
                            followingPostDatum.getPostData().get(i).setActivitiesCount(selectedPost.getActivitiesCount() + 1);
                        } else if (referer.equalsIgnoreCase("add-comment")) {
                            PostDatum selectedPost = followingPostDatum.getPostData().get(i);
                            followingPostDatum.getPostData().get(i).setCommentCount(selectedPost.getCommentCount() + 1);
                        }
                    }
                }
                designActionPending = false;
                adapter.notifyItemChanged(selectedPosition);
            }
        }
    }

    @Override
    public void onShareTypeSelected(int shareType) {
        if (repostPending) {
            Object object = posts.get(selectedPosition);
            if (object instanceof ComboPostDatum) {
                ComboPostDatum comboPostDatum = (ComboPostDatum) object;
                for (int i = 0; i < comboPostDatum.getPostData().size(); i++) {
                    if (comboPostDatum.getPostData().get(i).getIsSelected() == 1) {
                        if (shareType == 1) {
                            comboPostDatum.getPostData().get(i).setRepost_highlight(1);
                            comboPostDatum.getPostData().get(i).setIsRepost(1);
                            PostDatum selectedPost = comboPostDatum.getPostData().get(i);
                            comboPostDatum.getPostData().get(i).setActivitiesCount(selectedPost.getActivitiesCount() + 1);
                        } else {
                            comboPostDatum.getPostData().get(i).setRepost_highlight(0);
                        }
                    }
                }
            } else if (object instanceof FollowingPostDatum) {
                FollowingPostDatum followingPostDatum = (FollowingPostDatum) object;
                for (int i = 0; i < followingPostDatum.getPostData().size(); i++) {
                    if (followingPostDatum.getPostData().get(i).getIsSelected() == 1) {
                        if (shareType == 1) {
                            followingPostDatum.getPostData().get(i).setRepost_highlight(1);
                            followingPostDatum.getPostData().get(i).setIsRepost(1);
                            PostDatum selectedPost = followingPostDatum.getPostData().get(i);
                            followingPostDatum.getPostData().get(i).setActivitiesCount(selectedPost.getActivitiesCount() + 1);
                        } else {
                            followingPostDatum.getPostData().get(i).setRepost_highlight(0);
                        }
                    }
                }
            } else if (object instanceof PostDatum) {
                PostDatum postDatum = (PostDatum) object;
                if (shareType == 1) {
                    postDatum.setRepost_highlight(1);
                    postDatum.setIsRepost(1);
                    postDatum.setActivitiesCount(postDatum.getActivitiesCount() + 1);
                } else {
                    postDatum.setRepost_highlight(0);
                }
            }
            // The flag is cleared and the row refreshed even when the row is none of the three
            // handled types.
            repostPending = false;
            adapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void openShareDialog(Parcelable object, int position, Bitmap bitmap, int dimension, String referer) {
        selectedPosition = position;
        if (object instanceof PostDatum) {
            PostDatum postDatum = (PostDatum) object;
            // The share dialog gets selfFragment as its target, so it depends on onLoading having
            // set that field.
            shareDialog = new ShareDialogFragment(postDatum, dimension, referer, getContext(),
                    selfFragment, "UserProfileActivitiesFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());

        } else if (object instanceof FollowingPostDatum) {
            FollowingPostDatum postDatum = (FollowingPostDatum) object;
            shareDialog = new ShareDialogFragment(postDatum,
                    dimension, referer, getContext(), selfFragment,
                    "UserProfileActivitiesFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());

        } else if (object instanceof ComboPostDatum) {
            ComboPostDatum postDatum = (ComboPostDatum) object;
            shareDialog = new ShareDialogFragment(postDatum,
                    dimension, referer, getContext(), selfFragment,
                    "UserProfileActivitiesFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());
        }
    }

    /**
     * Adapter index of the row whose dialog was last opened; read by onTextShared and
     * onShareTypeSelected to find the row to update.
     */
    public int selectedPosition;

    @Override
    public void openCreateDialog(Parcelable object, int position, Bitmap bitmap, int dimension, String referer) {
        selectedPosition = position;
        if (object instanceof PostDatum) {
            PostDatum postDatum = (PostDatum) object;
            createDialog = new CreateDialogFragment(bitmap, postDatum, dimension,
                    referer, "UserProfileActivitiesFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());

        } else if (object instanceof FollowingPostDatum) {
            FollowingPostDatum postDatum = (FollowingPostDatum) object;
            createDialog = new CreateDialogFragment(bitmap, postDatum, dimension,
                    referer, "UserProfileActivitiesFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());

        } else if (object instanceof ComboPostDatum) {
            ComboPostDatum postDatum = (ComboPostDatum) object;
            createDialog = new CreateDialogFragment(bitmap, postDatum, dimension,
                    referer, "UserProfileActivitiesFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());
        }
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        posts.clear();
        adapter.notifyDataSetChanged();
        isFirstLoad = true;
        isFirstPage = true;
        loadedCount = 0;
        lastPageIndex = 0;
        lastCursorIndex = 0;
        pageSize = 6;
        listPosition = 0;
        // The language is re-read so a preference change since setup applies to the reloaded feed.
        languageCode = AppShareHelper.getInstance().isProUser(getContext()) ?
                preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en") :
                preferences.getString(PrefKeys.GUEST_LANGUAGE, "en");
        nextPage = 1;
        nextCursor = "";
        currentPage = 1;
        requestActivities();
    }

    // Completes the action that was waiting for the user to log in.
    public class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the user id saved during login and replays the stored action with it; this
            // relies on showLoginPrompt (or followUser) having set pendingAction and the matching
            // request field.
            int userId = preferences.getInt(0, PrefKeys.USER_ID);
            hasPendingUpdate = true;
            // Like and comment-like replays also post "change_local" on the default EventBus after
            // sending the request.
            if (pendingAction.equalsIgnoreCase("like")) {
                likeAction.setUser_account_id(userId);
                SocialActions.getInstance().sendAction(likeAction, context, true,
                        "UserProfileActivitiesFragment", selfFragment);
                EventBus.getDefault().post("change_local");
            } else if (pendingAction.equalsIgnoreCase("follow")) {
                followRequest.setLogin_userId(userId);
                // Goes back through followUser, so the follow is sent only if isProUser now
                // returns true; otherwise the login prompt is shown again.
                followUser(followRequest, "");
            } else if (pendingAction.equalsIgnoreCase("like_comment")) {
                likeCommentRequest.setUser_account_id(userId);
                SocialActions.getInstance().likeComment2(likeCommentRequest);
                EventBus.getDefault().post("change_local");
            } else if (pendingAction.equalsIgnoreCase("report")) {
                // The report is sent only when a ReportApiModel was stored by showLoginPrompt.
                if (reportModel != null) {
                    SocialActions.getInstance().reportPost(getContext(), reportModel,
                            true);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String someEvent) {

    }
}
