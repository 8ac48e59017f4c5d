/*
 * Lets the user pick a share target card (WhatsApp, Facebook or Instagram) and an output shape,
 * previews that shape, then renders a sized bitmap into a cache JPEG and hands it to a share
 * helper. Target cards set shareType and sharePlatform and then call one of the layout selectors.
 * A layout selector sets cropMode, switches the selection visuals, sets the preview aspect ratio
 * and drops any captured bitmap. The share button passes these fields to shareImage, which builds
 * the output and branches on shareType. onCreateView must run first, because it binds the views,
 * reads the arguments, builds the tab labels and sets the default WhatsApp chat, square state.
 */
package com.privinia.ui.post_to_wowfie;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import app.util.FileContentsAdapter;
import helpers.ButtonTextHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import bitmaps.BitmapOffsets;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.utils.ShareCustomIconTab;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import sharing.ShareExternalTabListener;
import sharing.ShareImageRunnable;

import ui.ToastHelper;

/**
 * The bound views below are null until ButterKnife.bind runs in onCreateView, so every click
 * handler and selector here needs the view to exist first.
 */
public class ShareExternalFragment extends Fragment {

    @BindView(R.id.iv_org_img_element)
    public ImageView ivOrgImgElement;
    @BindView(R.id.iv_main_img_element)
    public ImageView ivMainImgElement;
    @BindView(R.id.iv_square_selection)
    public MaterialCardView ivSquareSelection;
    @BindView(R.id.iv_square_selection_pip)
    public MaterialCardView ivSquareSelectionPip;
    @BindView(R.id.iv_rect_selection)
    public MaterialCardView ivRectSelection;
    @BindView(R.id.iv_cover_selection)
    public MaterialCardView ivCoverSelection;
    @BindView(R.id.wa_chat)
    public MaterialCardView waChat;
    @BindView(R.id.wa_profile_pic)
    public MaterialCardView waProfilePic;
    @BindView(R.id.wa_status)
    public MaterialCardView waStatus;
    @BindView(R.id.fb_post)
    public MaterialCardView fbPost;
    @BindView(R.id.cd_image)
    public CardView cdImage;
    @BindView(R.id.cl_image)
    public ConstraintLayout clImage;
    @BindView(R.id.fb_story)
    public MaterialCardView fbStory;
    @BindView(R.id.fb_profile_pic)
    public MaterialCardView fbProfilePic;
    @BindView(R.id.fb_cover_photo)
    public MaterialCardView fbCoverPhoto;
    @BindView(R.id.ig_post)
    public MaterialCardView igPost;
    @BindView(R.id.ig_story)
    public MaterialCardView igStory;

    @BindView(R.id.tv_wa_chat)
    public TextView tvWaChat;
    @BindView(R.id.tv_wa_profile_pic)
    public TextView tvWaProfilePic;
    @BindView(R.id.tv_wa_status)
    public TextView tvWaStatus;
    @BindView(R.id.tv_fb_post)
    public TextView tvFbPost;
    @BindView(R.id.tv_fb_story)
    public TextView tvFbStory;
    @BindView(R.id.tv_fb_profile_pic)
    public TextView tvFbProfilePic;
    @BindView(R.id.tv_fb_cover_photo)
    public TextView tvFbCoverPhoto;
    @BindView(R.id.tv_ig_post)
    public TextView tvIgPost;
    @BindView(R.id.tv_ig_story)
    public TextView tvIgStory;

    @BindView(R.id.iv_selected_square_pip)
    public ImageView ivSelectedSquarePip;
    @BindView(R.id.iv_selected_rect)
    public ImageView ivSelectedRect;
    @BindView(R.id.iv_selected_cover)
    public ImageView ivSelectedCover;
    @BindView(R.id.iv_selected_square)
    public ImageView ivSelectedSquare;

    @BindView(R.id.tv_portrait)
    public TextView tvPortrait;
    @BindView(R.id.tv_landscape)
    public TextView tvLandscape;
    @BindView(R.id.tv_square)
    public TextView tvSquare;
    @BindView(R.id.tv_square_pip)
    public TextView tvSquarePip;

    @BindView(R.id.btn_share)
    public AppCompatButton btnShare;

    @BindView(R.id.iv_thumbnail_square_pip_blur)
    public ImageView ivThumbnailSquarePipBlur;
    @BindView(R.id.iv_thumbnail_square_pip)
    public ImageView ivThumbnailSquarePip;
    @BindView(R.id.iv_thumbnail_rect)
    public ImageView ivThumbnailRect;
    @BindView(R.id.iv_thumbnail_square)
    public ImageView ivThumbnailSquare;
    @BindView(R.id.iv_thumbnail_cover)
    public ImageView ivThumbnailCover;

    @BindView(R.id.ll_wa_share_section)
    public LinearLayout llWaSection;
    @BindView(R.id.ll_fb_share_section)
    public LinearLayout llFbSection;
    @BindView(R.id.ll_ig_share_section)
    public LinearLayout llIgSection;

    /**
     * The inflated fragment layout that onCreateView binds against and returns.
     */
    public View rootView;

    /**
     * Only the square-pip click assigns a captured preview here. Every selector method sets it
     * back to null, and the share button then decodes imagePath instead.
     */
    public Bitmap shareBitmap;
    /**
     * Target code passed to shareImage as platform. The cards set 1 to 7 or 9, and onCreateView
     * starts it at 1 through selectWaChat.
     */
    public int shareType;
    /**
     * Output shape read by shareImage: 2 square, 3 square-pip, 4 cover, 5 portrait. Only these
     * four values are assigned in this class, although shareImage also has a branch for 1.
     */
    public int cropMode;
    /**
     * Group code of the selected card: "ws", "fb" or "ig". It is passed into shareImage, but the
     * branching there uses platform.
     */
    public String sharePlatform;
    /**
     * Taken from the "img_size" argument. 6 matches the square layout, 7 the cover and 8 or 9 the
     * portrait, and Glide loads the creation into the preview only when the chosen layout matches
     * it.
     */
    public int imgSize;
    public ShareCustomIconTab shareTabLayout;
    /**
     * Tab titles, kept index for index with shareKeys so that tab i has label shareLabels[i] and
     * key shareKeys[i].
     */
    public ArrayList<String> shareLabels = new ArrayList<>();
    public String imagePath;
    public AppPreferences prefs;
    /**
     * Set only by the cover branch of shareImage, and they stay referenced after the share
     * finishes.
     */
    public Bitmap coverBitmap = null, overlayBitmap = null, thumbBitmap = null;
    /**
     * Tab keys in display order: "whatsapp" first, then "facebook" and "instagram" when their
     * install flags are set, and "download" and "more" last, so 3 to 5 entries.
     */
    public ArrayList<String> shareKeys = new ArrayList<>();

    @OnClick({R.id.wa_chat, R.id.wa_profile_pic, R.id.wa_status, R.id.fb_post, R.id.fb_story, R.id.fb_profile_pic, R.id.fb_cover_photo, R.id.ig_post, R.id.ig_story, R.id.cl_square, R.id.cl_square_pip, R.id.cl_rect, R.id.cl_cover, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wa_chat:
                btnShare.setText(getResources().getString(R.string.share_wa_chat_text));
                // selectWaChat sets shareType 1 and "ws"; the square layout is applied after it so
                // that cropMode becomes 2.
                selectWaChat();
                selectSquareLayout();
                break;
            case R.id.wa_profile_pic:
                // The same highlight pattern as selectWaChat, applied to the profile card.
                // shareType 2 makes shareImage call setWhatsappProfilePhoto with the written file.
                ButtonTextHelper.setButtonTextFromResource(this,R.string.share_wa_profile_pic_text, btnShare);
                waChat.setBackgroundResource(0);
                waProfilePic.setBackgroundResource(R.drawable.whatsapp_background);
                waStatus.setBackgroundResource(0);
                fbPost.setBackgroundResource(0);
                fbStory.setBackgroundResource(0);
                fbProfilePic.setBackgroundResource(0);
                fbCoverPhoto.setBackgroundResource(0);
                igPost.setBackgroundResource(0);
                igStory.setBackgroundResource(0);
                ToastHelper.setTextColor(this, R.color.black, tvWaChat);
                ToastHelper.setTextColor(this,R.color.white,tvWaProfilePic);
                ToastHelper.setTextColor(this,R.color.black,tvWaStatus);
                ToastHelper.setTextColor(this,R.color.black,tvFbPost);
                ToastHelper.setTextColor(this,R.color.black,tvFbStory);
                ToastHelper.setTextColor(this,R.color.black,tvFbProfilePic);
                ToastHelper.setTextColor(this,R.color.black,tvFbCoverPhoto);
                ToastHelper.setTextColor(this,R.color.black,tvIgPost);
                ToastHelper.setTextColor(this,R.color.black,tvIgStory);
                shareType = 2;
                sharePlatform = "ws";
                selectSquareLayout();
                break;
            case R.id.wa_status:
                // Status reuses shareType 1, so it takes the same WhatsApp share call as chat.
                // Only the portrait layout (cropMode 5, 1080 by 1920 output) differs.
                ButtonTextHelper.setButtonTextFromResource(this,R.string.share_wa_status_text, btnShare);
                waChat.setBackgroundResource(0);
                waProfilePic.setBackgroundResource(0);
                waStatus.setBackgroundResource(R.drawable.whatsapp_background);
                fbPost.setBackgroundResource(0);
                fbStory.setBackgroundResource(0);
                fbProfilePic.setBackgroundResource(0);
                fbCoverPhoto.setBackgroundResource(0);
                igPost.setBackgroundResource(0);
                igStory.setBackgroundResource(0);
                ToastHelper.setTextColor(this, R.color.black, tvWaChat);
                ToastHelper.setTextColor(this,R.color.black,tvWaProfilePic);
                ToastHelper.setTextColor(this,R.color.white,tvWaStatus);
                ToastHelper.setTextColor(this,R.color.black,tvFbPost);
                ToastHelper.setTextColor(this,R.color.black,tvFbStory);
                ToastHelper.setTextColor(this,R.color.black,tvFbProfilePic);
                ToastHelper.setTextColor(this,R.color.black,tvFbCoverPhoto);
                ToastHelper.setTextColor(this,R.color.black,tvIgPost);
                ToastHelper.setTextColor(this,R.color.black,tvIgStory);
                shareType = 1;
                sharePlatform = "ws";
                selectRectLayout();
                break;
            case R.id.fb_post:
                btnShare.setText(getResources().getString(R.string.share_fb_post_text));
                // selectFbPost sets shareType 3, which later makes shareImage call shareToFacebook
                // with 1.
                selectFbPost();
                selectSquareLayout();
                break;
            case R.id.fb_story:
                // Story uses shareType 4 with the portrait layout, so shareImage sends a 1080 by
                // 1920 image through shareToFacebook with 2.
                ButtonTextHelper.setButtonTextFromResource(this,R.string.share_fb_story_text, btnShare);
                waChat.setBackgroundResource(0);
                waProfilePic.setBackgroundResource(0);
                waStatus.setBackgroundResource(0);
                fbPost.setBackgroundResource(0);
                fbStory.setBackgroundResource(R.drawable.facebook_background);
                fbProfilePic.setBackgroundResource(0);
                fbCoverPhoto.setBackgroundResource(0);
                igPost.setBackgroundResource(0);
                igStory.setBackgroundResource(0);
                ToastHelper.setTextColor(this,R.color.black,tvWaChat);
                ToastHelper.setTextColor(this,R.color.black,tvWaProfilePic);
                ToastHelper.setTextColor(this,R.color.black,tvWaStatus);
                ToastHelper.setTextColor(this,R.color.black,tvFbPost);
                ToastHelper.setTextColor(this,R.color.white,tvFbStory);
                ToastHelper.setTextColor(this,R.color.black,tvFbProfilePic);
                ToastHelper.setTextColor(this,R.color.black,tvFbCoverPhoto);
                ToastHelper.setTextColor(this, R.color.black, tvIgPost);
                ToastHelper.setTextColor(this, R.color.black, tvIgStory);
                shareType = 4;
                sharePlatform = "fb";
                selectRectLayout();
                break;
            case R.id.fb_profile_pic:
                // Profile picture uses shareType 5 and the square layout, so a 1080 by 1080 file
                // goes to setFacebookProfilePicture.
                ButtonTextHelper.setButtonTextFromResource(this,R.string.share_fb_profile_pic_text, btnShare);
                waChat.setBackgroundResource(0);
                waProfilePic.setBackgroundResource(0);
                waStatus.setBackgroundResource(0);
                fbPost.setBackgroundResource(0);
                fbStory.setBackgroundResource(0);
                fbProfilePic.setBackgroundResource(R.drawable.facebook_background);
                fbCoverPhoto.setBackgroundColor(0);
                igPost.setBackgroundResource(0);
                igStory.setBackgroundResource(0);
                ToastHelper.setTextColor(this,R.color.black,tvWaChat);
                ToastHelper.setTextColor(this,R.color.black,tvWaProfilePic);
                ToastHelper.setTextColor(this,R.color.black,tvWaStatus);
                ToastHelper.setTextColor(this,R.color.black,tvFbPost);
                ToastHelper.setTextColor(this,R.color.black,tvFbStory);
                ToastHelper.setTextColor(this,R.color.white,tvFbProfilePic);
                ToastHelper.setTextColor(this,R.color.black,tvFbCoverPhoto);
                ToastHelper.setTextColor(this,R.color.black,tvIgPost);
                ToastHelper.setTextColor(this,R.color.black,tvIgStory);
                shareType = 5;
                sharePlatform = "fb";
                selectSquareLayout();
                break;
            case R.id.fb_cover_photo:
                // The cover card leads to an 820 by 360 output built in the mode 4 branch of
                // shareImage.
                ButtonTextHelper.setButtonTextFromResource(this,R.string.share_fb_cover_photo_text, btnShare);
                waChat.setBackgroundResource(0);
                waProfilePic.setBackgroundResource(0);
                waStatus.setBackgroundResource(0);
                fbPost.setBackgroundResource(0);
                fbStory.setBackgroundResource(0);
                fbProfilePic.setBackgroundResource(0);
                fbCoverPhoto.setBackgroundResource(R.drawable.facebook_background);
                igPost.setBackgroundResource(0);
                igStory.setBackgroundResource(0);
                ToastHelper.setTextColor(this,R.color.black,tvWaChat);
                ToastHelper.setTextColor(this,R.color.black,tvWaProfilePic);
                ToastHelper.setTextColor(this,R.color.black,tvWaStatus);
                ToastHelper.setTextColor(this,R.color.black,tvFbPost);
                ToastHelper.setTextColor(this,R.color.black,tvFbStory);
                ToastHelper.setTextColor(this,R.color.black,tvFbProfilePic);
                ToastHelper.setTextColor(this,R.color.white,tvFbCoverPhoto);
                ToastHelper.setTextColor(this,R.color.black,tvIgPost);
                tvIgStory.setTextColor(getResources().getColor(R.color.black));
                // Facebook takes no cover photo from other apps, so the cover is saved to the
                // gallery as the download tab does.
                shareType = 9;
                sharePlatform = "fb";
                selectCoverLayout();
                break;
            case R.id.ig_post:
                btnShare.setText(getResources().getString(R.string.share_ig_post_text));
                // selectIgPost sets shareType 6, which later routes to shareToInstagramFeed with a
                // caption.
                selectIgPost();
                selectSquareLayout();
                break;
            case R.id.ig_story:
                // Story uses shareType 7 with the portrait layout, which sends a 1080 by 1920 file
                // to shareToInstagramStory.
                ButtonTextHelper.setButtonTextFromResource(this,R.string.share_ig_story_text, btnShare);
                waChat.setBackgroundResource(0);
                waProfilePic.setBackgroundResource(0);
                waStatus.setBackgroundResource(0);
                fbPost.setBackgroundResource(0);
                fbStory.setBackgroundResource(0);
                fbProfilePic.setBackgroundResource(0);
                fbCoverPhoto.setBackgroundResource(0);
                igPost.setBackgroundResource(0);
                igStory.setBackgroundResource(R.drawable.instagram_gradient);
                ToastHelper.setTextColor(this, R.color.black, tvWaChat);
                ToastHelper.setTextColor(this, R.color.black, tvWaProfilePic);
                ToastHelper.setTextColor(this, R.color.black, tvWaStatus);
                ToastHelper.setTextColor(this, R.color.black, tvFbPost);
                ToastHelper.setTextColor(this, R.color.black, tvFbStory);
                ToastHelper.setTextColor(this, R.color.black, tvFbProfilePic);
                ToastHelper.setTextColor(this, R.color.black, tvFbCoverPhoto);
                ToastHelper.setTextColor(this, R.color.black, tvIgPost);
                ToastHelper.setTextColor(this, R.color.white, tvIgStory);
                shareType = 7;
                sharePlatform = "ig";
                selectRectLayout();
                break;
            case R.id.cl_square:
                selectSquareLayout();
                break;
            // Square-pip has no selector method. It sets its visuals inline, shows cdImage, gives
            // the preview a 9:16 ratio and captures clImage into shareBitmap. It is the only path
            // that leaves shareBitmap non-null.
            case R.id.cl_square_pip: {
                ActionsApiObject actionsApiObject = EditorV4Activity.actionsApi;
                // cropMode 3 makes shareImage scale the captured preview to 1080 by 1080.
                cropMode = 3;
                ivRectSelection.setVisibility(View.INVISIBLE);
                ivSquareSelection.setVisibility(View.INVISIBLE);
                ivSquareSelectionPip.setVisibility(View.VISIBLE);
                ivCoverSelection.setVisibility(View.INVISIBLE);
                ivSelectedRect.setVisibility(View.INVISIBLE);
                ivSelectedSquare.setVisibility(View.INVISIBLE);
                ivSelectedSquarePip.setVisibility(View.VISIBLE);
                ivSelectedCover.setVisibility(View.INVISIBLE);
                applyGradient(tvSquarePip);
                clearGradient(tvSquare);
                clearGradient(tvPortrait);
                clearGradient(tvLandscape);
                // cdImage is shown only in this mode; every selector method hides it again.
                cdImage.setVisibility(View.VISIBLE);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(clImage);
                constraintSet.setDimensionRatio(R.id.iv_org_img_element, "9:16");
                constraintSet.applyTo(clImage);
                // Capture the current preview layout as the image to share
                shareBitmap = Bitmap.createBitmap(clImage.getWidth(), clImage.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(shareBitmap);
                // Re-measures and re-lays out clImage with its existing bounds before drawing, so
                // the children pick up the new ratio.
                clImage.measure(View.MeasureSpec.makeMeasureSpec(clImage.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(clImage.getHeight(), View.MeasureSpec.EXACTLY));
                clImage.layout(clImage.getLeft(), clImage.getTop(), clImage.getRight(), clImage.getBottom());
                // The canvas receives clImage and all of its visible children, including cdImage,
                // at the view's current pixel size.
                clImage.draw(canvas);
                break;
            }
            case R.id.cl_rect:
                selectRectLayout();
                break;
            case R.id.cl_cover:
                selectCoverLayout();
                break;
            case R.id.btn_share:
                // Without a captured preview, the creation file is decoded again on each tap. The
                // current shareType and cropMode are read at this moment, so the last card and
                // layout the user picked decide the output.
                shareImage(getActivity(), shareBitmap != null ? shareBitmap : BitmapFactory.decodeFile(imagePath), shareType, getActivity(), cropMode, sharePlatform);
                break;
        }
    }

    /**
     * Gives only fbPost the Facebook background and only its label white. It clears every other
     * card with background resource 0 and black text, so exactly one target card stays
     * highlighted.
     */
    public final void selectFbPost() {
        waChat.setBackgroundResource(0);
        waProfilePic.setBackgroundResource(0);
        waStatus.setBackgroundResource(0);
        fbPost.setBackgroundResource(R.drawable.facebook_background);
        fbStory.setBackgroundResource(0);
        fbProfilePic.setBackgroundResource(0);
        fbCoverPhoto.setBackgroundResource(0);
        igPost.setBackgroundResource(0);
        igStory.setBackgroundResource(0);
        ToastHelper.setTextColor(this, R.color.black, tvWaChat);
        ToastHelper.setTextColor(this, R.color.black, tvWaProfilePic);
        ToastHelper.setTextColor(this, R.color.black, tvWaStatus);
        ToastHelper.setTextColor(this, R.color.white, tvFbPost);
        ToastHelper.setTextColor(this, R.color.black, tvFbStory);
        ToastHelper.setTextColor(this, R.color.black, tvFbProfilePic);
        ToastHelper.setTextColor(this, R.color.black, tvFbCoverPhoto);
        ToastHelper.setTextColor(this, R.color.black, tvIgPost);
        ToastHelper.setTextColor(this, R.color.black, tvIgStory);
        // 3 makes shareImage call shareToFacebook with 1, passing both the rotated bitmap and the
        // written file.
        shareType = 3;
        sharePlatform = "fb";
    }

    /**
     * Gives only igPost the Instagram gradient and only its label white, and clears every other
     * card.
     */
    public final void selectIgPost() {
        waChat.setBackgroundResource(0);
        waProfilePic.setBackgroundResource(0);
        waStatus.setBackgroundResource(0);
        fbPost.setBackgroundResource(0);
        fbStory.setBackgroundResource(0);
        fbProfilePic.setBackgroundResource(0);
        fbCoverPhoto.setBackgroundResource(0);
        igPost.setBackgroundResource(R.drawable.instagram_gradient);
        igStory.setBackgroundResource(0);
        ToastHelper.setTextColor(this, R.color.black, tvWaChat);
        ToastHelper.setTextColor(this, R.color.black, tvWaProfilePic);
        ToastHelper.setTextColor(this, R.color.black, tvWaStatus);
        ToastHelper.setTextColor(this, R.color.black, tvFbPost);
        ToastHelper.setTextColor(this, R.color.black, tvFbStory);
        ToastHelper.setTextColor(this, R.color.black, tvFbProfilePic);
        ToastHelper.setTextColor(this, R.color.black, tvFbCoverPhoto);
        ToastHelper.setTextColor(this, R.color.white, tvIgPost);
        ToastHelper.setTextColor(this, R.color.black, tvIgStory);
        // 6 builds a caption from the creation message, a newline and the store short link, then
        // calls shareToInstagramFeed.
        shareType = 6;
        sharePlatform = "ig";
    }

    /**
     * Also the default target: onCreateView calls it, so shareType is 1 and sharePlatform is "ws"
     * before any click.
     */
    public final void selectWaChat() {
        waChat.setBackgroundResource(R.drawable.whatsapp_background);
        waProfilePic.setBackgroundResource(0);
        waStatus.setBackgroundResource(0);
        fbPost.setBackgroundResource(0);
        fbStory.setBackgroundResource(0);
        fbProfilePic.setBackgroundResource(0);
        fbCoverPhoto.setBackgroundResource(0);
        igPost.setBackgroundResource(0);
        igStory.setBackgroundResource(0);
        ToastHelper.setTextColor(this, R.color.white, tvWaChat);
        ToastHelper.setTextColor(this, R.color.black, tvWaProfilePic);
        ToastHelper.setTextColor(this, R.color.black, tvWaStatus);
        ToastHelper.setTextColor(this, R.color.black, tvFbPost);
        ToastHelper.setTextColor(this, R.color.black, tvFbStory);
        ToastHelper.setTextColor(this, R.color.black, tvFbProfilePic);
        ToastHelper.setTextColor(this, R.color.black, tvFbCoverPhoto);
        ToastHelper.setTextColor(this, R.color.black, tvIgPost);
        ToastHelper.setTextColor(this, R.color.black, tvIgStory);
        shareType = 1;
        sharePlatform = "ws";
    }

    /**
     * Paints the label text with a two-colour gradient that marks the chosen size option. Every
     * layout change calls it on exactly one of the four size labels and calls clearGradient on the
     * other three.
     */
    public final void applyGradient(TextView textView) {
        if (textView != null) {
            String text = textView.getText().toString();
            float width = FileContentsAdapter.measureTextWidth(textView, textView.getPaint());
            float textSize = textView.getTextSize();
            Context context = getContext();
            // The gradient runs diagonally from (0,0) to (text width, text size). For example,
            // with a 120 px wide label at a 40 px size it ends at (120,40). CLAMP keeps the end
            // colours beyond that span.
            Shader textShader = new LinearGradient(0, 0, width, textSize, new int[]{ContextCompat.getColor(context, R.color.rate_us_second_gradient), ContextCompat.getColor(getContext(), R.color.rate_us_first_gradient)}, null, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(textShader);
            // Setting the same text again makes the view redraw with the new shader on its paint.
            textView.setText(text);
        }
    }

    /**
     * Undoes applyGradient: it removes the shader, sets the colour back to black and sets the text
     * again so the label redraws.
     */
    public final void clearGradient(TextView textView) {
        if (textView != null) {
            String text = textView.getText().toString();
            textView.getPaint().setShader(null);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setText(text);
        }
    }

    /**
     * The square layout, used by the chat, profile-picture and post cards and by cl_square.
     */
    public final void selectSquareLayout() {
        // Loads the creation into the preview only when its size code is 6, the square size.
        if (imgSize == 6) {
            Glide.with(this).load(imagePath).dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(ivOrgImgElement);
        } else {
            ActionsApiObject actionsApiObject = EditorV4Activity.actionsApi;
        }
        cropMode = 2;
        ivRectSelection.setVisibility(View.INVISIBLE);
        ivSquareSelection.setVisibility(View.VISIBLE);
        ivSquareSelectionPip.setVisibility(View.INVISIBLE);
        ivCoverSelection.setVisibility(View.INVISIBLE);
        ivSelectedRect.setVisibility(View.INVISIBLE);
        ivSelectedSquare.setVisibility(View.VISIBLE);
        ivSelectedSquarePip.setVisibility(View.INVISIBLE);
        ivSelectedCover.setVisibility(View.INVISIBLE);
        applyGradient(tvSquare);
        clearGradient(tvSquarePip);
        clearGradient(tvPortrait);
        clearGradient(tvLandscape);
        // The card shown for square-pip is hidden here, as it is in every other selector method.
        cdImage.setVisibility(View.INVISIBLE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(clImage);
        // The ratio constrains iv_org_img_element inside clImage; applyTo writes the changed
        // constraints back to that layout.
        constraintSet.setDimensionRatio(R.id.iv_org_img_element, "1:1");
        constraintSet.applyTo(clImage);
        cropMode = 2;
        ActionsApiObject actionsApiObject = EditorV4Activity.actionsApi;
        // Every layout selector drops the last captured bitmap. In this class, only the square-pip
        // click assigns shareBitmap a new value, so after any other layout change the share button
        // uses the decoded creation image.
        shareBitmap = null;
    }

    /**
     * The portrait layout, used by the status and story cards and by cl_rect. It gives cropMode 5
     * and a 9:16 preview.
     */
    public final void selectRectLayout() {
        // Size codes 8 and 9 both match portrait, so either one loads the creation into the
        // preview.
        if (imgSize == 9 || imgSize == 8) {
            Glide.with(this).load(imagePath).dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(ivOrgImgElement);
        } else {
            ActionsApiObject actionsApiObject = EditorV4Activity.actionsApi;
        }
        cropMode = 5;
        ivRectSelection.setVisibility(View.VISIBLE);
        ivSquareSelection.setVisibility(View.INVISIBLE);
        ivSquareSelectionPip.setVisibility(View.INVISIBLE);
        ivCoverSelection.setVisibility(View.INVISIBLE);
        ivSelectedRect.setVisibility(View.VISIBLE);
        ivSelectedSquare.setVisibility(View.INVISIBLE);
        ivSelectedSquarePip.setVisibility(View.INVISIBLE);
        ivSelectedCover.setVisibility(View.INVISIBLE);
        applyGradient(tvPortrait);
        clearGradient(tvLandscape);
        clearGradient(tvSquare);
        clearGradient(tvSquarePip);
        cdImage.setVisibility(View.INVISIBLE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(clImage);
        constraintSet.setDimensionRatio(R.id.iv_org_img_element, "9:16");
        constraintSet.applyTo(clImage);
        ActionsApiObject actionsApiObject = EditorV4Activity.actionsApi;
        shareBitmap = null;
    }

    /**
     * The cover layout, used by the Facebook cover card and by cl_cover. It gives cropMode 4 and a
     * 41:20 preview.
     */
    public final void selectCoverLayout() {
        // Only size code 7 loads the creation here.
        if (imgSize == 7) {
            Glide.with(this).load(imagePath).dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(ivOrgImgElement);
        } else {
            ActionsApiObject actionsApiObject = EditorV4Activity.actionsApi;
        }
        cropMode = 4;
        ivRectSelection.setVisibility(View.INVISIBLE);
        ivSquareSelection.setVisibility(View.INVISIBLE);
        ivSquareSelectionPip.setVisibility(View.INVISIBLE);
        ivCoverSelection.setVisibility(View.VISIBLE);
        ivSelectedRect.setVisibility(View.INVISIBLE);
        ivSelectedSquare.setVisibility(View.INVISIBLE);
        ivSelectedSquarePip.setVisibility(View.INVISIBLE);
        ivSelectedCover.setVisibility(View.VISIBLE);
        cdImage.setVisibility(View.INVISIBLE);
        applyGradient(tvLandscape);
        clearGradient(tvPortrait);
        clearGradient(tvSquare);
        clearGradient(tvSquarePip);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(clImage);
        constraintSet.setDimensionRatio(R.id.iv_org_img_element, "41:20");
        constraintSet.applyTo(clImage);
        ActionsApiObject actionsApiObject = EditorV4Activity.actionsApi;
        shareBitmap = null;
    }



    /**
     * Builds an output bitmap for the given mode, writes it as a JPEG into the external cache,
     * then branches on platform to pick the share or save call. A FileNotFoundException aborts
     * before any share call.
     */
    public final void shareImage(Context context, Bitmap bitmap, Integer platform, FragmentActivity act, int mode, String sharePlatform) {
        // The blur is computed for every mode, but only modes 4 and 5 draw it, as the background.
        Bitmap blurredBitmap = ShareHelper.blurSmall(context, bitmap);
        Bitmap rotatedBitmap = null;
        if (mode == 1) {
            // Modes 1 to 3 stretch the input straight to the target size without filtering, and
            // the aspect ratio is not kept. For example, a 1080 by 1350 source becomes 1080 by
            // 1080 in mode 2.
            rotatedBitmap = Bitmap.createScaledBitmap(bitmap, 1080, 1920, false);
        } else if (mode == 2) {
            rotatedBitmap = Bitmap.createScaledBitmap(bitmap, 1080, 1080, false);
        } else if (mode == 3) {
            rotatedBitmap = Bitmap.createScaledBitmap(bitmap, 1080, 1080, false);
        } else if (mode == 4) {
            // Cover: the image centred on a blurred copy of itself
            coverBitmap = Bitmap.createScaledBitmap(blurredBitmap, 820, 360, false);
            // The overlay is narrower than the cover, so it sits (820 - 640) / 2 = 90 px from the
            // left. Its vertical offset comes from BitmapOffsets.centerOffsetY.
            overlayBitmap = Bitmap.createScaledBitmap(bitmap, 640, 312, false);
            thumbBitmap = Bitmap.createScaledBitmap(bitmap, 820, 360, false);
            // A blank canvas with the same size and config as the blurred cover; the blur is drawn
            // first so that the overlay lands on top.
            Bitmap finalBitmap = Bitmap.createBitmap(coverBitmap.getWidth(), coverBitmap.getHeight(), coverBitmap.getConfig());
            Canvas canvas = new Canvas(finalBitmap);
            canvas.drawBitmap(coverBitmap, new Matrix(), null);
            canvas.drawBitmap(overlayBitmap, (coverBitmap.getWidth() - overlayBitmap.getWidth()) / 2, BitmapOffsets.centerOffsetY(overlayBitmap, coverBitmap.getHeight(), 2), new Paint());
            rotatedBitmap = Bitmap.createScaledBitmap(finalBitmap, 820, 360, false);
        } else if (mode == 5) {
            // Portrait: the image centred on a blurred copy of itself
            Bitmap backgroundBitmap = Bitmap.createScaledBitmap(blurredBitmap, 1080, 1920, false);
            // The foreground leaves (1080 - 880) / 2 = 100 px of blurred border on the left and on
            // the right.
            Bitmap foregroundBitmap = Bitmap.createScaledBitmap(bitmap, 880, 1520, false);
            Bitmap finalBitmap = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), backgroundBitmap.getConfig());
            Canvas canvas = new Canvas(finalBitmap);
            canvas.drawBitmap(backgroundBitmap, new Matrix(), null);
            canvas.drawBitmap(foregroundBitmap, (backgroundBitmap.getWidth() - foregroundBitmap.getWidth()) / 2, BitmapOffsets.centerOffsetY(foregroundBitmap, backgroundBitmap.getHeight(), 2), new Paint());
            // The composite is already 1080 by 1920, so this rescale keeps its size.
            rotatedBitmap = Bitmap.createScaledBitmap(finalBitmap, 1080, 1920, false);
        }
        // A fixed file name, so each share overwrites the previous temporary image.
        File share_image = new File(context.getExternalCacheDir(), "sf_temp_img.jpg");
        FileOutputStream out;
        try {
            out = new FileOutputStream(share_image);
            // The compression into the stream has to come before flush and close, or the file can
            // be left incomplete.
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // ownerOnly false makes the file readable for all apps, not just this one, so that the
            // receiving app can open it.
            share_image.setReadable(true, false);
            // platform is an Integer, compared here after unboxing, so a null value throws. The
            // values come from shareType: 1 WhatsApp chat, 2 WhatsApp profile, 3 Facebook post, 4
            // Facebook story, 5 Facebook profile, 6 Instagram post, 7 Instagram story, 9 download,
            // which the Facebook cover card sets too. No selector in this class sets 8 or 10.
            if (platform == 1) {
               // Chat and status both land here, with the creation share message as the text.
               AppShareHelper.shareImageOnWhatsapp(share_image,context,getResources().getString(R.string.wowfie_creation_whatsapp_share_message));
            } else if (platform == 2) {
                getActivity();
                AppShareHelper.setWhatsappProfilePhoto(share_image,context);
            } else if (platform == 3) {
                // The Facebook post and story differ only in the first argument (1 or 2); both get
                // an empty caption.
                AppShareHelper.shareToFacebook(1, rotatedBitmap, context, "", share_image);
            } else if (platform == 4) {
                AppShareHelper.shareToFacebook(2, rotatedBitmap, context, "", share_image);
            } else if (platform == 5) {
                getActivity();
                AppShareHelper.setFacebookProfilePicture(share_image,context);
            } else if (platform == 6) {
                // Joins the creation message and the store short link with a newline to form the
                // feed caption.
                String igShareText = getResources().getString(R.string.wowfie_creation_share_message) + "\n" + getResources().getString(R.string.wowfie_install_playstore_short_link);
                String igShareLink = getResources().getString(R.string.wowfie_install_playstore_short_link);
                AppShareHelper.shareToInstagramFeed(share_image, context, igShareText, act);
            } else if (platform == 7) {
                String igShareText = getResources().getString(R.string.wowfie_creation_share_message) + "\n" + getResources().getString(R.string.wowfie_install_playstore_short_link);
                AppShareHelper.shareToInstagramStory(share_image,
                        context, igShareText, act);
            } else if (platform == 8) {
                AppShareHelper.getInstance().shareToTwitter((FragmentActivity) context, share_image, getResources().getString(R.string.wowfie_creation_share_message) + "\n" + getResources().getString(R.string.wowfie_install_playstore_short_link));
            } else if (platform == 9) {
                // Saving runs on a new thread and is given the rotated bitmap rather than the
                // file. The cast requires context to be a FragmentActivity, and the share button
                // passes getActivity().
                new Thread(new ShareImageRunnable(this,(FragmentActivity)context, rotatedBitmap)).start();
            } else if (platform == 10) {
                getActivity();
                AppShareHelper.shareImage(share_image, context, "");
            }
        } catch (FileNotFoundException e) {
            // When the cache file cannot be opened, the error is logged and nothing is shared or
            // saved.
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_share_external, container, false);
        // Binding has to come before any selector runs, since every selector touches the bound
        // views.
        ButterKnife.bind(this, rootView);
        prefs = AppPreferences.getInstance(getActivity());
        // The arguments bundle must be set. A missing key leaves imagePath null or imgSize 0, and
        // with size 0 no layout loads the creation into the preview.
        Bundle args = getArguments();
        if (args.containsKey("creation_image")) {
            imagePath = args.getString("creation_image");
        }
        if (args.containsKey("userId")) {
            args.getInt("userId");
        }
        if (args.containsKey("img_size")) {
            imgSize = args.getInt("img_size");
        }
        // Pre-selects the layout that matches the image size, which also loads the preview. The
        // unconditional selectSquareLayout below still wins. For example, with imgSize 7 the cover
        // layout loads the image first, then square sets a 1:1 ratio and cropMode 2 while the
        // loaded image stays in place.
        if (imgSize == 8 || imgSize == 9) {
            selectRectLayout();
        }
        if (imgSize == 6) {
            selectSquareLayout();
        }
        if (imgSize == 7) {
            selectCoverLayout();
        }
        shareTabLayout = rootView.findViewById(R.id.share_tab_layout);
        // WhatsApp and its label are always added first, so tab 0 is WhatsApp.
        shareKeys.add("whatsapp");
        shareLabels.add(getResources().getString(R.string.whatsapp));
        // Facebook and Instagram tabs appear only when their install flags are stored as true; a
        // missing flag counts as false.
        if (prefs.getBoolean(PrefKeys.IS_FACEBOOK_INSTALLED, false)) {
            shareLabels.add(getResources().getString(R.string.facebook));
            shareKeys.add("facebook");
        }
        if (prefs.getBoolean(PrefKeys.IS_INSTAGRAM_INSTALLED, false)) {
            shareLabels.add(getResources().getString(R.string.instagram));
            shareKeys.add("instagram");
        }
        shareKeys.add("download");
        shareLabels.add(getResources().getString(R.string.download));
        shareKeys.add("more");
        shareLabels.add(getResources().getString(R.string.more));

        // The titles are set in the same order as shareKeys, which keeps the label and key indices
        // aligned.
        shareTabLayout.setTitle(shareLabels);
        // The main image shows a blurred copy of the creation decoded from imagePath.
        ivMainImgElement.setImageBitmap(ShareHelper.blurSmall(getActivity(), BitmapFactory.decodeFile(imagePath)));
        FragmentActivity lifecycleActivity = getActivity();
        ActionsApiObject actionsApiObject = EditorV4Activity.actionsApi;
        ivThumbnailSquarePipBlur.setImageBitmap(ShareHelper.blurSmall(lifecycleActivity, null));
        // The size thumbnails start with no bitmap.
        ivThumbnailSquarePip.setImageBitmap(null);
        ivThumbnailRect.setImageBitmap(null);
        ivThumbnailSquare.setImageBitmap(null);
        ivThumbnailCover.setImageBitmap(null);

        // Tab 0 is selected before the listener is attached, so the listener is not told about
        // this selection. The WhatsApp state is set directly by the calls that follow.
        shareTabLayout.getTabAt(0).select();
        selectWaChat();
        // Forces the square layout and cropMode 2 whatever imgSize chose above, matching the chat
        // default.
        selectSquareLayout();
        ButtonTextHelper.setButtonTextFromResource(this,com.wowfie.R.string.share_wa_chat_text, btnShare);
        btnShare.setBackgroundResource(R.drawable.whatsapp_background);
        btnShare.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.se_whatapp_btn_icon), null, null, null);
        // Only the WhatsApp section is shown, matching tab 0; the Facebook and Instagram sections
        // stay gone until a tab change.
        llFbSection.setVisibility(View.GONE);
        llIgSection.setVisibility(View.GONE);
        llWaSection.setVisibility(View.VISIBLE);
        // Later tab changes go through this listener, which is given a reference to this fragment.
        shareTabLayout.addOnTabSelectedListener(new ShareExternalTabListener(this));
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
