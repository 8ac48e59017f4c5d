/*
 * Connects PostToWowfieActivity to its layout. The constructor looks up the back arrow, tab bar
 * and page container by id, stores them in the activity's fields and gives the arrow an
 * ArrowClickListener. unbind clears those fields and the click listener, and it may run only once.
 */
package com.privinia.ui.post_to_wowfie;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privinia.utils.ActivitiesGradienttab;
import com.wowfie.R;

public class PostToWowfieActivity_ViewBinding implements Unbinder {
    public View backArrowView;
    private PostToWowfieActivity target;

    public PostToWowfieActivity_ViewBinding(PostToWowfieActivity target, View source) {
        this.target = target;

        // ButterKnife's required lookup fails with the given description if the id is absent from
        // the layout.
        View view = Utils.findRequiredView(source, R.id.iv_backarrow, "field 'ivBackarrow' and method 'onViewClicked'");
        target.ivBackarrow = Utils.castView(view, R.id.iv_backarrow, "field 'ivBackarrow'", ImageView.class);
        backArrowView = view;
        view.setOnClickListener(new ArrowClickListener(target));
        target.switch_tabs = Utils.castView(Utils.findRequiredView(source, R.id.post_to_wowfie_tab_layout, "field 'switch_tabs'"), R.id.post_to_wowfie_tab_layout, "field 'switch_tabs'", ActivitiesGradienttab.class);
        target.page_container = Utils.castView(Utils.findRequiredView(source, R.id.container_post_to_wowfie_page, "field 'page_container'"), R.id.container_post_to_wowfie_page, "field 'page_container'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PostToWowfieActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackarrow = null;

        // The kept view reference lets the click listener be removed even though the activity
        // field was already cleared.
        backArrowView.setOnClickListener(null);
        backArrowView = null;
        target.switch_tabs = null;
        target.page_container = null;
    }
}
