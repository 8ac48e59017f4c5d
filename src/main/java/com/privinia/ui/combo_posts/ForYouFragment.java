/*
 * Shows a paged feed in a RecyclerView, fetching pages with Retrofit and mixing posts with banner
 * blocks and native-ad markers in one posts list that the adapter renders. onViewCreated builds
 * the request and adapter, then fetchPosts(true) loads the first page. Each response stores its
 * cursor and page number on forYouRequest, so later fetchPosts(false) calls (loadMoreData, retry)
 * continue from there, while refreshFeed clears the list and starts a fresh request. Social
 * actions go straight to SocialActions when isProUser is true. Otherwise they are saved in
 * pendingAction, actionRequest, reportModel or pendingFollowUser, a login dialog is shown, and
 * actionReceiver replays the saved action when the for_you_broadcast local broadcast arrives. The
 * share and create dialogs record selectedPosition, so their callbacks can bump counters on that
 * item and redraw only it.
 */
package com.privinia.ui.combo_posts;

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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;
import app.cutout.SocialActions;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.collection_model_v4.EditorGridExtraElement;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.ForYouResponse;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.ReportApiModel;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.combo_posts.ComboPostsApiRequest;
import com.privinia.retrofit.combo_posts.ForYouApiObject;
import com.privinia.ui.comments.CreateDialogFragment;
import com.privinia.ui.comments.ShareDialogFragment;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.NoConnectivityException;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

import ui.base.BaseFragment;

import app.gallery.listeners.FragmentResultListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import listeners.FeedScrollListener;
import listeners.PostActionListener;

import app.comments.ShareTargetListener;

import app.cache.key.PrefKeys;

import app.analytics.ShareHelper;

import androidx.core.content.ContextCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ForYouFragment extends BaseFragment implements PostActionListener, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, ShareTargetListener, FragmentResultListener {
    /**
     * Default EventBus. onViewCreated registers it if it is not already registered and onStop
     * unregisters it, so onMessageEvent only receives events in between.
     */
    public final EventBus eventBus = EventBus.getDefault();
    /**
     * Static, so every instance shares it. When it is true, the next onTextShared call updates the
     * item at selectedPosition and resets the flag to false.
     */
    public static boolean actionPending;
    /**
     * Static like actionPending. It gates onShareTypeSelected, which clears it after updating the
     * item at selectedPosition.
     */
    public static boolean repostPending;
    /**
     * Raw list shared with the adapter. It mixes PostDatum and ComboPostDatum items with banner
     * data objects and EditorGridExtraElement ad markers, in the order fetchPosts builds them. Its
     * indices are adapter positions, so selectedPosition indexes into it.
     */
    public final ArrayList posts = new ArrayList<>();
    /**
     * Like request built by showLoginPrompt for a guest. actionReceiver fills in the user id and
     * sends it after the login broadcast.
     */
    public ActionsApiObject actionRequest;
    /**
     * Report payload kept by showLoginPrompt. actionReceiver only sends it when it is non-null.
     */
    public ReportApiModel reportModel;
    /**
     * Follow request saved by followUser when isProUser is false. actionReceiver replays it with
     * the stored user id.
     */
    public UserFollowApiObject pendingFollowUser;

    /**
     * Action name saved by showLoginPrompt. actionReceiver compares it case-insensitively against
     * like, followUser and report to choose what to replay.
     */
    public String pendingAction;

    /**
     * Retrofit service created in onViewCreated. fetchPosts calls getForYouData on it, so it must
     * exist before any fetch.
     */
    public ComboPostsApiRequest apiComboPosts;
    /**
     * Adapter position of the post whose create or share dialog was opened last.
     * onShareTypeSelected and onTextShared read posts.get(selectedPosition).
     */
    public int selectedPosition;
    /**
     * Set true once actionReceiver handles a broadcast, and passed as an argument to the
     * SocialActions follow calls.
     */
    public boolean hasChanged = false;
    public AppPreferences preferences;
    public LinearLayoutManager layoutManager;
    public int pageNumber;
    /**
     * Set to this fragment in onViewCreated and null before that. It is handed to SocialActions
     * and ShareDialogFragment as the callback target.
     */
    public ForYouFragment hostFragment;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    @BindView(R.id.lin_timeout)
    public ConstraintLayout linTimeout;
    public boolean reloadPending = true;
    /**
     * Empty until onViewCreated reads LOGIN_LANGUAGE or GUEST_LANGUAGE. Every request built
     * afterwards, including those built by refreshFeed and reloadIfOffline, reuses this value.
     */
    public String languageCode = "";
    /**
     * Created in onViewCreated around posts. onResume, reloadIfOffline and onDisconnected call it
     * without null checks, so they rely on the view having been created.
     */
    public ComboPostsAdapter adapter;

    @BindView(R.id.progress_circular)
    public ProgressBar progressCircular;
    @BindView(R.id.btn_retry)
    public AppCompatButton btnRetry;
    /**
     * Host activity, cast in onAttach. It is used for handleIntentExtras, preferences, ad sizing
     * and the adapter.
     */
    public HomeScreenActivity homeActivity;

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView_combo_posts)
    public RecyclerView recyclerViewComboPosts;
    @BindView(R.id.smt_wrong_retry)
    public AppCompatButton smtWrongRetry;

    public int pendingOffset = 0;
    public int loadOffset = 0;
    public int loadedCount = 0;
    /**
     * Request body for getForYouData. Each successful response writes the next cursor and page
     * number back into it, so the following fetchPosts(false) asks for the next page. Replacing
     * it, as refreshFeed and reloadIfOffline do, starts over.
     */
    public ForYouApiObject forYouRequest;

    /**
     * Inline adaptive banner size, computed once in onViewCreated from the screen width.
     */
    public AdSize adSize;

    /**
     * Registered for com.privinia.REFRESH_LIVE_BANNER only while the fragment is resumed. It
     * redraws the whole list so banner items rebind.
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            // The null check covers a broadcast that arrives before the adapter exists.
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    };


    /**
     * Registered for the same action name that showLoginPrompt passes to FacebookLoginFragment. On
     * receipt it replays the action a guest attempted before the login prompt, using the user id
     * now in preferences.
     */
    public final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Read when the broadcast arrives, so the replayed request carries the id stored now
            // rather than whatever was stored when showLoginPrompt ran.
            int userId = preferences.getInt(0, PrefKeys.USER_ID);
            hasChanged = true;

            // pendingAction must be set before this broadcast arrives, or this call throws. A like
            // replays actionRequest and posts change_local on the default bus.
            if (pendingAction.equalsIgnoreCase("like")) {
                actionRequest.setUser_account_id(userId);
                SocialActions.getInstance().sendAction(actionRequest, context, true, "ForYouFragment", hostFragment);
                EventBus.getDefault().post("change_local");
            } else if (pendingAction.equalsIgnoreCase("followUser")) {
                // Fills in the login id, then routes through followUser. That sends directly if
                // isProUser is now true, or otherwise prompts again.
                pendingFollowUser.setLogin_userId(userId);
                followUser(pendingFollowUser, "");
            } else if (pendingAction.equalsIgnoreCase("report")
                    && reportModel != null) {
                // Reached only when reportModel is non-null. It sends the report model stored by
                // showLoginPrompt.
                SocialActions.getInstance().reportPost(getContext(), reportModel, true);
            }

        }
    };

    /**
     * Latest create dialog, replaced on each openCreateDialog call that receives a combo post.
     */
    public CreateDialogFragment createDialog;


    /**
     * Latest share dialog, replaced on each openShareDialog call.
     */
    public ShareDialogFragment shareDialog;


    /**
     * Routes banner results to the activity, using requestKey as the photo path. live_banner gets
     * a new bundle carrying only the path and an isFromLiveBanner flag. module_banner and
     * thick_module_banner add the path to the received bundle and forward all of it. Other tags
     * are ignored, and tag must not be null.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle result, String tag) {
        if (tag.equalsIgnoreCase("live_banner")) {
            Bundle args = new Bundle();
            args.putString("originalRawPhotoPath", requestKey);
            args.putBoolean("isFromLiveBanner", true);


            homeActivity.handleIntentExtras(args);
        } else if (tag.equalsIgnoreCase("module_banner") || tag.equalsIgnoreCase("thick_module_banner")) {
            result.putString("originalRawPhotoPath", requestKey);
            homeActivity.handleIntentExtras(result);
        }
    }

    /**
     * Created on first use by showLoginPrompt and reused for later prompts.
     */
    public FacebookLoginFragment loginDialog;

    /**
     * The swipe gesture goes through the same path as an explicit refreshFeed call.
     */
    @Override
    public void onRefresh() {

        refreshFeed();
    }

    /**
     * Restarts the feed. It clears the list and builds a fresh request with the same user id and
     * language rules as onViewCreated, which drops the cursor and page the old request carried. It
     * then fetches with isRefresh true, so the banner layout is built again.
     */
    @Override
    public void refreshFeed() {
        reloadPending = true;
        loadOffset = 0;
        pendingOffset = 0;
        loadedCount = 0;
        recyclerViewComboPosts.scrollToPosition(0);
        // Shows the swipe spinner even when the refresh was started in code. Both fetch callbacks
        // turn it off.
        swipeRefreshLayout.setRefreshing(true);

        // 0 unless isProUser is true, in which case the stored USER_ID is used.
        long guestUserId = !AppShareHelper.getInstance().isProUser(homeActivity) ? 0 : preferences.getInt(0, PrefKeys.USER_ID);

        forYouRequest = new ForYouApiObject(guestUserId, 1, "",
                languageCode, AppShareHelper.getInstance().currentDate(), AppShareHelper.getInstance().currentTime());

        // Clearing before the fetch and notifying the adapter empties the screen at once. The
        // response's items then land in an empty list instead of after the old ones.
        if (posts != null && posts.size() > 0) {
            posts.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        fetchPosts(true);

        // Posted on the default bus. This fragment's own onMessageEvent receives it and ignores
        // it.
        EventBus.getDefault().post("update_in_app_count");

    }


    /**
     * Reloads only while the fragment is visible. reloadIfOffline itself does nothing unless an
     * error panel is showing.
     */
    @Override
    public void onConnected3() {
        if (isVisible()) {
            reloadIfOffline();
        }
    }

    /**
     * Saves what a guest tried to do so actionReceiver can replay it after login, then shows the
     * shared login dialog. For a like, the target id is getRepostId when the post's repost flag is
     * 1, and getPostIdPk otherwise.
     */
    @Override
    public void showLoginPrompt(int lastclickedPosition, String actionType, Object data) {
        pendingAction = actionType;
        if (actionType.equalsIgnoreCase("like")) {
            if (data instanceof PostDatum) {
                PostDatum wholePost = (PostDatum) data;
                actionRequest = new ActionsApiObject(wholePost.getRepostFlag() == 1
                        ? wholePost.getRepostId() : wholePost.getPostIdPk(), 2, 0, 1, "like", 1, "", "", "",
                        2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0,
                        wholePost.getUserId(), wholePost.getOriginalUserAccountId(), wholePost.getComboPostId());
            }
            // For a combo post, lastclickedPosition indexes the inner getPostData list, not the
            // feed, and must be in range for that list.
            if (data instanceof ComboPostDatum) {
                ComboPostDatum wholePost = (ComboPostDatum) data;
                actionRequest = new ActionsApiObject(wholePost.getPostData().get(lastclickedPosition).getRepostFlag() == 1
                        ? wholePost.getPostData().get(lastclickedPosition).getRepostId() : wholePost.getPostData().get(lastclickedPosition).getPostIdPk()
                        , 2, 0, 1, "like",
                        1, "", "", "", 2, Build.MODEL,
                        1, Build.VERSION.RELEASE, "3.3.6", 0, wholePost.getPostData().get(lastclickedPosition).getUserId(),
                        wholePost.getPostData().get(lastclickedPosition).getOriginalUserAccountId(),
                        wholePost.getPostData().get(lastclickedPosition).getComboPostId());
            }

        } else if (actionType.equalsIgnoreCase("report")) {
            // For a report, data must be a ReportApiModel. followUser and followCategory pass null
            // here; followUser has already stored its request in pendingFollowUser.
            reportModel = (ReportApiModel) data;
        }


        // Reusing the instance keeps a single dialog object across prompts.
        if (loginDialog == null) {
            loginDialog = FacebookLoginFragment.newInstance("", "for_you_broadcast", false, false);
        }

        loginDialog.setCancelable(true);
        loginDialog.show(getChildFragmentManager(), loginDialog.getTag());
    }

    /**
     * Passes the extras straight to the host activity.
     */
    @Override
    public void openHomeScreen(Bundle extras) {
        homeActivity.handleIntentExtras(extras);
    }

    /**
     * Only combo posts open the create dialog. Any other Parcelable is ignored and
     * selectedPosition stays unchanged.
     */
    @Override
    public void openCreateDialog(Parcelable post, int position, Bitmap downloadBitmap, int type, String source) {
        if (post instanceof ComboPostDatum) {
            selectedPosition = position;
            ComboPostDatum wholePost = (ComboPostDatum) post;
            createDialog = new CreateDialogFragment(downloadBitmap, wholePost, type, source,"ForYouFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());
        }
    }

    /**
     * Both combo and single posts open the share dialog. selectedPosition records the adapter
     * position so later share callbacks update the right item.
     */
    @Override
    public void openShareDialog(Parcelable post, int position, Bitmap downloadBitmap, int type, String source) {
        if (post instanceof ComboPostDatum) {
            selectedPosition = position;
            ComboPostDatum wholePost = (ComboPostDatum) post;
            getActivity().getApplicationContext();
            shareDialog = new ShareDialogFragment(wholePost, type, source, getContext(),hostFragment,"ForYouFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());

        } else if (post instanceof PostDatum) {
            selectedPosition = position;
            PostDatum wholePost = (PostDatum) post;
            getActivity().getApplicationContext();
            shareDialog = new ShareDialogFragment(wholePost, type, source, getContext(),hostFragment,"ForYouFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());

        }
    }

    /**
     * Applies a repost choice to the item at selectedPosition when repostPending is set. shareType
     * 1 marks the post reposted, sets the highlight and adds one to its activity count. Any other
     * value only clears the highlight.
     */
    @Override
    public void onShareTypeSelected(int shareType) {
        if (repostPending) {
            Object wholePostObject = posts.get(selectedPosition);
            if (wholePostObject instanceof ComboPostDatum) {
                ComboPostDatum post = (ComboPostDatum) wholePostObject;
                // In a combo item, only inner posts with isSelected 1 are touched.
                for (int i = 0; i < post.getPostData().size(); i++) {
                    if (post.getPostData().get(i).getIsSelected() == 1) {
                        if (shareType == 1) {
                            post.getPostData().get(i).setRepost_highlight(1);
                            post.getPostData().get(i).setIsRepost(1);
                            post.getPostData().get(i).setActivitiesCount(post.getPostData().get(i).getActivitiesCount() + 1);

                        } else {
                            post.getPostData().get(i).setRepost_highlight(0);
                        }
                    }
                }
                repostPending = false;
                adapter.notifyItemChanged(selectedPosition);
            } else if (wholePostObject instanceof PostDatum) {
                PostDatum post = (PostDatum) wholePostObject;
                if (shareType == 1) {
                    post.setRepost_highlight(1);
                    post.setIsRepost(1);

                    post.setActivitiesCount(post.getActivitiesCount() + 1);

                } else {
                    post.setRepost_highlight(0);
                }
            }
            // Resets the flag, so a later share callback without a new repost choice changes
            // nothing.
            repostPending = false;
            adapter.notifyItemChanged(selectedPosition);
        }

    }

    /**
     * Sends an action the adapter completed, passing false where actionReceiver's replay passes
     * true.
     */
    @Override
    public void onActionCompleted(ActionsApiObject action, Context context) {
        SocialActions.getInstance().sendAction(action, context, false, "ForYouFragment", hostFragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {

    }

    /**
     * Sends the follow right away when isProUser is true. Otherwise it keeps the request in
     * pendingFollowUser and shows the login prompt, and actionReceiver sends it after the
     * broadcast.
     */
    @Override
    public void followUser(UserFollowApiObject followUser, String source) {
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            SocialActions.getInstance().followUser(followUser, getContext(), hasChanged, "ForYouFragment", source);
        } else {
            pendingFollowUser = followUser;
            showLoginPrompt(1, "followUser", null);

        }
    }


    /**
     * Same check as followUser, but the category request is not saved. After the login broadcast,
     * actionReceiver has no followCategory branch to send it.
     */
    @Override
    public void followCategory(CategoryFollowApiObject followCategory, String source) {
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            SocialActions.getInstance().followCategory(followCategory, getContext(), hasChanged, "ForYouFragment", source);
        } else {
            showLoginPrompt(1, "followCategory", null);

        }
    }

    /**
     * The host must be a HomeScreenActivity; any other context makes this cast throw
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeActivity = (HomeScreenActivity) context;
    }


    /**
     * Both retry buttons share this handler. With a connection, reloadIfOffline hides the error
     * panels and refetches. Without one, the timeout panel gives way to the no-internet panel, the
     * error is logged and a toast is shown.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_retry || v.getId() == R.id.smt_wrong_retry) {
            if (isNetworkConnected()) {
                reloadIfOffline();
            } else {
                linTimeout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                ShareHelper.logEvent("Error_No_Internet");
                AppShareHelper.getInstance().showToast(getContext(), Toast.LENGTH_SHORT, getResources().getString(R.string.offline_text_snackbar));

            }
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_for_you, container, false);
        // Binds the @BindView fields to this view. They are null until this runs, so anything that
        // touches them must come after onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unregisters both local receivers, matching the registration in onResume, so broadcasts are
     * only handled while the fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
        }

        if (actionReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(actionReceiver);
        }

    }

    @Override
    public void onResume() {
        super.onResume();


        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, new IntentFilter("com.privinia.REFRESH_LIVE_BANNER"));
        }

        // Redraws everything on return so items pick up changes made while paused. adapter is set
        // in onViewCreated, which runs before onResume.
        adapter.notifyDataSetChanged();

        if (actionReceiver != null) {

            LocalBroadcastManager.getInstance(getContext()).registerReceiver(actionReceiver, new IntentFilter("for_you_broadcast"));

        }

    }



    /**
     * Stops EventBus delivery. onViewCreated registers again only if the view is created again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) eventBus.unregister(this);

    }

    /**
     * Sets up the request, adapter and listeners, then starts the first page load. Order matters:
     * preferences and languageCode must be ready before forYouRequest is built, and the adapter
     * must be attached before fetchPosts fills posts.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.rate_us_first_gradient),
                ContextCompat.getColor(getContext(), R.color.rate_us_second_gradient)); // change your loader colors

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // Example: a screen 1080 px wide at density 2.75 gives 1080 / 2.75 = 392.7, which the cast
        // truncates to 392 dp for the banner size.
        int width = homeActivity.getResources().getDisplayMetrics().widthPixels;
        // Banner width follows the current screen width in dp.
        adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(homeActivity, (int) (width / homeActivity.getResources().getDisplayMetrics().density));

        hostFragment = this;
        // Every fetchPosts call goes through this service.
        apiComboPosts = RetrofitClient.getRetrofitInstance(9000).create(ComboPostsApiRequest.class);
        preferences = AppPreferences.getInstance(homeActivity);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        // Initialize language code once
        languageCode = AppShareHelper.getInstance().isProUser(getContext())
                ? preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en")
                : preferences.getString(PrefKeys.GUEST_LANGUAGE, "en");

        // 0 for guests, the stored user id otherwise
        long genericUserId = AppShareHelper.getInstance().isProUser(homeActivity)
                ? preferences.getInt(0, PrefKeys.USER_ID)
                : 0;

        // Initialize request parameters once
        forYouRequest = new ForYouApiObject(genericUserId, 1, "",
                languageCode, AppShareHelper.getInstance().currentDate(), AppShareHelper.getInstance().currentTime());

        // The adapter gets the same posts list. fetchPosts appends to that list and then passes it
        // to setItems.
        adapter = new ComboPostsAdapter(homeActivity, this,posts, "comboforyou",this);

        recyclerViewComboPosts.setLayoutManager(layoutManager);
        recyclerViewComboPosts.setAdapter(adapter);
        recyclerViewComboPosts.addOnScrollListener(new FeedScrollListener(this));

        smtWrongRetry.setOnClickListener(this);
        btnRetry.setOnClickListener(this);

        // The first load uses isRefresh true, which centres the spinner and builds the full banner
        // layout.
        fetchPosts(true);


    }

    /**
     * Acts only while the no-internet or timeout panel is visible. An empty list means the first
     * page never arrived, so the request is rebuilt and a full refresh runs. With items already
     * shown, the existing request and its stored cursor fetch the next page. hideSnackbar runs in
     * every case.
     */
    public void reloadIfOffline() {
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            if (adapter.getItemCount() == 0) {
                // 0 for guests, the stored user id otherwise
                long genericUserId = AppShareHelper.getInstance().isProUser(homeActivity)
                        ? preferences.getInt(0, PrefKeys.USER_ID)
                        : 0;

                // Reinitialize request parameters
                forYouRequest = new ForYouApiObject(genericUserId, 1, "",
                        languageCode, AppShareHelper.getInstance().currentDate(), AppShareHelper.getInstance().currentTime());

                fetchPosts(true);
            } else {
                fetchPosts(false);
            }
        }

        hideSnackbar();
    }

    /**
     * With items on screen, the list stays and only a toast is shown. With an empty list, the
     * no-internet panel appears and the error is logged.
     */
    @Override
    public void onDisconnected() {
        if (adapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE)
                noInternet.setVisibility(View.GONE);
            AppShareHelper.getInstance().showToast(getContext(), Toast.LENGTH_SHORT, getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);

            ShareHelper.logEvent("Error_No_Internet");
        }


    }


    /**
     * Requests one page with forYouRequest and, on success, appends the items to posts. isRefresh
     * true builds the first-page layout of banners, posts and ad markers; false appends posts with
     * banners and ad markers interleaved. Failures show an error panel only for refreshes.
     */
    public void fetchPosts(boolean isRefresh) {

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // A refresh centres the spinner over the list and jumps to the top. A load-more fetch
        // keeps the scroll position.
        if (isRefresh) {
            params.gravity = Gravity.CENTER;

            progressCircular.setLayoutParams(params);
            progressCircular.setVisibility(View.VISIBLE);

            recyclerViewComboPosts.scrollToPosition(0);
        }

        final Callback<ForYouResponse> callback = new Callback<ForYouResponse>() {

            @Override
            public void onResponse(Call<ForYouResponse> call, Response<ForYouResponse> response) {
                // Both indicators are cleared before any branch runs, so they never stay on after
                // a response, including a non-success one.
                swipeRefreshLayout.setRefreshing(false);
                progressCircular.setVisibility(View.GONE);

                // A non-success status shows the timeout panel. A success with a null body changes
                // nothing.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ArrayList postsArrayList = new ArrayList<>();

                        // Stored before the list is built, so the next fetchPosts(false) continues
                        // after this page even when this page held no posts.
                        forYouRequest.setNext_cursor(response.body().getNextCursor());
                        forYouRequest.setPage_number(response.body().getPageNumber());

                        // One ad marker object is created per response, and that same instance is
                        // added at every ad slot below.
                        EditorGridExtraElement editorGridExtraElement = new EditorGridExtraElement();
                        editorGridExtraElement.setShowNativeAd(true);

                        AdView adView = new AdView(homeActivity);

                        AdRequest adRequest = new AdRequest.Builder().build();
                        adView.setAdSize(adSize);
                        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

                        // Gives each post a quote background by mapping a value from
                        // randomNumber(48) through getCategoryColor. Each element is cast to
                        // PostDatum, so the list must hold only those.
                        if (response.body().getPostData() != null && response.body().getPostData().size() > 0) {
                            for (int i = 0; i < response.body().getPostData().size(); i++) {
                                PostDatum post = (PostDatum) response.body().getPostData().get(i);
                                int randomTextColor = AppShareHelper.getInstance().randomNumber(48);
                                randomTextColor = AppShareHelper.getInstance().getCategoryColor(randomTextColor);
                                post.setQuoteBackgroundColor(randomTextColor);
                            }
                        }

                        // A refresh builds a fixed layout in sections. Load-more, in the else
                        // branch, uses the interleave loop instead.
                        if (isRefresh) {
                            // More than 15 posts lets the fixed sublists 1 to 5, 5 to 10 and 10 to
                            // 15 be taken without clamping. Shorter pages use the clamped branch
                            // below.
                            if (response.body().getPostData() != null && response.body().getPostData().size() > 15) {
                                // Full list with more than 15 posts
                                if (response.body().getBannersModuleData() != null) {
                                    // Thin banners are only considered when module banner data is
                                    // non-null. Each banner block is added only if its list is
                                    // non-empty.
                                    if (response.body().getBannersModuleData().getModuleBannersList() != null && response.body().getBannersModuleData().getModuleBannersList().size() > 0) {
                                        postsArrayList.add(response.body().getBannersModuleData());
                                    }
                                    if (response.body().getBannersThinData() != null && response.body().getBannersThinData().getThinBannersList() != null && response.body().getBannersThinData().getThinBannersList().size() > 0) {
                                        postsArrayList.add(response.body().getBannersThinData());
                                    }
                                }

                                if (response.body().getWowfieBannerData() != null) {
                                    if (response.body().getWowfieBannerData().getWowfiePostData() != null && response.body().getWowfieBannerData().getWowfiePostData().size() > 0) {
                                        // The wowfie list gets an original-cutout marker at the
                                        // front and a see-more marker at the end. The block itself
                                        // is added whenever the data object exists, even if its
                                        // list is empty.
                                        ResultDataV4 originalCutout = new ResultDataV4();
                                        ResultDataV4 showMoreModel = new ResultDataV4();
                                        EditorGridExtraElement cutoutElement = new EditorGridExtraElement();
                                        cutoutElement.setShowOriginalCutout(true);
                                        originalCutout.setEditorGridExtraElement(cutoutElement);
                                        EditorGridExtraElement editorGridExtraElement2 = new EditorGridExtraElement();
                                        editorGridExtraElement2.setShowSeeMore(true);
                                        showMoreModel.setEditorGridExtraElement(editorGridExtraElement2);
                                        response.body().getWowfieBannerData().getWowfiePostData().add(0, originalCutout);
                                        response.body().getWowfieBannerData().getWowfiePostData().add(response.body().getWowfieBannerData().getWowfiePostData().size(), showMoreModel);
                                    }
                                    postsArrayList.add(response.body().getWowfieBannerData());
                                }

                                // Order of the full layout: module, thin, wowfie, post 0, spread
                                // happiness, posts 1 to 4, explore design, ad, posts 5 to 9, thick
                                // banners, ad, posts 10 to 14, thick module, ad, the remaining
                                // posts, thick banners again, ad.
                                if (response.body().getPostData() != null && response.body().getPostData().size() > 0) {
                                    postsArrayList.add(response.body().getPostData().get(0));
                                }

                                if (response.body().getSpreadHappinessBannerData() != null &&
                                        response.body().getSpreadHappinessBannerData().getPostData().size() > 0) {
                                    postsArrayList.add(response.body().getSpreadHappinessBannerData());
                                }

                                if (response.body().getPostData() != null && response.body().getPostData().size() > 0) {
                                    postsArrayList.addAll(response.body().getPostData().subList(1, 5));
                                }

                                if (response.body().getExploreDesignBannerData() != null && response.body().getExploreDesignBannerData().getExplorePostData().size() > 0) {
                                    postsArrayList.add(response.body().getExploreDesignBannerData());
                                }
                                // Ad markers are appended only when the IS_PRO_USER preference is
                                // false.
                                if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false))
                                    postsArrayList.add(postsArrayList.size(), editorGridExtraElement);

                                if (response.body().getPostData() != null && response.body().getPostData().size() > 4) {
                                    postsArrayList.addAll(response.body().getPostData().subList(5, 10));
                                }

                                if (response.body().getBannersThickData() != null) {
                                    if (response.body().getBannersThickData().getThickBannersList() != null && response.body().getBannersThickData().getThickBannersList().size() > 0) {
                                        postsArrayList.add(response.body().getBannersThickData());
                                    }
                                }

                                if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false))
                                    postsArrayList.add(postsArrayList.size(), editorGridExtraElement);

                                if (response.body().getPostData() != null && response.body().getPostData().size() > 9) {
                                    postsArrayList.addAll(response.body().getPostData().subList(10, 15));
                                }

                                if (response.body().getBannersThickModuleData() != null) {
                                    if (response.body().getBannersThickModuleData().getThickModuleBannersList() != null && response.body().getBannersThickModuleData().getThickModuleBannersList().size() > 0) {
                                        postsArrayList.add(response.body().getBannersThickModuleData());
                                    }
                                }

                                if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false))
                                    postsArrayList.add(postsArrayList.size(), editorGridExtraElement);

                                // Always true in this branch, which requires more than 15 posts.
                                // Everything from index 15 on follows, then a second thick banner
                                // block.
                                if (response.body().getPostData() != null && response.body().getPostData().size() > 14) {
                                    postsArrayList.addAll(response.body().getPostData().subList(15, response.body().getPostData().size()));

                                    if (response.body().getBannersThickData() != null) {
                                        if (response.body().getBannersThickData().getThickBannersList() != null && response.body().getBannersThickData().getThickBannersList().size() > 0) {
                                            postsArrayList.add(response.body().getBannersThickData());
                                        }
                                    }

                                    if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false))
                                        postsArrayList.add(postsArrayList.size(), editorGridExtraElement);
                                }

                            } else {
                                // Shorter list with 15 or less posts
                                if (response.body().getBannersModuleData() != null) {
                                    // Same section order as the full layout, but every sublist end
                                    // is clamped to the page size. Example with 8 posts: post 0,
                                    // then subList(1, 5), then subList(5, 8); the sections
                                    // starting at 10 and 15 are skipped because the size is not
                                    // above 9.
                                    if (response.body().getBannersModuleData().getModuleBannersList() != null && response.body().getBannersModuleData().getModuleBannersList().size() > 0) {
                                        postsArrayList.add(response.body().getBannersModuleData());
                                    }
                                    if (response.body().getBannersThinData() != null && response.body().getBannersThinData().getThinBannersList() != null && response.body().getBannersThinData().getThinBannersList().size() > 0) {
                                        postsArrayList.add(response.body().getBannersThinData());
                                    }
                                }

                                if (response.body().getWowfieBannerData() != null) {
                                    if (response.body().getWowfieBannerData().getWowfiePostData() != null && response.body().getWowfieBannerData().getWowfiePostData().size() > 0) {
                                        ResultDataV4 originalCutout = new ResultDataV4();
                                        ResultDataV4 showMoreModel = new ResultDataV4();
                                        EditorGridExtraElement cutoutElement = new EditorGridExtraElement();
                                        cutoutElement.setShowOriginalCutout(true);
                                        originalCutout.setEditorGridExtraElement(cutoutElement);
                                        EditorGridExtraElement editorGridExtraElement2 = new EditorGridExtraElement();
                                        editorGridExtraElement2.setShowSeeMore(true);
                                        showMoreModel.setEditorGridExtraElement(editorGridExtraElement2);
                                        response.body().getWowfieBannerData().getWowfiePostData().add(0, originalCutout);
                                        response.body().getWowfieBannerData().getWowfiePostData().add(response.body().getWowfieBannerData().getWowfiePostData().size(), showMoreModel);
                                    }
                                    postsArrayList.add(response.body().getWowfieBannerData());
                                }

                                if (response.body().getPostData() != null && response.body().getPostData().size() > 0) {
                                    postsArrayList.add(response.body().getPostData().get(0));
                                }

                                if (response.body().getSpreadHappinessBannerData() != null &&
                                        response.body().getSpreadHappinessBannerData().getPostData().size() > 0) {
                                    postsArrayList.add(response.body().getSpreadHappinessBannerData());
                                }

                                // Needs at least two posts so index 1 exists. endIndex is 5 or the
                                // size, whichever is smaller.
                                if (response.body().getPostData() != null && response.body().getPostData().size() > 1) {
                                    int endIndex = response.body().getPostData().size() > 5 ? 5 : response.body().getPostData().size();
                                    postsArrayList.addAll(response.body().getPostData().subList(1, endIndex));
                                }

                                if (response.body().getExploreDesignBannerData() != null && response.body().getExploreDesignBannerData().getExplorePostData().size() > 0) {
                                    postsArrayList.add(response.body().getExploreDesignBannerData());
                                }

                                if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false))
                                    postsArrayList.add(postsArrayList.size(), editorGridExtraElement);

                                if (response.body().getPostData() != null && response.body().getPostData().size() > 5) {
                                    int endIndex = response.body().getPostData().size() > 9 ? 10 : response.body().getPostData().size();
                                    postsArrayList.addAll(response.body().getPostData().subList(5, endIndex));
                                }

                                if (response.body().getBannersThickData() != null) {
                                    if (response.body().getBannersThickData().getThickBannersList() != null && response.body().getBannersThickData().getThickBannersList().size() > 0) {
                                        postsArrayList.add(response.body().getBannersThickData());
                                    }
                                }

                                if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false))
                                    postsArrayList.add(postsArrayList.size(), editorGridExtraElement);

                                if (response.body().getPostData() != null && response.body().getPostData().size() > 9) {
                                    // With exactly 15 posts, size > 14 holds here and below. That
                                    // gives subList(10, 15), then an empty subList(15, 15)
                                    // followed by the trailing thick banner and ad marker.
                                    int endIndex = response.body().getPostData().size() > 14 ? 15 : response.body().getPostData().size();
                                    postsArrayList.addAll(response.body().getPostData().subList(10, endIndex));
                                }

                                if (response.body().getBannersThickModuleData() != null) {
                                    if (response.body().getBannersThickModuleData().getThickModuleBannersList() != null && response.body().getBannersThickModuleData().getThickModuleBannersList().size() > 0) {
                                        postsArrayList.add(response.body().getBannersThickModuleData());
                                    }
                                }

                                if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false))
                                    postsArrayList.add(postsArrayList.size(), editorGridExtraElement);

                                if (response.body().getPostData() != null && response.body().getPostData().size() > 14) {
                                    int endIndex = response.body().getPostData().size() > 19 ? 20 : response.body().getPostData().size();
                                    postsArrayList.addAll(response.body().getPostData().subList(15, endIndex));

                                    if (response.body().getBannersThickData() != null) {
                                        if (response.body().getBannersThickData().getThickBannersList() != null && response.body().getBannersThickData().getThickBannersList().size() > 0) {
                                            postsArrayList.add(response.body().getBannersThickData());
                                        }
                                    }

                                    if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false))
                                        postsArrayList.add(postsArrayList.size(), editorGridExtraElement);
                                }
                            }
                        } else if (response.body().getPostData() != null && response.body().getPostData().size() > 0) {
                            // Load-more copies the page's posts in order, then inserts banners and
                            // ads between them.
                            postsArrayList.addAll(response.body().getPostData());
                            forYouRequest.getPage_number();
                            // Interleave thick banners and native ads into the next page of posts
                            for (int i = 0; i < postsArrayList.size(); i++) {
                                // The loop bound reads the size on each pass, so inserted items
                                // are walked too. Index 5 of every 7 gets a banner and index 6 an
                                // ad marker, leaving runs of five posts. Odd banner slots (5, 19)
                                // take the thick module banner and even ones (12, 26) take thick
                                // banners. Example: 10 posts, ads shown, both banners present
                                // gives posts 0 to 4, module at 5, ad at 6, then posts 5 to 9 at 7
                                // to 11, and the loop stops at 12.
                                int slot = i % 7;
                                if (slot == 5) {
                                    if (i % 2 == 0) {
                                        if (response.body().getBannersThickData() != null
                                                && response.body().getBannersThickData().getThickBannersList() != null
                                                && response.body().getBannersThickData().getThickBannersList().size() > 0) {
                                            response.body().getBannersThickData().getThickBannersList().size();
                                            postsArrayList.add(i, response.body().getBannersThickData());
                                        }
                                    } else if (response.body().getBannersThickModuleData() != null
                                            && response.body().getBannersThickModuleData().getThickModuleBannersList() != null
                                            && response.body().getBannersThickModuleData().getThickModuleBannersList().size() > 0) {
                                        response.body().getBannersThickModuleData().getThickModuleBannersList().size();
                                        postsArrayList.add(i, response.body().getBannersThickModuleData());
                                    }
                                }
                                // The ad marker is inserted independently of the banner. If the
                                // banner data is missing, a post stays at index 5 and the ad still
                                // goes to index 6.
                                if (slot == 6 && !preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                    postsArrayList.add(i, editorGridExtraElement);
                                }
                            }
                            // After the loop, a thick banner block and, when IS_PRO_USER is false,
                            // an ad marker close the page, but only when the thick banner list is
                            // non-empty.
                            if (response.body().getBannersThickData() != null
                                    && response.body().getBannersThickData().getThickBannersList() != null
                                    && response.body().getBannersThickData().getThickBannersList().size() > 0) {
                                response.body().getBannersThickData().getThickBannersList().size();
                                postsArrayList.add(response.body().getBannersThickData());
                                if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                    postsArrayList.add(editorGridExtraElement);
                                }
                            }
                        }

                        // Appends to the shared list, so a load-more page lands after the existing
                        // items. For refreshes, refreshFeed has already emptied the list.
                        ForYouFragment.this.posts.addAll(postsArrayList);
                        adapter.setItems(ForYouFragment.this.posts);

                        progressCircular.setVisibility(View.GONE);
                    }
                } else {
                    linTimeout.setVisibility(View.VISIBLE);
                }
            }

            // Load-more failures only hide the indicators. Refresh failures go to onDisconnected
            // for NetworkErrorException or NoConnectivityException, and show the timeout panel for
            // anything else.
            @Override
            public void onFailure(Call<ForYouResponse> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);

                if (isRefresh) {
                    if (t instanceof NetworkErrorException || t instanceof NoConnectivityException) {
                        onDisconnected();
                    } else {
                        linTimeout.setVisibility(View.VISIBLE);
                    }
                }

                progressCircular.setVisibility(View.GONE);
            }
        };

        // Asynchronous. On Android, Retrofit delivers these callbacks on the main thread, where
        // they update the bound views directly.
        apiComboPosts.getForYouData(forYouRequest).enqueue(callback);
    }

    /**
     * Continues from the cursor stored on forYouRequest by the last successful response.
     */
    @Override
    public void loadMoreData() {
        fetchPosts(false);
    }

    /**
     * Applies a completed action to the item at selectedPosition when actionPending is set. Share
     * and download add one to the share and activity counts and set the matching flag.
     * use_this_design adds to its own count and to activities. add-comment only adds to the
     * comment count. Other action names change nothing, but the flag is still cleared for both
     * item types.
     */
    @Override
    public void onTextShared(String action) {
        if (actionPending) {
            Object wholePostObject = posts.get(selectedPosition);
            if (wholePostObject instanceof ComboPostDatum) {
                ComboPostDatum post = (ComboPostDatum) wholePostObject;
                // Only inner posts with isSelected 1 are updated.
                for (int i = 0; i < post.getPostData().size(); i++) {
                    if (post.getPostData().get(i).getIsSelected() == 1) {
                        if (action.equalsIgnoreCase("share") || action.equalsIgnoreCase("download")) {

                            post.getPostData().get(i).setShareCount(post.getPostData().get(i).getShareCount() + 1);
                            if (action.equalsIgnoreCase("download")) {
                                post.getPostData().get(i).setIsDownload(1);
                            } else if (action.equalsIgnoreCase("share")) {
                                post.getPostData().get(i).setIsShare(1);

                            }

                            post.getPostData().get(i).setActivitiesCount(post.getPostData().get(i).getActivitiesCount() + 1);


                        } else if (action.equalsIgnoreCase("use_this_design")) {
                            post.getPostData().get(i).setUseThisDesignCount(post.getPostData().get(i).getUseThisDesignCount() + 1);
                            post.getPostData().get(i).setIsUseThisDesign(1);
                            post.getPostData().get(i).setActivitiesCount(post.getPostData().get(i).getActivitiesCount() + 1);

                        } else if (action.equalsIgnoreCase("add-comment")) {

                            post.getPostData().get(i).setCommentCount(post.getPostData().get(i).getCommentCount() + 1);

                        }
                    }
                }
                actionPending = false;
                adapter.notifyItemChanged((selectedPosition));
            } else if (wholePostObject instanceof PostDatum) {

                PostDatum post = (PostDatum) wholePostObject;
                if (action.equalsIgnoreCase("share") || action.equalsIgnoreCase("download")) {
                    post.setShareCount(post.getShareCount() + 1);
                    if (action.equalsIgnoreCase("download")) {
                        post.setIsDownload(1);
                    } else if (action.equalsIgnoreCase("share")) {
                        post.setIsShare(1);
                    }
                    post.setActivitiesCount(post.getActivitiesCount() + 1);
                } else if (action.equalsIgnoreCase("use_this_design")) {
                    post.setUseThisDesignCount(post.getUseThisDesignCount() + 1);
                    post.setIsUseThisDesign(1);
                    post.setActivitiesCount(post.getActivitiesCount() + 1);
                } else if (action.equalsIgnoreCase("add-comment")) {
                    post.setCommentCount(post.getCommentCount() + 1);
                }
                actionPending = false;
                adapter.notifyItemChanged((selectedPosition));
            }
        }
    }
}
