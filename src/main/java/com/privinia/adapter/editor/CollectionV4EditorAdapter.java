/*
 * Each row's look comes from one value, the open category, not from the item: every non-null item
 * in the list gets the same view type, and a null entry stands for the loading cell. updateItems
 * swaps the category and the list together and redraws everything. onBindViewHolder fills the row
 * and attaches a tap that calls apply, which writes into the editor's shared design object before
 * posting the event. The retry cell calls back into the modules fragment to load the results
 * again.
 */
package com.privinia.adapter.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;
import com.github.florent37.shapeofview.ShapeOfView;
import com.lb.auto_fit_textview.AutoResizeTextView;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.ui.editor.EditorScreenModulesFragment;
import com.wowfie.R;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * The results grid of the editor's modules panel. Each item is a design element of the open
 * category (module url): a sticker or a quote (one column), a size, a background, a frame or a
 * whole design (two columns). Tapping one puts that element into the editor's design and tells the
 * editor through EventBus (add_sticker, change_quote, change_size, change_background,
 * change_frame or change_creation).
 */
public class CollectionV4EditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder. Backgrounds, frames and
     * whole designs all get VIEW_TYPE_DESIGN, and apply tells them apart by the category.
     */
    public static final int VIEW_TYPE_DESIGN = 0;
    public static final int VIEW_TYPE_HEADER = 3;
    public static final int VIEW_TYPE_LOADING = 4;
    public static final int VIEW_TYPE_RETRY = 5;
    public static final int VIEW_TYPE_STICKER = 8;
    public static final int VIEW_TYPE_QUOTE = 11;
    public static final int VIEW_TYPE_SIZE = 16;

    public final EditorV4Activity activity;
    public final EditorScreenModulesFragment fragment;
    /**
     * Null entries are allowed and mark the loading cell. The constructor and updateItems never
     * leave the list itself null.
     */
    public List<ResultDataV4> items;
    /**
     * Module url of the list shown, compared case-insensitively in getItemViewType and apply.
     */
    public String category = "";
    /** Told when a banner of the grid is tapped: the modules panel. */
    public banner.BannerViewHolderBase bannerViewHolder;

    public CollectionV4EditorAdapter(EditorV4Activity activity, List<ResultDataV4> items, EditorScreenModulesFragment fragment) {
        this.activity = activity;
        // A null list becomes an empty one, so getItemCount and the position lookups never
        // dereference null.
        this.items = items != null ? items : new ArrayList<>();
        this.fragment = fragment;
        // The fragment itself is the banner listener, so the fragment has to implement
        // BannerViewHolderBase.
        this.bannerViewHolder = fragment;
    }

    /** Shows the items of the category (module url) and redraws the grid. */
    public void updateItems(String category, List<ResultDataV4> items) {
        // Null becomes empty, so the equalsIgnoreCase tests never run on null. An empty or unknown
        // category gives design rows.
        this.category = category != null ? category : "";
        this.items = items != null ? items : new ArrayList<>();
        // The whole grid is redrawn because a new category can change every row's view type and
        // holder kind.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null check comes first, so a placeholder shows the loader whatever the category.
        if (items.get(position) == null) {
            return VIEW_TYPE_LOADING;
        }
        // Example: category "Stickers" gives 8 for every real item and 4 for a null one. Category
        // "frames" matches none of the three tests and gives 0.
        if (category.equalsIgnoreCase("stickers")) {
            return VIEW_TYPE_STICKER;
        }
        if (category.equalsIgnoreCase("quotes")) {
            return VIEW_TYPE_QUOTE;
        }
        if (category.equalsIgnoreCase("sizes")) {
            return VIEW_TYPE_SIZE;
        }
        return VIEW_TYPE_DESIGN;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new HeaderViewHolder(inflater.inflate(R.layout.editor_item_header, parent, false));
            case VIEW_TYPE_LOADING:
                return new LoadingHolder(inflater.inflate(R.layout.editor_item_loader, parent, false));
            case VIEW_TYPE_RETRY:
                return new NetworkFailureHolder(inflater.inflate(R.layout.editor_item_retry, parent, false));
            case VIEW_TYPE_STICKER:
            case VIEW_TYPE_QUOTE:
                // Stickers and quotes share one layout, and onBindViewHolder shows one of its two
                // cards.
                return new CollectionV4QuotesStickerViewHolder(inflater.inflate(R.layout.editor_item_quotes_sticker, parent, false));
            default:
                // Sizes and every other type fall through to here and use the design layout.
                return new CollectionV4ViewHolder(inflater.inflate(R.layout.editor_item_collection_v4, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ResultDataV4 item = items.get(position);
        // A loading placeholder gets no data and no tap listener.
        if (item == null) {
            return;
        }
        if (holder instanceof CollectionV4QuotesStickerViewHolder) {
            CollectionV4QuotesStickerViewHolder h = (CollectionV4QuotesStickerViewHolder) holder;
            boolean sticker = getItemViewType(position) == VIEW_TYPE_STICKER;
            // Both cards are set on every bind because a recycled holder may have shown the other
            // kind.
            h.cardviewSticker.setVisibility(sticker ? View.VISIBLE : View.GONE);
            h.cardviewQuotes.setVisibility(sticker ? View.GONE : View.VISIBLE);
            if (sticker && item.getStickers() != null) {
                Glide.with(h.ivSticker).load(item.getStickers().getSmallUrl()).into(h.ivSticker);
            } else if (!sticker && item.getQuotes() != null) {
                h.tvQuote.setText(item.getQuotes().getQuoteContent());
            }
        } else if (holder instanceof CollectionV4ViewHolder) {
            CollectionV4ViewHolder h = (CollectionV4ViewHolder) holder;
            // This grid uses only the light-frame container, so the heavy one is hidden on every
            // bind.
            h.clHeavyFrameContainer.setVisibility(View.GONE);
            h.clLightFrameContainer.setVisibility(View.VISIBLE);
            if (item.getBackgrounds() != null) {
                Glide.with(h.ivLightFrameBackground).load(item.getBackgrounds().getSmallUrl()).into(h.ivLightFrameBackground);
            }
            if (item.getStickers() != null) {
                Glide.with(h.ivLightFrameSticker).load(item.getStickers().getSmallUrl()).into(h.ivLightFrameSticker);
            }
            // The check mark shows on the size whose type equals the size type of the editor's
            // current design. If any of those parts is missing, it stays hidden.
            boolean selectedSize = getItemViewType(position) == VIEW_TYPE_SIZE && activity.resultData != null
                    && activity.resultData.getSize() != null && item.getSize() != null
                    && activity.resultData.getSize().getType() == item.getSize().getType();
            h.ivSelectedSize.setVisibility(selectedSize ? View.VISIBLE : View.GONE);
            // An item without a quote clears the text, so a recycled row does not keep the
            // previous quote.
            h.txtViewPhotoQuote.setText(item.getQuotes() != null ? item.getQuotes().getQuoteContent() : "");
        }
        // The item is captured at bind time, while the view type is worked out again from the
        // holder's position at the moment of the tap.
        holder.itemView.setOnClickListener(v -> apply(item, getItemViewType(holder.getBindingAdapterPosition())));
    }

    /** Puts the element into the editor's design and tells the editor which part changed. */
    public void apply(ResultDataV4 item, int viewType) {
        // The editor's design object is changed in place, not copied.
        ResultDataV4 design = activity.resultData;
        String event;
        // Sticker, quote and size are told apart by view type. Backgrounds and frames share
        // VIEW_TYPE_DESIGN, so they are told apart by category. Example: category "frames" gives
        // type 0, fails the first three tests and sets only the frame.
        if (viewType == VIEW_TYPE_STICKER) {
            design.setStickers(item.getStickers());
            event = "add_sticker";
        } else if (viewType == VIEW_TYPE_QUOTE) {
            design.setQuotes(item.getQuotes());
            event = "change_quote";
        } else if (viewType == VIEW_TYPE_SIZE) {
            design.setSize(item.getSize());
            event = "change_size";
        } else if (category.equalsIgnoreCase("backgrounds")) {
            design.setBackgrounds(item.getBackgrounds());
            event = "change_background";
        } else if (category.equalsIgnoreCase("frames")) {
            design.setFrames(item.getFrames());
            event = "change_frame";
        } else {
            // Any other category is a whole design: its background, quote, sticker and frame
            // replace the editor's four parts, and the editor's size is left as it was.
            design.setBackgrounds(item.getBackgrounds());
            design.setQuotes(item.getQuotes());
            design.setStickers(item.getStickers());
            design.setFrames(item.getFrames());
            event = "change_creation";
        }
        // Posted after the design is changed, so a subscriber that reads activity.resultData sees
        // the new part.
        EventBus.getDefault().post(event);
    }

    public static class CollectionV4ViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout flCutouts, flHeavyCutouts;
        public ImageView ivLightFrameBackground, ivLightUserImage, ivLightFrameOverlay, ivLightFrame, ivLightFrameCoverEffect,
                ivLightFrameBlendOverlay, ivLightFrameSticker, ivSticker, ivHeavyFramePip, ivHeavyFrameBackground,
                ivHeavyUserImage, ivHeavyFrameCoverEffect, imgWatemarkCover, ivSelectedSize, ivLightFramePhotoQuoteTransparentLayer;
        public TextView tvCreaationType;
        public ConstraintLayout clHeavyFrameContainer, clLightFrameContainer, containerMain;
        public ShapeOfView shapeview;
        public AutoResizeTextView txtViewPhotoQuote;

        public CollectionV4ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class CollectionV4QuotesStickerViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout containerMainQuotesSticker, rlStickerBlock, rlQuoteBlock;
        public CardView cardviewQuotes, cardviewSticker;
        public TextView tvQuote;
        public ImageView ivSticker;

        public CollectionV4QuotesStickerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /** A row of this grid that knows its adapter (its banner taps go to the adapter's bannerViewHolder). */
    public static class CollectionEditorHolder extends RecyclerView.ViewHolder {
        public final CollectionV4EditorAdapter adapter;

        public CollectionEditorHolder(View itemView, CollectionV4EditorAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
        }
    }

    public static class ComboBannerViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlBanner;

        public ComboBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCollectionHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class LoadingHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressCircular;

        public LoadingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * An inner (non-static) class, so the retry button can reach the adapter's fragment.
     */
    public class NetworkFailureHolder extends RecyclerView.ViewHolder {
        public TextView btnPaginationRetry;

        public NetworkFailureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A tap asks the modules fragment to load the results again.
            btnPaginationRetry.setOnClickListener(v -> fragment.loadResultsV4(false));
        }
    }
}
