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
import com.privinia.utils.AppShareHelper;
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

import listeners.ColorSelectListener;
import listeners.FontSelectListener;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.LineBackgroundSpan;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import app.editor.CutoutSelectFrontFallbackListener;
import app.editor.CutoutSelectFrontListener;
import app.editor.HideProgressRunnable;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import androidx.core.content.res.ResourcesCompat;
import com.privinia.ui.app_general_info.SelfieWeb;
import com.privinia.utils.AppShareHelper;
import java.io.IOException;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;
import androidx.constraintlayout.widget.ConstraintSet;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import callbacks.ActivityCallbacks;
import callbacks.OnFontListener;
import com.bumptech.glide.Glide;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.versa_download.VersaDownloadRequest;
import com.privinia.utils.AppShareHelper;
import app.editor.BlendBitmapTarget;
import timber.log.Timber;
import retrofit2.Response;
import okhttp3.ResponseBody;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.Canvas;
import androidx.core.app.JobIntentService;
import app.analytics.ShareHelper;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.privinia.model.collection_model_v4.templatejson.CreateTemplateJson;
import com.privinia.model.collection_model_v4.templatejson.TemplateJson;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.ui.uploaddesign.UploadDesignService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.InputStream;
import java.io.OutputStream;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentManager;
import com.privinia.model.collection_model.CutoutValues;
import com.privinia.model.collection_model_v4.add_request.CutoutRoi;
import com.privinia.utils.AppShareHelper;
import android.os.VibrationEffect;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import androidx.fragment.app.DialogFragment;
import com.bumptech.glide.RequestBuilder;
import com.privinia.billing.bottomsheet.ProBottomSheetFragment;
import app.editor.CutoutSelectListener;
import app.editor.CutoutSelectFallbackListener;
import android.content.res.Configuration;
import com.privinia.data_source.faces_database.ImageRepository;
import helpers.EditorHelper;
import java.io.FileNotFoundException;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.net.wifi.WifiManager;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.format.Formatter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import butterknife.ButterKnife;
import app.cutout.FontRepository;
import app.cutout.PopupShowRunnable;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.privinia.PriviNia;
import com.privinia.billing.SubscriptionStatusViewModel;
import com.privinia.model.collection_model_v4.creation.CreationJson;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.new_gallery.ImageSelectionFacesFragment;
import com.google.firebase.ml.vision.FirebaseVision;
import app.userprofile.listeners.LiveDataObserver;
import app.userprofile.listeners.LoadStateOrBuyBasicObserver;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;
import app.editor.BannerAdListener;
import app.editor.IntegerListScrollListener;
import app.editor.LoadingObserver;
import app.editor.ProgressObserver;
import app.editor.PurchaseObserver;
import app.editor.TabSelectionListener;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.content.DialogInterface;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import butterknife.OnClick;
import app.cutout.CutoutConstants;
import com.privinia.ui.spread_happiness.AddRequestFormActivity;
import app.editor.CutoutAdLoadCallback;
import androidx.core.app.ActivityCompat;
import android.graphics.Paint;
import android.net.Uri;
import app.cutout.SocialActions;
import com.privinia.model.collection_model_v4.Backgrounds;
import com.privinia.retrofit.image_actions.ImageActionsApiObject;
import com.privinia.ui.upload.UploadImageService;
import bitmaps.BitmapOffsets;
import em.EditorV4ViewModelFactory;
import app.userprofile.listeners.ObserverDispatcher;
import im.EditorV4ViewModel;
import compress.ImageCompressor;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;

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

    public HashSet catUrlSet = new HashSet<>();
    public ArrayList catUrlList = new ArrayList<>();
    public String filePath = "", class_name = getClass().getSimpleName();
    public final String tag = getClass().getSimpleName();

    public ArrayList<String> colorHexList = new ArrayList<>();
    public ArrayList<Integer> fontIdList = new ArrayList<>();

    public Dialog badContentDialog;
    public Dialog errorDialog, downloadProgressDialog;

    public AppShareHelper appUtils = AppShareHelper.getInstance();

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
    public androidx.constraintlayout.widget.ConstraintSet constraintSet;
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
        androidx.recyclerview.widget.LinearSnapHelper snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        StringListScrollListener scrollListener = new StringListScrollListener(snapHelper, layoutManager, adapter);
        recyclerView.addOnScrollListener(scrollListener);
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
        adapter.notifyDataSetChanged();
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
    public static void startEditor(Context context, ResultDataV4 resultData, int originalPicId, boolean openSeTab,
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
    public static int measureTextHeight(EditorV4Activity activity, CharSequence text, TextPaint paint, int width, float textSize) {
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
        activity.hideAllTools();
        activity.llTextTools.setVisibility(View.VISIBLE);
        view.setForeground(ContextCompat.getDrawable(activity, R.drawable.view_border));
        activity.selectedTextView = (CustomTextView) view;
        activity.selectedTextView.setTag(Boolean.TRUE);
        // Moving the view to the end of its parent's child order makes it draw above its siblings.
        activity.selectedTextView.bringToFront();
        activity.currentText = text;
        if (activity.selectedTextView.strong) {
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
        colorLayoutManager1.scrollToPosition(activity.colorHexList.indexOf(activity.selectedTextView.getTextColor()));
        RecyclerView.LayoutManager colorLayoutManager = activity.rv_color.getLayoutManager();
        Objects.requireNonNull(colorLayoutManager);
        colorLayoutManager.scrollToPosition(activity.colorHexList.indexOf(activity.selectedTextView.getTextColor()));
        RecyclerView.LayoutManager fontLayoutManager1 = activity.rv_font1.getLayoutManager();
        Objects.requireNonNull(fontLayoutManager1);
        // This behaves like the color lookup: a font id missing from fontIdList yields -1, and
        // both font pickers receive the same index.
        fontLayoutManager1.scrollToPosition(activity.fontIdList.indexOf(activity.selectedTextView.getTextFont()));
        RecyclerView.LayoutManager fontLayoutManager = activity.rv_font.getLayoutManager();
        Objects.requireNonNull(fontLayoutManager);
        fontLayoutManager.scrollToPosition(activity.fontIdList.indexOf(activity.selectedTextView.getTextFont()));
    }
    public String rectUrl;
    public String adPlaceholderText;
    public String sourceTag;
    @BindView(R.id.containerEditorModules)
    public FrameLayout containerEditorModules;
    @BindView(R.id.flHeavyFrameCutouts)
    public FrameLayout flHeavyFrameCutouts;
    @BindView(R.id.flSizeCutouts)
    public FrameLayout flSizeCutouts;
    @BindView(R.id.tablayoutEditorModules)
    public TabLayout tablayoutEditorModules;
    @BindView(R.id.imgWatermarkSize)
    public ImageView imgWatermarkSize;
    @BindView(R.id.imgWatermarkSquareSize)
    public ImageView imgWatermarkSquareSize;
    @BindView(R.id.ivSizeLightFrame)
    public ImageView ivSizeLightFrame;
    @BindView(R.id.ivSizeHeavyFramePip)
    public ImageView ivSizeHeavyFramePip;
    @BindView(R.id.ivSizeHeavyFrameBackground)
    public ImageView ivSizeHeavyFrameBackground;
    @BindView(R.id.imgSizeBackground)
    public ImageView imgSizeBackground;
    @BindView(R.id.imgWatermarkCoverSize)
    public ImageView imgWatermarkCoverSize;

    @BindView(R.id.etText)
    public CustomEditText etText;
    @BindView(R.id.vsb)
    public VerticalSeekBar verticalSeekBar;
    @BindView(R.id.cv_circular_progress)
    public CardView cvCircularProgress;
    @BindView(R.id.flCutouts)
    public FrameLayout flCutouts;
    @BindView(R.id.imgBackground)
    public ImageView imgBackground;
    @BindView(R.id.constraintCutouts)
    public FrameLayout constraintCutouts;
    @BindView(R.id.constraintText)
    public ConstraintLayout constraintText;
    @BindView(R.id.imgHighlight)
    public ImageButton imgHighlight;
    @BindView(R.id.imgAlignment)
    public ImageButton imgAlignment;
    @BindView(R.id.imgBold)
    public ImageButton imgBold;
    @BindView(R.id.rv_color)
    public CustomRecyclerView rv_color;
    @BindView(R.id.rv_font)
    public CustomRecyclerView rv_font;
    @BindView(R.id.txtDummy1)
    public TextView txtDummy1;
    @BindView(R.id.txtDummy2)
    public TextView txtDummy2;
    @BindView(R.id.tvAddPhoto)
    public TextView tvAddPhoto;
    @BindView(R.id.tvAddRequest)
    public TextView tvAddRequest;
    @BindView(R.id.tvShare)
    public TextView tvShare;
    @BindView(R.id.tvDownload)
    public TextView tvDownload;
    @BindView(R.id.tvPost)
    public TextView tvPost;

    public boolean finishOnExit;
    public String currentPath;
    public String shareUrl;
    public boolean hasOriginalCutout;
    public EditorV4Activity self;
    public FontPickerAdapter bottomSheet;
    public String colorHex;
    public String className;
    public final int[] positions;

    public EditorV4Activity() {
        // an x, y pair, as View.getLocationOnScreen fills it
        positions = new int[2];
    }
    public PostReceiver postReceiver;

    @Override
    public final void showProgress() {
        cvCircularProgress.setVisibility(View.VISIBLE);
    }

    // Puts the cutout stored at the given path on the canvas: it replaces the current photo,
    // becomes the only photo fitted into the frame, or is added as a further blurred photo.
    public static void onCutoutReady(final EditorV4Activity ctx, String cutoutPath) {
        Bitmap bmp = BitmapFactory.decodeFile(cutoutPath);
        Matrix exifMatrix = AppShareHelper.exifRotationMatrix(cutoutPath);
        // This applies the EXIF rotation, so all widths and heights below refer to the upright
        // image. The path must decode to a bitmap, or the size calls throw.
        Bitmap cutoutBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), exifMatrix, true);
        // The current photo's paths and bounds are replaced in place, and the object and its list
        // entry stay the same.
        if (ctx.hasOriginalCutout) {
            ctx.hasOriginalCutout = false;
            ctx.photos.setFaceDetected(false);
            ctx.photos.setCutoutL(cutoutPath);
            ctx.photos.setCutoutXL(cutoutPath);
            ctx.photos.setOriginalL(cutoutPath);
            ctx.photos.setOriginalXL(cutoutPath);
            ctx.photos.setWidth(cutoutBitmap.getWidth());
            ctx.photos.setHeight(cutoutBitmap.getHeight());
            ctx.photos.setCustomLeft(0);
            ctx.photos.setCustomTop(0);
            ctx.photos.setCustomRight(cutoutBitmap.getWidth());
            ctx.photos.setCustomBottom(cutoutBitmap.getHeight());
            // flag suppresses the image update for this one call only. It is cleared whichever way
            // it was set.
            if (!ctx.flag)
                ctx.cutoutView.setImageBitmap(cutoutBitmap);
            ctx.flag = false;
            ctx.cvCircularProgress.setVisibility(View.GONE);
            ctx.tvAddPhoto.setVisibility(View.GONE);
        } else if (ctx.finishOnExit) {
            ctx.finishOnExit = false;
            ctx.showModulesFragment();
            ctx.photos = new Photos();
            ctx.photos.setFaceDetected(false);
            ctx.photos.setCutoutL(cutoutPath);
            ctx.photos.setCutoutXL(cutoutPath);
            ctx.photos.setOriginalL(cutoutPath);
            ctx.photos.setOriginalXL(cutoutPath);
            ctx.photos.setWidth(cutoutBitmap.getWidth());
            ctx.photos.setHeight(cutoutBitmap.getHeight());
            ctx.photos.setCustomLeft(0);
            ctx.photos.setCustomTop(0);
            ctx.photos.setCustomRight(cutoutBitmap.getWidth());
            ctx.photos.setCustomBottom(cutoutBitmap.getHeight());
            if (cutoutBitmap.getWidth() < cutoutBitmap.getHeight()) {
                // The limit comes from the shorter side: a quarter of it, less 30% of that
                // quarter, with each step truncated. For a 1000x1500 cutout, 1000/4 = 250 and
                // (int)(250*0.3) = 75, so max is 175.
                ctx.photos.setMax(cutoutBitmap.getWidth() / 4 - (int) ((cutoutBitmap.getWidth() / 4) * 0.3));
            } else {
                ctx.photos.setMax(cutoutBitmap.getHeight() / 4 - (int) ((cutoutBitmap.getHeight() / 4) * 0.3));
            }
            ctx.photos.setAlpha(0);
            // The starting blur is 30% of max, truncated, so a max of 175 gives 52.
            ctx.photos.setBlur((int) (ctx.photos.getMax() * 0.3));
            // Earlier photos are cleared so this one is the only entry.
            ctx.photosList.clear();
            ctx.photosList.add(ctx.photos);
            ctx.cutoutView.setImageBitmap(cutoutBitmap);
            // attach multi-touch listener
            OverlayTouchListener listener = new OverlayTouchListener(ctx.flCutouts, ctx.cutoutView, ctx.photos, ctx);
            listener.listener = new CutoutSelectFrontListener(ctx);
            ctx.cutoutView.setOnTouchListener(listener);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ctx.cutoutView.getLayoutParams();
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
            ctx.cutoutView.setLayoutParams(lp);
            ctx.cutoutView.setScaleType(ImageView.ScaleType.MATRIX);
            RectF srcRect, targetRect;
            if (ctx.resultData.getFrames() != null && ctx.resultData.getFrames().getElementSubType() != 5) {
                switch (ctx.resultData.getSize().getType()) {
                    case 6:
                        // Frame coordinates are given for a 1080-wide template and are scaled by
                        // the background's current width. Top and bottom are scaled by the width
                        // too, so the scale is uniform. With a 540px-wide background, a left of
                        // 108 becomes 54.
                        targetRect = new RectF(ctx.resultData.getFrames().getSquareViewLeft() * ctx.imgBackground.getWidth() / 1080f,
                                ctx.resultData.getFrames().getSquareViewTop() * ctx.imgBackground.getWidth() / 1080f,
                                ctx.resultData.getFrames().getSquareViewRight() * ctx.imgBackground.getWidth() / 1080f,
                                ctx.resultData.getFrames().getSquareViewBottom() * ctx.imgBackground.getWidth() / 1080f);
                        break;
                    case 7:
                        // The cover size uses an 820-wide template instead, so at 410px width a
                        // coordinate of 82 becomes 41.
                        targetRect = new RectF(ctx.resultData.getFrames().getCoverViewLeft() * ctx.imgBackground.getWidth() / 820f,
                                ctx.resultData.getFrames().getCoverViewTop() * ctx.imgBackground.getWidth() / 820f,
                                ctx.resultData.getFrames().getCoverViewRight() * ctx.imgBackground.getWidth() / 820f,
                                ctx.resultData.getFrames().getCoverViewBottom() * ctx.imgBackground.getWidth() / 820f);
                        break;
                    default:
                        targetRect = new RectF(ctx.resultData.getFrames().getRectViewLeft() * ctx.imgBackground.getWidth() / 1080f,
                                ctx.resultData.getFrames().getRectViewTop() * ctx.imgBackground.getWidth() / 1080f,
                                ctx.resultData.getFrames().getRectViewRight() * ctx.imgBackground.getWidth() / 1080f,
                                ctx.resultData.getFrames().getRectViewBottom() * ctx.imgBackground.getWidth() / 1080f);
                }
            } else {
                // Without a usable frame, the cutout is fitted into the middle band from 15% to
                // 85% of the background height. The background must already be laid out, since a
                // zero width or height gives an empty target.
                targetRect = new RectF(0, ctx.imgBackground.getHeight() * .15f, ctx.imgBackground.getWidth(), ctx.imgBackground.getHeight() * .85f);
            }
            srcRect = new RectF(0, 0, cutoutBitmap.getWidth(), cutoutBitmap.getHeight());

            // CENTER keeps the aspect ratio and centres the result, so the x and y scales read
            // back below are equal.
            ctx.matrix.setRectToRect(srcRect, targetRect, Matrix.ScaleToFit.CENTER);
            float[] v = new float[9];
            ctx.matrix.getValues(v);
            ctx.cutoutView.setImageMatrix(ctx.matrix);
            ctx.cutoutView.setImageBitmap(cutoutBitmap);
            FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) ctx.cutoutView.getLayoutParams();
            // The matrix only works out size and position. The view is sized to the scaled bitmap
            // and moved to the translation, and then FIT_CENTER draws the bitmap to fill exactly
            // those bounds. getDrawable relies on the bitmap set just above.
            lp2.width = (int) ((ctx.cutoutView.getDrawable()).getIntrinsicWidth() * v[Matrix.MSCALE_X]);
            lp2.height = (int) ((ctx.cutoutView.getDrawable()).getIntrinsicHeight() * v[Matrix.MSCALE_Y]);
            ctx.cutoutView.setLayoutParams(lp2);
            ctx.cutoutView.setX(v[Matrix.MTRANS_X]);
            ctx.cutoutView.setY(v[Matrix.MTRANS_Y]);
            ctx.cutoutView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ctx.cvCircularProgress.setVisibility(View.GONE);

        } else {
            ctx.photos = new Photos();
            ctx.photos.setFaceDetected(false);
            ctx.photos.setCutoutL(cutoutPath);
            ctx.photos.setCutoutXL(cutoutPath);
            ctx.photos.setOriginalL(cutoutPath);
            ctx.photos.setOriginalXL(cutoutPath);
            ctx.photos.setWidth(cutoutBitmap.getWidth());
            ctx.photos.setHeight(cutoutBitmap.getHeight());
            ctx.photos.setCustomLeft(0);
            ctx.photos.setCustomTop(0);
            ctx.photos.setCustomRight(cutoutBitmap.getWidth());
            ctx.photos.setCustomBottom(cutoutBitmap.getHeight());
            if (cutoutBitmap.getWidth() < cutoutBitmap.getHeight()) {
                ctx.photos.setMax(cutoutBitmap.getWidth() / 4 - (int) ((cutoutBitmap.getWidth() / 4) * 0.3));
            } else {
                ctx.photos.setMax(cutoutBitmap.getHeight() / 4 - (int) ((cutoutBitmap.getHeight() / 4) * 0.3));
            }
            ctx.photos.setAlpha(0);
            ctx.photos.setBlur((int) (ctx.photos.getMax() * 0.3));
            ctx.photosList.add(ctx.photos);
            ImageView iv = new ImageView(ctx);

            // The view shows only the blurred copy, using the blur just stored on the photo.
            iv.setImageBitmap(AppShareHelper.getInstance().blurBitmap(cutoutBitmap, ctx.photos.getBlur(), false));
            // attach multi-touch listener
            OverlayTouchListener listener = new OverlayTouchListener(ctx.flCutouts, iv, ctx.photos, ctx);
            listener.listener = new CutoutSelectFrontFallbackListener(ctx);
            iv.setOnTouchListener(listener);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

            ctx.flCutouts.addView(iv, params);
            ctx.cvCircularProgress.setVisibility(View.GONE);
            ctx.tvAddPhoto.setVisibility(View.GONE);
            // Placement bounds come from constraintCutouts and are read after the view has been
            // added.
            Rect canvasRect = new Rect();
            ctx.constraintCutouts.getDrawingRect(canvasRect);
            placeRandomly(iv, canvasRect, ctx.photos);
        }
    }

    // Shows the photo credit with clickable links to the author and to the site
    public final void setCreditText(TextView tvCredit, String objectText, String objectUrl, String siteUrl, String siteText) {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        // objectText must not be null. When it is empty, only the site link is shown.
        if (!objectText.equalsIgnoreCase("")) {
            spanStr.append("Photo by ");
            spanStr.append(objectText);
            spanStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // When there is no author link, tapping the author text opens the site page.
                    if (objectUrl != null) {
                        SelfieWeb.start(EditorV4Activity.this, objectText + " - " + siteText, objectUrl);
                    } else {
                        SelfieWeb.start(EditorV4Activity.this, siteText, siteUrl);
                    }
                }
            }, spanStr.length() - objectText.length(), spanStr.length(), 0);
            spanStr.append(" on ");
        }
        spanStr.append(siteText);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SelfieWeb.start(EditorV4Activity.this, siteText, siteUrl);
            }
        }, spanStr.length() - siteText.length(), spanStr.length(), 0);
        tvCredit.setVisibility(View.VISIBLE);
        // This is needed for ClickableSpan taps to reach onClick.
        tvCredit.setMovementMethod(LinkMovementMethod.getInstance());
        tvCredit.setText(spanStr, TextView.BufferType.SPANNABLE);
    }

    public final void scheduleHideProgress() {
        // The progress is hidden after 1500 ms on the main thread.
        new Handler(getMainLooper()).postDelayed(new HideProgressRunnable(this), 1500);
    }

    // Loads the selected text view's content and style into the text editing panel
    public final void showTextEditor() {
        // The scroll is posted so it runs on a later pass of the UI thread. indexOf gives -1 when
        // the colour is not in the list.
        rv_color.post(new Runnable() {
            @Override
            public void run() {
                RecyclerView.LayoutManager layoutManager = rv_color.getLayoutManager();
                Objects.requireNonNull(layoutManager);
                layoutManager.smoothScrollToPosition(rv_color, null, colorHexList.indexOf(selectedTextView.getTextColor()));
            }
        });
        rv_font.post(new Runnable() {
            @Override
            public void run() {
                RecyclerView.LayoutManager layoutManager = rv_font.getLayoutManager();
                Objects.requireNonNull(layoutManager);
                layoutManager.smoothScrollToPosition(rv_font, null, fontIdList.indexOf(selectedTextView.getTextFont()));
            }
        });
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) etText.getLayoutParams();
        switch (resultData.getSize().getType()) {
            case 6:
                // Type 6 is square and type 7 uses 40:21. Other sizes use 9:16 for full-screen
                // text and otherwise an empty ratio, which drops the ratio constraint.
                layoutParams.dimensionRatio = "1:1";
                break;
            case 7:
                layoutParams.dimensionRatio = "40:21";
                break;
            default:
                if (selectedTextView.quote) {
                    layoutParams.dimensionRatio = "9:16";
                } else {
                    layoutParams.dimensionRatio = "";
                }
        }
        etText.setLayoutParams(layoutParams);
        etText.setForeground(ContextCompat.getDrawable(this, R.drawable.view_border));
        etText.setText(selectedTextView.getText().toString());
        Editable text = etText.getText();
        etText.setSelection(text.length());
        // The highlight and bold spans are cleared so the ones applied below follow only the
        // selected view's state.
        LineBackgroundSpan[] spans = etText.getText().getSpans(0, text.length(), LineBackgroundSpan.class);
        for (LineBackgroundSpan span : spans) {
            text.removeSpan(span);
        }
        if (etText.strong) {
            text.removeSpan(boldSpan);
        }
        etText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextView.getTextSize());
        txtDummy2.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextView.getTextSize());
        if (selectedTextView.quote) {
            // Full-screen sizes from 20 to 80 px map onto a 0–60 bar. A size of 50 gives 30, and
            // anything above 80 gives 60.
            verticalSeekBar.setMax(60);
            verticalSeekBar.setProgress(Math.min((int) etText.getTextSize(), 80) - 20);
            // Full-screen text is not typed into, so the field cannot take focus and no keyboard
            // is shown.
            etText.setFocusable(false);
            etText.setFocusableInTouchMode(false);
            etText.setClickable(false);
        } else {
            // Other text sizes from 20 to 50 map onto a 0–30 bar, so a size of 35 gives 15.
            verticalSeekBar.setMax(30);
            verticalSeekBar.setProgress(selectedTextView.getSize() - 20);
            etText.setFocusable(true);
            etText.setFocusableInTouchMode(true);
            etText.setClickable(true);
            etText.requestFocus();
            ((InputMethodManager) getSystemService("input_method")).showSoftInput(etText, InputMethodManager.SHOW_IMPLICIT);
        }
        applyFont(selectedTextView.getTextFont(), etText);
        applyFont(selectedTextView.getTextFont(), txtDummy1);
        applyFont(selectedTextView.getTextFont(), txtDummy2);
        // The icon is reset to inactive first, so only bold text shows it as active.
        imgBold.setImageResource(R.drawable.format_bold_light_24px);
        if (selectedTextView.strong) {
            // With EXCLUSIVE_EXCLUSIVE, text typed at either end of the span does not become bold.
            etText.getText().setSpan(boldSpan, 0, etText.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            etText.setStrong(true);
            imgBold.setImageResource(R.drawable.format_bold_active);
        }
        int gravity = selectedTextView.getGravity();
        // Only these three alignments change the icon. Any other gravity leaves the previous icon
        // in place.
        if (gravity == Gravity.CENTER) {
            imgAlignment.setImageResource(R.drawable.format_align_center_light_24px);
        } else if (gravity == (Gravity.START | Gravity.CENTER_VERTICAL)) {
            imgAlignment.setImageResource(R.drawable.format_align_left_light_24px);
        } else if (gravity == (Gravity.END | Gravity.CENTER_VERTICAL)) {
            imgAlignment.setImageResource(R.drawable.format_align_right_24px);
        }
        etText.setGravity(selectedTextView.getGravity());
        selectedTextView.getTextSize();
        // The highlight follows the text alignment.
        highlightSpan.gravity = etText.getGravity();
        // colorHex holds the hex digits without '#', which is added before parsing.
        colorHex = selectedTextView.getTextColor();
        etText.setMode(selectedTextView.getMode());
        int mode = selectedTextView.getMode();
        if (mode == 0) {
            imgHighlight.setImageResource(R.drawable.text_highlight_light_24px);
            etText.setTextColor(Color.parseColor(new StringBuilder("#").append(colorHex).toString()));
        } else if (mode == 1) {
            imgHighlight.setImageResource(R.drawable.text_highlight_active_light_24px);
            etText.setTextColor(Color.parseColor(new StringBuilder("#").append(colorHex).toString()));
            text.setSpan(highlightSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (colorHex.equalsIgnoreCase("ffffff")) {
                highlightSpan.setBackgroundColor(Color.parseColor("#000000"));
            } else {
                highlightSpan.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } else if (mode == 2) {
            imgHighlight.setImageResource(R.drawable.text_highlight_active_light_24px);
            text.setSpan(highlightSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            highlightSpan.setBackgroundColor(Color.parseColor(new StringBuilder("#").append(colorHex).toString()));
            if (colorHex.equalsIgnoreCase("ffffff")) {
                etText.setTextColor(Color.parseColor("#000000"));
            } else {
                etText.setTextColor(Color.parseColor("#ffffff"));
            }
        }
        constraintText.setVisibility(View.VISIBLE);
    }

    public final void resetPostState() {
        // This marks the creation as not posted and re-enables the post button.
        resultData.setWowfiePosted(false);
        tvPost.setEnabled(true);
        tvPost.setText(getResources().getString(R.string.post));
    }

    public final ResultDataV4 getResultData() {
        return resultData;
    }

    // Copies the cutout into the hidden cutouts folder under the given key and returns the copy's path
    public final String saveCutoutCopy(String cutoutPath, String cutoutKey) {
        // The leading dot makes this a hidden folder.
        File fDestDir = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/O");
        if (!fDestDir.exists())
            fDestDir.mkdirs();
        File f = new File(cutoutPath);
        String cutoutOrgPath;
        // Any extension other than png is saved as the jpg variant.
        if (FilenameUtils.getExtension(f.getAbsolutePath()).equalsIgnoreCase("png")) {
            cutoutOrgPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/O/" + cutoutKey + ".pngnomedia";
        } else {
            cutoutOrgPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/O/" + cutoutKey + ".jpgnomedia";
        }
        File destPath = new File(cutoutOrgPath);
        try {
            // If the copy fails, the error is only printed, and the path is still processed and
            // returned.
            FileUtils.copyFile(f, destPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        AppShareHelper.getInstance().saveCutout(cutoutOrgPath, 1, true, orientation);

        return cutoutOrgPath;
    }

    public final void updateShareButtons() {
        // From the create tab, share, download and post are shown. Otherwise only a restyled post
        // button is shown.
        if (fromCreateTab) {
            tvShare.setVisibility(View.VISIBLE);
            tvDownload.setVisibility(View.VISIBLE);
            tvAddRequest.setVisibility(View.GONE);
            tvPost.setVisibility(View.VISIBLE);
        } else {
            tvShare.setVisibility(View.GONE);
            tvDownload.setVisibility(View.GONE);
            tvAddRequest.setVisibility(View.GONE);
            tvPost.setBackground(ContextCompat.getDrawable(this, R.drawable.light_gradient_rounded_button_box));
            tvPost.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.post_24dp), null, null, null);
            // setPadding takes pixels, not dp.
            tvPost.setPadding(16, 8, 16, 8);
            tvPost.setGravity(Gravity.CENTER);
            tvPost.setVisibility(View.VISIBLE);
        }
    }

    // Moves the font to the front of the recent fonts and applies it to the view
    public final void applyFont(int fontId, TextView tv) {
        // With a null or empty font list nothing is applied, not even the typeface.
        if (fontIdList != null && fontIdList.size() > 0) {
            // A new font evicts the last entry and goes to the front, keeping the list size the
            // same: [a, b, c] with d becomes [d, a, b]. A font already in the list keeps its
            // place.
            if (!fontIdList.contains(fontId)) {
                fontIdList.remove(fontIdList.size() - 1);
                fontIdList.add(0, fontId);
                // Both pickers get the same list.
                fontAdapter1.setFonts(fontIdList);
                fontAdapter.setFonts(fontIdList);
            }
            Typeface tfs;
            // From API 26, fonts come from resources. Older versions use ResourcesCompat, falling back
            // to Courier Prime.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    tfs = getResources().getFont(fontId);
                } catch (Exception e) {
                    tfs = getResources().getFont(R.font.courierprime_regular);
                }
            } else {
                try {
                    tfs = ResourcesCompat.getFont(this, fontId);
                } catch (Exception e) {
                    tfs = ResourcesCompat.getFont(this, R.font.courierprime_regular);
                }
            }
            // The casts assume the view is a CustomEditText or a CustomTextView.
            if (tv instanceof EditText)
                ((CustomEditText) tv).setTypeface(tfs);
            else if (tv instanceof TextView)
                ((CustomTextView) tv).setTypeface(tfs);
        }
    }

    /**
     * Editor screen that lays out a background, a cutout photo, a quote, a sticker and a frame. It
     * also handles the color, font, content and share callbacks listed here.
     */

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
    @BindView(R.id.shadow_constraint)
    public ConstraintLayout constraintImage;
    @BindView(R.id.img_cutout)
    public ImageView imgCutout;
    @BindView(R.id.blurSeekBar)
    public AppCompatSeekBar blurSeekBar;
    @BindView(R.id.alphaSeekBar)
    public AppCompatSeekBar alphaSeekBar;
    @BindView(R.id.hsv_tools)
    public HorizontalScrollView hsvTools;
    @BindView(R.id.ll_sticker_tool)
    public LinearLayout llStickerTools;

    public ImageView imgPreview;
    public int editSubMode;
    public int watermarkResId;
    public static String lastGuestId = "";
    public String[] cutoutNames;
    public boolean isEdited = false;
    public Sticker currentSticker;
    public boolean cutoutsLoaded;
    public boolean projectSaved;
    public FontPickerAdapter quoteFontAdapter;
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
            constraintSet.clone(constraintImage);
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

            customImgLayoutParams.leftToLeft = ConstraintSet.PARENT_ID;
            customImgLayoutParams.topToTop = ConstraintSet.PARENT_ID;

            customImgLayoutParams.matchConstraintPercentHeight = 0.2f;
            customImgLayoutParams.matchConstraintPercentWidth = 0.6f;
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
                    constraintSet.setDimensionRatio(R.id.constraint_cache, "41:20");
                    customImgLayoutParams.rightToRight = -1;
                    customImgLayoutParams.matchConstraintPercentHeight = 0.4f;
                    customImgLayoutParams.matchConstraintPercentWidth = 0.8f;
                    imgPreview.setScaleType(ImageView.ScaleType.FIT_START);
                    imgPreview.setLayoutParams(customImgLayoutParams);
                    break;
                case 6:
                    selectedTab = resultData.getBackgrounds().getSquareWidth();
                    frameType = 6;
                    backupLayoutType = 6;
                    constraintSet.setDimensionRatio(R.id.constraint_cache, "1:1");
                    customImgLayoutParams.rightToRight = ConstraintSet.PARENT_ID;
                    customImgLayoutParams.matchConstraintPercentHeight = 0.3f;
                    customImgLayoutParams.matchConstraintPercentWidth = 0.8f;
                    imgPreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imgPreview.setLayoutParams(customImgLayoutParams);
                    break;
                default:
                    selectedTab = resultData.getBackgrounds().getRectWidth();
                    frameType = 8;
                    backupLayoutType = 8;
                    constraintSet.setDimensionRatio(R.id.constraint_cache, "9:16");
                    customImgLayoutParams.rightToRight = ConstraintSet.PARENT_ID;
                    customImgLayoutParams.matchConstraintPercentHeight = 0.25f;
                    customImgLayoutParams.matchConstraintPercentWidth = 0.8f;
                    imgPreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imgPreview.setLayoutParams(customImgLayoutParams);
                    break;
            }
            // Called only after the switch, once the ratio for the frame type has been set on
            // constraintSet.
            constraintSet.applyTo(constraintImage);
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
                updatedLayoutParams.endToStart = tvAddRequest.getId();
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
                showAuthor(txtAuthor, resultData.getBackgrounds().getUserNm(),
                        resultData.getBackgrounds().getUserUrl(),
                        resultData.getEditorGridExtraElement().getSrc_url(),
                        resultData.getEditorGridExtraElement().getSrc_nm());
            }

            // Load background image
            if (AppShareHelper.getInstance().isActivityAlive(this)) {
                // Each image load is guarded so nothing starts for an activity that is no longer
                // alive.
                Glide.with(EditorV4Activity.this)
                        .load(resultData.getBackgrounds().getRegularUrl())
                        .into(imgBackground);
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
                        if (AppShareHelper.getInstance().isActivityAlive(this)) {
                            Glide.with(this)
                                    .asBitmap()
                                    .load(cliHoriUrl)
                                    .into(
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
                        if (AppShareHelper.getInstance().isActivityAlive(this)) {
                            Drawable drawableTexture = ContextCompat.getDrawable(this, R.drawable.texture_drawable);
                            shapeview.setDrawable(drawableTexture);
                            Glide.with(this).load(coverFrameUrl).into(ivLightFrame);
                        }
                    }
                    break;

                case 6: // Square
                    if (creationType == 2 && (editSubMode == 3 || editSubMode == 4)) {
                        if (AppShareHelper.getInstance().isActivityAlive(this)) {
                            Glide.with(this)
                                    .asBitmap()
                                    .load(cliSquareUrl)
                                    .into(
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
                        if (AppShareHelper.getInstance().isActivityAlive(this)) {
                            Drawable drawableTexture = ContextCompat.getDrawable(this, R.drawable.texture_drawable);
                            shapeview.setDrawable(drawableTexture);
                            Glide.with(this).load(adPlaceholderText).into(ivLightFrame);
                        }
                    }
                    break;

                default: // Rectangle
                    if (creationType == 2 && (editSubMode == 3 || editSubMode == 4)) {
                        if (AppShareHelper.getInstance().isActivityAlive(this)) {
                            Glide.with(this)
                                    .asBitmap()
                                    .load(rectUrl)
                                    .into(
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
                        if (AppShareHelper.getInstance().isActivityAlive(this)) {
                            Drawable drawableTexture = ContextCompat.getDrawable(this, R.drawable.texture_drawable);
                            shapeview.setDrawable(drawableTexture);
                            Glide.with(this).load(cutoutPath).into(ivLightFrame);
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
                                            .with(getApplicationContext())
                                            .asBitmap()
                                            .load(photos.getOriginalXL())
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .submit()
                                            .get();
                                } else {
                                    originalBitmap = Glide
                                            .with(getApplicationContext())
                                            .asBitmap()
                                            .load(photos.getCutoutXL())
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .submit()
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

                                // Apply blur; the view itself is updated on the UI thread
                                final Bitmap blurredCutout =
                                        AppShareHelper.getInstance().blurBitmap(
                                                processedBitmap,
                                                blurLevel,
                                                !photos.isUseOriginal() && photos.isFaceDetected());
                                imgBackground.post(() -> imgCutout.setImageBitmap(blurredCutout));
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
                            .asBitmap()
                            .load(photo.isUseOriginal() ? photo.getOriginalL() : photo.getCutoutL())
                            .into(new BlendBitmapTarget(this, photo));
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
                        blurBitmap = AppShareHelper.getInstance().blurBitmap(updateBitmap, progress + (int) (blurSeekBar.getMax() * 0.3), false);
                    } else {
                        blurBitmap = AppShareHelper.getInstance().blurBitmap(updateBitmap, Math.max(progress, 1), true);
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
                Glide.with(this).load(sticker.getRegularUrl()).into(imgPreview);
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
            // Each photo's cutout and original XL files are fetched on a worker thread, since
            // network calls may not run on the main thread. Their URLs are replaced with the
            // cached file paths that the blur seek bar decodes.
            VersaDownloadRequest request = RetrofitClient.getRetrofitInstance(
                    90000L).create(VersaDownloadRequest.class);

            new Thread(() -> {
            for (Photos photo : new ArrayList<>(photosList)) {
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
                        String savedPath = saveResponseToCache(originalResponse.body(), fileName + "_original");
                        photo.setOriginalXL(savedPath);
                    } else {
                        Timber.tag("Editor Screen").d(originalResponse.errorBody().string());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            }).start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Editor screen for a blended design. It loads a photo from a local path or a URL, finds faces to
     * build cutouts, and exports the result by share, post or download.
     */
    public EventBus eventBus = EventBus.getDefault();
    public boolean fromCutout;
    public boolean hasQuoteOverlay;
    public SoftKeyboardPopup adBannerHelper;
    public BadContentDialog badContentDialog2;
    public FirebaseVisionFaceDetector imageLoader;

    public final boolean isReady() {
        return hasQuoteOverlay;
    }

    /**
     * The login fragment is created once and reused on later calls.
     */
    public final void showPostLogin() {
        if (facebookLoginFragment == null) {
            facebookLoginFragment = FacebookLoginFragment.newInstance("", "post_to_wowfie", false, false);
        }
        facebookLoginFragment.setCancelable(true);
        facebookLoginFragment.show(getSupportFragmentManager(), facebookLoginFragment.getTag());
    }

    /**
     * Opens the share dialog or starts the post flow. The blend bitmap and extras are passed on to
     * whichever path runs.
     */
    public final void handleShareOrPost(ComboPostDatum comboPostDatum, Bitmap blendBitmap, int slot, int sampleSize, Bundle extras, Bitmap finalBitmap) {
        // "landing" must be present. "rootSource" is read only when landing does not match, so it
        // must be present then too. Either value may select share or post; any other pair does
        // nothing.
        if (extras.getString("landing").equalsIgnoreCase("share") || extras.getString("rootSource").equalsIgnoreCase("share")) {
            getApplicationContext();
            shareDialog = new ShareExternalDialogFragment(blendBitmap, comboPostDatum, this, sampleSize, "EditorV4Activity", finalBitmap, self, cachedName, cutoutSizeIndex);
            shareDialog.setCancelable(true);
            shareDialog.setArguments(extras);
            shareDialog.show(getSupportFragmentManager(), shareDialog.getTag());
        } else if (extras.getString("landing").equalsIgnoreCase("post") || extras.getString("rootSource").equalsIgnoreCase("post")) {
            new Bundle();
            savedState = extras;
            pendingBitmap = blendBitmap;
            app.analytics.ShareHelper.logEvent("Action_Creation_PostToWowfie");
            app.analytics.ShareHelper.logEvent("Action_Creation_PostToWowfie_EditorScreen");
            int badContentCount = AppPreferences.from(this).getInt(0, PrefKeys.IS_BAD_CONTENT_SHOWN);
            AppShareHelper.getInstance().getClass();
            AppShareHelper.getInstance().requestInAppReview(this);
            // While the stored bad-content count is below 1, the bad-content dialog comes first.
            // After that, pro users upload directly and everyone else gets the login sheet.
            if (badContentCount < 1) {
                // Dismisses a dialog that is still open before the field is replaced, so two
                // dialogs never stack.
                if (badContentDialog2 != null && badContentDialog2.isShowing())
                    badContentDialog2.dismiss();

                badContentDialog2 = new BadContentDialog(this);
                badContentDialog2.listener = this;
                badContentDialog2.setCancelable(true);
                badContentDialog2.show();
            } else {
                AppShareHelper.getInstance().getClass();
                if (AppShareHelper.isProUser(this)) {
                    uploadCreation(extras, blendBitmap);
                } else {
                    showPostLogin();
                }
            }
        }
    }

    /**
     * Handles "share" and "download"; any other action does nothing.
     */
    public final void exportDesign(String action) {
        if (action.equals("share")) {
            new Bundle();
            app.analytics.ShareHelper.logEvent("Action_Creation_Share");
            app.analytics.ShareHelper.logEvent("Action_Creation_Share_EditorScreen");
            if (resultData.isShowOriginalCutout()) {
                // A plain share happens only when the original cutout is shown and there are no
                // frames, quotes, text or stickers and at most one photo. Anything else is sent as
                // "both" with the share landing. The text list and stickers must be non-null here.
                if (resultData.getFrames() == null && resultData.getQuotes() == null && resultData.getTextList().size() <= 0 && stickers.size() <= 0 && resultData.getPhotosList().size() <= 1) {
                    postMode = "share";
                    submitCreation();
                } else {
                    postMode = "both";
                    landing = "share";
                    submitCreation();
                }
            } else {
                postMode = "both";
                landing = "share";
                submitCreation();
            }
        } else if (action.equals("download")) {
            app.analytics.ShareHelper.logEvent("Action_Creation_Download");
            app.analytics.ShareHelper.logEvent("Action_Creation_Download_EditorScreen");
            // A Boolean true tag marks the selected view. Clearing its foreground keeps the
            // selection highlight out of the snapshot drawn below.
            if (selectedTextView != null && selectedTextView.getTag() != null && (Boolean) selectedTextView.getTag()) {
                selectedTextView.setForeground(null);
            }
            if (selectedStickerView != null && selectedStickerView.getTag() != null && (Boolean) selectedStickerView.getTag()) {
                selectedStickerView.setForeground(null);
            }
            if (cutoutView != null && cutoutView.getTag() != null && (Boolean) cutoutView.getTag()) {
                cutoutView.setForeground(null);
            }
            flCutouts.setDrawingCacheEnabled(false);
            flCutouts.buildDrawingCache(false);
            constraintElements.setDrawingCacheEnabled(false);
            constraintElements.buildDrawingCache(false);
            // constraintImage must already be laid out; a zero width or height makes createBitmap
            // throw.
            Bitmap bitmap = Bitmap.createBitmap(constraintImage.getWidth(), constraintImage.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            constraintImage.layout(constraintImage.getLeft(), constraintImage.getTop(), constraintImage.getRight(), constraintImage.getBottom());
            constraintImage.draw(canvas);
            // getLeft/getTop are measured from constraintCache's parent, so this crop lines up
            // only when that parent shares constraintImage's origin. The rectangle must fit inside
            // the snapshot, or createBitmap throws.
            Bitmap cropped = Bitmap.createBitmap(bitmap,
                    constraintCache.getLeft(),
                    constraintCache.getTop(),
                    constraintCache.getWidth(),
                    constraintCache.getHeight());


            final Bitmap finalCropped = cropped;
            // Saving runs off the UI thread. Size type 8 or grid size 9 saves a grid, and types 6
            // and 7 use their own savers. Any other type saves nothing here.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (resultData.getSize().getType() == 8 || resultData.getGridImageSize() == 9) {
                        AppShareHelper.getInstance().saveVerticalCreation(instance, finalCropped, finalCropped);
                    } else if (resultData.getSize().getType() == 6) {
                        AppShareHelper.getInstance().saveSquareCreation(instance, finalCropped, finalCropped);
                    } else if (resultData.getSize().getType() == 7) {
                        AppShareHelper.getInstance().saveHorizontalCreation(instance, finalCropped, finalCropped);
                    }
                }
            }).start();
            TemplateJson templateJson = CreateTemplateJson.create(resultData);
            GsonBuilder jsonHelperBuilder = new GsonBuilder();
            // Nulls are serialized by the helper that removeNullValues receives.
            jsonHelperBuilder.serializeNulls();
            Gson jsonHelper = jsonHelperBuilder.create();
            jsonHelper.toJson(resultData);
            String designJson = CreateTemplateJson.removeNullValues(jsonHelper, templateJson);

            int activityType = 2;

            String customBg = backgroundTag;
            String hashKey = null;
            // The background file is hashed only when a custom background is set. custom_bg is put
            // even when null, but the hash key only goes with a path.
            if (customBg != null) {
                AppShareHelper.getInstance().getClass();
                hashKey = AppShareHelper.fileSha256(new File(customBg));
            }

            // Pro users always send guest id 0; other users send the stored id, which falls back
            // to 0.
            long guestId = 0;

            AppShareHelper.getInstance().getClass();
            if (!AppShareHelper.isProUser(EditorV4Activity.instance)) {
                guestId = prefs.getLong(PrefKeys.GUEST_ID, 0L);
            }
            int userId = prefs.getInt(0, PrefKeys.USER_ID);
            Intent i = new Intent(this, UploadDesignService.class);
            Bundle extras = new Bundle();
            extras.putString("user_id", String.valueOf(userId));
            extras.putString("guest_id", String.valueOf(guestId));
            extras.putString("design_json", designJson);
            extras.putString("activity_type", String.valueOf(activityType));
            extras.putString("custom_bg", backgroundTag);
            if (customBg != null) {
                extras.putString("custom_bg_hash_key", hashKey);
            }
            i.putExtras(extras);
            // JobIntentService requires every enqueue for the same service to use the same job id,
            // so 1001 must stay the same wherever UploadDesignService is queued.
            JobIntentService.enqueueWork(getApplicationContext(), UploadDesignService.class, 1001, i);
        }
    }

    /**
     * Loads the starting photo from the intent. The photo is either a local file, optionally an
     * existing cutout, or an image downloaded from "img_url" into the cache.
     */
    public final void loadImageFromIntent(Intent i) {
        app.analytics.ShareHelper.logEvent("Creations_Widgetgallery_Photos_Total");
        boolean isPathAvailable = i.getBooleanExtra("ispathavailable", false);
        boolean isTransmitted = i.getBooleanExtra("fromOtherUrl", false);

        // A local path takes priority over a remote URL. With neither flag set, nothing is loaded.
        if (isPathAvailable) {
            cvCircularProgress.setVisibility(View.VISIBLE);
            filePath = i.getStringExtra("file_path");
            currentTabPos = String.valueOf(i.getIntExtra("CurrTabPos", 0));
            i.getIntExtra("file_path_position", 0);
            fromCutout = i.getBooleanExtra("fromCutout", false);
            imageFile = new File(filePath);
            try {
                ExifInterface exifReader = new ExifInterface(imageFile.getAbsolutePath());
                // If EXIF reading fails, orientation keeps its previous value.
                orientation = exifReader.getAttributeInt("Orientation", 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!fromCutout) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Two-pass decode: the first pass reads only the bounds to pick inSampleSize, and
                // the second decodes a smaller mutable bitmap. For example, inSampleSize 4 on a
                // 4000x3000 photo gives 1000x750.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, options);
                options.inSampleSize = AppShareHelper.calculateSampleSize(options);
                options.inJustDecodeBounds = false;
                options.inMutable = true;

                Bitmap src = BitmapFactory.decodeFile(filePath, options);
                Matrix matrix = AppShareHelper.exifRotationMatrix(filePath);
                // Applies the EXIF rotation so face detection sees the image upright; true turns
                // on filtering while rotating.
                src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

                FirebaseVisionImage inputImage = new FirebaseVisionImage(src);
                String path = filePath;

                imageLoader.detectInImage(inputImage).
                        addOnSuccessListener(new OnSuccessListener() {
                            @Override
                            public void onSuccess(Object faces) {
                                // When at least one face is found, the image is hashed and cutouts
                                // are loaded. No faces, or a detection failure, falls back to the
                                // plain image at the same path.
                                if (((List) faces).size() > 0) {
                                    photos.setFaceDetected(true);

                                    imageHash = AppShareHelper.getInstance().fileSha256(imageFile);
                                    cutoutTask = new CutoutLoadTask(EditorV4Activity.this);
                                    cutoutTask.execute();
                                } else {
                                    fallbackToImage(EditorV4Activity.this, path);
                                }
                            }
                        }).addOnFailureListener(
                                new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        fallbackToImage(EditorV4Activity.this, path);
                                    }
                                }
                        );
            } else {
                photos.setFaceDetected(true);
                String cutoutPath = filePath;
                String[] cutoutName = cutoutPath.split("/");
                String cutoutTrimmedName = cutoutName[cutoutName.length - 1];
                // Drops the last 10 characters of the cutout's file name and appends "jpgnomedia"
                // to find the original. For example, "face0123456789" keeps "face", so the
                // original is read from O/facejpgnomedia. A name shorter than 10 characters makes
                // substring throw.
                cutoutTrimmedName = cutoutTrimmedName.substring(0, cutoutTrimmedName.length() - 10);
                // The medium copy keeps the full cutout file name under M/, while the original
                // uses the trimmed name under O/.
                String mediumPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/M/" + cutoutName[cutoutName.length - 1],
                        originalPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/O/" + cutoutTrimmedName + "jpgnomedia";
                File originalImg = new File(originalPath), cutout = new File(cutoutPath), cutoutMedium = new File(mediumPath);
                // The L and XL variants point to the same files.
                photos.setOriginalL(originalPath);
                photos.setOriginalXL(originalPath);
                photos.setCutoutL(cutoutPath);
                photos.setCutoutXL(cutoutPath);
                appUtils.prepareCutoutWithPhotos(photos, this, imageFile.getAbsolutePath(), false, imageLoader, false, mediumPath, null);
            }
        } else if (isTransmitted) {
            cvCircularProgress.setVisibility(View.VISIBLE);
            final String imageUrl = i.getStringExtra("img_url");
            // A one-element array lets the anonymous thread store its result, because captured
            // locals must be effectively final.
            final String[] filePaths = {""};
            new Thread(new Runnable() {
                @Override
                public void run() {
                    VersaDownloadRequest service =
                            RetrofitClient.getRetrofitInstance(90000L).create(VersaDownloadRequest.class);
                    Response apiResponse = null;
                    try {
                        apiResponse = service
                                .downloadFileWithDynamicUrlSync(imageUrl)
                                .execute();
                    } catch (IOException e) {
                        showLoadError();
                        e.printStackTrace();
                        return;
                    }
                    ResponseBody body = null;
                    if (apiResponse.isSuccessful() && apiResponse.body() != null) {
                        body = (ResponseBody) apiResponse.body();
                        filePaths[0] = new Object() {
                            // Saves the downloaded image to the cache; returns its path, or "error" plus the message on failure
                            public String writeResponseBodyToDisk(Context context, ResponseBody responseBody) {
                                synchronized (context) {
                                    try {
                                        String imagePath = "";
                                        File tempFile = new File(context.getCacheDir() + "/temp/");
                                        if (!tempFile.exists()) {
                                            tempFile.mkdirs();
                                        }

                                        // The file name never changes, so each download overwrites
                                        // the previous one.
                                        tempFile = new File(context.getCacheDir() + "/temp/" + "temp_other_url.jpg");
                                        imagePath = context.getCacheDir() + "/temp/" + "temp_other_url.jpg";

                                        InputStream inputStream = null;
                                        OutputStream outputStream = null;

                                        try {
                                            byte[] fileReader = new byte[4096];
                                            responseBody.contentLength();

                                            inputStream = responseBody.byteStream();
                                            outputStream = new FileOutputStream(tempFile);

                                            while (true) {
                                                int read = inputStream.read(fileReader);

                                                if (read == -1) {
                                                    break;
                                                }

                                                outputStream.write(fileReader, 0, read);

                                            }

                                            outputStream.flush();

                                            return imagePath;
                                        } catch (IOException e) {
                                            return "error" + e.getMessage();
                                        } finally {
                                            if (inputStream != null) {
                                                inputStream.close();
                                            }

                                            if (outputStream != null) {
                                                outputStream.close();
                                            }
                                        }
                                    } catch (IOException e) {
                                        return "error" + e.getMessage();
                                    }
                                }
                            }


                        }.writeResponseBodyToDisk(EditorV4Activity.this, body);
                    } else {
                        // A failed response or an empty body ends the load here.
                        showLoadError();
                        return;
                    }
                    AppShareHelper.setRewardFlag(Boolean.FALSE);

                    filePath = filePaths[0];
                    currentTabPos = String.valueOf(i.getIntExtra("CurrTabPos", 0));
                    // The event is dispatched on the UI thread, while decoding and face detection
                    // continue on this worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            eventBus.post("setImage");
                        }
                    });
                    fromCutout = i.getBooleanExtra("fromCutout", false);
                    imageFile = new File(filePath);


                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(filePath, options);
                    options.inSampleSize = AppShareHelper.calculateSampleSize(options);
                    options.inJustDecodeBounds = false;
                    options.inMutable = true;

                    Bitmap src = BitmapFactory.decodeFile(filePath, options);
                    Matrix matrix = AppShareHelper.exifRotationMatrix(filePath);
                    src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

                    FirebaseVisionImage inputImage = new FirebaseVisionImage(src);
                    String path = filePath;

                    imageLoader.detectInImage(inputImage).
                            addOnSuccessListener(new OnSuccessListener() {
                                @Override
                                public void onSuccess(Object faces) {
                                    if (((List) faces).size() > 0) {
                                        photos.setFaceDetected(true);
                                        imageHash = AppShareHelper.getInstance().fileSha256(imageFile);
                                        new CutoutLoadTask(EditorV4Activity.this).execute();
                                    } else {
                                        fallbackToImage(EditorV4Activity.this, path);

                                    }
                                }
                            }).addOnFailureListener(
                                    new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            fallbackToImage(EditorV4Activity.this, path);
                                        }
                                    }
                            );
                }
            }).start();
        }
    }
    public String wowfieUserName = "";
    public ArrayList colorList = new ArrayList();
    @BindView(R.id.btn_share)
    public TextView btnShare;
    @BindView(R.id.cl_crop)
    public ConstraintLayout clCrop;
    @BindView(R.id.cl_cutouts)
    public ConstraintLayout clCutouts;
    @BindView(R.id.cl_fade)
    public ConstraintLayout clFade;
    @BindView(R.id.cl_font_color)
    public ConstraintLayout clFontColor;
    @BindView(R.id.constraint_cache)
    public ConstraintLayout constraintCache;
    @BindView(R.id.imgWatermark)
    public ImageView imgWatermark;
    @BindView(R.id.imgWatermarkBottom)
    public ImageView imgWatermarkBottom;
    @BindView(R.id.imgWatermarkCover)
    public ImageView imgWatermarkCover;
    @BindView(R.id.imgWatermarkCoverTop)
    public ImageView imgWatermarkCoverTop;
    @BindView(R.id.imgWatermarkSquare)
    public ImageView imgWatermarkSquare;
    @BindView(R.id.imgWatermarkSquareBottom)
    public ImageView imgWatermarkSquareBottom;
    @BindView(R.id.ll_frame_tools)
    public LinearLayout llFrameTools;
    @BindView(R.id.ll_text_tools)
    public HorizontalScrollView llTextTools;
    @BindView(R.id.tv_crop)
    public TextView tvCrop;
    @BindView(R.id.tv_cutout)
    public TextView tvCutout;
    @BindView(R.id.tv_fade)
    public TextView tvFade;
    @BindView(R.id.tv_text_color)
    public TextView tvTextColor;
    @BindView(R.id.tv_text_font)
    public TextView tvTextFont;
    public boolean isFromDeepLink;
    public boolean isTextSelected;

    /**
     * Builds the post from a new ResultDataV4 made from resultData and a clone of each photo.
     * Every path-to-hash rewrite below acts on submitResultData and submitPhotosList, never on
     * resultData or photosList directly.
     */
    public final void submitCreation() {
        try {
            ResultDataV4 submitResultData;
            ArrayList<Photos> submitPhotosList;
            submitResultData = new ResultDataV4(resultData);
            submitPhotosList = new ArrayList<>();
            for (Photos item : photosList) {
                submitPhotosList.add((Photos) item.clone());
            }
            submitResultData.setPhotosList(submitPhotosList);
            // The share button is disabled here, and nothing in this method enables it again.
            btnShare.setEnabled(false);
            // Only a background with no photo id, and only when the original cutout is hidden,
            // counts as a local file. Its path is kept in backgroundTag, which feeds custom_bg and
            // custom_bg_hash_key, before both URLs are replaced by hashes.
            if (submitResultData.getBackgrounds().getPhotoId() == null && !submitResultData.isShowOriginalCutout()) {
                backgroundTag = submitResultData.getBackgrounds().getRegularUrl();
                submitResultData.getBackgrounds().setRegularUrl(appUtils.sha256Hex(new File(submitResultData.getBackgrounds().getRegularUrl())));
                submitResultData.getBackgrounds().setSmallUrl(appUtils.sha256Hex(new File(submitResultData.getBackgrounds().getSmallUrl())));
            }
            // A Boolean true tag marks the selected view. Its foreground is cleared so the
            // selection highlight is not drawn into either render.
            if (selectedTextView != null && selectedTextView.getTag() != null && (Boolean) selectedTextView.getTag())
                selectedTextView.setForeground(null);
            if (selectedStickerView != null && selectedStickerView.getTag() != null && (Boolean) selectedStickerView.getTag())
                selectedStickerView.setForeground(null);
            if (cutoutView != null && cutoutView.getTag() != null && (Boolean) cutoutView.getTag())
                cutoutView.setForeground(null);
            // A photo not from the create tab, when photosUrl is set, takes the four server paths
            // with both url flags set to 1. Otherwise, a photo whose L path contains "/" is
            // treated as a local file. Its paths and hashes go into colorList, its four paths are
            // replaced by hashes, and both flags are set to 0.
            for (int i = 0; i < submitPhotosList.size(); i++) {
                if (!submitPhotosList.get(i).isFromCreateTab() && photosUrl != null) {
                    submitPhotosList.get(i).setCutoutL(photosUrl.getOriginalUserCutoutPhotoPathL());
                    submitPhotosList.get(i).setCutoutXL(photosUrl.getOriginalUserCutoutPhotoPathXL());
                    submitPhotosList.get(i).setOriginalL(photosUrl.getOriginalUserRawPhotoPathL());
                    submitPhotosList.get(i).setOriginalXL(photosUrl.getOriginalUserRawPhotoPathXL());
                    submitPhotosList.get(i).setIsOriginalurl(1);
                    submitPhotosList.get(i).setIsCutouturl(1);
                } else if (submitPhotosList.get(i).getCutoutL().contains("/") || submitPhotosList.get(i).getOriginalL().contains("/")) {
                    CutoutValues cutoutValues = new CutoutValues();
                    // colorList reads the XL paths before the lines below overwrite them with
                    // hashes, so this order must stay.
                    cutoutValues.setCutoutPath(submitPhotosList.get(i).getCutoutXL());
                    cutoutValues.setOriginalPath(submitPhotosList.get(i).getOriginalXL());
                    cutoutValues.setCutoutHash(AppShareHelper.getInstance().fileSha256(new File(submitPhotosList.get(i).getCutoutXL())));
                    cutoutValues.setOriginalHash(AppShareHelper.getInstance().fileSha256(new File(submitPhotosList.get(i).getOriginalXL())));
                    // colorList is only appended to here, so entries from an earlier submit stay
                    // in the "model" extra.
                    colorList.add(cutoutValues);
                    submitPhotosList.get(i).setCutoutL(appUtils.sha256Hex(new File(submitPhotosList.get(i).getCutoutL())));
                    submitPhotosList.get(i).setCutoutXL(appUtils.sha256Hex(new File(submitPhotosList.get(i).getCutoutXL())));
                    submitPhotosList.get(i).setOriginalL(appUtils.sha256Hex(new File(submitPhotosList.get(i).getOriginalL())));
                    submitPhotosList.get(i).setOriginalXL(appUtils.sha256Hex(new File(submitPhotosList.get(i).getOriginalXL())));
                    submitPhotosList.get(i).setIsOriginalurl(0);
                    submitPhotosList.get(i).setIsCutouturl(0);
                    // Outside a deep link, any photo from a local file resets originalPicId to 0.
                    if (!isFromDeepLink)
                        originalPicId = 0;
                }
            }
            submitResultData.setPhotosList(submitPhotosList);
            size.setType(frameType);
            String creationJson;
            String templateJson;
            // With quotes and at least one photo, the quote fields are sent as "0" and "". With
            // quotes and no photos, the quote's id and content are sent. Without quotes, cacheKey
            // and currentPath keep whatever they held before.
            if (submitResultData.getQuotes() != null) {
                if (submitResultData.getPhotosList().size() > 0) {
                    cacheKey = "0";
                    currentPath = "";
                } else {
                    cacheKey = submitResultData.getQuotes().getElementUniqueId();
                    currentPath = submitResultData.getQuotes().getQuoteContent();
                }
            }
            // The template and creation JSON are built after the hashing loop, so they carry
            // hashes rather than local paths.
            TemplateJson create = CreateTemplateJson.create(submitResultData);
            GsonBuilder jsonBuilder = new GsonBuilder();
            jsonBuilder.serializeNulls();
            Gson jsonHelper = jsonBuilder.create();
            creationJson = jsonHelper.toJson(submitResultData);
            templateJson = CreateTemplateJson.removeNullValues(jsonHelper, create);
            // Every watermark is hidden for the first render, which gives the clean image.
            imgWatermark.setVisibility(View.GONE);
            imgWatermarkBottom.setVisibility(View.GONE);
            imgWatermarkSquare.setVisibility(View.GONE);
            imgWatermarkSquareBottom.setVisibility(View.GONE);
            imgWatermarkCover.setVisibility(View.GONE);
            imgWatermarkCoverTop.setVisibility(View.GONE);
            flCutouts.setDrawingCacheEnabled(false);
            flCutouts.buildDrawingCache(false);
            constraintElements.setDrawingCacheEnabled(false);
            constraintElements.buildDrawingCache(false);
            // First render: the creation without any watermark
            Bitmap croppedBitmap;
            // The full constraintImage is rendered, then cut to the constraintCache rectangle.
            // That rectangle must lie inside the bitmap. For example, a 1080x1350 image with the
            // cache at (0,135) and size 1080x1080 fits. A view not yet laid out has width 0, and
            // Bitmap.createBitmap throws on it.
            Bitmap bitmap = Bitmap.createBitmap(constraintImage.getWidth(), constraintImage.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            constraintImage.layout(constraintImage.getLeft(), constraintImage.getTop(), constraintImage.getRight(), constraintImage.getBottom());
            constraintImage.draw(canvas);

            if (submitResultData.getFrames() != null && (submitResultData.getFrames().getElementSubType() == 3 || submitResultData.getFrames().getElementSubType() == 4)) {
                croppedBitmap = Bitmap.createBitmap(bitmap, constraintCache.getLeft(), constraintCache.getTop(), constraintCache.getWidth(), constraintCache.getHeight());
            } else {
                croppedBitmap = Bitmap.createBitmap(bitmap, constraintCache.getLeft(), constraintCache.getTop(), constraintCache.getWidth(), constraintCache.getHeight());
            }

            // The clean crop goes to resizeForPost, and the returned file becomes creation_image.
            File creationImgUri = appUtils.resizeForPost(this, croppedBitmap, submitResultData.getSize().getType());
            // Show the watermark that fits the image size before the second render
            if (submitResultData.getSize().getType() == 7) {
                imgWatermark.setVisibility(View.GONE);
                imgWatermarkBottom.setVisibility(View.GONE);
                imgWatermarkSquare.setVisibility(View.GONE);
                imgWatermarkSquareBottom.setVisibility(View.GONE);
                if (watermarkResId == R.drawable.wowfie_watermark_f) {
                    imgWatermarkCoverTop.setVisibility(View.VISIBLE);
                    imgWatermarkCover.setVisibility(View.GONE);
                } else if (watermarkResId == R.drawable.watermark_empty) {
                    imgWatermarkCoverTop.setVisibility(View.GONE);
                    imgWatermarkCover.setVisibility(View.GONE);
                } else {
                    imgWatermarkCover.setVisibility(View.VISIBLE);
                    imgWatermarkCoverTop.setVisibility(View.GONE);
                }
            } else if (submitResultData.getSize().getType() == 6) {
                imgWatermark.setVisibility(View.GONE);
                imgWatermarkBottom.setVisibility(View.GONE);
                imgWatermarkCover.setVisibility(View.GONE);
                imgWatermarkCoverTop.setVisibility(View.GONE);
                if (watermarkResId == R.drawable.wowfie_watermark_c) {
                    imgWatermarkSquareBottom.setVisibility(View.VISIBLE);
                    imgWatermarkSquare.setVisibility(View.GONE);
                } else if (watermarkResId == R.drawable.watermark_empty) {
                    imgWatermarkSquareBottom.setVisibility(View.GONE);
                    imgWatermarkSquare.setVisibility(View.GONE);
                } else {
                    imgWatermarkSquare.setVisibility(View.VISIBLE);
                    imgWatermarkSquareBottom.setVisibility(View.GONE);
                }
            } else {
                imgWatermarkSquare.setVisibility(View.GONE);
                imgWatermarkSquareBottom.setVisibility(View.GONE);
                imgWatermarkCover.setVisibility(View.GONE);
                imgWatermarkCoverTop.setVisibility(View.GONE);
                if (watermarkResId == R.drawable.wowfie_watermark_c) {
                    imgWatermarkBottom.setVisibility(View.VISIBLE);
                    imgWatermark.setVisibility(View.GONE);
                } else if (watermarkResId == R.drawable.watermark_empty) {
                    imgWatermark.setVisibility(View.GONE);
                    imgWatermarkBottom.setVisibility(View.GONE);
                } else {
                    imgWatermark.setVisibility(View.VISIBLE);
                    imgWatermarkBottom.setVisibility(View.GONE);
                }
            }
            flCutouts.setDrawingCacheEnabled(false);
            flCutouts.buildDrawingCache(false);
            constraintElements.setDrawingCacheEnabled(false);
            constraintElements.buildDrawingCache(false);
            // The second render uses the same geometry as the first but now includes the chosen
            // watermark.
            Bitmap watermarkedBitmap;
            Bitmap newBitmap = Bitmap.createBitmap(constraintImage.getWidth(), constraintImage.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas cvsBitmap = new Canvas(newBitmap);
            constraintImage.layout(constraintImage.getLeft(), constraintImage.getTop(), constraintImage.getRight(), constraintImage.getBottom());
            constraintImage.draw(cvsBitmap);

            if (submitResultData.getFrames() != null && (submitResultData.getFrames().getElementSubType() == 3 || submitResultData.getFrames().getElementSubType() == 4)) {
                watermarkedBitmap = Bitmap.createBitmap(newBitmap, constraintCache.getLeft(), constraintCache.getTop(), constraintCache.getWidth(), constraintCache.getHeight());
            } else {
                watermarkedBitmap = Bitmap.createBitmap(newBitmap, constraintCache.getLeft(), constraintCache.getTop(), constraintCache.getWidth(), constraintCache.getHeight());
            }
            // The user id defaults to 0 when the preference is absent.
            int userId = prefs.getInt(0, PrefKeys.USER_ID);
            ComboPostDatum comboPostDatum = new ComboPostDatum();
            // is_cutout and cutout_roi come only from the first photo. With no photos, isCutout
            // stays 0 and cutoutRoiJson keeps any earlier value.
            int isCutout = 0;
            if (submitResultData.getPhotosList() != null && submitResultData.getPhotosList().size() > 0) {
                isCutout = submitResultData.getPhotosList().get(0).isFaceDetected() ? 1 : 0;
                CutoutRoi cutoutRoi = new CutoutRoi(submitResultData.getPhotosList().get(0).getLeft(), submitResultData.getPhotosList().get(0).getTop(), submitResultData.getPhotosList().get(0).getRight(), submitResultData.getPhotosList().get(0).getBottom());
                cutoutRoiJson = jsonHelper.toJson(cutoutRoi);
            }
            Bundle extras = new Bundle();
            extras.putParcelableArrayList("model", colorList);
            extras.putString("template", templateJson);
            extras.putString("creation", creationJson);
            extras.putString("creation_image", creationImgUri.toString());
            extras.putInt("userId", userId);
            extras.putInt("original_pic_id", originalPicId);
            extras.putInt("src_post", 3);
            extras.putInt("source_id", 1);
            extras.putInt("is_cutout", isCutout);
            extras.putBoolean("open_se_tab", isTextSelected);
            extras.putInt("post_size", submitResultData.getSize().getType());
            extras.putString("quotes_unique_id", cacheKey);
            extras.putString("quote_txt", currentPath);
            extras.putString("custom_bg", backgroundTag);
            extras.putString("cutout_roi", cutoutRoiJson);
            extras.putString("wowfie_user_name", wowfieUserName);
            extras.putString("rootSource", postMode);
            extras.putString("landing", landing);
            extras.putBoolean("isFromCreateTab", fromCreateTab);
            // backgroundTag is set only by the local-background branch and never reset here, so a
            // value from an earlier submit still adds this hash.
            if (backgroundTag != null) {
                extras.putString("custom_bg_hash_key", AppShareHelper.getInstance().fileSha256(new File(backgroundTag)));
            }
            int imageType = submitResultData.getSize().getType();
            // Both bitmaps are passed on: the watermarked one and the clean crop.
            handleShareOrPost(comboPostDatum, watermarkedBitmap, AppPreferences.get(this).getInt(0, PrefKeys.USER_ID), imageType, extras, croppedBitmap);
            // The progress view is shown only after handleShareOrPost returns.
            cvCircularProgress.setVisibility(View.VISIBLE);
            tvAddPhoto.setVisibility(View.GONE);
            onSubmitFinished();
        } catch (Exception exception) {
            exception.getMessage();
            exception.printStackTrace();
        }
    }

    /**
     * Paint.reset also clears the text size and colour, so both are set again afterwards. Unit 1
     * is density-independent pixels, so the size becomes 10dp.
     */
    public final void resetTextStyle(TextView textView) {
        textView.getPaint().reset();
        textView.setTextSize(1, 10.0F);
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Clears any selection highlight, hides every tool panel, and returns the five tool labels to
     * their default icon and style.
     */
    public final void hideAllTools() {
        if (selectedTextView != null && selectedTextView.getTag() != null && (Boolean) selectedTextView.getTag())
            selectedTextView.setForeground(null);
        if (selectedStickerView != null && selectedStickerView.getTag() != null && (Boolean) selectedStickerView.getTag())
            selectedStickerView.setForeground(null);
        if (cutoutView != null && cutoutView.getTag() != null && (Boolean) cutoutView.getTag())
            cutoutView.setForeground(null);
        hsvTools.setVisibility(View.GONE);
        clCrop.setVisibility(View.GONE);
        clCutouts.setVisibility(View.GONE);
        clFade.setVisibility(View.GONE);
        llStickerTools.setVisibility(View.GONE);
        llTextTools.setVisibility(View.GONE);
        clFontColor.setVisibility(View.GONE);
        llFrameTools.setVisibility(View.GONE);

        tvCutout.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.cutout), null, null);
        tvCrop.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.crop), null, null);
        tvFade.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.fade), null, null);
        tvTextFont.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.font), null, null);
        tvTextColor.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.color), null, null);

        resetTextStyle(tvCutout);
        resetTextStyle(tvCrop);
        resetTextStyle(tvFade);
        resetTextStyle(tvTextFont);
        resetTextStyle(tvTextColor);
    }

    /**
     * Places modulesFragment into container_editor_module.
     */
    public final void showModulesFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container_editor_module, modulesFragment, null);
        fragmentTransaction.commit();
    }

    /**
     * Editor screen that lays out photo cutouts, watermarks and backgrounds, and handles colour, font,
     * share and bad-content callbacks.
     */
    public ImageView previewImageView;
    public String selectedCategory;
    public String selfieImagePath;
    public String pendingAction;
    public OverlayTouchListener touchListener;
    @BindView(R.id.ivHeavyFramePip)
    public ImageView ivHeavyFramePip;

    public Bitmap backgroundBitmap;
    /**
     * Three watermark layouts share this screen: type 7 uses the cover views, type 6 the square
     * views, and any other type the plain views. Each branch first hides the other layouts' views
     * so only one layout can show a watermark.
     */
    public final void updateWatermarks(int backgroundType) {
        if (backgroundType == 7) {
            imgWatermark.setVisibility(View.GONE);
            imgWatermarkSquare.setVisibility(View.GONE);
            imgWatermarkBottom.setVisibility(View.GONE);
            imgWatermarkSquareBottom.setVisibility(View.GONE);
            watermarkResId = appUtils.watermarkDrawable(2, getApplicationContext());
            // This drawable goes in the layout's alternate view. The empty watermark hides both
            // views, and any other drawable uses the default view. The two branches below follow
            // the same rule.
            if(watermarkResId == R.drawable.wowfie_watermark_f){
                imgWatermarkCoverTop.setImageResource(watermarkResId);
                imgWatermarkCoverTop.setVisibility(View.VISIBLE);
                imgWatermarkCover.setVisibility(View.GONE);
            }else if(watermarkResId == R.drawable.watermark_empty){
                imgWatermarkCover.setVisibility(View.GONE);
                imgWatermarkCoverTop.setVisibility(View.GONE);
            }else {
                imgWatermarkCover.setImageResource(watermarkResId);
                imgWatermarkCover.setVisibility(View.VISIBLE);
                imgWatermarkCoverTop.setVisibility(View.GONE);
            }
        } else if (backgroundType == 6) {
            imgWatermark.setVisibility(View.GONE);
            imgWatermarkBottom.setVisibility(View.GONE);
            imgWatermarkCover.setVisibility(View.GONE);
            imgWatermarkCoverTop.setVisibility(View.GONE);
            watermarkResId = appUtils.watermarkDrawable(1, getApplicationContext());
            if(watermarkResId == R.drawable.wowfie_watermark_c){
                imgWatermarkSquareBottom.setImageResource(watermarkResId);
                imgWatermarkSquareBottom.setVisibility(View.VISIBLE);
                imgWatermarkSquare.setVisibility(View.GONE);
            }else if(watermarkResId == R.drawable.watermark_empty){
                imgWatermarkSquare.setVisibility(View.GONE);
                imgWatermarkSquareBottom.setVisibility(View.GONE);
            }else {
                imgWatermarkSquare.setImageResource(watermarkResId);
                imgWatermarkSquare.setVisibility(View.VISIBLE);
                imgWatermarkSquareBottom.setVisibility(View.GONE);
            }
        }
        else {
            imgWatermarkSquare.setVisibility(View.GONE);
            imgWatermarkSquareBottom.setVisibility(View.GONE);
            imgWatermarkCover.setVisibility(View.GONE);
            imgWatermarkCoverTop.setVisibility(View.GONE);
            watermarkResId = appUtils.watermarkDrawable(1, getApplicationContext());
            if(watermarkResId == R.drawable.wowfie_watermark_c){
                imgWatermarkBottom.setImageResource(watermarkResId);
                imgWatermarkBottom.setVisibility(View.VISIBLE);
                imgWatermark.setVisibility(View.GONE);
            }else if(watermarkResId == R.drawable.watermark_empty){
                imgWatermark.setVisibility(View.GONE);
                imgWatermarkBottom.setVisibility(View.GONE);
            }else {
                imgWatermark.setImageResource(watermarkResId);
                imgWatermark.setVisibility(View.VISIBLE);
                imgWatermarkBottom.setVisibility(View.GONE);
            }
        }
    }

    public final void applyTabStyle(TextView tabText, ImageView tabIndicator, String tabTag) {
        // The tag match ignores case. "fb" gets a solid colour and every other tag gets a gradient
        // shader.
        if (tabTag.equalsIgnoreCase("fb")) {
            tabText.setTextColor(Color.parseColor("#2196F3")); // Facebook Blue
            tabIndicator.setBackgroundResource(R.drawable.fb_tab_select);
        } else {
            // Create gradient for text
            float textWidth = FileContentsAdapter.measureTextWidth(
                    tabText, tabText.getPaint());
            // The gradient runs diagonally from the origin to (text width, text size). CLAMP
            // extends the end colours past that box, so glyphs outside it keep the nearest end
            // colour.
            LinearGradient textGradient = new LinearGradient(
                    0, 0, textWidth, tabText.getTextSize(),
                    new int[]{Color.parseColor("#00DBDE"),
                            Color.parseColor("#FC00FF")},
                    null, Shader.TileMode.CLAMP);
            tabText.getPaint().setShader(textGradient);

            tabIndicator.setBackgroundResource(R.drawable.widget_gallery_tab_select);
        }
    }

    /**
     * Runs only for frame subtype 3, and resultData with its frames must already be set. The image
     * is scaled to the photo's stored width and height, blurred, and shown cropped to fill the
     * view.
     */
    public final void loadBlurredBackground(final Photos photos) {
        if (resultData.getFrames().getElementSubType() == 3) {
            ((RequestBuilder) com.bumptech.glide.Glide.with(this).asBitmap().
                    load(photos.getOriginalXL()).
                    placeholder(R.drawable.loadera)).
                    into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {

                Bitmap bitmapAlbum = (Bitmap) resource;

                Math.round(bitmapAlbum.getWidth() * 1.0f);
                Math.round(bitmapAlbum.getHeight() * 1.0f);
                backgroundBitmap = Bitmap.createScaledBitmap(bitmapAlbum, photos.getWidth(),photos.getHeight(), false);
                // Gives the output allocation a bitmap of the same size, and copyTo writes the
                // blurred pixels back into it.
                blurredBitmap = Bitmap.createBitmap(backgroundBitmap);
                RenderScript rs = RenderScript.create(EditorV4Activity.this);
                ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                Allocation inAlloc = Allocation.createFromBitmap(rs, backgroundBitmap);
                Allocation outAlloc = Allocation.createFromBitmap(rs, blurredBitmap);

                // ScriptIntrinsicBlur accepts a radius only in (0, 25], and 20 lies inside that
                // range.
                intrinsicBlur.setRadius(20f);
                intrinsicBlur.setInput(inAlloc);
                intrinsicBlur.forEach(outAlloc);
                outAlloc.copyTo(blurredBitmap);
                inAlloc.destroy();
                outAlloc.destroy();
                intrinsicBlur.destroy();
                rs.destroy();
                ivHeavyFramePip.setScaleType(ImageView.ScaleType.CENTER_CROP);

                ivHeavyFramePip.setImageBitmap(blurredBitmap);
            }


            @Override
            public void onLoadCleared(Drawable placeholder) { }
        });

        }
    }

    /**
     * Logs an event only for "download" and "share", matched ignoring case. Any other value still
     * shows the sheet but logs nothing. The user can dismiss the sheet.
     */
    public final void showProBottomSheet(String orientation) {
        DialogFragment proBottomSheet = ProBottomSheetFragment.newInstance(orientation, false);
        proBottomSheet.setCancelable(true);
        proBottomSheet.show(getSupportFragmentManager(), "editor");
        if (orientation.equalsIgnoreCase("download")){
            app.analytics.ShareHelper.logEvent("Pro_ScreenOne_Download_Editor");
        }else if (orientation.equalsIgnoreCase("share")) {
            app.analytics.ShareHelper.logEvent("Pro_ScreenOne_Share_Editor");
        }
    }

    /**
     * Rebuilds the parent from photosList. The first photo is fitted into rect and gets
     * CutoutSelectListener. Every later one comes from its cutout file, gets
     * CutoutSelectFallbackListener and is placed at random. An empty list leaves the parent empty.
     */
    public final void layoutPhotos(RectF rect, FrameLayout parent) {
        parent.removeAllViews();
        if (photosList.size() > 0) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleX(1.0f);
            imageView.setScaleY(1.0f);
            imageView.setRotation(0);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            imageView.setLayoutParams(params);

            Photos cutoutDto = photosList.get(0);
            Matrix matrix = new Matrix();
           Bitmap bitmap;
                Bitmap surface = BitmapFactory.decodeFile(cutoutDto.getOriginalXL());
                if (cutoutDto.isUseOriginal()){
                    Bitmap finalsurface = Bitmap.createScaledBitmap(surface, cutoutDto.getWidth(), cutoutDto.getHeight(), false);
                    // The crop rectangle must lie inside the scaled width and height, or
                    // createBitmap throws IllegalArgumentException.
                    bitmap = Bitmap.createBitmap(finalsurface, cutoutDto.getLeft(), cutoutDto.getTop(), cutoutDto.getRight()-cutoutDto.getLeft(),cutoutDto.getBottom()-cutoutDto.getTop());
                }
                else {
                    Bitmap surfaceCutout = BitmapFactory.decodeFile(cutoutDto.getCutoutXL());
                    // A negative width is replaced by half the height before it is used as a scale
                    // size, so a height of 800 gives 400.
                    if (cutoutDto.getWidth() < 0) {
                        cutoutDto.setWidth(Integer.parseInt(String.valueOf(Math.round(cutoutDto.getHeight() / 2))));
                    }
                    Bitmap finalsurface = Bitmap.createScaledBitmap(surfaceCutout, cutoutDto.getWidth(), cutoutDto.getHeight(), false);
                    bitmap = Bitmap.createBitmap(finalsurface, cutoutDto.getLeft(), cutoutDto.getTop(), cutoutDto.getRight()-cutoutDto.getLeft(),cutoutDto.getBottom()-cutoutDto.getTop());
                }

            // CENTER keeps the aspect ratio, so both scales are equal. A 400x800 crop fitted into
            // a 0,0,1000,1000 rect scales by 1.25 to 500x1000 and is offset 250 across and 0 down.
            matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect, Matrix.ScaleToFit.CENTER);
            float values[] = new float[9];
            matrix.getValues(values);

            imageView.setImageMatrix(matrix);
            imageView.setImageBitmap(bitmap);

            // values[0] and values[4] are the X and Y scale, and values[2] and values[5] are the X
            // and Y offset. The view is sized to the fitted bitmap instead of staying
            // match_parent, and the drawable is non-null only because the bitmap was set just
            // above.
            params.width = (int) ((imageView.getDrawable().getIntrinsicWidth()) * values[0]);
            params.height = (int) ((imageView.getDrawable().getIntrinsicHeight()) * values[4]);
            parent.addView(imageView, params);
            // The fitted size, offset, zero rotation and unit scale are written back, so the
            // photo's stored state matches what is shown before any touch edits it.
            cutoutDto.setViewWidth((int) params.width);
            cutoutDto.setViewHeight((int) params.height);


            imageView.setLayoutParams(params);

            imageView.setX(values[2]);
            imageView.setY(values[5]);
            cutoutDto.setX(values[2]);
            cutoutDto.setY(values[5]);
            cutoutDto.setRotation(0);
            cutoutDto.setScale(1);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);


            OverlayTouchListener onTouchListener = new OverlayTouchListener(flCutouts, imageView, cutoutDto, this);
            onTouchListener.listener = new CutoutSelectListener(this);
            imageView.setOnTouchListener(onTouchListener);


            for (int pos = 1; pos < photosList.size(); pos++) {
                cutoutDto = photosList.get(pos);
                imageView = new ImageView(this);
                surface = BitmapFactory.decodeFile(cutoutDto.getCutoutXL());
                Bitmap finalsurface = Bitmap.createScaledBitmap(surface, cutoutDto.getWidth(), cutoutDto.getHeight(), false);
                Bitmap croppedcutout = Bitmap.createBitmap(finalsurface, cutoutDto.getLeft(), cutoutDto.getTop(), cutoutDto.getRight()-cutoutDto.getLeft(),cutoutDto.getBottom()-cutoutDto.getTop());
                surface = croppedcutout;
                imageView.setImageBitmap(surface);
                // With a WRAP_CONTENT height and adjusted bounds, fixing the width at 80% of the
                // rect keeps the cutout's aspect ratio.
                imageView.setAdjustViewBounds(true);
                params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                params.width = (int) (rect.width() * 0.8);
                parent.addView(imageView, params);

                onTouchListener = new OverlayTouchListener(flCutouts, imageView, cutoutDto, this);
                onTouchListener.listener = new CutoutSelectFallbackListener(this);
                imageView.setOnTouchListener(onTouchListener);
                Random r = new Random();
                // Half the rect's width: left 100 and right 900 give a centre of 500 and a half of
                // 400, so X falls in 100..499. The extra cutouts therefore land in the top-left
                // quarter of the rect.
                int halfWidth = (int) ((rect.right + rect.left) / 2.f - rect.left);
                int halfHeight = (int) ((rect.bottom + rect.top) / 2.f - rect.top);
                // Random placement only when the rect leaves room for it
                if (halfWidth > 0 && halfHeight > 0) {
                    int X = r.nextInt(halfWidth);
                    X += (int) rect.left;
                    int Y = r.nextInt(halfHeight);
                    Y += (int) rect.top;
                    imageView.setX(X);
                    imageView.setY(Y);
                    cutoutDto.setX(X);
                    cutoutDto.setY(Y);
                }
            }
        }
    }

    /**
     * Rebuilds both collections from resultData. The set gathers cachedName and every
     * comma-separated catUrl entry without duplicates. The list gets each present group's element
     * type in the order backgrounds, quotes, frames, blend, stickers. A null resultData leaves
     * everything unchanged.
     */
    public final void collectCatalogUrls() {
        if (resultData!=null){
            catUrlList.clear();
            catUrlSet.clear();
            String s = cachedName;
            if(!TextUtils.isEmpty(s))
                catUrlSet.add(s);
            if(resultData.getBackgrounds()!=null) {
                s = resultData.getBackgrounds().getCatUrl();
                if(!TextUtils.isEmpty(s))
                    for(String s_:s.split(","))
                        catUrlSet.add(s_);
                catUrlList.add(String.valueOf(resultData.getBackgrounds().getEleType()));

            }
            if(resultData.getQuotes()!=null) {
                s = resultData.getQuotes().getCatUrl();
                if (!TextUtils.isEmpty(s))
                    for (String s_ : s.split(","))
                        catUrlSet.add(s_);
                catUrlList.add(String.valueOf(resultData.getQuotes().getEleType()));
            }
            if(resultData.getFrames()!=null) {
                s = resultData.getFrames().getCatUrl();
                if (!TextUtils.isEmpty(s))
                    for (String s_ : s.split(","))
                        catUrlSet.add(s_);
                catUrlList.add(String.valueOf(resultData.getFrames().getEleType()));
            }
            if(resultData.getBlend()!=null) {
                s = resultData.getBlend().getCatUrl();
                if (!TextUtils.isEmpty(s))
                    for (String s_ : s.split(","))
                        catUrlSet.add(s_);
                catUrlList.add(String.valueOf(resultData.getBlend().getEleType()));
            }
            if(resultData.getStickers()!=null) {
                s = resultData.getStickers().getCatUrl();
                if (!TextUtils.isEmpty(s))
                    for (String s_ : s.split(","))
                        catUrlSet.add(s_);
                catUrlList.add(String.valueOf(resultData.getStickers().getEleType()));
            }
            // The static strings are replaced only when at least one URL was gathered; otherwise
            // they keep their previous values even if element types were collected. HashSet has no
            // fixed order, so the joined URL string may list entries in any order.
            if(catUrlSet.size()>0){
                lastGuestId = TextUtils.join(",", new ArrayList<>(catUrlSet));
                defaultOrientation = TextUtils.join(",", catUrlList);
            }
        }
    }

    @Override
    public final void hideProgress() {
        cvCircularProgress.setVisibility(View.GONE);
    }

    /**
     * Scrolls only for overlays, then always vibrates for 50 ms, using VibrationEffect from API 26
     * and the older call below it. Throws NullPointerException if isOverlay is true and the list
     * has no layout manager.
     */
    public final void scrollToPositionAndVibrate(boolean isOverlay, int position, CustomRecyclerView recyclerView) {
        if (isOverlay) {
            Objects.requireNonNull(recyclerView.getLayoutManager()).smoothScrollToPosition(recyclerView, null, position);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(50);
        }
    }

    /**
     * Same steps as scrollToPositionAndVibrate.
     */
    public final void scrollAndVibrate(boolean isOverlay, int position, CustomRecyclerView recyclerView) {
        if (isOverlay) {
            Objects.requireNonNull(recyclerView.getLayoutManager()).smoothScrollToPosition(recyclerView, null, position);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(50);
        }
    }

    /**
     * Streams the body into the cache folder in 4 KB chunks and replaces any file of the same
     * name. It returns the file path on success, or a string starting with "error" on failure, so
     * callers must check that prefix. Synchronized so calls on this instance never write at the
     * same time.
     */
    public final synchronized String saveResponseToCache(ResponseBody responseBody, String nameWithoutExt) {
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            File cacheDir = new File(getCacheDir() + "/Wowfie/.Wowfie Cutouts/C/");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // Files get a ".pngnomedia" extension inside a dot-prefixed folder in the app cache.
            File fp = new File(getCacheDir() + "/Wowfie/.Wowfie Cutouts/C/" + nameWithoutExt + ".pngnomedia");
            String cutoutImagePath = getCacheDir() + "/Wowfie/.Wowfie Cutouts/C/" + nameWithoutExt + ".pngnomedia";
            try {
                byte[] fileReader = new byte[4096];
                responseBody.contentLength();
                inputStream = responseBody.byteStream();
                outputStream = new FileOutputStream(fp);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return cutoutImagePath;
            } catch (IOException e) {
                return "error" + e.getMessage();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // A failure while closing the streams is reported the same way
            return "error" + e.getMessage();
        }
    }


    @Override
    public final void onShareStarted() {
        // Starting and dismissing a share both set the rewarded-ad flag, so either event alone
        // marks it as shown.
        resultData.setRewardedAdShown(true);
    }

    @Override
    public final void onShareDismissed() {
        resultData.setRewardedAdShown(true);
    }

    @BindView(R.id.constraintCrop)
    public ConstraintLayout constraintCrop;

    @BindView(R.id.imgBack)
    public ImageButton imgBack;
    public EditorHelper editorHelper;
    public String extraText;
    public int defaultPadding;


    @Override
    public final void onMaskAvailable(Bitmap mask) {

        Timber.tag("Timber").d("Mask Available Called");

        if (mask != null) {
            // Saving the files and inserting into the database run on a worker thread. Everything
            // that touches views is posted back through runOnUiThread below.
            new Thread(() -> {
                // The trailing + 1 is appended as text, not added, because the expression is
                // already a String by then: a random value of 42 gives "wowfie_<millis>_421".
                String uniqueImageName = "wowfie_" + System.currentTimeMillis() + "_" + new Random().nextInt(1000) + 1;
                // The same unique name ties together the original copy, the mask under M/ and the
                // cutout under C/, so all three must be built from this one value.
                AppShareHelper.getInstance().tempKey = uniqueImageName;
                cachePath = saveOriginalCopy(exportPath, uniqueImageName);
                File fileMask = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/M/");
                if (!fileMask.exists())
                    fileMask.mkdirs();
                maskPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/M/" + uniqueImageName + ".pngnomedia";
                if (!maskPath.isEmpty()) {
                    File file = new File(maskPath);
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    mask.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

                    try {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // The mask bitmap is recycled once it has been written, so nothing may
                        // read it after this point.
                        if (mask != null && !mask.isRecycled()) {
                            mask.recycle();
                        }
                    }
                }

                AppShareHelper.getInstance().saveCutout(maskPath, 3, true, orientation);
                Cutouts cutouts = new Cutouts();
                // Only the path is recorded here. It uses the same name as the mask, in the C/
                // folder.
                String photoPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/C/" + uniqueImageName + ".pngnomedia";

                cutouts.setImageHash(imageHash);
                if (imageFile != null) {
                    cutouts.setGalleryPath(imageFile.getAbsolutePath());
                }
                cutouts.setCutoutPath(photoPath);
                cutouts.setOriginalPath(cachePath);
                cutouts.setMaskPath(maskPath);

                ImageRepository imageRepository = new ImageRepository(this);
                imageRepository.insertCutout(cutouts);

                runOnUiThread(() -> {

                    photos.setOriginalL(imageFile.getAbsolutePath());
                    photos.setOriginalXL(imageFile.getAbsolutePath());

                    appUtils.prepareCutoutWithPhotos(photos, EditorV4Activity.this, imageFile.getAbsolutePath(), false, imageLoader, true, maskPath, cropMatrix);
                });
            }).start();

        }
    }

    @Override
    public final void onBackPressed() {
        // The checks run in a fixed order: the modules sheet first, then result mode, the text
        // editor, crop mode and the main sheet. Only after all of them does the discard prompt
        // appear.
        AnchorBottomSheetBehavior bottomSheetBehaviormodule = modulesFragment.bottomSheet;

        // state 4 is the collapsed bottom sheet
        if (bottomSheetBehaviormodule != null && bottomSheetBehaviormodule.state != 4) {
            bottomSheetBehaviormodule.setState(4);
        } else if (getIntent().getBooleanExtra("isResult", false)) {
            setResult(RESULT_CANCELED);
            finish();

        } else if(constraintText.getVisibility() == View.VISIBLE){
            imgBack.callOnClick();
        } else if(constraintCrop.getVisibility() == View.VISIBLE){
            constraintCrop.setVisibility(View.GONE);
            clCrop.setVisibility(View.GONE);
        }

        else if (bottomSheetBehavior.state != 4) {
            // Even when the activity finishes, the sheet is still collapsed afterwards.
            if (finishOnExit)
                finish();
            bottomSheetBehavior.setState(4);
        } else {
            badContentDialog = new Dialog(this);
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
            badContentDialog.requestWindowFeature(1);
            // Touches outside the dialog do not close it. Only the two buttons or the back key do.
            badContentDialog.setCancelable(false);
            badContentDialog.setContentView(R.layout.discard_changes);

            TextView btnReport = badContentDialog.findViewById(R.id.btnKeep);
            btnReport.setOnClickListener(v -> {
                badContentDialog.dismiss();
            });
            TextView btnClose = badContentDialog.findViewById(R.id.btnDiscard);
            btnClose.setOnClickListener(v -> {

                badContentDialog.dismiss();
                finish();
            });
            badContentDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                // Key code 4 is KEYCODE_BACK. Returning true for every key keeps the other keys
                // away from the activity.
                if (i == 4) {
                    badContentDialog.dismiss();
                }
                return true;
            });
            //  show it
            badContentDialog.show();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Timber.tag("Editor Screen").d("keyboard hidden");
        // Hiding a hardware keyboard while the text editor is open acts like a back press, which
        // clicks imgBack. Quote text views are left open.
        if(newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            Timber.tag("Editor Screen").d("keyboard hidden");
            if (constraintText.getVisibility() == View.VISIBLE && !selectedTextView.quote) {
                Timber.tag("Editor Screen").d("keyboard hidden");
                onBackPressed();
            }
        }

    }

    /**
     * Editor screen for one creation. It is driven by the ResultDataV4 passed in the launching intent.
     * onCreate builds the gallery tabs, billing observers, interstitial pacing, frame URLs, the text
     * styling tools and the banner ad.
     */
    public String cliUrl;
    public String foregroundUrl;
    @BindView(com.wowfie.R.id.adContainer)
    public RelativeLayout adContainer;
    public AppShareHelper wowfieShareHelper;
    public String ipAddress;
    public int currentMode;
    @BindView(com.wowfie.R.id.homeTabs)
    public TabLayout homeTabs;
    @BindView(com.wowfie.R.id.llBottomSheet)
    public LinearLayout llBottomSheet;
    public BubbleBackgroundSpan bubbleSpan;
    @BindView(com.wowfie.R.id.mcDraggingView)
    public MaterialCardView mcDraggingView;
    @BindView(com.wowfie.R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(com.wowfie.R.id.rv_color1)
    public CustomRecyclerView rv_color1;
    @BindView(com.wowfie.R.id.rv_font1)
    public CustomRecyclerView rv_font1;
    public FontPickerAdapter fontAdapter1;
    @BindView(com.wowfie.R.id.tvCreateWowfieDesc)
    public TextView tvCreateWowfieDesc;
    public int paddingX;
    public int paddingY;
    public boolean isResult = false;
    public EditorListener editorListener;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onCreate(Bundle savedInstanceState) {
        Typeface newFont;
        super.onCreate(savedInstanceState);
        setContentView(com.wowfie.R.layout.editor_layout);
        ButterKnife.bind(this);
        // The check keeps a second onCreate on the same object from registering it twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // The static reference always points at the most recently created editor. Each new
        // instance overwrites it.
        instance = this;

        wowfieShareHelper = AppShareHelper.getInstance();
        wowfieShareHelper.getClass();
        AppShareHelper.getInstance().requestInAppReview(this);

        // Modules fragment with empty arguments, shown later
        EditorScreenModulesFragment fragment = new EditorScreenModulesFragment();
        Bundle args = new Bundle();
        args.putString("param1", null);
        args.putString("param2", null);
        fragment.setArguments(args);
        modulesFragment = fragment;

        prefs = AppPreferences.getInstance(this);
        adBannerHelper = new SoftKeyboardPopup(this);
        cutoutNames = getResources().getStringArray(com.wowfie.R.array.galleryTabsArray);

        mcDraggingView.setVisibility(View.VISIBLE);
        bottomSheetBehavior = AnchorBottomSheetBehavior.from(llBottomSheet);
        // A peek height of 0 leaves nothing of the sheet visible when it is collapsed.
        bottomSheetBehavior.setPeekHeight(0);

        newFont = ResourcesCompat.getFont(this, com.wowfie.R.font.poppins_medium);
        // Exactly four tabs are built. cutoutNames and colorIconIds must each hold at least four
        // entries. A tab whose custom view comes back null is never added to the layout.
        for (int i = 0; i < 4; i++) {
            TabLayout.Tab tab = homeTabs.newTab();
            tab.setCustomView(com.wowfie.R.layout.editor_widget_gallery_tab_text);
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView tabText = customView.findViewById(com.wowfie.R.id.tab);
                ImageView tabIndicator = tab.getCustomView().findViewById(com.wowfie.R.id.tab_indicator);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the tab labels are 12 sp.
                tabText.setTextSize(2, 12.0f);
                tabText.setTypeface(newFont);
                tabText.setText(cutoutNames[i]);
                tabText.setCompoundDrawablesWithIntrinsicBounds(0, colorIconIds[i], 0, 0);
                homeTabs.addTab(tab);
                // Only the first tab gets the active style and icon, and it commits the faces
                // fragment into the page container. The other tabs get the inactive text color and
                // have their indicator background cleared.
                if (i == 0) {
                    applyTabStyle(tabText, tabIndicator, "faces");
                    tabText.setCompoundDrawablesWithIntrinsicBounds(0, com.wowfie.R.drawable.select_photos_faces_active, 0, 0);
                    ImageSelectionFacesFragment facesFragment = new ImageSelectionFacesFragment("editor_activity");
                    FragmentManager fm = getSupportFragmentManager();
                    fm.getClass();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(com.wowfie.R.id.container_activity_page, facesFragment, null);
                    transaction.commit();
                } else {
                    tabText.setTextColor(getResources().getColor(com.wowfie.R.color.drawer_text_color));
                    tabIndicator.setBackgroundResource(0);
                }
            }
        }
        homeTabs.addOnTabSelectedListener(new TabSelectionListener(this, newFont));
        homeTabs.getTabAt(0).select();

        PriviNia application = (PriviNia) getApplication();
        application.getClass();

        billingLifecycle = BillingClientLifecycle.getInstance(application);
        billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        SubscriptionStatusViewModel subscriptionStatusViewModel = new ViewModelProvider(this).get(SubscriptionStatusViewModel.class);
        subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionSharedViewModel.class);
        creationViewModel = new ViewModelProvider(this).get(GridViewModel.class);
        acknowledgeViewModel = new ViewModelProvider(this).get(AcknowledgeViewModel.class);

        billingLifecycle.purchaseUpdateEvent.observe(this, new PurchaseObserver(this));
        billingViewModel.buyEvent.observe(this, new LiveDataObserver(this, 2));
        subscriptionViewModel.getType().observe(this, new LoadStateOrBuyBasicObserver(this, 1));

        btnShare.setVisibility(View.GONE);

        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        ipAddress = ip;

        String premiumKey = PrefKeys.KEY_PREMIUM;
        // Premium users with the premium-ads preference always get the interstitial flag. Everyone
        // else cycles a process-wide static counter. While the counter is below the stored
        // interval it is incremented and the flag is set. When it reaches the interval it resets
        // to 0 and that one opening is skipped. For example, with an interval of 3 the flag goes
        // set, set, set, cleared, then repeats.
        if (prefs.getBoolean(premiumKey, false) && prefs.getBoolean(PrefKeys.KEY_PREMIUM_ADS, false)) {
            AppShareHelper.showInterstitial = true;
        } else if (AppShareHelper.interstitialCounter == AppPreferences.getInstance(this).getInt(0, PrefKeys.KEY_INTERSTITIAL_INTERVAL)) {
            AppShareHelper.interstitialCounter = 0;
            AppShareHelper.showInterstitial = false;
        } else {
            AppShareHelper.interstitialCounter++;
            AppShareHelper.showInterstitial = true;
        }

        // The extras and the "grid_object" parcelable must be present. resultData is dereferenced
        // unconditionally further down, for the posted state, the creation type, the frames and
        // the stickers.
        resultData = (ResultDataV4) getIntent().getExtras().getParcelable("grid_object");
        originalPicId = getIntent().getIntExtra("originalPicId", 0);
        isTextSelected = getIntent().getBooleanExtra("open_se_tab", false);
        hasQuoteOverlay = getIntent().getBooleanExtra("isQuote", false);
        finishOnExit = getIntent().getBooleanExtra("tryThisDesign", false);
        fromCreateTab = getIntent().getBooleanExtra("isFromCreateTab", false);
        isFromDeepLink = getIntent().getBooleanExtra("isFromMakeCreation", false);

        if (fromCreateTab){
            tvShare.setVisibility(View.VISIBLE);
            tvDownload.setVisibility(View.VISIBLE);
        }else {
            tvShare.setVisibility(View.GONE);
            tvDownload.setVisibility(View.GONE);

        }

        // These statics outlive the activity. They are only overwritten when the extra is present,
        // so otherwise a value from an earlier launch stays in place.
        if (getIntent().hasExtra("cat_url_for_similar")) {
            cachedName = getIntent().getStringExtra("cat_url_for_similar");
        }
        if (getIntent().hasExtra("is_girdSearchCategory")) {
            gridSearchCategory = getIntent().getIntExtra("is_girdSearchCategory", 0);
        }
        if (getIntent().hasExtra("is_event_flag")) {
            cutoutSizeIndex = getIntent().getIntExtra("is_event_flag", 0);
        }
        int[] colors = {(int) 0xFFFACDFB, (int) 0xFFC9F8FA};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        // The gradient runs from the first color on the left to the second on the right.
        float scale = getResources().getDisplayMetrics().density;

        // This corner radius will be converted into dp according to the device resolution
        gd.setCornerRadius(20 * scale + 0.5f);
        btnShare.setBackground(gd);

        if (getIntent().hasExtra("wowfieUserName")) {
            wowfieUserName = getIntent().getStringExtra("wowfieUserName");

            SpannableStringBuilder sp_txt = new SpannableStringBuilder(getResources().getString(com.wowfie.R.string.creating_wowfie_for));
            if (languageCode.equalsIgnoreCase("en")) {
                sp_txt.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 17, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (languageCode.equalsIgnoreCase("hi")) {
                sp_txt.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 3, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (languageCode.equalsIgnoreCase("gu")) {
                sp_txt.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 9, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (languageCode.equalsIgnoreCase("mr")) {
                sp_txt.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            SpannableStringBuilder sp_DirectorName = new SpannableStringBuilder(wowfieUserName);
            sp_DirectorName.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, wowfieUserName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvCreateWowfieDesc.setText(TextUtils.concat(sp_txt, " ", sp_DirectorName));
        }

        if (fromCreateTab){
            if (HomeScreenActivity.showCreateDescription){
                tvCreateWowfieDesc.setVisibility(View.VISIBLE);
            }else {
                tvCreateWowfieDesc.setVisibility(View.GONE);
            }
            this.tvShare.setVisibility(View.VISIBLE);
            this.tvDownload.setVisibility(View.VISIBLE);
            this.tvPost.setVisibility(View.VISIBLE);

        }else {
            tvCreateWowfieDesc.setVisibility(View.VISIBLE);
            this.tvShare.setVisibility(View.GONE);
            this.tvDownload.setVisibility(View.GONE);

            this.tvPost.setBackground(ContextCompat.getDrawable(this, com.wowfie.R.drawable.light_gradient_rounded_button_box));
            this.tvPost.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, com.wowfie.R.drawable.post_24dp), null, null, null);
            // These padding values are raw pixels, not dp.
            this.tvPost.setPadding(16, 8, 16, 8);
            this.tvPost.setGravity(Gravity.CENTER);
            this.tvPost.setVisibility(View.VISIBLE);
        }

        // A creation that is already posted gets a disabled button with the posted label, so it
        // cannot be posted again from here.
        if (resultData.isWowfiePosted()) {
            tvPost.setEnabled(false);
            tvPost.setText(getResources().getString(com.wowfie.R.string.wowfie_posted));
        } else {
            tvPost.setEnabled(true);
            tvPost.setText(getResources().getString(com.wowfie.R.string.post));
        }

        photosUrl = (PhotosUrl) getIntent().getExtras().getParcelable("photosUrl");

        networkReceiver = new NetworkChangeReceiver(getApplicationContext());
        networkReceiver.addListener(this);
        self = this;
        CreationJson cj = new CreationJson();

        FirebaseVisionFaceDetectorOptions options =
                new FirebaseVisionFaceDetectorOptions(1, 0.15f);

        imageLoader = FirebaseVision.getInstance().getVisionFaceDetector(options);

        creationType = resultData.getCreationType();
        if (resultData.getFrames() != null) {
            // The sub type is stored in editSubMode, which stays 0 when there are no frames. Sub
            // type 4 loads the foreground into the heavy-frame view and also takes the cli URLs
            // below. Sub type 3 gets only the cli URLs. Sub types 1, 2 and 5 get the regular,
            // square and horizontal frame URLs. Any other value sets no URL at all.
            if ((editSubMode = resultData.getFrames().getElementSubType()) == 4) {
                foregroundUrl = resultData.getForeground().getRegularUrl();
                AppShareHelper.getInstance().getClass();
                // Glide is started only while the activity is still alive.
                if (AppShareHelper.isActivityAlive(this)) {
                    com.bumptech.glide.Glide.with(this).load(foregroundUrl).into(ivHeavyFramePip);
                }
            }
            if (editSubMode == 3 || editSubMode == 4) {
                cliUrl = resultData.getFrames().getCliRegularUrl();
                cliSquareUrl = resultData.getFrames().getCliSquareRegularUrl();
                cliHoriUrl = resultData.getFrames().getCliHoriRegularUrl();
            }
            if (editSubMode == 1 || editSubMode == 2 || editSubMode == 5) {
                cutoutPath = resultData.getFrames().getRegularUrl();
                adPlaceholderText = resultData.getFrames().getSquareRegularUrl();
                coverFrameUrl = resultData.getFrames().getHoriRegularUrl();
            }
        }
        if (resultData.getStickersList().size() > 0) {
            stickers.addAll(resultData.getStickersList());
        }
        collectCatalogUrls();

        // A result launch shows only the crop view. It skips the seek bar, the text watcher, the
        // color and font pickers, the bottom sheet state, the modules fragment and the keyboard
        // popup, so the fields they set stay at their defaults.
        if (getIntent().getBooleanExtra("isResult", false)) {
            constraintCrop.setVisibility(View.VISIBLE);
        } else {
            boldSpan = new StyleSpan(Typeface.BOLD);
            // These convert dp to whole pixels with rounding. For example, at density 2.625 the 8
            // dp padding gives 21.5, truncated to 21, and the 5 dp padding gives 13.625, truncated
            // to 13.
            paddingX = (int) (getResources().getDisplayMetrics().density * 8.0f + 0.5f);
            paddingY = (int) (getResources().getDisplayMetrics().density * 5.0f + 0.5f);
            bubbleSpan = new BubbleBackgroundSpan(Color.parseColor("#ffffff"), paddingX, paddingY, 17);
            highlightSpan = bubbleSpan;

            verticalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // txtDummy1 is a measuring copy. It gets the current text and the candidate
                    // size so the fit can be checked without resizing the visible edit text.
                    txtDummy1.setText(etText.getText().toString());
                    int availableWidth = txtDummy1.getWidth()
                            - txtDummy1.getCompoundPaddingRight()
                            - txtDummy1.getCompoundPaddingLeft();
                    int availableHeight = txtDummy1.getHeight()
                            - txtDummy1.getCompoundPaddingBottom()
                            - txtDummy1.getCompoundPaddingTop();
                    // The seek bar value maps to a pixel text size with a floor of 20. For
                    // example, progress 0 gives 20 px and progress 30 gives 50 px. The logging
                    // below and the text watcher use the same +20 offset, so change all of them
                    // together.
                    float textSize = progress + 20;
                    txtDummy1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    // Apply the new size only while the measured text still fits the box
                    if (measureTextHeight(EditorV4Activity.this, txtDummy1.getText(), txtDummy1.getPaint(),
                            availableWidth, txtDummy1.getTextSize()) < availableHeight) {
                        etText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                        txtDummy2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                    Timber.tag("Editor Screen").d("EditText progress: %s", verticalSeekBar.getProgress() + 20);
                    Timber.tag("Editor Screen").d("EditText Size: %s", etText.getTextSize());
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            etText.addTextChangedListener(new TextWatcher() {
                public boolean needsSpanRefresh = false;

                @Override
                public void afterTextChanged(Editable editable) {
                    // The flag is consumed only by a change that leaves non-blank text. It strips
                    // every LineBackgroundSpan and, when the edit text's mode is not 0, stretches
                    // the single bubbleSpan over the whole text again. Text made only of spaces or
                    // newlines keeps the flag set until real characters arrive.
                    if (needsSpanRefresh && editable.toString().trim().length() > 0) {
                        // Replace the line backgrounds with the bubble span
                        LineBackgroundSpan[] spans = editable.getSpans(0, editable.length(), LineBackgroundSpan.class);
                        for (LineBackgroundSpan span : spans) {
                            editable.removeSpan(span);
                        }
                        if (etText.getMode() != 0) {
                            editable.setSpan(bubbleSpan, 0, editable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        needsSpanRefresh = false;
                    } else if (editable.toString().length() == 0) {
                        needsSpanRefresh = true;
                    }
                    Timber.tag("Edit Text Size")
                            .d(new StringBuilder(" ").append(String.valueOf(etText.getTextSize())).toString());
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    // This checks the whole text, not only the inserted characters. Once the text
                    // holds any newline or space, every later change sets the flag, so the bubble
                    // span is refreshed on each edit.
                    if (-1 != text.toString().indexOf("\n")) {
                        needsSpanRefresh = true;
                    }
                    if (-1 != text.toString().indexOf(" ")) {
                        needsSpanRefresh = true;
                    }
                    // txtDummy2 always mirrors the text but only changes size when a size fits.
                    // That makes its size the last fitting size, which the overflow branch below
                    // restores.
                    txtDummy2.setText(text.toString());
                    if (text.length() > 0) {
                        txtDummy1.setText(text.toString());
                        // The measuring copy is sized from the seek bar, not from etText. Typing
                        // is then checked against the size the user picked.
                        txtDummy1.setTextSize(TypedValue.COMPLEX_UNIT_PX, verticalSeekBar.getProgress() + 20);
                        int availableWidth = txtDummy1.getWidth()
                                - txtDummy1.getCompoundPaddingRight()
                                - txtDummy1.getCompoundPaddingLeft();
                        int availableHeight = txtDummy1.getHeight()
                                - txtDummy1.getCompoundPaddingBottom()
                                - txtDummy1.getCompoundPaddingTop();
                        // Fall back to the last fitting size when the text overflows
                        if (measureTextHeight(EditorV4Activity.this, txtDummy1.getText(), txtDummy1.getPaint(),
                                availableWidth, txtDummy1.getTextSize()) > availableHeight) {
                            etText.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtDummy2.getTextSize());
                        }
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }
            });
            etText.setKeyImeChangeListener(new EditTextKeyImeListener(this));
            // The same horizontal padding is used on every side. The shadow radius matches it, but
            // the shadow color is transparent, so no visible shadow is drawn.
            etText.setPadding(paddingX, paddingX, paddingX, paddingX);
            etText.setShadowLayer(paddingX, 0.0f, 4.0f, getResources().getColor(com.wowfie.R.color.transparent));
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

            // Colors are six hex digits without '#' or alpha. List order is the order shown in the
            // picker, and both color recyclers share this one list.
            colorHexList.add("FFFFFF");
            colorHexList.add("000000");
            colorHexList.add("CC0000");
            colorHexList.add("FF8800");
            colorHexList.add("669900");
            colorHexList.add("9933CC");
            colorHexList.add("0099CC");
            colorHexList.add("D81B60");

            FontRepository.getInstance().getClass();
            ArrayList<Integer> fontIds = new ArrayList<>();
            fontIds.add(com.wowfie.R.font.alata_regular);
            fontIds.add(com.wowfie.R.font.alatsi_regular);
            fontIds.add(com.wowfie.R.font.anton_regular);
            fontIds.add(com.wowfie.R.font.berkshireswash_regular);
            fontIds.add(com.wowfie.R.font.calistoga_regular);
            fontIds.add(com.wowfie.R.font.cherryswash_bold);
            fontIds.add(com.wowfie.R.font.cormorantupright_bold);
            fontIds.add(com.wowfie.R.font.courgette_regular);
            fontIds.add(com.wowfie.R.font.courierprime_regular);
            fontIds.add(com.wowfie.R.font.fjallaone_regular);
            fontIds.add(com.wowfie.R.font.kavoon_regular);
            fontIds.add(com.wowfie.R.font.lato_bold);
            fontIds.add(com.wowfie.R.font.patuaone_regular);
            fontIds.add(com.wowfie.R.font.reemkufi_regular);
            fontIds.add(com.wowfie.R.font.robotoslab_medium);
            fontIds.add(com.wowfie.R.font.rye_regular);
            fontIds.add(com.wowfie.R.font.salsa_regular);
            fontIds.add(com.wowfie.R.font.sancreek_regular);
            fontIds.add(com.wowfie.R.font.sansita_bold);
            fontIds.add(com.wowfie.R.font.staatliches_regular);
            fontIds.add(com.wowfie.R.font.suezone_regular);
            fontIds.add(com.wowfie.R.font.viga_regular);
            // Both font pickers read this shared list, so its order sets the picker order in each
            // of them.
            fontIdList.addAll(fontIds);

            LinearLayoutManager colorManager = new LinearLayoutManager(this, 0, false);
            setupColorRecycler(new ColorPickerAdapter(new ArrayList<>(), this, true), colorManager, rv_color, colorHexList);
            LinearLayoutManager colorManager1 = new LinearLayoutManager(this, 0, false);
            setupColorRecycler(new ColorPickerAdapter(new ArrayList<>(), this, false), colorManager1, rv_color1, colorHexList);

            LinearLayoutManager fontManager = new LinearLayoutManager(this, 0, false);
            // The top and bottom font pickers differ only in the boolean flag and in their
            // recycler, layout manager and snap helper. Each recycler needs its own snap helper
            // and scroll listener.
            FontPickerAdapter fontAdapterTop = new FontPickerAdapter(this, new ArrayList<>(), this, true);
            fontAdapter = fontAdapterTop;
            rv_font.setLayoutManager(fontManager);
            androidx.recyclerview.widget.LinearSnapHelper fontSnapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
            fontSnapHelper.attachToRecyclerView(rv_font);
            rv_font.addOnScrollListener(new IntegerListScrollListener(fontSnapHelper, fontManager, fontAdapterTop));
            rv_font.setAdapter(fontAdapterTop);
            fontAdapterTop.setFonts(fontIdList);

            LinearLayoutManager fontManager1 = new LinearLayoutManager(this, 0, false);
            FontPickerAdapter fontAdapterBottom = new FontPickerAdapter(this, new ArrayList<>(), this, false);
            fontAdapter1 = fontAdapterBottom;
            rv_font1.setLayoutManager(fontManager1);
            androidx.recyclerview.widget.LinearSnapHelper fontSnapHelper1 = new androidx.recyclerview.widget.LinearSnapHelper();
            fontSnapHelper1.attachToRecyclerView(rv_font1);
            rv_font1.addOnScrollListener(new IntegerListScrollListener(fontSnapHelper1, fontManager1, fontAdapterBottom));
            rv_font1.setAdapter(fontAdapterBottom);
            fontAdapterBottom.setFonts(fontIdList);

            // A "try this design" launch keeps the bottom sheet from being hidden and sets it to
            // state 3 directly. Other launches set up the share helper screen and show the modules
            // fragment instead.
            if (finishOnExit) {
                cutoutView = imgCutout;
                cutoutView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                AnchorBottomSheetBehavior behavior = bottomSheetBehavior;
                behavior.hideable = false;
                behavior.setState(3);
            } else {
                AppShareHelper.getInstance().getClass();
                AppShareHelper.readAppOpenCount(this);
                showModulesFragment();
            }
            setupViews();

            SoftKeyboardPopup popup = adBannerHelper;
            // The popup is shown at most once and only when its owner is this editor. Posting to
            // the decor view defers the show until the view is attached.
            if (!popup.isShowing()) {
                Activity popupActivity = popup.activity;
                if (popupActivity instanceof EditorV4Activity) {
                    View decorView = popupActivity.getWindow().getDecorView();
                    decorView.post(new PopupShowRunnable(popup, decorView));
                }
            }
            popup.listener = new KeyboardListener(this);
            // Passing 0 for both specs measures the layout with no size constraint in either
            // direction.
            rlMain.measure(0, 0);
        }

        // Premium or ads-removed users never get a banner. An existing AdView is destroyed and the
        // container is hidden. On a fresh onCreate adView is still null, so only the container
        // stays as laid out.
        if (prefs.getBoolean(premiumKey, false)) {
            if (adView != null) {
                adView.destroy();
                adContainer.setVisibility(View.GONE);
            }
        } else if (prefs.getBoolean(PrefKeys.KEY_ADS_REMOVED, false)) {
            if (adView != null) {
                adView.destroy();
                adContainer.setVisibility(View.GONE);
            }
        } else {
            adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

            adContainer.addView(adView);
            AdRequest adRequest =
                    new AdRequest.Builder()
                            .build();
            AppShareHelper.getInstance().getClass();
            // The AdMob banner needs its size and unit id set before loadAd. The adaptive size is
            // therefore computed first.
            AdSize adSize = AppShareHelper.getAdaptiveBannerSize(this);

            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
            adView.setAdListener(new BannerAdListener(this));
        }

        // These observers are attached last, after every view and field they may touch has been
        // set up above.
        loadingState.observe(this, new LoadingObserver(this));
        creationViewModel.loadingState.observe(this, new ProgressObserver(this));
    }

    /**
     * Editor screen that assembles a creation from a background, frame, photos, quote and stickers.
     * The layout is rebuilt in response to string events from the EventBus.
     */

    public AppPreferences pref;
    public ImageView imageCacheView;
    public boolean isReady;

    public BillingViewModel viewModel;


    public String pendingUrl;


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
            hideAllTools();
            // A new background turns off the original-cutout display.
            resultData.setShowOriginalCutout(false);
            com.bumptech.glide.Glide.with(this).load(resultData.getBackgrounds().getRegularUrl())
                    .into(imgBackground);
            modulesFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

            // Hidden first so that a background with eleSrc 1 does not keep the previous
            // background's credit. The credit is shown only for other eleSrc values.
            txtAuthor.setVisibility(View.GONE);
            AppShareHelper.getInstance().showInterstitialAd(this);
            if (resultData.getBackgrounds().getEleSrc() != 1) {
                txtAuthor.setVisibility(View.VISIBLE);
                showAuthor(txtAuthor, resultData.getBackgrounds().getUserNm(), resultData.getBackgrounds().getUserUrl(), resultData.getBackgrounds().getSrcUrl(), resultData.getBackgrounds().getSrcNm());
            }

        }

        if (event.equalsIgnoreCase("change_quote")) {
            hideAllTools();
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
                    public void onDeselected() {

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
                    public void onTextSelected(View view, Text text) {

                    }

                    @Override
                    public void onStickerSelected(View v, Sticker sticker) {

                    }

                    @Override
                    public void onPhotoSelected(View view, Photos photos) {

                    }


                };

                tvQuote.setOnTouchListener(overlayTouchListener);
            }
            AppShareHelper.getInstance().showInterstitialAd(this);
        }

        if (event.equalsIgnoreCase("change_frame")) {
            hideAllTools();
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
                if (AppShareHelper.getInstance().isActivityAlive(this)) {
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
                        if (AppShareHelper.getInstance().isActivityAlive(this)) {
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

                        if (AppShareHelper.getInstance().isActivityAlive(this)) {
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

                        if (AppShareHelper.getInstance().isActivityAlive(this)) {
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
            AppShareHelper.getInstance().showInterstitialAd(this);
        }


        if (event.equalsIgnoreCase("change_size")) {
            hideAllTools();
            app.analytics.ShareHelper.logEvent("Creations_Filter_Size_Landscape");
            modulesFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            switch (resultData.getSize().getType()) {
                case 6:
                    timber.log.Timber.tag("Timber").d("Square Size");
                    // Size type 6 is the square layout (logged as "Square Size", ratio string
                    // "1:1"). Type 7 is the cover layout ("41:20") and types 8/9 the portrait
                    // layout ("9:16").
                    constraintSet.setDimensionRatio(R.id.constraint_cache, "1:1");
                    constraintSet.applyTo(constraintImage);
                    // Deferred with post so the width is read on a later main-loop turn, after the
                    // ratio change above. The measured width is then stored for this size and used
                    // for every rectangle below.
                    imgBackground.post(new Runnable() {
                        @Override
                        public void run() {
                            resultData.getBackgrounds().setSquareWidth(imgBackground.getWidth());
                            if (AppShareHelper.getInstance().isActivityAlive(EditorV4Activity.this)) {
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
                    constraintSet.setDimensionRatio(R.id.constraint_cache, "41:20");
                    constraintSet.applyTo(constraintImage);
                    imgBackground.post(new Runnable() {
                        @Override
                        public void run() {
                            resultData.getBackgrounds().setCoverWidth(imgBackground.getWidth());
                            if (AppShareHelper.getInstance().isActivityAlive(EditorV4Activity.this)) {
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
                    constraintSet.setDimensionRatio(R.id.constraint_cache, "9:16");
                    constraintSet.applyTo(constraintImage);
                    imgBackground.post(new Runnable() {
                        @Override
                        public void run() {
                            resultData.getBackgrounds().setRectWidth(imgBackground.getWidth());
                            if (AppShareHelper.getInstance().isActivityAlive(EditorV4Activity.this)) {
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
            hideAllTools();
            app.analytics.ShareHelper.logEvent("Creations_Add_Sticker");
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
                public void onPhotoSelected(View view, Photos photos) {

                }

                @Override
                public void onDeselected() {

                }

                @Override
                public void onClick(View v) {
                }

                @Override
                public void onTextSelected(View view, Text text) {

                }

                @Override
                public void onStickerSelected(View v, Sticker sticker) {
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
            hideAllTools();
            modulesFragment.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            
            // Every overlay view, text and sticker from the previous creation is removed before
            // the new one is rebuilt.
            constraintElements.removeAllViews();
            resultData.getTextList().clear();
            resultData.getStickersList().clear();
            
            AppShareHelper.getInstance().showInterstitialAd(this);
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
                    if (AppShareHelper.getInstance().isActivityAlive(this)) {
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

                            if (AppShareHelper.getInstance().isActivityAlive(this)) {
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
                            if (AppShareHelper.getInstance().isActivityAlive(this)) {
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

                            if (AppShareHelper.getInstance().isActivityAlive(this)) {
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
                            public void onDeselected() {
                            }

                            @Override
                            public void onClick(View v) {
                                if (v instanceof CustomTextView) {
                                    EditorV4Activity.selectTextView(EditorV4Activity.this, v, currentText);
                                }
                            }

                            @Override
                            public void onTextSelected(View view, Text text) {
                            }

                            @Override
                            public void onStickerSelected(View v, Sticker sticker) {
                            }

                            @Override
                            public void onPhotoSelected(View view, Photos photos) {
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
                constraintParams.leftToLeft = 0;
                constraintParams.topToTop = 0;
                constraintParams.matchConstraintPercentHeight = 0.2f;
                constraintParams.matchConstraintPercentWidth = 0.6f;

                constraintElements.addView(selectedStickerView, constraintParams);
                OverlayTouchListener overlayTouchListener = new OverlayTouchListener(constraintElements, selectedStickerView, currentSticker, this);
                overlayTouchListener.listener = new OverlayTouchListener.OverlayListener() {
                    @Override
                    public void onClick(View v) {
                    }

                    @Override
                    public void onTextSelected(View view, Text text) {
                    }

                    @Override
                    public void onStickerSelected(View v, Sticker sticker) {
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
                    public void onPhotoSelected(View view, Photos photos) {
                    }

                    @Override
                    public void onDeselected() {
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

    /**
     * Editor screen for one blend design, with every toolbar tap handled in onViewClicked. photos and
     * cutoutView are the selected photo and its view, selectedTextView and currentText the selected
     * text, and resultData holds what gets submitted.
     */
    public boolean isPlusUser;
    public ImageView previewImage;
    public String backgroundPath;
    @BindView(R.id.cropImageView)
    public CropImageView cropImageView;
    @BindView(R.id.crop_toolbar)
    public LinearLayout cropToolbar;
    @BindView(R.id.cvBlend)
    public CardView cvBlend;
    @BindView(R.id.cvColor)
    public CardView cvColor;
    @BindView(R.id.cvCustomBlend)
    public CardView cvCustomBlend;
    @BindView(R.id.cvFont)
    public CardView cvFont;
    @BindView(R.id.iv_backarrow)
    public ImageView iv_backarrow;
    public boolean isReplacingCutout;
    @BindView(R.id.tv_background_title)
    public TextView tvBackgroundTitle;
    @BindView(R.id.tvBodyCrop)
    public TextView tvBodyCrop;
    @BindView(R.id.tvCustomCrop)
    public TextView tvCustomCrop;
    @BindView(R.id.tvFaceCrop)
    public TextView tvFaceCrop;
    @BindView(R.id.tvRemoveFrame)
    public TextView tvRemoveFrame;
    @BindView(R.id.tvTextAlign)
    public TextView tvTextAlign;
    @BindView(R.id.tvTextBold)
    public TextView tvTextBold;
    @BindView(R.id.tvTextEffect)
    public TextView tvTextEffect;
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
    public String recipientName = "";
    public ArrayList itemList = new ArrayList<>();
    public Matrix transformMatrix;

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
                        RecyclerView.LayoutManager layoutManager = rv_color1.getLayoutManager();
                        Objects.requireNonNull(layoutManager);
                        layoutManager.smoothScrollToPosition(rv_color1, null, colorHexList.indexOf(selectedTextView.getTextColor()));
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
                        RecyclerView.LayoutManager layoutManager = rv_font1.getLayoutManager();
                        Objects.requireNonNull(layoutManager);
                        layoutManager.smoothScrollToPosition(rv_font1, null, fontIdList.indexOf(selectedTextView.getTextFont()));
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
                    .asBitmap()
                    .load(resultData.getBackgrounds().getRegularUrl())
                    .placeholder(R.drawable.loadera))
                    .into(new CustomTarget<Bitmap>() {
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
                cropImageView.rotateImage(90);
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
                    AppShareHelper.getInstance().showInterstitialAd(this);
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
                        lp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                        lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                        selectedTextView.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
                        selectedTextView.setId(View.generateViewId());
                        // Index 0 puts the new text behind every element already in
                        // constraintElements.
                        constraintElements.addView(selectedTextView, 0, lp);
                        OverlayTouchListener handler = new OverlayTouchListener(constraintElements, selectedTextView, currentText, this);
                        handler.setOverlayListener(new OverlayTouchListener.OverlayListener() {
                            @Override
                            public void onStickerSelected(View imageView, Sticker sticker) {

                            }

                            @Override
                            public void onPhotoSelected(View imageView, Photos photos) {

                            }

                            @Override
                            public void onTextSelected(View textView, Text text) {
                                if (textView instanceof CustomTextView) {
                                    EditorV4Activity.selectTextView(EditorV4Activity.this, textView, text);
                                }
                            }

                            @Override
                            public void onClick(View view) {


                            }

                            @Override
                            public void onDeselected() {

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
                        AppShareHelper.getInstance().showInterstitialAd(this);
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
                    Bitmap blurred = AppShareHelper.getInstance()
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
                cutoutView.setImageBitmap(AppShareHelper.getInstance()
                    .blurBitmap(bitmapFlip, blur, !photos.isUseOriginal() && photos
                        .isFaceDetected()));

                tv_0x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._0x_active), null, null);
                tv_1x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._1x), null, null);
                tv_2x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._2x), null, null);
                tv_3x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._3x), null, null);
                tv_4x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._4x), null, null);
                tv_5x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._5x), null, null);

                app.analytics.ShareHelper.logEvent("Creations_Filter_Fade");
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
                cutoutView.setImageBitmap(AppShareHelper.getInstance()
                    .blurBitmap(bitmapFlip, blur, !photos.isUseOriginal() && photos
                        .isFaceDetected()));

                tv_0x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._0x), null, null);
                tv_1x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._1x_active), null, null);
                tv_2x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._2x), null, null);
                tv_3x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._3x), null, null);
                tv_4x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._4x), null, null);
                tv_5x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._5x), null, null);

                app.analytics.ShareHelper.logEvent("Creations_Filter_Fade");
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
                cutoutView.setImageBitmap(AppShareHelper.getInstance()
                    .blurBitmap(bitmapFlip, blur, !photos.isUseOriginal() && photos
                        .isFaceDetected()));
                tv_0x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._0x), null, null);
                tv_1x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._1x), null, null);
                tv_2x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._2x_active), null, null);
                tv_3x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._3x), null, null);
                tv_4x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._4x), null, null);
                tv_5x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._5x), null, null);

                app.analytics.ShareHelper.logEvent("Creations_Filter_Fade");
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
                cutoutView.setImageBitmap(AppShareHelper.getInstance()
                    .blurBitmap(bitmapFlip, blur, !photos.isUseOriginal() && photos
                        .isFaceDetected()));
                tv_0x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._0x), null, null);
                tv_1x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._1x), null, null);
                tv_2x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._2x), null, null);
                tv_3x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._3x_active), null, null);
                tv_4x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._4x), null, null);
                tv_5x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._5x), null, null);

                app.analytics.ShareHelper.logEvent("Creations_Filter_Fade");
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
                cutoutView.setImageBitmap(AppShareHelper.getInstance()
                    .blurBitmap(bitmapFlip, blur, !photos.isUseOriginal() && photos
                        .isFaceDetected()));
                tv_0x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._0x), null, null);
                tv_1x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._1x), null, null);
                tv_2x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._2x), null, null);
                tv_3x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._3x), null, null);
                tv_4x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._4x_active), null, null);
                tv_5x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._5x), null, null);

                app.analytics.ShareHelper.logEvent("Creations_Filter_Fade");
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
                cutoutView.setImageBitmap(AppShareHelper.getInstance()
                    .blurBitmap(bitmapFlip, blur, !photos.isUseOriginal() && photos
                        .isFaceDetected()));

                tv_0x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._0x), null, null);
                tv_1x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._1x), null, null);
                tv_2x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._2x), null, null);
                tv_3x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._3x), null, null);
                tv_4x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._4x), null, null);
                tv_5x.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable._5x_active), null, null);

                app.analytics.ShareHelper.logEvent("Creations_Filter_Fade");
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
                app.analytics.ShareHelper.logEvent("Action_Creation_Post_Icon");
                app.analytics.ShareHelper.logEvent("Action_Creation_Post_Icon_EditorScreen");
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
                app.analytics.ShareHelper.logEvent("Action_Request_Add_Icon_EditorScreen");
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
                if (AppPreferences.getInstance(this).getBoolean(PrefKeys.IS_PRO_USER, false) || AppShareHelper.isPhotoReady || isToolsPaused) {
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
                        bitmap = AppShareHelper.getInstance()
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
                            public void onPhotoSelected(View imageView, Photos photos) {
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
                            public void onStickerSelected(View imageView, Sticker sticker) {

                            }

                            @Override
                            public void onTextSelected(View textView, Text text) {

                            }

                            @Override
                            public void onClick(View view) {

                            }

                            @Override
                            public void onDeselected() {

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
                if (AppShareHelper.hasPermissions(EditorV4Activity.this, perms)) {
                    app.analytics.ShareHelper.logEvent("Action_Creation_Share_Icon");
                    app.analytics.ShareHelper.logEvent("Action_Creation_Share_Icon_EditorScreen");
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
                if (AppShareHelper.hasPermissions(EditorV4Activity.this, permissions)) {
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
    public int editMode;
    public SoftKeyboardPopup keyboardPopup;
    public FontPickerAdapter fontPickerAdapter;
    public String imageCreationId;

    @Override
    public final void onBadContentReported() {
        // Pro users upload only when both the saved bundle and the bitmap are pending. Other users
        // get the login prompt and nothing is uploaded.
        if (AppShareHelper.getInstance().isProUser(EditorV4Activity.this)) {
            if (savedState != null && pendingBitmap != null) {
                uploadCreation(savedState, pendingBitmap);
            }
        } else {
            showPostLogin();
        }
    }

    // ratio 8: vertical 1080x1920, 6: square 1080x1080, 7: horizontal 820x360
    public final void saveBitmapToGallery(Context contextWrapper, Bitmap bitmap, int ratio) {

        Bitmap bitmapWithTransparentImages = null;

        // ratio must be 6, 7 or 8. Any other value leaves this bitmap null and the file name
        // empty, and the compress call below then throws.
        if (ratio == 8) {

            Bitmap blurBitmap = app.analytics.ShareHelper.blurSmall(contextWrapper, bitmap);
            Bitmap background = Bitmap.createScaledBitmap(blurBitmap, 1080, 1920, false);
            // The 880x1520 image sits on the 1080x1920 blurred background, which leaves 200 px of
            // spare width and 400 px of spare height around it.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 880, 1520, false);
            Bitmap bmOverlay = Bitmap.createBitmap(background.getWidth(), background.getHeight(), background.getConfig());
            Canvas canvas = new Canvas(bmOverlay);
            canvas.drawBitmap(background, new Matrix(), null);
            canvas.drawBitmap(scaledBitmap, (background.getWidth() - scaledBitmap.getWidth()) / 2, BitmapOffsets.centerVerticalInsideBackground(scaledBitmap, background.getHeight(), 2), new Paint());
            bitmapWithTransparentImages = Bitmap.createScaledBitmap(bmOverlay, 1080, 1920, false);

        } else if (ratio == 6) {

            bitmapWithTransparentImages = Bitmap.createScaledBitmap(bitmap, 1080, 1080, false);
        } else if (ratio == 7) {

            Bitmap blurBitmap = app.analytics.ShareHelper.blurSmall(contextWrapper, bitmap);
            Bitmap background = Bitmap.createScaledBitmap(blurBitmap, 820, 360, false);
            // The 640x312 image sits on the 820x360 blurred background, which leaves 180 px of
            // spare width and 48 px of spare height.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 640, 312, false);
            Bitmap bmOverlay = Bitmap.createBitmap(background.getWidth(), background.getHeight(), background.getConfig());
            Canvas canvas = new Canvas(bmOverlay);
            canvas.drawBitmap(background, new Matrix(), null);
            canvas.drawBitmap(scaledBitmap, (background.getWidth() - scaledBitmap.getWidth()) / 2, BitmapOffsets.centerVerticalInsideBackground(scaledBitmap, background.getHeight(), 2), new Paint());
            bitmapWithTransparentImages = Bitmap.createScaledBitmap(bmOverlay, 820, 360, false);
        }

        File file;

        file = getExternalFilesDir(Environment.DIRECTORY_DCIM);
        File dir = new File(file.getAbsolutePath() + "/Wowfie/Wowfie Images");

        dir.mkdirs();
        String fileName = "";

        if (ratio == 8) {
            fileName = "wowfie-img-v-" + System.currentTimeMillis() + ".jpg";
        } else if (ratio == 6) {
            fileName = "wowfie-img-s-" + System.currentTimeMillis() + ".jpg";
        } else if (ratio == 7) {
            fileName = "wowfie-img-h-" + System.currentTimeMillis() + ".jpg";
        }

        File outFile = new File(dir, fileName);

        int openedCount;
        try {

            outputStream = new FileOutputStream(outFile);
            openedCount = 1;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            openedCount = 0;
        }

        bitmapWithTransparentImages.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        // openedCount is 0 or 1, so attemptCount is 1 or 2 and the "Downloaded" toast below always
        // shows, even when the file could not be opened.
        int attemptCount = openedCount + 1;

        try {

            outputStream.flush();
            outputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Only the vertical and square outputs go through the compressor and DownloadCallback. The
        // horizontal file keeps the quality-100 JPEG written above.
        if (ratio != 7) {
            ImageCompressor compressor = ImageCompressor.from(contextWrapper, outFile);
            compressor.options.mode = 3;
            compressor.compress().subscribe(new DownloadCallback(outFile, contextWrapper), error -> { });
        }

        // Only the derived bitmap is recycled here. The caller's bitmap is left alone.
        if (!bitmapWithTransparentImages.isRecycled()) {

            try {

                bitmapWithTransparentImages.recycle();

            } catch (Exception e) {

                e.printStackTrace();
            }

        }

        ImageActionsApiObject imageAction = new ImageActionsApiObject(null);
        // The view model is scoped to this activity, so repeated saves reuse one instance. Each
        // call replaces this activity's observer on fileSaved.
        EditorV4ViewModel viewModel = new ViewModelProvider(this, new EditorV4ViewModelFactory(getApplication(), imageAction)).get(EditorV4ViewModel.class);
        viewModel.fileSaved.removeObservers(this);
        viewModel.fileSaved.observe(this, new ObserverDispatcher(this, 1));

        // The broadcast asks the media scanner to index the new file.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(outFile);
        mediaScanIntent.setData(contentUri);
        contextWrapper.sendBroadcast(mediaScanIntent);

        if (attemptCount > 0) {
            Toast toast = Toast.makeText(this, "Downloaded", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }

    public final void uploadCreation(Bundle bundle, Bitmap bitmap) {

        Intent intent = new Intent(this, UploadImageService.class);

        intent.putExtras(bundle);
        // JobIntentService requires that all work for one service is enqueued with the same job
        // id, here 1000.
        JobIntentService.enqueueWork(getApplicationContext(), UploadImageService.class, 1000, intent);

        // The gallery copy is made only when the user name extra matches the "yourself" string,
        // ignoring case.
        if (bundle.getString("wowfie_user_name") != null && bundle.getString("wowfie_user_name").equalsIgnoreCase(getResources().getString(R.string.yourself)))
            AppShareHelper.getInstance().saveImageToGallery(this, bundle.getString("creation_image"), bitmap);

        if (finishAfterUpload) {
            Intent iForStart = new Intent(this, HomeScreenActivity.class);
            iForStart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(iForStart);
            finish();
        }
    }

    public final void applyFont(boolean forTextView, boolean animateScroll, Integer font, int fontIndex) {

        if (forTextView) {

            if (animateScroll)
                scrollToPositionAndVibrate(true, fontIndex, rv_font);
            else
                scrollToPositionAndVibrate(false, fontIndex, rv_font);

            // The field stores the font value itself. The parameter of the same name is only the
            // list position to scroll to.
            this.fontIndex = font;
            applyFontToView(font, etText);
            applyFontToView(font, txtDummy1);
            applyFontToView(font, txtDummy2);

        } else {
            if (animateScroll)
                scrollToPositionAndVibrate(true, fontIndex, rv_font1);
            else
                scrollToPositionAndVibrate(false, fontIndex, rv_font1);
            selectedTextView.setTextFont(font);
            applyFontToView(font, selectedTextView);
        }

        refreshEditor();
    }

    public final void applyColor(boolean forTextView, boolean animateScroll, String color, int fontIndex) {
        if (forTextView) {

            if (animateScroll)
                scrollAndVibrate(true, fontIndex, rv_color);
            else
                scrollAndVibrate(false, fontIndex, rv_color);
            colorHex = color;
            // colorHex is a hex string without '#', and Color.parseColor throws on anything it
            // cannot parse. Mode 0 colours only the text. Mode 1 colours the text and sets the
            // highlight to black or white for contrast. Mode 2 colours the highlight and sets the
            // text to black or white.
            switch (etText.getMode()) {
                case 0:

                    etText.setTextColor(Color.parseColor("#" + colorHex));
                    break;
                case 1:

                    etText.setTextColor(Color.parseColor("#" + colorHex));
                    // Only the exact six-digit "ffffff" counts as white. An eight-digit form like
                    // "ffffffff" gets a white highlight.
                    if (colorHex.equalsIgnoreCase("ffffff"))
                        highlightSpan.setColor(Color.parseColor("#000000"));
                    else
                        highlightSpan.setColor(Color.parseColor("#ffffff"));
                    break;

                case 2:

                    highlightSpan.setColor(Color.parseColor("#" + colorHex));
                    if (colorHex.equalsIgnoreCase("ffffff"))
                        etText.setTextColor(Color.parseColor("#000000"));
                    else
                        etText.setTextColor(Color.parseColor("#ffffff"));
                    break;
            }

        } else {
            if (animateScroll)
                scrollAndVibrate(true, fontIndex, rv_color1);
            else
                scrollAndVibrate(false, fontIndex, rv_color1);
            selectedTextView.setTextColor(color);

            switch (selectedTextView.getMode()) {
                case 0:

                    selectedTextView.setTextColor(Color.parseColor("#" + selectedTextView.getTextColor()));
                    break;

                case 1:

                    selectedTextView.setTextColor(Color.parseColor("#" + selectedTextView.getTextColor()));
                    if (selectedTextView.getTextColor().equalsIgnoreCase("ffffff"))
                        for (BubbleBackgroundSpan highlineSpan : new SpannableStringBuilder(selectedTextView.getText()).getSpans(0, new SpannableStringBuilder(selectedTextView.getText()).length(), BubbleBackgroundSpan.class))
                            highlineSpan.setColor(Color.parseColor("#000000"));
                    else
                        for (BubbleBackgroundSpan highlineSpan : new SpannableStringBuilder(selectedTextView.getText()).getSpans(0, new SpannableStringBuilder(selectedTextView.getText()).length(), BubbleBackgroundSpan.class))
                            highlineSpan.setColor(Color.parseColor("#ffffff"));
                    break;

                case 2:

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(selectedTextView.getText());
                    BubbleBackgroundSpan[] highlineSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), BubbleBackgroundSpan.class);
                    for (BubbleBackgroundSpan hspan : highlineSpans) {
                        hspan.setColor(Color.parseColor("#" + color));
                    }

                    if (color.equalsIgnoreCase("ffffff"))
                        selectedTextView.setTextColor(Color.parseColor("#000000"));
                    else
                        selectedTextView.setTextColor(Color.parseColor("#ffffff"));

                    // The builder is set back as the text so the view redraws with the recoloured
                    // spans.
                    selectedTextView.setText(spannableStringBuilder);
                    break;
            }
        }

        refreshEditor();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Intent event) {

        bottomSheetBehavior.setState(4);
        AppShareHelper.getInstance().showInterstitialAd(this);
        // The branches are checked in order: a pending cutout background, then an existing
        // original cutout, then finishOnExit, then the default. Only the first match runs.
        if (isCutoutShown) {
            // A missing extra counts as a path being available.
            boolean isPath = event.getBooleanExtra("ispathavailable", true);
            event.getBooleanExtra("fromOtherUrl", false);
            if (isPath) {
                // The "file_path" extra must be present here, because new File(null) throws.
                filePath = event.getStringExtra("file_path");

                imageFile = new File(filePath);
                try {
                    ExifInterface exif = new ExifInterface(filePath);
                    // If reading EXIF fails, orientation keeps its previous value.
                    orientation = exif.getAttributeInt("Orientation", 0);
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
                ImageCompressor objectFile = ImageCompressor.from(this, imageFile);
                objectFile.options.mode = 3;
                objectFile.compress().subscribe(fileObject -> {
                    File file = (File) fileObject;
                    Context context = this;
                    Bitmap bmp = BitmapFactory.decodeFile(String.valueOf(file));
                    // orientation is read when the compressor delivers, not when the event
                    // arrives. A later event that changes it first decides the rotation.
                    int orientationTag = orientation;
                    String path = String.valueOf(file);
                    Matrix rotationMatrix = new Matrix();
                    // Maps the EXIF orientation tag to degrees: 3 gives -180, 6 gives -90, 8 gives
                    // -270, and any other tag, including 1 or 0, gives no rotation.
                    rotationMatrix.postRotate(orientationTag != 3 ? orientationTag != 6 ? orientationTag != 8 ? 0 : -270 : -90 : -180);
                    Bitmap rotated = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), rotationMatrix, true);
                    // The "+ 1" is joined as text, not added, so a random 427 becomes "4271" in
                    // the name.
                    String tempName = "wowfie_" + System.currentTimeMillis() + "_" + new Random().nextInt(1000) + 1 + ".jpgnomedia";
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    rotated.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] bytes = stream.toByteArray();
                    // Keep a rotated copy in the temp folder, then write the orientation back to the compressed file
                    try {
                        // The temp directory is not created here. Any failure to write the copy is
                        // swallowed, and the background below is loaded from the compressed file,
                        // not from this copy.
                        File tempFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.temp/O/", tempName);
                        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(tempFile));
                        out.write(bytes);
                        out.flush();
                        out.close();
                        tempFile.getAbsolutePath();
                    } catch (Throwable ignored) {
                    }
                    try {
                        ExifInterface exif = new ExifInterface(path);
                        // The original orientation tag is written onto the compressed file, so
                        // anything reading its EXIF can orient it.
                        exif.setAttribute("Orientation", String.valueOf(orientationTag));
                        exif.saveAttributes();
                    } catch (IOException ignored) {
                    }
                    Glide.with(EditorV4Activity.this).load(path).into(imgBackground);
                    resultData.setShowOriginalCutout(false);
                    resultData.setBackgrounds(new Backgrounds());
                    resultData.getBackgrounds().setRegularUrl(path);
                    resultData.getBackgrounds().setSmallUrl(path);
                    modulesFragment.bottomSheet.setState(4);
                    resultData.getBackgrounds().setEleSrc(1);
                    txtAuthor.setVisibility(View.GONE);
                }, error -> { });
            } else {
                Glide.with(this).load(event.getStringExtra("file_path")).into(imgBackground);
                resultData.setShowOriginalCutout(false);
                resultData.setBackgrounds(new Backgrounds());
                resultData.getBackgrounds().setRegularUrl(event.getStringExtra("file_path"));
                resultData.getBackgrounds().setSmallUrl(event.getStringExtra("file_path"));
                modulesFragment.bottomSheet.setState(4);
                resultData.getBackgrounds().setEleSrc(1);
                txtAuthor.setVisibility(View.GONE);
            }
            // The flag is cleared at once, before the compressor callback runs, so the next event
            // takes the other branches even while the background is still loading.
            isCutoutShown = false;

        } else if (hasOriginalCutout) {

            tvAddPhoto.setVisibility(View.VISIBLE);
            loadImageFromIntent(event);
        } else if (finishOnExit) {

            photos = new Photos();
            tvAddPhoto.setVisibility(View.GONE);
            loadImageFromIntent(event);
            SocialActions.getInstance().sendAction(actionsApi, this, false, "", null);
        } else {

            photos = new Photos();
            tvAddPhoto.setVisibility(View.VISIBLE);

            loadImageFromIntent(event);
        }
    }

    @Override
    public final void onSheetExpanded() {

    }

    @Override
    public final void onSheetCollapsed() {

    }

    @Override
    public final void onConnected2() {

    }

    @Override
    public final void onDisconnected() {

    }

    public static final class CutoutLoadTask extends AsyncTask<Void, Void, Cutouts> {
        /**
         * The task holds only a weak reference, so it does not keep the activity alive by itself.
         */
        public WeakReference<EditorV4Activity> activityRef;

        public CutoutLoadTask(EditorV4Activity activity) {

            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final Cutouts doInBackground(Void... voids) {
            ImageRepository repository = new ImageRepository(activityRef.get());
            // The cutout is looked up by the activity's imageHash.
            return repository.getCutoutDao().getCutout(activityRef.get().imageHash);
        }

        @Override
        public final void onPostExecute(Cutouts cutouts) {
            super.onPostExecute(cutouts);
            long timeStamp = 0;

            try {
                timeStamp = activityRef.get().getPackageManager().getPackageInfo(activityRef.get().getPackageName(), 0).firstInstallTime;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // A cached cutout is reused only if its record exists, its file exists, and the file
            // was modified after the app's first install time. Files left from before a reinstall
            // are ignored. If the package lookup failed, timeStamp stays 0 and any existing file
            // passes.
            if (cutouts != null && new File(cutouts.getCutoutPath()).exists() && timeStamp < new File(cutouts.getCutoutPath()).lastModified()) {

                String maskPath = cutouts.getMaskPath();

                // The large and extra-large sizes both point to the same gallery and cutout files.
                activityRef.get().photos.setOriginalL(cutouts.getGalleryPath());
                activityRef.get().photos.setOriginalXL(cutouts.getGalleryPath());
                activityRef.get().photos.setCutoutL(cutouts.getCutoutPath());
                activityRef.get().photos.setCutoutXL(cutouts.getCutoutPath());
                activityRef.get().appUtils.prepareCutoutWithPhotos(activityRef.get().photos, activityRef.get(), activityRef.get().imageFile.getAbsolutePath(), false, activityRef.get().imageLoader, false, maskPath, null);

            } else {
                // When the editor came from a cutout, no new cutout is made from imageFile.
                if (!activityRef.get().fromCutout) {
                    ImageCompressor compressor = ImageCompressor.from(activityRef.get(), activityRef.get().imageFile);
                    compressor.options.mode = 3;
                    compressor.compress().subscribe(new CompressedCutoutConsumer(this), error -> { });
                }

            }

        }
    }

    // Language of the app's texts; picks which words of "creating for" are set in bold.
    public String languageCode = java.util.Locale.getDefault().getLanguage();

    /** The font picker's form of applyFont. */
    public final void applyFontToView(Integer fontId, TextView tv) {
        applyFont(fontId, tv);
    }

    /** Marks the design as changed since it was last saved or submitted. */
    public final void onDesignChanged() {
        isEdited = true;
        projectSaved = false;
        if (editorListener != null) {
            editorListener.onDesignChanged(this);
        }
    }

    /** Keeps the current design as a saved step. */
    public final void saveProject() {
        if (resultData != null) {
            if (stateHolder == null) {
                stateHolder = new StateHolder();
            }
            stateHolder.push(new com.google.gson.Gson().toJson(resultData));
        }
        projectSaved = true;
    }

    /** Called from worker threads when an element could not be downloaded. */
    public final void showLoadError() {
        runOnUiThread(() -> {
            cvCircularProgress.setVisibility(View.GONE);
            Toast.makeText(EditorV4Activity.this, R.string.post_error, Toast.LENGTH_SHORT).show();
        });
    }

    /** Hides the tools and collapses the bottom sheet before an editor event changes the design. */
    public final void refreshLayout() {
        hideAllTools();
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /** Shows the quote and the sticker only while the design still has them. */
    public final void refreshElements() {
        if (resultData == null) {
            return;
        }
        if (resultData.getQuotes() == null) {
            tvQuote.setVisibility(View.GONE);
        }
        if (resultData.getStickers() == null && imgPreview != null) {
            imgPreview.setVisibility(View.GONE);
        }
        constraintElements.requestLayout();
    }

    /** Redraws the design after a font or colour change. */
    public final void refreshEditor() {
        constraintElements.invalidate();
        constraintCache.invalidate();
        onDesignChanged();
    }

    /** After a submit the design counts as saved. */
    public final void onSubmitFinished() {
        isEdited = false;
        projectSaved = true;
    }

    /**
     * Credits the background's author: "userName / sourceName", each a link to its page when a
     * URL is given.
     */
    public final void showAuthor(TextView textView, String userName, String userUrl, String sourceUrl, String sourceName) {
        SpannableStringBuilder credit = new SpannableStringBuilder();
        appendLink(credit, userName, userUrl);
        if (sourceName != null && !sourceName.isEmpty()) {
            if (credit.length() > 0) {
                credit.append(" / ");
            }
            appendLink(credit, sourceName, sourceUrl);
        }
        textView.setText(credit);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void appendLink(SpannableStringBuilder builder, String text, final String url) {
        if (text == null || text.isEmpty()) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        if (url != null && !url.isEmpty()) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * No face was found (or detection failed): the photo is used as it is, uncut, at the same path.
     */
    public static void fallbackToImage(EditorV4Activity activity, String path) {
        activity.photos.setFaceDetected(false);
        activity.photos.setUseOriginal(true);
        activity.photos.setOriginalL(path);
        activity.photos.setOriginalXL(path);
        activity.photos.setCutoutL(path);
        activity.photos.setCutoutXL(path);
        activity.cvCircularProgress.setVisibility(View.GONE);
        // The uncut photo goes on the canvas the way a cut-out does (onCutoutReady).
        onCutoutReady(activity, path);
        activity.onMessageEvent("cutout_received");
        activity.onDesignChanged();
    }

    /**
     * Copies the picked photo (sourcePath, else imageFile) into the cut-outs' O/ folder under the
     * given name, so that the original, the mask (M/) and the cutout (C/) share one name. Returns
     * the copy's path, or "" when there is nothing to copy.
     */
    public final String saveOriginalCopy(String sourcePath, String name) {
        File source = sourcePath != null && !sourcePath.isEmpty() ? new File(sourcePath) : imageFile;
        if (source == null || !source.exists()) {
            return "";
        }
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/Wowfie/.Wowfie Cutouts/O/");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File copy = new File(folder, name + "jpgnomedia");
        try {
            FileUtils.copyFile(source, copy);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return copy.getAbsolutePath();
    }

    /** Lets the soft-keyboard popup shrink this editor's text area above the keyboard. */
    public static final class KeyboardListener implements SoftKeyboardPopup.SoftKeyboardListener {
        public final EditorV4Activity activity;

        public KeyboardListener(EditorV4Activity activity) {
            this.activity = activity;
        }
    }

    /** Lets the text box close the text panel when the back key hides the keyboard. */
    public static final class EditTextKeyImeListener implements CustomEditText.KeyImeChangeListener {
        public final EditorV4Activity activity;

        public EditTextKeyImeListener(EditorV4Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * A rewarded ad was watched to the end for a share or a download (when the pro account is
     * paused): the design is exported for it.
     */
    public final void onRewardEarned(String rewardType) {
        if ("share".equalsIgnoreCase(rewardType) || "download".equalsIgnoreCase(rewardType)) {
            exportDesign(rewardType.toLowerCase(java.util.Locale.ROOT));
        }
    }

    /** Told when the design changes. */
    public interface EditorListener {
        void onDesignChanged(EditorV4Activity activity);
    }

    /** The saved steps of the design, newest last, as JSON. */
    public static final class StateHolder {
        private final java.util.ArrayDeque<String> steps = new java.util.ArrayDeque<>();

        public void push(String state) {
            if (!state.equals(steps.peekLast())) {
                steps.addLast(state);
            }
            while (steps.size() > 20) {
                steps.removeFirst();
            }
        }
    }

    /** Listens for the "post to feed" broadcast and hands it to the editor. */
    public static final class PostReceiver extends BroadcastReceiver {
        private final WeakReference<EditorV4Activity> activityRef;

        public PostReceiver(EditorV4Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            EditorV4Activity activity = activityRef.get();
            if (activity != null) {
                activity.onMessageEvent("post_to_wowfie");
            }
        }
    }

    /**
     * Puts the compressed JPEG in place of the file saved to the gallery and asks the media
     * scanner to index it.
     */
    public static final class DownloadCallback implements io.reactivex.functions.Consumer<File> {
        private final File outFile;
        private final Context context;

        public DownloadCallback(File outFile, Context context) {
            this.outFile = outFile;
            this.context = context;
        }

        @Override
        public void accept(File compressed) throws Exception {
            if (!compressed.equals(outFile)) {
                FileUtils.copyFile(compressed, outFile);
                compressed.delete();
            }
            android.media.MediaScannerConnection.scanFile(context, new String[]{outFile.getAbsolutePath()}, null, null);
        }
    }

    /** Starts the cut-out of the compressed photo (face detection, then the server's mask). */
    public static final class CompressedCutoutConsumer implements io.reactivex.functions.Consumer<File> {
        private final CutoutLoadTask task;

        public CompressedCutoutConsumer(CutoutLoadTask task) {
            this.task = task;
        }

        @Override
        public void accept(File compressed) {
            EditorV4Activity activity = task.activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The server's cut-out endpoint answers with the mask of the uploaded photo; the mask
            // goes to onMaskAvailable, which writes the O/M/C files and cuts the photo out.
            new Thread(() -> {
                Bitmap found = com.privinia.ui.drawer.CutoutLoader.fetchMask(compressed);
                activity.runOnUiThread(() -> {
                    if (found != null) {
                        activity.onMaskAvailable(found);
                    } else {
                        fallbackToImage(activity, activity.imageFile.getAbsolutePath());
                    }
                });
            }).start();
        }
    }
}
