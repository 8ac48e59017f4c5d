/*
 * Shows a paged list of the comments one profile user has made, in a swipe-to-refresh RecyclerView
 * backed by ComboPostsAdapter. Requests go out through UserProfileRepository: loadFirstPage
 * handles the first page, and loadPage handles retries and scrolling. Replies come back through
 * onProfileLoaded or onError, which append to the shared items list, advance nextCursor and
 * pageNumber, and switch between the spinner, empty, no-internet and timeout views. Later pages
 * report progress through the loadState LiveData instead of the centered spinner. A guest's social
 * action opens a login dialog and is saved in pendingAction; the local broadcast receiver replays
 * it after login.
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

import app.cutout.SocialActions;
import app.cutout.LoadState;
import app.cutout.AppPreferences;

import androidx.core.content.ContextCompat;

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

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.comments.ShareTargetListener;
import app.userprofile.listeners.CommentsScrollListener;
import app.userprofile.listeners.ProfileCallback;
import app.userprofile.listeners.ProfileLiveDataObserver;
import app.userprofile.listeners.UserProfileRepository;
import ui.base.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import text.TextStyler;

import java.util.ArrayList;

import listeners.PostActionListener;

/**
 * Acts as the repository callback, the adapter's action listener, the refresh listener, the
 * retry-button click listener and the share dialog's target, so every path in and out of the list
 * runs through this one object.
 */
public class UserProfileCommentsFragment extends BaseFragment implements ProfileCallback, PostActionListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        ShareTargetListener {

    @BindView(R.id.recyclerview_comments_data)
    public RecyclerView recyclerview_comments_data;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    @BindView(R.id.progress_feed)
    public ProgressBar progressBar;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_no_data)
    public LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_bold_text)
    public TextView tv_no_data_bold_text;
    @BindView(R.id.tv_no_data_sub_text)
    public TextView tv_no_data_sub_text;
    @BindView(R.id.lin_time_out)
    public LinearLayout linTimeout;
    @BindView(R.id.smt_wrong_retry)
    public AppCompatButton smtWrongRetry;
    @BindView(R.id.btn_retry)
    public AppCompatButton btnRetry;

    /**
     * The adapter is given the same items list this fragment appends to, so positions in items and
     * adapter positions line up, including the placeholder at index 0 of the first page.
     */
    public LinearLayoutManager layoutManager;
    public ComboPostsAdapter adapter;
    /**
     * Holds mixed row types (a placeholder object, PostDatum, ComboPostDatum, FollowingPostDatum),
     * which is why it is a raw list and every reader checks types with instanceof.
     */
    public ArrayList items;
    /**
     * Created in onViewCreated; loadFirstPage and loadPage dereference it, so it must exist before
     * initViews runs.
     */
    public UserProfileRepository presenter;

    /**
     * Scroll bookkeeping; onRefresh zeroes these along with lastScrollPosition, so counting starts
     * over after a pull-to-refresh.
     */
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;
    public int prefetchDistance = 6;
    public boolean isInitialLoad = true;
    public int lastScrollPosition = 0;
    /**
     * True while the request in flight is a first page. It decides whether a placeholder row is
     * prepended, whether errors fill the screen or go to loadState, and whether SUCCESS is posted.
     */
    public boolean isFirstPage = true;
    /**
     * Chosen from LOGIN_LANGUAGE for pro users and from GUEST_LANGUAGE otherwise, with "en" as the
     * fallback, both in initViews and again on every refresh.
     */
    public String language = "";

    /**
     * Both ids come from preferences or the launching intent in initViews; when they are equal the
     * empty state uses the "you" wording, otherwise it names the profile owner.
     */
    public int loginUserId = 0;
    public int profileUserId = 0;

    /**
     * Paging state sent with every request; nextCursor and pageNumber are replaced from each
     * accepted response, and onRefresh puts all three back to these starting values.
     */
    public int pageSize = 5;
    public String nextCursor = "";
    public int pageNumber = 1;
    /**
     * Self reference handed to SocialActions.sendAction and to ShareDialogFragment so they can
     * call back into this fragment.
     */
    public UserProfileCommentsFragment thisFragment;
    public ShareDialogFragment shareDialog;
    public CreateDialogFragment createDialog;

    /**
     * Static, so the flags are shared by every instance of this fragment. onTextShared and
     * onShareTypeSelected do nothing unless the matching flag is true, and they clear it after one
     * update.
     */
    public static boolean actionPending;
    public static boolean repostPending;
    /**
     * Set by openCreateDialog and openShareDialog to the tapped adapter position; the share
     * callbacks later read items at this index and refresh only that row.
     */
    public int selectedPosition;
    public LikeCommentApiObject likeCommentRequest;
    /**
     * Name of the action that was interrupted by the login prompt ("follow_user", "like_comment"
     * or "report"); the receiver below compares against it case-insensitively.
     */
    public String pendingAction;
    public ReportApiModel reportModel;
    public boolean isFollowPending = false;
    public AppPreferences prefs;
    public FacebookLoginFragment loginDialog;
    public UserFollowApiObject followRequest;

    /**
     * Load status for pages after the first; ProfileLiveDataObserver, registered in initViews,
     * reacts to LOADING, SUCCESS and FAILED posted by loadPage, onProfileLoaded and onError.
     */
    public MutableLiveData<LoadState> loadState;

    // Replays the action that was waiting for login once the login dialog reports back
    public BroadcastReceiver localBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the user id again from preferences, because login only just stored it and the
            // loginUserId field still holds the value read before login.
            int userId = prefs.getInt(0, PrefKeys.USER_ID);
            if (pendingAction
                    .equalsIgnoreCase("follow_user")) {
                // followUser forwards this flag to SocialActions.followUser. If the user still
                // does not count as a pro user, followUser takes its other branch and shows the
                // login prompt again.
                isFollowPending = true;
                followRequest.setLogin_userId(userId);
                followUser(followRequest, "");
            } else if (pendingAction
                    .equalsIgnoreCase("like_comment")) {
                // Fills in the now-known user id on the like request that showLoginPrompt built,
                // then sends it and posts "change_local" on the default EventBus.
                likeCommentRequest.setUser_account_id(userId);
                SocialActions.getInstance().likeComment2(likeCommentRequest);
                EventBus.getDefault().post("change_local");
            } else if (pendingAction
                    .equalsIgnoreCase("report")) {
                // Only a "report" prompt sets reportModel, so it stays null until the first such
                // prompt.
                if (reportModel != null) {
                    SocialActions.getInstance().reportPost(getContext(), reportModel, true);
                }
            }
        }
    };

    public UserProfileCommentsFragment() {
        // The list is created here, not in initViews, so the same instance stays attached to the
        // adapter across view recreation and onRefresh only clears it.
        items = new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_profile_comments, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The repository gets this fragment as its callback, so every result lands in
        // onProfileLoaded or onError.
        presenter = new UserProfileRepository(this);
        presenter.notifyLoading();

    }

    @Override
    public void initViews() {
        // Preferences must be loaded first because the language, the login user id and the pro
        // check below all read from them.
        prefs = AppPreferences.getInstance(getContext());

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(),
                R.color.rate_us_first_gradient)
                , ContextCompat.getColor(getContext(),
                        R.color.rate_us_second_gradient));
        thisFragment = this;
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            language = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            language = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        loginUserId = prefs.getInt(0, PrefKeys.USER_ID);
        // Viewing someone else's profile when the launching activity carries "other_profile_id";
        // otherwise the profile shown is the logged-in user's own, with profileUserId equal to
        // loginUserId.
        if (getActivity().getIntent().hasExtra("other_profile_id")) {
            profileUserId = getActivity().getIntent().getIntExtra("other_profile_id", 0);
        } else {
            profileUserId = loginUserId;
        }
        // Created before the first request goes out, because onProfileLoaded and onError post to
        // it and a reply must never find it null.
        loadState = new MutableLiveData<>();
        isInitialLoad = true;
        isFirstPage = true;
        lastScrollPosition = 0;

        layoutManager = new LinearLayoutManager(getContext());

        // The adapter must be built and attached before loadFirstPage, since the response handler
        // calls adapter.setItems on it.
        adapter = new ComboPostsAdapter(getContext(), this, items, "combo_adapter_userprofile_comments", UserProfileActivity.userDpPath, profileUserId, loginUserId, "userProfileComments");
        recyclerview_comments_data.setLayoutManager(layoutManager);
        recyclerview_comments_data.setAdapter(adapter);

        loadFirstPage();

        recyclerview_comments_data.addOnScrollListener(new CommentsScrollListener(this));
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, even
        // if the fragment itself lives on.
        loadState.observe(getViewLifecycleOwner(), new ProfileLiveDataObserver(this, 0));

        smtWrongRetry.setOnClickListener(this);
        btnRetry.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the timeout view's button and the no-internet view's button share this handler.
        // Without a connection it swaps the timeout view for the offline view instead of sending a
        // request that would fail.
        if (id == R.id.btn_retry || id == R.id.smt_wrong_retry) {
            if (isNetworkConnected()) {
                retryLoad();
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
    public void onConnected3() {
        // Reloads only while the fragment is visible, so a reconnect does not fire requests for a
        // hidden tab.
        if (isVisible()) {
            retryLoad();
        }
    }

    @Override
    public void refreshFeed() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Clears the rows and tells the adapter before loading, so the RecyclerView never binds
        // stale positions into the emptied list.
        swipeRefreshLayout.setRefreshing(true);
        items.clear();
        adapter.notifyDataSetChanged();
        isFirstPage = true;
        isInitialLoad = true;
        visibleItemCount = 0;
        totalItemCount = 0;
        // Chained assignment resets both scroll trackers to zero in one statement.
        pastVisibleItems = lastScrollPosition = 0;
        language = AppShareHelper.getInstance().isProUser(getContext())
                ? prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en")
                : prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        pageSize = 5;
        nextCursor = "";
        pageNumber = 1;
        loadFirstPage();
    }

    @Override
    public void onDisconnected() {
        // With rows already on screen, the full-screen offline view is hidden and only a snackbar
        // is shown, so loaded content stays readable; an empty list gets the full offline view
        // instead.
        if (adapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE)
                noInternet.setVisibility(View.GONE);
            AppShareHelper.getInstance().showStatusSnackbar(getContext(), 0, 0, getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    public void retryLoad() {
        // Reloads only when an error view is showing, so a reconnect while the list is healthy
        // does not duplicate a page. An empty adapter reloads in first-page mode with the centered
        // spinner; otherwise it loads the next page through loadState.
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            if (adapter.getItemCount() == 0) {
                loadPage(true);
            } else {
                loadPage(false);
            }
        }
        // The snackbar is hidden whether or not a reload was started.
        hideSnackbar();
    }

    @Override
    public void onActionCompleted(ActionsApiObject request, Context object) {
        SocialActions.getInstance().sendAction(request, object, false,  "UserProfileCommentsFragment", thisFragment);
    }

    @Override
    public void followUser(UserFollowApiObject request, String object) {

        // Recorded before the pro check so that, if login is needed, the broadcast receiver knows
        // to replay a follow with the saved followRequest.
        pendingAction = "follow_user";

        if (AppShareHelper.getInstance().isProUser(getContext())) {
            SocialActions.followUser(request, getContext(), isFollowPending,  "UserProfileCommentsFragment", "Post");
        } else {
            followRequest = request;
            showLoginPrompt(0, "follow_user", new ComboPostDatum());
        }

    }

    /**
     * Left empty: category follows are ignored on this screen.
     */
    @Override
    public void followCategory(CategoryFollowApiObject request, String object) {

    }

    @Override
    public void showLoginPrompt(int adapterPosition, String actionName, Object object) {
        // pendingAction is overwritten on each prompt, so only the most recent interrupted action
        // is replayed after login.
        pendingAction = actionName;
        if (actionName.equalsIgnoreCase("like_comment")) {
            pendingAction = actionName;
            if (object instanceof PostDatum) {
                PostDatum postData = (PostDatum) object;
                // The comment id comes from getCommentId when the post carries a user comment, and
                // from getCommentId1 otherwise. The request also records the device model, the OS
                // release and the local and Wi-Fi addresses from AppShareHelper.
                if(postData.getUserComment() != null)
                {
                    likeCommentRequest = new LikeCommentApiObject(((PostDatum) object).getPostIdPk(), 0, postData.getCommentId(), 0, 1, android.os.Build.MODEL, 1,
                            Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(getContext()),
                            postData.getUserId(), postData.getOriginalUserAccountId(),postData.getComboPostId());
                }
                else{
                    likeCommentRequest = new LikeCommentApiObject(((PostDatum) object).getPostIdPk(), 0, postData.getCommentId1(), 0, 1, android.os.Build.MODEL, 1,
                            Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(getContext()),
                            postData.getUserId(), postData.getOriginalUserAccountId(), postData.getComboPostId());
                }
            }

        } else if (actionName.equalsIgnoreCase("report")) {
            // The caller must pass a ReportApiModel for "report"; any other type throws
            // ClassCastException here.
            reportModel = (ReportApiModel) object;
        }

        // One login dialog is created lazily and reused. Its broadcast action
        // "user_profile_comment_broadcast" is the same one the receiver registers for in onResume.
        if (loginDialog == null) {
            loginDialog = FacebookLoginFragment.newInstance("", "user_profile_comment_broadcast", false, false);
        }
        loginDialog.setCancelable(true);
        loginDialog.show(getChildFragmentManager(), loginDialog.getTag());
    }

    @Override
    public void openHomeScreen(Bundle bundle) {
        // The bundle must be non-null; the "recreateTab" flag is added to whatever the caller
        // supplied before it is passed to HomeScreenActivity.
        bundle.putBoolean("recreateTab", true);
        Intent intent = new Intent(getActivity(), HomeScreenActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onProfileLoaded(UserProfileData data) {
        swipeRefreshLayout.setRefreshing(false);
        if (data != null) {
            // Logs the tab view with the notification or profile source taken from
            // UserProfileActivity.isFromNotif, and the page number turned into a string.
            ShareHelper.logPostEvent("User_Profile_Comments_Tab", UserProfileActivity.isFromNotif ? "Notification_Activity" : "User_Profile", "Any",
                    "", "", UserProfileActivity.isFromNotif ? "Notification_Feed" : "User_Profile_Tab", new StringBuilder("").append(pageNumber).toString(),
                    "", "", "", "");
            // Accepts a response only when the server's page_number is one past the current
            // pageNumber. For example, with pageNumber 1 a response for page 2 is taken and
            // pageNumber becomes 2, while a repeated or stale response for page 2 is ignored once
            // pageNumber is 2.
            if (data.page_number - 1 == pageNumber) {
                progressBar.setVisibility(View.GONE);
                ArrayList list = new ArrayList();
                if (isFirstPage)
                    list.add(new Object()); // placeholder entry at the top of the first page
                // A marker object with the native-ad flag set, kept for insertion among the posts.
                EditorGridExtraElement adObj = new EditorGridExtraElement();
                adObj.setShowNativeAd(true);

                if (data.userPostDataList != null) {
                    if (data.userPostDataList != null && data.userPostDataList.size() > 0) {
                        // Gives each post a background color from getCategoryColor, using an index
                        // drawn from AppShareHelper.randomNumber(48), so colors differ between
                        // loads.
                        for (int i = 0; i < data.userPostDataList.size(); i++) {
                            PostDatum datObj = data.userPostDataList.get(i);
                            datObj
                                    .setQuoteBackgroundColor(AppShareHelper.getInstance().getCategoryColor(
                                            AppShareHelper.randomNumber(48)));
                        }
                    }

                    if (data.userPostDataList != null && data.userPostDataList.size() > 0) {
                        for (int i = 0; i < data.userPostDataList.size(); i++) {
                            // Posts are appended in server order after the optional placeholder.
                            list.add(data.userPostDataList.get(i));
                            ArrayList msgObjList = new ArrayList();
                            if (data.userPostDataList.size() > 0) {
                                msgObjList.addAll(data.userPostDataList);
                                for (int j = 0; j < msgObjList.size(); j++) {
                                    if (j % 5 == 0 && j > 1 && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                        msgObjList.add(j, adObj);
                                    }
                                }
                            }
                        }
                    }
                    // The cursor and page number advance only when the post list is non-null; a
                    // null list leaves them unchanged, so the same page is requested again next
                    // time.
                    nextCursor = data.next_cursor;
                    pageNumber = data.page_number;
                }

                // Appends to the shared list and passes it to the adapter again, so the adapter
                // always holds this exact list.
                items.addAll(list);
                adapter.setItems(items);


                // One entry on the first page means only the placeholder arrived, because
                // pageNumber is 2 right after page 1 is accepted. That case shows the empty
                // message, with the owner's name for another user's profile and the sub-text only
                // for the viewer's own profile.
                if (list.size() == 1 && pageNumber == 2) {
                    if(profileUserId != loginUserId) {
                        TextStyler.appendAndShow(new StringBuilder("Comments made by "),
                                data.userData.fullName, " on any posts will appear here.", tv_no_data_bold_text);
                        tv_no_data_sub_text.setVisibility(View.GONE);
                    } else {
                        tv_no_data_bold_text.setText("Comments you make on any posts will appear here.");
                        tv_no_data_sub_text.setVisibility(View.VISIBLE);
                    }
                    ll_no_data.setVisibility(View.VISIBLE);
                } else {
                    ll_no_data.setVisibility(View.GONE);
                }

                // The first page uses the centered spinner instead of loadState, so SUCCESS is
                // posted only for later pages, where the observer shows the footer state.
                if(!isFirstPage) {
                    loadState.postValue(LoadState.SUCCESS);
                }

                progressBar.setVisibility(View.GONE);
            }
        } else {
            progressBar.setVisibility(View.GONE);
            // A null payload still clears the spinner, so the screen is not left loading.
            Toast.makeText(getContext(), "No data found", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        swipeRefreshLayout.setRefreshing(false);
        // A first-page failure has no list to fall back on, so it shows a full-screen view: the
        // offline view for network or no-connectivity exceptions, the timeout view for anything
        // else. Later pages only post FAILED to loadState.
        if(isFirstPage) {
            if (throwable instanceof NetworkErrorException || throwable instanceof NoConnectivityException) {
                onDisconnected();
            } else {
                linTimeout.setVisibility(View.VISIBLE);
            }
        } else {
            loadState.postValue(LoadState.FAILED);
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void loadMoreData() {
        loadPage(false);
    }

    /**
     * isFirstReq picks how progress is shown: a centered spinner for a first page, or LOADING on
     * loadState for later pages. It is stored in isFirstPage so the response handlers choose the
     * matching presentation.
     */
    public void loadPage(boolean isFirstReq) {
        FrameLayout.LayoutParams lp_loader = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        if(isFirstReq) {
            lp_loader.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(lp_loader);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            loadState.postValue(LoadState.LOADING);
        }

        isFirstPage = isFirstReq;
        // Sends the current language, both user ids and the paging state; each call asks for the
        // page after pageNumber, continuing from nextCursor.
        presenter.requestProfileWithDefaults(language, loginUserId, profileUserId, pageSize, 0, nextCursor,
                pageNumber);
    }

    public void loadFirstPage() {

        FrameLayout.LayoutParams lp_loader = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp_loader.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(lp_loader);
        progressBar.setVisibility(View.VISIBLE);

        // When the activity was opened from a link, its last path segment is passed along with the
        // first request; otherwise an empty string is sent.
        boolean isDeepLink = UserProfileActivity.hasLaunchIntent;
        // Forced true so the reply prepends the placeholder row and any error fills the screen.
        isFirstPage = true;
        presenter.requestProfile(language, loginUserId, profileUserId, pageSize, 0,
                nextCursor, pageNumber, isDeepLink ? UserProfileActivity.linkLastPathSegment : "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed and removed in onPause, so a login broadcast that arrives
        // while paused is never delivered to this fragment.
        if (localBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                    localBroadcastReceiver, new IntentFilter("user_profile_comment_broadcast"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (localBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(localBroadcastReceiver);
        }
    }

    @Override
    public void openCreateDialog(Parcelable obj, int adapterPosition, Bitmap bmp, int screenWidth, String from) {
        // Stored so that onTextShared can later find the affected row in items.
        selectedPosition = adapterPosition;
        // Each supported type opens the same create dialog with that type's constructor; any other
        // type opens nothing but still updates selectedPosition.
        if (obj instanceof PostDatum) {
            PostDatum datum = (PostDatum) obj;

            createDialog = new CreateDialogFragment(bmp, datum, screenWidth, from,  "UserProfileCommentsFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());

        } else if (obj instanceof FollowingPostDatum) {
            FollowingPostDatum datum = (FollowingPostDatum) obj;

            createDialog = new CreateDialogFragment(bmp, datum, screenWidth, from,  "UserProfileCommentsFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());

        } else if (obj instanceof ComboPostDatum) {
            ComboPostDatum datum = (ComboPostDatum) obj;

            createDialog = new CreateDialogFragment(bmp, datum, screenWidth, from,  "UserProfileCommentsFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());

        }


    }

    @Override
    public void openShareDialog(Parcelable obj, int adapterPosition, Bitmap bmp, int screenWidth, String from) {
        selectedPosition = adapterPosition;
        // Only plain PostDatum rows get a share dialog; this fragment is passed as its target, so
        // results come back to onTextShared and onShareTypeSelected.
        if (obj instanceof PostDatum) {
            PostDatum datum = (PostDatum) obj;

            shareDialog = new ShareDialogFragment(datum, screenWidth, from, getContext(), thisFragment,  "UserProfileCommentsFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());

        }
    }

    @Override
    public void onTextShared(String action_type) {
        if (actionPending) {
            // Reads the row stored by the last open*Dialog call; that index must still be valid in
            // items, or get throws.
            Object object = items.get(selectedPosition);
            if (object instanceof ComboPostDatum) {
                ComboPostDatum obj = (ComboPostDatum) object;
                // In a combo row only the inner posts marked with isSelected == 1 get the update.
                // "share" and "download" raise shareCount and activitiesCount and set the matching
                // flag, "use_this_design" does the same with its own counter, and "add-comment"
                // raises only commentCount.
                for (int i = 0; i < obj.getPostData().size(); i++) {
                    if (obj.getPostData().get(i).getIsSelected() == 1) {
                        if (action_type.equalsIgnoreCase("share") || action_type.equalsIgnoreCase("download")) {
                            obj.getPostData().get(i).setShareCount(
                                    obj.getPostData().get(i).getShareCount() + 1);
                            if (action_type.equalsIgnoreCase("download"))
                                obj.getPostData().get(i).setIsDownload(1);
                            else if (action_type.equalsIgnoreCase("share"))
                                obj.getPostData().get(i).setIsShare(1);
                            obj.getPostData().get(i).setActivitiesCount(
                                    obj.getPostData().get(i).getActivitiesCount() + 1);
                        } else if (action_type
                                .equalsIgnoreCase("use_this_design")) {
                            obj.getPostData().get(i).setUseThisDesignCount(
                                    obj.getPostData().get(i).getUseThisDesignCount() + 1);
                            obj.getPostData().get(i).setIsUseThisDesign(1);
                            obj.getPostData().get(i).setActivitiesCount(
                                    obj.getPostData().get(i).getActivitiesCount() + 1);
                        } else if (action_type
                                .equalsIgnoreCase("add-comment")) {
                            obj.getPostData().get(i).setCommentCount(
                                    obj.getPostData().get(i).getCommentCount() + 1);
                        }

                    }
                }
                // The flag is cleared and the row redrawn even when the action type matched none
                // of the branches.
                actionPending = false;
                adapter
                        .notifyItemChanged(selectedPosition);

            } else if (object instanceof PostDatum) {
                PostDatum obj = (PostDatum) object;
                // A single post updates its own counters by the same rules as the inner posts of a
                // combo row.
                if (action_type.equalsIgnoreCase("share")
                        || action_type.equalsIgnoreCase("download")) {
                    obj.setShareCount(obj
                            .getShareCount() + 1);
                    if (action_type
                            .equalsIgnoreCase("download"))
                        obj.setIsDownload(1);
                    else if(action_type
                            .equalsIgnoreCase("share"))
                        obj.setIsShare(1);
                    obj.setActivitiesCount(obj
                            .getActivitiesCount() + 1);
                } else if (action_type
                        .equalsIgnoreCase("use_this_design")) {
                    obj.setUseThisDesignCount(obj
                            .getUseThisDesignCount() + 1);
                    obj.setIsUseThisDesign(1);
                    obj.setActivitiesCount(obj
                            .getActivitiesCount() + 1);
                } else if (action_type
                        .equalsIgnoreCase("add-comment")) {
                    obj.setCommentCount(obj
                            .getCommentCount() + 1);
                }
                actionPending = false;
                adapter
                        .notifyItemChanged(selectedPosition);
            } else if (object instanceof FollowingPostDatum) {
                FollowingPostDatum obj = (FollowingPostDatum) object;
                // Same selected-inner-post rule as for ComboPostDatum, applied to a following row.
                for (int i = 0; i < obj.getPostData().size(); i++) {
                    if (obj.getPostData().get(i).getIsSelected() == 1) {
                        if (action_type.equalsIgnoreCase("share") || action_type.equalsIgnoreCase("download")) {
                            obj.getPostData().get(i).setShareCount(
                                    obj.getPostData().get(i).getShareCount() + 1);
                            if (action_type.equalsIgnoreCase("download"))
                                obj.getPostData().get(i).setIsDownload(1);
                            else if (action_type.equalsIgnoreCase("share"))
                                obj.getPostData().get(i).setIsShare(1);
                            obj.getPostData().get(i).setActivitiesCount(
                                    obj.getPostData().get(i).getActivitiesCount() + 1);
                        } else if (action_type
                                .equalsIgnoreCase("use_this_design")) {
                            obj.getPostData().get(i).setUseThisDesignCount(
                                    obj.getPostData().get(i).getUseThisDesignCount() + 1);
                            obj.getPostData().get(i).setIsUseThisDesign(1);
                            obj.getPostData().get(i).setActivitiesCount(
                                    obj.getPostData().get(i).getActivitiesCount() + 1);
                        } else if (action_type
                                .equalsIgnoreCase("add-comment")) {
                            obj.getPostData().get(i).setCommentCount(
                                    obj.getPostData().get(i).getCommentCount() + 1);
                        }

                    }
                }
                // A row of any other type leaves actionPending set, so a later share callback can
                // still apply to it.
                actionPending = false;
                adapter
                        .notifyItemChanged(selectedPosition);

            }
        }
    }

    @Override
    public void onShareTypeSelected(int type) {
        // Type 1 marks each selected post as reposted, sets the repost highlight and counts one
        // more activity; any other type only clears the highlight. Repost state is never cleared
        // here.
        if (repostPending) {
            Object object = items.get(selectedPosition);
            if (object instanceof ComboPostDatum) {
                ComboPostDatum obj = (ComboPostDatum) object;
                for (int i = 0; i < obj.getPostData().size(); i++) {
                    if (obj.getPostData().get(i).getIsSelected() == 1) {
                        if (type == 1) {
                            obj.getPostData().get(i).setRepost_highlight(1);
                            obj.getPostData().get(i).setIsRepost(type);
                            obj.getPostData().get(i).setActivitiesCount(
                                    obj.getPostData().get(i).getActivitiesCount() + 1);
                        } else {
                            obj.getPostData().get(i).setRepost_highlight(0);
                        }
                    }
                }
            } else if (object instanceof FollowingPostDatum) {
                FollowingPostDatum obj = (FollowingPostDatum) object;
                for (int i = 0; i < obj.getPostData().size(); i++) {
                    if (obj.getPostData().get(i).getIsSelected() == 1) {
                        if (type == 1) {
                            obj.getPostData().get(i).setRepost_highlight(1);
                            obj.getPostData().get(i).setIsRepost(type);
                            obj.getPostData().get(i).setActivitiesCount(
                                    obj.getPostData().get(i).getActivitiesCount() + 1);
                        } else {
                            obj.getPostData().get(i).setRepost_highlight(0);
                        }
                    }
                }
            } else if (object instanceof PostDatum) {
                PostDatum obj = (PostDatum) object;
                if (type == 1) {
                    obj.setRepost_highlight(1);
                    obj.setIsRepost(type);
                    obj.setActivitiesCount(obj
                            .getActivitiesCount() + 1);
                } else {
                    obj.setRepost_highlight(0);
                }
            }
            // Unlike onTextShared, the flag is cleared and the row redrawn whatever type of object
            // sits at selectedPosition.
            repostPending = false;
            adapter
                    .notifyItemChanged(selectedPosition);
        }
    }
}
