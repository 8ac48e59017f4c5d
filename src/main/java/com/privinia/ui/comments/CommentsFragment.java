/*
 * Shows the comments on one post as a paged list, with pull-to-refresh, empty and offline states,
 * and a GIF picker for writing new comments and replies. setupViews builds a new adapter and a
 * first-page request, and then calls loadComments, whose callback appends each page and stores the
 * next cursor for the scroll listener. On the first page, the callback also copies the post's
 * totals into the shared tab counts and posts an EventBus event. Like, reply, add and delete
 * requests go through Retrofit, using callback classes that receive this fragment. A like from a
 * user who is not pro is held in a pending field until the login dialog sends the
 * "comment_broadcast" broadcast, which the receiver handles only while the fragment is resumed.
 */
package com.privinia.ui.comments;

import app.analytics.ShareHelper;

import android.accounts.NetworkErrorException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activities.CommentsAdapter;

import ui.base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.cutout.AppPreferences;

import com.giphy.sdk.core.models.enums.RatingType;
import com.google.android.material.card.MaterialCardView;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.comments.AddCommentApiObject;
import com.privinia.retrofit.comments.AddCommentsApiRequest;
import com.privinia.retrofit.comments.DeleteCommentApiObject;
import com.privinia.retrofit.comments.LikeCommentApiObject;
import com.privinia.retrofit.comments.ReplyCommentApiObject;
import com.privinia.retrofit.comments.ViewCommentsApiObject;
import com.privinia.retrofit.comments.ViewCommentsApiRequest;
import com.privinia.retrofit.comments.ViewCommentsResponse;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.NoConnectivityException;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.comments.ActivitiesTabCounts;
import app.comments.AddReplyCallback;
import app.comments.CommentActionListener;
import app.comments.CommentsRefreshCallback;
import app.comments.DeleteCommentCallback;
import app.comments.GiphyCommentListener;
import app.comments.PostCommentCallback;

import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;

import retrofit2.Response;
import retrofit2.Callback;

import java.util.ArrayList;

import com.giphy.sdk.ui.views.GiphyDialogFragment;

import app.cache.key.PrefKeys;

/**
 * Acts as the comment list's action listener and the swipe layout's refresh listener, so the
 * adapter and the pull gesture both call back into this fragment.
 */
public class CommentsFragment extends BaseFragment implements CommentActionListener, SwipeRefreshLayout.OnRefreshListener {

    //##################################### Comments Variables ##################################################

    @BindView(R.id.cl_add_comment)
    public MaterialCardView cl_add_comment;
    @BindView(R.id.iv_no_comments_screen)
    public ImageView no_comment_screen;
    @BindView(R.id.lin_timeout)
    public LinearLayout noInternet, linTimeout;
    @BindView(R.id.pb_comments)
    public ProgressBar progressBar;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rv_comments_data)
    public RecyclerView rv_comments_data;
    @BindView(R.id.tv_be_the_first_stmt)
    public TextView tv_earn_points_stmt, tv_be_the_first_stmt;

    /**
     * Replaced on each setupViews call; loadComments compares against it to drop responses from an
     * older adapter.
     */
    public CommentsAdapter commentsAdapter;
    /**
     * Collects every loaded page in order and is passed whole to the adapter after each append;
     * onRefresh empties it.
     */
    public ArrayList comments = new ArrayList();
    public GridLayoutManager layoutManager;
    public String postId;
    public View rootView;
    /**
     * Adapter row count at the last completed page; the scroll listener compares against it to
     * tell when a requested page has arrived.
     */
    public int previousTotalItemCount = 0;
    public boolean loading = true;
    /**
     * When isFromCommentAction is 1, setupViews may open the picker at once; commentBoxType 1 to 4
     * selects the picker tab.
     */
    public int firstVisibleItem = 0, visibleItemCount = 0, totalItemCount = 0, userAccountId, isFromCommentAction = 0,
            comboPostId, commentBoxType, postUserAccountId, postOriginalUserAccountId;
    /**
     * firstPage decides whether a response updates the tab counts and whether failures show error
     * screens; noMoreComments stops scroll paging once a first page comes back empty.
     */
    public boolean firstPage = true, noMoreComments = false;
    /**
     * Request body for the next page; it starts at cursor 0 and is rebuilt from each non-empty
     * response's post id and max id.
     */
    public ViewCommentsApiObject viewCommentsObject;
    public ViewCommentsApiRequest viewCommentsRequest;
    public AddCommentApiObject addCommentObject;
    /**
     * A reply held while the picker is open, or until login completes.
     */
    public ReplyCommentApiObject pendingReply;
    /**
     * A like held until the login broadcast arrives, then sent by the receiver.
     */
    public LikeCommentApiObject pendingLikeObject;

    public FacebookLoginFragment loginFragment;
    /**
     * Tells the login broadcast receiver which pending request to replay.
     */
    public String pendingAction;
    public boolean broadcastReceived = false;
    public AppPreferences sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment arguments are optional; any missing int argument defaults to 0 and a missing
        // post id stays null.
        if (getArguments() != null) {
            postId = getArguments().getString("post_id");
            comboPostId = getArguments().getInt("combo_post_id", 0);
            userAccountId = getArguments().getInt("user_account_id", 0);
            postUserAccountId = getArguments().getInt("post_user_account_id_fk", 0);
            postOriginalUserAccountId = getArguments().getInt("post_original_user_account_id_fk", 0);
            getArguments().getInt("source_id", 0);
            isFromCommentAction = getArguments().getInt("is_from_comment_action", 0);
            getArguments().getString("current_instance");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_comments, container, false);
        // Views must be bound before setupViews runs, because it uses the swipe layout, card and
        // list at once.
        ButterKnife.bind(this, rootView);
        setupViews();
        return rootView;
    }

    @Override
    public void onConnected3() {
        // Reconnect events are ignored while the fragment is not shown.
        if (isVisible()) {
            if (noInternet.getVisibility() == View.VISIBLE || linTimeout.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
                linTimeout.setVisibility(View.GONE);
                // Reloads from the first page only when nothing was loaded; otherwise the rows
                // already shown stay, and paging continues past them.
                if (commentsAdapter.getItemCount() == 0) {
                    firstPage = true;
                    loadComments();
                } else {
                    firstPage = false;
                }
            }
            onConnected();
        }
    }

    @Override
    public void onLikeComment(LikeCommentApiObject likeCommentApiObject) {
        // Pro users send the like at once; the callback refreshes the comments.
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            RetrofitClient.getRetrofitInstance(9000L).create(AddCommentsApiRequest.class)
                    .likeComment(likeCommentApiObject)
                    .enqueue(new CommentsRefreshCallback(this));
        } else {
            pendingLikeObject = likeCommentApiObject;
            pendingAction = "like_comment";
            // One login dialog instance is created lazily and reused across taps; the
            // "comment_broadcast" argument matches the receiver's intent filter.
            if (loginFragment == null) {
                loginFragment = FacebookLoginFragment.newInstance("", "comment_broadcast", false, false);
            }
            loginFragment.setCancelable(true);
            loginFragment.show(getChildFragmentManager(), loginFragment.getTag());
        }
    }

    @Override
    public void onReplyComment(ReplyCommentApiObject replyCommentApiObject, int position) {
        // Kept so the GIF listener, which gets the row position, can complete the reply after a
        // pick.
        pendingReply = replyCommentApiObject;
        ShareHelper.logPostEvent("Post_Comment_Click", "Post_Activity", "Any", "Any", "Any", "Comment_Reply", "", "", "", "", "");
        openGiphyDialog(position, true);
    }

    /**
     * Shows the progress bar and requests the page described by viewCommentsObject; the result is
     * applied to the shared fields in the callback.
     */
    public void loadComments() {
        progressBar.setVisibility(View.VISIBLE);
        viewCommentsRequest = RetrofitClient.getRetrofitInstance(9000L).create(
                ViewCommentsApiRequest.class);
        // Records the adapter current at request time, so a response that comes back after a
        // refresh has replaced the adapter is dropped, not appended to the new list.
        final CommentsAdapter requestAdapter = commentsAdapter;
        // The worker thread only enqueues; Retrofit on Android delivers callbacks on the main
        // thread, so the view updates below run there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                viewCommentsRequest.viewComments(viewCommentsObject).enqueue(
                        new Callback<ViewCommentsResponse>() {
                            @Override
                            public void onResponse(retrofit2.Call<ViewCommentsResponse> apiCall, Response<ViewCommentsResponse> response) {
                                if (commentsAdapter != requestAdapter) {
                                    return;
                                }
                                try {
                                    swipeRefresh.setRefreshing(false);
                                    if (null != response.body()) {
                                        {
                                            if (null != response.body().getResultData()) {
                                                if (firstPage) {
                                                    // Totals are taken only from the first page and
                                                    // written into the activity's static counts, which
                                                    // the tab views read after the EventBus event.
                                                    ActivitiesTabCounts tabCounts = PostActivitiesActivity.tabCounts;
                                                    // The five boxed totals fall back to 0 when the
                                                    // server leaves them null.
                                                    tabCounts.commentCount = null != response.body().getPagination().getTotalCommentCount() ? response.body().getPagination().getTotalCommentCount() : 0;
                                                    tabCounts.mixActivitiesCount = null != response.body().getPagination().getTotalMixActivitiesCount() ? response.body().getPagination().getTotalMixActivitiesCount() : 0;
                                                    tabCounts.likeCount = null != response.body().getPagination().getTotalLikeCount() ? response.body().getPagination().getTotalLikeCount() : 0;
                                                    tabCounts.shareCount = null != response.body().getPagination().getTotalShareCount() ? response.body().getPagination().getTotalShareCount() : 0;
                                                    tabCounts.repostCount = null != response.body().getPagination().getTotalRepostCount() ? response.body().getPagination().getTotalRepostCount() : 0;
                                                    // The download and use-this-design totals are
                                                    // assigned as returned, with no null fallback.
                                                    tabCounts.downloadCount = response.body().getPagination().getTotalDownloadCount();
                                                    tabCounts.useThisDesignCount = response.body().getPagination().getTotalUseThisDesignCount();
                                                    tabCounts.selectedTab = 0;
                                                    // Ask listeners to refresh the tab counts
                                                    org.greenrobot.eventbus.EventBus.getDefault().post("update_tab_count");
                                                }
                                                // A non-empty page is appended, the empty state is
                                                // hidden, and paging moves on to the next cursor.
                                                if (response.body().getResultData().size() > 0) {
                                                    swipeRefresh.setRefreshing(false);
                                                    noMoreComments = false;
                                                    firstPage = false;
                                                    comments.addAll(response.body().getResultData());
                                                    commentsAdapter.setComments(comments);
                                                    progressBar.setVisibility(View.GONE);
                                                    no_comment_screen.setVisibility(View.GONE);
                                                    tv_be_the_first_stmt.setText(getResources().getString(R.string.be_first_to_comment));
                                                    tv_be_the_first_stmt.setVisibility(View.GONE);
                                                    tv_earn_points_stmt.setVisibility(View.GONE);
                                                    progressBar.setVisibility(View.GONE);
                                                    ViewCommentsResponse.Pagination pagination = response.body().getPagination();
                                                    // The next request starts after this page's max id;
                                                    // for example, a page with max id 120 makes the next
                                                    // request carry 120 in place of the starting 0.
                                                    viewCommentsObject = new ViewCommentsApiObject(pagination.getPostId(),
                                                            pagination.getMaxId().intValue(), userAccountId);
                                                } else {
                                                    swipeRefresh.setRefreshing(false);
                                                    // On the first page, an empty result is the
                                                    // no-comments state and stops further paging. On a
                                                    // later page, an empty result leaves loading set,
                                                    // since the row count never grows.
                                                    if (firstPage) {
                                                        noMoreComments = true;
                                                        no_comment_screen.setVisibility(View.VISIBLE);
                                                        tv_be_the_first_stmt.setText(getResources().getString(R.string.be_first_to_comment));
                                                        tv_be_the_first_stmt.setVisibility(View.VISIBLE);
                                                        tv_earn_points_stmt.setVisibility(View.VISIBLE);
                                                        progressBar.setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        progressBar.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                    progressBar.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onFailure(final retrofit2.Call<ViewCommentsResponse> apiCall, final Throwable t) {
                                t.getMessage();
                                // Error screens are only shown for a first-page failure. A failed
                                // later page only hides the progress bar, so the rows already
                                // loaded stay visible, and the next scroll retries it.
                                if (firstPage) {
                                    // Connectivity errors go to onDisconnected, which picks a
                                    // snackbar or the full offline panel; other errors show the
                                    // timeout panel.
                                    if ((t instanceof NetworkErrorException) || (t instanceof NoConnectivityException)) {
                                        onDisconnected();
                                    } else {
                                        linTimeout.setVisibility(View.VISIBLE);
                                    }
                                }
                                swipeRefresh.setRefreshing(false);
                                // Clearing loading lets the next qualifying scroll request the
                                // same page again, because the cursor was not advanced.
                                loading = false;
                                progressBar.setVisibility(View.GONE);
                            }
                        });
            }
        }).start();
    }

    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        if (comments != null && comments.size() > 0) {
            comments.clear();
        }
        if (commentsAdapter != null) {
            // Notifies the old adapter so the cleared rows disappear before setupViews swaps in a
            // new adapter.
            commentsAdapter.notifyDataSetChanged();
        }
        previousTotalItemCount = 0;
        loading = true;
        firstVisibleItem = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        firstPage = true;
        noMoreComments = false;
        setupViews();
    }

    /**
     * Runs on view creation and on every refresh; each run makes a new adapter and cursor and
     * starts a first-page load.
     */
    public void setupViews() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(getActivity(),
                R.color.rate_us_first_gradient),
                androidx.core.content.ContextCompat.getColor(getActivity(),
                        R.color.rate_us_second_gradient));
        sessionManager = AppPreferences.getInstance(getContext());
        cl_add_comment.setBackgroundResource(R.drawable.card_border_add_comment);
        // The activity's static flag is cleared after one use, so the picker opens automatically
        // at most once per flag set, even across refreshes.
        if (isFromCommentAction == 1) {
            if (PostActivitiesActivity.openCommentDialog) {
                openGiphyDialog(0, false);
                PostActivitiesActivity.openCommentDialog = false;
            }
        }
        commentsAdapter = new CommentsAdapter(getActivity(), postId, userAccountId, new ArrayList<>(0),
                this, postUserAccountId, postOriginalUserAccountId, comboPostId);
        layoutManager = new GridLayoutManager(getActivity(), 1);
        // Nested scrolling is turned off for the list.
        rv_comments_data.setNestedScrollingEnabled(false);
        rv_comments_data.setAdapter(commentsAdapter);
        rv_comments_data.setLayoutManager(layoutManager);
        viewCommentsObject = new ViewCommentsApiObject(postId, 0, userAccountId);
        loadComments();
        //Adding pagination
        rv_comments_data.clearOnScrollListeners();
        rv_comments_data.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // After a load starts, loading stays true until the row count grows past
                // previousTotalItemCount. This keeps one scroll from sending duplicate page
                // requests. A later page that comes back empty never raises the count, so no
                // further pages are requested. A failed load clears it.
                if (loading) {
                    if (totalItemCount > previousTotalItemCount) {
                        loading = false;
                        previousTotalItemCount = totalItemCount;
                    }
                }
                // Loads when the last row is on screen; for example, 20 rows with 8 visible
                // children and the first visible at 12 gives 20 - 8 = 12 <= 12, so the next page
                // is requested.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= firstVisibleItem + 0 && !noMoreComments) {
                    firstPage = false;
                    loadComments();
                    // Set after the call, which only starts the request, so it is true before any
                    // response can arrive.
                    loading = true;
                }
            }
        });
    }

    @OnClick
    public void onViewClicked(View view) {
        // Every branch that opens the picker logs the same comment-box click event, then opens a
        // new comment, not a reply.
        int id = view.getId();
        switch (id) {
            // The add-comment controls fall through and open the picker on the GIF tab
            case R.id.cl_add_comment:
                commentBoxType = 0;
            case R.id.ll_add_comment:
                commentBoxType = 0;
            case R.id.tv_add_comment:
                commentBoxType = 0;
            case R.id.tv_ac_gifs:
                commentBoxType = 1;
                ShareHelper.logPostEvent("Post_Comment_Click", "Post_Activity", "Any", "Any", "Any", "Comment_Box", "", "", "", "", "");
                openGiphyDialog(0, false);
                break;
            // The sticker, text and emoji controls set types 2, 3 and 4, which openGiphyDialog
            // maps to the matching picker tab.
            case R.id.tv_ac_stickers:
                commentBoxType = 2;
                ShareHelper.logPostEvent("Post_Comment_Click", "Post_Activity", "Any", "Any", "Any", "Comment_Box", "", "", "", "", "");
                openGiphyDialog(0, false);
                break;
            case R.id.tv_ac_text:
                commentBoxType = 3;
                ShareHelper.logPostEvent("Post_Comment_Click", "Post_Activity", "Any", "Any", "Any", "Comment_Box", "", "", "", "", "");
                openGiphyDialog(0, false);
                break;
            case R.id.tv_ac_emoji:
                commentBoxType = 4;
                ShareHelper.logPostEvent("Post_Comment_Click", "Post_Activity", "Any", "Any", "Any", "Comment_Box", "", "", "", "", "");
                openGiphyDialog(0, false);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDisconnected() {
        // With rows already loaded, they stay on screen and a snackbar reports going offline; with
        // none, the full offline panel replaces the list.
        if (commentsAdapter.getItemCount() > 0) {
            if (noInternet.getVisibility() == View.VISIBLE) {
                noInternet.setVisibility(View.GONE);
            }
            AppShareHelper.getInstance().showStatusSnackbar(getContext(), 0, 0,
                    getResources().getString(R.string.offline_text_snackbar));
        } else {
            noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    @Override
    public void onDeleteComment(DeleteCommentApiObject deleteCommentApiObject) {
        // The delete callback gets this fragment so it can update the list after the server
        // replies.
        RetrofitClient.getRetrofitInstance(9000L).create(AddCommentsApiRequest.class)
                .deleteComment(deleteCommentApiObject)
                .enqueue(new DeleteCommentCallback(this));
    }

    /**
     * mPosition and isReply go only to the selection listener, which decides whether the pick
     * becomes a reply to that row or a new comment.
     */
    public void openGiphyDialog(int mPosition, boolean isReply) {
        GPHSettings settings = new GPHSettings();
        // Content is limited to the G rating, and a pick is returned without a confirmation
        // screen.
        settings.setRating(RatingType.g);
        settings.setShowConfirmationScreen(false);
        settings.setGridType(com.giphy.sdk.ui.themes.GridType.waterfall);

        // commentBoxType 0 or any value outside 1 to 4 leaves the picker's own default tab.
        if (commentBoxType == 1) {
            settings.setSelectedContentType(GPHContentType.gif);
        } else if  (commentBoxType == 2) {
            settings.setSelectedContentType(GPHContentType.sticker);
        } else if  (commentBoxType == 3) {
            settings.setSelectedContentType(GPHContentType.text);
        } else if  (commentBoxType == 4) {
            settings.setSelectedContentType(GPHContentType.emoji);
        }

        // verificationMode is always TRUE here, so the verification flag is always put into the
        // bundle.
        Boolean verificationMode = Boolean.TRUE;
        GiphyDialogFragment dialog = new GiphyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("gph_giphy_settings", settings);
        bundle.putString("gph_giphy_api_key", "GIPHY_API_KEY_PLACEHOLDER");
        if (verificationMode != null) {
            bundle.putBoolean("gph_giphy_verification_mode", verificationMode);
        }
        dialog.setArguments(bundle);
        dialog.setGifSelectionListener(new GiphyCommentListener(this,
                isReply,
                mPosition));
        // Shown through the parent fragment manager, while the login dialog uses this fragment's
        // child manager.
        dialog.show(getParentFragmentManager(), "giphy_dialog");
    }

    /**
     * Replays the held action after login; each branch first puts the account id saved in
     * preferences (default 0) on the held object, then sends it.
     */
    public BroadcastReceiver commentBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int userAccountId = sessionManager.getInt(0, PrefKeys.USER_ACCOUNT_ID);
            broadcastReceived = true;
            // "add_comment" and "reply_comment" use the held add and reply objects; a broadcast
            // with no held object for the chosen action has nothing to send.
            if (pendingAction.equalsIgnoreCase("add_comment")) {
                addCommentObject.setUser_account_id(userAccountId);
                addComment(CommentsFragment.this, addCommentObject, 0);
            } else if (pendingAction.equalsIgnoreCase("reply_comment")) {
                pendingReply.setUser_account_id(userAccountId);
                addReply(CommentsFragment.this, pendingReply);
            } else if (pendingAction.equalsIgnoreCase("like_comment")) {
                pendingLikeObject.setUser_account_id(userAccountId);
                RetrofitClient.getRetrofitInstance(9000L).create(AddCommentsApiRequest.class)
                        .likeComment(pendingLikeObject)
                        .enqueue(new CommentsRefreshCallback(CommentsFragment.this));
            }
        }
    };

    /**
     * Static so a caller holding only the fragment can post a comment; notificationId is passed to
     * the callback, and the receiver passes 0.
     */
    public static void addComment(CommentsFragment fragment, AddCommentApiObject model, int notificationId) {
        RetrofitClient.getRetrofitInstance(9000L).create(AddCommentsApiRequest.class)
                .addComment(model)
                .enqueue(new PostCommentCallback(fragment, notificationId));
    }

    /**
     * Sends a reply; AddReplyCallback gets the fragment so it can update the list afterwards.
     */
    public static void addReply(CommentsFragment fragment, ReplyCommentApiObject addCommentApiObject) {
        RetrofitClient.getRetrofitInstance(9000L).create(AddCommentsApiRequest.class)
                .addReply(addCommentApiObject)
                .enqueue(new AddReplyCallback(fragment));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here and registering in onResume means login broadcasts are handled only
        // while the fragment is resumed.
        if (commentBroadcastReceiver != null)
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(commentBroadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (commentBroadcastReceiver != null)
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).registerReceiver(this.commentBroadcastReceiver, new IntentFilter("comment_broadcast"));

    }
}
