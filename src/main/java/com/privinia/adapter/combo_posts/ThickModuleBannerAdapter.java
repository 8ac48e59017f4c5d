/*
 * Binds thick module banners into a RecyclerView and routes each tap. Every bind loads the banner
 * image with Glide and sets a listener. Subtype id 4 opens a fixed store page. Any other banner is
 * handled by the first that applies: a non-empty action URL passed to
 * AppShareHelper.buildShareIntent with the "thick_module_banner" tag, a non-empty subtype string
 * mapped to a handleBannerClick code, or a fallback launch of the home screen. Unlike
 * ThickBannerAdapter it logs no analytics events; otherwise the click paths match.
 */
package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.model.combo_posts_model.BannersThickModuleData;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

import app.gallery.listeners.FragmentResultListener;
import app.util.FileContentsAdapter;

public final class ThickModuleBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Declare Variables
    public Context context;
    /**
     * The empty ArrayList is always replaced by the constructor argument, so it never survives.
     * Passing null still leaves banners null, and getItemCount then throws.
     */
    public List<BannersThickModuleData.ThickModuleBannersData> banners = new ArrayList<>();
    public String sourceTag;
    public FragmentResultListener listener;

    /**
     * The raw List is stored unchecked, so every element must be a ThickModuleBannersData or the
     * getters in onBindViewHolder throw ClassCastException.
     */
    public ThickModuleBannerAdapter(Context context, FragmentResultListener listener, List list) {
        this.context = context;
        this.banners = list;
        this.sourceTag = "thick_module_banner";
        this.listener = listener;
    }

    // Create new views
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflate the layout
        View itemLayoutView = FileContentsAdapter.inflateView(viewGroup, R.layout.thick_module_banner_container_layout, viewGroup, false);
        return new ThickModuleBannerItemViewHolder(itemLayoutView);
    }


    // Replace the contents of a view
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // Both branches load the image identically, showing the placeholder drawable while loading
        // and caching the fetched source data on disk; only the click handler differs.
        if (banners.get(position).getBanner_sub_type_id() == 4) {
            com.bumptech.glide.Glide.with(context)
                    .load(banners.get(position).getFilename())
                    .placeholder(R.drawable.how_to_use_wowfie_bg)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .into(((ThickModuleBannerItemViewHolder) viewHolder).imageView_banner);
            ((ThickModuleBannerItemViewHolder) viewHolder).imageView_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // This path ignores the banner's own fields; only the image shown comes from
                    // the data.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
                    context.startActivity(intent);
                }
            });
        } else {
            com.bumptech.glide.Glide.with(context)
                    .load(banners.get(position).getFilename())
                    .placeholder(R.drawable.how_to_use_wowfie_bg)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .into(((ThickModuleBannerItemViewHolder) viewHolder).imageView_banner);
            ((ThickModuleBannerItemViewHolder) viewHolder).imageView_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The captured position is read at tap time, so the click acts on whatever
                    // banner is at that index then, not necessarily the one drawn.
                    String actionUrl = banners.get(position).getActionUrl();
                    String filename = banners.get(position).getFilename();
                    String subtype = banners.get(position).getSubtype();
                    // A non-empty actionUrl takes precedence, so the subtype is ignored whenever a
                    // URL is present. For example, actionUrl "x" with subtype "rateus" goes to
                    // buildShareIntent.
                    if (actionUrl != null && !actionUrl.equalsIgnoreCase("")) {
                        Intent intent = AppShareHelper.getInstance().buildShareIntent(context, actionUrl, filename, listener, sourceTag);
                        if (intent != null) {
                            // Because getExtras hands back a copy, the isFromLiveBanner flag has
                            // to be written back with putExtras before starting. A null intent,
                            // missing extras or is_open_gallery true all end the tap without a
                            // launch.
                            Bundle bundle = intent.getExtras();
                            if (bundle != null) {
                                boolean is_open_gallery = bundle.getBoolean("is_open_gallery");
                                if (!is_open_gallery) {
                                    bundle.putBoolean("isFromLiveBanner", true);
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                }
                            }

                        }
                    } else if (subtype != null && !subtype.equalsIgnoreCase("")) {
                        // Case-insensitive mapping to codes 1, 2, 3, 5 and 6. A non-empty subtype
                        // outside these five makes the tap do nothing.
                        if (subtype.equalsIgnoreCase("invitefriend")) {
                            AppShareHelper.getInstance().handleBannerClick(1, context, null, null);
                        } else if (subtype.equalsIgnoreCase("shareapp")) {
                            AppShareHelper.getInstance().handleBannerClick(2, context, null, null);
                        } else if (subtype.equalsIgnoreCase("shareprofile")) {
                            AppShareHelper.getInstance().handleBannerClick(3, context, null, null);
                        } else if (subtype.equalsIgnoreCase("watchrewardedad")) {
                            AppShareHelper.getInstance().handleBannerClick(5, context, null, null);
                        } else if (subtype.equalsIgnoreCase("rateus")) {
                            AppShareHelper.getInstance().handleBannerClick(6, context, null, null);
                        }

                    } else {
                        // Used when actionUrl and subtype are both null or empty. The home screen
                        // is opened with redirect_to_page "home" and empty URL extras.
                        Intent intent = new Intent(context, HomeScreenActivity.class);
                        intent.addFlags(67108864);
                        intent.putExtra("redirect_to_page", "home");
                        intent.putExtra("cat_url", "");
                        intent.putExtra("module_url", "");
                        intent.putExtra("from_notification", true);
                        intent.putExtra("is_from_search", false);
                        intent.putExtra("search_url", "");
                        intent.putExtra("isFromCreateTab", true);
                        context.startActivity(intent);
                    }
                }
            });
        }

    }

    @Override
    public final int getItemCount() {
        return banners.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ThickModuleBannerItemViewHolder extends RecyclerView.ViewHolder {
        // Init the view objects
        @BindView(R.id.imageView_banner)
        public ImageView imageView_banner;

        /**
         * Sets imageView_banner through ButterKnife. onBindViewHolder casts each holder to this
         * class and reads that field, so onCreateViewHolder has to return this type.
         */
        public ThickModuleBannerItemViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }

}
