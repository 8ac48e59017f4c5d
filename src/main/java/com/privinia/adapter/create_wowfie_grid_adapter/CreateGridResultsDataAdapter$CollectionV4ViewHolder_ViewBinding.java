/*
 * Wires the main creation card holder to its item layout. The constructor resolves forty ids under
 * the source view and casts each one to its declared class. It stores thirty-nine of them in the
 * holder's fields; the last is only checked for presence and type. All lookups must succeed in one
 * pass, because the first failing one throws and leaves the later fields unset. unbind clears
 * nothing, so the holder keeps its view references.
 */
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

public class CreateGridResultsDataAdapter$CollectionV4ViewHolder_ViewBinding implements Unbinder {
    /**
     * target must be the holder that owns these fields, and source the root of its inflated
     * layout. Neither is kept after this call.
     */
    public CreateGridResultsDataAdapter$CollectionV4ViewHolder_ViewBinding(CreateGridResultsDataAdapter.CollectionV4ViewHolder target, View source) {
        // Lookups run top to bottom. When one throws, fields already written keep their views and
        // every later field keeps its previous value.
        target.creationContainer = Utils.castView(Utils.findRequiredView(source, R.id.creation_container, "field 'creationContainer'"), R.id.creation_container, "field 'creationContainer'", ConstraintLayout.class);
        target.ivBackground = Utils.castView(Utils.findRequiredView(source, R.id.iv_background, "field 'ivBackground'"), R.id.iv_background, "field 'ivBackground'", ImageView.class);
        // This id and the watermark ids below use camel case, unlike the snake_case ids around
        // them. Any rename in the layout must match these exact strings.
        target.flCutouts = Utils.castView(Utils.findRequiredView(source, R.id.flCutouts, "field 'flCutouts'"), R.id.flCutouts, "field 'flCutouts'", FrameLayout.class);
        target.ivUserImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_user_image, "field 'ivUserImage'"), R.id.iv_user_image, "field 'ivUserImage'", ImageView.class);
        target.ivFrame = Utils.castView(Utils.findRequiredView(source, R.id.iv_frame, "field 'ivFrame'"), R.id.iv_frame, "field 'ivFrame'", ImageView.class);
        target.ivCoverEffect = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover_effect, "field 'ivCoverEffect'"), R.id.iv_cover_effect, "field 'ivCoverEffect'", ImageView.class);
        target.ivSticker = Utils.castView(Utils.findRequiredView(source, R.id.iv_sticker, "field 'ivSticker'"), R.id.iv_sticker, "field 'ivSticker'", ImageView.class);
        target.ivQuoteTransparentLayer = Utils.castView(Utils.findRequiredView(source, R.id.iv_quote_transparent_layer, "field 'ivQuoteTransparentLayer'"), R.id.iv_quote_transparent_layer, "field 'ivQuoteTransparentLayer'", ImageView.class);
        // The quote field is an AutoResizeTextView, so a plain TextView under tv_quote would fail
        // the type check here.
        target.tvQuote = Utils.castView(Utils.findRequiredView(source, R.id.tv_quote, "field 'tvQuote'"), R.id.tv_quote, "field 'tvQuote'", AutoResizeTextView.class);
        target.containerMain = Utils.castView(Utils.findRequiredView(source, R.id.container_main, "field 'containerMain'"), R.id.container_main, "field 'containerMain'", ConstraintLayout.class);
        // Eight watermark image layers are bound in a row, and each must be an ImageView in the
        // layout.
        target.imgWatemarkCover = Utils.castView(Utils.findRequiredView(source, R.id.imgWatemarkCover, "field 'imgWatemarkCover'"), R.id.imgWatemarkCover, "field 'imgWatemarkCover'", ImageView.class);
        target.imgWatemarkCoverBase = Utils.castView(Utils.findRequiredView(source, R.id.imgWatemarkCoverBase, "field 'imgWatemarkCoverBase'"), R.id.imgWatemarkCoverBase, "field 'imgWatemarkCoverBase'", ImageView.class);
        target.imgWatemarkSquareA = Utils.castView(Utils.findRequiredView(source, R.id.imgWatemarkSquareA, "field 'imgWatemarkSquareA'"), R.id.imgWatemarkSquareA, "field 'imgWatemarkSquareA'", ImageView.class);
        target.imgWatemarkSquareB = Utils.castView(Utils.findRequiredView(source, R.id.imgWatemarkSquareB, "field 'imgWatemarkSquareB'"), R.id.imgWatemarkSquareB, "field 'imgWatemarkSquareB'", ImageView.class);
        target.imgWatemarkSquareC = Utils.castView(Utils.findRequiredView(source, R.id.imgWatemarkSquareC, "field 'imgWatemarkSquareC'"), R.id.imgWatemarkSquareC, "field 'imgWatemarkSquareC'", ImageView.class);
        target.imgWatemarkA = Utils.castView(Utils.findRequiredView(source, R.id.imgWatemarkA, "field 'imgWatemarkA'"), R.id.imgWatemarkA, "field 'imgWatemarkA'", ImageView.class);
        target.imgWatemarkB = Utils.castView(Utils.findRequiredView(source, R.id.imgWatemarkB, "field 'imgWatemarkB'"), R.id.imgWatemarkB, "field 'imgWatemarkB'", ImageView.class);
        target.imgWatemarkC = Utils.castView(Utils.findRequiredView(source, R.id.imgWatemarkC, "field 'imgWatemarkC'"), R.id.imgWatemarkC, "field 'imgWatemarkC'", ImageView.class);
        target.ivOriginalUserImg = Utils.castView(Utils.findRequiredView(source, R.id.iv_original_user_img, "field 'ivOriginalUserImg'"), R.id.iv_original_user_img, "field 'ivOriginalUserImg'", ImageView.class);
        // This field is a ConstraintLayout, so the download id must point to a ConstraintLayout
        // container. Share and post below are TextViews.
        target.ivDownload = Utils.castView(Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload'"), R.id.iv_download, "field 'ivDownload'", ConstraintLayout.class);
        target.ivShare = Utils.castView(Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare'"), R.id.iv_share, "field 'ivShare'", TextView.class);
        target.ivPost = Utils.castView(Utils.findRequiredView(source, R.id.iv_post, "field 'ivPost'"), R.id.iv_post, "field 'ivPost'", TextView.class);
        target.tv_new_creation = Utils.castView(Utils.findRequiredView(source, R.id.tv_new_creation, "field 'tv_new_creation'"), R.id.tv_new_creation, "field 'tv_new_creation'", TextView.class);
        // The linear action set repeats download, share and post with the same types as the set
        // above: a ConstraintLayout for download and TextViews for the other two.
        target.ivDownloadLinear = Utils.castView(Utils.findRequiredView(source, R.id.iv_download_linear, "field 'ivDownloadLinear'"), R.id.iv_download_linear, "field 'ivDownloadLinear'", ConstraintLayout.class);
        target.ivShareLinear = Utils.castView(Utils.findRequiredView(source, R.id.iv_share_linear, "field 'ivShareLinear'"), R.id.iv_share_linear, "field 'ivShareLinear'", TextView.class);
        target.ivPostLinear = Utils.castView(Utils.findRequiredView(source, R.id.iv_post_linear, "field 'ivPostLinear'"), R.id.iv_post_linear, "field 'ivPostLinear'", TextView.class);
        // A fourth linear action, with no counterpart in the first action set.
        target.ivPostLinearOthers = Utils.castView(Utils.findRequiredView(source, R.id.iv_post_linear_others, "field 'ivPostLinearOthers'"), R.id.iv_post_linear_others, "field 'ivPostLinearOthers'", TextView.class);
        // The heavy frame views form a separate set of layers. shapeview must be a ShapeOfView,
        // not a plain view.
        target.ivHeavyFrameSticker = Utils.castView(Utils.findRequiredView(source, R.id.iv_heavy_frame_sticker, "field 'ivHeavyFrameSticker'"), R.id.iv_heavy_frame_sticker, "field 'ivHeavyFrameSticker'", ImageView.class);
        target.clHeavyFrameContainer = Utils.castView(Utils.findRequiredView(source, R.id.cl_heavy_frame_container, "field 'clHeavyFrameContainer'"), R.id.cl_heavy_frame_container, "field 'clHeavyFrameContainer'", ConstraintLayout.class);
        target.ivHeavyFrameBackground = Utils.castView(Utils.findRequiredView(source, R.id.iv_heavy_frame_background, "field 'ivHeavyFrameBackground'"), R.id.iv_heavy_frame_background, "field 'ivHeavyFrameBackground'", ImageView.class);
        target.ivHeavyFrameUserBackground = Utils.castView(Utils.findRequiredView(source, R.id.iv_heavy_frame_user_background, "field 'ivHeavyFrameUserBackground'"), R.id.iv_heavy_frame_user_background, "field 'ivHeavyFrameUserBackground'", ImageView.class);
        target.shapeview = Utils.castView(Utils.findRequiredView(source, R.id.shapeview, "field 'shapeview'"), R.id.shapeview, "field 'shapeview'", ShapeOfView.class);
        target.ivHeavyUserImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_heavy_user_image, "field 'ivHeavyUserImage'"), R.id.iv_heavy_user_image, "field 'ivHeavyUserImage'", ImageView.class);
        target.ivHeavyFrameCoverEffect = Utils.castView(Utils.findRequiredView(source, R.id.iv_heavy_frame_CoverEffect, "field 'ivHeavyFrameCoverEffect'"), R.id.iv_heavy_frame_CoverEffect, "field 'ivHeavyFrameCoverEffect'", ImageView.class);
        // tvCreaationType is bound from tv_creation_type. Because the field name and the id
        // differ, search for both when renaming.
        target.tvCreaationType = Utils.castView(Utils.findRequiredView(source, R.id.tv_creation_type, "field 'tvCreaationType'"), R.id.tv_creation_type, "field 'tvCreaationType'", TextView.class);
        target.tvCreationLandModCat = Utils.castView(Utils.findRequiredView(source, R.id.tv_creation_land_mod_cat, "field 'tvCreationLandModCat'"), R.id.tv_creation_land_mod_cat, "field 'tvCreationLandModCat'", TextView.class);
        // Three action containers follow, each required to be a ConstraintLayout.
        target.containerAction = Utils.castView(Utils.findRequiredView(source, R.id.container_action, "field 'containerAction'"), R.id.container_action, "field 'containerAction'", ConstraintLayout.class);
        target.containerActionLinear = Utils.castView(Utils.findRequiredView(source, R.id.container_action_linear, "field 'containerActionLinear'"), R.id.container_action_linear, "field 'containerActionLinear'", ConstraintLayout.class);
        target.containerActionLinearPost = Utils.castView(Utils.findRequiredView(source, R.id.container_action_linear_post, "field 'containerActionLinearPost'"), R.id.container_action_linear_post, "field 'containerActionLinearPost'", ConstraintLayout.class);
        // The base container is checked but not stored. Removing it from the layout breaks binding
        // even though the holder gets no reference to it.
        Utils.castView(Utils.findRequiredView(source, R.id.constraint_base_container, "field 'constraintBaseContainer'"), R.id.constraint_base_container, "field 'constraintBaseContainer'", ConstraintLayout.class);
    }

    /**
     * Leaves all thirty-nine fields pointing at their views; nothing is cleared when the holder is
     * unbound.
     */
    @Override
    public void unbind() {
    }
}
