/*
 * Handles the reply to a like or unlike of a praise. The request's is_like value, 1 or 0, picks
 * the analytics event for success or failure; other values log nothing. On success the points from
 * the body go with a liked message, which is toasted at once when the first-register and
 * first-login flags are both empty and otherwise saved under the registration keys. Status 409
 * gives an already-liked message with 0 points. After any reply, change_local is posted if the
 * activity's praiseAdded is set.
 */
package app.userprofile.listeners;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import com.privinia.retrofit.actions.UserLikePraiseApiObject;
import com.privinia.retrofit.comments.AddCommentApiResponse;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

public final class PraiseLikeCallback implements retrofit2.Callback<AddCommentApiResponse> {
  public final UserPraiseActivity activity;
  public final UserLikePraiseApiObject likeRequest;

  public PraiseLikeCallback(
      UserPraiseActivity activity, UserLikePraiseApiObject likeRequest) {
    this.activity = activity;
    this.likeRequest = likeRequest;
  }

  @Override
  public final void onResponse(retrofit2.Call<AddCommentApiResponse> call,
      retrofit2.Response<AddCommentApiResponse> response) {

    String userStatus = activity.prefs.getString(PrefKeys.USER_IS_FIRST_REGISTER, "");
    String userLoginStatus = activity.prefs.getString(PrefKeys.USER_IS_FIRST_LOGIN, "");
    if (response.isSuccessful()) {
      if (likeRequest.getIs_like()==1){
        ShareHelper.logPostEvent("Praise_Like",
                "Praise_Activity","",
                "","",
                "Praise_Activity_Feed","","",
                "Success","","");
      }
      else if (likeRequest.getIs_like()==0){
        ShareHelper.logPostEvent("Praise_Unlike",
                "Praise_Activity","",
                "","",
                "Praise_Activity_Feed","","",
                "Success","","");
      }
      // The same liked message is used for both like and unlike replies.
      String msg = activity.getResources().getString(R.string.you_liked_praise);
      // The points come from the reply body and are either shown in the toast or saved as
      // REGISTRATION_ACTION_POINTS.
      int points = response.body().getAction_user_points();
      if (userStatus.isEmpty() && userLoginStatus.isEmpty()){
        AppShareHelper.getInstance().showToast(activity,points,msg);
      }
      else {
        activity.prefs.putString(PrefKeys.REGISTRATION_ACTION, msg);
        activity.prefs.putInt(points, PrefKeys.REGISTRATION_ACTION_POINTS);
        // Source type 3 matches the value PraiseCallback saves for a praise.
        activity.prefs.putInt(3, PrefKeys.REGISTRATION_SRC_TYPE);

      }

    } else if (response.code() == 409){
      String msg = activity.getResources().getString(R.string.you_already_liked_praise);
      if (userStatus.isEmpty() && userLoginStatus.isEmpty()){
        AppShareHelper.getInstance().showToast(activity,0,msg);
      }
      else {
        activity.prefs.putString(PrefKeys.REGISTRATION_ACTION, activity.getResources().getString(R.string.you_already_liked_praise));
        activity.prefs.putInt(0, PrefKeys.REGISTRATION_ACTION_POINTS);
      }
    }

    if (activity.praiseAdded){
      org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
    }

  }

  @Override
  public final void onFailure(retrofit2.Call<AddCommentApiResponse> call, Throwable throwable) {

    // A failure only logs the event; no message is shown or saved.
    if (likeRequest.getIs_like()==1){
      ShareHelper.logPostEvent("Praise_Like",
              "Praise_Activity","",
              "","",
              "Praise_Activity_Feed","","",
              "Failed","","");
    }
    else if (likeRequest.getIs_like()==0){
      ShareHelper.logPostEvent("Praise_Unlike",
              "Praise_Activity","",
              "","",
              "Praise_Activity_Feed","","",
              "Failed","","");
    }
  }
}
