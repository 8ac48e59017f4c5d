/*
 * Shows the signed-in user's following feed as one mixed list of posts, banners and ad markers,
 * and keeps its like, share and follow counters in step with what the user does. A first load
 * arranges posts between banner slots; later pages come from a scroll listener and are appended
 * with banners and ads every few rows, using a server cursor kept in followingRequest. The adapter
 * draws from the same postList that the network callbacks fill and the action callbacks change in
 * place. Follow and report actions from a signed-out state are stored, a login dialog is shown,
 * and a local broadcast replays them.
 */
package com.privinia.ui.combo_posts;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.analytics.ShareHelper;
import ui.base.BaseFragment;
import app.cutout.AppPreferences;
import app.cutout.LoadState;
import app.cutout.SocialActions;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import feed.FeedScrollListener;
import listeners.PostActionListener;
import app.gallery.listeners.FragmentResultListener;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.cache.key.PrefKeys;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.comments.ShareTargetListener;

import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.collection_model_v4.EditorGridExtraElement;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.model.combo_posts_model.FollowingResponse;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.combo_posts_model.ViewFollowingListBanner;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.ReportApiModel;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.combo_posts.ComboPostsApiRequest;
import com.privinia.retrofit.combo_posts.FollowingApiObject;
import com.privinia.ui.comments.CreateDialogFragment;
import com.privinia.ui.comments.ShareDialogFragment;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the adapter's action listener, the retry button handler, the pull-to-refresh handler and
 * the share dialog's result target, so most public methods here are entered from child views and
 * dialogs rather than from the fragment's own code.
 */
public class FollowingFragment extends BaseFragment implements PostActionListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ShareTargetListener, FragmentResultListener {

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.main_static_banner)
    public ConstraintLayout mainStaticBanner;
    @BindView(R.id.recycler_view_combo_posts)
    public RecyclerView recyclerViewComboPosts;
    @BindView(R.id.progress_circular)
    public ProgressBar progressCircular;
    @BindView(R.id.lin_timeout)
    public ConstraintLayout linTimeout;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    @BindView(R.id.smt_wrong_retry)
    public AppCompatButton smtWrongRetry;
    @BindView(R.id.btn_retry)
    public AppCompatButton btnRetry;
    public LinearLayoutManager layoutManager;
    public ComboPostsApiRequest comboPostsApi;
    public FollowingApiObject followingRequest;
    public HomeScreenActivity activity;
    public AppPreferences preferences;
    public ComboPostsAdapter adapter;
    /**
     * Holds this fragment so anonymous callbacks and dialogs can be handed the outer instance.
     */
    public FollowingFragment selfFragment;
    public ShareDialogFragment shareFragment;
    public CreateDialogFragment createFragment;
    /**
     * Carries paged-load progress to the adapter footer; only paged loads post to it, while first
     * loads use the centred progressCircular instead.
     */
    public MutableLiveData<LoadState> loadState;
    /**
     * Static, so every instance of this class shares them; this class only clears them to false,
     * after it has applied the pending repost or text action to postList.
     */
    public static boolean repostPending, actionPending;
    /**
     * Index into postList of the item whose share or create dialog was last opened; the share
     * callbacks read it to find the item to update.
     */
    public int clickedPosition;
    public FacebookLoginFragment loginFragment;
    public UserFollowApiObject userFollowObject;
    public CategoryFollowApiObject categoryFollowObject;
    /**
     * Name of the action to replay after login, compared case-insensitively with "followUser",
     * "followCategory" and "report" by the receiver.
     */
    public String pendingAction;
    public ReportApiModel reportModel;
    public String languageCode;
    public EventBus eventBus = EventBus.getDefault();

    /**
     * Raw list holding PostDatum items, banner objects and ad markers side by side; the adapter is
     * built on this same instance, so clearing or appending here changes what the adapter shows
     * once it is notified.
     */
    public ArrayList postList = new ArrayList<>();

    public boolean firstLoad = true;
    public int pageOffset = 0;
    public int pageSize = 0;
    public int pageNumber = 0;
    public int retryCount;

    /**
     * Set to true by the receiver before it replays a follow, and passed to SocialActions so it
     * can tell a replayed follow from a direct one.
     */
    public boolean fromBroadcast = false;

    /**
     * Wires the views that ButterKnife bound in onCreateView, builds the network and adapter
     * objects, and starts the first page load. It depends on onAttach having set activity, since
     * preferences and the adapter are built from it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getContext(), R.color.rate_us_first_gradient),
                ContextCompat.getColor(getContext(), R.color.rate_us_second_gradient));
        // The check prevents a second registration when the view is recreated; onStop removes it.
        if (!eventBus.isRegistered(this))
            EventBus.getDefault().register(this);

        selfFragment = this;
        loadState = new MutableLiveData<>();

        // Resets paging state each time the view is created, so a returning view starts from the
        // first page.
        firstLoad = true;
        pageNumber = 0;
        pageSize = 0;
        pageOffset = 0;

        comboPostsApi = RetrofitClient.getRetrofitInstance(9000L).create(ComboPostsApiRequest.class);
        preferences = AppPreferences.getInstance(activity);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        // The language code picks between the login and guest preference keys by the isProUser
        // result; the same code goes into every FollowingApiObject built in this class.
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            languageCode = preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            languageCode = preferences.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }

        // Sends the stored user id when isProUser reports true and 0 otherwise; the second
        // argument starts empty and is replaced by each response's next-page score through
        // setLast_post_score.
        followingRequest = new FollowingApiObject(AppShareHelper.getInstance().isProUser(activity) ? Long.valueOf(preferences.getInt(0, PrefKeys.USER_ID)) : 0, "", languageCode);
        // The adapter gets postList by reference and this fragment as both action listener and
        // share target.
        adapter = new ComboPostsAdapter(activity, this,
                postList,
                "combofollowing", this);

        recyclerViewComboPosts.setLayoutManager(layoutManager);
        recyclerViewComboPosts.setAdapter(adapter);

        // The static banner is hidden when isProUser reports true and shown otherwise.
        if (AppShareHelper.getInstance().isProUser(activity)) {
            mainStaticBanner.setVisibility(View.GONE);
        } else {
            mainStaticBanner.setVisibility(View.VISIBLE);
        }

        // LOADING adds a footer row; SUCCESS and FAILED hand the state to the adapter. Values
        // arrive through postValue, so each one is applied later on the main thread.
        loadState.observe(this, t -> {
            switch (t.state) {
                case LOADING:
                    if (adapter != null) {
                        adapter.addFooter();
                    }
                    break;

                case SUCCESS:
                    if (adapter != null) {
                        adapter.setLoadState(t);
                    }
                    break;

                case FAILED:
                    if (adapter != null)
                        adapter.setLoadState(t);
                    break;
            }
        });

        smtWrongRetry.setOnClickListener(this);
        btnRetry.setOnClickListener(this);

        // The scroll listener receives this fragment, which exposes loadMoreData for paging.
        recyclerViewComboPosts.addOnScrollListener(new FeedScrollListener(this));

        // The first request uses the fresh followingRequest and shows the centred spinner.
        fetchFollowingPosts(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_following, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Replays the action saved by showLoginPrompt once a "follow_broadcast" arrives, filling the
     * stored user id into the saved follow object first. followUser and followCategory check
     * isProUser again, so if it still reports false the login prompt opens once more.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int userId = preferences.getInt(0, PrefKeys.USER_ID);
            fromBroadcast = true;
            if (pendingAction.equalsIgnoreCase("followUser")) {
                userFollowObject.setLogin_userId(userId);
                followUser(userFollowObject, "");
            } else if (pendingAction.equalsIgnoreCase("followCategory")) {
                categoryFollowObject.setLogin_userId(userId);
                followCategory(categoryFollowObject, "");
            } else if (pendingAction.equalsIgnoreCase("report")) {
                // A report is sent only if showLoginPrompt stored a ReportApiModel along with the
                // action.
                if (reportModel != null)
                    SocialActions.getInstance().reportPost(getContext(), reportModel, true);
            }
        }
    };

    /**
     * The receiver is registered in onResume and removed here, so login broadcasts are handled
     * only while the fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (receiver != null)
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (receiver != null)
            LocalBroadcastManager.getInstance(getContext()).registerReceiver((receiver),
                    new IntentFilter("follow_broadcast"));
    }

    /**
     * Drops the EventBus subscription that onViewCreated added; a later onViewCreated registers it
     * again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Casts the host to HomeScreenActivity; any other host throws ClassCastException here.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (HomeScreenActivity) context;
    }

    /**
     * Both retry buttons share this path. With a connection it reloads through
     * checkConnectionAndReload; without one it swaps the timeout panel for the no-internet panel,
     * logs the event and shows the offline toast.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_retry || id == R.id.smt_wrong_retry) {
            if (isNetworkConnected()) {
                checkConnectionAndReload();
            } else {
                linTimeout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                ShareHelper.logEvent("Error_No_Internet");
                AppShareHelper.getInstance().showToast(getContext(), 0, getResources().getString(R.string.offline_text_snackbar));
            }
        }
    }

    /**
     * Pull-to-refresh path: shows the refresh spinner, builds a new request so paging restarts,
     * empties postList, and loads the first page again. The adapter is notified before the fetch
     * so the old rows disappear at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshFeed() {
        swipeRefreshLayout.setRefreshing(true);
        followingRequest = new FollowingApiObject(AppShareHelper.getInstance().isProUser(activity) ? Long.valueOf(preferences.getInt(0, PrefKeys.USER_ID)) : 0, "", languageCode);
        if (postList != null && postList.size() > 0)
            postList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();

        fetchFollowingPosts(true);

        // Posts "update_in_app_count" on the default EventBus after each refresh.
        EventBus.getDefault().post("update_in_app_count");
    }

    @Override
    public void onRefresh() {
        refreshFeed();
    }

    /**
     * Fetches one page with the current followingRequest and builds the rows to show. The
     * parameter shadows the firstLoad field, and both callbacks read the parameter. A true value
     * means the centred spinner and the banner layout below; false means the footer and the
     * repeating layout. The response's next-page score is written back into followingRequest, so
     * the next call continues from there.
     */
    public void fetchFollowingPosts(boolean firstLoad) {
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A first load centres the progress bar in its FrameLayout; a paged load only posts
        // LOADING so the adapter adds its footer.
        if (firstLoad) {
            params1.gravity = Gravity.CENTER;
            progressCircular.setLayoutParams(params1);
            progressCircular.setVisibility(View.VISIBLE);
        } else {
            loadState.postValue(LoadState.LOADING);
        }

        comboPostsApi.getFollowingData(followingRequest).enqueue(new Callback<FollowingResponse>() {
            @Override
            public void onResponse(Call<FollowingResponse> apiCall, Response<FollowingResponse> response) {
                // Both spinners are stopped before the response is checked, so they stop on
                // success and on HTTP error alike.
                swipeRefreshLayout.setRefreshing(false);
                progressCircular.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ArrayList tempPostList = new ArrayList();
                        // One ad marker instance is built per response and the same reference is
                        // inserted at every ad slot.
                        EditorGridExtraElement editorGridExtraElement = new EditorGridExtraElement();
                        editorGridExtraElement.setShowNativeAd(true);

                        // Each returned post gets a quote background color from
                        // getCategoryColor(randomNumber(48)) before any layout, so every layout
                        // branch sees colored posts.
                        if (response.body().getFollowingPostData() != null && response.body().getFollowingPostData().size() > 0) {
                            for (int i = 0; i < response.body().getFollowingPostData().size(); i++) {
                                PostDatum postDatum = response.body().getFollowingPostData().get(i);
                                postDatum.setQuoteBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                            }
                        }

                        // First pages get a fixed layout. There are three cases: more than 15
                        // posts, 15 or fewer, or no post list at all. The counts banner is added
                        // only when isProUser reports true and both following counts are present.
                        if (firstLoad) {
                            if (response.body().getFollowingPostData() != null) {
                                // More than 15 posts makes every fixed subList below valid. With
                                // 20 posts, all banners present and IS_PRO_USER false, the rows
                                // are: counts banner, post 0, people banner, posts 1-4, spread
                                // banner, ad, posts 5-9, tag banner, ad, posts 10-14, thick
                                // banner, ad, posts 15-19, thick banner, ad. That is 30 rows.
                                if (response.body().getFollowingPostData().size() > 15) {
                                    if (AppShareHelper.getInstance().isProUser(getContext())) {
                                        if (response.body().getPeople_following_count() != null && response.body().getTag_following_count() != null) {
                                            ViewFollowingListBanner banner = new ViewFollowingListBanner(true);
                                            banner.setPeopleFollowingCount(response.body().getPeople_following_count());
                                            banner.setTagFollowingCount(response.body().getTag_following_count());
                                            tempPostList.add(banner);
                                        }
                                    }
                                    if (response.body().getFollowingPostData() != null && response.body().getFollowingPostData().size() > 0)
                                        tempPostList.add(response.body().getFollowingPostData().get(0));//1
                                    if (response.body().getPeopleBannerData() != null) {
                                        int x = tempPostList.size();
                                        tempPostList.add(x, response.body().getPeopleBannerData());
                                    }
                                    if (response.body().getFollowingPostData() != null && response.body().getFollowingPostData().size() > 0)
                                        tempPostList.addAll(response.body().getFollowingPostData().subList(1, 5));//5
                                    if (response.body().getSpreadHappinessBannerData() != null
                                            && response.body().getSpreadHappinessBannerData().getPostData() != null
                                            && response.body().getSpreadHappinessBannerData().getPostData().size() > 0) {
                                        tempPostList.add(response.body().getSpreadHappinessBannerData());
                                    }
                                    // Ad markers depend on the IS_PRO_USER preference, not on
                                    // AppShareHelper.isProUser, which controls the counts banner.
                                    if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                        int x = tempPostList.size();
                                        tempPostList.add(x, editorGridExtraElement);
                                    }
                                    if (response.body().getFollowingPostData() != null && response.body().getFollowingPostData().size() > 0)
                                        tempPostList.addAll(response.body().getFollowingPostData().subList(5, 10));//10
                                    if (response.body().getTagBannerData() != null) {
                                        int x = tempPostList.size();
                                        tempPostList.add(x, response.body().getTagBannerData());
                                    }
                                    if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                        int x = tempPostList.size();
                                        tempPostList.add(x, editorGridExtraElement);
                                    }
                                    if (response.body().getFollowingPostData() != null && response.body().getFollowingPostData().size() > 0)
                                        tempPostList.addAll(response.body().getFollowingPostData().subList(10, 15));//15
                                    if (response.body().getBannersThickData() != null
                                            && response.body().getBannersThickData().getThickBannersList() != null
                                            && response.body().getBannersThickData().getThickBannersList().size() > 0) {
                                        tempPostList.add(response.body().getBannersThickData());
                                    }
                                    if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                        int x = tempPostList.size();
                                        tempPostList.add(x, editorGridExtraElement);
                                    }
                                    // Takes every post from index 15 to the end; with 16 posts
                                    // that is one post.
                                    if (response.body().getFollowingPostData() != null && response.body().getFollowingPostData().size() > 0)
                                        tempPostList.addAll(response.body().getFollowingPostData().subList(15, response.body().getFollowingPostData().size()));
                                    if (response.body().getBannersThickData() != null
                                            && response.body().getBannersThickData().getThickBannersList() != null
                                            && response.body().getBannersThickData().getThickBannersList().size() > 0) {
                                        tempPostList.add(response.body().getBannersThickData());
                                    }
                                    if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                        int x = tempPostList.size();
                                        tempPostList.add(x, editorGridExtraElement);
                                    }
                                } else {
                                    // With 15 posts or fewer, each slice is capped at the list
                                    // size and its size check skips it when that part of the list
                                    // is missing. With 7 posts: post 0, people banner, spread
                                    // banner, posts 1-4, spread banner again, ad, posts 5-6, tag
                                    // banner, ad, thick banner, ad, thick banner, ad.
                                    if (AppShareHelper.getInstance().isProUser(getContext())) {
                                        if (response.body().getPeople_following_count() != null && response.body().getTag_following_count() != null) {
                                            ViewFollowingListBanner banner = new ViewFollowingListBanner(true);
                                            banner.setPeopleFollowingCount(response.body().getPeople_following_count());
                                            banner.setTagFollowingCount(response.body().getTag_following_count());
                                            tempPostList.add(banner);
                                        }
                                    }
                                    if (response.body().getFollowingPostData() != null && response.body().getFollowingPostData().size() > 0)
                                        tempPostList.add(response.body().getFollowingPostData().get(0));//1
                                    if (response.body().getPeopleBannerData() != null) {
                                        int x = tempPostList.size();
                                        tempPostList.add(x, response.body().getPeopleBannerData());
                                    }
                                    if (response.body().getSpreadHappinessBannerData() != null
                                            && response.body().getSpreadHappinessBannerData().getPostData() != null
                                            && response.body().getSpreadHappinessBannerData().getPostData().size() > 0) {
                                        tempPostList.add(response.body().getSpreadHappinessBannerData());
                                    }
                                    // Starts after post 0 and stops at index 5 or the list end. A
                                    // one-post list fails the size check and adds nothing here.
                                    if (response.body().getFollowingPostData() != null && response.body().getFollowingPostData().size() > 1)
                                        tempPostList.addAll(response.body().getFollowingPostData().subList(1, response.body().getFollowingPostData().size() > 5 ? 5 : response.body().getFollowingPostData().size()));//5
                                    if (response.body().getSpreadHappinessBannerData() != null
                                            && response.body().getSpreadHappinessBannerData().getPostData() != null
                                            && response.body().getSpreadHappinessBannerData().getPostData().size() > 0) {
                                        tempPostList.add(response.body().getSpreadHappinessBannerData());
                                    }
                                    if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                        int x = tempPostList.size();
                                        tempPostList.add(x, editorGridExtraElement);
                                    }
                                    // The end is 10 when more than 9 posts exist, otherwise the
                                    // list size. With exactly 10 posts the next slice is
                                    // subList(10, 10), which is empty.
                                    if (response.body().getFollowingPostData() != null && response.body().getFollowingPostData().size() > 5)
                                        tempPostList.addAll(response.body().getFollowingPostData().subList(5, response.body().getFollowingPostData().size() > 9 ? 10 : response.body().getFollowingPostData().size()));//10
                                    if (response.body().getTagBannerData() != null) {
                                        int x = tempPostList.size();
                                        tempPostList.add(x, response.body().getTagBannerData());
                                    }
                                    if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                        int x = tempPostList.size();
                                        tempPostList.add(x, editorGridExtraElement);
                                    }
                                    if (response.body().getFollowingPostData() != null && response.body().getFollowingPostData().size() > 9)
                                        tempPostList.addAll(response.body().getFollowingPostData().subList(10, response.body().getFollowingPostData().size() > 14 ? 15 : response.body().getFollowingPostData().size()));//15
                                    if (response.body().getBannersThickData() != null
                                            && response.body().getBannersThickData().getThickBannersList() != null
                                            && response.body().getBannersThickData().getThickBannersList().size() > 0) {
                                        tempPostList.add(response.body().getBannersThickData());
                                    }
                                    if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                        int x = tempPostList.size();
                                        tempPostList.add(x, editorGridExtraElement);
                                    }
                                    if (response.body().getFollowingPostData() != null && response.body().getFollowingPostData().size() > 14)
                                        tempPostList.addAll(response.body().getFollowingPostData().subList(15, response.body().getFollowingPostData().size() > 19 ? 20 : response.body().getFollowingPostData().size()));//20
                                    if (response.body().getBannersThickData() != null
                                            && response.body().getBannersThickData().getThickBannersList() != null
                                            && response.body().getBannersThickData().getThickBannersList().size() > 0) {
                                        tempPostList.add(response.body().getBannersThickData());
                                    }
                                    if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                        int x = tempPostList.size();
                                        tempPostList.add(x, editorGridExtraElement);
                                    }
                                }
                            } else {
                                // With no post list, only the banners that are present are shown,
                                // in a fixed order. Ad markers are never added in this case.
                                if (AppShareHelper.getInstance().isProUser(getContext())) {
                                    if (response.body().getPeople_following_count() != null && response.body().getTag_following_count() != null) {
                                        ViewFollowingListBanner banner = new ViewFollowingListBanner(true);
                                        banner.setPeopleFollowingCount(response.body().getPeople_following_count());
                                        banner.setTagFollowingCount(response.body().getTag_following_count());
                                        tempPostList.add(banner);
                                    }
                                }
                                if (response.body().getPeopleBannerData() != null) {
                                    int x = tempPostList.size();
                                    tempPostList.add(x, response.body().getPeopleBannerData());
                                }
                                if (response.body().getSpreadHappinessBannerData() != null
                                        && response.body().getSpreadHappinessBannerData().getPostData() != null
                                        && response.body().getSpreadHappinessBannerData().getPostData().size() > 0) {
                                    tempPostList.add(response.body().getSpreadHappinessBannerData());
                                }
                                if (response.body().getTagBannerData() != null) {
                                    int x = tempPostList.size();
                                    tempPostList.add(x, response.body().getTagBannerData());
                                }
                                if (response.body().getBannersThickData() != null
                                        && response.body().getBannersThickData().getThickBannersList() != null
                                        && response.body().getBannersThickData().getThickBannersList().size() > 0) {
                                    tempPostList.add(response.body().getBannersThickData());
                                }
                            }
                        } else {
                            // Paged loads append the posts and then insert extras while walking
                            // the growing list. When the thick banner is present, a thick banner
                            // goes in at each index that is 5 mod 7, and when IS_PRO_USER is
                            // false, an ad goes in at each index that is 6 mod 7.
                            if (response.body().getFollowingPostData() != null && response.body().getFollowingPostData().size() > 0) {
                                tempPostList.addAll(response.body().getFollowingPostData());
                                // The bound is re-read each pass, so inserted rows extend the
                                // walk. With 10 posts, a thick banner present and ads on: a banner
                                // goes in at 5 (size 11) and an ad at 6 (size 12). The loop ends
                                // at 12, giving 5 posts, banner, ad, 5 posts. Without the thick
                                // banner, one ad follows every 6 posts.
                                for (int i = 0; i < tempPostList.size(); i++) {
                                    if (i % 7 == 5 && response.body().getBannersThickData() != null
                                            && response.body().getBannersThickData().getThickBannersList() != null
                                            && response.body().getBannersThickData().getThickBannersList().size() > 0) {
                                        tempPostList.add(i, response.body().getBannersThickData());
                                    }

                                    if (i % 7 == 6 && !preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                        tempPostList.add(i, editorGridExtraElement);
                                    }
                                }

                                // The trailing thick banner, and its ad, are added only when thick
                                // banner data exists, so the page ends on extras. In the 10-post
                                // example the result is 5 posts, banner, ad, 5 posts, banner, ad.
                                if (response.body().getBannersThickData() != null
                                        && response.body().getBannersThickData().getThickBannersList() != null
                                        && response.body().getBannersThickData().getThickBannersList().size() > 0) {
                                    tempPostList.add(response.body().getBannersThickData());
                                    //Ad section
                                    if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                        tempPostList.add(editorGridExtraElement);
                                    }
                                }
                            }
                        }

                        // New rows are appended after the earlier pages, so a paged load never
                        // reorders what is already shown.
                        postList.addAll(tempPostList);
                        adapter.setItems(postList);
                        // Stores the server's next-page score in the shared request; loadMoreData
                        // and paged retries send it on their next call.
                        followingRequest.setLast_post_score(response.body().getNextPageScore());

                        progressCircular.setVisibility(View.GONE);
                        // Only paged loads post SUCCESS, which settles the footer that LOADING
                        // added.
                        if (!firstLoad)
                            loadState.postValue(LoadState.SUCCESS);
                    }
                } else {
                    // A non-successful HTTP response shows the timeout panel on both first and
                    // paged loads. A paged load also marks the footer as failed.
                    linTimeout.setVisibility(View.VISIBLE);
                    if (!firstLoad)
                        loadState.postValue(LoadState.FAILED);
                }
            }

            // Transport failures stop the refresh spinner and the progress bar. On a first load,
            // NetworkErrorException and NoConnectivityException go to onDisconnected and any other
            // throwable shows the timeout panel. A paged load only marks the footer FAILED.
            @Override
            public void onFailure(Call<FollowingResponse> apiCall, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                if (firstLoad) {
                    if (t instanceof NetworkErrorException || t instanceof NoConnectivityException) {
                        onDisconnected();
                    } else {
                        linTimeout.setVisibility(View.VISIBLE);
                    }
                } else {
                    loadState.postValue(LoadState.FAILED);
                }
                progressCircular.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reloads only while the no-internet or timeout panel is showing, and hides both panels first.
     * An empty adapter restarts from a new first-page request; otherwise the existing cursor is
     * kept and the next page is fetched. The snackbar is hidden in every case.
     */
    public void checkConnectionAndReload() {
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            if (adapter.getItemCount() == 0) {
                followingRequest = new FollowingApiObject(AppShareHelper.getInstance().isProUser(activity) ? Long.valueOf(preferences.getInt(0, PrefKeys.USER_ID)) : 0, "", languageCode);
                fetchFollowingPosts(true);
            } else {
                fetchFollowingPosts(false);
            }
        }
        hideSnackbar();
    }

    /**
     * With rows already shown, the feed stays visible and only a toast appears; with an empty
     * adapter, the full no-internet panel is shown and the event is logged.
     */
    @Override
    public void onDisconnected() {
        if (adapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE)
                noInternet.setVisibility(View.GONE);
            AppShareHelper.getInstance().showToast(getContext(), 0, getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    /**
     * Reloads on reconnection only while the fragment is visible.
     */
    @Override
    public void onConnected() {
        if (isVisible())
            checkConnectionAndReload();
    }

    /**
     * Records positionClicked for every call, but opens the share dialog only for a PostDatum,
     * passing this fragment so the dialog can report back through onShareTypeSelected and
     * onTextShared.
     */
    @Override
    public void openShareDialog(Parcelable parcelable, int positionClicked, Bitmap bitmap, int shareType, String height) {
        clickedPosition = positionClicked;
        if (parcelable instanceof PostDatum) {
            clickedPosition = positionClicked;
            PostDatum postDatum = (PostDatum) parcelable;
            getActivity().getApplicationContext();
            shareFragment = new ShareDialogFragment(postDatum, shareType, height, getContext(), selfFragment, "FollowingFragment");
            shareFragment.setCancelable(true);
            shareFragment.show(getChildFragmentManager(), shareFragment.getTag());
        }
    }

    /**
     * Saves the action, and for "report" the ReportApiModel, then shows one login dialog created
     * once and reused. It is created with "follow_broadcast", the same action the receiver is
     * registered for in onResume.
     */
    @Override
    public void showLoginPrompt(int positionClicked, String action, Object object) {
        pendingAction = action;
        if (action.equalsIgnoreCase("report")) {
            reportModel = (ReportApiModel) object;
        }
        if (loginFragment == null) {
            loginFragment = FacebookLoginFragment.newInstance("", "follow_broadcast", false, false);
        }
        loginFragment.setCancelable(true);
        loginFragment.show(getChildFragmentManager(), loginFragment.getTag());
    }

    /**
     * Opens the create dialog only for a PostDatum, recording the position first so a later result
     * can find the item.
     */
    @Override
    public void openCreateDialog(Parcelable parcelable, int positionClicked, Bitmap bitmap, int postType, String contentType) {
        if (parcelable instanceof PostDatum) {
            clickedPosition = positionClicked;
            PostDatum postDatum = (PostDatum) parcelable;
            createFragment = new CreateDialogFragment(bitmap, postDatum, postType, contentType, "FollowingFragment");
            createFragment.setCancelable(true);
            createFragment.show(getChildFragmentManager(), createFragment.getTag());
        }
    }

    /**
     * Passes the action to SocialActions with this fragment as the caller and false as the flag.
     */
    @Override
    public void onActionCompleted(ActionsApiObject actionsApiObject, Context context) {
        SocialActions.getInstance().sendAction(actionsApiObject, context, false, "FollowingFragment", selfFragment);
    }

    /**
     * Applies a repost to the item at clickedPosition when repostPending is set. Type 1 marks it
     * reposted and highlighted and adds 1 to its activity count; any other type only clears the
     * highlight. Combo and following groups update only the sub-posts whose isSelected is 1.
     */
    @Override
    public void onShareTypeSelected(int type) {
        if (repostPending) {
            Object object = postList.get(clickedPosition);
            if (object instanceof ComboPostDatum) {
                ComboPostDatum comboPostDatum = (ComboPostDatum) object;
                for (int i = 0; i < comboPostDatum.getPostData().size(); i++) {
                    if (comboPostDatum.getPostData().get(i).getIsSelected() == 1) {
                        if (type == 1) {
                            comboPostDatum.getPostData().get(i).setRepost_highlight(1);
                            comboPostDatum.getPostData().get(i).setIsRepost(1);
                            comboPostDatum.getPostData().get(i).setActivitiesCount(comboPostDatum.getPostData().get(i).getActivitiesCount() + 1);
                        } else {
                            comboPostDatum.getPostData().get(i).setRepost_highlight(0);
                        }
                    }
                }
            } else if (object instanceof FollowingPostDatum) {
                FollowingPostDatum postDatum = (FollowingPostDatum) object;
                for (int i = 0; i < postDatum.getPostData().size(); i++) {
                    if (postDatum.getPostData().get(i).getIsSelected() == 1) {
                        if (type == 1) {
                            postDatum.getPostData().get(i).setRepost_highlight(1);
                            postDatum.getPostData().get(i).setIsRepost(1);
                            postDatum.getPostData().get(i).setActivitiesCount(postDatum.getPostData().get(i).getActivitiesCount() + 1);
                        } else {
                            postDatum.getPostData().get(i).setRepost_highlight(0);
                        }
                    }
                }
            } else if (object instanceof PostDatum) {
                PostDatum postDatum = (PostDatum) object;
                if (type == 1) {
                    postDatum.setRepost_highlight(1);
                    postDatum.setIsRepost(1);
                    // A plain PostDatum has its counts changed directly here, while grouped
                    // sub-posts go through setActivitiesCount.
                    postDatum.setActivitiesCount(postDatum.getActivitiesCount() + 1);
                } else {
                    postDatum.setRepost_highlight(0);
                }
            }
            // repostPending is cleared and the row redrawn whatever the item's type, so a repost
            // is applied once at most.
            repostPending = false;
            adapter.notifyItemChanged(clickedPosition);
        }
    }

    /**
     * Applies a finished text action to the item at clickedPosition when actionPending is set.
     * "use_this_design" adds 1 to the design count and the activity count and sets its flag.
     * "add-comment" adds only to the comment count. "share" and "download" add to the share count
     * and activities and set their flag. Other types change no counters.
     */
    @Override
    public void onTextShared(String type) {
        if (actionPending) {
            Object object = postList.get(clickedPosition);
            if (object instanceof ComboPostDatum) {
                ComboPostDatum comboPostDatum = (ComboPostDatum) object;
                for (int i = 0; i < comboPostDatum.getPostData().size(); i++) {
                    if (comboPostDatum.getPostData().get(i).getIsSelected() == 1) {
                        if (!(type.equalsIgnoreCase("share") || type.equalsIgnoreCase("download"))) {
                            if (type.equalsIgnoreCase("use_this_design")) {
                                comboPostDatum.getPostData().get(i).setUseThisDesignCount(comboPostDatum.getPostData().get(i).getUseThisDesignCount() + 1);
                                comboPostDatum.getPostData().get(i).setIsUseThisDesign(1);
                                comboPostDatum.getPostData().get(i).setActivitiesCount(comboPostDatum.getPostData().get(i).getActivitiesCount() + 1);
                            } else if (type.equalsIgnoreCase("add-comment")) {
                                comboPostDatum.getPostData().get(i).setCommentCount(comboPostDatum.getPostData().get(i).getCommentCount() + 1);
                            }
                        } else {
                            // The share count is raised. When the type is "download", the sub-post is flagged as
                            // downloaded. Otherwise a "share" type flags it as shared.
                            comboPostDatum.getPostData().get(i).setShareCount(comboPostDatum.getPostData().get(i).getShareCount() + 1);
                            if (type.equalsIgnoreCase("download")) {
                                comboPostDatum.getPostData().get(i).setIsDownload(1);
                            } else if (type.equalsIgnoreCase("share")) {
                                comboPostDatum.getPostData().get(i).setIsShare(1);
                            }
                            comboPostDatum.getPostData().get(i).setActivitiesCount(comboPostDatum.getPostData().get(i).getActivitiesCount() + 1);
                        }
                    }
                }
                actionPending = false;
                adapter.notifyItemChanged(clickedPosition);
            } else if (object instanceof PostDatum) {
                // Example: a plain post with share count 3 and activity count 10 receiving
                // "download" ends with share count 4, isDownload 1 and activity count 11.
                PostDatum postDatum = (PostDatum) object;
                if (!(type.equalsIgnoreCase("share") || type.equalsIgnoreCase("download"))) {
                    if (type.equalsIgnoreCase("use_this_design")) {
                        postDatum.setUseThisDesignCount(postDatum.getUseThisDesignCount() + 1);
                        postDatum.setIsUseThisDesign(1);
                        postDatum.setActivitiesCount(postDatum.getActivitiesCount() + 1);
                    } else if (type.equalsIgnoreCase("add-comment")) {
                        postDatum.setCommentCount(postDatum.getCommentCount() + 1);
                    }
                } else {
                    postDatum.setShareCount(postDatum.getShareCount() + 1);
                    if (type.equalsIgnoreCase("download")) {
                        postDatum.setIsDownload(1);
                    } else if (type.equalsIgnoreCase("share")) {
                        postDatum.setIsShare(1);
                    }
                    postDatum.setActivitiesCount(postDatum.getActivitiesCount() + 1);
                }
                // Each of the three item branches clears actionPending and redraws the row. If the
                // item is none of those types, the flag stays set and nothing is redrawn.
                actionPending = false;
                adapter.notifyItemChanged(clickedPosition);
            } else if (object instanceof FollowingPostDatum) {
                FollowingPostDatum postDatum = (FollowingPostDatum) object;
                for (int i = 0; i < postDatum.getPostData().size(); i++) {
                    if (postDatum.getPostData().get(i).getIsSelected() == 1) {
                        if (!(type.equalsIgnoreCase("share") || type.equalsIgnoreCase("download"))) {
                            if (type.equalsIgnoreCase("use_this_design")) {
                                postDatum.getPostData().get(i).setUseThisDesignCount(postDatum.getPostData().get(i).getUseThisDesignCount() + 1);
                                postDatum.getPostData().get(i).setIsUseThisDesign(1);
                                postDatum.getPostData().get(i).setActivitiesCount(postDatum.getPostData().get(i).getActivitiesCount() + 1);
                            } else if (type.equalsIgnoreCase("add-comment")) {
                                postDatum.getPostData().get(i).setCommentCount(postDatum.getPostData().get(i).getCommentCount() + 1);
                            }
                        } else {
                            postDatum.getPostData().get(i).setShareCount(postDatum.getPostData().get(i).getShareCount() + 1);
                            if (type.equalsIgnoreCase("download")) {
                                postDatum.getPostData().get(i).setIsDownload(1);
                            } else if (type.equalsIgnoreCase("share")) {
                                postDatum.getPostData().get(i).setIsShare(1);
                            }
                            postDatum.getPostData().get(i).setActivitiesCount(postDatum.getPostData().get(i).getActivitiesCount() + 1);
                        }
                    }
                }
                actionPending = false;
                adapter.notifyItemChanged(clickedPosition);
            }
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle, String from) {

    }

    /**
     * Follows directly when isProUser reports true. Otherwise it keeps the object for the receiver
     * to replay after login and opens the login prompt.
     */
    @Override
    public void followCategory(CategoryFollowApiObject object, String from) {
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            SocialActions.followCategory(object, getContext(), fromBroadcast, "FollowingFragment", "Following_Activity_Feed");
        } else {
            categoryFollowObject = object;
            showLoginPrompt(1, "followCategory", null);
        }
    }

    /**
     * Works like followCategory: it stores the object and prompts for login unless isProUser
     * reports true.
     */
    @Override
    public void followUser(UserFollowApiObject object, String from) {
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            SocialActions.followUser(object, getContext(), fromBroadcast, "FollowingFragment", "Following_Activity_Feed");
        } else {
            userFollowObject = object;
            showLoginPrompt(1, "followUser", null);
        }
    }

    /**
     * Receives String events from the default bus on the main thread while registered between
     * onViewCreated and onStop; the body takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {

    }

    /**
     * Passes the bundle to the host activity to handle.
     */
    @Override
    public void openHomeScreen(Bundle mArgs) {
        activity.handleBundle(mArgs);
    }

    /**
     * Asks for the next page with the cursor already stored in followingRequest; as a paged load
     * it shows progress in the adapter footer rather than the centred spinner.
     */
    @Override
    public void loadMoreData() {
        fetchFollowingPosts(false);
    }
}
