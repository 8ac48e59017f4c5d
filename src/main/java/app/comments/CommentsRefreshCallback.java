package app.comments;

import com.privinia.retrofit.comments.AddCommentApiResponse;
import com.privinia.ui.comments.CommentsFragment;

/**
 * A callback implementation for a comment API call.
 * <p>
 * On any response it posts a "change_local" event if the fragment
 * has received a broadcast.
 * </p>
 */
public final class CommentsRefreshCallback implements retrofit2.Callback<AddCommentApiResponse> {

    /**
     * Its broadcastReceived flag is read when the response arrives, not when this callback is
     * built.
     */
    public final CommentsFragment fragment;

    /**
     * Constructs a new {@code CommentsRefreshCallback}.
     *
     * @param fragment The instance of {@link CommentsFragment} that initiated the call,
     * used to check the broadcast flag.
     */
    public CommentsRefreshCallback(CommentsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a response is received from the API call.
     * <p>
     * This method checks if a broadcast was previously received by the fragment.
     * If so, it posts a "change_local" event.
     * </p>
     *
     * @param call     The call that was executed.
     * @param response The response from the API.
     */
    @Override
    public final void onResponse(retrofit2.Call<AddCommentApiResponse> call, retrofit2.Response<AddCommentApiResponse> response) {
        // The response is not inspected, so error statuses also post change_local; with
        // broadcastReceived false this callback does nothing.
        if (fragment.broadcastReceived) {
            org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
        }
    }

    /**
     * Called when the API call fails. No action.
     *
     * @param call      The call that failed.
     * @param throwable The {@link Throwable} that contains the error information.
     */
    @Override
    public final void onFailure(retrofit2.Call<AddCommentApiResponse> call, Throwable throwable) {
    }
}
