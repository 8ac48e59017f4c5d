/*
 * Handles an action on a request post, with the mode chosen by type. Type 0 runs in
 * UserProfileRequestsRejectedFragment with a PostDatum and opens one of three popups. It shows a
 * delete confirmation when the post's original author is the current user, a report popup when the
 * post's report flag is 0, and otherwise an undo-report popup that names the stored reason. Each
 * popup's buttons get their own listeners, which carry the fragment, the popup and usually the
 * post id as text. Any other type runs in RecentFragment with a PostData and opens
 * ViewModeActivity for that post. Both modes then close the dialog that held the action.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.Html;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import dialogs.AppDialog;
import text.TextStyler;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.model.spreadhappiness_model.PostData;
import com.privinia.ui.UserProfile.UserProfileRequestsRejectedFragment;
import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.ui.spread_happiness.RecentFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;
import ui.base.BaseFragment;

public final class RequestActionClickListener implements View.OnClickListener {
    /**
     * Cast per type: to UserProfileRequestsRejectedFragment for type 0 and to RecentFragment
     * otherwise.
     */
    public final BaseFragment owner;

    public final int type;
    /**
     * Cast per type: to PostDatum for type 0 and to PostData otherwise.
     */
    public final Object item;
    public final AppDialog dialog;

    public RequestActionClickListener(BaseFragment owner, Object item, AppDialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                int reportParameter = 0;
                UserProfileRequestsRejectedFragment fragm = (UserProfileRequestsRejectedFragment) owner;

                final PostDatum postData = (PostDatum) this.item;
                final AppDialog dialog = this.dialog;
                // The author check comes first, so a post by the current user always gets the
                // delete popup, whatever its report flag.
                boolean isMyProfile = fragm.currentUserId == postData.getOriginalUserId();
                if (isMyProfile) {
                    Context context = fragm.getContext();
                    // post1 is the author id and post2 the post id as decimal text; an id of 4521
                    // becomes "4521". Both go to DeleteUserPostClickListener.
                    int post1 = postData.getOriginalUserId();
                    String post2 = String.valueOf(postData.getPostIdPk());
                    postData.getOriginalUserId();

                    boolean cancelable = true;

                    AppDialog reportAppDialog = new AppDialog(context, reportParameter);
                    reportAppDialog.setContentView(R.layout.delete_request_post);
                    reportAppDialog.setCancelable(cancelable);
                    reportAppDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    reportAppDialog.show();

                    AppShareHelper.getInstance();
                    // Two addresses are collected and sent with the delete: the one from
                    // AppShareHelper and the current Wi-Fi address.
                    String persIP = AppShareHelper.localIpAddress();
                    final WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
                    // getIpAddress returns the address packed into an int with the first octet in
                    // the low byte, and formatIpAddress turns that into dotted text.
                    int wifiip = wifiInfo.getIpAddress();
                    String ipAddress = Formatter.formatIpAddress(wifiip);
                    TextView d_cancel = reportAppDialog.findViewById(R.id.tv_cancel);
                    TextView d_Delete = reportAppDialog.findViewById(R.id.tv_delete);
                    // Type 0 of CancelOrCameraResetListener only closes this delete popup.
                    d_cancel.setOnClickListener(new CancelOrCameraResetListener(reportAppDialog, 0));
                    d_Delete.setOnClickListener(new DeleteUserPostClickListener(fragm, post1, post2, persIP, ipAddress, context, reportAppDialog, postData));
                } else if (postData.getReportFlag() == 0) {
                    Context context = fragm.getContext();
                    String post2 = String.valueOf(postData.getPostIdPk());
                    AppDialog reportAppDialog = new AppDialog(fragm.getContext(), reportParameter);

                    boolean cancelOnTouchOutside = true;
                    // requestWindowFeature must come before setContentView, or the dialog throws.
                    reportAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    reportAppDialog.setContentView(R.layout.request_report_popup);
                    reportAppDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    reportAppDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    reportAppDialog.getWindow().setGravity(Gravity.BOTTOM);
                    reportAppDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
                    reportAppDialog.show();
                    AppCompatButton reportBtn = reportAppDialog.findViewById(R.id.btn_report);
                    AppCompatButton cancelBtn = reportAppDialog.findViewById(R.id.btn_cancel);

                    TextView helpUsKey = reportAppDialog.findViewById(R.id.tv_report_help_us);
                    RadioGroup radioGroupKey = reportAppDialog.findViewById(R.id.radioGroupReport);
                    // The radio group, help link, report and cancel controls each get a listener
                    // bound to this popup, and the report button's listener also carries the post
                    // id text.
                    radioGroupKey.setOnCheckedChangeListener(new ReportTypeListener(fragm, context));
                    helpUsKey.setOnClickListener(new HelpDialogClickListener(fragm, reportAppDialog));

                    reportBtn.setOnClickListener(new RejectedReportClickListener(fragm, context, post2, reportAppDialog));
                    cancelBtn.setOnClickListener(new RejectedReportCancelListener(reportAppDialog));
                } else {
                    Context context = fragm.getContext();
                    boolean cancelOnTouchOutside = true;
                    AppDialog reportAppDialog = new AppDialog(fragm.getContext(), 0);
                    reportAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    reportAppDialog.setContentView(R.layout.request_selected_report_reason_popup);
                    reportAppDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    reportAppDialog.getWindow().setGravity(Gravity.CENTER);
                    reportAppDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
                    reportAppDialog.show();
                    String post2 = String.valueOf(postData.getPostIdPk());
                    TextView tvReportInfo = reportAppDialog.findViewById(R.id.tv_reason_info);
                    // TextStyler receives fragm.cursor as it stands before the reason lookup
                    // below. The text it sets is later replaced by setText.
                    TextStyler.setStyledText(new StringBuilder("You have reported this request as '"), fragm.cursor, "'", tvReportInfo);
                    TextView cancel_Btn = reportAppDialog.findViewById(R.id.tv_cancel);
                    TextView un_Report = reportAppDialog.findViewById(R.id.tv_undo_report);
                    // Report types 1 to 4 pick the same labels the reason picker uses. Any other
                    // type leaves fragm.cursor at its previous value.
                    int selectedReportType = postData.getReportType();
                    if (selectedReportType == 1) {
                        fragm.cursor = context.getResources().getString(R.string.report_sapm);
                    } else if (selectedReportType == 2) {
                        fragm.cursor = context.getResources().getString(R.string.report_nude);
                    } else if (selectedReportType == 3) {
                        fragm.cursor = context.getResources().getString(R.string.report_abusive);
                    } else if (selectedReportType == 4) {
                        fragm.cursor = context.getResources().getString(R.string.report_child_abuse);
                    }
                    // The message is HTML with the label in bold between quotes. A type 2 report
                    // puts the report_nude text between the two message parts.
                    tvReportInfo.setText(Html.fromHtml(context.getResources().getString(R.string.report_undo_report_request_message)
                            + "<b> ' " + fragm.cursor + " ' </b>"
                            + context.getResources().getString(R.string.report_undo_report_message2)));
                    // The undo listener gets the full PostDatum as well as its id text, together
                    // with this popup.
                    un_Report.setOnClickListener(new RejectedUndoPostClickListener(fragm, context, post2, postData, reportAppDialog));
                    cancel_Btn.setOnClickListener(new CancelDialogClickListener(reportAppDialog));
                }
                // Whichever popup was opened, the dialog that held the action closes afterwards.
                boolean isDailogValid = (dialog != null);
                if (!isDailogValid)
                    return;

                boolean isDialogShown = dialog.isShowing();
                if (isDialogShown)
                    dialog.dismiss();
                return;
            }
            default: {
                // PostData travels whole under currentDataObject, so it must be a type that
                // Intent.putExtra accepts.
                final RecentFragment fragment = (RecentFragment) owner;
                final PostData post = (PostData) this.item;
                final AppDialog dialog = this.dialog;

                Intent ViewModeIntent = new Intent(fragment.getContext(), ViewModeActivity.class);
                ViewModeIntent.putExtra("currentDataObject", post);
                ViewModeIntent.putExtra("post_id", post.getPost_id_pk());
                ViewModeIntent.putExtra("combo_postId", post.getComboPostId());
                ViewModeIntent.putExtra("event_screen", fragment.feedType);
                ViewModeIntent.putExtra("event_subtab", "");
                // event_subtab is empty and event_trigger is always Request_Feed for launches from
                // here.
                ViewModeIntent.putExtra("event_trigger", "Request_Feed");
                // The launch goes through the fragment, so the fragment must be attached, and the
                // dialog closes only after startActivity returns.
                fragment.startActivity(ViewModeIntent);

                boolean isValidDialog = (dialog != null);
                if (!isValidDialog)
                    return;

                boolean isDialogShown = dialog.isShowing();
                if (isDialogShown)
                    dialog.dismiss();
                return;
            }
        }

    }
}
