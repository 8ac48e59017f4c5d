/*
 * Inner list for one social network in the connected-accounts settings. Each row shows a connected
 * account's name and picture, or the network's default account when none are connected.
 * onBindViewHolder decides per network whether the remove icon shows, then attaches a
 * DisconnectClickListener holding the row position to that icon and a ConnectClickListener to the
 * whole row. Network names are matched case-insensitively against string resources, so a name that
 * matches none of them gets no remove icon and a logo id of 0.
 */
package com.privinia.ui.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.FileContentsAdapter;

import com.bumptech.glide.Glide;
import com.privinia.retrofit.setting.SocialConnectParentModel;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import callbacks.ConnectedAccountsCallback;

import java.util.ArrayList;
import java.util.List;

public final class ConnectedAccountChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SocialConnectParentModel parentModel;
    public List<SocialConnectParentModel> parentModels;
    /**
     * This count is the same for every child adapter. Together with this network's account count,
     * it decides whether facebook and google rows offer removal.
     */
    public int connectedCount;
    /**
     * Taken from the parent model in the constructor. When it is empty, the default account row is
     * shown instead.
     */
    public List<SocialConnectParentModel.SocialConnectedOriginal> originals = new ArrayList();
    public SocialConnectParentModel.SocialConnectedDefault defaultAccount;

    public Context context;
    public ConnectedAccountsCallback listener;

    public ConnectedAccountChildAdapter(Context context, List<SocialConnectParentModel> parentModels, SocialConnectParentModel parentModel, int connectedCount, ConnectedAccountsCallback listener) {
        super();
        this.context = context;
        this.parentModels = parentModels;
        this.parentModel = parentModel;
        this.originals = parentModel.getSocialConnectedOriginals();
        this.defaultAccount = parentModel.getSocialConnectedDefault();
        this.connectedCount = connectedCount;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FileContentsAdapter.inflateView(parent, R.layout.item_child_connected_accounts, parent, false);
        return new ConnectedAccountChildViewHolder(view);
    }

    // With no connected accounts a single row shows the default account.
    @Override
    public int getItemCount() {
        return this.originals.size() == 0 ? 1 : this.originals.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConnectedAccountChildAdapter.ConnectedAccountChildViewHolder viewHolder = (ConnectedAccountChildAdapter.ConnectedAccountChildViewHolder)holder;
        // Hiding the icon first stops a recycled holder from
        // keeping it from an earlier bind. Only the network checks below can show it again.
        viewHolder.ivRemoveAccount.setVisibility(View.GONE);
        SocialConnectParentModel.SocialConnectedOriginal original;
        // In this branch the list is non-empty, so getItemCount equals its size and position
        // indexes it directly.
        if (!(this.originals == null) && this.originals.size() > 0) {
            original = this.originals.get(position);
            if (this.parentModel.getSocialName().equalsIgnoreCase(context.getResources().getString(R.string.facebook))) {
                // The icon is hidden only when this network has at most one account and
                // connectedCount is at most 1. For example, 1 account with connectedCount 1 hides
                // it, while 1 account with connectedCount 2, or 2 accounts with any count, shows
                // it.
                if (parentModel.getSocialConnectedOriginals().size() <= 1 && connectedCount <= 1) {
                    viewHolder.ivRemoveAccount.setVisibility(View.GONE);
                } else {
                    viewHolder.ivRemoveAccount.setVisibility(View.VISIBLE);
                }
            }
            if (parentModel.getSocialName().equalsIgnoreCase(context.getResources().getString(R.string.google))) {
                if (parentModel.getSocialConnectedOriginals().size() <= 1 && connectedCount <= 1) {
                    viewHolder.ivRemoveAccount.setVisibility(View.GONE);
                } else {
                    viewHolder.ivRemoveAccount.setVisibility(View.VISIBLE);
                }
            }
            // Instagram rows show the icon whenever any account exists, which always holds inside
            // this branch, so the connected count is not checked.
            if (parentModel.getSocialName().equalsIgnoreCase(context.getResources().getString(R.string.instagram))) {
                if (parentModel.getSocialConnectedOriginals().size() > 0) {
                    viewHolder.ivRemoveAccount.setVisibility(View.VISIBLE);
                }
            }
            viewHolder.tvConnectSocial.setText(original.getUserName());
            // Stays 0 for a network that matches none of the three names.
            int logoRes = 0;
            if (this.parentModel.getSocialName().equalsIgnoreCase(context.getResources().getString(R.string.facebook))) {
                logoRes = R.drawable.settings_facebook;
            } else if (this.parentModel.getSocialName().equalsIgnoreCase(context.getResources().getString(R.string.google))) {
                logoRes = R.drawable.settings_google;
            } else if (this.parentModel.getSocialName().equalsIgnoreCase(context.getResources().getString(R.string.instagram))) {
                logoRes = R.drawable.settings_instagram;
            }

            // A stored picture URL takes priority. The network's logo is loaded only when the URL
            // is null, and each case loads into its own target.
            if (original.getUserPicUrl() != null) {
                Glide.with(context).load(original.getUserPicUrl()).into(new LogoTargetOne(viewHolder));
            } else {
                Glide.with(context).load(logoRes).into(new LogoTargetTwo(viewHolder));
            }
        } else {
            // This row is the single one getItemCount reports for an empty or null list. The
            // remove icon keeps the GONE set at the top of this method.
            viewHolder.tvConnectSocial.setText(this.defaultAccount.getUserName());
            Glide.with(context).load(this.defaultAccount.getUserPicUrl()).into(new LogoTargetThree(viewHolder));
        }
        // New listeners are set on every bind and replace those from an earlier use of this
        // holder. The remove listener keeps the position from bind time.
        viewHolder.ivRemoveAccount.setOnClickListener(new DisconnectClickListener(this, position));
        viewHolder.itemView.setOnClickListener(new ConnectClickListener(this));

    }

    public class ConnectedAccountChildViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_connect_social)
        public TextView tvConnectSocial;

        @BindView(R.id.iv_social_logo)
        public CircleImageView ivSocialLogo;

        @BindView(R.id.iv_remove_account)
        public ImageView ivRemoveAccount;

        public ConnectedAccountChildViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
