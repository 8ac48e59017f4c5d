package com.privinia.adapter.create_wowfie_grid_adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.NativeAdViewHolder;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.privinia.utils.ShareHelper;
import com.wowfie.R;
import com.zomato.photofilters.imageprocessors.Filter;

import inflation.LayoutInflateHelper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds holders for several row types and, outside debug mode, dims rows positioned past the
 * shared ShareHelper.adsThreshold.
 */
public final class CreateGridResultsDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int LAYOUT_FOOTER_PLACEHOLDER = 4;
    private static final int LAYOUT_ERROR = 5;
    private static final int CATEGORY_BANNER = 600;
    public Bitmap bitmap;
    public List<Filter> filters = new ArrayList<>();
    /**
     * Read for the dim colour on attach, so it must be set before any item is attached.
     */
    public Context context;
    private static final int LAYOUT_EIGHT_ITEM_TYPE = 11;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v;
        // Types 6 to 9 share one layout, and the type is passed on so the holder can tell them
        // apart. Any unlisted type falls to the default with the same holder, so every type gets a
        // holder.
        switch (viewType) {
            case 2:
                v = LayoutInflateHelper.inflateView(parent, R.layout.combo_banner_items, parent, false);
                viewHolder = new ComboBannerViewHolder(v);
                break;
            case 3:
                v = LayoutInflateHelper.inflateView(parent, R.layout.item_collection_header, parent, false);
                viewHolder = new HeaderViewHolder(v);
                break;
            case LAYOUT_FOOTER_PLACEHOLDER:
                v = LayoutInflateHelper.inflateView(parent, R.layout.item_paginated_loader, parent, false);
                viewHolder = new LoadingHolder(v);
                break;
            case LAYOUT_ERROR:
                v = LayoutInflateHelper.inflateView(parent, R.layout.item_paginated_retry, parent, false);
                viewHolder = new NetworkFailureHolder(v);
                break;
            case 6:
            case 7:
            case 8:
            case 9:
                v = LayoutInflateHelper.inflateView(parent, R.layout.item_collection_v4, parent, false);
                viewHolder = new CollectionV4ViewHolder(v, viewType);
                break;
            case 17:
                v = LayoutInflateHelper.inflateView(parent, R.layout.item_collage_view, parent, false);
                viewHolder = new CollectionCollageViewHolder(v);
                break;
            case 10:
                v = LayoutInflateHelper.inflateView(parent, R.layout.ad_unified, parent, false);
                viewHolder = new NativeAdViewHolder(v);
                break;
            case LAYOUT_EIGHT_ITEM_TYPE:
                v = LayoutInflateHelper.inflateView(parent, R.layout.item_collection_editor_v4_quotes_sticker, parent, false);
                viewHolder = new CollectionV4QuotesStickerViewHolder(v);
                break;

            case CATEGORY_BANNER:
                v = LayoutInflateHelper.inflateView(parent, R.layout.create_grid_category_banner_layout, parent, false);
                viewHolder = new CategoryBannerViewHolder(v);
                break;
            default:
                v = LayoutInflateHelper.inflateView(parent, R.layout.item_collection_v4, parent, false);
                viewHolder = new CollectionV4ViewHolder(v, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof CollectionV4ViewHolder) {
            // In debug mode, or when the item's layout params are not
            // GridLayoutManager.LayoutParams, the holder is left as it is.
            if (!ShareHelper.isDebugMode && holder.itemView.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

                // The threshold check runs before the dimming check, so an item that raises the
                // threshold is shown undimmed on this same attach. For example, with a threshold
                // of 5, attaching position 6 while e is above 0 raises it to 6, and position 6
                // stays clear.
                int position = holder.i();
                /*advance the threshold when the item right after it is attached*/
                if (position == (ShareHelper.adsThreshold + 1) &&
                        layoutParams.e > 0) {
                    // ShareHelper.adsThreshold is static, so the raise outlasts this adapter. It
                    // grows by at most one per attach, and in this class only collection holders
                    // raise it.
                    ShareHelper.adsThreshold++;
                }
                /*items past the threshold are dimmed*/
                if (holder.i() > ShareHelper.adsThreshold) {
                    CollectionV4ViewHolder itemHolder = (CollectionV4ViewHolder) holder;
                    itemHolder.isExpanded=false;
                    itemHolder.itemView.setForeground(new ColorDrawable(ContextCompat.
                            getColor(context, R.color.tools_background)));

                } else {
                    CollectionV4ViewHolder h = (CollectionV4ViewHolder) holder;
                    h.isExpanded=true;
                    h.itemView.setForeground(null);
                }
            }

        } else if (holder instanceof ComboBannerViewHolder) {
            // Banners and headers only read the threshold and never advance it. They stay dimmed
            // past the current value until a collection item raises it.
            if (!ShareHelper.isDebugMode) {
                if (holder.i() > ShareHelper.adsThreshold) {
                    ComboBannerViewHolder itemHolder = (ComboBannerViewHolder) holder;
                    itemHolder.itemView.setForeground(new ColorDrawable(ContextCompat.
                            getColor(context, R.color.tools_background)));
                } else {
                    ComboBannerViewHolder h = (ComboBannerViewHolder) holder;
                    h.itemView.setForeground(null);
                }
            }

        } else if (holder instanceof HeaderViewHolder) {
            if (!ShareHelper.isDebugMode) {
                if (holder.i() > ShareHelper.adsThreshold) {
                    HeaderViewHolder itemHolder = (HeaderViewHolder) holder;
                    itemHolder.itemView.setForeground(new ColorDrawable(ContextCompat.
                            getColor(context, R.color.tools_background)));
                } else {
                    HeaderViewHolder h = (HeaderViewHolder) holder;
                    h.itemView.setForeground(null);
                }
            }

        }
    }

    public static class ComboBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlBanner)
        public RelativeLayout rlBanner;

        public ComboBannerViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Inner rather than static, so each holder keeps a reference to its enclosing adapter;
     * HeaderViewHolder is the same.
     */
    public class CollectionV4QuotesStickerViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ivSticker)
        public ImageView ivSticker;
        @BindView(R.id.cardview_sticker)
        public CardView cardviewSticker;
        @BindView(R.id.cardview_quotes)
        public CardView cardviewQuotes;

        public CollectionV4QuotesStickerViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.error_retry_btn)
        public TextView btnPaginationRetry;

        public NetworkFailureHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class LoadingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressCircular)
        public ProgressBar progressCircular;

        public LoadingHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCollectionHeader)
        public TextView tvCollectionHeader;

        public HeaderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }



}
