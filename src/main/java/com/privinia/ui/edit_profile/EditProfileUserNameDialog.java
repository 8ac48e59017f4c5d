/*
 * Shows a title-less dialog with a transparent window background, records through AppPreferences
 * each time it is created, and closes when its okay button is tapped.
 */
package com.privinia.ui.edit_profile;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import app.cutout.AppPreferences;

import com.wowfie.R;

import dialogs.AppDialog;

public class EditProfileUserNameDialog extends AppDialog
{
    public Context context;

    public EditProfileUserNameDialog(EditProfileActivity context) {
        super(context, 0);
        this.context = context;
    }

    /**
     * Reached through OkayClickListener from the binding; any other view id is ignored.
     */
    @OnClick({R.id.btn_okay})
    public void OnViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_okay) {

            this.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, and ButterKnife.bind must
        // follow setContentView so the okay button exists to bind.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.edit_profile_username_dialog);
        ButterKnife.bind(this);
        AppPreferences.markShown(context);

    }
}
