/*
 * Wires the bottom sheet's layout to the fragment. It assigns the three text fields by required id
 * lookup, and it attaches a debounced LaterClickListener and UpdateClickListener to the later and
 * update buttons, both of which end in onViewClicked. The button views are kept in fields, and
 * unbind leaves everything in place.
 */
package com.privinia.ui.app_update;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.wowfie.R;

public class UpdateBottomSheetDialog_ViewBinding implements Unbinder {
    public View laterView;
    public View updateView;

    public UpdateBottomSheetDialog_ViewBinding(UpdateBottomSheetDialog dialog, View view) {
        dialog.tvNote = Utils.castView(Utils.findRequiredView(view, R.id.tv_note, "field 'tvNote'"), R.id.tv_note, "field 'tvNote'", TextView.class);
        // the header is looked up and checked but not kept on the dialog
        ConstraintLayout header = Utils.castView(Utils.findRequiredView(view, R.id.cl_header, "field 'cLHeader'"), R.id.cl_header, "field 'cLHeader'", ConstraintLayout.class);
        dialog.tvFeature = Utils.castView(Utils.findRequiredView(view, R.id.tv_feature, "field 'tvFeature'"), R.id.tv_feature, "field 'tvFeature'", TextView.class);
        dialog.tvInfo = Utils.castView(Utils.findRequiredView(view, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'", TextView.class);
        // The description string is used in the error if btn_later is absent from the layout.
        laterView = Utils.findRequiredView(view, R.id.btn_later, "method 'onViewClicked'");
        laterView.setOnClickListener(new LaterClickListener(dialog));
        updateView = Utils.findRequiredView(view, R.id.btn_update, "method 'onViewClicked'");
        updateView.setOnClickListener(new UpdateClickListener(dialog));
    }

    @Override
    public void unbind() {
    }
}
