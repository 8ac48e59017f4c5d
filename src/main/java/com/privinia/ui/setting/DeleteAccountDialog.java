/*
 * Confirmation dialog for deleting the user's account, with a cancel button and a delete button.
 * Delete casts the listener to SettingActivity, shows that activity's spinner, and reads the
 * account number, user id, provider id, email, login type and auth token from its preferences. It
 * then sends the delete request with DeleteAccountCallback bound to the activity. Either button
 * dismisses the dialog right away, so the request's outcome is handled only through the activity.
 */
package com.privinia.ui.setting;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;
import callbacks.DeleteAccountCallback;
import dialogs.AppDialog;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;

import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.setting.SettingApiRequest;
import com.wowfie.R;

public class DeleteAccountDialog extends AppDialog {


    /**
     * Kept from the constructor for the AppPreferences lookup in onCreate.
     */
    public Context context;
    public Callback listener;

    public interface Callback {
        /** SettingActivity's hook; the dialog sends api/delete-user itself and never calls it. */
        void onDeleteAccount(String reason);
    }


 @OnClick({R.id.btn_cancel,R.id.btn_delete_account})
        public void OnViewClicked(View v) {
        switch (v.getId()) {
               case R.id.btn_delete_account:
                 // With a null listener no request is sent and the dialog just closes.
                 if (listener != null) {
                       // The listener must be a SettingActivity, or this cast throws a
                       // ClassCastException.
                       SettingActivity activity = (SettingActivity) listener;
                       activity.binding.progressCircular.setVisibility(View.VISIBLE);
                       int userId = activity.prefs.getInt(0, PrefKeys.USER_ID);
                       // Missing preference values are sent as 0 or as an empty string.
                       long accountNumber = activity.prefs.getLong(PrefKeys.ACCOUNT_NUMBER, 0L);
                       String providerId = activity.prefs.getString(PrefKeys.PROVIDER_ID, "");
                       String emailId = activity.prefs.getString(PrefKeys.EMAIL_ID, "");
                       String loginType = activity.prefs.getString(PrefKeys.LOGIN_TYPE, "");
                       String authToken = activity.prefs.getString(PrefKeys.AUTH_TOKEN, "");
                       RetrofitClient.getRetrofitInstance(9000L).create(SettingApiRequest.class)
                               .deleteAccount(accountNumber, userId, providerId, emailId, authToken, loginType)
                               .enqueue(new DeleteAccountCallback(activity));
                    }
                   // The dialog closes without waiting for the response.
                   DeleteAccountDialog.this.dismiss();
               break;
            case R.id.btn_cancel:
                 DeleteAccountDialog.this.dismiss();
                
                break;
        }
  }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets only the layout's own drawing show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.delete_account_dialog);

        ButterKnife.bind(this);
        AppPreferences.getInstance(context);
      
    }




    public DeleteAccountDialog(Context context, Callback listener) {
        super(context, 0);
        this.context = context;
        this.listener = listener;
    }


}
