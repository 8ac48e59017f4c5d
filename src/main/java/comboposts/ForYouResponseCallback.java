package comboposts;

import com.privinia.model.combo_posts_model.ForYouResponse;
import com.privinia.ui.combo_posts.ComboPostsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One page of the standalone For-You list (api/get_foryou_data_v3): appends the page's posts and
 * combo posts, and keeps the page number and cursor for the next page. An empty page ends paging; a
 * failed or refused page clears offset, so that the next scroll asks for it again.
 */
public final class ForYouResponseCallback implements Callback<ForYouResponse> {
    public final ComboPostsActivity activity;

    public ForYouResponseCallback(ComboPostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ForYouResponse> call, Response<ForYouResponse> response) {
        ForYouResponse body = response.body();
        if (!response.isSuccessful() || body == null) {
            activity.offset = 0;
            return;
        }
        activity.forYouRequest.setNext_cursor(body.getNextCursor());
        activity.forYouRequest.setPage_number(body.getPageNumber());
        int before = activity.items.size();
        if (body.getComboPostData() != null) {
            activity.items.addAll(body.getComboPostData());
        }
        if (body.getPostData() != null) {
            activity.items.addAll(body.getPostData());
        }
        activity.hasMore = activity.items.size() > before;
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Call<ForYouResponse> call, Throwable t) {
        activity.hasMore = true;
        activity.offset = 0;
    }
}
