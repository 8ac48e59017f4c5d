package callbacks;

import com.privinia.retrofit.comments.AddCommentApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to liking a comment on the comment list: the like is already shown on the row when it is
 * sent, so the answer changes nothing.
 */
public final class LikeCommentCallback implements Callback<AddCommentApiResponse> {
    @Override
    public void onResponse(Call<AddCommentApiResponse> call, Response<AddCommentApiResponse> response) {
    }

    @Override
    public void onFailure(Call<AddCommentApiResponse> call, Throwable t) {
    }
}
