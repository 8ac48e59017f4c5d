/*
 * Asks the user to confirm removing one linked account. It maps the provider name to a numeric
 * type and copies that account's identifiers onto the ConnectedAccountsActivity. It then opens a
 * confirmation dialog that takes the activity as its listener. The fields are written before the
 * dialog is shown, so they hold this account when the user answers.
 */
package com.privinia.ui.setting;

import android.view.View;

import com.privinia.utils.WowfieAlertDialog;
import com.wowfie.R;

import callbacks.ConnectedAccountsCallback;

public class DisconnectClickListener implements View.OnClickListener {
    private final ConnectedAccountChildAdapter adapter;
    /**
     * Index into adapter.originals, fixed when the listener is made and read again on each tap.
     */
    private final int position;

    public DisconnectClickListener(ConnectedAccountChildAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Stays 0 when the name matches none of the three resource strings; a provider with any
        // other name is sent as type 0.
        int providerType = 0;
        if (adapter.parentModel.getSocialName().equalsIgnoreCase(adapter.context.getResources().getString(R.string.facebook))) {
            providerType = 3;
        } else if (adapter.parentModel.getSocialName().equalsIgnoreCase(adapter.context.getResources().getString(R.string.google))) {
            providerType = 1;
        } else if (adapter.parentModel.getSocialName().equalsIgnoreCase(adapter.context.getResources().getString(R.string.instagram))) {
            providerType = 2;
        }

        ConnectedAccountsCallback listener = adapter.listener;
        if (listener != null) {
            // The getters and fields are paired as written: getUserId goes to accountId,
            // getProvideId to accountType and getEmailId to providerId.
            int userId = adapter.originals.get(position).getUserId();
            String accountType = adapter.originals.get(position).getProvideId();
            String providerId = adapter.originals.get(position).getEmailId();
            ConnectedAccountsActivity activity = (ConnectedAccountsActivity) listener;
            activity.accountId = userId;
            activity.accountType = accountType;
            activity.providerId = providerId;
            activity.providerType = providerType;
            // At most one disconnect dialog is kept; an earlier one is dismissed before a new,
            // non-cancelable one replaces it.
            if (activity.disconnectDialog != null)
                activity.disconnectDialog.dismiss();
            activity.disconnectDialog = new WowfieAlertDialog(activity, activity.getResources().getString(R.string.disconnect), activity.getResources().getString(R.string.disconnect_cancel), activity.getResources().getString(R.string.disconnect_account), activity.getResources().getString(R.string.disconnect_account_msg), activity);
            activity.disconnectDialog.setCancelable(false);
            activity.disconnectDialog.show();
        }
    }
}
