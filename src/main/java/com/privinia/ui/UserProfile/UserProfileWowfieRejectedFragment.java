/*
 * Shows a paged list of one user's rejected posts inside a profile screen and keeps the list, its
 * counts and its loading and error panels in step with server replies. Most setup runs in the
 * onLoading callback. That callback binds postsAdapter to postList, asks the UserProfileRepository
 * for the first page and attaches a scroll listener, and loadMoreData fetches later pages. Replies
 * arrive in onProfileLoaded or onError. The isFirstPage flag, set just before each request,
 * decides whether progress and failures appear as full-screen panels or as LoadState values posted
 * to pageLiveData. Share, create and follow actions open dialogs, and selectedPosition together
 * with the static pending flags tells the result callbacks which row to update in place.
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

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.cutout.LoadState;
import app.cutout.SocialActions;
import app.userprofile.listeners.LoadStateOrBuyBasicObserver;
import app.userprofile.listeners.ProfileCallback;
import app.userprofile.listeners.UserProfileRepository;
import app.userprofile.listeners.UserProfileRejectedScrollListener;
import app.comments.ShareTargetListener;
import ui.base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import java.util.List;

import listeners.PostActionListener;

public class UserProfileWowfieRejectedFragment extends BaseFragment implements ProfileCallback, PostActionListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ShareTargetListener {
    @BindView(R.id.recyclerview_wowfie_rejecteddata)
    public RecyclerView recyclerview_wowfie_rejecteddata;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.card_error)
    public LinearLayout noInternet;
    @BindView(R.id.ll_no_data)
    public LinearLayout ll_no_data;

    @BindView(R.id.tv_no_data_bold_text)
    public TextView tv_no_data_bold_text;

    @BindView(R.id.tv_no_data_sub_text)
    public TextView tv_no_data_sub_text;

    @BindView(R.id.lin_timeout)
    public LinearLayout linTimeout;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.smt_wrong_retry)
    public AppCompatButton smtWrongRetry;
    @BindView(R.id.btn_retry)
    public AppCompatButton btnRetry;

    @BindView(R.id.tv_removed_post_count)
    public TextView tv_removed_post_count;

    public UserFollowApiObject followObject;
    public FacebookLoginFragment loginDialog;
    public ShareDialogFragment shareDialog;
    public CreateDialogFragment createDialog;
    public UserProfileWowfieRejectedFragment thisFragment;

    /**
     * Paging state. pageNumber and nextCursor are sent with every request and advance only from an
     * accepted server reply in onProfileLoaded. cursorType and sortType start at 2 and 3 here and
     * are set back to the same values by onRefresh.
     */
    public int currentPageIndex, pageCount, pageOffset, pageSizeLimit = 6, loadedCount = 0, cursorType = 2, sortType = 3, pageNumber = 1, profileUserId = 0, loginUserId = 0, selectedPosition;
    public boolean isInitialLoad = true;
    /**
     * True while the request in flight is a full-screen load. loadFirstPage and loadPage(true) set
     * it and loadPage(false) clears it. onProfileLoaded and onError read it to choose between the
     * centred progress bar and error panels, and footer states posted to pageLiveData.
     */
    public boolean isFirstPage = true;
    public LinearLayoutManager layoutManager;
    public UserProfileRepository presenter;
    public ComboPostsAdapter postsAdapter;
    /**
     * Raw list handed to postsAdapter. After a first page it starts with a plain placeholder
     * Object followed by post items, so indexes into it, such as selectedPosition, count that
     * placeholder at index 0.
     */
    public ArrayList postList = new ArrayList<>();
    public String language = "", nextCursor = "";
    public AppPreferences prefs;
    /**
     * Carries LOADING, SUCCESS and FAILED for later-page loads; it is observed in onLoading
     * against the view lifecycle owner.
     */
    public MutableLiveData<LoadState> pageLiveData;

    /**
     * Static, so it is shared by every instance of this fragment; onShareTypeSelected acts only
     * while it is true and clears it afterwards.
     */
    public static boolean isRepostPending;
    /**
     * Static counterpart for text actions; onTextShared updates a row only while it is true and
     * then clears it.
     */
    public static boolean isActionPending;
    /**
     * Passed to SocialActions.followUser; it becomes true only when the login broadcast arrives
     * and is not reset in this class.
     */
    public boolean shouldRefresh = false;
    /**
     * Static copy of removed_tab_post_deleted_count from the last accepted page; the banner at the
     * end of onProfileLoaded is redrawn from it on every non-null reply.
     */
    public static int removedPostDeletedCount;

    /**
     * On Refresh Listener
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Clearing the shared list and notifying the adapter empties the screen before the reload,
        // so the first reply rebuilds the list starting from its placeholder row.
        postList.clear();
        postsAdapter.notifyDataSetChanged();
        isInitialLoad = true;
        isFirstPage = true;
        currentPageIndex = 0;
        pageCount = 0;
        pageOffset = 0;
        pageSizeLimit = 0;
        loadedCount = 0;
        // Language is read from preferences again so a changed setting applies to the reload;
        // which key is read depends on isProUser, with "en" as the default.
        if (AppShareHelper.isProUser(getContext())) {
            language = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            language = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        // Cursor settings, cursor token and page number return to their starting values, so the
        // request asks for page 1 again and onProfileLoaded will accept only a reply whose
        // page_number is 2.
        cursorType = 2;
        sortType = 3;
        nextCursor = "";
        pageNumber = 1;
        loadFirstPage();
    }

    @Override
    public void onConnected3() {
        // Retries only while the fragment is visible; retryIfOffline reloads only when an error
        // panel is showing.
        if (isVisible()) {
            retryIfOffline();
        }
    }

    @Override
    public void refreshFeed() {
        onRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_profile_wowfie_rejected, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The repository keeps this fragment as its callback. It must exist before onLoading runs,
        // because loadFirstPage uses it there.
        presenter = new UserProfileRepository(this);
        presenter.notifyLoading();

    }

    @Override
    public void onLoading() {
        // Preferences are loaded first because the language and both user ids below are read from
        // them.
        prefs = AppPreferences.getInstance(getContext());
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.rate_us_first_gradient), ContextCompat.getColor(getContext(), R.color.rate_us_second_gradient));
        thisFragment = this;

        AppShareHelper.getInstance();
        if (AppShareHelper.isProUser(getContext())) {
            language = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            language = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }

        // A profile id in the "other_profile_id" extra selects another user's rejected posts;
        // without it the viewer's own id is used. The two ids later decide the wording of the
        // empty state.
        loginUserId = prefs.getInt(0, PrefKeys.USER_ID);
        if (getActivity().getIntent().hasExtra("other_profile_id"))
            profileUserId = getActivity().getIntent().getIntExtra("other_profile_id", 0);
        else
            profileUserId = loginUserId;

        // pageLiveData is created and the adapter attached before loadFirstPage, so the first
        // reply has a bound list and a live footer state to write to.
        pageLiveData = new MutableLiveData<>();
        isInitialLoad = true;
        isFirstPage = true;
        loadedCount = 0;
        layoutManager = new LinearLayoutManager(getContext());
        postsAdapter = new ComboPostsAdapter(getContext(), thisFragment, postList, "combo_adapter_userprofile_rejected", UserProfileActivity.userDpPath, profileUserId, loginUserId, "userProfileWowfieRemoved");
        recyclerview_wowfie_rejecteddata.setLayoutManager(layoutManager);
        recyclerview_wowfie_rejecteddata.setAdapter(postsAdapter);
        loadFirstPage();
        recyclerview_wowfie_rejecteddata.addOnScrollListener(new UserProfileRejectedScrollListener(thisFragment));
        // Observing with the view lifecycle owner ties footer updates to the current view and
        // stops them once that view is destroyed.
        pageLiveData.observe(getViewLifecycleOwner(), new LoadStateOrBuyBasicObserver(this, 0));

        smtWrongRetry.setOnClickListener(this);
        btnRetry.setOnClickListener(this);

    }

    /**
     * Centres the progress bar and marks the load as first-page, so failures show full panels.
     * Unlike loadPage, it calls requestProfile and passes linkLastPathSegment when the activity
     * was launched from a link, or "" otherwise.
     */
    public void loadFirstPage() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(params);
        progressBar.setVisibility(View.VISIBLE);

        isFirstPage = true;
        presenter.requestProfile(language, loginUserId, profileUserId, cursorType, sortType, nextCursor, pageNumber, (UserProfileActivity.hasLaunchIntent ? UserProfileActivity.linkLastPathSegment : ""));
    }

    @Override
    public void onProfileLoaded(UserProfileData userProfileData) {
        // The pull-to-refresh spinner stops on any reply, including a null one.
        swipeRefreshLayout.setRefreshing(false);
        if (userProfileData != null) {
            ShareHelper.logPostEvent("User_Profile_Wowfie_Rejected_Tab",
                    (UserProfileActivity.isFromNotif) ? "Notification_Activity" : "User_Profile",
                    "Any", "",
                    "", (UserProfileActivity.isFromNotif) ? "Notification_Feed" : "User_Profile_Tab", "" + pageNumber, "", "", "", "");
        } else {
            // A null reply hides progress, shows a toast and returns early, so the removed-post
            // banner keeps its previous state.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "No data found", Toast.LENGTH_LONG).show();
            return;
        }

        // A reply is accepted only when the server's page_number is one past the page requested.
        // For example, asking for pageNumber 1 and receiving page_number 2 passes, and pageNumber
        // then becomes 2. A repeated reply for that same page would carry page_number 2 again,
        // fail the check and be skipped.
        if (userProfileData.page_number - 1 == pageNumber) {
            removedPostDeletedCount = userProfileData.removed_tab_post_deleted_count;
            progressBar.setVisibility(View.GONE);
            List items = new ArrayList();
            EditorGridExtraElement extraElement = new EditorGridExtraElement();
            extraElement.setShowNativeAd(true);

            // Each incoming item is cast to PostDatum and given a quote background colour from
            // getCategoryColor applied to a randomNumber result before it is shown.
            if (userProfileData.userPostDataList != null && userProfileData.userPostDataList.size() > 0) {
                for (int j = 0; j < userProfileData.userPostDataList.size(); j++) {
                    PostDatum postDatum = (PostDatum) userProfileData.userPostDataList.get(j);
                    AppShareHelper.getInstance();
                    getActivity();
                    postDatum.setQuoteBackgroundColor(AppShareHelper.getCategoryColor(AppShareHelper.randomNumber(48)));
                }
            }
            // On a first-page load, a bare Object is placed ahead of the posts as the leading row.
            // Because of it, an empty first page still yields items.size() == 1.
            if (isFirstPage) {
                items.add(new Object());
            }

            if (userProfileData.userPostDataList != null) {
                if (userProfileData.userPostDataList.size() > 0) {
                    for (int i = 0; i < userProfileData.userPostDataList.size(); i++) {
                        items.add(userProfileData.userPostDataList.get(i));
                        ArrayList tempList = new ArrayList();
                        if (userProfileData.userPostDataList.size() > 0) {

                            tempList.addAll(userProfileData.userPostDataList);
                            for (int j = 0; j < tempList.size(); j++) {
                                if (j % 5 == 0 && j > 1 && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                                    tempList.add(j, (EditorGridExtraElement) extraElement);
                                }
                            }
                        }
                    }
                }
                // Cursor and page number advance only when the list field is present. A null list
                // leaves them unchanged, so the next request asks for the same page again.
                nextCursor = userProfileData.next_cursor;
                pageNumber = userProfileData.page_number;
            }
            // setItems receives the same postList instance that was given to the adapter
            // constructor, now with the new rows appended.
            postList.addAll(items);
            postsAdapter.setItems(postList);

            // Empty state: only the placeholder came back and pageNumber has just moved to 2, so
            // page 1 held no posts. The text names the profile owner when the viewer is looking at
            // someone else's profile.
            if (items.size() == 1 && pageNumber == 2) {
                if (loginUserId != profileUserId) {
                    tv_no_data_bold_text.setText("Rejected Posts of " + userProfileData.userData.fullName + " will appear here.");
                    tv_no_data_sub_text.setVisibility(View.GONE);
                } else {
                    tv_no_data_bold_text.setText("Your rejected posts will appear here.");
                    tv_no_data_sub_text.setVisibility(View.GONE);
                }
                ll_no_data.setVisibility(View.VISIBLE);
            } else {
                ll_no_data.setVisibility(View.GONE);
            }


            // Later pages report SUCCESS to the footer through pageLiveData, while first pages
            // rely on hiding the centred progress bar.
            if (!isFirstPage) {
                pageLiveData.postValue(LoadState.SUCCESS);
            }
            progressBar.setVisibility(View.GONE);

        }

        // This runs for skipped replies too, using the static count from the last accepted page.
        // For example, a count of 3 shows "3 " followed by the post_deleted_count_text string.
        if (removedPostDeletedCount > 0) {
            tv_removed_post_count.setVisibility(View.VISIBLE);
            tv_removed_post_count.setText(removedPostDeletedCount + " " + getContext().getString(R.string.post_deleted_count_text));
        } else {
            tv_removed_post_count.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadMoreData() {
        // Later pages load with footer-style progress, so the rows already shown stay visible.
        loadPage(false);
    }

    public void loadPage(boolean showLoading) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // showLoading true gives the centred progress bar and first-page handling of the reply;
        // false posts LOADING for the footer instead. isFirstPage is set to match, so
        // onProfileLoaded and onError follow the same style.
        if (showLoading) {
            params.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(params);
            progressBar.setVisibility(View.VISIBLE);
        } else
            pageLiveData.postValue(LoadState.LOADING);

        isFirstPage = showLoading;

        // Uses requestProfileWithDefaults with the current cursor and page number and, unlike
        // loadFirstPage, sends no link segment.
        presenter.requestProfileWithDefaults(language, loginUserId, profileUserId, cursorType, sortType, nextCursor, pageNumber);
    }

    @Override
    public void onError(Throwable e) {
        swipeRefreshLayout.setRefreshing(false);
        // For a first-page failure, a NetworkErrorException or NoConnectivityException goes to
        // onDisconnected, and any other throwable shows the timeout panel with its retry button. A
        // later-page failure only posts FAILED to the footer.
        if (isFirstPage) {
            if (e instanceof NetworkErrorException || e instanceof NoConnectivityException)
                onDisconnected();
            else
                linTimeout.setVisibility(View.VISIBLE);
        } else
            pageLiveData.postValue(LoadState.FAILED);

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDisconnected() {
        // When the adapter already has rows, the list stays visible, the full-screen offline panel
        // is hidden and an offline snackbar is shown; otherwise the panel is shown and
        // Error_No_Internet is logged.
        if (postsAdapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE)
                noInternet.setVisibility(View.GONE);
            AppShareHelper.getInstance().showStatusSnackbar(getContext(), 0, 0, getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }

    }


    @Override
    public void onActionCompleted(ActionsApiObject apiResult, Context context) {

    }


    // Retries the pending follow once the login dialog reports back
    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The user id is read again because the login that just finished may have changed it.
            // shouldRefresh is then set and followUser is replayed with the followObject stored
            // when the prompt was shown, so it expects followUser to have run first.
            int userId = prefs.getInt(0, PrefKeys.USER_ID);
            shouldRefresh = true;
            followObject.setLogin_userId(userId);
            followUser(followObject, "");
        }

    };

    @Override
    public void followCategory(CategoryFollowApiObject object, String followStatus) {

    }

    @Override
    public void followUser(UserFollowApiObject object, String followStatus) {
        // When isProUser returns true, the follow goes straight to SocialActions. Otherwise the
        // object is kept in followObject and the login prompt is shown, and followReceiver replays
        // it once the login broadcast arrives.
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            SocialActions.followUser(object, getContext(), shouldRefresh, "UserProfileWowfieRejectedFragment", "Post");
        } else {
            followObject = object;
            showLoginPrompt(0, "follow", new ComboPostDatum());
        }
    }

    @Override
    public void showLoginPrompt(int position, String activityType, Object obj) {
        // The dialog is built once and reused for later prompts. The action string it is given
        // matches the IntentFilter registered in onResume.
        if (loginDialog == null)
            loginDialog = FacebookLoginFragment.newInstance("", "user_profile_rejected_broadcast", false, false);
        loginDialog.setCancelable(true);
        loginDialog.show(getChildFragmentManager(), loginDialog.getTag());
    }

    public void retryIfOffline() {
        // Acts only while the offline or timeout panel is visible. It hides both, then reloads
        // with full-screen progress if the adapter is empty, or with a footer load from the
        // current cursor otherwise. The snackbar is hidden in every case.
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            if (postsAdapter.getItemCount() == 0) {
                loadPage(true);
            } else {
                loadPage(false);
            }
        }
        hideSnackbar();
    }


    @Override
    public void openShareDialog(Parcelable parcelableBundle, int newposition, Bitmap bitmap, int frameWidth, String templateImage) {

        // The position is saved so onTextShared and onShareTypeSelected can find the same row
        // later. The three branches differ only in the static type used to pick the dialog
        // constructor. Any other type opens nothing but still updates selectedPosition.
        selectedPosition = newposition;
        if (parcelableBundle instanceof PostDatum) {
            PostDatum datum = (PostDatum) parcelableBundle;
            shareDialog = new ShareDialogFragment(datum, frameWidth, templateImage, getContext(), thisFragment, "UserProfileWowfieRejectedFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());
        } else if (parcelableBundle instanceof FollowingPostDatum) {
            FollowingPostDatum datum = (FollowingPostDatum) parcelableBundle;
            shareDialog = new ShareDialogFragment(datum, frameWidth, templateImage, getContext(), thisFragment, "UserProfileWowfieRejectedFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());
        } else if (parcelableBundle instanceof ComboPostDatum) {
            ComboPostDatum datum = (ComboPostDatum) parcelableBundle;
            shareDialog = new ShareDialogFragment(datum, frameWidth, templateImage, getContext(), thisFragment, "UserProfileWowfieRejectedFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());
        }


    }

    @Override
    public void openCreateDialog(Parcelable parcelableBundle, int newposition, Bitmap bitmap, int frameWidth, String templateImage) {

        // Same dispatch as openShareDialog, but it builds a CreateDialogFragment that also
        // receives the bitmap.
        selectedPosition = newposition;
        if (parcelableBundle instanceof PostDatum) {
            PostDatum datum = (PostDatum) parcelableBundle;
            createDialog = new CreateDialogFragment(bitmap, datum, frameWidth, templateImage, "UserProfileWowfieRejectedFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());
        } else if (parcelableBundle instanceof FollowingPostDatum) {
            FollowingPostDatum datum = (FollowingPostDatum) parcelableBundle;
            createDialog = new CreateDialogFragment(bitmap, datum, frameWidth, templateImage, "UserProfileWowfieRejectedFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());
        } else if (parcelableBundle instanceof ComboPostDatum) {
            ComboPostDatum datum = (ComboPostDatum) parcelableBundle;
            createDialog = new CreateDialogFragment(bitmap, datum, frameWidth, templateImage, "UserProfileWowfieRejectedFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());
        }


    }


    @Override
    public void openHomeScreen(Bundle savedInstanceState) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume. The receiver listens only while the fragment is
        // resumed, so a login broadcast sent while it is paused is not received.
        if (followReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(followReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (followReceiver != null) {
            // Uses the same action string that showLoginPrompt passes to the login dialog.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(followReceiver, new IntentFilter("user_profile_rejected_broadcast"));
        }
    }

    @Override
    public void onTextShared(String type) {
        // Runs only while isActionPending is set, and updates the postList row at
        // selectedPosition. For combo and following rows, only sub-posts with isSelected == 1
        // change.
        if (isActionPending) {
            Object obj = (Object) postList.get(selectedPosition);
            if (obj instanceof ComboPostDatum) {

                ComboPostDatum datum = (ComboPostDatum) obj;
                for (int i = 0; i < datum.getPostData().size(); i++) {
                    if (datum.getPostData().get(i).getIsSelected() == 1) {
                        // "share" and "download" each add 1 to shareCount and activitiesCount and
                        // set their own flag. For example, a share on a post with shareCount 4 and
                        // activitiesCount 10 leaves 5 and 11 with isShare 1.
                        if (type.equalsIgnoreCase("share") || type.equalsIgnoreCase("download")) {
                            datum.getPostData().get(i).setShareCount(datum.getPostData().get(i).getShareCount() + 1);
                            if (type.equalsIgnoreCase("download")) {
                                datum.getPostData().get(i).setIsDownload(1);
                            } else if (type.equalsIgnoreCase("share")) {
                                datum.getPostData().get(i).setIsShare(1);
                            }
                            datum.getPostData().get(i).setActivitiesCount(datum.getPostData().get(i).getActivitiesCount() + 1);
                        } else if (type.equalsIgnoreCase("use_this_design")) {
                            datum.getPostData().get(i).setUseThisDesignCount(datum.getPostData().get(i).getUseThisDesignCount() + 1);
                            datum.getPostData().get(i).setIsUseThisDesign(1);
                            datum.getPostData().get(i).setActivitiesCount(datum.getPostData().get(i).getActivitiesCount() + 1);
                        } else if (type.equalsIgnoreCase("add-comment")) {
                            datum.getPostData().get(i).setCommentCount(datum.getPostData().get(i).getCommentCount() + 1);
                        }
                    }
                }
                isActionPending = false;
                // notifyItemChanged redraws only the affected row, so the rest of the list keeps
                // its scroll position and state.
                postsAdapter.notifyItemChanged(selectedPosition);


            } else if (obj instanceof PostDatum) {


                // Single-post row: the same counting rules applied directly to the item, with no
                // isSelected check.
                PostDatum datum = (PostDatum) obj;
                if (type.equalsIgnoreCase("share") || type.equalsIgnoreCase("download")) {
                    datum.setShareCount(datum.getShareCount() + 1);
                    if (type.equalsIgnoreCase("download")) {
                        datum.setIsDownload(1);
                    } else if (type.equalsIgnoreCase("share")) {
                        datum.setIsShare(1);
                    }
                    datum.setActivitiesCount(datum.getActivitiesCount() + 1);
                } else if (type.equalsIgnoreCase("use_this_design")) {
                    datum.setUseThisDesignCount(datum.getUseThisDesignCount() + 1);
                    datum.setIsUseThisDesign(1);
                    datum.setActivitiesCount(datum.getActivitiesCount() + 1);
                } else if (type.equalsIgnoreCase("add-comment")) {
                    datum.setCommentCount(datum.getCommentCount() + 1);
                }
                isActionPending = false;
                postsAdapter.notifyItemChanged(selectedPosition);

            } else if (obj instanceof FollowingPostDatum) {


                // Following row: the same per-sub-post rules as the combo branch above.
                FollowingPostDatum datum = (FollowingPostDatum) obj;
                for (int i = 0; i < datum.getPostData().size(); i++) {
                    if (datum.getPostData().get(i).getIsSelected() == 1) {
                        if (type.equalsIgnoreCase("share") || type.equalsIgnoreCase("download")) {
                            datum.getPostData().get(i).setShareCount(datum.getPostData().get(i).getShareCount() + 1);
                            if (type.equalsIgnoreCase("download")) {
                                datum.getPostData().get(i).setIsDownload(1);
                            } else if (type.equalsIgnoreCase("share")) {
                                datum.getPostData().get(i).setIsShare(1);
                            }
                            datum.getPostData().get(i).setActivitiesCount(datum.getPostData().get(i).getActivitiesCount() + 1);
                        } else if (type.equalsIgnoreCase("use_this_design")) {
                            datum.getPostData().get(i).setUseThisDesignCount(datum.getPostData().get(i).getUseThisDesignCount() + 1);
                            datum.getPostData().get(i).setIsUseThisDesign(1);
                            datum.getPostData().get(i).setActivitiesCount(datum.getPostData().get(i).getActivitiesCount() + 1);
                        } else if (type.equalsIgnoreCase("add-comment")) {
                            datum.getPostData().get(i).setCommentCount(datum.getPostData().get(i).getCommentCount() + 1);
                        }
                    }
                }

                isActionPending = false;
                postsAdapter.notifyItemChanged(selectedPosition);
            }

        }
    }

    @Override
    public void onShareTypeSelected(int share_type) {
        // Runs only while isRepostPending is set. share_type 1 marks the selected post as reposted
        // and highlighted and adds 1 to activitiesCount; for example, 7 becomes 8. Any other value
        // only clears the highlight.
        if (isRepostPending) {


            Object obj = (Object) postList.get(selectedPosition);
            if (obj instanceof ComboPostDatum) {

                ComboPostDatum mvComboPostDatum = (ComboPostDatum) obj;
                for (int i = 0; i < mvComboPostDatum.getPostData().size(); i++) {
                    if (mvComboPostDatum.getPostData().get(i).getIsSelected() == 1) {
                        if (share_type == 1) {
                            mvComboPostDatum.getPostData().get(i).setRepost_highlight(1);
                            mvComboPostDatum.getPostData().get(i).setIsRepost(1);
                            mvComboPostDatum.getPostData().get(i).setActivitiesCount(mvComboPostDatum.getPostData().get(i).getActivitiesCount() + 1);
                        } else {
                            mvComboPostDatum.getPostData().get(i).setRepost_highlight(0);
                        }
                    }
                }

            } else if (obj instanceof FollowingPostDatum) {

                FollowingPostDatum mvFollowingPostDatum = (FollowingPostDatum) obj;
                for (int i = 0; i < mvFollowingPostDatum.getPostData().size(); i++) {
                    if (mvFollowingPostDatum.getPostData().get(i).getIsSelected() == 1) {
                        if (share_type == 1) {
                            mvFollowingPostDatum.getPostData().get(i).setRepost_highlight(1);
                            mvFollowingPostDatum.getPostData().get(i).setIsRepost(1);
                            mvFollowingPostDatum.getPostData().get(i).setActivitiesCount(mvFollowingPostDatum.getPostData().get(i).getActivitiesCount() + 1);
                        } else {
                            mvFollowingPostDatum.getPostData().get(i).setRepost_highlight(0);
                        }
                    }
                }
            } else if (obj instanceof PostDatum) {

                PostDatum mvPostDatum = (PostDatum) obj;
                if (share_type == 1) {
                    mvPostDatum.setRepost_highlight(1);
                    mvPostDatum.setIsRepost(1);
                    mvPostDatum.setActivitiesCount(mvPostDatum.getActivitiesCount() + 1);
                } else {
                    mvPostDatum.setRepost_highlight(0);
                }

            }
            // The flag is cleared and the row redrawn even when the row matches none of the three
            // types.
            isRepostPending = false;
            postsAdapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void onClick(View v) {
        // Both retry buttons share this path. With a network connection it retries through
        // retryIfOffline; without one it swaps the timeout panel for the offline panel, logs
        // Error_No_Internet and shows an offline toast.
        switch (v.getId()) {
            case R.id.btn_retry:
            case R.id.smt_wrong_retry:
                if (isNetworkConnected()) {
                    retryIfOffline();
                } else {
                    linTimeout.setVisibility(View.GONE);
                    noInternet.setVisibility(View.VISIBLE);
                    ShareHelper.logEvent("Error_No_Internet");
                    AppShareHelper.getInstance().showToast(getContext(), 0, getResources().getString(R.string.offline_text_snackbar));
                }
                break;
        }
    }
}
