/*
 * Binds FilterAdapter.BackgroundHolder's two image fields: iv_filter and iv_cutout are each found
 * under source with Utils.findRequiredView, cast to ImageView and assigned on the target. Either
 * lookup throws if its id is missing or is not an ImageView; unbind does nothing.
 */
package com.privinia.ui.editor.filters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class FilterAdapter$BackgroundHolder_ViewBinding implements Unbinder {

    
    public FilterAdapter$BackgroundHolder_ViewBinding(FilterAdapter.BackgroundHolder target, View source) {
        target.iv_filter =
            Utils.castView(Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter'"), R.id.iv_filter,
            "field 'iv_filter'", ImageView.class);
        target.ivCutout = Utils.castView(Utils.findRequiredView(source, R.id.iv_cutout,
            "field 'ivCutout'"), R.id.iv_cutout, "field 'ivCutout'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
