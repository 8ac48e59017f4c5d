/*
 * Handles the server reply to a repost or undo-repost. On a successful reply with a body it first
 * asks for an in-app review. It then either stores a deferred message or shows the points earned.
 * After that it sets the originating screen's static pending flag, notifies the refresher, logs
 * analytics and may broadcast a local-change event. One second later, for pro users, it stores the
 * new point total. A network failure only logs a failed repost event.
 */
package app.cutout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.comments.ShareTargetListener;
import com.privinia.retrofit.actions.RepostApiObject;
import com.privinia.retrofit.comments.AddCommentApiResponse;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.privinia.ui.UserProfile.UserProfileActivitiesFragment;
import com.privinia.ui.UserProfile.UserProfileCommentsFragment;
import com.privinia.ui.UserProfile.UserProfileLikesFragment;
import com.privinia.ui.UserProfile.UserProfileSharesFragment;
import com.privinia.ui.UserProfile.UserProfileWowfieInReviewFragment;
import com.privinia.ui.UserProfile.UserProfileWowfiePostedFragment;
import com.privinia.ui.UserProfile.UserProfileWowfieRejectedFragment;
import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.ui.combo_posts.FollowingFragment;
import com.privinia.ui.combo_posts.ForYouFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

public final class RepostResponseCallback implements retrofit2.Callback<AddCommentApiResponse> {
    public final Context context;
    /**
     * Called with the repost flag only when sourceFragment matches one of the known screen names.
     */
    public final ShareTargetListener refresher;
    /**
     * Compared case-insensitively against class names. An unknown value sets no flag and skips the
     * refresher.
     */
    public final String sourceFragment;
    /**
     * When true, "change_local" is posted on the default EventBus after a successful repost.
     */
    public final boolean notifyLocal;
    /**
     * eventName and eventLabel are used only in the failure analytics event.
     */
    public final String eventName;
    public final String eventLabel;
    /**
     * Request object: repost flag 1 selects the "reposted" messages, and 0 selects the "undo
     * reposted" messages.
     */
    public final RepostApiObject repostObject;

    public RepostResponseCallback(Context context, RepostApiObject repostObject, String sourceFragment, ShareTargetListener refresher, boolean notifyLocal, String eventName, String eventLabel) {
        this.context = context;
        this.repostObject = repostObject;
        this.sourceFragment = sourceFragment;
        this.refresher = refresher;
        this.notifyLocal = notifyLocal;
        this.eventName = eventName;
        this.eventLabel = eventLabel;
    }
    @Override
    public void onResponse(retrofit2.Call<AddCommentApiResponse> call, final retrofit2.Response<AddCommentApiResponse> response) {
        // Declared final so the delayed runnable below can capture it.
        final AddCommentApiResponse result;
        // Both preferences default to "". A non-empty value in either one sends the outcome into
        // the deferred-message branch instead of an immediate snackbar or toast.
        String prefUserRegister = AppPreferences.getInstance(context).getString(PrefKeys.USER_IS_FIRST_REGISTER, "");
        String prefUserLogin = AppPreferences.getInstance(context).getString(PrefKeys.USER_IS_FIRST_LOGIN, "");
        AppPreferences.getInstance(context).getBoolean(PrefKeys.IS_PROMO_SHOW, false);

        // A response that is not successful, or that has a null body, skips all of the handling
        // below, including analytics.
        if (response.isSuccessful() && response.body() != null) {
            result = response.body();
            AppShareHelper appUtils = AppShareHelper.getInstance();
            // The review request comes before any message, on every successful reply.
            appUtils.requestInAppReview(context);

            // Points above 0 are shown in a snackbar. Zero or negative points go to the toast
            // branch.
            if (result.getAction_user_points() > 0) {
                if (!prefUserRegister.isEmpty() || !prefUserLogin.isEmpty()) {
                    // Instead of showing a message now, the text, the points and source type 7 are
                    // saved for later display.
                    AppPreferences.getInstance(context).putString(PrefKeys.REGISTRATION_ACTION, context.getResources().getString(R.string.reposted_successfully));
                    // putInt takes the value first and the key second.
                    AppPreferences.getInstance(context).putInt(result.getAction_user_points(), PrefKeys.REGISTRATION_ACTION_POINTS);
                    AppPreferences.getInstance(context).putInt(7, PrefKeys.REGISTRATION_SRC_TYPE);
                } else {
                    // A repost flag other than 0 or 1 shows no message.
                    if (repostObject.getRepost_flag() == 1) {
                        AppShareHelper.getInstance().showStatusSnackbar(
                                context,
                                result.getAction_user_points(),
                                1,
                                context.getResources().getString(R.string.reposted_successfully)
                        );
                    } else if (repostObject.getRepost_flag() == 0) {
                        AppShareHelper.getInstance().showStatusSnackbar(
                                context,
                                result.getAction_user_points(),
                                1,
                                context.getResources().getString(R.string.undo_reposted_successfully)
                        );
                    }
                }
            } else {
                // The deferred branch for zero or negative points always stores 0 points. For
                // example, -5 in the response is saved as 0.
                if (!prefUserRegister.isEmpty() || !prefUserLogin.isEmpty()) {
                    AppPreferences.getInstance(context).putString(PrefKeys.REGISTRATION_ACTION, context.getResources().getString(R.string.reposted_successfully));
                    AppPreferences.getInstance(context).putInt(0, PrefKeys.REGISTRATION_ACTION_POINTS);
                    AppPreferences.getInstance(context).putInt(7, PrefKeys.REGISTRATION_SRC_TYPE);
                } else {
                    if (repostObject.getRepost_flag() == 1) {
                        // The toast carries the response's point value, which here is 0 or less.
                        AppShareHelper.getInstance().showToast(context,
                                result.getAction_user_points(),
                                context.getResources().getString(R.string.reposted_successfully));
                    } else if (repostObject.getRepost_flag() == 0) {
                        AppShareHelper.getInstance().showToast(context,
                                result.getAction_user_points(),
                                context.getResources().getString(R.string.undo_reposted_successfully));
                    }
                }
            }

            // Each branch sets the matching screen's static flag so that screen knows a repost
            // changed its data, then passes the repost flag to the refresher. The flag field name
            // differs between screens.
            if (sourceFragment.equalsIgnoreCase("ForYouFragment")) {
                ForYouFragment.repostPending = true;
                refresher.onShareTypeSelected(repostObject.getRepost_flag());
            } else if (sourceFragment.equalsIgnoreCase("FollowingFragment")) {
                FollowingFragment.repostPending = true;
                refresher.onShareTypeSelected(repostObject.getRepost_flag());
            } else if (sourceFragment.equalsIgnoreCase("UserProfileActivitiesFragment")) {
                UserProfileActivitiesFragment.repostPending = true;
                refresher.onShareTypeSelected(repostObject.getRepost_flag());
            } else if (sourceFragment.equalsIgnoreCase("ViewModeActivity")) {
                ViewModeActivity.repostPending = true;
                refresher.onShareTypeSelected(repostObject.getRepost_flag());
            } else if (sourceFragment.equalsIgnoreCase("UserProfileCommentsFragment")) {
                UserProfileCommentsFragment.repostPending = true;
                refresher.onShareTypeSelected(repostObject.getRepost_flag());
            } else if (sourceFragment.equalsIgnoreCase("UserProfileLikesFragment")) {
                UserProfileLikesFragment.repostPending = true;
                refresher.onShareTypeSelected(repostObject.getRepost_flag());
            } else if (sourceFragment.equalsIgnoreCase("UserProfileSharesFragment")) {
                UserProfileSharesFragment.repostPending = true;
                refresher.onShareTypeSelected(repostObject.getRepost_flag());
            } else if (sourceFragment.equalsIgnoreCase("UserProfileWowfieInReviewFragment")) {
                UserProfileWowfieInReviewFragment.repostPending = true;
                refresher.onShareTypeSelected(repostObject.getRepost_flag());
            } else if (sourceFragment.equalsIgnoreCase("UserProfileWowfiePostedFragment")) {
                UserProfileWowfiePostedFragment.repostFlag = true;
                refresher.onShareTypeSelected(repostObject.getRepost_flag());
            } else if (sourceFragment.equalsIgnoreCase("UserProfileWowfieRejectedFragment")) {
                UserProfileWowfieRejectedFragment.isRepostPending = true;
                refresher.onShareTypeSelected(repostObject.getRepost_flag());
            } else if (sourceFragment.equalsIgnoreCase("TagsResultPageActivity")) {
                TagsResultPageActivity.pendingRepost = true;
                refresher.onShareTypeSelected(repostObject.getRepost_flag());
            }

            // Logged once for each successful reply, whatever the source screen.
            ShareHelper.logEvent("Action_Post_Repost");

            if (notifyLocal)
                org.greenrobot.eventbus.EventBus.getDefault().post("change_local");

            // Runs on the main looper after 1000 ms, and holds the context for that second.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Only pro users get their point total stored and the points update broadcast.
                    boolean isPro = AppShareHelper.getInstance().isProUser(context);
                    if (isPro) {
                        if (result != null) {
                            AppPreferences.getInstance(context).putString(
                                    PrefKeys.USER_POINTS,
                                    "" + result.getLogin_user_points()
                            );
                        }
                        org.greenrobot.eventbus.EventBus.getDefault().post("update_user_points");
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void onFailure(retrofit2.Call<AddCommentApiResponse> call, Throwable error) {
        // The failure event uses "Failed" as its status and carries eventName and eventLabel. The
        // other fields are "Any", "Post" or empty.
        ShareHelper.logPostEvent("Post_Share_Repost_Done",
                eventName,
                "Any",
                "Any",
                "Any",
                "Post",
                "",
                "",
                "Failed",
                eventLabel,
                "");
    }
}
