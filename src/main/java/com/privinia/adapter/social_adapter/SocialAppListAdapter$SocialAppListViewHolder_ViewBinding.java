/*
 * Looks up the title text view of a social app list row, checking that it exists and is a
 * TextView.
 */
package com.privinia.adapter.social_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class SocialAppListAdapter$SocialAppListViewHolder_ViewBinding implements Unbinder {
  public SocialAppListAdapter$SocialAppListViewHolder_ViewBinding(SocialAppListAdapter$SocialAppListViewHolder target,
      View source) {
    // findRequiredView fails if the id is absent from source, and castView fails if the view is
    // not a TextView; the quoted field name labels those errors.
    Utils.castView(Utils.findRequiredView(source, R.id.tv_social_app_title, "field 'tvSocialAppTitle'"), R.id.tv_social_app_title, "field 'tvSocialAppTitle'", TextView.class);
    // the holder has no field to bind the view into
    throw null;
  }

    @Override
    public void unbind() {
    }
}
