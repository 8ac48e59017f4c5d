/*
 * Binds WidgetCreateForOthersFragment's annotated fields by id lookup. ButterKnife.bind runs this
 * constructor, which throws if any id is missing or of the wrong type.
 */
package com.privinia.ui.new_gallery.SelectedImages;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wowfie.R;

public class WidgetCreateForOthersFragment_ViewBinding implements Unbinder {
    public WidgetCreateForOthersFragment_ViewBinding(WidgetCreateForOthersFragment target, View source) {
        target.tabLayout = Utils.castView(Utils.findRequiredView(source,
                R.id.sh_tabs, "field 'tabLayout'"),
                R.id.sh_tabs, "field 'tabLayout'", TabLayout.class);
        target.fragment_container = Utils.castView(Utils.findRequiredView(source,
                R.id.sh_request_container, "field 'fragment_container'"),
                R.id.sh_request_container, "field 'fragment_container'", FrameLayout.class);
        target.progress_circular = Utils.castView(Utils.findRequiredView(source,
                R.id.progress_circular, "field 'progress_circular'"),
                R.id.progress_circular, "field 'progress_circular'", ProgressBar.class);
        target.tvSelectPhoto = Utils.castView(Utils.findRequiredView(source,
                R.id.tv_select_photo, "field 'tvSelectPhoto'"),
                R.id.tv_select_photo, "field 'tvSelectPhoto'", TextView.class);
        // The dividers are typed as plain View, so they are assigned without a cast.
        target.dividerTop = Utils.findRequiredView(source,
                R.id.divider_top, "field 'dividerTop'");
        target.dividerBottom = Utils.findRequiredView(source,
                R.id.divider_bottom, "field 'dividerBottom'");
    }

    /**
     * Does nothing, so the fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
