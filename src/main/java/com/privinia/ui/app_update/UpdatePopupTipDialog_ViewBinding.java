/*
 * Fills the tip dialog's button and three text fields from the given root by required id lookup
 * and cast; a missing or wrongly typed view throws an error that names the quoted field. The
 * dialog's ButterKnife.bind call in onCreate reaches it after setContentView, and the empty unbind
 * leaves the fields set.
 */
package com.privinia.ui.app_update;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.wowfie.R;

public class UpdatePopupTipDialog_ViewBinding implements Unbinder {

    public UpdatePopupTipDialog_ViewBinding(UpdatePopupTipDialog dialog, View view) {
        dialog.btnGotIt = Utils.castView(Utils.findRequiredView(view, R.id.btn_got_it, "field 'btnGotIt'"), R.id.btn_got_it, "field 'btnGotIt'", Button.class);
        dialog.tvTipThree = Utils.castView(Utils.findRequiredView(view, R.id.tv_tip_three, "field 'tvTipThree'"), R.id.tv_tip_three, "field 'tvTipThree'", TextView.class);
        dialog.tvTipOne = Utils.castView(Utils.findRequiredView(view, R.id.tv_tip_one, "field 'tvTipOne'"), R.id.tv_tip_one, "field 'tvTipOne'", TextView.class);
        dialog.tvTipTwo = Utils.castView(Utils.findRequiredView(view, R.id.tv_tip_two, "field 'tvTipTwo'"), R.id.tv_tip_two, "field 'tvTipTwo'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
