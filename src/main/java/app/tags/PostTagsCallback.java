/*
 * Retrofit callback that fills the activity's pendingText, the caption later used when the tag
 * image is shared. A successful HTTP 200 reply whose message is "success" supplies the text from
 * the response's template. A network failure builds a default caption from tagUrl and the shared
 * download message. Any other reply leaves pendingText as it was.
 */
package app.tags;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.privinia.retrofit.actions.PostTagsApiResponse;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.privinia.utils.AppShareHelper;

public final class PostTagsCallback implements Callback<PostTagsApiResponse> {

    public final TagsResultPageActivity activity;

    public PostTagsCallback(TagsResultPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<PostTagsApiResponse> call, Response<PostTagsApiResponse> response) {
        if (response.isSuccessful()) {
            int code = response.code();
            if (code == 200) {
                PostTagsApiResponse body = (PostTagsApiResponse) response.body();
                if (body != null) {
                    String message = body.getMessage();
                    // The comparison ignores case, so "Success" or "SUCCESS" also match.
                    if (message.equalsIgnoreCase("success")) {
                        // Whether userId is 0 or not, pendingText gets the same
                        // getWhatsapp_template value.
                        if (this.activity.userId != 0) {
                            this.activity.pendingText = response.body().getWhatsapp_template();
                            response.body().getTemplate();
                        } else {
                            this.activity.pendingText = response.body().getWhatsapp_template();
                            response.body().getGuestTemplate();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<PostTagsApiResponse> call, Throwable throwable) {
        // This fallback matches the caption the share listeners build when pendingText is empty,
        // so sharing still has text after a failed request.
        this.activity.pendingText = new StringBuilder("View #").append(this.activity.tagUrl)
                .append(" creations, posts, likes, comments & followers!\nhttps://www.tagviewer.example/tag/")
                .append(this.activity.tagUrl).append("\n\n")
                .append(AppShareHelper.getDownloadMessage(this.activity)).toString();
    }
}
