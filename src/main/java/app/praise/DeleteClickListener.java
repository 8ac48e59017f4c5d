/*
 * Handles a tap on a praise row's delete control. It acts only when the adapter has a listener and
 * AppShareHelper reports a pro user for the adapter's context. It then shows a confirm dialog
 * whose Delete button sends the delete request through Retrofit and drops the row from the
 * adapter's list straight away.
 */
package app.praise;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiRequests;
import com.privinia.retrofit.actions.UserDeletePraiseApiObject;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.userprofile.listeners.PraiseDeleteCallback;

public final class DeleteClickListener implements View.OnClickListener {

    private final PraiseAdapter adapter;
    /**
     * Row index captured at bind time; it stays usable because every removal calls
     * notifyDataSetChanged, which rebinds each row with a new listener.
     */
    private final int position;

    public DeleteClickListener(PraiseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activity != null) {
            if (AppShareHelper.getInstance().isProUser(adapter.context)) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(adapter.context);
                alertBuilder.setMessage(adapter.context.getResources().getString(R.string.praise_deletion_confirmation));
                alertBuilder.setPositiveButton(adapter.context.getResources().getString(R.string.delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request is built from the row before the row is removed below, so
                        // the id sent belongs to the praise being deleted; it is also stored in
                        // the adapter's public field.
                        adapter.deletePraiseRequest = new UserDeletePraiseApiObject(adapter.praises.get(position).getUserPraiseIdPk(), 1, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(adapter.context));
                        // Needs the adapter's listener to be a UserPraiseActivity, or this cast
                        // throws ClassCastException.
                        UserPraiseActivity praiseActivity = (UserPraiseActivity) adapter.activity;
                        RetrofitClient.getRetrofitInstance(9000L).create(ActionsApiRequests.class).hitDeletePraiseApi(adapter.deletePraiseRequest).enqueue(new PraiseDeleteCallback(praiseActivity));
                        // The row leaves the list without waiting for the server reply, since the
                        // callback gets only the activity, not the row.
                        adapter.praises.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
                alertBuilder.setNegativeButton(adapter.context.getResources().getString(R.string.cancel), null);
                alertBuilder.setIcon(android.R.drawable.ic_dialog_alert);

                AlertDialog alertDialog = alertBuilder.create();

                alertDialog.show();

            }
        }
    }
}
