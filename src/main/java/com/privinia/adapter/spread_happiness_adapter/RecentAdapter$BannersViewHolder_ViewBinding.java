/*
 * Fills the six view fields of a BannersViewHolder. Its constructor reaches this code through
 * ButterKnife.bind before it configures recycler_view_sh_b and the loader observer, so those
 * fields are set by then. Every lookup is required: a missing id or a view of another type throws,
 * and that bind call sits outside the constructor's try block.
 */
package com.privinia.adapter.spread_happiness_adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class RecentAdapter$BannersViewHolder_ViewBinding implements Unbinder {
    public RecentAdapter$BannersViewHolder_ViewBinding(RecentAdapter.BannersViewHolder bannersViewHolder, View view) {
        // The two header texts come from ids sh_b_txt_header1 and sh_b_txt_header2, whose names
        // differ from the fields they fill.
        bannersViewHolder.txt_banner_header1 = Utils.castView(Utils.findRequiredView(view, R.id.sh_b_txt_header1, "field 'txt_banner_header1'"), R.id.sh_b_txt_header1, "field 'txt_banner_header1'", TextView.class);
        bannersViewHolder.txt_banner_header2 = Utils.castView(Utils.findRequiredView(view, R.id.sh_b_txt_header2, "field 'txt_banner_header2'"), R.id.sh_b_txt_header2, "field 'txt_banner_header2'", TextView.class);
        bannersViewHolder.constraint_following = Utils.castView(Utils.findRequiredView(view, R.id.constraint_following, "field 'constraint_following'"), R.id.constraint_following, "field 'constraint_following'", ConstraintLayout.class);
        bannersViewHolder.recycler_view_sh_b = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view_sh_b, "field 'recycler_view_sh_b'"), R.id.recycler_view_sh_b, "field 'recycler_view_sh_b'", RecyclerView.class);
        bannersViewHolder.btn_see_all = Utils.castView(Utils.findRequiredView(view, R.id.btn_see_all, "field 'btn_see_all'"), R.id.btn_see_all, "field 'btn_see_all'", AppCompatButton.class);
        // The same progress_circular id also backs LoadingHolder's progressCircular, inside its
        // own layout.
        bannersViewHolder.progress_circular = Utils.castView(Utils.findRequiredView(view, R.id.progress_circular, "field 'progress_circular'"), R.id.progress_circular, "field 'progress_circular'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
