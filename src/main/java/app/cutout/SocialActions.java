/*
 * Sends user actions to the backend through Retrofit and reacts to the replies: post actions such
 * as like, share, download and use_this_design, tag and user follows, comment deletes and likes,
 * post reports, push token saves and point updates. Every call is enqueued, so results arrive
 * later in callbacks. Before showing a toast, the callbacks check two first-register and
 * first-login flags in AppPreferences. When either flag is set, the message, points and a source
 * type are written to the REGISTRATION_ACTION keys instead of being shown. Screens are refreshed
 * through static pending flags and a listener, or through the EventBus strings "change_local" and
 * "update_user_points". Analytics go through ShareHelper.logPostEvent.
 */
package app.cutout;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.comments.ShareTargetListener;
import app.ui.ToastHelper;
import com.privinia.model.three_sot_actions_model.ThreeDotPostResponse;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.ActionsApiRequests;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.ReportApiModel;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.comments.AddCommentApiResponse;
import com.privinia.retrofit.comments.AddCommentsApiRequest;
import com.privinia.retrofit.comments.DeleteCommentApiObject;
import com.privinia.retrofit.comments.LikeCommentApiObject;
import com.privinia.retrofit.notifications.FcmTokenApiObject;
import com.privinia.retrofit.notifications.FcmTokenApiRequest;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.retrofit.user_profile.UserPointsApiObject;
import com.privinia.retrofit.user_profile.UserProfileAPIRequest;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no state of its own; every operation is a static method.
 */
public final class SocialActions {
    public static SocialActions instance;

    /**
     * Lazily creates one shared instance under the class lock.
     */
    public static synchronized SocialActions getInstance() {
        if (instance == null) {
            instance = new SocialActions();
        }
        return instance;
    }

    /**
     * Posts a post-level action. skipRefresh stops the screen refresh step. screenName picks which
     * screen's static flag to set and also feeds the analytics screen and tab names.
     * shareTargetListener is only called when screenName matches one of the listed screens, so it
     * may be null for other screen names.
     */
    public static void sendAction(final ActionsApiObject actionObject, final Context context, final boolean skipRefresh, final String screenName, final ShareTargetListener shareTargetListener) {
        RetrofitClient.getRetrofitInstance(9000L).create(ActionsApiRequests.class).hitActionsApi(actionObject).enqueue(new Callback<AddCommentApiResponse>() {
            @Override
            public final void onResponse(Call<AddCommentApiResponse> call, Response<AddCommentApiResponse> response) {
                // Other non-2xx responses and empty 2xx bodies are ignored: no toast, no stored
                // result, no refresh and no analytics.
                if ((response.isSuccessful() && response.body() != null) || (response.code() == 409 && !actionObject.getAction_type().equalsIgnoreCase("use_this_design"))) {
                    // Retrofit gives a null body for non-2xx replies, so on the 409 paths
                    // addCommentApiResponse is null. Points are therefore read only in the non-409
                    // branches, which are reached only with a non-null body.
                    String firstRegister = AppPreferences.getInstance(context).getString(PrefKeys.USER_IS_FIRST_REGISTER, "");
                    String firstLogin = AppPreferences.getInstance(context).getString(PrefKeys.USER_IS_FIRST_LOGIN, "");
                    AddCommentApiResponse addCommentApiResponse = response.body();
                    // For an action type that none of the branches below match, the toast shows
                    // the raw type string with 0 points.
                    String message = actionObject.getAction_type();
                    if (!actionObject.getAction_type().equals("use_this_design")) {
                        // A successful download or like calls requestInAppReview again further
                        // down, so those paths call it twice.
                        AppShareHelper.getInstance().requestInAppReview(context);
                    }
                    // srcType becomes 4 only for a successful like. eventName and contentType
                    // change only for use_this_design. Every other case logs an empty event name
                    // with content type "post".
                    int actionPoints = 0;
                    int srcType = 0;
                    String eventName = "";
                    String contentType = "post";
                    if (actionObject.getAction_type().equalsIgnoreCase("download")) {
                        // A repeat download gives the "again" message with 0 points, because the
                        // 409 reply has no body to read points from.
                        if (response.code() == 409) {
                            message = context.getResources().getString(R.string.you_downloaded_again);
                        } else {
                            message = context.getResources().getString(R.string.you_downloaded);
                            actionPoints = addCommentApiResponse.getAction_user_points();
                            AppShareHelper.getInstance().requestInAppReview(context);
                        }
                    } else if (actionObject.getAction_type().equalsIgnoreCase("share")) {
                        if (response.code() == 409) {
                            message = context.getResources().getString(R.string.you_shared_again);
                        } else {
                            message = context.getResources().getString(R.string.you_shared);
                            actionPoints = addCommentApiResponse.getAction_user_points();
                        }
                    } else if (actionObject.getAction_type().equalsIgnoreCase("like")) {
                        if (response.code() == 409) {
                            message = context.getResources().getString(R.string.you_already_liked);
                        } else {
                            // A like_flag of 1 means like; any other value is reported as an
                            // unlike.
                            if (actionObject.getLike_flag() == 1) {
                                message = context.getResources().getString(R.string.you_liked);
                            } else {
                                message = context.getResources().getString(R.string.you_unliked);
                            }
                            actionPoints = addCommentApiResponse.getAction_user_points();
                            srcType = 4;
                            AppShareHelper.getInstance().requestInAppReview(context);
                        }
                    } else if (actionObject.getAction_type().equalsIgnoreCase("use_this_design")) {
                        // A 409 for use_this_design never reaches this point because of the outer
                        // condition, so the body here is always present.
                        message = context.getResources().getString(R.string.you_used_this_design);
                        actionPoints = addCommentApiResponse.getAction_user_points();
                        eventName = "Try_This_Design_Click";
                        contentType = "W_Icon";
                    }
                    // While a first registration or login is pending, the result is stored instead of shown
                    if (firstRegister.isEmpty() && firstLogin.isEmpty()) {
                        AppShareHelper.getInstance().showToast(context, actionPoints, message);
                    } else {
                        // Argument order for putInt is value first, then key. Example: a
                        // successful like worth 5 points while the first-login flag is set stores
                        // the liked text, 5 and source type 4.
                        AppPreferences.getInstance(context).putString(PrefKeys.REGISTRATION_ACTION, message);
                        AppPreferences.getInstance(context).putInt(actionPoints, PrefKeys.REGISTRATION_ACTION_POINTS);
                        AppPreferences.getInstance(context).putInt(srcType, PrefKeys.REGISTRATION_SRC_TYPE);
                    }
                    // Only pro users get a stored USER_POINTS update. It is skipped on a 409
                    // because the body is null, and it is skipped for use_this_design.
                    if (AppShareHelper.getInstance().isProUser(context) && addCommentApiResponse != null) {
                        if (actionObject != null && actionObject.getAction_type() != null
                                && !actionObject.getAction_type().equalsIgnoreCase("use_this_design")) {
                            AppPreferences.getInstance(context).putString(PrefKeys.USER_POINTS,
                                    new StringBuilder("").append(addCommentApiResponse.getLogin_user_points()).toString());
                            org.greenrobot.eventbus.EventBus.getDefault().post("update_user_points");
                        }
                    }
                    // Likes never refresh a screen. For other actions, the screen name is matched
                    // ignoring case. Each matching branch raises that screen's own static flag
                    // before notifying the listener; an unmatched name does neither.
                    if (!actionObject.getAction_type().equalsIgnoreCase("like") && !skipRefresh) {
                        if (screenName.equalsIgnoreCase("ForYouFragment")) {
                            ForYouFragment.actionPending = true;
                            shareTargetListener.onActionCompleted(actionObject.getAction_type());
                        } else if (screenName.equalsIgnoreCase("FollowingFragment")) {
                            FollowingFragment.actionPending = true;
                            shareTargetListener.onActionCompleted(actionObject.getAction_type());
                        } else if (screenName.equalsIgnoreCase("UserProfileActivitiesFragment")) {
                            UserProfileActivitiesFragment.designActionPending = true;
                            shareTargetListener.onActionCompleted(actionObject.getAction_type());
                        } else if (screenName.equalsIgnoreCase("ViewModeActivity")) {
                            ViewModeActivity.shareActionPending = true;
                            shareTargetListener.onActionCompleted(actionObject.getAction_type());
                        } else if (screenName.equalsIgnoreCase("UserProfileCommentsFragment")) {
                            UserProfileCommentsFragment.actionPending = true;
                            shareTargetListener.onActionCompleted(actionObject.getAction_type());
                        } else if (screenName.equalsIgnoreCase("UserProfileLikesFragment")) {
                            UserProfileLikesFragment.actionPending = true;
                            shareTargetListener.onActionCompleted(actionObject.getAction_type());
                        } else if (screenName.equalsIgnoreCase("UserProfileSharesFragment")) {
                            UserProfileSharesFragment.actionPending = true;
                            shareTargetListener.onActionCompleted(actionObject.getAction_type());
                        } else if (screenName.equalsIgnoreCase("UserProfileWowfieInReviewFragment")) {
                            UserProfileWowfieInReviewFragment.actionPending = true;
                            shareTargetListener.onActionCompleted(actionObject.getAction_type());
                        } else if (screenName.equalsIgnoreCase("UserProfileWowfiePostedFragment")) {
                            UserProfileWowfiePostedFragment.actionFlag = true;
                            shareTargetListener.onActionCompleted(actionObject.getAction_type());
                        } else if (screenName.equalsIgnoreCase("UserProfileWowfieRejectedFragment")) {
                            UserProfileWowfieRejectedFragment.isActionPending = true;
                            shareTargetListener.onActionCompleted(actionObject.getAction_type());
                        } else if (screenName.equalsIgnoreCase("TagsResultPageActivity")) {
                            TagsResultPageActivity.pendingAction = true;
                            shareTargetListener.onActionCompleted(actionObject.getAction_type());
                        }
                    }
                    // Logged for every handled response, even when eventName is still empty.
                    ShareHelper.logPostEvent(eventName, AppShareHelper.getScreenName(screenName), "Any", "Any", "Any", contentType, "", "", "Success", AppShareHelper.getTabNameFromScreen(screenName), "");
                }
            }

            // Reached only on transport or processing failures, not on HTTP error codes. Nothing
            // is stored or logged.
            @Override
            public final void onFailure(Call<AddCommentApiResponse> call, Throwable throwable) {
                // Unlike the success path, this toast appears even while first registration or
                // login is pending.
                Toast.makeText(context, "Got api failure", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * follow_case 1 means follow and 2 means unfollow. The screen and tab analytics names are
     * worked out once before the request and captured for both callbacks.
     */
    public static void followCategory(final CategoryFollowApiObject categoryFollowApiObject, final Context context, final boolean refreshLocal, String screenName, final String contentType) {
        ActionsApiRequests requests = RetrofitClient.getRetrofitInstance(9000L).create(ActionsApiRequests.class);
        final String analyticsScreen = AppShareHelper.getScreenName(screenName);
        final String analyticsCategory = AppShareHelper.getTabNameFromScreen(screenName);
        requests.hitFollowCategoryApi(categoryFollowApiObject).enqueue(new Callback<AddCommentApiResponse>() {
            @Override
            public final void onResponse(Call<AddCommentApiResponse> call, Response<AddCommentApiResponse> response) {
                // Both flags are read for every reply code, since each handled code below has a
                // deferred path.
                String firstRegister = AppPreferences.getInstance(context).getString(PrefKeys.USER_IS_FIRST_REGISTER, "");
                String firstLogin = AppPreferences.getInstance(context).getString(PrefKeys.USER_IS_FIRST_LOGIN, "");
                if (response.isSuccessful()) {
                    AppShareHelper.getInstance().requestInAppReview(context);
                    // Any follow_case other than 1 is logged as UnFollow_Tag, but a toast appears
                    // only for 1 or 2. Example: follow_case 3 logs UnFollow_Tag and shows nothing.
                    int follow_case = categoryFollowApiObject.getFollow_case();
                    String eventName = "UnFollow_Tag";
                    if (follow_case == 1) {
                        eventName = "Follow_Tag";
                    }
                    ShareHelper.logPostEvent(eventName, analyticsScreen, "Any", "Any", "Any", contentType, "", "", "Success", analyticsCategory, categoryFollowApiObject.getTag_url());
                    if (firstRegister.isEmpty() && firstLogin.isEmpty()) {
                        if (categoryFollowApiObject.getFollow_case() == 1) {
                            ToastHelper.showToast(context, R.string.you_followed, AppShareHelper.getInstance(), context, 0);
                        } else if (categoryFollowApiObject.getFollow_case() == 2) {
                            ToastHelper.showToast(context, R.string.you_unfollowed, AppShareHelper.getInstance(), context, 0);
                        }
                    } else {
                        // Whatever the follow_case, the deferred record stores the followed text
                        // with 0 points and source type 6.
                        AppPreferences.getInstance(context).putString(PrefKeys.REGISTRATION_ACTION, context.getResources().getString(R.string.you_followed));
                        AppPreferences.getInstance(context).putInt(0, PrefKeys.REGISTRATION_ACTION_POINTS);
                        AppPreferences.getInstance(context).putInt(6, PrefKeys.REGISTRATION_SRC_TYPE);
                    }
                } else if (response.code() == 424) {
                    if (firstRegister.isEmpty() && firstLogin.isEmpty()) {
                        ToastHelper.showToast(context, R.string.you_followed_yourself, AppShareHelper.getInstance(), context, 0);
                    } else {
                        AppPreferences.getInstance(context).putString(PrefKeys.REGISTRATION_ACTION, context.getResources().getString(R.string.you_followed_yourself));
                        AppPreferences.getInstance(context).putInt(0, PrefKeys.REGISTRATION_ACTION_POINTS);
                    }
                } else if (response.code() == 409) {
                    if (firstRegister.isEmpty() && firstLogin.isEmpty()) {
                        ToastHelper.showToast(context, R.string.you_already_followed, AppShareHelper.getInstance(), context, 0);
                    } else {
                        AppPreferences.getInstance(context).putString(PrefKeys.REGISTRATION_ACTION, context.getResources().getString(R.string.you_already_followed));
                        AppPreferences.getInstance(context).putInt(0, PrefKeys.REGISTRATION_ACTION_POINTS);
                    }
                }
                // Runs after every reply, including error codes.
                if (refreshLocal) {
                    org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
                }
                // Waits 1000 ms on the main thread. The pro check happens when the runnable runs,
                // not when the reply arrived.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (AppShareHelper.getInstance().isProUser(context)) {
                            org.greenrobot.eventbus.EventBus.getDefault().post("update_user_points");
                        }
                    }
                }, 1000L);
            }

            // A failed call only logs a Failed event with an empty tag url. No toast is shown and
            // no refresh is posted.
            @Override
            public final void onFailure(Call<AddCommentApiResponse> call, Throwable throwable) {
                if (categoryFollowApiObject.getFollow_case() == 1) {
                    ShareHelper.logPostEvent("Follow_Tag", analyticsScreen, "Any", "Any", "Any", contentType, "", "", "Failed", analyticsCategory, "");
                    return;
                }
                ShareHelper.logPostEvent("UnFollow_Tag", analyticsScreen, "Any", "Any", "Any", contentType, "", "", "Failed", analyticsCategory, "");
            }
        });
    }

    /**
     * Sends the delete request; all reply handling is left to CommentDeleteCallback, which
     * receives the screen and content type.
     */
    public static void deleteComment2(DeleteCommentApiObject deleteCommentApiObject, Context context, String screenName, String contentType) {
        RetrofitClient.getRetrofitInstance(9000L).create(AddCommentsApiRequest.class).deleteComment(deleteCommentApiObject).enqueue(new CommentDeleteCallback(context, screenName, contentType));
    }

    /**
     * Works like followCategory, with one difference on success: the stored USER_POINTS is
     * refreshed from the reply for every user, not only pro users, and the toast carries the
     * action points returned by the server.
     */
    public static void followUser(final UserFollowApiObject userFollowApiObject, final Context context, final boolean refreshLocal, String screenName, final String contentType) {
        ActionsApiRequests requests = RetrofitClient.getRetrofitInstance(9000L).create(ActionsApiRequests.class);
        final String analyticsScreen = AppShareHelper.getScreenName(screenName);
        final String analyticsCategory = AppShareHelper.getTabNameFromScreen(screenName);
        requests.hitFollowUserApi(userFollowApiObject).enqueue(new Callback<AddCommentApiResponse>() {
            @Override
            public final void onResponse(Call<AddCommentApiResponse> call, Response<AddCommentApiResponse> response) {
                String firstRegister = AppPreferences.getInstance(context).getString(PrefKeys.USER_IS_FIRST_REGISTER, "");
                String firstLogin = AppPreferences.getInstance(context).getString(PrefKeys.USER_IS_FIRST_LOGIN, "");
                if (response.isSuccessful()) {
                    AppShareHelper.getInstance().requestInAppReview(context);
                    AddCommentApiResponse addCommentApiResponse = response.body();
                    // Assumes a 2xx reply always has a body; this store runs before follow_case is
                    // checked.
                    AppPreferences.getInstance(context).putString(PrefKeys.USER_POINTS, new StringBuilder("").append(addCommentApiResponse.getLogin_user_points()).toString());
                    int action_user_points;
                    String message;
                    // Only a follow stores source type 6. An unfollow stores message and points
                    // without it. Any other follow_case has already updated USER_POINTS but logs
                    // and shows nothing.
                    if (userFollowApiObject.getFollow_case() == 1) {
                        message = context.getResources().getString(R.string.you_followed);
                        ShareHelper.logPostEvent("Follow_User", analyticsScreen, "Any", "Any", "Any", contentType, "", "", "Success", analyticsCategory, "");
                        action_user_points = addCommentApiResponse.getAction_user_points();
                        if (firstRegister.isEmpty() && firstLogin.isEmpty()) {
                            AppShareHelper.getInstance().showToast(context, action_user_points, message);
                        } else {
                            AppPreferences.getInstance(context).putString(PrefKeys.REGISTRATION_ACTION, message);
                            AppPreferences.getInstance(context).putInt(action_user_points, PrefKeys.REGISTRATION_ACTION_POINTS);
                            AppPreferences.getInstance(context).putInt(6, PrefKeys.REGISTRATION_SRC_TYPE);
                        }
                    } else if (userFollowApiObject.getFollow_case() == 2) {
                        message = context.getResources().getString(R.string.you_unfollowed);
                        ShareHelper.logPostEvent("UnFollow_User", analyticsScreen, "Any", "Any", "Any", contentType, "", "", "Success", analyticsCategory, "");
                        action_user_points = addCommentApiResponse.getAction_user_points();
                        if (firstRegister.isEmpty() && firstLogin.isEmpty()) {
                            AppShareHelper.getInstance().showToast(context, action_user_points, message);
                        } else {
                            AppPreferences.getInstance(context).putString(PrefKeys.REGISTRATION_ACTION, message);
                            AppPreferences.getInstance(context).putInt(action_user_points, PrefKeys.REGISTRATION_ACTION_POINTS);
                        }
                    }
                } else if (response.code() == 424) {
                    // Self-follow reply, handled the same way as in followCategory.
                    if (firstRegister.isEmpty() && firstLogin.isEmpty()) {
                        ToastHelper.showToast(context, R.string.you_followed_yourself, AppShareHelper.getInstance(), context, 0);
                    } else {
                        AppPreferences.getInstance(context).putString(PrefKeys.REGISTRATION_ACTION, context.getResources().getString(R.string.you_followed_yourself));
                        AppPreferences.getInstance(context).putInt(0, PrefKeys.REGISTRATION_ACTION_POINTS);
                    }
                } else if (response.code() == 409) {
                    if (firstRegister.isEmpty() && firstLogin.isEmpty()) {
                        ToastHelper.showToast(context, R.string.you_already_followed, AppShareHelper.getInstance(), context, 0);
                    } else {
                        AppPreferences.getInstance(context).putString(PrefKeys.REGISTRATION_ACTION, context.getResources().getString(R.string.you_already_followed));
                        AppPreferences.getInstance(context).putInt(0, PrefKeys.REGISTRATION_ACTION_POINTS);
                    }
                }
                // As in followCategory, the refresh and the delayed points event run for every
                // reply code.
                if (refreshLocal) {
                    org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
                }
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (AppShareHelper.getInstance().isProUser(context)) {
                            org.greenrobot.eventbus.EventBus.getDefault().post("update_user_points");
                        }
                    }
                }, 1000L);
            }

            // Failure logs a Failed follow or unfollow event from follow_case. No toast is shown
            // and no refresh is posted.
            @Override
            public final void onFailure(Call<AddCommentApiResponse> call, Throwable throwable) {
                if (userFollowApiObject.getFollow_case() == 1) {
                    ShareHelper.logPostEvent("Follow_User", analyticsScreen, "Any", "Any", "Any", contentType, "", "", "Failed", analyticsCategory, "");
                    return;
                }
                ShareHelper.logPostEvent("UnFollow_User", analyticsScreen, "Any", "Any", "Any", contentType, "", "", "Failed", analyticsCategory, "");
            }
        });
    }

    /**
     * Sends the like and ignores the outcome; both callbacks are empty, so replies and errors are
     * dropped.
     */
    public static void likeComment2(LikeCommentApiObject likeCommentApiObject) {
        RetrofitClient.getRetrofitInstance(9000L).create(AddCommentsApiRequest.class).likeComment(likeCommentApiObject).enqueue(new Callback<AddCommentApiResponse>() {
            @Override
            public final void onResponse(Call<AddCommentApiResponse> call, Response<AddCommentApiResponse> response) {
            }

            @Override
            public final void onFailure(Call<AddCommentApiResponse> call, Throwable throwable) {
            }
        });
    }

    public static void saveFcmToken(FcmTokenApiObject fcmTokenApiObject) {
        // A new ShareHelper acts as the Retrofit callback, so reply handling is whatever that
        // class does as a Callback.
        RetrofitClient.getRetrofitInstance(9000L).create(FcmTokenApiRequest.class).saveFcmTokenInfo(fcmTokenApiObject).enqueue(new ShareHelper());
    }

    /**
     * Closes an open report dialog before sending, so the user sees it close right away. The
     * request carries the user, post, reason and post type, plus device model, OS release, device
     * id and local IP.
     */
    public static void reportPost(final Context context, final ReportApiModel reportApiModel, final boolean refreshLocal) {
        if (reportApiModel.getReportDialog() != null && reportApiModel.getReportDialog().isShowing()) {
            reportApiModel.getReportDialog().dismiss();
        }
        // getInt takes the default first; with no stored USER_ID the report is sent for user 0.
        int userId = AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID);
        RetrofitClient.getRetrofitInstance(9000L).create(ThreeDotActionsApi.class).reportUserPost(userId, reportApiModel.getPostId(), reportApiModel.getReasonId(), reportApiModel.getPostType(), com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.getDeviceId(context), Build.MODEL, String.valueOf(1), Build.VERSION.RELEASE, "3.3.6").enqueue(new Callback<ThreeDotPostResponse>() {
            @Override
            public final void onResponse(Call<ThreeDotPostResponse> call, Response<ThreeDotPostResponse> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply counts as reported only if the code is 200 and the message is
                    // exactly "success". Any other 2xx reply skips the toast, the dismiss and the
                    // refresh.
                    if (response.code() == 200 && response.body().getMessage().equals("success")) {
                        ToastHelper.showToast(context, R.string.three_dot_toast_post_reported_successfully, AppShareHelper.getInstance(), context, 0);
                        if (reportApiModel.getReportDialog() != null) {
                            reportApiModel.getReportDialog().dismiss();
                        }
                        // The refresh goes one way only: refreshLocal posts "change_local",
                        // otherwise the combo-posts callback is told, if one was given.
                        if (refreshLocal) {
                            org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
                        } else if (reportApiModel.getComboPostsCallback() != null) {
                            reportApiModel.getComboPostsCallback().onPostReported();
                        }
                    }
                } else {
                    // An HTTP error reply shows no toast but still closes the dialog and
                    // refreshes, the same as a confirmed report.
                    if (reportApiModel.getReportDialog() != null) {
                        reportApiModel.getReportDialog().dismiss();
                    }
                    if (refreshLocal) {
                        org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
                    } else if (reportApiModel.getComboPostsCallback() != null) {
                        reportApiModel.getComboPostsCallback().onPostReported();
                    }
                }
            }

            @Override
            public final void onFailure(Call<ThreeDotPostResponse> call, Throwable throwable) {
                // A transport failure shows the failure toast and closes the dialog, but no
                // refresh happens.
                ToastHelper.showToast(context, R.string.three_dot_toast_post_reported_failed, AppShareHelper.getInstance(), context, 0);
                if (reportApiModel.getReportDialog() != null && reportApiModel.getReportDialog().isShowing()) {
                    reportApiModel.getReportDialog().dismiss();
                }
            }
        });
    }

    public static void setUserPoints2(Context context, int userId, int actionType, int points) {
        // Builds the points payload with the user id, 0, the action type, the points and device
        // details. The reply is handled by UserPointsCallback with the given context.
        RetrofitClient.getRetrofitInstance(9000L).create(UserProfileAPIRequest.class).setUserPoints(new UserPointsApiObject(userId, 0, actionType, points, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.getDeviceId(context))).enqueue(new UserPointsCallback(context));
    }
}
