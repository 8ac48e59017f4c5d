package com.privinia.ui.app_update;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.wowfie.R;

public class ForceUpdateDialog_ViewBinding implements Unbinder {

    /**
     * Each id must exist in the inflated layout with the widget type given. The description
     * strings name the field in any error.
     */
    public ForceUpdateDialog_ViewBinding(ForceUpdateDialog dialog, View view) {
        dialog.btnUpdate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.btn_update, "field 'btnUpdate'"), R.id.btn_update, "field 'btnUpdate'", Button.class);
        dialog.tvNote = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_note, "field 'tvNote'"), R.id.tv_note, "field 'tvNote'", TextView.class);
        dialog.tvFeature = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_feature, "field 'tvFeature'"), R.id.tv_feature, "field 'tvFeature'", TextView.class);
    }
}
