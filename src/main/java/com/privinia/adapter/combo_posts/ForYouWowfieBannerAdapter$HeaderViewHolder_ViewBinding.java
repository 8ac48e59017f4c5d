/*
 * Looks up the header's tv_collection_header view as a TextView with ButterKnife's Utils, keeping
 * it in a local rather than on the target; unbind does nothing.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ForYouWowfieBannerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public ForYouWowfieBannerAdapter$HeaderViewHolder_ViewBinding(
      ForYouWowfieBannerAdapter.HeaderViewHolder target, View source) {
    TextView collectionHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_collection_header, "field 'tvCollectionHeader'"), R.id.tv_collection_header, "field 'tvCollectionHeader'", TextView.class);
    throw null;
  }

    @Override
    public void unbind() {
    }
}
