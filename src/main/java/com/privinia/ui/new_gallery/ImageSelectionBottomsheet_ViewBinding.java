/*
 * Assigns the sheet's bound views by looking them up by id in the inflated root view.
 * findRequiredView fails if an id is missing, and castView fails if the view has the wrong type.
 */
package com.privinia.ui.new_gallery;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.wowfie.R;

public class ImageSelectionBottomsheet_ViewBinding implements Unbinder  {
    public ImageSelectionBottomsheet_ViewBinding(ImageSelectionBottomsheet frag, View view) {
        frag.tvSelectPhoto = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.tv_select_photo, "field 'tvSelectPhoto'"), R.id.tv_select_photo, "field 'tvSelectPhoto'", TextView.class);
        // The result is not stored, but the layout must still contain btn_apply as an
        // AppCompatButton or binding fails.
        butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.btn_apply, "field 'btnApply'"), R.id.btn_apply, "field 'btnApply'", AppCompatButton.class);
        frag.homeTabs = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(view, R.id.gallery_tabs, "field 'homeTabs'"), R.id.gallery_tabs, "field 'homeTabs'", TabLayout.class);
        frag.dividerTop = butterknife.internal.Utils.findRequiredView(view, R.id.divider_top, "field 'dividerTop'");
        frag.dividerBottom = butterknife.internal.Utils.findRequiredView(view, R.id.divider_bottom, "field 'dividerBottom'");
    }

    /**
     * Unbinding does nothing, so the fragment's view fields keep their references afterwards.
     */
    @Override
    public void unbind() {
    }
}
