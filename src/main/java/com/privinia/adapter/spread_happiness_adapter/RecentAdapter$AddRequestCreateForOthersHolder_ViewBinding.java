/*
 * Copies two views from an AddRequestCreateForOthersHolder row into the holder's fields.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's name plus
 * _ViewBinding and calls this constructor with the row view.
 */
package com.privinia.adapter.spread_happiness_adapter;

import android.view.View;

import butterknife.Unbinder;

import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class RecentAdapter$AddRequestCreateForOthersHolder_ViewBinding implements Unbinder {
    public RecentAdapter$AddRequestCreateForOthersHolder_ViewBinding(RecentAdapter.AddRequestCreateForOthersHolder addRequestCreateForOthersHolder, View view) {
        // findRequiredView throws if the id is absent and castView throws if the view is not a
        // CircleImageView, so a wrong layout fails while the holder is built.
        addRequestCreateForOthersHolder.dp_circle_imageview = Utils.castView(Utils.findRequiredView(view, R.id.dp_circle_imageview, "field 'dp_circle_imageview'"), R.id.dp_circle_imageview, "field 'dp_circle_imageview'", CircleImageView.class);
        addRequestCreateForOthersHolder.btn_add_request = Utils.castView(Utils.findRequiredView(view, R.id.btn_add_request, "field 'btn_add_request'"), R.id.btn_add_request, "field 'btn_add_request'", GradientTextView.class);
    }

    @Override
    public void unbind() {
    }
}
