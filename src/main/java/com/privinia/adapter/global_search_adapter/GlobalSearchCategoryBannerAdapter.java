/*
 * Shows a list of category banners in which each item is one of three data types: a banner post
 * from the search response, or a small item from either of two design models. onBindViewHolder
 * tests each item's type and passes it to the holder's bind. bind loads the background image with
 * Glide, fills in the category and module names and sets a click handler. A click builds a Bundle
 * of navigation extras from the item's category and module URLs. It either hands that bundle to
 * the hosting HomeScreenActivity or starts HomeScreenActivity with it, depending on what the
 * adapter's context is.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.model.exploredesign_model.ExploreDesignData2;
import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.wowfie.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.tasks.ViewUtils;
import app.util.FileContentsAdapter;

import java.util.ArrayList;
import java.util.List;

public final class GlobalSearchCategoryBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mixed item list; only the three types tested in onBindViewHolder produce a bound row.
     */
    public List<Object> items = new ArrayList<>();
    public Context context;

    /**
     * Keeps the caller's list object itself, so later changes to that list show up once the
     * adapter is notified.
     */
    public GlobalSearchCategoryBannerAdapter(Context context, ArrayList list) {
        this.context = context;
        this.items = list;
    }

    /** The same, for the List the banner response gives. */
    public GlobalSearchCategoryBannerAdapter(Context context, java.util.List list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // All items share one row layout and one holder class, whatever their data type.
        return new CategoryBannerHolder(FileContentsAdapter.inflateView(viewGroup, R.layout.item_category_banner_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Each matching type gets the same bind call, and bind repeats the type test to choose the
        // getters that type offers. An item of any other type leaves the holder untouched.
        if (this.items.get(i) instanceof GlobalSearchBannerResponse.CategoryBannerData.ExplorePostData) {
            GlobalSearchBannerResponse.CategoryBannerData.ExplorePostData explorePostData = (GlobalSearchBannerResponse.CategoryBannerData.ExplorePostData) items.get(i);
            ((CategoryBannerHolder) viewHolder).bind(context, explorePostData);
        } else if (this.items.get(i) instanceof ExploreDesignData.ExploreDesignSmallData) {
            ExploreDesignData.ExploreDesignSmallData smallData = (ExploreDesignData.ExploreDesignSmallData) items.get(i);
            ((CategoryBannerHolder) viewHolder).bind(context, smallData);
        } else if (this.items.get(i) instanceof ExploreDesignData2.ExploreDesignSmallData) {
            ExploreDesignData2.ExploreDesignSmallData smallData = (ExploreDesignData2.ExploreDesignSmallData) items.get(i);
            ((CategoryBannerHolder) viewHolder).bind(context, smallData);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the banner image and the category and module name views, which ButterKnife fills from
     * the row layout when the holder is built.
     */
    public class CategoryBannerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView_banner)
        public ImageView imageView_banner;
        @BindView(R.id.txt_cat_name)
        public TextView txtCatName;
        @BindView(R.id.txt_module_name)
        public TextView txtModuleName;

        public CategoryBannerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * object must be a banner post, an ExploreDesignData2 small item or an ExploreDesignData
         * small item; anything else falls to the last branch, whose cast throws
         * ClassCastException. The context argument drives the image loads and the string-resource
         * step, while the route taken on a click depends on the adapter's own context.
         */
        public final void bind(final Context context, Object object) {
            if (object instanceof GlobalSearchBannerResponse.CategoryBannerData.ExplorePostData) {
                // Held in a final local so the click listener below can capture this item. The
                // image load that follows shows how_to_use_wowfie_bg until the image arrives and
                // caches the fetched source data on disk (DiskCacheStrategy.DATA).
                final GlobalSearchBannerResponse.CategoryBannerData.ExplorePostData data = (GlobalSearchBannerResponse.CategoryBannerData.ExplorePostData) object;

                // The image is requested only when the background value is non-null and non-empty.
                // Otherwise any pending load is cleared and imageView_banner is emptied.
                if (data.getCategory_bg() != null && !data.getCategory_bg().equalsIgnoreCase("")) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(data.getCategory_bg())
                            .placeholder(R.drawable.how_to_use_wowfie_bg)).diskCacheStrategy(DiskCacheStrategy.DATA)).into(imageView_banner);
                } else {
                    com.bumptech.glide.Glide.with(context).clear(imageView_banner);
                    imageView_banner.setImageDrawable(null);
                }
                // Replaces any listener from an earlier bind of this holder, so a tap acts on the
                // item bound most recently.
                imageView_banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both URLs must be non-null; if either is null the tap does nothing.
                        if (data.getCategoryUrl() != null && data.getModuleUrl() != null) {
                            Bundle bundle = new Bundle();
                            // The module check ignores case. A module_url of "Quotes" sets isQuote
                            // to 1 and isFromCreateTab to false, while "designs" sets only
                            // isFromCreateTab to true and leaves isQuote out.
                            if (data.getModuleUrl() != null && data.getModuleUrl().equalsIgnoreCase("quotes")) {
                                bundle.putInt("isQuote", 1);
                                bundle.putBoolean("isFromCreateTab", false);
                            } else {
                                bundle.putBoolean("isFromCreateTab", true);
                            }
                            // These two flags and both URLs go into every bundle built in this
                            // branch, whatever the module.
                            bundle.putBoolean("from_notification", true);
                            bundle.putBoolean("isFromLiveBanner", true);
                            bundle.putString("cat_url", data.getCategoryUrl());
                            bundle.putString("module_url", data.getModuleUrl());
                            // Runs before the bundle is dispatched, so anything it adds travels
                            // with the extras.
                            ViewUtils.putStringResource(context, R.string.yourself, bundle, "wowfieUserName");
                            if (data.getModuleUrl() != null && data.getModuleUrl().equalsIgnoreCase("quotes"))
                                bundle.putInt("isQuote", 1);

                            // Inside HomeScreenActivity the extras go straight to
                            // handleIntentExtras and no activity is started. From any other
                            // context a new HomeScreenActivity is started, and only that route
                            // adds recreateTab=true.
                            if (GlobalSearchCategoryBannerAdapter.this.context instanceof HomeScreenActivity) {
                                ((HomeScreenActivity) GlobalSearchCategoryBannerAdapter.this.context).handleIntentExtras(bundle);
                            } else {
                                bundle.putBoolean("recreateTab", true);
                                Intent intent = new Intent(GlobalSearchCategoryBannerAdapter.this.context, HomeScreenActivity.class);
                                intent.putExtras(bundle);
                                GlobalSearchCategoryBannerAdapter.this.context.startActivity(intent);
                            }
                        }
                    }
                });

                // Each name is set only when it is non-null; a null name leaves the text view as
                // it was.
                if (data.getCategoryName() != null) {
                    txtCatName.setText(data.getCategoryName());
                }
                if (data.getModuleName() != null) {
                    // Case is ignored, so "wowfie" or "WOWFIE" shows "Designs" and any other
                    // module name is shown as it is.
                    if (data.getModuleName().equalsIgnoreCase("Wowfie")) {
                        txtModuleName.setText("Designs");
                    } else
                        txtModuleName.setText(data.getModuleName());
                }
            } else if (object instanceof ExploreDesignData2.ExploreDesignSmallData) {
                // Same flow as the banner-post branch, read through the underscore-named getters
                // of ExploreDesignData2 small items.
                final ExploreDesignData2.ExploreDesignSmallData data = (ExploreDesignData2.ExploreDesignSmallData) object;

                // Unlike the banner-post branch, a null or empty background neither clears a
                // pending load nor empties the image view.
                if (data.getCategory_bg() != null && !data.getCategory_bg().equalsIgnoreCase("")) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(data.getCategory_bg())
                            .placeholder(R.drawable.how_to_use_wowfie_bg)).diskCacheStrategy(DiskCacheStrategy.DATA)).into(imageView_banner);
                }
                imageView_banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (data.getCategory_url() != null && data.getModule_url() != null) {
                            Bundle bundle = new Bundle();
                            if (data.getModule_url() != null && data.getModule_url().equalsIgnoreCase("quotes")) {
                                bundle.putInt("isQuote", 1);
                                bundle.putBoolean("isFromCreateTab", false);
                            } else {
                                bundle.putBoolean("isFromCreateTab", true);
                            }
                            bundle.putBoolean("from_notification", true);
                            bundle.putBoolean("isFromLiveBanner", true);
                            bundle.putString("cat_url", data.getCategory_url());
                            bundle.putString("module_url", data.getModule_url());
                            ViewUtils.putStringResource(context, R.string.yourself, bundle, "wowfieUserName");
                            // Same dispatch rule as above: direct handoff inside
                            // HomeScreenActivity, otherwise a new HomeScreenActivity with
                            // recreateTab added.
                            if (GlobalSearchCategoryBannerAdapter.this.context instanceof HomeScreenActivity) {
                                ((HomeScreenActivity) GlobalSearchCategoryBannerAdapter.this.context).handleIntentExtras(bundle);
                            } else {
                                bundle.putBoolean("recreateTab", true);
                                Intent intent = new Intent(GlobalSearchCategoryBannerAdapter.this.context, HomeScreenActivity.class);
                                intent.putExtras(bundle);
                                GlobalSearchCategoryBannerAdapter.this.context.startActivity(intent);
                            }
                        }
                    }
                });

                if (data.getCategory_name() != null) {
                    txtCatName.setText(data.getCategory_name());
                }
                if (data.getModule_name() != null) {
                    if (data.getModule_name().equalsIgnoreCase("Wowfie")) {
                        txtModuleName.setText("Designs");
                    } else
                        txtModuleName.setText(data.getModule_name());
                }
            } else {
                // Reached for every object that is neither of the two types above; the cast
                // assumes an ExploreDesignData small item.
                final ExploreDesignData.ExploreDesignSmallData data = (ExploreDesignData.ExploreDesignSmallData) object;

                if (data.getCategory_bg() != null && !data.getCategory_bg().equalsIgnoreCase("")) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(data.getCategory_bg())
                            .placeholder(R.drawable.how_to_use_wowfie_bg)).diskCacheStrategy(DiskCacheStrategy.DATA)).into(imageView_banner);
                }
                imageView_banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This branch sets isFromCategoryTab instead of isFromCreateTab and never
                        // sets isQuote, so a quotes module gets the same flags as any other
                        // module.
                        if (data.getCategory_url() != null && data.getModule_url() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("module_url", data.getModule_url());
                            bundle.putBoolean("from_notification", true);
                            bundle.putBoolean("isFromLiveBanner", true);
                            bundle.putBoolean("isFromCategoryTab", true);
                            bundle.putString("cat_url", data.getCategory_url());
                            bundle.putString("module_url", data.getModule_url());
                            ViewUtils.putStringResource(context, R.string.yourself, bundle, "wowfieUserName");
                            if (GlobalSearchCategoryBannerAdapter.this.context instanceof HomeScreenActivity) {
                                ((HomeScreenActivity) GlobalSearchCategoryBannerAdapter.this.context).handleIntentExtras(bundle);
                            } else {
                                bundle.putBoolean("recreateTab", true);
                                Intent intent = new Intent(GlobalSearchCategoryBannerAdapter.this.context, HomeScreenActivity.class);
                                intent.putExtras(bundle);
                                GlobalSearchCategoryBannerAdapter.this.context.startActivity(intent);
                            }
                        }
                    }
                });

                if (data.getCategory_name() != null) {
                    txtCatName.setText(data.getCategory_name());
                }
                if (data.getModule_name() != null) {
                    if (data.getModule_name().equalsIgnoreCase("Wowfie")) {
                        txtModuleName.setText("Designs");
                    } else
                        txtModuleName.setText(data.getModule_name());
                }
            }
        }
    }
}
