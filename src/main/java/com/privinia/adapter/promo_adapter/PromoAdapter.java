/*
 * Shows a list of promo banners in a RecyclerView, loading each banner image with Glide and
 * turning a tap on it into an action in the hosting PromoActivity. The constructor supplies the
 * item list and the host, onCreateViewHolder builds one PromoViewHolder per row, and
 * onBindViewHolder loads the image and attaches a click listener. On a click the action is picked
 * in order: a fixed sub type id opens the store page, else a non-empty action URL becomes a
 * deep-link intent, else the text subtype selects a share helper code.
 */
package com.privinia.adapter.promo_adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FileContentsAdapter;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.privinia.model.promoactivity_model.PromoActivityData;
import com.privinia.ui.promo_activity.PromoActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class PromoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The constructor replaces this with the caller's list, so both refer to the same list and
     * getItemCount reads its size.
     */
    public List<PromoActivityData> items = new ArrayList<>();
    public PromoHost host;

    public interface PromoHost {

    }

    public class PromoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_banners)
        public ImageView img_banners;

        public PromoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public PromoAdapter(Context context, ArrayList<PromoActivityData> items, PromoHost host) {
        this.context = context;
        this.items = items;
        this.host = host;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same holder, which onBindViewHolder then casts to
        // PromoViewHolder.
        return new PromoViewHolder(
                FileContentsAdapter.inflateView(parent, R.layout.item_promo_activity, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        Glide.with(context)
                .load(items.get(position).getFilename())
                .placeholder(R.drawable.how_to_use_wowfie_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(((PromoViewHolder) holder).img_banners);

        ((PromoViewHolder) holder).img_banners.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item at the position captured when the row was bound, not the holder's
                // current position at click time.
                PromoActivityData data = items.get(position);
                // The host must be a PromoActivity, or this cast throws ClassCastException.
                PromoActivity activity = (PromoActivity) host;
                if (data.getBanner_sub_type_id() == 4) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.wowfie")));
                } else {
                    String actionUrl = data.getAction_url();
                    String filename = data.getFilename();
                    // An empty action URL counts as absent, so "" falls through to the subtype
                    // branch; a null intent from the helper means nothing is started.
                    if (actionUrl != null && !actionUrl.equalsIgnoreCase("")) {
                        AppShareHelper.getInstance();
                        Intent intent = AppShareHelper.getDeepLinkIntent(activity, actionUrl, filename);
                        if (intent != null) {
                            activity.startActivity(intent);
                        }
                    } else {
                        // no action url: dispatch on the banner's subtype
                        String subtype = data.getSubtype();
                        // Subtype matching ignores case, so "ShareApp" sends code 2; a subtype not
                        // listed here does nothing, and a null subtype throws at this call.
                        if (subtype.equalsIgnoreCase("invitefriend")) {
                            AppShareHelper.getInstance().handleBannerClick(1, activity, null, null);
                        } else if (subtype.equalsIgnoreCase("shareapp")) {
                            AppShareHelper.getInstance().handleBannerClick(2, activity, null, null);
                        } else if (subtype.equalsIgnoreCase("shareprofile")) {
                            AppShareHelper.getInstance().handleBannerClick(3, activity, null, null);
                        } else if (subtype.equalsIgnoreCase("watchrewardedad")) {
                            AppShareHelper.getInstance().handleBannerClick(5, activity, null, null);
                        } else if (subtype.equalsIgnoreCase("rateus")) {
                            AppShareHelper.getInstance().handleBannerClick(6, activity, null, null);
                        }
                    }
                }
            }
        });
    }


}
