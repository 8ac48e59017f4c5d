/*
 * Binds the design row layout to RowViewHolder and is reached from ButterKnife.bind in that
 * holder's constructor. Each view is found under source by id, cast to its widget type and stored
 * in the named holder field. Lookups run in sequence, and the first missing or mistyped view
 * throws, leaving the fields after it unset.
 */
package com.privinia.adapter.explore_design_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExploreDesignAdapter$RowViewHolder_ViewBinding implements Unbinder {
  public ExploreDesignAdapter$RowViewHolder_ViewBinding(ExploreDesignAdapter.RowViewHolder target,
      View source) {
    View view;
    // card_view_create receives the tap handler that passes the row's item to the adapter's
    // listener.
    view = Utils.findRequiredView(source, R.id.card_view_create, ""  +  "field 'card_view_create'");
    target.card_view_create = Utils.castView(view, R.id.card_view_create, ""  +  "field 'card_view_create'", CardView.class);
    view = Utils.findRequiredView(source, R.id.imageView1, ""  +  "field 'imageView1'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, ""  +  "field 'imageView1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageView2, ""  +  "field 'imageView2'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, ""  +  "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageView3, ""  +  "field 'imageView3'");
    target.imageView3 = Utils.castView(view, R.id.imageView3, ""  +  "field 'imageView3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_category, ""  +  "field 'iv_category'");
    // The layout must use CircleImageView for iv_category; onBindViewHolder loads category_bg into
    // it.
    target.iv_category = Utils.castView(view, R.id.iv_category, ""  +  "field 'iv_category'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.exp_d_txt_create, ""  +  "field 'tv_create'");
    Utils.castView(view, R.id.exp_d_txt_create, ""  +  "field 'tv_create'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exp_d_txt_header1, ""  +  "field 'tv_header1'");
    // The two header fields show display_name and module_name of the bound ExploreDesignBigData.
    target.tv_header1 = Utils.castView(view, R.id.exp_d_txt_header1, ""  +  "field 'tv_header1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exp_d_txt_header2, ""  +  "field 'tv_header2'");
    target.tv_header2 = Utils.castView(view, R.id.exp_d_txt_header2, ""  +  "field 'tv_header2'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
