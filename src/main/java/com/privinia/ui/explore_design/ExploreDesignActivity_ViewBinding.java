/*
 * Binds ExploreDesignActivity's four view fields by id and wires both retry buttons to debounced
 * listeners that forward to onViewClicked. Utils.findRequiredView throws if a view is missing, and
 * castView checks the type. unbind detaches the click listeners again.
 */
package com.privinia.ui.explore_design;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class ExploreDesignActivity_ViewBinding implements Unbinder {
    public View btnRetryView;

    public View smtWrongRetryView;

    public ExploreDesignActivity_ViewBinding(final ExploreDesignActivity target, View source) {
        View view;
        target.recycler_view_explore_design = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view_explore_design, "field 'recycler_view_explore_design'"), R.id.recycler_view_explore_design, "field 'recycler_view_explore_design'", RecyclerView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.pBar, "field 'progressBar'"), R.id.pBar, "field 'progressBar'", ProgressBar.class);
        target.ll_offline = Utils.castView(Utils.findRequiredView(source, R.id.ll_offline, "field 'll_offline'"), R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
        target.ll_smt = Utils.castView(Utils.findRequiredView(source, R.id.ll_smt, "field 'll_smt'"), R.id.ll_smt, "field 'll_smt'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btn_retry' and method 'onViewClicked'");
        // The Button locals exist only so that castView checks that the view is a Button; the
        // listener is attached to the plain view.
        Button btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btn_retry'", Button.class);
        btnRetryView = view;
        // RetryClickListener forwards to the activity's onViewClicked, which tells the two buttons
        // apart by view id.
        view.setOnClickListener(new RetryClickListener(target));
        view = Utils.findRequiredView(source, R.id.smt_wrong_retry, "field 'smt_wrong_retry' and method 'onViewClicked'");
        Button smtWrongRetry = Utils.castView(view, R.id.smt_wrong_retry, "field 'smt_wrong_retry'", Button.class);
        smtWrongRetryView = view;
        view.setOnClickListener(new SmtRetryClickListener(target));
    }

    @Override
    public void unbind() {
        // After this call both view fields are null, so calling unbind a second time throws
        // NullPointerException.
        btnRetryView.setOnClickListener(null);
        btnRetryView = null;
        smtWrongRetryView.setOnClickListener(null);
        smtWrongRetryView = null;
    }
}
