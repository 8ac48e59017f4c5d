/*
 * Starts an undo-report request for a posted request when its undo button is clicked. For pro
 * users, a ThreeDotActionsApi is built from a Retrofit instance created with 9000L and stored on
 * the fragment, and an undoUserPost call for postId is queued asynchronously. Other users get the
 * fragment's login prompt with an empty ComboPostDatum.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.view.View;

import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.ui.UserProfile.UserProfileRequestsPostedFragment;
import com.privinia.utils.AppShareHelper;

import dialogs.AppDialog;

public final class UndoReportClickListener implements View.OnClickListener {
  public final UserProfileRequestsPostedFragment fragment;
  public final Context context;
  public final String postId;
  public final PostDatum post;
  public final AppDialog dialog;

  public UndoReportClickListener(UserProfileRequestsPostedFragment fragment, Context context, String postId, PostDatum post, AppDialog dialog) {
    this.fragment = fragment;
    this.context = context;
    this.postId = postId;
    this.post = post;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    AppShareHelper.getInstance().localIpAddress();
    WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    // The formatted Wi-Fi address is not used
    Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
    if (AppShareHelper.getInstance().isProUser(context)) {
      fragment.threeDotActionsApi = RetrofitClient.getRetrofitInstance(9000L).create(ThreeDotActionsApi.class);
      // The dialog and post pass to UndoReportCallback, because this listener neither dismisses
      // the dialog nor updates the post itself; enqueue returns at once and the reply arrives
      // later.
      fragment.threeDotActionsApi.undoUserPost(String.valueOf(postId)).enqueue(new UndoReportCallback(context, dialog, post));
    } else {
      fragment.showLoginPrompt(0, "", new ComboPostDatum());
    }
  }

}
