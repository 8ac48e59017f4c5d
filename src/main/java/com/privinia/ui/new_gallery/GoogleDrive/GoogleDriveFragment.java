/*
 * Shows the Google account text only when the stored language is English, and reports a Google
 * sign-in result as a toast. Pro users' language comes from LOGIN_LANGUAGE, and other users' from
 * GUEST_LANGUAGE, with "en" as the default for both. Only request code 201 is treated as a sign-in
 * result. The toast shows the account's server auth code on success, or the ApiException status
 * code on failure.
 */
package com.privinia.ui.new_gallery.GoogleDrive;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import ui.base.BaseFragment;

import app.cache.key.PrefKeys;

public class GoogleDriveFragment extends BaseFragment {
    @BindView(R.id.tv_google_acc)
    public TextView tv_google_acc;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Task<GoogleSignInAccount> task;
        // Other request codes match no case and are handled only by the superclass call above.
        switch (requestCode) {
            case 201:
                task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    try {
                        // getResult throws ApiException when the intent holds a failed sign-in, so
                        // the code reaches the success toast only for a signed-in account.
                        String authCode  = (task.getResult(ApiException.class)).getServerAuthCode();
                        AppShareHelper.getInstance().showToast(getActivity(), 0, "code " + authCode);
                    } catch (ApiException e) {
                        AppShareHelper.getInstance().showToast(getActivity(), 0, "sign in failed " + e.getStatusCode());
                    }
        }
    }

    @Override
    public void onConnected3() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.google_photos_fragment, viewGroup, false);
        ButterKnife.bind(this, inflate);
        AppPreferences sharedPrefs = AppPreferences.getInstance(getContext());
        String string = AppShareHelper.getInstance().isProUser(getContext())
                ? sharedPrefs.getString(PrefKeys.LOGIN_LANGUAGE, "en")
                : sharedPrefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        // The comparison ignores case, so a stored "EN" also shows the text.
        if (string.equalsIgnoreCase("en")) {
            tv_google_acc.setVisibility(View.VISIBLE);
        } else {
            tv_google_acc.setVisibility(View.GONE);
        }
        return inflate;
    }
}
