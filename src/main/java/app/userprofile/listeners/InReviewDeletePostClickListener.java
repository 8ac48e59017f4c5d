/*
 * Click handler that starts an asynchronous delete of one in-review post. It builds a fresh API
 * proxy and stores it on the fragment. It then queues the request with the post's id and key plus
 * device details, and leaves all follow-up, including closing the dialog, to the callback.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.ui.UserProfile.UserProfileRequestsInReviewFragment;

import dialogs.AppDialog;

/**
 * Sends a delete request for one post in the in-review list. InReviewDeletePostCallback handles the
 * result.
 */
public final class InReviewDeletePostClickListener implements View.OnClickListener
{
  public final UserProfileRequestsInReviewFragment fragment;
  public final int postId;
  public final String postKey;
  public final int mode;
  public final String userId;
  public final String username;
  public final Context context;
  public final AppDialog dialog;
  public final PostDatum post;

  public InReviewDeletePostClickListener(UserProfileRequestsInReviewFragment fragment, int postId, String postKey, String userId, String username, Context context, AppDialog dialog, PostDatum post)
  {
    this.fragment = fragment;
    this.postId = postId;
    this.postKey = postKey;
    // The delete mode is fixed at 0; callers cannot choose it.
    this.mode = 0;
    this.userId = userId;
    this.username = username;
    this.context = context;
    this.dialog = dialog;
    this.post = post;
  }

  /**
   * Returns right after enqueue. The dialog, post and fragment travel to
   * InReviewDeletePostCallback, which runs once the reply or failure arrives. Each tap sends a new
   * request.
   */
  @Override
  public final void onClick(View view)
  {
    (fragment.threeDotActionsApi = RetrofitClient.getRetrofitInstance(9000L).create(ThreeDotActionsApi.class))
        .deleteUserPost(postId, postKey, mode, 0, userId, username, Build.MODEL, String.valueOf(1), Build.VERSION.RELEASE, "3.3.6")
        .enqueue(new InReviewDeletePostCallback(context, dialog, post, fragment));
  }
}
