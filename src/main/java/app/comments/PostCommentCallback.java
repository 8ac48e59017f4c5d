package app.comments;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.cutout.AppPreferences;

import com.privinia.retrofit.comments.AddCommentApiResponse;
import com.privinia.ui.comments.CommentsFragment;
import com.privinia.ui.comments.PostActivitiesActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;

/**
 * A callback implementation to handle the response from an add-comment API call
 * for a post.
 * <p>
 * This class processes the API response after a user adds a new comment.
 * It updates the UI, posts update events, logs analytics,
 * and refreshes user points.
 * </p>
 */
public final class PostCommentCallback implements retrofit2.Callback<AddCommentApiResponse> {

    public final CommentsFragment fragment;
    public final int position;

    /**
     * Constructs a new {@code PostCommentCallback}.
     *
     * @param fragment The instance of {@link CommentsFragment} that initiated the call.
     * @param position The position in the comments list where the new comment should
     * be added.
     */
    public PostCommentCallback(CommentsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * Called when a response is received from the API call.
     * <p>
     * On a successful response with code 200, this method performs the following actions:
     * <ul>
     *     <li>Requests an in-app review.</li>
     *     <li>Hides the "no comments" placeholder if visible.</li>
     *     <li>Adds the new comment to the `comments` list and notifies the adapter.</li>
     *     <li>Scrolls the RecyclerView to show the new comment.</li>
     *     <li>Updates the comment tab count and logs analytics.</li>
     *     <li>Shows a "commented" toast, or stores the action for a user who just registered or logged in.</li>
     *     <li>Updates user points after a short delay.</li>
     * </ul>
     * Otherwise it displays a simple error toast.
     * </p>
     *
     * @param call     The call that was executed.
     * @param response The response from the API.
     */
    @Override
    public final void onResponse(retrofit2.Call<AddCommentApiResponse> call, retrofit2.Response<AddCommentApiResponse> response) {
        // All three conditions are required; any other response, including a non-200 code in the
        // body, shows the error toast.
        if (response.isSuccessful() && response.body() != null &&
                response.body().getCode() == 200) {
            // Requested even when result data turns out to be null.
            AppShareHelper.getInstance().requestInAppReview(fragment.getContext());

            // When result data is null the list and tab count stay unchanged, but the toast and
            // points update still run.
            if (response.body().getResultData() != null) {

                // The placeholder and its two texts are hidden together.
                if (fragment.no_comment_screen.getVisibility() == View.VISIBLE) {
                    fragment.no_comment_screen.setVisibility(View.GONE);
                    fragment.tv_be_the_first_stmt.setVisibility(View.GONE);
                    fragment.tv_earn_points_stmt.setVisibility(View.GONE);
                }

                // First page sets noMoreComments to true after the insert; later pages set it to
                // false.
                if (fragment.firstPage && fragment.comments.size() >= 0) {

                    // position must be between 0 and the list size, or add throws
                    // IndexOutOfBoundsException.
                    fragment.comments.add(position, response.body().getResultData().get(0));
                    fragment.commentsAdapter.setComments(fragment.comments);
                    fragment.noMoreComments = true;
                } else if (!fragment.firstPage) {
                    fragment.comments.add(position, response.body().getResultData().get(0));
                    fragment.commentsAdapter.setComments(fragment.comments);
                    fragment.noMoreComments = false;
                }
                if (fragment.broadcastReceived) {
                    org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
                }

                fragment.rv_comments_data.getLayoutManager().scrollToPosition(position);
                // Raised before the update_comment_tab_count event below so listeners read the new
                // value.
                PostActivitiesActivity.tabCounts.commentCount = PostActivitiesActivity.tabCounts.commentCount + 1;
                ShareHelper.logEvent("Post_Comment_Done", PostActivitiesActivity.analyticsSource, "", "Any", "Any", "Post_Activity_Feed", "", "", "Success", PostActivitiesActivity.analyticsSubsource, "");
                org.greenrobot.eventbus.EventBus.getDefault().post("update_comment_tab_count");

            }
            if (fragment.getActivity() == null) {
                return;
            }
            String msg = fragment.requireActivity().getResources().getString(R.string.you_commented);
            // Both flags default to empty; only when both are empty is the toast shown now.
            String registeredUser = fragment.sessionManager.getString(PrefKeys.USER_IS_FIRST_REGISTER, "");
            String loggedInUser = fragment.sessionManager.getString(PrefKeys.USER_IS_FIRST_LOGIN, "");
            if (registeredUser.isEmpty() && loggedInUser.isEmpty()) {

                AppShareHelper.getInstance().showToast(fragment.getActivity(), 1, msg);
            } else {

                // Otherwise the message and points are stored for later instead of shown; the 1
                // matches the points in the toast branch.
                fragment.sessionManager.putString(PrefKeys.REGISTRATION_ACTION, msg);
                fragment.sessionManager.putInt(1, PrefKeys.REGISTRATION_ACTION_POINTS);
                fragment.sessionManager.putInt(5, PrefKeys.REGISTRATION_SRC_TYPE);
            }

            // Runs 1000 ms later on the main thread; response.body() is checked again inside.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (AppShareHelper.getInstance().isProUser(fragment.getActivity())) {
                        if (response.body() != null) {
                            AppPreferences.getInstance(fragment.getActivity()).putString(PrefKeys.USER_POINTS, "" + response.body().getLogin_user_points());
                        }

                        // Posted for Pro users even when response.body() is null and nothing was
                        // written.
                        org.greenrobot.eventbus.EventBus.getDefault().post("update_user_points");
                    }
                }
            }, 1000);

        } else {
            // Same text as the failure path, but no analytics event is logged here.
            AppShareHelper.getInstance().showToast(fragment.getActivity(), 0, "Something went wrong. Please try again.");
        }
    }

    /**
     * Called when the API call fails to complete successfully.
     * <p>
     * This method displays a generic "something went wrong" toast and logs analytics
     * for a failed comment attempt.
     * </p>
     *
     * @param call      The call that failed.
     * @param throwable The {@link Throwable} that contains the error information.
     */
    @Override
    public final void onFailure(retrofit2.Call<AddCommentApiResponse> call, Throwable throwable) {
        AppShareHelper.getInstance().showToast(fragment.getActivity(), 0, "Something went wrong. Please try again.");
        ShareHelper.logEvent("Post_Comment_Done", PostActivitiesActivity.analyticsSource, "", "Any", "Any", "Post_Activity_Feed", "", "", "Failed", PostActivitiesActivity.analyticsSubsource, "");
    }
}
