/*
 * Shows a profile's rejected requests in a two-column staggered grid and keeps the empty,
 * no-internet and timeout views in step with each load. onViewCreated builds a
 * UserProfileRepository around this fragment. onLoading then reads preferences and ids, builds the
 * adapter and grid, and asks for the first page, and results come back through onProfileLoaded or
 * onError. The isRefreshing flag separates two kinds of page. A first or refreshed page gets two
 * placeholder entries and drives the status views, while a later page has its outcome posted to
 * stateLiveData. Pull to refresh resets the paging fields and reloads, and retry taps and
 * reconnection go through checkConnectionAndLoad.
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

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.cutout.LoadState;
import app.cutout.SocialActions;
import app.userprofile.listeners.PostsScrollListener;
import app.userprofile.listeners.ProfileCallback;
import app.userprofile.listeners.RequestActionClickListener;
import app.userprofile.listeners.ShareProfileClickListener;
import app.userprofile.listeners.UserProfileRepository;
import listeners.PostActionListener;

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

import dialogs.AppDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as repository callback, adapter action listener, swipe-refresh listener and retry-button
 * click handler; its public fields carry paging and view state between those roles.
 */
public class UserProfileRequestsRejectedFragment extends BaseFragment implements ProfileCallback, RecentAdapter.RecentActionListener , SwipeRefreshLayout.OnRefreshListener, PostActionListener, View.OnClickListener{
    /**
     * Starting value for offset and startOffset; onDisconnected also compares the adapter's item
     * count against it, making it the empty-grid threshold of zero.
     */
    public static final int INITIAL_PAGE = 0;
    /** Read (and not otherwise used) by app.tags.TagsResultDispatcher. */
    public static int currentPage;
    /**
     * Host activity cast in onAttach; attaching to an activity that does not implement
     * PostActionListener fails with ClassCastException.
     */
    public PostActionListener callbacks;

    @BindView(R.id.recyclerview_up_r_rejected_data)
    public RecyclerView recyclerview_up_r_rejected_data;
    @BindView(R.id.progress_circular)
    public ProgressBar progressBar;

    /**
     * Two spans, vertical; built in onLoading together with the adapter.
     */
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Built in onLoading over items; onProfileLoaded and onError append to it through addOwnPosts,
     * and its item count decides the empty and offline views.
     */
    public RecentAdapter adapter;

    /**
     * Reset to INITIAL_PAGE by onLoading and onRefresh, with pageSize put back to 6 on refresh.
     */
    public int offset = 0;
    public int startOffset = 0;
    public int pageSize = 6;
    /**
     * True until a profile response arrives; onRefresh sets it back.
     */
    public boolean isFirstPage = true;
    /**
     * True while a first or refreshed page is pending: onProfileLoaded then prepends two
     * placeholders and onError fills the status views; when false the outcome is posted to
     * stateLiveData instead.
     */
    public boolean isRefreshing = true;
    /**
     * Raw list handed to RecentAdapter at construction; onRefresh clears it and then calls
     * notifyDataSetChanged on the adapter.
     */
    public ArrayList items = new ArrayList<>();
    /**
     * Login or guest language preference depending on pro-user status, "en" when unset; sent with
     * every request.
     */
    public String language = "";
    /**
     * Signed-in user id from preferences; compared with profileUserId to word the empty message
     * and with a post's original user id to offer delete.
     */
    public int currentUserId = 0;
    /**
     * Profile being shown: the activity's other_profile_id extra, otherwise currentUserId.
     */
    public int profileUserId = 0;
    /**
     * Created in onLoading; receives LOADING, SUCCESS or FAILED only for requests made with
     * isRefreshing false.
     */
    public MutableLiveData<LoadState> stateLiveData;
    /**
     * Limits sent with each request; onRefresh puts both back to 3.
     */
    public int firstPageLimit = 3;
    public int nextPageLimit = 3;
    /**
     * Paging position sent with each request; replaced from every loaded profile and reset to ""
     * by onRefresh, as pageNumber is reset to 1.
     */
    public String nextCursor = "";
    public int pageNumber = 1;
    public int reportType = 0;
    public String cursor = "";
    /**
     * Assigned in onLoading; onRefresh reads it, so a refresh needs onLoading to have run first.
     */
    public AppPreferences preferences;
    public ThreeDotActionsApi threeDotActions;
    @BindView(R.id.ll_no_data)
    public LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_bold_text)
    public TextView tv_no_data_bold_text;
    @BindView(R.id.tv_no_data_sub_text)
    public TextView tv_no_data_sub_text;
    @BindView(R.id.lin_timeout)
    public LinearLayout linTimeout;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    @BindView(R.id.swipe_refresh_up_req_rejected)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created on the first login prompt and reused after that.
     */
    public FacebookLoginFragment loginDialog;
    /**
     * Action name from the latest showLoginPrompt call; the receiver reports only when it equals
     * "report", ignoring case.
     */
    public String action;
    public ReportApiModel reportModel;
    /**
     * Registered in onResume and unregistered in onPause for the broadcast name given to the login
     * dialog.
     */
    public ReportReceiver reportReceiver = new ReportReceiver();
    class ReportReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (action.equalsIgnoreCase("report") && reportModel!=null) {
                SocialActions.getInstance().reportPost(getContext(), reportModel, true);
            }
        }
    }

    /**
     * Prepares what loadFirstPage and the callbacks rely on, in order: preferences before language
     * and ids, ids before the adapter, and the adapter attached before the request so
     * onProfileLoaded has somewhere to add posts. The grid stays hidden behind the spinner until
     * the first response.
     */
    @Override
    public void onLoading() {
        recyclerview_up_r_rejected_data.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        preferences = AppPreferences.getInstance(getContext());
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.rate_us_first_gradient), ContextCompat.getColor(getContext(), R.color.rate_us_second_gradient));

        // Pro users read the login language key, others the guest key; both fall back to "en".
        if (AppShareHelper.getInstance().isProUser(getContext())){
            language = preferences.getString(PrefKeys.LOGIN_LANGUAGE,"en");
        }else {
            language = preferences.getString(PrefKeys.GUEST_LANGUAGE,"en");
        }
        currentUserId = preferences.getInt(0, PrefKeys.USER_ID);
        // Without the extra the fragment shows the signed-in user's own rejected requests.
        if (getActivity().getIntent().hasExtra("other_profile_id")){
            profileUserId = getActivity().getIntent().getIntExtra("other_profile_id", 0);
        }else {
            profileUserId = currentUserId;
        }
        stateLiveData = new MutableLiveData<LoadState>();
        isFirstPage = true;
        isRefreshing = true;
        offset = INITIAL_PAGE;
        // The adapter gets both ids, the "rejected" tab name, and this fragment as both of its
        // listeners.
        adapter = new RecentAdapter(getContext(), items, this, this, profileUserId,currentUserId,"rejected");
        layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // setHasFixedSize tells RecyclerView that adapter changes do not resize it, a null
        // animator appends pages without item animations, and up to 100 off-screen item views are
        // kept without rebinding.
        recyclerview_up_r_rejected_data.setHasFixedSize(true);
        recyclerview_up_r_rejected_data.setItemAnimator(null);
        recyclerview_up_r_rejected_data.setItemViewCacheSize(100);
        recyclerview_up_r_rejected_data.setLayoutManager(layoutManager);
        recyclerview_up_r_rejected_data.setAdapter(adapter);

        loadFirstPage();
        // Scroll paging is attached only after the first request has been made.
        recyclerview_up_r_rejected_data.addOnScrollListener(new PostsScrollListener(UserProfileRequestsRejectedFragment.this));
    }

    @Override
    public void onPostThreeDotsClicked(PostData postData) {

    }

    /**
     * Builds a bottom-anchored menu for a request; anything other than a PostDatum is ignored. The
     * single action row offers delete to the request's original author, otherwise report when the
     * report flag is 0 and undo for any other flag; for example currentUserId 7 on a post by user
     * 9 with flag 1 shows undo.
     */
    @Override
    public void onOwnPostThreeDotsClicked(Object o) {
        if (o instanceof PostDatum) {
            final PostDatum postData = (PostDatum) o;
            AppDialog threeDotsMenuDialogs = new AppDialog(getContext(), 0);
            threeDotsMenuDialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
            threeDotsMenuDialogs.setContentView(R.layout.user_profile_request_three_dots_bottom_sheet);
            // Transparent background, full width and bottom gravity make the dialog sit like a
            // bottom sheet; tapping outside dismisses it.
            threeDotsMenuDialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            threeDotsMenuDialogs.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            threeDotsMenuDialogs.getWindow().setGravity(Gravity.BOTTOM);
            threeDotsMenuDialogs.setCanceledOnTouchOutside(true);
            threeDotsMenuDialogs.show();

            TextView tv_copy_url = threeDotsMenuDialogs.findViewById(R.id.tv_copy_url);
            // The copy-url row stays hidden in this tab, leaving only the action row visible.
            tv_copy_url.setVisibility(View.GONE);
            TextView tv_delete_request = threeDotsMenuDialogs.findViewById(R.id.tv_delete_request);
            if (currentUserId == postData.getOriginalUserId()) {
                tv_delete_request.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.delete_three_dot), null, null, null);
                tv_delete_request.setText(getContext().getText(R.string.delete_request));
            } else {
                if (postData.getReportFlag() == 0) {
                    tv_delete_request.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.report_three_dot), null, null, null);
                    tv_delete_request.setText(getContext().getText(R.string.report_request));
                } else {
                    tv_delete_request.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.report_three_dot), null, null, null);
                    tv_delete_request.setText(getContext().getText(R.string.undo_request));
                }
            }
            tv_copy_url.setOnClickListener(new ShareProfileClickListener(UserProfileRequestsRejectedFragment.this,  postData, threeDotsMenuDialogs));
            // The listener receives the dialog as well as the post, with 0 as its last argument.
            tv_delete_request.setOnClickListener(new RequestActionClickListener(UserProfileRequestsRejectedFragment.this, postData, threeDotsMenuDialogs, 0));
        }

    }

    @Override
    public void openCreateDialog(Parcelable data, int reqCode, Bitmap bmpImage, int viewPagerPos, String requestType) {

    }

    @Override
    public void openShareDialog(Parcelable data, int reqCode, Bitmap bmpImage, int viewPagerPos, String requestType) {

    }

    @Override
    public void onSeeAllClicked(String postType) {

    }

    /**
     * Logs the add-request event, then opens the request form.
     */
    @Override
    public void onAddRequestClicked() {
        ShareHelper.logEvent("Action_Request_Add_Icon_Profile");
        Intent iAddRequest = new Intent(getContext(), AddRequestFormActivity.class);
        startActivity(iAddRequest);
    }

    /**
     * Asks for the next page with isRefreshing false, so the outcome goes to stateLiveData rather
     * than the status views.
     */
    @Override
    public void refreshFeed() {
        fetchPosts(false);
    }

    /**
     * Reloads after reconnection only while the fragment is visible.
     */
    @Override
    public void onConnected3() {
        if (isVisible()) {
            checkConnectionAndLoad();
        }
    }

    /**
     * On a first or refreshed page, appends two placeholder entries (the same FollowingPostDatum
     * twice), hides the status views, routes offline failures through onDisconnected and then
     * shows the timeout view for every failure. On a later page only FAILED is posted. The spinner
     * is hidden and the refresh indicator stopped in both cases.
     */
    @Override
    public void onError(Throwable reason) {
        swipeRefreshLayout.setRefreshing(false);
        if (isRefreshing) {
            ArrayList<Object> new_result = new ArrayList<>();
            FollowingPostDatum followingPostDatum = new FollowingPostDatum();
            new_result.add(followingPostDatum);
            new_result.add(followingPostDatum);
            adapter.addOwnPosts(new_result);
            ll_no_data.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            // NetworkErrorException and NoConnectivityException count as being offline; any other
            // throwable just keeps the no-data view hidden.
            if (reason instanceof NetworkErrorException || reason instanceof NoConnectivityException) {
                onDisconnected();
            } else {
                ll_no_data.setVisibility(View.GONE);
            }
            linTimeout.setVisibility(View.VISIBLE);
        } else {
            stateLiveData.postValue(LoadState.FAILED);
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * With items in the adapter the grid stays, a visible no-internet view is hidden and a
     * snackbar reports offline; with none the full-page no-internet view replaces the no-data view
     * and the error is logged. Example: 0 items shows the no-internet view, 5 items shows the
     * snackbar.
     */
    @Override
    public void onDisconnected() {
        if (adapter.getItemCount() > INITIAL_PAGE){
            if (noInternet.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.GONE);
            }
            AppShareHelper.getInstance().showStatusSnackbar(getContext(), 0,0,getResources().getString(R.string.offline_text_snackbar));
        }else{
            noInternet.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    /**
     * Stops the refresh indicator and spinner, reveals the grid, then appends the page's posts. A
     * null profile only updates the spinner and, for later pages, the state. A null post list
     * yields an empty batch.
     */
    @Override
    public void onProfileLoaded(UserProfileData profile) {
        swipeRefreshLayout.setRefreshing(false);
        isFirstPage = false;
        if (progressBar.getVisibility() == View.VISIBLE){
            progressBar.setVisibility(View.GONE);
        }
        if (recyclerview_up_r_rejected_data.getVisibility() == View.GONE){
            recyclerview_up_r_rejected_data.setVisibility(View.VISIBLE);
        }
        if (profile != null) {
            // Analytics use the notification source when UserProfileActivity.isFromNotif is set,
            // and report the page number that was requested, since pageNumber is replaced only
            // further down.
            ShareHelper.logPostEvent("User_Profile_Requests_Rejected_Tab", UserProfileActivity.isFromNotif ? "Notification_Activity" : "User_Profile",
                    "Any", "", "", UserProfileActivity.isFromNotif ? "Notification_Feed" : "User_Profile_Tab", "" + pageNumber, "", "", "", "");
            ArrayList<Object> new_result = new ArrayList<>();
            if (profile.userPostDataList!=null) {
                if (isRefreshing) {
                    // the first page starts with two placeholder entries ahead of the posts
                    ArrayList<PostDatum> temp = new ArrayList<>();
                    List<PostDatum> userPostDataList = profile.userPostDataList;
                    PostDatum postDatum = new PostDatum();
                    List<PostDatum> listNull = new ArrayList<>();
                    listNull.add(postDatum);
                    listNull.add(postDatum);
                    listNull.addAll(userPostDataList);
                    temp.addAll(listNull);
                    // The profile's own list is rewritten in place, so 3 posts become 5 entries
                    // there and in the batch sent to the adapter.
                    profile.userPostDataList.clear();
                    profile.userPostDataList.addAll(temp);
                }
                if (profile.userPostDataList.size() > 0) {
                    new_result.addAll(profile.userPostDataList);
                }
            }
            // Exactly two entries on page 1 means placeholders only, an empty first page. The
            // message names the profile owner, or addresses the user on their own profile.
            if (new_result.size() == 2 && pageNumber == 1) {
                if (currentUserId != profileUserId) {
                    tv_no_data_bold_text.setText("Rejected requests of " + profile.userData.fullName + " will appear here.");
                    tv_no_data_sub_text.setVisibility(View.GONE);
                } else {
                    tv_no_data_bold_text.setText("Your rejected requests will appear here.");
                    tv_no_data_sub_text.setVisibility(View.GONE);
                }
                ll_no_data.setVisibility(View.VISIBLE);
            } else {
                ll_no_data.setVisibility(View.GONE);
            }
            // Cursor and page number for the next request come from this response; the page-1
            // check above used the value from before it.
            nextCursor = profile.next_cursor;
            pageNumber = profile.page_number;
            adapter.addOwnPosts(new_result);
            // Final decision on the empty view: it shows whenever the adapter holds two items or
            // fewer, i.e. placeholders only, overriding the choice made above.
            if (adapter.getItemCount() > 2){
                ll_no_data.setVisibility(View.GONE);
            }else{
                ll_no_data.setVisibility(View.VISIBLE);
            }
        }

        // Later pages report SUCCESS; first pages report through the views instead.
        if (!isRefreshing) {
            stateLiveData.postValue(LoadState.SUCCESS);
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Reloads only when the no-internet or timeout view is showing, hiding all three status views
     * first. An empty adapter gets an initial request with the centred spinner, otherwise a paged
     * request continues from nextCursor. The snackbar is hidden in every case.
     */
    public void checkConnectionAndLoad() {
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            ll_no_data.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            if (adapter.getItemCount() == 0){
                fetchPosts(true);
            }else{
                fetchPosts(false);
            }

        }
        hideSnackbar();
    }

    /**
     * Remembers the action for the report receiver and shows the reused login dialog; the
     * broadcast name given at creation is the one the receiver listens for.
     */
    @Override
    public void showLoginPrompt(int reqCode, String action, Object data) {
        this.action = action;
        if (loginDialog==null){
            loginDialog = FacebookLoginFragment.newInstance("", "user_profile_request_rejected_broadcast", false, false);
        }
        loginDialog.setCancelable(true);
        loginDialog.show(getChildFragmentManager(), loginDialog.getTag());
    }

    @Override
    public void onActionCompleted(ActionsApiObject actionsApiObject, Context context) {

    }

    @Override
    public void followUser(final UserFollowApiObject apiObject, String eventType) {

    }

    @Override
    public void followCategory(CategoryFollowApiObject categoryFollowApiObject, String eventType) {

    }

    @Override
    public void openHomeScreen(Bundle bundle){

    }

    @Override
    public void onDialogDismissed() {

    }

    /**
     * Created in onViewCreated; loadFirstPage and fetchPosts call it, so no request may run before
     * that.
     */
    public UserProfileRepository presenter;

    /**
     * Runs after onCreateView has bound the views, so callbacks the repository triggers can touch
     * them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new UserProfileRepository(this);
        presenter.notifyLoading();
    }

    /**
     * Clears the shared list, resets every paging field and the status views, and re-reads the
     * language preference in case it changed. It then loads page 1 again with placeholders.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        items.clear();
        adapter.notifyDataSetChanged();
        isRefreshing = true;
        isFirstPage = true;
        offset = INITIAL_PAGE;
        startOffset = INITIAL_PAGE;
        pageSize = 6;
        language = preferences.getString(AppShareHelper.getInstance().isProUser(getContext()) ? PrefKeys.LOGIN_LANGUAGE : PrefKeys.GUEST_LANGUAGE, "en");
        firstPageLimit = 3;
        nextPageLimit = 3;
        nextCursor = "";
        pageNumber = 1;
        ll_no_data.setVisibility(View.GONE);
        linTimeout.setVisibility(View.GONE);
        noInternet.setVisibility(View.GONE);
        loadFirstPage();
    }

    /**
     * Centres and shows the spinner, marks the load as a first page and calls requestProfile with
     * the current cursor and page number. The last argument is
     * UserProfileActivity.linkLastPathSegment only when UserProfileActivity.hasLaunchIntent is
     * set, otherwise an empty string.
     */
    public void loadFirstPage() {
        FrameLayout.LayoutParams params =  new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        progressBar.setLayoutParams(params);
        progressBar.setVisibility(View.VISIBLE);
        isRefreshing = true;
        presenter.requestProfile(language, currentUserId,profileUserId, firstPageLimit, nextPageLimit, nextCursor, pageNumber,UserProfileActivity.hasLaunchIntent?UserProfileActivity.linkLastPathSegment:"");
    }

    /**
     * With initialRequest true it behaves like a first page with a centred spinner; with false it
     * posts LOADING and treats the response as a later page. Unlike loadFirstPage it calls
     * requestProfileWithDefaults and passes no link segment.
     */
    public void fetchPosts(boolean initialRequest){
        FrameLayout.LayoutParams params =  new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        if (initialRequest){
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
            progressBar.setLayoutParams(params);
            progressBar.setVisibility(View.VISIBLE);
        }else{
            stateLiveData.postValue(LoadState.LOADING);
        }
        isRefreshing = initialRequest;
        presenter.requestProfileWithDefaults(language, currentUserId, profileUserId, firstPageLimit, nextPageLimit, nextCursor, pageNumber);
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        callbacks = (PostActionListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout and binds the annotated fields; every bound view must exist in this
     * layout or binding fails.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_profile_requests_rejected, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onCreateRequested(Bundle bundle){
        bundle.putBoolean("recreateTab",true);
    Intent homeActivity=new Intent(getActivity(), HomeScreenActivity.class);
    homeActivity.putExtras(bundle);
    startActivity(homeActivity);
}

    @Override
    public void onResume(){
        super.onResume();
        if (reportReceiver!=null){
            LocalBroadcastManager.getInstance(getContext()).registerReceiver((reportReceiver),
                    new IntentFilter("user_profile_request_rejected_broadcast"));
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        if (reportReceiver!=null){
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver((reportReceiver));
        }
    }

    /**
     * Handles both retry buttons. When connected it reuses checkConnectionAndLoad; when offline it
     * swaps the timeout view for the no-internet view, logs the error and shows an offline toast.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_retry || v.getId() == R.id.smt_wrong_retry) {
            if (isNetworkConnected()) {
                checkConnectionAndLoad();
            } else {
                linTimeout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                ll_no_data.setVisibility(View.GONE);
                ShareHelper.logEvent("Error_No_Internet");
                AppShareHelper.getInstance().showToast(getContext(), 0,
                        getResources().getString(R.string.offline_text_snackbar));
            }
        }
    }
}
