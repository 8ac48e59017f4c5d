/*
 * Assigns the dialog's button and two text fields from the given root, each found by id with
 * findRequiredView and cast to its type; the quoted field name goes into the error thrown when a
 * view is missing or of the wrong type. unbind clears nothing, so the fields stay set.
 */
package com.privinia.ui.app_update;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.wowfie.R;

public class ForceUpdateDialog_ViewBinding implements Unbinder {

    public ForceUpdateDialog_ViewBinding(ForceUpdateDialog dialog, View view) {
        dialog.btnUpdate = Utils.castView(Utils.findRequiredView(view, R.id.btn_update, "field 'btnUpdate'"), R.id.btn_update, "field 'btnUpdate'", Button.class);
        dialog.tvNote = Utils.castView(Utils.findRequiredView(view, R.id.tv_note, "field 'tvNote'"), R.id.tv_note, "field 'tvNote'", TextView.class);
        dialog.tvFeature = Utils.castView(Utils.findRequiredView(view, R.id.tv_feature, "field 'tvFeature'"), R.id.tv_feature, "field 'tvFeature'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
