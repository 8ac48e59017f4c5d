/*
 * Fills RequestFragment's view fields from the inflated layout. Each required id is looked up,
 * cast to the field's type and assigned. The drawer and search icons also get debounced listeners
 * that call the fragment's onViewClicked. A missing id or wrong view type throws during
 * construction, and the quoted field name appears in the message.
 */
package com.privinia.ui.spread_happiness;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privinia.utils.MyGradientTab;
import com.wowfie.R;

public class RequestFragment_ViewBinding implements Unbinder {
    /**
     * Kept after construction; unbind neither clears these nor removes their listeners.
     */
    public View imgDrawerView;
    public View searchIconView;

    public RequestFragment_ViewBinding(RequestFragment target, View source) {

        // Reused for each lookup whose result is needed after the cast, here to attach the
        // listeners.
        View view;
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.sh_tabs,
                "field 'tabLayout'"), R.id.sh_tabs, "field 'tabLayout'", MyGradientTab.class);
        view = Utils.findRequiredView(source, R.id.sh_request_container,
                "field 'fragment_container'");
        target.fragment_container = Utils.castView(view, R.id.sh_request_container,
                "field 'fragment_container'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.progress_circular,
                "field 'progress_circular'");
        target.progress_circular = Utils.castView(view, R.id.progress_circular,
                "field 'progress_circular'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.img_drawer,
                "field 'img_drawer' and method 'onViewClicked'");
        target.img_drawer = Utils.castView(view, R.id.img_drawer,
                "field 'img_drawer'", ImageView.class);
        imgDrawerView = view;
        // Each icon gets its own listener object, but both end in the same onViewClicked, which
        // tells them apart by id.
        view.setOnClickListener(new DrawerClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_search,
                "field 'iv_search' and method 'onViewClicked'");
        target.iv_search = Utils.castView(view, R.id.iv_search,
                "field 'iv_search'", ImageView.class);
        searchIconView = view;
        view.setOnClickListener(new SearchClickListener(target));
    }

    @Override
    public void unbind() {

    }
}
