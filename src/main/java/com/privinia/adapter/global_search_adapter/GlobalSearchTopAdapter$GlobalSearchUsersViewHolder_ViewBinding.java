/*
 * Fills the six view fields of GlobalSearchUsersViewHolder from an inflated user row: the row
 * layout, the round profile picture, the full name, the user name, the follow label and the
 * divider. ButterKnife.bind in the holder's constructor locates this class by the holder's binary
 * name with _ViewBinding added.
 */
package com.privinia.adapter.global_search_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GlobalSearchTopAdapter$GlobalSearchUsersViewHolder_ViewBinding implements Unbinder {
  /**
   * Runs before the holder reads tvFollow. Any ID missing from source, or a view of another class,
   * throws with the quoted field name in the message.
   */
  public GlobalSearchTopAdapter$GlobalSearchUsersViewHolder_ViewBinding(
      GlobalSearchTopAdapter.GlobalSearchUsersViewHolder target, View source) {
    target.ll_userRow = Utils.castView(
        Utils.findRequiredView(
            source, R.id.ll_user_row, "field 'll_userRow'"), 
        R.id.ll_user_row, "field 'll_userRow'", LinearLayout.class);
    target.circleImageView = Utils.castView(
        Utils.findRequiredView(
            source, R.id.circular_view_user_dp, "field 'circleImageView'"), 
        R.id.circular_view_user_dp, "field 'circleImageView'", CircleImageView.class);
    target.tvFullName = Utils.castView(
        Utils.findRequiredView(
            source, R.id.tv_full_name, "field 'tvFullName'"), 
        R.id.tv_full_name, "field 'tvFullName'", TextView.class);
    target.tvUserName = Utils.castView(
        Utils.findRequiredView(
            source, R.id.tv_user_name, "field 'tvUserName'"), 
        R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvFollow = Utils.castView(
        Utils.findRequiredView(
            source, R.id.tv_follow, "field 'tvFollow'"), 
        R.id.tv_follow, "field 'tvFollow'", TextView.class);
    // divider stays a plain View because the adapter only toggles its visibility.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

    @Override
    public void unbind() {
    }
}
