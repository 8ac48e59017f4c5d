package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.github.florent37.shapeofview.ShapeOfView;
import com.lb.auto_fit_textview.AutoResizeTextView;
import com.wowfie.R;

import butterknife.internal.Utils;

/**
 * Binds every view of the V4 creation holder in the constructor. The item layout must hold all of
 * these ids, because each is looked up as required. That includes the normal and heavy-frame views
 * and every watermark image.
 */
public class CreateGridResultsDataAdapter$CollectionV4ViewHolder_ViewBinding implements Unbinder {
    public CreateGridResultsDataAdapter$CollectionV4ViewHolder_ViewBinding(CreateGridResultsDataAdapter.CollectionV4ViewHolder target, View source) {
        target.creationContainer = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.creation_container, "field 'creationContainer'"), R.ResourceIds.creation_container, "field 'creationContainer'", ConstraintLayout.class);
        target.ivBackground = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_background, "field 'ivBackground'"), R.ResourceIds.iv_background, "field 'ivBackground'", ImageView.class);
        target.flCutouts = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.flCutouts, "field 'flCutouts'"), R.ResourceIds.flCutouts, "field 'flCutouts'", FrameLayout.class);
        target.ivUserImage = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_user_image, "field 'ivUserImage'"), R.ResourceIds.iv_user_image, "field 'ivUserImage'", ImageView.class);
        target.ivFrame = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_frame, "field 'ivFrame'"), R.ResourceIds.iv_frame, "field 'ivFrame'", ImageView.class);
        target.ivCoverEffect = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_cover_effect, "field 'ivCoverEffect'"), R.ResourceIds.iv_cover_effect, "field 'ivCoverEffect'", ImageView.class);
        target.ivSticker = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_sticker, "field 'ivSticker'"), R.ResourceIds.iv_sticker, "field 'ivSticker'", ImageView.class);
        target.ivQuoteTransparentLayer = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_quote_transparent_layer, "field 'ivQuoteTransparentLayer'"), R.ResourceIds.iv_quote_transparent_layer, "field 'ivQuoteTransparentLayer'", ImageView.class);
        // The quote text is bound as AutoResizeTextView, so the target field must accept that
        // type. The quotes-sticker holder binds the same id as a plain TextView.
        target.tvQuote = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.tv_quote, "field 'tvQuote'"), R.ResourceIds.tv_quote, "field 'tvQuote'", AutoResizeTextView.class);
        target.containerMain = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.container_main, "field 'containerMain'"), R.ResourceIds.container_main, "field 'containerMain'", ConstraintLayout.class);
        // Watermark field names keep the spelling of their resource ids. Renaming one means
        // changing the field, the id and the label string together.
        target.imgWatemarkCover = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.imgWatemarkCover, "field 'imgWatemarkCover'"), R.ResourceIds.imgWatemarkCover, "field 'imgWatemarkCover'", ImageView.class);
        target.imgWatemarkCoverBase = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.imgWatemarkCoverBase, "field 'imgWatemarkCoverBase'"), R.ResourceIds.imgWatemarkCoverBase, "field 'imgWatemarkCoverBase'", ImageView.class);
        // The square and regular watermark sets each have A, B and C views. All six are required
        // in the layout.
        target.imgWatemarkSquareA = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.imgWatemarkSquareA, "field 'imgWatemarkSquareA'"), R.ResourceIds.imgWatemarkSquareA, "field 'imgWatemarkSquareA'", ImageView.class);
        target.imgWatemarkSquareB = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.imgWatemarkSquareB, "field 'imgWatemarkSquareB'"), R.ResourceIds.imgWatemarkSquareB, "field 'imgWatemarkSquareB'", ImageView.class);
        target.imgWatemarkSquareC = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.imgWatemarkSquareC, "field 'imgWatemarkSquareC'"), R.ResourceIds.imgWatemarkSquareC, "field 'imgWatemarkSquareC'", ImageView.class);
        target.imgWatemarkA = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.imgWatemarkA, "field 'imgWatemarkA'"), R.ResourceIds.imgWatemarkA, "field 'imgWatemarkA'", ImageView.class);
        target.imgWatemarkB = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.imgWatemarkB, "field 'imgWatemarkB'"), R.ResourceIds.imgWatemarkB, "field 'imgWatemarkB'", ImageView.class);
        target.imgWatemarkC = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.imgWatemarkC, "field 'imgWatemarkC'"), R.ResourceIds.imgWatemarkC, "field 'imgWatemarkC'", ImageView.class);
        target.ivOriginalUserImg = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_original_user_img, "field 'ivOriginalUserImg'"), R.ResourceIds.iv_original_user_img, "field 'ivOriginalUserImg'", ImageView.class);
        // iv_download is a ConstraintLayout in this layout, while iv_share and iv_post are
        // TextViews. The collage holder binds iv_download as a TextView, so the field type must
        // follow this layout.
        target.ivDownload = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_download, "field 'ivDownload'"), R.ResourceIds.iv_download, "field 'ivDownload'", ConstraintLayout.class);
        target.ivShare = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_share, "field 'ivShare'"), R.ResourceIds.iv_share, "field 'ivShare'", TextView.class);
        target.ivPost = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_post, "field 'ivPost'"), R.ResourceIds.iv_post, "field 'ivPost'", TextView.class);
        target.tv_new_creation = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.tv_new_creation, "field 'tv_new_creation'"), R.ResourceIds.tv_new_creation, "field 'tv_new_creation'", TextView.class);
        // The linear action row uses ids separate from the first action row, and both sets are
        // bound.
        target.ivDownloadLinear = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_download_linear, "field 'ivDownloadLinear'"), R.ResourceIds.iv_download_linear, "field 'ivDownloadLinear'", ConstraintLayout.class);
        target.ivShareLinear = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_share_linear, "field 'ivShareLinear'"), R.ResourceIds.iv_share_linear, "field 'ivShareLinear'", TextView.class);
        target.ivPostLinear = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_post_linear, "field 'ivPostLinear'"), R.ResourceIds.iv_post_linear, "field 'ivPostLinear'", TextView.class);
        target.ivPostLinearOthers = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_post_linear_others, "field 'ivPostLinearOthers'"), R.ResourceIds.iv_post_linear_others, "field 'ivPostLinearOthers'", TextView.class);
        // Heavy-frame views are bound for every item, since binding here does not depend on the
        // item's data.
        target.ivHeavyFrameSticker = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_heavy_frame_sticker, "field 'ivHeavyFrameSticker'"), R.ResourceIds.iv_heavy_frame_sticker, "field 'ivHeavyFrameSticker'", ImageView.class);
        target.clHeavyFrameContainer = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.cl_heavy_frame_container, "field 'clHeavyFrameContainer'"), R.ResourceIds.cl_heavy_frame_container, "field 'clHeavyFrameContainer'", ConstraintLayout.class);
        target.ivHeavyFrameBackground = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_heavy_frame_background, "field 'ivHeavyFrameBackground'"), R.ResourceIds.iv_heavy_frame_background, "field 'ivHeavyFrameBackground'", ImageView.class);
        target.ivHeavyFrameUserBackground = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_heavy_frame_user_background, "field 'ivHeavyFrameUserBackground'"), R.ResourceIds.iv_heavy_frame_user_background, "field 'ivHeavyFrameUserBackground'", ImageView.class);
        // shapeview must be declared as a ShapeOfView or a subclass for this cast to match.
        target.shapeview = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.shapeview, "field 'shapeview'"), R.ResourceIds.shapeview, "field 'shapeview'", ShapeOfView.class);
        target.ivHeavyUserImage = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_heavy_user_image, "field 'ivHeavyUserImage'"), R.ResourceIds.iv_heavy_user_image, "field 'ivHeavyUserImage'", ImageView.class);
        target.ivHeavyFrameCoverEffect = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.iv_heavy_frame_CoverEffect, "field 'ivHeavyFrameCoverEffect'"), R.ResourceIds.iv_heavy_frame_CoverEffect, "field 'ivHeavyFrameCoverEffect'", ImageView.class);
        // The field tvCreaationType is spelled differently from its id tv_creation_type. The label
        // string uses the field name.
        target.tvCreaationType = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.tv_creation_type, "field 'tvCreaationType'"), R.ResourceIds.tv_creation_type, "field 'tvCreaationType'", TextView.class);
        target.tvCreationLandModCat = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.tv_creation_land_mod_cat, "field 'tvCreationLandModCat'"), R.ResourceIds.tv_creation_land_mod_cat, "field 'tvCreationLandModCat'", TextView.class);
        target.containerAction = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.container_action, "field 'containerAction'"), R.ResourceIds.container_action, "field 'containerAction'", ConstraintLayout.class);
        target.containerActionLinear = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.container_action_linear, "field 'containerActionLinear'"), R.ResourceIds.container_action_linear, "field 'containerActionLinear'", ConstraintLayout.class);
        target.containerActionLinearPost = Utils.castView(Utils.findRequiredView(source, R.ResourceIds.container_action_linear_post, "field 'containerActionLinearPost'"), R.ResourceIds.container_action_linear_post, "field 'containerActionLinearPost'", ConstraintLayout.class);
        Utils.castView(Utils.findRequiredView(source, R.ResourceIds.constraint_base_container, "field 'constraintBaseContainer'"), R.ResourceIds.constraint_base_container, "field 'constraintBaseContainer'", ConstraintLayout.class);
    }
}
