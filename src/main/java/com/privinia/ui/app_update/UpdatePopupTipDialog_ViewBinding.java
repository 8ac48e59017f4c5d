package com.privinia.ui.app_update;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.wowfie.R;

public class UpdatePopupTipDialog_ViewBinding implements Unbinder {

    /**
     * Each id must exist in R.layout.dialog_update_tip with the widget type given. The description
     * strings name the field in any error.
     */
    public UpdatePopupTipDialog_ViewBinding(UpdatePopupTipDialog dialog, View view) {
        dialog.btnGotIt = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.btn_got_it, "field 'btnGotIt'"), R.id.btn_got_it, "field 'btnGotIt'", Button.class);
        dialog.tvTipThree = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_tip_three, "field 'tvTipThree'"), R.id.tv_tip_three, "field 'tvTipThree'", TextView.class);
        dialog.tvTipOne = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_tip_one, "field 'tvTipOne'"), R.id.tv_tip_one, "field 'tvTipOne'", TextView.class);
        dialog.tvTipTwo = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_tip_two, "field 'tvTipTwo'"), R.id.tv_tip_two, "field 'tvTipTwo'", TextView.class);
    }
}
