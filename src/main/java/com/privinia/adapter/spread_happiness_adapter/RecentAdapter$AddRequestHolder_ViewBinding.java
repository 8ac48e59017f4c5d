/*
 * Fills the five fields of an AddRequestHolder from its row view. Each lookup uses plain
 * findViewById, so a missing id leaves that field null instead of failing here, while a view of
 * the wrong type still makes castView throw. onBindViewHolder later calls methods on these fields
 * in tab mode, so the header layout must contain every id.
 */
package com.privinia.adapter.spread_happiness_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

import butterknife.internal.Utils;

public class RecentAdapter$AddRequestHolder_ViewBinding implements Unbinder {
    public RecentAdapter$AddRequestHolder_ViewBinding(RecentAdapter.AddRequestHolder addRequestHolder, View view) {
        addRequestHolder.ll_sh_header = Utils.castView(view.findViewById(R.id.ll_sh_header), R.id.ll_sh_header, "field 'll_sh_header'", LinearLayout.class);
        addRequestHolder.tv_title = Utils.castView(view.findViewById(R.id.tv_title), R.id.tv_title, "field 'tv_title'", TextView.class);
        addRequestHolder.tv_sub_title = Utils.castView(view.findViewById(R.id.tv_sub_title), R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
        addRequestHolder.btn_add_photo = Utils.castView(view.findViewById(R.id.btn_add_photo), R.id.btn_add_photo, "field 'btn_add_photo'", GradientTextView.class);
        addRequestHolder.cardview_ = Utils.castView(view.findViewById(R.id.cardview_), R.id.cardview_, "field 'cardview_'", CardView.class);
    }

    @Override
    public void unbind() {
    }
}
