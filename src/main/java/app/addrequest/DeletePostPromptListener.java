/*
 * Opens a delete confirmation for a post and then closes the dialog the click came from. The
 * confirmation appears only when the current user authored the post; otherwise the click just
 * closes that dialog. Its cancel button goes to ClickDispatcher and its delete button to
 * DeletePostListener. DeletePostListener receives the author id, the post id, the helper's local
 * IP string and the Wi-Fi IP as dotted text.
 */
package app.addrequest;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.privinia.model.spreadhappiness_model.PostData;
import com.privinia.ui.spread_happiness.RecentFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.userprofile.listeners.ClickDispatcher;
import dialogs.AppDialog;

public final class DeletePostPromptListener implements View.OnClickListener {

    public final RecentFragment fragment;
    public final PostData post;
    public final AppDialog dialog;

    public DeletePostPromptListener(RecentFragment fragment, PostData post, AppDialog dialog) {
        this.fragment = fragment;
        this.post = post;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RecentFragment f = this.fragment;
        PostData d = this.post;
        AppDialog appDialog = this.dialog;
        // Only the author of the post may delete it
        if (RecentFragment.currentUserId == d.original_user_id) {
            Context context = f.getContext();
            int userId = d.original_user_id;
            String postId = d.post_id_pk;
            // The confirmation uses the fragment's context and is cancelable, so a back press
            // closes it without sending any request.
            AppDialog deleteDialog = new AppDialog(context, 0);
            deleteDialog.setContentView(R.layout.delete_request_post);
            deleteDialog.setCancelable(true);
            deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            deleteDialog.show();
            AppShareHelper.getInstance();
            String ip = AppShareHelper.localIpAddress();
            // Formatter.formatIpAddress turns WifiManager's little-endian int into dotted text.
            // For example, 0x0100A8C0 becomes 192.168.0.1.
            String formatIpAddress = Formatter.formatIpAddress(((WifiManager) context.getApplicationContext()
                    .getSystemService("wifi")).getConnectionInfo().getIpAddress());
            TextView cancel = (TextView) deleteDialog.findViewById(R.id.tv_cancel);
            TextView delete = (TextView) deleteDialog.findViewById(R.id.tv_delete);
            cancel.setOnClickListener(new ClickDispatcher(deleteDialog, 2));
            delete.setOnClickListener(new DeletePostListener(f, userId, postId, ip, formatIpAddress, context, deleteDialog, d));
        }
        // The originating dialog closes in both cases, after any confirmation has been shown.
        if (appDialog != null && appDialog.isShowing()) {
            appDialog.dismiss();
        }
    }
}
