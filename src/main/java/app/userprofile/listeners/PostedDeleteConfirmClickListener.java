/*
 * Handles a delete choice on a posted request. When the fragment's user owns the post, it opens a
 * confirm dialog whose cancel button closes it and whose delete button sends the request with the
 * post ids and two address strings. The menu dialog is closed in every case.
 */
package app.userprofile.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.ui.UserProfile.UserProfileRequestsPostedFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;
import dialogs.AppDialog;

public final class PostedDeleteConfirmClickListener implements View.OnClickListener{
    public final  AppDialog dialog;
    public final PostDatum postDatum;
    public final UserProfileRequestsPostedFragment fragment;
    public PostedDeleteConfirmClickListener(UserProfileRequestsPostedFragment fragment, PostDatum postDatum, AppDialog dialog) {
        this.fragment = fragment;
        this.postDatum = postDatum;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the post's original user gets the confirm dialog; for anyone else the click just
        // closes the menu dialog.
        if (fragment.userId == postDatum.getOriginalUserId()) {
            Context context = fragment.getContext();
            int postId = postDatum.getOriginalUserId();
            String postIdPk = postDatum.getPostIdPk();
            int userId = postDatum.getOriginalUserId();

            // The confirm dialog is a new AppDialog on the fragment's context; setCancelable(true)
            // lets the back key close it.
            final  AppDialog deleteDialog = new  AppDialog(context, 0);
            deleteDialog.setContentView(R.layout.delete_request_post);
            deleteDialog.setCancelable(true);
            final Window window = deleteDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            deleteDialog.show();

            // Two address strings are gathered: one from AppShareHelper, and one from the Wi-Fi
            // connection info, which Formatter turns from an int into dotted form.
            String localIp = AppShareHelper.getInstance().localIpAddress();
            String androidIp = Formatter.formatIpAddress(((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());

            TextView cancel, delete;

            cancel = deleteDialog.findViewById(R.id.tv_cancel);
            delete = deleteDialog.findViewById(R.id.tv_delete);

            // Both buttons receive deleteDialog rather than the menu dialog, because the menu
            // dialog is dismissed just below.
            cancel.setOnClickListener(new CancelDialogClickListener(deleteDialog));
            delete.setOnClickListener(new DeletePostClickListener(fragment, postId,postIdPk,localIp,androidIp, context, deleteDialog,postDatum));
        }
        // This runs whether or not the ownership check passed.
        if (dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
