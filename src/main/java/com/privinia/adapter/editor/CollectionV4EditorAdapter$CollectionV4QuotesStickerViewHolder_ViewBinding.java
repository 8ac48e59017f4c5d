/*
 * Wires the quotes/sticker row's views into its view holder from the constructor, using
 * Butterknife's lookup helpers. Each id is looked up in the item view and cast to its declared
 * widget type, and the two cards, the quote text and the sticker image are stored on the holder. A
 * layout missing any of the seven ids, or holding one as a different widget type, makes
 * construction throw.
 */
package com.privinia.adapter.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CollectionV4EditorAdapter$CollectionV4QuotesStickerViewHolder_ViewBinding implements Unbinder {
    /**
     * Lookups run in order, so if one throws, holder fields assigned by earlier lines stay set.
     */
    public CollectionV4EditorAdapter$CollectionV4QuotesStickerViewHolder_ViewBinding(CollectionV4EditorAdapter.CollectionV4QuotesStickerViewHolder holder, View view) {
        // these views are only checked for presence; the holder keeps no reference to them
        Utils.castView(Utils.findRequiredView(view, R.id.container_main_quotes_sticker, "field 'containerMainQuotesSticker'"), R.id.container_main_quotes_sticker, "field 'containerMainQuotesSticker'", RelativeLayout.class);

        Utils.castView(Utils.findRequiredView(view, R.id.rl_sticker_block, "field 'rlStickerBlock'"), R.id.rl_sticker_block, "field 'rlStickerBlock'", RelativeLayout.class);

        Utils.castView(Utils.findRequiredView(view, R.id.rl_quote_block, "field 'rlQuoteBlock'"), R.id.rl_quote_block, "field 'rlQuoteBlock'", RelativeLayout.class);


        holder.cardviewQuotes = Utils.castView(Utils.findRequiredView(view, R.id.cardview_quotes, "field 'cardviewQuotes'"), R.id.cardview_quotes, "field 'cardviewQuotes'", CardView.class);

        holder.cardviewSticker = Utils.castView(Utils.findRequiredView(view, R.id.cardview_sticker, "field 'cardviewSticker'"), R.id.cardview_sticker, "field 'cardviewSticker'", CardView.class);

        holder.tvQuote = Utils.castView(Utils.findRequiredView(view, R.id.tv_quote, "field 'tvQuote'"), R.id.tv_quote, "field 'tvQuote'", TextView.class);

        holder.ivSticker = Utils.castView(Utils.findRequiredView(view, R.id.iv_sticker, "field 'ivSticker'"), R.id.iv_sticker, "field 'ivSticker'", ImageView.class);
    }

    /**
     * unbind is empty, so the holder's view references are never cleared.
     */
    @Override
    public void unbind() {
    }
}
