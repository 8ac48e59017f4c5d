package app.userprofile.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.ui.UserProfile.UserProfileRequestsPostedFragment;
import com.wowfie.R;

import dialogs.AppDialog;
import text.TextStyler;

public final class PostReportClickListener implements View.OnClickListener {
  public final UserProfileRequestsPostedFragment fragment;
  public final PostDatum post;
  public final AppDialog dialog;

  public PostReportClickListener(UserProfileRequestsPostedFragment fragment, PostDatum post, AppDialog dialog) {
    this.fragment = fragment;
    this.post = post;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if (post.getReportFlag() == 0) {
      Context context = fragment.getContext();
      String postId = post.getPostIdPk();
      AppDialog pop = new AppDialog(fragment.getContext(), 0);
      pop.requestWindowFeature(Window.FEATURE_NO_TITLE);
      pop.setContentView(R.layout.request_report_popup);
      // The transparent window background lets the layout's own shape show; with full width and
      // bottom gravity, the dialog sits along the screen's lower edge.
      pop.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      pop.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      pop.getWindow().setGravity(Gravity.BOTTOM);
      // Touching outside cancels the dialog without a choice.
      pop.setCanceledOnTouchOutside(true);
      pop.show();

      // Views are looked up after setContentView, so each id must exist in request_report_popup;
      // otherwise findViewById returns null and the setter calls below fail.
      AppCompatButton btn_report = pop.findViewById(R.id.btn_report);
      AppCompatButton btn_cancel = pop.findViewById(R.id.btn_cancel);
      TextView copyright = pop.findViewById(R.id.tv_report_copyright);
      TextView help = pop.findViewById(R.id.tv_report_help_us);
      RadioGroup radioGroup = pop.findViewById(R.id.radioGroupReport);
      radioGroup.setOnCheckedChangeListener(new ReportReasonChangeListener(fragment, context));
      copyright.setOnClickListener(new CopyrightClickListener(context));
      help.setOnClickListener(new RequestHelpDialogClickListener(fragment, pop));
      btn_report.setOnClickListener(new ReportPostClickListener(fragment, context, postId, pop));
      btn_cancel.setOnClickListener(new DismissDialogClickListener(pop));

    } else {
      Context context = fragment.getContext();
      AppDialog popup_info_undo_report = new AppDialog(fragment.getContext(), 0);
      popup_info_undo_report.requestWindowFeature(Window.FEATURE_NO_TITLE);
      popup_info_undo_report.setContentView(R.layout.request_selected_report_reason_popup);
      popup_info_undo_report.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      popup_info_undo_report.getWindow().setGravity(Gravity.CENTER);
      popup_info_undo_report.setCanceledOnTouchOutside(true);

      popup_info_undo_report.show();
      String postId = String.valueOf(post.getPostIdPk());
      TextView reason_info = popup_info_undo_report.findViewById(R.id.tv_reason_info);
      String msg = "You have reported this request as '";
      // The text set here is replaced by the setText below, which uses searchText after it is
      // refreshed from the report type.
      TextStyler.setStyledText(new StringBuilder(msg), fragment.searchText, "'", reason_info);

      TextView cancel = popup_info_undo_report.findViewById(R.id.tv_cancel);
      TextView undo_report = popup_info_undo_report.findViewById(R.id.tv_undo_report);

      // Report types 1 to 4 map to the four reason strings; any other type leaves
      // fragment.searchText as it was, so the message shows the last reason the fragment held.
      if (post.getReportType() == 1) {
        fragment.searchText = context.getResources().getString(R.string.report_sapm);
      } else if (post.getReportType() == 2) {
        fragment.searchText = context.getResources().getString(R.string.report_nude);
      } else if (post.getReportType() == 3) {
        fragment.searchText = context.getResources().getString(R.string.report_abusive);
      } else if (post.getReportType() == 4) {
        fragment.searchText = context.getResources().getString(R.string.report_child_abuse);
      }
      // Html.fromHtml renders the b tags, so the quoted reason appears bold between the two
      // message resources.
      reason_info.setText(Html.fromHtml(
          context.getResources().getString(R.string.report_undo_report_request_message) + "<b>" + " ' " + fragment.searchText + " ' " + "</b>" + context.getResources().getString(
              R.string.report_undo_report_message2)
      ));

      // undo report logic

      undo_report.setOnClickListener(new UndoReportClickListener(fragment, context, postId, post, popup_info_undo_report));

      cancel.setOnClickListener(new DialogDismissListener(popup_info_undo_report));
    }

    // Runs after either new dialog is shown, so the menu closes while the new dialog stays; a null
    // menu dialog is skipped.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
