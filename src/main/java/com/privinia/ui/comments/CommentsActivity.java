/*
 * Shows a post's comments in a paged RecyclerView list and sends comment actions from the adapter
 * to the server. onCreate reads the post and account ids from the intent and builds an adapter
 * with an empty list. It then requests the first page with max id 0 and attaches listeners that
 * are given this activity. loadComments appends each non-empty page to comments and builds the
 * next request from the response's pagination data. Likes and deletes are sent straight to the
 * server, while a reply first opens a Giphy picker and is kept in pendingReplyObject.
 */
package com.privinia.ui.comments;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activities.CommentsAdapter;
import callbacks.LikeCommentCallback;
import app.comments.CommentActionListener;
import app.comments.CommentsScrollListener;
import app.comments.GiphySelectionListener;
import app.comments.ReloadClickListener;
import handlers.DeleteCommentCallback;

import com.giphy.sdk.core.models.enums.RatingType;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.comments.AddCommentApiObject;
import com.privinia.retrofit.comments.AddCommentsApiRequest;
import com.privinia.retrofit.comments.DeleteCommentApiObject;
import com.privinia.retrofit.comments.LikeCommentApiObject;
import com.privinia.retrofit.comments.ReplyCommentApiObject;
import com.privinia.retrofit.comments.ViewCommentsApiObject;
import com.privinia.retrofit.comments.ViewCommentsApiRequest;
import com.privinia.retrofit.comments.ViewCommentsResponse;
import com.wowfie.R;

import com.giphy.sdk.ui.GPHSettings;

import java.util.ArrayList;

import com.giphy.sdk.ui.views.GiphyDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentsActivity extends AppCompatActivity implements CommentActionListener {
    public static final int INITIAL_PAGE = 0;
    public RecyclerView commentsRecyclerView;
    public ProgressBar progressBar;
    public ViewCommentsApiRequest viewCommentsRequest;
    public CommentsAdapter adapter;
    public GridLayoutManager layoutManager;
    public ArrayList comments = new ArrayList();
    public ViewCommentsApiObject viewCommentsObject;
    public AddCommentApiObject addCommentObject;
    public String postId;
    public int userAccountId;
    public int previousTotalCount = 0;
    public boolean isLoading = true;
    public int visibleItemCount = 0;
    public int totalItemCount = 0;
    public int firstVisibleItem = 0;
    public boolean isFirstPage = true;
    public EditText commentInput;
    public ImageView emptyCommentsScreen;
    /**
     * Set by onReplyComment just before the picker opens; this class only stores it.
     */
    public ReplyCommentApiObject pendingReplyObject;

    @Override
    public void onReplyComment(ReplyCommentApiObject object, int commentPosition) {
        pendingReplyObject = object;
        this.showGiphyDialog(commentPosition, true);
    }

    /**
     * Builds a new request interface and enqueues the like; LikeCommentCallback handles the
     * result, and the local list is not changed here.
     */
    @Override
    public void onLikeComment(LikeCommentApiObject object) {
        AddCommentsApiRequest request = RetrofitClient.getRetrofitInstance(9000L)
                .create(AddCommentsApiRequest.class);
        request.likeComment(object).enqueue(new LikeCommentCallback());
    }

    /**
     * Enqueues the delete with DeleteCommentCallback; this method leaves the local comments list
     * untouched.
     */
    @Override
    public void onDeleteComment(DeleteCommentApiObject object) {
        AddCommentsApiRequest request = RetrofitClient.getRetrofitInstance(9000L)
                .create(AddCommentsApiRequest.class);
        request.deleteComment(object).enqueue(new DeleteCommentCallback());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);

        // A missing extra leaves postId null and userAccountId 0, and both values then go into the
        // adapter and the first request.
        if (getIntent().hasExtra("post_id")) {
            postId = getIntent().getStringExtra("post_id");
        }
        if (getIntent().hasExtra("user_account_id")) {
            userAccountId = getIntent().getIntExtra("user_account_id", 0);
        }
        commentsRecyclerView = findViewById(R.id.rv_comments_data);
        progressBar = findViewById(R.id.pb_comments);
        commentInput = findViewById(R.id.et_add_comment);
        emptyCommentsScreen = findViewById(R.id.iv_no_comments_screen);
        adapter = new CommentsAdapter(this, postId, userAccountId, new ArrayList(0), this, 0, 0, 0);
        layoutManager = new GridLayoutManager(this, 1);
        commentsRecyclerView.setAdapter(adapter);
        commentsRecyclerView.setLayoutManager(layoutManager);

        // Max id 0 requests the first page.
        viewCommentsObject = new ViewCommentsApiObject(postId, 0, userAccountId);
        loadComments();
        commentsRecyclerView.addOnScrollListener(new CommentsScrollListener(this));
        commentInput.setOnClickListener(new ReloadClickListener(this));

    }

    /**
     * Shows the progress bar and requests the page described by viewCommentsObject. Each non-null
     * response body hides the bar; an empty first page also shows the empty-comments image.
     */
    public void loadComments() {

        progressBar.setVisibility(View.VISIBLE);
        viewCommentsRequest = RetrofitClient.getRetrofitInstance(9000L)
                .create(ViewCommentsApiRequest.class);
        Thread networkThread = (new Thread(new Runnable() {
            public void run() {

                viewCommentsRequest.viewComments(viewCommentsObject).enqueue(new Callback<ViewCommentsResponse>() {
                    @Override
                    public void onResponse(Call<ViewCommentsResponse> call, Response<ViewCommentsResponse> response) {
                        try {
                            if (response.body() != null) {
                                if (response.body().getResultData() != null) {
                                    // A non-empty page is appended and the whole list is handed to
                                    // the adapter. The next request takes its post id and max id
                                    // from the response's pagination, not from the postId field.
                                    if (response.body().getResultData().size() > 0) {
                                        if (isFirstPage)
                                            isFirstPage = false;
                                        comments.addAll(response.body().getResultData());
                                        adapter.setComments(comments);
                                        dismissProgress();
                                        viewCommentsObject = new ViewCommentsApiObject(response.body().getPagination().getPostId(), response.body().getPagination().getMaxId(), userAccountId);
                                    } else if (isFirstPage) {
                                        emptyCommentsScreen.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Runs for every non-null body, whether or not the page had items.
                                dismissProgress();
                            } else {
                                dismissProgress();
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            dismissProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<ViewCommentsResponse> call, Throwable e) {
                        e.getMessage();
                        dismissProgress();
                    }
                });
            }

            private void dismissProgress() {
                progressBar.setVisibility(View.GONE);
            }
        }));

        networkThread.start();
    }

    /**
     * Opens the Giphy picker with rating g and no confirmation screen. The selection listener gets
     * this activity, the reply flag and the comment position, so the chosen GIF can be tied to the
     * reply.
     */
    public void showGiphyDialog(int commentPosition, boolean isReply) {
        GPHSettings settings = new GPHSettings();
        RatingType rating = RatingType.g;
        settings.setRating(rating);
        settings.setShowConfirmationScreen(false);
        GiphyDialogFragment dialog = GiphyDialogFragment.newInstance(settings, null, Boolean.TRUE);
        dialog.setGifSelectionListener(new GiphySelectionListener(this, isReply, commentPosition));
        dialog.show(this.getSupportFragmentManager(), "giphy_dialog");

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
