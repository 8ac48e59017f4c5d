/*
 * Binds the earnings screen's views by id into TodaysEarningActivity, and makes the back arrow
 * call the activity's onClick through a debouncing listener.
 */
package com.privinia.ui.user_points_timeline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privinia.utils.MyGradientTab;
import com.wowfie.R;

public class TodaysEarningActivity_ViewBinding implements Unbinder {
    public View viewBackarrow;

    public TodaysEarningActivity_ViewBinding(final TodaysEarningActivity target, View source) {
        // The error text names both the field and the method, because this one view supplies
        // ivBackarrow and also triggers the click handler.
        View view = Utils.findRequiredView(source, R.id.iv_backarrow, "field 'ivBackarrow' and method 'onClick'");
        target.ivBackarrow = Utils.castView(view, R.id.iv_backarrow, "field 'ivBackarrow'", ImageView.class);
        // Keeps the back-arrow view in viewBackarrow alongside the listener set on it.
        this.viewBackarrow = view;
        view.setOnClickListener(new BackArrowClickListener(target));
        target.tvPageTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_page_title, "field 'tvPageTitle'"), R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
        target.todays_gradient_tab = Utils.castView(Utils.findRequiredView(source, R.id.todays_gradient_tab, "field 'todays_gradient_tab'"), R.id.todays_gradient_tab, "field 'todays_gradient_tab'", MyGradientTab.class);
        target.fl_todays_earning_container = Utils.castView(Utils.findRequiredView(source, R.id.fl_todays_earning_container, "field 'fl_todays_earning_container'"), R.id.fl_todays_earning_container, "field 'fl_todays_earning_container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
