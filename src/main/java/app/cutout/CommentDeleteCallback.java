package app.cutout;

import android.content.Context;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;
import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;

import com.privinia.retrofit.comments.AddCommentApiResponse;
import com.privinia.utils.Helper;

/**
 * Logs the result of a comment delete. On success, it also stores the returned points for pro
 * users.
 */
public final class CommentDeleteCallback implements ApiCallback<AddCommentApiResponse> {
    public final Context context;
    public final String postId;
    public final String commentId;
    public final String eventSource;

    public CommentDeleteCallback(Context context, String postId, String commentId) {
        this.context = context;
        this.postId = postId;
        this.eventSource = "Post";
        this.commentId = commentId;
    }

    @Override
    public void onError(ApiCall<AddCommentApiResponse> apiCall, Throwable throwable) {
        ShareHelper.logPostEvent("Post_Comment_Delete", postId, "", "Any", "Any", eventSource, "", "", "Failed", commentId, "");
    }

    @Override
    public void onSubscribe(ApiCall<AddCommentApiResponse> apiCall, ApiResponse<AddCommentApiResponse> apiResponse) {
        if (Helper.getInstance().isProUser(context)) {
            // The points value is stored in its string form under USER_POINTS.
            AppPreferences.from(context).putString(PrefKeys.USER_POINTS, new StringBuilder().append(apiResponse.body.getLogin_user_points()).toString());
            op.b_2.b().f("update_user_points");
        }
        // Success is logged for every user, whether or not they are pro.
        ShareHelper.logPostEvent("Post_Comment_Delete", postId, "", "Any", "Any", eventSource, "", "", "Success", commentId, "");
    }
}
