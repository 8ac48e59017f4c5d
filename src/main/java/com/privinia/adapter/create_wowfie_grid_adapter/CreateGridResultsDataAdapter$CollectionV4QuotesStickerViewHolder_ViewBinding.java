/*
 * Binds the quote and sticker holder from its item layout. It checks that seven ids exist under
 * the source view with the expected types. Only three of those views, the two cards and the
 * sticker image, are stored on the holder.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class CreateGridResultsDataAdapter$CollectionV4QuotesStickerViewHolder_ViewBinding implements Unbinder {
    public CreateGridResultsDataAdapter$CollectionV4QuotesStickerViewHolder_ViewBinding(CreateGridResultsDataAdapter.CollectionV4QuotesStickerViewHolder target, View source) {
        // The result is discarded, yet the lookup still throws if this id is missing or not a
        // RelativeLayout. So the layout must keep it, as with the two lookups below.
        Utils.castView(Utils.findRequiredView(source, R.id.container_main_quotes_sticker, "field 'containerMainQuotesSticker'"), R.id.container_main_quotes_sticker, "field 'containerMainQuotesSticker'", RelativeLayout.class);
        Utils.castView(Utils.findRequiredView(source, R.id.rl_sticker_block, "field 'rlStickerBlock'"), R.id.rl_sticker_block, "field 'rlStickerBlock'", RelativeLayout.class);
        Utils.castView(Utils.findRequiredView(source, R.id.rl_quote_block, "field 'rlQuoteBlock'"), R.id.rl_quote_block, "field 'rlQuoteBlock'", RelativeLayout.class);
        target.cardviewQuotes = Utils.castView(Utils.findRequiredView(source, R.id.cardview_quotes, "field 'cardviewQuotes'"), R.id.cardview_quotes, "field 'cardviewQuotes'", CardView.class);
        target.cardviewSticker = Utils.castView(Utils.findRequiredView(source, R.id.cardview_sticker, "field 'cardviewSticker'"), R.id.cardview_sticker, "field 'cardviewSticker'", CardView.class);
        // The quote text view must exist and be a TextView, though the holder receives no
        // reference to it.
        Utils.castView(Utils.findRequiredView(source, R.id.tv_quote, "field 'tvQuote'"), R.id.tv_quote, "field 'tvQuote'", TextView.class);
        target.ivSticker = Utils.castView(Utils.findRequiredView(source, R.id.iv_sticker, "field 'ivSticker'"), R.id.iv_sticker, "field 'ivSticker'", ImageView.class);
    }

    /**
     * Nothing is released here; the references written by the constructor remain on the holder.
     */
    @Override
    public void unbind() {
    }
}
