/*
 * Binds PostToWowfieFragment's fields to views in the inflated layout and wires its five clickable
 * views to the Click* listeners. The constructor looks up each id in the source view.
 * ButterKnife's Utils throw when a required view is missing or has the wrong class, so the layout
 * must keep these ids and types. The clickable views are also kept in fields so that unbind can
 * detach their listeners after clearing every fragment field the constructor set.
 */
package com.privinia.ui.post_to_wowfie;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

import butterknife.internal.Utils;

public class PostToWowfieFragment_ViewBinding implements Unbinder {
    /**
     * These fields hold the clickable views only so that unbind can remove their listeners.
     */
    public View clRectView;

    public View clSquareView;

    public View clCoverView;

    public View btnPostView;

    public View editIconView;

    /**
     * Becomes null after unbind, which turns a second unbind into a no-op.
     */
    private PostToWowfieFragment target;

    /**
     * Each lookup message names the fragment field, and for clickable views also onViewClicked, so
     * a failure reports which binding broke.
     */
    public PostToWowfieFragment_ViewBinding(final PostToWowfieFragment target, View source) {
        this.target = target;
        target.ivMainImgElement = Utils.castView(Utils.findRequiredView(source, R.id.iv_main_img_element, "field 'ivMainImgElement'"), R.id.iv_main_img_element, "field 'ivMainImgElement'", ImageView.class);
        target.ivOrgImgElement = Utils.castView(Utils.findRequiredView(source, R.id.iv_org_img_element, "field 'ivOrgImgElement'"), R.id.iv_org_img_element, "field 'ivOrgImgElement'", ImageView.class);
        // For clickable views, the found view is kept, cast into the fragment field and given a
        // listener that routes to onViewClicked.
        clRectView = Utils.findRequiredView(source, R.id.cl_rect, "field 'clRect' and method 'onViewClicked'");
        target.clRect = Utils.castView(clRectView, R.id.cl_rect, "field 'clRect'", ConstraintLayout.class);
        clRectView.setOnClickListener(new ClickRect(target));
        clSquareView = Utils.findRequiredView(source, R.id.cl_square, "field 'clSquare' and method 'onViewClicked'");
        target.clSquare = Utils.castView(clSquareView, R.id.cl_square, "field 'clSquare'", ConstraintLayout.class);
        clSquareView.setOnClickListener(new ClickSquare(target));
        clCoverView = Utils.findRequiredView(source, R.id.cl_cover, "field 'clCover' and method 'onViewClicked'");
        target.clCover = Utils.castView(clCoverView, R.id.cl_cover, "field 'clCover'", ConstraintLayout.class);
        clCoverView.setOnClickListener(new ClickCover(target));
        target.ivRectSelection = Utils.castView(Utils.findRequiredView(source, R.id.iv_rect_selection, "field 'ivRectSelection'"), R.id.iv_rect_selection, "field 'ivRectSelection'", MaterialCardView.class);
        target.ivSquareSelection = Utils.castView(Utils.findRequiredView(source, R.id.iv_square_selection, "field 'ivSquareSelection'"), R.id.iv_square_selection, "field 'ivSquareSelection'", MaterialCardView.class);
        target.ivCoverSelection = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover_selection, "field 'ivCoverSelection'"), R.id.iv_cover_selection, "field 'ivCoverSelection'", MaterialCardView.class);
        target.ivThumbnailRect = Utils.castView(Utils.findRequiredView(source, R.id.iv_thumbnail_rect, "field 'ivThumbnailRect'"), R.id.iv_thumbnail_rect, "field 'ivThumbnailRect'", ImageView.class);
        target.ivThumbnailSquare = Utils.castView(Utils.findRequiredView(source, R.id.iv_thumbnail_square, "field 'ivThumbnailSquare'"), R.id.iv_thumbnail_square, "field 'ivThumbnailSquare'", ImageView.class);
        target.ivThumbnailCover = Utils.castView(Utils.findRequiredView(source, R.id.iv_thumbnail_cover, "field 'ivThumbnailCover'"), R.id.iv_thumbnail_cover, "field 'ivThumbnailCover'", ImageView.class);
        target.ivSelectedRect = Utils.castView(Utils.findRequiredView(source, R.id.selection_rect, "field 'ivSelectedRect'"), R.id.selection_rect, "field 'ivSelectedRect'", ImageView.class);
        target.ivSelectedSquare = Utils.castView(Utils.findRequiredView(source, R.id.selection_square, "field 'ivSelectedSquare'"), R.id.selection_square, "field 'ivSelectedSquare'", ImageView.class);
        target.ivSelectedCover = Utils.castView(Utils.findRequiredView(source, R.id.selection_cover, "field 'ivSelectedCover'"), R.id.selection_cover, "field 'ivSelectedCover'", ImageView.class);
        btnPostView = Utils.findRequiredView(source, R.id.btn_post_to_wowfie, "field 'btnPostToWowfie' and method 'onViewClicked'");
        // The post button, clImage and tvLine3 are looked up and cast only to check that they
        // exist with the expected type. No fragment field receives them.
        Utils.castView(btnPostView, R.id.btn_post_to_wowfie, "field 'btnPostToWowfie'", AppCompatButton.class);
        btnPostView.setOnClickListener(new ClickPost(target));
        target.switchFbPost = Utils.castView(Utils.findRequiredView(source, R.id.switch_fb_post, "field 'switchFbPost'"), R.id.switch_fb_post, "field 'switchFbPost'", SwitchMaterial.class);
        target.switchFbStory = Utils.castView(Utils.findRequiredView(source, R.id.switch_fb_story, "field 'switchFbStory'"), R.id.switch_fb_story, "field 'switchFbStory'", SwitchMaterial.class);
        target.switchInstaPost = Utils.castView(Utils.findRequiredView(source, R.id.switch_insta_post, "field 'switchInstaPost'"), R.id.switch_insta_post, "field 'switchInstaPost'", SwitchMaterial.class);
        target.switchInstaStory = Utils.castView(Utils.findRequiredView(source, R.id.switch_insta_story, "field 'switchInstaStory'"), R.id.switch_insta_story, "field 'switchInstaStory'", SwitchMaterial.class);
        target.switchTwitterPost = Utils.castView(Utils.findRequiredView(source, R.id.switch_twitter_post, "field 'switchTwitterPost'"), R.id.switch_twitter_post, "field 'switchTwitterPost'", SwitchMaterial.class);
        Utils.castView(Utils.findRequiredView(source, R.id.clImage, "field 'clImage'"), R.id.clImage, "field 'clImage'", ConstraintLayout.class);
        Utils.castView(Utils.findRequiredView(source, R.id.tv_line3, "field 'tvLine3'"), R.id.tv_line3, "field 'tvLine3'", GradientTextView.class);
        target.tvPortrait = Utils.castView(Utils.findRequiredView(source, R.id.tv_portrait, "field 'tvPortrait'"), R.id.tv_portrait, "field 'tvPortrait'", TextView.class);
        target.tvSquare = Utils.castView(Utils.findRequiredView(source, R.id.tv_square, "field 'tvSquare'"), R.id.tv_square, "field 'tvSquare'", TextView.class);
        target.tvLandscape = Utils.castView(Utils.findRequiredView(source, R.id.tv_landscape, "field 'tvLandscape'"), R.id.tv_landscape, "field 'tvLandscape'", TextView.class);
        editIconView = Utils.findRequiredView(source, R.id.edit_icon, "field 'editIcon' and method 'onViewClicked'");
        target.editIcon = Utils.castView(editIconView, R.id.edit_icon, "field 'editIcon'", ImageView.class);
        editIconView.setOnClickListener(new ClickEditIcon(target));
    }

    @Override
    public void unbind() {
        PostToWowfieFragment target = this.target;
        if (target == null) return;
        // The target is set to null before any clearing, so a repeat call returns at the guard
        // above.
        this.target = null;

        target.ivMainImgElement = null;
        target.ivOrgImgElement = null;
        target.clRect = null;
        target.clSquare = null;
        target.clCover = null;
        target.ivRectSelection = null;
        target.ivSquareSelection = null;
        target.ivCoverSelection = null;
        target.ivThumbnailRect = null;
        target.ivThumbnailSquare = null;
        target.ivThumbnailCover = null;
        target.ivSelectedRect = null;
        target.ivSelectedSquare = null;
        target.ivSelectedCover = null;
        target.switchFbPost = null;
        target.switchFbStory = null;
        target.switchInstaPost = null;
        target.switchInstaStory = null;
        target.switchTwitterPost = null;
        target.tvPortrait = null;
        target.tvSquare = null;
        target.tvLandscape = null;
        target.editIcon = null;

        // Removing the listeners drops the Click* objects, and each of those holds a reference to
        // the fragment.
        clRectView.setOnClickListener(null);
        clRectView = null;
        clSquareView.setOnClickListener(null);
        clSquareView = null;
        clCoverView.setOnClickListener(null);
        clCoverView = null;
        btnPostView.setOnClickListener(null);
        btnPostView = null;
        editIconView.setOnClickListener(null);
        editIconView = null;
    }
}
