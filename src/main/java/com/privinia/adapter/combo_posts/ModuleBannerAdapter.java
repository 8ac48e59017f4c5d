/*
 * Shows a list of banner images in a RecyclerView and turns a tap on a banner into an activity
 * launch. onCreateViewHolder inflates one item layout per holder, and onBindViewHolder loads the
 * banner's image with Glide and attaches a click listener chosen by the banner's subtype id.
 * Subtype 4 opens a fixed store page. Every other subtype asks AppShareHelper for an intent, marks
 * it as coming from a live banner, and starts it unless it asks to open the gallery. The banner
 * list and listener are stored by reference from the caller.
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

import com.privinia.model.combo_posts_model.BannersModuleData;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.List;

import app.gallery.listeners.FragmentResultListener;
import app.util.FileContentsAdapter;

public final class ModuleBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Declare Variables
    public Context context;
    /**
     * Held by reference, not copied, so every bind, every count and every click reads the caller's
     * current list by position.
     */
    public List<BannersModuleData.ModuleBannersData> banners;
    /**
     * Handed unchanged to AppShareHelper.buildShareIntent on taps of banners whose subtype id is
     * not 4.
     */
    public FragmentResultListener listener;

    /**
     * The raw List is stored unchecked, so its elements must be ModuleBannersData or the getters
     * in onBindViewHolder fail with ClassCastException. A null list fails as soon as getItemCount
     * runs.
     */
    public ModuleBannerAdapter(Context context, FragmentResultListener listener, List list) {
        this.context = context;
        this.banners = list;
        this.listener = listener;
    }

    // Create new views
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflate the layout
        View itemLayoutView = FileContentsAdapter.inflateView(viewGroup, R.layout.module_banner_container_layout, viewGroup, false);
        return new ModuleBannerItemViewHolder(itemLayoutView);
    }


    // Replace the contents of a view
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        // Both branches load the image the same way and only the click behaviour differs. Glide
        // shows the placeholder drawable while loading, and DATA caches the downloaded source on
        // disk rather than resized results.
        if (banners.get(i).getBanner_sub_type_id() == 4) {
            com.bumptech.glide.Glide.with(context)
                    .load(banners.get(i).getFilename())
                    .placeholder(R.drawable.how_to_use_wowfie_bg)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .into(((ModuleBannerItemViewHolder) viewHolder).imageView_banner);
            ((ModuleBannerItemViewHolder) viewHolder).imageView_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
                    context.startActivity(intent);
                }
            });
        } else {
            com.bumptech.glide.Glide.with(context)
                    .load(banners.get(i).getFilename())
                    .placeholder(R.drawable.how_to_use_wowfie_bg)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .into(((ModuleBannerItemViewHolder) viewHolder).imageView_banner);
            ((ModuleBannerItemViewHolder) viewHolder).imageView_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // i is captured when the row is bound and read again at click time, so the
                    // banner used is whatever sits at that index in the list when tapped.
                    String actionUrl = banners.get(i).getActionUrl();
                    String filename = banners.get(i).getFilename();
                    Intent intent = AppShareHelper.getInstance().buildShareIntent(context, actionUrl, filename, listener, "module_banner");
                    if (intent != null) {
                        // getExtras returns a copy, so the added flag only reaches the intent
                        // through the putExtras call below. With no extras, nothing is added.
                        Bundle bundle = intent.getExtras();
                        if (bundle != null) {
                            boolean is_open_gallery = bundle.getBoolean("is_open_gallery");
                            if (!is_open_gallery) {
                                bundle.putBoolean("isFromLiveBanner", true);
                                intent.putExtras(bundle);
                            }
                        }
                        // Read from the intent after the merge. When is_open_gallery is true, no
                        // activity is started here and the intent is discarded; a null intent from
                        // the helper also starts nothing.
                        boolean isGoRedirectToGallery = intent.getBooleanExtra("is_open_gallery", false);
                        if (!isGoRedirectToGallery) {
                            context.startActivity(intent);
                        }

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
    public class ModuleBannerItemViewHolder extends RecyclerView.ViewHolder {
        // Init the view objects
        @BindView(R.id.imageView_banner)
        public ImageView imageView_banner;

        /**
         * ButterKnife.bind sets imageView_banner, which onBindViewHolder uses on every holder
         * after casting it to this class.
         */
        public ModuleBannerItemViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }

}
