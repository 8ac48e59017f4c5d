package app.comments;

import android.widget.Toast;

import app.cutout.AppPreferences;

import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.comments.AddCommentApiResponse;
import com.privinia.ui.comments.SocialPostActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.cache.key.PrefKeys;

/**
 * A callback implementation to handle the response of a user action API call.
 * <p>
 * This class is used to process the server's response for a specific action
 * (e.g., liking, sharing, using a design). It displays a custom toast message
 * to the user that reflects the outcome of the action and updates the user's
 * point balance in shared preferences if the response is successful and they are a Pro user.
 * </p>
 */
public final class ActionResponseCallback implements retrofit2.Callback<AddCommentApiResponse> {

    public final SocialPostActivity activity;
    public final ActionsApiObject action;

    /**
     * Constructs a new {@code ActionResponseCallback}.
     *
     * @param activity The parent {@link SocialPostActivity} from which the action was initiated.
     * @param action   The {@link ActionsApiObject} model containing details of the action performed.
     */
    public ActionResponseCallback(SocialPostActivity activity, ActionsApiObject action) {
        this.activity = activity;
        this.action = action;
    }

    /**
     * Called when a response is received from the API call.
     * <p>
     * This method processes the API response to display an appropriate toast message
     * and update the user's `USER_POINTS` in shared preferences if the action was successful.
     * </p>
     *
     * @param call     The call that was executed.
     * @param response The response from the API.
     */
    @Override
    public final void onResponse(retrofit2.Call<AddCommentApiResponse> call, retrofit2.Response<AddCommentApiResponse> response) {
        // Branches that read points use this when response.body() is non-null, else 0.
        AddCommentApiResponse apiResponse = response.body();

        // Unmatched action types show the raw action type with 0 points.
        String toastText = action.getAction_type();
        int user_points = 0;
        // The download case (service "dn") must be tested before plain "share", or downloads would
        // get the shared text.
        if (action.getAction_type().equalsIgnoreCase("share") && action.getService().equalsIgnoreCase("dn")) {
            toastText = activity.getResources().getString(R.string.you_downloaded);
            user_points = apiResponse != null ? apiResponse.getAction_user_points() : 0;
        } else if (action.getAction_type().equalsIgnoreCase("share")) {
            toastText = activity.getResources().getString(R.string.you_shared);
            user_points = apiResponse != null ? apiResponse.getAction_user_points() : 0;
        } else if (action.getAction_type().equalsIgnoreCase("like")) {
            // A 409 status shows the already-liked text and awards no points in the toast.
            if (response.code() == 409) {
                toastText = activity.getResources().getString(R.string.you_already_liked);
            } else {
                toastText = activity.getResources().getString(R.string.you_liked);
                user_points = apiResponse != null ? apiResponse.getAction_user_points() : 0;
            }
        } else if (action.getAction_type().equalsIgnoreCase("use_this_design")) {
            toastText = activity.getResources().getString(R.string.you_used_this_design);
            user_points = apiResponse != null ? apiResponse.getAction_user_points() : 0;
        }
        // Shown for every response, whether or not the points below are stored.
        AppShareHelper.getInstance().showToast(activity, user_points, toastText);

        // Stored points depend only on response.isSuccessful() and Pro status, not on the action type.
        if (response.isSuccessful()) {
            if (AppShareHelper.getInstance().isProUser(activity)) {
                // Stored as text, for example 45 becomes "45".
                AppPreferences.getInstance(activity).putString(PrefKeys.USER_POINTS, "" + apiResponse.getLogin_user_points());


                org.greenrobot.eventbus.EventBus.getDefault().post("update_user_points");
            }
        }
    }

    /**
     * Called when the API call fails.
     * <p>
     * This method displays a simple toast message indicating a failure to the user.
     * </p>
     *
     * @param call      The call that failed.
     * @param throwable The {@link Throwable} that contains the error information.
     */
    @Override
    public final void onFailure(retrofit2.Call<AddCommentApiResponse> call, Throwable throwable) {
        // No points are stored and no event is posted on failure.
        Toast.makeText(activity, "Got api failure", Toast.LENGTH_SHORT).show();
    }
}
