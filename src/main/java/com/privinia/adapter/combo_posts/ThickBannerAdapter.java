/*
 * Renders thick banner images in a RecyclerView and decides what a tap on each one does. Each bind
 * loads the banner image with Glide and sets a click listener. Subtype id 4 logs a rating event
 * and opens a fixed store page. Other banners are checked in order: a non-empty action URL goes
 * through AppShareHelper.buildShareIntent, otherwise a non-empty subtype string maps to a
 * handleBannerClick code, otherwise the home screen is opened. The list, listener and sourceTag
 * set in the constructor are read at click time.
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

import app.analytics.ShareHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.model.combo_posts_model.BannersThickData;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.List;

import app.gallery.listeners.FragmentResultListener;
import app.util.FileContentsAdapter;

public final class ThickBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Declare Variables
    public Context context;
    public List<BannersThickData.ThickBannersData> banners;
    /**
     * Always "thick_banner" and passed to buildShareIntent as the source label for these taps.
     */
    public String sourceTag;
    public FragmentResultListener listener;

    /**
     * The raw List is kept by reference without a type check, so its elements must be
     * ThickBannersData. A null list fails as soon as getItemCount runs.
     */
    public ThickBannerAdapter(Context context, FragmentResultListener listener, List list) {
        this.context = context;
        this.banners = list;
        this.sourceTag = "thick_banner";
        this.listener = listener;
    }

    // Create new views
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflate the layout
        View itemLayoutView = FileContentsAdapter.inflateView(viewGroup, R.layout.thick_banner_container_layout, viewGroup, false);
        return new ThickBannerItemViewHolder(itemLayoutView);
    }


    // Replace the contents of a view
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // Image loading is identical in both branches. Glide shows the placeholder until the file
        // loads and caches the fetched source data on disk.
        if (banners.get(position).getBanner_sub_type_id() == 4) {
            com.bumptech.glide.Glide.with(context)
                    .load(banners.get(position).getFilename())
                    .placeholder(R.drawable.how_to_use_wowfie_bg)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .into(((ThickBannerItemViewHolder) viewHolder).imageView_banner);
            ((ThickBannerItemViewHolder) viewHolder).imageView_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ShareHelper.logEvent("Growth_PromoThick_Rating");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
                    context.startActivity(intent);
                }
            });
        } else {
            com.bumptech.glide.Glide.with(context)
                    .load(banners.get(position).getFilename())
                    .placeholder(R.drawable.how_to_use_wowfie_bg)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .into(((ThickBannerItemViewHolder) viewHolder).imageView_banner);
            ((ThickBannerItemViewHolder) viewHolder).imageView_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // position was fixed at bind time, so these reads use whatever banner sits at
                    // that index when the tap happens.
                    String actionUrl = banners.get(position).getActionUrl();
                    String filename = banners.get(position).getFilename();
                    String subtype = banners.get(position).getSubtype();
                    // actionUrl wins over subtype, so a banner with both set never reaches the
                    // subtype branch. equalsIgnoreCase("") only matches the empty string, so a
                    // value of spaces still counts as a URL.
                    if (actionUrl != null && !actionUrl.equalsIgnoreCase("")) {
                        Intent intent = AppShareHelper.getInstance().buildShareIntent(context, actionUrl, filename, listener, sourceTag);
                        if (intent != null) {
                            // getExtras returns a copy, so the flag is merged back with putExtras
                            // before launch. Unlike ModuleBannerAdapter, the launch sits inside
                            // these checks, so an intent with no extras, or with is_open_gallery
                            // true, is never started.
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
                        // Subtypes are matched ignoring case, so "RateUs" and "rateus" both give
                        // code 6. The codes are invitefriend 1, shareapp 2, shareprofile 3,
                        // watchrewardedad 5 and rateus 6. Any other non-empty subtype does nothing
                        // on tap. Only invitefriend and rateus log an analytics event first.
                        if (subtype.equalsIgnoreCase("invitefriend")) {
                            ShareHelper.logEvent("Growth_PromoThick_Invite_Icon");
                            AppShareHelper.getInstance().handleBannerClick(1, context, null, null);
                        } else if (subtype.equalsIgnoreCase("shareapp")) {
                            AppShareHelper.getInstance().handleBannerClick(2, context, null, null);
                        } else if (subtype.equalsIgnoreCase("shareprofile")) {
                            AppShareHelper.getInstance().handleBannerClick(3, context, null, null);
                        } else if (subtype.equalsIgnoreCase("watchrewardedad")) {
                            AppShareHelper.getInstance().handleBannerClick(5, context, null, null);
                        } else if (subtype.equalsIgnoreCase("rateus")) {
                            ShareHelper.logEvent("Growth_PromoThick_Rating");
                            AppShareHelper.getInstance().handleBannerClick(6, context, null, null);
                        }
                    } else {
                        // Reached only when both actionUrl and subtype are null or empty. It opens
                        // HomeScreenActivity with redirect_to_page "home", empty URL extras and
                        // the flag below.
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
    public class ThickBannerItemViewHolder extends RecyclerView.ViewHolder {
        // Init the view objects
        @BindView(R.id.imageView_banner)
        public ImageView imageView_banner;

        /**
         * ButterKnife.bind sets imageView_banner here. onBindViewHolder casts every holder to this
         * type and uses that field, so onCreateViewHolder must keep returning this class.
         */
        public ThickBannerItemViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }

}
