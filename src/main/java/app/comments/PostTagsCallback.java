/*
 * Retrofit callback that fills the share dialog fragment's caption, shareText and shareCaption
 * from the post tags response. A successful response overwrites all three with templates from the
 * body. A network failure fills all three with fixed fallback texts, each followed by
 * AppShareHelper.getDownloadMessage, and shows a "Caption api failed" toast.
 */
package app.comments;

import android.content.Context;
import android.widget.Toast;

import com.privinia.retrofit.actions.PostTagsApiResponse;
import com.privinia.ui.comments.ShareExternalDialogFragment;
import com.privinia.utils.AppShareHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostTagsCallback implements Callback<PostTagsApiResponse> {
    public final ShareExternalDialogFragment fragment;
    public final Context context;

    public PostTagsCallback(ShareExternalDialogFragment shareExternalDialogFragment, Context context) {
        this.fragment = shareExternalDialogFragment;
        this.context = context;
    }

    @Override
    public final void onResponse(Call<PostTagsApiResponse> call, Response<PostTagsApiResponse> response) {
        PostTagsApiResponse postTagsApiResponse;
        // All four conditions must hold, and the message must not be null. A non-200 or
        // non-success reply leaves the fields as they were and shows no toast, because only
        // onFailure sets the fallbacks.
        if (response.isSuccessful() && response.code() == 200 && (postTagsApiResponse = response.body()) != null && postTagsApiResponse.getMessage().equalsIgnoreCase("success")) {
            // caption and shareText both get the getWhatsapp_template value; only shareCaption
            // gets getFbTemplate.
            this.fragment.caption = response.body().getWhatsapp_template();
            this.fragment.shareText = response.body().getWhatsapp_template();
            this.fragment.shareCaption = response.body().getFbTemplate();
        }
    }

    @Override
    public final void onFailure(Call<PostTagsApiResponse> call, Throwable th) {
        StringBuilder h = new StringBuilder("Created using @snaporaapp #selfie #instagood #photooftheday #picoftheday #instadaily #snaporaapp #snapora \n\n");
        h.append(AppShareHelper.getDownloadMessage(this.context));
        this.fragment.shareCaption = h.toString();
        StringBuilder h2 = new StringBuilder("Check out my AMAZING creation made using Snapora App!\n\n");
        h2.append(AppShareHelper.getDownloadMessage(this.context));
        this.fragment.shareText = h2.toString();
        StringBuilder h3 = new StringBuilder("Check out my AMAZING creation made using Snapora App!\n\n");
        h3.append(AppShareHelper.getDownloadMessage(this.context));
        this.fragment.caption = h3.toString();
        Toast.makeText(this.context, "Caption api failed", Toast.LENGTH_LONG).show();
    }
}
