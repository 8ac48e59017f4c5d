/*
 * Fills the three view fields of a ConnectedAccountViewHolder from its item view.
 * ButterKnife.bind(this, itemView) in the holder's constructor finds this class by the holder's
 * binary name plus _ViewBinding, which is why the name contains the $. Every lookup is required,
 * and the two cast lookups also fail if the view has another type.
 */
package com.privinia.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class ConnectedAccountAdapter$ConnectedAccountViewHolder_ViewBinding implements Unbinder {
  public ConnectedAccountAdapter$ConnectedAccountViewHolder_ViewBinding(final ConnectedAccountAdapter.ConnectedAccountViewHolder target, View source) {
    target.tvSocialName = Utils.castView(Utils.findRequiredView(source, R.id.tv_social_name, "field 'tvSocialName'"), R.id.tv_social_name, "field 'tvSocialName'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.rvChildAccounts = Utils.castView(Utils.findRequiredView(source, R.id.rv_child_accounts, "field 'rvChildAccounts'"), R.id.rv_child_accounts, "field 'rvChildAccounts'", RecyclerView.class);
  }

    @Override
    public void unbind() {
    }
}
