/*
 * Binds TopEarnerActivity's back arrow, title, tab bar and container, and routes back arrow taps
 * to the activity's onClick through a BackArrowClickListener.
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

public class TopEarnerActivity_ViewBinding implements Unbinder {

    /**
     * Back arrow view the listener was set on; the empty unbind never clears it.
     */
    public View backArrowView;

    public TopEarnerActivity_ViewBinding(TopEarnerActivity target, View source) {
        View view;
        // The assignment inside the call also stores the found view in view, so the listener below
        // goes on the same view that ivBackarrow holds.
        target.ivBackarrow = Utils.castView(
            view = Utils.findRequiredView(source, R.id.iv_backarrow, "field 'ivBackarrow' and method 'onClick'"),
            R.id.iv_backarrow ,"field 'ivBackarrow'" , ImageView.class);
        this.backArrowView = view;
        // The listener is given the target activity, which is how a tap reaches
        // TopEarnerActivity.onClick.
        view.setOnClickListener(new BackArrowClickListener(target));
        target.tvPageTitle = Utils.castView(
            Utils.findRequiredView(source, R.id.tv_page_title, "field 'tvPageTitle'"),
            R.id.tv_page_title ,"field 'tvPageTitle'" , TextView.class);
        target.top_gradient_tab = Utils.castView(
            Utils.findRequiredView(source, R.id.top_gradient_tab, "field 'top_gradient_tab'"),
            R.id.top_gradient_tab ,"field 'top_gradient_tab'" , MyGradientTab.class);
        target.fl_top_earner_container = Utils.castView(
            Utils.findRequiredView(source, R.id.fl_top_earner_container, "field 'fl_top_earner_container'"),
                R.id.fl_top_earner_container ,"field 'fl_top_earner_container'" , FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
