/*
 * Runs the bottom-sheet module picker of the editor screen. It fills the module tab strip, and
 * when a module is chosen it resets the results grid and then either requests category groups or
 * builds a CollectionApiObject query and sends it to getCollectionsV5. loadResultsV4 sends cat_ob,
 * adjusts the returned items, appends them to user_selected_image and writes the server's paging
 * fields back into cat_ob, so each later call without reset fetches the following page. Category
 * clicks, search results returned through onActivityResult and the module selection path each
 * replace cat_ob and call loadResultsV4(true); the runnables, listeners and callbacks from
 * app.editor.callbacks are all given this fragment. currentModule is only set by
 * onEditorModuleObjectSelected, so that call must come before the category handlers, loadResultsV4
 * and the search-result handler, which all dereference it.
 */
package com.privinia.ui.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.editor.callbacks.CategoryLoadCallback;
import app.editor.callbacks.ContainerHeightRunnable;
import app.editor.callbacks.CoordinatorHeightRunnable;
import app.editor.callbacks.HideProgressRunnable;
import app.editor.callbacks.InitialModuleRunnable;
import app.editor.callbacks.LanguageDialogListener;
import app.editor.callbacks.ModuleGroupScrollListener;
import app.editor.callbacks.ModuleScrollListener;
import app.editor.callbacks.ModuleSpanSizeLookup;
import app.editor.callbacks.SheetExpandClickListener;
import app.editor.callbacks.SheetExpandRunnable;
import app.editor.callbacks.SheetStateCallback;
import app.editor.callbacks.TabLayoutHeightRunnable;

import app.cutout.AppPreferences;
import app.cutout.AppUtils;
import app.cache.key.PrefKeys;
import app.editor.ColorListScroller;
import app.editor.FontListScroller;
import ui.base.BaseFragment;
import wj.GridActionListener;
import banner.BannerViewHolderBase;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import android.text.TextUtils;
import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridEditorMainModuleAdapter;
import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridParentCategoryAdapter;
import com.privinia.adapter.editor.CollectionV4EditorAdapter;
import com.privinia.model.collection_model.CategoryResponseV2API;
import com.privinia.model.collection_model_v4.CollectionResponseV4;
import com.privinia.model.collection_model_v4.EditorGridExtraElement;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.creation.Size;
import com.privinia.model.doorway_model.EditorModuleObjectData;
import com.privinia.model.doorway_model.ModuleData;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.collections.CategoryApiObject;
import com.privinia.retrofit.collections.CollectionApiObject;
import com.privinia.retrofit.collections.CollectionApiRequest;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.utils.AnchorBottomSheetBehavior;
import com.privinia.utils.LoadActivity;
import com.privinia.utils.NetworkChangeReceiver;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the grid and banner listener interfaces so adapters, the network receiver and the
 * callback helpers can call back into this fragment; several of those callbacks have empty bodies
 * here.
 */
public class EditorScreenModulesFragment extends BaseFragment implements GridActionListener, BannerViewHolderBase  {

    /**
     * ButterKnife fills these view fields in onViewCreated, so they are null before that call and
     * must not be touched from onAttach or onCreate.
     */
    @BindView(R.id.cl_main_create_grid) public CoordinatorLayout clMainCreateGrid;
    @BindView(R.id.iv_gallery) public ImageView ivGallery;
    @BindView(R.id.ll_parent_categories) public LinearLayout llParentCategories;
    @BindView(R.id.recycler_parent_categories) public RecyclerView recyclerParentCategories;
    @BindView(R.id.recycler_sub_categories) public RecyclerView recyclerSubCategories;
    @BindView(R.id.tv_search_background) public TextView tv_search_background;
    @BindView(R.id.tv_similar_design) public TextView tv_similar_design;
    @BindView(R.id.txt_lang) public TextView txtLang;

    /**
     * Module whose results are shown. It is assigned only in onEditorModuleObjectSelected, yet
     * loadResultsV4, both category-group handlers and the search-result runnable call
     * getModuleName on it, so it must not be null when they run.
     */
    public EditorModuleObjectData currentModule;
    /**
     * Retrofit service built in onViewCreated; both the results request and the category-group
     * request go through it.
     */
    public CollectionApiRequest apiService;
    /**
     * The results call most recently enqueued by loadResultsV4. Reset loads and the sizes module
     * cancel it first, and the callback's onFailure returns early for cancelled calls, so an
     * abandoned page neither clears the list nor hides the spinner.
     */
    public Call<CollectionResponseV4> request;
    public EventBus eventBus = EventBus.getDefault();
    /**
     * Query for the results grid. Each new selection builds a fresh one with page 1, and each
     * successful response then mutates it (page, cursor, seed, outside_search and more) so the
     * next non-reset load asks for the following page.
     */
    public CollectionApiObject cat_ob;
    /**
     * Query for the category groups of a category-driven module, built in
     * onEditorModuleObjectSelected and handed to CategoryLoadCallback.
     */
    public CategoryApiObject cat_reg;
    /**
     * Adapter for the top module strip over moduleList; categoryAdapter uses the same class over
     * categoryList with the last flag false.
     */
    public CreateGridEditorMainModuleAdapter moduleAdapter;
    public CreateGridEditorMainModuleAdapter categoryAdapter;
    public CreateGridParentCategoryAdapter parentCategoryAdapter;
    /**
     * Results adapter. It is given user_selected_image at construction and again on every
     * updateItems call, because that field is replaced by a new list on reset responses.
     */
    public CollectionV4EditorAdapter adapter;
    public AppPreferences pref;
    /**
     * Replaced on every reset load and by the sizes module; it is a two-span GridLayoutManager or
     * a two-column StaggeredGridLayoutManager depending on the module url.
     */
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Header item built per response; it is inserted at index 0 of the first page only when a
     * header condition in loadResultsV4 holds.
     */
    public ResultDataV4 adItem;
    /**
     * 0 when the activity's current result has at least one photo, 1 when it has none; recomputed
     * at the start of every loadResultsV4 and written into cat_ob as no_cutout_smiliar.
     */
    public int noCutoutFlag = 0;

    /**
     * Backing list of the module strip, filled once in onViewCreated; its order decides which tab
     * selectedPosition 0 highlights.
     */
    public ArrayList<EditorModuleObjectData> moduleList = new ArrayList<>();
    public ArrayList<EditorModuleObjectData> categoryList = new ArrayList<>();
    /**
     * Parent category groups as last shown by the search-result handler; it is refilled from the
     * static categoryResponse when lastParentCount differs from the adapter's item count.
     */
    public ArrayList<CategoryResponseV2API.CategoryGroup> parentCategoryList = new ArrayList<>();

    @BindView(R.id.recycler_create_grid_main_modules) public RecyclerView recyclerCreateGridMainModules;
    @BindView(R.id.recycler_grid_result_data) public RecyclerView recyclerGridResultData;
    @BindView(R.id.progressbar_create_grid) public ProgressBar progressBarCreateGrid;
    @BindView(R.id.container_editor_modules) public ConstraintLayout containerEditorModules;

    /**
     * Items of the results grid. A reset response clears it and then swaps in a new ArrayList, so
     * code must read this field each time rather than keep a reference to an older list.
     */
    public List<ResultDataV4> user_selected_image = new ArrayList<>();

    /**
     * These paging counters are cleared by resetResults; allowLoadMore is also turned off for the
     * sizes module, which has no further pages.
     */
    public boolean allowLoadMore = true;
    public boolean firstLoad = true;
    public int serverPage = 0;
    public int pageCount = 0;
    public int cursor = 0;
    public int index = 0;
    /**
     * Used by the search-result handler: selectedParentIndex is the group to highlight and is set
     * back to 0 after use, parentGroupOrder is the clicked group's order minus one, and
     * lastParentCount is compared with the adapter's item count to decide whether to refill
     * parentCategoryList.
     */
    public int selectedParentIndex = 0;
    public int parentGroupOrder = 0;
    public int lastParentCount;
    public Dialog dialog;
    /**
     * Styling stamped onto every quote item of a response. fontName is drawn again from AppUtils
     * on view creation and on each module selection, so all quotes loaded for one module share one
     * font; quoteBgColor is drawn per quote.
     */
    public int fontName, fontColor, transparentLayer, quoteBgColor;
    public NetworkChangeReceiver networkReceiver;
    /**
     * langFilter is a comma-separated list read from preferences, default "en"; it is sent as the
     * lang_filter only for quotes and stickers, and langList is its split form used for the
     * language chip text.
     */
    public List<String> langList = new ArrayList<>();
    public String langFilter;
    /**
     * Behavior attached to containerEditorModules; its state is compared with 3 and 4 and set to 4
     * or 6 as modules are chosen.
     */
    public AnchorBottomSheetBehavior<ConstraintLayout> bottomSheet;
    /**
     * Set in onAttach by casting the context, so attaching to any other host throws
     * ClassCastException.
     */
    public EditorV4Activity activity;
    /**
     * Static, so it outlives this fragment and is shared by every instance. This code only reads
     * it: it is passed to the category search screen and used to refill parentCategoryList.
     */
    public static CategoryResponseV2API categoryResponse;
    /**
     * Given to the GridLayoutManager on reset loads for modules other than quotes, stickers and
     * sizes so single items can take more than one span.
     */
    public ModuleSpanSizeLookup moduleSpanSizeLookup;
    public int viewMode;
    // Scroll state of the results list, kept by its scroll listeners: children on screen, items
    // in the list, first visible position, and the item count when the last page was asked for.
    public int resultOffset, resultCursor, resultCount, resultIndex;
    /**
     * The scroll listener added most recently through replaceResultScrollListener, kept so the
     * next one can remove it.
     */
    private RecyclerView.OnScrollListener resultScrollListener;
    /**
     * 1 when viewMode is 1, otherwise 0; copied into every CollectionApiObject built here.
     */
    public int similarMode;

    @BindView(R.id.iv_search_category) public ImageView ivSearchCategory;


    public EditorScreenModulesFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the host as EditorV4Activity before any view work, since onViewCreated and the
     * selection path read its fields directly.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = (EditorV4Activity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    /**
     * Inflates without attaching; the fragment manager adds the returned view to the container.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_editor_screen_modules, container, false);
    }

    /**
     * Sets up adapters, layout managers, the initial query and the module list, then posts the
     * sheet and height runnables and the delayed initial-module runnable. The view fields are only
     * usable after ButterKnife.bind, so it runs first.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        new Random().nextInt(2);

        AppUtils.getInstance().getClass();
        // Font applied to quote items until the next module selection draws another.
        fontName = AppUtils.randomFontResource();

        fontColor = Color.BLACK;
        transparentLayer = R.drawable.quotes_black_layer;

        pref = AppPreferences.from(activity);
        // Language list used for quotes and stickers; the default "en" gives a chip text of "EN".
        langFilter = pref.getString(PrefKeys.LANG_FILTER, "en");

        AppShareHelper.getInstance();

        //Register event bus
        if (!eventBus.isRegistered(activity)) {
            // The host activity, not this fragment, is the subscriber; the isRegistered check
            // stops a second view creation from registering it again, which EventBus rejects with
            // an exception.
            EventBus.getDefault().register(activity);
        }

        viewMode = pref.getInt(0, PrefKeys.USER_ID);
        Context context = getContext();
        // Init network receiver and set its listener
        networkReceiver = new NetworkChangeReceiver(context);
        // This fragment receives the receiver's connected and disconnected callbacks, both empty
        // here; onViewClicked uses the receiver to show the offline snackbar.
        networkReceiver.addListener(this);

        // Maps the stored view mode to the similar flag sent with each query: 1 stays 1, any other
        // value becomes 0.
        if (viewMode == 1) {
            similarMode = 1;
        } else {
            similarMode = 0;
        }

        new MutableLiveData<>();

        // Reads the activity's static instance, which must already exist when the view is created.
        if (EditorV4Activity.instance.resultData.getPhotosList().size() >= 1) {
            noCutoutFlag = 0;
        } else {
            noCutoutFlag = 1;
        }

        apiService = RetrofitClient.getRetrofitInstance(9000L).create(CollectionApiRequest.class);

        String app_lang = pref.getString(PrefKeys.APP_DISPLAY_LANG, "en");

        AppShareHelper.getInstance().getClass();
        String user_date = AppShareHelper.currentDate();

        AppShareHelper.getInstance().getClass();
        String user_time = AppShareHelper.currentTime();

        String[] user_exclude_ele = new String[0];
        // Initial query with empty category and module urls and page 1, so cat_ob is never null;
        // module selection and the category handlers build a new one before their loads.
        cat_ob = new CollectionApiObject("", "", 1, "", "", 0, "", app_lang, 0, "", 0, 0, 0, user_date, user_time, false, 0, true, 1, "", "", "", "", "en,hi,gu,mr", user_exclude_ele, 96, 0, 1, 1, similarMode, 0, 0, String.valueOf(0), noCutoutFlag);


        // The module strip scrolls horizontally; the true flag distinguishes this adapter from
        // categoryAdapter, which shares the class.
        moduleAdapter = new CreateGridEditorMainModuleAdapter(activity, moduleList, this, true);
        recyclerCreateGridMainModules.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false));

        recyclerCreateGridMainModules.setAdapter(moduleAdapter);

        // Starts empty; groups arrive through updateCategories from the category callback and the
        // search-result handler.
        parentCategoryAdapter = new CreateGridParentCategoryAdapter(activity, new ArrayList<CategoryResponseV2API.CategoryGroup>(0), this);
        recyclerParentCategories.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false));
        recyclerParentCategories.setAdapter(parentCategoryAdapter);

        categoryAdapter = new CreateGridEditorMainModuleAdapter(activity, categoryList, this, false);
        recyclerSubCategories.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false));
        recyclerSubCategories.setAdapter(categoryAdapter);

        // Shares user_selected_image at construction; later updates pass the current list
        // explicitly.
        adapter = new CollectionV4EditorAdapter(activity, user_selected_image, this);
        recyclerGridResultData.setHasFixedSize(true);
        // No item animator, so the bulk list swaps made by updateItems redraw at once without
        // change animations.
        recyclerGridResultData.setItemAnimator(null);
        recyclerGridResultData.setAdapter(adapter);

        // The lookup is given this fragment, so it can read the fragment's state when sizing
        // spans.
        moduleSpanSizeLookup = new ModuleSpanSizeLookup(this);
        if (!pref.getBoolean(PrefKeys.IS_PRO_USER, false)) {
            EditorGridExtraElement extra_element = new EditorGridExtraElement();
            extra_element.setShowNativeAd(true);
            new ResultDataV4().setEditorGridExtraElement(extra_element);
        }


        // The sheet behavior must be set on containerEditorModules in the layout for this lookup
        // to find it.
        bottomSheet = AnchorBottomSheetBehavior.from(containerEditorModules);

        // Measured before the post so the coordinator has a size when CoordinatorHeightRunnable
        // runs after layout.
        clMainCreateGrid.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        clMainCreateGrid.post(new CoordinatorHeightRunnable(this));

        // Cleared first so a recreated view does not duplicate tabs; the similar tab is added
        // first, so selectedPosition 0 below points at it.
        moduleList.clear();
        moduleList.add(new EditorModuleObjectData(getResources().getString(R.string.editor_module_similar), "", 0, R.drawable.similar_24dp_active, R.drawable.similar_24dp));
        moduleList.add(new EditorModuleObjectData(getResources().getString(R.string.editor_module_add_text), "addtext", 0, R.drawable.add_text_24dp, R.drawable.add_text_24dp));
        moduleList.add(new EditorModuleObjectData(getResources().getString(R.string.editor_module_add_photo), "addphoto", 0, R.drawable.add_photo, R.drawable.add_photo));
        moduleList.add(new EditorModuleObjectData(getResources().getString(R.string.editor_module_stickers), "stickers", 1, R.drawable.stickers_active_24px, R.drawable.stickers_24px));

        // The quotes tab is left out when the host already has a quote overlay, which shifts every
        // later tab left by one position.
        if (!activity.hasQuoteOverlay) {
            moduleList.add(new EditorModuleObjectData(getResources().getString(R.string.editor_module_quotes), "quotes", 2, R.drawable.quotes_24dp_active, R.drawable.quotes_24dp));
        }
        moduleList.add(new EditorModuleObjectData(getResources().getString(R.string.editor_module_sizes), "sizes", 0, R.drawable.sizes_24dp_active, R.drawable.sizes_24dp));
        moduleList.add(new EditorModuleObjectData(getResources().getString(R.string.editor_module_frames), "frames", 1, R.drawable.frames_24dp_active, R.drawable.frames_24dp));
        moduleList.add(new EditorModuleObjectData(getResources().getString(R.string.editor_module_backgrounds), "backgrounds", 2, R.drawable.backgrounds_24dp_active, R.drawable.backgrounds_24px));


        // Reassigning items and notifying makes the adapter show the list just built with the
        // first tab highlighted.
        moduleAdapter.items = moduleList;
        moduleAdapter.selectedPosition = 0;
        moduleAdapter.notifyDataSetChanged();
        recyclerCreateGridMainModules.scrollToPosition(0);


        // Posted so the sheet is expanded only after the coordinator has been laid out.
        clMainCreateGrid.post(new SheetExpandRunnable(this));

        //Module selection delay
        Looper mainLooper = Looper.getMainLooper();
        // Runs on the main looper 2000 ms after view creation.
        new Handler(mainLooper).postDelayed(new InitialModuleRunnable(this), 2000L);
        // Sheet state changes are reported to SheetStateCallback, which is given this fragment.
        bottomSheet.callbacks.add(new SheetStateCallback(this));
        ivGallery.setOnClickListener(new SheetExpandClickListener(this));

        // The language chip opens the dialog through LanguageDialogListener; the chip itself is
        // only shown for quotes and stickers.
        txtLang.setOnClickListener(new LanguageDialogListener(this));

        // Posted so the tab strip's height is read after it has been laid out.
        recyclerCreateGridMainModules.post(new TabLayoutHeightRunnable(this));
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * No action when the network comes back.
     */
    @Override
    public final void onConnected3() {
    }

    /**
     * No action when the network drops; the offline case is handled at click time in
     * onViewClicked.
     */
    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onModuleSelected(ModuleData moduleData) {

    }

    /**
     * Loads the first page of a tapped category group. Unlike onCategoryGroupShown it never sends
     * a search query and leaves the sub-category row as it is; it needs currentModule to be set.
     */
    @Override
    public final void onCategoryGroupClicked(CategoryResponseV2API.CategoryGroup categoryGroup) {

        String catgrp_url = categoryGroup.getCategoryUrl();
        String mod_url = categoryGroup.getModuleUrl();
        String iso_code = pref.getString(PrefKeys.APP_DISPLAY_LANG, "en");
        int is_recent = categoryGroup.getIsRecent();
        int cat_type = categoryGroup.getCategoryType();


        AppShareHelper.getInstance().getClass();
        String user_date = AppShareHelper.currentDate();

        AppShareHelper.getInstance().getClass();
        String user_time = AppShareHelper.currentTime();

        int trFlag = categoryGroup.getTrendingFlag();

        String[] user_exclude_ele = new String[0];

        int isEv = categoryGroup.getIsEvent();

        int similarValueInt = similarMode;
        // Only the similar module sends the activity's defaultOrientation; every other module
        // sends "0".
        String similarCheck = currentModule.getModuleName().equalsIgnoreCase(getResources().getString(R.string.editor_module_similar))
                ? EditorV4Activity.defaultOrientation : String.valueOf(0);
        int noCutoutCheck = noCutoutFlag;

        // A fresh query at page 1 drops the paging state of the previous group, so the reset load
        // below starts from the first page.
        cat_ob = new CollectionApiObject(catgrp_url, mod_url, 1, "", "", 0, "", iso_code, 0, "", is_recent, 0, cat_type, user_date, user_time, false, trFlag, true, 1, "", "", "", "", "en,hi,gu,mr", user_exclude_ele, 96, isEv, 1, 0, similarValueInt, 0, 0, similarCheck, noCutoutCheck);

        loadResultsV4(true);
    }

    /**
     * Loads the first page for a group being shown. Search groups send an empty category url,
     * is_search 1, their query text and category type 100; other groups send their own url and
     * type with is_search 0.
     */
    @Override
    public final void onCategoryGroupShown(CategoryResponseV2API.CategoryGroup categoryGroup) {

        // Hidden because a group's results replace the sub-category row.
        recyclerSubCategories.setVisibility(View.GONE);

        String catgrp_url = categoryGroup.isSearch() ? "" : categoryGroup.getCategoryUrl();
        String mod_url = categoryGroup.getModuleUrl();
        int isSearch = categoryGroup.isSearch() ? 1 : 0;
        String searchQuery = categoryGroup.isSearch() ? categoryGroup.getSearchQuery() : "";

        String iso_code = pref.getString(PrefKeys.APP_DISPLAY_LANG, "en");

        int is_recent = categoryGroup.getIsRecent();
        // Search groups always use type 100 whatever type the group carries.
        int cat_type = categoryGroup.isSearch() ? 100 : categoryGroup.getCategoryType();

        AppShareHelper.getInstance().getClass();
        String user_date = AppShareHelper.currentDate();

        AppShareHelper.getInstance().getClass();
        String user_time = AppShareHelper.currentTime();

        int trFlag = categoryGroup.getTrendingFlag();

        String[] user_exclude_ele = new String[0];

        int isEv = categoryGroup.getIsEvent();

        int similarValueInt = similarMode;
        String similarCheck = currentModule.getModuleName().equalsIgnoreCase(getResources().getString(R.string.editor_module_similar))
                ? EditorV4Activity.defaultOrientation : String.valueOf(0);
        int noCutoutCheck = noCutoutFlag;

        cat_ob = new CollectionApiObject(catgrp_url, mod_url, 1, "", "", isSearch, searchQuery, iso_code, 0, "", is_recent, 0, cat_type, user_date, user_time, false, trFlag, true, 1, "", "", "", "", "en,hi,gu,mr", user_exclude_ele, 96, isEv, 1, 0, similarValueInt, 0, 0, similarCheck, noCutoutCheck);
        loadResultsV4(true);
    }

    @Override
    public final void onItemInserted(String category) {

    }

    @Override
    public final void onSearchTextChanged(String category) {

    }

    @Override
    public final void onRestoreState(Bundle savedState) {
    }

    /**
     * Loads without reset, so it appends the page that cat_ob currently points at, which the last
     * response set to its page plus one.
     */
    @Override
    public final void onGroupReset() {
        loadResultsV4(false);
    }

    /**
     * Sends cat_ob and feeds the result into the grid. With resetData true it clears the view
     * pool, swaps the layout manager, cancels the previous call, empties the list and shows the
     * spinner before sending; with false it appends the next page to the current items. Nothing is
     * sent for the sizes module, which is filled locally.
     */
    public final void loadResultsV4(boolean resetData) {

        // Recomputed on every load because photos in the activity can change between pages.
        if (EditorV4Activity.instance.resultData.getPhotosList().size() >= 1) {
            noCutoutFlag = 0;
        } else {
            noCutoutFlag = 1;
        }

        cat_ob.setNo_cutout_smiliar(noCutoutFlag);

        if (!currentModule.getModuleName().equalsIgnoreCase(getResources().getString(R.string.editor_module_sizes))) {
            if (resetData) {
                RecyclerView.RecycledViewPool viewPool = recyclerGridResultData.getRecycledViewPool();
                // Cleared because the new layout manager and module bring different item types,
                // and recycled holders of the old kind would be reused otherwise.
                viewPool.clear();

                // For example "frames" or "backgrounds" get the two-span grid with the span
                // lookup, while "quotes", "stickers", "sizes" or a null url get the two-column
                // staggered grid.
                if (cat_ob.getMod_url() != null && !cat_ob.getMod_url().equalsIgnoreCase("quotes") && !cat_ob.getMod_url().equalsIgnoreCase("stickers") && !cat_ob.getMod_url().equalsIgnoreCase("sizes")) {
                    GridLayoutManager gridLayout = new GridLayoutManager(activity, 2);
                    layoutManager = gridLayout;
                    gridLayout.setSpanSizeLookup(moduleSpanSizeLookup);
                    gridLayout.findFirstVisibleItemPosition();
                } else {
                    StaggeredGridLayoutManager gridLayout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    layoutManager = gridLayout;
                    gridLayout.findFirstVisibleItemPositions(new int[2]);
                }
                recyclerGridResultData.setLayoutManager(layoutManager);
                // Cancelled so the previous module's page cannot arrive after the reset and be
                // appended to the fresh list.
                if ((request != null) && (!request.isCanceled())) {
                    request.cancel();
                }
                resetResults();
                progressBarCreateGrid.setVisibility(View.VISIBLE);
            }

            // Quotes and stickers use the user's own language list; other modules get a fixed
            // list; a null module url leaves the list set when cat_ob was built.
            if (cat_ob.getMod_url() != null) {
                if (!cat_ob.getMod_url().equalsIgnoreCase("quotes") && !cat_ob.getMod_url().equalsIgnoreCase("stickers")) {
                    cat_ob.setLang_filter("en,hi,mr,gu");
                } else {
                    cat_ob.setLang_filter(langFilter);
                }
            }

            timber.log.Timber.tag("EditorScreenModulesFrag").d("Module URL %s", cat_ob.getMod_url());
            timber.log.Timber.tag("EditorScreenModulesFrag").d("Lang Filter %s", cat_ob.getLang_filter());


            // The call is stored in request so a later reset load or the sizes module can cancel
            // it.
            request = apiService.getCollectionsV5(cat_ob);
            request.enqueue(new Callback<CollectionResponseV4>() {
                // Runs on the main thread. Nothing happens unless the fragment is still added, so
                // a response arriving after detach touches no views and leaves cat_ob unchanged.
                @Override
                public final void onResponse(Call<CollectionResponseV4> call, Response<CollectionResponseV4> response) {
                    if (response.isSuccessful() && isAdded()) {
                        if (response.body() != null) {
                            timber.log.Timber.tag("EditorScreenModulesFrag").d("Module URL response %s", response.body().getModUrl());
                            // A non-empty page is shown, decorated and appended; an empty one only
                            // clears the grid when this is a reset load.
                            if (response.body().getResultData().size() > 0) {
                                recyclerGridResultData.setVisibility(View.VISIBLE);
                                // A header element is built fresh for each response; each of the
                                // four conditions below copies the same header fields from the
                                // response, and only the later page-1 check decides whether it is
                                // inserted.
                                EditorGridExtraElement extra_element = new EditorGridExtraElement();
                                adItem = new ResultDataV4();
                                // Header for the similar view: category type 0, no category url,
                                // the response is page 1 and outside_search is at least 1.
                                if (cat_ob.getCat_type() == 0 && cat_ob.getCategory_url().equalsIgnoreCase("") && response.body().getPage() == 1 && response.body().getOutsideSearch() >= 1) {
                                    extra_element.setShowHeader(true);
                                    extra_element.setHeader_type(response.body().getOutsideSearch());
                                    extra_element.setSrc_nm(response.body().getSrc_nm());
                                    extra_element.setSrc_url(response.body().getSrc_url());
                                    extra_element.setStatic_src_txt(response.body().getStatic_src_txt());
                                }

                                // Header for the first page of a category; cat_ob.getPage is still
                                // the page that was requested because the paging fields are
                                // updated further down.
                                if (!cat_ob.getCategory_url().equalsIgnoreCase("") && cat_ob.getPage() == 1 && response.body().getOutsideSearch() >= 1) {
                                    extra_element.setShowHeader(true);
                                    extra_element.setHeader_type(response.body().getOutsideSearch());
                                    extra_element.setSrc_nm(response.body().getSrc_nm());
                                    extra_element.setSrc_url(response.body().getSrc_url());
                                    extra_element.setStatic_src_txt(response.body().getStatic_src_txt());
                                }
                                // Header on a later category page when outside_search crosses the
                                // value 3: previous 2 and response 3 qualifies, previous 3 and
                                // response 1 qualifies, previous 1 and response 2 does not.
                                if (!cat_ob.getCategory_url().equalsIgnoreCase("") && cat_ob.getPage() > 1 && (response.body().getOutsideSearch() >= 1 && cat_ob.getOutside_search() != response.body().getOutsideSearch()) && ((cat_ob.getOutside_search() == 3 && response.body().getOutsideSearch() < 3) || (cat_ob.getOutside_search() <= 2 && response.body().getOutsideSearch() == 3))) {
                                    extra_element.setShowHeader(true);
                                    extra_element.setHeader_type(response.body().getOutsideSearch());
                                    extra_element.setSrc_nm(response.body().getSrc_nm());
                                    extra_element.setSrc_url(response.body().getSrc_url());
                                    extra_element.setStatic_src_txt(response.body().getStatic_src_txt());
                                }
                                // Header on the first page of a search query.
                                if (cat_ob.getIs_search() == 1 && response.body().getPage() == 1 && response.body().getOutsideSearch() >= 1) {
                                    extra_element.setShowHeader(true);
                                    extra_element.setHeader_type(response.body().getOutsideSearch());
                                    extra_element.setSrc_nm(response.body().getSrc_nm());
                                    extra_element.setSrc_url(response.body().getSrc_url());
                                    extra_element.setStatic_src_txt(response.body().getStatic_src_txt());
                                }
                                // Only a page-1 response gets the header inserted, whichever
                                // condition set it; putting it at index 0 makes it the first cell
                                // of the grid.
                                if ((extra_element.isShowHeader() && response.body().getPage() == 1) && (response.body().getOutsideSearch() >= 1)) {
                                    adItem.setEditorGridExtraElement(extra_element);
                                    response.body().getResultData().add(0, adItem);
                                }

                                // On a reset load the list is emptied and replaced, and a string
                                // event is posted on the default EventBus for subscribers of
                                // String events.
                                if (resetData) {
                                    user_selected_image.clear();
                                    user_selected_image = new ArrayList<>();
                                    // For quotes or stickers, a response whose module url differs
                                    // from the requested one hides the grid; matches needs the
                                    // whole url to equal one of the two names.
                                    if (cat_ob.getMod_url() != null && cat_ob.getMod_url().matches("quotes|stickers") && !response.body().getModUrl().equalsIgnoreCase(cat_ob.getMod_url())) {
                                        recyclerGridResultData.setVisibility(View.GONE);
                                    }
                                    EventBus.getDefault().post("categoryResponseReceived");
                                }
                                // Decorates each item of the page, including an inserted header,
                                // before it reaches the adapter.
                                for (int j = 0; j < response.body().getResultData().size(); j++) {

                                    // Size class cycles through 0 to 9 by position within this
                                    // response, and restarts at 0 on each page; for example the
                                    // item at index 13 gets 3.
                                    response.body().getResultData().get(j).setGridImageSize(j % 10);
                                    // Frames of element type 2 carry a JSON string with three
                                    // rectangles, each given by x, y, width and height.
                                    if (response.body().getResultData().get(j).getFrames() != null && response.body().getResultData().get(j).getFrames().getEleType() == 2) {

                                        try {
                                            JSONObject jsnobject = new JSONObject(response.body().getResultData().get(j).getFrames().getElementProperty());
                                            JSONObject jsonObjectVertical = jsnobject.getJSONObject("vertical");
                                            // Right and bottom are derived as x plus width and y
                                            // plus height; for example x 100 and width 880 give
                                            // right 980.
                                            response.body().getResultData().get(j).getFrames().setRectViewLeft((float) jsonObjectVertical.getDouble("x"));
                                            response.body().getResultData().get(j).getFrames().setRectViewTop((float) jsonObjectVertical.getDouble("y"));
                                            response.body().getResultData().get(j).getFrames().setRectViewRight((float) (jsonObjectVertical.getDouble("x") + jsonObjectVertical.getDouble("width")));
                                            response.body().getResultData().get(j).getFrames().setRectViewBottom((float) (jsonObjectVertical.getDouble("y") + jsonObjectVertical.getDouble("height")));
                                            response.body().getResultData().get(j).getFrames().setRectWidth(1080);

                                            JSONObject jsonObjectSquare = jsnobject.getJSONObject("square");
                                            response.body().getResultData().get(j).getFrames().setSquareViewLeft((float) jsonObjectSquare.getDouble("x"));
                                            response.body().getResultData().get(j).getFrames().setSquareViewTop((float) jsonObjectSquare.getDouble("y"));
                                            response.body().getResultData().get(j).getFrames().setSquareViewRight((float) (jsonObjectSquare.getDouble("x") + jsonObjectSquare.getDouble("width")));
                                            response.body().getResultData().get(j).getFrames().setSquareViewBottom((float) (jsonObjectSquare.getDouble("y") + jsonObjectSquare.getDouble("height")));
                                            response.body().getResultData().get(j).getFrames().setSquareWidth(1080);

                                            JSONObject jsonObjectHorizontal = jsnobject.getJSONObject("horizontal");
                                            response.body().getResultData().get(j).getFrames().setCoverViewLeft((float) jsonObjectHorizontal.getDouble("x"));
                                            response.body().getResultData().get(j).getFrames().setCoverViewTop((float) jsonObjectHorizontal.getDouble("y"));
                                            response.body().getResultData().get(j).getFrames().setCoverViewRight((float) (jsonObjectHorizontal.getDouble("x") + jsonObjectHorizontal.getDouble("width")));
                                            response.body().getResultData().get(j).getFrames().setCoverViewBottom((float) (jsonObjectHorizontal.getDouble("y") + jsonObjectHorizontal.getDouble("height")));
                                            response.body().getResultData().get(j).getFrames().setCoverWidth(820);

                                        } catch (JSONException e) {
                                            // A malformed or incomplete JSON string is only
                                            // printed; rectangle fields set before the failing key
                                            // keep their values and the loop goes on to the next
                                            // item.
                                            e.printStackTrace();
                                        }
                                    }

                                    // Every quote in the page gets the module's font, colour and
                                    // layer, plus its own background colour drawn again for each
                                    // quote.
                                    if (response.body().getResultData().get(j).getQuotes() != null) {
                                        response.body().getResultData().get(j).getQuotes().setFontName(fontName);
                                        response.body().getResultData().get(j).getQuotes().setFontColor(fontColor);
                                        response.body().getResultData().get(j).getQuotes().setTransparentLayer(transparentLayer);
                                        AppShareHelper.getInstance().getClass();
                                        quoteBgColor = AppShareHelper.getCategoryColor(AppShareHelper.randomNumber(48));
                                        response.body().getResultData().get(j).getQuotes().setRandomQuoteBgColor(quoteBgColor);
                                    }
                                    // The response-level source name and url are copied into each
                                    // background; TextUtils.isEmpty treats null and "" alike, so a
                                    // missing value becomes "".
                                    if (response.body().getResultData().get(j).getBackgrounds() != null) {
                                        String srcName = "";
                                        String srcUrl = "";
                                        if (!TextUtils.isEmpty(response.body().getSrc_nm())) {
                                            srcName = response.body().getSrc_nm();
                                        }
                                        if (!TextUtils.isEmpty(response.body().getSrc_url())) {
                                            srcUrl = response.body().getSrc_url();
                                        }
                                        response.body().getResultData().get(j).getBackgrounds().setSrcNm(srcName);
                                        response.body().getResultData().get(j).getBackgrounds().setSrcUrl(srcUrl);
                                    }

                                }
                                // Appended after decoration; the adapter key is "similar" for an
                                // empty module url, "" for a null one, else the module url itself.
                                user_selected_image.addAll(response.body().getResultData());
                                adapter.updateItems(cat_ob.getMod_url() != null ? (cat_ob.getMod_url().equalsIgnoreCase("") ? "similar" : cat_ob.getMod_url()) : "", user_selected_image);

                                // Populate fields that might be different in next call

                                if (response.body() != null) {
                                    // Copies the server's paging state into cat_ob so the next
                                    // non-reset load continues from where this page ended.
                                    cat_ob.setCategory_url(response.body().getCategoryUrl());
                                    // The module url is taken from the response only when the
                                    // server answers "similar"; otherwise the requested url stays.
                                    cat_ob.setMod_url(response.body().getModUrl().equalsIgnoreCase("similar") ? response.body().getModUrl() : cat_ob.getMod_url());
                                    // Next request page is the response page plus one, so a
                                    // response for page 3 makes the next load ask for page 4.
                                    cat_ob.setPage(response.body().getPage() + 1);
                                    cat_ob.setCollection_id(response.body().getCollectionId());
                                    cat_ob.setTotal_pages(response.body().getTotalPage());
                                    cat_ob.setSeed(response.body().getSeed());
                                    cat_ob.setIs_recent(response.body().getIsRecent());
                                    cat_ob.setOutside_search(response.body().getOutsideSearch());
                                    cat_ob.setCat_type(response.body().getCatType());
                                    cat_ob.setCursor(response.body().getCursor());
                                    cat_ob.setTrending_flag(response.body().getTrendingFlag());
                                    cat_ob.setAll_pgno_src(response.body().getAllPgnoSrc());
                                    cat_ob.setBg_catinfo(response.body().getBgCatinfo());
                                    cat_ob.setSub_ele_cursor(response.body().getSubEleCursor());
                                    cat_ob.setModule_info(response.body().getModuleInfo());
                                    cat_ob.setIs_event(response.body().getIsEvent());
                                    cat_ob.setTotal_pages(response.body().getTotalPage());
                                    // From here on the query is a follow-up page rather than the
                                    // first request.
                                    cat_ob.setIs_first(false);

                                    // Backgrounds page through several source tiers. While the
                                    // next page is within total pages it keeps going and clears
                                    // firstTime; the first time it runs past the end it restarts
                                    // at page 1 with total 0 and outside_search raised by one.
                                    if ("backgrounds".equalsIgnoreCase(cat_ob.getMod_url())) {
                                        if (cat_ob.getPage() <= cat_ob.getTotal_pages()) {
                                            // Example: total 5 and a page-4 response give next
                                            // page 5, which is within range, so the tier is kept.
                                            cat_ob.setPage(cat_ob.getPage());
                                            cat_ob.setOutside_search(cat_ob.getOutside_search());
                                            cat_ob.setFirstTime(false);
                                        } else if (!cat_ob.isFirstTime()) {
                                            // Example: total 5 and a page-5 response give page 6,
                                            // which is past the end, so the next request starts
                                            // tier outside_search plus one at page 1.
                                            cat_ob.setPage(1);
                                            cat_ob.setTotal_pages(0);
                                            cat_ob.setFirstTime(true);
                                            cat_ob.setOutside_search(cat_ob.getOutside_search() + 1);
                                        } else {
                                            // When firstTime is already set the tier is not raised
                                            // again and the page is left as it is.
                                            cat_ob.setTotal_pages(cat_ob.getTotal_pages());
                                            cat_ob.setFirstTime(true);
                                            cat_ob.setPage(cat_ob.getPage());
                                            cat_ob.setOutside_search(cat_ob.getOutside_search());
                                        }
                                    }
                                    cat_ob.setSearch_common(response.body().getSearch_common());
                                    cat_ob.setThird_prt(response.body().getThird_prt());
                                    cat_ob.setExclude_ele(response.body().getExclude_ele());
                                }
                            } else {
                                // An empty page on a reset load clears the grid and hides it; an
                                // empty follow-up page leaves the items already shown.
                                if (resetData) {
                                    timber.log.Timber.tag("EditorScreenModulesFrag").d("Empty response %s", response.body().getModUrl());
                                    user_selected_image.clear();
                                    adapter.updateItems(cat_ob.getMod_url().equalsIgnoreCase("") ? "similar" : cat_ob.getMod_url(), user_selected_image);
                                    recyclerGridResultData.setVisibility(View.GONE);
                                }
                            }
                            // The spinner is hidden on every branch that got a response, whether
                            // or not it had results.
                            progressBarCreateGrid.setVisibility(View.GONE);
                        } else {
                            // A successful call with no body is treated like an empty reset: the
                            // list is cleared and the grid hidden.
                            timber.log.Timber.tag("EditorScreenModulesFrag").d("Module URL response failed");
                            if (resetData) {
                                user_selected_image.clear();
                                adapter.updateItems(cat_ob.getMod_url().equalsIgnoreCase("") ? "similar" : cat_ob.getMod_url(), user_selected_image);
                                recyclerGridResultData.setVisibility(View.GONE);
                            }
                            progressBarCreateGrid.setVisibility(View.GONE);
                        }
                    } else {
                        // Also taken when the fragment is no longer added; only a reset load
                        // clears and hides the grid.
                        if (resetData) {
                            timber.log.Timber.tag("EditorScreenModulesFrag").d("Module URL response failed");
                            user_selected_image.clear();
                            adapter.updateItems(cat_ob.getMod_url() != null ? (cat_ob.getMod_url().equalsIgnoreCase("") ? "similar" : cat_ob.getMod_url()) : "", user_selected_image);
                            recyclerGridResultData.setVisibility(View.GONE);
                        }
                        progressBarCreateGrid.setVisibility(View.GONE);
                    }
                }

                // Returns at once for cancelled calls, so a replaced request leaves the newer list
                // and spinner alone; any other failure clears and hides the grid only on reset
                // loads.
                @Override
                public final void onFailure(Call<CollectionResponseV4> call, Throwable t) {
                    if (call.isCanceled()) {
                        return;
                    }
                    timber.log.Timber.tag("EditorScreenModulesFrag").d("Module URL response failed %s", t.getLocalizedMessage());
                    if (resetData) {
                        user_selected_image.clear();
                        adapter.updateItems(cat_ob.getMod_url().equalsIgnoreCase("") ? "similar" : cat_ob.getMod_url(), user_selected_image);
                        recyclerGridResultData.setVisibility(View.GONE);
                    }
                    t.getLocalizedMessage();
                    progressBarCreateGrid.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Empties the adapter with an empty list and "" key, clears user_selected_image and zeroes the
     * paging counters with load-more re-enabled. It does not cancel request or touch cat_ob, so
     * callers that need a fresh query build one separately.
     */
    public final void resetResults() {
        adapter.updateItems("", new ArrayList<ResultDataV4>(0));
        user_selected_image.clear();
        pageCount = 0;
        serverPage = 0;
        cursor = 0;
        index = 0;
        allowLoadMore = true;
    }

    /**
     * Keeps one tracked listener on the results list: the previous one added here is removed
     * before the new one is added, so switching modules never stacks scroll handlers.
     */
    private void replaceResultScrollListener(RecyclerView.OnScrollListener listener) {
        if (resultScrollListener != null) {
            recyclerGridResultData.removeOnScrollListener(resultScrollListener);
        }
        resultScrollListener = listener;
        recyclerGridResultData.addOnScrollListener(listener);
    }

    /**
     * Refreshes the grid, shows the spinner, hides it again through HideProgressRunnable 1500 ms
     * later and opens LoadActivity.
     */
    @Override
    public final void openLoadScreen() {
        adapter.notifyDataSetChanged();
        progressBarCreateGrid.setVisibility(View.VISIBLE);
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper).postDelayed(new HideProgressRunnable(this), 1500L);
        Intent intent = new Intent(activity, LoadActivity.class);
        startActivity(intent);
    }

    @Override
    public final void onCancelled() {
    }

    /**
     * Central handler for a tapped module. It resets results, updates chips and the host's editing
     * panels, snapshots two host layouts, then branches: category-driven modules load their
     * groups, similar builds its own query, sizes shows three local items, and add photo or add
     * text only move the sheet.
     */
    @Override
    public final void onEditorModuleObjectSelected(EditorModuleObjectData editorModuleObjectData) {
        // Ignored when the fragment is detached, since the rest reads resources and views.
        if (!isAdded() || getContext() == null) {
            return;
        }
        // Cleared before anything else so the previous module's items never show under the new
        // tab.
        resetResults();

        if (!editorModuleObjectData.getModuleName().equalsIgnoreCase(getResources().getString(R.string.editor_module_similar))) {
            // Any module other than similar collapses the sheet's peek height to 0.
            bottomSheet.setPeekHeight(0);
            tv_similar_design.setVisibility(View.GONE);
        } else {
            tv_similar_design.setVisibility(View.VISIBLE);
        }

        // From here on currentModule names the chosen module, which the later branches and
        // loadResultsV4 compare against.
        currentModule = editorModuleObjectData;
        new Random().nextInt(2);

        AppUtils.getInstance().getClass();
        fontName = AppUtils.randomFontResource();

        fontColor = Color.BLACK;
        transparentLayer = R.drawable.quotes_black_layer;

        // The background search entry is shown only for the backgrounds module.
        if (currentModule.getModuleName().equalsIgnoreCase(getResources().getString(R.string.editor_module_backgrounds))) {
            tv_search_background.setVisibility(View.VISIBLE);
        } else {
            tv_search_background.setVisibility(View.GONE);
        }

        // The language chip appears for quotes and stickers only; matches needs the whole name to
        // equal one of the two localized names.
        if (currentModule.getModuleName().matches(getResources().getString(R.string.editor_module_quotes) + "|" + getResources().getString(R.string.editor_module_stickers))) {
            txtLang.setVisibility(View.VISIBLE);
            // Copied into an ArrayList because Arrays.asList returns a fixed-size list.
            langList = Arrays.asList(langFilter.split(","));
            langList = new ArrayList<>(langList);
            // Chip text is the first language in upper case plus the count of the rest; "en,hi,gu"
            // gives "EN +2" and "en" gives "EN".
            final String lang = langList.get(0).toUpperCase() + (langList.size() > 1 ? " +" + String.valueOf(langList.size() - 1) : "");
            txtLang.setText(lang);
        } else {
            txtLang.setVisibility(View.GONE);
        }

        // Add photo reopens the host's own sheet as hideable with a 200 dp peek height and sets it
        // to state 6.
        if (editorModuleObjectData.getModuleName().equalsIgnoreCase(activity.getResources().getString(R.string.editor_module_add_photo))) {
            activity.finishOnExit = false;
            activity.hasOriginalCutout = false;
            activity.bottomSheetBehavior.hideable = true;
            // Converts 200 dp to pixels with rounding; density 2.75 gives 550.5, truncated to 550.
            int pixels = (int) (activity.getResources().getDisplayMetrics().density * 200.0F + 0.5F);
            activity.bottomSheetBehavior.setPeekHeight(pixels);
            activity.bottomSheetBehavior.setState(6);
        }

        // Add text prepares the host's text editor: scrolls the colour and font lists, clears the
        // selected text view, focuses the field and restores default size, colour, alignment and
        // typeface.
        if (editorModuleObjectData.getModuleName().equalsIgnoreCase(activity.getResources().getString(R.string.editor_module_add_text))) {
            activity.rv_color.post(new ColorListScroller(activity));
            activity.rv_font.post(new FontListScroller(activity));
            activity.selectedTextView = null;
            activity.etText.requestFocus();
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) activity.etText.getLayoutParams();

            String ratio;
            // Size type 6 gives ratio "1:1", type 7 gives "40:21", and any other type gives "" so
            // the field keeps no fixed ratio.
            switch (activity.resultData.getSize().getType()) {
                case 6:
                    ratio = "1:1";
                    break;
                case 7:
                    ratio = "40:21";
                    break;
                default:
                    ratio = "";
                    break;
            }
            params.dimensionRatio = ratio;

            activity.etText.setLayoutParams(params);
            activity.etText.setForeground(ContextCompat.getDrawable(activity, R.drawable.view_border));
            activity.etText.setFocusable(true);
            activity.etText.setFocusableInTouchMode(true);
            activity.etText.setClickable(true);
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT asks for the keyboard only as a soft request; the system may decline
            // to show it.
            imm.showSoftInput(activity.etText, InputMethodManager.SHOW_IMPLICIT);

            activity.imgHighlight.setImageResource(R.drawable.text_highlight_light_24px);
            activity.imgAlignment.setImageResource(R.drawable.format_align_center_light_24px);

            activity.highlightSpan.gravity = Gravity.CENTER;
            activity.verticalSeekBar.setProgress(15);
            activity.etText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35);
            activity.txtDummy2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35);
            // Takes the first entry of the host's colour list, which must not be empty.
            activity.colorHex = activity.colorHexList.get(0);
            activity.etText.setTypeface(null, Typeface.NORMAL);
            activity.txtDummy1.setTypeface(null, Typeface.NORMAL);
            activity.txtDummy2.setTypeface(null, Typeface.NORMAL);
            activity.etText.setText("");
            activity.etText.setMode(0);
            activity.etText.setTextColor(Color.parseColor("#ffffff"));
            activity.etText.setGravity(Gravity.CENTER);
            activity.constraintText.setVisibility(View.VISIBLE);
        }


        // Removes the selection border from any selected text, sticker or cutout view; each tag is
        // cast to boolean, so a tag that is not a Boolean throws.
        if (activity.selectedTextView != null && activity.selectedTextView.getTag() != null && (boolean) activity.selectedTextView.getTag()) {
            activity.selectedTextView.setForeground(null);
        }
        if (activity.selectedStickerView != null && activity.selectedStickerView.getTag() != null && (boolean) activity.selectedStickerView.getTag()) {
            activity.selectedStickerView.setForeground(null);
        }
        if (activity.cutoutView != null && activity.cutoutView.getTag() != null && (boolean) activity.cutoutView.getTag()) {
            activity.cutoutView.setForeground(null);
        }

        // All tool panels of the host are hidden when switching modules.
        activity.hsvTools.setVisibility(View.INVISIBLE);
        activity.llStickerTools.setVisibility(View.GONE);
        activity.llTextTools.setVisibility(View.GONE);
        activity.llFrameTools.setVisibility(View.GONE);
        activity.clFontColor.setVisibility(View.GONE);

        // Turning the cache off and on again discards the old cache so buildDrawingCache captures
        // the current content; the bitmap goes into a static field of the activity.
        activity.flCutouts.setDrawingCacheEnabled(false);
        activity.flCutouts.setDrawingCacheEnabled(true);
        activity.flCutouts.buildDrawingCache(true);
        EditorV4Activity.savedBitmap = activity.flCutouts.getDrawingCache(true);

        activity.constraintElements.setDrawingCacheEnabled(false);
        activity.constraintElements.setDrawingCacheEnabled(true);
        activity.constraintElements.buildDrawingCache(true);
        EditorV4Activity.cachedBitmap = activity.constraintElements.getDrawingCache(true);

        // Modules with a non-zero group category other than sizes take their results from category
        // groups, loaded through CategoryLoadCallback.
        if (editorModuleObjectData.getModuleGroupCat() != 0 && !editorModuleObjectData.getModuleName().equalsIgnoreCase(getResources().getString(R.string.editor_module_sizes))) {

            // The sheet moves to state 6 unless it is already in state 3.
            if (bottomSheet.state != 3) {
                timber.log.Timber.tag("EditorScreenModulesFrag").d("BottomSheet: onClick not sizes");

                bottomSheet.setState(6);
            }

            // Old groups and sub-categories are cleared before the new request so no stale tab can
            // be tapped while it loads.
            parentCategoryAdapter.updateCategories(0, new ArrayList<CategoryResponseV2API.CategoryGroup>(0));
            categoryAdapter.items = new ArrayList<>(0);
            categoryAdapter.selectedPosition = 0;
            categoryAdapter.notifyDataSetChanged();
            categoryList.clear();

            llParentCategories.setVisibility(View.VISIBLE);
            recyclerSubCategories.setVisibility(View.VISIBLE);

            String gE = "";
            // Inside this branch the group category is non-zero, so gE is always the module url.
            if (!(editorModuleObjectData.getModuleGroupCat() == 0)) {
                gE = editorModuleObjectData.getModuleUrl();
            }

            String app_lang = pref.getString(PrefKeys.APP_DISPLAY_LANG, "en");

            AppShareHelper.getInstance().getClass();
            String user_date = AppShareHelper.currentDate();

            AppShareHelper.getInstance().getClass();
            String user_time = AppShareHelper.currentTime();

            int ecV = 1;
            cat_reg = new CategoryApiObject(gE, app_lang, user_date, user_time, ecV);

            progressBarCreateGrid.setVisibility(View.VISIBLE);
            // The spinner is shown first; the callback receives the chosen module along with this
            // fragment.
            apiService.getCollectionCategoriesV2API(cat_reg).enqueue(new CategoryLoadCallback(this, editorModuleObjectData));
            // Pagination for category modules is driven by ModuleScrollListener, which replaces
            // any earlier scroll listener.
            replaceResultScrollListener(new ModuleScrollListener(this, editorModuleObjectData));
        } else if (!editorModuleObjectData.getModuleName().equalsIgnoreCase(getResources().getString(R.string.editor_module_add_photo))
                && !editorModuleObjectData.getModuleName().equalsIgnoreCase(getResources().getString(R.string.editor_module_add_text))) {
            // Covers every module other than add photo and add text that did not take the category
            // branch; similar and sizes are handled here.
            if (editorModuleObjectData.getModuleName().equalsIgnoreCase(getResources().getString(R.string.editor_module_similar))) {
                if (bottomSheet.state != 3) {
                    timber.log.Timber.tag("EditorScreenModulesFrag").d("BottomSheet: onClick not similar");

                    bottomSheet.setState(6);
                }

                // The similar view has no category rows, so both are hidden.
                llParentCategories.setVisibility(View.GONE);
                recyclerSubCategories.setVisibility(View.GONE);


                // With a grid search category of 0 the query uses the activity's lastGuestId as
                // category url with type 0; otherwise it sends the activity's cachedName as search
                // text with type 100.
                String gE = EditorV4Activity.gridSearchCategory == 0 ? EditorV4Activity.lastGuestId : "";
                int gridSearchCategory = EditorV4Activity.gridSearchCategory;
                String usrData = gridSearchCategory != 0 ? EditorV4Activity.cachedName : "";
                String app_lang = pref.getString(PrefKeys.APP_DISPLAY_LANG, "en");
                int cat_type = EditorV4Activity.gridSearchCategory == 0 ? 0 : 100;

                AppShareHelper.getInstance().getClass();
                String user_date = AppShareHelper.currentDate();

                AppShareHelper.getInstance().getClass();
                String user_time = AppShareHelper.currentTime();

                String[] user_exclude_ele = new String[0];

                int isEle = 0;

                // currentModule is the similar module on this path, so isEle stays 0.
                if (!currentModule.getModuleName().equalsIgnoreCase(getResources().getString(R.string.editor_module_similar))) {
                    isEle = 1;
                }

                String similarCheck;
                int similarValueInt;
                int noCutoutCheck;

                similarValueInt = similarMode;

                // On this path similarCheck is always the activity's defaultOrientation.
                if (currentModule.getModuleName().equalsIgnoreCase(getResources().getString(R.string.editor_module_similar))) {
                    similarCheck = EditorV4Activity.defaultOrientation;
                } else {
                    similarCheck = String.valueOf(0);
                }

                noCutoutCheck = noCutoutFlag;

                cat_ob = new CollectionApiObject(gE, "", 1, "", "", gridSearchCategory, usrData, app_lang, 0, "", 0, 0, cat_type, user_date, user_time, false, 0, true, 1, "", "", "", "", "en,hi,gu,mr", user_exclude_ele, 96, 1, isEle, 1, similarValueInt, 0, 0, similarCheck, noCutoutCheck);
                loadResultsV4(true);
                // Pagination for similar uses ModuleGroupScrollListener in place of any earlier
                // listener.
                replaceResultScrollListener(new ModuleGroupScrollListener(this, editorModuleObjectData));
            } else if (editorModuleObjectData.getModuleName().equalsIgnoreCase(getResources().getString(R.string.editor_module_sizes))) {
                // Sizes never goes through loadResultsV4, which returns early for it, so the list
                // is built here.
                if (bottomSheet.state != 3) {
                    timber.log.Timber.tag("EditorScreenModulesFrag").d("BottomSheet: onClick sizes");

                    bottomSheet.setState(6);
                }

                llParentCategories.setVisibility(View.GONE);
                recyclerSubCategories.setVisibility(View.GONE);

                // Any pending request is cancelled so a late page cannot land in the sizes list.
                if ((request != null) && (!request.isCanceled())) {
                    request.cancel();
                }
                resetResults();

                StaggeredGridLayoutManager gridLayout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                layoutManager = gridLayout;
                recyclerGridResultData.setLayoutManager(gridLayout);
                recyclerGridResultData.setOnScrollListener(null);
                // Load-more is turned off because the three items below are the whole list.
                allowLoadMore = false;
                progressBarCreateGrid.setVisibility(View.GONE);

                // Fixed size presets shown in the sizes module
                ResultDataV4 letterItem = new ResultDataV4();
                // The three presets are added in the order 8, 6, 7.
                letterItem.setSize(new Size(8));
                user_selected_image.add(letterItem);
                ResultDataV4 squareItem = new ResultDataV4();
                squareItem.setSize(new Size(6));
                user_selected_image.add(squareItem);
                ResultDataV4 coverItem = new ResultDataV4();
                coverItem.setSize(new Size(7));
                user_selected_image.add(coverItem);
                // The "sizes" key tells the adapter how to draw these items.
                adapter.updateItems("sizes", user_selected_image);

            }
        } else if (bottomSheet.state != 4) {
            // Add photo and add text move this sheet to state 4 unless it is already there.
            timber.log.Timber.tag("EditorScreenModulesFrag").d("BottomSheet: onClick photo text");
            bottomSheet.setState(4);
        }
        // For sizes the container and grid wrap their content and the grid's bottom constraint is
        // unset, so the sheet only takes the height of the three items; other modules get their
        // height from ContainerHeightRunnable after layout.
        if (editorModuleObjectData.getModuleName().equalsIgnoreCase(getResources().getString(R.string.editor_module_sizes))) {
            ViewGroup.MarginLayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) containerEditorModules.getLayoutParams();
            coordinatorLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            containerEditorModules.setLayoutParams(coordinatorLayoutParams);

            ConstraintLayout.LayoutParams mainLayoutParams = (ConstraintLayout.LayoutParams) recyclerGridResultData.getLayoutParams();
            mainLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // -1 is ConstraintLayout's unset value, which removes the bottom-to-bottom constraint.
            mainLayoutParams.bottomToBottom = -1;
            recyclerGridResultData.setLayoutParams(mainLayoutParams);
        } else {
            clMainCreateGrid.post(new ContainerHeightRunnable(this));
        }
    }

    /**
     * Handles results from both search screens, which share request code 101. Only RESULT_OK is
     * handled, and the work runs 2000 ms later on the main looper with the spinner shown
     * meanwhile.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {

            if (resultCode == Activity.RESULT_OK) {
                progressBarCreateGrid.setVisibility(View.VISIBLE);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    // Action 202 selects an existing parent group and action 201 adds a free-text
                    // search as a new first group; other actions only hide the spinner. data and
                    // clickedGroup are used without null checks.
                    @Override
                    public final void run() {

                        int action = data.getIntExtra("searchPillAction", 0);
                        CategoryResponseV2API.CategoryGroup clickedGroup = data.getParcelableExtra("searchResultCat");

                        if (action == 202) {
                            // parentCategoryList is refilled from the static categoryResponse only
                            // when the adapter's count differs from lastParentCount.
                            if (lastParentCount != parentCategoryAdapter.getItemCount()) {
                                parentCategoryList.clear();
                                parentCategoryList.addAll(categoryResponse.getGrpData());
                            }
                            selectedParentIndex = 0;
                            // Finds the first parent group with the same category url; when none
                            // matches, or the list is empty, the index stays 0.
                            for (int i = 0; i < parentCategoryList.size(); i++) {
                                if (clickedGroup.getCategoryUrl().equals(parentCategoryList.get(i).getCategoryUrl())) {
                                    selectedParentIndex = i;
                                    break;
                                }
                                else if (i == parentCategoryList.size() - 1 && selectedParentIndex == 0) {
                                    if (clickedGroup.getCategoryUrl().equals(parentCategoryList.get(0).getCategoryUrl())) {
                                        selectedParentIndex = -1;
                                    }
                                }

                            }
                            // Group order is taken as one-based; an order of 3 stores 2.
                            parentGroupOrder = clickedGroup.getGroupOrder() - 1;
                            // The matching group is highlighted and scrolled into view before its
                            // results are requested.
                            parentCategoryAdapter.updateCategories(selectedParentIndex, parentCategoryList);


                            recyclerParentCategories.scrollToPosition(selectedParentIndex);


                            // Set back to 0 once the adapter has it, so later handlers start from
                            // the first group.
                            selectedParentIndex = 0;
                            String cat_url = clickedGroup.getCategoryUrl();
                            String catGrName = clickedGroup.getCategoryGroupName();

                            recyclerSubCategories.setVisibility(View.GONE);

                            // Same query rules as onCategoryGroupShown: a search group sends an
                            // empty url, is_search 1, its query and type 100.
                            String catgrp_url = clickedGroup.isSearch() ? "" : clickedGroup.getCategoryUrl();
                            String mod_url = clickedGroup.getModuleUrl();
                            int isSearch = clickedGroup.isSearch() ? 1 : 0;
                            String searchQuery = clickedGroup.isSearch() ? clickedGroup.getSearchQuery() : "";

                            String iso_code = pref.getString(PrefKeys.APP_DISPLAY_LANG, "en");

                            int is_recent = clickedGroup.getIsRecent();
                            int cat_type = clickedGroup.isSearch() ? 100 : clickedGroup.getCategoryType();

                            AppShareHelper.getInstance().getClass();
                            String user_date = AppShareHelper.currentDate();

                            AppShareHelper.getInstance().getClass();
                            String user_time = AppShareHelper.currentTime();

                            int trFlag = clickedGroup.getTrendingFlag();
                            String[] user_exclude_ele = new String[0];
                            int isEv = clickedGroup.getIsEvent();

                            String similarCheck;
                            int similarValueInt;
                            int noCutoutCheck;

                            similarValueInt = similarMode;

                            if (currentModule.getModuleName().equalsIgnoreCase(getResources().getString(R.string.editor_module_similar))) {
                                similarCheck = EditorV4Activity.defaultOrientation;
                            } else {
                                similarCheck = String.valueOf(0);
                            }

                            noCutoutCheck = noCutoutFlag;

                            cat_ob = new CollectionApiObject(catgrp_url, mod_url, 1, "", "", isSearch, searchQuery, iso_code, 0, "", is_recent, 0, cat_type, user_date, user_time, false, trFlag, true, 1, "", "", "", "", "en,hi,gu,mr", user_exclude_ele, 96, isEv, 1, 0, similarValueInt, 0, 0, similarCheck, noCutoutCheck);
                            // Reset load of the chosen group's first page.
                            loadResultsV4(true);

                        } else if (action == 201) {
                            // The typed query comes in its own extra and overrides anything the
                            // returned group carried.
                            String searchQuery = data.getStringExtra("searchQuery");
                            if (lastParentCount != parentCategoryAdapter.getItemCount()) {
                                parentCategoryList.clear();
                                parentCategoryList.addAll(categoryResponse.getGrpData());
                            }
                            selectedParentIndex = 0;
                            parentGroupOrder = 0;
                            // The returned group becomes the first parent tab and is selected at
                            // index 0.
                            parentCategoryList.add(0, clickedGroup);
                            parentCategoryAdapter.updateCategories(selectedParentIndex, parentCategoryList);
                            recyclerParentCategories.scrollToPosition(selectedParentIndex);

                            recyclerSubCategories.setVisibility(View.GONE);

                            // The group is turned into a search group with an empty url, type 0
                            // and the typed query, so the lines below send is_search 1 and type
                            // 100.
                            clickedGroup.setCategoryUrl("");
                            clickedGroup.setCategoryType(0);
                            clickedGroup.setSearch(true);
                            clickedGroup.setSearchQuery(searchQuery);

                            String catgrp_url = clickedGroup.isSearch() ? "" : clickedGroup.getCategoryUrl();
                            String mod_url = clickedGroup.getModuleUrl();
                            int isSearch = clickedGroup.isSearch() ? 1 : 0;
                            searchQuery = clickedGroup.isSearch() ? clickedGroup.getSearchQuery() : "";

                            String iso_code = pref.getString(PrefKeys.APP_DISPLAY_LANG, "en");

                            int is_recent = clickedGroup.getIsRecent();
                            int cat_type = clickedGroup.isSearch() ? 100 : clickedGroup.getCategoryType();

                            AppShareHelper.getInstance().getClass();
                            String user_date = AppShareHelper.currentDate();

                            AppShareHelper.getInstance().getClass();
                            String user_time = AppShareHelper.currentTime();

                            int trFlag = clickedGroup.getTrendingFlag();
                            String[] user_exclude_ele = new String[0];
                            int isEv = clickedGroup.getIsEvent();

                            String similarCheck;
                            int similarValueInt;
                            int noCutoutCheck;

                            similarValueInt = similarMode;

                            if (currentModule.getModuleName().equalsIgnoreCase(getResources().getString(R.string.editor_module_similar))) {
                                similarCheck = EditorV4Activity.defaultOrientation;
                            } else {
                                similarCheck = String.valueOf(0);
                            }

                            noCutoutCheck = noCutoutFlag;

                            cat_ob = new CollectionApiObject(catgrp_url, mod_url, 1, "", "", isSearch, searchQuery, iso_code, 0, "", is_recent, 0, cat_type, user_date, user_time, false, trFlag, true, 1, "", "", "", "", "en,hi,gu,mr", user_exclude_ele, 96, isEv, 1, 0, similarValueInt, 0, 0, similarCheck, noCutoutCheck);
                            // Reset load of the search's first page.
                            loadResultsV4(true);

                        }
                        // Hides the spinner if it is showing, including the one loadResultsV4
                        // showed for the new request.
                        if (progressBarCreateGrid.isShown()) {
                            progressBarCreateGrid.setVisibility(View.GONE);
                        }


                    }
                }, 2000L);
            }
        }

    }

    /**
     * Both search entries open their screen for request code 101 only when the network is
     * connected, else the receiver shows an offline snackbar; the category search also receives
     * the static categoryResponse as an extra.
     */
    @OnClick({R.id.iv_search_category, R.id.tv_search_background})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_category:
                if (isNetworkConnected()) {
                    Intent intent = new Intent(activity, EditorSearchActivity.class);
                    intent.putExtra("getallcategories", categoryResponse);
                    startActivityForResult(intent, 101);
                } else {
                    networkReceiver.showOfflineSnackbar();
                }
                break;
            case R.id.tv_search_background:
                if (isNetworkConnected()) {
                    Intent intent = new Intent(activity, EditorSearchBackgroundActivity.class);
                    startActivityForResult(intent, 101);
                } else {
                    networkReceiver.showOfflineSnackbar();
                }
                break;
        }
    }

}
