package com.privinia.ui.blendeditor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ShareHelper;
import butterknife.BindView;
import butterknife.OnClick;
import app.cutout.AppPreferences;
import app.cutout.BubbleBackgroundSpan;
import app.cutout.CutoutConstants;
import app.cutout.OverlayTouchListener;
import app.cutout.SoftKeyboardPopup;
import com.bumptech.glide.RequestBuilder;
import com.github.florent37.shapeofview.ShapeOfView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.privinia.billing.api.AcknowledgeViewModel;
import com.privinia.billing.bottomsheet.SubscriptionSharedViewModel;
import com.privinia.data_source.faces_database.Cutouts;
import com.privinia.model.collection_model_v4.PhotosUrl;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.Sticker;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Text;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.ui.comments.ShareExternalDialogFragment;
import com.privinia.ui.login.BadContentDialog;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.ui.spread_happiness.AddRequestFormActivity;
import com.privinia.utils.AnchorBottomSheetBehavior;
import com.privinia.utils.AppUtils;
import com.privinia.utils.CustomEditText;
import com.privinia.utils.CustomRecyclerView;
import com.privinia.utils.CustomTextView;
import com.privinia.utils.VerticalSeekBar;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.wowfie.R;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import app.ui.widgets.FontPickerAdapter;
import ui.base.BaseActivity;
import app.editor.CutoutAdLoadCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import app.comments.ShareStateListener;
import app.cache.key.PrefKeys;
import xi.ActivityCallbacks;
import xi.ColorSelectListener;
import xi.FontSelectListener;
import xi.OnFontListener;

/**
 * Editor screen for one blend design, with every toolbar tap handled in onViewClicked. photos and
 * cutoutView are the selected photo and its view, selectedTextView and currentText the selected
 * text, and resultData holds what gets submitted.
 */
public class EditorV4Activity extends BaseActivity implements ColorSelectListener, FontSelectListener, ActivityCallbacks, OnFontListener, BadContentDialog.OnBadContentListener, ShareStateListener
    {

    public static ActionsApiObject actionsApi;
    public static EditorV4Activity instance;
    public static String lastGuestId = "";
    public static Bitmap cachedBitmap;
    public static int frameType;
    public String foregroundUrl;
    public PhotosUrl photosUrl;
    public ShareExternalDialogFragment shareDialog;
    public boolean fromCreateTab;
    public boolean isPlusUser;
    public ImageView previewImage;
    public AppPreferences prefs;
    public Dialog badContentDialog;
    public Dialog errorDialog;
    public Photos photos;
    public Text currentText;
    public AnchorBottomSheetBehavior bottomSheetBehavior;
    public Sticker currentSticker;
    public String postMode;
    public int cutoutSizeIndex;
    public String adPlaceholderText;
    public String coverFrameUrl;
    public SoftKeyboardPopup adBannerHelper;
    public String currentPath;
    public AsyncTask<Void, Void, Cutouts> cutoutTask;
    public FacebookLoginFragment facebookLoginFragment;
    public String backgroundPath;
    public Bitmap backgroundBitmap;
    public SubscriptionSharedViewModel subscriptionViewModel;
    @BindView(R.id.alphaSeekBar)
    public AppCompatSeekBar alphaSeekBar;
    public AppUtils appUtils;
    @BindView(R.id.blurSeekBar)
    public AppCompatSeekBar blurSeekBar;
    @BindView(R.id.btnShare)
    public TextView btnShare;
    public AcknowledgeViewModel acknowledgeViewModel;
    @BindView(R.id.cl_crop)
    public ConstraintLayout clCrop;
    @BindView(R.id.cl_cutouts)
    public ConstraintLayout clCutouts;
    @BindView(R.id.cl_fade)
    public ConstraintLayout clFade;
    @BindView(R.id.cl_fontcolor)
    public ConstraintLayout clFontColor;
    @BindView(R.id.base_constraint_crop)
    public ConstraintLayout constraintCrop;
    @BindView(R.id.constraint_cutouts)
    public FrameLayout constraintCutouts;
    @BindView(R.id.constraint_elements)
    public ConstraintLayout constraintElements;
    @BindView(R.id.constraint_image)
    public ConstraintLayout constraintImage;
    @BindView(R.id.constraint_text)
    public ConstraintLayout constraintText;
    @BindView(R.id.cropImageView)
    public CropImageView cropImageView;
    @BindView(R.id.crop_toolbar)
    public LinearLayout cropToolbar;
    @BindView(R.id.cvBlend)
    public CardView cvBlend;
    @BindView(R.id.cvCircularProgress)
    public CardView cvCircularProgress;
    @BindView(R.id.cvColor)
    public CardView cvColor;
    @BindView(R.id.cvCustomBlend)
    public CardView cvCustomBlend;
    @BindView(R.id.cvFont)
    public CardView cvFont;
    @BindView(R.id.etText)
    public CustomEditText etText;
    @BindView(R.id.flCutouts)
    public FrameLayout flCutouts;
    public int selectedTab;
    @BindView(R.id.hsvTools)
    public HorizontalScrollView hsvTools;
    @BindView(R.id.imgAlignment)
    public ImageButton imgAlignment;
    @BindView(R.id.imgBack)
    public ImageButton imgBack;
    @BindView(R.id.imgBackground)
    public ImageView imgBackground;
    @BindView(R.id.imgBold)
    public ImageButton imgBold;
    @BindView(R.id.imgHighlight)
    public ImageButton imgHighlight;
    @BindView(R.id.iv_heavy_frame_pip)
    public ImageView ivHeavyFramePip;
    @BindView(R.id.iv_lightFrame)
    public ImageView ivLightFrame;
    @BindView(R.id.iv_backarrow)
    public ImageView iv_backarrow;
    public boolean isReplacingCutout;
    /**
     * One shared bold span, attached and removed by reference on both the edit field and the
     * placed text.
     */
    public StyleSpan boldSpan;
    @BindView(R.id.llFrameTools)
    public LinearLayout llFrameTools;
    @BindView(R.id.llStickerTools)
    public LinearLayout llStickerTools;
    @BindView(R.id.llTextTools)
    public HorizontalScrollView llTextTools;
    /**
     * One shared bubble span for the edit field, reused across highlight mode changes.
     */
    public BubbleBackgroundSpan highlightSpan;
    public CustomTextView selectedTextView;
    public ImageView cutoutView;
    public OverlayTouchListener cutoutTouchHandler;
    public ImageView selectedStickerView;
    public ResultDataV4 resultData;
    @BindView(R.id.rv_color1)
    public CustomRecyclerView rv_color1;
    @BindView(R.id.rv_font1)
    public CustomRecyclerView rv_font1;
    @BindView(R.id.shapeview)
    public ShapeOfView shapeview;
    public FontPickerAdapter fontAdapter;
    @BindView(R.id.tv_addPhoto)
    public TextView tvAddPhoto;
    @BindView(R.id.tvAddRequest)
    public TextView tvAddRequest;
    @BindView(R.id.tv_background_title)
    public TextView tvBackgroundTitle;
    @BindView(R.id.tvBodyCrop)
    public TextView tvBodyCrop;
    @BindView(R.id.tvCrop)
    public TextView tvCrop;
    @BindView(R.id.tvCustomCrop)
    public TextView tvCustomCrop;
    @BindView(R.id.tvCutout)
    public TextView tvCutout;
    @BindView(R.id.tvDownload)
    public TextView tvDownload;
    @BindView(R.id.tvFaceCrop)
    public TextView tvFaceCrop;
    @BindView(R.id.tvFade)
    public TextView tvFade;
    @BindView(R.id.tvPost)
    public TextView tvPost;
    @BindView(R.id.tv_quote)
    public CustomTextView tvQuote;
    @BindView(R.id.tvRemoveFrame)
    public TextView tvRemoveFrame;
    @BindView(R.id.tvShare)
    public TextView tvShare;
    @BindView(R.id.tvTextAlign)
    public TextView tvTextAlign;
    @BindView(R.id.tvTextBold)
    public TextView tvTextBold;
    @BindView(R.id.tvTextColor)
    public TextView tvTextColor;
    @BindView(R.id.tvTextEffect)
    public TextView tvTextEffect;
    @BindView(R.id.tvTextFont)
    public TextView tvTextFont;
    @BindView(R.id.tvUseCutout)
    public TextView tvUseCutout;
    @BindView(R.id.tvUseOriginal)
    public TextView tvUseOriginal;
    @BindView(R.id.tv_0x)
    public TextView tv_0x;
    @BindView(R.id.tv_1x)
    public TextView tv_1x;
    @BindView(R.id.tv_2x)
    public TextView tv_2x;
    @BindView(R.id.tv_3x)
    public TextView tv_3x;
    @BindView(R.id.tv_4x)
    public TextView tv_4x;
    @BindView(R.id.tv_5x)
    public TextView tv_5x;
    /**
     * The edit field's text color as six hex digits without '#'; '#' is prepended before every
     * parse.
     */
    public String colorHex;
    @BindView(R.id.vertical_seekbar)
    public VerticalSeekBar verticalSeekBar;
    public int fontIndex;
    public int padding;
    public int defaultPadding;
    /**
     * When true, the quote cannot be removed.
     */
    public boolean hasQuoteOverlay;
    public Vibrator vibrator;
    /**
     * True while the crop view holds the background, false while it holds a photo.
     */
    public boolean isDirty = false;
    public String recipientName = "";
    public ArrayList<String> colorHexList = new ArrayList<>();
    public ArrayList<Integer> fontIdList = new ArrayList<>();
    public ArrayList itemList = new ArrayList<>();
    public Matrix transformMatrix;
    public List<Photos> photosList;
    public List<Sticker> stickers;
    public boolean finishOnExit;
    public String landing;
    public MutableLiveData<Boolean> loadingState;

    @OnClick
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.constraint_image:
            case R.id.toolbar:
                hideAllTools();
                break;

            case R.id.tvTextColor:
                // Tapping the open color tab closes the panel and resets both icons. Otherwise
                // color opens and font closes.
                if (clFontColor.getVisibility() == View.VISIBLE && cvColor.getVisibility() == View.VISIBLE) {
                    clFontColor.setVisibility(View.GONE);
                    cvColor.setVisibility(View.GONE);
                    resetTextStyle(tvTextColor);
                    tvTextColor.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.color), null, null);
                    tvTextFont.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.font), null, null);
                    break;
                }
                tvTextColor.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.color_active), null, null);
                tvTextFont.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.font), null, null);

                applyGradientText(tvTextColor);

                resetTextStyle(tvTextFont);

                clFontColor.setVisibility(View.VISIBLE);
                cvColor.setVisibility(View.VISIBLE);
                cvFont.setVisibility(View.GONE);

                // The scroll is posted so it runs after the visibility change above. indexOf gives
                // -1 when the selected color is not in colorHexList, and requireNonNull fails fast
                // if the list has no layout manager.
                rv_color1.post(new Runnable() {
                    @Override
                    public void run() {
                        RecyclerView.n_2 layoutManager = rv_color1.getLayoutManager();
                        Objects.requireNonNull(layoutManager);
                        layoutManager.A0(rv_color1, colorHexList.indexOf(selectedTextView.getTextColor()));
                    }
                });

                break;
            case R.id.tvTextFont:
                // Tapping the open font tab closes the panel. Otherwise font opens and color
                // closes.
                if (clFontColor.getVisibility() == View.VISIBLE && cvFont.getVisibility() == View.VISIBLE) {
                    clFontColor.setVisibility(View.GONE);
                    cvFont.setVisibility(View.GONE);
                    resetTextStyle(tvTextFont);
                    tvTextColor.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.color), null, null);
                    tvTextFont.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.font), null, null);
                    break;
                }
                tvTextColor.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.color), null, null);
                tvTextFont.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.font_active), null, null);

                applyGradientText(tvTextFont);
                resetTextStyle(tvTextColor);
                clFontColor.setVisibility(View.VISIBLE);
                cvFont.setVisibility(View.VISIBLE);
                cvColor.setVisibility(View.GONE);
                // The same deferred scroll is used for fonts; indexOf gives -1 when the font id is
                // not in fontIdList.
                rv_font1.post(new Runnable() {
                    @Override
                    public void run() {
                        RecyclerView.n_2 layoutManager = rv_font1.getLayoutManager();
                        Objects.requireNonNull(layoutManager);
                        layoutManager.A0(rv_font1, fontIdList.indexOf(selectedTextView.getTextFont()));
                    }
                });
                break;
            case R.id.tvTextEffect:
                onDesignChanged();
                // Effect cycles 0 none, then 1 fill, then 2 highlight, then back to 0. Fill keeps
                // the chosen text color with a contrasting black or white bubble behind it.
                // Highlight paints the bubble in the chosen color and turns the text black or
                // white.
                switch (selectedTextView.getMode()) {
                    case 0: {
                        tvTextEffect.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.text_highlight_active_light_24px), null, null);
                        selectedTextView.setMode(1);
                        // getTextColor holds six hex digits without '#', such as "ffffff", so the
                        // prefix is added before parsing.
                        selectedTextView.setTextColor(Color.parseColor("#" + selectedTextView.getTextColor()));
                        SpannableStringBuilder builderFill = new SpannableStringBuilder(selectedTextView.getText());
                        // Existing bubble spans are removed first, so the text never carries more
                        // than one.
                        BubbleBackgroundSpan[] fillSpans = builderFill.getSpans(0, builderFill.length(), BubbleBackgroundSpan.class);
                        for (BubbleBackgroundSpan span : fillSpans) {
                            builderFill.removeSpan(span);
                        }
                        BubbleBackgroundSpan fillSpan = new BubbleBackgroundSpan(Color.parseColor("#000000"), padding, defaultPadding, selectedTextView.getGravity());
                        builderFill.setSpan(fillSpan, 0, builderFill.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // White text gets a black bubble and any other color a white one. The test
                        // ignores case, so "FFFFFF" also counts as white.
                        if (selectedTextView.getTextColor().equalsIgnoreCase("ffffff")) {
                            fillSpan.setColor(Color.parseColor("#000000"));
                        } else {
                            fillSpan.setColor(Color.parseColor("#ffffff"));
                        }
                        selectedTextView.setText(builderFill);
                        break;
                    }
                    case 1: {
                        tvTextEffect.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.text_highlight_active_light_24px), null, null);
                        selectedTextView.setMode(2);
                        SpannableStringBuilder builderHighlight = new SpannableStringBuilder(selectedTextView.getText());
                        BubbleBackgroundSpan[] highlightSpans = builderHighlight.getSpans(0, builderHighlight.length(), BubbleBackgroundSpan.class);
                        for (BubbleBackgroundSpan span : highlightSpans) {
                            builderHighlight.removeSpan(span);
                        }
                        BubbleBackgroundSpan textHighlightSpan = new BubbleBackgroundSpan(Color.parseColor("#000000"), padding, defaultPadding, selectedTextView.getGravity());
                        textHighlightSpan.setColor(Color.parseColor("#" + selectedTextView.getTextColor()));
                        builderHighlight.setSpan(textHighlightSpan, 0, builderHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Highlight turns white text black and any other color white, so it stays
                        // readable on a bubble of its own color.
                        if (selectedTextView.getTextColor().equalsIgnoreCase("ffffff")) {
                            selectedTextView.setTextColor(Color.parseColor("#000000"));
                        } else {
                            selectedTextView.setTextColor(Color.parseColor("#ffffff"));
                        }
                        selectedTextView.setText(builderHighlight);
                        break;
                    }
                    case 2: {
                        tvTextEffect.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.text_highlight_light_24px), null, null);
                        selectedTextView.setMode(0);
                        SpannableStringBuilder builderNone = new SpannableStringBuilder(selectedTextView.getText());
                        BubbleBackgroundSpan[] noneSpans = builderNone.getSpans(0, builderNone.length(), BubbleBackgroundSpan.class);
                        for (BubbleBackgroundSpan span : noneSpans) {
                            builderNone.removeSpan(span);
                        }
                        // Back to no effect: the bubble is dropped and the text returns to the
                        // stored color, which highlight mode had replaced.
                        selectedTextView.setTextColor(Color.parseColor("#" + selectedTextView.getTextColor()));
                        selectedTextView.setText(builderNone);
                        break;
                    }
                }
                break;
            case R.id.tvTextBold:
                if (selectedTextView.isStrong()) {
                    SpannableStringBuilder builderNormal = new SpannableStringBuilder(selectedTextView.getText());
                    // boldSpan is one shared instance. Removing it by reference works because this
                    // same object was attached when bold was turned on.
                    builderNormal.removeSpan(boldSpan);
                    selectedTextView.setText(builderNormal);
                    selectedTextView.setStrong(false);
                    tvTextBold.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.format_bold_light_24px), null, null);
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder(selectedTextView.getText());
                    builder.setSpan(boldSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    selectedTextView.setStrong(true);
                    selectedTextView.setText(builder);
                    tvTextBold.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.format_bold_active), null, null);
                }
                onDesignChanged();
                break;
            case R.id.tvTextAlign:
                // Cycles center -> left -> right -> center
                switch (selectedTextView.getGravity()) {
                    // Only modes 1 and 2 carry a bubble span, so only then does the bubble's
                    // gravity follow the text. A gravity outside these three cases leaves text,
                    // icon and label unchanged.
                    case Gravity.START | Gravity.CENTER_VERTICAL: {
                        selectedTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        if (selectedTextView.getMode() == 1 || selectedTextView.getMode() == 2) {
                            SpannableStringBuilder builder = new SpannableStringBuilder(selectedTextView.getText());
                            BubbleBackgroundSpan[] highlightSpans = builder.getSpans(0, builder.length(), BubbleBackgroundSpan.class);
                            for (BubbleBackgroundSpan span : highlightSpans) {
                                span.setGravity(selectedTextView.getGravity());
                            }
                        }
                        tvTextAlign.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.format_align_right_24px), null, null);
                        tvTextAlign.setText(getResources().getString(R.string.right));
                        break;
                    }
                    case Gravity.END | Gravity.CENTER_VERTICAL: {
                        selectedTextView.setGravity(Gravity.CENTER);
                        if (selectedTextView.getMode() == 1 || selectedTextView.getMode() == 2) {
                            SpannableStringBuilder builderCenter = new SpannableStringBuilder(selectedTextView.getText());
                            BubbleBackgroundSpan[] localSpans = builderCenter.getSpans(0, builderCenter.length(), BubbleBackgroundSpan.class);
                            for (BubbleBackgroundSpan span : localSpans) {
                                span.setGravity(selectedTextView.getGravity());
                            }
                        }
                        tvTextAlign.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.format_align_center_light_24px), null, null);
                        tvTextAlign.setText(getResources().getString(R.string.center));
                        break;
                    }
                    case Gravity.CENTER: {
                        selectedTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        if (selectedTextView.getMode() == 1 || selectedTextView.getMode() == 2) {
                            SpannableStringBuilder builderLeft = new SpannableStringBuilder(selectedTextView.getText());
                            BubbleBackgroundSpan[] localSpans = builderLeft.getSpans(0, builderLeft.length(), BubbleBackgroundSpan.class);
                            for (BubbleBackgroundSpan span : localSpans) {
                                span.setGravity(selectedTextView.getGravity());
                            }
                        }
                        tvTextAlign.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.format_align_left_light_24px), null, null);
                        tvTextAlign.setText(getResources().getString(R.string.left));
                        break;
                    }
                }
                onDesignChanged();
                break;
            case R.id.tvRemoveCutout:
                hsvTools.setVisibility(View.GONE);
                clCrop.setVisibility(View.GONE);
                clCutouts.setVisibility(View.GONE);
                clFade.setVisibility(View.GONE);
                tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.cutout), null, null);
                tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.crop), null, null);
                tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.fade), null, null);
                resetTextStyle(tvCutout);
                resetTextStyle(tvCrop);
                resetTextStyle(tvFade);
                llStickerTools.setVisibility(View.GONE);
                llTextTools.setVisibility(View.GONE);
                clFontColor.setVisibility(View.GONE);
                llFrameTools.setVisibility(View.GONE);
                // Removal keeps the design from being empty. A create-tab photo is removed if
                // another photo remains, or if it is the last one while the quote is still
                // visible. A photo not from the create tab is never removed here.
                if (cutoutView != null && photosList.size() > 1 && photos.isFromCreateTab()) {
                    flCutouts.removeView(cutoutView);
                    photosList.remove(photos);
                } else if (!photos.isFromCreateTab()) {
                    Toast.makeText(instance, "You cannot remove this photo as you are creating Wowfie for " + recipientName, Toast.LENGTH_SHORT).show();
                } else if (tvQuote.getVisibility() != View.VISIBLE) {
                    Toast.makeText(instance, "You cannot remove this photo. Need atleast one photo or one quote", Toast.LENGTH_SHORT).show();
                } else {
                    flCutouts.removeView(cutoutView);
                    photosList.remove(photos);
                }
                onDesignChanged();
                break;
            case R.id.tvEditBackground:
                // Marks the crop view as holding the background, which sends tvDone down the
                // background path.
                isDirty = true;
                cropToolbar.setVisibility(View.INVISIBLE);
                tvBackgroundTitle.setVisibility(View.VISIBLE);
                ((RequestBuilder) com.bumptech.glide.Glide.with(this)
                    .b()
                    .P(resultData.getBackgrounds().getRegularUrl())
                    .p(R.drawable.loadera))
                    .H(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
                            Bitmap bitmap = (Bitmap) obj;
                            cropImageView.setImageBitmap(bitmap);
                            // The first crop rect covers the whole bitmap.
                            Rect cropRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            cropImageView.setCropRect(cropRect);
                            // The background crop ratio follows the design size type: 6 is square,
                            // 7 is 40:21, and anything else is portrait 9:16.
                            switch (resultData.getSize().getType()) {
                                case 6:
                                    cropImageView.setAspectRatio(1, 1);
                                    break;
                                case 7:
                                    cropImageView.setAspectRatio(40, 21);
                                    break;
                                default:
                                    cropImageView.setAspectRatio(9, 16);
                                    break;
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable drawable) {
                        }
                    });
                constraintCrop.setVisibility(View.VISIBLE);
                break;
            case R.id.tvEditText:
                // The selection border is cleared only from a view whose tag marks it. A null tag
                // is checked before the Boolean cast.
                if (selectedTextView != null && selectedTextView.getTag() != null && (Boolean) selectedTextView.getTag()) {
                    selectedTextView.setForeground(null);
                }
                hideAllTools();
                showTextEditor();
                break;
            case R.id.tvCrop:
                // The crop tab toggles on clCrop's visibility.
                if (clCrop.getVisibility() != View.VISIBLE) {
                    tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.cutout), null, null);
                    tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.crop_active), null, null);
                    tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.fade), null, null);
                    applyGradientText(tvCrop);
                    resetTextStyle(tvCutout);
                    resetTextStyle(tvFade);

                    // Face-detected photos get the face, body and custom presets with the current
                    // crop mode (1, 2 or 3) highlighted. Other photos go straight to the free crop
                    // view.
                    if (photos.isFaceDetected()) {
                        cvBlend.setVisibility(View.GONE);
                        cvCustomBlend.setVisibility(View.GONE);
                        switch (photos.getCrop()) {
                            case 1:
                                tvFaceCrop.setBackground(ContextCompat.getDrawable(this, R.drawable.sh_btn_gradient_box));
                                tvBodyCrop.setBackground(ContextCompat.getDrawable(this, R.drawable.tools_background));
                                tvCustomCrop.setBackground(ContextCompat.getDrawable(this, R.drawable.tools_background));
                                break;
                            case 2:
                                tvFaceCrop.setBackground(ContextCompat.getDrawable(this, R.drawable.tools_background));
                                tvBodyCrop.setBackground(ContextCompat.getDrawable(this, R.drawable.sh_btn_gradient_box));
                                tvCustomCrop.setBackground(ContextCompat.getDrawable(this, R.drawable.tools_background));
                                break;
                            case 3:
                                tvFaceCrop.setBackground(ContextCompat.getDrawable(this, R.drawable.tools_background));
                                tvBodyCrop.setBackground(ContextCompat.getDrawable(this, R.drawable.tools_background));
                                tvCustomCrop.setBackground(ContextCompat.getDrawable(this, R.drawable.sh_btn_gradient_box));
                                break;
                        }
                    } else {
                        // isDirty false sends tvDone down the photo path.
                        isDirty = false;
                        cropToolbar.setVisibility(View.VISIBLE);
                        tvBackgroundTitle.setVisibility(View.GONE);
                        // The free crop view gets the whole scaled image, mirrored if flipped, so
                        // the chosen rect is in full-image coordinates.
                        Bitmap bitmap = photos.isUseOriginal() ? Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getOriginalXL()), photos.getWidth(), photos.getHeight(), false) : Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos
                            .getCutoutXL()), photos.getWidth(), photos.getHeight(), false);
                        Matrix matrix = new Matrix();
                        // This mirrors the image horizontally around its center when flip is on. A
                        // scale of 1 leaves it as it is, so one code path serves both states.
                        matrix.postScale(photos.isFlip() ? -1 : 1, 1, bitmap.getWidth() / 2f,
                            bitmap.getHeight() / 2f);
                        Bitmap bitmapFlip = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap
                            .getWidth(), bitmap.getHeight(), matrix, true);
                        cropImageView.setImageBitmap(bitmapFlip);
                        Rect cropRect = new Rect(0, 0, bitmapFlip.getWidth(), bitmapFlip.getHeight());
                        cropImageView.setCropRect(cropRect);
                        // Free crop has no fixed aspect ratio, unlike the background crop.
                        cropImageView.setFixedAspectRatio(false);
                        constraintCrop.setVisibility(View.VISIBLE);
                    }
                    clCutouts.setVisibility(View.GONE);
                    clFade.setVisibility(View.GONE);
                    clCrop.setVisibility(View.VISIBLE);
                } else {
                    clCrop.setVisibility(View.GONE);
                    resetTextStyle(tvCrop);
                    tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.crop), null, null);

                }
                break;
            case R.id.tvCustomCrop: {
                // Like the free crop in tvCrop: the whole scaled, mirrored image with no fixed
                // ratio, and tvDone then writes to the photo.
                isDirty = false;
                cropToolbar.setVisibility(View.VISIBLE);
                tvBackgroundTitle.setVisibility(View.GONE);
                Bitmap finalBitmap = photos.isUseOriginal() ? Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getOriginalXL()), photos.getWidth(), photos.getHeight(), false) : Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos
                    .getCutoutXL()), photos.getWidth(), photos.getHeight(), false);
                Matrix matrix = new Matrix();
                matrix.postScale(photos.isFlip() ? -1 : 1, 1, finalBitmap.getWidth() / 2f,
                    finalBitmap.getHeight() / 2f);
                Bitmap bitmapFlip = android.graphics.Bitmap.createBitmap(finalBitmap, 0, 0, finalBitmap
                    .getWidth(), finalBitmap.getHeight(), matrix, true);
                cropImageView.setImageBitmap(bitmapFlip);

                Rect cropRect = new Rect(0, 0, bitmapFlip.getWidth(), bitmapFlip.getHeight());
                cropImageView.setCropRect(cropRect);
                cropImageView.setFixedAspectRatio(false);
                constraintCrop.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.tvCutout:
                if (clCutouts.getVisibility() != View.VISIBLE) {
                    tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.cutout_active), null, null);
                    tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.crop), null, null);
                    tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.fade), null, null);
                    applyGradientText(tvCutout);
                    resetTextStyle(tvCrop);
                    resetTextStyle(tvFade);
                    clCutouts.setVisibility(View.VISIBLE);
                    clFade.setVisibility(View.GONE);
                    clCrop.setVisibility(View.GONE);
                    cvBlend.setVisibility(View.GONE);
                    cvCustomBlend.setVisibility(View.GONE);
                    // The cutout/original buttons show the photo's current choice when the panel
                    // opens.
                    if (photos.isUseOriginal()) {
                        tvUseOriginal.setBackground(ContextCompat.getDrawable(this, R.drawable.sh_btn_gradient_box));
                        tvUseCutout.setBackground(ContextCompat.getDrawable(this, R.drawable.tools_background));
                    } else {
                        tvUseOriginal.setBackground(ContextCompat.getDrawable(this, R.drawable.tools_background));
                        tvUseCutout.setBackground(ContextCompat.getDrawable(this, R.drawable.sh_btn_gradient_box));
                    }
                } else {
                    clCutouts.setVisibility(View.GONE);
                    resetTextStyle(tvCutout);
                    tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.cutout), null, null);
                    tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.crop), null, null);
                    tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.fade), null, null);
                }
                break;
            case R.id.tvFade:
                // The fade toggle tests cvBlend, not clFade. llCustom hides cvBlend, so tapping
                // fade after the custom panel reopens the levels.
                if (cvBlend.getVisibility() != View.VISIBLE) {
                    clFade.setVisibility(View.VISIBLE);
                    clCutouts.setVisibility(View.GONE);
                    clCrop.setVisibility(View.GONE);
                    tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.cutout), null, null);
                    tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.crop), null, null);
                    tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.fade_active), null, null);
                    resetTextStyle(tvCutout);
                    resetTextStyle(tvCrop);
                    applyGradientText(tvFade);
                    cvBlend.setVisibility(View.VISIBLE);
                    cvCustomBlend.setVisibility(View.GONE);
                    // All level icons are reset first, then only the stored fade level (0 to 5) is
                    // marked active.
                    tv_0x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._0x), null, null);
                    tv_1x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._1x), null, null);
                    tv_2x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._2x), null, null);
                    tv_3x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._3x), null, null);
                    tv_4x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._4x), null, null);
                    tv_5x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._5x), null, null);
                    switch (photos.getFade()) {
                        case 0:
                            tv_0x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._0x_active), null, null);
                            break;
                        case 1:
                            tv_1x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._1x_active), null, null);
                            break;
                        case 2:
                            tv_2x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._2x_active), null, null);
                            break;
                        case 3:
                            tv_3x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._3x_active), null, null);
                            break;
                        case 4:
                            tv_4x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._4x_active), null, null);
                            break;
                        case 5:
                            tv_5x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._5x_active), null, null);
                            break;
                    }
                    // The fade limit is measured on the custom-cropped region of the scaled
                    // bitmap, not on the whole photo.
                    Bitmap fadeBitmap = Bitmap.createBitmap(photos.isUseOriginal() ? Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getOriginalXL()), photos.getWidth(), photos.getHeight(), false) : Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos
                        .getCutoutXL()), photos.getWidth(), photos.getHeight(), false), photos.getCustomLeft(), photos.getCustomTop(), photos.getCustomRight() - photos.getCustomLeft(), photos.getCustomBottom() - photos.getCustomTop());
                    // The blur limit is derived from the shorter side of the cropped photo
                    if (!photos.isUseOriginal() && photos.isFaceDetected()) {
                        // Face-detected cutouts get one sixth of the shorter side; a 600x900 crop
                        // gives 100.
                        if (fadeBitmap.getWidth() < fadeBitmap.getHeight()) {
                            photos.setMax(fadeBitmap.getWidth() / 6);
                        } else {
                            photos.setMax(fadeBitmap.getHeight() / 6);
                        }
                    } else if (fadeBitmap.getWidth() < fadeBitmap.getHeight()) {
                        // Other photos get a quarter of the shorter side less 30% of that quarter:
                        // 600 wide gives 150-45=105.
                        int quarter = fadeBitmap.getWidth() / 4;
                        int maxBlur = quarter - (int) (quarter * 0.3);
                        photos.setMax(maxBlur);
                        // Only this branch also moves the seek bar's max. llCustom sets the bar's
                        // max from photos.getMax() before showing it, so the stored max is the
                        // value that counts.
                        blurSeekBar.setMax(maxBlur);
                    } else {
                        int quarter = fadeBitmap.getHeight() / 4;
                        photos.setMax(quarter - (int) (quarter * 0.3));
                    }
                } else {
                    clFade.setVisibility(View.GONE);
                    cvBlend.setVisibility(View.GONE);
                    resetTextStyle(tvFade);
                    tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.fade), null, null);
                }
                break;
            case R.id.imgRotate:
                cropImageView.e(90);
                onDesignChanged();
                break;
            // The custom blend panel opens with sliders restored from the photo's stored alpha and
            // blur.
            case R.id.llCustom: {
                clCutouts.setVisibility(View.GONE);
                clCrop.setVisibility(View.GONE);
                cvBlend.setVisibility(View.GONE);
                tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.cutout), null, null);
                tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.crop), null, null);
                cvCustomBlend.setVisibility(View.VISIBLE);
                alphaSeekBar.setProgress(photos.getAlpha());
                int progress = photos.getBlur();
                // The max is set before the progress because a seek bar clamps progress to its
                // current max. In the other order, a stored blur above the old max would be cut
                // short.
                blurSeekBar.setMax(photos.getMax());
                blurSeekBar.setProgress(progress);
                break;
            }
            case R.id.tvDone:
                // isDirty tells which image the crop view holds: true after tvEditBackground,
                // false after tvCrop or tvCustomCrop. When true, only the background gets the
                // crop; when false, the photo, its bounds and its crop mode are updated.
                if (isDirty) {
                    Bitmap croppedBitmap = cropImageView.getCroppedImage();
                    imgBackground.setImageBitmap(croppedBitmap);
                    llFrameTools.setVisibility(View.GONE);
                } else {
                    AppUtils.getInstance().showInterstitialIfDue(this);
                    Bitmap croppedBitmap = cropImageView.getCroppedImage();
                    cutoutView.setImageBitmap(croppedBitmap);
                    cutoutView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cutoutView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cutoutView.setAdjustViewBounds(true);
                    // The crop rect becomes the photo's custom bounds with crop mode 3. Fade, flip
                    // and cutout/original switches later cut this same region.
                    photos.setCustomLeft(cropImageView.getCropRect().left);
                    photos.setCustomTop(cropImageView.getCropRect().top);
                    photos.setCustomRight(cropImageView.getCropRect().right);
                    photos.setCustomBottom(cropImageView.getCropRect().bottom);
                    // The WRAP_CONTENT params set above apply only at the next layout pass. These
                    // width and height values are therefore the view's size from before this crop.
                    photos.setViewWidth(cutoutView.getWidth());
                    photos.setViewHeight(cutoutView.getHeight());
                    photos.setCrop(3);
                    clCrop.setVisibility(View.GONE);
                }
                constraintCrop.setVisibility(View.GONE);
                onDesignChanged();
                break;
            case R.id.tvCancel:
            case R.id.imgCropClose:
                constraintCrop.setVisibility(View.GONE);
                clCrop.setVisibility(View.GONE);
                llFrameTools.setVisibility(View.GONE);
                resetTextStyle(tvCrop);
                tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.crop), null, null);
                break;
            case R.id.tvBodyCrop:
                if (photos.getCrop() != 2) {
                    tvFaceCrop.setBackground(ContextCompat.getDrawable(this, R.drawable.tools_background));
                    tvBodyCrop.setBackground(ContextCompat.getDrawable(this, R.drawable.sh_btn_gradient_box));
                    tvCustomCrop.setBackground(ContextCompat.getDrawable(this, R.drawable.tools_background));
                    Bitmap finalBitmap = photos.isUseOriginal() ? Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getOriginalXL()), photos.getWidth(), photos.getHeight(), false) : Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos
                        .getCutoutXL()), photos.getWidth(), photos.getHeight(), false);
                    // Body crop cuts the body bounds out of the scaled bitmap, then mirrors the
                    // result if the photo is flipped.
                    finalBitmap = android.graphics.Bitmap.createBitmap(finalBitmap, photos.getLeft(), photos.getTop(), photos.getRight() - photos.getLeft(), photos.getBottom() - photos.getTop());
                    Matrix matrix = new Matrix();
                    matrix.postScale(photos.isFlip() ? -1 : 1, 1, finalBitmap.getWidth() / 2f,
                        finalBitmap.getHeight() / 2f);
                    Bitmap bitmapFlip = android.graphics.Bitmap.createBitmap(finalBitmap, 0, 0, finalBitmap
                        .getWidth(), finalBitmap.getHeight(), matrix, true);

                    cutoutView.setImageBitmap(bitmapFlip);
                    cutoutView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cutoutView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cutoutView.setAdjustViewBounds(true);
                    // The body bounds are copied into the custom bounds with crop mode 2, so later
                    // tools cut the same region. When the photo is already in mode 2, only
                    // onDesignChanged runs.
                    photos.setCustomLeft(photos.getLeft());
                    photos.setCustomTop(photos.getTop());
                    photos.setCustomRight(photos.getRight());
                    photos.setCustomBottom(photos.getBottom());
                    photos.setViewWidth(cutoutView.getWidth());
                    photos.setViewHeight(cutoutView.getHeight());
                    photos.setCrop(2);
                }
                onDesignChanged();
                break;

            case R.id.tvFaceCrop:
                if (photos.getCrop() != 1) {
                    tvFaceCrop.setBackground(ContextCompat.getDrawable(this, R.drawable.sh_btn_gradient_box));
                    tvBodyCrop.setBackground(ContextCompat.getDrawable(this, R.drawable.tools_background));
                    tvCustomCrop.setBackground(ContextCompat.getDrawable(this, R.drawable.tools_background));
                    Bitmap finalBitmap = photos.isUseOriginal() ? Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getOriginalXL()), photos.getWidth(), photos.getHeight(), false) : Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos
                        .getCutoutXL()), photos.getWidth(), photos.getHeight(), false);
                    // Face crop cuts the face bounds out of the scaled bitmap, then mirrors the
                    // result if the photo is flipped.
                    finalBitmap = android.graphics.Bitmap.createBitmap(finalBitmap, photos.getFaceLeft(), photos.getFaceTop(), photos.getFaceRight() - photos.getFaceLeft(), photos.getFaceBottom() - photos.getFaceTop());
                    Matrix matrix = new Matrix();
                    matrix.postScale(photos.isFlip() ? -1 : 1, 1, finalBitmap.getWidth() / 2f,
                        finalBitmap.getHeight() / 2f);
                    Bitmap bitmapFlip = android.graphics.Bitmap.createBitmap(finalBitmap, 0, 0, finalBitmap
                        .getWidth(), finalBitmap.getHeight(), matrix, true);

                    cutoutView.setImageBitmap(bitmapFlip);
                    cutoutView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cutoutView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cutoutView.setAdjustViewBounds(true);

                    // The face bounds become the custom bounds with crop mode 1, so later tools
                    // reuse this region.
                    photos.setCustomLeft(photos.getFaceLeft());
                    photos.setCustomTop(photos.getFaceTop());
                    photos.setCustomRight(photos.getFaceRight());
                    photos.setCustomBottom(photos.getFaceBottom());
                    photos.setViewWidth(cutoutView.getWidth());
                    photos.setViewHeight(cutoutView.getHeight());
                    photos.setCrop(1);
                }
                onDesignChanged();
                break;
            case R.id.tvFlip: {
                clCrop.setVisibility(View.GONE);
                clCutouts.setVisibility(View.GONE);
                clFade.setVisibility(View.GONE);
                tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.cutout), null, null);
                tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.crop), null, null);
                tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.fade), null, null);
                resetTextStyle(tvCutout);
                resetTextStyle(tvCrop);
                resetTextStyle(tvFade);
                // The flag is toggled before the bitmap is rebuilt, so the new image shows the new
                // state. The region comes from the custom bounds.
                photos.setFlip(!photos.isFlip());
                Bitmap finalBitmap = photos.isUseOriginal() ? Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getOriginalXL()), photos.getWidth(), photos.getHeight(), false) : Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos
                    .getCutoutXL()), photos.getWidth(), photos.getHeight(), false);
                finalBitmap = android.graphics.Bitmap.createBitmap(finalBitmap, photos.getCustomLeft(), photos.getCustomTop(), photos.getCustomRight() - photos.getCustomLeft(), photos.getCustomBottom() - photos.getCustomTop());
                Matrix matrix = new Matrix();
                matrix.postScale(photos.isFlip() ? -1 : 1, 1, finalBitmap.getWidth() / 2f,
                    finalBitmap.getHeight() / 2f);
                Bitmap bitmapFlip = android.graphics.Bitmap.createBitmap(finalBitmap, 0, 0, finalBitmap
                    .getWidth(), finalBitmap.getHeight(), matrix, true);
                cutoutView.setImageBitmap(bitmapFlip);
                onDesignChanged();
                break;
            }
            case R.id.tvReplaceCutout:
                finishOnExit = false;
                clCrop.setVisibility(View.GONE);
                clCutouts.setVisibility(View.GONE);
                clFade.setVisibility(View.GONE);
                tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.cutout), null, null);
                tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.crop), null, null);
                tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.fade), null, null);
                resetTextStyle(tvCutout);
                resetTextStyle(tvCrop);
                resetTextStyle(tvFade);
                // Only create-tab photos can be replaced. The flag is set before the sheet opens.
                if (photos.isFromCreateTab()) {
                    isReplacingCutout = true;

                    bottomSheetBehavior.enableAnchor();
                    // 200dp is converted to pixels with rounding; at density 3 this gives 600.
                    int offsetPx = (int) (getResources().getDisplayMetrics().density * 200 + 0.5f);

                    bottomSheetBehavior.setAnchorOffset(offsetPx);
                    bottomSheetBehavior.setState(6);

                } else {
                    Toast.makeText(instance, "You cannot replace this cutout", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imgHighlight:
                // The edit field uses the same 0/1/2 cycle. Modes 1 and 2 are entered only with
                // non-empty text, while leaving mode 2 is always allowed.
                if (etText.getMode() == 0) {
                    if (etText.getText().length() > 0) {
                        imgHighlight.setImageResource(R.drawable.text_highlight_active_light_24px);
                        etText.setMode(1);
                        // The span covers the whole text as it is now, with exclusive ends, so
                        // characters typed later at either end fall outside it.
                        etText.getText().setSpan(highlightSpan, 0, etText.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        etText.setTextColor(Color.parseColor("#" + colorHex));
                        if (colorHex.equalsIgnoreCase("ffffff")) {
                            highlightSpan.setColor(Color.parseColor("#000000"));
                        } else {
                            highlightSpan.setColor(Color.parseColor("#ffffff"));
                        }
                    }
                } else if (etText.getMode() == 1) {
                    if (etText.getText().length() > 0) {
                        imgHighlight.setImageResource(R.drawable.text_highlight_active_light_24px);
                        etText.setMode(2);
                        highlightSpan.setColor(Color.parseColor("#" + colorHex));
                        if (colorHex.equalsIgnoreCase("ffffff")) {
                            etText.setTextColor(Color.parseColor("#000000"));
                        } else {
                            etText.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                } else if (etText.getMode() == 2) {
                    imgHighlight.setImageResource(R.drawable.text_highlight_light_24px);
                    etText.setMode(0);
                    if (etText.getText() != null) {
                        etText.getText().removeSpan(highlightSpan);
                    }
                    etText.setTextColor(Color.parseColor("#" + colorHex));
                }
                onDesignChanged();
                break;
            case R.id.txtDone: {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etText.getWindowToken(), 0);
                constraintImage.setVisibility(View.VISIBLE);
                hsvTools.setVisibility(View.INVISIBLE);
                constraintText.setVisibility(View.GONE);
                // Blank or whitespace-only input places nothing, but the editor has already been
                // closed above.
                if (etText.getText() != null && etText.getText().toString().trim().length() > 0) {
                    // A new text view is created only when none is selected. Otherwise the
                    // selected text or quote is restyled in place.
                    if (selectedTextView == null) {
                        currentText = new Text();
                        selectedTextView = new CustomTextView(this);
                        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        lp.g = ConstraintLayout.LayoutParams.PARENT_ID;
                        lp.d = ConstraintLayout.LayoutParams.PARENT_ID;
                        lp.h = ConstraintLayout.LayoutParams.PARENT_ID;
                        lp.k = ConstraintLayout.LayoutParams.PARENT_ID;
                        selectedTextView.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
                        selectedTextView.setId(View.generateViewId());
                        // Index 0 puts the new text behind every element already in
                        // constraintElements.
                        constraintElements.addView(selectedTextView, 0, lp);
                        OverlayTouchListener handler = new OverlayTouchListener(constraintElements, selectedTextView, currentText, this);
                        handler.setOverlayListener(new OverlayTouchListener.OverlayListener() {
                            @Override
                            public void onStickerClick(View imageView, Sticker sticker) {

                            }

                            @Override
                            public void onPhotoClick(View imageView, Photos photos) {

                            }

                            @Override
                            public void onTextClick(View textView, Text text) {
                                if (textView instanceof CustomTextView) {
                                    EditorV4Activity.selectTextView(EditorV4Activity.this, textView, text);
                                }
                            }

                            @Override
                            public void onClick(View view) {


                            }

                            @Override
                            public void onLongPressItem() {

                            }
                        });
                        selectedTextView.setOnTouchListener(handler);
                        // padding serves both as inner padding and as the shadow radius; the
                        // shadow color is transparent.
                        selectedTextView.setPadding(padding, padding, padding, padding);
                        selectedTextView.setShadowLayer(padding, 0, 4, ContextCompat.getColor(this, R.color.transparent));
                        // The new Text joins the saved list at once, so its fields below are
                        // written into a list entry.
                        resultData.getTextList().add(currentText);
                        AppUtils.getInstance().showInterstitialIfDue(this);
                    }
                    if (selectedTextView.isQuote()) {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) selectedTextView.getLayoutParams();
                        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                        layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                        selectedTextView.setLayoutParams(layoutParams);
                    }
                    // The stored size is the seek bar progress plus 20, so progress 10 gives 30.
                    // The drawn size comes from the edit field's pixel size on the next line.
                    selectedTextView.setSize(verticalSeekBar.getProgress() + 20);
                    selectedTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, etText.getTextSize());
                    selectedTextView.setGravity(etText.getGravity());
                    selectedTextView.setTextFont(fontIndex);
                    selectedTextView.setMode(etText.getMode());
                    selectedTextView.setStrong(etText.isStrong());
                    // The hex string is stored for saving. The color actually drawn is set in the
                    // mode switch below.
                    selectedTextView.setTextColor(colorHex);
                    applyFont(fontIndex, selectedTextView);
                    // ptext is the edit field's own Editable, so spans set here are on etText as
                    // well.
                    Editable ptext = etText.getText();
                    switch (selectedTextView.getMode()) {
                        case 0:
                            selectedTextView.setTextColor(Color.parseColor("#" + colorHex));
                            break;
                        case 1:
                            selectedTextView.setTextColor(Color.parseColor("#" + colorHex));
                            if (colorHex.equalsIgnoreCase("ffffff")) {
                                ptext.setSpan(new BubbleBackgroundSpan(Color.parseColor("#000000"), padding, defaultPadding, selectedTextView.getGravity()), 0, ptext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                ptext.setSpan(new BubbleBackgroundSpan(Color.parseColor("#ffffff"), padding, defaultPadding, selectedTextView.getGravity()), 0, ptext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            break;
                        case 2:
                            ptext.setSpan(new BubbleBackgroundSpan(Color.parseColor("#" + colorHex), padding, defaultPadding, selectedTextView.getGravity()), 0, ptext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (colorHex.equalsIgnoreCase("ffffff")) {
                                selectedTextView.setTextColor(Color.parseColor("#000000"));
                            } else {
                                selectedTextView.setTextColor(Color.parseColor("#ffffff"));
                            }
                            break;
                    }
                    if (etText.isStrong()) {
                        ptext.setSpan(boldSpan, 0, ptext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Underline spans on the edited text are stripped before it is shown on the
                    // canvas.
                    UnderlineSpan[] underlineSpans = ptext.getSpans(0, ptext.length(), UnderlineSpan.class);
                    for (UnderlineSpan span : underlineSpans) {
                        ptext.removeSpan(span);
                    }
                    selectedTextView.setText(ptext);
                    // Quote style is saved on resultData's quote. Plain text also records
                    // position, scale and rotation into currentText.
                    if (selectedTextView.isQuote()) {
                        resultData.getQuotes().setBold(selectedTextView.isStrong());
                        resultData.getQuotes().setColor(selectedTextView.getTextColor());
                        resultData.getQuotes().setTextFont(selectedTextView.getTextFont());
                        resultData.getQuotes().setMode(selectedTextView.getMode());
                        resultData.getQuotes().setAlign(selectedTextView.getGravity());
                    } else {
                        currentText.setText(String.valueOf(selectedTextView.getText()));
                        currentText.setBold(selectedTextView.isStrong());
                        currentText.setColor(selectedTextView.getTextColor());
                        currentText.setTextFont(selectedTextView.getTextFont());
                        currentText.setMode(selectedTextView.getMode());
                        currentText.setAlign(selectedTextView.getGravity());
                        currentText.setX(selectedTextView.getX());
                        currentText.setY(selectedTextView.getY());
                        currentText.setScale(selectedTextView.getScaleX());
                        currentText.setRotation(selectedTextView.getRotation());
                    }
                }
                onDesignChanged();
                break;
            }
            case R.id.imgBold:
                // Bold is toggled only when there is text; on empty input neither the span nor the
                // icon changes.
                if (etText.length() > 0) {
                    if (etText.isStrong()) {
                        etText.getText().removeSpan(boldSpan);
                        etText.setStrong(false);
                        imgBold.setImageResource(R.drawable.format_bold_light_24px);
                    } else {
                        Editable ptext = etText.getText();
                        ptext.setSpan(boldSpan, 0, ptext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        etText.setStrong(true);
                        imgBold.setImageResource(R.drawable.format_bold_active);
                    }
                }
                onDesignChanged();
                break;
            case R.id.imgAlignment:
                // Cycles center -> left -> right -> center
                switch (etText.getGravity()) {
                    case Gravity.CENTER:
                        etText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        // highlightSpan is the one span used on the edit field, so its gravity
                        // follows the field even while it is not attached.
                        highlightSpan.setGravity(etText.getGravity());
                        imgAlignment.setImageResource(R.drawable.format_align_left_light_24px);
                        break;
                    case Gravity.START | Gravity.CENTER_VERTICAL:
                        etText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        highlightSpan.setGravity(etText.getGravity());
                        imgAlignment.setImageResource(R.drawable.format_align_right_24px);
                        break;
                    case Gravity.END | Gravity.CENTER_VERTICAL:
                        etText.setGravity(Gravity.CENTER);
                        highlightSpan.setGravity(etText.getGravity());
                        imgAlignment.setImageResource(R.drawable.format_align_center_light_24px);
                        break;
                }
                onDesignChanged();
                break;
            case R.id.imgBack: {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etText.getWindowToken(), 0);
                constraintImage.setVisibility(View.VISIBLE);
                hsvTools.setVisibility(View.INVISIBLE);
                constraintText.setVisibility(View.GONE);
                break;
            }
            case R.id.iv_backarrow:
                onBackPressed();
                break;
            case R.id.tvUseOriginal:
                if (!photos.isUseOriginal()) {
                    tvUseCutout.setBackground(ContextCompat.getDrawable(this, R.drawable.tools_background));
                    tvUseOriginal.setBackground(ContextCompat.getDrawable(this, R.drawable.sh_btn_gradient_box));
                    // The flag is toggled before the rebuild, and this path always reads the
                    // original file. The image gets a base blur of 30% of the max, and the stored
                    // blur and fade are reset to 0, so any earlier fade level is dropped.
                    photos.setUseOriginal(!photos.isUseOriginal());
                    Bitmap finalBitmap = Bitmap
                        .createScaledBitmap(
                            BitmapFactory.decodeFile(photos.getOriginalXL()),
                            photos.getWidth(),
                            photos.getHeight(),
                            false);
                    finalBitmap = android.graphics.Bitmap.createBitmap(finalBitmap,
                        photos.getCustomLeft(), photos.getCustomTop(),
                        photos.getCustomRight() - photos.getCustomLeft(),
                        photos.getCustomBottom() - photos.getCustomTop());
                    Matrix matrix = new Matrix();

                    matrix.postScale(photos.isFlip() ? -1 : 1, 1, finalBitmap.getWidth() / 2f,
                        finalBitmap.getHeight() / 2f);

                    Bitmap bitmapFlip = android.graphics.Bitmap
                        .createBitmap(finalBitmap, 0, 0,
                            finalBitmap.getWidth(), finalBitmap.getHeight(), matrix,
                            true);

                    // The base blur is (int)(max*0.3); a max of 42 gives 12.
                    Bitmap blurred = AppUtils.getInstance()
                        .blurBitmap(bitmapFlip, (int) (photos.getMax() * 0.3), photos.isFaceDetected());
                    photos.setBlur(0);
                    photos.setFade(0);
                    cutoutView.setImageBitmap(blurred);
                }
                onDesignChanged();
                break;
            case R.id.tvUseCutout:
                if (photos.isUseOriginal()) {
                    tvUseOriginal.setBackground(ContextCompat.getDrawable(this, R.drawable.tools_background));
                    tvUseCutout.setBackground(ContextCompat.getDrawable(this, R.drawable.sh_btn_gradient_box));
                    // Switching back to the cutout shows an unblurred image cut from the custom
                    // bounds, and the stored blur and fade stay as they are.
                    photos.setUseOriginal(!photos.isUseOriginal());
                    Bitmap finalBitmap = Bitmap
                        .createScaledBitmap(
                            BitmapFactory.decodeFile(photos.getCutoutXL()),
                            photos.getWidth(),
                            photos.getHeight(),
                            false);
                    finalBitmap = android.graphics.Bitmap.createBitmap(finalBitmap,
                        photos.getCustomLeft(), photos.getCustomTop(),
                        photos.getCustomRight() - photos.getCustomLeft(),
                        photos.getCustomBottom() - photos.getCustomTop());

                    Matrix matrix = new Matrix();

                    matrix.postScale(photos.isFlip() ? -1 : 1, 1, finalBitmap.getWidth() / 2f,
                        finalBitmap.getHeight() / 2f);

                    Bitmap bitmapFlip = android.graphics.Bitmap
                        .createBitmap(finalBitmap, 0, 0,
                            finalBitmap.getWidth(), finalBitmap.getHeight(), matrix, true);
                    cutoutView.setImageBitmap(bitmapFlip);
                }
                onDesignChanged();
                break;
            case R.id.tvRemoveText:

                hsvTools.setVisibility(View.GONE);
                clCrop.setVisibility(View.GONE);

                clCutouts.setVisibility(View.GONE);
                clFade.setVisibility(View.GONE);
                tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.cutout), null, null);
                tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.crop), null, null);
                tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.fade), null, null);
                llStickerTools.setVisibility(View.GONE);
                llTextTools.setVisibility(View.GONE);
                clFontColor.setVisibility(View.GONE);
                if (selectedTextView != null) {
                    // A quote can be removed only while at least one photo exists and
                    // hasQuoteOverlay is false. This matches the photo rule, so photos and quote
                    // are never both gone.
                    if (selectedTextView.isQuote() && resultData.getPhotosList().size() > 0 && !hasQuoteOverlay) {
                        tvQuote.setVisibility(View.GONE);
                        // The quote is cleared by setting it to null, and refreshElements then
                        // runs on the changed data.
                        resultData.setQuotes(null);

                        refreshElements();
                    } else if (!selectedTextView.isQuote()) {
                        // Plain text leaves both the canvas and the saved text list, so the two
                        // stay in step.
                        constraintElements.removeView(selectedTextView);
                        resultData.getTextList().remove(currentText);
                    } else {
                        Toast.makeText(instance, "You cannot remove this quote. Need atleast one photo or one quote", Toast.LENGTH_SHORT).show();
                    }
                }
                onDesignChanged();
                break;
            case R.id.tvRemoveSticker:
                hsvTools.setVisibility(View.GONE);
                clCrop.setVisibility(View.GONE);
                clCutouts.setVisibility(View.GONE);
                clFade.setVisibility(View.GONE);
                tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.cutout), null, null);
                tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.crop), null, null);
                tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.fade), null, null);
                llStickerTools.setVisibility(View.GONE);
                llTextTools.setVisibility(View.GONE);
                clFontColor.setVisibility(View.GONE);
                llFrameTools.setVisibility(View.GONE);

                if (selectedStickerView != null) {
                    constraintElements.removeView(selectedStickerView);
                    stickers.remove(currentSticker);
                }
                // An empty sticker list is stored as null on resultData, not as an empty list.
                // This check runs even when no sticker view was selected.
                if (stickers.size() == 0) {
                    resultData.setStickers(null);
                    refreshElements();
                }
                onDesignChanged();
                break;
            case R.id.tvRemoveFrame: {
                errorDialog = new Dialog(EditorV4Activity.this);
                errorDialog.setContentView(R.layout.custome_alert_dialog);
                TextView textView = errorDialog.findViewById(R.id.tv_title);
                textView.setVisibility(View.GONE);
                ConstraintLayout constraintLayout = errorDialog.findViewById(R.id.cl_header);
                float scale = getResources().getDisplayMetrics().density;
                // dp values become pixels with +0.5 rounding: 24dp at density 2.75 gives 66.5,
                // which truncates to 66.
                int paddingDp = (int) ((24 * scale) + 0.5f);
                constraintLayout.setPadding(0, paddingDp, 0, (int) ((19 * scale) + 0.5f));

                TextView tv_description = errorDialog.findViewById(R.id.tv_description);
                ConstraintLayout.LayoutParams descriptionLayoutParams = (ConstraintLayout.LayoutParams) tv_description.getLayoutParams();
                descriptionLayoutParams.setMarginStart((int) ((16 * scale) + 0.5f));
                descriptionLayoutParams.setMarginEnd((int) ((16 * scale) + 0.5f));
                tv_description.setLayoutParams(descriptionLayoutParams);
                Typeface type;
                // The typeface source depends on API level 26 (Build.VERSION_CODES.O).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    type = getResources().getFont(R.font.poppins_medium);
                else {
                    type = ResourcesCompat.getFont(this, R.font.poppins_medium);
                }
                tv_description.setTypeface(type);
                tv_description.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_description.setTextColor(ContextCompat.getColor(this, R.color.full_black));
                tv_description.setText(R.string.frame_msg);

                AppCompatButton btn_negative = errorDialog.findViewById(R.id.btn_negative);
                AppCompatButton btn_positive = errorDialog.findViewById(R.id.btn_positive);
                btn_negative.setBackground(null);
                btn_negative.setTypeface(type);
                btn_negative.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                btn_negative.setTextColor(ContextCompat.getColor(this, R.color.report_cancel_btn_color));
                btn_negative.setText(R.string.cancel);
                ConstraintLayout.LayoutParams negativeLayoutParams = (ConstraintLayout.LayoutParams) btn_negative.getLayoutParams();
                negativeLayoutParams.setMarginEnd((int) ((4 * scale) + 0.5f));
                btn_negative.setLayoutParams(negativeLayoutParams);

                btn_positive.setBackground(null);
                btn_positive.setTypeface(type);
                btn_positive.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                btn_positive.setTextColor(ContextCompat.getColor(this, R.color.blue_login));
                btn_positive.setText(R.string.remove);
                ConstraintLayout.LayoutParams positiveLayoutParams = (ConstraintLayout.LayoutParams) btn_positive.getLayoutParams();
                positiveLayoutParams.setMarginEnd((int) ((12 * scale) + 0.5f));
                btn_positive.setLayoutParams(positiveLayoutParams);

                btn_negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (errorDialog.isShowing())
                            errorDialog.dismiss();
                    }
                });

                btn_positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Frames of subtype 3 or 4 are drawn in the heavy picture-in-picture view
                        // and the shape view, all others in the light frame view, so each case
                        // clears its own views.
                        if (resultData.getFrames().getElementSubType() == 3 || resultData.getFrames().getElementSubType() == 4) {
                            resultData.setFrames(null);
                            ivHeavyFramePip.setImageBitmap(null);
                            shapeview.setDrawable(null);
                        } else {
                            resultData.setFrames(null);
                            ivLightFrame.setImageBitmap(null);
                        }

                        errorDialog.dismiss();
                        llFrameTools.setVisibility(View.GONE);
                        refreshElements();
                        onDesignChanged();
                    }
                });

                errorDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            errorDialog.dismiss();
                        }
                        // Returning true consumes every key; only back closes the dialog.
                        return true;
                    }
                });

                errorDialog.show();
                break;
            }
            case R.id.tvRotateCuout: {
                clCrop.setVisibility(View.GONE);
                clCutouts.setVisibility(View.GONE);
                clFade.setVisibility(View.GONE);
                tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.cutout), null, null);
                tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.crop), null, null);
                tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.fade), null, null);
                resetTextStyle(tvCutout);
                resetTextStyle(tvCrop);
                resetTextStyle(tvFade);
                // Snaps the rotation to a quarter turn
                double val = photos.getRotation() < 0 ? photos.getRotation() + 360f : photos.getRotation();
                if (val > 0 && val <= 90) {
                    cutoutView.setRotation(0f);
                    photos.setRotation(0f);
                } else if (val > 90 && val <= 180) {
                    cutoutView.setRotation(90f);
                    photos.setRotation(90f);
                } else if (val > 180 && val <= 270) {
                    cutoutView.setRotation(180f);
                    photos.setRotation(180f);
                } else {
                    cutoutView.setRotation(270f);
                    photos.setRotation(270f);
                }
                onDesignChanged();
                break;
            }
            case R.id.tv_0x: {
                // Only a face-detected cutout reads the cutout file at the fade levels. Every
                // other photo reads the original file, even one not set to use the original.
                Bitmap target = !photos.isUseOriginal() && photos.isFaceDetected() ? Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getCutoutXL()), photos.getWidth(), photos.getHeight(), false) : Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos
                    .getOriginalXL()), photos.getWidth(), photos.getHeight(), false);
                // The custom bounds are in the coordinates of the bitmap after it is scaled to the
                // photo's width and height, so scaling must come before this crop. Bounds outside
                // that size make createBitmap throw.
                Bitmap finalBitmap = android.graphics.Bitmap.createBitmap(target, photos.getCustomLeft(), photos.getCustomTop(), photos.getCustomRight() - photos.getCustomLeft(), photos.getCustomBottom() - photos.getCustomTop());
                Matrix matrix = new Matrix();
                matrix.postScale(photos.isFlip() ? -1 : 1, 1, finalBitmap.getWidth() / 2f,
                    finalBitmap.getHeight() / 2f);
                Bitmap bitmapFlip = android.graphics.Bitmap.createBitmap(finalBitmap, 0, 0, finalBitmap
                    .getWidth(), finalBitmap.getHeight(), matrix, true);
                // Level 0 resets the stored fade, alpha and blur and makes the image fully opaque.
                photos.setFade(0);
                photos.setAlpha(0);
                photos.setBlur(0);
                // Blur has just been set to 0, so a face-detected cutout gets the floor of 1.
                // Every other photo keeps a base blur of 30% of the max; with a max of 42 that is
                // 12.
                int blur = !photos.isUseOriginal() && photos.isFaceDetected() ? Math.max(photos.getBlur(), 1) : (int) (photos.getMax() * 0.3);
                cutoutView.setImageAlpha(255);
                cutoutView.setImageBitmap(AppUtils.getInstance()
                    .blurBitmap(bitmapFlip, blur, !photos.isUseOriginal() || photos
                        .isFaceDetected()));

                tv_0x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._0x_active), null, null);
                tv_1x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._1x), null, null);
                tv_2x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._2x), null, null);
                tv_3x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._3x), null, null);
                tv_4x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._4x), null, null);
                tv_5x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._5x), null, null);

                ShareHelper.logEvent("Creations_Filter_Fade");
                onDesignChanged();
                break;
            }
            case R.id.tv_1x: {
                Bitmap bitmap1 = Bitmap.createBitmap(!photos.isUseOriginal() && photos.isFaceDetected() ? Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getCutoutXL()), photos.getWidth(), photos.getHeight(), false) : Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos
                    .getOriginalXL()), photos.getWidth(), photos.getHeight(), false), photos.getCustomLeft(), photos.getCustomTop(), photos.getCustomRight() - photos.getCustomLeft(), photos.getCustomBottom() - photos.getCustomTop());
                Matrix matrix = new Matrix();
                matrix.postScale(photos.isFlip() ? -1 : 1, 1, bitmap1.getWidth() / 2f,
                    bitmap1.getHeight() / 2f);
                Bitmap bitmapFlip = android.graphics.Bitmap.createBitmap(bitmap1, 0, 0, bitmap1
                    .getWidth(), bitmap1.getHeight(), matrix, true);
                // Image alpha is the stored fade alpha turned around and shifted by 159. With a
                // seek bar max of 96, level 1 stores (int)(96*0.2)=19 and shows 96-19+159=236, and
                // a stored 0 would show exactly 255. The clone path uses the same formula, so the
                // two must change together.
                int alpha = alphaSeekBar.getMax() - (int) (alphaSeekBar.getMax() * 0.2) + 159;
                photos.setFade(1);
                photos.setAlpha((int) (alphaSeekBar.getMax() * 0.2));
                photos.setBlur((int) (photos.getMax() * 0.2));
                // Face-detected cutouts blur by the level value alone, at least 1. Other photos
                // add the 30% base on top. With a max of 42, level 1 gives 8 for the first and
                // 8+12=20 for the second.
                int blur = !photos.isUseOriginal() && photos.isFaceDetected() ? Math.max(photos.getBlur(), 1) : photos
                    .getBlur() + (int) (photos.getMax() * 0.3);

                cutoutView.setImageAlpha(alpha);
                cutoutView.setImageBitmap(AppUtils.getInstance()
                    .blurBitmap(bitmapFlip, blur, !photos.isUseOriginal() || photos
                        .isFaceDetected()));

                tv_0x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._0x), null, null);
                tv_1x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._1x_active), null, null);
                tv_2x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._2x), null, null);
                tv_3x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._3x), null, null);
                tv_4x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._4x), null, null);
                tv_5x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._5x), null, null);

                ShareHelper.logEvent("Creations_Filter_Fade");
                onDesignChanged();
                break;
            }
            case R.id.tv_2x: {
                Bitmap bitmap2 = Bitmap.createBitmap(!photos.isUseOriginal() && photos.isFaceDetected() ? Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getCutoutXL()), photos.getWidth(), photos.getHeight(), false) : Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos
                    .getOriginalXL()), photos.getWidth(), photos.getHeight(), false), photos.getCustomLeft(), photos.getCustomTop(), photos.getCustomRight() - photos.getCustomLeft(), photos.getCustomBottom() - photos.getCustomTop());
                Matrix matrix = new Matrix();
                matrix.postScale(photos.isFlip() ? -1 : 1, 1, bitmap2.getWidth() / 2f,
                    bitmap2.getHeight() / 2f);
                Bitmap bitmapFlip = android.graphics.Bitmap.createBitmap(bitmap2, 0, 0, bitmap2
                    .getWidth(), bitmap2.getHeight(), matrix, true);
                int alpha = alphaSeekBar.getMax() - (int) (alphaSeekBar.getMax() * 0.4) + 159;
                photos.setFade(2);
                photos.setAlpha((int) (alphaSeekBar.getMax() * 0.4));
                photos.setBlur((int) (photos.getMax() * 0.4));
                int blur = !photos.isUseOriginal() && photos.isFaceDetected() ? Math.max(photos.getBlur(), 1) : photos
                    .getBlur() + (int) (photos.getMax() * 0.3);
                cutoutView.setImageAlpha(alpha);
                cutoutView.setImageBitmap(AppUtils.getInstance()
                    .blurBitmap(bitmapFlip, blur, !photos.isUseOriginal() || photos
                        .isFaceDetected()));
                tv_0x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._0x), null, null);
                tv_1x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._1x), null, null);
                tv_2x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._2x_active), null, null);
                tv_3x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._3x), null, null);
                tv_4x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._4x), null, null);
                tv_5x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._5x), null, null);

                ShareHelper.logEvent("Creations_Filter_Fade");
                onDesignChanged();
                break;
            }
            case R.id.tv_3x: {
                Bitmap bitmap3 = Bitmap.createBitmap(!photos.isUseOriginal() && photos.isFaceDetected() ? Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getCutoutXL()), photos.getWidth(), photos.getHeight(), false) : Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos
                    .getOriginalXL()), photos.getWidth(), photos.getHeight(), false), photos.getCustomLeft(), photos.getCustomTop(), photos.getCustomRight() - photos.getCustomLeft(), photos.getCustomBottom() - photos.getCustomTop());
                Matrix matrix = new Matrix();
                matrix.postScale(photos.isFlip() ? -1 : 1, 1, bitmap3.getWidth() / 2f,
                    bitmap3.getHeight() / 2f);
                Bitmap bitmapFlip = android.graphics.Bitmap.createBitmap(bitmap3, 0, 0, bitmap3
                    .getWidth(), bitmap3.getHeight(), matrix, true);
                int alpha = alphaSeekBar.getMax() - (int) (alphaSeekBar.getMax() * 0.6) + 159;
                photos.setFade(3);
                photos.setAlpha((int) (alphaSeekBar.getMax() * 0.6));
                photos.setBlur((int) (photos.getMax() * 0.6));
                int blur = !photos.isUseOriginal() && photos.isFaceDetected() ? Math.max(photos.getBlur(), 1) : photos
                    .getBlur() + (int) (photos.getMax() * 0.3);
                cutoutView.setImageAlpha(alpha);
                cutoutView.setImageBitmap(AppUtils.getInstance()
                    .blurBitmap(bitmapFlip, blur, !photos.isUseOriginal() || photos
                        .isFaceDetected()));
                tv_0x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._0x), null, null);
                tv_1x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._1x), null, null);
                tv_2x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._2x), null, null);
                tv_3x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._3x_active), null, null);
                tv_4x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._4x), null, null);
                tv_5x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._5x), null, null);

                ShareHelper.logEvent("Creations_Filter_Fade");
                onDesignChanged();
                break;
            }
            case R.id.tv_4x: {
                Bitmap bitmap4 = Bitmap.createBitmap(!photos.isUseOriginal() && photos.isFaceDetected() ? Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getCutoutXL()), photos.getWidth(), photos.getHeight(), false) : Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos
                    .getOriginalXL()), photos.getWidth(), photos.getHeight(), false), photos.getCustomLeft(), photos.getCustomTop(), photos.getCustomRight() - photos.getCustomLeft(), photos.getCustomBottom() - photos.getCustomTop());
                Matrix matrix = new Matrix();
                matrix.postScale(photos.isFlip() ? -1 : 1, 1, bitmap4.getWidth() / 2f,
                    bitmap4.getHeight() / 2f);
                Bitmap bitmapFlip = android.graphics.Bitmap.createBitmap(bitmap4, 0, 0, bitmap4
                    .getWidth(), bitmap4.getHeight(), matrix, true);
                int alpha = alphaSeekBar.getMax() - (int) (alphaSeekBar.getMax() * 0.8) + 159;
                photos.setFade(4);
                photos.setAlpha((int) (alphaSeekBar.getMax() * 0.8));
                photos.setBlur((int) (photos.getMax() * 0.8));
                int blur = !photos.isUseOriginal() && photos.isFaceDetected() ? Math.max(photos.getBlur(), 1) : photos
                    .getBlur() + (int) (photos.getMax() * 0.3);
                cutoutView.setImageAlpha(alpha);
                cutoutView.setImageBitmap(AppUtils.getInstance()
                    .blurBitmap(bitmapFlip, blur, !photos.isUseOriginal() || photos
                        .isFaceDetected()));
                tv_0x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._0x), null, null);
                tv_1x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._1x), null, null);
                tv_2x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._2x), null, null);
                tv_3x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._3x), null, null);
                tv_4x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._4x_active), null, null);
                tv_5x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._5x), null, null);

                ShareHelper.logEvent("Creations_Filter_Fade");
                onDesignChanged();
                break;
            }
            case R.id.tv_5x: {
                Bitmap bitmap5 = Bitmap.createBitmap(!photos.isUseOriginal() && photos.isFaceDetected() ? Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos.getCutoutXL()), photos.getWidth(), photos.getHeight(), false) : Bitmap.createScaledBitmap(BitmapFactory.decodeFile(photos
                    .getOriginalXL()), photos.getWidth(), photos.getHeight(), false), photos.getCustomLeft(), photos.getCustomTop(), photos.getCustomRight() - photos.getCustomLeft(), photos.getCustomBottom() - photos.getCustomTop());
                Matrix matrix = new Matrix();
                matrix.postScale(photos.isFlip() ? -1 : 1, 1, bitmap5.getWidth() / 2f,
                    bitmap5.getHeight() / 2f);
                Bitmap bitmapFlip = android.graphics.Bitmap.createBitmap(bitmap5, 0, 0, bitmap5
                    .getWidth(), bitmap5.getHeight(), matrix, true);
                // Full fade stores the slider and blur maxima as the level values.
                photos.setFade(5);
                photos.setAlpha(alphaSeekBar.getMax());
                photos.setBlur(photos.getMax());
                int blur = !photos.isUseOriginal() && photos.isFaceDetected() ? Math.max(photos.getBlur(), 1) : photos
                    .getBlur() + (int) (photos.getMax() * 0.3);
                // Full fade stores an alpha equal to the seek bar max. The shared formula turns
                // that into max-max+159, so 159 is written directly here.
                cutoutView.setImageAlpha(159);
                cutoutView.setImageBitmap(AppUtils.getInstance()
                    .blurBitmap(bitmapFlip, blur, !photos.isUseOriginal() || photos
                        .isFaceDetected()));

                tv_0x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._0x), null, null);
                tv_1x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._1x), null, null);
                tv_2x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._2x), null, null);
                tv_3x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._3x), null, null);
                tv_4x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._4x), null, null);
                tv_5x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._5x_active), null, null);

                ShareHelper.logEvent("Creations_Filter_Fade");
                onDesignChanged();
                break;
            }
            case R.id.btnShare:

                if (resultData.isShowOriginalCutout()) {
                    // With the original-cutout flag on, the creation must add something beyond the
                    // photo: a frame, a quote, text, a sticker or a second photo. Otherwise only
                    // the post_error toast is shown.
                    if ((resultData.getFrames() != null || resultData.getQuotes() != null || resultData.getTextList()
                        .size() > 0 || stickers.size() > 0) || resultData.getPhotosList()
                        .size() > 1) {
                        submitCreation();
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.post_error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    submitCreation();
                }
                break;

            case R.id.tvPost:
                ShareHelper.logEvent("Action_Creation_Post_Icon");
                ShareHelper.logEvent("Action_Creation_Post_Icon_EditorScreen");
                if (resultData.isShowOriginalCutout()) {
                    // The same content rule as btnShare applies before posting.
                    if ((resultData.getFrames() != null || resultData.getQuotes() != null || resultData.getTextList()
                        .size() > 0 || stickers.size() > 0) || resultData.getPhotosList()
                        .size() > 1) {
                        // From the create tab the post goes out with mode "both" and landing
                        // "post". Otherwise the mode is "post" and landing is left as it was.
                        if (fromCreateTab) {
                            postMode = "both";
                            landing = "post";
                        } else {
                            postMode = "post";
                        }
                        submitCreation();
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.post_error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (fromCreateTab) {
                        postMode = "both";
                        landing = "post";
                    } else {
                        postMode = "post";
                    }
                    submitCreation();
                }
                break;
            case R.id.tvAddRequest: {
                ShareHelper.logEvent("Action_Request_Add_Icon_EditorScreen");
                Intent addRequestIntent = new Intent(EditorV4Activity.this, AddRequestFormActivity.class);
                addRequestIntent.putExtra("from_external_share", true);
                // The request form gets the first photo's originalL path when a photo exists, else
                // photosUrl.
                if (resultData.getPhotosList().size() > 0) {
                    new Photos();
                    addRequestIntent.putExtra("file_path", resultData.getPhotosList().get(0).getOriginalL());
                } else {
                    addRequestIntent.putExtra("file_path", photosUrl);
                }
                startActivity(addRequestIntent);
                break;
            }

            case R.id.tvClone: {
                boolean isToolsPaused = AppPreferences.getInstance(this).getBoolean(PrefKeys.IS_TOOLS_PAUSED, false);

                // Cloning is open to pro users, when AppUtils.isPhotoReady is set, or while tools
                // are paused. Anyone else gets the rewarded-ad dialog instead.
                if (AppPreferences.getInstance(this).getBoolean(PrefKeys.IS_PRO_USER, false) || AppUtils.isPhotoReady || isToolsPaused) {
                    clCrop.setVisibility(View.GONE);
                    clCutouts.setVisibility(View.GONE);
                    clFade.setVisibility(View.GONE);
                    tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.cutout), null, null);
                    tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.crop), null, null);
                    tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.fade), null, null);
                    resetTextStyle(tvCutout);
                    resetTextStyle(tvCrop);
                    resetTextStyle(tvFade);

                    try {
                        Photos item = new Photos(photos);
                        // The copy is marked as from the create tab, so remove and replace treat
                        // it like a user-added photo.
                        item.setFromCreateTab(true);
                        photosList.add(item);
                        Bitmap bitmap = null;
                        if (item.isUseOriginal()) {
                            bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(item.getOriginalXL()), item.getWidth(), item.getHeight(), false);
                        } else {
                            bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(item.getCutoutXL()), item.getWidth(), item.getHeight(), false);
                        }

                        Matrix matrix = new Matrix();
                        matrix.postScale(item.isFlip() ? -1 : 1, 1, bitmap.getWidth() / 2f,
                            bitmap.getHeight() / 2f);
                        bitmap = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                            true);
                        // The custom bounds are cut after the flip on this path.
                        bitmap = android.graphics.Bitmap
                            .createBitmap(bitmap, item.getCustomLeft(), item.getCustomTop(), item.getCustomRight() - item.getCustomLeft(), item.getCustomBottom() - item.getCustomTop());
                        bitmap = AppUtils.getInstance()
                            .blurBitmap(bitmap, item.getBlur(), item.isFaceDetected());
                        ImageView imageView = new ImageView(this);
                        // This uses the same alpha formula as the fade levels, so a clone keeps
                        // its source's fade look.
                        imageView.setImageAlpha(alphaSeekBar.getMax() - item.getAlpha() + 159);
                        imageView.setImageBitmap(bitmap);
                        imageView.setRotation(item.getRotation());

                        OverlayTouchListener handler = new OverlayTouchListener(flCutouts, imageView, item, this);

                        handler.setOverlayListener(new OverlayTouchListener.OverlayListener() {
                            @Override
                            public void onPhotoClick(View imageView, Photos photos) {
                                // Tapping a clone makes it the current photo and view, so later
                                // tool taps act on it, and draws it above the other cutouts.
                                hideAllTools();
                                hsvTools.setVisibility(View.VISIBLE);
                                cutoutView = (ImageView) imageView;

                                cutoutView.setForeground(ContextCompat.getDrawable(EditorV4Activity.this, R.drawable.view_border));
                                // A true tag marks a view that carries the selection border.
                                cutoutView.setTag(true);
                                EditorV4Activity.this.photos = photos;
                                cutoutView.bringToFront();
                            }

                            @Override
                            public void onStickerClick(View imageView, Sticker sticker) {

                            }

                            @Override
                            public void onTextClick(View textView, Text text) {

                            }

                            @Override
                            public void onClick(View view) {

                            }

                            @Override
                            public void onLongPressItem() {

                            }
                        });

                        imageView.setOnTouchListener(handler);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                        flCutouts.addView(imageView, lp);
                        Rect rect = new Rect();
                        constraintCutouts.getDrawingRect(rect);
                        // The clone is placed somewhere inside the drawing rect of
                        // constraintCutouts.
                        placeRandomly(imageView, rect, item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    badContentDialog = new Dialog(this);
                    badContentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Touching outside does not close the dialog, but the key listener below still
                    // lets the back key close it.
                    badContentDialog.setCancelable(false);
                    badContentDialog.setContentView(R.layout.clone_tool_dialog);
                    AppCompatImageButton imgClose = badContentDialog.findViewById(R.id.imgClose);
                    AppCompatButton btnContinueEditing = badContentDialog.findViewById(R.id.btnStartVideo);
                    imgClose.setOnClickListener((View.OnClickListener) v -> {
                        badContentDialog.dismiss();
                    });
                    btnContinueEditing.setOnClickListener(v -> {
                        // The progress card is shown and the add-photo label hidden before the
                        // rewarded ad starts loading.
                        cvCircularProgress.setVisibility(View.VISIBLE);
                        tvAddPhoto.setVisibility(View.GONE);
                        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000",
                            new AdRequest.Builder().build(), new CutoutAdLoadCallback(EditorV4Activity.this));
                        if (badContentDialog != null) {
                            badContentDialog.dismiss();
                        }
                    });
                    badContentDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                badContentDialog.dismiss();
                            }

                            // Returning true consumes every key, so while the dialog is up only
                            // back, handled above, has any effect.
                            return true;
                        }
                    });
                    badContentDialog.show();
                }
                // onDesignChanged runs even when the dialog was shown and nothing was cloned.
                onDesignChanged();
                break;
            }

            case R.id.iv_heavy_frame_pip:
            case R.id.imgBackground:
                // Tapping the frame or background opens the frame tools
                hideAllTools();
                llFrameTools.setVisibility(View.VISIBLE);
                if (resultData.getFrames() == null) {
                    tvRemoveFrame.setVisibility(View.GONE);
                } else {
                    tvRemoveFrame.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tvShare: {
                String[] perms = CutoutConstants.storagePermissions;
                // Share needs storage permission first. Pro users export at once. Others see the
                // pro sheet, unless the pro account is paused, in which case a rewarded ad is
                // shown.
                if (AppUtils.hasPermissions(EditorV4Activity.this, perms)) {
                    ShareHelper.logEvent("Action_Creation_Share_Icon");
                    ShareHelper.logEvent("Action_Creation_Share_Icon_EditorScreen");
                    if (prefs.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                        exportDesign("share");
                    } else {
                        if (!prefs.getBoolean(PrefKeys.IS_PRO_ACCOUNT_PAUSE, false)) {
                            showProBottomSheet("share");
                        } else {
                            appUtils.showRewardAd(this, "share", loadingState, null, 0);
                        }
                    }
                } else {
                    ActivityCompat.requestPermissions(this, perms, 101);
                }
                break;
            }
            case R.id.tvDownload: {
                String[] permissions = CutoutConstants.storagePermissions;
                // Download follows the same permission, pro and pause rules as share.
                if (AppUtils.hasPermissions(EditorV4Activity.this, permissions)) {
                    if (prefs.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                        exportDesign("download");
                    } else {
                        if (!prefs.getBoolean(PrefKeys.IS_PRO_ACCOUNT_PAUSE, false)) {
                            showProBottomSheet("download");
                        } else {
                            appUtils.showRewardAd(this, "download", loadingState,
                                null, 0);
                        }
                    }
                } else {
                    ActivityCompat.requestPermissions(this, permissions, 101);
                }
                break;
            }
        }

    }

}
