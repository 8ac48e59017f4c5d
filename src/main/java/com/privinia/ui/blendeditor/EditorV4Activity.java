package com.privinia.ui.blendeditor;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import app.cutout.SoftKeyboardPopup;
import app.cutout.OverlayTouchListener;
import app.cutout.BubbleBackgroundSpan;
import app.cutout.AppPreferences;
import app.util.FileContentsAdapter;
import app.ui.widgets.ColorPickerAdapter;
import app.ui.widgets.FontPickerAdapter;
import app.editor.StringListScrollListener;
import app.comments.ShareStateListener;
import app.cache.key.PrefKeys;
import ui.base.BaseActivity;
import blend.BlendSelector;
import editing.EditHelper;
import org.greenrobot.eventbus.EventBus;
import wj.GridViewModel;
import com.github.florent37.shapeofview.ShapeOfView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.privinia.billing.BillingClientLifecycle;
import com.privinia.billing.BillingViewModel;
import com.privinia.billing.api.AcknowledgeViewModel;
import com.privinia.billing.bottomsheet.BillingBottomSheetFragment;
import com.privinia.billing.bottomsheet.SubscriptionSharedViewModel;
import com.privinia.data_source.faces_database.Cutouts;
import com.privinia.model.collection_model_v4.PhotosUrl;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.Sticker;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.creation.Size;
import com.privinia.model.collection_model_v4.creation.Text;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.ui.comments.ShareExternalDialogFragment;
import com.privinia.ui.editor.EditorScreenModulesFragment;
import com.privinia.ui.login.BadContentDialog;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.AnchorBottomSheetBehavior;
import com.privinia.utils.CustomEditText;
import com.privinia.utils.CustomRecyclerView;
import com.privinia.utils.CustomTextView;
import com.privinia.utils.NetworkChangeReceiver;
import com.privinia.utils.ShareHelper;
import com.privinia.utils.VerticalSeekBar;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.wowfie.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import listeners.ActivityCallbacks;
import listeners.ColorSelectListener;
import listeners.FontSelectListener;
import listeners.OnFontListener;

public class EditorV4Activity extends BaseActivity implements ColorSelectListener, FontSelectListener, ActivityCallbacks, OnFontListener, BadContentDialog.OnBadContentListener, ShareStateListener {
    public static ActionsApiObject actionsApi;
    public static EditorV4Activity instance;
    public static String
            cachedName = "",
            defaultOrientation = "0";
    public static Bitmap savedBitmap;
    public static Bitmap cachedBitmap;

    public static int
            gridSearchCategory = 0,
            backupLayoutType = 0,
            frameType = 0;

    public static String landing = "";

    @BindView
    public AppCompatSeekBar alphaSeekBar, blurSeekBar;
    @BindView
    public FrameLayout containerEditorModules, constraintCutouts, flCutouts, flHeavyFrameCutouts, flSizeCutouts;
    @BindView
    public ConstraintLayout constraintElements, constraintText, constraintImage, constraintCache, constraintCrop, clFontColor, clFade, clCutouts, clCrop;
    @BindView
    public CropImageView cropImageView;
    @BindView
    public CardView cvCircularProgress, cvColor, cvFont, cvBlend, cvCustomBlend;
    @BindView
    public TabLayout tablayoutEditorModules, homeTabs;
    @BindView
    public TextView tvTextFont, tvTextColor, tvTextAlign, tvTextBold, tvTextEffect, tv_0x, tv_1x, tv_2x, tv_3x, tv_4x, tv_5x, tvDownload, tvCreateWowfieDesc
            , tvAddPhoto, txtDummy2, txtDummy1, tvAddRequest, tvUseCutout, tvUseOriginal, tvBackgroundTitle, tvShare,
            btnShare, tvBodyCrop, tvCrop, tvCustomCrop, tvCutout, tvFaceCrop, tvFade, tvPost, tvRemoveFrame, txtAuthor;
    @BindView
    public ImageView imgWatermarkSize, imgWatermarkSquareSize,
            ivLightFrame, ivHeavyFramePip, ivSizeLightFrame, ivSizeHeavyFramePip,
            ivSizeHeavyFrameBackground, imgSizeBackground, imgWatermark,
            imgWatermarkBottom, imgWatermarkSquare, imgWatermarkSquareBottom, imgBackground,
            imgCutout, imgWatermarkCover, imgWatermarkCoverSize,
            imgWatermarkCoverTop, iv_backarrow;
    @BindView
    public CustomTextView tvQuote;
    @BindView
    public ImageButton imgHighlight, imgBold, imgAlignment, imgBack;
    @BindView
    public LinearLayout
            cropToolbar, llFrameTools,
            llStickerTools,
            llBottomSheet;
    @BindView
    public HorizontalScrollView hsvTools, llTextTools;
    @BindView
    public RelativeLayout adContainer, rlMain;
    @BindView
    public CustomRecyclerView rv_color, rv_color1, rv_font, rv_font1;
    @BindView
    public MaterialCardView mcDraggingView;
    @BindView
    public ShapeOfView shapeview;
    @BindView
    public CustomEditText etText;
    @BindView
    public VerticalSeekBar verticalSeekBar;

    public HashSet catUrlSet = new HashSet<>();
    public ArrayList catUrlList = new ArrayList<>();
    public String filePath = "", class_name = getClass().getSimpleName();

    public ArrayList<String> colorHexList = new ArrayList<>();
    public ArrayList<Integer> fontIdList = new ArrayList<>();

    public BadContentDialog badContentDialog;
    public Dialog errorDialog, downloadProgressDialog;

    public ShareHelper appUtils;

    public FontPickerAdapter fontAdapter, bottomSheetFontAdapter;

    public AppPreferences prefs;
    public ImageView selectedStickerView, cutoutView, imgPositive;

    public int orientation;
    public RewardedAd rewardedAd;
    public String postMode
            , currentTabPos, templateId;

    public int selectedTab;

    public PhotosUrl photosUrl;
    public FileOutputStream outputStream = null;

    public String cachePath = "", maskPath = "", exportPath = "";

    public List<Photos> photosList = new ArrayList<>();
    public List<Sticker> stickers = new ArrayList<>();
    public ArrayList imageList = new ArrayList<>();
    public GridViewModel creationViewModel;
    public Matrix imageMatrix = new Matrix(), matrix = new Matrix(), cropMatrix;
    public int creationType, originalPicId, cutoutSizeIndex, cutoutType, editorSize, fontIndex;

    public Photos photos;
    public Size size = new Size();
    public Sticker sticker;

    public boolean
            flag = false,
            isCutoutShown = false,
            fromCreateTab,
            isRepost,
            reviewMode;
    public AnchorBottomSheetBehavior bottomSheetBehavior;

    public SoftKeyboardPopup softKeyboardPopup;
    public EditorScreenModulesFragment modulesFragment;
    public androidx.constraintlayout.widget.b_2 constraintSet;
    public String
            cliHoriUrl,
            cliSquareUrl, imageHash = null, userName = "",
            maskUrl, coverFrameUrl, catUrlForSimilar, backgroundTag,
            cutoutPath, cutoutRoiJson, cacheKey,
            originalCutoutPath, currentCutoutPath, previousCutoutPath, nextCutoutPath;

    public Vibrator vibrator;

    public boolean
            isDirty,
            hasWatermark,
            finishAfterUpload = false,
            isQuote,
            isFromMakeCreation;

    public SubscriptionSharedViewModel subscriptionViewModel;
    public final int[] colorIconIds = {
            R.drawable.select_photos_faces,
            R.drawable.select_photos_gallery,
            R.drawable.select_photos_facebook,
            R.drawable.select_photos_instagram,
            R.drawable.select_photos_google
    };
    public String[] itemNames = null;

    public EditorV4Activity editorActivity;
    public NetworkChangeReceiver networkReceiver;
    public ShareExternalDialogFragment shareDialog;
    public FacebookLoginFragment facebookLoginFragment;
    public BillingClientLifecycle billingLifecycle;
    public BillingViewModel billingViewModel;
    public AcknowledgeViewModel acknowledgeViewModel;
    public AdView adView;
    public EditHelper editHelper;
    public EventBus eventHub = EventBus.getDefault();
    public BlendSelector blendSelector;
    public ResultDataV4 resultData;

    public CustomTextView selectedTextView;
    public Text currentText;
    public StyleSpan boldSpan;
    public BubbleBackgroundSpan highlightSpan;
    public OverlayTouchListener cutoutTouchHandler;
    public File imageFile;

    public Bitmap blurredBitmap, cutoutBitmap;
    public AsyncTask<Void, Void, Cutouts> cutoutTask;

    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public Bitmap pendingBitmap = null;
    public Bundle savedState;

    public int pageNo = 0, padding = 0;
    public boolean
            alpha = false,
            blur = false;

    // Opens the billing sheet, or resumes a pending upload once the purchase is done
    public BroadcastReceiver billingFlowReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // getAction() must not be null here. Any action other than "billing_flow" is treated
            // as the purchase having finished.
            if (intent.getAction().equals("billing_flow")) {
                BillingBottomSheetFragment.newInstance().show(getSupportFragmentManager(), "editor");
            } else {
                // The flag is set even when no upload is waiting to resume.
                finishAfterUpload = true;
                int userId = AppPreferences.getInstance(EditorV4Activity.this).getInt(0, PrefKeys.USER_ID);
                // The upload resumes only if both the saved bundle and the bitmap were kept.
                // Otherwise only the flag changes.
                if (savedState != null && pendingBitmap != null) {
                    // The user id is read when the broadcast arrives, not when the bundle was
                    // saved, and it overwrites any earlier value in the bundle.
                    savedState.putInt("userId", userId);
                    uploadCreation(savedState, pendingBitmap);
                }
            }
        }
    };

    public BroadcastReceiver postedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // The post button is disabled and the result is marked posted so the same creation
            // cannot be posted again from this screen.
            if (intent.getAction().equals("set_wowfie_posted")) {
                tvPost.setText(getResources().getString(R.string.wowfie_posted));
                resultData.setWowfiePosted(true);
                tvPost.setEnabled(false);
            }
        }
    };

    /**
     * This reads the static backupLayoutType, which is shared by every instance in the process.
     */
    public static int getPendingIndex() {
        return backupLayoutType;
    }
    /**
     * This returns whatever was last stored in the static field, which may be null.
     */
    public static EditorV4Activity getInstance() {
        return instance;
    }
    /**
     * The gradient runs diagonally from the text's top-left corner to its measured width and text
     * size, with CLAMP extending the end colors past that box. The width is fixed when this is
     * called, so call it again after the text changes.
     */
    public static void applyGradientText(TextView textView) {
        float textWidth = FileContentsAdapter.measureTextWidth(textView, textView.getPaint());
        float textHeight = textView.getTextSize();
        LinearGradient gradient = new LinearGradient(
                0,
                0,
                textWidth,
                textHeight,
                new int[] {
                        Color.parseColor("#00DBDE"),
                        Color.parseColor("#FC00FF")
                },
                null,
                Shader.TileMode.CLAMP
        );

        // The shader goes on the view's paint, so it applies to all text drawn by this view.
        textView.getPaint().setShader(gradient);
    }

    public static void setupColorRecycler(
            ColorPickerAdapter adapter,
            LinearLayoutManager layoutManager,
            CustomRecyclerView recyclerView,
            ArrayList colorHexList
    ) {
        recyclerView.setLayoutManager(layoutManager);
        androidx.recyclerview.widget.s_2 snapHelper = new androidx.recyclerview.widget.s_2();
        snapHelper.a(recyclerView);
        StringListScrollListener scrollListener = new StringListScrollListener(snapHelper, layoutManager, adapter);
        recyclerView.j(scrollListener);
        // The scroll listener is built from the same layout manager and adapter that this recycler
        // uses.
        recyclerView.setAdapter(adapter);
        List<String> colors = adapter.colors;
        // Old entries are removed so that the adapter ends up holding exactly colorHexList, even
        // when this setup runs more than once.
        if (colors != null && colors.size() > 0) {
            adapter.colors.clear();
        }
        // adapter.colors is used here regardless of the null check above.
        adapter.colors.addAll(colorHexList);
        adapter.g();
    }

    /**
     * The x range is the left half of rect and the y range runs from the top to the bottom edge
     * minus the view height, or to the vertical midpoint when the view is too tall for that. For
     * example, rect (0, 0, 400, 600) with a 100 px tall view gives x in [0, 200) and y in [0,
     * 500). The view's width is not taken into account.
     */
    public static void placeRandomly(ImageView imageView, Rect rect, Photos photos) {
        Random rnd = new Random();
        int xmin = rect.left, xmax = (rect.left + rect.right) / 2, ymin = rect.top, ymax = (rect.top + rect.bottom) / 2;
        if ((rect.bottom - imageView.getHeight()) > rect.top) {
            ymax = rect.bottom - imageView.getHeight();
        }
        // nextInt needs a positive bound, so rect must be at least 2 px wide and 1 px tall, or
        // this throws IllegalArgumentException.
        int x = rnd.nextInt(xmax - xmin) + rect.left;
        int y = rnd.nextInt(ymax - ymin) + rect.top;
        imageView.setX(x);
        imageView.setY(y);
        // The same position is written to the Photos model so that saved data matches what is on
        // screen.
        photos.setX(x);
        photos.setY(y);

    }

    /**
     * actionsApi travels through a static field instead of the intent, so a later call overwrites
     * the value seen by any open instance. All other arguments go into extras under the keys
     * below.
     */
    public static void start(Context context, ResultDataV4 resultData, int originalPicId, boolean openSeTab,
            PhotosUrl photosUrl, String userName, boolean isQuote, boolean tryThisDesign,
            ActionsApiObject actionsApi, boolean isFromCreateTab, String catUrlForSimilar,
            int gridSearchCategory, int eventFlag, boolean isFromMakeCreation) {
        EditorV4Activity.actionsApi = actionsApi;
        Intent intent = new Intent(context, EditorV4Activity.class);
        intent.putExtra("grid_object", resultData);
        intent.putExtra("originalPicId", originalPicId);
        intent.putExtra("open_se_tab", openSeTab);
        intent.putExtra("isQuote", isQuote);
        intent.putExtra("tryThisDesign", tryThisDesign);
        intent.putExtra("isFromCreateTab", isFromCreateTab);
        intent.putExtra("cat_url_for_similar", catUrlForSimilar);
        intent.putExtra("is_girdSearchCategory", gridSearchCategory);
        intent.putExtra("is_event_flag", eventFlag);
        intent.putExtra("isFromMakeCreation", isFromMakeCreation);
        // userName and photosUrl are only added when non-null, so a missing extra stands for null.
        if (userName != null) {
            intent.putExtra("wowfieUserName", userName);
        }
        if (photosUrl != null) {
            intent.putExtra("photosUrl", photosUrl);
        }
        context.startActivity(intent);
    }

    // Height the text would take when laid out at the given width and size; 0 on failure
    public static int getTextHeight(EditorV4Activity activity, CharSequence text, TextPaint paint, int width, float textSize) {
        int height = 0;
        try {
            // The paint is copied so that the caller's paint keeps its own text size.
            TextPaint sizedPaint = new TextPaint(paint);
            sizedPaint.setTextSize(textSize);
            // txtDummy1's line spacing is used so that the measured height follows that view's
            // spacing. includePad is true, so font padding is counted in the height.
            height = new StaticLayout(text, sizedPaint, width, Layout.Alignment.ALIGN_NORMAL,
                    activity.txtDummy1.getLineSpacingMultiplier(), activity.txtDummy1.getLineSpacingExtra(), true)
                    .getHeight();
        } catch (Exception e) {}
        return height;
    }

    // Marks the text view as selected and syncs the text tools with its state
    public static void selectTextView(EditorV4Activity activity, View view, Text text) {
        // The previous selection is cleared first so that only one view carries the border and the
        // text tools reflect this view alone.
        activity.resetSelection();
        activity.llTextTools.setVisibility(View.VISIBLE);
        view.setForeground(ContextCompat.getDrawable(activity, R.drawable.view_border));
        activity.selectedTextView = (CustomTextView) view;
        activity.selectedTextView.setTag(Boolean.TRUE);
        // Moving the view to the end of its parent's child order makes it draw above its siblings.
        activity.selectedTextView.bringToFront();
        activity.currentText = text;
        if (activity.selectedTextView.isBold) {
            activity.tvTextBold.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(activity, R.drawable.format_bold_active), null, null);
        } else {
            activity.tvTextBold.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(activity, R.drawable.format_bold_light_24px), null, null);
        }
        // Gravity is compared by exact value. Any combination other than center,
        // start|center_vertical or end|center_vertical leaves the alignment label and icon as they
        // were.
        int gravity = activity.selectedTextView.getGravity();
        if (gravity != Gravity.CENTER) {
            if (gravity != (Gravity.START | Gravity.CENTER_VERTICAL)) {
                if (gravity == (Gravity.END | Gravity.CENTER_VERTICAL)) {
                    activity.tvTextAlign.setText(activity.getResources().getString(R.string.right));
                    activity.tvTextAlign.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(activity, R.drawable.format_align_right_24px), null, null);
                }
            } else {
                activity.tvTextAlign.setText(activity.getResources().getString(R.string.left));
                activity.tvTextAlign.setCompoundDrawablesWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(activity, R.drawable.format_align_left_light_24px), null, null);
            }
        } else {
            activity.tvTextAlign.setText(activity.getResources().getString(R.string.center));
            activity.tvTextAlign.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(activity, R.drawable.format_align_center_light_24px), null, null);
        }
        // Modes 1 and 2 both show the active highlight icon and mode 0 shows the inactive one. Any
        // other mode leaves the icon unchanged.
        int mode = activity.selectedTextView.getMode();
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2) {
                    activity.tvTextEffect.setCompoundDrawablesWithIntrinsicBounds(null,
                            ContextCompat.getDrawable(activity, R.drawable.text_highlight_active_light_24px), null, null);
                }
            } else {
                activity.tvTextEffect.setCompoundDrawablesWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(activity, R.drawable.text_highlight_active_light_24px), null, null);
            }
        } else {
            activity.tvTextEffect.setCompoundDrawablesWithIntrinsicBounds(null,
                    ContextCompat.getDrawable(activity, R.drawable.text_highlight_light_24px), null, null);
        }
        RecyclerView.LayoutManager colorLayoutManager1 = activity.rv_color1.getLayoutManager();
        // Both recyclers must already have a layout manager, because requireNonNull throws
        // NullPointerException otherwise.
        Objects.requireNonNull(colorLayoutManager1);
        // indexOf returns -1 when the text's color is not in colorHexList, and that -1 is passed
        // on unchanged. Both color pickers get the same index so they stay in step.
        colorLayoutManager1.q0(activity.colorHexList.indexOf(activity.selectedTextView.getTextColor()));
        RecyclerView.LayoutManager colorLayoutManager = activity.rv_color.getLayoutManager();
        Objects.requireNonNull(colorLayoutManager);
        colorLayoutManager.q0(activity.colorHexList.indexOf(activity.selectedTextView.getTextColor()));
        RecyclerView.LayoutManager fontLayoutManager1 = activity.rv_font1.getLayoutManager();
        Objects.requireNonNull(fontLayoutManager1);
        // This behaves like the color lookup: a font id missing from fontIdList yields -1, and
        // both font pickers receive the same index.
        fontLayoutManager1.q0(activity.fontIdList.indexOf(activity.selectedTextView.getTextFont()));
        RecyclerView.LayoutManager fontLayoutManager = activity.rv_font.getLayoutManager();
        Objects.requireNonNull(fontLayoutManager);
        fontLayoutManager.q0(activity.fontIdList.indexOf(activity.selectedTextView.getTextFont()));
    }

}
