/*
 * Runs the app's home screen: a navigation drawer, three home tabs that swap fragments into one
 * container, and a bottom sheet whose two gallery tabs choose between the user's own photo and a
 * photo of someone else. On launch, handleLaunchIntent either shows a passed-in photo or starts
 * RandomImageTask, which picks a stored gallery photo or falls back to a stock image; the chosen
 * photo then goes through face detection, compression and a cutout lookup. State is shared through
 * public static flags, the AppShareHelper singleton and AppPreferences, while EventBus string
 * events drive tab switches, header refreshes and exit. onCreate must bind views and load prefs
 * before any other method touches them.
 */
package com.privinia.ui.drawer;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.analytics.ShareHelper;
import ui.base.BaseActivity;
import callbacks.ActivityCallbacks;
import callbacks.OnFontListener;
import callbacks.UpdateListener;
import app.cutout.AppPreferences;
import app.cutout.CutoutConstants;
import app.cutout.UpdateManager;
import app.listeners.ObserverDispatcher;
import app.homescreen.ActivityHolder;
import homescreen.AppConfigCallback;
import app.homescreen.AppOpenPointsCallback;
import app.homescreen.BitmapLoadTarget;
import app.homescreen.BottomSheetCallback;
import app.homescreen.CloseBottomSheetClickListener;
import app.homescreen.CopyStockImageTask;
import app.homescreen.DelayedFaceScanTarget;
import app.homescreen.DrawerToggle;
import app.homescreen.FaceDetectFallbackListener;
import homescreen.FirebaseTokenCallback;
import app.homescreen.HomeTabSelectedListener;
import app.homescreen.InAppCountCallback;
import app.homescreen.LoginCallback;
import homescreen.PurchaseUpdateObserver;
import homescreen.StockImageTask;
import app.homescreen.TabSelectionHandler;
import app.homescreen.UserPointsTimer;
import app.cache.key.PrefKeys;
import app.transport.DeepLinkOpener;
import app.transport.PayloadCodec;
import app.tags.TagsResultDispatcher;
import listeners.PostActionListener;
import profile.ActivityCounts;
import app.userprofile.listeners.ProfileLiveDataObserver;
import promo.PromoPagerAdapter;
import promo.PromoClickListener;
import settings.SettingListener;
import app.comments.ShareStateListener;
import update.AppUpdateChecker;
import wj.GridViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import android.text.TextUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.privinia.PriviNia;
import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter;
import com.privinia.billing.BillingClientLifecycle;
import com.privinia.billing.BillingViewModel;
import com.privinia.billing.SubscriptionStatusViewModel;
import com.privinia.billing.api.AcknowledgeViewModel;
import com.privinia.billing.bottomsheet.BillingBottomSheetFragment;
import com.privinia.billing.bottomsheet.ProBottomSheetFragment;
import com.privinia.billing.bottomsheet.SubscriptionSharedViewModel;
import com.privinia.data_source.faces_database.Cutouts;
import com.privinia.data_source.faces_database.ImageRepository;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.promo_banner.BannerModel;
import com.privinia.model.update.UpdateConfigModel;
import com.privinia.model.user_profile_model.UserPointsData;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.retrofit.notifications.GarneVelCountObject;
import com.privinia.retrofit.notifications.InAppNotificationsRequest;
import com.privinia.retrofit.update.UpdateConfigApiRequest;
import com.privinia.retrofit.user_profile.UserPointsApiObject;
import com.privinia.retrofit.user_profile.UserProfileAPIRequest;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.app_language.AppLanguageFragment;
import com.privinia.ui.app_update.ForceUpdateDialog;
import com.privinia.ui.app_update.UpdateBottomSheetDialog;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.privinia.ui.explore_design.ExploreDesignFragment;
import com.privinia.ui.global_search.GlobalSearchTabActivity;
import com.privinia.ui.home_gallery_tab.GalleryTabFragment;
import com.privinia.ui.hometab.HomeTabFragment;
import com.privinia.ui.login.BadContentDialog;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.ui.login.RegistrationSuccesDialog;
import com.privinia.ui.main.GradientTextView;
import com.privinia.ui.notifications.inapp_notifications.InAppNotificationsActivity;
import com.privinia.ui.pro_benefit_dialog.ProBenefitDialog;
import com.privinia.ui.promo_activity.PromoActivity;
import com.privinia.ui.spread_happiness.RecentFragment;
import com.privinia.ui.spread_happiness.RequestFragment;
import com.privinia.ui.user_points.UserPointsActivity;
import com.privinia.ui.user_points_timeline.TimelineActivity;
import com.privinia.ui.setting.SettingActivity;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;
import com.privinia.ui.app_general_info.AboutUsActivity;
import com.privinia.ui.app_general_info.ContactUsActivity;
import com.privinia.utils.AnchorBottomSheetBehavior;
import com.privinia.utils.ExitActivity;
import com.privinia.utils.InviteFriendBroadCast;
import com.privinia.utils.MigrationWorkManager;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeScreenActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener, ActivityCallbacks, SettingListener, UpdateListener, OnFontListener, BadContentDialog.OnBadContentListener, ShareStateListener, PostActionListener, PromoClickListener {

    /**
     * Passed as the crop flag to prepareCutout when CutoutLoadTask reuses a stored cutout; static,
     * so every instance of this screen shares one value.
     */
    public static boolean shouldCrop = true;
    /**
     * Written by RandomImageTask with the path it picked, and read by the "get_the_response" event
     * when the own-photo tab is shown and neither a stock photo nor a RecentFragment selection is
     * active.
     */
    public static String lastRandomPath = "";
    public static int pageCounter;
    /**
     * Set only by updateGalleryTab: true when tab 1 is shown and wowfieUserName matches the
     * localized "yourself" string ignoring case, otherwise false; left unchanged while
     * wowfieUserName is null.
     */
    public static boolean isYourselfMode;
    /**
     * Read from the "isFromMakeCreation" extra on every handleIntentExtras call and cleared when
     * updateGalleryTab shows tab 0; while true, "get_the_response" always redraws the for-others
     * tab.
     */
    public static boolean isFromMakeCreation;
    /**
     * Set by the "user_profile_update_description_textview" event and cleared by
     * "update_description_textview" or by updateGalleryTab showing tab 1; while it or
     * isDescriptionEditing is true, "get_the_response" skips the own-photo redraw.
     */
    public static boolean isProfileEditing;
    public static boolean isDescriptionEditing;
    /**
     * Empty until onCreate fills it for the running API level, so RandomImageTask.onPostExecute
     * checks an empty list if it ever ran first.
     */
    public static String[] requiredPermissions = new String[0];
    /** requiredPermissions under the name the deep-link callbacks read; set with it in onCreate. */
    public static String[] PERMISSIONS = requiredPermissions;
    public ImageView ivMyCreation;
    public ImageView ivMyWowfie;
    public TextView tvMyFavourite;
    public TextView tvMyCreation;
    public TextView tvMyWowfie;
    public View creationDivider;
    public FacebookLoginFragment facebookLoginFragment;
    public AppLanguageFragment appLanguageFragment;
    /**
     * No code here starts this task; CutoutLoadTask is the class that reuses or requests a cutout
     * for cutoutFile.
     */
    public CutoutLoadTask cutoutLoadTask;
    public TextView tvUserName;
    public TextView tvUserPointsValue;
    public TextView tvUserPoints;
    public AppCompatButton btnNewVersionUpdate;
    public ConstraintLayout clProBenefit;
    /**
     * Loaded by ShareProfileTask as the background image of the share-profile card; when null or
     * failing to load, the card keeps its previous background.
     */
    public String cutoutPath;
    public TextView tvProBenefit;
    public String userAvatarUrl;
    public TextView tvProBenefitPlan;
    public String userFullName;
    public ImageView ivProIcon;
    public String userHandle;
    public AppPreferences prefs;
    public AppShareHelper wowfieShareHelper;
    public AppUpdateChecker updateChecker;
    /**
     * The bitmap handed to AppShareHelper.shareProfileImage when the "shareProfileBannerClick"
     * event arrives.
     */
    public Bitmap shareBitmap;
    public RegistrationSuccesDialog registrationDialog;
    public String originalRawPhotoPath;
    public int selectedPosition;
    public String wowfieUserName;
    /**
     * Created in onCreate from llBottomSheet; hideBottomSheet dereferences it without a null
     * check, so it must not run before onCreate reaches that point.
     */
    public AnchorBottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    /**
     * Read by showUpdateSheet, the btn_update click and showPromoBanners; the first two
     * dereference it directly, so they need the config loaded first.
     */
    public UpdateConfigModel updateConfig;
    public boolean isConfigLoaded;
    public File cutoutFile;
    /** Sends the compressed photo for its mask (CaptureFileConsumer, CutoutLookupTask); the mask comes back to onMaskAvailable. */
    public final CutoutLoader cutoutLoader = new CutoutLoader(this);
    /**
     * Texts for the header pill button: onResume shows index 1 once KEY_IS_RATED is true and a
     * random index otherwise, and the pill's click compares its text with R.string.rate_us to pick
     * the banner mode.
     */
    public String[] headerPills;
    @BindView(R.id.adContainer)
    public RelativeLayout adContainer;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.bottom_view)
    public View bottomView;
    /**
     * Copied into CutoutConstants.requestSource just before the profile image is shared.
     */
    public int requestSourceCode;
    @BindView(R.id.cl_promo_screen)
    public ConstraintLayout clPromoScreen;
    @BindView(R.id.main_content_relative_layout)
    public CoordinatorLayout cl_root_content;
    @BindView(R.id.container_activity_page)
    public FrameLayout container_activity_page;
    @BindView(R.id.cv_creation_post)
    public CardView cvCreationPost;
    @BindView(R.id.cv_tooltip)
    public CardView cvTooltip;
    public Matrix rotationMatrix;
    public BillingClientLifecycle billingLifecycle;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    public BillingViewModel billingViewModel;
    public SubscriptionSharedViewModel subscriptionViewModel;
    @BindView(R.id.fl_clear_search)
    public FrameLayout fl_clear_search;
    @BindView(R.id.frame_bottom_sheet)
    public FrameLayout frame_bottom_sheet;
    @BindView(R.id.rl_header)
    public FrameLayout frame_widget_header;
    public AcknowledgeViewModel acknowledgeViewModel;
    public DrawerToggle drawerToggle;
    public GridViewModel gridViewModel;
    @BindView(R.id.home_tabs)
    public TabLayout homeTabs;
    @BindView(R.id.home_toolbar)
    public Toolbar homeToolbar;
    @BindView(R.id.camera_gallery_page)
    public FrameLayout home_container;
    public View navHeaderView;
    public UpdateBottomSheetDialog updateBottomSheet;
    public String userIpAddress;
    @BindView(R.id.img_gallery_active_point)
    public ImageView imgGalleryActivePoint;
    @BindView(R.id.img_request_photo_active_point)
    public ImageView imgRequestPhotoActivePoint;
    @BindView(R.id.img_share_background)
    public ImageView img_share_background;
    @BindView(R.id.img_share_big_user)
    public CircleImageView img_share_big_user;
    @BindView(R.id.in_app_count)
    public TextView in_app_count;
    @BindView(R.id.iv_brand_name)
    public ImageView ivBrandName;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.iv_coins)
    public ImageView ivCoins;
    @BindView(R.id.iv_header_rate_us)
    public AppCompatButton ivHeaderRateUs;
    @BindView(R.id.iv_header_update)
    public AppCompatButton ivHeaderUpdate;
    @BindView(R.id.iv_notification)
    public ImageView ivNotification;
    @BindView(R.id.iv_promotions)
    public ImageView ivPromotions;
    @BindView(R.id.iv_user_login)
    public CircleImageView ivUserProfilePic;
    public Button btnUserLogin;
    public ForceUpdateDialog forceUpdateDialog;
    public UpdateManager updateManager;
    public Button btnEarnPoints;
    public boolean isUpdateShowing;
    public ProBenefitDialog proBenefitDialog;
    public Button btnMyPoints;
    public FirebaseVisionFaceDetector faceDetector;
    /** The stock cut-out's own detector, which the cut-out closes; home's stays open for later picks. */
    public FirebaseVisionFaceDetector assetFaceDetector;
    @BindView(R.id.linearLayoutBottomSheet)
    public LinearLayout llBottomSheet;
    @BindView(R.id.ll_share_profile_post)
    public LinearLayout llShareProfilePost;
    @BindView(R.id.ll_counts_data)
    public LinearLayout ll_counts_data;
    @BindView(R.id.ll_pointer_header)
    public LinearLayout ll_pointer_header;
    @BindView(R.id.login_floating_button)
    public TextView loginFloatingButton;
    public GradientTextView tvMyProfile;
    public String originalPathUserName;
    @BindView(R.id.viewpager_gallery)
    public TabLayout mainGalleryTabs;
    @BindView(R.id.mcDraggingView)
    public MaterialCardView mcDraggingView;
    public GradientTextView tvMyPoints;
    public WeakReference<HomeScreenActivity> activityRef;
    @BindView(R.id.navigation)
    public NavigationView navigationView;
    public ImageView ivNotificationNav;
    public TextView tvNotifCount;
    @BindView(R.id.progress_circular)
    public ProgressBar progressCircular;
    @BindView(R.id.promo_tab)
    public TabLayout promoTab;
    @BindView(R.id.promo_view_pager)
    public ViewPager promoViewPager;
    public CircleImageView userProfilePicNav;
    public InAppNotificationsRequest inAppNotificationsRequest;
    public ConstraintLayout userDrawerHeaderLayout;
    public AdView adView;
    public ImageView followFb;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.search_layout)
    public ConstraintLayout searchLayout;
    public ImageView followInsta;
    @BindView(R.id.tv_user_points)
    public TextView textView1;
    @BindView(R.id.textView2)
    public TextView textView2;
    @BindView(R.id.tv_user_action_points)
    public TextView textViewActionPoints;
    @BindView(R.id.tv_user_points_value)
    public TextView textViewUserPoints;
    @BindView(R.id.tv_tab_name)
    public TextView tvWidgetHeader;
    @BindView(R.id.tv_activities_small_line)
    public TextView tv_activities_small_line;
    @BindView(R.id.tv_followers_small_line)
    public TextView tv_followers_small_line;
    @BindView(R.id.tv_following_small_line)
    public TextView tv_following_small_line;
    @BindView(R.id.tv_posts_small_line)
    public TextView tv_posts_small_line;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_share_activities)
    public TextView tv_share_activities;
    @BindView(R.id.tv_share_activities_count)
    public TextView tv_share_activities_count;
    @BindView(R.id.tv_share_activities_count_line)
    public TextView tv_share_activities_count_line;
    @BindView(R.id.tv_share_followers)
    public TextView tv_share_followers;
    @BindView(R.id.tv_share_followers_count)
    public TextView tv_share_followers_count;
    @BindView(R.id.tv_share_followers_count_line)
    public TextView tv_share_followers_count_line;
    @BindView(R.id.tv_share_following)
    public TextView tv_share_following;
    @BindView(R.id.tv_share_following_count)
    public TextView tv_share_following_count;
    @BindView(R.id.tv_share_following_count_line)
    public TextView tv_share_following_count_line;
    @BindView(R.id.tv_share_post_count)
    public TextView tv_share_post_count;
    @BindView(R.id.tv_share_post_count_line)
    public TextView tv_share_post_count_line;
    @BindView(R.id.tv_share_posts)
    public TextView tv_share_posts;
    @BindView(R.id.tv_share_praise_count)
    public TextView tv_share_praise_count;
    @BindView(R.id.tv_share_praises)
    public TextView tv_share_praises;
    @BindView(R.id.tv_share_user_full_name)
    public TextView tv_share_user_full_name;
    @BindView(R.id.tv_share_user_points)
    public TextView tv_share_user_points;
    @BindView(R.id.tv_share_username)
    public TextView tv_share_username;
    public ImageView followTwitter;
    public TextView tvSelectedLanguage;
    @BindView(R.id.view_triangle)
    public View viewTriangle;
    public MenuItem versionItem;
    public MenuItem postModerationItem;
    public MenuItem newVersionItem;
    public RandomImageTask randomImageTask;
    public ImageView ivMyFavourite;
    public String loginAction;
    /**
     * Both arrays are indexed 0 to 2 by the tab-building loop in onCreate, so each needs at least
     * three entries; that order fixes home tab positions 0 home, 1 create and 2 requests.
     */
    public int[] tabIcons = null;
    public String[] tabTitles = null;
    public int maxTabs = 3;
    public String searchText = "";
    /**
     * The key CutoutLoadTask uses to look up a stored cutout in the cutout DAO.
     */
    public String cutoutKey = "";
    /**
     * True while the widget shows the stock image instead of a gallery photo; it switches the
     * header to "ready creations", and updateGalleryTab clears it after one use.
     */
    public boolean isStockPhoto = false;
    /**
     * Which gallery tab updateGalleryTab last styled as active, 0 for own photo and 1 for others;
     * galleryImageUrl holds the image it loaded into that tab.
     */
    public int galleryTabIndex = 0;
    public String galleryImageUrl = "";
    public String pendingTitle = "";
    /**
     * When false, the next onResume re-selects the home tab at restoreTabIndex; handleIntentExtras
     * clears it before jumping to the create tab, and the launch-tab code sets it back to true.
     */
    public boolean shouldRestoreTab = true;
    public int restoreTabIndex = 0;
    /**
     * True for 5,000 ms after the first back press on the home tab; a second press inside that
     * window sets isAdDismissPending and starts the exit.
     */
    public boolean isExitPending = false;
    public boolean hasTabPosition = false;
    /**
     * Makes the "ad_dismissed" and "ad_failed_loading" events finish this activity; each handler
     * clears it first, so one back sequence exits only once.
     */
    public boolean isAdDismissPending = false;
    /**
     * Taken from the "recreateTab" extra; while true, handleIntentExtras applies the
     * "custom_search" text and handleLaunchIntent skips the random photo pick.
     */
    public boolean isRecreateTab = false;
    /**
     * Home tab and sub tab requested by the launch intent ("mainTabIndex", "subTabIndex"); the
     * main one is selected only when "setTabPosition" is true.
     */
    public int initialMainTab = 0;
    public int initialSubTab = 0;
    public InviteFriendBroadCast inviteReceiver = new InviteFriendBroadCast();
    public String pendingDeepLink = "";
    /**
     * EXIF Orientation tag of the current photo, 0 when the tag is absent; it keeps its previous
     * value when reading the file fails, and copyToWidgetFolder passes it to saveCutout.
     */
    public int exifOrientation = 0;
    /**
     * Updated on every scroll of the promo pager, so it holds the left-most visible page index.
     */
    public int currentPromoPage = 0;
    private Timer promoTimer;
    /**
     * Last non-null launch extras; onNewIntent reuses it even when the new intent carries no
     * extras, because handleLaunchIntent only overwrites it when extras exist.
     */
    public Bundle pendingExtras = new Bundle();
    public boolean isFollowingTab = false;
    /**
     * True for the user's own photo, whose files live under ".PriviNia Cutouts", and false for
     * another person's photo, whose files go under ".temp"; the three directory fields always
     * change together with it.
     */
    public boolean isOwnPhoto = true;
    public String widgetPath = "";
    /**
     * Relative folders that copyToWidgetFolder appends to the app's DCIM files directory; each
     * ends with a slash so a file name can be appended directly.
     */
    public String originalDir = "";
    public String maskDir = "";
    public String cutoutDir = "";
    /**
     * Share-card figures: a value of 0 or less hides that figure's row and separators in
     * ShareProfileTask.onPostExecute.
     */
    public int sharePoints = 0;
    public int shareFollowers = 0;
    public int shareFollowing = 0;
    public int sharePraises = 0;
    /**
     * Loaded from R.array.widgetTabsArray; onCreate overwrites index 0 with "select photo" or
     * "change photo" before the two gallery tabs are built.
     */
    public String[] widgetTabs = null;
    public boolean isFromExternal = false;
    /**
     * While true, onResume and the "get_the_response" event start a ShareProfileTask; the task
     * sets it false when it finishes, and a language change sets it true again.
     */
    public boolean isShareDataNeeded = true;
    /** Home tab: false until the first tab selection, which only sets it (see HomeTabSelectedListener). */
    public boolean tabsReady = false;
    /** The widget sheet's tab last shown (TabSelectionHandler): 1 own photo, 2 for others. */
    public static int selectedTab = 0;
    /** The selected home tab (HomeTabSelectedListener). */
    public int selectedHomeTab = 0;
    public boolean showReadyCreations = false;
    public static int bottomSheetMode = 0;
    /** The raw photo saved to the cache before cutting out (BitmapLoadTarget, BitmapSaveTask). */
    public File rawImageFile;
    public String rawImageName = "raw_image.png";
    public String imageUrl = "";
    public static boolean isFaceDetected = false;
    public static boolean faceDetectionRunning = false;
    public static boolean openedFromRequestFeed = false;
    public static boolean openedFromUserProfile = false;
    public static boolean adsEnabled = true;
    public static boolean isNativeFeed = false;
    public static boolean showCreateDescription = false;
    public static boolean useOriginalBitmap = false;
    public static boolean useImageRect = false;
    public static boolean useFrameRect = false;
    public static boolean useFrameRects = false;
    public boolean isCreateTab = true;
    public String originalPath = "";
    public boolean premiumMode = false;
    public int cropModeIndex = 0;
    public String currentImagePath = "";
    public String headerBackground = "";
    public int userId;
    /**
     * Registered in onResume and unregistered in onPause, so a "billing_flow" local broadcast
     * opens the billing sheet only while this screen is in the foreground.
     */
    public BroadcastReceiver billingFlowReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // The filter admits only "billing_flow", and this check repeats that guard before
            // showing the sheet with the tag "home".
            if (intent.getAction().equals("billing_flow")) {
                BillingBottomSheetFragment.newInstance()
                        .show(HomeScreenActivity.this.getSupportFragmentManager(), "home");
            }
        }
    };

    /**
     * Posts a size filter update event to EventBus when the creation index crosses 5.
     *
     * @param type 1 checks for an index above 5, any other value for an index below 5
     */
    public static void notifySizeFilter(int type) {
        // With creationIndex 7, type 1 posts the event and type 0 does not; with creationIndex 3
        // it is the other way round; an index of exactly 5 never posts.
        if (type == 1) {
            if (AppShareHelper.getInstance().creationIndex > 5) {
                EventBus.getDefault().post("updateSizeFilter");
            }
        } else if (AppShareHelper.getInstance().creationIndex < 5) {
            EventBus.getDefault().post("updateSizeFilter");
        }
    }

    /**
     * Hides the three widget header UI elements (points header, widget title
     * and main gallery tab bar).
     */
    public final void hideHeaderViews() {
        ll_pointer_header.setVisibility(View.GONE);
        tvWidgetHeader.setVisibility(View.GONE);
        mainGalleryTabs.setVisibility(View.GONE);
    }

    /**
     * Shows the widget header only on the create tab and then updates the login button.
     */
    public final void refreshHeaderVisibility() {
        // Position 1 is the create tab; only there do the widget title and points header show. The
        // floating button is then recomputed because updateLoginButton may show it again.
        if (homeTabs.getSelectedTabPosition() == 1) {
            tvWidgetHeader.setVisibility(View.VISIBLE);
            ll_pointer_header.setVisibility(View.VISIBLE);
        } else {
            ll_pointer_header.setVisibility(View.GONE);
            tvWidgetHeader.setVisibility(View.GONE);
        }
        updateLoginButton();
    }

    /**
     * Loads an adaptive banner ad into the ad container and shows the container
     * only once the ad has loaded.
     */
    public final void loadBannerAd() {
        // The old banner is destroyed and removed first, so the container never holds more than
        // one AdView.
        if (adView != null) {
            adView.destroy();
            adContainer.removeView(adView);
        }
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainer.addView(adView);

        AdRequest adRequest =
                new AdRequest.Builder().build();

        // The helper works out the adaptive banner size for this activity; the size must be set
        // before loadAd.
        AdSize adSize = AppShareHelper.getInstance().getAdaptiveBannerSize(this);

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // The container stays in its current visibility until a callback arrives: hidden on a load
        // failure, shown once the ad has loaded.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    /**
     * EventBus delivers every posted String both here and to onMessageEvent(String), so each event
     * string must be handled by only one of them. Any exception, such as a missing tab, is
     * swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeLocalLanguage(String motionAction) {
        try {
            if (motionAction.equals("change_local")) {
                // Relaunches this activity from its own intent in a fresh task (NEW_TASK |
                // CLEAR_TASK) with transitions suppressed, clearing the promo flag so the popup is
                // not reopened, and marking the share card for a rebuild.
                Intent refresh = getIntent();
                refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                overridePendingTransition(0, 0);
                refresh.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                prefs.setBoolean(PrefKeys.IS_PROMO_SHOW, false);
                isShareDataNeeded = true;
                startActivity(refresh);
            } else if (motionAction.equals("spread_happiness_see_all")) {
                // isFollowingTab records which "see all" opened the requests tab at position 2;
                // the plain "request_tab" event leaves it unchanged.
                isFollowingTab = false;
                TabLayout.Tab tab = homeTabs.getTabAt(2);
                tab.select();
            } else if (motionAction.equals("spread_happiness_following_see_all")) {
                isFollowingTab = true;
                TabLayout.Tab tab = homeTabs.getTabAt(2);
                tab.select();
            } else if (motionAction.equals("explore_design_see_all")) {

            } else if (motionAction.equalsIgnoreCase("request_tab")) {
                TabLayout.Tab tab = homeTabs.getTabAt(2);
                tab.select();
            } else if (motionAction.equals("rateUsBannerClick")) {
                // Mode 1 builds the popup from "rateus" banners only, ignoring their start and end
                // dates.
                showPromoBanners(updateConfig, 1);
            } else if (motionAction.equals("shareProfileBannerClick")) {
                CutoutConstants.requestSource = requestSourceCode;
                AppShareHelper.getInstance().shareProfileImage(
                        shareBitmap, HomeScreenActivity.this, HomeScreenActivity.this, userFullName, userHandle
                );
            } else if (motionAction.equals("close_gallery_anchorbottomsheet")) {
                // Collapses the gallery sheet and pops the framework (not the support)
                // FragmentManager's back stack.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                getFragmentManager().popBackStack();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Shows the Facebook login fragment dialog as a cancelable dialog.
     */
    public final void showLoginDialog() {
        // The login fragment is created once and reused for later calls; it is cancelable every
        // time it is shown.
        if (facebookLoginFragment == null) {
            facebookLoginFragment = FacebookLoginFragment.newInstance("", "", false, false);
        }

        facebookLoginFragment.setCancelable(true);
        facebookLoginFragment.show(getSupportFragmentManager(), facebookLoginFragment.getTag());
    }

    /**
     * Updates the drawer's visible selected-language label.
     */
    @Override
    public final void setSelectedLanguage(String langCode) {
        tvSelectedLanguage.setText(langCode);
    }

    /**
     * Opens the current user's own profile screen.
     * <p>
     * Guests are asked to log in instead. Also closes the navigation drawer.
     *
     * @param source where the profile was opened from, for analytics
     */
    public final void openUserProfile(String source) {
        // The event is logged before the isProUser check, so a guest tap is logged as well as a
        // profile open.
        ShareHelper.logPostEvent("User_Profile", "", "Any", "", "", source, "", "", "", "", "");
        if (!wowfieShareHelper.isProUser(HomeScreenActivity.this)) {
            showLoginDialog();
        } else {
            Intent intent = new Intent(this, UserProfileActivity.class);
            // AppPreferences getInt takes the default first and the key second; a missing USER_ID
            // gives 0, and that one id fills both "user_id" and "user_dp".
            int prefUserId = prefs.getInt(0, PrefKeys.USER_ID);
            intent.putExtra("user_id", prefUserId);
            intent.putExtra("user_dp", prefUserId);
            intent.putExtra("is_from_praise_action", false);
            startActivity(intent);
        }

        // The drawer closes on both paths, whether the login dialog or the profile opened.
        drawerLayout.closeDrawers();
    }

    /**
     * Shows the user's own photo in the widget and starts cutout processing for it.
     *
     * @param wowfiePhotoPath local file path of the widget photo to display
     */
    public final void showWidgetPhoto(String wowfiePhotoPath) {
        // The own-photo folders are set before loadCutoutBitmap because the cutout and copy steps
        // that follow read them.
        wowfieShareHelper = AppShareHelper.getInstance();
        isOwnPhoto = true;
        originalDir = "/PriviNia/.PriviNia Cutouts/O/";
        cutoutDir = "/PriviNia/.PriviNia Cutouts/C/";
        maskDir = "/PriviNia/.PriviNia Cutouts/M/";

        ShareHelper.logEvent("Widget_Photos");

        // Order matters: the decode and face scan start first, then tab 0 gets the photo as its
        // thumbnail, then the size filter is refreshed only when creationIndex is below 5.
        loadCutoutBitmap(wowfiePhotoPath);
        updateGalleryTab(0, wowfiePhotoPath);
        notifySizeFilter(0);
    }

    /**
     * Shows a bottom sheet dialog asking the user to update the app.
     * <p>
     * The dialog is created on first use and is displayed with a bundle
     * containing the update message and latest version info.
     */
    public final void showUpdateSheet() {
        // One dialog instance is reused; it cannot be cancelled, so it closes only through
        // onUpdateDismissed or onRemindLater, which also clear isUpdateShowing.
        if (updateBottomSheet == null) {
            updateBottomSheet = new UpdateBottomSheetDialog();
        }

        updateBottomSheet.setCancelable(false);
        Bundle dataBundle = new Bundle();
        dataBundle.putString("msg", updateConfig.getEnUpdateInfo());
        dataBundle.putString("latest_version", updateConfig.getPrintVersion());
        updateBottomSheet.setArguments(dataBundle);
        updateBottomSheet.show(getSupportFragmentManager(), "exampleBottomSheet");

        isUpdateShowing = true;
    }

    /**
     * The rewarded ad shown for one grid cell was watched: the cell's action runs as it does when
     * no ad is loaded (AppShareHelper.showRewardedInterstitial).
     */
    public final void onRewardEarned(String actionType, CreateGridResultsDataAdapter.CollectionV4ViewHolder holder, int position) {
        updateGridAdapter(actionType, holder, position);
    }

    /**
     * gridViewModel.loadingState is true while a rewarded ad loads or is about to show: the
     * progress covers the screen and touches are held back until it turns false.
     */
    public final void enableFullscreenMode() {
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches, so disableFullscreenMode must
        // follow or the screen stays frozen.
        showProgress();
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public final void disableFullscreenMode() {
        // Touches are restored before the progress hides, so the screen never looks ready while it
        // still ignores input.
        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        hideProgress();
    }

    /**
     * Forwards an action performed on a grid cell to the {@link CreateWowfieGridFragment}'s
     * grid adapter.
     */
    public final void updateGridAdapter(String actionType, CreateGridResultsDataAdapter.CollectionV4ViewHolder holder, int position) {
        // findFragmentByTag finds the grid only while showFragment has put it in the container
        // under "create_grid", so this must run only while the create grid is shown; a null
        // adapter is skipped.
        CreateGridResultsDataAdapter adapter = ((CreateWowfieGridFragment) getSupportFragmentManager().findFragmentByTag("create_grid")).resultsAdapter;
        if (adapter != null) {
            adapter.runAction(actionType, holder, position);
        }
    }

    /**
     * Decodes the photo, applies its EXIF rotation and runs face detection on it.
     */
    public final void loadCutoutBitmap(String wowfiePhotoPath) {
        // cutoutFile is the file both the EXIF read below and any later cutout step work from.
        cutoutFile = new File(wowfiePhotoPath);

        BitmapFactory.Options opt = new BitmapFactory.Options();
        // The first decode reads only the image size; calculateSampleSize uses that size, and the
        // second decode loads a mutable, downsampled bitmap. For example, an inSampleSize of 4
        // decodes a 4000x3000 photo as 1000x750.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(wowfiePhotoPath, opt);
        opt.inSampleSize = AppShareHelper.calculateSampleSize(opt);
        opt.inJustDecodeBounds = false;
        opt.inMutable = true;

        Bitmap bitmapInput = BitmapFactory.decodeFile(wowfiePhotoPath, opt);

        // The EXIF matrix is applied with filtering, so the detector sees the photo upright
        // whatever the camera orientation.
        Matrix exifMatrix = AppShareHelper.exifRotationMatrix(wowfiePhotoPath);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmapInput, 0, 0, bitmapInput.getWidth(), bitmapInput.getHeight(), exifMatrix, true);

        FirebaseVisionImage inputImage = new FirebaseVisionImage(rotatedBitmap);

        try {
            // The orientation is read after decoding; an IOException leaves exifOrientation at its
            // previous value.
            exifOrientation = new androidx.exifinterface.media.ExifInterface(String.valueOf(cutoutFile)).getAttributeInt("Orientation", 0);
        } catch (IOException e) {
            e.printStackTrace();
        }

        ShareHelper.logEvent("Widget_Total");
        // Detection runs asynchronously: faces go to ImageListLoadListener, and a failure goes to
        // FaceDetectFallbackListener with the original path. Play services task listeners run on
        // the main thread, so title is already set when they fire.
        faceDetector
                .detectInImage(inputImage)
                .addOnSuccessListener(new ImageListLoadListener(HomeScreenActivity.this)).addOnFailureListener(new FaceDetectFallbackListener(HomeScreenActivity.this, wowfiePhotoPath));
        wowfieShareHelper.title = wowfiePhotoPath;
    }

    /** The name FollowingFragment uses for handleIntentExtras. */
    public final void handleBundle(Bundle extras) {
        handleIntentExtras(extras);
    }

    /**
     * Handles extras passed via the launch intent and loads the grid fragment,
     * switching to the create-for-others flow when another photo was passed in.
     */
    public final void handleIntentExtras(Bundle extras) {
        // Re-read on every call, so a later call without the extra turns make-creation mode off.
        isFromMakeCreation = extras.getBoolean("isFromMakeCreation", false);
        extras.getBoolean("self", false);
        // The search box is refilled from "custom_search" only while a tab recreation is pending;
        // otherwise the text and the clear button are left as they are.
        if (isRecreateTab) {
            String customSearchText = extras.getString("custom_search");
            if (customSearchText != null) {
                tv_search.setText(customSearchText);
                fl_clear_search.setVisibility(View.VISIBLE);
            } else {
                fl_clear_search.setVisibility(View.GONE);
            }
        }
        isFromExternal = extras.getBoolean("isFromExternal", false);
        originalRawPhotoPath = extras.getString("originalRawPhotoPath");
        wowfieUserName = extras.getString("wowfieUserName");
        boolean isFromLiveBanner = extras.getBoolean("isFromLiveBanner", false);
        boolean isFromCategoryTab = extras.getBoolean("isFromCategoryTab", false);
        boolean isFromSocial = extras.getBoolean("isFromSocial", false);
        extras.getBoolean("isFromCreateTab", true);

        // The category-tab path keeps the current helper; a live banner uses the shared singleton,
        // and every other source gets a fresh AppShareHelper, which drops fields such as title and
        // imageName set on the previous one.
        if (!isFromCategoryTab) {
            if (isFromLiveBanner) {
                wowfieShareHelper = AppShareHelper.getInstance();
            } else {
                wowfieShareHelper = new AppShareHelper();
            }
        }

        // The create-for-others branch runs when TextUtils.isEmpty is false for the path and the photo either
        // did not come from a live banner or came from social.
        if ((!TextUtils.isEmpty(originalRawPhotoPath) && !isFromLiveBanner || (!TextUtils.isEmpty(originalRawPhotoPath) && isFromSocial))) {
            originalDir = "/PriviNia/.temp/O/";
            cutoutDir = "/PriviNia/.temp/C/";
            maskDir = "/PriviNia/.temp/M/";
            isOwnPhoto = false;
            ShareHelper.logEvent("Widget_CreateForOther");
            // Glide loads the raw photo off the main thread and hands the bitmap to
            // BitmapLoadTarget, so the cutout for the other person starts later.
            Glide.with(HomeScreenActivity.this).asBitmap().load(originalRawPhotoPath).into(new BitmapLoadTarget(this));
            // The flag is written into the same bundle the grid fragment receives on the next
            // line, so the fragment sees the others flow.
            extras.putBoolean("isFromCreateTab", false);
        }

        // After the grid fragment replaces the container, the create tab is selected only when it
        // is not already selected. shouldRestoreTab=false makes the next onResume select
        // restoreTabIndex.
        showFragment(CreateWowfieGridFragment.newInstance(isOwnPhoto, extras, tv_search, fl_clear_search));
        if (homeTabs.getSelectedTabPosition() != 1) {
            shouldRestoreTab = false;
            TabLayout.Tab tab = homeTabs.getTabAt(1);
            tab.select();
        }
        isRecreateTab = false;
    }

    @Override
    public final void showProgress() {
        progressCircular.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the home fragment container with the given fragment and logs the tab change.
     */
    public final void showFragment(Fragment fragment) {
        // Each fragment type logs its own tab events; a type not listed logs nothing.
        boolean isGridFragment = fragment instanceof CreateWowfieGridFragment;
        if (isGridFragment) {
            ShareHelper.logEvent("Tab_CreateWowfie");
        } else if (fragment instanceof ExploreDesignFragment) {
            ShareHelper.logEvent("Tab_Explore");
            ShareHelper.logEvent("Tab_Explore_Wowfie");
        } else if (fragment instanceof HomeTabFragment) {
            ShareHelper.logEvent("Tab_Social");
        } else if (fragment instanceof RequestFragment) {
            ShareHelper.logEvent("Tab_Request");
        } else if (fragment instanceof GalleryTabFragment) {
            ShareHelper.logEvent("Tab_Gallery");
            ShareHelper.logEvent("Widget_Photos_Faces");
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // The grid is tagged "create_grid", which updateGridAdapter, onBadContentReported and
        // onShareStarted use to find it; the request screen is tagged "request_fragment"; other
        // fragments get no tag.
        if (isGridFragment) {
            ft.replace(R.id.home_fragment_container, fragment, "create_grid");
        } else if (fragment instanceof RequestFragment) {
            ft.replace(R.id.home_fragment_container, fragment, "request_fragment");
        } else {
            ft.replace(R.id.home_fragment_container, fragment, null);
        }

        // replace adds nothing to the back stack, so back never returns to an earlier tab
        // fragment. commit() throws if it runs after the activity has saved its state.
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.commit();
    }

    /**
     * Shows the active point indicator under the selected gallery tab.
     *
     * @param tabIndex 0 for the own-photo tab, any other value for the create-for-others tab
     */
    public final void updateActivePoints(int tabIndex) {
        if (tabIndex == 0) {
            imgGalleryActivePoint.setVisibility(View.VISIBLE);
            imgRequestPhotoActivePoint.setVisibility(View.GONE);
        } else {
            imgGalleryActivePoint.setVisibility(View.GONE);
            imgRequestPhotoActivePoint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opening the sheet hides the floating button and both headers and collapses the sheet; the
     * null check lets this run before onCreate creates the behavior.
     */
    public final void showBottomSheet() {
        hideLoginButton();
        tvWidgetHeader.setVisibility(View.GONE);
        ll_pointer_header.setVisibility(View.GONE);
        frame_bottom_sheet.setVisibility(View.VISIBLE);
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Shows the two-tab gallery strip; the widget title and points header appear only on the
     * create tab.
     */
    public final void showGalleryTabs() {
        if (homeTabs.getSelectedTabPosition() == 1) {
            tvWidgetHeader.setVisibility(View.VISIBLE);
            ll_pointer_header.setVisibility(View.VISIBLE);
        } else {
            tvWidgetHeader.setVisibility(View.GONE);
            ll_pointer_header.setVisibility(View.GONE);
        }
        mainGalleryTabs.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a toast when login fails.
     */
    @Override
    public final void onLoginFailed() {
        wowfieShareHelper.showCustomToast(HomeScreenActivity.this, 0, getResources().getString(
                R.string.login_failed));
    }

    public final void showProBottomSheet(String action, CreateGridResultsDataAdapter.CollectionV4ViewHolder holder,
                                         int position, boolean isFromHomeActivity) {
        // The sheet is shown first and then given the grid cell, so it can act on that cell; with
        // a null holder it opens without one.
        ProBottomSheetFragment proBottomSheetFragment = ProBottomSheetFragment.newInstance(action, isFromHomeActivity);
        proBottomSheetFragment.setCancelable(true);
        proBottomSheetFragment.show(getSupportFragmentManager(), "Home");
        if (holder != null) {
            proBottomSheetFragment.setAdapterReference(holder, position);
        }
        // Only the "download" and "share" actions, compared without case, log an analytics event.
        if (action.equalsIgnoreCase("download")) {
            ShareHelper.logEvent("Pro_ScreenOne_Download_Grid");
        } else if (action.equalsIgnoreCase("share")) {
            ShareHelper.logEvent("Pro_ScreenOne_Share_Grid");
        }
    }

    /**
     * Builds the promo popup pager from the remote config.
     *
     * @param bannerId 1 shows only the rate-us banner, 2 only the invite-friend banner,
     *                 any other value all banners active today
     */
    public final void showPromoBanners(UpdateConfigModel remoteConfigModel, int bannerId) {

        // Despite their names, the lists have no size caps: banners with a non-zero order (and
        // every match in modes 1 and 2) go to firstThreeList, and order-0 banners go to
        // lastFiveList.
        ArrayList<BannerModel> firstThreeList = new ArrayList<>();
        ArrayList<BannerModel> lastFiveList = new ArrayList<>();

        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

        Date date = Calendar.getInstance().getTime();
        String currentDate = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(
                date);
        Date dateToday = new Date(currentDate);
        // The banner image URL is cdnPath + language code + file name; for example cdnPath "p/",
        // language "hi" and file "b.png" give "p/hib.png". The code falls back to "en" when the
        // stored language is missing.
        String languageCode;
        if (wowfieShareHelper.isProUser(HomeScreenActivity.this)) {
            languageCode = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            languageCode = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }

        // With a null config both lists stay empty, yet the popup still opens with no pages and
        // the timer is still scheduled.
        if (remoteConfigModel != null) {
            Date parsedStartDate = null;
            Date parsedEndDate = null;
            for (int i = 0; i < remoteConfigModel.getPromopopup().getPromoList().size(); i++) {
                // Modes 1 and 2 skip the date window, so a matching banner shows even outside its
                // dates, and each match logs its open event.
                if (bannerId == 1) {
                    if (remoteConfigModel.getPromopopup().getPromoList().get(i).getSubType().equals("rateus")) {
                        BannerModel bannerModel = new BannerModel();
                        bannerModel.setImageUrl(remoteConfigModel.getPromopopup().getPromoList().get(i).getCdnPath()
                                + languageCode + remoteConfigModel.getPromopopup().getPromoList().get(i).getFileNm());
                        bannerModel.setActionUrl(remoteConfigModel.getPromopopup().getPromoList().get(i).getActionUrl());
                        bannerModel.setSubtype(remoteConfigModel.getPromopopup().getPromoList().get(i).getSubType());
                        // bannerOrder must be a numeric string; Integer.parseInt throws
                        // NumberFormatException otherwise, and nothing here catches it.
                        bannerModel.setBannerOrder(Integer.parseInt(remoteConfigModel.getPromopopup().getPromoList().get(i).getBannerOrder()));
                        firstThreeList.add(bannerModel);
                        ShareHelper.logEvent("Growth_PromoPopup_Rating_Open");
                        wowfieShareHelper.postRatingEvent2("rating_custom_open");
                    }
                } else if (bannerId == 2) {
                    if (remoteConfigModel.getPromopopup().getPromoList().get(i).getSubType().equals("invitefriend")) {
                        BannerModel bannerModel = new BannerModel();
                        bannerModel.setImageUrl(remoteConfigModel.getPromopopup().getPromoList().get(i).getCdnPath()
                                + languageCode + remoteConfigModel.getPromopopup().getPromoList().get(i).getFileNm());
                        bannerModel.setActionUrl(remoteConfigModel.getPromopopup().getPromoList().get(i).getActionUrl());
                        bannerModel.setSubtype(remoteConfigModel.getPromopopup().getPromoList().get(i).getSubType());
                        bannerModel.setBannerOrder(Integer.parseInt(remoteConfigModel.getPromopopup().getPromoList().get(i).getBannerOrder()));
                        firstThreeList.add(bannerModel);
                        ShareHelper.logEvent("Growth_PromoPopup_Invite_Open");
                    }
                } else {
                    try {
                        parsedStartDate = dateFormat.parse(remoteConfigModel.getPromopopup().getPromoList().get(i).getStartDate());
                        parsedEndDate = dateFormat.parse(remoteConfigModel.getPromopopup().getPromoList().get(i).getEndDate());
                    } catch (ParseException ignored) {
                    }

                    // Both ends of the window count: a banner whose start or end date equals today
                    // is taken, as is one strictly between them.
                    if (dateToday.equals(parsedStartDate) || dateToday.equals(parsedEndDate) || (dateToday.after(parsedStartDate)
                            && dateToday.before(parsedEndDate))) {

                        BannerModel bannerModel = new BannerModel();
                        bannerModel.setImageUrl(remoteConfigModel.getPromopopup().getPromoList().get(i).getCdnPath()
                                + languageCode + remoteConfigModel.getPromopopup().getPromoList().get(i).getFileNm());
                        bannerModel.setActionUrl(remoteConfigModel.getPromopopup().getPromoList().get(i).getActionUrl());
                        bannerModel.setSubtype(remoteConfigModel.getPromopopup().getPromoList().get(i).getSubType());
                        bannerModel.setBannerOrder(Integer.parseInt(remoteConfigModel.getPromopopup().getPromoList().get(i).getBannerOrder()));

                        // Guests don't get the rewarded-ad and share-profile banners
                        if (wowfieShareHelper.isProUser(HomeScreenActivity.this)
                                || !remoteConfigModel.getPromopopup().getPromoList().get(i).getSubType().equals("watchrewardedad")
                                && !remoteConfigModel.getPromopopup().getPromoList().get(i).getSubType().equals("shareprofile")) {
                            // Even past the guest filter above, a "watchrewardedad" banner is
                            // dropped when isProUser, IS_EP_PAUSED and IS_PRO_USER are all true,
                            // and a "rateus" banner is dropped once KEY_IS_RATED is true.
                            if ((!wowfieShareHelper.isProUser(HomeScreenActivity.this)
                                    || !remoteConfigModel.getPromopopup().getPromoList().get(i).getSubType().equals("watchrewardedad")
                                    || !prefs.getBoolean(PrefKeys.IS_EP_PAUSED, false)
                                    || !prefs.getBoolean(PrefKeys.IS_PRO_USER, false))
                                    && (!remoteConfigModel.getPromopopup().getPromoList().get(i).getSubType().equals("rateus")
                                    || !prefs.getBoolean(PrefKeys.KEY_IS_RATED, false))) {
                                // Example: banners with orders 2, 1, 0 and 0 put the first two in
                                // the ordered list and the two zeros in the shuffled tail.
                                if (bannerModel.getBannerOrder() != 0) {
                                    firstThreeList.add(bannerModel);
                                } else {
                                    lastFiveList.add(bannerModel);
                                }
                                prefs.setInt(0, PrefKeys.PROMO_SHOWN_COUNT);
                            }
                        }
                    }
                }
            }
        }

        // Ordered banners come first, in BannerOrderComparator order, followed by the order-0
        // banners in a new random order each time the popup opens.
        Collections.sort(firstThreeList, new BannerOrderComparator());
        Collections.shuffle(lastFiveList);

        firstThreeList.addAll(lastFiveList);

        PromoPagerAdapter promoAdapter = new PromoPagerAdapter(HomeScreenActivity.this, firstThreeList, HomeScreenActivity.this);
        promoViewPager.setAdapter(promoAdapter);
        promoTab.setupWithViewPager(promoViewPager);

        // The page dots appear only when there are at least two pages to swipe between.
        if (firstThreeList.size() > 1) {
            promoTab.setVisibility(View.VISIBLE);
        } else {
            promoTab.setVisibility(View.GONE);
        }
        clPromoScreen.setVisibility(View.VISIBLE);

        // The page count goes to PromoPageAdvancer, which the timer task runs through the Handler
        // created on this thread.
        int number = firstThreeList.size();
        Handler handler = new Handler();
        PromoPageAdvancer update = new PromoPageAdvancer(this, number);

        // Auto-advance starts 6,000 ms after the popup opens and repeats every 6,000 ms. Each
        // call replaces the previous Timer.
        if (promoTimer != null) {
            promoTimer.cancel();
        }
        promoTimer = new Timer();
        promoTimer.schedule(new PromoTimerTask(handler, update), 6000L, 6000L);

        // Only onPageScrolled does anything, keeping currentPromoPage up to date; each call of
        // this method adds one more listener to the same pager.
        promoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPromoPage = position;
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    public final void showRegistrationSuccess(boolean isFromAuth) {
        // Any dialog still showing is closed before a new one replaces it. The new one reports to
        // this activity, carries isFromAuth and cannot be cancelled.
        if (registrationDialog != null && registrationDialog.isShowing()) {
            registrationDialog.dismiss();
        }
        registrationDialog = new RegistrationSuccesDialog(HomeScreenActivity.this);
        registrationDialog.listener = HomeScreenActivity.this;
        registrationDialog.isFromAuth = isFromAuth;
        registrationDialog.setCancelable(false);
        registrationDialog.show();
    }

    /**
     * Switches the gallery tab visuals between the own-photo tab and the create-for-others tab.
     * <p>
     * Updates the header text, tab titles, thumbnails and the active point indicator.
     *
     * @param tabIndex  target tab index to make active (0 = own photo, 1 = for others)
     * @param imagePath image shown as the thumbnail of the selected tab
     */
    public final void updateGalleryTab(int tabIndex, String imagePath) {
        // Showing tab 0 resets the RecentFragment selection flags and make-creation mode; showing
        // tab 1 ends both editing modes, which lets the next "get_the_response" redraw the gallery
        // again.
        if (tabIndex == 0) {
            RecentFragment.hasRefreshed = false;
            RecentFragment.hasSelection = false;
            isFromMakeCreation = false;
        } else {
            if (isProfileEditing) {
                isProfileEditing = false;
            }
            if (isDescriptionEditing) {
                isDescriptionEditing = false;
            }
        }
        String userName = wowfieUserName;
        if (userName != null) {
            if (userName.equalsIgnoreCase(getResources().getString(R.string.yourself)) && tabIndex == 1) {
                isYourselfMode = true;
            } else {
                isYourselfMode = false;
            }
        }
        TabLayout mainGalleryTabs = this.mainGalleryTabs;
        // Before onCreate adds the two gallery tabs the count is 0 and the whole redraw is
        // skipped; tabIndex must then be 0 or 1.
        if (mainGalleryTabs != null && mainGalleryTabs.getTabCount() > 0) {
            View tabView = this.mainGalleryTabs.getTabAt(tabIndex).getCustomView();
            // Header text priority is stock photo, then own photo, then others. For others the
            // person's name is appended directly to the localized prefix, so a null wowfieUserName
            // shows as "null".
            if (isStockPhoto) {
                galleryTabIndex = 0;
                tvWidgetHeader.setText(getString(R.string.ready_creations));
            } else if (tabIndex == 0) {
                galleryTabIndex = 0;
                tvWidgetHeader.setText(getString(R.string.showing_creations_selected));
            } else {
                galleryTabIndex = 1;
                tvWidgetHeader.setText(getString(R.string.showing_creations_for) + wowfieUserName);
            }
            TextView tabTitle = tabView.findViewById(R.id.tab);
            // Only tab 0's title changes here: "select photo" for the stock image and "change
            // photo" otherwise; tab 1 keeps its widgetTabs text.
            if (isStockPhoto) {
                if (tabIndex == 0) {
                    tabTitle.setText(getResources().getText(R.string.select_photo_));
                }
            } else if (tabIndex == 0) {
                tabTitle.setText(getResources().getText(R.string.change_photo));
            }
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0F);
            tabTitle.setTypeface(ResourcesCompat.getFont(this, R.font.poppins_regular), Typeface.BOLD);
            tabTitle.setLetterSpacing(0.0F);
            tabTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
            // The gradient runs diagonally across the measured title. For example, a 120 px wide
            // title at a 30 px text size gets a shader from (0,0) to (120,30), clamped beyond
            // that.
            float titleWidth = tabTitle.getPaint().measureText(tabTitle.getText().toString());
            Shader titleShader = new LinearGradient(0.0F, 0.0F, titleWidth, tabTitle.getTextSize(),
                    new int[]{Color.parseColor("#00DBDE"), Color.parseColor("#FC00FF")}, null, Shader.TileMode.CLAMP);
            tabTitle.getPaint().setShader(titleShader);
            CircleImageView circularViewTab = tabView.findViewById(R.id.circular_view_tab);
            CircleImageView circularViewTab2 = tabView.findViewById(R.id.circular_view_tab2);
            circularViewTab.setBackground(ContextCompat.getDrawable(this, R.drawable.white_circle));
            circularViewTab2.setBackground(ContextCompat.getDrawable(this, R.drawable.white_circle));
            // Tab 0 draws its thumbnail in circular_view_tab and tab 1 in circular_view_tab2; the
            // active tab gets the gradient ring, and only its own circle stays visible.
            if (tabIndex == 0) {
                Glide.with(tabView.getContext()).load(imagePath)
                        .placeholder(tabIndex == 0 ? R.drawable.gallery_empty : R.drawable.bottom_nav_create_for_others)
                        .into(circularViewTab);
                galleryTabIndex = 0;
                galleryImageUrl = imagePath;
                tabTitle.setTypeface(ResourcesCompat.getFont(tabView.getContext(), R.font.poppins_medium), Typeface.BOLD);
                circularViewTab.setBackground(ContextCompat.getDrawable(this, R.drawable.gradient_circle));
                circularViewTab.setVisibility(View.VISIBLE);
                circularViewTab2.setVisibility(View.GONE);
            } else {
                Glide.with(tabView.getContext()).load(imagePath)
                        .placeholder(tabIndex == 0 ? R.drawable.gallery_empty : R.drawable.bottom_nav_create_for_others)
                        .into(circularViewTab2);
                galleryTabIndex = 1;
                galleryImageUrl = imagePath;
                tabTitle.setTypeface(ResourcesCompat.getFont(tabView.getContext(), R.font.poppins_medium), Typeface.BOLD);
                circularViewTab2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradient_circle));
                circularViewTab.setVisibility(View.GONE);
                circularViewTab2.setVisibility(View.VISIBLE);
            }
            updateActivePoints(tabIndex);
            // The styled view is set back on the tab at galleryTabIndex, which here always equals
            // tabIndex.
            this.mainGalleryTabs.getTabAt(galleryTabIndex).setCustomView(tabView);

            // Reset the other tab to its inactive look
            int selectedIndex = galleryTabIndex;
            View firstTabView = this.mainGalleryTabs.getTabAt(0).getCustomView();
            View secondTabView = this.mainGalleryTabs.getTabAt(1).getCustomView();
            CircleImageView firstTabImage = firstTabView.findViewById(R.id.circular_view_tab);
            CircleImageView secondTabImage = secondTabView.findViewById(R.id.circular_view_tab2);
            TextView firstTabTitle = firstTabView.findViewById(R.id.tab);
            TextView secondTabTitle = secondTabView.findViewById(R.id.tab);
            if (selectedIndex == 0) {
                // The inactive title gets a shader whose two stops are the same color, which
                // overrides the white text color set on it; its circle reloads the default
                // drawable.
                secondTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0F);
                secondTabTitle.setTypeface(ResourcesCompat.getFont(this, R.font.poppins_regular), Typeface.BOLD);
                secondTabTitle.setLetterSpacing(0.0F);
                secondTabTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                float width = secondTabTitle.getPaint().measureText(secondTabTitle.getText().toString());
                Shader shader = new LinearGradient(0.0F, 0.0F, width, secondTabTitle.getTextSize(),
                        new int[]{Color.parseColor("#000000"), Color.parseColor("#000000")}, null,
                        Shader.TileMode.CLAMP);
                secondTabTitle.getPaint().setShader(shader);
                secondTabImage.setBackground(ContextCompat.getDrawable(this, R.drawable.white_circle));
                Glide.with(secondTabView.getContext()).load(R.drawable.bottom_nav_create_for_others).into(secondTabImage);
            } else {
                // Switching to the others tab also resets tab 0's title to "select photo" and its
                // thumbnail to the empty-gallery drawable.
                firstTabTitle.setText(getString(R.string.select_photo_));
                firstTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0F);
                firstTabTitle.setTypeface(ResourcesCompat.getFont(this, R.font.poppins_regular), Typeface.BOLD);
                firstTabTitle.setLetterSpacing(0.0F);
                firstTabTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                float width = firstTabTitle.getPaint().measureText(firstTabTitle.getText().toString());
                Shader shader = new LinearGradient(0.0F, 0.0F, width, firstTabTitle.getTextSize(),
                        new int[]{Color.parseColor("#000000"), Color.parseColor("#000000")}, null,
                        Shader.TileMode.CLAMP);
                firstTabTitle.getPaint().setShader(shader);
                firstTabImage.setBackground(ContextCompat.getDrawable(this, R.drawable.white_circle));
                Glide.with(firstTabView.getContext()).load(R.drawable.gallery_empty).into(firstTabImage);
            }
            // The stock-photo header applies to one redraw only, so the next call uses the
            // own-photo or others text.
            if (isStockPhoto) {
                isStockPhoto = false;
            }
        }
    }

    @Override
    public final void onUpdateDismissed(int status) {
        // Status 2 also closes the sheet; the update check restarts whenever a config is loaded,
        // so the next prompt can follow.
        if (status == 2) {
            updateBottomSheet.dismiss();
        }
        isUpdateShowing = false;
        if (updateConfig != null) {
            updateManager.init(HomeScreenActivity.this);
        }
    }

    /**
     * Shows the points earned by a pending registration action after a short delay
     * and then clears the stored login and registration state.
     */
    @Override
    public final void showPendingActionPoints() {
        // The stored action, points and source type are read now, but the keys are cleared only
        // inside the delayed runnable; a second call within 2,000 ms therefore shows the same
        // snackbar again.
        String action = prefs.getString(PrefKeys.REGISTRATION_ACTION, "");
        final int points = prefs.getInt(0, PrefKeys.REGISTRATION_ACTION_POINTS);
        final int action_type = prefs.getInt(0, PrefKeys.REGISTRATION_SRC_TYPE);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // An empty action shows no snackbar, yet the stored registration and login markers
                // are still cleared after the 2,000 ms delay.
                if (!action.isEmpty()) {
                    if (action_type == 0) {
                        wowfieShareHelper.showStatusSnackbar(HomeScreenActivity.this, points, 0, action);
                    } else {
                        wowfieShareHelper.showStatusSnackbar(HomeScreenActivity.this, points, action_type, action);
                    }
                }
                prefs.setString(PrefKeys.USER_IS_FIRST_REGISTER, "");
                prefs.setString(PrefKeys.USER_IS_FIRST_LOGIN, "");
                prefs.setString(PrefKeys.LOGIN_OR_REGISTRATION, "");
                prefs.setString(PrefKeys.REGISTRATION_ACTION, "");
                prefs.setInt(0, PrefKeys.REGISTRATION_ACTION_POINTS);
                prefs.setInt(0, PrefKeys.REGISTRATION_SRC_TYPE);
            }
        }, 2000L);

    }

    @Override
    public final void refreshRequests() {
        // Neither of this activity's String subscribers handles "refresh_requests"; it is meant
        // for other subscribers.
        EventBus.getDefault().post("refresh_requests");
    }

    @Override
    public final void onBadContentReported() {
        ((CreateWowfieGridFragment) getSupportFragmentManager().findFragmentByTag("create_grid")).onBadContentReported();
    }

    @Override
    public final void hideProgress() {
        progressCircular.setVisibility(View.GONE);
    }

    /** Home has no list of its own to reload: its tab screens refresh themselves. */
    @Override
    public final void onRefresh() {
    }

    /** A lost connection is shown by the tab screens themselves; home itself waits. */
    @Override
    public final void onDisconnected() {
    }

    /** A category banner of the create grid was chosen: the create tab shows it. */
    public final void onCategorySelected() {
        // Selecting only when not already selected stops the tab listener from re-running for the
        // tab that is already shown.
        TabLayout.Tab tab = homeTabs.getTabAt(1);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    /** The quotes category was chosen: quotes need no photo, so the photo sheet goes down. */
    public final void onQuotesCategorySelected() {
        onCategorySelected();
        hideBottomSheet();
    }

    /**
     * Opens what the drawer menu's item names; the drawer closes after every choice.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Unknown ids return false and leave the drawer open; every handled id falls through to
        // closeDrawers and returns true.
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            TabLayout.Tab tab = homeTabs.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
        } else if (id == R.id.nav_my_points) {
            startActivity(new Intent(HomeScreenActivity.this, TimelineActivity.class));
        } else if (id == R.id.nav_earn_points) {
            startActivity(new Intent(HomeScreenActivity.this, UserPointsActivity.class));
        } else if (id == R.id.nav_notifications) {
            startActivity(new Intent(HomeScreenActivity.this, InAppNotificationsActivity.class));
        } else if (id == R.id.nav_promotions) {
            startActivity(new Intent(HomeScreenActivity.this, PromoActivity.class));
        } else if (id == R.id.app_language) {
            // The language sheet is created once and reused; isAdded stops a second tap from
            // showing it twice.
            if (appLanguageFragment == null) {
                appLanguageFragment = new AppLanguageFragment();
            }
            appLanguageFragment.setCancelable(true);
            appLanguageFragment.listener = this;
            if (!appLanguageFragment.isAdded()) {
                appLanguageFragment.show(getSupportFragmentManager(), "exampleBottomSheet");
            }
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(HomeScreenActivity.this, SettingActivity.class));
        } else if (id == R.id.nav_about_us) {
            startActivity(new Intent(HomeScreenActivity.this, AboutUsActivity.class));
        } else if (id == R.id.nav_contact_us) {
            startActivity(new Intent(HomeScreenActivity.this, ContactUsActivity.class));
        } else if (id == R.id.nav_rate_us) {
            // Id 6 is the same promo id that onPromoClicked logs as the rating popup.
            wowfieShareHelper.handleBannerClick(6, this, null, null);
        } else if (id == R.id.nav_share_app) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The shared text is the localized message followed by the store listing address built
            // from getPackageName().
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text) + " https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(share, getString(R.string.share_app)));
        } else if (id == R.id.new_version) {
            showUpdateSheet();
        } else if (id == R.id.post_moderation) {
            // Opens the moderation link stored in MODERATION_LINK; a null or empty link makes the
            // tap only close the drawer.
            if (originalPathUserName != null && !originalPathUserName.isEmpty()) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(originalPathUserName)));
            }
        } else {
            return false;
        }
        drawerLayout.closeDrawers();
        return true;
    }

    @Override
    public final void onRemindLater() {
        // Stores 1 in KEY_UPDATE_POPUP_TIMES (value first, key second) and marks the first update
        // prompt as seen before closing the sheet.
        prefs.setInt(1, PrefKeys.KEY_UPDATE_POPUP_TIMES);
        prefs.setBoolean(PrefKeys.KEY_IS_FIRST_UPDATE, true);
        isUpdateShowing = false;
        updateBottomSheet.dismiss();
    }

    @Override
    public final void onShareDismissed() {
    }

    @Override
    public final void onMaskAvailable(final Bitmap cutoutBitmap) {
        timber.log.Timber.tag("Timber").d("Mask Available Called");
        // A null mask is ignored; a non-null mask is saved by SaveCutoutTask on a new thread, so
        // disk writes stay off the main thread.
        if (cutoutBitmap != null) {
            Thread thread = new Thread(new SaveCutoutTask(HomeScreenActivity.this, cutoutBitmap));
            thread.start();
        }
    }

    @Override
    public final void onPromoClicked(int id, String actionUrl, String subType) {
        // Any promo choice closes the popup and clears IS_PROMO_SHOW before the helper acts on the
        // banner's id, action URL and subtype.
        clPromoScreen.setVisibility(View.GONE);
        prefs.setBoolean(PrefKeys.IS_PROMO_SHOW, false);
        if (id == 6) {
            ShareHelper.logEvent("Growth_PromoPopup_Rating");
        }

        wowfieShareHelper.handlePromoAction(id, this, actionUrl, subType);
    }

    /**
     * Handles the invite-friend and share results.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 414 is the invite flow: the review prompt and toast appear once, because
        // INVITE_SHARE_TOAST is cleared right after.
        if (requestCode == 414) {
            ShareHelper.logEvent("Growth_Invite");
            if (prefs.getBoolean(PrefKeys.INVITE_SHARE_TOAST, false)) {
                AppShareHelper.getInstance().requestInAppReview(HomeScreenActivity.this);
                AppShareHelper.getInstance().showToast(HomeScreenActivity.this, 2, getResources().getString(R.string.invite_friend));
                prefs.setBoolean(PrefKeys.INVITE_SHARE_TOAST, false);
            }
        } else if (requestCode == 145) {
            AppShareHelper.getInstance().showCaptionToast(
                    HomeScreenActivity.this,
                    0,
                    getResources().getString(R.string.you_shared));

        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            // A create link's gallery pick becomes the widget photo, as a pick from the faces tab does.
            prefs.putString(PrefKeys.SELECTED_WIDGET_IMAGE, data.getStringExtra("file_path"));
            showWidgetPhoto(data.getStringExtra("file_path"));
        }
    }

    /**
     * Closes the drawer, goes back to the first tab, or exits on a second back press.
     */
    @Override
    public final void onBackPressed() {

        // Trace: on the home tab, a first press sets isExitPending and shows a toast for 5,000 ms;
        // a second press posts "ad_dismissed", which onMessageEvent(String) handles on the main
        // thread by opening ExitActivity and finishing. On any other tab, back returns to the home
        // tab.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else if (homeTabs.getSelectedTabPosition() == 0) {
            if (isExitPending) {
                isAdDismissPending = true;
                EventBus.getDefault().post("ad_dismissed");
                return;
            }

            isExitPending = true;
            wowfieShareHelper.showCustomToast(HomeScreenActivity.this, 0, getResources().getString(R.string.app_exit));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExitPending = false;
                }
            }, 5000L);
        } else {
            TabLayout.Tab tab = homeTabs.getTabAt(0);
            tab.select();
        }
    }

    /**
     * Lets the drawer toggle handle the home button.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle consumes the toolbar's home button to open or close the drawer; every
        // other item goes to the superclass.
        if (drawerToggle.onOptionsItemSelected(item))
            return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.fl_clear_search: {
                // isRecreateTab is cleared before handleIntentExtras so the custom search text is
                // not applied again; this needs the current intent to have extras, because the
                // bundle is changed in place.
                fl_clear_search.setVisibility(View.GONE);
                isRecreateTab = false;
                tv_search.setText("");
                Bundle searchBundle = getIntent().getExtras();
                searchBundle.putString("custom_search", "");
                handleIntentExtras(searchBundle);
                break;
            }
            // The drawer header, its photo and "my profile" all open the profile with the "Drawer"
            // source.
            case R.id.user_drawer_header_layout: {
                openUserProfile("Drawer");
            }
            break;
            case R.id.user_profile_pic: {
                openUserProfile("Drawer");
            }
            break;
            case R.id.tv_my_profile: {
                openUserProfile("Drawer");
                break;
            }
            case R.id.tv_my_points: {
                startActivity(new Intent(HomeScreenActivity.this, TimelineActivity.class));
                drawerLayout.closeDrawers();
                break;
            }

            case R.id.iv_header_update: {
                updateManager.init(HomeScreenActivity.this);
                break;
            }

            // The pill shows the rate-us banners (mode 1) when its text is the rate-us string, and
            // the invite banners (mode 2) for any other pill text.
            case R.id.iv_header_rate_us: {
                String txt = ivHeaderRateUs.getText().toString();
                if (txt.equals(getResources().getString(R.string.rate_us))) {
                    showPromoBanners(updateConfig, 1);
                } else {
                    showPromoBanners(updateConfig, 2);
                }
                break;
            }
            // Opening notifications hides both unread badges, the header one and the drawer one.
            case R.id.iv_notification:
                in_app_count.setVisibility(View.GONE);
                tvNotifCount.setVisibility(View.GONE);
                startActivity(new Intent(HomeScreenActivity.this, InAppNotificationsActivity.class));
                break;

            case R.id.iv_close:
                clPromoScreen.setVisibility(View.GONE);
                break;

            case R.id.iv_promotions:
                startActivity(new Intent(HomeScreenActivity.this, PromoActivity.class));
                break;

            case R.id.iv_coins:
                startActivity(new Intent(HomeScreenActivity.this, UserPointsActivity.class));
                break;

            // These three drawer icons only show a toast with a literal view name.
            case R.id.iv_my_favourite: {
                wowfieShareHelper.showCustomToast(HomeScreenActivity.this, 0, "tv_my_favourite");
                break;
            }
            case R.id.iv_my_creation: {
                wowfieShareHelper.showCustomToast(HomeScreenActivity.this, 0, "tv_my_creation");
                break;
            }
            case R.id.iv_my_wowfie: {
                wowfieShareHelper.showCustomToast(HomeScreenActivity.this, 0, "tv_my_wowfie");
                break;
            }

            // Only for users isProUser does not accept; for other users the tap does nothing and
            // the drawer stays open.
            case R.id.btn_user_login:
                if (!wowfieShareHelper.isProUser(HomeScreenActivity.this)) {
                    showLoginDialog();
                    drawerLayout.closeDrawers();
                }
                break;

            case R.id.btn_my_points:
                startActivity(new Intent(HomeScreenActivity.this, TimelineActivity.class));
                drawerLayout.closeDrawers();
                break;

            case R.id.btn_earn_points:
                startActivity(new Intent(HomeScreenActivity.this, UserPointsActivity.class));
                drawerLayout.closeDrawers();
                break;

            // updateConfig must be loaded: a force version code above 96 opens the blocking
            // force-update dialog, otherwise a recommended code above 96 opens the update sheet,
            // and otherwise nothing opens. The drawer closes in every case.
            case R.id.btn_update:
                if (96 < updateConfig.getForceVersionCode()) {
                    if (forceUpdateDialog != null && forceUpdateDialog.isShowing()) {
                        forceUpdateDialog.dismiss();
                    }

                    forceUpdateDialog = new ForceUpdateDialog(HomeScreenActivity.this, updateConfig.getEnUpdateInfo(), HomeScreenActivity.this);
                    forceUpdateDialog.setCancelable(false);
                    forceUpdateDialog.show();
                } else if (96 < updateConfig.getRecommendedVersionCode()) {
                    showUpdateSheet();
                }

                drawerLayout.closeDrawers();

                break;

            // The benefits dialog opens only when isProUser and IS_PRO_USER are both true; every
            // other case opens the pro sheet with no action or grid cell.
            case R.id.cl_pro_benefit:
                drawerLayout.closeDrawers();
                if (AppShareHelper.getInstance().isProUser(HomeScreenActivity.this)) {
                    if (prefs.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                        if (proBenefitDialog != null && proBenefitDialog.isShowing()) {
                            proBenefitDialog.dismiss();
                        }

                        proBenefitDialog = new ProBenefitDialog(HomeScreenActivity.this);
                        proBenefitDialog.setCancelable(true);
                        proBenefitDialog.show();
                    } else {
                        showProBottomSheet("", null, 0, true);
                    }
                } else {
                    showProBottomSheet("", null, 0, true);
                }
                break;

            // The three follow icons open the app's social profile pages in a viewer and close the
            // drawer.
            case R.id.follow_fb:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleselfieapp")));
                drawerLayout.closeDrawers();
                break;

            case R.id.follow_insta:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampleselfieapp")));
                drawerLayout.closeDrawers();
                break;

            case R.id.follow_twitter:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitter.com/exampleselfieapp")));
                drawerLayout.closeDrawers();
                break;

            case R.id.iv_brand_name:
                if (homeTabs != null) {
                    TabLayout.Tab tab = homeTabs.getTabAt(0);
                    tab.select();
                }
                break;

            case R.id.iv_user_login:
                openUserProfile("Header");
                break;

            // Clears the pending cutout count, ROI JSON and hash in CutoutConstants before global
            // search opens, so search starts without them.
            case R.id.tv_search: {
                CutoutConstants.pendingCount = 0;
                CutoutConstants.cutoutRoiJson = "";
                CutoutConstants.cutoutHash = "";
                tv_search.setText("");
                startActivity(new Intent(this, GlobalSearchTabActivity.class));
                break;
            }
            // With IS_PRO_ACCOUNT_PAUSE set, the floating button asks for login; otherwise it
            // opens the pro sheet and logs the grid's pro-button event.
            case R.id.login_floating_button:
                if (prefs.getBoolean(PrefKeys.IS_PRO_ACCOUNT_PAUSE, false)) {
                    showLoginDialog();
                } else {
                    showProBottomSheet("", null, 0, true);
                    ShareHelper.logEvent("Pro_ScreenOne_GetProButton_Grid");

                }
                break;

            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The update manager comes from the application's component before super.onCreate, so it
        // exists by the time any code after super.onCreate uses it.
        updateManager = ((PriviNia) getApplicationContext()).appComponent.updateManagerProvider.get();
        super.onCreate(savedInstanceState);

        PriviNia application = (PriviNia) getApplication();
        // The billing lifecycle object observes this activity's lifecycle and later publishes
        // purchase updates to the observer attached below.
        billingLifecycle = BillingClientLifecycle.getInstance(application);
        getLifecycle().addObserver(billingLifecycle);

        // Registration matches the unregister in onDestroy; from here on, posted Strings, Photos
        // and UserPointsData events reach this activity on the main thread.
        EventBus.getDefault().register(this);

        setContentView(R.layout.activity_home_screen);
        // ButterKnife fills every @BindView field here, so no bound view may be touched before
        // this line.
        ButterKnife.bind(this);
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        userIpAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        application = (PriviNia) getApplication();
        billingLifecycle = BillingClientLifecycle.getInstance(application);
        // The view models are scoped to this activity, so its fragments can share the same
        // instances.
        billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        SubscriptionStatusViewModel subscriptionStatusViewModel = new ViewModelProvider(this).get(SubscriptionStatusViewModel.class);
        subscriptionViewModel = new ViewModelProvider(this).get(SubscriptionSharedViewModel.class);
        acknowledgeViewModel = new ViewModelProvider(this).get(AcknowledgeViewModel.class);
        gridViewModel = new ViewModelProvider(this).get(GridViewModel.class);

        // Purchase updates, buy events, subscription type and grid loading state each get their
        // own observer tied to this lifecycle; the loading state drives enableFullscreenMode and
        // disableFullscreenMode.
        billingLifecycle.purchaseUpdateEvent.observe(this, new PurchaseUpdateObserver(this));
        billingViewModel.buyEvent.observe(this, new TagsResultDispatcher(this, 2));
        subscriptionViewModel.getType().observe(this, new ProfileLiveDataObserver(this, 2));
        gridViewModel.loadingState.observe(this, new ObserverDispatcher(HomeScreenActivity.this,
                1));
        // A rewarded ad is preloaded so a grid action can show it without waiting.
        AppShareHelper.getInstance().loadRewardedInterstitialAd(HomeScreenActivity.this);

        // prefs is assigned here; every later method that reads preferences depends on this line
        // having run.
        prefs = AppPreferences.getInstance(HomeScreenActivity.this);
        headerPills = getResources().getStringArray(R.array.header_pill);
        tabTitles = getResources().getStringArray(R.array.headerArraylite);
        tabIcons = new int[]{R.drawable.home, R.drawable.create_inactive, R.drawable.requests};
        tv_search.setVisibility(View.GONE);

        // Start in own-photo mode with the ".PriviNia Cutouts" folders until an intent switches to
        // the others flow.
        originalDir = "/PriviNia/.PriviNia Cutouts/O/";
        cutoutDir = "/PriviNia/.PriviNia Cutouts/C/";
        maskDir = "/PriviNia/.PriviNia Cutouts/M/";
        wowfieShareHelper = AppShareHelper.getInstance();
        isOwnPhoto = true;
        // Measuring with 0, 0 (UNSPECIFIED) gives the root content a measured size before the
        // first layout pass.
        cl_root_content.measure(0, 0);

        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself if the application context is null.
        Context bitmapContext = applicationContext == null ? HomeScreenActivity.this : applicationContext;

        ReviewManagerFactory.create(
                bitmapContext);

        this.activityRef = new WeakReference<>(this);
        navigationView.setNavigationItemSelectedListener(this);
        // The toggle is added as a drawer listener and synced, so the toolbar icon matches the
        // drawer's state; a null tint list keeps the menu icons in their own colors.
        drawerToggle = new DrawerToggle(this, drawerLayout, homeToolbar);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerToggle.syncState();
        navigationView.setItemIconTintList(null);

        // The first header view of the drawer holds the profile, points and pro-benefit views
        // found below.
        navHeaderView = navigationView.getHeaderView(0);
        Menu menu = navigationView.getMenu();

        clProBenefit = (ConstraintLayout) navHeaderView.findViewById(R.id.cl_pro_benefit);
        tvProBenefit = navHeaderView.findViewById(R.id.tv_pro_benefit);
        tvProBenefitPlan = navHeaderView.findViewById(R.id.tv_pro_benefit_plan);
        ivProIcon = (ImageView) navHeaderView.findViewById(R.id.iv_pro_icon);

        btnUserLogin = navHeaderView.findViewById(R.id.btn_user_login);

        btnEarnPoints = navHeaderView.findViewById(R.id.btn_earn_points);
        btnMyPoints = navHeaderView.findViewById(R.id.btn_my_points);

        tvMyProfile = navHeaderView.findViewById(R.id.tv_my_profile);
        tvMyPoints = navHeaderView.findViewById(R.id.tv_my_points);

        ivNotificationNav = navHeaderView.findViewById(R.id.iv_notification);
        tvNotifCount = navHeaderView.findViewById(R.id.tv_notif_count);

        userProfilePicNav = navHeaderView.findViewById(R.id.user_profile_pic);
        userDrawerHeaderLayout = navHeaderView.findViewById(R.id.user_drawer_header_layout);

        ivMyFavourite = navHeaderView.findViewById(R.id.iv_my_favourite);
        ivMyCreation = navHeaderView.findViewById(R.id.iv_my_creation);
        ivMyWowfie = navHeaderView.findViewById(R.id.iv_my_wowfie);

        tvMyFavourite = navHeaderView.findViewById(R.id.tv_my_favourite);
        tvMyCreation = navHeaderView.findViewById(R.id.tv_my_creation);
        tvMyWowfie = navHeaderView.findViewById(R.id.tv_my_wowfie);

        tvUserName = navHeaderView.findViewById(R.id.tv_user_name);
        tvUserPointsValue = navHeaderView.findViewById(R.id.tv_user_points_value);
        tvUserPoints = navHeaderView.findViewById(R.id.tv_user_points);
        creationDivider = navHeaderView.findViewById(R.id.creation_divider);
        // The follow icons, language label and update button sit inside the action views of menu
        // items, so they are found through each item's getActionView.
        followFb = (ImageView) menu.findItem(R.id.nav_custom).getActionView().findViewById(R.id.follow_fb);
        followInsta = (ImageView) menu.findItem(R.id.nav_custom).getActionView().findViewById(R.id.follow_insta);
        followTwitter = (ImageView) menu.findItem(R.id.nav_custom).getActionView().findViewById(R.id.follow_twitter);

        tvSelectedLanguage = (TextView) menu.findItem(R.id.app_language).getActionView().findViewById(R.id.tv_selected_language);
        btnNewVersionUpdate = menu.findItem(R.id.new_version).getActionView().findViewById(R.id.btn_update);
        versionItem = menu.findItem(R.id.version);
        newVersionItem = menu.findItem(R.id.new_version);
        postModerationItem = menu.findItem(R.id.post_moderation);
        // Moderation and new-version entries start hidden; the moderation entry appears once a
        // moderation link is stored.
        postModerationItem.setVisible(false);
        newVersionItem.setVisible(false);

        // All these views route to onClick, which tells them apart by view id.
        btnUserLogin.setOnClickListener(this);
        tvMyProfile.setOnClickListener(this);
        tvMyPoints.setOnClickListener(this);
        ivNotificationNav.setOnClickListener(this);
        tvNotifCount.setOnClickListener(this);
        btnEarnPoints.setOnClickListener(this);
        btnMyPoints.setOnClickListener(this);
        userProfilePicNav.setOnClickListener(this);
        userDrawerHeaderLayout.setOnClickListener(this);
        btnNewVersionUpdate.setOnClickListener(this);

        followFb.setOnClickListener(this);
        followInsta.setOnClickListener(this);
        followTwitter.setOnClickListener(this);

        ivMyFavourite.setOnClickListener(this);
        ivMyCreation.setOnClickListener(this);
        ivMyWowfie.setOnClickListener(this);

        ivUserProfilePic.setOnClickListener(this);
        ivPromotions.setOnClickListener(this);
        ivHeaderUpdate.setOnClickListener(this);
        ivHeaderRateUs.setOnClickListener(this);

        loginFloatingButton.setOnClickListener(this);

        ivBrandName.setOnClickListener(this);
        ivCoins.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        tv_search.setOnClickListener(this);
        fl_clear_search.setOnClickListener(this);
        clProBenefit.setOnClickListener(this);

        // The install event from the preparing flow is logged once, because the flag is cleared
        // right after.
        if (prefs.getBoolean(PrefKeys.IS_FROM_PREAPRING, false)) {
            ShareHelper.logEvent("app_install_home");
            prefs.setBoolean(PrefKeys.IS_FROM_PREAPRING, false);
        }

        // When the stored rated version code differs from 96, the rated flag is reset, so rate-us
        // pills and banners can appear again.
        if (96 != prefs.getInt(0, PrefKeys.KEY_RATED_VERSION_CODE)) {
            prefs.setBoolean(PrefKeys.KEY_IS_RATED, false);
        }

        // Only when isProUser is true does the header show the notification bell and fetch its
        // count; FROM_SPLASH also triggers a profile fetch handled by LoginCallback.
        if (AppShareHelper.getInstance().isProUser(HomeScreenActivity.this)) {
            ivNotification.setVisibility(View.VISIBLE);
            ivNotification.setOnClickListener(this);
            fetchInAppCount();
            if (prefs.getBoolean(PrefKeys.FROM_SPLASH, false)) {
                RetrofitClient.getRetrofitInstance(9000L).create(UserProfileAPIRequest.class)
                        .getUserDetails().enqueue(new LoginCallback(this));
            }
        } else {
            ivNotification.setVisibility(View.GONE);
            tvWidgetHeader.setVisibility(View.GONE);
            ll_pointer_header.setVisibility(View.GONE);
        }

        // With IS_PRO_ACCOUNT_PAUSE set and IS_PRO_USER not set, the pro card is hidden. Otherwise
        // it shows: the pro-benefit text with the pro icon when isProUser and IS_PRO_USER are both
        // true, and in every other case the get-pro text with an "unlimited" or "trial" plan line
        // chosen by IS_FREE_TRIAL_PAUSE.
        if ((prefs.getBoolean(PrefKeys.IS_PRO_ACCOUNT_PAUSE, false)) && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)) {
            clProBenefit.setVisibility(View.GONE);
        } else {
            clProBenefit.setVisibility(View.VISIBLE);
            ivProIcon.setVisibility(View.GONE);

            if (AppShareHelper.getInstance().isProUser(HomeScreenActivity.this)) {
                if (prefs.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                    tvProBenefit.setText(getString(R.string.pro_benefit));
                    tvProBenefitPlan.setVisibility(View.GONE);
                    ivProIcon.setVisibility(View.VISIBLE);
                } else {
                    tvProBenefit.setText(getString(R.string.get_pro_drawer));
                    tvProBenefitPlan.setVisibility(View.VISIBLE);
                    ivProIcon.setVisibility(View.GONE);
                    if (prefs.getBoolean(PrefKeys.IS_FREE_TRIAL_PAUSE, false)) {
                        tvProBenefitPlan.setText(getString(R.string.pro_unlimited));
                    } else {
                        tvProBenefitPlan.setText(getString(R.string.pro_trial_msg_drawer));
                    }
                }
            } else {
                tvProBenefit.setText(getString(R.string.get_pro_drawer));
                tvProBenefitPlan.setVisibility(View.VISIBLE);
                ivProIcon.setVisibility(View.GONE);
                if (prefs.getBoolean(PrefKeys.IS_FREE_TRIAL_PAUSE, false)) {
                    tvProBenefitPlan.setText(getString(R.string.pro_unlimited));
                } else {
                    tvProBenefitPlan.setText(getString(R.string.pro_trial_msg_drawer));
                }
            }
        }
        updateLoginButton();

        // API 26 and above ask only for read access; lower levels also ask for write access.
        // PERMISSIONS is pointed at the new array because the assignment above does not change
        // what it refers to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requiredPermissions = new String[]
                    {
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    };
        } else {
            requiredPermissions = new String[]
                    {
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
        }
        PERMISSIONS = requiredPermissions;

        versionItem.setTitle(getResources().getString(R.string.version) + " 3.3.6");

        // The gradient spans the measured width of the "my points" label, so the whole word is
        // covered.
        float width = btnMyPoints.getPaint().measureText(btnMyPoints.getText().toString());
        Shader textShaderCart = new LinearGradient(0, 0, width, btnMyPoints.getTextSize(),
                new int[]{
                        Color.parseColor("#FC00FF"),
                        Color.parseColor("#00DBDE")

                },

                null, Shader.TileMode.CLAMP);

        btnMyPoints.getPaint().setShader(textShaderCart);

        btnUserLogin.getPaint().measureText(btnUserLogin.getText().toString());
        // This gradient runs only vertically (x from 0 to 0) across the login button's text
        // height.
        Shader textShaderCart2 = new LinearGradient(0, 0, 0, btnUserLogin.getTextSize(),
                new int[]{
                        Color.parseColor("#FC00FF"),
                        Color.parseColor("#00DBDE")

                },

                null, Shader.TileMode.CLAMP);
        btnUserLogin.getPaint().setShader(textShaderCart2);

        if (language.equalsIgnoreCase("en")) {
            tvSelectedLanguage.setText(getString(R.string.english));
        } else if (language.equalsIgnoreCase("hi")) {
            tvSelectedLanguage.setText(getString(R.string.hindi));
        } else if (language.equalsIgnoreCase("mr")) {
            tvSelectedLanguage.setText(getString(R.string.marathi));
        } else if (language.equalsIgnoreCase("gu")) {
            tvSelectedLanguage.setText(getString(R.string.gujarati));
        }

        //Fetch update config....
        RetrofitClient.getRetrofitInstance(9000L).create(UpdateConfigApiRequest.class).getAppConfig(
                "android_config.json").enqueue(new AppConfigCallback(this));

        // Writes FIREBASE_TOKEN back with its own value, defaulting to "", so the key exists
        // before it is read on the next line.
        prefs.setString(PrefKeys.FIREBASE_TOKEN,
                prefs.getString(PrefKeys.FIREBASE_TOKEN, ""));

        String token = prefs.getString(PrefKeys.FIREBASE_TOKEN, "");

        // With no stored token, the instance id is requested and handled by FirebaseTokenCallback;
        // with a token, the app subscribes to topic "allv2" and unsubscribes from "all".
        if (token.equalsIgnoreCase("")) {
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this,
                    new FirebaseTokenCallback(this));
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic("allv2").addOnSuccessListener(unused -> {
            });
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all").addOnSuccessListener(unused -> {
            });
        }

        // Runs once per stored version code: the install date saved is the package's last-update
        // time minus 172,800,000 ms (48 hours), or now if the package info cannot be read; 96 is
        // then stored so this does not run again.
        if (96 != prefs.getInt(0, PrefKeys.KEY_SAVED_VERSION_CODE)) {
            // Store the last update time minus two days as the install date
            Date todayDate = new Date();
            Date twoDaysAgo;
            PackageManager packageManager = getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
                twoDaysAgo = new Date(packageInfo.lastUpdateTime - 172800000L);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                twoDaysAgo = todayDate;
            }

            prefs.setLong(PrefKeys.KEY_INSTALL_DATE, twoDaysAgo.getTime());
            prefs.setInt(96, PrefKeys.KEY_SAVED_VERSION_CODE);
        }

        isUpdateShowing = false;

        // Native ads are topped up only when the cached list exists and holds fewer than 3.
        if (AppShareHelper.getInstance().nativeAds != null && AppShareHelper.getInstance().nativeAds.size() < 3) {
            AppShareHelper.getInstance().loadNativeAds(HomeScreenActivity.this);
        }

        // This activity listens for update results, and onResume adds itself as a listener again.
        updateChecker = AppUpdateChecker.create(this);
        updateChecker.addListener(this);
        updateChecker.checkForUpdate();

        // The detector built here stays open for later photo picks; the stock image path creates a
        // separate detector.
        FirebaseVisionFaceDetectorOptions detectorOptions = new FirebaseVisionFaceDetectorOptions(1, 0.15F);
        faceDetector = FirebaseVision.getInstance().getVisionFaceDetector(detectorOptions);

        // A dynamic link in the launch intent goes to DeepLinkOpener on success, and failures go
        // to a PayloadCodec listener.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, new DeepLinkOpener(this))
                .addOnFailureListener(this, new PayloadCodec(3));

        appBarLayout.addOnOffsetChangedListener(new ActivityHolder(this));

        String userPoints = prefs.getString(PrefKeys.USER_POINTS, "");
        // A null moderation link keeps the moderation menu entry hidden.
        originalPathUserName = prefs.getString(PrefKeys.MODERATION_LINK, null);
        String userRegister = prefs.getString(PrefKeys.USER_IS_FIRST_REGISTER, "");
        loginAction = prefs.getString(PrefKeys.LOGIN_OR_REGISTRATION, "");

        // Each of the three loops scans the full installed-package list for one social app's
        // package name and stores whether it was found.
        Boolean app_installed;
        List<PackageInfo> packages = getPackageManager().getInstalledPackages(0);
        app_installed = false;
        for (PackageInfo packageInfo : packages) {
            if (packageInfo.packageName.equals("com.instagram.android")) {
                app_installed = true;
                break;
            } else {
                app_installed = false;
            }
        }
        if (app_installed) {
            prefs.setBoolean(PrefKeys.IS_INSTAGRAM_INSTALLED, true);
        } else {
            prefs.setBoolean(PrefKeys.IS_INSTAGRAM_INSTALLED, false);
        }

        Boolean fb_app_installed;
        List<PackageInfo> fb_packages = getPackageManager().getInstalledPackages(0);
        fb_app_installed = false;
        for (PackageInfo packageInfo : fb_packages) {
            if (packageInfo.packageName.equals("com.facebook.katana")) {
                fb_app_installed = true;
                break;
            } else {
                fb_app_installed = false;
            }
        }
        if (fb_app_installed) {
            prefs.setBoolean(PrefKeys.IS_FACEBOOK_INSTALLED, true);
        } else {
            prefs.setBoolean(PrefKeys.IS_FACEBOOK_INSTALLED, false);
        }

        Boolean twitter_app_installed;
        List<PackageInfo> twitter_packages = getPackageManager().getInstalledPackages(0);
        twitter_app_installed = false;
        for (PackageInfo packageInfo : twitter_packages) {
            if (packageInfo.packageName.equals("com.twitter.android")) {
                twitter_app_installed = true;
                break;
            } else {
                twitter_app_installed = false;
            }
        }
        if (twitter_app_installed) {
            prefs.setBoolean(PrefKeys.IS_TWITTER_INSTALLED, true);
        } else {
            prefs.setBoolean(PrefKeys.IS_TWITTER_INSTALLED, false);
        }
        // Shows the login or registration snackbar once: LOGIN_OR_REGISTRATION is cleared
        // afterwards, and zeroing LAST_APP_OPEN_DATE and TIME_SPENT_DATE makes the daily app-open
        // reward and the 600,000 ms (10 minute) time-spent timer below start again.
        if (wowfieShareHelper.isProUser(HomeScreenActivity.this)) {
            if (loginAction.equalsIgnoreCase("registration")) {
                if (userRegister != null && userRegister.equalsIgnoreCase("Facebook")) {
                    // An empty stored USER_POINTS shows as 0 points; any other value must parse as
                    // an integer.
                    wowfieShareHelper.showStatusSnackbar(HomeScreenActivity.this, userPoints.isEmpty() ? 0 : Integer.parseInt(userPoints), 2, getResources().getString(R.string.register_success));
                } else if (userRegister != null && userRegister.equalsIgnoreCase("Google")) {
                    wowfieShareHelper.showStatusSnackbar(HomeScreenActivity.this, userPoints.isEmpty() ? 0 : Integer.parseInt(userPoints), 10, getResources().getString(R.string.register_success));
                    showPendingActionPoints();
                }
                prefs.setString(PrefKeys.LOGIN_OR_REGISTRATION, "");
                prefs.setLong(PrefKeys.LAST_APP_OPEN_DATE, 0L);
                prefs.setLong(PrefKeys.TIME_SPENT_DATE, 0L);
                prefs.setLong(PrefKeys.TIME_SPENT_DONE, 600000L);
            } else if (loginAction.equalsIgnoreCase("login")) {
                wowfieShareHelper.showStatusSnackbar(HomeScreenActivity.this, 0, 0, getResources().getString(R.string.login_success));
                prefs.setString(PrefKeys.LOGIN_OR_REGISTRATION, "");
                prefs.setLong(PrefKeys.LAST_APP_OPEN_DATE, 0L);
                prefs.setLong(PrefKeys.TIME_SPENT_DATE, 0L);
                prefs.setLong(PrefKeys.TIME_SPENT_DONE, 600000L);
            }
        }

        if (originalPathUserName != null) {
            postModerationItem.setVisible(true);
        }

        // Migrate images from the old folder when it still exists
        File migrationFolder;
        // From API 29 the old folder is looked for in app-specific pictures storage, and below
        // that on shared external storage; the migration worker runs only when the folder exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            migrationFolder = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/PriviNia");
        } else {
            migrationFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PriviNia/PriviNia Images");
        }
        if (migrationFolder.exists()) {
            OneTimeWorkRequest migrationJobRequest = new OneTimeWorkRequest.Builder(MigrationWorkManager.class).build();
            WorkManager workManager = WorkManager.getInstance(getApplicationContext());
            workManager.enqueue(Collections.singletonList(migrationJobRequest));
        }

        Typeface font = ResourcesCompat.getFont(HomeScreenActivity.this, R.font.poppins_medium);
        // Builds the three home tabs from tabTitles and tabIcons; tab 0 is then styled active with
        // the gradient and the active home icon, gets the home fragment, and sets the ad state for
        // tab 0.
        for (int i = 0; i < 3; i++) {

            homeTabs.addTab(homeTabs.newTab());

            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.home_custom_tab, null);
            textView.setText(tabTitles[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0F);
            textView.setTypeface(font);
            textView.setLetterSpacing(0.0f);
            textView.setTextColor(
                    ContextCompat.getColor(HomeScreenActivity.this, R.color.drawer_text_color));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[i], 0, 0);

            homeTabs.getTabAt(i).setCustomView(textView);

            if (i == 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0F);
                textView.setTypeface(font);
                textView.setLetterSpacing(0.0f);
                textView.setTextColor(ContextCompat.getColor(HomeScreenActivity.this, R.color.drawer_text_color));
                float width11 = textView.getPaint().measureText(textView.getText().toString());
                Shader textShader = new LinearGradient(0, 0, width11, textView.getTextSize(),
                        new int[]{
                                Color.parseColor("#00DBDE"),
                                Color.parseColor("#FC00FF")

                        },

                        null, Shader.TileMode.CLAMP);
                textView.getPaint().setShader(textShader);
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.home_active, 0, 0);

                homeTabs.getTabAt(0).setCustomView(textView);
                showFragment(HomeTabFragment.newInstance(initialSubTab));
                updateAdVisibility(0);
            }
        }
        // Headers are hidden because tab 0 is the active tab at this point.
        refreshHeaderVisibility();

        // Color 0 is fully transparent, which hides the indicator line; the active tab is marked
        // by its gradient text and icon instead.
        homeTabs.setSelectedTabIndicatorColor(0);

        // The listener is attached after the tabs are built, so building and styling them fires no
        // selection events.
        homeTabs.setOnTabSelectedListener(new HomeTabSelectedListener(this, font));
        // The auto-selection of tab 0 that tabsReady was to swallow has already happened before
        // the listener was attached, so the user's first tab tap must show its screen.
        tabsReady = true;

        // Runs after the tabs exist, because handleIntentExtras may select the create tab.
        handleLaunchIntent();

        mcDraggingView.setVisibility(View.VISIBLE);

        widgetTabs = getResources().getStringArray(R.array.widgetTabsArray);

        bottomSheetBehavior = AnchorBottomSheetBehavior.from(llBottomSheet);

        // The sheet sizes to its content, cannot be swiped hidden, and skips the collapsed state
        // when dragged down.
        bottomSheetBehavior.fitToContents = true;
        bottomSheetBehavior.hideable = false;
        bottomSheetBehavior.skipCollapsed = true;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        // Peek height is 70% of the screen height; for example 2400 px gives a 1680 px peek.
        bottomSheetBehavior.setPeekHeight((int) (height * 0.7));

        bottomSheetBehavior.callbacks.add(new BottomSheetCallback(this));

        // A tap on the frame behind the sheet goes to CloseBottomSheetClickListener.
        frame_bottom_sheet.setOnClickListener(new CloseBottomSheetClickListener(this));


        if (isStockPhoto) {
            widgetTabs[0] = getResources().getString(R.string.select_photo_);
        } else {
            widgetTabs[0] = getResources().getString(R.string.change_photo);
        }

        // Builds two gallery tabs: tab 0 aligned left with the own-photo thumbnail and active
        // styling, tab 1 aligned right with the create-for-others drawable.
        for (int i = 0; i < 2; i++) {

            mainGalleryTabs.addTab(mainGalleryTabs.newTab());

            View mainGalleryTab = LayoutInflater.from(this).inflate(R.layout.layout_bottomsheet_gallery_tab, null);
            LinearLayout llTab = mainGalleryTab.findViewById(R.id.ll_tab);
            TextView tabTitleTextView = mainGalleryTab.findViewById(R.id.tab);
            CircleImageView circularViewTab = mainGalleryTab.findViewById(R.id.circular_view_tab);
            CircleImageView circularViewTab2 = mainGalleryTab.findViewById(R.id.circular_view_tab2);

            tabTitleTextView.setText(widgetTabs[i]);
            tabTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0F);
            tabTitleTextView.setTypeface(ResourcesCompat.getFont(mainGalleryTab.getContext(), R.font.poppins_medium), Typeface.BOLD);
            tabTitleTextView.setLetterSpacing(0.0f);
            tabTitleTextView.setTextColor(ContextCompat.getColor(HomeScreenActivity.this, R.color.drawer_text_color));

            tabTitleTextView.setPadding(4, 0, 0, 0);

            if (i == 0) {
                llTab.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

                // Loads originalDir as the thumbnail source, with the empty-gallery drawable as
                // placeholder.
                Glide.with(mainGalleryTab.getContext())
                        .load(i == 0 ? originalDir : Integer.valueOf(R.drawable.bottom_nav_create_for_others))
                        .placeholder(i == 0 ? R.drawable.gallery_empty : R.drawable.bottom_nav_create_for_others)
                        .into(circularViewTab);

                circularViewTab.setVisibility(View.VISIBLE);
                circularViewTab2.setVisibility(View.GONE);

                float width11 = tabTitleTextView.getPaint().measureText(tabTitleTextView.getText().toString());
                Shader textShader = new LinearGradient(0, 0, width11, tabTitleTextView.getTextSize(),
                        new int[]{
                                Color.parseColor("#00DBDE"),
                                Color.parseColor("#FC00FF")

                        },

                        null, Shader.TileMode.CLAMP);
                tabTitleTextView.getPaint().setShader(textShader);

                imgGalleryActivePoint.setVisibility(View.VISIBLE);
                imgRequestPhotoActivePoint.setVisibility(View.GONE);
                if (isStockPhoto) {
                    tvWidgetHeader.setText(R.string.ready_creations);
                } else {
                    tvWidgetHeader.setText(getString(R.string.showing_creations_selected));
                }
            } else {
                llTab.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

                Glide.with(mainGalleryTab.getContext())
                        .load(i == 0 ? originalDir : Integer.valueOf(R.drawable.bottom_nav_create_for_others))
                        .placeholder(i == 0 ? R.drawable.gallery_empty : R.drawable.bottom_nav_create_for_others)
                        .into(circularViewTab2);

                circularViewTab.setVisibility(View.GONE);
                circularViewTab2.setVisibility(View.VISIBLE);
            }


            mainGalleryTabs.getTabAt(i).setCustomView(mainGalleryTab);
        }

        mainGalleryTabs.setOnTabSelectedListener(new TabSelectionHandler(this));

        // Child 0 of the TabLayout is its tab strip; a 2x2 gray drawable is drawn as a divider
        // between the two tabs.
        LinearLayout tabStrip = ((LinearLayout) mainGalleryTabs.getChildAt(0));
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.GRAY);
        drawable.setSize(2, 2);
        tabStrip.setDividerPadding(0);
        tabStrip.setDividerDrawable(drawable);
        // The sheet starts hidden; bottomSheetBehavior was created above, which hideBottomSheet
        // needs.
        hideBottomSheet();
        if (AppShareHelper.getInstance().isProUser(HomeScreenActivity.this)) {
            // Reward app-open points once per day
            long pref = AppPreferences.getInstance(HomeScreenActivity.this).getLong(PrefKeys.LAST_APP_OPEN_DATE, 0L);
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTimeInMillis(pref);
            cal2.setTime(Calendar.getInstance().getTime());
            // Same day means the same DAY_OF_YEAR and YEAR; for example, day 200 of two different
            // years does not count as the same day, so the reward request is sent.
            boolean sameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) &&
                    cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
            if (!sameDay) {
                int userId = prefs.getInt(0, PrefKeys.USER_ID);
                // The request carries user id, reward fields, device model, OS release, app
                // version and both IP addresses; AppOpenPointsCallback handles the reply.
                RetrofitClient.getRetrofitInstance(9000L).
                        create(UserProfileAPIRequest.class).setUserPoints(new UserPointsApiObject(userId,
                                0, 15, 0,
                                Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(),
                                AppShareHelper.wifiIpAddress(this)
                        )).enqueue(new AppOpenPointsCallback(HomeScreenActivity.this));
            }
        } else {
            // Users isProUser does not accept see a guest tooltip that hides itself after 4,000
            // ms.
            cvTooltip.setVisibility(View.VISIBLE);
            viewTriangle.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.GONE);
            textViewUserPoints.setVisibility(View.GONE);
            textView1.setVisibility(View.VISIBLE);
            textViewActionPoints.setVisibility(View.GONE);
            textView1.setText(getString(R.string.guest_user_msg));
            cvTooltip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cvTooltip.setVisibility(View.GONE);
                    viewTriangle.setVisibility(View.GONE);
                }
            }, 4000L);
        }


        if (AppShareHelper.getInstance().isProUser(HomeScreenActivity.this)) {
            // Start the daily time-spent points timer
            long milliseconds = prefs.getLong(PrefKeys.TIME_SPENT_DATE, 0L);
            long time_done = prefs.getLong(PrefKeys.TIME_SPENT_DONE, 600000L);
            boolean time_spent = prefs.getBoolean(PrefKeys.TIME_SPENT, false);
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTimeInMillis(milliseconds);
            cal2.setTime(Calendar.getInstance().getTime());
            boolean sameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) &&
                    cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
            if (!sameDay) {
                prefs.setBoolean(PrefKeys.TIME_SPENT, false);
                prefs.setLong(PrefKeys.TIME_SPENT_DATE, Calendar.getInstance().getTimeInMillis());
                time_done = 600000L;
                prefs.setLong(PrefKeys.TIME_SPENT_DONE, 600000L);
            }
            // The condition reduces to !sameDay || !time_spent.
            if (!sameDay || (sameDay && !time_spent)) {
                UserPointsTimer userPointsTimer = new UserPointsTimer(HomeScreenActivity.this, time_done, HomeScreenActivity.this);
                userPointsTimer.start();
            }
        }

        // A launch that asks for a tab position selects that home tab last, after every other
        // setup step.
        if (hasTabPosition) {
            TabLayout.Tab tab = homeTabs.getTabAt(initialMainTab);
            tab.select();
            shouldRestoreTab = true;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops the promo auto-advance from posting work after the activity
        // is destroyed; EventBus unregistration matches onCreate.
        if (promoTimer != null) {
            promoTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Photos event) {
        // Every Photos event sends the local broadcast that refreshes the live banner; the event's
        // contents are not read.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.privinia.REFRESH_LIVE_BANNER"));
    }

    /**
     * Handles new intents while the activity is running, re-reading the launch extras
     * and restoring the requested tab.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first, because handleLaunchIntent reads getIntent.
        setIntent(intent);
        handleLaunchIntent();
        Bundle extras = pendingExtras;
        if (extras != null) {
            // A new intent with "recreateTab" re-runs handleIntentExtras with its extras;
            // otherwise the search text is cleared.
            if (extras.getBoolean("recreateTab")) {
                isRecreateTab = pendingExtras.getBoolean("recreateTab", false);
            }
            if (isRecreateTab) {
                handleIntentExtras(pendingExtras);
            } else {
                tv_search.setText("");
            }
        }

        if (hasTabPosition) {
            TabLayout.Tab tab = homeTabs.getTabAt(initialMainTab);
            tab.select();
            shouldRestoreTab = true;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        if (billingFlowReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(billingFlowReceiver);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Each return to this screen after it was stopped asks the helper for an in-app review.
        wowfieShareHelper.requestInAppReview(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Registered in onResume and unregistered in onPause, so the receiver is active only while
        // this screen is resumed.
        if (billingFlowReceiver != null) {
            LocalBroadcastManager.getInstance(this).registerReceiver(billingFlowReceiver,
                    new IntentFilter("billing_flow"));
        }

        if (isShareDataNeeded) {
            // The share card reads name, handle, photo URL and points from prefs; USER_POINTS
            // defaults to "0" and must hold an integer, or parseInt throws.
            userAvatarUrl = prefs.getString(PrefKeys.USER_PROFILE_PIC, "");
            userFullName = prefs.getString(PrefKeys.FULL_NAME, "");
            userHandle = prefs.getString(PrefKeys.USER_NAME, "");
            sharePoints = Integer.parseInt(prefs.getString(PrefKeys.USER_POINTS, "0"));

            new ShareProfileTask().execute();
        }

        if (updateChecker != null) {
            updateChecker.addListener(this);
        }

        // For users isProUser accepts, the drawer swaps its login and earn buttons for profile and
        // points entries; the creation shortcuts are hidden, and the header and drawer avatars are
        // loaded with full disk caching.
        if (wowfieShareHelper.isProUser(HomeScreenActivity.this)) {
            String fullName = prefs.getString(PrefKeys.FULL_NAME, "");
            String profilePicUrl = prefs.getString(PrefKeys.USER_PROFILE_PIC, "");
            String userPoints = prefs.getString(PrefKeys.USER_POINTS, "");
            btnUserLogin.setVisibility(View.GONE);
            btnEarnPoints.setVisibility(View.GONE);
            tvMyProfile.setVisibility(View.VISIBLE);
            tvMyPoints.setVisibility(View.VISIBLE);
            // The drawer badge shows the stored count only when it is above 0.
            if (prefs.getInt(0, PrefKeys.IN_APP_COUNT) > 0) {
                tvNotifCount.setText("" + prefs.getInt(0, PrefKeys.IN_APP_COUNT));
            } else {
                tvNotifCount.setVisibility(View.GONE);
            }

            ivMyFavourite.setVisibility(View.GONE);
            ivMyCreation.setVisibility(View.GONE);
            ivMyWowfie.setVisibility(View.GONE);
            tvMyFavourite.setVisibility(View.GONE);
            tvMyCreation.setVisibility(View.GONE);
            tvMyWowfie.setVisibility(View.GONE);

            creationDivider.setVisibility(View.GONE);

            btnMyPoints.setVisibility(View.GONE);
            tvUserName.setText(fullName);

            if (userPoints != null)
                tvUserPointsValue.setText("" + userPoints);
            tvUserPoints.setText(getResources().getString(R.string.points));

            Glide.with(this)
                    .load(profilePicUrl).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                    .into(userProfilePicNav);
            Glide.with(this)
                    .load(profilePicUrl).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                    .into(ivUserProfilePic);

            String hdPhoto = prefs.getString(PrefKeys.USER_PROFILE_PIC_HD, "");
            // The HD photo is loaded as a bitmap into DelayedFaceScanTarget together with the
            // normal photo URL.
            Glide.with(this)
                    .asBitmap()
                    .load(hdPhoto)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(new DelayedFaceScanTarget(this, profilePicUrl));

            if (profilePicUrl != null) {
                // Default avatars get a black border, uploaded photos a white one
                String imagePath = profilePicUrl.substring(profilePicUrl.lastIndexOf('/') + 1);
                if (imagePath.startsWith("de_")) {
                    userProfilePicNav.setBorderColor(ContextCompat.getColor(HomeScreenActivity.this, R.color.black));
                    this.ivUserProfilePic.setBorderColor(ContextCompat.getColor(HomeScreenActivity.this, R.color.black));
                } else {
                    userProfilePicNav.setBorderColor(ContextCompat.getColor(HomeScreenActivity.this, R.color.white));
                    this.ivUserProfilePic.setBorderColor(ContextCompat.getColor(HomeScreenActivity.this, R.color.white));
                }

                userProfilePicNav.setBorderWidth(2);
                this.ivUserProfilePic.setBorderWidth(2);

            }
        }

        // Re-selects restoreTabIndex, which defaults to 0, when an earlier step cleared
        // shouldRestoreTab.
        if (!shouldRestoreTab) {
            TabLayout.Tab gallery = homeTabs.getTabAt(restoreTabIndex);
            homeTabs.selectTab(gallery, true);
        }

        // Once rated, the pill always shows headerPills[1]; otherwise a random pill is picked on
        // each resume.
        if (prefs.getBoolean(PrefKeys.KEY_IS_RATED, false)) {
            ivHeaderRateUs.setText(headerPills[1]);
        } else {
            Random random = new Random();
            int anIntRand = random.nextInt(headerPills.length);
            ivHeaderRateUs.setText(headerPills[anIntRand]);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (inviteReceiver != null) {
            this.registerReceiver(inviteReceiver, new IntentFilter("invite_friend"));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The random photo task is cancelled with interruption when the screen stops; a new one
        // starts on the next launch or new intent.
        if (randomImageTask != null && !randomImageTask.isCancelled()) {
            randomImageTask.cancel(true);
        }
        // Pairs with the registration in onStart, so the invite receiver is active only while this
        // screen is visible.
        if (inviteReceiver != null) {
            this.unregisterReceiver(inviteReceiver);
        }

    }

    @Override
    public final void onShareStarted() {
        ((CreateWowfieGridFragment) getSupportFragmentManager().findFragmentByTag("create_grid")).onShareStarted();
    }

    /**
     * Shows the pro or login floating button depending on the login and pro state.
     */
    public final void updateLoginButton() {
        // Trace: for users isProUser accepts, the button shows the pro offer only when neither
        // IS_PRO_ACCOUNT_PAUSE nor IS_PRO_USER is set, and is hidden otherwise. For other users it
        // is always visible: with the pause flag it shows plain login text with no icon; without
        // it, the pro offer with the yellow pro icon. IS_FREE_TRIAL_PAUSE picks the "pro" or "free
        // trial" label.
        if (AppShareHelper.getInstance().isProUser(HomeScreenActivity.this)) {
            if (!prefs.getBoolean(PrefKeys.IS_PRO_ACCOUNT_PAUSE, false) && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)) {
                loginFloatingButton.setVisibility(View.VISIBLE);
                if (prefs.getBoolean(PrefKeys.IS_FREE_TRIAL_PAUSE, false)) {
                    loginFloatingButton.setText(getString(R.string.login_sign_up_pro));
                } else {
                    loginFloatingButton.setText(getString(R.string.login_sign_up_pro_free_trial));
                }
                loginFloatingButton.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(HomeScreenActivity.this, R.drawable.pro_icon_yellow_small), null, null, null);
            } else {
                hideLoginButton();
            }
        } else {
            loginFloatingButton.setVisibility(View.VISIBLE);
            if (!prefs.getBoolean(PrefKeys.IS_PRO_ACCOUNT_PAUSE, false)) {
                if (prefs.getBoolean(PrefKeys.IS_FREE_TRIAL_PAUSE, false)) {
                    loginFloatingButton.setText(getString(R.string.login_sign_up_pro));
                } else {
                    loginFloatingButton.setText(getString(R.string.login_sign_up_pro_free_trial));
                }
                loginFloatingButton.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(HomeScreenActivity.this, R.drawable.pro_icon_yellow_small), null, null, null);
            } else {
                loginFloatingButton.setText(getString(R.string.login_sign_up));
                loginFloatingButton.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null);
            }
        }
    }

    /**
     * Removes the banner ad for pro users and loads it for the given tab when ads are enabled.
     */
    public final void updateAdVisibility(int tabIndex) {
        // Pro users lose the banner, though the container is hidden only when an AdView exists. On
        // the create tab a new banner loads unless IS_CREATE_AD_DISABLED is set; on other tabs one
        // loads only when home ads are enabled and the container is hidden, so a banner already
        // showing is kept.
        if (prefs.getBoolean(PrefKeys.IS_PRO_USER, false)) {
            if (adView != null) {
                adView.destroy();
                adContainer.setVisibility(View.GONE);
            }
        } else if (tabIndex == 1) {
            if (!prefs.getBoolean(PrefKeys.IS_CREATE_AD_DISABLED, false)) {
                loadBannerAd();
            } else if (adView != null) {
                adView.destroy();
                adContainer.setVisibility(View.GONE);
            }
        } else if (!prefs.getBoolean(PrefKeys.IS_HOME_AD_DISABLED, false) && adContainer.getVisibility() == View.GONE) {
            loadBannerAd();
        }
    }

    /**
     * Copies the photo into the original-photos folder under the given name and registers it.
     *
     * @return path of the copied file
     */
    public final String copyToWidgetFolder(String sourcePath, String name) {
        // The target folder is created on demand under the app's DCIM files directory plus
        // originalDir.
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM) + originalDir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File sourceFile = new File(sourcePath);
        String targetPath;
        // The extension is "png" when org.apache.commons.io.FilenameUtils.getExtension returns "png" in any case, otherwise "jpg".
        // Example: name "abc" gives "<DCIM files dir>/PriviNia/.PriviNia
        // Cutouts/O/abc.jpgnomedia".
        if (org.apache.commons.io.FilenameUtils.getExtension(sourceFile.getAbsolutePath()).equalsIgnoreCase("png")) {
            targetPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + originalDir + name + ".pngnomedia";
        } else {
            targetPath = getExternalFilesDir(Environment.DIRECTORY_DCIM) + originalDir + name + ".jpgnomedia";
        }
        File targetFile = new File(targetPath);
        // A failed copy is only logged; the target path is still registered with saveCutout and
        // returned.
        try {
            org.apache.commons.io.FileUtils.copyFile(sourceFile, targetFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        AppShareHelper.saveCutout(targetPath, 1, isOwnPhoto, exifOrientation);
        return targetPath;
    }

    public final void fetchInAppCount() {
        inAppNotificationsRequest
                = RetrofitClient.getRetrofitInstance(9000L).create(InAppNotificationsRequest.class);
        // The callback gets this one-element array, initialised to -1, as a place to hold the
        // count.
        int[] count = {-1};
        // Users isProUser does not accept query with user id 0, while others send their stored
        // USER_ID.
        GarneVelCountObject countObject = AppShareHelper.getInstance().isProUser(HomeScreenActivity.this)
                ? new GarneVelCountObject(0, 0, prefs.getInt(0, PrefKeys.USER_ID))
                : new GarneVelCountObject(0, 0, 0);
        inAppNotificationsRequest.getInAppCount(countObject).enqueue(new InAppCountCallback(this, count));
    }

    /**
     * Reads the launch intent: tab positions, notification extras, external photos,
     * and otherwise picks a random gallery photo for the widget.
     */
    public final void handleLaunchIntent() {
        // Extras are kept in pendingExtras only when the intent has them, so an intent without
        // extras leaves the previous bundle in place.
        if (getIntent().getExtras() != null) {
            pendingExtras = getIntent().getExtras();
            if (pendingExtras.getBoolean("recreateTab")) {
                isRecreateTab = pendingExtras.getBoolean("recreateTab", false);
            }
        }
        searchLayout.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        // Each value is overwritten only when its extra is present, so a later intent without them
        // keeps the earlier tab request.
        if (getIntent().hasExtra("mainTabIndex")) {
            initialMainTab = getIntent().getIntExtra("mainTabIndex", 0);
        }
        if (getIntent().hasExtra("subTabIndex")) {
            initialSubTab = getIntent().getIntExtra("subTabIndex", 0);
        }
        if (getIntent().hasExtra("setTabPosition")) {
            hasTabPosition = getIntent().getBooleanExtra("setTabPosition", false);
        }
        // A notification launch runs the full extras handling, which may switch to the others flow
        // and the create tab.
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().getBoolean("from_notification", false)) {
            handleIntentExtras(getIntent().getExtras());
        }
        // The folders are reset to the own-photo set here, after the notification path has run.
        originalDir = "/PriviNia/.PriviNia Cutouts/O/";
        cutoutDir = "/PriviNia/.PriviNia Cutouts/C/";
        maskDir = "/PriviNia/.PriviNia Cutouts/M/";
        if (getIntent() != null && getIntent().getExtras() != null) {
            isFromExternal = getIntent().getExtras().getBoolean("isFromExternal", false);
        }
        // An external photo becomes the widget photo directly; otherwise, unless a tab recreation
        // is pending, a random gallery photo is picked in the background.
        if (isFromExternal) {
            originalRawPhotoPath = getIntent().getExtras().getString("originalRawPhotoPath");
            showWidgetPhoto(originalRawPhotoPath);
        } else if (!isRecreateTab) {
            isOwnPhoto = true;
            randomImageTask = new RandomImageTask(this);
            randomImageTask.execute();
        }
    }

    public final void hideLoginButton() {
        loginFloatingButton.setVisibility(View.GONE);
    }

    public final void hideBottomSheet() {
        // The widget title and points header come back only on the create tab; the sheet and the
        // frame behind it are both hidden.
        if (homeTabs.getSelectedTabPosition() == 1) {
            tvWidgetHeader.setVisibility(View.VISIBLE);
            ll_pointer_header.setVisibility(View.VISIBLE);
        } else {
            tvWidgetHeader.setVisibility(View.GONE);
            ll_pointer_header.setVisibility(View.GONE);
        }
        frame_bottom_sheet.setVisibility(View.GONE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserPointsData event) {
        // Only a successful result stores the new total and shows the "watched ad" tooltip for
        // 4,000 ms; for example, 5 action points show "+5 " followed by the localized points word.
        if (event.isSuccess()) {
            prefs.setString(PrefKeys.USER_POINTS, "" + event.login_user_points);
            cvTooltip.setVisibility(View.VISIBLE);
            viewTriangle.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.GONE);
            textViewUserPoints.setVisibility(View.GONE);
            textView1.setVisibility(View.VISIBLE);
            textViewActionPoints.setVisibility(View.VISIBLE);
            textView1.setText(getString(R.string.watched_ad));
            textViewActionPoints.setText("+" + String.valueOf(event.action_user_points) + " " + getResources().getString(R.string.points));
            cvTooltip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cvTooltip.setVisibility(View.GONE);
                    viewTriangle.setVisibility(View.GONE);
                }
            }, 4000L);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Refreshes the drawer's point total, and also shows the pending action points after an
        // action login or a Google registration.
        if (event.equalsIgnoreCase("update_user_points")) {
            String userPoints = prefs.getString(PrefKeys.USER_POINTS, "");
            tvUserPointsValue.setText(userPoints);
            String userFirstRegister = prefs.getString(PrefKeys.USER_IS_FIRST_REGISTER, "");
            if (prefs.getString(PrefKeys.USER_IS_FIRST_LOGIN, "").equalsIgnoreCase("action_login") || (userFirstRegister != null && userFirstRegister.equalsIgnoreCase("Google"))) {
                showPendingActionPoints();
            }
        } else if (event.equalsIgnoreCase("update_in_app_count")) {
            if (AppShareHelper.getInstance().isProUser(HomeScreenActivity.this)) {
                fetchInAppCount();
            }
        } else if (event.equalsIgnoreCase("ad_dismissed")) {
            if (isAdDismissPending) {
                isAdDismissPending = false;
                startActivity(new Intent(this, ExitActivity.class));
                finish();
            }
        } else if (event.equalsIgnoreCase("ad_failed_loading")) {
            if (isAdDismissPending) {
                isAdDismissPending = false;
                finish();
            }
        } else if (event.equalsIgnoreCase("user_profile_update_description_textview")) {
            isProfileEditing = true;
            isDescriptionEditing = false;
        } else if (event.equalsIgnoreCase("update_description_textview")) {
            isProfileEditing = false;
            isDescriptionEditing = true;
        } else if (event.equalsIgnoreCase("get_the_response")) {
            // Trace: make-creation mode redraws the others tab with the raw photo. Without any
            // editing mode, the own-photo redraw runs only while gallery tab 0 is selected (the
            // condition reduces to that): a stock photo or a RecentFragment selection uses the
            // helper's imageName, otherwise lastRandomPath. An editing mode redraws the others
            // tab.
            if (isFromMakeCreation) {
                updateGalleryTab(1, originalRawPhotoPath);
                notifySizeFilter(1);
            } else if (!isProfileEditing && !isDescriptionEditing) {
                if ((RecentFragment.hasSelection || mainGalleryTabs.getSelectedTabPosition() != 1)
                        && mainGalleryTabs.getSelectedTabPosition() == 0) {
                    if (isStockPhoto) {
                        String currentPath = wowfieShareHelper.imageName;
                        updateGalleryTab(mainGalleryTabs.getSelectedTabPosition(), currentPath);
                        notifySizeFilter(0);
                    } else if (RecentFragment.hasSelection) {
                        String currentPath = wowfieShareHelper.imageName;
                        updateGalleryTab(mainGalleryTabs.getSelectedTabPosition(), currentPath);
                        notifySizeFilter(0);
                    } else {
                        String currentPath = lastRandomPath;
                        updateGalleryTab(mainGalleryTabs.getSelectedTabPosition(), currentPath);
                        notifySizeFilter(0);
                    }
                }
            } else {
                updateGalleryTab(1, originalRawPhotoPath);
                notifySizeFilter(1);
            }

            // A pending share-card rebuild also runs after this redraw.
            if (isShareDataNeeded) {
                new ShareProfileTask().execute();
            }
        } else if (event.equals("drawer_action")) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawers();
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        }
    }

    /**
     * These callbacks, down to onSaveItem, have empty bodies, so home takes no action on these
     * results.
     */
    @Override
    public final void onActionResponse(ActionsApiObject apiObject, Context context) {
    }

    @Override
    public final void onCategoryFollowResponse(CategoryFollowApiObject response, String role) {
    }

    @Override
    public final void onUserFollowResponse(UserFollowApiObject response, String role) {
    }

    @Override
    public final void onBundleResult(Bundle bundle) {
    }

    @Override
    public final void onDialogDismissed() {
    }

    @Override
    public final void onItemAction(int position, String action, Object item) {
    }

    @Override
    public final void onRequestFailed() {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onShareItem(Parcelable data, int role, Bitmap bitmap, int list, String header) {
    }

    @Override
    public final void onSaveItem(Parcelable data, int role, Bitmap bitmap, int list, String header) {
    }

    /**
     * Loads a stored cutout for the current photo, or requests a new one when none is usable.
     */
    public final class CutoutLoadTask extends AsyncTask<Void, Void, Cutouts> {
        /**
         * Reads the activity through a weak reference; each step below calls activityRef.get() and
         * dereferences it without a null check.
         */
        public WeakReference<HomeScreenActivity> activityRef;
        public final HomeScreenActivity activity = HomeScreenActivity.this;
        /**
         * When true, a missing or stale stored cutout is left as is instead of compressing the
         * photo to request a new one.
         */
        public boolean skipFetch;

        public CutoutLoadTask(HomeScreenActivity activity, boolean skipFetch) {
            this.activityRef = new WeakReference<>(activity);
            this.skipFetch = skipFetch;
        }

        @Override
        public final Cutouts doInBackground(Void... params) {
            // Runs the database lookup for cutoutKey off the main thread.
            return new ImageRepository(activityRef.get()).getCutoutDao().getCutout(activityRef.get().cutoutKey);
        }

        @Override
        public final void onPostExecute(Cutouts cutouts) {
            super.onPostExecute(cutouts);
            long installTime;
            try {
                // The install time falls back to 0 if package info cannot be read, so every
                // existing cutout file then counts as newer.
                installTime = activityRef.get().getPackageManager().getPackageInfo(activityRef.get().getPackageName(), 0).firstInstallTime;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                installTime = 0L;
            }
            // Only reuse cutouts created after this install
            if (cutouts != null && new File(cutouts.getCutoutPath()).exists() && installTime < new File(cutouts.getCutoutPath()).lastModified()) {

                // Example: installed at time 1,000 with the cutout file modified at 2,000, the
                // stored cutout, original and mask paths are put into the helper and prepareCutout
                // reuses them without a new request.
                activityRef.get().wowfieShareHelper.imagePath = cutouts.getCutoutPath();
                activityRef.get().wowfieShareHelper.imageName = cutouts.getOriginalPath();
                activityRef.get().wowfieShareHelper.fileId = cutouts.getMaskPath();

                AppShareHelper.pendingText = activityRef.get().cutoutFile.getAbsolutePath();
                activityRef.get().wowfieShareHelper.prepareCutout(activityRef.get(), activityRef.get().cutoutFile.getAbsolutePath(), false, FirebaseVision.getInstance().getVisionFaceDetector(), false, false, HomeScreenActivity.shouldCrop, HomeScreenActivity.this.isOwnPhoto);
            } else if (!skipFetch) {
                // In compression mode 3, the compressed file reaches CaptureFileConsumer, which
                // requests the mask that comes back to onMaskAvailable.
                compress.ImageCompressor f =
                        compress.ImageCompressor.from(activityRef.get(), activityRef.get().cutoutFile);
                f.options.mode = 3;
                io.reactivex.Observable task = f.compress();
                CaptureFileConsumer fetcher = new CaptureFileConsumer(this);
                // A file that cannot be compressed gets no cutout.
                task.subscribe(fetcher, error -> { });
            }
        }
    }

    /**
     * Loads the images for the share-profile card and fills in its texts and counts.
     */
    public final class ShareProfileTask extends AsyncTask<Void, Void, Void> {
        /**
         * Slot 0 holds the card background loaded from cutoutPath, and slot 1 the user avatar from
         * userAvatarUrl; a slot stays null when its load fails.
         */
        public final Bitmap[] bitmaps = {null, null};
        public final HomeScreenActivity activity = HomeScreenActivity.this;

        @Override
        public final Void doInBackground(Void... params) {
            // FutureTarget.get blocks, which is allowed only because doInBackground runs off the
            // main thread; the two images load one after the other.
            FutureTarget<Bitmap> futureBackground = Glide.with(HomeScreenActivity.this).asBitmap().load(HomeScreenActivity.this.cutoutPath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).submit();
            try {
                bitmaps[0] = futureBackground.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            FutureTarget<Bitmap> futureUserAvatar = Glide.with(HomeScreenActivity.this).asBitmap().load(HomeScreenActivity.this.userAvatarUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).submit();
            try {
                bitmaps[1] = futureUserAvatar.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Cleared first, so onResume does not start another card build even if a later step
            // here throws.
            isShareDataNeeded = false;

            if (bitmaps[0] != null) {
                img_share_background.setImageBitmap(bitmaps[0]);
            }
            if (bitmaps[1] != null) {
                img_share_big_user.setImageBitmap(bitmaps[1]);
            }

            tv_share_user_points.setVisibility(View.VISIBLE);
            tv_share_user_full_name.setText(userFullName);
            tv_share_username.setText("@" + userHandle);
            tv_share_user_points.setText(sharePoints + " Points");

            ll_counts_data.setVisibility(View.VISIBLE);
            // UserProfileActivity.activityCounts must already be set, because it is dereferenced
            // here.
            ActivityCounts activityCountData = UserProfileActivity.activityCounts;
            int postCount = activityCountData.wowfiePostedCount;
            // A count of 0 or less hides that figure's number, label and separator lines, so only
            // the figures that exist show.
            if (postCount > 0) {
                tv_share_post_count.setText(String.valueOf(postCount));
            } else {
                tv_share_post_count.setVisibility(View.GONE);
                tv_share_post_count_line.setVisibility(View.GONE);
                tv_share_posts.setVisibility(View.GONE);
                tv_posts_small_line.setVisibility(View.GONE);
            }

            int activityCount = activityCountData.allActivityCount;
            if (activityCount > 0) {
                tv_share_activities_count.setText(String.valueOf(activityCount));
            } else {
                tv_share_activities_count.setVisibility(View.GONE);
                tv_share_activities_count_line.setVisibility(View.GONE);
                tv_share_activities.setVisibility(View.GONE);
                tv_activities_small_line.setVisibility(View.GONE);
            }

            if (shareFollowers > 0) {
                tv_share_followers_count.setText(String.valueOf(shareFollowers));
            } else {
                tv_share_followers_count.setVisibility(View.GONE);
                tv_share_followers_count_line.setVisibility(View.GONE);
                tv_share_followers.setVisibility(View.GONE);
                tv_followers_small_line.setVisibility(View.GONE);
            }
            if (shareFollowing > 0) {
                tv_share_following_count.setText(String.valueOf(shareFollowing));
            } else {
                // With no following count, the separator after followers is hidden too, so the
                // card does not end on a dangling line.
                tv_share_following_count.setVisibility(View.GONE);
                tv_share_following_count_line.setVisibility(View.GONE);
                tv_share_following.setVisibility(View.GONE);
                tv_following_small_line.setVisibility(View.GONE);
                tv_share_followers_count_line.setVisibility(View.GONE);
                tv_followers_small_line.setVisibility(View.GONE);
            }
            if (sharePraises > 0) {
                tv_share_praise_count.setText(String.valueOf(sharePraises));

            } else {
                // With no praises, the separator after following is hidden, because praises would
                // be the next figure.
                tv_share_praise_count.setVisibility(View.GONE);
                tv_share_praises.setVisibility(View.GONE);
                tv_share_following_count_line.setVisibility(View.GONE);
                tv_following_small_line.setVisibility(View.GONE);
            }
            llShareProfilePost.setVisibility(View.VISIBLE);
            // ScreenshotTask is posted to the scroll view, so it runs after the card becomes
            // visible and is laid out.
            scrollView.post(new ScreenshotTask(this));
        }
    }

    /**
     * Picks a random gallery photo for the widget, falling back to the stock image
     * when there is none or storage permission is missing.
     */
    public final class RandomImageTask extends AsyncTask<Void, Void, Bitmap> {
        public Bitmap bitmap;
        public WeakReference<HomeScreenActivity> activityRef;

        public RandomImageTask(HomeScreenActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final Bitmap doInBackground(Void... values) {
            ShareHelper.logEvent("widget_total");
            // When the random-pick count is not exactly 1, the DAO's update() runs once and the
            // count is read again; only then does a picked row count.
            ImageRepository repository = new ImageRepository(activityRef.get());
            if (repository.getImageDao().getRandomCount() != 1) {
                repository.getImageDao().update();
            }

            if (repository.getImageDao().getRandomCount() == 1) {
                String imagePath = repository.getImageDao().getRandom().getPath();
                if (HomeScreenActivity.this.prefs.getBoolean(PrefKeys.IS_FROM_PREAPRING_PHOTO, false)) {
                    ShareHelper.logEvent("app_install_home_photo");
                }
                HomeScreenActivity.this.prefs.setString(PrefKeys.SELECTED_WIDGET_IMAGE, imagePath);
                lastRandomPath = imagePath;

                // A picked path whose file is gone is deleted from the DAO and the title is
                // cleared, which sends onPostExecute down the stock-image path.
                if (!new File(imagePath).exists()) {
                    activityRef.get().wowfieShareHelper.title = null;
                    repository.getImageDao().delete(imagePath);
                } else {
                    // The file is decoded at full size here; the same path is stored as the helper
                    // title and marked in the DAO.
                    bitmap = BitmapFactory.decodeFile(imagePath);
                    activityRef.get().wowfieShareHelper.title = imagePath;
                    repository.getImageDao().update(imagePath);
                }
            } else {
                activityRef.get().wowfieShareHelper.title = null;
                repository.getImageDao().update();
            }
            return bitmap;
        }

        @Override
        public final void onPostExecute(Bitmap result) {
            super.onPostExecute(result);

            timber.log.Timber.tag("Timber").d("IsImageAvailable OnPostExecute Called");
            // Gallery path: it needs the storage permissions and a picked title. The EXIF
            // orientation is read, and in compression mode 3 the compressed file goes to
            // ImageFileConsumer for its cutout; the decoded bitmap is stored as the helper's
            // cutout bitmap.
            if (AppShareHelper.hasPermissions(activityRef.get(), requiredPermissions) && activityRef.get().wowfieShareHelper.title != null) {
                HomeScreenActivity.this.isStockPhoto = false;
                AppShareHelper.setRewardFlag(Boolean.FALSE);
                activityRef.get().cutoutFile = new File(activityRef.get().wowfieShareHelper.title);

                try {
                    androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(activityRef.get().cutoutFile.getAbsolutePath());
                    HomeScreenActivity.this.exifOrientation = exif.getAttributeInt("Orientation", 0);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                compress.ImageCompressor f =
                        compress.ImageCompressor.from(activityRef.get(), activityRef.get().cutoutFile);
                f.options.mode = 3;
                io.reactivex.Observable task = f.compress();
                ImageFileConsumer fetcher = new ImageFileConsumer(this);
                // A file that cannot be compressed gets no cutout.
                task.subscribe(fetcher, error -> { });

                timber.log.Timber.d("getRandomImageForCutout onPostExecute: " + activityRef.get().wowfieShareHelper.title);
                AppShareHelper.getInstance().cutoutBitmap = result;
            } else {
                // Stock path: the reward flag is set, AssetCutoutTask runs with its own detector,
                // and StockImageTask and CopyStockImageTask each start on a separate thread.
                HomeScreenActivity.this.isStockPhoto = true;
                HomeScreenActivity activity = activityRef.get();
                AppShareHelper.setRewardFlag(Boolean.TRUE);
                activity.assetFaceDetector = FirebaseVision.getInstance().getVisionFaceDetector();
                new AppShareHelper.AssetCutoutTask(activity.wowfieShareHelper, activity, activity.assetFaceDetector).execute();
                new Thread(new StockImageTask(activity)).start();
                new Thread(new CopyStockImageTask(activity)).start();

                if (HomeScreenActivity.this.prefs.getBoolean(PrefKeys.IS_FROM_PREAPRING_PHOTO, false)) {
                    ShareHelper.logEvent("app_install_home_stock");
                }
            }
            // The preparing-photo flag is cleared after one launch, so the install-photo and
            // install-stock events are each logged once.
            if (HomeScreenActivity.this.prefs.getBoolean(PrefKeys.IS_FROM_PREAPRING_PHOTO, false)) {
                HomeScreenActivity.this.prefs.setBoolean(PrefKeys.IS_FROM_PREAPRING_PHOTO, false);
            }
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }
    }

}
