package app.comments;

import app.cutout.AppPreferences;

import com.privinia.retrofit.comments.AddCommentApiResponse;
import com.privinia.ui.comments.CommentsFragment;
import com.privinia.ui.comments.PostActivitiesActivity;
import com.privinia.utils.AppShareHelper;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;

/**
 * A callback implementation to handle the response from a delete-comment API call.
 * <p>
 * Its responsibilities include:
 * <ul>
 *     <li>Notifying the local application of a data change.</li>
 *     <li>Updating the user's points if they are a Pro user.</li>
 *     <li>Tracking the comment deletion event with analytics.</li>
 *     <li>Updating the comment count in the {@link PostActivitiesActivity}.</li>
 * </ul>
 * </p>
 */
public final class DeleteCommentCallback implements retrofit2.Callback<AddCommentApiResponse> {

    public final CommentsFragment fragment;

    /**
     * Constructs a new {@code DeleteCommentCallback}.
     *
     * @param fragment The instance of {@link CommentsFragment} that initiated the call.
     */
    public DeleteCommentCallback(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a response is received from the API call.
     *
     * @param call     The call that was executed.
     * @param response The response from the API.
     */
    @Override
    public final void onResponse(retrofit2.Call<AddCommentApiResponse> call, retrofit2.Response<AddCommentApiResponse> response) {
        // Error statuses stop here, so every step below runs only for a successful response.
        if (!response.isSuccessful()) {
            return;
        }
        if (fragment.broadcastReceived) {
            org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
        }

        // Pro status is checked at response time.
        if (AppShareHelper.getInstance().isProUser(fragment.getActivity())) {
            // Points are written only with a non-null response.body(), but the update event is still
            // posted.
            if (response.body() != null) {
                AppPreferences.getInstance(fragment.getActivity()).putString(PrefKeys.USER_POINTS, "" + response.body().getLogin_user_points());
            }


            org.greenrobot.eventbus.EventBus.getDefault().post("update_user_points");
        }
        // Logged as Success for a successful response.
        ShareHelper.logEvent("Post_Comment_Delete", "Post_Activity", "", "Any", "Any", "Post_Activity_Feed", "", "", "Success", "Comments_Tab", "");
        // Lowered before the event so listeners read the new value; there is no floor at zero.
        PostActivitiesActivity.tabCounts.commentCount = PostActivitiesActivity.tabCounts.commentCount - 1;
        org.greenrobot.eventbus.EventBus.getDefault().post("update_comment_tab_count");

    }

    /**
     * Called when the API call fails.
     * <p>
     * The method logs analytics for a failed deletion attempt.
     * </p>
     *
     * @param call      The call that failed.
     * @param throwable The {@link Throwable} that contains the error information.
     */
    @Override
    public final void onFailure(retrofit2.Call<AddCommentApiResponse> call, Throwable throwable) {
        // Failure leaves the count and points unchanged.
        ShareHelper.logEvent("Post_Comment_Delete", "Post_Activity", "", "Any", "Any", "Post_Activity_Feed", "", "", "Failed", "Comments_Tab", "");
    }
}
