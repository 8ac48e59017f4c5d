/*
 * Binds the views of WidgetCreateForSelfFragment. The constructor requires tv_select_photo and
 * btn_apply to exist with the right types but keeps them only in locals, then assigns homeTabs and
 * both dividers to the fragment.
 */
package com.privinia.ui.new_gallery;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.wowfie.R;

import butterknife.internal.Utils;

public class WidgetCreateForSelfFragment_ViewBinding implements Unbinder {

  public WidgetCreateForSelfFragment_ViewBinding(final WidgetCreateForSelfFragment target,
      View source) {
    TextView tvSelectPhoto = Utils.castView(Utils.findRequiredView(
        source, R.id.tv_select_photo, "field 'tvSelectPhoto'"), R.id.tv_select_photo,
        "field 'tvSelectPhoto'", TextView.class);
    AppCompatButton btnApply = Utils.castView(Utils.findRequiredView(source,
        R.id.btn_apply, "field 'btnApply'"), R.id.btn_apply, "field 'btnApply'", AppCompatButton.class);
    target.homeTabs = Utils.castView(Utils.findRequiredView(source,
        R.id.gallery_tabs, "field 'homeTabs'"), R.id.gallery_tabs, "field 'homeTabs'", TabLayout.class);
    // The dividers are plain Views, so no cast check is needed.
    target.dividerTop = Utils.findRequiredView(source, R.id.divider_top, "field 'dividerTop'");
    target.dividerBottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'dividerBottom'");
  }

    /**
     * Does nothing, so the fragment's bound fields keep pointing at their views.
     */
    @Override
    public void unbind() {
    }
}
