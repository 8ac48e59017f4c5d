/*
 * Shows one profile user's posts in a paged list with swipe-to-refresh, and keeps each shown
 * item's counters in step with what the user does from the share, create and login dialogs.
 * onViewCreated creates the repository and calls its notifyLoading. onLoading wires the list and
 * requests the first page, and each response returns through onProfileLoaded or onError. The
 * paging fields (pageNumber, nextCursor, isFirstPage) are shared by loadPosts, fetchPosts and the
 * two response handlers. An action that needs login is stored as pendingAction plus a payload, and
 * actionReceiver replays it when a local broadcast arrives on "user_profile_posted_broadcast".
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

import app.cutout.AppPreferences;
import app.cutout.LoadState;
import app.cutout.SocialActions;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.comments.ShareTargetListener;
import app.userprofile.listeners.ClickDispatcher;
import app.userprofile.listeners.ContextClickListener;
import app.userprofile.listeners.LiveDataObserver;
import app.userprofile.listeners.PostListScrollListener;
import app.userprofile.listeners.ProfileCallback;
import app.userprofile.listeners.SwitchClickListener;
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
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import text.TextStyler;

import androidx.core.content.ContextCompat;

import ui.base.BaseFragment;

import java.util.ArrayList;

import listeners.PostActionListener;

/**
 * Implements the repository, adapter, swipe, click and share-dialog callback interfaces, so all of
 * those report back to this one fragment.
 */
public class UserProfileWowfiePostedFragment extends BaseFragment implements ProfileCallback, PostActionListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ShareTargetListener {

    /**
     * Static, so every instance shares them. onShareTypeSelected and onTextShared act only while
     * their flag is true, and they reset it to false once they have updated a matching item.
     */
    public static boolean repostFlag = false,actionFlag = false;
    public AppPreferences userPrefs;
    public boolean initialLoadPending = true;
    public ShareDialogFragment shareDialog;
    public CreateDialogFragment createDialog;
    /**
     * Set by openShareDialog and openCreateDialog. Later it is used both as the index into
     * postList and as the adapter position passed to notifyItemChanged, so those two indexes must
     * line up.
     */
    public int selectedPosition;

    @BindView(R.id.recyclerview_wowfie_posteddata)
    public RecyclerView recyclerview_wowfie_posteddata;

    @BindView(R.id.tv_create_wowfie)
    public TextView tv_create_wowfie;

    @BindView(R.id.noInternet)
    public LinearLayout noInternet; // network disconnected

    @BindView(R.id.ll_no_data)
    public LinearLayout ll_no_data; // no posts found

    @BindView(R.id.ll_sub_no_data)
    public LinearLayout ll_sub_no_data;

    @BindView(R.id.tv_no_data_bold_text)
    public TextView tv_no_data_bold_text;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    /**
     * Full-screen view shown when the first page fails with anything other than a connectivity
     * error. retryLoad and onClick hide it again.
     */
    @BindView(R.id.linTimeout)
    public LinearLayout linTimeout;

    @BindView(R.id.btn_retry)
    public AppCompatButton btnRetry;

    @BindView(R.id.smt_wrong_retry)
    public AppCompatButton smtWrongRetry;

    public LinearLayoutManager layoutManager;
    /**
     * Only pages after the first post to this: fetchPosts posts LOADING, onProfileLoaded posts
     * SUCCESS and onError posts FAILED. The LiveDataObserver attached in onLoading observes it.
     */
    public MutableLiveData<LoadState> loadState;

    /**
     * True while the centered spinner load is running. It decides whether an error fills the
     * screen or only posts FAILED, and whether a leading placeholder item is added to the page.
     */
    public boolean isFirstPage = true;
    public int pageSize = 6, pageStart, pageCount = 0, pageCounterA, pageCounterB;

    public UserProfileRepository presenter;
    public ComboPostsAdapter postsAdapter;
    /**
     * The same list object is given to the adapter's constructor and to setItems, and it is
     * changed here before each adapter notify call.
     */
    public ArrayList<Object> postList = new ArrayList<>();
    public String language = "";
    public int loginUserId = 0;
    /**
     * Equal to loginUserId unless the activity intent carries "other_profile_id". Comparing the
     * two picks the empty-state wording in onProfileLoaded.
     */
    public int profileUserId = 0;
    public ReportApiModel pendingReport;

    /**
     * filterType, filterMode, nextCursor and pageNumber go to the repository unchanged on every
     * request. Only the last two move forward, taken from each accepted response, and refreshFeed
     * restores all four to these starting values.
     */
    public int filterType = 2;
    public int filterMode = 1;
    public String nextCursor = "";
    public int pageNumber = 1;

    public FacebookLoginFragment loginDialog;
    /**
     * Holds "follow_user", "like_comment" or "report". actionReceiver matches it ignoring case to
     * decide which stored payload to replay.
     */
    public String pendingAction = "";
    public LikeCommentApiObject pendingLikeComment;
    public UserFollowApiObject pendingFollowObject;
    /**
     * Becomes true when a follow is replayed after login, and is passed through to
     * SocialActions.followUser.
     */
    public boolean followRequested = false;
    /**
     * Assigned to this in onLoading, and null until then. It is the fragment reference handed to
     * SocialActions and to ShareDialogFragment.
     */
    public UserProfileWowfiePostedFragment fragmentRef;

    @Override
    public final void onActionCompleted(ActionsApiObject actionsApiObject, Context context) {
        // Hands the action to the SocialActions singleton, tagged with this fragment's name and
        // reference.
        SocialActions.getInstance().sendAction(actionsApiObject, context, false, "UserProfileWowfiePostedFragment", fragmentRef);
    }

    @Override
    public final void refreshFeed() {
        swipeRefreshLayout.setRefreshing(true);
        // The list is cleared and the adapter notified before the paging state is reset, so the
        // old rows vanish before the new first page arrives.
        postList.clear();
        postsAdapter.notifyDataSetChanged();
        isFirstPage = true;
        initialLoadPending = true;
        pageStart = 0;
        pageCounterA = 0;
        pageCounterB = 0;
        pageSize = 0;
        pageCount = 0;
        // Reads the login or guest language key depending on the pro status right now.
        language = AppShareHelper.getInstance().isProUser(getContext()) ? userPrefs.getString(PrefKeys.LOGIN_LANGUAGE, "en") : userPrefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        filterType = 2;
        filterMode =1;
        nextCursor = "";
        // pageNumber goes back to 1 with an empty cursor, so the first response, with page_number
        // 2, passes the page check in onProfileLoaded again.
        pageNumber =1;
        loadPosts();
    }

    @Override
    public final void onConnected3() {
        // Retries only while the fragment is visible. Otherwise the error views stay as they are.
        if (isVisible()) {
            retryLoad();
        }
    }

    @Override
    public final void onRefresh() {
        refreshFeed();
    }

    @Override
    public final void onLoading() {
        // userPrefs must be set before the language lookups below and before actionReceiver can
        // run, because both read from it.
        this.userPrefs = AppPreferences.getInstance(getContext());

        this.swipeRefreshLayout.setOnRefreshListener(UserProfileWowfiePostedFragment.this);
        this.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(),R.color.rate_us_first_gradient), ContextCompat.getColor(getContext(),R.color.rate_us_second_gradient));

        fragmentRef = this;
        if(AppShareHelper.getInstance().isProUser(getContext())){
            language = userPrefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        }else{
            language = userPrefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }

        loginUserId = userPrefs.getInt(0,PrefKeys.USER_ID);
        // getActivity() must be non-null here. The intent extra decides whether another user's
        // profile or the logged-in user's own profile is loaded.
        if(getActivity().getIntent().hasExtra("other_profile_id")){
            profileUserId = getActivity().getIntent().getIntExtra("other_profile_id",0);
        }else{
            profileUserId = loginUserId;
        }

        // Created before any request goes out, because onError and onProfileLoaded post to it for
        // later pages.
        loadState = new MutableLiveData<>();

        initialLoadPending = true;
        isFirstPage = true;
        pageCount = 0;

        // adapter set to recyclerview
        layoutManager = new LinearLayoutManager(getContext());
        // The adapter gets postList together with both user ids, the profile picture path and two
        // tag strings.
        postsAdapter = new ComboPostsAdapter(getContext(), UserProfileWowfiePostedFragment.this , postList, "combo_adapter_userprofile_wowfie_posted", UserProfileActivity.userDpPath, profileUserId, loginUserId, "userProfileWowfiePosted");
        recyclerview_wowfie_posteddata.setLayoutManager(layoutManager);
        recyclerview_wowfie_posteddata.setAdapter(postsAdapter);

        // load the first page of posts
        loadPosts();

        // Three separate listener objects are attached here, each with this fragment and an
        // integer argument.
        btnRetry.setOnClickListener(new ContextClickListener(UserProfileWowfiePostedFragment.this, 0));
        tv_create_wowfie.setOnClickListener(new SwitchClickListener(UserProfileWowfiePostedFragment.this, 1));
        smtWrongRetry.setOnClickListener(new ClickDispatcher(UserProfileWowfiePostedFragment.this, 0));

        // scroll listener of the recyclerview
        recyclerview_wowfie_posteddata.addOnScrollListener(new PostListScrollListener(UserProfileWowfiePostedFragment.this));

        // loadstate listener
        loadState.observe(getViewLifecycleOwner(), new LiveDataObserver(UserProfileWowfiePostedFragment.this, 1));

        // A view keeps only one click listener, so these two calls replace the ones set above for
        // both retry buttons and route them to onClick. tv_create_wowfie keeps its
        // SwitchClickListener.
        smtWrongRetry.setOnClickListener(this);
        btnRetry.setOnClickListener(this);
    }

    @Override
    public final void onError(Throwable throwable) {
        // Stops the swipe spinner whether or not the failed load was started by a swipe.
        swipeRefreshLayout.setRefreshing(false);
        // First-page failures replace the screen: connectivity exceptions go to onDisconnected and
        // any other error shows the timeout view. For later pages only FAILED is posted, so the
        // rows already shown stay put.
        if(isFirstPage){
            if(throwable instanceof NetworkErrorException || throwable instanceof NoConnectivityException){
                onDisconnected();
            }else{
                linTimeout.setVisibility(View.VISIBLE);
            }
        } else {
            loadState.postValue(LoadState.FAILED);
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onDisconnected() {
        // If rows are already shown, the no-internet view is hidden and a snackbar appears over
        // the list. An empty list instead gets the full no-internet view and an analytics event.
        if (postsAdapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
            }
            AppShareHelper.getInstance().showStatusSnackbar(getContext(), 0, 0,getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    @Override
    public final void followUser(UserFollowApiObject uApiObject, String changeStatus) {
        // pendingAction is recorded before the pro check. Pro users have the follow sent at once,
        // while others have the payload stored and are shown the login prompt.
        pendingAction = "follow_user";
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            SocialActions.followUser(uApiObject, getContext(), followRequested, "UserProfileWowfiePostedFragment","Post");
        } else {
            pendingFollowObject = uApiObject;
            this.showLoginPrompt(0, "follow_user", new ComboPostDatum());
        }
    }

    // resumes the pending action once the login dialog reports back
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // This local copy shadows the field of the same name. Only the pending payload
            // receives the newly stored id.
            int loginUserId = userPrefs.getInt(0,PrefKeys.USER_ID);
            if (pendingAction.equalsIgnoreCase("follow_user")) {
                // followUser checks pro status again, so the replayed follow goes out only if that
                // check now passes. If it doesn't, the prompt is shown again.
                followRequested = true;
                pendingFollowObject.setLogin_userId(loginUserId);
                followUser(pendingFollowObject, "");
            } else if (pendingAction.equalsIgnoreCase("like_comment")) {
                pendingLikeComment.setUser_account_id(loginUserId);
                SocialActions.getInstance().likeComment2(pendingLikeComment);
                // After a replayed comment like, posts the string "change_local" on the default
                // EventBus.
                org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
            } else if (pendingAction.equalsIgnoreCase("report")) {
                // A report is replayed only if showLoginPrompt stored a ReportApiModel.
                if (pendingReport != null) {
                    SocialActions.getInstance().reportPost(getContext(), pendingReport, true);
                }
            }
        }
    };

    @Override
    public final void followCategory(CategoryFollowApiObject categoryFollowApiObject, String actionStatus) {

    }

    @Override
    public final void openHomeScreen(Bundle bundle) {
        // The bundle must be non-null. It is marked with recreateTab before being copied into the
        // intent for the home screen.
        bundle.putBoolean("recreateTab",true);
        Intent intent = new Intent(getActivity(), HomeScreenActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public final void loadMoreData() {
        // Requests the next page without the centered spinner, so progress shows through loadState
        // instead.
        fetchPosts(false);
    }

    @Override
    public final void onProfileLoaded(UserProfileData userProfileData) {
        // Stops the swipe spinner for every response, including ones the page check below later
        // ignores.
        swipeRefreshLayout.setRefreshing(false);
        if(userProfileData != null){
            // The analytics event is logged for every non-null response, before the page check.
            ShareHelper.logPostEvent("User_Profile_Wowfie_Tab",
                    UserProfileActivity.isFromNotif ? "Notification_Activity" : "User_Profile",
                    "Any","","",
                    UserProfileActivity.isFromNotif ? "Notification_Feed" : "User_Profile_Tab",
                    pageNumber+"","","","","");
            // A response is used only if it is exactly one page ahead. For example, with
            // pageNumber 1, a response with page_number 2 is accepted and pageNumber then becomes
            // 2, while a repeat of that response, or a response for any other page, is ignored.
            if((userProfileData.page_number - 1) == pageNumber){
                progressBar.setVisibility(View.GONE);
                ArrayList<Object> items = new ArrayList<>();

                // An element flagged to show a native ad.
                EditorGridExtraElement extraElement = new EditorGridExtraElement();
                extraElement.setShowNativeAd(true);
                if(userProfileData.userPostDataList != null && userProfileData.userPostDataList.size() > 0){
                    for (int i=0;i<userProfileData.userPostDataList.size();i++){
                        PostDatum postDatum = userProfileData.userPostDataList.get(i);
                        // Each post gets a quote background color from getCategoryColor, picked
                        // with a random number.
                        postDatum.setQuoteBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                    }
                }
                if (isFirstPage) {
                    // A plain Object goes first on the first page only. It counts toward items,
                    // which is why a first page with no posts has size 1 below.
                    items.add(new Object());
                }

                if(userProfileData.userPostDataList != null){
                    if(userProfileData.userPostDataList.size() > 0){
                        for (int i = 0; i < userProfileData.userPostDataList.size(); i++) {
                            items.add(userProfileData.userPostDataList.get(i));
                            ArrayList<Object> gridElementList = new ArrayList<>();
                            if (userProfileData.userPostDataList.size() > 0) {
                                gridElementList.addAll(userProfileData.userPostDataList);
                                for (int j = 0; j < gridElementList.size(); j++) {
                                    // check native ad condition for post count and subscription
                                    if (j % 5 == 0 && j > 1) {
                                        if (!userPrefs.getBoolean(PrefKeys.IS_PRO_USER, false)){
                                            gridElementList.add(j, extraElement);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // These move forward only when userPostDataList is non-null. If it is null,
                    // the next request asks for the same cursor and page again.
                    nextCursor = userProfileData.next_cursor;
                    pageNumber = userProfileData.page_number;
                }

                postList.addAll(items);
                // setItems receives the same list that was just appended to.
                postsAdapter.setItems(postList);

                // Example: the first page comes back with no posts, so items holds only the
                // placeholder and pageNumber is now 2, and the empty state is shown. Another
                // user's profile gets their name in the text, while the user's own profile also
                // shows the sub-panel.
                if (items.size() == 1 && pageNumber == 2){
                    if(loginUserId != profileUserId){
                        TextStyler.appendAndSetText(new StringBuilder("Posts of "), userProfileData.userData.fullName ," will appear here.", tv_no_data_bold_text);
                        ll_sub_no_data.setVisibility(View.GONE);
                    }else{
                        tv_no_data_bold_text.setText("Your posts will appear here.");
                        ll_sub_no_data.setVisibility(View.VISIBLE);
                    }
                    ll_no_data.setVisibility(View.VISIBLE);
                }else{
                    ll_no_data.setVisibility(View.GONE);
                }

                // Only later pages report SUCCESS, because on the first page the centered spinner
                // is the progress indicator.
                if(!isFirstPage){
                    loadState.postValue(LoadState.SUCCESS);
                }

                progressBar.setVisibility(View.GONE);
            }
        }else{
            // A null response hides the spinner and shows a toast. The paging state is left
            // unchanged.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "No data found", Toast.LENGTH_LONG).show();
        }

    }

    public final void retryLoad() {
        // Does nothing until one of the two error views is showing. The snackbar is hidden either
        // way.
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);

            // An empty adapter means nothing loaded yet, so this is a full first-page load with
            // the spinner. Otherwise fetchPosts asks again with the current cursor and page
            // number, which were never advanced by the failed page.
            if (postsAdapter.getItemCount() == 0) {
                fetchPosts(true);
            } else {
                fetchPosts(false);
            }
        }
        hideSnackbar();
    }

    @Override
    public final void showLoginPrompt(int likeCount, String action, Object object) {
        // remembers the pending action and shows the login dialog

        this.pendingAction = action;
        // The like payload is built now, and actionReceiver sets its user account id after login.
        // If object is not a PostDatum, the previous pendingLikeComment is kept.
        if (action.equalsIgnoreCase("like_comment")) {
            if (object instanceof PostDatum) {
                PostDatum postDatum = (PostDatum) object;
                if (postDatum.getUserComment() != null) {
                    // The comment id comes from getCommentId when the post has a user comment, and
                    // from getCommentId1 when it doesn't.
                    pendingLikeComment = new LikeCommentApiObject(postDatum.getPostIdPk(), 0,
                            postDatum.getCommentId(), 0, 1,
                            Build.MODEL, 1, Build.VERSION.RELEASE,
                            "3.3.6",
                            com.privinia.utils.AppShareHelper.localIpAddress(),
                            AppShareHelper.wifiIpAddress(getContext()),
                            postDatum.getUserId(), postDatum.getOriginalUserAccountId(), postDatum.getComboPostId());
                } else {
                    pendingLikeComment = new LikeCommentApiObject(postDatum.getPostIdPk(), 0,
                            postDatum.getCommentId1(), 0, 1,
                            Build.MODEL, 1, Build.VERSION.RELEASE,
                            "3.3.6",
                            com.privinia.utils.AppShareHelper.localIpAddress(),
                            AppShareHelper.wifiIpAddress(getContext()),
                            postDatum.getUserId(), postDatum.getOriginalUserAccountId(), postDatum.getComboPostId());
                }
            }
        } else if (action.equalsIgnoreCase("report")) {
            // For "report", object is cast, so it must be a ReportApiModel or null.
            pendingReport = (ReportApiModel) object;
        }
        // The dialog is created once and then reused. Its "user_profile_posted_broadcast" argument
        // matches the filter registered in onResume, which is how actionReceiver hears back.
        if (loginDialog == null) {
            loginDialog = FacebookLoginFragment.newInstance("", "user_profile_posted_broadcast", false, false);
        }
        loginDialog.setCancelable(true);
        loginDialog.show(getChildFragmentManager(), loginDialog.getTag());
    }

    public final void fetchPosts(boolean isFirst){

        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // A first-page fetch shows the centered spinner, while any later page posts LOADING
        // instead.
        if(isFirst){
            params2.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(params2);
            progressBar.setVisibility(View.VISIBLE);
        }else{
            loadState.postValue(LoadState.LOADING);
        }

        // Set before the request so that onError and onProfileLoaded handle the response in the
        // matching mode.
        isFirstPage = isFirst;
        presenter.requestProfileWithDefaults(language, loginUserId, profileUserId, filterType, filterMode, nextCursor, pageNumber);

    }

    /**
     * Always runs in first-page mode, and it uses requestProfile instead of
     * requestProfileWithDefaults.
     */
    public final void loadPosts(){

        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(params2);
        progressBar.setVisibility(View.VISIBLE);

        isFirstPage = true;
        // When the activity was started from a launch intent, the link's last path segment goes
        // with the request. Otherwise an empty string is sent.
        presenter.requestProfile(language, loginUserId, profileUserId, filterType, filterMode, nextCursor, pageNumber, UserProfileActivity.hasLaunchIntent ? UserProfileActivity.linkLastPathSegment : "");

    }

    @Override
    public final void onTextShared(String platformLabel) {
        /** updates the counters of the selected post after a share, download, design use or comment **/
        if (actionFlag){
            // Looks up the item at selectedPosition in postList. For combo and following items,
            // only the inner posts whose isSelected is 1 are changed.
            Object object = postList.get(selectedPosition);
            if (object instanceof ComboPostDatum) {
                ComboPostDatum comboPostDatum = (ComboPostDatum) object;
                for (int i = 0; i < comboPostDatum.getPostData().size(); i++) {
                    if (((PostDatum) comboPostDatum.getPostData().get(i)).getIsSelected() == 1) {
                        // Share and download each add 1 to the share count and 1 to the activity
                        // count, and set their own flag. Example: shareCount 4 and activitiesCount
                        // 10 become 5 and 11. "add-comment" raises only the comment count.
                        if (platformLabel.equalsIgnoreCase("share") || platformLabel.equalsIgnoreCase("download")) {
                            PostDatum postDatum1 = (PostDatum) comboPostDatum.getPostData().get(i);
                            ((PostDatum) comboPostDatum.getPostData().get(i)).setShareCount(postDatum1.getShareCount() + 1);
                            if(platformLabel.equalsIgnoreCase("download")){
                                ((PostDatum) comboPostDatum.getPostData().get(i)).setIsDownload(1);
                            }else if(platformLabel.equalsIgnoreCase("share")){
                                ((PostDatum) comboPostDatum.getPostData().get(i)).setIsShare(1);
                            }
                            PostDatum postDatum2 = (PostDatum) comboPostDatum.getPostData().get(i);
                            ((PostDatum) comboPostDatum.getPostData().get(i)).setActivitiesCount(postDatum2.getActivitiesCount() + 1);
                        } else if (platformLabel.equalsIgnoreCase("use_this_design")) {
                            ((PostDatum) comboPostDatum.getPostData().get(i)).setUseThisDesignCount(((PostDatum) comboPostDatum.getPostData().get(i)).getUseThisDesignCount()+1);
                            ((PostDatum) comboPostDatum.getPostData().get(i)).setIsUseThisDesign(1);
                            PostDatum postDatum1 = (PostDatum) comboPostDatum.getPostData().get(i);
                            ((PostDatum) comboPostDatum.getPostData().get(i)).setActivitiesCount(postDatum1.getActivitiesCount() + 1);
                        } else if (platformLabel.equalsIgnoreCase("add-comment")) {
                            PostDatum postDatum1 = (PostDatum) comboPostDatum.getPostData().get(i);
                            ((PostDatum) comboPostDatum.getPostData().get(i)).setCommentCount(postDatum1.getCommentCount() + 1);
                        }
                    }
                }
                // The flag is cleared and the row redrawn even when the label matched none of the
                // cases above.
                actionFlag = false;
                this.postsAdapter.notifyItemChanged(selectedPosition);
            } else if (object instanceof PostDatum) {
                // A single post is updated directly, using the same rules as the inner posts
                // above.
                PostDatum postDatum = (PostDatum) object;
                if (platformLabel.equalsIgnoreCase("share") || platformLabel.equalsIgnoreCase("download")) {
                    postDatum.setShareCount(postDatum.getShareCount()+1);
                    if(platformLabel.equalsIgnoreCase("download")){
                        postDatum.setIsDownload(1);
                    }else if(platformLabel.equalsIgnoreCase("share")){
                        postDatum.setIsShare(1);
                    }
                    postDatum.setActivitiesCount(postDatum.getActivitiesCount()+1);
                } else if (platformLabel.equalsIgnoreCase("use_this_design")) {
                    postDatum.setUseThisDesignCount(postDatum.getUseThisDesignCount()+1);
                    postDatum.setIsUseThisDesign(1);
                    postDatum.setActivitiesCount(postDatum.getActivitiesCount()+1);
                } else if (platformLabel.equalsIgnoreCase("add-comment")) {
                    postDatum.setCommentCount(postDatum.getCommentCount()+1);
                }
                actionFlag = false;
                this.postsAdapter.notifyItemChanged(selectedPosition);
            } else if (object instanceof FollowingPostDatum){
                // Same update as for combo items, applied to the inner posts of a following item.
                FollowingPostDatum followingPostDatum = (FollowingPostDatum) object;
                /** update selected post inside following post datum **/
                for(int j =0;j<followingPostDatum.getPostData().size();j++){
                    if (((PostDatum) followingPostDatum.getPostData().get(j)).getIsSelected() == 1){
                        if (platformLabel.equalsIgnoreCase("share") || platformLabel.equalsIgnoreCase("download")) {
                            PostDatum postDatum1 = (PostDatum) followingPostDatum.getPostData().get(j);
                            ((PostDatum) followingPostDatum.getPostData().get(j)).setShareCount(postDatum1.getShareCount() + 1);
                            if(platformLabel.equalsIgnoreCase("download")){
                                ((PostDatum) followingPostDatum.getPostData().get(j)).setIsDownload(1);
                            }else if(platformLabel.equalsIgnoreCase("share")){
                                ((PostDatum) followingPostDatum.getPostData().get(j)).setIsShare(1);
                            }
                            PostDatum postDatum2 = (PostDatum) followingPostDatum.getPostData().get(j);
                            ((PostDatum) followingPostDatum.getPostData().get(j)).setActivitiesCount(postDatum2.getActivitiesCount() + 1);
                        } else if (platformLabel.equalsIgnoreCase("use_this_design")) {
                            ((PostDatum) followingPostDatum.getPostData().get(j)).setUseThisDesignCount(((PostDatum) followingPostDatum.getPostData().get(j)).getUseThisDesignCount()+1);
                            ((PostDatum) followingPostDatum.getPostData().get(j)).setIsUseThisDesign(1);
                            PostDatum postDatum1 = (PostDatum) followingPostDatum.getPostData().get(j);
                            ((PostDatum) followingPostDatum.getPostData().get(j)).setActivitiesCount(postDatum1.getActivitiesCount() + 1);
                        } else if (platformLabel.equalsIgnoreCase("add-comment")) {
                            PostDatum postDatum1 = (PostDatum) followingPostDatum.getPostData().get(j);
                            ((PostDatum) followingPostDatum.getPostData().get(j)).setCommentCount(postDatum1.getCommentCount() + 1);
                        }
                    }

                }
                actionFlag = false;
                this.postsAdapter.notifyItemChanged(selectedPosition);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Only the two retry buttons are handled, and clicks from any other view return at once.
        if (id != R.id.btn_retry) {
            if (id != R.id.smt_wrong_retry) {
                return;
            }
        }
        // When online, retryLoad decides what to request. When offline, the timeout view is
        // swapped for the no-internet view, and an event is logged and a toast shown.
        if (isNetworkConnected()) {
            retryLoad();
            return;
        }
        this.linTimeout.setVisibility(View.GONE);
        this.noInternet.setVisibility(View.VISIBLE);
        ShareHelper.logEvent("Error_No_Internet");
        AppShareHelper.getInstance().showToast(getContext(), 0, getResources().getString(R.string.offline_text_snackbar));
    }

    /** OnCreate method of UserProfileWowfiePosted Fragment.
     * @param savedInstanceState past state of fragment.
     * **/
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** onCreateView method of UserProfileWowfiePosted Fragment.
     * @param savedInstanceState past state of fragment.
     * **/
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_profile_wowfie_posted, container, false);
        // Binding must happen here, before onLoading uses any @BindView field.
        ButterKnife.bind(this, view);
        return view;
    }

    /** OnPause method of UserProfileWowfiePosted Fragment **/
    @Override
    public final void onPause() {
        super.onPause();
        // The receiver is registered only between onResume and onPause, so a login broadcast sent
        // while the fragment is paused is not received.
        if (this.actionReceiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(this.actionReceiver);
        }
    }

    /** OnResume method of UserProfileWowfiePosted Fragment **/
    @Override
    public final void onResume() {
        super.onResume();
        if (this.actionReceiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).registerReceiver(this.actionReceiver, new IntentFilter("user_profile_posted_broadcast"));
        }
    }

    /**
     * onViewCreated method
     * @param view Fragment View
     * @param savedInstanceState past state of fragment
     **/
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The repository is created here with this fragment as its callback. presenter must exist
        // before loadPosts or fetchPosts runs.
        presenter = new UserProfileRepository(UserProfileWowfiePostedFragment.this);
        presenter.notifyLoading();
    }

    @Override
    public final void openShareDialog(Parcelable object,int position, Bitmap result, int imageType, String platformSource) {
        // The position is recorded even when object is not a PostDatum. In that case no dialog
        // opens.
        selectedPosition = position;
        if(object instanceof PostDatum) {
            PostDatum postDatum = (PostDatum) object;
            getActivity().getApplicationContext();
            // fragmentRef is passed as the dialog's listener, which is how onTextShared and
            // onShareTypeSelected get called back.
            shareDialog = new ShareDialogFragment(postDatum, imageType, platformSource, getContext(), fragmentRef, "UserProfileWowfiePostedFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());
        }
    }

    @Override
    public final void openCreateDialog(Parcelable object, int position, Bitmap result, int imageType, String platformSource) {
        // The position is recorded for later counter updates, and the bitmap is handed to the
        // create dialog.
        selectedPosition = position;
        if (object instanceof PostDatum) {
            PostDatum postDatum = (PostDatum) object;
            createDialog = new CreateDialogFragment(result, postDatum, imageType, platformSource,"UserProfileWowfiePostedFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());
        }
    }

    @Override
    public final void onShareTypeSelected(int type) {
        /** updates the repost state of the selected post
         * @param type 1 marks the post as reposted
         **/

        if (repostFlag){
            // The same postList lookup as in onTextShared. Type 1 highlights the post, marks it
            // reposted and adds 1 to its activity count, while any other type only clears the
            // highlight.
            Object object = postList.get(selectedPosition);
            if (object instanceof ComboPostDatum) {
                ComboPostDatum comboPostDatum = (ComboPostDatum) object;
                for (int i = 0; i < comboPostDatum.getPostData().size(); i++) {
                    if (((PostDatum) comboPostDatum.getPostData().get(i)).getIsSelected() == 1) {
                        if (type == 1) {
                            ((PostDatum) comboPostDatum.getPostData().get(i)).setRepost_highlight(1);
                            ((PostDatum) comboPostDatum.getPostData().get(i)).setIsRepost(1);
                            PostDatum postDatum1 = (PostDatum) comboPostDatum.getPostData().get(i);
                            ((PostDatum) comboPostDatum.getPostData().get(i)).setActivitiesCount(postDatum1.getActivitiesCount() + 1);
                        } else {
                            ((PostDatum) comboPostDatum.getPostData().get(i)).setRepost_highlight(0);
                        }
                    }
                }
            } else if (object instanceof FollowingPostDatum){
                FollowingPostDatum followingPostDatum = (FollowingPostDatum) object;
                /** update selected post inside following post datum **/
                for(int j =0;j<followingPostDatum.getPostData().size();j++){
                    if (((PostDatum) followingPostDatum.getPostData().get(j)).getIsSelected() == 1){
                        if (type == 1) {
                            ((PostDatum) followingPostDatum.getPostData().get(j)).setRepost_highlight(1);
                            ((PostDatum) followingPostDatum.getPostData().get(j)).setIsRepost(1);
                            PostDatum postDatum1 = (PostDatum) followingPostDatum.getPostData().get(j);
                            ((PostDatum) followingPostDatum.getPostData().get(j)).setActivitiesCount(postDatum1.getActivitiesCount() + 1);
                        } else {
                            ((PostDatum) followingPostDatum.getPostData().get(j)).setRepost_highlight(0);
                        }
                    }
                }
            } else if (object instanceof PostDatum) {
                PostDatum postDatum = (PostDatum) object;
                if (type == 1) {
                    postDatum.setRepost_highlight(1);
                    postDatum.setIsRepost(1);
                    postDatum.setActivitiesCount(postDatum.getActivitiesCount()+1);
                } else {
                    postDatum.setRepost_highlight(0);
                }
            }
            // The flag is cleared and the row redrawn even if the item is of none of the three
            // handled types.
            repostFlag = false;
            this.postsAdapter.notifyItemChanged(selectedPosition);
        }
    }

}
