package app.comments;

import android.content.Context;

import com.privinia.retrofit.actions.PostTagsApiResponse;
import com.privinia.ui.comments.ShareDialogFragment;
import com.privinia.utils.AppShareHelper;

/**
 * A callback implementation for the post tags API call.
 * <p>
 * It sets the share texts and caption of the {@link ShareDialogFragment}
 * from the server's templates, or fallback texts if the call fails.
 * </p>
 */
public final class ShareDialogPostTagsCallback implements retrofit2.Callback<PostTagsApiResponse> {

    public final String text;
    public final ShareDialogFragment fragment;
    public final Context context;

    /**
     * Constructs a new {@code ShareDialogPostTagsCallback}.
     *
     * @param fragment The instance of {@link ShareDialogFragment} to be updated with the
     * fetched or fallback sharing information.
     * @param text     The post-specific text to be used in fallback sharing messages.
     * @param context  The Context used for generating fallback install links.
     */
    public ShareDialogPostTagsCallback(ShareDialogFragment fragment, String text, Context context) {
        this.fragment = fragment;
        this.text = text;
        this.context = context;
    }

    /**
     * Called when a response is received from the API call.
     * <p>
     * If the response is successful with code 200 and message "success", this method
     * sets the share texts and caption from the response's templates.
     * </p>
     *
     * @param call     The call that was executed.
     * @param response The response from the API.
     */
    @Override
    public final void onResponse(retrofit2.Call<PostTagsApiResponse> call, retrofit2.Response<PostTagsApiResponse> response) {
        // Non-200 responses leave the texts unchanged; fallbacks are set only in onFailure().
        if (response.isSuccessful() && response.code() == 200) {

            response.body().getTemplate();
            // getMessage() must be non-null here or equalsIgnoreCase throws.
            if (response.body().getMessage().equalsIgnoreCase("success")) {
                // The same template fills both shareMessage and defaultShareText.
                fragment.shareMessage = response.body().getWhatsapp_template();
                fragment.defaultShareText = response.body().getWhatsapp_template();

                // caption comes from a separate template than the two share texts.
                fragment.caption = response.body().getFbTemplate();
            }
        }
    }

    /**
     * Called when the API call fails.
     * <p>
     * This method sets the fragment's texts to fallback messages.
     * </p>
     *
     * @param call      The call that failed.
     * @param throwable The {@link Throwable} that contains the error information.
     */
    @Override
    public final void onFailure(retrofit2.Call<PostTagsApiResponse> call, Throwable throwable) {
        // Each fallback joins a header, text and the install text; for text "Hi" the share message
        // is the header, a newline, "Hi", a blank line, then the install text.
        fragment.caption = "Created using @pixoraapp #selfie #instagood #photooftheday #picoftheday #instadaily #pixoraapp #pixora \n" + text + "\n\n" + AppShareHelper.getDownloadMessage(context);
        fragment.defaultShareText = "Pixora - A Fun Social Photo Editor App!\n" + text + "\n\n" + AppShareHelper.getDownloadMessage(context);
        fragment.shareMessage = "Pixora - A Fun Social Photo Editor App!\n" + text + "\n\n" + AppShareHelper.getDownloadMessage(context);
    }
}
