package app.comments;

import app.cutout.AppPreferences;

import com.privinia.retrofit.comments.AddCommentApiResponse;
import com.privinia.ui.comments.CommentsFragment;
import com.privinia.ui.comments.PostActivitiesActivity;
import com.privinia.utils.AppShareHelper;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;

/**
 * A callback implementation for an add-comment API response that inserts the new
 * comment at a fixed position (0) in the comments list.
 * <p>
 * Upon a response with result data, this callback:
 * <ul>
 *     <li>Requests an in-app review.</li>
 *     <li>Adds the new comment to the list at {@code position}.</li>
 *     <li>Updates the adapter and scrolls to the new comment.</li>
 *     <li>Increments the comment tab count and posts an update event.</li>
 *     <li>Updates the user's points in shared preferences if they are a Pro user.</li>
 *     <li>Logs analytics for a successful comment/reply.</li>
 *     <li>Posts a "change_local" event if a broadcast was received.</li>
 * </ul>
 * </p>
 */
public final class AddReplyCallback implements retrofit2.Callback<AddCommentApiResponse> {

    public final CommentsFragment fragment;
    /**
     * Fixed at 0, so the new comment always goes to the top and the same index is passed to q0.
     */
    public final int position = 0;

    /**
     * Constructs a new {@code AddReplyCallback}.
     *
     * @param fragment The instance of {@link CommentsFragment} to be updated with the
     * new comment data.
     */
    public AddReplyCallback(CommentsFragment fragment) {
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

        // With no else branch, a null response.body() or null result data leaves list, counts and
        // points untouched; an empty result list would make get(0) throw.
        if (response.body() != null && response.body().getResultData() != null) {
            AppShareHelper.getInstance().requestInAppReview(fragment.getContext());
            // Only the first returned comment is inserted.
            fragment.comments.add(position, response.body().getResultData().get(0));
            fragment.commentsAdapter.setComments(fragment.comments);

            fragment.rv_comments_data.getLayoutManager().scrollToPosition(position);

            // Static count shared across the activity; raised before the event so listeners read
            // the new value.
            PostActivitiesActivity.tabCounts.commentCount = PostActivitiesActivity.tabCounts.commentCount + 1;
            org.greenrobot.eventbus.EventBus.getDefault().post("update_comment_tab_count");

            if (AppShareHelper.getInstance().isProUser(fragment.getActivity())) {
                // Points are stored as text, for example 120 becomes "120".
                AppPreferences.getInstance(fragment.getActivity()).putString(PrefKeys.USER_POINTS, "" + response.body().getLogin_user_points());


                // Posted after the write so receivers read the updated preference.
                org.greenrobot.eventbus.EventBus.getDefault().post("update_user_points");
            }
            ShareHelper.logEvent("Post_Comment_Done", PostActivitiesActivity.analyticsSource, "", "Any", "Any", "Comment_Reply", "", "", "Success", PostActivitiesActivity.analyticsSubsource, "");
            if (fragment.broadcastReceived) {
                org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
            }
        }
    }

    /**
     * Called when the API call fails.
     * <p>
     * This method logs analytics for a failed comment/reply attempt.
     * </p>
     *
     * @param call      The call that failed.
     * @param throwable The {@link Throwable} that contains the error information.
     */
    @Override
    public final void onFailure(retrofit2.Call<AddCommentApiResponse> call, Throwable throwable) {
        // Failure only logs; the list and tab count are not touched.
        ShareHelper.logEvent("Post_Comment_Done", PostActivitiesActivity.analyticsSource, "", "Any", "Any", "Comment_Reply", "", "", "Failed", PostActivitiesActivity.analyticsSubsource, "");
    }
}
