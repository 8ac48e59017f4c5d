/*
 * Binds the combo banner holder's rlBanner to the RelativeLayout with id rl_banner in the item
 * view. The constructor throws if the id is missing or holds another widget type, and unbind
 * clears nothing.
 */
package com.privinia.adapter.editor;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CollectionV4EditorAdapter$ComboBannerViewHolder_ViewBinding implements Unbinder {
    public CollectionV4EditorAdapter$ComboBannerViewHolder_ViewBinding(CollectionV4EditorAdapter.ComboBannerViewHolder target, View source) {
        target.rlBanner = Utils.castView(Utils.findRequiredView(source, R.id.rl_banner, "field 'rlBanner'"), R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
