/*
 * Binds the back arrow and title views of TodaysWinners and connects the back arrow to the
 * activity's onClick.
 */
package com.privinia.ui.user_points_timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class TodaysWinners_ViewBinding implements Unbinder {
    public TodaysWinners_ViewBinding(TodaysWinners target, View source) {
        target.ivBackarrow = Utils.castView(Utils.findRequiredView(source, R.id.iv_backarrow, "field 'ivBackarrow'"), R.id.iv_backarrow, "field 'ivBackarrow'", ImageView.class);
        target.tvPageTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_page_title, "field 'tvPageTitle'"), R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
        // The activity itself becomes the listener, so a tap calls TodaysWinners.onClick, which
        // finishes it when the id matches.
        target.ivBackarrow.setOnClickListener(target);
    }

    @Override
    public void unbind() {
    }
}
