package handlers;

import com.privinia.retrofit.comments.AddCommentApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to deleting a comment on the comment list: the row is already gone when the request is
 * sent, so the answer changes nothing.
 */
public final class DeleteCommentCallback implements Callback<AddCommentApiResponse> {
    @Override
    public void onResponse(Call<AddCommentApiResponse> call, Response<AddCommentApiResponse> response) {
    }

    @Override
    public void onFailure(Call<AddCommentApiResponse> call, Throwable t) {
    }
}
