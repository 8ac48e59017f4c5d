package com.privinia.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import callbacks.ActivityCallbacks;

import com.wowfie.R;

/**
 * Tells the user that the sign-up worked. Closing it lets the host show the points that the
 * pending action earned.
 */
public class RegistrationSuccesDialog extends AppCompatDialog {
    public ActivityCallbacks listener;
    /** True when the sign-up came from the sign-in sheet itself (not from an action). */
    public boolean isFromAuth;
    /** False while the followers screen that opened it has not been viewed since. */
    public boolean followersViewed = true;

    public RegistrationSuccesDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_registration_success);
        TextView message = findViewById(R.id.tv_message);
        if (message != null) {
            message.setText(isFromAuth ? R.string.registration_success_auth : R.string.registration_success);
        }
        View ok = findViewById(R.id.btn_ok);
        if (ok != null) {
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.showPendingActionPoints();
                    }
                }
            });
        }
    }
}
