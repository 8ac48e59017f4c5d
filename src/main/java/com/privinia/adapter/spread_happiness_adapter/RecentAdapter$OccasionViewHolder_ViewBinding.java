/*
 * Fills OccasionViewHolder's label and date fields from the required tv_occ_header and
 * tv_occ_header_date views. onBindViewHolder writes the day label and the bracketed date into
 * them, and a layout lacking either id throws while the holder is built.
 */
package com.privinia.adapter.spread_happiness_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class RecentAdapter$OccasionViewHolder_ViewBinding implements Unbinder {
    public RecentAdapter$OccasionViewHolder_ViewBinding(RecentAdapter.OccasionViewHolder occasionViewHolder, View view) {
        occasionViewHolder.tv_occ_header = Utils.castView(Utils.findRequiredView(view, R.id.tv_occ_header, "field 'tv_occ_header'"), R.id.tv_occ_header, "field 'tv_occ_header'", TextView.class);
        occasionViewHolder.tv_occ_header_date = Utils.castView(Utils.findRequiredView(view, R.id.tv_occ_header_date, "field 'tv_occ_header_date'"), R.id.tv_occ_header_date, "field 'tv_occ_header_date'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
