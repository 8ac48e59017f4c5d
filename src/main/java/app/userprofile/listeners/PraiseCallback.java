/*
 * Handles the reply to a praise request sent from UserPraiseActivity. A successful reply with a
 * body logs a success event, asks for an in-app review, stores the returned user points, and puts
 * the first returned praise at the top of the activity's list. It then raises the shown count and
 * either toasts a message or saves it for later. Status 424 produces the praised-yourself message
 * instead. After any reply, a points-update event is scheduled one second later for pro users, and
 * change_local is posted when the activity's praiseAdded is set. A failure only logs a failed
 * event.
 */
package app.userprofile.listeners;

import android.os.Handler;
import android.os.Looper;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import com.privinia.retrofit.actions.UserPraiseApiObject;
import com.privinia.retrofit.user_profile.ShowPraiseApiResponse;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

public final class PraiseCallback implements retrofit2.Callback<ShowPraiseApiResponse> {

  public final UserPraiseActivity activity;
  public final boolean updateList;

  public final UserPraiseApiObject praiseRequest;

  public PraiseCallback(
          UserPraiseActivity activity, UserPraiseApiObject praiseRequest) {
    this.activity = activity;
    this.updateList = false;
    this.praiseRequest = praiseRequest;
  }

  @Override
  public final void onResponse(retrofit2.Call<ShowPraiseApiResponse> call,
                retrofit2.Response<ShowPraiseApiResponse> response) {

    // Both flags default to empty. The message is toasted at once only when both are empty;
    // otherwise it is saved under the registration keys with its points and source type.
    String userStatus = activity.prefs.getString(PrefKeys.USER_IS_FIRST_REGISTER, "");
    String userLoginStatus = activity.prefs.getString(PrefKeys.USER_IS_FIRST_LOGIN, "");

    if (response.isSuccessful() && response.body()!=null) {
      AppShareHelper.getInstance().requestInAppReview(activity);
      ShareHelper.logPostEvent("Praise_Done",activity.eventTrigger,"",
              "Any","Any",
              activity.screenTag,"","",
              "Success",activity.tabName,"");

      ShowPraiseApiResponse val = response.body();
      AppPreferences.getInstance(activity).putString(PrefKeys.USER_POINTS,val.getLogin_user_points()+"");
      // The only constructor sets updateList to false, so the list is updated whenever the
      // activity holds a non-null praise list.
      if (!updateList){
        if (activity.praises!=null){
          // In both branches the newest praise goes to index 0. addedWhileShowing records whether
          // showingPraises was true at that moment.
          if (activity.showingPraises){
            if (activity.praises.size() >= 0){
              if (val.getResultData()!=null && val.getResultData().size()>0){
                activity.praises.add(0,val.getResultData().get(0));
              }
              activity.addedWhileShowing = true;
            }
          }
          else {
            if (!activity.showingPraises){

              if (val.getResultData()!=null && val.getResultData().size()>0){
                activity.praises.add(0,val.getResultData().get(0));
              }
              activity.addedWhileShowing = false;

            }
          }


          activity.praiseAdapter.praises = activity.praises;
          activity.praiseAdapter.notifyDataSetChanged();
          activity.rv_praise_data.getLayoutManager().scrollToPosition(0);
          // Example: a count of 1 becomes 2, which is above 1, so the label uses the plural string
          // instead of the singular one.
          activity.praiseCount++;
          activity.tv_praise_count.setText(activity.praiseCount > 1 ? activity.praiseCount + " " + activity.getResources().getString(R.string.praises) : activity.praiseCount + " " + activity.getResources().getString(R.string.praise));

        }

      }
      String msg = activity.getResources().getString(R.string.you_praised);
      if (userStatus.isEmpty() && userLoginStatus.isEmpty()){
        AppShareHelper.getInstance().showToast(activity,1,msg);
      }
      else {
        activity.prefs.putString(PrefKeys.REGISTRATION_ACTION, msg);
        // putInt takes the value first and the key second here, saving 1 action point and source
        // type 3.
        activity.prefs.putInt(1, PrefKeys.REGISTRATION_ACTION_POINTS);
        activity.prefs.putInt(3, PrefKeys.REGISTRATION_SRC_TYPE);
        activity.prefs.putString(PrefKeys.USER_PRAISE_ID,praiseRequest.getPraised_user_account_id());
      }
    }
    else if (response.code() == 424){
      String msg = activity.getResources().getString(R.string.you_praised_yourself);
      if (userStatus.isEmpty() && userLoginStatus.isEmpty()){
        AppShareHelper.getInstance().showToast(activity,0,msg);
      }
      else {
        activity.prefs.putString(PrefKeys.REGISTRATION_ACTION, activity.getResources().getString(R.string.you_praised_yourself));
        activity.prefs.putInt(0, PrefKeys.REGISTRATION_ACTION_POINTS);
      }
    }

    Handler handler = new Handler(Looper.getMainLooper());
    // The task is posted to the main looper with a 1000 ms delay, so the pro-user check and the
    // update_user_points event run later on the UI thread. This happens whichever branch ran
    // above.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (AppShareHelper.getInstance().isProUser(activity)){
          if (AppShareHelper.getInstance().isProUser(activity)){
            org.greenrobot.eventbus.EventBus.getDefault().post("update_user_points");
          }
        }
      }
    }, 1000);
    if (activity.praiseAdded){
      org.greenrobot.eventbus.EventBus.getDefault().post("change_local");
    }

  }

  @Override
  public final void onFailure(retrofit2.Call<ShowPraiseApiResponse> call, Throwable throwable) {

    ShareHelper.logPostEvent("Praise_Done",activity.eventTrigger,"",
            "Any","Any",
            activity.screenTag,"","",
            "Failed",activity.tabName,"");
  }
}
