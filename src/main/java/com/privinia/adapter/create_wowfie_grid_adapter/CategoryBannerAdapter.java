/*
 * Binds category banner cards in a RecyclerView from a list that may mix three banner data types,
 * each carrying a background URL, a category name, a module name and module and category URLs.
 * onCreateViewHolder inflates one layout for every row and ButterKnife fills the holder's views.
 * onBindViewHolder picks a branch by the item's runtime type, loads the background with Glide and
 * sets both labels. A tap on the banner image passes the item's module and category URLs to
 * openCategory on the listener.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.model.collection_model_v4.CatBannerData;
import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.model.exploredesign_model.ExploreDesignData2;
import com.wowfie.R;

import app.util.FileContentsAdapter;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CategoryBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Kept by reference from the constructor, so the caller's later changes to the list show here
     * once the adapter is notified; getItemCount reads its size.
     */
    public List<Object> items;
    List<CatBannerData.CatBannerDataList> catBannerDataLists = new ArrayList<>();
    /**
     * Read only by the click handlers, which cast it to
     * CreateGridResultsDataAdapter.CategoryBannerViewHolder, so any other implementation throws
     * ClassCastException on the first tap; the interface itself declares no callbacks.
     */
    public CategoryBannerListener listener;

    public interface CategoryBannerListener {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public CategoryBannerAdapter(Context context, ArrayList items, CategoryBannerListener l) {
        this.context = context;
        this.items = items;
        this.listener = l;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        // Dispatches on the item's runtime type; the three branches do the same work through
        // differently named getters, and an item of any other type leaves the holder as it was.
        if(items.get(position) instanceof CatBannerData.CatBannerDataList) {
            CategoryBannerHolder holder = (CategoryBannerHolder) holder1;
            final CatBannerData.CatBannerDataList catBanner = (CatBannerData.CatBannerDataList)
                    items.get(position);
            // Glide starts only for a non-null, non-empty URL; the placeholder shows until the
            // image arrives, and DiskCacheStrategy.DATA keeps the downloaded source data on disk
            // rather than the decoded result.
            if (catBanner.getCategory_bg()!=null && !catBanner.getCategory_bg().equalsIgnoreCase("")) {
                com.bumptech.glide.Glide
                        .with(context)
                        .load(catBanner.getCategory_bg())
                        .placeholder(R.drawable.how_to_use_wowfie_bg)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(holder.imageView_banner);
            }
            // Set on every bind, replacing the listener from the holder's previous item; the
            // anonymous class captures this bind's catBanner, so a tap opens the row currently
            // shown.
            holder.imageView_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // the listener is always the hosting view holder of the results grid
                    ((CreateGridResultsDataAdapter.CategoryBannerViewHolder) listener)
                            .openCategory(catBanner.getModuleUrl(),catBanner.getCategoryUrl());
                }
            });

            // A null name skips setText, leaving whatever text the view already holds.
            if (catBanner.getCategoryName()!=null) {
                holder.txtCatName.setText(catBanner.getCategoryName());

            }

            if (catBanner.getModuleName()!=null) {
                holder.txtModuleName.setText(catBanner.getModuleName());
            }

        }else if(items.get(position) instanceof ExploreDesignData2.ExploreDesignSmallData) {
            // Same steps as the first branch for ExploreDesignData2 small data, whose getters use
            // underscore names.
            CategoryBannerHolder holder = (CategoryBannerHolder) holder1;
            final ExploreDesignData2.ExploreDesignSmallData catBanner = (ExploreDesignData2.ExploreDesignSmallData)
                    items.get(position);
            if (catBanner.getCategory_bg()!=null && !catBanner.getCategory_bg().equalsIgnoreCase("")) {
                com.bumptech.glide.Glide
                        .with(context)
                        .load(catBanner.getCategory_bg())
                        .placeholder(R.drawable.how_to_use_wowfie_bg)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(holder.imageView_banner);
            }
            holder.imageView_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((CreateGridResultsDataAdapter.CategoryBannerViewHolder) listener)
                            .openCategory(catBanner.getModule_url(),catBanner.getCategory_url());
                }
            });

            if (catBanner.getCategory_name()!=null) {
                holder.txtCatName.setText(catBanner.getCategory_name());

            }

            if (catBanner.getModule_name()!=null) {
                holder.txtModuleName.setText(catBanner.getModule_name());
            }

        }else if(items.get(position) instanceof ExploreDesignData.ExploreDesignSmallData) {
            // Same steps again for the ExploreDesignData small data type.
            CategoryBannerHolder holder = (CategoryBannerHolder) holder1;
            final ExploreDesignData.ExploreDesignSmallData catBanner = (ExploreDesignData.ExploreDesignSmallData)
                    items.get(position);
            if (catBanner.getCategory_bg()!=null && !catBanner.getCategory_bg().equalsIgnoreCase("")) {
                com.bumptech.glide.Glide
                        .with(context)
                        .load(catBanner.getCategory_bg())
                        .placeholder(R.drawable.how_to_use_wowfie_bg)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(holder.imageView_banner);
            }
            holder.imageView_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((CreateGridResultsDataAdapter.CategoryBannerViewHolder) listener)
                            .openCategory(catBanner.getModule_url(),catBanner.getCategory_url());
                }
            });

            if (catBanner.getCategory_name()!=null) {
                holder.txtCatName.setText(catBanner.getCategory_name());

            }

            if (catBanner.getModule_name()!=null) {
                holder.txtModuleName.setText(catBanner.getModule_name());
            }

        }
    }

    @Override
        public RecyclerView.ViewHolder 
        onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored, so every row, whatever its item type, gets
            // category_banner_layout and the same holder class.
            View view = FileContentsAdapter.inflateView(parent,R.layout.category_banner_layout, parent, false);
            return new CategoryBannerAdapter.CategoryBannerHolder(view);
    }

    /**
     * Static, so it keeps no reference to the adapter; ButterKnife finds the matching _ViewBinding
     * class from the binary name CategoryBannerAdapter$CategoryBannerHolder and fills the
     * annotated fields.
     */
    public static class CategoryBannerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView_banner)
        public ImageView imageView_banner;
        @BindView(R.id.txt_cat_name)
        public TextView txtCatName;
        @BindView(R.id.txt_module_name)
        public TextView txtModuleName;

        public CategoryBannerHolder(View view) {
            super(view);
            // Must run before any bind, since onBindViewHolder dereferences these fields directly.
            ButterKnife.bind(this, view);
        }
    }

}
