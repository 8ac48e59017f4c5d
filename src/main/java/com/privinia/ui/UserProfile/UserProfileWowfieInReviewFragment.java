/*
 * Shows a paged list of one user's in-review posts in a pull-to-refresh RecyclerView: the
 * signed-in user's own posts, or those of a profile passed in the activity intent. Loading starts
 * in onLoading, which builds the adapter and calls loadFirstPage. Later pages come from
 * fetchPosts, triggered by the scroll listener through loadMoreData or by a retry. Each request
 * goes to UserProfileRepository, whose answers arrive in onProfileLoaded or onError; these append
 * to the shared items list or switch the empty, timeout and no-internet views. Share, create and
 * follow actions open dialogs, and their callbacks later update the post at selectedPosition in
 * place.
 */
package com.privinia.ui.UserProfile;

import android.accounts.NetworkErrorException;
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

import app.analytics.ShareHelper;
import app.userprofile.listeners.ProfileCallback;
import app.userprofile.listeners.UserProfileRepository;
import app.userprofile.listeners.InReviewScrollListener;
import app.comments.ShareTargetListener;
import app.cache.key.PrefKeys;
import listeners.PostActionListener;
import ui.base.BaseFragment;

import com.privinia.adapter.combo_posts.ComboPostsAdapter;
import com.privinia.model.collection_model_v4.EditorGridExtraElement;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.user_profile_model.UserProfileData;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.ui.comments.CreateDialogFragment;
import com.privinia.ui.comments.ShareDialogFragment;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.NoConnectivityException;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;

/**
 * Serves as the repository callback, the adapter's post-action listener, the refresh and click
 * listener and the share dialog target, so every result and user action for this tab arrives at
 * this one object.
 */
public class UserProfileWowfieInReviewFragment extends BaseFragment implements ProfileCallback, PostActionListener,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ShareTargetListener {
    @BindView(R.id.ll_no_data)
    public LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_bold_text)
    public TextView tv_no_data_bold_text;
    @BindView(R.id.tv_no_data_sub_text)
    public TextView tv_no_data_sub_text;
    /**
     * Assigned in onLoading; onRefresh and the login receiver read it, so both depend on onLoading
     * having run first.
     */
    public AppPreferences prefs;
    public boolean hasNextPage = true;
    public boolean isFirstPage = true;
    public int offset;
    public int pageCount;
    public int pageSize = 6;
    public int itemCount;
    public int retryCount = 0;
    /**
     * Adapter rows: a plain Object placeholder for the profile header at index 0 after the first
     * page, PostDatum entries from the server, and a null row while the paging loader is showing.
     * The same list goes to ComboPostsAdapter at construction and again through setItems after
     * each page, and each change is followed by an adapter notify call.
     */
    public ArrayList<Object> items = new ArrayList<>();
    /**
     * Read from the login or the guest language preference depending on isProUser, defaulting to
     * "en", and sent with every request.
     */
    public String languageCode = "";
    public int loginUserId = 0;
    /**
     * The profile being viewed. It equals loginUserId when the intent has no other_profile_id
     * extra, and that comparison decides which empty-state text is shown.
     */
    public int profileUserId = 0;
    /**
     * Both filterType and sortType start at 2, are reset to 2 on refresh and are sent unchanged
     * with every request.
     */
    public int filterType = 2;
    public ComboPostsAdapter adapter;
    public LinearLayoutManager layoutManager;
    public int sortType = 2;
    /**
     * Paging position sent with each request and replaced from each accepted response. The
     * response's page_number runs one ahead: a request sent with pageNumber 1 is accepted only if
     * the reply says 2, after which pageNumber becomes 2.
     */
    public String nextCursor = "";
    public int pageNumber = 1;
    public MutableLiveData<LoadState> loadState;
    public FacebookLoginFragment loginDialog;
    public ShareDialogFragment shareDialog;
    /**
     * Adapter position of the post whose share or create dialog was opened last.
     * onShareTypeSelected and onTextShared update the item at this index, so it must still point
     * at the same row when they run.
     */
    public int selectedPosition;
    public CreateDialogFragment createDialog;
    public UserProfileRepository presenter;
    /**
     * Static, so it is shared by all instances of this fragment. While it is true, the next
     * onShareTypeSelected applies the repost result to the selected post and then clears it.
     */
    public static boolean repostPending;
    /**
     * Static like repostPending. While it is true, the next onTextShared applies the share,
     * download, design or comment count to the selected post.
     */
    public static boolean actionPending;
    /**
     * Set in onLoading and passed to each ShareDialogFragment together with the context.
     */
    public UserProfileWowfieInReviewFragment selfFragment;
    /**
     * The follow request held while a user for whom isProUser is false goes through login. The
     * receiver fills in the new user id and replays it.
     */
    public UserFollowApiObject pendingFollow;
    /**
     * Passed to SocialActions.followUser. It becomes true once the login broadcast has arrived and
     * is not reset afterwards.
     */
    public boolean loginTriggered = false;
    /**
     * Resets the pagination parameters and fetches the first page of posts.
     */
    @Override
    public void onRefresh() {
        // The items are cleared and the adapter is told before the reload, so the old rows are
        // gone before the first page is requested again.
        swipeRefreshLayout.setRefreshing(true);
        items.clear();
        adapter.notifyDataSetChanged();
        isFirstPage = true;
        hasNextPage = true;
        offset = 0;
        pageCount = 0;
        itemCount = 0;
        // These restore the same values as the initial load, so a refresh issues the same first
        // request as the initial load.
        pageSize = 6;
        retryCount = 0;
        // The language is read again, so a change to the login state or the language setting since
        // the first load reaches the new request.
        if(AppShareHelper.getInstance().isProUser(getContext())){
            languageCode =prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        }else{
            languageCode = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        filterType = 2;
        sortType = 2;
        // Clearing the cursor and setting pageNumber back to 1 lets the next response pass the
        // page check in onProfileLoaded: a reply page_number of 2, minus one, equals 1.
        nextCursor = "";
        pageNumber = 1;
        loadFirstPage();
    }
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview_wowfie_inreviewdata)
    public RecyclerView recyclerview_wowfie_inreviewdata;
    @BindView(R.id.lin_timeout)
    public LinearLayout linTimeout;
    @BindView(R.id.btn_retry)
    public AppCompatButton btnRetry;
    @BindView(R.id.no_internet)
    public LinearLayout noInternet;
    @BindView(R.id.smt_wrong_retry)
    public AppCompatButton smtWrongRetry;
    /**
     * triggered when internet restore
     */
    @Override
    public void onConnected3() {
        // Nothing is retried here while the fragment is not visible.
        if(isVisible()){
            retryIfOffline();
        }
    }

    @Override
    public void refreshFeed() {
        // Uses the pull-to-refresh path, so a refresh requested from outside also clears the list
        // and resets paging.
        onRefresh();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only binds views here. Data loading happens in onLoading, which uses the presenter
        // created in onViewCreated.
        View view = inflater.inflate(R.layout.fragment_user_profile_wowfie_in_review, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Initializes UI components, adapters, and listeners.
     */
    @Override
    public void onLoading() {
        // Everything in this method expects the views to be bound already, because it uses
        // swipeRefreshLayout, the RecyclerView and the retry buttons.
        prefs = AppPreferences.getInstance(getContext());
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getContext(), R.color.rate_us_first_gradient),
                ContextCompat.getColor(getContext(), R.color.rate_us_second_gradient));
        selfFragment = UserProfileWowfieInReviewFragment.this;
        //Set Language level
        if(AppShareHelper.getInstance().isProUser(getContext())){
            languageCode =prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        }else{
            languageCode = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }

        //Get local user id
        loginUserId = prefs.getInt(0, PrefKeys.USER_ID);

        // other_profile_id comes from the hosting activity's intent. Without it, the tab shows the
        // signed-in user's own posts.
        if (getActivity().getIntent().hasExtra("other_profile_id"))//check if there is any other profile user id
            profileUserId = getActivity().getIntent().getIntExtra("other_profile_id", 0);
        else
            profileUserId = loginUserId;
        //Load state of the paging calls
        loadState = new MutableLiveData<>();
        hasNextPage = true;
        isFirstPage = true;
        retryCount = 0;
        layoutManager = new LinearLayoutManager(getContext());
        // The adapter receives the same items list, this fragment as its action listener, both
        // user ids, and the picture path held statically on UserProfileActivity.
        adapter = new ComboPostsAdapter(getContext(), UserProfileWowfieInReviewFragment.this, items, "combo_adapter_userprofile_inreview", UserProfileActivity.userDpPath, profileUserId, loginUserId,"userProfileWowfieInReview");
        recyclerview_wowfie_inreviewdata.setLayoutManager(layoutManager);
        recyclerview_wowfie_inreviewdata.setAdapter(adapter);
        loadFirstPage();
        // The first page is requested before this listener is attached, so the initial request
        // goes out before any scroll can reach loadMoreData.
        recyclerview_wowfie_inreviewdata.addOnScrollListener(new InReviewScrollListener(this));
        //Shows or hides the paging loader at the end of the list
        loadState.observe(getViewLifecycleOwner(), loadState -> {
            switch (loadState.state) {
                case LOADING:
                    items.add(null);
                    adapter.notifyItemInserted(items.size() - 1);
                    break;
                default:
                    int pos = items.indexOf(null);
                    if (pos >= 0) {
                        items.remove(pos);
                        adapter.notifyItemRemoved(pos);
                    }
                    break;
            }
        });
        // Both retry buttons are handled by onClick.
        smtWrongRetry.setOnClickListener(this);
        btnRetry.setOnClickListener(this);
    }

    /**
     * When error occurs during the loading of posts.
     */
    @Override
    public void onError(Throwable error) {
        swipeRefreshLayout.setRefreshing(false);
        // An error on the first page replaces the list with a full-screen state: a network or
        // no-connectivity exception goes to onDisconnected, and any other error shows the timeout
        // view. On a later page the list stays, and FAILED only removes the footer loader row.
        if (isFirstPage) {
            if (((error instanceof NetworkErrorException) || (error instanceof NoConnectivityException)))
                onDisconnected();
            else
                linTimeout.setVisibility(View.VISIBLE);
        } else {
            loadState.postValue(LoadState.FAILED);
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * When the internet connection is lost.
     */
    @Override
    public void onDisconnected() {
        // If rows are already shown, the list is kept and only a snackbar appears, and any
        // leftover no-internet view is hidden. If the adapter is empty, the full-screen
        // no-internet view is shown and the event is logged.
        if (adapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE)
                noInternet.setVisibility(View.GONE);
            AppShareHelper.getInstance().showStatusSnackbar(getContext(), 0, 0, getResources().getString(R.string.offline_text_snackbar));

        } else {
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    /**
     * Triggers the follow API call for a user.
     */
    @Override
    public void followUser(UserFollowApiObject apiObject, String postId) {
        // The follow is sent right away only when isProUser returns true. Otherwise the request is
        // kept in pendingFollow and the login dialog opens; its broadcast later replays the follow
        // through reviewReceiver.
        if(AppShareHelper.getInstance().isProUser(getContext())){
            SocialActions.followUser(apiObject, getContext(), loginTriggered, "UserProfileWowfieInReviewFragment","Post");
        }else{
            pendingFollow = apiObject;
            showLoginPrompt(0, "follow", new ComboPostDatum());
        }
    }

    /**
     * Triggers loading more posts when the user scrolls to the bottom of the list.
     */
    @Override
    public void loadMoreData() {
        // Later pages go through fetchPosts(false), which shows the footer loader instead of the
        // centred progress bar.
        fetchPosts(false);
    }

    /**
     * Processes the loaded posts and updates the RecyclerView.
     * Handles logic for:
     * - First page initialization
     * - Pagination
     * - Empty state
     */
    @Override
    public void onProfileLoaded(UserProfileData otherUserPostsData) {
        // The refresh spinner is stopped before any checks, so it also stops for responses that
        // are later ignored.
        swipeRefreshLayout.setRefreshing(false);
        if (otherUserPostsData != null) {
            boolean fromNotifications = UserProfileActivity.isFromNotif;
            ShareHelper.logPostEvent("User_Profile_Wowfie_InReview_Tab", fromNotifications ? "Notification_Activity" : "User_Profile", "Any",
                    "", "", fromNotifications ? "Notification_Feed" : "User_Profile_Tab", String.valueOf(pageNumber), "", "", "", "");
            // Only a reply whose page_number is one more than the stored pageNumber is applied.
            // For example, with 3 stored, a reply of 4 is used and 4 is stored; a repeated reply
            // of 4 then gives 3, which is not equal to 4, and is ignored.
            int current = otherUserPostsData.page_number;//current page number
            int previous = current - 1;
            if (previous == pageNumber) {
                progressBar.setVisibility(View.GONE);
                ArrayList<Object> newResults = new ArrayList<>();
                EditorGridExtraElement nativeAdPostDatum = new EditorGridExtraElement();
                nativeAdPostDatum.setShowNativeAd(true);
                if (otherUserPostsData.userPostDataList != null && otherUserPostsData.userPostDataList.size() > 0) {
                    for (int a = 0; a < otherUserPostsData.userPostDataList.size(); a++) {
                        PostDatum postDatum = otherUserPostsData.userPostDataList.get(a);
                        // Each post gets a quote background colour from getCategoryColor, using an
                        // index from randomNumber(48). The colour is set once, when the post
                        // arrives.
                        postDatum.setQuoteBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                    }
                }
                //placeholder for the profile header on the first page
                if (isFirstPage) {
                    // Because of this extra row, a first page with no posts has size 1, which is
                    // what the empty-state test below checks.
                    newResults.add(new Object());
                }
                // When userPostDataList is null, the cursor and pageNumber are left unchanged, so
                // the next request asks for the same page again.
                if (otherUserPostsData.userPostDataList != null) {
                    if (otherUserPostsData.userPostDataList.size() > 0) {
                        for (int j = 0; j < otherUserPostsData.userPostDataList.size(); j++) {
                            newResults.add(otherUserPostsData.userPostDataList.get(j));
                            ArrayList<Object> newResultsWithAd = new ArrayList<>();
                            if (otherUserPostsData.userPostDataList.size() > 0) {
                                newResultsWithAd.addAll(otherUserPostsData.userPostDataList);
                                for (int a = 0; a < newResultsWithAd.size(); a++) {
                                    if (a % 5 == 0) {
                                        if (a > 1) {
                                            if (!prefs.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                                newResultsWithAd.add(a, nativeAdPostDatum);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    nextCursor = otherUserPostsData.next_cursor;//Save the next cursor
                    pageNumber = otherUserPostsData.page_number;//Save the current page number
                }
                // New rows are added after the existing ones. A refresh clears items first, so the
                // header placeholder ends up at index 0.
                items.addAll(newResults);//add the new list into the exiting items
                adapter.setItems(items);
                // The empty state applies when newResults holds only the header placeholder and
                // this was the first accepted page (pageNumber is 2 after the update). Another
                // user's profile gets a message with their full name, the own profile gets the
                // string resource, and any other result hides the empty view.
                if (newResults.size() == 1 && pageNumber == 2) {
                    if (loginUserId != profileUserId) {
                        tv_no_data_bold_text.setText("In-review Posts of " + otherUserPostsData.userData.fullName + " will appear here.");
                        tv_no_data_sub_text.setVisibility(View.GONE);
                    } else {
                        tv_no_data_bold_text.setText(requireActivity().getString(R.string.your_in_review_posts_will_appear_here));
                        tv_no_data_sub_text.setVisibility(View.GONE);
                    }
                    ll_no_data.setVisibility(View.VISIBLE);
                } else {
                    ll_no_data.setVisibility(View.GONE);
                }
                // Only later pages added a footer loader, so only they post SUCCESS to remove it.
                if (!isFirstPage)
                    loadState.postValue(LoadState.SUCCESS);
                progressBar.setVisibility(View.GONE);
            }


        } else {
            // A null response only stops the progress bar and shows a toast; the paging state is
            // left as it was.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "No data found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Retries network calls when internet becomes available.
     */
    public void retryIfOffline() {
        // A fetch happens only while one of the full-screen error views is up, so a connection
        // callback alone does not add a request. An empty adapter means the first page never
        // arrived, so the centred loader is used; otherwise a footer-loader fetch continues from
        // the saved cursor.
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            if (adapter.getItemCount() == 0)
                fetchPosts(true);
            else
                fetchPosts(false);
        }
        // The snackbar is hidden in every case, whether or not a fetch was started.
        hideSnackbar();
    }

    /**
     * Shows the login dialog for unauthenticated actions.
     */
    @Override
    public void showLoginPrompt(int position, String from, Object object) {
        // The dialog is created once and reused. Its broadcast name,
        // user_profile_review_broadcast, is the action reviewReceiver listens for, so the two
        // strings must match.
        if (loginDialog == null) {
            loginDialog = FacebookLoginFragment.newInstance("", "user_profile_review_broadcast", false, false);
        }
        loginDialog.setCancelable(true);
        loginDialog.show(getChildFragmentManager(), loginDialog.getTag());
    }

    /**
     * Fetches posts from the server.
     * For first page, displays a full-screen loader.
     * For subsequent pages, updates load state for pagination.
     */
    public void fetchPosts(boolean isFirstPage) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A first-page fetch centres and shows the progress bar. Any other fetch posts LOADING,
        // and the observer adds the footer row.
        if (isFirstPage) {
            lp.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(lp);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            loadState.postValue(LoadState.LOADING);
        }
        // The parameter overwrites the field, and onProfileLoaded and onError read the field to
        // choose between first-page and paging handling. It is therefore set before the request.
        this.isFirstPage = isFirstPage;
        // Unlike loadFirstPage, this calls requestProfileWithDefaults and sends no link segment.
        presenter.requestProfileWithDefaults(
                languageCode,
                loginUserId,
                profileUserId,
                filterType,
                sortType,
                nextCursor,
                pageNumber
        );


    }


    /**
     * Loads the first page of posts.
     */
    public void loadFirstPage() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Always treated as the first page, with the centred progress bar. When the activity was
        // opened from a link, its last path segment is sent as an extra argument; otherwise an
        // empty string is sent.
        lp.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(lp);
        progressBar.setVisibility(View.VISIBLE);
        isFirstPage = true;
        presenter.requestProfile(
                languageCode,
                loginUserId,
                profileUserId,
                filterType,
                sortType,
                nextCursor,
                pageNumber,
                UserProfileActivity.hasLaunchIntent ? UserProfileActivity.linkLastPathSegment : ""
        );
    }

    /**
     * Opens the share dialog for the selected post.
     */
    @Override
    public void openShareDialog(Parcelable postDatumData, int position, Bitmap bmp, int image_delete_permission, String type) {
        // selectedPosition is recorded before the type check, so it changes even when the item is
        // none of the three types and no dialog opens. The branches differ only in which
        // ShareDialogFragment constructor they call.
        selectedPosition = position;
        if (postDatumData instanceof PostDatum) {
            PostDatum postDatum = ((PostDatum) postDatumData);
            shareDialog = new ShareDialogFragment(postDatum, image_delete_permission, type, getContext(),selfFragment,"UserProfileWowfieInReviewFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());
        } else if (postDatumData instanceof FollowingPostDatum) {
            FollowingPostDatum followingPostDatum = ((FollowingPostDatum) postDatumData);
            shareDialog = new ShareDialogFragment(followingPostDatum, image_delete_permission, type, getContext(),selfFragment,"UserProfileWowfieInReviewFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());
        } else if (postDatumData instanceof ComboPostDatum) {
            ComboPostDatum comboPostDatum = ((ComboPostDatum) postDatumData);
            shareDialog = new ShareDialogFragment(comboPostDatum, image_delete_permission, type, getContext(),selfFragment,"UserProfileWowfieInReviewFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());
        }
    }

    /**
     * Opens the create dialog fragment for a post or combo post.
     */
    @Override
    public void openCreateDialog(Parcelable postDatumData, int position, Bitmap bmp, int image_delete_permission, String type) {
        // Works like openShareDialog, but the bitmap is also passed to CreateDialogFragment.
        // selectedPosition is again recorded even when no branch matches.
        selectedPosition = position;
        if (postDatumData instanceof PostDatum) {
            PostDatum postDatum = ((PostDatum) postDatumData);
            createDialog = new CreateDialogFragment(bmp, postDatum, image_delete_permission, type,"UserProfileWowfieInReviewFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());
        } else if (postDatumData instanceof FollowingPostDatum) {
            FollowingPostDatum followingPostDatum = ((FollowingPostDatum) postDatumData);
            createDialog = new CreateDialogFragment(bmp, followingPostDatum, image_delete_permission, type,"UserProfileWowfieInReviewFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());
        } else if (postDatumData instanceof ComboPostDatum) {
            ComboPostDatum comboPostDatum = ((ComboPostDatum) postDatumData);
            createDialog = new CreateDialogFragment(bmp, comboPostDatum, image_delete_permission, type,"UserProfileWowfieInReviewFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());
        }
    }

    /**
     * Callback when share type is selected from dialog.
     * Applies repost state changes to UI models.
     */
    @Override
    public void onShareTypeSelected(int share_type) {
        if(repostPending){
            // Grouped posts apply the result only to inner posts whose isSelected is 1. A
            // share_type of 1 marks the post as reposted and adds one activity, so activitiesCount
            // 4 becomes 5; any other value only clears the repost highlight.
            Object loadedObject = items.get(selectedPosition);
            if (loadedObject instanceof ComboPostDatum) {
                ComboPostDatum posts = ((ComboPostDatum) loadedObject);
                for (int postSize = 0; postSize < posts.getPostData().size(); postSize++) {
                    if (posts.getPostData().get(postSize).getIsSelected() == 1) {
                        if (share_type == 1) {
                            posts.getPostData().get(postSize).setRepost_highlight(1);
                            posts.getPostData().get(postSize).setIsRepost(1);
                            posts.getPostData().get(postSize).setActivitiesCount(posts.getPostData().get(postSize).getActivitiesCount() + 1);
                        } else {
                            posts.getPostData().get(postSize).setRepost_highlight(0);
                        }
                    }
                }


            } else if (loadedObject instanceof FollowingPostDatum) {
                FollowingPostDatum posts = ((FollowingPostDatum) loadedObject);
                for (int postSize = 0; postSize < posts.getPostData().size(); postSize++) {
                    if (posts.getPostData().get(postSize).getIsSelected() == 1) {
                        if (share_type == 1) {
                            posts.getPostData().get(postSize).setRepost_highlight(1);
                            posts.getPostData().get(postSize).setIsRepost(1);
                            posts.getPostData().get(postSize).setActivitiesCount(posts.getPostData().get(postSize).getActivitiesCount() + 1);
                        } else {
                            posts.getPostData().get(postSize).setRepost_highlight(0);
                        }

                    }
                }
            } else if (loadedObject instanceof PostDatum) {
                PostDatum post = ((PostDatum) loadedObject);
                if (share_type == 1) {
                    post.setRepost_highlight(1);
                    post.setIsRepost(1);
                    post.setActivitiesCount(post.getActivitiesCount() + 1);
                } else {
                    post.setRepost_highlight(0);
                }

            }
            // The flag is cleared and the row redrawn whatever type the item turned out to be.
            repostPending = false;
            adapter.notifyItemChanged(selectedPosition);
        }
    }

    /**
     * This tab takes no action when an action completes.
     */
    @Override
    public void onActionCompleted(ActionsApiObject actionsApiObject, Context context) {

    }

    /**
     * This tab takes no action on category follows.
     */
    @Override
    public void followCategory(CategoryFollowApiObject object, String message) {

    }

    /**
     * Handles actions like "share", "download", "use this design" or "add-comment".
     * Applies relevant changes to the targeted post and updates adapter.
     */
    @Override
    public void onTextShared(String share_type) {
        // Applies one completed action to the post at selectedPosition; for grouped items, only
        // inner posts with isSelected 1 are counted. share and download add one share, set the
        // matching flag and add one activity; use_this_design adds one use and one activity;
        // add-comment adds only a comment. Matching ignores case. For example, a share on a post
        // with shareCount 2 and activitiesCount 5 leaves 3 and 6.
        if (actionPending) {
            Object loadedObject = items.get(selectedPosition);
            if (loadedObject instanceof ComboPostDatum) {
                ComboPostDatum posts = ((ComboPostDatum) loadedObject);
                for (int postSize = 0; postSize < posts.getPostData().size(); postSize++) {
                    if (posts.getPostData().get(postSize).getIsSelected() == 1) {
                        if (share_type.equalsIgnoreCase("share") || share_type.equalsIgnoreCase("download")) {
                            posts.getPostData().get(postSize).setShareCount(posts.getPostData().get(postSize).getShareCount() + 1);
                            if (share_type.equalsIgnoreCase("download")) {
                                posts.getPostData().get(postSize).setIsDownload(1);
                            } else if (share_type.equalsIgnoreCase("share")) {
                                posts.getPostData().get(postSize).setIsShare(1);
                            }
                            posts.getPostData().get(postSize).setActivitiesCount(posts.getPostData().get(postSize).getActivitiesCount() + 1);
                        } else if (share_type.equalsIgnoreCase("use_this_design")) {
                            posts.getPostData().get(postSize).setUseThisDesignCount(posts.getPostData().get(postSize).getUseThisDesignCount() + 1);
                            posts.getPostData().get(postSize).setIsUseThisDesign(1);
                            posts.getPostData().get(postSize).setActivitiesCount(posts.getPostData().get(postSize).getActivitiesCount() + 1);
                        } else if (share_type.equalsIgnoreCase("add-comment")) {
                            posts.getPostData().get(postSize).setCommentCount(posts.getPostData().get(postSize).getCommentCount() + 1);
                        }
                    }


                }
                // Unlike onShareTypeSelected, the flag is cleared only inside the branch for each
                // recognised type. For a header placeholder or a null loader row it stays set
                // until the next call.
                actionPending = false;
                adapter.notifyItemChanged(selectedPosition);

            } else if (loadedObject instanceof FollowingPostDatum) {
                FollowingPostDatum posts = ((FollowingPostDatum) loadedObject);
                for (int postSize = 0; postSize < posts.getPostData().size(); postSize++) {
                    if (posts.getPostData().get(postSize).getIsSelected() == 1) {
                        if (share_type.equalsIgnoreCase("share") || share_type.equalsIgnoreCase("download")) {
                            posts.getPostData().get(postSize).setShareCount(posts.getPostData().get(postSize).getShareCount() + 1);
                            if (share_type.equalsIgnoreCase("download")) {
                                posts.getPostData().get(postSize).setIsDownload(1);
                            } else if (share_type.equalsIgnoreCase("share")) {
                                posts.getPostData().get(postSize).setIsShare(1);
                            }
                            posts.getPostData().get(postSize).setActivitiesCount(posts.getPostData().get(postSize).getActivitiesCount() + 1);
                        } else if (share_type.equalsIgnoreCase("use_this_design")) {
                            posts.getPostData().get(postSize).setUseThisDesignCount(posts.getPostData().get(postSize).getUseThisDesignCount() + 1);
                            posts.getPostData().get(postSize).setIsUseThisDesign(1);
                            posts.getPostData().get(postSize).setActivitiesCount(posts.getPostData().get(postSize).getActivitiesCount() + 1);
                        } else if (share_type.equalsIgnoreCase("add-comment")) {
                            posts.getPostData().get(postSize).setCommentCount(posts.getPostData().get(postSize).getCommentCount() + 1);
                        }
                    }
                }
                actionPending = false;
                adapter.notifyItemChanged(selectedPosition);
            } else if (loadedObject instanceof PostDatum) {
                PostDatum posts = ((PostDatum) loadedObject);
                if (share_type.equalsIgnoreCase("share") || share_type.equalsIgnoreCase("download")) {
                    posts.setShareCount(posts.getShareCount() + 1);
                    if (share_type.equalsIgnoreCase("download")) {
                        posts.setIsDownload(1);
                    } else if (share_type.equalsIgnoreCase("share")) {
                        posts.setIsShare(1);
                    }
                    posts.setActivitiesCount(posts.getActivitiesCount() + 1);
                } else if (share_type.equalsIgnoreCase("use_this_design")) {
                    posts.setUseThisDesignCount(posts.getUseThisDesignCount() + 1);
                    posts.setIsUseThisDesign(1);
                    posts.setActivitiesCount(posts.getActivitiesCount() + 1);
                } else if (share_type.equalsIgnoreCase("add-comment")) {
                    posts.setCommentCount(posts.getCommentCount() + 1);
                }
                actionPending = false;
                adapter.notifyItemChanged(selectedPosition);

            }
        }
    }

    /**
     * This tab has no home-screen action.
     */
    @Override
    public void openHomeScreen(Bundle savedState) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The repository is created after onCreateView has bound the views, with this fragment as
        // its callback. onLoading uses it through loadFirstPage, so it must be assigned before
        // loading starts.
        presenter = new UserProfileRepository(UserProfileWowfieInReviewFragment.this);
        presenter.notifyLoading();
    }

    @Override
    public void onClick(View v) {
        // Both retry buttons behave the same. When still offline, the timeout view is swapped for
        // the no-internet view, the event is logged and a toast is shown, and no request is sent.
        int id = v.getId();
        if (id == R.id.btn_retry || id == R.id.smt_wrong_retry) {
            if (isNetworkConnected()) {
                retryIfOffline();
            } else {
                linTimeout.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                ShareHelper.logEvent("Error_No_Internet");
                AppShareHelper.getInstance().showToast(getContext(), 0, getResources().getString(R.string.offline_text_snackbar));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because the receiver is unregistered here and registered in onResume, a login broadcast
        // is handled only while the fragment is resumed.
        if (reviewReceiver != null)
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(reviewReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (reviewReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(reviewReceiver, new IntentFilter("user_profile_review_broadcast"));
        }
    }

    /**
     * BroadcastReceiver to continue the pending follow action after login.
     */
    public BroadcastReceiver reviewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Runs after the login dialog broadcasts: the new user id is read from preferences,
            // loginTriggered is set, and the stored follow is replayed through followUser. It
            // expects pendingFollow to have been set by an earlier followUser call.
            int userId = prefs.getInt(0, PrefKeys.USER_ID);
            loginTriggered = true;
            pendingFollow.setLogin_userId(userId);
            followUser(pendingFollow, "");
        }
    };
}
