/*
 * Shows one feed section of posts as a two-column staggered grid, fetching pages through a
 * SpreadHappinessLoader and switching between the list, a centred spinner and the no-data, timeout
 * and offline panels. A constructor picks tab or widget mode and the section. onCreateView then
 * binds the views, sets up the empty panel for the feed type and sends the first request from the
 * shared paging fields. Later pages are requested from setLoading using the cursor and page number
 * the loader holds, while onRefresh clears every cache and resets paging before asking for page
 * one again. The fragment listens on EventBus between attach and detach and on a local broadcast
 * between resume and pause, and it handles adapter callbacks such as the three-dots menu,
 * add-request and see-all taps.
 */
package com.privinia.ui.spread_happiness;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.CutoutConstants;
import app.cutout.SocialActions;
import app.cutout.AppPreferences;

import com.privinia.adapter.spread_happiness_adapter.RecentAdapter;
import com.privinia.model.spreadhappiness_model.PostData;
import com.privinia.model.spreadhappiness_model.SpreadHappinessData;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.ReportApiModel;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import dialogs.AppDialog;

import ui.base.BaseFragment;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.addrequest.DeletePostPromptListener;
import feed.FeedListener;
import app.addrequest.InfiniteScrollListener;
import app.addrequest.ReportPostListener;
import app.addrequest.SharePostListener;
import app.addrequest.SpreadHappinessLoader;

import listeners.PostActionListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecentFragment extends BaseFragment implements FeedListener, RecentAdapter.RecentActionListener,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, PostActionListener {

    AppShareHelper shareHelper = AppShareHelper.getInstance();
    /**
     * These paging and mode fields are static, so every instance shares them; each constructor
     * overwrites them, but each instance requests its own section.
     */
    public static int pageNumber = 1, offset = 0, sectionId,
            occasionFlag = 0;
    /**
     * The initializer copies the static sectionId as it stands when the object is built, before
     * any constructor body runs; the two-argument constructors then overwrite it, but the
     * no-argument constructor keeps whatever section the last constructed instance set.
     */
    private int tabSectionId = sectionId;
    /**
     * Both counts are zeroed on every refresh; loadedCount is also zeroed when the view is
     * created.
     */
    public int loadedCount = 0, totalCount = 0;
    public String feedType = "";
    public int pageSize = 6;
    /**
     * hasMoreData is reset to true on view creation and refresh; showingProgress follows the last
     * setLoading argument and is forced true before each first-page request.
     */
    public boolean hasMoreData = true, showingProgress = true;
    public StaggeredGridLayoutManager layoutManager;
    public static int currentUserId;
    public static String pageCursor = "";

    public RecentAdapter adapter;
    public SpreadHappinessLoader presenter;

    @BindView(R.id.recyclerview_recent)
    public RecyclerView recyclerview_recent;
    @BindView(R.id.progress_circular)
    public ProgressBar progress_circular;
    @BindView(R.id.smt_wrong_retry)
    public AppCompatButton smtWrongRetry;
    @BindView(R.id.btn_retry)
    public AppCompatButton btnRetry;
    @BindView(R.id.lin_timeout)
    public LinearLayout linTimeout;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    @BindView(R.id.ll_no_data)
    public LinearLayout ll_no_data;
    @BindView(R.id.img_no_data)
    public ImageView imgNoData;
    @BindView(R.id.no_data_text1)
    public TextView noDataText1;
    @BindView(R.id.no_data_text2)
    public TextView noDataText2;

    /**
     * Not bound by ButterKnife: it is looked up by hand and only exists in the non-widget layout,
     * so it stays null in widget mode and every use is guarded by !isWidget.
     */
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Set to the host context in onAttach, so the host must implement PostActionListener.
     */
    public PostActionListener parentListener;
    /**
     * Raw lists that onRefresh empties in place rather than replacing; the last three are the
     * instances handed to the adapter.
     */
    public ArrayList cachedPosts = new ArrayList();
    public ArrayList cachedFollows = new ArrayList();
    public ArrayList cachedCategories = new ArrayList();
    public ArrayList cachedUsers = new ArrayList();
    /**
     * Passed to the adapter at view creation; onRefresh swaps in a fresh instance after emptying
     * the old one's post list.
     */
    public SpreadHappinessData spreadData = new SpreadHappinessData();
    public HomeScreenActivity homeActivity;
    public static boolean isWidget = false, isTabMode = false;
    /**
     * Recent-photo state read by HomeScreenActivity and CreateWowfieGridFragment; all start false
     * and HomeScreenActivity resets the first two when the own-photo tab is chosen.
     */
    public static boolean hasRefreshed, hasSelection, isRecentSelected, isRecentOpen;
    /**
     * Created on the first login prompt and reused by later prompts.
     */
    public FacebookLoginFragment loginFragment;
    public ThreeDotActionsApi threeDotActionsApi;

    public RecentFragment() {
    }

    /**
     * Tab mode: resets the shared paging fields and maps a zero-based tab position to a one-based
     * section, e.g. position 0 gives section 1 and position 2 gives section 3.
     */
    public RecentFragment(String tabName, int position) {
        pageNumber = 1;
        pageCursor = "";
        offset = 0;
        this.feedType = tabName;
        sectionId = position + 1;
        tabSectionId = sectionId;
        isWidget = false;
        isTabMode = true;
    }
    /**
     * Same as the tab constructor but selects widget mode; the widgetMode value itself is never
     * read, only the choice of this overload matters.
     */
    public RecentFragment(String tabName, int position, int widgetMode) {
        pageNumber = 1;
        pageCursor = "";
        offset = 0;
        this.feedType = tabName;
        sectionId = position + 1;
        tabSectionId = sectionId;
        isWidget = true;
        isTabMode = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each time the screen resumes, the shared CutoutConstants counters go back to 0 and the
        // mode to -1.
        CutoutConstants.retryCount = 0;
        CutoutConstants.uploadCount = 0;
        CutoutConstants.cutoutMode = -1;

        // Registration here is paired with removal in onPause, so report broadcasts are only acted
        // on while the fragment is resumed.
        if (reportReceiver != null) {
            LocalBroadcastManager.getInstance(getContext())
                    .registerReceiver(reportReceiver, new IntentFilter("RecentFragment"));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (reportReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(reportReceiver);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement PostActionListener.
        parentListener = (PostActionListener) context;

        // Registration is skipped when already present, so repeated attaches do not register
        // twice; onDetach undoes it.
        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // homeActivity stays null under any other host, so its uses are guarded by the same
        // instanceof check.
        if (getActivity() instanceof HomeScreenActivity) {
            homeActivity = (HomeScreenActivity) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Widget mode inflates the bottom-sheet layout; otherwise the full layout, which is the
        // one that contains the swipe-refresh view.
        if (isWidget) {
            view = inflater.inflate(R.layout.bottom_sheet_recent_layout, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_recent, container, false);
        }

        // Must come before any bound view is touched below.
        ButterKnife.bind(this, view);

        if (!isWidget) {
            swipeRefresh = view.findViewById(R.id.swipe_refresh);
        }

        // The loader must exist before loadFirstPage, which calls it.
        presenter = new SpreadHappinessLoader(this);
        progress_circular.setVisibility(View.VISIBLE);
        recyclerview_recent.setVisibility(View.GONE);

        // occasionFlag is shared, so it is reset before the feed type is checked; only "Occasion"
        // sets it to 1 for the first request.
        occasionFlag = 0;
        // Any feed type other than these four leaves the empty panel with its layout defaults.
        if (feedType.equals("Recent")) {
            imgNoData.setImageDrawable(getContext().getDrawable(R.drawable.requests_recent_empty));
            noDataText1.setText(getContext().getText(R.string.recent_no_data_text1));
            noDataText2.setText(getContext().getText(R.string.recent_no_data_text2));
        } else if (feedType.equals("Following")) {
            imgNoData.setImageDrawable(getContext().getDrawable(R.drawable.requests_following_empty));
            noDataText1.setText(getContext().getText(R.string.following_no_data_text1));
            noDataText2.setText(getContext().getText(R.string.recent_no_data_text2));
        } else if (feedType.equals("Occasion")) {
            occasionFlag = 1;
            imgNoData.setImageDrawable(getContext().getDrawable(R.drawable.requests_occassion_empty));
            noDataText1.setText(getContext().getText(R.string.occasion_no_data_text1));
            noDataText2.setText(getContext().getText(R.string.recent_no_data_text2));
        } else if (feedType.equals("New User")) {
            imgNoData.setImageDrawable(getContext().getDrawable(R.drawable.requests_new_users_empty));
            noDataText1.setText(getContext().getText(R.string.newuser_no_data_text1));
            noDataText2.setText(getContext().getText(R.string.recent_no_data_text2));
        }

        // Read before the first request, which sends it as the user id.
        currentUserId = AppPreferences.getInstance(getContext()).getInt(0, PrefKeys.USER_ID);

        hasMoreData = true;
        showingProgress = true;
        loadedCount = 0;

        adapter = new RecentAdapter(getContext(), new ArrayList<>(), feedType,
                spreadData, cachedFollows, cachedCategories, cachedUsers,
                this, this);
        // Two columns in a vertical staggered grid.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview_recent.setHasFixedSize(true);
        // Removing the item animator stops item changes from animating.
        recyclerview_recent.setItemAnimator(null);
        // Keeps up to 100 off-screen item views so scrolling back does not rebind them.
        recyclerview_recent.setItemViewCacheSize(100);
        recyclerview_recent.setLayoutManager(layoutManager);
        recyclerview_recent.setAdapter(adapter);
        loadFirstPage();
        // pagination
        recyclerview_recent.addOnScrollListener(new InfiniteScrollListener(this));
        btnRetry.setOnClickListener(this);
        smtWrongRetry.setOnClickListener(this);

        if (!isWidget) {
            swipeRefresh.setOnRefreshListener(this);
            swipeRefresh.setColorSchemeColors(
                    ContextCompat.getColor(getContext(), R.color.rate_us_first_gradient),
                    ContextCompat.getColor(getContext(), R.color.rate_us_second_gradient));
        }

        return view;
    }

    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        // Both retry buttons share this path: when online the feed reloads, otherwise the offline
        // panel replaces the timeout and no-data panels and a toast is shown.
        if (viewId == R.id.btn_retry || viewId == R.id.smt_wrong_retry) {
            if (isNetworkConnected()) {
                reloadIfConnected();
            } else {
                linTimeout.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                ShareHelper.logEvent("Error_No_Internet");
                AppShareHelper.getInstance().showToast(getContext(), 0,
                        getResources().getString(R.string.offline_text_snackbar));
            }
        }
    }

    /**
     * Requests a page with the fragment's own paging fields; callers reset those fields first, as
     * onRefresh does, so this normally asks for page one.
     */
    public final void loadFirstPage() {
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
        params.gravity = Gravity.CENTER;
        progress_circular.setLayoutParams(params);
        progress_circular.setVisibility(View.VISIBLE);
        showingProgress = true;
        presenter.requestData(
                currentUserId,
                tabSectionId,
                pageNumber,
                offset,
                pageCursor,
                occasionFlag
        );
    }

    public final void reloadIfConnected() {
        // Does nothing to the list unless an error panel is showing.
        if (noInternet.getVisibility() == View.VISIBLE ||
                linTimeout.getVisibility() == View.VISIBLE) {

            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.GONE);

            // With no page loaded (the list holds at most the blank header that a failed first
            // page leaves), the feed is reloaded from its first page as a refresh does; otherwise
            // the loaded items stay visible while the request is made.
            if (adapter.getItemCount() <= 1) {
                onRefresh();
            } else {
                setLoading(false);
            }
        }
        hideSnackbar();
    }

    @Override
    public final void onRefresh() {
        // The swipe indicator exists only outside widget mode.
        if (!isWidget) {
            swipeRefresh.setRefreshing(true);
        }
        hasMoreData = true;
        showingProgress = true;

        // Cached data is emptied in place so the lists keep their identity.
        if (cachedPosts != null && cachedPosts.size() > 0)
            cachedPosts.clear();
        if (cachedFollows != null && cachedFollows.size() > 0)
            cachedFollows.clear();
        if (cachedCategories != null && cachedCategories.size() > 0)
            cachedCategories.clear();
        if (cachedUsers != null && cachedUsers.size() > 0)
            cachedUsers.clear();

        if (spreadData != null) {
            if (spreadData.postDataList != null &&
                    spreadData.postDataList.size() > 0)
                spreadData.postDataList.clear();
            spreadData = null;
        }
        spreadData = new SpreadHappinessData();

        if (adapter.postList != null && adapter.postList.size() > 0)
            adapter.postList.clear();
        adapter.notifyDataSetChanged();

        showingProgress = true;
        // The flag is re-derived from the feed type because another instance may have changed the
        // shared static.
        if (feedType.equals("Occasion")) {
            occasionFlag = 1;
        } else {
            occasionFlag = 0;
        }

        ll_no_data.setVisibility(View.GONE);
        linTimeout.setVisibility(View.GONE);
        noInternet.setVisibility(View.GONE);

        // The shared paging fields are reset just before loadFirstPage, which reads them.
        pageNumber = 1;
        pageCursor = "";
        offset = 0;
        loadedCount = 0;
        totalCount = 0;
        loadFirstPage();
    }

    /**
     * Delivered on the main thread; any other string, such as a section name posted by
     * onSeeAllClicked on the same bus, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("refresh_requests")) {
            onRefresh();
        }
    }

    @Override
    public final void showLoginPrompt(int from, String fromWhere, Object a) {
        // Stored so the report receiver can later tell whether the prompt came from a report
        // action; it only submits when this equals "report", ignoring case.
        pendingAction = fromWhere;
        if (loginFragment == null) {
            loginFragment = FacebookLoginFragment.newInstance("", "RecentFragment", false, false);
        }
        loginFragment.setCancelable(true);
        // Cancelable so the user can close the login sheet without signing in.
        loginFragment.show(getFragmentManager(), loginFragment.getTag());
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (eventBus.isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onAddRequestClicked() {
        // The analytics event depends on the host and mode: widget and tab use separate event
        // names inside HomeScreenActivity, and every other host uses a generic one.
        if (getActivity() instanceof HomeScreenActivity) {
            if (isWidget) {
                ShareHelper.logEvent("Action_Request_Add_Icon_Widget");
            } else {
                ShareHelper.logEvent("Action_Request_Add_Icon_TabRequest");
            }
        } else {
            ShareHelper.logEvent("Action_Request_Add_Icon");
        }
        startActivity(new Intent(getContext(), AddRequestFormActivity.class));
    }

    @Override
    public final void onSeeAllClicked(String section) {
        eventBus.post(section);
    }

    @Override
    public final void onCreateRequested(Bundle bundle) {
        ShareHelper.logEvent("Action_Request_CreateForOther");
        // Outside HomeScreenActivity the bundle is dropped after the event is logged.
        if (getActivity() instanceof HomeScreenActivity) {
            homeActivity.handleIntentExtras(bundle);
        }
    }

    /**
     * Builds a bottom-anchored, full-width dialog with a transparent background, then sets up its
     * three options for the given post.
     */
    @Override
    public final void onPostThreeDotsClicked(PostData data) {
        AppDialog dialogBottom = new AppDialog(getContext(), 0);
        dialogBottom.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogBottom.setContentView(R.layout.user_profile_request_three_dots_bottom_sheet);
        dialogBottom.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBottom.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogBottom.getWindow().setGravity(Gravity.BOTTOM);
        dialogBottom.setCanceledOnTouchOutside(true);
        dialogBottom.show();

        TextView tvCopyURL = dialogBottom.findViewById(R.id.tv_copy_url);
        TextView tvDelete = dialogBottom.findViewById(R.id.tv_delete_request);
        TextView tvReport = dialogBottom.findViewById(R.id.tv_report_request);

        // Delete is shown only to pro users; for the post's own author just its icon and text
        // change, not its visibility.
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }

        if (currentUserId == data.original_user_id) {
            tvDelete.setCompoundDrawablesWithIntrinsicBounds(
                    getContext().getDrawable(R.drawable.delete_three_dot), null, null, null);
            tvDelete.setText(getContext().getText(R.string.delete_request));
        }

        // report_flag 0 offers Report to everyone; any other value offers Undo to pro users and
        // hides the option from everyone else.
        if (data.report_flag == 0) {
            tvReport.setVisibility(View.VISIBLE);
            tvReport.setCompoundDrawablesWithIntrinsicBounds(
                    getContext().getDrawable(R.drawable.report_three_dot), null, null, null);
            tvReport.setText(getContext().getText(R.string.report_request));
        } else {
            if (AppShareHelper.getInstance().isProUser(getContext())) {
                tvReport.setVisibility(View.VISIBLE);
                tvReport.setCompoundDrawablesWithIntrinsicBounds(
                        getContext().getDrawable(R.drawable.report_three_dot), null, null, null);
                tvReport.setText(getContext().getText(R.string.undo_request));
            } else {
                tvReport.setVisibility(View.GONE);
            }
        }

        // Each listener gets the dialog so the chosen action can act on it.
        tvCopyURL.setOnClickListener(new SharePostListener(this, data, dialogBottom));
        tvDelete.setOnClickListener(new DeletePostPromptListener(this, data, dialogBottom));
        tvReport.setOnClickListener(new ReportPostListener(this, data, dialogBottom));
    }

    @Override
    public final void onOwnPostThreeDotsClicked(Object model) {
    }

    @Override
    public final void onBundleResult(Bundle bundle) {
    }

    @Override
    public final void openCreateDialog(Parcelable data, int type, Bitmap bitmap, int postType, String actionId) {
    }

    @Override
    public final void openShareDialog(Parcelable data, int type, Bitmap bitmap, int originalId, String activityType) {
    }

    /**
     * Only true shows the centred spinner; false just records the state. In either case the next
     * page is requested when the loader holds a non-empty cursor and its page number is not 1,
     * using the loader's stored values rather than this fragment's shared fields.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    );
            params.gravity = Gravity.CENTER;
            progress_circular.setLayoutParams(params);
            progress_circular.setVisibility(View.VISIBLE);
        }
        showingProgress = isLoading;

        if (!presenter.nextCursor.equals("") &&
                presenter.pageNumber != 1) {

            presenter.requestData(
                    currentUserId,
                    tabSectionId,
                    presenter.pageNumber,
                    presenter.isNewUserBanner,
                    presenter.nextCursor,
                    presenter.occasionSubtab
            );
        }
    }

    @Override
    public final void hideProgress() {
        // Goes through setLoading, so hiding the spinner can also trigger the next page request.
        setLoading(false);
    }

    @Override
    public final void updateEmptyState() {
        // An empty adapter brings the centred spinner back; otherwise the list stays as it is.
        if (adapter.getItemCount() == 0) {
            setLoading(true);
        } else {
            setLoading(false);
        }
    }

    @Override
    public final void onConnected3() {
        // Reloads only while the fragment is visible to the user.
        if (isVisible()) {
            reloadIfConnected();
        }
    }

    @Override
    public final void onDisconnected() {
        // With items on screen the list stays visible and only a status snackbar is shown; an
        // empty list instead gets the full offline panel.
        if (adapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.GONE);
            }
            if (isVisible() && getActivity() != null) {
                AppShareHelper.getInstance().showStatusSnackbar(getContext(), 0, 0,
                        requireContext().getResources().getString(R.string.offline_text_snackbar));
            }
        } else {
            noInternet.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    /**
     * Submitted by reportReceiver when a matching broadcast arrives.
     */
    public ReportApiModel pendingReport;
    public EventBus eventBus = EventBus.getDefault();
    public String pendingAction;
    @Override
    public final void followUser(UserFollowApiObject data, String source) {

    }

    @Override
    public final void followCategory(CategoryFollowApiObject data, String source) {

    }

    @Override
    public final void onActionCompleted(ActionsApiObject data, Context context) {

    }

    public int selectedIndex = 0;
    public String selectedId = "";
    /* submits the pending report when the "RecentFragment" broadcast arrives */
    public BroadcastReceiver reportReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // pendingAction is compared first because the same broadcast may arrive after prompts
            // for other actions.
            if ("report".equalsIgnoreCase(pendingAction)) {
                if (pendingReport != null) {
                    SocialActions.getInstance().reportPost(getContext(),
                            pendingReport, true);
                }
            }
        }
    };
}
