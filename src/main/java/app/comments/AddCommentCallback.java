/*
 * Retrofit callback for both new comments and replies sent from the GIF picker. When the response
 * body has result data, the first returned item is inserted into the activity's comments list at
 * the stored position, the adapter is refreshed with the whole list, and the list scrolls to that
 * position.
 */
package app.comments;

import android.view.View;

import com.privinia.retrofit.comments.AddCommentApiResponse;
import com.privinia.retrofit.comments.ViewCommentsResponse;
import com.privinia.ui.comments.CommentsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddCommentCallback implements Callback<AddCommentApiResponse> {
    /**
     * Index in activity.comments where the returned item goes; it must lie between 0 and the list
     * size, or add throws.
     */
    public final int position;
    public final CommentsActivity activity;

    public AddCommentCallback(CommentsActivity commentsActivity, int i) {
        this.activity = commentsActivity;
        this.position = i;
    }

    @Override
    public final void onResponse(Call<AddCommentApiResponse> call, Response<AddCommentApiResponse> response) {
        // Expects at least one item in the result data, because get(0) on an empty list throws.
        if (response.body() != null && response.body().getResultData() != null) {
            // The first comment on an empty post hides the placeholder screen.
            if (this.activity.emptyCommentsScreen.getVisibility() == View.VISIBLE) {
                this.activity.emptyCommentsScreen.setVisibility(View.GONE);
            }
            this.activity.comments.add(this.position, (ViewCommentsResponse.ResultDatum) response.body().getResultData().get(0));
            CommentsActivity commentsActivity = this.activity;
            commentsActivity.adapter.setItems(commentsActivity.comments);
            this.activity.commentsRecyclerView.getLayoutManager().scrollToPosition(this.position);
        }
    }

    /**
     * Network failures are ignored, so the list and the screen stay unchanged.
     */
    @Override
    public final void onFailure(Call<AddCommentApiResponse> call, Throwable th) {
    }
}
