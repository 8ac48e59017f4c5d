/*
 * Displays design search results or browsable explore designs in a three-column grid, with a
 * horizontal strip of modules above it. onLoadStart builds both adapters and restores recent
 * designs and top searches from JSON in preferences. It then either requests the module list or
 * reuses cached modules, and either runs a text search through the presenter or requests explore
 * designs. Responses come back through onSearchResult and through callback objects that receive
 * this fragment. Tapping a design records it in the persisted recent lists and opens
 * HomeScreenActivity with its category and module URLs.
 */
package com.privinia.ui.global_search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;
import app.cutout.CutoutConstants;
import app.cache.key.PrefKeys;
import app.search.DesignsResponseCallback;
import app.search.DesignsScrollListener;
import app.search.DesignsSpanSizeLookup;
import app.search.DoorwayResponseCallback;
import app.search.GlobalSearchPresenter;
import com.google.gson.reflect.TypeToken;
import app.search.SearchResultListener;

import com.privinia.adapter.global_search_adapter.GlobalSearchDesignParentModuleAdapter;
import com.privinia.adapter.global_search_adapter.GlobalSearchDesignsAdapter;
import com.privinia.model.collection_model.CategoryResponseV2API;
import com.privinia.model.doorway_model.ModuleData;
import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.model.global_search_model.GlobalSearchResponse;
import com.privinia.model.global_search_model.OtherSearchData;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.collections.CollectionApiRequest;
import com.privinia.retrofit.dooway.DoorwayApiObject;
import com.privinia.retrofit.dooway.DoorwayApiRequest;
import com.privinia.retrofit.explore_design.ExploreDesignAPIObject;
import com.privinia.retrofit.explore_design.ExploreDesignAPIRequest;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;
import ui.base.BaseFragment;

/**
 * Acts as the listener for three sources: presenter search results, taps on grid items and taps on
 * module chips.
 */
public class GlobalSearchDesignsFragment extends BaseFragment implements SearchResultListener, GlobalSearchDesignsAdapter.DesignClickListener, GlobalSearchDesignParentModuleAdapter.OnModuleClickListener {
    /**
     * The three view fields are assigned by GlobalSearchDesignsFragment_ViewBinding during
     * ButterKnife.bind in onCreateView and are set back to null when it unbinds.
     */
    @BindView(R.id.recycler_Designs)
    public RecyclerView recyclerDesigns;
    @BindView(R.id.progress_circular)
    public ProgressBar progress_circular;

    @BindView(R.id.recycler_parent_module)
    public RecyclerView recycler_parent_module;
    /**
     * Built in onLoadStart with three columns; the span of each row is decided by
     * DesignsSpanSizeLookup.
     */
    public GridLayoutManager gridLayoutManager;

    /**
     * Set from the login language for pro users and from the guest language otherwise, defaulting
     * to "en"; sent with the module and explore requests.
     */
    public String languageCode = "";
    public int savedTabIndex = 0;
    public AppPreferences prefs;
    /**
     * An empty query makes onLoadStart show recent designs and request explore designs; a
     * non-empty one runs searchDesigns instead.
     */
    public String searchQuery = "";
    public int pageNumber = 0;
    public String moduleUrl = "";
    public GlobalSearchDesignsAdapter designsAdapter;
    /**
     * The same list instance is handed to designsAdapter, so any change made here needs
     * notifyDataSetChanged to appear on screen.
     */
    public ArrayList designItems = new ArrayList();
    /**
     * Persisted as JSON under "global_search_recent_data_designs", oldest first; the grid shows a
     * reversed copy so the newest entries come first.
     */
    public List<GlobalSearchData> recentDesigns = new ArrayList<>();
    /**
     * Persisted under "global_search_recent_data_top"; onSearchDataClicked drops the oldest entry
     * when the list holds exactly 50.
     */
    public List<GlobalSearchData> recentTopSearches = new ArrayList<>();
    public Context context;
    public GlobalSearchPresenter presenter;
    /**
     * Shared with parentModuleAdapter; while empty, onLoadStart requests the module list instead
     * of reusing it.
     */
    public ArrayList parentModules = new ArrayList();
    public ModuleData selectedModule;
    public GlobalSearchDesignParentModuleAdapter parentModuleAdapter;
    public int selectedModuleIndex = 0;
    /**
     * Date and time from presenter.getCurrentDateTime() split on spaces. requestDesigns and
     * searchDesigns read indexes 0 and 1, so onLoadStart must fill this before either runs.
     */
    public String[] searchWords = new String[0];
    /**
     * Static, so the values are shared by every instance and outlive a recreated fragment; updated
     * in onLoadStart and onModuleSelected.
     */
    public static int currentModuleId = 0;
    public static String currentModuleUrl = "";
    public ArrayList exploreItems = new ArrayList();
    public ExploreDesignData exploreDesignData;
    public ExploreDesignAPIRequest exploreDesignRequest;
    /**
     * Page sent with the explore request; reset to 1 by requestDesigns after a module change.
     */
    public int nextPage = 1;
    public int loadCount;
    public ArrayList filterList = new ArrayList();
    public boolean isFetching = false;
    /**
     * Set by onModuleSelected so the next explore request starts again at page 1; cleared in
     * onLoadStart before the cached-module request.
     */
    public boolean isModuleChanged = false;
    public int columnCount = 3;
    public int scrollOffset;

    /**
     * Android recreates fragments through the no-argument constructor, so after recreation these
     * fields fall back to their defaults (null context, empty query, page 0).
     */
    public GlobalSearchDesignsFragment(int page, Context context, String search, String moduleUrl) {
        this.context = context;
        this.searchQuery = search;
        this.pageNumber = page;
        this.moduleUrl = moduleUrl;
    }

    public GlobalSearchDesignsFragment() {

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen here because onLoadStart and the callbacks use the bound views
        // directly.
        View view = inflater.inflate(R.layout.fragment_global_search_designs, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter needs this fragment as its listener, and it must exist before onLoadStart
        // calls getCurrentDateTime.
        presenter = new GlobalSearchPresenter(this);
        presenter.cancelLoading();
    }

    @Override
    public final void onSearchResult(@Nullable GlobalSearchResponse response) {
        // For a non-empty result, the rows are a custom-search header, the results, and then an
        // OtherSearchData separator followed by the other results if any exist. For example, 4
        // results and 2 others give 1+4+1+2 = 8 rows. A null or empty response yields only the
        // header row.
        if (response != null && response.getGlobalSearchDataList().size() > 0) {
            designItems.clear();
            ArrayList dataList = new ArrayList();
            GlobalSearchData data = new GlobalSearchData();
            data.setCustomSearch(true);
            dataList.add(data);
            dataList.addAll(response.getGlobalSearchDataList());
            OtherSearchData otherSearchData = response.getOtherSearchData();
            if (otherSearchData != null && otherSearchData.getGlobalSearchOtherDataList() != null && otherSearchData.getGlobalSearchOtherDataList().size() > 0) {
                if(otherSearchData.getGlobalSearchOtherDataList().size()>0) {
                    dataList.add(new OtherSearchData());
                    dataList.addAll(otherSearchData.getGlobalSearchOtherDataList());
                }
            }
            // Rows are appended to the adapter's searchItems rather than to designItems, which was
            // cleared above.
            designsAdapter.searchItems.addAll(dataList);
            designsAdapter.notifyDataSetChanged();
            recyclerDesigns.scrollToPosition(0);

        } else {
            designItems.clear();
            ArrayList dataList = new ArrayList();
            GlobalSearchData data = new GlobalSearchData();
            data.setCustomSearch(true);
            dataList.add(data);
            designsAdapter.searchItems.addAll(dataList);
            designsAdapter.notifyDataSetChanged();
            recyclerDesigns.scrollToPosition(0);

        }
        // The spinner is hidden on both branches.
        progress_circular.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadStart() {
        // The context is null when the fragment came from the no-argument constructor, so the
        // attached context is used instead.
        if (context == null) context = getContext();
        prefs = AppPreferences.getInstance(context);
        savedTabIndex = prefs.getInt(0, PrefKeys.USER_ID);
        if (AppShareHelper.getInstance().isProUser(context)) {
            languageCode = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            languageCode = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        // The result must contain a space, otherwise index 1 does not exist when a request is
        // built.
        searchWords = presenter.getCurrentDateTime().split(" ");

        int mNoOfColumns = 3;
        gridLayoutManager = new GridLayoutManager(getContext(), mNoOfColumns);
        designsAdapter = new GlobalSearchDesignsAdapter(context, designItems, exploreItems, this, searchQuery);
        recyclerDesigns.setLayoutManager(gridLayoutManager);
        recyclerDesigns.setAdapter(designsAdapter);
        recyclerDesigns.setHasFixedSize(true);

        // With no item animator, notifyDataSetChanged redraws without change animations; up to 100
        // off-screen rows stay bound.
        recyclerDesigns.setItemAnimator(null);
        recyclerDesigns.setItemViewCacheSize(100);

        parentModuleAdapter = new GlobalSearchDesignParentModuleAdapter(context, parentModules, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycler_parent_module.setLayoutManager(layoutManager);
        recycler_parent_module.setAdapter(parentModuleAdapter);


        gridLayoutManager.setSpanSizeLookup(new DesignsSpanSizeLookup(this));
        recyclerDesigns.addOnScrollListener(new DesignsScrollListener(this));

        // On first load, recent lists are restored from JSON. Without a query, a "recent" marker
        // is appended to recentDesigns itself and a reversed copy is shown so the marker comes
        // first. For example, saved [A,B,C] becomes recentDesigns [A,B,C,R], which is shown as
        // [R,C,B,A].
        if (designItems.size() == 0) {
            Gson jsonHelper = new Gson();
            String designsJson = prefs.getString("global_search_recent_data_designs", "");
            if (!designsJson.equals(""))
                recentDesigns = jsonHelper.fromJson(designsJson, new TypeToken<ArrayList<GlobalSearchData>>(){}.getType());
            String topJson = prefs.getString("global_search_recent_data_top", "");
            if (!topJson.equals(""))
                recentTopSearches = jsonHelper.fromJson(topJson, new TypeToken<ArrayList<GlobalSearchData>>(){}.getType());

            if (searchQuery.equals("")) {
                progress_circular.setVisibility(View.GONE);
                if (recentDesigns != null && recentDesigns.size() > 0) {
                    GlobalSearchData data = new GlobalSearchData();
                    data.setRecent(true);
                    recentDesigns.add(data);
                    List<GlobalSearchData> shown = new ArrayList<>(recentDesigns);
                    Collections.reverse(shown);
                    designItems.addAll(shown);
                }
            } else {
                progress_circular.setVisibility(View.VISIBLE);
            }
        } else {
            // The grid already has items, as when the view is recreated, so the saved recents are
            // reloaded to compare them with the in-memory list.
            List<GlobalSearchData> designSaved = new ArrayList<GlobalSearchData>();
            Gson jsonHelper = new Gson();
            String designsJson = prefs.getString("global_search_recent_data_designs", "");
            if (!designsJson.equals(""))
                designSaved = jsonHelper.fromJson(designsJson, new TypeToken<ArrayList<GlobalSearchData>>(){}.getType());

            // The in-memory list includes the marker. After onSearchDataClicked removes the marker
            // and saves, both sizes match and the grid is rebuilt. If the marker is still present,
            // as in [A,B,R] against saved [A,B], the grid is left as it is.
            if (recentDesigns.size() <= designSaved.size()) {
                designItems.clear();
                recentDesigns.clear();
                recentTopSearches.clear();
                recentDesigns.addAll(designSaved);
                String topJson = prefs.getString("global_search_recent_data_top", "");
                if (!topJson.equals(""))
                    recentTopSearches = jsonHelper.fromJson(topJson, new TypeToken<ArrayList<GlobalSearchData>>(){}.getType());

                if (searchQuery.equals("")) {
                    progress_circular.setVisibility(View.GONE);
                    if (recentDesigns != null && recentDesigns.size() > 0) {
                        GlobalSearchData data = new GlobalSearchData();
                        data.setRecent(true);
                        recentDesigns.add(data);
                        List<GlobalSearchData> shown = new ArrayList<>(recentDesigns);
                        Collections.reverse(shown);

                        // Unlike the first-load branch, a design-category marker row is appended
                        // after the recent entries here.
                        GlobalSearchData categoryData = new GlobalSearchData();
                        categoryData.setDesignCategory(true);
                        shown.add(categoryData);
                        designItems.addAll(shown);
                        designsAdapter.notifyDataSetChanged();
                    }
                } else {
                    progress_circular.setVisibility(View.VISIBLE);
                }
            }

        }

        // With no cached modules, fresh API clients are created and the module list is requested.
        // DoorwayResponseCallback receives this fragment to handle the reply.
        if (parentModules.size() == 0) {
            progress_circular.setVisibility(View.GONE);
            doorwayRequest = RetrofitClient.getRetrofitInstance(9000L).create(DoorwayApiRequest.class);
            collectionRequest = RetrofitClient.getRetrofitInstance(9000L).create(CollectionApiRequest.class);
            if (parentModules != null && parentModules.size() > 0)
                parentModules.clear();
            doorwayRequest.getModulesData(new DoorwayApiObject(languageCode, 96)).enqueue(new DoorwayResponseCallback(this));
        } else {
            // CutoutConstants.pendingCount is used as the selected index, so it must be a valid
            // position in parentModules or the get throws.
            selectedModuleIndex = CutoutConstants.pendingCount;
            selectedModule = (ModuleData) parentModules.get(selectedModuleIndex);
            currentModuleId = selectedModule.getModuleId();
            currentModuleUrl = selectedModule.getModuleUrl();
            parentModuleAdapter.items = parentModules;
            parentModuleAdapter.selectedPosition = selectedModuleIndex;
            parentModuleAdapter.notifyDataSetChanged();
            recycler_parent_module.scrollToPosition(selectedModuleIndex);

            if (searchQuery.length() > 0) {
                searchDesigns();
            }else {
                // Explore designs are requested only when either stored module name is empty or
                // the two differ. onModuleSelected writes cutoutRoiJson on the search path and
                // cutoutHash on the browse path.
                if(CutoutConstants.cutoutRoiJson.equals("") || CutoutConstants.cutoutHash.equals("") || !CutoutConstants.cutoutRoiJson.equals(CutoutConstants.cutoutHash)) {
                    isModuleChanged = false;
                    requestDesigns();
                }
            }
        }
    }

    @Override
    public final void onDisconnected() {

    }

    @Override
    public final void onConnected3() {

    }

    public DoorwayApiRequest doorwayRequest;
    public CollectionApiRequest collectionRequest;

    @Override
    public final void onCategoryClicked(CategoryResponseV2API.CategoryGroup category) {
    }

    @Override
    public final void onPeopleYouMayFollow(GlobalSearchBannerResponse.PeopleYouMayFollowData response) {

    }

    @Override
    public final void onTrendingHashtagsBanner(GlobalSearchBannerResponse.TrendingHashtagsBannerData data) {

    }

    @Override
    public final void onBannerLoaded(GlobalSearchBannerResponse response) {

    }

    @Override
    public final void onError(@NonNull Throwable throwable) {
        // Only the spinner changes; the lists already shown stay as they are.
        progress_circular.setVisibility(View.GONE);
    }

    /**
     * Empties the recent-design and top-search lists and writes an empty JSON array ("[]") under
     * the designs, top, users and post_tags preference keys. A non-empty grid is then reduced to a
     * single design-category marker.
     */
    @Override
    public final void onClearRecent() {
        if (recentTopSearches != null) {
            recentTopSearches.clear();
            String topSearch = new Gson().toJson(recentTopSearches);
            prefs.putString("global_search_recent_data_top", topSearch);

        }
        if (recentDesigns != null) {
            recentDesigns.clear();
            String users = new Gson().toJson(recentDesigns);

            for (int i = 0; i < recentDesigns.size(); i++) {
                recentDesigns.get(i).setCross(true);
            }
            prefs.putString("global_search_recent_data_designs", users);
        }

        if (recentDesigns != null) {
            recentDesigns.clear();
            String users = new Gson().toJson(recentDesigns);
            // recentDesigns is already empty at this point, so the users key and the post_tags key
            // below both receive "[]".
            prefs.putString("global_search_recent_data_users", users);

        }
        if (recentDesigns != null) {
            recentDesigns.clear();
            String tags = new Gson().toJson(recentDesigns);
            prefs.putString("global_search_recent_data_post_tags", tags);
        }

        if (designItems != null && designItems.size() > 0) {
            designItems.clear();
            GlobalSearchData data = new GlobalSearchData();
            data.setDesignCategory(true);
            designItems.add(data);
            designsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the category and module URLs from a small or big explore item into a GlobalSearchData
     * and opens it; other item types are ignored. Unlike onSearchDataClicked, this adds nothing to
     * the recent lists.
     */
    @Override
    public final void onExploreItemClicked(Object item) {
        if (item instanceof ExploreDesignData.ExploreDesignSmallData) {
            GlobalSearchData data = new GlobalSearchData();
            data.setCategory_url(((ExploreDesignData.ExploreDesignSmallData) item).getCategory_url());
            data.setModule_url(((ExploreDesignData.ExploreDesignSmallData) item).getModule_url());
            openDesignCategory(context, data);
        } else if (item instanceof ExploreDesignData.ExploreDesignBigData) {
            GlobalSearchData data = new GlobalSearchData();
            data.setCategory_url(((ExploreDesignData.ExploreDesignBigData) item).getCategory_url());
            data.setModule_url(((ExploreDesignData.ExploreDesignBigData) item).getModule_url());
            openDesignCategory(context, data);
        }
    }

    /**
     * Each call creates a new client and a new ExploreDesignData. The filter list is handed to
     * DesignsResponseCallback along with this fragment.
     */
    public final void requestExploreDesigns(String languageCode, String currentDate, String currentTime, int imageType, int nextPage, ArrayList selectedFilterList, String moduleUrl) {
        exploreDesignData = new ExploreDesignData();
        exploreDesignRequest = RetrofitClient.getRetrofitInstance(9000L).create(ExploreDesignAPIRequest.class);
        ExploreDesignAPIObject object = new ExploreDesignAPIObject(languageCode, currentDate, currentTime, imageType, nextPage, selectedFilterList, moduleUrl);
        exploreDesignRequest.getExploreDesgin3Data(object).enqueue(new DesignsResponseCallback(this, selectedFilterList));
    }

    /**
     * Requires a non-null selectedModule. Its URL replaces moduleUrl only when its group category
     * is non-zero; otherwise the URL given to the constructor is kept.
     */
    public final void requestDesigns() {
        if (selectedModule.getModuleGroupCat() != 0) {
            moduleUrl = selectedModule.getModuleUrl();
        }

        if (isModuleChanged) {
            nextPage = 1;
        }

        requestExploreDesigns(languageCode, searchWords[0], searchWords[1], 0, nextPage, filterList, moduleUrl);
    }


    /**
     * Does nothing when the category URL is null. Otherwise it starts HomeScreenActivity with the
     * category and module URLs plus fixed flags, so the fragment must be attached for
     * getActivity().
     */
    public final void openDesignCategory(Context context, GlobalSearchData cat) {
        String catUrl = null;

        if (cat.getCategory_url() != null) {
            catUrl = cat.getCategory_url();

            Bundle extras = new Bundle();
            extras.putBoolean("isFromCreateTab", true);
            extras.putBoolean("from_notification", true);
            extras.putBoolean("isFromLiveBanner", true);
            extras.putString("cat_url", catUrl);
            extras.putString("module_url", cat.getModule_url());
            extras.putString("wowfieUserName", context.getResources().getString(R.string.yourself));
            extras.putBoolean("recreateTab", true);
            Intent intent = new Intent(this.context, HomeScreenActivity.class);
            intent.putExtras(extras);
            getActivity().startActivity(intent);
        }

    }

    /**
     * Shows the spinner and sends the query with the static module id and the current date and
     * time; the reply arrives in onSearchResult.
     */
    public final void searchDesigns() {
        progress_circular.setVisibility(View.VISIBLE);
        presenter.searchWithFilters(searchQuery, pageNumber, languageCode, savedTabIndex, currentModuleId, searchWords[0], searchWords[1]);
    }

    /**
     * Cancels every outstanding Retrofit request before switching modules. The index again comes
     * from CutoutConstants.pendingCount, not from the tapped data.
     */
    @Override
    public final void onModuleSelected(ModuleData data) {
        RetrofitClient.cancelAllRequests();
        isModuleChanged = true;
        currentModuleId = data.getModuleId();
        currentModuleUrl = data.getModuleUrl();
        selectedModuleIndex = CutoutConstants.pendingCount;
        recycler_parent_module.scrollToPosition(selectedModuleIndex);


        this.selectedModule = data;

        // On the search path, the module name goes into cutoutRoiJson and the search is rerun. On
        // the browse path, it goes into cutoutHash, and designs are refetched from page 1 only
        // when it differs from cutoutRoiJson. Explore items and filters are cleared first so the
        // old module's rows do not remain.
        if (searchQuery.length() > 0) {
            CutoutConstants.cutoutRoiJson = data.getModuleName();
            RetrofitClient.cancelAllRequests();
            searchDesigns();
        } else {
            CutoutConstants.cutoutHash = data.getModuleName();

            if(!CutoutConstants.cutoutRoiJson.equals(CutoutConstants.cutoutHash)){
                exploreItems.clear();
                filterList.clear();
                requestDesigns();
            }
        }
    }

    /**
     * Marks the item, removes any entry with the same category URL and the recent marker, then
     * drops the oldest entry if exactly 3 remain before appending and saving. For example, [A,B,C]
     * plus D gives [B,C,D], and [A,B,C] plus B gives [A,C,B].
     */
    @Override
    public final void onSearchDataClicked(GlobalSearchData data) {
        if (data != null) {
            data.setCross(true);
            for (int i = 0; i < recentDesigns.size(); i++) {
                if (recentDesigns.get(i).getCategory_url() != null && recentDesigns.get(i).getCategory_url().equals(data.getCategory_url())) {
                    recentDesigns.remove(i);
                    break;
                }
            }
            for (int i = 0; i < recentDesigns.size(); i++) {
                if (recentDesigns.get(i).isRecent()) {
                    recentDesigns.remove(i);
                    break;
                }
            }
            if (recentDesigns.size() <= 3) {
                if (recentDesigns.size() == 3) {
                    recentDesigns.remove(0);
                }
            }
            recentDesigns.add(data);
            String savedExplore = new Gson().toJson(recentDesigns);
            prefs.putString("global_search_recent_data_designs", savedExplore);

            // Top searches are updated only while the list holds at most 50. Trimming runs before
            // the duplicate check, so a full list that also holds a duplicate loses two entries
            // before the new one is added.
            if (recentTopSearches.size() <= 50) {
                if (recentTopSearches.size() == 50) {
                    recentTopSearches.remove(0);
                }
                for (int i = 0; i < recentTopSearches.size(); i++) {
                    if (recentTopSearches.get(i).getCategory_url() != null && recentTopSearches.get(i).getCategory_url().equals(data.getCategory_url())) {
                        recentTopSearches.remove(i);
                        break;
                    }
                }
                recentTopSearches.add(data);
                String topSearch = new Gson().toJson(recentTopSearches);
                prefs.putString("global_search_recent_data_top", topSearch);
            }
            openDesignCategory(context, data);
        }
    }
}
