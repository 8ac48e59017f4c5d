/*
 * Shows a profile's in-review requests in a two-column staggered grid, with swipe-to-refresh,
 * cursor paging, empty, offline and timeout panels, and an options sheet for each request.
 * onViewCreated creates a UserProfileRepository with this fragment as its callback and calls
 * notifyLoading; onLoading builds the adapter and list, then calls fetchRequests. Results return
 * through onProfileLoaded or onError, which read the shared isRefresh flag to choose between a
 * full first-page update and reporting a page state through statusLiveData. Before every request,
 * nextCursor and pageNumber carry the position from the last response, and resetAndReload puts
 * them back to the first page. Report actions that need a login arrive as a local broadcast, which
 * is registered only between onResume and onPause.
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
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.analytics.ShareHelper;
import app.cutout.AppPreferences;
import app.cutout.LoadState;
import app.cutout.SocialActions;
import app.userprofile.listeners.PostRequestOptionsListener;
import app.userprofile.listeners.ProfileCallback;
import app.userprofile.listeners.ShareUserClickListener;
import app.userprofile.listeners.UserProfileRepository;
import app.userprofile.listeners.UserProfileRequestsInReviewScrollListener;
import app.cache.key.PrefKeys;

import ui.base.BaseFragment;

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
import com.privinia.utils.NoConnectivityException;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;

/**
 * Acts as its own callback for the repository, the adapter, swipe refresh, post actions and button
 * clicks, so every result and user action comes back into the methods below.
 */
public class UserProfileRequestsInReviewFragment extends BaseFragment implements ProfileCallback, RecentAdapter.RecentActionListener, SwipeRefreshLayout.OnRefreshListener, PostActionListener,
        View.OnClickListener {

    /**
     * Created in onViewCreated with this fragment as the callback; every profile request goes
     * through it.
     */
    public UserProfileRepository presenter;
    @BindView(R.id.progress_circular)
    public ProgressBar progressBar;
    @BindView(R.id.recyclerview_up_r_inreview_data)
    public RecyclerView recyclerview_up_r_inreview_data;
    public AppPreferences prefsHelper;
    public RecentAdapter adapter;
    @BindView(R.id.ll_no_data)
    public LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_bold_text)
    public TextView tv_no_data_bold_text;
    @BindView(R.id.tv_no_data_sub_text)
    public TextView tv_no_data_sub_text;
    @BindView(R.id.swipe_refresh_up_req_inreview)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.smt_wrong_retry)
    public AppCompatButton smtWrongRetry;
    @BindView(R.id.lin_timeout)
    public LinearLayout linTimeout;
    @BindView(R.id.btn_retry)
    public AppCompatButton btnRetry;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    public int pageStart = 0;
    public int pageOffset = 0;
    public int pageLimit = 6;
    public boolean hasMore = true;
    /**
     * Raw list handed to the RecentAdapter constructor; resetAndReload clears it and then notifies
     * the adapter.
     */
    public ArrayList itemList = new ArrayList<>();
    public String language = "";
    /**
     * The ids are filled in onLoading, and sortMode and filterMode go unchanged with every
     * request; resetAndReload sets them back to these same values.
     */
    public int userId = 0, profileId = 0,
            sortMode = 3,
            filterMode = 2;
    /**
     * Cursor and page from the last response, sent with the next request; an empty cursor and page
     * 1 mean the first page, and page 1 also gates the empty-state text.
     */
    public String nextCursor = "";
    public int pageNumber = 1;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * True while the pending request is a full load with the centred progress bar, false for
     * appended pages, whose outcome goes to statusLiveData instead.
     */
    public boolean isRefresh = true;
    /**
     * Fallback for the stored user id and for the other_profile_id extra.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created on the first login prompt and reused for later prompts.
     */
    public FacebookLoginFragment loginFragment;
    public int unusedCount = 0;

    /**
     * Set by showLoginPrompt and read by reportReceiver to decide whether a broadcast means a
     * report.
     */
    public String actionType;
    public ReportApiModel reportModel;
    public String searchText = "";

    public ThreeDotActionsApi threeDotActionsApi;
    /**
     * Created in onLoading; paged loads post LOADING here from loadPage(false), and SUCCESS or
     * FAILED from the callbacks when isRefresh is false.
     */
    public MutableLiveData<LoadState> statusLiveData;

    /**
     * The host activity, set in onAttach.
     */
    public PostActionListener listener;
    /**
     * Fires for the "user_profile_request_inreview_broadcast" action, the same action string given
     * to the login fragment in showLoginPrompt, and sends the report again only when the last
     * prompted action was "report" and a report model is set.
     */
    public BroadcastReceiver reportReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (actionType.equalsIgnoreCase("report") && reportModel != null) {
                SocialActions.getInstance().reportPost(getContext(), reportModel, true);
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // PostActionListener.
        listener = ((PostActionListener) context);
    }

    public UserProfileRequestsInReviewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_profile_requests_in_review, container, false);
        // The annotated view fields stay null until this bind, so no view code may run before
        // onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getContext();
        // notifyLoading comes after the presenter exists, because the setup in onLoading and
        // fetchRequests both use it.
        presenter = new UserProfileRepository(this);
        presenter.notifyLoading();
    }

    /**
     * Does the one-time view setup and the first fetch, so adapter, statusLiveData and prefsHelper
     * exist only after it runs.
     */
    @Override
    public void onLoading() {
        recyclerview_up_r_inreview_data.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        prefsHelper = AppPreferences.getInstance(getContext());
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(getContext(), R.color.rate_us_first_gradient),
                androidx.core.content.ContextCompat.getColor(getContext(), R.color.rate_us_second_gradient));

        // Pro users read the login-language key and others read the guest key; both fall back to
        // "en".
        if (AppShareHelper.getInstance().isProUser(getContext()))
            language = prefsHelper.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        else
            language = prefsHelper.getString(PrefKeys.GUEST_LANGUAGE, "en");

        // This preferences helper takes the default first and the key second.
        userId = prefsHelper.getInt(DEFAULT_VALUE, PrefKeys.USER_ID);

        // When the activity carries other_profile_id, another user's profile is shown; otherwise
        // profileId equals userId, and that equality later selects the own-profile empty text.
        if (getActivity().getIntent().hasExtra("other_profile_id")) {
            profileId = getActivity().getIntent().getIntExtra("other_profile_id", DEFAULT_VALUE);
        } else
            profileId = userId;

        statusLiveData = new MutableLiveData<>();

        hasMore = true;
        isRefresh = true;
        pageStart = 0;
        // The adapter gets both ids and the "inreview" string, so it can tell whose requests it
        // shows.
        adapter = new RecentAdapter(getContext(), itemList, this,
                this, profileId, userId, "inreview");
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recyclerview_up_r_inreview_data.setHasFixedSize(true);
        // No item animator means items added by addOwnPosts appear without change animations; up
        // to 100 off-screen item views are kept cached.
        recyclerview_up_r_inreview_data.setItemAnimator(null);
        recyclerview_up_r_inreview_data.setItemViewCacheSize(100);
        recyclerview_up_r_inreview_data.setLayoutManager(layoutManager);
        recyclerview_up_r_inreview_data.setAdapter(adapter);

        // The first fetch starts before the scroll listener is attached.
        fetchRequests();
        recyclerview_up_r_inreview_data.addOnScrollListener(new UserProfileRequestsInReviewScrollListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering here and unregistering in onPause means report broadcasts are handled only
        // while the fragment is resumed.
        if (reportReceiver != null) {
            /*register the broadcast receiver to receive the messages*/
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext())
                    .registerReceiver(reportReceiver, new IntentFilter("user_profile_request_inreview_broadcast"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (reportReceiver != null) {
            /*unregister the broadcast receiver */
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext())
                    .unregisterReceiver(reportReceiver);
        }
    }

    /**
     * A failed full load gets two placeholder entries and an error panel; a failed paged load only
     * posts FAILED, so the items already shown stay.
     */
    @Override
    public void onError(Throwable exception) {

        swipeRefreshLayout.setRefreshing(false);
        if (isRefresh) {
            // On error, pass placeholder items to the adapter
            ArrayList<Object> obj = new ArrayList();
            // One FollowingPostDatum instance is added twice as the two leading entries.
            FollowingPostDatum padum = new FollowingPostDatum();
            obj.add(padum);
            obj.add(padum);
            adapter.addOwnPosts(obj);
            ll_no_data.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);

            // Network failures go through onDisconnected, but linTimeout is made visible in both
            // branches afterwards.
            if (exception instanceof NetworkErrorException || exception instanceof NoConnectivityException) {
                onDisconnected();
            } else
                ll_no_data.setVisibility(View.GONE);

            linTimeout.setVisibility(View.VISIBLE);
        } else {
            statusLiveData.postValue(LoadState.FAILED);
        }

        progressBar.setVisibility(View.GONE);
    }

    /**
     * Reloads only when the no-internet or timeout panel is showing; an empty adapter gets a full
     * load with the centred progress bar, otherwise a paged load.
     */
    public void refreshIfOffline() {
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.GONE);
            if (adapter.getItemCount() == 0)
                loadPage(true);
            else
                loadPage(false);
        }
        // The snackbar is hidden whether or not a reload started.
        hideSnackbar();
    }

    @Override
    public void refreshFeed() {
        // A paged load: it posts LOADING and sends the stored cursor and page.
        loadPage(false);
    }

    @Override
    public void onEmptyAction() {

    }

    @Override
    public void onActionCompleted(ActionsApiObject actionsApiObject, Context context) {

    }

    @Override
    public void followCategory(CategoryFollowApiObject follow, String position) {
    }

    /**
     * Both this method and openHomeScreen write recreateTab into the caller's bundle, then start
     * HomeScreenActivity with it.
     */
    @Override
    public void onCreateRequested(Bundle bundle) {
        bundle.putBoolean("recreateTab", true);
        Intent intent = new Intent(getActivity(), HomeScreenActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void openHomeScreen(Bundle bundle) {
        bundle.putBoolean("recreateTab", true);
        Intent intent = new Intent(getActivity(), HomeScreenActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Hides the loading indicators, then merges the response into the adapter, updating cursor,
     * page and the empty panel.
     */
    @Override
    public void onProfileLoaded(UserProfileData profileData) {
        swipeRefreshLayout.setRefreshing(false);
        if(progressBar.getVisibility() == View.VISIBLE)
            progressBar.setVisibility(View.GONE);

        if(recyclerview_up_r_inreview_data.getVisibility() == View.GONE)
            recyclerview_up_r_inreview_data.setVisibility(View.VISIBLE);

        if (profileData != null) {

            // The source and feed labels switch on UserProfileActivity.isFromNotif, and the
            // current page number is logged with the event.
            ShareHelper.logPostEvent("User_Profile_Requests_InReview_Tab", UserProfileActivity.isFromNotif
                    ? "Notification_Activity" : "User_Profile", "Any", "", "",
                    UserProfileActivity.isFromNotif ? "Notification_Feed" : "User_Profile_Tab",
                    pageNumber + "", "", "", "", "");

            ArrayList<Object> ar = new ArrayList<>();

            if (profileData.userPostDataList != null) {
                // On a full load, two identical PostDatum entries go in front of the server posts,
                // so 4 posts become 6 items; the response's own list is overwritten in place.
                if (isRefresh) {
                    PostDatum own = new PostDatum();

                    ArrayList list = new ArrayList();
                    list.add(own);
                    list.add(own);
                    list.addAll(profileData.userPostDataList);
                    profileData.userPostDataList.clear();
                    profileData.userPostDataList.addAll(list);
                }
                if (profileData.userPostDataList.size() > 0) {
                    ar.addAll(profileData.userPostDataList);
                }
            }

            // The message names the viewed user when the profile is someone else's, otherwise it
            // uses the own-profile string.
            if (ar.size() == 0 && pageNumber == 1) {

                if (userId != profileId) {
                    tv_no_data_bold_text.setText("In-review requests of " + profileData.userData.fullName + " will appear here.");
                    tv_no_data_sub_text.setVisibility(View.GONE);
                } else {
                    tv_no_data_bold_text.setText(getActivity().getResources().getString(R.string.your_in_review_requests_will_appear_here));
                    tv_no_data_sub_text.setVisibility(View.GONE);
                }

                ll_no_data.setVisibility(View.VISIBLE);
            } else {
                ll_no_data.setVisibility(View.GONE);
            }

            // Stored before the posts are added, so the next loadPage or fetchRequests asks for
            // what comes after this response.
            nextCursor = profileData.next_cursor;
            pageNumber = profileData.page_number;

            adapter.addOwnPosts(ar);

            // More than two items means real content beyond the two leading entries; a full load
            // with no posts gives exactly 2, so the empty panel is shown.
            if (adapter.getItemCount() > 2)
                ll_no_data.setVisibility(View.GONE);
            else
                ll_no_data.setVisibility(View.VISIBLE);

        }

        // Full loads report nothing to statusLiveData; only paged loads post SUCCESS.
        if (!isRefresh)
            statusLiveData.postValue(LoadState.SUCCESS);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * showProgress true centres the progress bar and marks a full load; false posts LOADING for a
     * paged load. Unlike fetchRequests, it sends no deep-link data.
     */
    public void loadPage(boolean showProgress) {
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (showProgress) {
            progressParams.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(progressParams);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            statusLiveData.postValue(LoadState.LOADING);
        }
        // Set before the request so the callback knows which kind of load it answers.
        isRefresh = showProgress;
        presenter.requestProfileWithDefaults(language, userId, profileId, sortMode, filterMode, nextCursor, pageNumber);
    }

    public void fetchRequests() {
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        progressParams.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(progressParams);
        progressBar.setVisibility(View.VISIBLE);

        isRefresh = true;
        // The deep-link path segment is sent only when UserProfileActivity was opened by a link
        // intent; otherwise it is empty.
        String deepLinkData = UserProfileActivity.hasLaunchIntent ? UserProfileActivity.linkLastPathSegment : "";

        presenter.requestProfile(language, userId, profileId, sortMode, filterMode, nextCursor, pageNumber, deepLinkData);
    }

    @Override
    public void onClick(View v) {
        // Both retry buttons share one path: reload if connected, otherwise show the no-internet
        // panel and a toast.
        switch (v.getId()) {
            case R.id.btn_retry:
            case R.id.smt_wrong_retry:
                if (isNetworkConnected())
                    refreshIfOffline();
                else {
                    ll_no_data.setVisibility(View.GONE);
                    linTimeout.setVisibility(View.GONE);
                    noInternet.setVisibility(View.VISIBLE);
                    ShareHelper.logEvent("Error_No_Internet");
                    AppShareHelper.getInstance().showToast(getContext(), 0, getResources().getString(R.string.offline_text_snackbar));
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        resetAndReload();
    }

    /**
     * Returns every paging field to the first page before fetchRequests, since that call sends
     * nextCursor and pageNumber as they stand; clearing the list first drops the old items from
     * the grid.
     */
    private void resetAndReload() {
        swipeRefreshLayout.setRefreshing(true);
        itemList.clear();
        adapter.notifyDataSetChanged();
        isRefresh = true;
        hasMore = true;
        pageOffset = 0;
        pageLimit = 6;

        pageStart = 0;

        // Reread from preferences here before fetchRequests below.
        if (AppShareHelper.getInstance().isProUser(getContext()))
            language = prefsHelper.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        else
            language = prefsHelper.getString(PrefKeys.GUEST_LANGUAGE, "en");
        sortMode = 3;
        filterMode = 2;
        nextCursor = "";
        pageNumber = 1;

        // All state panels are hidden so only the new result decides which one shows.
        ll_no_data.setVisibility(View.GONE);
        linTimeout.setVisibility(View.GONE);
        noInternet.setVisibility(View.GONE);

        fetchRequests();
    }


    @Override
    public void onConnected3() {
        // Reloads on reconnect only when the fragment is visible.
        if (isVisible())
            refreshIfOffline();
    }

    @Override
    public void onDisconnected() {

        // With items on screen the list stays and a snackbar reports the outage; with an empty
        // adapter the full no-internet panel replaces the empty panel.
        if (adapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.GONE);
            }
            AppShareHelper.getInstance().showStatusSnackbar(getContext(), 0, 0, getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    @Override
    public void showLoginPrompt(int position, String type, Object object) {
        // Kept for reportReceiver, which acts after the login finishes; the position and object
        // are not stored.
        this.actionType = type;

        if (loginFragment == null)
            loginFragment = FacebookLoginFragment.newInstance("", "user_profile_request_inreview_broadcast", false, false);
        loginFragment.setCancelable(true);
        loginFragment.show(getChildFragmentManager(), loginFragment.getTag());
    }

    /**
     * Opens AddRequestFormActivity
     */
    @Override
    public void onAddRequestClicked() {

        ShareHelper.logEvent("Action_Request_Add_Icon_Profile");
        Intent i = new Intent(getContext(), AddRequestFormActivity.class);
        startActivity(i);
    }

    @Override
    public void onPostThreeDotsClicked(PostData postData) {
    }

    /**
     * Opens options according to post owner
     *
     * @param obj {@link PostDatum}
     */
    @Override
    public void onOwnPostThreeDotsClicked(Object obj) {
        // Only PostDatum items open the sheet; any other object is ignored.
        if (obj instanceof PostDatum) {
            PostDatum postData = (PostDatum) obj;
            // A title-less dialog with a transparent background, full width and anchored to the
            // bottom, closed by tapping outside.
            final dialogs.AppDialog dialog = new dialogs.AppDialog(getContext(), 0);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.user_profile_request_three_dots_bottom_sheet);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);

            dialog.show();

            TextView tv_copy_url = dialog.findViewById(R.id.tv_copy_url);
            // The copy-URL row is hidden, though it still gets a click listener below.
            tv_copy_url.setVisibility(View.GONE);

            TextView tv_delete_request = dialog.findViewById(R.id.tv_delete_request);

            // The request's own author gets a delete option; others get report when the report
            // flag is 0, or undo when it is set.
            if (userId == postData.getOriginalUserId()) {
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

            tv_copy_url.setOnClickListener(new ShareUserClickListener(this, postData, dialog));

            // Each listener gets the fragment, the post and the dialog, so it can act on the post
            // and close the sheet.
            tv_delete_request.setOnClickListener(new PostRequestOptionsListener(this, postData, dialog));
        }
    }

    @Override
    public void openCreateDialog(Parcelable data, int flag, Bitmap imagePath, int pos, String viewType) {

    }

    @Override
    public void openShareDialog(Parcelable data, int flag, Bitmap imagePath, int pos, String viewType) {

    }

    @Override
    public void followUser(UserFollowApiObject userFollowApiObject, String position) {

    }

    @Override
    public void onSeeAllClicked(String type) {
    }

    /**
     * Nothing is set up here; view setup waits for onViewCreated and onLoading.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
