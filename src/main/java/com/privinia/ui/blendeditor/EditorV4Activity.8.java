package com.privinia.ui.blendeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.text.style.LineBackgroundSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;
import app.cutout.BubbleBackgroundSpan;
import app.cutout.FontRepository;
import app.cutout.PopupShowRunnable;
import app.cutout.SoftKeyboardPopup;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.privinia.PriviNia;
import com.privinia.billing.BillingClientLifecycle;
import com.privinia.billing.BillingViewModel;
import com.privinia.billing.SubscriptionStatusViewModel;
import com.privinia.billing.api.AcknowledgeViewModel;
import com.privinia.billing.bottomsheet.SubscriptionSharedViewModel;
import com.privinia.model.collection_model_v4.PhotosUrl;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.Sticker;
import com.privinia.model.collection_model_v4.creation.CreationJson;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.ui.comments.ShareExternalDialogFragment;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.editor.EditorScreenModulesFragment;
import com.privinia.ui.login.BadContentDialog;
import com.privinia.ui.new_gallery.ImageSelectionFacesFragment;
import com.privinia.utils.AnchorBottomSheetBehavior;
import com.privinia.utils.CustomEditText;
import com.privinia.utils.CustomRecyclerView;
import com.privinia.utils.NetworkChangeReceiver;
import com.privinia.utils.VerticalSeekBar;
import com.privinia.utils.WowfieShareHelper;

import gg.CutoutClientProvider;
import app.userprofile.listeners.LiveDataObserver;
import app.userprofile.listeners.LiveDataObserver2;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import app.ui.widgets.ColorPickerAdapter;
import app.ui.widgets.FontPickerAdapter;
import ui.base.BaseActivity;
import app.logging.Logger;
import mg.CutoutListener;
import mg.CutoutOptions;
import app.editor.BannerAdListener;
import app.editor.IntegerListScrollListener;
import app.editor.LoadingObserver;
import app.editor.ProgressObserver;
import app.editor.PurchaseObserver;
import app.editor.TabSelectionListener;
import org.greenrobot.eventbus.EventBus;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import app.comments.ShareStateListener;
import app.cache.key.PrefKeys;
import wj.GridViewModel;
import xi.ActivityCallbacks;
import xi.ColorSelectListener;
import xi.FontSelectListener;
import xi.OnFontListener;

/**
 * Editor screen for one creation. It is driven by the ResultDataV4 passed in the launching intent.
 * onCreate builds the gallery tabs, billing observers, interstitial pacing, frame URLs, the text
 * styling tools and the banner ad.
 */
public class EditorV4Activity extends BaseActivity implements ColorSelectListener, FontSelectListener, ActivityCallbacks, OnFontListener,
        BadContentDialog.OnBadContentListener, ShareStateListener {

    public static EditorV4Activity instance;

    public static int backupLayoutType;

    public static int gridSearchCategory;

    public static String cachedName = "";

    public PhotosUrl photosUrl;
    public ShareExternalDialogFragment shareDialog;
    public EditorV4Activity self;
    public boolean fromCreateTab;
    public AppPreferences prefs;
    public NetworkChangeReceiver networkReceiver;
    public Photos photos;
    public int selectedTab;
    public AnchorBottomSheetBehavior bottomSheetBehavior;
    public String cutoutPath;
    public int cutoutSizeIndex;
    public String adPlaceholderText;
    /**
     * AdMobView variable  for the ADs banner.
     */
    public AdView adView;
    public String coverFrameUrl;
    public SoftKeyboardPopup adBannerHelper;
    public String cliUrl;
    public String cliSquareUrl;
    public String cliHoriUrl;
    public BadContentDialog badContentDialog2;
    public int creationType;
    public int editSubMode = 0;
    public String foregroundUrl;
    public Bitmap backgroundBitmap;
    public Bitmap blurredBitmap;
    public BillingClientLifecycle billingLifecycle;
    public CutoutListener imageLoader;
    public BillingViewModel billingViewModel;
    public SubscriptionSharedViewModel subscriptionViewModel;
    @BindView(com.wowfie.R.id.adContainer)
    public RelativeLayout adContainer;
    public WowfieShareHelper wowfieShareHelper;
    public GridViewModel creationViewModel;
    @BindView(com.wowfie.R.id.btnShare)
    public TextView btnShare;
    public AcknowledgeViewModel acknowledgeViewModel;
    @BindView(com.wowfie.R.id.constraintCrop)
    public ConstraintLayout constraintCrop;
    public String ipAddress;
    public boolean isFromDeepLink;
    @BindView(com.wowfie.R.id.etText)
    public CustomEditText etText;
    public int currentMode;
    @BindView(com.wowfie.R.id.homeTabs)
    public TabLayout homeTabs;
    public EditorScreenModulesFragment modulesFragment;
    @BindView(com.wowfie.R.id.imgCutout)
    public ImageView imgCutout;
    @BindView(com.wowfie.R.id.ivHeavyFramePip)
    public ImageView ivHeavyFramePip;
    public boolean finishAfterUpload;
    public StyleSpan boldSpan;
    @BindView(com.wowfie.R.id.llBottomSheet)
    public LinearLayout llBottomSheet;
    public BubbleBackgroundSpan bubbleSpan;
    @BindView(com.wowfie.R.id.mcDraggingView)
    public MaterialCardView mcDraggingView;
    public ImageView cutoutView;
    public ResultDataV4 resultData;
    @BindView(com.wowfie.R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(com.wowfie.R.id.rv_color)
    public CustomRecyclerView rv_color;
    @BindView(com.wowfie.R.id.rv_color1)
    public CustomRecyclerView rv_color1;
    @BindView(com.wowfie.R.id.rv_font)
    public CustomRecyclerView rv_font;
    @BindView(com.wowfie.R.id.rv_font1)
    public CustomRecyclerView rv_font1;
    public FontPickerAdapter fontAdapter;
    public FontPickerAdapter fontAdapter1;
    @BindView(com.wowfie.R.id.tvCreateWowfieDesc)
    public TextView tvCreateWowfieDesc;
    @BindView(com.wowfie.R.id.tvDownload)
    public TextView tvDownload;
    @BindView(com.wowfie.R.id.tvPost)
    public TextView tvPost;
    @BindView(com.wowfie.R.id.tvShare)
    public TextView tvShare;
    @BindView(com.wowfie.R.id.txtDummy1)
    public TextView txtDummy1;
    @BindView(com.wowfie.R.id.txtDummy2)
    public TextView txtDummy2;
    @BindView(com.wowfie.R.id.verticalSeekBar)
    public VerticalSeekBar verticalSeekBar;
    public int paddingX;
    public boolean isTextSelected;
    public int paddingY;
    public boolean hasQuoteOverlay;
    public Vibrator vibrator;
    public boolean isResult = false;
    public String wowfieUserName = "";
    /**
     * ArrayList variable  for the color of the text.
     */
    public ArrayList<String> colorHexList = new ArrayList<>();
    public ArrayList<Integer> fontIdList = new ArrayList<>();
    public HashSet catUrlSet = new HashSet<>();
    public Matrix imageMatrix;
    public FileOutputStream outputStream;
    public EventBus eventBus;
    public List<Sticker> stickers;
    public int originalPicId;
    public boolean finishOnExit;
    public MutableLiveData<Boolean> loadingState;
    public Bitmap pendingBitmap;
    public boolean hasOriginalCutout;
    public final int[] colorIconIds;
    public String[] cutoutNames;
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

        wowfieShareHelper = WowfieShareHelper.getInstance();
        wowfieShareHelper.getClass();
        WowfieShareHelper.resetAppRatingState(this);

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
            TabLayout.Tab tab = homeTabs.j();
            tab.c(com.wowfie.R.layout.editor_widget_gallery_tab_text);
            View customView = tab.e;
            if (customView != null) {
                TextView tabText = customView.findViewById(com.wowfie.R.id.tab);
                ImageView tabIndicator = tab.e.findViewById(com.wowfie.R.id.tab_indicator);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the tab labels are 12 sp.
                tabText.setTextSize(2, 12.0f);
                tabText.setTypeface(newFont);
                tabText.setText(cutoutNames[i]);
                tabText.setCompoundDrawablesWithIntrinsicBounds(0, colorIconIds[i], 0, 0);
                homeTabs.b(tab);
                // Only the first tab gets the active style and icon, and it commits the faces
                // fragment into the page container. The other tabs get the inactive text color and
                // have their indicator background cleared.
                if (i == 0) {
                    applyTabStyle(tabText, tabIndicator, "faces");
                    tabText.setCompoundDrawablesWithIntrinsicBounds(0, com.wowfie.R.drawable.select_photos_faces_active, 0, 0);
                    ImageSelectionFacesFragment facesFragment = new ImageSelectionFacesFragment("editor_activity");
                    FragmentManager fm = getSupportFragmentManager();
                    fm.getClass();
                    BackStackRecord transaction = new BackStackRecord(fm);
                    transaction.e(com.wowfie.R.id.container_activity_page, facesFragment, null);
                    transaction.h();
                } else {
                    tabText.setTextColor(getResources().getColor(com.wowfie.R.color.drawer_text_color));
                    tabIndicator.setBackgroundResource(0);
                }
            }
        }
        homeTabs.a(new TabSelectionListener(this, newFont));
        homeTabs.i(0).b();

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
        subscriptionViewModel.getType().observe(this, new LiveDataObserver2(this, 1));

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
            WowfieShareHelper.showInterstitial = true;
        } else if (WowfieShareHelper.interstitialCounter == AppPreferences.getInstance(this).getInt(0, PrefKeys.KEY_INTERSTITIAL_INTERVAL)) {
            WowfieShareHelper.interstitialCounter = 0;
            WowfieShareHelper.showInterstitial = false;
        } else {
            WowfieShareHelper.interstitialCounter++;
            WowfieShareHelper.showInterstitial = true;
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

            tvCreateWowfieDesc.setText(getResources().getString(com.wowfie.R.string.creating_wowfie_for, sp_DirectorName));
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

        CutoutOptions options =
                new CutoutOptions(1, 0.15f);

        imageLoader = CutoutClientProvider.getInstance().getClient(options);

        creationType = resultData.getCreationType();
        if (resultData.getFrames() != null) {
            // The sub type is stored in editSubMode, which stays 0 when there are no frames. Sub
            // type 4 loads the foreground into the heavy-frame view and also takes the cli URLs
            // below. Sub type 3 gets only the cli URLs. Sub types 1, 2 and 5 get the regular,
            // square and horizontal frame URLs. Any other value sets no URL at all.
            if ((editSubMode = resultData.getFrames().getElementSubType()) == 4) {
                foregroundUrl = resultData.getForeground().getRegularUrl();
                WowfieShareHelper.getInstance().getClass();
                // Glide is started only while the activity is still alive.
                if (WowfieShareHelper.isActivityAlive(this)) {
                    com.bumptech.glide.Glide.with(this).s(foregroundUrl).G(ivHeavyFramePip);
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
                    Logger.tag("Editor Screen").log("EditText progress: %s", verticalSeekBar.getProgress() + 20);
                    Logger.tag("Editor Screen").log("EditText Size: %s", etText.getTextSize());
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
                    Logger.tag("Edit Text Size")
                            .log(new StringBuilder(" ").append(String.valueOf(etText.getTextSize())).toString());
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
            etText.setKeyImeChangeListener(new CustomEditText.KeyImeChangeListener() {});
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

            LinearLayoutManager colorManager = new LinearLayoutManager(0);
            setupColorRecycler(new ColorPickerAdapter(new ArrayList<>(), this, true), colorManager, rv_color, colorHexList);
            LinearLayoutManager colorManager1 = new LinearLayoutManager(0);
            setupColorRecycler(new ColorPickerAdapter(new ArrayList<>(), this, false), colorManager1, rv_color1, colorHexList);

            LinearLayoutManager fontManager = new LinearLayoutManager(0);
            // The top and bottom font pickers differ only in the boolean flag and in their
            // recycler, layout manager and snap helper. Each recycler needs its own snap helper
            // and scroll listener.
            FontPickerAdapter fontAdapterTop = new FontPickerAdapter(this, new ArrayList<>(), this, true);
            fontAdapter = fontAdapterTop;
            rv_font.setLayoutManager(fontManager);
            androidx.recyclerview.widget.s_2 fontSnapHelper = new androidx.recyclerview.widget.s_2();
            fontSnapHelper.a(rv_font);
            rv_font.j(new IntegerListScrollListener(fontSnapHelper, fontManager, fontAdapterTop));
            rv_font.setAdapter(fontAdapterTop);
            fontAdapterTop.setItems(fontIdList);

            LinearLayoutManager fontManager1 = new LinearLayoutManager(0);
            FontPickerAdapter fontAdapterBottom = new FontPickerAdapter(this, new ArrayList<>(), this, false);
            fontAdapter1 = fontAdapterBottom;
            rv_font1.setLayoutManager(fontManager1);
            androidx.recyclerview.widget.s_2 fontSnapHelper1 = new androidx.recyclerview.widget.s_2();
            fontSnapHelper1.a(rv_font1);
            rv_font1.j(new IntegerListScrollListener(fontSnapHelper1, fontManager1, fontAdapterBottom));
            rv_font1.setAdapter(fontAdapterBottom);
            fontAdapterBottom.setItems(fontIdList);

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
                WowfieShareHelper.getInstance().getClass();
                WowfieShareHelper.setupScreen(this);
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
            popup.listener = new SoftKeyboardPopup.Listener() {};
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
            WowfieShareHelper.getInstance().getClass();
            // The AdMob banner needs its size and unit id set before loadAd. The adaptive size is
            // therefore computed first.
            AdSize adSize = WowfieShareHelper.adaptiveBannerSize(this);

            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
            adView.setAdListener(new BannerAdListener(this));
        }

        // These observers are attached last, after every view and field they may touch has been
        // set up above.
        loadingState.observe(this, new LoadingObserver(this));
        creationViewModel.loadingState.observe(this, new ProgressObserver(this));
    }
}
