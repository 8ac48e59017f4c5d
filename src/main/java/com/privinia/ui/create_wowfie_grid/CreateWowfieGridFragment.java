/*
 * Drives a two-column grid of ready-made creation templates. It requests the module list, then the
 * category groups of a chosen module, then pages of collection results, and lets the user filter,
 * share or post a creation. Every results fetch is described by the single mutable
 * collectionRequestObject: each selection handler rebuilds it for page 1 and calls
 * loadCollections, whose callback decorates the page with headers, banners, frame rectangles and
 * ad slots, and then advances it through applyCollectionResponse. Results build up in allResults
 * and filteredResults, and resultsList, the list the adapter shows, is refilled from one of them
 * depending on the shared ad-pacing flag. Posting goes through prepareCreation, which stores a
 * bundle and bitmap that the bad-content dialog, a login broadcast or a direct call later hand to
 * uploadCreation.
 */
package com.privinia.ui.create_wowfie_grid;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.JobIntentService;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.ShareHelper;
import banner.BannerViewHolderBase;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.cache.key.PrefKeys;
import app.comments.ShareStateListener;
import androidx.core.content.ContextCompat;
import wj.AutoSuggestCallback;
import wj.DoorwayResponseCallback;
import wj.GridActionListener;
import wj.GridScrollListener;
import wj.GridSpanSizeLookup;
import wj.LanguageFilterCheckListener;
import wj.ResultsAdapterListener;
import wj.RewardedAdLoader;
import app.creategrid.SearchSelectionListener;
import app.cutout.AppPreferences;
import app.cutout.AppUtils;
import app.cutout.CutoutConstants;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.grid.GuidePreset1;
import grid.GridFragment;
import app.grid.GuidePreset10;
import app.grid.GuidePreset4;
import app.grid.GuidePreset5;
import app.grid.GuidePreset6;
import app.grid.GuidePreset7;
import app.grid.GuidePreset8;
import app.grid.GuidePreset9;
import app.grid.GuidePresetCycle;
import app.grid.GuideRatioPreset;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import app.userprofile.listeners.MultiTargetObserver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridMainModuleAdapter;
import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridParentCategoryAdapter;
import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter;
import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridSizeFilterAdapter;
import com.privinia.adapter.create_wowfie_grid_adapter.CustomAutoSuggetionAdapter;
import com.privinia.model.collection_model.CategoryResponseV2API;
import com.privinia.model.collection_model.CutoutValues;
import com.privinia.model.collection_model_v4.CollectionResponseV4;
import com.privinia.model.collection_model_v4.EditorGridExtraElement;
import com.privinia.model.collection_model_v4.Frames;
import com.privinia.model.collection_model_v4.PhotosUrl;
import com.privinia.model.collection_model_v4.Quotes;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.add_request.CutoutRoi;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.collection_model_v4.templatejson.CreateTemplateJson;
import com.privinia.model.collection_model_v4.templatejson.TemplateJson;
import com.privinia.model.doorway_model.EditorModuleObjectData;
import com.privinia.model.doorway_model.ModuleData;
import com.privinia.model.size_model.SizeFilterData;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.collections.CategoryApiObject;
import com.privinia.retrofit.collections.CollectionApiObject;
import com.privinia.retrofit.collections.CollectionApiRequest;
import com.privinia.retrofit.collections.CreateGridSearchAPI;
import com.privinia.retrofit.dooway.DoorwayApiObject;
import com.privinia.retrofit.dooway.DoorwayApiRequest;
import com.privinia.ui.comments.ShareExternalDialogFragment;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.editor.EditorSearchActivity;
import com.privinia.ui.global_search.GlobalSearchTabActivity;
import com.privinia.ui.login.BadContentDialog;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.ui.spread_happiness.RecentFragment;
import com.privinia.ui.upload.UploadImageService;
import com.privinia.utils.AnchorBottomSheetBehavior;
import com.privinia.utils.NoConnectivityException;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import ui.base.BaseFragment;

/**
 * The fragment must be attached to a HomeScreenActivity, because onAttach casts its context and
 * almost every method goes through the static homeActivity. onViewCreated creates the adapters,
 * Retrofit services and the first request object, so listener and network callbacks that reach
 * this class assume the view has been built. The EventBus registration made in onViewCreated is
 * released in onDestroy. The broadcast receivers are registered in onResume and removed in
 * onPause.
 */
public class CreateWowfieGridFragment extends BaseFragment implements View.OnClickListener, GridActionListener,
        SearchSelectionListener, BannerViewHolderBase, SwipeRefreshLayout.OnRefreshListener,
        BadContentDialog.OnBadContentListener, ShareStateListener, CreateGridResultsDataAdapter.FragmentCallback,
        CompoundButton.OnCheckedChangeListener,
        CreateGridSizeFilterAdapter.SizeSelectionListener, GridFragment {
    /**
     * Host activity, assigned in onAttach and shared by every instance and by the static helpers
     * below. Dialogs, toasts, Glide loads and header-visibility calls all go through it, so those
     * calls assume an attachment has already happened.
     */
    public static HomeScreenActivity homeActivity;
    /**
     * Raised by wowfiePostedReceiver and consumed by onShareStarted, which marks the item at
     * creationPosition as posted and lowers the flag again. uploadCreation also lowers it at the
     * start of every upload, so only a broadcast that arrives after the upload began can mark an
     * item.
     */
    public static boolean wowfiePosted;
    /**
     * Copied into every creation bundle under open_se_tab. onCreate assigns it only when the
     * argument is true, and because the field is static, a true value set by one instance is still
     * present for later ones.
     */
    public static boolean openSeTab;
    /**
     * Last successful category response from loadCategories. loadCategory searches it for group
     * names, onActivityResult rebuilds the parent strip from it, and the category search screen
     * receives it as an extra.
     */
    public static CategoryResponseV2API categoryResponse;
    /**
     * Header title and container handed in through newInstance. Being static, the views from the
     * most recent newInstance call are the ones every instance clears and hides when a category
     * group is shown or an empty custom search arrives.
     */
    public static TextView categoryTitleView;
    public static FrameLayout categoryContainer;
    public CreateGridMainModuleAdapter mainModuleAdapter;
    /**
     * Retrofit service used both for the collection pages in loadCollections and for the category
     * groups in loadCategories.
     */
    public CollectionApiRequest collectionRequest;
    /**
     * The latest collection call. A full reload cancels it before a new call is made, so the
     * response of an older listing is not merged into a new one.
     */
    public Call<CollectionResponseV4> collectionCall;
    public CategoryApiObject categoryRequest;
    /**
     * Paging state of the results grid. Every selection path replaces it with a fresh object at
     * page 1, and after each non-empty page applyCollectionResponse copies the response's page,
     * cursors and flags into it so that the next loadCollections asks for the following page.
     */
    public CollectionApiObject collectionRequestObject;
    public CreateGridParentCategoryAdapter parentCategoryAdapter;
    public CreateGridMainModuleAdapter subCategoryAdapter;
    public ImageView mtArrow;
    /**
     * Adapter of the results grid. It is handed resultsList in onViewCreated and is given new data
     * through setGridData after every response.
     */
    public CreateGridResultsDataAdapter resultsAdapter;
    public ImageView mtClear;
    public GridLayoutManager gridLayoutManager;
    public LinearLayoutManager sizeLayoutManager;
    public CreateGridSearchAPI searchApi;
    public CreateGridSizeFilterAdapter sizeFilterAdapter;
    public CustomAutoSuggetionAdapter autoSuggestAdapter;
    /**
     * Group chosen by the pending-selection path in loadCategories, matched against
     * CutoutConstants.lastUrl.
     */
    public CategoryResponseV2API.CategoryGroup selectedCategory;
    public ModuleData selectedModuleData;
    /**
     * Module whose categories or results are on screen. loadCategories reads its url and
     * group-category value, and onDisconnected uses it to decide whether the missing-data view
     * should appear.
     */
    public ModuleData selectedModule;
    /**
     * Group chosen by the notification path in loadCategories, or a search group built there when
     * no group url matches the target.
     */
    public CategoryResponseV2API.CategoryGroup selectedParentCategory;
    /**
     * Notification targets read in onCreate only when from_notification is set. loadCategories
     * uses searchUrl when isFromSearch is true and catUrl otherwise, comparing them with the group
     * urls.
     */
    public String catUrl;
    public String languageFilter;
    public String moduleUrl;
    public String searchUrl;
    public boolean isFromCategoryTab;
    public boolean fromNotification;
    public BadContentDialog badContentDialog;
    public boolean isFromSearch;
    /**
     * Creation prepared by prepareCreation and its bitmap. They are kept so that the post
     * broadcast, the bad-content callback or a direct post can upload them later; a newer
     * prepareCreation call replaces both.
     */
    public Bundle creationBundle;
    public int isRecent;
    public int selectedModuleIndex;
    /**
     * Index of the parent category highlighted in the strip. It is set by the notification and
     * pending-selection matches in loadCategories and by search results in onActivityResult, and
     * onModuleSelected resets it to 0.
     */
    public int parentIndex;
    public int groupIndex;
    /**
     * Number of groups in the last category response. onActivityResult compares it with the
     * adapter's count and rebuilds the parent list from categoryResponse when the two differ.
     */
    public int parentCount;
    /**
     * Passed to the results adapter and into every creation bundle as original_pic_id.
     * prepareCreation sets it to 0 when local photo files are hashed, unless the screen was opened
     * with isFromMakeCreation.
     */
    public int originalPicId;
    /**
     * When 1, the screen is in quote mode: onViewCreated stores quotes as the module_url argument,
     * which hides the header views, and each quote in a response has its content replaced by
     * originalRawQuote. It is read from the arguments only when isFromCreateTab is false in the
     * bundle.
     */
    public int isQuote;
    @BindView(R.id.btnModuleLand)
    public MaterialButton btnModuleLand;
    /**
     * The banner seed is sent with requests only while this is true; otherwise an empty seed is
     * sent.
     */
    public boolean hasSeed;
    @BindView(R.id.cl_size)
    public CoordinatorLayout cl_size;
    @BindView(R.id.containerItemModuleDoorway)
    public ImageView containerItemModuleDoorway;
    @BindView(R.id.container_module_data)
    public FrameLayout container_module_data;
    @BindView(R.id.container_module_recycler_data)
    public FrameLayout container_module_recycler_data;
    public AppShareHelper imageUtils;
    public AppPreferences prefs;
    @BindView(R.id.img_drawer)
    public ImageView img_drawer;
    @BindView(R.id.img_size_filter)
    public ImageView img_size_filter;
    @BindView(R.id.ivModuleImage)
    public ImageView ivModuleImage;
    @BindView(R.id.iv_search_category)
    public ImageView ivSearchCategory;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    /**
     * Behavior of the unlock-modules sheet, created in onViewCreated as anchorable and not
     * hideable.
     */
    public AnchorBottomSheetBehavior anchorBehavior;
    public String launchTimeText;
    public String wowfieUserName;
    public String originalRawQuote;
    @BindView(R.id.linTimeout)
    public ConstraintLayout linTimeout;
    @BindView(R.id.linearContainerParentAndSubcat)
    public LinearLayout linearContainerParentAndSubcat;
    @BindView(R.id.linearLayoutModule)
    public LinearLayout linearLayoutModule;
    @BindView(R.id.ll_size_filter)
    public LinearLayout ll_size_filter;
    /**
     * Paths of the user's own photo in two sizes, raw and cut out, read from the arguments.
     * onViewCreated combines them into photosUrl when the screen was not opened from the create
     * tab.
     */
    public String cutoutPathL;
    @BindView(R.id.noInternet)
    public LinearLayout noInternet;
    public String cutoutPathXL;
    public String rawPathL;
    @BindView(R.id.progressBarCreateGrid)
    public ProgressBar progressBarCreateGrid;
    public String originalUserRawPhotoPathXL;
    /**
     * Index in resultsList of the item last prepared for sharing or posting. onShareStarted uses
     * it to mark that item, so it must still point at the same entry when the posted broadcast
     * arrives.
     */
    public int creationPosition;
    @BindView(R.id.recyclerCreateGridMainModules)
    public RecyclerView recyclerCreateGridMainModules;
    @BindView(R.id.recyclerGridResultData)
    public RecyclerView recyclerGridResultData;
    @BindView(R.id.categories_list)
    public RecyclerView recyclerParentCategories;
    @BindView(R.id.sub_categories_list)
    public RecyclerView recyclerSubCategories;
    @BindView(R.id.recyclerView_size)
    public RecyclerView recyclerView_size;
    public int userId;
    @BindView(R.id.swCutout)
    public SwitchMaterial swCutout;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    public FacebookLoginFragment loginFragment;
    /**
     * 1 when the stored user id equals 1, otherwise 0. Every collection request passes it in the
     * same argument position.
     */
    public int userFlag;
    @BindView(R.id.tvModuleDesc)
    public TextView tvModuleDesc;
    @BindView(R.id.tvModuleLaunchTime)
    public TextView tvModuleLaunchTime;
    @BindView(R.id.tvModuleName)
    public TextView tvModuleName;
    @BindView(R.id.txtLang)
    public TextView txtLang;
    @BindView(R.id.txtSize)
    public TextView txtSize;
    public ShareExternalDialogFragment shareDialogFragment;
    @BindView(R.id.unlockModules)
    public ConstraintLayout unlockModules;
    /**
     * Reference to this instance, set in onViewCreated and passed to the share dialog in
     * prepareCreation.
     */
    public CreateWowfieGridFragment fragment;
    /**
     * A rewarded ad load is started only while this is null.
     */
    public RewardedAd rewardedAd;
    public DoorwayApiRequest doorwayRequest;
    public boolean isFromMakeCreation;
    public DoorwayApiObject doorwayRequestObject;
    /**
     * The same Bundle that getArguments returns. onModuleSelected and onViewCreated write the
     * module_url key into it and updateNavigationTabs reads it back, so it serves as state shared
     * between these methods as well as launch input.
     */
    public Bundle arguments;
    public EventBus mEventBus = EventBus.getDefault();
    public ArrayList moduleList = new ArrayList<>();
    public ArrayList subCategoryList = new ArrayList<>();
    public ArrayList parentCategories = new ArrayList<>();
    /**
     * List object owned by the results adapter. After each response it is cleared and refilled
     * from allResults or filteredResults, so items must never be added to it directly.
     */
    public ArrayList resultsList = new ArrayList<>();
    /**
     * Every loaded page with its header and banner elements but without native ad slots. Reached
     * through getQuotesList, and shown when isDebugMode is false.
     */
    public ArrayList allResults = new ArrayList<>();
    /**
     * The same pages as allResults plus the inserted native ad elements. Reached through
     * getPhotosListFiltered, and shown when isDebugMode is true.
     */
    public ArrayList filteredResults = new ArrayList<>();
    public ArrayList suggestions = new ArrayList<>();
    /**
     * Second names for the same list objects: modules is moduleList, displayedResults is
     * resultsList and autoSuggestCategories is suggestions, so a change made through one name is
     * seen through the other.
     */
    public ArrayList modules = moduleList;
    public ArrayList displayedResults = resultsList;
    public ArrayList autoSuggestCategories = suggestions;
    public ModuleData redirectModule;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItem;
    /**
     * Non-null only when the screen was not opened from the create tab. prepareCreation then
     * writes these paths into every photo not marked as coming from the create tab.
     */
    public PhotosUrl photosUrl = null;
    /**
     * Starts true, is overwritten in onCreate from the isFromCreateTabHome argument (false when
     * missing), and is refreshed from the activity when a cutout_received message arrives.
     */
    public boolean isFromCreateTab = true;
    public String bannerSeed = "";
    /**
     * Paging counters and the first-load flag, all returned to their start values by resetResults.
     */
    public boolean isFirstLoad = true;
    public int loadedCount = 0;
    public int pageNumber = 0;
    public int retryCount = 0;
    public int scrollCount = 0;
    public String language = "";
    /**
     * Holds quotes while the quotes module is selected and is empty otherwise.
     * updateNavigationTabs reads it to decide whether the gallery tabs should show.
     */
    public String lastModuleUrl = "";
    public String sizeFilter = "";
    /**
     * When true, the next onResume skips the offline snackbar and then lowers the flag. onCreate
     * and prepareCreation raise it.
     */
    public boolean resumeHandled = false;
    public boolean isOpenGallery = false;
    /**
     * When set, loadCategories tries to select the group whose url equals CutoutConstants.lastUrl
     * instead of the first group; that path lowers it again.
     */
    public boolean pendingCategorySelect = false;
    public boolean isFromCreateTabBundle = true;
    public int moduleId = 0;
    /**
     * Free-text search. When non-empty, requests carry the search flag and this text, and the
     * parent strip shows no highlight (index -1). It starts empty, but onViewCreated can set it to
     * null from the arguments, which is why every use checks for null.
     */
    public String customSearch = "";
    /**
     * Rebuilt at the start of every loadCollections: gridKeys gets exactly one entry, the helper's
     * imagePath, and gridItems receives the guide presets chosen by that count.
     */
    public ArrayList<String> gridKeys = new ArrayList<>();
    public ArrayList gridItems = new ArrayList<>();
    public ArrayList pendingItems = new ArrayList<>();
    /**
     * Shared with the results adapter and observed through MultiTargetObserver in onViewCreated.
     */
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public ArrayList sizeData = new ArrayList<>();
    /**
     * Idle icons of the size chips. This and the next three arrays are parallel, each with
     * seventeen entries: index i gives the idle icon, the active icon, the label and the aspect
     * family of one size choice. The first four entries are the generic Mix, Portrait, Square and
     * Landscape sizes, which are the ones shown when the chip list is cut down to four.
     */
    public int[] sizeIcons = {R.drawable.mix_size, R.drawable.portrait_size,
            R.drawable.square_size, R.drawable.landscape_size,
            R.drawable.whatsapp_chat_size, R.drawable.whatsapp_status_size,
            R.drawable.whatsapp_profile_size, R.drawable.insta_story_size,
            R.drawable.insta_post_size, R.drawable.insta_profile,
            R.drawable.fb_story_size, R.drawable.fb_post_size,
            R.drawable.fb_profile_size, R.drawable.fb_cover_size,
            R.drawable.twitter_cover_size, R.drawable.twitter_cover_size,
            R.drawable.twitter_profile_size};
    /**
     * Active icons for the same seventeen indexes, handed to the size filter adapter together with
     * the idle ones.
     */
    public int[] sizeIconsActive = {R.drawable.mix_size_active, R.drawable.portrait_size_active,
            R.drawable.square_size_active, R.drawable.landscape_size_active,
            R.drawable.whatsapp_chat_size_active, R.drawable.whatsapp_status_size_active,
            R.drawable.whatsapp_profile_size_active, R.drawable.insta_story_size_active,
            R.drawable.insta_post_size_active, R.drawable.insta_profile_active,
            R.drawable.fb_story_size_active, R.drawable.fb_post_size_active,
            R.drawable.fb_profile_size_active, R.drawable.fb_cover_size_active,
            R.drawable.twitter_cover_size_active, R.drawable.twitter_cover_size_active,
            R.drawable.twitter_profile_size_active};
    /**
     * Chip labels. Several labels repeat, such as Profile and Story, because the same kind of size
     * appears for more than one target; the icon at the same index tells them apart.
     */
    public String[] sizeNames = {"Mix", "Portrait", "Square", "Landscape", "Chat", "Status", "Profile", "Story", "Post",
            "Profile", "Story", "Post", "Profile", "Cover", "Post", "Cover", "Profile"};
    /**
     * Aspect family of each chip by index; for example, index 5 (Status) is Portrait and index 13
     * (Cover) is Landscape.
     */
    public String[] sizeCategories = {"Mix", "Portrait", "Square", "Landscape", "Square", "Portrait", "Square", "Portrait",
            "Square", "Square", "Portrait", "Square", "Square", "Landscape", "Landscape", "Landscape", "Square"};
    public ArrayList selectedLanguages = new ArrayList<>();
    public Bitmap creationBitmap = null;
    /**
     * Raised when the post broadcast arrives. uploadCreation then restarts the home activity and
     * finishes the current one after queuing the upload.
     */
    public boolean isPostingToWowfie = false;
    /**
     * Registered with the local broadcast manager in onResume and removed in onPause, so it reacts
     * only while the fragment is resumed.
     */
    public BroadcastReceiver postToWowfieReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Only the post action is handled. The user id is read again from preferences and
            // written into the stored bundle, and the upload starts only when prepareCreation has
            // already stored both a bundle and a bitmap; otherwise nothing happens.
            if (intent.getAction().equals("post_to_wowfie")) {
                isPostingToWowfie = true;
                userId = AppPreferences.getInstance(getContext()).getInt(0, PrefKeys.USER_ID);
                Bundle bundle = creationBundle;
                if (bundle != null) {
                    bundle.putInt("userId", userId);
                    Bitmap bitmap = creationBitmap;
                    if (bitmap != null) {
                        uploadCreation(bundle, bitmap);
                    }
                }
            }
        }
    };
    /**
     * Registered with the activity, not the local manager, in onResume and removed in onPause. It
     * sets the static posted flag and lets onShareStarted mark the current item.
     */
    public BroadcastReceiver wowfiePostedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("set_wowfie_posted")) {
                CreateWowfieGridFragment.wowfiePosted = true;
                CreateWowfieGridFragment.this.onShareStarted();
            }
        }
    };

    /**
     * The bundle must be non-null, since the create-tab flag is written into it before it becomes
     * the arguments, and onCreate reads that flag back. The two header views are stored in static
     * fields rather than in the arguments, so they are shared by every instance and are not
     * restored by the framework.
     */
    public static CreateWowfieGridFragment newInstance(boolean isFromCreateTab, Bundle bundle, TextView categoryTitleView,
            FrameLayout categoryContainer) {
        CreateWowfieGridFragment fragment = new CreateWowfieGridFragment();
        bundle.putBoolean("isFromCreateTabHome", isFromCreateTab);
        fragment.setArguments(bundle);
        CreateWowfieGridFragment.categoryTitleView = categoryTitleView;
        CreateWowfieGridFragment.categoryContainer = categoryContainer;
        return fragment;
    }

    /**
     * Stores the chosen value under SELECTED_WIDGET_IMAGE, shows it through the activity and
     * closes its bottom sheet. Nothing happens while no activity is attached.
     */
    public static void onSearchSelected(String query) {
        HomeScreenActivity activity = homeActivity;
        if (activity != null) {
            AppPreferences.getInstance(activity).putString(PrefKeys.SELECTED_WIDGET_IMAGE, query);
            homeActivity.showWidgetPhoto(query);
            homeActivity.hideBottomSheet();
        }
    }

    /**
     * Static accessors used by the collection callback in loadCollections to reach the adapter,
     * lists, preferences and request object of the given instance.
     */
    public static CreateGridResultsDataAdapter getResultsAdapter(CreateWowfieGridFragment fragment) {
        return fragment.resultsAdapter;
    }

    /**
     * Moves the anchor sheet to state 5 and hides the activity's bottom sheet, then shows the
     * gallery tabs unless the quotes module is current. Quotes is recognized from the module_url
     * argument, then from lastModuleUrl, and, for notification launches, also from moduleUrl. For
     * example, a null module_url with lastModuleUrl quotes hides the header views. The arguments
     * bundle must be non-null here.
     */
    public static void updateNavigationTabs(CreateWowfieGridFragment fragment) {
        fragment.anchorBehavior.setState(5);
        homeActivity.hideBottomSheet();
        if (fragment.arguments.getString("module_url") == null
                || !fragment.arguments.getString("module_url").equalsIgnoreCase("quotes")) {
            String lastModuleUrl = fragment.lastModuleUrl;
            if (lastModuleUrl == null || !lastModuleUrl.equalsIgnoreCase("quotes")) {
                homeActivity.showGalleryTabs();
            } else {
                homeActivity.hideHeaderViews();
            }
        } else {
            homeActivity.hideHeaderViews();
        }
        // A notification launch into quotes hides the headers even after the tabs were shown
        // above, so this check must stay after the first one.
        if (fragment.fromNotification) {
            String moduleUrl = fragment.moduleUrl;
            if (moduleUrl != null && moduleUrl.equalsIgnoreCase("quotes")) {
                homeActivity.hideHeaderViews();
            }
        }
    }

    public static int getQuoteMode(CreateWowfieGridFragment fragment) {
        return fragment.isQuote;
    }

    public static AppShareHelper getImageUtils(CreateWowfieGridFragment fragment) {
        return fragment.imageUtils;
    }

    /**
     * Fits a frame's aspect ratio around the cutout inside the cutout bitmap and writes the
     * resulting box into one rectangle set of frames chosen by frameType: 1 for rect, 2 for
     * square, 3 for cover. loadCollections calls it for frames narrower than 3:4. The fragment
     * parameter is not read, and any other frameType leaves frames unchanged.
     */
    public static void applyFrameRect(CreateWowfieGridFragment fragment, Bitmap bitmap, RectF frameRect,
            RectF cutoutRect, Frames frames, int frameType) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float left = 0.0F;
        float right;
        float bottom;
        float top;
        // Portrait or square bitmap: the box width is the cutout's horizontal span and its height
        // follows from the frame ratio. For a 1000x1500 bitmap, a 300x600 frame and a cutout with
        // left 200, right 800 and top 300, min = min(2 * 600, 1500) = 1200, so the else branch
        // gives top 250 and bottom 1450, and the box is (200, 250, 800, 1450).
        if (width <= height) {
            float cutoutLeft = cutoutRect.left;
            right = cutoutRect.right;
            int min = Math.min((int) (frameRect.height() / frameRect.width() * (right - cutoutLeft)), bitmap.getHeight());
            // The needed height reached the bitmap height, so the full height is used and the
            // width is derived again from it, centred on the cutout. With a cutout from 100 to
            // 900, 2 * 800 = 1600 is capped at 1500, half the width is (int)(0.5 * 1500 / 2) = 375
            // around centre 500, giving left 125, right 875, top 0 and bottom 1500.
            if (min == bitmap.getHeight()) {
                bottom = bitmap.getHeight();
                float centerX = cutoutRect.centerX();
                float scaled = min;
                cutoutLeft = centerX - (int) (frameRect.width() / frameRect.height() * scaled / 2.0F);
                right = cutoutRect.centerX() + (int) (frameRect.width() / frameRect.height() * scaled / 2.0F);
            } else {
                // The box starts 50 pixels above the cutout top, or at 0 when that would be
                // negative.
                float offsetTop = cutoutRect.top - 50.0F;
                if (offsetTop > 0.0F) {
                    left = offsetTop;
                }
                bottom = min + left;
                // A box that would pass the bottom edge is pinned to it and moved up so it keeps
                // its height min.
                if (bottom > bitmap.getHeight()) {
                    bottom = bitmap.getHeight();
                    left = bitmap.getHeight() - min;
                }
            }
            // Up to here left has held the vertical start; it is moved into top, and left takes
            // the cutout's horizontal start.
            top = left;
            left = cutoutLeft;
        } else {
            top = cutoutRect.top - 50.0F;
            if (!(top > 0.0F)) {
                top = 0.0F;
            }
            bottom = cutoutRect.bottom;
            int min = Math.min((int) (frameRect.width() / frameRect.height() * (bottom - top)), bitmap.getWidth());
            // The needed width reached the bitmap width, so the box spans the full width from 0
            // and its height is derived from the frame ratio starting at the cutout top, this time
            // without the 50-pixel margin.
            if (min == bitmap.getWidth()) {
                right = bitmap.getWidth();
                top = cutoutRect.top;
                bottom = (int) (frameRect.height() / frameRect.width() * min) + top;
            } else {
                float centerX = cutoutRect.centerX();
                float scaled = min;
                float half = scaled / 2.0F;
                // The box is centred on the cutout horizontally; a start left of 0 stays at 0, and
                // a box that runs past the right edge is pinned there and moved left to keep width
                // min.
                if (centerX - half > 0.0F) {
                    left = cutoutRect.centerX() - half;
                }
                right = scaled + left;
                if (right > bitmap.getWidth()) {
                    right = bitmap.getWidth();
                    left = bitmap.getWidth() - min;
                }
            }
        }
        // frameType selects which of the three rectangle sets on frames receives the box.
        if (frameType == 1) {
            frames.setImageRectLeft(left);
            frames.setImageRectTop(top);
            frames.setImageRectRight(right);
            frames.setImageRectBottom(bottom);
        } else if (frameType == 2) {
            frames.setImageSquareLeft(left);
            frames.setImageSquareTop(top);
            frames.setImageSquareRight(right);
            frames.setImageSquareBottom(bottom);
        } else if (frameType == 3) {
            frames.setImageCoverLeft(left);
            frames.setImageCoverTop(top);
            frames.setImageCoverRight(right);
            frames.setImageCoverBottom(bottom);
        }
    }

    /**
     * Companion of applyFrameRect for frames at least 3:4 wide: the width follows from the frame
     * ratio applied to the cutout's height and is capped at the bitmap width. When capped, the
     * vertical position is centred on the face box; otherwise the box is centred on the cutout
     * horizontally and keeps the cutout's top and bottom. The result goes into the rectangle set
     * chosen by frameType, as in applyFrameRect.
     */
    public static void applyFrameSquare(CreateWowfieGridFragment fragment, Bitmap bitmap, RectF frameRect,
            RectF cutoutRect, RectF faceRect, Frames frames, int frameType) {
        float top = cutoutRect.top;
        float bottom = cutoutRect.bottom;
        int min = Math.min((int) (frameRect.width() / frameRect.height() * (bottom - top)), bitmap.getWidth());
        int width = bitmap.getWidth();
        float left = 0.0F;
        float right;
        // Capped case: for a 1000x1500 bitmap, a square frame and a cutout from top 0 to bottom
        // 1200, min = min(1200, 1000) = 1000, equal to the width. With a face centre at y 400, 400
        // - 500 is negative so offsetTop is 0, bottom becomes 1000 and top 0.
        if (min == width) {
            right = bitmap.getWidth();
            float centerY = faceRect.centerY();
            float scaled = min;
            float offsetTop;
            if (centerY - frameRect.height() / frameRect.width() * scaled / 2.0F > 0.0F) {
                offsetTop = faceRect.centerY() - frameRect.height() / frameRect.width() * scaled / 2.0F;
            } else {
                offsetTop = 0.0F;
            }
            if (frameRect.height() / frameRect.width() * scaled + offsetTop < bitmap.getHeight()) {
                bottom = frameRect.height() / frameRect.width() * scaled + offsetTop;
            } else {
                bottom = bitmap.getHeight();
            }
            // top is worked back from bottom, so when bottom was pinned to the bitmap height the
            // box keeps its full height by moving up.
            top = bottom - frameRect.height() / frameRect.width() * scaled;
        } else {
            // Example: a 1000x1000 bitmap, a square frame and a cutout from top 100 to bottom 700
            // with centre x 500 give min 600, left 200 and right 800, while top and bottom stay
            // 100 and 700.
            float centerX = cutoutRect.centerX();
            float scaled = min;
            float half = scaled / 2.0F;
            if (centerX - half > 0.0F) {
                left = cutoutRect.centerX() - half;
            }
            right = left + scaled;
            if (!(right < bitmap.getWidth())) {
                right = bitmap.getWidth();
            }
            // left is recomputed from right, so a box pinned at the right edge still has width
            // min.
            left = right - scaled;
        }
        if (frameType == 1) {
            frames.setImageRectLeft(left);
            frames.setImageRectTop(top);
            frames.setImageRectRight(right);
            frames.setImageRectBottom(bottom);
        } else if (frameType == 2) {
            frames.setImageSquareLeft(left);
            frames.setImageSquareTop(top);
            frames.setImageSquareRight(right);
            frames.setImageSquareBottom(bottom);
        } else if (frameType == 3) {
            frames.setImageCoverLeft(left);
            frames.setImageCoverTop(top);
            frames.setImageCoverRight(right);
            frames.setImageCoverBottom(bottom);
        }
    }

    public static String getRawQuote(CreateWowfieGridFragment fragment) {
        return fragment.originalRawQuote;
    }

    public static ArrayList getQuotesList(CreateWowfieGridFragment fragment) {
        return fragment.allResults;
    }

    public static AppPreferences getPrefs(CreateWowfieGridFragment fragment) {
        return fragment.prefs;
    }

    public static ArrayList getPhotosListFiltered(CreateWowfieGridFragment fragment) {
        return fragment.filteredResults;
    }

    public static ArrayList getDisplayList(CreateWowfieGridFragment fragment) {
        return fragment.resultsList;
    }

    /**
     * Copies the paging and context values of a response into collectionRequestObject so the next
     * loadCollections continues after this page: the page becomes the response page plus one and
     * is_first is cleared. A null category url becomes empty and a null module url keeps the
     * current one, which keeps getMod_url non-null for the backgrounds check below as long as it
     * was non-null before. A null response changes nothing.
     */
    public static void applyCollectionResponse(CreateWowfieGridFragment createWowfieGridFragment, CollectionResponseV4 collectionResponseV4) {
        if (collectionResponseV4 != null) {
            createWowfieGridFragment.collectionRequestObject.setCategory_url(collectionResponseV4.getCategoryUrl() == null ? "" : collectionResponseV4.getCategoryUrl());
            createWowfieGridFragment.collectionRequestObject.setMod_url(collectionResponseV4.getModUrl() == null ? createWowfieGridFragment.collectionRequestObject.getMod_url() : collectionResponseV4.getModUrl());
            createWowfieGridFragment.collectionRequestObject.setPage(collectionResponseV4.getPage() + 1);
            createWowfieGridFragment.collectionRequestObject.setCollection_id(collectionResponseV4.getCollectionId());
            createWowfieGridFragment.collectionRequestObject.setTotal_pages(collectionResponseV4.getTotalPage());
            createWowfieGridFragment.collectionRequestObject.setSeed(collectionResponseV4.getSeed());
            createWowfieGridFragment.collectionRequestObject.setIs_recent(collectionResponseV4.getIsRecent());
            createWowfieGridFragment.collectionRequestObject.setOutside_search(collectionResponseV4.getOutsideSearch());
            createWowfieGridFragment.collectionRequestObject.setCat_type(collectionResponseV4.getCatType());
            createWowfieGridFragment.collectionRequestObject.setCursor(collectionResponseV4.getCursor());
            createWowfieGridFragment.collectionRequestObject.setTrending_flag(collectionResponseV4.getTrendingFlag());
            createWowfieGridFragment.collectionRequestObject.setAll_pgno_src(collectionResponseV4.getAllPgnoSrc());
            createWowfieGridFragment.collectionRequestObject.setBg_catinfo(collectionResponseV4.getBgCatinfo());
            createWowfieGridFragment.collectionRequestObject.setSub_ele_cursor(collectionResponseV4.getSubEleCursor());
            createWowfieGridFragment.collectionRequestObject.setModule_info(collectionResponseV4.getModuleInfo());
            createWowfieGridFragment.collectionRequestObject.setIs_event(collectionResponseV4.getIsEvent());
            createWowfieGridFragment.collectionRequestObject.setTotal_pages(collectionResponseV4.getTotalPage());
            createWowfieGridFragment.collectionRequestObject.setIs_first(false);
            // Backgrounds paging: while the next page is within total_pages it is kept and
            // firstTime is cleared. On the first overrun the request restarts at page 1 with
            // total_pages 0 and outside_search one higher, and firstTime is raised; a later
            // overrun keeps the values as they are. Example: a response for page 3 of 3 sets page
            // 4, which is above 3, so with firstTime false the request becomes page 1 and
            // outside_search goes from 1 to 2.
            if (createWowfieGridFragment.collectionRequestObject.getMod_url().equalsIgnoreCase("backgrounds")) {
                if (createWowfieGridFragment.collectionRequestObject.getPage() <= createWowfieGridFragment.collectionRequestObject.getTotal_pages()) {
                    createWowfieGridFragment.collectionRequestObject.setPage(createWowfieGridFragment.collectionRequestObject.getPage());
                    createWowfieGridFragment.collectionRequestObject.setOutside_search(createWowfieGridFragment.collectionRequestObject.getOutside_search());
                    createWowfieGridFragment.collectionRequestObject.setFirstTime(false);
                } else if (!createWowfieGridFragment.collectionRequestObject.isFirstTime()) {
                    createWowfieGridFragment.collectionRequestObject.setPage(1);
                    createWowfieGridFragment.collectionRequestObject.setTotal_pages(0);
                    createWowfieGridFragment.collectionRequestObject.setFirstTime(true);
                    createWowfieGridFragment.collectionRequestObject.setOutside_search(createWowfieGridFragment.collectionRequestObject.getOutside_search() + 1);
                } else {
                    createWowfieGridFragment.collectionRequestObject.setTotal_pages(createWowfieGridFragment.collectionRequestObject.getTotal_pages());
                    createWowfieGridFragment.collectionRequestObject.setFirstTime(true);
                    createWowfieGridFragment.collectionRequestObject.setPage(createWowfieGridFragment.collectionRequestObject.getPage());
                    createWowfieGridFragment.collectionRequestObject.setOutside_search(createWowfieGridFragment.collectionRequestObject.getOutside_search());
                }
            }
            // These three values are copied after the backgrounds branch so they apply to every
            // module.
            createWowfieGridFragment.collectionRequestObject.setSearch_common(collectionResponseV4.getSearch_common());
            createWowfieGridFragment.collectionRequestObject.setThird_prt(collectionResponseV4.getThird_prt());
            createWowfieGridFragment.collectionRequestObject.setExclude_ele(collectionResponseV4.getExclude_ele());
        }
    }

    public static CollectionApiObject getCollectionRequest(CreateWowfieGridFragment fragment) {
        return fragment.collectionRequestObject;
    }

    /**
     * One login dialog instance is reused. It is created with the same post_to_wowfie string that
     * postToWowfieReceiver listens for.
     */
    public final void showPostLoginDialog() {
        if (this.loginFragment == null) {
            this.loginFragment = FacebookLoginFragment.newInstance("", "post_to_wowfie", false, false);
        }
        this.loginFragment.setCancelable(true);
        this.loginFragment.show(getParentFragmentManager(), this.loginFragment.getTag());
    }

    public final void showSearchToast(boolean z) {
        Toast.makeText(homeActivity, "Search " + (z ? "enabled" : "disabled"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the creation at position as creationBundle and creationBitmap, then opens the share
     * dialog for the share action or starts posting for the post action; other actions only store
     * the bundle. For posting, a user who has not yet seen the bad-content notice gets that dialog
     * first; after that, pro users upload at once and others see the login dialog. The photos of
     * resultDataV4 are changed in place before it is serialized.
     */
    public final void prepareCreation(ResultDataV4 resultDataV4, int position, Bitmap bitmap, Bitmap shareBitmap,
            int userId, String action, String shareTarget, int shareIndex) {
        this.creationPosition = position;
        ArrayList arrayList = new ArrayList<>();
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        Gson gson = builder.create();
        // Lets the next onResume skip the offline snackbar.
        resumeHandled = true;
        String quoteId;
        String quoteText;
        // Quote id and text are sent only for creations without photos: when photos are present
        // the id is "0" and the text is empty, and without quotes both are empty.
        if (resultDataV4.getQuotes() != null) {
            if (resultDataV4.getPhotosList().size() > 0) {
                quoteId = "0";
                quoteText = "";
            } else {
                quoteId = resultDataV4.getQuotes().getElementUniqueId();
                quoteText = resultDataV4.getQuotes().getQuoteContent();
            }
        } else {
            quoteId = "";
            quoteText = "";
        }
        int faceDetected;
        String cutoutRoi;
        // The face-detected flag and the cutout bounds come from the first photo only; Gson keeps
        // null fields because serializeNulls was set on its builder.
        if (resultDataV4.getPhotosList() != null && resultDataV4.getPhotosList().size() > 0) {
            faceDetected = ((Photos) resultDataV4.getPhotosList().get(0)).isFaceDetected() ? 1 : 0;
            cutoutRoi = gson.toJson(new CutoutRoi(((Photos) resultDataV4.getPhotosList().get(0)).getLeft(),
                    ((Photos) resultDataV4.getPhotosList().get(0)).getTop(),
                    ((Photos) resultDataV4.getPhotosList().get(0)).getRight(),
                    ((Photos) resultDataV4.getPhotosList().get(0)).getBottom()));
            for (int i5 = 0; i5 < resultDataV4.getPhotosList().size(); i5++) {
                // Photos not marked as coming from the create tab take the user's own photo paths
                // from photosUrl, and both url flags are set to 1.
                if (!((Photos) resultDataV4.getPhotosList().get(i5)).isFromCreateTab() && this.photosUrl != null) {
                    ((Photos) resultDataV4.getPhotosList().get(i5)).setCutoutL(this.photosUrl.getOriginalUserCutoutPhotoPathL());
                    ((Photos) resultDataV4.getPhotosList().get(i5)).setCutoutXL(this.photosUrl.getOriginalUserCutoutPhotoPathXL());
                    ((Photos) resultDataV4.getPhotosList().get(i5)).setOriginalL(this.photosUrl.getOriginalUserRawPhotoPathL());
                    ((Photos) resultDataV4.getPhotosList().get(i5)).setOriginalXL(this.photosUrl.getOriginalUserRawPhotoPathXL());
                    ((Photos) resultDataV4.getPhotosList().get(i5)).setIsOriginalurl(1);
                    ((Photos) resultDataV4.getPhotosList().get(i5)).setIsCutouturl(1);
                } else if (((Photos) resultDataV4.getPhotosList().get(i5)).getCutoutL().contains("/") || ((Photos) resultDataV4.getPhotosList().get(i5)).getOriginalL().contains("/")) {
                    CutoutValues cutoutValues = new CutoutValues();
                    cutoutValues.setCutoutPath(((Photos) resultDataV4.getPhotosList().get(i5)).getCutoutXL());
                    cutoutValues.setOriginalPath(((Photos) resultDataV4.getPhotosList().get(i5)).getOriginalXL());
                    cutoutValues.setCutoutHash(AppShareHelper.getInstance().fileSha256(new File(((Photos) resultDataV4.getPhotosList().get(i5)).getCutoutXL())));
                    cutoutValues.setOriginalHash(AppShareHelper.getInstance().fileSha256(new File(((Photos) resultDataV4.getPhotosList().get(i5)).getOriginalXL())));
                    arrayList.add(cutoutValues);
                    ((Photos) resultDataV4.getPhotosList().get(i5)).setCutoutL(this.imageUtils.sha256Hex(new File(((Photos) resultDataV4.getPhotosList().get(i5)).getCutoutL())));
                    ((Photos) resultDataV4.getPhotosList().get(i5)).setCutoutXL(this.imageUtils.sha256Hex(new File(((Photos) resultDataV4.getPhotosList().get(i5)).getCutoutXL())));
                    ((Photos) resultDataV4.getPhotosList().get(i5)).setOriginalL(this.imageUtils.sha256Hex(new File(((Photos) resultDataV4.getPhotosList().get(i5)).getOriginalL())));
                    ((Photos) resultDataV4.getPhotosList().get(i5)).setOriginalXL(this.imageUtils.sha256Hex(new File(((Photos) resultDataV4.getPhotosList().get(i5)).getOriginalXL())));
                    ((Photos) resultDataV4.getPhotosList().get(i5)).setIsOriginalurl(0);
                    ((Photos) resultDataV4.getPhotosList().get(i5)).setIsCutouturl(0);
                    // original_pic_id is dropped for local photos unless the screen was opened
                    // from make-creation.
                    if (!this.isFromMakeCreation) {
                        this.originalPicId = 0;
                    }
                }
            }
        } else {
            cutoutRoi = "";
            faceDetected = 0;
        }
        // The image to post is resized for the creation's size type, and the file path of the
        // result goes into the bundle as creation_image.
        int type = resultDataV4.getSize().getType();
        File resizeForPost = this.imageUtils.resizeForPost(homeActivity, shareBitmap, resultDataV4.getSize().getType());
        // Two JSON forms are sent: the full creation with nulls kept, and a template built from it
        // with null values removed.
        TemplateJson create = CreateTemplateJson.create(resultDataV4);
        String json = gson.toJson(resultDataV4);
        String removeNullValues = CreateTemplateJson.removeNullValues(gson, create);
        this.creationBitmap = bitmap;
        // A new bundle replaces any earlier one, so only the most recently prepared creation can
        // be posted later.
        this.creationBundle = new Bundle();
        this.creationBundle.putParcelableArrayList("model", arrayList);
        this.creationBundle.putString("template", removeNullValues);
        this.creationBundle.putString("creation", json);
        this.creationBundle.putString("creation_image", resizeForPost.toString());
        this.creationBundle.putInt("userId", userId);
        this.creationBundle.putInt("original_pic_id", this.originalPicId);
        this.creationBundle.putInt("src_post", 3);
        this.creationBundle.putInt("source_id", 1);
        this.creationBundle.putInt("is_cutout", faceDetected);
        this.creationBundle.putBoolean("open_se_tab", openSeTab);
        this.creationBundle.putInt("img_size", resultDataV4.getSize().getType());
        this.creationBundle.putString("quotes_unique_id", quoteId);
        this.creationBundle.putString("quote_txt", quoteText);
        this.creationBundle.putString("custom_bg", null);
        this.creationBundle.putString("cutout_roi", cutoutRoi);
        this.creationBundle.putString("wowfie_user_name", wowfieUserName);
        this.creationBundle.putBoolean("isFromCreateTab", isFromCreateTab);
        // rootSource is both when opened from the create tab, and otherwise the action name.
        if (isFromCreateTab) {
            this.creationBundle.putString("rootSource", "both");
        } else {
            this.creationBundle.putString("rootSource", action);
        }
        // The share dialog gets the same bundle as its arguments, along with both bitmaps and the
        // share target and index.
        if (action.equalsIgnoreCase("share")) {
            this.shareDialogFragment = new ShareExternalDialogFragment(bitmap, resultDataV4, homeActivity, type, "CreateWowfieGridActivity", shareBitmap, fragment, shareTarget, shareIndex);
            this.shareDialogFragment.setCancelable(true);
            this.shareDialogFragment.setArguments(this.creationBundle);
            this.shareDialogFragment.show(homeActivity.getSupportFragmentManager(), this.shareDialogFragment.getTag());
        } else if (action.equalsIgnoreCase("post")) {
            ShareHelper.logEvent("Action_Creation_PostToWowfie");
            ShareHelper.logEvent("Action_Creation_PostToWowfie_CreateGrid");
            // Before a path is chosen, two events are logged and an in-app review is requested. A
            // stored IS_BAD_CONTENT_SHOWN below 1 means the notice has not been shown yet: any
            // dialog still open is dismissed and a new one is shown with the activity as its
            // listener.
            int badContentShown = AppPreferences.getInstance(getActivity()).getInt(0, PrefKeys.IS_BAD_CONTENT_SHOWN);
            AppShareHelper.getInstance().requestInAppReview(requireActivity());
            if (badContentShown < 1) {
                Dialog dialog = this.badContentDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.badContentDialog.dismiss();
                }
                this.badContentDialog = new BadContentDialog(getActivity());
                this.badContentDialog.listener = (BadContentDialog.OnBadContentListener) getActivity();
                this.badContentDialog.setCancelable(true);
                this.badContentDialog.show();
            } else if (AppShareHelper.getInstance().isProUser(getActivity())) {
                uploadCreation(this.creationBundle, this.creationBitmap);
            } else {
                showPostLoginDialog();
            }
        }
    }

    /**
     * customSearch is cleared first, so the search flag computed below is always 0 and the query
     * empty. The request is built at page 1 from the group's urls, type, recent, trending and
     * event values, then results are reset, the ad-pacing step and interstitial run, and the first
     * page loads with the full-screen loader. loadCategory also comes here when a banner name
     * matches a group.
     */
    @Override
    public final void onCategoryGroupClicked(CategoryResponseV2API.CategoryGroup categoryGroup) {
        customSearch = "";
        String catUrl = categoryGroup.getCategoryUrl();
        String modUrl = categoryGroup.getModuleUrl();
        int isSearch = customSearch != null && customSearch.length() > 0 ? 1 : 0;
        String searchQuery = customSearch != null && customSearch.length() > 0 ? customSearch : "";
        String lang = language;
        String seed = hasSeed ? bannerSeed : "";
        int isRecent = categoryGroup.getIsRecent();
        int catType = categoryGroup.getCategoryType();
        String todayDate = imageUtils.todayDate();
        String currentTime = imageUtils.currentTime();
        boolean source = fromNotification;
        int trendingFlag = categoryGroup.getTrendingFlag();
        String langFilter = languageFilter;
        String[] fontType = new String[0];
        int isEvent = categoryGroup.getIsEvent();
        int modType = userFlag;
        String excludeElement = String.valueOf(0);
        collectionRequestObject = new CollectionApiObject(catUrl, modUrl, 1, "", "", isSearch, searchQuery, lang, 0,
                seed, isRecent, 0, catType, todayDate, currentTime, source, trendingFlag, true, 1, "", "", "", "",
                langFilter, fontType, 96, isEvent, 0, 0, modType, 0, 0, excludeElement, 0);
        resetResults();
        // ad pacing state
        AppShareHelper.adsThreshold = AppPreferences.getInstance(homeActivity).getInt(9, PrefKeys.ADS_THRESHOLD);
        // Ad pacing: for users who are neither premium nor ad-free, while isDebugMode is set each
        // selection counts lastSampleSize up, and the call on which it equals the stored
        // AD_INTERVAL resets it to 0 and clears isDebugMode. Premium or ad-free users always get
        // isDebugMode set. With an interval of 3, counts go 0, 1, 2, 3 and the fourth call after a
        // reset clears the flag. loadCollections shows the list with native ad slots while the
        // flag is set.
        if (!this.prefs.getBoolean(PrefKeys.IS_PREMIUM, false) && !this.prefs.getBoolean(PrefKeys.IS_AD_FREE, false)) {
            if (AppShareHelper.isDebugMode) {
                if (AppShareHelper.lastSampleSize == AppPreferences.getInstance(homeActivity).getInt(3, PrefKeys.AD_INTERVAL)) {
                    AppShareHelper.lastSampleSize = 0;
                    AppShareHelper.isDebugMode = false;
                } else {
                    AppShareHelper.lastSampleSize++;
                }
            }
        } else {
            AppShareHelper.isDebugMode = true;
        }
        AppShareHelper.getInstance().showInterstitialAd(homeActivity);
        loadCollections(true);
    }

    /**
     * Queues UploadImageService as a job with id 1000, with the bundle as its extras. The posted
     * flag is lowered first so only a later posted broadcast marks the item. When the recipient
     * name equals the yourself string, the image is also saved to the gallery. After a post that
     * started from the login broadcast, the home activity is started again and the current
     * activity finishes.
     */
    public final void uploadCreation(Bundle bundle, Bitmap bitmap) {
        wowfiePosted = false;
        Intent intent = new Intent(getContext(), UploadImageService.class);
        intent.putExtras(bundle);
        Context applicationContext = getActivity().getApplicationContext();
        JobIntentService.enqueueWork(applicationContext, UploadImageService.class, 1000, intent);
        if (bundle.getString("wowfie_user_name") != null && bundle.getString("wowfie_user_name").equalsIgnoreCase(requireActivity().getResources().getString(R.string.yourself))) {
            AppShareHelper.getInstance().saveImageToGallery(requireActivity(), bundle.getString("creation_image"), bitmap);
        }
        if (isPostingToWowfie) {
            startActivity(new Intent(getActivity(), HomeScreenActivity.class).addFlags(67141632));
            getActivity().finish();
        }
    }

    /**
     * Gives the adapter an empty list through setGridData, then clears the three result lists and
     * returns the paging counters and first-load flag to their start values. The request object
     * itself is not touched, so callers that want page 1 must build a new one.
     */
    public final void resetResults() {
        this.resultsAdapter.setGridData("", "", "", 0, 0, new ArrayList<>(0), "");
        this.resultsList.clear();
        this.filteredResults.clear();
        this.allResults.clear();
        pageNumber = 0;
        loadedCount = 0;
        retryCount = 0;
        scrollCount = 0;
        isFirstLoad = true;
    }

    /**
     * Fills the doorway card for a module that cannot be opened yet: name, text, first image,
     * background and a launch-state button. Glide loads run only while the activity is alive. Both
     * Glide outcomes make the module layout visible, so a failed image still shows the card, and
     * returning false lets Glide set the drawable as usual. A null module changes nothing.
     */
    public final void bindModuleData(ModuleData module) {
        if (module != null) {
            selectedModule = module;
            this.tvModuleName.setText(module.getModuleName());
            this.tvModuleDesc.setText(module.getModuleTxt());
            if (module.getModuleImg().size() > 0 && module.getModuleImg().get(0) != null) {
                if (this.imageUtils.isActivityAlive(homeActivity)) {
                    Glide.with(homeActivity.getApplicationContext()).load((String) module.getModuleImg().get(0)).listener(
                            new RequestListener<Drawable>() {
                                @Override
                                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> loadTarget, DataSource dataSource, boolean isFirstResource) {
                                    CreateWowfieGridFragment.this.linearLayoutModule.setVisibility(View.VISIBLE);
                                    return false;
                                }

                                @Override
                                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> loadTarget, boolean isFirstResource) {
                                    CreateWowfieGridFragment.this.linearLayoutModule.setVisibility(View.VISIBLE);
                                    return false;
                                }
                            }).into(this.ivModuleImage);
                }
            }

            if (module.getModuleBg() != null) {
                if (this.imageUtils.isActivityAlive(homeActivity)) {
                    Glide.with(homeActivity.getApplicationContext()).load(module.getModuleBg()).into(this.containerItemModuleDoorway);
                }
            }

            // Launch type 1 enables the button with the update text; 2 disables it and shows a
            // countdown; 4 shows the upcoming text, disabled; any other type leaves the button and
            // countdown as they were.
            switch (module.getLaunchType()) {
                case 1:
                    this.btnModuleLand.setText(getResources().getString(R.string.module_doorway_update));
                    this.btnModuleLand.setEnabled(true);
                    this.tvModuleLaunchTime.setVisibility(View.GONE);
                    break;
                case 2:
                    this.btnModuleLand.setText(getResources().getString(R.string.module_doorway_coming_soon));
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String launchDateTime = module.getLaunchDatetime();
                    SimpleDateFormat sameDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date time = null;

                    String timeString = null;
                    if (launchDateTime != null) {
                        Date currentDate = null;
                        try {
                            // The current time is formatted and parsed with the same pattern, so
                            // both dates share its precision and time zone. A launch 50 hours away
                            // gives 2 days and the days-left text; 5 hours away gives 0 days, so
                            // the hours-left text shows 5. If there is no launch date or parsing
                            // fails, the label gets null text.
                            currentDate = sameDateFormat.parse(sameDateFormat.format(Long.valueOf(System.currentTimeMillis())));
                            time = sameDateFormat.parse(launchDateTime);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (time != null && currentDate != null) {
                            long diff = time.getTime() - currentDate.getTime();
                            long days = TimeUnit.MILLISECONDS.toDays(diff);
                            if (days == 0) {
                                timeString = TimeUnit.MILLISECONDS.toHours(diff) + " " + getResources().getString(R.string.module_doorway_hrs_left);
                            } else {
                                timeString = days + " " + getResources().getString(R.string.module_doorway_days_left);
                            }
                        }
                    }
                    this.launchTimeText = timeString;
                    this.tvModuleLaunchTime.setVisibility(View.VISIBLE);
                    this.tvModuleLaunchTime.setText(this.launchTimeText);
                    this.btnModuleLand.setEnabled(false);
                    break;
                case 4:
                    this.btnModuleLand.setText(getResources().getString(R.string.module_doorway_upcoming));
                    this.btnModuleLand.setEnabled(false);
                    this.tvModuleLaunchTime.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            this.btnModuleLand.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
            this.container_module_data.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
        }
    }

    /**
     * Finds the first module whose url matches case-insensitively and selects it in the module
     * strip; a null, empty or unknown url does nothing. isCutoutDone is set only when the match is
     * the first module. A module with group categories loads its categories; any other loads its
     * results directly with a page-1 request.
     */
    @Override
    public final void onSearchSelectedByUrl(String str) {
        if (str != null && !str.isEmpty()) {
            int i = 0;
            ModuleData moduleData;
            while (true) {
                if (i >= this.moduleList.size()) {
                    moduleData = null;
                    break;
                }
                if (str.equalsIgnoreCase(((ModuleData) this.moduleList.get(i)).getModuleUrl())) {
                    moduleData = (ModuleData) this.moduleList.get(i);
                    this.selectedModuleIndex = i;
                    break;
                }
                i++;
            }
            if (moduleData != null) {
                resetResults();
                CreateGridMainModuleAdapter createGridMainModuleAdapter = this.mainModuleAdapter;
                ArrayList arrayList = this.moduleList;
                int i2 = this.selectedModuleIndex;
                createGridMainModuleAdapter.items = arrayList;
                createGridMainModuleAdapter.selectedPosition = i2;
                createGridMainModuleAdapter.notifyDataSetChanged();
                int position = this.selectedModuleIndex;
                if (position == 0) {
                    CutoutConstants.isCutoutDone = true;
                } else {
                    CutoutConstants.isCutoutDone = false;
                }
                recyclerCreateGridMainModules.scrollToPosition(position);
                if (moduleData.getModuleGroupCat() != 0) {
                    this.selectedModule = moduleData;
                    loadCategories();
                    return;
                }
                this.linearContainerParentAndSubcat.setVisibility(View.GONE);
                String moduleUrl = moduleData.getModuleUrl();
                int isSearch = customSearch != null && customSearch.length() > 0 ? 1 : 0;
                String query = customSearch != null && customSearch.length() > 0 ? customSearch : "";
                String lang = this.language;
                String seed = hasSeed ? bannerSeed : "";
                String todayDate = imageUtils.todayDate();
                String currentTime = imageUtils.currentTime();
                boolean fromMixSearch = fromNotification;
                String langFilter = languageFilter;
                String[] fontType = new String[0];
                int modType = userFlag;
                String excludeElement = String.valueOf(0);
                collectionRequestObject = new CollectionApiObject("", moduleUrl, 1, "", "", isSearch, query, lang, 0,
                        seed, 0, 0, 0, todayDate, currentTime, fromMixSearch, 0, true, 1, "", "", "", "", langFilter,
                        fontType, 96, 0, 0, 0, modType, 0, 0, excludeElement, 0);
                resetResults();
                loadCollections(true);
            }
        }
    }

    /**
     * Resets results and the notification flag, runs the ad-pacing step and interstitial, and
     * records whether quotes is the current module for updateNavigationTabs. The layout then
     * follows the launch type: type 3 with group categories loads categories, type 3 without them
     * loads results, and any other type shows the doorway card through bindModuleData.
     */
    @Override
    public final void onModuleSelected(ModuleData moduleData) {
        selectedModule = moduleData;
        resetResults();
        this.fromNotification = false;
        this.parentIndex = 0;
        // ad pacing state
        AppShareHelper.adsThreshold = AppPreferences.getInstance(homeActivity).getInt(9, PrefKeys.ADS_THRESHOLD);
        if (!this.prefs.getBoolean(PrefKeys.IS_PREMIUM, false) && !this.prefs.getBoolean(PrefKeys.IS_AD_FREE, false)) {
            if (AppShareHelper.isDebugMode) {
                if (AppShareHelper.lastSampleSize == AppPreferences.getInstance(homeActivity).getInt(3, PrefKeys.AD_INTERVAL)) {
                    AppShareHelper.lastSampleSize = 0;
                    AppShareHelper.isDebugMode = false;
                } else {
                    AppShareHelper.lastSampleSize++;
                }
            }
        } else {
            AppShareHelper.isDebugMode = true;
        }
        AppShareHelper.getInstance().showInterstitialAd(homeActivity);

        // Quotes stores its url in lastModuleUrl and in the module_url argument, while other
        // modules clear both. Each of the three branches hides the bottom sheet and shows the
        // gallery tabs.
        if (moduleData.getLaunchType() == 3 && !moduleData.getModuleUrl().equalsIgnoreCase("quotes")) {
            this.lastModuleUrl = "";
            Bundle bundle = this.arguments;
            if (bundle != null) {
                bundle.putString("module_url", "");
            }
            homeActivity.hideBottomSheet();
            homeActivity.showGalleryTabs();
        } else if (moduleData.getModuleUrl().equalsIgnoreCase("quotes")) {
            this.lastModuleUrl = moduleData.getModuleUrl();
            Bundle bundle2 = this.arguments;
            if (bundle2 != null) {
                bundle2.putString("module_url", this.lastModuleUrl);
            }
            homeActivity.hideBottomSheet();
            homeActivity.showGalleryTabs();
        } else {
            this.lastModuleUrl = "";
            Bundle bundle3 = this.arguments;
            if (bundle3 != null) {
                bundle3.putString("module_url", "");
            }
            homeActivity.hideBottomSheet();
            homeActivity.showGalleryTabs();
        }
        if (moduleData.getModuleGroupCat() != 0 && moduleData.getLaunchType() == 3) {
            this.container_module_recycler_data.setVisibility(View.VISIBLE);
            this.container_module_data.setVisibility(View.GONE);
            this.selectedModule = moduleData;
            loadCategories();
        } else if (moduleData.getLaunchType() == 3) {
            this.container_module_recycler_data.setVisibility(View.VISIBLE);
            this.container_module_data.setVisibility(View.GONE);
            this.linearContainerParentAndSubcat.setVisibility(View.GONE);
            String moduleUrl = moduleData.getModuleUrl();
            int isSearch = customSearch != null && customSearch.length() > 0 ? 1 : 0;
            String query = customSearch != null && customSearch.length() > 0 ? customSearch : "";
            String lang = this.language;
            String seed = hasSeed ? bannerSeed : "";
            String todayDate = imageUtils.todayDate();
            String currentTime = imageUtils.currentTime();
            boolean fromMixSearch = fromNotification;
            String langFilter = languageFilter;
            String[] fontType = new String[0];
            int modType = userFlag;
            String excludeElement = String.valueOf(0);
            collectionRequestObject = new CollectionApiObject("", moduleUrl, 1, "", "", isSearch, query, lang, 0, seed,
                    0, 0, 0, todayDate, currentTime, fromMixSearch, 0, true, 1, "", "", "", "", langFilter, fontType,
                    96, 0, 0, 0, modType, 0, 0, excludeElement, 0);
            resetResults();
            loadCollections(true);
        } else {
            this.container_module_recycler_data.setVisibility(View.GONE);
            this.linearContainerParentAndSubcat.setVisibility(View.GONE);
            this.container_module_data.setVisibility(View.VISIBLE);
            bindModuleData(moduleData);
        }
    }

    /**
     * Restarts the current listing from page 1. The category and module urls, recent, type,
     * trending, event, related-design, search_common, third-party and exclude values of the
     * current request are kept, while the search text is dropped and the other positions are
     * reset. The size filter bar is shown again if the drawer had hidden it.
     */
    @Override
    public final void reloadCollections() {
        this.swipeRefreshLayout.setRefreshing(true);
        customSearch = "";
        String categoryUrl = collectionRequestObject.getCategory_url();
        String modUrl = collectionRequestObject.getMod_url();
        String lang = language;
        String seed = hasSeed ? bannerSeed : "";
        int isRecent = collectionRequestObject.getIs_recent();
        int catType = collectionRequestObject.getCat_type();
        String todayDate = imageUtils.todayDate();
        String currentTime = imageUtils.currentTime();
        boolean source = fromNotification;
        int trendingFlag = collectionRequestObject.getTrending_flag();
        String langFilter = languageFilter;
        String[] fontType = new String[0];
        int isEvent = collectionRequestObject.getIs_event();
        int relatedDesign = collectionRequestObject.getis_related_design();
        int modType = userFlag;
        int searchCommon = collectionRequestObject.getSearch_common();
        int thirdPrt = collectionRequestObject.getThird_prt();
        String excludeElement = collectionRequestObject.getExclude_ele();
        collectionRequestObject = new CollectionApiObject(categoryUrl, modUrl, 1, "", "", 0, "", lang, 0, seed,
                isRecent, 0, catType, todayDate, currentTime, source, trendingFlag, true, 1, "", "", "", "",
                langFilter, fontType, 96, isEvent, 0, relatedDesign, modType, searchCommon, thirdPrt,
                excludeElement, 0);
        loadCollections(true);
        if (this.ll_size_filter.getVisibility() == View.GONE) {
            ll_size_filter.setVisibility(View.VISIBLE);
            cl_size.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only if the no-internet or timeout view is showing. Both are hidden, the module list is
     * requested again when the strip is empty, and then categories load when there are none, or
     * else results load, with the full-screen loader only when the grid is empty.
     */
    @Override
    public final void onConnected3() {
        if (this.noInternet.getVisibility() == View.VISIBLE || this.linTimeout.getVisibility() == View.VISIBLE) {
            this.noInternet.setVisibility(View.GONE);
            this.linTimeout.setVisibility(View.GONE);
            if (this.mainModuleAdapter.getItemCount() == 0) {
                this.moduleList.clear();
                this.doorwayRequest.getModulesData(this.doorwayRequestObject).enqueue(new DoorwayResponseCallback(this));
            }
            if (this.parentCategoryAdapter.getItemCount() == 0) {
                loadCategories();
            } else if (this.resultsAdapter.getItemCount() == 0) {
                loadCollections(true);
            } else {
                loadCollections(false);
            }
        }
    }

    /**
     * Runs on the posted broadcast and possibly from the share flow. Only a raised posted flag
     * marks the item at creationPosition and redraws it, and the flag is lowered so a second call
     * does nothing.
     */
    @Override
    public final void onShareStarted() {
        if (wowfiePosted) {
            ((ResultDataV4) this.resultsList.get(this.creationPosition)).setWowfiePosted(true);
            wowfiePosted = false;
            this.resultsAdapter.notifyItemChanged(this.creationPosition);
        }
    }

    /**
     * Shows the no-internet view only when there is nothing to browse: no modules, or a selected
     * module with no categories or no results. With results on screen the view is hidden instead.
     * With modules present and no module selected, nothing changes.
     */
    @Override
    public final void onDisconnected() {
        if (mainModuleAdapter.getItemCount() == 0) {
            this.noInternet.setVisibility(View.VISIBLE);
            ShareHelper.logEvent("Error_No_Internet");
        } else if (this.selectedModule != null) {
            if (parentCategoryAdapter.getItemCount() == 0) {
                this.noInternet.setVisibility(View.VISIBLE);
                ShareHelper.logEvent("Error_No_Internet");
            } else if (this.resultsAdapter.getItemCount() > 0) {
                if (this.noInternet.getVisibility() == View.VISIBLE) {
                    this.noInternet.setVisibility(View.GONE);
                }
            } else {
                this.noInternet.setVisibility(View.VISIBLE);
                ShareHelper.logEvent("Error_No_Internet");
            }
        }
    }

    /**
     * A parent category chip was chosen: search state and the header views are cleared,
     * subcategories are hidden and the group's first page is requested. A search group sends no
     * category url, the search flag 1, its query and type 100; an ordinary group sends its url and
     * its own type.
     */
    @Override
    public final void onCategoryGroupShown(CategoryResponseV2API.CategoryGroup categoryGroup) {
        resetResults();
        this.fromNotification = false;
        // ad pacing state
        AppShareHelper.adsThreshold = AppPreferences.getInstance(homeActivity).getInt(9, PrefKeys.ADS_THRESHOLD);
        if (!this.prefs.getBoolean(PrefKeys.IS_PREMIUM, false) && !this.prefs.getBoolean(PrefKeys.IS_AD_FREE, false)) {
            if (AppShareHelper.isDebugMode) {
                if (AppShareHelper.lastSampleSize == AppPreferences.getInstance(homeActivity).getInt(3, PrefKeys.AD_INTERVAL)) {
                    AppShareHelper.lastSampleSize = 0;
                    AppShareHelper.isDebugMode = false;
                } else {
                    AppShareHelper.lastSampleSize++;
                }
            }
        } else {
            AppShareHelper.isDebugMode = true;
        }
        AppShareHelper.getInstance().showInterstitialAd(homeActivity);
        this.recyclerSubCategories.setVisibility(View.GONE);
        customSearch = "";
        categoryTitleView.setText("");
        categoryContainer.setVisibility(View.GONE);
        String catUrl = categoryGroup.isSearch() ? "" : categoryGroup.getCategoryUrl();
        String moduleUrl = categoryGroup.getModuleUrl();
        int isSearch = categoryGroup.isSearch() ? 1 : 0;
        String query = categoryGroup.isSearch() ? categoryGroup.getSearchQuery() : "";
        String lang = language;
        String seed = hasSeed ? bannerSeed : "";
        int isRecent = categoryGroup.getIsRecent();
        int catType = categoryGroup.isSearch() ? 100 : categoryGroup.getCategoryType();
        String todayDate = imageUtils.todayDate();
        String currentTime = imageUtils.currentTime();
        boolean fromMixSearch = fromNotification;
        int trendingFlag = categoryGroup.getTrendingFlag();
        String langFilter = languageFilter;
        String[] fontType = new String[0];
        int isEvent = categoryGroup.getIsEvent();
        int modType = userFlag;
        String excludeElement = String.valueOf(0);
        collectionRequestObject = new CollectionApiObject(catUrl, moduleUrl, 1, "", "", isSearch, query, lang, 0, seed,
                isRecent, 0, catType, todayDate, currentTime, fromMixSearch, trendingFlag, true, 1, "", "", "", "",
                langFilter, fontType, 96, isEvent, 0, 0, modType, 0, 0, excludeElement, 0);
        resetResults();
        loadCollections(true);
    }

    /**
     * Pull-to-refresh reuses the current request without clearing the lists.
     * applyCollectionResponse has already moved its page forward, so the returned items are added
     * after the existing ones.
     */
    @Override
    public final void onRefresh() {
        loadCollections(false);
    }

    /**
     * Handles the category search screen started with request code 101, and only for result code
     * -1. After a delay of 2000 ms with the progress bar showing, searchPillAction 202 selects an
     * existing group and 201 inserts the returned search group at the front and selects it; any
     * other value only hides the progress bar. Both requests use the SEARCH_LANGUAGE preference
     * (default en), no seed and no notification flag.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == -1) {
            this.progressBarCreateGrid.setVisibility(View.VISIBLE);
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public final void run() {
                            int intExtra = data.getIntExtra("searchPillAction", 0);
                            CategoryResponseV2API.CategoryGroup categoryGroup = (CategoryResponseV2API.CategoryGroup) data.getParcelableExtra("searchResultCat");
                            int searchCatType = 100;
                            String empty = "";
                            // For 202 the indexes come from the group's 1-based type and order:
                            // type 3 with order 2 gives parentIndex 2 and groupIndex 1. The parent
                            // list is first rebuilt from categoryResponse when its size differs
                            // from parentCount.
                            if (intExtra == 202) {
                                if (parentCount != parentCategoryAdapter.getItemCount()) {
                                    parentCategories.clear();
                                    parentCategories.addAll(categoryResponse.getGrpData());
                                }
                                parentIndex = categoryGroup.getCategoryType() - 1;
                                groupIndex = categoryGroup.getGroupOrder() - 1;
                                if (customSearch != null && customSearch.length() > 0) {
                                    parentCategoryAdapter.updateCategories(-1, parentCategories);
                                } else {
                                    parentCategoryAdapter.updateCategories(parentIndex, parentCategories);
                                }
                                recyclerParentCategories.scrollToPosition(parentIndex);
                                int previousParentIndex = parentIndex;
                                int previousGroupIndex = groupIndex;
                                // parentIndex returns to 0 once the highlight is applied; the
                                // chosen values survive only in the adapter and in these locals.
                                parentIndex = 0;
                                categoryGroup.getCategoryUrl();
                                categoryGroup.getCategoryGroupName();
                                recyclerSubCategories.setVisibility(View.GONE);
                                String catUrl = categoryGroup.isSearch() ? "" : categoryGroup.getCategoryUrl();
                                String moduleUrl = categoryGroup.getModuleUrl();
                                int isSearch = categoryGroup.isSearch() ? 1 : 0;
                                String query = categoryGroup.isSearch() ? categoryGroup.getSearchQuery() : empty;
                                String lang = prefs.getString(PrefKeys.SEARCH_LANGUAGE, "en");
                                int isRecent = categoryGroup.getIsRecent();
                                int catType = !categoryGroup.isSearch() ? categoryGroup.getCategoryType() : searchCatType;
                                String todayDate = AppShareHelper.getInstance().currentDate();
                                String currentTime = AppShareHelper.getInstance().currentTime();
                                int trendingFlag = categoryGroup.getTrendingFlag();
                                String langFilter = languageFilter;
                                String[] fontType = new String[0];
                                int isEvent = categoryGroup.getIsEvent();
                                int modType = userFlag;
                                String excludeElement = String.valueOf(0);
                                collectionRequestObject = new CollectionApiObject(catUrl, moduleUrl, 1, "", "",
                                        isSearch, query, lang, 0, "", isRecent, 0, catType, todayDate, currentTime,
                                        false, trendingFlag, true, 1, "", "", "", "", langFilter, fontType, 96,
                                        isEvent, 0, 0, modType, 0, 0, excludeElement, 0);
                                loadCollections(true);
                            } else if (intExtra == 201) {
                                if (parentCount != parentCategoryAdapter.getItemCount()) {
                                    parentCategories.clear();
                                    parentCategories.addAll(categoryResponse.getGrpData());
                                }
                                parentIndex = 0;
                                groupIndex = 0;
                                // The returned search group becomes index 0, which is highlighted
                                // unless a custom search is active.
                                parentCategories.add(0, categoryGroup);
                                if (customSearch != null && customSearch.length() > 0) {
                                    parentCategoryAdapter.updateCategories(-1, parentCategories);
                                } else {
                                    parentCategoryAdapter.updateCategories(parentIndex, parentCategories);
                                }
                                recyclerParentCategories.scrollToPosition(parentIndex);
                                recyclerSubCategories.setVisibility(View.GONE);
                                String catUrl = categoryGroup.isSearch() ? "" : categoryGroup.getCategoryUrl();
                                String moduleUrl = categoryGroup.getModuleUrl();
                                int isSearch = categoryGroup.isSearch() ? 1 : 0;
                                String query = categoryGroup.isSearch() ? categoryGroup.getSearchQuery() : empty;
                                String lang = prefs.getString(PrefKeys.SEARCH_LANGUAGE, "en");
                                int isRecent = categoryGroup.getIsRecent();
                                int catType = !categoryGroup.isSearch() ? categoryGroup.getCategoryType() : searchCatType;
                                String todayDate = AppShareHelper.getInstance().currentDate();
                                String currentTime = AppShareHelper.getInstance().currentTime();
                                int trendingFlag = categoryGroup.getTrendingFlag();
                                String langFilter = languageFilter;
                                String[] fontType = new String[0];
                                int isEvent = categoryGroup.getIsEvent();
                                int modType = userFlag;
                                String excludeElement = String.valueOf(0);
                                collectionRequestObject = new CollectionApiObject(catUrl, moduleUrl, 1, "", "",
                                        isSearch, query, lang, 0, "", isRecent, 0, catType, todayDate, currentTime,
                                        false, trendingFlag, true, 1, "", "", "", "", langFilter, fontType, 96,
                                        isEvent, 0, 0, modType, 0, 0, excludeElement, 0);
                                loadCollections(true);
                            }
                            // The progress bar is hidden only if it is still on screen, since
                            // loadCollections may already have hidden it.
                            if (progressBarCreateGrid.isShown()) {
                                hideProgress();
                            }
                        }
                    }, 2000L);
        }
    }

    /**
     * The host must be a HomeScreenActivity, as the cast fails otherwise. It becomes the shared
     * homeActivity and supplies imageUtils, and an in-app review is requested only when that
     * helper exists.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        HomeScreenActivity activity = (HomeScreenActivity) context;
        homeActivity = activity;
        if ((this.imageUtils = activity.wowfieShareHelper) != null) {
            AppShareHelper.getInstance().requestInAppReview(activity);
        }
    }

    /**
     * Cutout switch. The helper's result bitmap is rebuilt from a file, scaled to the photo's size
     * and cropped to its custom rectangle, and the grid is redrawn. Checked uses imagePath with a
     * light setting; unchecked uses imageName, derives a blur radius and blurs the crop. Without a
     * result bitmap the switch is set back to its previous state.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AppShareHelper helper = this.imageUtils;
        if (helper.resultBitmap != null) {
            if (z) {
                Bitmap createBitmap = Bitmap.createBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeFile(helper.imagePath),
                        this.imageUtils.photos.getWidth(), this.imageUtils.photos.getHeight(), false),
                        this.imageUtils.photos.getCustomLeft(), this.imageUtils.photos.getCustomTop(),
                        this.imageUtils.photos.getCustomRight() - this.imageUtils.photos.getCustomLeft(),
                        this.imageUtils.photos.getCustomBottom() - this.imageUtils.photos.getCustomTop());
                // The shorter side sets max: a 600x900 crop is taller than wide, so max = 600 / 6
                // = 100, and blur is fixed at 1.
                if (createBitmap.getWidth() < createBitmap.getHeight()) {
                    int width = createBitmap.getWidth() / 6;
                    this.imageUtils.photos.setMax(width);
                } else {
                    int height = createBitmap.getHeight() / 6;
                    this.imageUtils.photos.setMax(height);
                }
                this.imageUtils.photos.setUseOriginal(false);
                this.imageUtils.photos.setBlur(1);
                this.imageUtils.resultBitmap = createBitmap;
            } else {
                Bitmap createBitmap2 = Bitmap.createBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeFile(helper.imageName),
                        this.imageUtils.photos.getWidth(), this.imageUtils.photos.getHeight(), false),
                        this.imageUtils.photos.getCustomLeft(), this.imageUtils.photos.getCustomTop(),
                        this.imageUtils.photos.getCustomRight() - this.imageUtils.photos.getCustomLeft(),
                        this.imageUtils.photos.getCustomBottom() - this.imageUtils.photos.getCustomTop());
                // Here max is a quarter of the shorter side less 30%: a 600x900 crop gives 600 / 4
                // = 150, minus (int) 45.0, so max 105, and blur becomes (int)(105 * 0.3) = 31.
                if (createBitmap2.getWidth() < createBitmap2.getHeight()) {
                    int width2 = createBitmap2.getWidth() / 4;
                    this.imageUtils.photos.setMax(width2 - (int) (width2 * 0.3));
                } else {
                    int height2 = createBitmap2.getHeight() / 4;
                    this.imageUtils.photos.setMax(height2 - (int) (height2 * 0.3));
                }
                this.imageUtils.photos.setUseOriginal(true);
                Photos photos = this.imageUtils.photos;
                photos.setBlur((int) (photos.getMax() * 0.3));
                AppShareHelper wowfieShareHelper = this.imageUtils;
                wowfieShareHelper.resultBitmap = AppShareHelper.getInstance().blurBitmap(createBitmap2, this.imageUtils.photos.getBlur(), false);
            }
            this.resultsAdapter.notifyDataSetChanged();
        } else {
            this.swCutout.setChecked(!z);
        }
    }

    /**
     * The arrow and clear views both reload the categories of the selected module.
     */
    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.mt_arrow:
                loadCategories();
                break;
            case R.id.mt_clear:
                loadCategories();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the launch arguments into fields before the view exists. homeActivity must already be
     * set, which onAttach does before onCreate runs. Without arguments nothing here runs,
     * including the default recipient name at the end.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            isFromCreateTab = getArguments().getBoolean("isFromCreateTabHome", false);
            this.arguments = getArguments();
            HomeScreenActivity activity = homeActivity;
            if ((this.imageUtils = activity.wowfieShareHelper) != null) {
                AppShareHelper.getInstance().requestInAppReview(activity);
            }
            Bundle args = this.arguments;
            CutoutConstants.lastUrl = "";
            // The first onResume after creation skips the offline snackbar.
            resumeHandled = true;
            if (args != null) {
                fromNotification = args.getBoolean("from_notification", false);
                isFromCreateTabBundle = this.arguments.getBoolean("isFromCreateTab", true);
                isFromMakeCreation = this.arguments.getBoolean("isFromMakeCreation", true);
                if (!isFromCreateTabBundle) {
                    isQuote = args.getInt("isQuote", 0);
                }
                // Notification targets are read only for notification launches; loadCategories
                // uses them when the categories arrive.
                if (fromNotification) {
                    if (args.getString("cat_url") != null) {
                        catUrl = args.getString("cat_url");
                    }
                    isRecent = args.getInt("isRecent", 0);
                    if (args.getString("module_url") != null) {
                        moduleUrl = args.getString("module_url");
                    }
                    if (args.getBoolean("is_from_search")) {
                        isFromSearch = args.getBoolean("is_from_search", false);
                    }
                    if (args.getString("search_url") != null) {
                        searchUrl = args.getString("search_url");
                    }
                }
                // A size argument sets the crop mode through setSizeFilter; without one both the
                // singleton and the fragment's helper use mode 1.
                if (args.getString("size") != null) {
                    sizeFilter = args.getString("size");
                    setSizeFilter(sizeFilter);
                } else {
                    AppShareHelper.getInstance().cropMode = 1;
                    AppShareHelper helper = this.imageUtils;
                    if (helper != null) {
                        helper.cropMode = 1;
                    }
                }
                CutoutConstants.isCutoutDone = true;
                // Each boolean flag in this group is assigned only when its argument is true. A
                // false or missing argument leaves the field as it was, which for the static
                // openSeTab can be a value from an earlier instance.
                if (args.getBoolean("isSeedRecived")) {
                    hasSeed = args.getBoolean("isSeedRecived", false);
                }
                originalPicId = args.getInt("originalPicId", 0);
                if (args.getString("wowfiebannerSeed") != null) {
                    bannerSeed = args.getString("wowfiebannerSeed");
                }
                if (args.getBoolean("open_se_tab")) {
                    openSeTab = args.getBoolean("open_se_tab", true);
                }
                if (args.getString("wowfieUserName") != null) {
                    wowfieUserName = args.getString("wowfieUserName");
                }
                if (args.getBoolean("is_open_gallery")) {
                    isOpenGallery = args.getBoolean("is_open_gallery", false);
                }
                if (args.getBoolean("isFromCategoryTab")) {
                    isFromCategoryTab = args.getBoolean("isFromCategoryTab", false);
                }
                // Opening from the gallery always sets the recipient name to the yourself string,
                // overriding any name given in the arguments above.
                if (isOpenGallery) {
                    wowfieUserName = getResources().getString(R.string.yourself);
                }
                // The raw quote and the user photo paths are read only when the screen was opened
                // from neither the create tab nor the category tab, or when it is in quote mode.
                if (!isFromCreateTab && !isFromCategoryTab || isQuote == 1) {
                    if (args.getString("originalRawQuote") != null) {
                        originalRawQuote = args.getString("originalRawQuote");
                    }
                    if (args.getString("wowfieUserName") != null) {
                        wowfieUserName = args.getString("wowfieUserName");
                    }
                    if (args.getString("originalUserCutoutPhotoPathL") != null) {
                        cutoutPathL = args.getString("originalUserCutoutPhotoPathL");
                    }
                    if (args.getString("originalUserCutoutPhotoPathXL") != null) {
                        cutoutPathXL = args.getString("originalUserCutoutPhotoPathXL");
                    }
                    if (args.getString("originalUserRawPhotoPathL") != null) {
                        rawPathL = args.getString("originalUserRawPhotoPathL");
                    }
                    if (args.getString("originalUserRawPhotoPathXL") != null) {
                        originalUserRawPhotoPathXL = args.getString("originalUserRawPhotoPathXL");
                    }
                }
                if (args.getBoolean("isFromGallary") && args.getBoolean("isFromGallary", false)) {
                    AppShareHelper.getInstance().showInterstitialAd(homeActivity);
                }
            }
            // A missing recipient name defaults to the yourself string, which uploadCreation
            // compares against to decide on saving to the gallery.
            if (wowfieUserName == null) {
                wowfieUserName = getActivity().getResources().getString(R.string.yourself);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_wowfie_grid, container, false);
    }

    /**
     * Releases the EventBus registration made in onViewCreated.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.mEventBus.isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * String messages from EventBus, delivered on the main thread. cutout_received copies the
     * activity's helper and tab flag into the adapter, redraws the items around the first visible
     * one, clears the rewarded and posted marks on every result, and sets the cutout switch on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (message.equals("cutout_received")) {
            hideProgress();
            HomeScreenActivity activity = homeActivity;
            if (activity != null) {
                AppShareHelper helper = this.imageUtils = activity.wowfieShareHelper;
                boolean createTab = this.isFromCreateTab = activity.isCreateTab;
                CreateGridResultsDataAdapter createGridResultsDataAdapter = this.resultsAdapter;
                if (createGridResultsDataAdapter != null) {
                    createGridResultsDataAdapter.appUtils = helper;
                    createGridResultsDataAdapter.fromCreateTab = createTab;
                }
            }
            int firstPosition = this.gridLayoutManager.findFirstVisibleItemPosition();
            // Redraws a window around the first visible item: first visible 20 with 100 items
            // notifies 15 to 24, and first visible 2 notifies 0 to 6.
            for (int max = Math.max(firstPosition - 5, 0); max < Math.min(firstPosition + 5, this.resultsAdapter.getItemCount() - 1); max++) {
                this.resultsAdapter.notifyItemChanged(max);
            }
            ArrayList results = this.resultsList;
            if (results != null && results.size() > 0) {
                for (int i = 0; i < this.resultsList.size(); i++) {
                    ((ResultDataV4) this.resultsList.get(i)).setRewardedAdShown(false);
                    ((ResultDataV4) this.resultsList.get(i)).setWowfiePosted(false);
                }
            }
            this.resultsAdapter.notifyDataSetChanged();
            // The listener is detached around setChecked so this programmatic change does not
            // rebuild the result bitmap in onCheckedChanged.
            this.swCutout.setOnCheckedChangeListener(null);
            this.swCutout.setChecked(true);
            this.swCutout.setOnCheckedChangeListener(this);
        } else if (!message.equals("close_image_selection_bottomsheet")) {
            if (message.equals("open_drawer")) {
                swipeRefreshLayout.setEnabled(false);
                iv_search.setVisibility(View.GONE);
                img_drawer.setVisibility(View.VISIBLE);
                img_size_filter.setVisibility(View.VISIBLE);
                ll_size_filter.setVisibility(View.GONE);
                cl_size.setVisibility(View.GONE);
            } else if (message.equals("close_drawer")) {
                img_drawer.setVisibility(View.GONE);
                iv_search.setVisibility(View.GONE);
                img_size_filter.setVisibility(View.GONE);
                ll_size_filter.setVisibility(View.VISIBLE);
                cl_size.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setEnabled(true);
            } else if (message.equals("updateSizeFilter")) {
                this.sizeFilter = "";
                ArrayList arrayList = new ArrayList<>();
                int length = !RecentFragment.isRecentSelected && !RecentFragment.isRecentOpen && !HomeScreenActivity.isNativeFeed
                        ? this.sizeNames.length : 4;
                for (int i2 = 0; i2 < length; i2++) {
                    SizeFilterData sizeFilterData = new SizeFilterData();
                    sizeFilterData.setSizeName(this.sizeNames[i2]);
                    sizeFilterData.setIcon(this.sizeIcons[i2]);
                    if (i2 == 0) {
                        sizeFilterData.setSelectedSize(true);
                    } else {
                        sizeFilterData.setSelectedSize(false);
                    }
                    arrayList.add(sizeFilterData);
                }
                CreateGridSizeFilterAdapter createGridSizeFilterAdapter = this.sizeFilterAdapter;
                createGridSizeFilterAdapter.sizes.clear();
                createGridSizeFilterAdapter.sizes.addAll(arrayList);
                createGridSizeFilterAdapter.notifyDataSetChanged();
                this.resultsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Both receivers are removed here, matching their registration in onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (this.postToWowfieReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(this.postToWowfieReceiver);
        }
        if (this.wowfiePostedReceiver != null) {
            requireActivity().unregisterReceiver(this.wowfiePostedReceiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        HomeScreenActivity homeScreenActivity = homeActivity;
        AppShareHelper helper = this.imageUtils = homeScreenActivity.wowfieShareHelper;
        // The snackbar is skipped once after onCreate or prepareCreation raised resumeHandled, and
        // the flag is then lowered for later resumes.
        if (!this.resumeHandled) {
            helper.showOfflineSnackbar(homeScreenActivity);
        }
        this.resumeHandled = false;
        if (this.postToWowfieReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(this.postToWowfieReceiver, new IntentFilter("post_to_wowfie"));
        }
        if (this.wowfiePostedReceiver != null) {
            requireActivity().registerReceiver(this.wowfiePostedReceiver, new IntentFilter("set_wowfie_posted"));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @OnClick({R.id.btnUnlock, R.id.img_drawer, R.id.img_size_filter, R.id.iv_search, R.id.iv_search_category,
            R.id.txtCutout, R.id.txtLang, R.id.txtSize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Shows a progress dialog that cannot be cancelled and starts a rewarded ad load only
            // when no ad is held; the loader callback receives the dialog.
            case R.id.btnUnlock: {
                Dialog progressDialog = new Dialog(homeActivity);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setCancelable(false);
                progressDialog.setContentView(R.layout.circular_progress);
                CardView cvCircularProgress = (CardView) progressDialog.findViewById(R.id.cvCircularProgress);
                ((TextView) progressDialog.findViewById(R.id.tv_add_photo)).setVisibility(View.GONE);
                cvCircularProgress.setVisibility(View.VISIBLE);
                progressDialog.show();
                AdRequest adRequest = new AdRequest.Builder().build();
                if (this.rewardedAd == null) {
                    RewardedAd.load(homeActivity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new RewardedAdLoader(this, progressDialog));
                }
                break;
            }
            case R.id.img_drawer:
                EventBus.getDefault().post("drawer_action");
                break;
            // The size bar and its container are toggled separately, each by its own current
            // visibility.
            case R.id.img_size_filter:
                if (ll_size_filter.getVisibility() == View.VISIBLE) {
                    ll_size_filter.setVisibility(View.GONE);
                } else if (ll_size_filter.getVisibility() == View.GONE) {
                    ll_size_filter.setVisibility(View.VISIBLE);
                }
                if (cl_size.getVisibility() == View.VISIBLE) {
                    cl_size.setVisibility(View.GONE);
                    break;
                }
                cl_size.setVisibility(View.VISIBLE);
                break;
            // Clears the cutout state in CutoutConstants and the activity's search text before
            // opening global search.
            case R.id.iv_search:
                CutoutConstants.pendingCount = 0;
                CutoutConstants.cutoutRoiJson = "";
                CutoutConstants.cutoutHash = "";
                homeActivity.tv_search.setText("");
                startActivity(new Intent(homeActivity, GlobalSearchTabActivity.class));
                break;
            // Opens category search with the last category response; its result returns through
            // onActivityResult with code 101.
            case R.id.iv_search_category: {
                if (!isAdded()) {
                    throw null;
                }
                Intent intent2 = new Intent(homeActivity, EditorSearchActivity.class);
                intent2.putExtra("getallcategories", categoryResponse);
                startActivityForResult(intent2, 101);
                break;
            }
            // Flips the switch, which runs onCheckedChanged.
            case R.id.txtCutout: {
                SwitchMaterial switchCutout = this.swCutout;
                switchCutout.setChecked(!switchCutout.isChecked());
                break;
            }
            // Language sheet. The boxes are pre-checked from languageFilter after the shared
            // listener is attached, so pre-checking also notifies LanguageFilterCheckListener.
            // Apply needs at least one box, joins the codes in the fixed order en, hi, mr, gu,
            // saves them under LANGUAGE_FILTER and reloads.
            case R.id.txtLang: {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
                bottomSheetDialog.setContentView(R.layout.content_language);
                AppCompatButton btnApply = (AppCompatButton) bottomSheetDialog.findViewById(R.id.btnApply);
                bottomSheetDialog.findViewById(R.id.llLang).setVisibility(View.VISIBLE);
                bottomSheetDialog.findViewById(R.id.rgSizes).setVisibility(View.GONE);
                TextView txtDescription = (TextView) bottomSheetDialog.findViewById(R.id.txtDescription);
                LanguageFilterCheckListener languageFilterCheckListener = new LanguageFilterCheckListener(this, txtDescription);
                selectedLanguages = new ArrayList<>(Arrays.asList(languageFilter.split(",")));
                CheckBox cbEnglish = (CheckBox) bottomSheetDialog.findViewById(R.id.cbEnglish);
                cbEnglish.setOnCheckedChangeListener(languageFilterCheckListener);
                if (selectedLanguages.contains("en")) {
                    cbEnglish.setChecked(true);
                }
                CheckBox cbHindi = (CheckBox) bottomSheetDialog.findViewById(R.id.cbHindi);
                cbHindi.setOnCheckedChangeListener(languageFilterCheckListener);
                if (selectedLanguages.contains("hi")) {
                    cbHindi.setChecked(true);
                }
                CheckBox cbMarathi = (CheckBox) bottomSheetDialog.findViewById(R.id.cbMarathi);
                cbMarathi.setOnCheckedChangeListener(languageFilterCheckListener);
                if (selectedLanguages.contains("mr")) {
                    cbMarathi.setChecked(true);
                }
                CheckBox cbGujarati = (CheckBox) bottomSheetDialog.findViewById(R.id.cbGujarati);
                cbGujarati.setOnCheckedChangeListener(languageFilterCheckListener);
                if (selectedLanguages.contains("gu")) {
                    cbGujarati.setChecked(true);
                }
                btnApply.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                selectedLanguages.clear();
                                if (cbEnglish.isChecked()) {
                                    selectedLanguages.add("en");
                                }
                                if (cbHindi.isChecked()) {
                                    selectedLanguages.add("hi");
                                }
                                if (cbMarathi.isChecked()) {
                                    selectedLanguages.add("mr");
                                }
                                if (cbGujarati.isChecked()) {
                                    selectedLanguages.add("gu");
                                }
                                // With no box checked the sheet stays open and the description
                                // turns into a red prompt.
                                if (selectedLanguages.size() == 0) {
                                    txtDescription.setText("Please select at least one language");
                                    txtDescription.setTextColor(ContextCompat.getColor(CreateWowfieGridFragment.this.getContext(), R.color.red));
                                } else {
                                    bottomSheetDialog.dismiss();
                                    // String.join exists only from API 26, so TextUtils.join is
                                    // used below it; both give the same comma-separated text.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        languageFilter = String.join(",", selectedLanguages);
                                    } else {
                                        languageFilter = TextUtils.join(",", selectedLanguages);
                                    }
                                    AppPreferences.getInstance(getContext()).putString(PrefKeys.LANGUAGE_FILTER, languageFilter);
                                    // The label shows the first code in capitals and the count of
                                    // the others: en,hi,mr gives EN +2, and en alone gives EN.
                                    String langCapital = ((String) selectedLanguages.get(0)).toUpperCase() + (selectedLanguages.size() > 1 ? " +" + String.valueOf(selectedLanguages.size() - 1) : "");
                                    txtLang.setText(langCapital);
                                    // Only the language filter of the current request changes;
                                    // loadCollections(true) clears the results but keeps the
                                    // request's other values, including its current page.
                                    collectionRequestObject.setLang_filter(languageFilter);
                                    loadCollections(true);
                                }
                            }
                        });
                bottomSheetDialog.show();
                break;
            }
            // Size sheet. check() runs before the listener is set, so preselecting the current
            // crop mode does not apply a filter. Crop modes map as 6 square, 7 landscape, 8
            // portrait and anything else mix.
            case R.id.txtSize: {
                BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(getContext());
                bottomSheetDialog2.setContentView(R.layout.content_language);
                bottomSheetDialog2.findViewById(R.id.llLang).setVisibility(View.GONE);
                ((TextView) bottomSheetDialog2.findViewById(R.id.txtTitle)).setText("Creation Size");
                ((TextView) bottomSheetDialog2.findViewById(R.id.txtDescription)).setText("Please select the size of creations");
                RadioGroup rgSizes2 = (RadioGroup) bottomSheetDialog2.findViewById(R.id.rgSizes);
                rgSizes2.setVisibility(View.VISIBLE);
                int checkedItem;
                int singleChoice = this.imageUtils.cropMode;
                switch (singleChoice) {
                    case 6:
                        checkedItem = R.id.rbSquare;
                        break;
                    case 7:
                        checkedItem = R.id.rbLandscape;
                        break;
                    case 8:
                        checkedItem = R.id.rbPortrait;
                        break;
                    default:
                        checkedItem = R.id.rbMix;
                        break;
                }
                rgSizes2.check(checkedItem);
                rgSizes2.setOnCheckedChangeListener(
                        new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                                // Each choice sets the crop mode through setSizeFilter, redraws
                                // the grid, updates the size label and closes the sheet.
                                switch (i) {
                                    case R.id.rbLandscape:
                                        setSizeFilter("landscape");
                                        resultsAdapter.notifyDataSetChanged();
                                        String landscape = getResources().getString(R.string.size) + " : " + getResources().getString(R.string.landscape);
                                        txtSize.setText(landscape);
                                        bottomSheetDialog2.dismiss();
                                        break;
                                    case R.id.rbMix:
                                        setSizeFilter("");
                                        resultsAdapter.notifyDataSetChanged();
                                        String mix = getResources().getString(R.string.size) + " : " + getResources().getString(R.string.mix_size);
                                        txtSize.setText(mix);
                                        bottomSheetDialog2.dismiss();
                                        break;
                                    case R.id.rbPortrait:
                                        setSizeFilter("portrait");
                                        resultsAdapter.notifyDataSetChanged();
                                        String portrait = getResources().getString(R.string.size) + " : " + getResources().getString(R.string.portrait);
                                        txtSize.setText(portrait);
                                        bottomSheetDialog2.dismiss();
                                        break;
                                    case R.id.rbSquare:
                                        setSizeFilter("square");
                                        resultsAdapter.notifyDataSetChanged();
                                        String square = getResources().getString(R.string.size) + " : " + getResources().getString(R.string.square);
                                        txtSize.setText(square);
                                        bottomSheetDialog2.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                bottomSheetDialog2.show();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Builds the screen once the view exists, in an order the rest of the class relies on: bind
     * views, restore the language and size labels, read the user and language preferences, create
     * the Retrofit services and the first request, build the four adapters, start the module
     * request, then set up ad pacing, the anchor sheet, listeners and the size chips.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mtArrow = (ImageView) view.findViewById(R.id.mt_arrow);
        mtClear = (ImageView) view.findViewById(R.id.mt_clear);
        // Views bound by ButterKnife are used right after this call, so nothing that touches them
        // may move above it.
        ButterKnife.bind(this, view);
        // The language filter defaults to en; split gives one code per comma, so "en" becomes a
        // single-entry list.
        languageFilter = AppPreferences.getInstance(getContext()).getString(PrefKeys.LANGUAGE_FILTER, "en");
        List list = Arrays.asList(languageFilter.split(","));
        selectedLanguages = new ArrayList<>(list);
        String langCapital = ((String) selectedLanguages.get(0)).toUpperCase() + (selectedLanguages.size() > 1 ? " +" + String.valueOf(selectedLanguages.size() - 1) : "");
        txtLang.setText(langCapital);
        swCutout.setOnCheckedChangeListener(this);
        // The size label follows the shared crop mode: 1 shows mix, 6, 7 and 8 show square,
        // landscape and portrait, and other values leave the label unchanged.
        int cropMode = AppShareHelper.getInstance().cropMode;
        if (cropMode != 1) {
            switch (cropMode) {
                case 6:
                    String square = getResources().getString(R.string.size) + " : " + getResources().getString(R.string.square);
                    txtSize.setText(square);
                    break;
                case 7:
                    String landscape = getResources().getString(R.string.size) + " : " + getResources().getString(R.string.landscape);
                    txtSize.setText(landscape);
                    break;
                case 8:
                    String portrait = getResources().getString(R.string.size) + " : " + getResources().getString(R.string.portrait);
                    txtSize.setText(portrait);
                    break;
                default:
                    break;
            }
        } else {
            String mix = getResources().getString(R.string.size) + " : " + getResources().getString(R.string.mix_size);
            txtSize.setText(mix);
        }
        getActivity().findViewById(R.id.login_floating_button).setVisibility(View.GONE);
        fragment = this;
        this.prefs = AppPreferences.getInstance(homeActivity);
        this.userId = this.prefs.getInt(0, PrefKeys.USER_ID);
        // userFlag is sent with every request.
        if (this.userId == 1) {
            this.userFlag = 1;
        } else {
            this.userFlag = 0;
        }
        this.searchApi = RetrofitClient.getRetrofitInstance(9000L).create(CreateGridSearchAPI.class);
        LayoutInflater layoutInflater = (LayoutInflater) homeActivity.getSystemService("layout_inflater");
        this.autoSuggestAdapter = new CustomAutoSuggetionAdapter(layoutInflater, this);
        // Quote mode stores quotes as the module_url argument, so the check below hides the header
        // views.
        if (isQuote == 1) {
            Bundle bundle = this.arguments;
            if (bundle != null) {
                bundle.putString("module_url", "quotes");
            }
        }
        // The arguments bundle must be non-null here.
        if (this.arguments.getString("module_url") != null && this.arguments.getString("module_url").equalsIgnoreCase("quotes")) {
            homeActivity.hideBottomSheet();
            homeActivity.hideHeaderViews();
        } else {
            homeActivity.hideBottomSheet();
            homeActivity.showGalleryTabs();
        }
        if (!mEventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        new MutableLiveData<>();
        this.doorwayRequest = RetrofitClient.getRetrofitInstance(9000L).create(DoorwayApiRequest.class);
        this.collectionRequest = RetrofitClient.getRetrofitInstance(9000L).create(CollectionApiRequest.class);
        // Pro users use the PRO_LANGUAGE preference and others LANGUAGE, both with en as default;
        // the doorway request and every later collection request use this value.
        if (AppShareHelper.getInstance().isProUser(homeActivity)) {
            this.language = this.prefs.getString(PrefKeys.PRO_LANGUAGE, "en");
        } else {
            this.language = this.prefs.getString(PrefKeys.LANGUAGE, "en");
        }
        String lang = this.language;
        this.doorwayRequestObject = new DoorwayApiObject(lang, 96);
        // The first request names no module and no category. It is built only when the helper
        // exists; later selections replace it.
        if (this.imageUtils != null) {
            int isSearch = customSearch != null && customSearch.length() > 0 ? 1 : 0;
            String searchQuery = customSearch != null && customSearch.length() > 0 ? customSearch : "";
            String language = this.language;
            String seed = hasSeed ? bannerSeed : "";
            String todayDate = this.imageUtils.todayDate();
            String currentTime = this.imageUtils.currentTime();
            boolean source = fromNotification;
            String langFilter = languageFilter;
            String[] fontType = new String[0];
            int modType = userFlag;
            String excludeElement = String.valueOf(0);
            collectionRequestObject = new CollectionApiObject("", "", 1, "", "", isSearch, searchQuery, language, 0,
                    seed, 0, 0, 0, todayDate, currentTime, source, 0, true, 1, "", "", "", "", langFilter, fontType,
                    96, 0, 0, 1, modType, 0, 0, excludeElement, 0);
        }
        this.mainModuleAdapter = new CreateGridMainModuleAdapter(homeActivity, this.moduleList, this, true);
        this.recyclerCreateGridMainModules.setLayoutManager(new LinearLayoutManager(homeActivity, 0, false));
        this.recyclerCreateGridMainModules.setAdapter(this.mainModuleAdapter);
        this.parentCategoryAdapter = new CreateGridParentCategoryAdapter(homeActivity, new ArrayList<>(0), this);
        this.recyclerParentCategories.setLayoutManager(new LinearLayoutManager(homeActivity, 0, false));
        this.recyclerParentCategories.setAdapter(this.parentCategoryAdapter);
        this.subCategoryAdapter = new CreateGridMainModuleAdapter(homeActivity, this.subCategoryList, this, false);
        this.recyclerSubCategories.setLayoutManager(new LinearLayoutManager(homeActivity, 0, false));
        this.recyclerSubCategories.setAdapter(this.subCategoryAdapter);
        // The results adapter shares resultsList, loadingState and this fragment's listeners, so
        // changes to these objects are seen by the grid directly.
        this.resultsAdapter = new CreateGridResultsDataAdapter(homeActivity, this.resultsList, this, this.isQuote != 0, this.isFromCreateTab, this.originalPicId, this.imageUtils, this, this.wowfieUserName, this, this.loadingState, this.isFromMakeCreation);
        // Only screens opened outside the create tab carry the user's photo paths.
        if (!this.isFromCreateTab) {
            this.photosUrl = new PhotosUrl(this.rawPathL, this.originalUserRawPhotoPathXL, this.cutoutPathL, this.cutoutPathXL);
            this.resultsAdapter.photosUrl = this.photosUrl;
        }
        // Two columns, with GridSpanSizeLookup giving each position its span. No item animator is
        // set, so notifyItemChanged redraws without change animations.
        this.gridLayoutManager = new GridLayoutManager(homeActivity, 2);
        this.recyclerGridResultData.setHasFixedSize(true);
        this.recyclerGridResultData.setItemAnimator(null);
        this.recyclerGridResultData.setLayoutManager(this.gridLayoutManager);
        this.recyclerGridResultData.setAdapter(this.resultsAdapter);
        this.gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));
        AppPreferences preferences = this.prefs;
        String premiumKey = PrefKeys.IS_PREMIUM;
        if (!preferences.getBoolean(premiumKey, false)) {
            EditorGridExtraElement editorGridExtraElement = new EditorGridExtraElement();
            editorGridExtraElement.setShowNativeAd(true);
            new ResultDataV4().setEditorGridExtraElement(editorGridExtraElement);
        }
        // A custom_search argument, including an empty one, clears the suggestions and asks the
        // search service for suggestions for the given module id. An empty value also clears and
        // hides the header views.
        Bundle bundle2 = this.arguments;
        if (bundle2 != null) {
            customSearch = bundle2.getString("custom_search");
            moduleId = this.arguments.getInt("module_id");
            if (customSearch != null) {
                if (customSearch.equals("")) {
                    categoryTitleView.setText("");
                    categoryContainer.setVisibility(View.GONE);
                }
                String query = customSearch;
                this.suggestions.clear();
                this.autoSuggestAdapter.notifyDataSetChanged();
                this.searchApi.getAutoSuggestDataForCategory(query, moduleId).enqueue(new AutoSuggestCallback(this));
            }
        }
        // The module list is emptied before the request, which DoorwayResponseCallback answers.
        this.moduleList.clear();
        this.doorwayRequest.getModulesData(this.doorwayRequestObject).enqueue(new DoorwayResponseCallback(this));
        // ad pacing state
        AppShareHelper.adsThreshold = this.prefs.getInt(9, PrefKeys.ADS_THRESHOLD);
        if (!this.prefs.getBoolean(premiumKey, false) && !this.prefs.getBoolean(PrefKeys.IS_AD_FREE, false)) {
            if (AppShareHelper.isDebugMode) {
                if (AppShareHelper.lastSampleSize == AppPreferences.getInstance(homeActivity).getInt(3, PrefKeys.AD_INTERVAL)) {
                    AppShareHelper.lastSampleSize = 0;
                    AppShareHelper.isDebugMode = false;
                } else {
                    AppShareHelper.lastSampleSize++;
                }
            }
        } else {
            AppShareHelper.isDebugMode = true;
        }
        // The unlock sheet can anchor but cannot be hidden by the user.
        AnchorBottomSheetBehavior behavior = AnchorBottomSheetBehavior.from(this.unlockModules);
        this.anchorBehavior = behavior;
        behavior.hideable = false;
        behavior.anchorable = true;
        this.recyclerGridResultData.addOnScrollListener(new GridScrollListener(this));
        this.resultsAdapter.actionListener = new ResultsAdapterListener(this);
        this.swipeRefreshLayout.setOnRefreshListener(this);
        this.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(homeActivity, R.color.rate_us_first_gradient), ContextCompat.getColor(homeActivity, R.color.rate_us_second_gradient));
        // Observed with the fragment's view lifecycle as owner, so the observer is removed when
        // the view is destroyed.
        this.loadingState.observe(getViewLifecycleOwner(), new MultiTargetObserver(this, 3));
        // The size chips start with only the four generic sizes while a recent view is open, else
        // all seventeen, with the first one selected.
        this.sizeData.clear();
        for (int i = 0; i < (RecentFragment.isRecentOpen ? 4 : this.sizeNames.length); i++) {
            SizeFilterData sizeFilterData = new SizeFilterData();
            sizeFilterData.setSizeName(this.sizeNames[i]);
            sizeFilterData.setIcon(this.sizeIcons[i]);
            if (i == 0) {
                sizeFilterData.setSelectedSize(true);
            } else {
                sizeFilterData.setSelectedSize(false);
            }
            this.sizeData.add(sizeFilterData);
        }
        this.sizeLayoutManager = new LinearLayoutManager(getContext(), 0, false);
        this.sizeFilterAdapter = new CreateGridSizeFilterAdapter(getContext(), this.sizeData, this.sizeIcons, this.sizeIconsActive, this);
        this.recyclerView_size.setLayoutManager(this.sizeLayoutManager);
        this.recyclerView_size.setAdapter(this.sizeFilterAdapter);
    }

    /**
     * Called after the bad-content notice: pro users upload the stored creation, provided both
     * bundle and bitmap exist, and others see the login dialog.
     */
    @Override
    public final void onBadContentReported() {
        if (AppShareHelper.getInstance().isProUser(getActivity())) {
            Bundle bundle = this.creationBundle;
            if (bundle != null) {
                Bitmap bitmap = this.creationBitmap;
                if (bitmap != null) {
                    uploadCreation(bundle, bitmap);
                }
            }
        } else {
            showPostLoginDialog();
        }
    }

    /** Set when a category banner of the results opened a category. */
    public boolean categorySelected = false;
    /** False once a category other than the default results is shown. */
    public boolean showingDefault = true;
    /** The name of the category a banner opened. */
    public String selectedCategoryName = "";

    /**
     * Opens a category by its name: the group of that name when the category list has one,
     * otherwise a search for the name.
     */
    public final void loadCategory(String category) {
        // Group names are compared case-insensitively, first across grpData and then resultData,
        // and the first match is opened.
        if (category == null) {
            return;
        }
        if (categoryResponse != null) {
            java.util.List<CategoryResponseV2API.CategoryGroup> groups = new java.util.ArrayList<>();
            if (categoryResponse.getGrpData() != null) {
                groups.addAll(categoryResponse.getGrpData());
            }
            if (categoryResponse.getResultData() != null) {
                groups.addAll(categoryResponse.getResultData());
            }
            for (CategoryResponseV2API.CategoryGroup group : groups) {
                if (category.equalsIgnoreCase(group.getCategoryGroupName())) {
                    onCategoryGroupClicked(group);
                    return;
                }
            }
        }
        // With no match, or before any category response, the name becomes a search with type 100
        // that keeps the current module url, so collectionRequestObject must already exist.
        customSearch = category;
        collectionRequestObject = new CollectionApiObject("", collectionRequestObject.getMod_url(), 1, "", "", 1,
                category, language, 0, hasSeed ? bannerSeed : "", 0, 0, 100, imageUtils.todayDate(),
                imageUtils.currentTime(), fromNotification, 0, true, 1, "", "", "", "", languageFilter,
                new String[0], 96, 0, 0, 0, userFlag, 0, 0, String.valueOf(0), 0);
        loadCollections(true);
    }

    /**
     * Maps a size name to a crop mode on both the singleton and the fragment's helper: portrait 8,
     * square 6, landscape 7, and null or empty 1. Any other string leaves both unchanged.
     * imageUtils must be non-null.
     */
    public final void setSizeFilter(String size) {
        if (!TextUtils.isEmpty(size)) {
            if (size.equalsIgnoreCase("portrait")) {
                AppShareHelper.getInstance().cropMode = 8;
                this.imageUtils.cropMode = 8;
            } else if (size.equalsIgnoreCase("square")) {
                AppShareHelper.getInstance().cropMode = 6;
                this.imageUtils.cropMode = 6;
            } else if (size.equalsIgnoreCase("landscape")) {
                AppShareHelper.getInstance().cropMode = 7;
                this.imageUtils.cropMode = 7;
            }
        } else {
            AppShareHelper.getInstance().cropMode = 1;
            this.imageUtils.cropMode = 1;
        }
    }

    /**
     * Clears both category strips, shows their container and requests the category groups of the
     * selected module, sending an empty module url when there is no module or it has no group
     * categories. The response decides which group loads first: the notification target, then the
     * pending CutoutConstants.lastUrl target, and otherwise the first group.
     */
    public final void loadCategories() {
        if (customSearch != null && customSearch.length() > 0) {
            parentCategoryAdapter.updateCategories(-1, new ArrayList<>(0));
        } else {
            parentCategoryAdapter.updateCategories(0, new ArrayList<>(0));
        }
        CreateGridMainModuleAdapter adapter = subCategoryAdapter;
        adapter.items = new ArrayList<>(0);
        adapter.selectedPosition = 0;
        adapter.notifyDataSetChanged();
        subCategoryList.clear();
        ModuleData module = selectedModule;
        linearContainerParentAndSubcat.setVisibility(View.VISIBLE);
        String moduleUrl;
        if (module != null && module.getModuleGroupCat() != 0) {
            moduleUrl = module.getModuleUrl();
            // isCutoutDone is raised only for the one module url tested here and lowered for all
            // others.
            if (moduleUrl.equalsIgnoreCase("wowfie")) {
                CutoutConstants.isCutoutDone = true;
            } else {
                CutoutConstants.isCutoutDone = false;
            }
        } else {
            moduleUrl = "";
        }
        // Falls back to the singleton helper when the activity supplied none, since the dates
        // below come from it.
        if (imageUtils == null) {
            imageUtils = AppShareHelper.getInstance();
        }
        String lang = this.language;
        String todayDate = imageUtils.todayDate();
        String currentTime = imageUtils.currentTime();
        categoryRequest = new CategoryApiObject(moduleUrl, lang, todayDate, currentTime, 1);
        progressBarCreateGrid.setVisibility(View.VISIBLE);
        collectionRequest.getCollectionCategoriesV2API(categoryRequest).enqueue(new Callback<CategoryResponseV2API>() {
            @Override
            public final void onResponse(Call<CategoryResponseV2API> apiCall, Response<CategoryResponseV2API> response) {
                // A missing body or missing group list shows a toast and posts
                // category_api_failure on EventBus.
                if (response.body() != null) {
                    if (response.body().getGrpData() != null) {
                        hideProgress();
                        // Every group is tagged with the module's group-category value before
                        // being stored. Without a selected module the groups are left untagged.
                        for (int i = 0; module != null && i < response.body().getGrpData().size(); i++) {
                            response.body().getGrpData().get(i).setModuleGroupCat(module.getModuleGroupCat());
                        }
                        // The response becomes the static categoryResponse, and parentCount
                        // records its group count for onActivityResult.
                        CategoryResponseV2API api = categoryResponse = response.body();
                        parentCount = api.getGrpData().size();
                        parentCategories.clear();
                        parentCategories.addAll(categoryResponse.getGrpData());
                        if (module != null && module.getModuleUrl().equalsIgnoreCase("backgrounds")) {
                            ivSearchCategory.setVisibility(View.GONE);
                        } else {
                            ivSearchCategory.setVisibility(View.GONE);
                        }
                        String empty = "";
                        // Notification launch: the target is searchUrl when the launch came from
                        // search, else catUrl, compared case-insensitively with each group url.
                        if (fromNotification) {
                            String targetUrl;
                            if (isFromSearch) {
                                targetUrl = searchUrl;
                            } else {
                                targetUrl = catUrl;
                            }
                            if (targetUrl != null && !targetUrl.equalsIgnoreCase("")) {
                                for (int i = 0; i < response.body().getGrpData().size(); i++) {
                                    if (targetUrl.equalsIgnoreCase(response.body().getGrpData().get(i).getCategoryUrl())) {
                                        selectedParentCategory = response.body().getGrpData().get(i);
                                        parentIndex = i;
                                        break;
                                    }
                                }
                                CategoryResponseV2API.CategoryGroup group = selectedParentCategory;
                                // A matching group loads directly as the first listing of this
                                // screen.
                                if (group != null) {
                                    group.getCategoryUrl();
                                    recyclerSubCategories.setVisibility(View.GONE);
                                    collectionRequestObject = new CollectionApiObject(
                                            selectedParentCategory.getCategoryUrl(),
                                            selectedParentCategory.getModuleUrl(), 1, "", "",
                                            customSearch != null && customSearch.length() > 0 ? 1 : 0,
                                            customSearch != null && customSearch.length() > 0 ? customSearch : "",
                                            language, 0, hasSeed ? bannerSeed : empty,
                                            selectedParentCategory.getIsRecent(), 0,
                                            selectedParentCategory.getCategoryType(), imageUtils.todayDate(),
                                            imageUtils.currentTime(), fromNotification,
                                            selectedParentCategory.getTrendingFlag(), true, 1, "", "", "", "",
                                            languageFilter, new String[0], 96, selectedParentCategory.getIsEvent(), 0,
                                            0, userFlag, 0, 0, String.valueOf(0), 0);
                                    resetResults();
                                    loadCollections(true);
                                    int selectedIndex = parentIndex;
                                } else if (group != null) {
                                    if (group.getCategoryType() == -1 && selectedParentCategory.getGroupOrder() == -1) {
                                        response.body().getGrpData().add(0, selectedParentCategory);
                                        recyclerSubCategories.setVisibility(View.GONE);
                                        collectionRequestObject = new CollectionApiObject(
                                                response.body().getGrpData().get(0).getCategoryUrl(),
                                                response.body().getGrpData().get(0).getModuleUrl(), 1, "", "",
                                                customSearch != null && customSearch.length() > 0 ? 1 : 0,
                                                customSearch != null && customSearch.length() > 0 ? customSearch : "",
                                                language, 0, hasSeed ? bannerSeed : empty,
                                                response.body().getGrpData().get(0).getIsRecent(), 0, 100,
                                                imageUtils.todayDate(), imageUtils.currentTime(), fromNotification,
                                                response.body().getGrpData().get(0).getTrendingFlag(), true, 1, "", "",
                                                "", "", languageFilter, new String[0], 96,
                                                response.body().getGrpData().get(0).getIsEvent(), 0, 0, userFlag, 0, 0,
                                                String.valueOf(0), 0);
                                        resetResults();
                                        loadCollections(true);
                                        fromNotification = false;
                                    }
                                } else {
                                    // A target with no matching group becomes a new search group
                                    // at the front of the list and is requested as a search with
                                    // type 100; the event value is 1 only for the greetings
                                    // module.
                                    String moduleUrl = module.getModuleUrl();
                                    selectedParentCategory = new CategoryResponseV2API.CategoryGroup(true, targetUrl, moduleUrl, targetUrl);
                                    response.body().getGrpData().add(0, selectedParentCategory);
                                    recyclerSubCategories.setVisibility(View.GONE);
                                    collectionRequestObject = new CollectionApiObject("",
                                            selectedParentCategory.getModuleUrl(), 1, "", "", 1,
                                            selectedParentCategory.getSearchQuery(), language, 0,
                                            hasSeed ? bannerSeed : empty, 0, 0, 100, imageUtils.todayDate(),
                                            imageUtils.currentTime(), fromNotification, 0, true, 1, "", "", "", "",
                                            languageFilter, new String[0], 96,
                                            selectedParentCategory.getModuleUrl().equals("greetings") ? 1 : 0, 0, 0,
                                            userFlag, 0, 0, String.valueOf(0), 0);
                                    resetResults();
                                    loadCollections(true);
                                    fromNotification = false;
                                }
                            } else {
                                // With an empty target the first group loads and the notification
                                // flag is lowered.
                                int selectedIndex = parentIndex;
                                recyclerSubCategories.setVisibility(View.GONE);
                                collectionRequestObject = new CollectionApiObject(
                                        response.body().getGrpData().get(0).getCategoryUrl(),
                                        response.body().getGrpData().get(0).getModuleUrl(), 1, "", "",
                                        customSearch != null && customSearch.length() > 0 ? 1 : 0,
                                        customSearch != null && customSearch.length() > 0 ? customSearch : "",
                                        language, 0, hasSeed ? bannerSeed : empty,
                                        response.body().getGrpData().get(0).getIsRecent(), 0,
                                        response.body().getGrpData().get(0).getCategoryType(), imageUtils.todayDate(),
                                        imageUtils.currentTime(), fromNotification,
                                        response.body().getGrpData().get(0).getTrendingFlag(), true, 1, "", "", "", "",
                                        languageFilter, new String[0], 96,
                                        response.body().getGrpData().get(0).getIsEvent(), 0, 0, userFlag, 0, 0,
                                        String.valueOf(0), 0);
                                resetResults();
                                loadCollections(true);
                                fromNotification = false;
                            }
                        } else if (pendingCategorySelect) {
                            // Pending selection reuses the notification logic with
                            // CutoutConstants.lastUrl as the target and lowers both flags once a
                            // listing has been started.
                            String lastUrl = CutoutConstants.lastUrl;
                            if (!lastUrl.equalsIgnoreCase("")) {
                                for (int i = 0; i < response.body().getGrpData().size(); i++) {
                                    if (lastUrl.equalsIgnoreCase(response.body().getGrpData().get(i).getCategoryUrl())) {
                                        selectedCategory = response.body().getGrpData().get(i);
                                        parentIndex = i;
                                        break;
                                    }
                                }
                                CategoryResponseV2API.CategoryGroup group = selectedCategory;
                                if (group != null) {
                                    group.getCategoryUrl();
                                    recyclerSubCategories.setVisibility(View.GONE);
                                    collectionRequestObject = new CollectionApiObject(
                                            selectedCategory.getCategoryUrl(), selectedCategory.getModuleUrl(), 1, "",
                                            "", customSearch != null && customSearch.length() > 0 ? 1 : 0,
                                            customSearch != null && customSearch.length() > 0 ? customSearch : "",
                                            language, 0, hasSeed ? bannerSeed : empty, selectedCategory.getIsRecent(),
                                            0, selectedCategory.getCategoryType(), imageUtils.todayDate(),
                                            imageUtils.currentTime(), fromNotification,
                                            selectedCategory.getTrendingFlag(), true, 1, "", "", "", "",
                                            languageFilter, new String[0], 96, selectedCategory.getIsEvent(), 0, 0,
                                            userFlag, 0, 0, String.valueOf(0), 0);
                                    resetResults();
                                    loadCollections(true);
                                    int selectedIndex = parentIndex;
                                } else if (group != null) {
                                    if (group.getCategoryType() == -1 && selectedCategory.getGroupOrder() == -1) {
                                        response.body().getGrpData().add(0, selectedCategory);
                                        recyclerSubCategories.setVisibility(View.GONE);
                                        collectionRequestObject = new CollectionApiObject(
                                                response.body().getGrpData().get(0).getCategoryUrl(),
                                                response.body().getGrpData().get(0).getModuleUrl(), 1, "", "",
                                                customSearch != null && customSearch.length() > 0 ? 1 : 0,
                                                customSearch != null && customSearch.length() > 0 ? customSearch : "",
                                                language, 0, hasSeed ? bannerSeed : empty,
                                                response.body().getGrpData().get(0).getIsRecent(), 0, 100,
                                                imageUtils.todayDate(), imageUtils.currentTime(), fromNotification,
                                                response.body().getGrpData().get(0).getTrendingFlag(), true, 1, "", "",
                                                "", "", languageFilter, new String[0], 96,
                                                response.body().getGrpData().get(0).getIsEvent(), 0, 0, userFlag, 0, 0,
                                                String.valueOf(0), 0);
                                        resetResults();
                                        loadCollections(true);
                                        pendingCategorySelect = false;
                                        fromNotification = false;
                                    }
                                } else {
                                    String searchUrl = CutoutConstants.lastUrl;
                                    String moduleUrl = module.getModuleUrl();
                                    String searchQuery = CutoutConstants.lastUrl;
                                    selectedCategory = new CategoryResponseV2API.CategoryGroup(true, searchUrl, moduleUrl, searchQuery);
                                    response.body().getGrpData().add(0, selectedParentCategory);
                                    recyclerSubCategories.setVisibility(View.GONE);
                                    collectionRequestObject = new CollectionApiObject("",
                                            selectedCategory.getModuleUrl(), 1, "", "", 1,
                                            selectedCategory.getSearchQuery(), language, 0,
                                            hasSeed ? bannerSeed : empty, 0, 0, 100, imageUtils.todayDate(),
                                            imageUtils.currentTime(), fromNotification, 0, true, 1, "", "", "", "",
                                            languageFilter, new String[0], 96, 0, 0, 0, userFlag, 0, 0,
                                            String.valueOf(0), 0);
                                    resetResults();
                                    loadCollections(true);
                                    pendingCategorySelect = false;
                                    fromNotification = false;
                                }
                            } else {
                                recyclerSubCategories.setVisibility(View.GONE);
                                collectionRequestObject = new CollectionApiObject(
                                        response.body().getGrpData().get(0).getCategoryUrl(),
                                        response.body().getGrpData().get(0).getModuleUrl(), 1, "", "",
                                        customSearch != null && customSearch.length() > 0 ? 1 : 0,
                                        customSearch != null && customSearch.length() > 0 ? customSearch : "",
                                        language, 0, hasSeed ? bannerSeed : empty,
                                        response.body().getGrpData().get(0).getIsRecent(), 0,
                                        response.body().getGrpData().get(0).getCategoryType(), imageUtils.todayDate(),
                                        imageUtils.currentTime(), fromNotification,
                                        response.body().getGrpData().get(0).getTrendingFlag(), true, 1, "", "", "", "",
                                        languageFilter, new String[0], 96,
                                        response.body().getGrpData().get(0).getIsEvent(), 0, 0, userFlag, 0, 0,
                                        String.valueOf(0), 0);
                                resetResults();
                                loadCollections(true);
                                pendingCategorySelect = false;
                                fromNotification = false;
                            }
                        } else {
                            // Default path: the first group loads, and an empty group list shows a
                            // No data found toast instead.
                            recyclerSubCategories.setVisibility(View.GONE);
                            if (customSearch != null && customSearch.equals("")) {
                                categoryTitleView.setText("");
                                categoryContainer.setVisibility(View.GONE);
                            }
                            if (response.body().getGrpData().size() > 0) {
                                collectionRequestObject = new CollectionApiObject(
                                        response.body().getGrpData().get(0).getCategoryUrl(),
                                        response.body().getGrpData().get(0).getModuleUrl(), 1, "", "",
                                        customSearch != null && customSearch.length() > 0 ? 1 : 0,
                                        customSearch != null && customSearch.length() > 0 ? customSearch : "",
                                        language, 0, hasSeed ? bannerSeed : empty,
                                        response.body().getGrpData().get(0).getIsRecent(), 0,
                                        response.body().getGrpData().get(0).getCategoryType(), imageUtils.todayDate(),
                                        imageUtils.currentTime(), fromNotification,
                                        response.body().getGrpData().get(0).getTrendingFlag(), true, 1, "", "", "", "",
                                        languageFilter, new String[0], 96,
                                        response.body().getGrpData().get(0).getIsEvent(), 0, 0, userFlag, 0, 0,
                                        String.valueOf(0), 0);
                                resetResults();
                                loadCollections(true);
                            } else {
                                imageUtils.showCustomToast(getContext(), 0, "No data found");
                            }
                        }
                        // The parent strip shows no highlight (index -1) during a custom search,
                        // otherwise parentIndex, and is scrolled to that index.
                        if (customSearch != null && customSearch.length() > 0) {
                            parentCategoryAdapter.updateCategories(-1, response.body().getGrpData());
                        } else {
                            List<CategoryResponseV2API.CategoryGroup> grpData = response.body().getGrpData();
                            parentCategoryAdapter.updateCategories(parentIndex, grpData);
                        }
                        recyclerParentCategories.scrollToPosition(parentIndex);
                    } else {
                        hideProgress();
                        Toast.makeText(homeActivity, "Something isn't right", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post("category_api_failure");
                    }
                } else {
                    hideProgress();
                    Toast.makeText(homeActivity, "Something isn't right", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post("category_api_failure");
                }
            }

            @Override
            public final void onFailure(Call<CategoryResponseV2API> apiCall, Throwable th) {
                th.getLocalizedMessage();
                hideProgress();
                if (th instanceof NoConnectivityException) {
                    noInternet.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Requests the page described by collectionRequestObject. With showFullScreenLoader it first
     * cancels the previous call, clears results, scrolls to the top and shows the loader, treating
     * the request as a new listing; without it the page is appended to the existing lists. The
     * callback decorates and merges the page, then advances the request through
     * applyCollectionResponse.
     */
    public final void loadCollections(boolean showFullScreenLoader) {
        this.gridKeys.clear();
        this.pendingItems.clear();
        this.gridItems.clear();
        // gridKeys has just been cleared and given one entry, so its size is 1 here and six
        // GuidePreset1 items are built.
        this.gridKeys.add(this.imageUtils.imagePath);
        ArrayList arrayList2 = this.gridItems;
        int size = this.gridKeys.size();
        ArrayList arrayList = new ArrayList<>();
        switch (size) {
            case 1:
                for (int i = 0; i < 6; i++) {
                    arrayList.add(new GuidePreset1(i));
                }
                break;
            case 2:
                for (int i2 = 0; i2 < 6; i2++) {
                    arrayList.add(new GuideRatioPreset(i2));
                }
                break;
            case 3:
                for (int i3 = 0; i3 < 6; i3++) {
                    arrayList.add(new GuidePresetCycle(i3));
                }
                break;
            case 4:
                for (int i4 = 0; i4 < 8; i4++) {
                    arrayList.add(new GuidePreset4(i4));
                }
                break;
            case 5:
                for (int i5 = 0; i5 < 17; i5++) {
                    arrayList.add(new GuidePreset5(i5));
                }
                break;
            case 6:
                for (int i6 = 0; i6 < 14; i6++) {
                    arrayList.add(new GuidePreset6(i6));
                }
                break;
            case 7:
                for (int i7 = 0; i7 < 9; i7++) {
                    arrayList.add(new GuidePreset7(i7));
                }
                break;
            case 8:
                for (int i8 = 0; i8 < 11; i8++) {
                    arrayList.add(new GuidePreset8(i8));
                }
                break;
            case 9:
                for (int i9 = 0; i9 < 8; i9++) {
                    arrayList.add(new GuidePreset9(i9));
                }
                break;
            case 10:
                for (int i10 = 0; i10 < 5; i10++) {
                    arrayList.add(new GuidePreset10(i10));
                }
                break;
            default:
                break;
        }
        arrayList2.addAll(arrayList);
        if (showFullScreenLoader) {
            Call<CollectionResponseV4> collectionResponse = this.collectionCall;
            if (collectionResponse != null && !collectionResponse.isCanceled()) {
                this.collectionCall.cancel();
            }
            resetResults();
            this.recyclerGridResultData.scrollToPosition(0);
            CollectionApiObject request = collectionRequestObject;
            // Page-1 requests log two events, one for the page number and one for the module and
            // category urls.
            if (request != null && request.getPage() == 1) {
                ShareHelper.logEvent("Tab_CreateWowfie_Pagination_" + collectionRequestObject.getPage());
                ShareHelper.logEvent("Tab_CreateWowfie_" + collectionRequestObject.getMod_url() + "_" + collectionRequestObject.getCategory_url());
            }
            this.progressBarCreateGrid.setVisibility(View.VISIBLE);
        }

        // The call is kept so the next full reload can cancel it.
        Call<CollectionResponseV4> collectionResponse2 = this.collectionRequest.getCollectionsV5(collectionRequestObject);
        this.collectionCall = collectionResponse2;
        collectionResponse2.enqueue(
                new Callback<CollectionResponseV4>() {
                    @Override
                    public final void onResponse(Call<CollectionResponseV4> apiCall, Response<CollectionResponseV4> response) {
                        // Every response posts get_the_response and stops the refresh spinner,
                        // error responses included.
                        EventBus.getDefault().post("get_the_response");
                        CreateWowfieGridFragment.this.swipeRefreshLayout.setRefreshing(false);
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (response.body().getResultData().size() > 0) {
                                    ArrayList list = new ArrayList<>();
                                    EditorGridExtraElement editorGridExtraElement = new EditorGridExtraElement();
                                    // A header element is placed first when the response's
                                    // outside_search is 1 or more and one of these holds: a
                                    // module-level listing (type 0, no category) on response page
                                    // 1; a category on request page 1; a category on a later page
                                    // whose outside_search moves between 3 and the values 1 or 2
                                    // relative to the request; or a search on response page 1. Its
                                    // type is the response's outside_search.
                                    if (CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getCat_type() == 0 && CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getCategory_url().equalsIgnoreCase("")) {
                                        if (response.body().getPage() == 1 && response.body().getOutsideSearch() >= 1) {
                                            editorGridExtraElement.setShowHeader(true);
                                            editorGridExtraElement.setHeader_type(response.body().getOutsideSearch());
                                            editorGridExtraElement.setSrc_nm(response.body().getSrc_nm());
                                            editorGridExtraElement.setSrc_url(response.body().getSrc_url());
                                            editorGridExtraElement.setStatic_src_txt(response.body().getStatic_src_txt());
                                        }
                                    }
                                    if (!CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getCategory_url().equalsIgnoreCase("") && CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getPage() == 1 && response.body().getOutsideSearch() >= 1) {
                                        editorGridExtraElement.setShowHeader(true);
                                        editorGridExtraElement.setHeader_type(response.body().getOutsideSearch());
                                        editorGridExtraElement.setSrc_nm(response.body().getSrc_nm());
                                        editorGridExtraElement.setSrc_url(response.body().getSrc_url());
                                        editorGridExtraElement.setStatic_src_txt(response.body().getStatic_src_txt());
                                    }
                                    if (!CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getCategory_url().equalsIgnoreCase("") && CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getPage() > 1 && response.body().getOutsideSearch() >= 1 && CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getOutside_search() != response.body().getOutsideSearch() && ((CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getOutside_search() == 3 && response.body().getOutsideSearch() < 3) || (CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getOutside_search() <= 2 && response.body().getOutsideSearch() == 3))) {
                                        editorGridExtraElement.setShowHeader(true);
                                        editorGridExtraElement.setHeader_type(response.body().getOutsideSearch());
                                        editorGridExtraElement.setSrc_nm(response.body().getSrc_nm());
                                        editorGridExtraElement.setSrc_url(response.body().getSrc_url());
                                        editorGridExtraElement.setStatic_src_txt(response.body().getStatic_src_txt());
                                    }
                                    if (CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getIs_search() == 1) {
                                        if (response.body().getPage() == 1 && response.body().getOutsideSearch() >= 1) {
                                            editorGridExtraElement.setShowHeader(true);
                                            editorGridExtraElement.setHeader_type(response.body().getOutsideSearch());
                                            editorGridExtraElement.setSrc_nm(response.body().getSrc_nm());
                                            editorGridExtraElement.setSrc_url(response.body().getSrc_url());
                                            editorGridExtraElement.setStatic_src_txt(response.body().getStatic_src_txt());
                                        }
                                    }
                                    if (editorGridExtraElement.isShowHeader() && response.body().getOutsideSearch() >= 1) {
                                        list.add(0, editorGridExtraElement);
                                    }
                                    // Grid image sizes cycle 0 to 9 by position within the page,
                                    // so item 12 gets 2.
                                    for (int i = 0; i < response.body().getResultData().size(); i++) {
                                        response.body().getResultData().get(i).setGridImageSize(i % 10);
                                    }
                                    for (int i2 = 0; i2 < response.body().getResultData().size(); i2++) {
                                        // Frames of element type 2 carry a JSON property with
                                        // vertical, square and horizontal boxes given as x, y,
                                        // width and height. They become left, top, right and
                                        // bottom view rectangles with widths 1080, 1080 and 820. A
                                        // JSON error skips the rest of the frame steps for that
                                        // item but not its quote handling.
                                        if (response.body().getResultData().get(i2).getFrames() != null && response.body().getResultData().get(i2).getFrames().getEleType() == 2) {
                                            try {
                                                JSONObject jSONObject = new JSONObject(response.body().getResultData().get(i2).getFrames().getElementProperty());
                                                JSONObject jSONObject2 = jSONObject.getJSONObject("vertical");
                                                response.body().getResultData().get(i2).getFrames().setRectViewLeft((float) jSONObject2.getDouble("x"));
                                                response.body().getResultData().get(i2).getFrames().setRectViewTop((float) jSONObject2.getDouble("y"));
                                                response.body().getResultData().get(i2).getFrames().setRectViewRight((float) (jSONObject2.getDouble("x") + jSONObject2.getDouble("width")));
                                                response.body().getResultData().get(i2).getFrames().setRectViewBottom((float) (jSONObject2.getDouble("y") + jSONObject2.getDouble("height")));
                                                response.body().getResultData().get(i2).getFrames().setRectWidth(1080);
                                                JSONObject jSONObject3 = jSONObject.getJSONObject("square");
                                                response.body().getResultData().get(i2).getFrames().setSquareViewLeft((float) jSONObject3.getDouble("x"));
                                                response.body().getResultData().get(i2).getFrames().setSquareViewTop((float) jSONObject3.getDouble("y"));
                                                response.body().getResultData().get(i2).getFrames().setSquareViewRight((float) (jSONObject3.getDouble("x") + jSONObject3.getDouble("width")));
                                                response.body().getResultData().get(i2).getFrames().setSquareViewBottom((float) (jSONObject3.getDouble("y") + jSONObject3.getDouble("height")));
                                                response.body().getResultData().get(i2).getFrames().setSquareWidth(1080);
                                                JSONObject jSONObject4 = jSONObject.getJSONObject("horizontal");
                                                response.body().getResultData().get(i2).getFrames().setCoverViewLeft((float) jSONObject4.getDouble("x"));
                                                response.body().getResultData().get(i2).getFrames().setCoverViewTop((float) jSONObject4.getDouble("y"));
                                                response.body().getResultData().get(i2).getFrames().setCoverViewRight((float) (jSONObject4.getDouble("x") + jSONObject4.getDouble("width")));
                                                response.body().getResultData().get(i2).getFrames().setCoverViewBottom((float) (jSONObject4.getDouble("y") + jSONObject4.getDouble("height")));
                                                response.body().getResultData().get(i2).getFrames().setCoverWidth(820);
                                                // When a cutout photo and a cutout bitmap exist,
                                                // each of the three boxes is fitted around the
                                                // cutout: boxes narrower than 3:4 (width over height
                                                // below 0.75) use applyFrameRect, others
                                                // applyFrameSquare with the face box. A 600x1000 box
                                                // has ratio 0.6 and uses applyFrameRect.
                                                if (CreateWowfieGridFragment.getImageUtils(CreateWowfieGridFragment.this).getCutoutPhoto() != null) {
                                                    RectF rectF = new RectF(response.body().getResultData().get(i2).getFrames().getRectViewLeft(), response.body().getResultData().get(i2).getFrames().getRectViewTop(), response.body().getResultData().get(i2).getFrames().getRectViewRight(), response.body().getResultData().get(i2).getFrames().getRectViewBottom());
                                                    RectF rectF2 = new RectF(response.body().getResultData().get(i2).getFrames().getSquareViewLeft(), response.body().getResultData().get(i2).getFrames().getSquareViewTop(), response.body().getResultData().get(i2).getFrames().getSquareViewRight(), response.body().getResultData().get(i2).getFrames().getSquareViewBottom());
                                                    RectF rectF3 = new RectF(response.body().getResultData().get(i2).getFrames().getCoverViewLeft(), response.body().getResultData().get(i2).getFrames().getCoverViewTop(), response.body().getResultData().get(i2).getFrames().getCoverViewRight(), response.body().getResultData().get(i2).getFrames().getCoverViewBottom());
                                                    RectF rectF4 = new RectF(CreateWowfieGridFragment.getImageUtils(CreateWowfieGridFragment.this).getCutoutPhoto().getLeft(), CreateWowfieGridFragment.getImageUtils(CreateWowfieGridFragment.this).getCutoutPhoto().getTop(), CreateWowfieGridFragment.getImageUtils(CreateWowfieGridFragment.this).getCutoutPhoto().getRight(), CreateWowfieGridFragment.getImageUtils(CreateWowfieGridFragment.this).getCutoutPhoto().getBottom());
                                                    RectF rectF5 = new RectF(CreateWowfieGridFragment.getImageUtils(CreateWowfieGridFragment.this).getCutoutPhoto().getFaceLeft(), CreateWowfieGridFragment.getImageUtils(CreateWowfieGridFragment.this).getCutoutPhoto().getFaceTop(), CreateWowfieGridFragment.getImageUtils(CreateWowfieGridFragment.this).getCutoutPhoto().getFaceRight(), CreateWowfieGridFragment.getImageUtils(CreateWowfieGridFragment.this).getCutoutPhoto().getFaceBottom());
                                                    if (CreateWowfieGridFragment.getImageUtils(CreateWowfieGridFragment.this).getCutoutBitmap() != null) {
                                                        CreateWowfieGridFragment fragment = CreateWowfieGridFragment.this;
                                                        if (rectF.width() / rectF.height() < 0.75) {
                                                            CreateWowfieGridFragment.applyFrameRect(fragment, CreateWowfieGridFragment.getImageUtils(fragment).getCutoutBitmap(), rectF, rectF4, response.body().getResultData().get(i2).getFrames(), 1);
                                                        } else {
                                                            CreateWowfieGridFragment.applyFrameSquare(fragment, CreateWowfieGridFragment.getImageUtils(fragment).getCutoutBitmap(), rectF, rectF4, rectF5, response.body().getResultData().get(i2).getFrames(), 1);
                                                        }
                                                        if (rectF2.width() / rectF2.height() < 0.75) {
                                                            CreateWowfieGridFragment.applyFrameRect(fragment, CreateWowfieGridFragment.getImageUtils(fragment).getCutoutBitmap(), rectF2, rectF4, response.body().getResultData().get(i2).getFrames(), 2);
                                                        } else {
                                                            CreateWowfieGridFragment.applyFrameSquare(fragment, CreateWowfieGridFragment.getImageUtils(fragment).getCutoutBitmap(), rectF2, rectF4, rectF5, response.body().getResultData().get(i2).getFrames(), 2);
                                                        }
                                                        if (rectF3.width() / rectF3.height() < 0.75) {
                                                            CreateWowfieGridFragment.applyFrameRect(fragment, CreateWowfieGridFragment.getImageUtils(fragment).getCutoutBitmap(), rectF3, rectF4, response.body().getResultData().get(i2).getFrames(), 3);
                                                        } else {
                                                            CreateWowfieGridFragment.applyFrameSquare(fragment, CreateWowfieGridFragment.getImageUtils(fragment).getCutoutBitmap(), rectF3, rectF4, rectF5, response.body().getResultData().get(i2).getFrames(), 3);
                                                        }
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // In quote mode each quote's content is replaced by
                                        // originalRawQuote; every quote then gets a random font, a
                                        // fixed color value and the black overlay drawable.
                                        if (response.body().getResultData().get(i2).getQuotes() != null) {
                                            if (CreateWowfieGridFragment.getQuoteMode(CreateWowfieGridFragment.this) == 1) {
                                                response.body().getResultData().get(i2).getQuotes().setQuoteContent(CreateWowfieGridFragment.getRawQuote(CreateWowfieGridFragment.this));
                                            }
                                            Quotes quotes = response.body().getResultData().get(i2).getQuotes();
                                            quotes.setFontName(AppUtils.getInstance().randomFontResource());
                                            new Random().nextInt(2);
                                            response.body().getResultData().get(i2).getQuotes().setFontColor(-1);
                                            response.body().getResultData().get(i2).getQuotes().setTransparentLayer(R.drawable.quotes_black_layer);
                                        }
                                    }
                                    list.addAll(response.body().getResultData());
                                    // A full reload appends a banner element after the page's
                                    // items.
                                    if (showFullScreenLoader) {
                                        EditorGridExtraElement editorGridExtraElement2 = new EditorGridExtraElement();
                                        editorGridExtraElement2.setShowBanner(true);
                                        list.add(list.size(), editorGridExtraElement2);
                                        CreateWowfieGridFragment.this.recyclerGridResultData.scrollToPosition(0);
                                    }
                                    // Only on a full reload in grid mode 0 with the cutout done,
                                    // the category banner is inserted at index 5 when
                                    // outside_search is 1 or more (a header may sit at 0), else at
                                    // index 4, provided the list is longer than that index and the
                                    // banner has entries. seed_cat is copied onto it when present.
                                    if (CutoutConstants.gridMode == 0 && CutoutConstants.isCutoutDone && response.body().getCatBannerData() != null && showFullScreenLoader) {
                                        for (int i3 = 0; i3 < list.size(); i3++) {
                                            if (i3 == (response.body().getOutsideSearch() >= 1 ? 5 : 4) && response.body().getCatBannerData() != null && response.body().getCatBannerData().getCatBannerDataLists().size() > 0) {
                                                if (response.body().getSeed_cat() != null && response.body().getSeed_cat().size() > 0) {
                                                    response.body().getCatBannerData().setSeed_cat(response.body().getSeed_cat());
                                                }
                                                list.add(i3, response.body().getCatBannerData());
                                                break;
                                            }
                                        }
                                    }
                                    // allResults receives the page before native ad slots are
                                    // inserted.
                                    CreateWowfieGridFragment.getQuotesList(CreateWowfieGridFragment.this).addAll(list);
                                    // native ad slots for non-premium users
                                    if (!CreateWowfieGridFragment.getPrefs(CreateWowfieGridFragment.this).getBoolean(PrefKeys.IS_PREMIUM, false)) {
                                        // For non-premium users an ad element is inserted wherever
                                        // the index hits the interval, and because each insertion
                                        // lengthens the list the loop keeps running over the
                                        // shifted items. Without a header, a full reload in grid
                                        // mode 0 places ads at 11, 23, 35, and otherwise at 10,
                                        // 21, 32; with a header first they fall at 12, 25, 38 or
                                        // 11, 23, 35. Indexes count within this page only, and an
                                        // ad can be appended at the end when the index equals the
                                        // size.
                                        for (int i4 = 0; i4 <= list.size(); i4++) {
                                            if (list.get(0) instanceof EditorGridExtraElement) {
                                                if (((EditorGridExtraElement) list.get(0)).isShowHeader()
                                                        && (showFullScreenLoader && CutoutConstants.gridMode == 0 ? i4 % 13 == 12 : i4 % 12 == 11)) {
                                                    EditorGridExtraElement adElement = new EditorGridExtraElement();
                                                    adElement.setShowNativeAd(true);
                                                    list.add(i4, adElement);
                                                }
                                            } else if (showFullScreenLoader && CutoutConstants.gridMode == 0 ? i4 % 12 == 11 : i4 % 11 == 10) {
                                                EditorGridExtraElement adElement = new EditorGridExtraElement();
                                                adElement.setShowNativeAd(true);
                                                list.add(i4, adElement);
                                            }
                                        }
                                    }
                                    // filteredResults receives the same page with its ad elements.
                                    CreateWowfieGridFragment.getPhotosListFiltered(CreateWowfieGridFragment.this).addAll(list);
                                    // isDebugMode, set by the ad-pacing step, decides which
                                    // accumulated list the grid shows: with ad elements when set,
                                    // without them when clear.
                                    if (AppShareHelper.isDebugMode) {
                                        CreateWowfieGridFragment.getDisplayList(CreateWowfieGridFragment.this).clear();
                                        CreateWowfieGridFragment.getDisplayList(CreateWowfieGridFragment.this).addAll(CreateWowfieGridFragment.getPhotosListFiltered(CreateWowfieGridFragment.this));
                                    } else {
                                        CreateWowfieGridFragment.getDisplayList(CreateWowfieGridFragment.this).clear();
                                        CreateWowfieGridFragment.getDisplayList(CreateWowfieGridFragment.this).addAll(CreateWowfieGridFragment.getQuotesList(CreateWowfieGridFragment.this));
                                    }
                                    // The adapter gets the module url (a fixed default name when
                                    // empty), the source name and url from the response, the
                                    // search and event values, the display list, and the category
                                    // url, or the search text for searches.
                                    CreateWowfieGridFragment.getResultsAdapter(CreateWowfieGridFragment.this).setGridData(CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getMod_url().equalsIgnoreCase("") ? "wowfie" : CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getMod_url(), !TextUtils.isEmpty(response.body().getSrc_nm()) ? response.body().getSrc_nm() : "", !TextUtils.isEmpty(response.body().getSrc_url()) ? response.body().getSrc_url() : "", CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getIs_search(), CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getIs_event(), CreateWowfieGridFragment.getDisplayList(CreateWowfieGridFragment.this), CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getIs_search() == 0 ? CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getCategory_url() : CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getSearch_text());
                                    // The request is advanced only after a non-empty page, so an
                                    // empty page leaves the next request unchanged.
                                    CreateWowfieGridFragment.applyCollectionResponse(CreateWowfieGridFragment.this, response.body());
                                } else if (showFullScreenLoader) {
                                    CreateWowfieGridFragment.getResultsAdapter(CreateWowfieGridFragment.this).setGridData(CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getMod_url().equalsIgnoreCase("") ? "wowfie" : CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getMod_url(), !TextUtils.isEmpty(response.body().getSrc_nm()) ? response.body().getSrc_nm() : "", !TextUtils.isEmpty(response.body().getSrc_url()) ? response.body().getSrc_url() : "", CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getIs_search(), CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getIs_event(), CreateWowfieGridFragment.getDisplayList(CreateWowfieGridFragment.this), CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getIs_search() == 0 ? CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getCategory_url() : CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getSearch_text());
                                }
                                CreateWowfieGridFragment.this.hideProgress();
                            } else if (showFullScreenLoader) {
                                // A null body or an unsuccessful response on a full reload still
                                // hands the adapter the cleared list, so the previous listing does
                                // not stay on screen.
                                CreateWowfieGridFragment.getResultsAdapter(CreateWowfieGridFragment.this).setGridData(CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getMod_url().equalsIgnoreCase("") ? "wowfie" : CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getMod_url(), "", "", CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getIs_search(), CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getIs_event(), CreateWowfieGridFragment.getDisplayList(CreateWowfieGridFragment.this), CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getIs_search() == 0 ? CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getCategory_url() : CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getSearch_text());
                            }
                        } else if (showFullScreenLoader) {
                            CreateWowfieGridFragment.getResultsAdapter(CreateWowfieGridFragment.this).setGridData(CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getMod_url().equalsIgnoreCase("") ? "wowfie" : CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getMod_url(), response.body() != null && !TextUtils.isEmpty(response.body().getSrc_nm()) ? response.body().getSrc_nm() : "", response.body() != null && !TextUtils.isEmpty(response.body().getSrc_url()) ? response.body().getSrc_url() : "", CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getIs_search(), CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getIs_event(), CreateWowfieGridFragment.getDisplayList(CreateWowfieGridFragment.this), CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getIs_search() == 0 ? CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getCategory_url() : CreateWowfieGridFragment.getCollectionRequest(CreateWowfieGridFragment.this).getSearch_text());
                        }
                    }

                    // Stops the spinner and hides the loader; the no-internet view appears only
                    // for connectivity failures on a full reload. Retrofit also reports a call
                    // cancelled by a newer full reload here.
                    @Override
                    public final void onFailure(Call<CollectionResponseV4> apiCall, Throwable th) {
                        CreateWowfieGridFragment.this.swipeRefreshLayout.setRefreshing(false);
                        if (th instanceof NoConnectivityException && showFullScreenLoader) {
                            CreateWowfieGridFragment.this.noInternet.setVisibility(View.VISIBLE);
                        }
                        th.getLocalizedMessage();
                        CreateWowfieGridFragment.this.hideProgress();
                    }
                });
    }

    public final void hideProgress() {
        progressBarCreateGrid.setVisibility(View.GONE);
    }

    /**
     * These callbacks of the implemented interfaces do nothing on this screen, so events reaching
     * them change no state.
     */
    @Override
    public final void onEditorSearchSelected(String str) {
    }

    @Override
    public final void onBundleResult(Bundle bundle) {
    }

    @Override
    public final void onSelectionCleared() {
    }

    @Override
    public final void onEditorModuleObjectSelected(EditorModuleObjectData editorModuleObjectData) {
    }

    @Override
    public final void onShareDismissed() {
    }

    @Override
    public final void onSearchClosed() {
    }
}
