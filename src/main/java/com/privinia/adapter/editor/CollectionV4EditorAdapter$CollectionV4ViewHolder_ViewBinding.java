/*
 * Binds the editor grid item's views to its view holder at construction. Every id is looked up
 * with Butterknife's required-view helper and cast to its widget type, so a missing id or a
 * mismatched type throws from the constructor. The holder receives two parallel layer stacks,
 * light/standard frame views and heavy frame views with a shape mask, plus a sticker, a
 * creation-type label, a watermark, photo-quote text, a transparent quote layer and a
 * selected-size marker. Two ids are only validated and never stored.
 */
package com.privinia.adapter.editor;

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

public class CollectionV4EditorAdapter$CollectionV4ViewHolder_ViewBinding implements Unbinder {
    /**
     * The view must be the inflated item layout and must contain every id below. Assignments
     * happen one by one, so a failure partway leaves the earlier holder fields set and the later
     * ones untouched.
     */
    public CollectionV4EditorAdapter$CollectionV4ViewHolder_ViewBinding(CollectionV4EditorAdapter.CollectionV4ViewHolder holder, View view) {
        // only checked for presence; the holder keeps no reference to it
        Utils.castView(Utils.findRequiredView(view, R.id.cl_light_frame, "field 'clLightFrame'"), R.id.cl_light_frame, "field 'clLightFrame'", ConstraintLayout.class);

        // Bind frame layers for both Light / Standard frames & Heavy frames
        holder.flCutouts = Utils.castView(Utils.findRequiredView(view, R.id.flCutouts, "field 'flCutouts'"), R.id.flCutouts, "field 'flCutouts'", FrameLayout.class);
        // Both cutout frames are bound whatever frame style an item uses, so every item layout
        // must carry both ids.
        holder.flHeavyCutouts = Utils.castView(Utils.findRequiredView(view, R.id.flHeavyCutouts, "field 'flHeavyCutouts'"), R.id.flHeavyCutouts, "field 'flHeavyCutouts'", FrameLayout.class);

        // The seven light-stack image views are bound here. Their drawing order comes from the
        // layout hierarchy, not from the order of these lookups, which change nothing in the view
        // tree.
        holder.ivLightFrameBackground = Utils.castView(Utils.findRequiredView(view, R.id.iv_light_frame_background, "field 'ivLightFrameBackground'"), R.id.iv_light_frame_background, "field 'ivLightFrameBackground'", ImageView.class);
        holder.ivLightUserImage = Utils.castView(Utils.findRequiredView(view, R.id.iv_light_user_image, "field 'ivLightUserImage'"), R.id.iv_light_user_image, "field 'ivLightUserImage'", ImageView.class);
        holder.ivLightFrameOverlay = Utils.castView(Utils.findRequiredView(view, R.id.iv_light_frame_overlay, "field 'ivLightFrameOverlay'"), R.id.iv_light_frame_overlay, "field 'ivLightFrameOverlay'", ImageView.class);
        holder.ivLightFrame = Utils.castView(Utils.findRequiredView(view, R.id.iv_light_frame, "field 'ivLightFrame'"), R.id.iv_light_frame, "field 'ivLightFrame'", ImageView.class);
        holder.ivLightFrameCoverEffect = Utils.castView(Utils.findRequiredView(view, R.id.iv_light_frame_CoverEffect, "field 'ivLightFrameCoverEffect'"), R.id.iv_light_frame_CoverEffect, "field 'ivLightFrameCoverEffect'", ImageView.class);
        holder.ivLightFrameBlendOverlay = Utils.castView(Utils.findRequiredView(view, R.id.iv_light_frame_blend_overlay, "field 'ivLightFrameBlendOverlay'"), R.id.iv_light_frame_blend_overlay, "field 'ivLightFrameBlendOverlay'", ImageView.class);
        holder.ivLightFrameSticker = Utils.castView(Utils.findRequiredView(view, R.id.iv_light_frame_sticker, "field 'ivLightFrameSticker'"), R.id.iv_light_frame_sticker, "field 'ivLightFrameSticker'", ImageView.class);

        // Only one sticker view and one creation-type label are bound, outside the two frame
        // stacks.
        holder.ivSticker = Utils.castView(Utils.findRequiredView(view, R.id.iv_sticker, "field 'ivSticker'"), R.id.iv_sticker, "field 'ivSticker'", ImageView.class);
        holder.tvCreaationType = Utils.castView(Utils.findRequiredView(view, R.id.tv_creation_type, "field 'tvCreaationType'"), R.id.tv_creation_type, "field 'tvCreaationType'", TextView.class);

        // Bind container layers for both Light / Standard frames & Heavy frames
        // Heavy
        holder.clHeavyFrameContainer = Utils.castView(Utils.findRequiredView(view, R.id.cl_heavy_frame_container, "field 'clHeavyFrameContainer'"), R.id.cl_heavy_frame_container, "field 'clHeavyFrameContainer'", ConstraintLayout.class);

        // light
        holder.clLightFrameContainer = Utils.castView(Utils.findRequiredView(view, R.id.cl_light_frame_container, "field 'clLightFrameContainer'"), R.id.cl_light_frame_container, "field 'clLightFrameContainer'", ConstraintLayout.class);

        // The heavy stack binds a pip image, a background, a shape mask, a user image and a cover
        // effect. It has no overlay, frame, blend or sticker view of its own, unlike the light
        // stack.
        holder.ivHeavyFramePip = Utils.castView(Utils.findRequiredView(view, R.id.iv_heavy_frame_pip, "field 'ivHeavyFramePip'"), R.id.iv_heavy_frame_pip, "field 'ivHeavyFramePip'", ImageView.class);
        holder.ivHeavyFrameBackground = Utils.castView(Utils.findRequiredView(view, R.id.iv_heavy_frame_background, "field 'ivHeavyFrameBackground'"), R.id.iv_heavy_frame_background, "field 'ivHeavyFrameBackground'", ImageView.class);
        // The view with this id must be a ShapeOfView; a plain layout with the same id fails the
        // cast.
        holder.shapeview = Utils.castView(Utils.findRequiredView(view, R.id.shapeview, "field 'shapeview'"), R.id.shapeview, "field 'shapeview'", ShapeOfView.class);


        holder.ivHeavyUserImage = Utils.castView(Utils.findRequiredView(view, R.id.iv_heavy_user_image, "field 'ivHeavyUserImage'"), R.id.iv_heavy_user_image, "field 'ivHeavyUserImage'", ImageView.class);

        holder.ivHeavyFrameCoverEffect = Utils.castView(Utils.findRequiredView(view, R.id.iv_heavy_frame_CoverEffect, "field 'ivHeavyFrameCoverEffect'"), R.id.iv_heavy_frame_CoverEffect, "field 'ivHeavyFrameCoverEffect'", ImageView.class);


        // container
        holder.containerMain = Utils.castView(Utils.findRequiredView(view, R.id.container_main, "field 'containerMain'"), R.id.container_main, "field 'containerMain'", ConstraintLayout.class);

        //watermark on the cover
        holder.imgWatemarkCover = Utils.castView(Utils.findRequiredView(view, R.id.imgWatemarkCover, "field 'imgWatemarkCover'"), R.id.imgWatemarkCover, "field 'imgWatemarkCover'", ImageView.class);


        //N Quote
        holder.txtViewPhotoQuote = Utils.castView(Utils.findRequiredView(view, R.id.tv_photo_quote, "field 'txtViewPhotoQuote'"), R.id.tv_photo_quote, "field 'txtViewPhotoQuote'", AutoResizeTextView.class);

        // This transparent layer is bound after the quote text even though its id belongs to the
        // light-frame set.
        holder.ivLightFramePhotoQuoteTransparentLayer =
                Utils.castView(Utils.findRequiredView(view, R.id.iv_light_frame_photo_quote_transparent_layer, "field 'ivLightFramePhotoQuoteTransparentLayer'"), R.id.iv_light_frame_photo_quote_transparent_layer, "field 'ivLightFramePhotoQuoteTransparentLayer'", ImageView.class);

        // only checked for presence; the holder keeps no reference to it
        Utils.castView(Utils.findRequiredView(view, R.id.tv_quote_tab, "field 'tvQuoteTab'"), R.id.tv_quote_tab, "field 'tvQuoteTab'", AutoResizeTextView.class);
        // This is the last required id. A layout lacking it fails only after all the fields above
        // have been assigned.
        holder.ivSelectedSize = Utils.castView(Utils.findRequiredView(view, R.id.iv_selected_size, "field 'ivSelectedSize'"), R.id.iv_selected_size, "field 'ivSelectedSize'", ImageView.class);

    }

    /**
     * unbind leaves every holder field set; nothing is nulled.
     */
    @Override
    public void unbind() {
    }
}
