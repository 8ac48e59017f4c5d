/*
 * Handles the result of a Retrofit comment-delete request and reports each outcome as a
 * "Post_Comment_Delete" analytics event tagged with the post and comment IDs. A transport failure
 * or a non-2xx response logs "Failed". A 2xx response first refreshes the stored user points for
 * pro users, then logs "Success".
 */
package app.cutout;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;

import com.privinia.retrofit.comments.AddCommentApiResponse;
import com.privinia.utils.AppShareHelper;

public final class CommentDeleteCallback implements Callback<AddCommentApiResponse> {
    public final Context context;
    public final String postId;
    public final String commentId;
    public final String eventSource;

    public CommentDeleteCallback(Context context, String postId, String commentId) {
        this.context = context;
        this.postId = postId;
        // The event source is fixed to "Post" for every instance; the constructor gives callers no
        // way to choose it.
        this.eventSource = "Post";
        this.commentId = commentId;
    }

    @Override
    public void onFailure(Call<AddCommentApiResponse> apiCall, Throwable throwable) {
        ShareHelper.logPostEvent("Post_Comment_Delete", postId, "", "Any", "Any", eventSource, "", "", "Failed", commentId, "");
    }

    @Override
    public void onResponse(Call<AddCommentApiResponse> apiCall, Response<AddCommentApiResponse> apiResponse) {
        if (!apiResponse.isSuccessful()) {
            ShareHelper.logPostEvent("Post_Comment_Delete", postId, "", "Any", "Any", eventSource, "", "", "Failed", commentId, "");
            return;
        }
        if (AppShareHelper.getInstance().isProUser(context)) {
            // The points value from the body is turned into text and saved before the event is
            // posted, so anything reacting to "update_user_points" can already read the new value
            // from preferences.
            AppPreferences.from(context).putString(PrefKeys.USER_POINTS, new StringBuilder().append(apiResponse.body().getLogin_user_points()).toString());
            org.greenrobot.eventbus.EventBus.getDefault().post("update_user_points");
        }
        ShareHelper.logPostEvent("Post_Comment_Delete", postId, "", "Any", "Any", eventSource, "", "", "Success", commentId, "");
    }
}
