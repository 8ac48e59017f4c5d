/*
 * Home-screen explore tab with two parts: a horizontal strip of modules requested through
 * DoorwayApiRequest with ModulesCallback, and a vertical list of designs loaded page by page
 * through ExploreDataPresenter, with an ExploreScrollListener attached. Every loadExploreData call
 * is built from the shared fields language, searchKeywords, pageNo, seedCats and moduleUrl.
 * onDataLoaded overwrites pageNo and seedCats from the response. Choosing a module or pulling to
 * refresh resets all paging state and loads page 1 again. Drawer messages arriving on EventBus
 * toggle the toolbar icons, and the retry buttons and connectivity callbacks choose between
 * reloading, a snackbar, the offline panel and the error panel.
 */
package com.privinia.ui.explore_design;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.ShareHelper;

import ui.base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.cutout.AppPreferences;
import app.cutout.CutoutConstants;

import app.cache.key.PrefKeys;

import com.privinia.adapter.explore_design_adapter.ExploreDesignAdapter;
import com.privinia.adapter.global_search_adapter.GlobalSearchDesignParentModuleAdapter;
import com.privinia.model.doorway_model.ModuleData;
import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.model.exploredesign_model.ExploreDesignSmallDataObject;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.dooway.DoorwayApiObject;
import com.privinia.retrofit.dooway.DoorwayApiRequest;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.global_search.GlobalSearchTabActivity;
import com.privinia.utils.AppShareHelper;
import com.privinia.utils.NoConnectivityException;
import com.wowfie.R;

import explore.ExploreDataPresenter;
import explore.ExploreDataView;
import explore.ExploreScrollListener;
import explore.ModulesCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExploreDesignFragment extends BaseFragment implements
        ExploreDataView, SwipeRefreshLayout.OnRefreshListener,
        ExploreDesignAdapter.OnBigDataClickListener,
        GlobalSearchDesignParentModuleAdapter.OnModuleClickListener {

    /**
     * Stays null when the fragment is hosted by another activity; onItemClick checks the host
     * again before using it.
     */
    public HomeScreenActivity homeActivity;
    public GlobalSearchDesignParentModuleAdapter parentModuleAdapter;
    public DoorwayApiRequest doorwayApi;

    @BindView(R.id.recycler_parent_module)
    public RecyclerView recycler_parent_module;

    @BindView(R.id.recycler_view_explore_design)
    public RecyclerView recycler_view_explore_design;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.pBar)
    public ProgressBar progressBar;

    @BindView(R.id.ll_offline)
    public LinearLayout ll_offline;

    @BindView(R.id.ll_smt)
    public LinearLayout ll_smt;

    @BindView(R.id.img_drawer)
    public ImageView img_drawer;

    @BindView(R.id.iv_search)
    public ImageView iv_search;

    public ArrayList<ModuleData> parentModules = new ArrayList<>();
    public AppPreferences localeHelper;


    /**
     * Read by onError, so failures on later pages do not replace the list with a panel.
     */
    public boolean isFirstPage = true;
    public String language = "";
    public int pageNo = 1;
    /**
     * Replaced by the seed_cat list of each non-empty response and sent back with the next
     * request; it is cleared when a module is chosen or the list is refreshed.
     */
    public ArrayList<Integer> seedCats = new ArrayList<>();
    public String moduleUrl = "";
    public String[] searchKeywords;

    public ExploreDataPresenter presenter;
    public ArrayList<Object> exploreItems = new ArrayList<>();
    /**
     * Accumulates every item across pages until onRefresh or onModuleSelected clears it;
     * onDataLoaded copies it whole into the adapter each time.
     */
    public ArrayList<Object> allItems = new ArrayList<>();
    public ExploreDesignAdapter exploreAdapter;
    public LinearLayoutManager exploreLayoutManager;
    public boolean hasMore = true;

    /**
     * Scroll paging counters; onModuleSelected and onRefresh reset them together, with the
     * threshold set back to 6.
     */
    public int previousTotalItemCount, visibleItemCount, firstVisibleItem, visibleThreshold = 6, currentPage = 0;

    public EventBus eventBus = EventBus.getDefault();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof HomeScreenActivity) {
            // The type check uses getActivity() while the cast uses the context passed in, so both
            // are assumed to be the same host.
            this.homeActivity = (HomeScreenActivity) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore_design, container, false);
        ButterKnife.bind(ExploreDesignFragment.this, view);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard avoids a second registration when the view is recreated, because unregistering
        // happens only once, in onDestroy.
        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.localeHelper = AppPreferences.getInstance(getContext());
        getContext();
        // initViews relies on presenter and localeHelper, both set here, for its keywords and
        // language.
        presenter = new ExploreDataPresenter(ExploreDesignFragment.this);
        presenter.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (eventBus.isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        // "open_drawer" shows the drawer icon and hides search, "close_drawer" hides both icons,
        // and any other string is ignored.
        if (msg.equals("open_drawer")) {
            iv_search.setVisibility(View.GONE);
            img_drawer.setVisibility(View.VISIBLE);
        } else if (msg.equals("close_drawer")) {
            img_drawer.setVisibility(View.GONE);
            iv_search.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initViews() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout
                .setColorSchemeColors(
                        ContextCompat.getColor(this.getContext(), R.color.rate_us_first_gradient),
                        ContextCompat.getColor(this.getContext(), R.color.rate_us_second_gradient));

        // Only the first two space-separated words are sent as keywords, so a default with fewer
        // words makes the later requests throw.
        searchKeywords = presenter.getDefaultKeywords().split(" ");

        // Pro users use the login language and everyone else the guest language, with "en" when
        // none is stored; onModuleSelected and onRefresh repeat this choice.
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            language = localeHelper.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            language = localeHelper.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }

        progressBar.setVisibility(View.VISIBLE);
        parentModuleAdapter = new GlobalSearchDesignParentModuleAdapter(getContext(), parentModules, this, 0);
        recycler_parent_module.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recycler_parent_module.setAdapter(parentModuleAdapter);
        doorwayApi = RetrofitClient.getRetrofitInstance(9000L).create(DoorwayApiRequest.class);

        exploreLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recycler_view_explore_design.setLayoutManager(exploreLayoutManager);
        // The adapter starts on exploreItems, but onDataLoaded later fills exploreAdapter.items
        // directly.
        exploreAdapter = new ExploreDesignAdapter(getContext(), exploreItems, this);
        recycler_view_explore_design.setAdapter(exploreAdapter);
        // Keeps up to 100 item views cached, so scrolling back does not rebind them.
        recycler_view_explore_design.setItemViewCacheSize(100);
        recycler_view_explore_design.setHasFixedSize(true);

        recycler_view_explore_design.addOnScrollListener(new ExploreScrollListener(this));

        // Empties the list behind the module strip before modules are requested again.
        if (parentModules != null && parentModules.size() > 0) {
            parentModules.clear();
        }
        DoorwayApiObject doorwayModuleObject = new DoorwayApiObject(language, 96);
        doorwayApi.getModulesData(doorwayModuleObject)
                .enqueue(new ModulesCallback(this));


        ShareHelper.logPostEvent("Explore", "", "Any", "", "", "", "", "", "", "", "");
    }

    @OnClick({R.id.btn_retry, R.id.img_drawer, R.id.smt_wrong_retry, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_drawer:
                EventBus.getDefault().post("drawer_action");
                break;
            case R.id.iv_search:
                // Clears the shared CutoutConstants values and the home search text before opening
                // the search screen; homeActivity must be set here.
                CutoutConstants.pendingCount = 0;
                CutoutConstants.cutoutRoiJson = "";
                CutoutConstants.cutoutHash = "";
                homeActivity.tv_search.setText("");
                startActivity(new Intent(homeActivity, GlobalSearchTabActivity.class));
                break;
            case R.id.btn_retry:
                if (isNetworkConnected()) {
                    onConnected3();
                } else {
                    AppShareHelper.getInstance().showStatusSnackbar(getContext(), 0, 0, getResources().getString(R.string.offline_text_snackbar));
                }
                break;


            case R.id.smt_wrong_retry:
                if (isNetworkConnected()) {
                    ll_offline.setVisibility(View.GONE);
                    ll_smt.setVisibility(View.GONE);
                    // An empty list means no page has been shown yet, so page 1 is requested
                    // again; with items already present, only the panels are hidden.
                    if (exploreItems != null) {
                        int bigListSize = exploreItems.size();
                        if (bigListSize == 0) {
                            loadFirstPage();
                        }
                    } else {
                        loadNextPage(false);
                    }
                } else {
                    AppShareHelper.getInstance().showStatusSnackbar(getContext(), 0, 0, getResources().getString(R.string.offline_text_snackbar));
                }
                break;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onConnected3() {
        // Does nothing unless a panel is visible, so a list already on screen is not reloaded when
        // the connection returns.
        if (ll_offline.getVisibility() == View.VISIBLE || ll_smt.getVisibility() == View.VISIBLE) {
            ll_offline.setVisibility(View.GONE);
            ll_smt.setVisibility(View.GONE);
            if (exploreItems != null) {
                int bigListSize = exploreItems.size();
                if (bigListSize == 0) {
                    loadFirstPage();
                }
            } else {
                loadNextPage(false);
            }
        }
    }

    @Override
    public final void onDisconnected() {
        // Any loaded item leads only to a snackbar. With none, the error panel appears if the
        // device still reports a network, otherwise the offline panel, and Error_No_Internet is
        // logged.
        if (exploreItems != null) {
            int bigListSize = exploreItems.size();
            int smallListSize = exploreItems.size();
            if (bigListSize + smallListSize > 0) {
                AppShareHelper.getInstance().showStatusSnackbar(getContext(), 0, 0, getResources().getString(R.string.offline_text_snackbar));
            } else {
                if (isNetworkConnected()) {
                    ll_smt.setVisibility(View.VISIBLE);
                } else {
                    showOfflineView();
                }
                ShareHelper.logEvent("Error_No_Internet");
            }
        } else {
            if (isNetworkConnected()) {
                ll_smt.setVisibility(View.VISIBLE);
            } else {
                showOfflineView();
            }
            ShareHelper.logEvent("Error_No_Internet");
        }
    }

    public final void hideOfflineView() {
        if (ll_offline.getVisibility() == View.VISIBLE) {
            ll_offline.setVisibility(View.GONE);
        }
    }

    public final void showOfflineView() {
        if (ll_offline.getVisibility() == View.GONE) {
            ll_offline.setVisibility(View.VISIBLE);
        }
    }

    public final void loadNextPage(boolean isLoadModule) {
        // Clears the first-page flag, so a failure of this request only hides the spinner. pageNo
        // is whatever the last response set.
        isFirstPage = false;
        presenter.loadExploreData(language, searchKeywords[0], searchKeywords[1], 0, pageNo, seedCats, moduleUrl);
    }

    public final void loadFirstPage() {
        // Forces page 1 and flags it, so onDataLoaded adds the small-item header and onError may
        // show a panel.
        isFirstPage = true;
        pageNo = 1;
        presenter.loadExploreData(language, searchKeywords[0], searchKeywords[1], 0, pageNo, seedCats, moduleUrl);
    }

    /*-----------OVERRIDDEN METHODS----------------*/
    @Override
    public final void onModuleSelected(ModuleData moduleData) {
        // Cancels requests still in flight, so a page of the previous module cannot arrive after
        // the list has been emptied for the new one.
        RetrofitClient.cancelAllRequests();
        hideOfflineView();
        exploreItems.clear();
        exploreAdapter.notifyDataSetChanged();
        // again loading first page and all other data for newly selected module
        isFirstPage = true;
        hasMore = true;
        previousTotalItemCount = 0;
        visibleItemCount = 0;
        firstVisibleItem = 0;
        visibleThreshold = 6;
        currentPage = 0;
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            language = localeHelper.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            language = localeHelper.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        searchKeywords = presenter.getDefaultKeywords().split(" ");
        pageNo = 1;

        // Empties the accumulated items and the seed categories, so the first page of the new
        // module starts from nothing and sends no old categories.
        allItems.clear();
        seedCats.clear();
        // From here on, every page request and the adapter's moduleUrl use this module's URL.
        moduleUrl = moduleData.getModuleUrl();

        ShareHelper.logEvent("Tab_Explore_" + moduleData.getModuleName());

        // Stores the module name in the shared CutoutConstants value, and later scrolls the strip
        // to the position held in CutoutConstants.pendingCount.
        CutoutConstants.cutoutRoiJson = moduleData.getModuleName();
        recycler_view_explore_design.smoothScrollToPosition(0);


        exploreItems.clear();
        if (seedCats != null && seedCats.size() > 0) {
            seedCats.clear();
        }
        exploreAdapter.notifyDataSetChanged();
        recycler_parent_module.smoothScrollToPosition(CutoutConstants.pendingCount);
        // When offline, the offline panel is shown and the spinner stays visible, since no request
        // is sent to hide it.
        progressBar.setVisibility(View.VISIBLE);
        if (isNetworkConnected()) {
            hideOfflineView();
            loadFirstPage();
        } else {
            showOfflineView();
        }
    }

    @Override
    public final void onRefresh() {
        // Offline, the indicator is switched off straight away; otherwise onDataLoaded or onError
        // switches it off.
        swipeRefreshLayout.setRefreshing(true);
        if (isNetworkConnected()) {
            hideOfflineView();
            exploreItems.clear();
            exploreAdapter.notifyDataSetChanged();
            isFirstPage = true;
            hasMore = true;
            previousTotalItemCount = 0;
            visibleItemCount = 0;
            firstVisibleItem = 0;
            visibleThreshold = 6;
            currentPage = 0;
            if (AppShareHelper.getInstance().isProUser(getContext())) {
                language = localeHelper.getString(PrefKeys.LOGIN_LANGUAGE, "en");
            } else {
                language = localeHelper.getString(PrefKeys.GUEST_LANGUAGE, "en");
            }
            searchKeywords = presenter.getDefaultKeywords().split(" ");
            pageNo = 1;
            seedCats.clear();
            allItems.clear();
            loadFirstPage();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            // Empties nothing when offline, so existing items keep onDisconnected on the snackbar
            // path.
            onDisconnected();
        }

    }

    @Override
    public final void onDataLoaded(ExploreDesignData designData) {
        swipeRefreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);


        if (designData != null) {
            // On page 1 the small list becomes one header object, carrying seed_cat, ahead of the
            // big items. For example, 4 small and 10 big items give 11 entries in allItems.
            if (pageNo == 1) {
                if (designData.exploreDesignSmallDataList != null && designData.exploreDesignSmallDataList.size() > 0) {
                    ExploreDesignSmallDataObject exploreDesignSmallDataObject = new ExploreDesignSmallDataObject(true, designData.exploreDesignSmallDataList);
                    exploreDesignSmallDataObject.setSeed_cat(designData.getSeed_cat());
                    allItems.add(exploreDesignSmallDataObject);
                }
            }
            if (designData.exploreDesignBigDataList != null && designData.exploreDesignBigDataList.size() > 0) {
                allItems.addAll(designData.exploreDesignBigDataList);
            }

            // Only a non-empty result moves pageNo and seedCats forward, so an empty page sends
            // the same page and categories on the next request.
            if (allItems.size() > 0) {
                pageNo = designData.page_no;
                if (seedCats != null) {
                    seedCats.clear();
                    seedCats.addAll(designData.seed_cat);
                }
                exploreItems.addAll(allItems);

                // The adapter list is replaced by all accumulated items, not just this page's. For
                // example, a second page of 10 big items after the 11 above makes it show 21.
                exploreAdapter.items.clear();
                exploreAdapter.items.addAll(allItems);
                exploreAdapter.moduleUrl = moduleUrl;
                exploreAdapter.notifyDataSetChanged();
            } else if (exploreAdapter.getItemCount() == 0) {
                showOfflineView();
            }

            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            // A null response gives only a toast; pageNo, seedCats and the list stay as they were.
            AppShareHelper.getInstance().showToast(getContext(), 0, "No data found");
        }
    }


    @Override
    public final void onError(Throwable e) {
        swipeRefreshLayout.setRefreshing(false);
        // Only a first-page failure changes the panels. A connectivity exception goes through
        // onDisconnected, and any other error shows the error panel.
        if (isFirstPage) {
            if (e instanceof NetworkErrorException || e instanceof NoConnectivityException) {
                onDisconnected();
            } else {
                ll_smt.setVisibility(View.VISIBLE);
            }
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onItemClick(ExploreDesignData.ExploreDesignBigData categoryObject) {


        // The fixed flags and both URLs go into one bundle. Only a HomeScreenActivity host
        // receives it through handleIntentExtras; under another host, the tap does nothing.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromCreateTab", true);
        bundle.putBoolean("from_notification", true);
        bundle.putBoolean("isFromLiveBanner", true);
        bundle.putString("cat_url", categoryObject.category_url);
        bundle.putString("module_url", categoryObject.module_url);
        bundle.putString("wowfieUserName", getActivity().getResources().getString(R.string.yourself));

        if (getActivity() instanceof HomeScreenActivity) {
            homeActivity.handleIntentExtras(bundle);
        }
    }
}
