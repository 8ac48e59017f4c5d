package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import p3.c_2;

public class ForYouWowfieBannerAdapter$ForYouWowfieBannerOriginalUserViewHolder_ViewBinding implements Unbinder {
  public ForYouWowfieBannerAdapter$ForYouWowfieBannerOriginalUserViewHolder_ViewBinding(
      ForYouWowfieBannerAdapter.ForYouWowfieBannerOriginalUserViewHolder target, View source) {
    target.btnChange = c_2.a(c_2.b(source, R.id.btn_change, "field 'btnChange'"), R.id.btn_change, "field 'btnChange'", TextView.class);
    target.tvOriginal = c_2.a(c_2.b(source, R.id.tv_original, "field 'tvOriginal'"), R.id.tv_original, "field 'tvOriginal'", TextView.class);
    target.ivOriginalUserImg = c_2.a(c_2.b(source, R.id.iv_original_user_img, "field 'ivOriginalUserImg'"), R.id.iv_original_user_img, "field 'ivOriginalUserImg'", ImageView.class);

  }
}
