/*
 * Fills every @BindView field of the combo-post holder from its item view, one lookup per field,
 * using ButterKnife's Utils. Each lookup requires the id to exist in the inflated layout and also
 * checks the view's class. So the layout item_wowfie_banner_combo_post must keep all these ids
 * with matching widget types. unbind leaves the fields set.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.github.florent37.shapeofview.ShapeOfView;
import com.lb.auto_fit_textview.AutoResizeTextView;
import com.wowfie.R;

import butterknife.internal.Utils;

public class ForYouWowfieBannerAdapter$ForYouWowfieBannerViewHolder_ViewBinding implements Unbinder {
  public ForYouWowfieBannerAdapter$ForYouWowfieBannerViewHolder_ViewBinding(
      ForYouWowfieBannerAdapter.ForYouWowfieBannerViewHolder target, View source) {
    // A description string such as "field 'creationContainer'" appears in the exception thrown
    // when the id is missing or the cast fails, which identifies the broken field.
    target.creationContainer = Utils.castView(Utils.findRequiredView(source, R.id.creation_container, "field 'creationContainer'"), R.id.creation_container, "field 'creationContainer'", ConstraintLayout.class);
    target.ivBackground = Utils.castView(Utils.findRequiredView(source, R.id.iv_background, "field 'ivBackground'"), R.id.iv_background, "field 'ivBackground'", ImageView.class);
    // Bound as a FrameLayout; if the layout changes this widget's type, castView throws here
    // instead of the error surfacing later in binding code.
    target.flCutouts = Utils.castView(Utils.findRequiredView(source, R.id.flCutouts, "field 'flCutouts'"), R.id.flCutouts, "field 'flCutouts'", FrameLayout.class);
    target.ivUserImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_user_image, "field 'ivUserImage'"), R.id.iv_user_image, "field 'ivUserImage'", ImageView.class);
    target.ivFrame = Utils.castView(Utils.findRequiredView(source, R.id.iv_frame, "field 'ivFrame'"), R.id.iv_frame, "field 'ivFrame'", ImageView.class);
    target.ivBlendOverlay = Utils.castView(Utils.findRequiredView(source, R.id.iv_blend_overlay, "field 'ivBlendOverlay'"), R.id.iv_blend_overlay, "field 'ivBlendOverlay'", ImageView.class);
    target.ivCoverEffect = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover_effect, "field 'ivCoverEffect'"), R.id.iv_cover_effect, "field 'ivCoverEffect'", ImageView.class);
    target.ivSticker = Utils.castView(Utils.findRequiredView(source, R.id.iv_sticker, "field 'ivSticker'"), R.id.iv_sticker, "field 'ivSticker'", ImageView.class);
    target.ivQuoteTransparentLayer = Utils.castView(Utils.findRequiredView(source, R.id.iv_quote_transparent_layer, "field 'ivQuoteTransparentLayer'"), R.id.iv_quote_transparent_layer, "field 'ivQuoteTransparentLayer'", ImageView.class);
    // Typed as the library's AutoResizeTextView; on API 26 and above the adapter calls
    // setAutoSizeTextTypeUniformWithConfiguration on it.
    target.tvQuote = Utils.castView(Utils.findRequiredView(source, R.id.tv_quote, "field 'tvQuote'"), R.id.tv_quote, "field 'tvQuote'", AutoResizeTextView.class);
    // containerMain is the view the adapter makes visible whenever the bound item is non-null.
    target.containerMain = Utils.castView(Utils.findRequiredView(source, R.id.container_main, "field 'containerMain'"), R.id.container_main, "field 'containerMain'", ConstraintLayout.class);
    target.ivHeavyFrameSticker = Utils.castView(Utils.findRequiredView(source, R.id.iv_heavy_frame_sticker, "field 'ivHeavyFrameSticker'"), R.id.iv_heavy_frame_sticker, "field 'ivHeavyFrameSticker'", ImageView.class);
    // The adapter toggles clHeavyFrameContainer and creationContainer as a pair: one is VISIBLE
    // while the other is GONE, depending on the frame's element subtype.
    target.clHeavyFrameContainer = Utils.castView(Utils.findRequiredView(source, R.id.cl_heavy_frame_container, "field 'clHeavyFrameContainer'"), R.id.cl_heavy_frame_container, "field 'clHeavyFrameContainer'", ConstraintLayout.class);
    // Target of BlurredBitmapTarget's blurred bitmap and of foreground image loads.
    target.ivHeavyFrameBackground = Utils.castView(Utils.findRequiredView(source, R.id.iv_heavy_frame_background, "field 'ivHeavyFrameBackground'"), R.id.iv_heavy_frame_background, "field 'ivHeavyFrameBackground'", ImageView.class);
    target.ivHeavyFrameUserBackground = Utils.castView(Utils.findRequiredView(source, R.id.iv_heavy_frame_user_background, "field 'ivHeavyFrameUserBackground'"), R.id.iv_heavy_frame_user_background, "field 'ivHeavyFrameUserBackground'", ImageView.class);
    // ShapeOfView comes from the shapeofview library and is looked up like the others, by id and
    // class.
    target.shapeview = Utils.castView(Utils.findRequiredView(source, R.id.shapeview, "field 'shapeview'"), R.id.shapeview, "field 'shapeview'", ShapeOfView.class);
    target.ivHeavyUserImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_heavy_user_image, "field 'ivHeavyUserImage'"), R.id.iv_heavy_user_image, "field 'ivHeavyUserImage'", ImageView.class);
    target.ivHeavyFrameCoverEffect = Utils.castView(Utils.findRequiredView(source, R.id.iv_heavy_frame_CoverEffect, "field 'ivHeavyFrameCoverEffect'"), R.id.iv_heavy_frame_CoverEffect, "field 'ivHeavyFrameCoverEffect'", ImageView.class);

  }

    /**
     * Leaves all bound fields pointing at their views; nothing is released.
     */
    @Override
    public void unbind() {
    }
}
