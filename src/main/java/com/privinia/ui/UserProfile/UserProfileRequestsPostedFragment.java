/*
 * Shows one user's posted requests in a two-column staggered grid and drives their paging,
 * refresh, retry and per-post menu. onViewCreated creates a UserProfileRepository with this
 * fragment as its callback; onLoading then reads preferences and the intent, builds the adapter
 * and asks for the first page. Results return through onProfileLoaded or onError. isFirstLoad,
 * nextCursor and currentPage are shared by all requests and decide which branch a response takes.
 * On a first load two blank items are put at the top of the list, so a count of two means no real
 * posts. A local broadcast receiver is registered only between onResume and onPause, to finish a
 * report after the login prompt.
 */
package com.privinia.ui.UserProfile;

import android.accounts.NetworkErrorException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;
import app.cutout.LoadState;
import app.cutout.SocialActions;

import listeners.PostActionListener;
import app.analytics.ShareHelper;
import ui.base.BaseFragment;
import app.cache.key.PrefKeys;
import dialogs.AppDialog;
import app.ui.widgets.CaptureLayoutClickListener;
import app.ui.widgets.RoutingClickListener;
import app.userprofile.listeners.RequestsPostedClickDispatcher;
import app.userprofile.listeners.CopyLinkClickListener;
import app.userprofile.listeners.PostedDeleteConfirmClickListener;
import app.userprofile.listeners.PostReportClickListener;
import app.userprofile.listeners.ProfileCallback;
import app.userprofile.listeners.RequestsPostedScrollListener;
import app.userprofile.listeners.UserProfileRepository;

import com.privinia.adapter.spread_happiness_adapter.RecentAdapter;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.spreadhappiness_model.PostData;
import com.privinia.model.user_profile_model.UserProfileData;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.ReportApiModel;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.ui.spread_happiness.AddRequestFormActivity;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

public class UserProfileRequestsPostedFragment extends BaseFragment implements ProfileCallback, RecentAdapter.RecentActionListener, SwipeRefreshLayout.OnRefreshListener, PostActionListener, View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by the binding's unbind, as
     * are the other bound views.
     */
    @BindView(R.id.recyclerview_up_r_posted_data)
    public RecyclerView recyclerview_up_r_posted_data;
    /**
     * Created in onLoading. Only non-first loads post LOADING, SUCCESS or FAILED here; first loads
     * show progressBar instead.
     */
    public MutableLiveData<LoadState> stateLiveData;
    @BindView(R.id.progress_circular)
    public ProgressBar progressBar;

    //views
    @BindView(R.id.ll_no_data)
    public LinearLayout ll_no_data;
    @BindView(R.id.ll_sub_no_data)
    public LinearLayout ll_sub_no_data;
    @BindView(R.id.tv_no_data_bold_text)
    public TextView tv_no_data_bold_text;
    @BindView(R.id.smt_wrong_retry)
    public AppCompatButton smtWrongRetry;
    @BindView(R.id.lin_timeout)
    public LinearLayout linTimeout;
    @BindView(R.id.btn_retry)
    public AppCompatButton btnRetry;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;

    //recyclerview
    public RecentAdapter adapter;
    public StaggeredGridLayoutManager layoutManager;


    /**
     * Set in onLoading from the login or guest language preference, and read again on refresh.
     */
    public String language = "";
    public int userId = 0;
    /**
     * The profile being shown. It comes from the "other_profile_id" extra, or is the viewer's own
     * userId when that extra is absent.
     */
    public int profileUserId = 0;
    /**
     * Made false only by the two-argument constructor. It picks which analytics event the
     * add-request action logs.
     */
    public boolean isOwnProfile=true;
    /**
     * Both values are sent unchanged with every request; onRefresh resets them to 3 and PAGE_ONE.
     */
    public int postType = 3, sortType = PAGE_ONE;
    /**
     * Cursor and page from the last response, passed back on the next request; onRefresh resets
     * them to "" and 1.
     */
    public String nextCursor = "";
    public int currentPage = 1;

    /**
     * Cast from the constructor's context, so that context must implement PostActionListener or
     * construction throws ClassCastException. The no-argument constructor leaves it null.
     */
    public PostActionListener callback;
    public ThreeDotActionsApi threeDotActionsApi;
    /**
     * Created lazily by showLoginPrompt and reused on later prompts.
     */
    public FacebookLoginFragment reportDialog;
    public ReportApiModel reportModel;
    /**
     * Set by showLoginPrompt and read by reportReceiver; it must already be set before a broadcast
     * arrives.
     */
    public String actionType;

    @BindView(R.id.swipe_refresh_up_req_posted)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_add_request)
    public TextView tv_add_request;

    /**
     * True for fetchFirstPage, and equal to fetchPosts' argument otherwise. It chooses top padding
     * and whole-screen error panels over LiveData states.
     */
    public boolean isFirstLoad = true;
    public int lastCount = 0;

    public String searchText = "";
    /**
     * Raw list handed to the adapter at construction; onRefresh clears it and notifies the
     * adapter.
     */
    public ArrayList items = new ArrayList<>();

    public AppPreferences prefsHelper;

    /**
     * Runs when the login dialog broadcasts "user_profile_request_posted_broadcast". It sends the
     * pending report only if the prompt was for "report" and reportModel is set.
     */
    public BroadcastReceiver reportReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (actionType.equalsIgnoreCase("report") && reportModel != null) {
                SocialActions.getInstance().reportPost(getContext(), reportModel, true);
            }
        }
    };
    public UserProfileRepository presenter;



    public UserProfileRequestsPostedFragment(Context context){
        callback = (PostActionListener) context;
    }

    /**
     * Builds the fragment for another user's profile, so isOwnProfile is false.
     */
    public UserProfileRequestsPostedFragment(Context context, int profile){
        isOwnProfile = false;
        callback = (PostActionListener) context;
    }

    /**
     * Used when the framework recreates the fragment; callback stays null and isOwnProfile stays
     * true.
     */
    public UserProfileRequestsPostedFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActionCompleted(ActionsApiObject apiObject, Context context) {
        //Not required here
    }

    @Override
    public void onNoAction() {

    }

    @Override
    public void followCategory(CategoryFollowApiObject apiResponse, String categoryName) {
        //Not required here
    }

    @Override
    public void followUser(UserFollowApiObject apiResponse, String userName) {
        //Not required here
    }

    @Override
    public void openCreateDialog(Parcelable requestDetails, int index, Bitmap bitmap, int catId, String type) {

    }

    @Override
    public void onSeeAllClicked(String paramType) {
        //Not required here
    }

    @Override
    public void openShareDialog(Parcelable placeHolderDetails, int index, Bitmap bitmap, int catId, String type) {

    }

    /**
     * Logs an event that depends on whose profile is shown, then opens the add-request form; the
     * tv_add_request branch of onClick does the same.
     */
    @Override
    public void onAddRequestClicked() {
        if(isOwnProfile)ShareHelper.logEvent("Action_Request_Add_Icon_Profile");
        else ShareHelper.logEvent("RequestAction_Request_CreateForOther_Profile");
        Intent addRequestScreen = new Intent(getContext(), AddRequestFormActivity.class);
        startActivity(addRequestScreen);
    }

    @Override
    public void onPostThreeDotsClicked(PostData postDatum) {

    }

    /**
     * Only PostDatum items get a menu; any other object type is ignored. The bottom sheet rows are
     * set up per post, and each row's listener receives the fragment, the post and the dialog.
     */
    @Override
    public void onOwnPostThreeDotsClicked(Object circleFollowingPostDatum) {
        if (circleFollowingPostDatum instanceof PostDatum) {
            final PostDatum postDatum = (PostDatum) circleFollowingPostDatum;
            // A title-less dialog with a transparent background, full width and anchored to the
            // bottom edge, which can be dismissed by tapping outside it.
            AppDialog appDialog = new AppDialog(getContext(), 0);
            appDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            appDialog.setContentView(R.layout.user_profile_request_three_dots_bottom_sheet);
            appDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            appDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            appDialog.getWindow().setGravity(Gravity.BOTTOM);
            appDialog.setCanceledOnTouchOutside(true);
            appDialog.show();

            TextView tv_copy_url = appDialog.findViewById(R.id.tv_copy_url);
            TextView tvDeleteRequest = appDialog.findViewById(R.id.tv_delete_request);
            TextView tv_report_request = appDialog.findViewById(R.id.tv_report_request);
            // The delete row is shown only to pro users, whatever the post.
            if(AppShareHelper.getInstance().isProUser(getContext())){
                tvDeleteRequest.setVisibility(View.VISIBLE);
            }else {
                tvDeleteRequest.setVisibility(View.GONE);
            }

            // When the viewer wrote the post, the delete row gets the delete icon and label;
            // otherwise it keeps the layout's defaults.
            if(userId==postDatum.getOriginalUserId()){
                tvDeleteRequest.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.delete_three_dot), null, null, null);
                tvDeleteRequest.setText(getContext().getText(R.string.delete_request));
            }

            // Report flag 0 means not yet reported, so the report option is offered. A reported
            // post shows "undo" to pro users, and the row is hidden from other users.
            if (postDatum.getReportFlag() == 0) {
                tv_report_request.setVisibility(View.VISIBLE);
                tv_report_request.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.report_three_dot), null, null, null);
                tv_report_request.setText(getContext().getText(R.string.report_request));
            } else {
                if(AppShareHelper.getInstance().isProUser(getContext())) {
                    tv_report_request.setVisibility(View.VISIBLE);
                    tv_report_request.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.report_three_dot), null, null, null);
                    tv_report_request.setText(getContext().getText(R.string.undo_request));
                }
                else {
                    tv_report_request.setVisibility(View.GONE);
                }
            }

            tv_copy_url.setOnClickListener(new CopyLinkClickListener(this, postDatum, appDialog));
            tvDeleteRequest.setOnClickListener(new PostedDeleteConfirmClickListener(this, postDatum, appDialog));
            tv_report_request.setOnClickListener(new PostReportClickListener(this, postDatum, appDialog));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_user_profile_requests_posted, container, false);
        // Views must be bound here, before onViewCreated and onLoading touch any bound field.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context mContext = getContext();
        // The repository holds this fragment as its ProfileCallback, so loading results come back
        // to the overrides below.
        presenter = new UserProfileRepository(this);
        presenter.notifyLoading();
    }


    @Override
    public void onLoading() {
        // Hides the list until the first response; onProfileLoaded shows it again.
        recyclerview_up_r_posted_data.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // onRefresh reads prefsHelper, so it depends on this assignment having run first.
        prefsHelper = AppPreferences.getInstance(getContext());

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getContext(), R.color.rate_us_first_gradient),
                ContextCompat.getColor(getContext(), R.color.rate_us_second_gradient)
        );
        //getting language
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            language = prefsHelper.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            language = prefsHelper.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        userId = prefsHelper.getInt(0, PrefKeys.USER_ID);

        // For example, an extra of 42 makes profileUserId 42. When that differs from userId, the
        // empty state names the other user.
        if(getActivity().getIntent().hasExtra("other_profile_id")) {
            profileUserId = getActivity().getIntent().getIntExtra("other_profile_id", 0);
        } else {
            profileUserId = (int) userId;
        }
        // Paging flags are reset before the adapter is built, so the first response counts as a
        // first load.
        stateLiveData = new MutableLiveData<>();
        canLoadMore = true;
        isFirstLoad = true;
        offset = 0;
        adapter = new RecentAdapter(getContext(), items, this, this, (int) profileUserId, (int) userId, "posted");
        // Two vertical columns. The first response's two blank items fill the top row.
        layoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        // Item animations are off and up to 100 off-screen item views are kept.
        recyclerview_up_r_posted_data.setHasFixedSize(true);
        recyclerview_up_r_posted_data.setItemAnimator(null);
        recyclerview_up_r_posted_data.setItemViewCacheSize(100);
        recyclerview_up_r_posted_data.setLayoutManager(layoutManager);
        recyclerview_up_r_posted_data.setAdapter(adapter);
        //first calling the api
        fetchFirstPage();

        recyclerview_up_r_posted_data.addOnScrollListener(new RequestsPostedScrollListener(this));

        // Each view gets a listener built from this fragment and an integer code.
        btnRetry.setOnClickListener(new RequestsPostedClickDispatcher(this, 0));
        tv_add_request.setOnClickListener(new RoutingClickListener(this, 1));
        smtWrongRetry.setOnClickListener(new CaptureLayoutClickListener(this,1));
    }

    public int pageIndex = DEFAULT_INDEX;
    public int pageSize = PAGE_SIZE;
    public boolean canLoadMore = true;
    public int offset = 0;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Six items per page; onRefresh resets pageSize to this value.
     */
    public static final int PAGE_SIZE = 6;
    public static final int PAGE_ONE = 1;

    /**
     * Requests the next page with the stored cursor, without the centred spinner.
     */
    @Override
    public void loadMoreData() {

        fetchPosts(false);
    }

    /**
     * With true, it centres and shows progressBar and treats the response as a first load, so
     * padding is added. With false, it only posts LOADING. retryLoad passes true when the adapter
     * is empty.
     */
    public void fetchPosts(boolean Vibility) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (Vibility) {
            params.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(params);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            stateLiveData.postValue(LoadState.LOADING);
        }
        isFirstLoad = Vibility;
        String userFullName = UserProfileActivity.fullName;
        // Sends the current cursor and page, so results continue from the last response.
        presenter.requestProfileWithDefaults(this.language, this.userId, this.profileUserId, this.postType, this.sortType,
                nextCursor, this.currentPage);
    }


    /**
     * Always runs in first-load mode. When UserProfileActivity was opened from a link, it also
     * passes the link's last path segment; otherwise it passes "".
     */
    public void fetchFirstPage() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(params);
        progressBar.setVisibility(View.VISIBLE);
        isFirstLoad = true;
        presenter.requestProfile(this.language, this.userId, this.profileUserId, this.postType, this.sortType,
                nextCursor, this.currentPage, UserProfileActivity.hasLaunchIntent ? UserProfileActivity.linkLastPathSegment : "");
    }

    @Override
    public void onProfileLoaded(UserProfileData userProfileData) {
        // A response ends any pull-to-refresh and spinner, and makes the list visible whatever its
        // content.
        swipeRefreshLayout.setRefreshing(false);
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
        if (recyclerview_up_r_posted_data.getVisibility() == View.GONE) {
            recyclerview_up_r_posted_data.setVisibility(View.VISIBLE);
        }
        if (userProfileData != null) {
            // Analytics source and entry point depend on whether the profile was opened from a
            // notification.
            String entry_from = UserProfileActivity.isFromNotif ? "Notification_Activity" : "User_Profile";
            String click_source = UserProfileActivity.isFromNotif ? "Notification_Feed" : "User_Profile_Tab";
            ShareHelper.logPostEvent("User_Profile_Requests_Tab", entry_from, "Any",
                    "", "", click_source, this.currentPage + "", "", "", "", "");
            ArrayList<Object> unSubIds = new ArrayList<>();
            if (userProfileData.userPostDataList != null) {
                // Two references to one blank PostDatum go before the posts. For example, 5 posts
                // become 7 items: blank, blank, p1…p5.
                if (this.isFirstLoad) {
                    //adding empty postdatum size twice for making space for the top area
                    ArrayList<PostDatum> emptyList = new ArrayList<>();
                    List<PostDatum> postDatumArrayList = userProfileData.userPostDataList;
                    ArrayList<PostDatum> tempList = new ArrayList<>();
                    PostDatum emtyPostDatum = new PostDatum();
                    tempList.add(emtyPostDatum);
                    tempList.add(emtyPostDatum);
                    tempList.addAll(postDatumArrayList);
                    emptyList.addAll(tempList);
                    // The response list is refilled in place, so later steps read the padded list.
                    userProfileData.userPostDataList.clear();
                    userProfileData.userPostDataList.addAll(emptyList);
                }
                if (userProfileData.userPostDataList.size() > 0) {
                    unSubIds.addAll(userProfileData.userPostDataList);
                }
            }
            // Two items on page 1 means only the padding came back. The message names the other
            // user, or says "Your", and the sub-layout is shown only on one's own profile.
            if (unSubIds.size() == 2 && this.currentPage == 1) {
                if (userId != profileUserId) {
                    tv_no_data_bold_text.setText("Requests of " + userProfileData.userData.fullName + " will appear here.");
                    ll_sub_no_data.setVisibility(View.GONE);
                } else {
                    tv_no_data_bold_text.setText("Your requests will appear here.");
                    ll_sub_no_data.setVisibility(View.VISIBLE);
                }
                ll_no_data.setVisibility(View.VISIBLE);
            } else {
                ll_no_data.setVisibility(View.GONE);
            }
            // Stored for the next request; with these values, fetchPosts continues from this page.
            nextCursor = userProfileData.next_cursor;
            this.currentPage = userProfileData.page_number;
            adapter.addOwnPosts(unSubIds);
            // This check overrides the one above, using the adapter's total. If the adapter holds
            // 7 items after an empty page 2, the empty state stays hidden because 7 > 2.
            if(adapter.getItemCount() > 2){
                ll_no_data.setVisibility(View.GONE);
            }else {
                ll_no_data.setVisibility(View.VISIBLE);
            }
        }
        // First loads have no LiveData state; the spinner hidden below serves them instead.
        if (!this.isFirstLoad) {
            stateLiveData.postValue(LoadState.SUCCESS);
        }
        progressBar.setVisibility(View.GONE);
    }


    /**
     * On a first load, two placeholder items keep the top area in place. Network failures go to
     * onDisconnected, and the timeout panel is then shown in every case. A failed later page only
     * posts FAILED.
     */
    @Override
    public void onError(Throwable throwable) {
        swipeRefreshLayout.setRefreshing(false);
        if (isFirstLoad) {
            ArrayList<Object> unSubIds = new ArrayList<>();
            FollowingPostDatum dummyData = new FollowingPostDatum();
            unSubIds.add(dummyData);
            unSubIds.add(dummyData);
            adapter.addOwnPosts(unSubIds);
            ll_no_data.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            // Only these two exception types count as loss of connection; any other error just
            // shows the timeout panel.
            if(throwable instanceof NetworkErrorException || throwable instanceof NoConnectivityException){
                onDisconnected();
            }else {
                ll_no_data.setVisibility(View.GONE);
            }
            linTimeout.setVisibility(View.VISIBLE);
        } else {
            stateLiveData.postValue(LoadState.FAILED);
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * With items already listed, it keeps the list, hides a showing no-internet panel and shows an
     * offline snackbar. With an empty adapter, the full-screen no-internet panel appears instead.
     */
    @Override
    public void onDisconnected() {
        if(adapter.getItemCount() > 0){
            if(noInternet.getVisibility() == View.VISIBLE){
                noInternet.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.GONE);
            }
            AppShareHelper.getInstance().showStatusSnackbar(getContext(),0,0,getResources().getString(R.string.offline_text_snackbar));
        }else {
            noInternet.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }


    /**
     * Clears the list and resets paging, sorting, cursor, page and language, then asks for page 1
     * again as a first load. nextCursor "" and currentPage 1 start the request from the beginning.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        items.clear();
        adapter.notifyDataSetChanged();

        isFirstLoad = true;
        canLoadMore = true;
        pageIndex = DEFAULT_INDEX;
        pageSize = PAGE_SIZE;
        offset = DEFAULT_INDEX;
        language = prefsHelper.getString(AppShareHelper.getInstance().isProUser(getContext()) ? PrefKeys.LOGIN_LANGUAGE : PrefKeys.GUEST_LANGUAGE, "en");
        postType = 3;
        sortType = PAGE_ONE;
        nextCursor = "";
        currentPage = PAGE_ONE;
        ll_no_data.setVisibility(View.GONE);
        linTimeout.setVisibility(View.GONE);
        noInternet.setVisibility(View.GONE);
        fetchFirstPage();
    }

    /**
     * Adds "recreateTab" to the caller's bundle, which must not be null, and opens the home screen
     * with it. onCreateRequested does the same.
     */
    @Override
    public void openHomeScreen(Bundle bundle) {
        bundle.putBoolean("recreateTab", true);
        Intent intent = new Intent(getActivity(), HomeScreenActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onCreateRequested(Bundle bundle) {
        bundle.putBoolean("recreateTab", true);
        Intent intent = new Intent(getActivity(), HomeScreenActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The dialog is given the same broadcast action that onResume registers reportReceiver for, so
     * finishing login can trigger the pending report.
     */
    @Override
    public void showLoginPrompt(int pos, String actionType, Object object) {
        this.actionType = actionType;
        if (reportDialog == null)
            reportDialog = FacebookLoginFragment.newInstance("", "user_profile_request_posted_broadcast", false, false);
        reportDialog.setCancelable(true);
        reportDialog.show(getChildFragmentManager(), reportDialog.getTag());
    }

    @Override
    public void onConnected3() {
        // Retries only when the fragment is on screen; retryLoad itself acts only if an error
        // panel is showing.
        if (this.isVisible()) {
            retryLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registration holds only while the fragment is resumed, so broadcasts sent while it is
        // paused are not received.
        if (reportReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(reportReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (reportReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(reportReceiver, new IntentFilter("user_profile_request_posted_broadcast"));
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        //this is for retry
        if (id == R.id.btn_retry || id == R.id.smt_wrong_retry) {
            // Without a connection, retry swaps the timeout panel for the no-internet panel, logs
            // the event and shows an offline toast.
            if (isNetworkConnected()) {
                retryLoad();
            } else {
                ll_no_data.setVisibility(View.GONE);
                linTimeout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                ShareHelper.logEvent("Error_No_Internet");
                AppShareHelper.getInstance().showToast(getContext(), 0, getResources().getString(R.string.offline_text_snackbar));
            }
        }else if(id == R.id.tv_add_request){
            if(isOwnProfile)ShareHelper.logEvent("Action_Request_Add_Icon_Profile");
            else ShareHelper.logEvent("RequestAction_Request_CreateForOther_Profile");
            Intent addRequestScreen = new Intent(getContext(), AddRequestFormActivity.class);
            startActivity(addRequestScreen);
        }
    }


    public void retryLoad() {
        // Runs only when the timeout or no-internet panel is visible. An empty adapter reloads in
        // first-load mode, so padding is added again; otherwise it continues paging. The snackbar
        // is hidden in every case.
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            ll_no_data.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            if (adapter.getItemCount() == 0) {
                fetchPosts(true);
            } else {
                fetchPosts(false);
            }
        }
        hideSnackbar();
    }
}
