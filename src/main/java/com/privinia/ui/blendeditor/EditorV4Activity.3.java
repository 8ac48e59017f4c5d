package com.privinia.ui.blendeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.MutableLiveData;

import ui.base.BaseActivity;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import callbacks.ActivityCallbacks;
import callbacks.ColorSelectListener;
import callbacks.FontSelectListener;
import callbacks.OnFontListener;

import com.bumptech.glide.Glide;
import com.github.florent37.shapeofview.ShapeOfView;
import com.google.android.gms.ads.AdView;
import com.privinia.billing.BillingViewModel;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.Sticker;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Text;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.versa_download.VersaDownloadRequest;
import com.privinia.ui.login.BadContentDialog;
import com.privinia.utils.AppUtils;
import com.privinia.utils.CustomTextView;
import com.wowfie.R;

import app.comments.ShareStateListener;

import androidx.core.content.ContextCompat;

import app.cutout.AppPreferences;
import app.cutout.OverlayTouchListener;

import app.editor.BlendBitmapTarget;

import androidx.core.content.res.ResourcesCompat;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

import retrofit2.Response;

import okhttp3.ResponseBody;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.ui.widgets.FontPickerAdapter;

/**
 * Editor screen that lays out a background, a cutout photo, a quote, a sticker and a frame. It
 * also handles the color, font, content and share callbacks listed here.
 */
public class EditorV4Activity extends BaseActivity
        implements ColorSelectListener,
        FontSelectListener,
        ActivityCallbacks,
        OnFontListener,
        BadContentDialog.OnBadContentListener,
        ShareStateListener {

    @BindView(R.id.shapeview)
    public ShapeOfView shapeview;
    @BindView(R.id.iv_light_frame)
    public ImageView ivLightFrame;
    @BindView(R.id.constraint_elements)
    public ConstraintLayout constraintElements;
    @BindView(R.id.tv_author)
    public TextView txtAuthor;
    @BindView(R.id.tv_quote)
    public CustomTextView tvQuote;
    @BindView(R.id.img_background)
    public ImageView imgBackground;
    @BindView(R.id.shadow_constraint)
    public ConstraintLayout constraintImage;
    @BindView(R.id.img_cutout)
    public ImageView imgCutout;
    @BindView(R.id.blurSeekBar)
    public AppCompatSeekBar blurSeekBar;
    @BindView(R.id.alphaSeekBar)
    public AppCompatSeekBar alphaSeekBar;
    @BindView(R.id.constraint_cutout)
    public FrameLayout constraintCutouts;
    @BindView(R.id.hsv_tools)
    public HorizontalScrollView hsvTools;
    @BindView(R.id.ll_sticker_tool)
    public LinearLayout llStickerTools;
    @BindView(R.id.fl_cutouts)
    public FrameLayout flCutouts;
    @BindView(R.id.tv_download)
    public TextView tvDownload;
    @BindView(R.id.tv_add_to_idea_room)
    public TextView tvAddRequest;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    @BindView(R.id.tv_post_to_live)
    public TextView tvPost;

    public ImageView imgPreview;
    public final int[] colorIconIds;
    public ConstraintSet constraintSet;
    public boolean hasOriginalCutout;
    public static Bitmap cachedBitmap;
    public static String cachedName = "";
    public static int backupLayoutType;
    public int selectedTab;
    public int editSubMode;
    public int watermarkResId;
    public int padding;
    public int creationType;
    public static int frameType;
    public static String lastGuestId = "";
    public String backgroundTag = null;
    public String[] cutoutNames;
    public FileOutputStream outputStream;
    public String currentTabPos;
    public boolean isEdited = false;
    public boolean flag = false;
    public String cutoutPath;
    public AppUtils appUtils;
    public OverlayTouchListener cutoutTouchHandler;
    public Photos photos;
    public Text currentText;
    public ImageView cutoutView;
    public ImageView selectedStickerView;
    public AppPreferences prefs;
    public Sticker currentSticker;
    public boolean isCutoutShown;
    public boolean cutoutsLoaded;
    public boolean finishOnExit;
    public boolean projectSaved;
    public String coverFrameUrl, cliHoriUrl, cliSquareUrl, rectUrl, adPlaceholderText;
    public ResultDataV4 resultData;
    public List<Photos> photosList;
    public static ActionsApiObject actionsApi;
    public FontPickerAdapter fontAdapter;
    public FontPickerAdapter quoteFontAdapter;
    public BillingViewModel billingViewModel;
    public AdView adView;
    public MutableLiveData<Boolean> loadingState;
    public EditorV4Activity.StateHolder stateHolder;

    /**
     * Builds the whole editor from resultData: ratio and preview placement per frame type, quote
     * and author, background and frame images, the main cutout on a worker thread, seek bar
     * handlers and the sticker. It also downloads the XL files for every photo.
     */
    public final void setupViews() {
        try {
            // Initialize constraint set once
            constraintSet = new ConstraintSet();
            constraintSet.e(constraintImage);
            if (resultData.isShowOriginalCutout()) {
                // Both URLs are overwritten before the background load further down reads
                // getRegularUrl(), so this has to stay ahead of that load.
                resultData.getBackgrounds().setRegularUrl("https://images.example/elements/default_background.jpg");
                resultData.getBackgrounds().setSmallUrl("https://images.example/elements/default_background.jpg");
            }
            // Extract photos list
            photosList = resultData.getPhotosList();
            // photos is the first entry and is only assigned when the list is non-empty. The
            // blocks below that build the cutout check photosList.size() before reading it.
            if (photosList.size() > 0) {
                photos = photosList.get(0);
            }

            // Initialize preview image view
            imgPreview = new ImageView(this);
            // Set up layout parameters
            ConstraintLayout.LayoutParams customImgLayoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);

            customImgLayoutParams.d = ConstraintSet.PARENT_ID;
            customImgLayoutParams.h = ConstraintSet.PARENT_ID;

            customImgLayoutParams.R = 0.2f;
            customImgLayoutParams.Q = 0.6f;
            constraintElements.addView(imgPreview, customImgLayoutParams);
            // Handle different frame types
            switch (resultData.getSize().getType()) {
                case 7:
                    // selectedTab is the reference width for this frame type. The quote text size
                    // and the photo coordinates are divided by it, so a value of 0 must not reach
                    // them unguarded.
                    selectedTab = resultData.getBackgrounds().getCoverWidth();
                    // frameType is static and drives the frame switch below. Any size type other
                    // than 6 or 7 is treated as 8, the rectangle.
                    frameType = 7;
                    backupLayoutType = 7;
                    // Ratio strings per frame: cover "41:20", square "1:1", everything else
                    // "9:16".
                    constraintSet.s(R.id.constraint_cache, "41:20");
                    customImgLayoutParams.g = -1;
                    customImgLayoutParams.R = 0.4f;
                    customImgLayoutParams.Q = 0.8f;
                    imgPreview.setScaleType(ImageView.ScaleType.FIT_START);
                    imgPreview.setLayoutParams(customImgLayoutParams);
                    break;
                case 6:
                    selectedTab = resultData.getBackgrounds().getSquareWidth();
                    frameType = 6;
                    backupLayoutType = 6;
                    constraintSet.s(R.id.constraint_cache, "1:1");
                    customImgLayoutParams.g = ConstraintSet.PARENT_ID;
                    customImgLayoutParams.R = 0.3f;
                    customImgLayoutParams.Q = 0.8f;
                    imgPreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imgPreview.setLayoutParams(customImgLayoutParams);
                    break;
                default:
                    selectedTab = resultData.getBackgrounds().getRectWidth();
                    frameType = 8;
                    backupLayoutType = 8;
                    constraintSet.s(R.id.constraint_cache, "9:16");
                    customImgLayoutParams.g = ConstraintSet.PARENT_ID;
                    customImgLayoutParams.R = 0.25f;
                    customImgLayoutParams.Q = 0.8f;
                    imgPreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imgPreview.setLayoutParams(customImgLayoutParams);
                    break;
            }
            // Called only after the switch, once the ratio for the frame type has been set on
            // constraintSet.
            constraintSet.b(constraintImage);
            if (resultData.isShowOriginalCutout()) {
                tvShare.setVisibility(View.VISIBLE);
                tvAddRequest.setVisibility(View.VISIBLE);
                tvPost.setVisibility(View.GONE);
                tvDownload.setVisibility(View.GONE);

                // Update layout params
                ConstraintLayout.LayoutParams updatedLayoutParams =
                        (ConstraintLayout.LayoutParams) tvShare.getLayoutParams();
                // Post and download are GONE in this mode. tvShare's layout params take
                // tvAddRequest's id and are then reapplied.
                updatedLayoutParams.t = tvAddRequest.getId();
                tvShare.setLayoutParams(updatedLayoutParams);
                flag = true;
                // Intent describing the original photo to load as cutout
                Intent cutoutIntent = new Intent();
                cutoutIntent.putExtra("ispathavailable", true);
                cutoutIntent.putExtra("fromCutout", false);
                cutoutIntent.putExtra("file_path", photos.getOriginalL());
                cutoutIntent.putExtra("CurrTabPos", currentTabPos);
                hasOriginalCutout = true;
                cutoutView = imgCutout;
                loadImageFromIntent(cutoutIntent);
            }
            tvQuote.setQuote(true);

            // Handle quotes with lambda
            if (resultData.getQuotes() != null) {
                // Posted so it runs after setupViews has returned and imgBackground has had a
                // chance to be laid out. getWidth() read synchronously here could still be 0.
                imgBackground.post(() -> {
                    Typeface tf = null;
                    // Resources.getFont exists only from API 26. Older versions go through
                    // ResourcesCompat. Each path falls back to a fixed font if the named one fails.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            tf = getResources().getFont(resultData.getQuotes().getFontName());
                        } catch (Exception e) {
                            tf = getResources().getFont(R.font.courierprime_regular);
                        }
                    } else {
                        try {
                            tf = ResourcesCompat.getFont(this, resultData.getQuotes().getFontName());
                        } catch (Exception e) {
                            tf = ResourcesCompat.getFont(this, R.font.courierprime_regular);
                        }
                    }
                    float textSize;
                    if(selectedTab > 0) {
                        // Scales the authored size to the displayed width. Example: size 40,
                        // background 540, reference 1080 gives 20. With no reference width the raw
                        // size is used, which avoids dividing by zero.
                        textSize = resultData.getQuotes().getTextSize() * imgBackground.getWidth() / selectedTab;
                    } else {
                        textSize = resultData.getQuotes().getTextSize();
                    }

                    // Example: 20 with density 3.0 gives 20 / 3.2 = 6.25 in the default unit of
                    // setTextSize.
                    tvQuote.setTextSize(textSize / (getResources().getDisplayMetrics().density + 0.2f));
                    tvQuote.setTypeface(tf);
                    tvQuote.setTextColor(Color.WHITE);
                    // The format yields "FFFFFF", the same white passed as an int on the line
                    // before, here through CustomTextView's string overload.
                    tvQuote.setTextColor(String.format("%06X", 0xFFFFFF));
                    tvQuote.setTextFont(resultData.getQuotes().getFontName());
                    tvQuote.setText(resultData.getQuotes().getQuoteContent());
                    tvQuote.setPadding(padding, padding, padding, padding);
                    tvQuote.setShadowLayer(padding, 0, 4, getResources().getColor(R.color.transparent));
                    tvQuote.setVisibility(View.VISIBLE);

                    OverlayTouchListener textTouch =
                            new OverlayTouchListener(constraintElements, tvQuote,
                                    resultData.getQuotes(),
                                    EditorV4Activity.this);
                    textTouch.listener = new OverlayTouchListener.OverlayListener() {
                        @Override
                        public void onClick(View view) {
                            if (view instanceof CustomTextView) {
                                selectTextView(EditorV4Activity.this, view, currentText);
                            }
                        }
                        @Override
                        public void onStickerSelected(View view, Sticker sticker) {
                        }
                        @Override
                        public void onTextSelected(View view, Text text) {
                        }
                        @Override
                        public void onPhotoSelected(View view, Photos photos) {
                        }
                        @Override
                        public void onDeselected() {
                        }
                    };
                    tvQuote.setOnTouchListener(textTouch);
                });
            }
            // Handle author info
            if (resultData.getBackgrounds().getEleSrc() != 1
                    && resultData.getEditorGridExtraElement() != null) {
                txtAuthor.setVisibility(View.VISIBLE);
                showAuthorCredit(txtAuthor, resultData.getBackgrounds().getUserNm(),
                        resultData.getBackgrounds().getUserUrl(),
                        resultData.getEditorGridExtraElement().getSrc_url(),
                        resultData.getEditorGridExtraElement().getSrc_nm());
            }

            // Load background image
            if (AppUtils.getInstance().isActivityAlive(this)) {
                // Each image load is guarded so nothing starts for an activity that is no longer
                // alive.
                Glide.with(EditorV4Activity.this)
                        .s(resultData.getBackgrounds().getRegularUrl())
                        .G(imgBackground);
            }
            // Handle blurred background
            if (creationType == 2 && photosList.size() > 0) {
                loadBlurredBackground(photos);
            }
            // Load frame based on type
            switch (frameType) {
                case 7: // Cover
                    // In creationType 2 with sub-mode 3 or 4, the frame image itself becomes the
                    // shape's drawable. Otherwise a texture drawable is set and a separate image
                    // goes into ivLightFrame. Each frame type uses its own URL field.
                    if (creationType == 2 && (editSubMode == 3 || editSubMode == 4)) {
                        if (AppUtils.getInstance().isActivityAlive(this)) {
                            Glide.with(this)
                                    .b()
                                    .P(cliHoriUrl)
                                    .H(
                                            new CustomTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    // The target receives an Object, which is cast to
                                                    // Bitmap. It is wrapped with the activity's
                                                    // resources so the drawable uses the screen density.
                                                    Bitmap myBitmap = (Bitmap) resource;
                                                    Drawable d = new BitmapDrawable(EditorV4Activity.this.getResources(), myBitmap);
                                                    shapeview.setDrawable(d);
                                                }

                                                @Override public void onLoadCleared(Drawable placeholder) { }
                                            });
                        }
                    } else {
                        if (AppUtils.getInstance().isActivityAlive(this)) {
                            Drawable drawableTexture = ContextCompat.getDrawable(this, R.drawable.texture_drawable);
                            shapeview.setDrawable(drawableTexture);
                            Glide.with(this).s(coverFrameUrl).G(ivLightFrame);
                        }
                    }
                    break;

                case 6: // Square
                    if (creationType == 2 && (editSubMode == 3 || editSubMode == 4)) {
                        if (AppUtils.getInstance().isActivityAlive(this)) {
                            Glide.with(this)
                                    .b()
                                    .P(cliSquareUrl)
                                    .H(
                                            new CustomTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    Bitmap myBitmap = (Bitmap) resource;
                                                    Drawable d = new BitmapDrawable(EditorV4Activity.this.getResources(), myBitmap);
                                                    shapeview.setDrawable(d);
                                                }

                                                @Override public void onLoadCleared(Drawable placeholder) { }
                                            });
                        }
                    } else {
                        if (AppUtils.getInstance().isActivityAlive(this)) {
                            Drawable drawableTexture = ContextCompat.getDrawable(this, R.drawable.texture_drawable);
                            shapeview.setDrawable(drawableTexture);
                            Glide.with(this).s(adPlaceholderText).G(ivLightFrame);
                        }
                    }
                    break;

                default: // Rectangle
                    if (creationType == 2 && (editSubMode == 3 || editSubMode == 4)) {
                        if (AppUtils.getInstance().isActivityAlive(this)) {
                            Glide.with(this)
                                    .b()
                                    .P(rectUrl)
                                    .H(
                                            new CustomTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    Bitmap myBitmap = (Bitmap) resource;
                                                    Drawable d = new BitmapDrawable(EditorV4Activity.this.getResources(), myBitmap);
                                                    shapeview.setDrawable(d);
                                                }

                                                @Override public void onLoadCleared(Drawable placeholder) { }
                                            });
                        }
                    } else {
                        if (AppUtils.getInstance().isActivityAlive(this)) {
                            Drawable drawableTexture = ContextCompat.getDrawable(this, R.drawable.texture_drawable);
                            shapeview.setDrawable(drawableTexture);
                            Glide.with(this).s(cutoutPath).G(ivLightFrame);
                        }
                    }
                    break;
            }
            imgBackground.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            updateWatermarks(frameType);
            // Load the main cutout in the background, then the remaining photos
            if (!finishOnExit) {
                // The loads below block until each bitmap is ready, so they run on a worker
                // thread. Layout changes go back through imgBackground.post.
                new Thread(() -> {
                    try {
                        if (photosList.size() > 0) {
                            // For the "quotes" mode no cutout bitmap is built, but the position
                            // and touch setup below still run.
                            if (!resultData.getModUrl().equals("quotes")) {
                                // A stored blur of 0 still blurs at level 1.
                                int blurLevel = Math.max(photos.getBlur(), 1);
                                Bitmap originalBitmap;
                                // Load the cutout, or the original when no face was detected
                                if (photos.isUseOriginal() || !photos.isFaceDetected()) {
                                    photos.setUseOriginal(true);
                                    originalBitmap = Glide
                                            .f(getApplicationContext())
                                            .b()
                                            .P(photos.getOriginalXL())
                                            .f(DiskCacheStrategy.ALL)
                                            .R()
                                            .get();
                                } else {
                                    originalBitmap = Glide
                                            .f(getApplicationContext())
                                            .b()
                                            .P(photos.getCutoutXL())
                                            .f(DiskCacheStrategy.ALL)
                                            .R()
                                            .get();
                                }
                                // The crop bounds apply to the bitmap after it is scaled to the
                                // stored width and height. Left 10 and right 310 give a width of
                                // 300. Left + width must not exceed the scaled width, or
                                // createBitmap throws and the catch below skips the rest of this
                                // block, including the posted layout update.
                                Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                                        originalBitmap,
                                        photos.getWidth(),
                                        photos.getHeight(),
                                        false);
                                // Crop to the custom bounds
                                Bitmap processedBitmap =
                                        Bitmap.createBitmap(
                                                scaledBitmap,
                                                photos.getCustomLeft(),
                                                photos.getCustomTop(),
                                                photos.getCustomRight() - photos.getCustomLeft(),
                                                photos.getCustomBottom() - photos.getCustomTop());
                                // Flip if needed
                                Matrix matrix = new Matrix();
                                // A scale of -1 about the center mirrors horizontally and keeps
                                // the bitmap in place. A scale of 1 leaves it unchanged.
                                matrix.postScale(
                                        photos.isFlip() ? -1 : 1,
                                        1,
                                        (float) processedBitmap.getWidth() / 2,
                                        (float) processedBitmap.getHeight() / 2);
                                processedBitmap = Bitmap.createBitmap(
                                        processedBitmap, 0, 0,
                                        processedBitmap.getWidth(),
                                        processedBitmap.getHeight(),
                                        matrix, true);
                                // Set max blur value
                                if (photos.isUseOriginal() || !photos.isFaceDetected()) {
                                    // Max blur for an original image is the shorter side / 4 less
                                    // 30%, truncated. Example: 800x1200 gives 200 - 60 = 140. For
                                    // a face cutout it is the shorter side / 6, so 800 gives 133.
                                    if (processedBitmap.getWidth() < processedBitmap.getHeight()) {
                                        int maxValue = processedBitmap.getWidth() / 4;
                                        photos.setMax(maxValue - (int) (maxValue * 0.3));
                                    } else {
                                        int maxValue = processedBitmap.getHeight() / 4;
                                        photos.setMax(maxValue - (int) (maxValue * 0.3));
                                    }
                                } else {
                                    if (processedBitmap.getWidth() < processedBitmap.getHeight()) {
                                        photos.setMax(processedBitmap.getWidth() / 6);
                                    } else {
                                        photos.setMax(processedBitmap.getHeight() / 6);
                                    }
                                }

                                // Apply blur
                                imgCutout.setImageBitmap(
                                        AppUtils.getInstance().blurBitmap(
                                                processedBitmap,
                                                blurLevel,
                                                !photos.isUseOriginal() && photos.isFaceDetected()));
                            }
                            // Update UI
                            imgBackground.post(() -> {
                                try {
                                    // Stored coordinates are relative to the reference width in
                                    // selectedTab and are rescaled to the measured background
                                    // width. Y and height use the width ratio too, so proportions
                                    // hold. Example: x 300, reference 1080, background 540 gives
                                    // 150. Because the cases below then store the current width as
                                    // the new reference, the stored values and the reference stay
                                    // consistent.
                                    photos.setX(photos.getX() * imgBackground.getWidth() / selectedTab);
                                    photos.setY(photos.getY() * imgBackground.getWidth() / selectedTab);
                                    photos.setViewWidth(photos.getViewWidth() * imgBackground.getWidth() / selectedTab);
                                    photos.setViewHeight(photos.getViewHeight() * imgBackground.getWidth() / selectedTab);
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imgCutout.getLayoutParams();
                                    layoutParams.width = photos.getViewWidth();
                                    layoutParams.height = photos.getViewHeight();
                                    imgCutout.setLayoutParams(layoutParams);
                                    imgCutout.setX(photos.getX());
                                    imgCutout.setY(photos.getY());
                                    layoutParams = (FrameLayout.LayoutParams) constraintCutouts.getLayoutParams();
                                    // The cutout container is 5% larger than the background in
                                    // each direction. Example: 1080 gives 1134.
                                    layoutParams.width = (int) (((double) imgBackground.getWidth()) +
                                            (((double) imgBackground.getWidth())) * 0.05);
                                    layoutParams.height = (int) (((double) imgBackground.getHeight()) +
                                            (((double) imgBackground.getHeight())) * 0.05);
                                    constraintCutouts.setLayoutParams(layoutParams);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                imgCutout.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                cutoutTouchHandler =
                                        new OverlayTouchListener(flCutouts, imgCutout, photos, EditorV4Activity.this);
                                cutoutTouchHandler.listener = new OverlayTouchListener.OverlayListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                    @Override
                                    public void onStickerSelected(View view, Sticker sticker) {
                                    }
                                    @Override
                                    public void onTextSelected(View view, Text text) {
                                    }
                                    @Override
                                    public void onPhotoSelected(View view, Photos photos) {
                                        hideAllTools();
                                        hsvTools.setVisibility(View.VISIBLE);
                                        // The true tag marks the view as selected, the same marker
                                        // the sticker selection uses.
                                        imgCutout.setTag(true);
                                        cutoutView = (ImageView) view;
                                        cutoutView.setForeground(ContextCompat.getDrawable(EditorV4Activity.this, R.drawable.view_border));
                                        // The touched photo becomes the activity's current photo,
                                        // so both seek bars act on it from now on.
                                        EditorV4Activity.this.photos = photos;
                                        cutoutView.bringToFront();
                                    }

                                    @Override
                                    public void onDeselected() {
                                    }
                                };
                                imgCutout.setOnTouchListener(cutoutTouchHandler);
                                // Writes the measured background width back as the reference width
                                // for this frame type, matching the coordinates just rescaled
                                // above.
                                switch (resultData.getSize().getType()) {
                                    case 6:
                                        resultData.getBackgrounds().setSquareWidth(imgBackground.getWidth());
                                        break;
                                    case 7:
                                        resultData.getBackgrounds().setCoverWidth(imgBackground.getWidth());
                                        break;
                                    default:
                                        resultData.getBackgrounds().setRectWidth(imgBackground.getWidth());
                                        break;
                                }
                            });
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }).start();

                // Index 0 is handled by the thread above. The remaining photos load their L images
                // asynchronously into BlendBitmapTarget, choosing original or cutout per photo.
                for (int i = 1; i < photosList.size(); i++) {
                    final Photos photo = photosList.get(i);
                    Glide.with(this)
                            .b()
                            .P(photo.isUseOriginal() ? photo.getOriginalL() : photo.getCutoutL())
                            .H(new BlendBitmapTarget(this, photo));
                }
            }
            blurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    photos.setBlur(progress);
                    Bitmap blurBitmap;
                    // decodeFile reads a local file path. The XL fields hold a path only after the
                    // download loop at the end of setupViews has replaced them with cached files.
                    Bitmap updateBitmap = photos.isUseOriginal() ? Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getOriginalXL()),
                            photos.getWidth(), photos.getHeight(), false) : Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getCutoutXL()),
                            photos.getWidth(), photos.getHeight(), false);
                    updateBitmap =
                            Bitmap.createBitmap(
                                    updateBitmap,
                                    photos.getCustomLeft(),
                                    photos.getCustomTop(),
                                    photos.getCustomRight() - photos.getCustomLeft(),
                                    photos.getCustomBottom() - photos.getCustomTop());
                    Matrix matrix = new Matrix();
                    matrix.postScale(
                            photos.isFlip() ? -1 : 1, 1, (float) updateBitmap.getWidth() / 2, (float) updateBitmap.getHeight() / 2);
                    updateBitmap = Bitmap.createBitmap(
                            updateBitmap, 0, 0, updateBitmap.getWidth(), updateBitmap.getHeight(), matrix, true);
                    if (photos.isUseOriginal() || !photos.isFaceDetected()) {
                        // For an original image the bar is offset by 30% of its max. Example: max
                        // 140 and progress 10 give 10 + 42 = 52. A cutout uses the progress
                        // itself, never below 1.
                        blurBitmap = AppUtils.getInstance().blurBitmap(updateBitmap, progress + (int) (blurSeekBar.getMax() * 0.3), false);
                    } else {
                        blurBitmap = AppUtils.getInstance().blurBitmap(updateBitmap, Math.max(progress, 1), true);
                    }
                    cutoutView.setImageBitmap(blurBitmap);
                    // The project is saved on every progress change, including changes not made by
                    // the user.
                    saveProject();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Both bars set fade to 6 when a drag ends, not on each progress change.
                    photos.setFade(6);
                }
            });

            alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override public void onStartTrackingTouch(SeekBar seekBar) { }

                @Override public void onStopTrackingTouch(SeekBar seekBar) {
                    photos.setFade(6);
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The bar is inverted into an image alpha value. With max 96, progress 0 gives
                    // 255 and progress 96 gives 159. The result stays inside setImageAlpha's
                    // 0..255 only while the max is at most 96. photos stores the raw progress, not
                    // this value.
                    int progressValue = (alphaSeekBar.getMax() - progress) + 159;
                    cutoutView.setImageAlpha(progressValue);
                    photos.setAlpha(progress);
                    Timber.tag("Seekbar Value :").d(String.valueOf(progress));
                    Timber.tag("Alpha Value :").d(String.valueOf(progressValue));
                    saveProject();
                }
            });

            if (resultData.getStickers() != null) {
                Sticker sticker = resultData.getStickers();
                Glide.with(this).s(sticker.getRegularUrl()).G(imgPreview);
                // The sticker takes imgPreview's position as it is at this point, and its scale
                // and rotation are reset to neutral.
                sticker.setX(imgPreview.getX());
                sticker.setY(imgPreview.getY());
                sticker.setScale(1.0f);
                sticker.setRotation(0.0f);
                OverlayTouchListener touch = new OverlayTouchListener(constraintElements, imgPreview, sticker, EditorV4Activity.this);
                touch.listener = new OverlayTouchListener.OverlayListener() {
                    @Override
                    public void onClick(View view) {
                    }

                    @Override
                    public void onStickerSelected(View view, Sticker sticker) {
                        if (view instanceof ImageView) {
                            hideAllTools();
                            view.setForeground(ContextCompat.getDrawable(EditorV4Activity.this, R.drawable.view_border));
                            llStickerTools.setVisibility(View.VISIBLE);
                            selectedStickerView = (ImageView) view;
                            selectedStickerView.setTag(true);
                            selectedStickerView.bringToFront();
                            currentSticker = sticker;
                        }
                    }

                    @Override
                    public void onTextSelected(View view, Text text) {
                    }

                    @Override
                    public void onPhotoSelected(View view, Photos photos) {
                    }

                    @Override
                    public void onDeselected() {
                    }
                };
                imgPreview.setOnTouchListener(touch);
            }
            // Each photo's cutout and original XL files are fetched synchronously. Their URLs are
            // replaced with the cached file paths that the blur seek bar decodes.
            VersaDownloadRequest request = RetrofitClient.getRetrofitInstance(
                    90000L).create(VersaDownloadRequest.class);

            for (Photos photo : photosList) {
                try {
                    // The name is the current time, a random 0..999 and a literal "1". Example: 42
                    // gives "_421" at the end.
                    String fileName = "editor_" +
                            System.currentTimeMillis() +
                            "_" +
                            new Random().nextInt(1000) + "1";

                    // Download cutout XL
                    Response<ResponseBody> response = request.downloadFileWithDynamicUrlSync(photo.getCutoutXL()).execute();
                    // On a failed or empty response the field keeps its remote URL and the error
                    // body is logged.
                    if (response.isSuccessful() && response.body() != null) {
                        String savedPath = saveResponseToCache(response.body(), fileName);
                        photo.setCutoutXL(savedPath);
                    } else {
                        Timber.tag("Editor Screen").d(response.errorBody().string());
                    }

                    // Download original XL
                    Response<ResponseBody> originalResponse = request.downloadFileWithDynamicUrlSync(photo.getOriginalXL()).execute();
                    if (originalResponse.isSuccessful() && originalResponse.body() != null) {
                        String savedPath = saveResponseToCache(originalResponse.body(), fileName);
                        photo.setOriginalXL(savedPath);
                    } else {
                        Timber.tag("Editor Screen").d(originalResponse.errorBody().string());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
