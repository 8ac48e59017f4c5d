/*
 * Fills the original-user holder's btnChange, tvOriginal and ivOriginalUserImg fields from the
 * item view using ButterKnife's Utils; unbind clears nothing.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ForYouWowfieBannerAdapter$ForYouWowfieBannerOriginalUserViewHolder_ViewBinding implements Unbinder {
  public ForYouWowfieBannerAdapter$ForYouWowfieBannerOriginalUserViewHolder_ViewBinding(
      ForYouWowfieBannerAdapter.ForYouWowfieBannerOriginalUserViewHolder target, View source) {
    // findRequiredView fails with an exception naming the field when the id is absent from the
    // layout, and castView fails the same way when the view has another type.
    target.btnChange = Utils.castView(Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange'"), R.id.btn_change, "field 'btnChange'", TextView.class);
    target.tvOriginal = Utils.castView(Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal'"), R.id.tv_original, "field 'tvOriginal'", TextView.class);
    target.ivOriginalUserImg = Utils.castView(Utils.findRequiredView(source, R.id.iv_original_user_img, "field 'ivOriginalUserImg'"), R.id.iv_original_user_img, "field 'ivOriginalUserImg'", ImageView.class);

  }

    @Override
    public void unbind() {
    }
}
