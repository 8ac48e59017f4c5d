/*
 * Fills the three view fields of a ConnectedAccountChildViewHolder from its row view; it runs from
 * ButterKnife.bind in the holder's constructor. The logo must be a CircleImageView, the label a
 * TextView and the remove icon an ImageView. A missing id or a view of another type makes the
 * lookup throw IllegalStateException, so the layout and these types must change together.
 */
package com.privinia.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class ConnectedAccountChildAdapter$ConnectedAccountChildViewHolder_ViewBinding implements Unbinder {
  public ConnectedAccountChildAdapter$ConnectedAccountChildViewHolder_ViewBinding(final ConnectedAccountChildAdapter.ConnectedAccountChildViewHolder target, View source) {
    target.ivSocialLogo = Utils.castView(Utils.findRequiredView(source, R.id.iv_social_logo, "field 'ivSocialLogo'"), R.id.iv_social_logo, "field 'ivSocialLogo'", CircleImageView.class);
    target.tvConnectSocial = Utils.castView(Utils.findRequiredView(source, R.id.tv_connect_social, "field 'tvConnectSocial'"), R.id.tv_connect_social, "field 'tvConnectSocial'", TextView.class);
    target.ivRemoveAccount = Utils.castView(Utils.findRequiredView(source, R.id.iv_remove_account, "field 'ivRemoveAccount'"), R.id.iv_remove_account, "field 'ivRemoveAccount'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
