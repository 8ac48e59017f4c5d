/*
 * Outer list of the connected-accounts settings. Each row shows one social network's name and
 * holds a nested vertical list whose ConnectedAccountChildAdapter shows that network's accounts.
 * The connected count and the callback given here are only passed down to each child adapter,
 * which uses them when deciding whether accounts can be removed.
 */
package com.privinia.ui.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.FileContentsAdapter;

import com.privinia.retrofit.setting.SocialConnectParentModel;
import com.wowfie.R;

import callbacks.ConnectedAccountsCallback;

import java.util.ArrayList;
import java.util.List;

public final class ConnectedAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor argument replaces this list, so the initial empty list is never used after
     * construction.
     */
    public List<SocialConnectParentModel> accounts = new ArrayList();
    public Context context;
    public int connectedCount;
    public ConnectedAccountsCallback listener;

    public ConnectedAccountAdapter(Context context, ArrayList accounts, int connectedCount, ConnectedAccountsCallback listener) {
        super();
        this.context = context;
        this.accounts = accounts;
        this.connectedCount = connectedCount;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FileContentsAdapter.inflateView(parent, R.layout.item_connected_accounts, parent, false);
        return new ConnectedAccountAdapter.ConnectedAccountViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One row per network in the list passed to the constructor.
        return this.accounts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConnectedAccountAdapter.ConnectedAccountViewHolder viewHolder = (ConnectedAccountAdapter.ConnectedAccountViewHolder)holder;
        SocialConnectParentModel socialConnectParentModel = accounts.get(position);
        viewHolder.tvSocialName.setText(socialConnectParentModel.getSocialName());
        // A new layout manager and a new child adapter are made on every bind, so a recycled
        // holder never shows the previous network's accounts. Orientation 1 is
        // LinearLayoutManager.VERTICAL.
        viewHolder.rvChildAccounts.setLayoutManager(new LinearLayoutManager(context, 1, false));
        viewHolder.rvChildAccounts.setHasFixedSize(true);
        // The child adapter gets the whole network list as well as this row's entry, along with
        // the shared count and callback.
        ConnectedAccountChildAdapter adapter = new ConnectedAccountChildAdapter(this.context, accounts, accounts.get(position), this.connectedCount, this.listener);
        viewHolder.rvChildAccounts.setAdapter(adapter);
        viewHolder.rvChildAccounts.setNestedScrollingEnabled(true);
    }

    public class ConnectedAccountViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_social_name)
        public TextView tvSocialName;

        @BindView(R.id.bottom_line)
        public View bottomLine;

        @BindView(R.id.rv_child_accounts)
        public RecyclerView rvChildAccounts;

        public ConnectedAccountViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
