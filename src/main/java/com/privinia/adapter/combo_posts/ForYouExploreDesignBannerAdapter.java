/*
 * Shows design banners as rows, each with a background image and a caption, and turns a tap on a
 * row into a Bundle passed to the PostActionListener. Items can be of three model types;
 * onBindViewHolder picks the branch by instanceof and each branch runs the same steps: hide the
 * circle image, choose the caption, load the background with Glide, then attach a click handler.
 * All rows share one layout and one holder class, which the holder's constructor binds through
 * ButterKnife.
 */
package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ViewUtils;
import app.util.FileContentsAdapter;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.privinia.model.combo_posts_model.ExploreDesignBannerDatum;
import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.model.exploredesign_model.ExploreDesignData2;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;
import listeners.PostActionListener;

public final class ForYouExploreDesignBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds entries of mixed types; entries that are none of the three handled model types get no
     * caption, image or click handler.
     */
    public List<Object> items;
    public Context context;
    public PostActionListener clickListener;

    /**
     * The caller's list is stored as is rather than copied, so data must not be null, since
     * getItemCount calls size on it.
     */
    public ForYouExploreDesignBannerAdapter(Context con, ArrayList data, PostActionListener homePageActivity) {
        items = new ArrayList<>();
        this.context = con;
        this.items = data;
        this.clickListener = homePageActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored and every row gets this layout, which is why every branch of
        // onBindViewHolder can cast the holder to ExploreDesignHolder.
        View rootView = FileContentsAdapter.inflateView(parent, R.layout.banner_of_explore_designs_for_for_you_tab, parent, false);
        return new ExploreDesignHolder(rootView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Checks the type once per branch and reads the same position again for the cast.
        if (items.get(position) instanceof ExploreDesignBannerDatum) {
            ExploreDesignBannerDatum data = (ExploreDesignBannerDatum) items.get(position);
            ExploreDesignHolder dataHolder = (ExploreDesignHolder) holder;
            // Reset on every bind because holders are reused between positions.
            dataHolder.category_circle_imageview.setVisibility(View.GONE);
            // Editor's pick entries show the module name instead of the category name
            String catUrl = "editors-pick";
            // Calling equalsIgnoreCase on the constant means a null category URL just falls to the
            // else branch; for example "Editors-Pick" matches and shows the module name.
            if (catUrl.equalsIgnoreCase(data.getCategoryUrl())) {
                dataHolder.ed_tv_category_Name.setText(data.getModuleName1());
            } else {
                dataHolder.ed_tv_category_Name.setText(data.getCategoryName());
            }
            // The placeholder stays visible until Glide finishes loading the background into
            // img_category.
            Glide.with(context).load(data.getCategoryBg()).placeholder(R.drawable.placeholder).into(dataHolder.img_category);
            // A new listener replaces the one left from the holder's earlier item, so a reused row
            // reports its current item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does nothing unless both the category URL and the module URL are
                    // present.
                    if(data.getCategoryUrl() != null && data.getModuleUrl() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromLiveBanner", true);
                        bundle.putBoolean("isFromCreateTab", true);
                        bundle.putBoolean("from_notification", true);
                        bundle.putString("cat_url", data.getCategoryUrl());
                        bundle.putString("module_url", data.getModuleUrl());
                        ViewUtils.putStringResource(context, R.string.yourself, bundle, "wowfieUserName");
                        // clickListener must be non-null by the time a row is tapped.
                        clickListener.onItemClicked(bundle);
                    }

                }
            });
        } else if (items.get(position) instanceof ExploreDesignData.ExploreDesignSmallData) {
            // Same steps as the branch above, read through this type's underscore-named getters,
            // with a different placeholder drawable.
            ExploreDesignData.ExploreDesignSmallData data = (ExploreDesignData.ExploreDesignSmallData) items.get(position);
            ExploreDesignHolder dataHolder = (ExploreDesignHolder) holder;
            dataHolder.category_circle_imageview.setVisibility(View.GONE);
            String catUrl = "editors-pick";
            // A null category URL again gives false here instead of throwing.
            if (catUrl.equalsIgnoreCase(data.getCategory_url())) {
                dataHolder.ed_tv_category_Name.setText(data.getModule_name());
            } else {
                dataHolder.ed_tv_category_Name.setText(data.getCategory_name());
            }

            Glide.with(context).load(data.getCategory_bg()).placeholder(R.drawable.loadera).into(dataHolder.img_category);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both URLs must be non-null for the tap to build and send the Bundle.
                    if(data.getCategory_url() != null && data.getModule_url() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromLiveBanner", true);
                        bundle.putBoolean("isFromCreateTab", true);
                        bundle.putBoolean("from_notification", true);
                        bundle.putString("cat_url", data.getCategory_url());
                        bundle.putString("module_url", data.getModule_url());
                        ViewUtils.putStringResource(context, R.string.yourself, bundle, "wowfieUserName");
                        clickListener.onItemClicked(bundle);
                    }

                }
            });

        }else if (items.get(position) instanceof ExploreDesignData2.ExploreDesignSmallData) {
            // Third model type, handled the same way as ExploreDesignData.ExploreDesignSmallData.
            ExploreDesignData2.ExploreDesignSmallData data = (ExploreDesignData2.ExploreDesignSmallData) items.get(position);
            ExploreDesignHolder dataHolder = (ExploreDesignHolder) holder;
            dataHolder.category_circle_imageview.setVisibility(View.GONE);
            String catUrl = "editors-pick";
            if (catUrl.equalsIgnoreCase(data.getCategory_url())) {
                dataHolder.ed_tv_category_Name.setText(data.getModule_name());
            } else {
                dataHolder.ed_tv_category_Name.setText(data.getCategory_name());
            }

            Glide.with(context).load(data.getCategory_bg()).placeholder(R.drawable.loadera).into(dataHolder.img_category);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same guard: the tap is ignored when either URL is null.
                    if(data.getCategory_url() != null && data.getModule_url() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromLiveBanner", true);
                        bundle.putBoolean("isFromCreateTab", true);
                        bundle.putBoolean("from_notification", true);
                        bundle.putString("cat_url", data.getCategory_url());
                        bundle.putString("module_url", data.getModule_url());
                        ViewUtils.putStringResource(context, R.string.yourself, bundle, "wowfieUserName");
                        clickListener.onItemClicked(bundle);
                    }

                }
            });

        }
    }

    /**
     * An inner class, so every holder keeps a reference to its adapter instance.
     */
    public class ExploreDesignHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img_category)
        public ImageView img_category;

        @BindView(R.id.category_circle_imageview)
        public ImageView category_circle_imageview;

        @BindView(R.id.ed_tv_category_Name)
        public TextView ed_tv_category_Name;

        public ExploreDesignHolder(View itemview) {
            super(itemview);
            // Must run before any bind, because onBindViewHolder reads these fields directly.
            ButterKnife.bind(this, itemview);

        }
    }

}
