/*
 * ButterKnife binding for GlobalSearchAdapter.TopUsersBannerViewHolder. ButterKnife.bind in that
 * holder's constructor runs it against the inflated row.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GlobalSearchAdapter$TopUsersBannerViewHolder_ViewBinding implements Unbinder {
    public GlobalSearchAdapter$TopUsersBannerViewHolder_ViewBinding(GlobalSearchAdapter.TopUsersBannerViewHolder target, View source) {
        // Checks that the row holds a RecyclerView under this id, and throws if the id is absent
        // or the view has another type.
        RecyclerView recyclerView = ((RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recycler_gbs_top_users_banner, "field 'recycler_gbs_top_users_banner'"), R.id.recycler_gbs_top_users_banner, "field 'recycler_gbs_top_users_banner'", RecyclerView.class));
    }

    @Override
    public void unbind() {
    }
}
