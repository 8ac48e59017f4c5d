/*
 * Shows, in a pull-to-refresh paged list, the posts a profile's user has liked, and keeps the
 * like, share, repost and comment counts on those rows in step with actions taken from them.
 * UserProfileRepository is created with this fragment as its ProfileCallback, and the list is set
 * up in onLoading. Page requests come from loadFirstPage or fetchPage and answer through
 * onProfileLoaded or onError. The two methods share firstPage, pageNumber and nextCursor to tell
 * the full-screen first load from footer-style paging. Actions that need login are stashed in
 * pendingAction and request fields, then replayed by likeActionReceiver while the fragment is
 * resumed.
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

import app.analytics.ShareHelper;
import ui.base.BaseFragment;
import app.cutout.AppPreferences;
import app.cutout.LoadState;
import app.cutout.SocialActions;
import org.greenrobot.eventbus.EventBus;
import listeners.PostActionListener;
import app.cache.key.PrefKeys;
import app.userprofile.listeners.LikesScrollListener;
import app.userprofile.listeners.ProfileCallback;
import app.userprofile.listeners.UserProfileRepository;
import app.comments.ShareTargetListener;
import text.TextStyler;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Both the repository callback and the dialog listener for the posts it lists, so results from
 * every dialog and network call come back through the methods below.
 */
public class UserProfileLikesFragment extends BaseFragment implements ProfileCallback, PostActionListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ShareTargetListener {
    /**
     * Self reference set in onLoading and handed to dialogs and SocialActions as their listener;
     * it stays null until onLoading has run.
     */
    public UserProfileLikesFragment likesFragment;
    public String languageCode = "";
    @BindView(R.id.recyclerview_likes_data)
    public RecyclerView recyclerview_likes_data;
    @BindView(R.id.ll_no_data)
    public LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_bold_text)
    public TextView tv_no_data_bold_text;
    @BindView(R.id.tv_no_data_sub_text)
    public TextView tv_no_data_sub_text;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    /**
     * Read from preferences in onLoading; compared with profileUserId to word the empty-state
     * text.
     */
    public int loggedInUserId = 0;
    /**
     * Taken from the "other_profile_id" intent extra when present, otherwise equal to
     * loggedInUserId, so the fragment then shows the viewer's own likes.
     */
    public int profileUserId = 0;
    @BindView(R.id.disconnected_layout)
    public LinearLayout noInternet;
    @BindView(R.id.smt_wrong_retry)
    public AppCompatButton smtWrongRetry;
    @BindView(R.id.ll_timeout_view)
    public LinearLayout linTimeout;
    @BindView(R.id.btn_retry)
    public AppCompatButton btnRetry;
    @BindView(R.id.sr_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    public int pageLimit = 4;
    /**
     * Cursor from the last accepted response, sent with the next request; refreshFeed resets it to
     * "".
     */
    public String nextCursor = "";
    /**
     * Page to ask for next, not the page on screen: the request sends 1, the response must carry
     * 2, and 2 becomes the next request.
     */
    public int pageNumber = 1;
    /**
     * firstPage records which kind of request is in flight, so onProfileLoaded and onError pick
     * the spinner path or the footer path. followAfterLogin is passed to SocialActions.followUser
     * once a follow is replayed after login.
     */
    public boolean firstPage = true, followAfterLogin = false;
    public ComboPostsAdapter adapter;
    /**
     * Raw list shared with the adapter, which receives it both in its constructor and through
     * setItems; its index is what selectedPosition refers to.
     */
    public ArrayList items = new ArrayList();
    /**
     * refreshFeed zeroes these counters, including pageSize, before reloading.
     */
    public int pageSize = 6, loadedCount = 0, pagesLoaded, lastPageIndex, requestCount;
    public AppPreferences preferences;
    public UserProfileRepository presenter;
    public boolean needsReload = true;
    public LinearLayoutManager layoutManager;
    /**
     * Static, so a single flag is shared by every instance of this fragment; onShareTypeSelected
     * acts only while it is true and then clears it.
     */
    public static boolean repostPending;
    /**
     * Static like repostPending; onTextShared acts only while it is true and clears it once it has
     * updated a matching row.
     */
    public static boolean actionPending;
    /**
     * Action name recorded by showLoginPrompt or followUser and read by likeActionReceiver to pick
     * which stored request to replay after login.
     */
    public String pendingAction;
    public ReportApiModel reportRequest;
    public FacebookLoginFragment loginDialog;
    public ShareDialogFragment shareDialog;
    public CreateDialogFragment createDialog;
    public LikeCommentApiObject likeCommentRequest;
    public UserFollowApiObject followRequest;
    /**
     * Row index given by the last share or create dialog opened; the result callbacks use it to
     * find the item in items and to refresh that row.
     */
    public int selectedPosition;
    /**
     * Paging state for footer loads. postValue is used, so updates reach the observer on the main
     * thread.
     */
    public MutableLiveData<LoadState> loadState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_profile_likes, container, false);
        // Binding must come before any @BindView field is touched, which happens in onLoading and
        // later.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The repository keeps this fragment as its callback; list setup is left to onLoading,
        // which notifyLoading leads into.
        presenter = new UserProfileRepository(this);
        presenter.notifyLoading();
    }

    @Override
    public void onLoading() {

        preferences = AppPreferences.getInstance(getContext());
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.rate_us_first_gradient), ContextCompat.getColor(getContext(), R.color.rate_us_second_gradient));
        // Stored before any dialog or SocialActions call, since those receive likesFragment.
        likesFragment = UserProfileLikesFragment.this;
        // isProUser picks which saved language key applies; "en" is the fallback when none is
        // stored, and refreshFeed repeats this choice.
        if (AppShareHelper.getInstance().isProUser(getContext()))
            languageCode = preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        else
            languageCode = preferences.getString(PrefKeys.GUEST_LANGUAGE, "en");

        loggedInUserId = preferences.getInt(0, PrefKeys.USER_ID);
        // Viewing another user's profile is signalled only by this extra on the hosting activity's
        // intent.
        if (getActivity().getIntent().hasExtra("other_profile_id"))
            profileUserId = getActivity().getIntent().getIntExtra("other_profile_id", 0);
        else
            profileUserId = loggedInUserId;
        loadState = new MutableLiveData<>();
        // These resets make a repeated onLoading start again from a clean first page.
        needsReload = true;
        firstPage = true;
        loadedCount = 0;
        layoutManager = new LinearLayoutManager(getContext());
        // The adapter keeps the same items list this fragment appends to, along with both user
        // ids, so rows can tell the viewer's own profile from another's.
        adapter = new ComboPostsAdapter(getContext(), UserProfileLikesFragment.this, items, "combo_adapter_userprofile_likes", UserProfileActivity.userDpPath, profileUserId, loggedInUserId, "userProfileLikes");
        recyclerview_likes_data.setLayoutManager(layoutManager);
        recyclerview_likes_data.setAdapter(adapter);
        // Issued before the scroll listener is attached, so the first request always goes through
        // the centered-spinner path.
        loadFirstPage();

        recyclerview_likes_data.addOnScrollListener(new LikesScrollListener(this));

        // Tied to the view lifecycle, so updates stop once the view is destroyed. Only SUCCESS
        // clears the adapter's loading flag, so after FAILED the adapter stays marked as loading
        // until a later success.
        loadState.observe(getViewLifecycleOwner(), state -> {
            if (state == LoadState.FAILED) {
                adapter.setLoading(true);
            } else if (state == LoadState.LOADING) {
                adapter.setLoading(true);
                adapter.addFooter();
            } else if (state == LoadState.SUCCESS) {
                adapter.setLoading(false);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setLoading(true);
            }
        });

        smtWrongRetry.setOnClickListener(this);
        btnRetry.setOnClickListener(this);

    }

    @Override
    public void onProfileLoaded(@Nullable UserProfileData data) {
        swipeRefreshLayout.setRefreshing(false);
        if (data != null) {
            // Logged with pageNumber before it is advanced, so the event carries the page that was
            // requested; isFromNotif switches the source labels.
            ShareHelper.logPostEvent("User_Profile_Likes_Tab", UserProfileActivity.isFromNotif ? "Notification_Activity" : "User_Profile", "Any", "", "", UserProfileActivity.isFromNotif ? "Notification_Feed" : "User_Profile_Tab", pageNumber + "", "", "", "", "");
            // Accepts only the reply to the page just asked for. After requesting pageNumber 1, a
            // response with page_number 2 passes (2 - 1 == 1), while a repeated or late reply, for
            // example page_number 2 again once pageNumber is 2, is ignored.
            if (data.page_number - 1 == pageNumber) {
                progressBar.setVisibility(View.GONE);
                List<Object> postDataList = new ArrayList<>();
                EditorGridExtraElement editorGridObj = new EditorGridExtraElement();
                editorGridObj.setShowNativeAd(true);
                // Each liked post gets a random category color for its quote background before it
                // is listed.
                if (data.userPostDataList != null && data.userPostDataList.size() > 0) {
                    for (int o = 0; o < data.userPostDataList.size(); o++) {
                        data.userPostDataList.get(o).setQuoteBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                    }
                }

                // header placeholder on the first page
                if (firstPage) {
                    // The placeholder is what makes postDataList size 1 for a first page with no
                    // posts, which the empty-state check below relies on.
                    postDataList.add(new Object());
                }

                // A null list leaves nextCursor and pageNumber unchanged, so the next request
                // repeats the same page.
                if (data.userPostDataList != null) {
                    if (data.userPostDataList.size() > 0) {
                        for (int a = 0; a < data.userPostDataList.size(); a++) {
                            postDataList.add(data.userPostDataList.get(a));
                            ArrayList<Object> items = new ArrayList<>();
                            if (data.userPostDataList.size() > 0) {
                                items.addAll(data.userPostDataList);

                                for (int i = 0; i < items.size(); i++) {

                                    if (i % 5 == 0 && i > 1) {
                                        if (!preferences.getBoolean(PrefKeys.IS_PRO_USER, false))
                                            items.add(i, editorGridObj);
                                    }
                                }
                            }
                        }
                    }
                    // Paging moves forward only here, from the server's own cursor and page
                    // number.
                    nextCursor = data.next_cursor;
                    pageNumber = data.page_number;
                }

                // Appends to the field list shared with the adapter. On refresh it has already
                // been cleared, so the placeholder lands at index 0.
                items.addAll(postDataList);
                adapter.setItems(items);

                // Only the header placeholder and pageNumber now 2 means the first request
                // returned no posts. Example: request page 1, reply page_number 2 with an empty
                // list, so postDataList holds just the placeholder and the empty view shows.
                if (postDataList.size() == 1 && pageNumber == 2) {
                    // Another user's profile puts their full name into the message and hides the
                    // sub text, while the viewer's own profile shows it.
                    if (loggedInUserId != profileUserId) {
                        TextStyler.appendAndSetText(new StringBuilder("Posts liked by "), data.userData.fullName, " will appear here.", tv_no_data_bold_text);
                        tv_no_data_sub_text.setVisibility(View.GONE);
                    } else {
                        tv_no_data_bold_text.setText("Posts liked by you will appear here.");
                        tv_no_data_sub_text.setVisibility(View.VISIBLE);
                    }
                    ll_no_data.setVisibility(View.VISIBLE);
                } else {
                    ll_no_data.setVisibility(View.GONE);
                }

                // The first page uses the centered spinner rather than the footer state, so
                // SUCCESS is posted only for later pages.
                if (!firstPage)
                    loadState.postValue(LoadState.SUCCESS);


                progressBar.setVisibility(View.GONE);
            }
        } else {
            // A null reply on any page hides the spinner and shows a toast, but leaves the list
            // and the paging fields unchanged.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "No data found", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void openShareDialog(Parcelable itemData, int selectedItNeg, Bitmap bitmap, int position, String layoutName) {
        // Stored so onTextShared and onShareTypeSelected can later find this row in items.
        this.selectedPosition = selectedItNeg;
        if (itemData instanceof PostDatum) {
            PostDatum dataObj = (PostDatum) itemData;
            // The dialog is built from the concrete item type and reports back to likesFragment.
            // PostDatum gets the fragment's context, the other two types the application context;
            // any other Parcelable opens nothing.
            shareDialog = new ShareDialogFragment(dataObj, position, layoutName, getContext(), likesFragment, "UserProfileLikesFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());
        } else if (itemData instanceof FollowingPostDatum) {
            FollowingPostDatum dataObj = (FollowingPostDatum) itemData;
            shareDialog = new ShareDialogFragment(dataObj, position, layoutName, getActivity().getApplicationContext(), likesFragment, "UserProfileLikesFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());
        } else if (itemData instanceof ComboPostDatum) {
            ComboPostDatum dataObj = (ComboPostDatum) itemData;
            shareDialog = new ShareDialogFragment(dataObj, position, layoutName, getActivity().getApplicationContext(), likesFragment, "UserProfileLikesFragment");
            shareDialog.setCancelable(true);
            shareDialog.show(getChildFragmentManager(), shareDialog.getTag());
        }

    }

    @Override
    public void openCreateDialog(Parcelable itemData, int selectedItemPos, Bitmap bitmap, int position, String layoutName) {
        // Same bookkeeping as openShareDialog: the position is kept for the count updates that
        // follow, and the dialog chosen matches the item's concrete type.
        this.selectedPosition = selectedItemPos;
        if (itemData instanceof PostDatum) {
            PostDatum dataObj = (PostDatum) itemData;
            createDialog = new CreateDialogFragment(bitmap, dataObj, position, layoutName, "UserProfileLikesFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());
        } else if (itemData instanceof FollowingPostDatum) {
            FollowingPostDatum dataObj = (FollowingPostDatum) itemData;
            createDialog = new CreateDialogFragment(bitmap, dataObj, position, layoutName, "UserProfileLikesFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());
        } else if (itemData instanceof ComboPostDatum) {
            ComboPostDatum dataObj = (ComboPostDatum) itemData;
            createDialog = new CreateDialogFragment(bitmap, dataObj, position, layoutName, "UserProfileLikesFragment");
            createDialog.setCancelable(true);
            createDialog.show(getChildFragmentManager(), createDialog.getTag());
        }
    }

    @Override
    public void followCategory(CategoryFollowApiObject requestObject, String action) {

    }

    @Override
    public void onActionCompleted(ActionsApiObject request, Context context) {
        // Passes this fragment along with the request, so SocialActions can report back to it.
        SocialActions.getInstance().sendAction(request, context, false, "UserProfileLikesFragment", likesFragment);
    }

    @Override
    public void openHomeScreen(Bundle bundle) {
        // Writes the flag into the caller's bundle itself before it is copied into the intent
        // extras.
        bundle.putBoolean("recreateTab", true);
        Intent intent = new Intent(getActivity(), HomeScreenActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Used for retries and paging. firstPage true shows the centered spinner, false posts LOADING
     * so the adapter shows a footer. Either way it sends the stored cursor and pageNumber.
     */
    public void fetchPage(boolean firstPage) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (firstPage) {
            params.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(params);
            progressBar.setVisibility(View.VISIBLE);
        } else
            loadState.postValue(LoadState.LOADING);

        // Must be set before the request, because onProfileLoaded and onError read it to choose
        // their path.
        this.firstPage = firstPage;
        presenter.requestProfileWithDefaults(languageCode, loggedInUserId, profileUserId, pageLimit, 0, nextCursor, pageNumber);
    }

    /**
     * Always the full-screen path. It differs from fetchPage(true) in calling requestProfile with
     * the launch link's last path segment when the activity was opened from a link, or ""
     * otherwise.
     */
    public void loadFirstPage() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(params);
        progressBar.setVisibility(View.VISIBLE);
        firstPage = true;
        presenter.requestProfile(languageCode, loggedInUserId, profileUserId, pageLimit, 0, nextCursor, pageNumber, UserProfileActivity.hasLaunchIntent ? UserProfileActivity.linkLastPathSegment : "");
    }

    @Override
    public void onTextShared(String typeSelected) {
        // Has an effect only when actionPending is set and the item at selectedPosition is one of
        // the three post types. Otherwise the flag stays set.
        if (actionPending) {
            Object item = items.get(selectedPosition);
            if (item instanceof ComboPostDatum) {
                ComboPostDatum comboObj = (ComboPostDatum) item;
                // Combo items hold several posts; only those marked isSelected == 1 get the
                // update.
                for (int s = 0; s < comboObj.getPostData().size(); s++) {
                    if (comboObj.getPostData().get(s).getIsSelected() == 1) {
                        // Share and download each add one to the share count and the activities
                        // count and set their own flag. Use_this_design adds to its count and to
                        // activities. Add-comment raises only the comment count.
                        if (typeSelected.equalsIgnoreCase("share") || typeSelected.equalsIgnoreCase("download")) {
                            PostDatum data = comboObj.getPostData().get(s);
                            comboObj.getPostData().get(s).setShareCount(data.getShareCount() + 1);
                            if (typeSelected.equalsIgnoreCase("download")) {
                                comboObj.getPostData().get(s).setIsDownload(1);
                            } else if (typeSelected.equalsIgnoreCase("share"))
                                comboObj.getPostData().get(s).setIsShare(1);
                            PostDatum shareData = comboObj.getPostData().get(s);
                            comboObj.getPostData().get(s).setActivitiesCount(shareData.getActivitiesCount() + 1);
                        } else if (typeSelected.equalsIgnoreCase("use_this_design")) {
                            comboObj.getPostData().get(s).setUseThisDesignCount(comboObj.getPostData().get(s).getUseThisDesignCount() + 1);
                            comboObj.getPostData().get(s).setIsUseThisDesign(1);
                            PostDatum useData = comboObj.getPostData().get(s);
                            comboObj.getPostData().get(s).setActivitiesCount(useData.getActivitiesCount() + 1);
                        } else if (typeSelected.equalsIgnoreCase("add-comment")) {
                            PostDatum commentData = comboObj.getPostData().get(s);
                            comboObj.getPostData().get(s).setCommentCount(commentData.getCommentCount() + 1);
                        }
                    }
                }
                // Cleared before the row is redrawn, so a second callback for the same action is
                // not counted twice.
                actionPending = false;
                adapter.notifyItemChanged(selectedPosition);
            } else if (item instanceof PostDatum) {
                PostDatum postObj = (PostDatum) item;
                if (typeSelected.equalsIgnoreCase("share") || typeSelected.equalsIgnoreCase("download")) {
                    // Same counting as the combo case, but applied to the single post directly.
                    postObj.setShareCount(postObj.getShareCount() + 1);

                    if (typeSelected.equalsIgnoreCase("download")) {
                        postObj.setIsDownload(1);
                    } else if (typeSelected.equalsIgnoreCase("share"))
                        postObj.setIsShare(1);

                    postObj.setActivitiesCount(postObj.getActivitiesCount() + 1);
                } else if (typeSelected.equalsIgnoreCase("use_this_design")) {
                    postObj.setUseThisDesignCount(postObj.getUseThisDesignCount() + 1);
                    postObj.setIsUseThisDesign(1);
                    postObj.setActivitiesCount(postObj.getActivitiesCount() + 1);
                } else if (typeSelected.equalsIgnoreCase("add-comment")) {
                    postObj.setCommentCount(postObj.getCommentCount() + 1);
                }

                actionPending = false;
                adapter.notifyItemChanged(selectedPosition);
                // update text count in card view
            } else if (item instanceof FollowingPostDatum) {
                FollowingPostDatum followingObj = (FollowingPostDatum) item;
                // FollowingPostDatum is handled like ComboPostDatum: only the selected posts are
                // updated.
                for (int f = 0; f < followingObj.getPostData().size(); f++) {
                    if (followingObj.getPostData().get(f).getIsSelected() == 1) {
                        if (typeSelected.equalsIgnoreCase("share") || typeSelected.equalsIgnoreCase("download")) {
                            PostDatum data = followingObj.getPostData().get(f);
                            followingObj.getPostData().get(f).setShareCount(data.getShareCount() + 1);
                            if (typeSelected.equalsIgnoreCase("download")) {
                                followingObj.getPostData().get(f).setIsDownload(1);
                            } else if (typeSelected.equalsIgnoreCase("share"))
                                followingObj.getPostData().get(f).setIsShare(1);
                            PostDatum shareData = followingObj.getPostData().get(f);
                            followingObj.getPostData().get(f).setActivitiesCount(shareData.getActivitiesCount() + 1);
                        } else if (typeSelected.equalsIgnoreCase("use_this_design")) {
                            followingObj.getPostData().get(f).setUseThisDesignCount(followingObj.getPostData().get(f).getUseThisDesignCount() + 1);
                            followingObj.getPostData().get(f).setIsUseThisDesign(1);
                            PostDatum useData = followingObj.getPostData().get(f);
                            followingObj.getPostData().get(f).setActivitiesCount(useData.getActivitiesCount() + 1);
                        } else if (typeSelected.equalsIgnoreCase("add-comment")) {
                            PostDatum commentData = followingObj.getPostData().get(f);
                            followingObj.getPostData().get(f).setCommentCount(commentData.getCommentCount() + 1);
                        }
                    }
                }
                actionPending = false;
                adapter.notifyItemChanged(selectedPosition);
                // update text count in card view
            }
        }
    }

    @Override
    public void onShareTypeSelected(int selectedShareType) {
        // Runs only while the static repostPending flag is set, and clears it whatever the type
        // chosen.
        if (repostPending) {
            Object item = items.get(selectedPosition);
            if (item instanceof ComboPostDatum) {
                ComboPostDatum comboObj = (ComboPostDatum) item;
                for (int s = 0; s < comboObj.getPostData().size(); s++) {
                    if (comboObj.getPostData().get(s).getIsSelected() == 1) {
                        // Type 1 counts as a repost: it highlights, marks the post as reposted and
                        // adds one activity. Any other type only clears the highlight.
                        if (selectedShareType == 1) {
                            comboObj.getPostData().get(s).setRepost_highlight(1);
                            comboObj.getPostData().get(s).setIsRepost(1);
                            PostDatum repostData = comboObj.getPostData().get(s);
                            comboObj.getPostData().get(s).setActivitiesCount(repostData.getActivitiesCount() + 1);
                        } else
                            comboObj.getPostData().get(s).setRepost_highlight(0);
                    }
                }
            } else if (item instanceof FollowingPostDatum) {
                FollowingPostDatum followingObj = (FollowingPostDatum) item;
                for (int f = 0; f < followingObj.getPostData().size(); f++) {
                    if (followingObj.getPostData().get(f).getIsSelected() == 1) {
                        if (selectedShareType == 1) {
                            followingObj.getPostData().get(f).setRepost_highlight(1);
                            followingObj.getPostData().get(f).setIsRepost(1);
                            PostDatum repostData = followingObj.getPostData().get(f);
                            followingObj.getPostData().get(f).setActivitiesCount(repostData.getActivitiesCount() + 1);
                        } else
                            followingObj.getPostData().get(f).setRepost_highlight(0);
                    }
                }
            } else if (item instanceof PostDatum) {
                PostDatum postObj = (PostDatum) item;
                if (selectedShareType == 1) {
                    postObj.setRepost_highlight(1);
                    postObj.setIsRepost(1);
                    postObj.setActivitiesCount(postObj.getActivitiesCount() + 1);
                } else
                    postObj.setRepost_highlight(0);
            }
            repostPending = false;
            // Only the affected row is redrawn, not the whole list.
            adapter.notifyItemChanged(selectedPosition);
        }
    }

    /**
     * Registered in onResume and unregistered in onPause for the "user_profile_likes_broadcast"
     * action, the same name given to the login dialog in showLoginPrompt. It replays the action
     * stored in pendingAction.
     */
    public BroadcastReceiver likeActionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Read fresh from preferences because the id may have changed during login, then
            // written into the stored request before it is sent.
            int loggedinUserId = preferences.getInt(0, PrefKeys.USER_ID);
            if (pendingAction.equalsIgnoreCase("follow_user")) {
                //perform follow action
                followAfterLogin = true;
                followRequest.setLogin_userId(loggedinUserId);
                followUser(followRequest, "");
            } else if (pendingAction.equalsIgnoreCase("like_comment")) {
                // The comment-like request was built with user account id 0 in showLoginPrompt and
                // only gets the real id here.
                likeCommentRequest.setUser_account_id(loggedinUserId);
                SocialActions.getInstance().likeComment2(likeCommentRequest);
                // After sending the like, the "change_local" event is posted on the default
                // EventBus.
                EventBus.getDefault().post("change_local");
            } else if (pendingAction.equalsIgnoreCase("report")) {
                // A report is sent only if showLoginPrompt stored a request for it.
                if (reportRequest != null)
                    SocialActions.getInstance().reportPost(getContext(), reportRequest, true);
            }
        }
    };

    /*
     * If Login is a pre-requisite condition to perform an action
     * */
    @Override
    public void showLoginPrompt(int pos, String action, Object selectedItemViewObj) {
        // Recorded first so likeActionReceiver knows what to replay, even for actions that build
        // no request here.
        pendingAction = action;
        if (action.equalsIgnoreCase("like_comment")) {
            if (selectedItemViewObj instanceof PostDatum) {
                PostDatum postObj = (PostDatum) selectedItemViewObj;
                // The comment id comes from getCommentId when the post carries a user comment,
                // otherwise from getCommentId1. Only a PostDatum builds a request.
                if (postObj.getUserComment() != null) {
                    likeCommentRequest = new LikeCommentApiObject(postObj.getPostIdPk(), 0, postObj.getCommentId(), 0, 1, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.getDeviceId(getContext()), postObj.getUserId(), postObj.getOriginalUserAccountId(), postObj.getComboPostId());
                } else {
                    likeCommentRequest = new LikeCommentApiObject(postObj.getPostIdPk(), 0, postObj.getCommentId1(), 0, 1, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.getDeviceId(getContext()), postObj.getUserId(), postObj.getOriginalUserAccountId(), postObj.getComboPostId());
                }
            }
        } else if (action.equalsIgnoreCase("report")) {
            // For "report" the object is cast directly, so callers must pass a ReportApiModel or a
            // ClassCastException follows.
            reportRequest = (ReportApiModel) selectedItemViewObj;
        }

        // Created once and reused on later prompts, with the broadcast action the receiver listens
        // for.
        if (loginDialog == null)
            loginDialog = FacebookLoginFragment.newInstance("", "user_profile_likes_broadcast", false, false);

        loginDialog.setCancelable(true);
        loginDialog.show(getChildFragmentManager(), loginDialog.getTag());
    }

    @Override
    public void followUser(UserFollowApiObject request, String triggeredFrom) {
        // Set before the check, so a login prompted from here is replayed as a follow.
        pendingAction = "follow_user";
        // With isProUser true the follow is sent at once. Otherwise the request is kept in
        // followRequest for likeActionReceiver and login is asked for, with an empty
        // ComboPostDatum as the item.
        if (AppShareHelper.getInstance().isProUser(getContext()))
            SocialActions.followUser(request, getContext(), followAfterLogin, "UserProfileLikesFragment", "Post");
        else {
            followRequest = request;
            showLoginPrompt(0, "follow_user", new ComboPostDatum());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so login results that arrive while the fragment is paused
        // are not handled here.
        if (likeActionReceiver != null)
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(likeActionReceiver, new IntentFilter("user_profile_likes_broadcast"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so each registration is removed before the next one.
        if (likeActionReceiver != null)
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(likeActionReceiver);



    }

    @Override
    public void onDisconnected() {
        // With rows already shown, the list stays visible and only a snackbar tells the user they
        // are offline. With an empty adapter the full-screen offline view is shown and the event
        // is logged.
        if (adapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE)
                noInternet.setVisibility(View.GONE);
            AppShareHelper.getInstance().showStatusSnackbar(getContext(), 0, 0, getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    @Override
    public void onConnected3() {
        // Reconnection is ignored while the fragment is not visible.
        if (isVisible()) {
            retryIfConnected();
        }
    }

    public void retryIfConnected() {
        // Refetches only if an error view is showing. With no rows it reloads the first page full
        // screen, otherwise it asks for the next page with a footer.
        if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
            noInternet.setVisibility(View.GONE);
            linTimeout.setVisibility(View.GONE);
            if (adapter.getItemCount() == 0)
                fetchPage(true);
            else
                fetchPage(false);
        }

        // The snackbar is hidden whether or not a refetch happened.
        hideSnackbar();
    }

    @Override
    public void onError(Throwable throwable) {
        swipeRefreshLayout.setRefreshing(false);
        // A first-page network failure, NetworkErrorException or NoConnectivityException, goes to
        // the offline handling; any other error shows the timeout view. Failures on later pages
        // post FAILED, which leaves the adapter marked as loading.
        if (firstPage) {
            if (throwable instanceof NetworkErrorException || throwable instanceof NoConnectivityException) {
                onDisconnected();
            } else
                linTimeout.setVisibility(View.VISIBLE);
        } else {
            loadState.postValue(LoadState.FAILED);
        }
        // The spinner is hidden on every error path.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void loadMoreData() {
        // Later pages always use the footer path and the cursor and page number from the last
        // accepted reply.
        fetchPage(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.smt_wrong_retry:
            case R.id.btn_retry:
                // Both retry buttons share this path. Without a network the timeout view is
                // swapped for the offline view and a toast is shown instead of a request.
                if (com.privinia.utils.NetworkChangeReceiver.isNetworkAvailable(getContext())) {
                    retryIfConnected();
                } else {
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
        refreshFeed();
    }

    @Override
    public void refreshFeed() {
        // Clears the shared list and resets every paging field before reloading, so the next
        // reply, page_number 2 for request 1, passes the page check in onProfileLoaded.
        swipeRefreshLayout.setRefreshing(true);
        items.clear();
        adapter.notifyDataSetChanged();
        firstPage = true;
        needsReload = true;
        pagesLoaded = 0;
        // A chained assignment that zeroes all of these counters, pageSize included.
        pageSize = pagesLoaded = lastPageIndex = requestCount = pageSize = loadedCount = 0;
        // Re-read because the isProUser check or the stored language may have changed since
        // onLoading.
        languageCode = AppShareHelper.getInstance().isProUser(getContext()) ? preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en") : preferences.getString(PrefKeys.GUEST_LANGUAGE, "en");
        pageLimit = 4;
        nextCursor = "";
        pageNumber = 1;
        // Goes through loadFirstPage, so a refresh also resends the launch link segment.
        loadFirstPage();
    }

}
