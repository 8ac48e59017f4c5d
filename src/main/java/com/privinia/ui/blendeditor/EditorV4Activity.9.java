package com.privinia.ui.blendeditor;
import android.app.Dialog;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ui.widgets.FontPickerAdapter;
import app.analytics.ShareHelper;
import ui.base.BaseActivity;
import blend.BlendSelector;
import butterknife.BindView;
import com.github.florent37.shapeofview.ShapeOfView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.privinia.billing.BillingViewModel;
import com.privinia.data_source.faces_database.Cutouts;
import com.privinia.model.collection_model_v4.PhotosUrl;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.Sticker;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Text;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.ui.comments.ShareExternalDialogFragment;
import com.privinia.ui.editor.EditorScreenModulesFragment;
import com.privinia.ui.login.BadContentDialog;
import com.privinia.utils.AppUtils;
import com.privinia.utils.CustomTextView;
import com.wowfie.R;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;

import listeners.ActivityCallbacks;
import listeners.ColorSelectListener;
import listeners.FontSelectListener;
import listeners.OnFontListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.comments.ShareStateListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.cutout.AppPreferences;
import app.cutout.OverlayTouchListener;
import app.cutout.SoftKeyboardPopup;


/**
 * Editor screen that assembles a creation from a background, frame, photos, quote and stickers.
 * The layout is rebuilt in response to string events from the EventBus.
 */
public class EditorV4Activity extends BaseActivity implements ColorSelectListener, FontSelectListener, ActivityCallbacks, OnFontListener, BadContentDialog.OnBadContentListener, ShareStateListener {


    public final int[] colorIconIds;

    public int creationType;
    public int selectedTab;
    public PhotosUrl photosUrl;

    public AppUtils appUtils;

    @BindView(R.id.fl_cutouts)
    public FrameLayout flCutouts;
    @BindView(R.id.iv_light_frame)
    public ImageView ivLightFrame;
    @BindView(R.id.iv_heavy_frame_pip)
    public ImageView ivHeavyFramePip;
    @BindView(R.id.shapeview)
    public ShapeOfView shapeview;
    @BindView(R.id.img_background)
    public ImageView imgBackground;
    @BindView(R.id.tv_quote)
    public CustomTextView tvQuote;
    @BindView(R.id.constraint_image)
    public ConstraintLayout constraintImage;
    @BindView(R.id.ll_sticker_tools)
    public LinearLayout llStickerTools;
    @BindView(R.id.constraint_cache)
    public ConstraintLayout constraintCache;
    @BindView(R.id.constraint_elements)
    public ConstraintLayout constraintElements;

    public BlendSelector blendSelector;

    public FontPickerAdapter fontAdapter;
    public FontPickerAdapter bottomSheet;

    @BindView(R.id.txt_author)
    public TextView txtAuthor;

    public EditorScreenModulesFragment modulesFragment;

    public AppPreferences pref;
    public static ActionsApiObject actionsApi;

    /**
     * padding is used for the quote's inner padding and as its shadow radius.
     */
    public int padding, defaultPadding;
    public ImageView imageCacheView;
    public boolean isCutoutShown;
    public boolean hasWatermark = false;
    public boolean isReady;

    public String coverFrameUrl = null;
    public String backgroundTag;
    public String adPlaceholderText;



    public FileOutputStream outputStream;



    public SoftKeyboardPopup adBannerHelper;

    public BillingViewModel viewModel;


    public String pendingUrl;
    /**
     * Static, so the value outlives this instance and is shared by every instance of the activity.
     */
    public static int backupLayoutType;
    /**
     * Static like backupLayoutType. It selects the subtype 5 overlay in change_frame and is passed
     * to saveBitmapToGallery.
     */
    public static int frameType;


    public androidx.constraintlayout.widget.b_2 constraintSet;
    public static Bitmap cachedBitmap;
    /**
     * Must be non-null before add_sticker. change_creation may replace it with resultData's own
     * sticker list.
     */
    public List<Sticker> stickers;

    public boolean hasQuoteOverlay;

    public ImageView selectedStickerView;
    public BillingFlowReceiver billingFlowReceiver;
    public PostedReceiver postedReceiver;


    public androidx.lifecycle.MutableLiveData<Boolean> loadingState;



    public List<Photos> photosList;


    public Photos photos;
    public Text currentText;
    public Sticker currentSticker;

    public ResultDataV4 resultData;
    public EventBus eventBus;
    public Dialog badContentDialog;
    public Dialog errorDialog;
    public ShareExternalDialogFragment shareDialog;
    public Bundle savedState;

    public AsyncTask<Void, Void, Cutouts> cutoutTask;

    public Bitmap pendingBitmap;


    /**
     * Cleans up in this order: pending cutout work, open dialogs, the popup, then the EventBus
     * subscription, so no callback reaches a destroyed activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        
        // Cancel any running cutout tasks
        if (cutoutTask != null) {
            // Passing true interrupts the worker thread if it is running. After cancel, AsyncTask
            // delivers onCancelled instead of onPostExecute.
            cutoutTask.cancel(true);
        }
        
        if (badContentDialog != null) {
            badContentDialog.dismiss();
        }
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        if (adBannerHelper != null && adBannerHelper.isShowing()) {
            adBannerHelper.dismiss();
        }

        // eventBus must be set before destroy, or this call throws NullPointerException.
        if (eventBus.isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Events arrive as plain strings on the main thread and are matched case-insensitively. Each
     * handled event resets the views and collapses the bottom sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // These seven events call refreshLayout before their own branch runs. close_bottomSheet
        // and unknown strings skip it.
        if (event.equalsIgnoreCase("change_background")
                || event.equalsIgnoreCase("change_quote")
                || event.equalsIgnoreCase("change_frame")
                || event.equalsIgnoreCase("change_size")
                || event.equalsIgnoreCase("add_sticker")
                || event.equalsIgnoreCase("change_creation")
                || event.equalsIgnoreCase("cutout_received")) {
            refreshLayout();
        }

        if (event.equalsIgnoreCase("change_background")) {
            resetViews();
            // A new background turns off the original-cutout display.
            resultData.setShowOriginalCutout(false);
            com.bumptech.glide.Glide.with(this).load(resultData.getBackgrounds().getRegularUrl())
                    .into(imgBackground);
            modulesFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

            // Hidden first so that a background with eleSrc 1 does not keep the previous
            // background's credit. The credit is shown only for other eleSrc values.
            txtAuthor.setVisibility(View.GONE);
            AppUtils.getInstance().showInterstitialIfDue(this);
            if (resultData.getBackgrounds().getEleSrc() != 1) {
                txtAuthor.setVisibility(View.VISIBLE);
                showAuthor(txtAuthor, resultData.getBackgrounds().getUserNm(), resultData.getBackgrounds().getUserUrl(), resultData.getBackgrounds().getSrcUrl(), resultData.getBackgrounds().getSrcNm());
            }

        }

        if (event.equalsIgnoreCase("change_quote")) {
            resetViews();
            // The old quote view is detached first, so at most one quote view sits in
            // constraintElements.
            if (tvQuote.getParent() != null) {
                constraintElements.removeView(tvQuote);
            }
            modulesFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // When the quote content is empty, the old quote stays removed and no new view is
            // added.
            if (!resultData.getQuotes().getQuoteContent().equalsIgnoreCase("")) {
                tvQuote = new CustomTextView(this);
                tvQuote.setQuote(true);
                tvQuote.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);

                Typeface font;
                // On API 26+ the font comes from resources by the value of getFontName. Older
                // versions use ResourcesCompat. Any exception falls back to a default typeface, so a
                // bad font never stops the quote from being added.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        font = this.getResources().getFont(resultData.getQuotes().getFontName());
                    } catch (Exception e) {
                        font = this.getResources().getFont(R.font.courierprime_regular);
                    }
                } else {
                    try {
                        font = ResourcesCompat.getFont(this, resultData.getQuotes().getFontName());
                    } catch (Exception e) {
                        font = ResourcesCompat.getFont(this, R.font.courierprime_regular);
                    }
                }

                // The stored size is applied as raw pixels, with no scaling to the canvas width.
                // Only the change_creation path scales it.
                float textSize = resultData.getQuotes().getTextSize();
                tvQuote.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                tvQuote.setTextFont(resultData.getQuotes().getFontName());

                tvQuote.setTypeface(font);
                tvQuote.setTextColor(Color.WHITE);


                // The color is also kept as six hex digits. The 0xFFFFFF mask drops the alpha
                // byte, so Color.WHITE (0xFFFFFFFF) becomes "FFFFFF".
                tvQuote.setTextColor(String.format("%06X", (0xFFFFFF & Color.WHITE)));
                tvQuote.setText(resultData.getQuotes().getQuoteContent());

                // The width is 0.85w − 0.15w = 0.70w, and x starts at 0.15w, so the quote spans
                // 15%–85% of the background width. On a 1080 px background that is 756 px wide
                // starting at x = 162. The top edge sits at 35% of the height.
                ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams((int) ((imgBackground.getWidth() * 0.85f) - (imgBackground.getWidth() * 0.15f)), ConstraintLayout.LayoutParams.WRAP_CONTENT);

                tvQuote.setX(imgBackground.getWidth() * 0.15f);
                tvQuote.setY(imgBackground.getHeight() * 0.35f);
                tvQuote.setGravity(Gravity.CENTER);
                tvQuote.setPadding(padding, padding, padding, padding);
                tvQuote.setShadowLayer(padding, 0, 4, R.color.transparent);
                constraintElements.addView(tvQuote, constraintParams);

                OverlayTouchListener overlayTouchListener = new OverlayTouchListener(constraintElements, tvQuote, resultData.getQuotes(), this);


                overlayTouchListener.listener = new OverlayTouchListener.OverlayListener() {
                    @Override
                    public void onLongPressItem() {

                    }

                    @Override
                    public void onClick(View v) {
                        if (v instanceof CustomTextView) {
                            // Only plain clicks on the quote are handled. The long-press, text,
                            // sticker and photo callbacks are no-ops.
                            EditorV4Activity.selectTextView(EditorV4Activity.this, v, currentText);
                        }
                    }

                    @Override
                    public void onTextClick(View view, Text text) {

                    }

                    @Override
                    public void onStickerClick(View v, Sticker sticker) {

                    }

                    @Override
                    public void onPhotoClick(View view, Photos photos) {

                    }


                };

                tvQuote.setOnTouchListener(overlayTouchListener);
            }
            AppUtils.getInstance().showInterstitialIfDue(this);
        }

        if (event.equalsIgnoreCase("change_frame")) {
            resetViews();
            // Changing the frame always drops any blend set on resultData.
            resultData.setBlend(null);
            modulesFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // Subtypes 1/2 show ivLightFrame and clear the shape view drawable. Subtypes 3/4 hide
            // ivLightFrame and load a clip image into the shape view. Subtype 5 shows ivLightFrame
            // only and does not call layoutPhotos.
            if (resultData.getFrames().getElementSubType() == 1 || resultData.getFrames().getElementSubType() == 2) {
                ivLightFrame.setVisibility(View.VISIBLE);
                shapeview.setDrawable(null);
                RectF cacheRect = new RectF();
                RectF coverRect = new RectF();

                // This branch picks the image and window by the static backupLayoutType. Subtypes
                // 3/4 below switch on resultData's size type, and subtype 5 switches on frameType.
                // Any value outside 6–9 leaves cacheRect at all zeros when it reaches
                // layoutPhotos.
                switch (backupLayoutType) {
                    case 6:
                        com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getSquareRegularUrl()).into(ivLightFrame);
                        // Square frame-window edges are authored against a 1080 px wide reference
                        // and rescaled to the current background width. All four edges, top and
                        // bottom included, scale by width, which keeps the window's proportions.
                        // Example: left 108 on a 720 px background gives 72.
                        float left1 = ((resultData.getFrames().getSquareViewLeft() * imgBackground.getWidth()) / 1080f);
                        float top1 = ((resultData.getFrames().getSquareViewTop() * imgBackground.getWidth()) / 1080f);
                        float right1 = ((resultData.getFrames().getSquareViewRight() * imgBackground.getWidth()) / 1080f);
                        float bottom1 = ((resultData.getFrames().getSquareViewBottom() * imgBackground.getWidth()) / 1080f);
                        cacheRect = new RectF(left1, top1, right1, bottom1);
                        break;
                    case 7:
                        com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getHoriRegularUrl()).into(ivLightFrame);
                        // Cover frame windows use an 820 px reference width instead of 1080.
                        // Example: left 82 on a 1640 px background gives 164.
                        float left = ((resultData.getFrames().getCoverViewLeft() * imgBackground.getWidth()) / 820f);
                        float top = ((resultData.getFrames().getCoverViewTop() * imgBackground.getWidth()) / 820f);
                        float right = ((resultData.getFrames().getCoverViewRight() * imgBackground.getWidth()) / 820f);
                        float bottom = ((resultData.getFrames().getCoverViewBottom() * imgBackground.getWidth()) / 820f);
                        cacheRect = new RectF(left, top, right, bottom);
                        break;
                    case 8:
                    case 9:
                        com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getRegularUrl()).into(ivLightFrame);
                        float left2 = ((resultData.getFrames().getRectViewLeft() * imgBackground.getWidth()) / 1080f);
                        float top2 = ((resultData.getFrames().getRectViewTop() * imgBackground.getWidth()) / 1080f);
                        float right2 = ((resultData.getFrames().getRectViewRight() * imgBackground.getWidth()) / 1080f);
                        float bottom2 = ((resultData.getFrames().getRectViewBottom() * imgBackground.getWidth()) / 1080f);
                        cacheRect = new RectF(left2, top2, right2, bottom2);
                        break;
                }

                layoutPhotos(cacheRect, flCutouts);
            } else if (resultData.getFrames().getElementSubType() == 3 || resultData.getFrames().getElementSubType() == 4) {
                ivLightFrame.setVisibility(View.GONE);
                // Image loads are skipped when the activity is no longer alive. The photo layout
                // below still runs.
                if (AppUtils.getInstance().isActivityAlive(this)) {
                    com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getBackgrounds().getRegularUrl()).into(imgBackground);
                    if (resultData.getForeground() != null) {
                        com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getForeground().getRegularUrl()).into(ivHeavyFramePip);
                    }
                }
                // The blurred background is built only from the first photo, and only when there
                // is at least one.
                if (!photosList.isEmpty()){
                    loadBlurredBackground(photosList.get(0));
                }
                RectF rectF = new RectF();
                RectF coverRect = new RectF();
                switch (resultData.getSize().getType()) {
                    case 6:
                        float leftSq = ((resultData.getFrames().getSquareViewLeft() * imgBackground.getWidth()) / 1080f);
                        float topSq = ((resultData.getFrames().getSquareViewTop() * imgBackground.getWidth()) / 1080f);
                        float rightSq = ((resultData.getFrames().getSquareViewRight() * imgBackground.getWidth()) / 1080f);
                        float bottomSq = ((resultData.getFrames().getSquareViewBottom() * imgBackground.getWidth()) / 1080f);
                        rectF = new RectF(leftSq, topSq, rightSq, bottomSq);
                        if (AppUtils.getInstance().isActivityAlive(this)) {
                            // The clip image is fetched as a bitmap and wrapped in a
                            // BitmapDrawable for the shape view. onLoadCleared does nothing, so
                            // whatever drawable was set earlier stays on the shape view.
                            com.bumptech.glide.Glide.with(EditorV4Activity.this).asBitmap().load(resultData.getFrames().getCliSquareRegularUrl()).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Drawable drawable = new BitmapDrawable(getResources(), (Bitmap) resource);
                                    shapeview.setDrawable(drawable);
                                }
                            });
                        }
                        break;
                    case 7:
                        float leftC = ((resultData.getFrames().getCoverViewLeft() * imgBackground.getWidth()) / 820f);
                        float topC = ((resultData.getFrames().getCoverViewTop() * imgBackground.getWidth()) / 820f);
                        float rightC = ((resultData.getFrames().getCoverViewRight() * imgBackground.getWidth()) / 820f);
                        float bottomC = ((resultData.getFrames().getCoverViewBottom() * imgBackground.getWidth()) / 820f);
                        rectF = new RectF(leftC, topC, rightC, bottomC);

                        if (AppUtils.getInstance().isActivityAlive(this)) {
                            com.bumptech.glide.Glide.with(EditorV4Activity.this).asBitmap().load(resultData.getFrames().getCliHoriRegularUrl()).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Drawable drawable = new BitmapDrawable(getResources(), (Bitmap) resource);
                                    shapeview.setDrawable(drawable);
                                }
                            });

                        }
                        break;
                    case 8:
                    case 9:
                        float leftR = ((resultData.getFrames().getRectViewLeft() * imgBackground.getWidth()) / 1080f);
                        float topR = ((resultData.getFrames().getRectViewTop() * imgBackground.getWidth()) / 1080f);
                        float rightR = ((resultData.getFrames().getRectViewRight() * imgBackground.getWidth()) / 1080f);
                        float bottomR = ((resultData.getFrames().getRectViewBottom() * imgBackground.getWidth()) / 1080f);
                        rectF = new RectF(leftR, topR, rightR, bottomR);

                        if (AppUtils.getInstance().isActivityAlive(this)) {
                            com.bumptech.glide.Glide.with(EditorV4Activity.this).asBitmap().load(resultData.getFrames().getCliRegularUrl()).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Drawable drawable = new BitmapDrawable(getResources(), (Bitmap) resource);
                                    shapeview.setDrawable(drawable);
                                }
                            });

                        }

                        break;
                }

                layoutPhotos(rectF, flCutouts);
            } else if (resultData.getFrames().getElementSubType() == 5) {
                shapeview.setDrawable(null);
                ivLightFrame.setVisibility(View.VISIBLE);
                // Subtype 5 selects the overlay by the static frameType. In change_creation the
                // same subtype selects by resultData's size type.
                switch (frameType) {
                    case 6:
                        com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getSquareRegularUrl()).into(ivLightFrame);
                        break;
                    case 7:
                        com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getHoriRegularUrl()).into(ivLightFrame);

                        break;
                    case 8:
                    case 9:
                        com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getRegularUrl()).into(ivLightFrame);

                        break;
                }
                modulesFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            AppUtils.getInstance().showInterstitialIfDue(this);
        }


        if (event.equalsIgnoreCase("change_size")) {
            resetViews();
            ShareHelper.logEvent("Creations_Filter_Size_Landscape");
            modulesFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            switch (resultData.getSize().getType()) {
                case 6:
                    timber.log.Timber.tag("Timber").d("Square Size");
                    // Size type 6 is the square layout (logged as "Square Size", ratio string
                    // "1:1"). Type 7 is the cover layout ("41:20") and types 8/9 the portrait
                    // layout ("9:16").
                    constraintSet.s(R.id.constraint_cache, "1:1");
                    constraintSet.b(constraintImage);
                    // Deferred with post so the width is read on a later main-loop turn, after the
                    // ratio change above. The measured width is then stored for this size and used
                    // for every rectangle below.
                    imgBackground.post(new Runnable() {
                        @Override
                        public void run() {
                            resultData.getBackgrounds().setSquareWidth(imgBackground.getWidth());
                            if (AppUtils.getInstance().isActivityAlive(EditorV4Activity.this)) {
                                com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getBackgrounds().getRegularUrl()).into(imgBackground);
                                if (resultData.getFrames() != null && (resultData.getFrames().getElementSubType() == 1 || resultData.getFrames().getElementSubType() == 2)) {
                                    com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getSquareRegularUrl()).into(ivLightFrame);
                                    float left1 = ((resultData.getFrames().getSquareViewLeft() * imgBackground.getWidth()) / 1080f);
                                    float top1 = ((resultData.getFrames().getSquareViewTop() * imgBackground.getWidth()) / 1080f);
                                    float right1 = ((resultData.getFrames().getSquareViewRight() * imgBackground.getWidth()) / 1080f);
                                    float bottom1 = ((resultData.getFrames().getSquareViewBottom() * imgBackground.getWidth()) / 1080f);
                                    RectF cacheRect = new RectF(left1, top1, right1, bottom1);
                                    RectF coverRect = new RectF();
                                    layoutPhotos(cacheRect, flCutouts);
                                } else if (resultData.getFrames() != null && (resultData.getFrames().getElementSubType() == 3 || resultData.getFrames().getElementSubType() == 4)) {
                                    com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getSquareRegularUrl()).into(ivLightFrame);
                                    float left1 = ((resultData.getFrames().getSquareViewLeft() * imgBackground.getWidth()) / 1080f);
                                    float top1 = ((resultData.getFrames().getSquareViewTop() * imgBackground.getWidth()) / 1080f);
                                    float right1 = ((resultData.getFrames().getSquareViewRight() * imgBackground.getWidth()) / 1080f);
                                    float bottom1 = ((resultData.getFrames().getSquareViewBottom() * imgBackground.getWidth()) / 1080f);
                                    RectF cacheRect = new RectF(left1, top1, right1, bottom1);
                                    RectF coverRect = new RectF();
                                    layoutPhotos(cacheRect, flCutouts);
                                    com.bumptech.glide.Glide.with(EditorV4Activity.this).asBitmap().load(resultData.getFrames().getCliSquareRegularUrl()).into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {

                                        }

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            Drawable drawable = new BitmapDrawable(getResources(), (Bitmap) resource);
                                            shapeview.setDrawable(drawable);

                                        }
                                    });

                                } else {
                                    // With no frame, or a subtype other than 1–4, the photos are
                                    // laid over the whole background rectangle.
                                    float width = imgBackground.getWidth();
                                    float height = imgBackground.getHeight();

                                    RectF cacheRect = new RectF(0, 0, width, height);
                                    RectF coverRect = new RectF();
                                    layoutPhotos(cacheRect, flCutouts);
                                    if (resultData.getFrames() != null) {
                                        com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getSquareRegularUrl()).into(ivLightFrame);
                                    }
                                }

                            }
                        }
                    });

                    // This handler already runs on the main thread, so runOnUiThread executes
                    // updateWatermarks at once. It therefore runs before the runnable posted
                    // above, which reads the new width later.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateWatermarks(6);
                        }
                    });

                    break;
                case 7:
                    timber.log.Timber.tag("Timber").d("Cover Size");
                    constraintSet.s(R.id.constraint_cache, "41:20");
                    constraintSet.b(constraintImage);
                    imgBackground.post(new Runnable() {
                        @Override
                        public void run() {
                            resultData.getBackgrounds().setCoverWidth(imgBackground.getWidth());
                            if (AppUtils.getInstance().isActivityAlive(EditorV4Activity.this)) {
                                com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getBackgrounds().getRegularUrl()).into(imgBackground);
                                if (resultData.getFrames() != null && (resultData.getFrames().getElementSubType() == 1 || resultData.getFrames().getElementSubType() == 2)) {
                                    com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getHoriRegularUrl()).into(ivLightFrame);
                                    float left1 = ((resultData.getFrames().getCoverViewLeft() * imgBackground.getWidth()) / 820f);
                                    float top1 = ((resultData.getFrames().getCoverViewTop() * imgBackground.getWidth()) / 820f);
                                    float right1 = ((resultData.getFrames().getCoverViewRight() * imgBackground.getWidth()) / 820f);
                                    float bottom1 = ((resultData.getFrames().getCoverViewBottom() * imgBackground.getWidth()) / 820f);
                                    RectF cacheRect = new RectF(left1, top1, right1, bottom1);
                                    RectF coverRect = new RectF();
                                    layoutPhotos(cacheRect, flCutouts);
                                } else if (resultData.getFrames() != null && (resultData.getFrames().getElementSubType() == 3 || resultData.getFrames().getElementSubType() == 4)) {
                                    com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getHoriRegularUrl()).into(ivLightFrame);
                                    float left1 = ((resultData.getFrames().getCoverViewLeft() * imgBackground.getWidth()) / 820f);
                                    float top1 = ((resultData.getFrames().getCoverViewTop() * imgBackground.getWidth()) / 820f);
                                    float right1 = ((resultData.getFrames().getCoverViewRight() * imgBackground.getWidth()) / 820f);
                                    float bottom1 = ((resultData.getFrames().getCoverViewBottom() * imgBackground.getWidth()) / 820f);
                                    RectF cacheRect = new RectF(left1, top1, right1, bottom1);
                                    RectF coverRect = new RectF();
                                    layoutPhotos(cacheRect, flCutouts);
                                    com.bumptech.glide.Glide.with(EditorV4Activity.this).asBitmap().load(resultData.getFrames().getCliHoriRegularUrl()).into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {

                                        }

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            Drawable drawable = new BitmapDrawable(getResources(), (Bitmap) resource);
                                            shapeview.setDrawable(drawable);
                                        }
                                    });
                                } else {
                                    float width = imgBackground.getWidth();
                                    float height = imgBackground.getHeight();
                                    RectF cacheRect = new RectF(0, 0, width, height);
                                    RectF coverRect = new RectF();
                                    layoutPhotos(cacheRect, flCutouts);
                                    if (resultData.getFrames() != null) {
                                        com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getHoriRegularUrl()).into(ivLightFrame);
                                    }
                                }
                            }
                        }
                    });
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateWatermarks(7);
                        }
                    });
                    break;
                case 8:
                case 9:
                    timber.log.Timber.tag("Timber").d("Portrait Size");
                    constraintSet.s(R.id.constraint_cache, "9:16");
                    constraintSet.b(constraintImage);
                    imgBackground.post(new Runnable() {
                        @Override
                        public void run() {
                            resultData.getBackgrounds().setRectWidth(imgBackground.getWidth());
                            if (AppUtils.getInstance().isActivityAlive(EditorV4Activity.this)) {
                                com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getBackgrounds().getRegularUrl()).into(imgBackground);
                                if (resultData.getFrames() != null && (resultData.getFrames().getElementSubType() == 1 || resultData.getFrames().getElementSubType() == 2)) {
                                    com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getRegularUrl()).into(ivLightFrame);
                                    float left1 = ((resultData.getFrames().getRectViewLeft() * imgBackground.getWidth()) / 1080f);
                                    float top1 = ((resultData.getFrames().getRectViewTop() * imgBackground.getWidth()) / 1080f);
                                    float right1 = ((resultData.getFrames().getRectViewRight() * imgBackground.getWidth()) / 1080f);
                                    float bottom1 = ((resultData.getFrames().getRectViewBottom() * imgBackground.getWidth()) / 1080f);
                                    RectF cacheRect = new RectF(left1, top1, right1, bottom1);
                                    RectF coverRect = new RectF();
                                    layoutPhotos(cacheRect, flCutouts);
                                } else if (resultData.getFrames() != null && (resultData.getFrames().getElementSubType() == 3 || resultData.getFrames().getElementSubType() == 4)) {

                                    float left1 = ((resultData.getFrames().getRectViewLeft() * imgBackground.getWidth()) / 1080f);
                                    float top1 = ((resultData.getFrames().getRectViewTop() * imgBackground.getWidth()) / 1080f);
                                    float right1 = ((resultData.getFrames().getRectViewRight() * imgBackground.getWidth()) / 1080f);
                                    float bottom1 = ((resultData.getFrames().getRectViewBottom() * imgBackground.getWidth()) / 1080f);
                                    RectF cacheRect = new RectF(left1, top1, right1, bottom1);
                                    RectF coverRect = new RectF();
                                    layoutPhotos(cacheRect, flCutouts);
                                    com.bumptech.glide.Glide.with(EditorV4Activity.this).asBitmap().load(resultData.getFrames().getCliRegularUrl()).into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {

                                        }

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            Drawable drawable = new BitmapDrawable(getResources(), (Bitmap) resource);
                                            shapeview.setDrawable(drawable);
                                        }
                                    });
                                } else {
                                    float width = imgBackground.getWidth();
                                    float height = imgBackground.getHeight();
                                    RectF cacheRect = new RectF(0, 0, width, height);
                                    RectF coverRect = new RectF();
                                    layoutPhotos(cacheRect, flCutouts);
                                    if (resultData.getFrames() != null) {
                                        com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getRegularUrl()).into(ivLightFrame);
                                    }
                                }
                            }
                        }
                    });
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Types 8 and 9 both pass 8 to updateWatermarks.
                            updateWatermarks(8);
                        }
                    });
                    break;
            }
        }

        if (event.equalsIgnoreCase("add_sticker")) {
            resetViews();
            ShareHelper.logEvent("Creations_Add_Sticker");
            modulesFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            currentSticker = resultData.getStickers();
            currentSticker.setSmallUrl(resultData.getStickers().getSmallUrl());
            currentSticker.setRegularUrl(resultData.getStickers().getRegularUrl());

            selectedStickerView = new ImageView(this);
            com.bumptech.glide.Glide.with(EditorV4Activity.this).load(currentSticker.getRegularUrl()).into(selectedStickerView);
            selectedStickerView.setAdjustViewBounds(true);
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

            constraintElements.addView(selectedStickerView, frameParams);


            OverlayTouchListener overlayTouchListener = new OverlayTouchListener(constraintElements, selectedStickerView, currentSticker, this);

            overlayTouchListener.listener = new OverlayTouchListener.OverlayListener() {


                @Override
                public void onPhotoClick(View view, Photos photos) {

                }

                @Override
                public void onLongPressItem() {

                }

                @Override
                public void onClick(View v) {
                }

                @Override
                public void onTextClick(View view, Text text) {

                }

                @Override
                public void onStickerClick(View v, Sticker sticker) {
                    // Selecting a sticker hides the other tools, draws a border, shows the sticker
                    // toolbar and moves that sticker to the top of the z-order. The tag true marks
                    // the view as selected.
                    if (v instanceof ImageView) {
                        hideAllTools();
                        v.setForeground(ContextCompat.getDrawable(EditorV4Activity.this, R.drawable.view_border));
                        llStickerTools.setVisibility(View.VISIBLE);
                        selectedStickerView = (ImageView) v;
                        selectedStickerView.setTag(true);
                        selectedStickerView.bringToFront();
                        currentSticker = sticker;
                    }
                }
            };
            selectedStickerView.setOnTouchListener(overlayTouchListener);
            // stickers must be non-null here. After a change_creation that found a sticker, this
            // adds into resultData's own list.
            stickers.add(currentSticker);

            // Place the new sticker at a random spot in the left half / upper area of the canvas
            Rect bounds = new Rect();
            constraintElements.getDrawingRect(bounds);
            View view = selectedStickerView;
            Sticker model = currentSticker;
            Random rand = new Random();
            // The bound is the distance from the left edge to the horizontal middle, so x lands in
            // [left, midX). With bounds 0..1000, x is 0..499. Random.nextInt throws
            // IllegalArgumentException when the bound is not positive, which happens when
            // constraintElements has no width yet.
            int x = rand.nextInt((bounds.right + bounds.left) / 2 - bounds.left) + bounds.left;
            // The sticker view was only just added, so getHeight() is normally 0 and the range is
            // the full height. With bounds 0..1600, y is 0..1599. If bottom minus the view height
            // does not exceed top, the range falls back to the upper half. A container height of 0
            // makes nextInt throw.
            int y = rand.nextInt((bounds.bottom - view.getHeight()) > bounds.top ? bounds.bottom - view.getHeight() - bounds.top : (bounds.bottom + bounds.top) / 2 - bounds.top) + bounds.top;
            view.setX(x);
            view.setY(y);
            // The model gets the same coordinates as the view, so the stored sticker position
            // matches what is on screen.
            model.setX(x);
            model.setY(y);
        }

        if (event.equalsIgnoreCase("change_creation")) {
            resetViews();
            modulesFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            
            // Every overlay view, text and sticker from the previous creation is removed before
            // the new one is rebuilt.
            constraintElements.removeAllViews();
            resultData.getTextList().clear();
            resultData.getStickersList().clear();
            
            AppUtils.getInstance().showInterstitialIfDue(this);
            resultData.setShowOriginalCutout(false);
            if (resultData.getBackgrounds() != null) {
                com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getBackgrounds().getRegularUrl()).into(imgBackground);
                txtAuthor.setVisibility(View.GONE);

                if (resultData.getBackgrounds().getEleSrc() != 1) {
                    txtAuthor.setVisibility(View.VISIBLE);
                    showAuthor(txtAuthor, resultData.getBackgrounds().getUserNm(), resultData.getBackgrounds().getUserUrl(), resultData.getBackgrounds().getSrcUrl(), resultData.getBackgrounds().getSrcNm());
                }
            }
            if (resultData.getFrames() != null) {
                if (resultData.getFrames().getElementSubType() == 1 || resultData.getFrames().getElementSubType() == 2) {
                    ivLightFrame.setVisibility(View.VISIBLE);
                    shapeview.setDrawable(null);
                    RectF cacheRect = new RectF();
                    RectF coverRect = new RectF();
                    switch (backupLayoutType) {
                        case 6:
                            com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getSquareRegularUrl()).into(ivLightFrame);
                            float left1 = ((resultData.getFrames().getSquareViewLeft() * imgBackground.getWidth()) / 1080f);
                            float top1 = ((resultData.getFrames().getSquareViewTop() * imgBackground.getWidth()) / 1080f);
                            float right1 = ((resultData.getFrames().getSquareViewRight() * imgBackground.getWidth()) / 1080f);
                            float bottom1 = ((resultData.getFrames().getSquareViewBottom() * imgBackground.getWidth()) / 1080f);
                            cacheRect = new RectF(left1, top1, right1, bottom1);
                            break;
                        case 7:
                            com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getHoriRegularUrl()).into(ivLightFrame);
                            float left = ((resultData.getFrames().getCoverViewLeft() * imgBackground.getWidth()) / 820f);
                            float top = ((resultData.getFrames().getCoverViewTop() * imgBackground.getWidth()) / 820f);
                            float right = ((resultData.getFrames().getCoverViewRight() * imgBackground.getWidth()) / 820f);
                            float bottom = ((resultData.getFrames().getCoverViewBottom() * imgBackground.getWidth()) / 820f);
                            cacheRect = new RectF(left, top, right, bottom);
                            break;
                        case 8:
                        case 9:
                            com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getRegularUrl()).into(ivLightFrame);
                            float left2 = ((resultData.getFrames().getRectViewLeft() * imgBackground.getWidth()) / 1080f);
                            float top2 = ((resultData.getFrames().getRectViewTop() * imgBackground.getWidth()) / 1080f);
                            float right2 = ((resultData.getFrames().getRectViewRight() * imgBackground.getWidth()) / 1080f);
                            float bottom2 = ((resultData.getFrames().getRectViewBottom() * imgBackground.getWidth()) / 1080f);
                            cacheRect = new RectF(left2, top2, right2, bottom2);
                            break;
                    }
                    layoutPhotos(cacheRect, flCutouts);
                } else if (resultData.getFrames().getElementSubType() == 3 || resultData.getFrames().getElementSubType() == 4) {
                    ivLightFrame.setVisibility(View.GONE);
                    if (AppUtils.getInstance().isActivityAlive(this)) {
                        com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getBackgrounds().getRegularUrl()).into(imgBackground);
                        if (resultData.getForeground() != null) {
                            com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getForeground().getRegularUrl()).into(ivHeavyFramePip);
                        }
                    }
                    if (!photosList.isEmpty()) {
                        loadBlurredBackground(photos);
                    }
                    RectF rectF = new RectF();
                    RectF coverRect = new RectF();
                    switch (resultData.getSize().getType()) {
                        case 6:
                            float leftSq = ((resultData.getFrames().getSquareViewLeft() * imgBackground.getWidth()) / 1080f);
                            float topSq = ((resultData.getFrames().getSquareViewTop() * imgBackground.getWidth()) / 1080f);
                            float rightSq = ((resultData.getFrames().getSquareViewRight() * imgBackground.getWidth()) / 1080f);
                            float bottomSq = ((resultData.getFrames().getSquareViewBottom() * imgBackground.getWidth()) / 1080f);
                            rectF = new RectF(leftSq, topSq, rightSq, bottomSq);

                            if (AppUtils.getInstance().isActivityAlive(this)) {
                                com.bumptech.glide.Glide.with(EditorV4Activity.this).asBitmap().load(resultData.getFrames().getCliSquareRegularUrl()).into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {

                                    }

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        Drawable drawable = new BitmapDrawable(getResources(), (Bitmap) resource);
                                        shapeview.setDrawable(drawable);
                                    }
                                });
                            }
                            break;
                        case 7:
                            float leftC = ((resultData.getFrames().getCoverViewLeft() * imgBackground.getWidth()) / 820f);
                            float topC = ((resultData.getFrames().getCoverViewTop() * imgBackground.getWidth()) / 820f);
                            float rightC = ((resultData.getFrames().getCoverViewRight() * imgBackground.getWidth()) / 820f);
                            float bottomC = ((resultData.getFrames().getCoverViewBottom() * imgBackground.getWidth()) / 820f);
                            rectF = new RectF(leftC, topC, rightC, bottomC);
                            if (AppUtils.getInstance().isActivityAlive(this)) {
                                com.bumptech.glide.Glide.with(EditorV4Activity.this).asBitmap().load(resultData.getFrames().getCliHoriRegularUrl()).into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {

                                    }

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        Drawable drawable = new BitmapDrawable(getResources(), (Bitmap) resource);
                                        shapeview.setDrawable(drawable);
                                    }
                                });

                            }

                            break;
                        case 8:
                        case 9:
                            float leftR = ((resultData.getFrames().getRectViewLeft() * imgBackground.getWidth()) / 1080f);
                            float topR = ((resultData.getFrames().getRectViewTop() * imgBackground.getWidth()) / 1080f);
                            float rightR = ((resultData.getFrames().getRectViewRight() * imgBackground.getWidth()) / 1080f);
                            float bottomR = ((resultData.getFrames().getRectViewBottom() * imgBackground.getWidth()) / 1080f);
                            rectF = new RectF(leftR, topR, rightR, bottomR);

                            if (AppUtils.getInstance().isActivityAlive(this)) {
                                com.bumptech.glide.Glide.with(EditorV4Activity.this).asBitmap().load(resultData.getFrames().getCliRegularUrl()).into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {

                                    }

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        Drawable drawable = new BitmapDrawable(getResources(), (Bitmap) resource);
                                        shapeview.setDrawable(drawable);
                                    }
                                });
                            }

                            break;
                    }

                    layoutPhotos(rectF, flCutouts);
                } else if (resultData.getFrames().getElementSubType() == 5) {
                    shapeview.setDrawable(null);
                    ivLightFrame.setVisibility(View.VISIBLE);
                    // Here subtype 5 selects by resultData's size type, not by frameType as in
                    // change_frame.
                    switch (resultData.getSize().getType()) {
                        case 6:
                            com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getSquareRegularUrl()).into(ivLightFrame);
                            break;
                        case 7:
                            com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getHoriRegularUrl()).into(ivLightFrame);
                            break;
                        case 8:
                        case 9:
                            com.bumptech.glide.Glide.with(EditorV4Activity.this).load(resultData.getFrames().getRegularUrl()).into(ivLightFrame);
                            break;
                    }
                }
            }

            else{
                // With no frame, the shape view drawable and both frame images are cleared so
                // nothing from the previous creation remains.
                shapeview.setDrawable(null);
                ivHeavyFramePip.setImageBitmap(null);
                ivLightFrame.setImageBitmap(null);
            }


            if (resultData.getQuotes() != null) {
                tvQuote = new CustomTextView(this);
                tvQuote.setQuote(true);
                tvQuote.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);

                // The quote is built inside a post so that imgBackground has a width for the size
                // scaling and placement below.
                imgBackground.post(new Runnable() {
                    @Override
                    public void run() {
                        Typeface font;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                font = getResources().getFont(resultData.getQuotes().getFontName());
                            } catch (Exception e) {
                                font = getResources().getFont(R.font.courierprime_regular);
                            }
                        } else {
                            try {
                                font = ResourcesCompat.getFont(EditorV4Activity.this, resultData.getQuotes().getFontName());
                            } catch (Exception e) {
                                font = ResourcesCompat.getFont(EditorV4Activity.this, R.font.courierprime_regular);
                            }
                        }

                        // Scale the stored text size to the current canvas width
                        float textSize = ((resultData.getQuotes().getTextSize() * imgBackground.getWidth()) / (resultData.getQuotes().getRectWidth()));
                        // The single-argument setTextSize takes sp, so the scaled value is divided
                        // by density + 0.2. With density 2.0 that is 40 / 2.2 ≈ 18.2 sp. This path
                        // differs from change_quote, which applies the stored size unscaled as px.
                        tvQuote.setTextSize(textSize / (getResources().getDisplayMetrics().density + 0.2f));
                        tvQuote.setTypeface(font);

                        tvQuote.setTextFont(resultData.getQuotes().getFontName());
                        tvQuote.setTextColor(Color.WHITE);
                        tvQuote.setTextColor(String.format("%06X", (0xFFFFFF & Color.WHITE)));
                        tvQuote.setText(resultData.getQuotes().getQuoteContent());

                        ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams((int) ((imgBackground.getWidth() * 0.85f) - (imgBackground.getWidth() * 0.15f)), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        tvQuote.setX(imgBackground.getWidth() * 0.15f);
                        tvQuote.setY(imgBackground.getHeight() * 0.35f);
                        tvQuote.setGravity(Gravity.CENTER);
                        tvQuote.setPadding(padding, padding, padding, padding);
                        tvQuote.setShadowLayer(padding, 0, 4, R.color.transparent);

                        constraintElements.addView(tvQuote, constraintParams);

                        OverlayTouchListener overlayTouchListener = new OverlayTouchListener(constraintElements, tvQuote, resultData.getQuotes(), EditorV4Activity.this);
                        overlayTouchListener.listener = new OverlayTouchListener.OverlayListener() {
                            @Override
                            public void onLongPressItem() {
                            }

                            @Override
                            public void onClick(View v) {
                                if (v instanceof CustomTextView) {
                                    EditorV4Activity.selectTextView(EditorV4Activity.this, v, currentText);
                                }
                            }

                            @Override
                            public void onTextClick(View view, Text text) {
                            }

                            @Override
                            public void onStickerClick(View v, Sticker sticker) {
                            }

                            @Override
                            public void onPhotoClick(View view, Photos photos) {
                            }

                        };
                        tvQuote.setOnTouchListener(overlayTouchListener);
                    }
                });
            }

            if (resultData.getStickers() != null) {
                currentSticker = resultData.getStickers();
                currentSticker.setSmallUrl(resultData.getStickers().getSmallUrl());
                currentSticker.setRegularUrl(resultData.getStickers().getRegularUrl());
                selectedStickerView = new ImageView(this);
                com.bumptech.glide.Glide.with(EditorV4Activity.this).load(currentSticker.getRegularUrl()).into(selectedStickerView);
                ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(0, 0);
                constraintParams.d = 0;
                constraintParams.h = 0;
                constraintParams.R = 0.2f;
                constraintParams.Q = 0.6f;

                constraintElements.addView(selectedStickerView, constraintParams);
                OverlayTouchListener overlayTouchListener = new OverlayTouchListener(constraintElements, selectedStickerView, currentSticker, this);
                overlayTouchListener.listener = new OverlayTouchListener.OverlayListener() {
                    @Override
                    public void onClick(View v) {
                    }

                    @Override
                    public void onTextClick(View view, Text text) {
                    }

                    @Override
                    public void onStickerClick(View v, Sticker sticker) {
                        if (v instanceof ImageView) {
                            hideAllTools();
                            v.setForeground(ContextCompat.getDrawable(EditorV4Activity.this, R.drawable.view_border));
                            llStickerTools.setVisibility(View.VISIBLE);
                            selectedStickerView = (ImageView) v;
                            selectedStickerView.setTag(true);
                            selectedStickerView.bringToFront();
                            currentSticker = sticker;
                        }
                    }

                    @Override
                    public void onPhotoClick(View view, Photos photos) {
                    }

                    @Override
                    public void onLongPressItem() {
                    }
                };
                selectedStickerView.setOnTouchListener(overlayTouchListener);
                // From here on, stickers is the same list object as resultData's sticker list. A
                // later add_sticker appends into resultData, and the clear at the start of
                // change_creation empties both.
                stickers = resultData.getStickersList();
                resultData.getStickersList().add(currentSticker);
            }

        }

        if (event.equalsIgnoreCase("close_bottomSheet")) {
            modulesFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // This runs after every event string, including ones that match no branch above.
        collectCatalogUrls();
    }

    /**
     * Dialogs and the popup are closed whenever the activity leaves the foreground, and the
     * receivers registered in onResume are removed here.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (badContentDialog != null) {
            badContentDialog.dismiss();
        }
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        if (adBannerHelper != null && adBannerHelper.isShowing()) {
            adBannerHelper.dismiss();
        }
        // Must stay paired with the registration in onResume. Context.unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        if (billingFlowReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(billingFlowReceiver);
        }
        if (postedReceiver != null) {
            unregisterReceiver(postedReceiver);
        }

    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        // Only the first result is checked. A denial or an empty result array saves nothing, and
        // requestCode is not examined.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (creationType == 22) {
                // Disabling the drawing cache destroys the old one, so the next build renders the
                // canvas as it is now rather than a stale snapshot.
                constraintCache.setDrawingCacheEnabled(false);
                constraintCache.setDrawingCacheEnabled(true);
                constraintCache.buildDrawingCache(true);
                saveBitmapToGallery(this, constraintCache.getDrawingCache(true), frameType);
            } else {
                constraintCache.setDrawingCacheEnabled(false);
                constraintCache.setDrawingCacheEnabled(true);
                constraintCache.buildDrawingCache(true);
                saveBitmapToGallery(this, constraintCache.getDrawingCache(true), frameType);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The selector is created and configured only once, inactive and with no listener. Later
        // resumes only bind it again.
        if (blendSelector == null) {
            blendSelector = BlendSelector.create(this);
            blendSelector.bind(this);
            blendSelector.active = false;
            blendSelector.listener = null;
            blendSelector.refresh();
        } else {
            blendSelector.bind(this);
        }

        // Receivers are registered on every resume and removed in onPause, so they are only active
        // while the activity is in the foreground.
        if (billingFlowReceiver != null) {
            LocalBroadcastManager.getInstance(this).registerReceiver(billingFlowReceiver, new IntentFilter("post_to_wowfie"));
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(billingFlowReceiver, new IntentFilter("billing_flow"));
        if (postedReceiver != null) {
            registerReceiver(postedReceiver, new IntentFilter("set_wowfie_posted"));
        }

    }
}
