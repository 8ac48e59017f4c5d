/*
 * Stores the combo banner's RelativeLayout from the item layout into the holder. The lookup throws
 * when rl_banner is missing or is another type, and unbind does nothing.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CreateGridResultsDataAdapter$ComboBannerViewHolder_ViewBinding implements Unbinder {
    public CreateGridResultsDataAdapter$ComboBannerViewHolder_ViewBinding(CreateGridResultsDataAdapter.ComboBannerViewHolder target, View source) {
        target.rlBanner = Utils.castView(Utils.findRequiredView(source, R.id.rl_banner, "field 'rlBanner'"), R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
