/*
 * Lets the user pick a background category for the editor. One three-column grid is filled by an
 * asynchronous modules request, and one vertical list is filled by GlobalSearchPresenter results
 * for the typed text. onCreate only binds views and creates the presenter; the adapters, requests
 * and listeners are set up in onLoadStart. Typing is timed through lastTypingTime, searchHandler
 * and SearchDebounceRunnable, and results arrive in onSearchResult. A tap on either kind of row
 * goes to returnCategoryResult, which puts action 201 or 202 in the result intent and finishes.
 */
package com.privinia.ui.editor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.callbacks.BackgroundsLoadCallback;
import app.editor.callbacks.ClearSearchClickListener;
import app.editor.callbacks.SearchSpanSizeLookup;
import app.editor.callbacks.SearchTextWatcher;

import ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.adapter.global_search_adapter.GlobalSearchDesignsAdapter;
import com.privinia.model.collection_model.CategoryResponseV2API;
import com.privinia.model.doorway_model.ModuleData;
import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.model.global_search_model.GlobalSearchResponse;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.collections.CategoryApiObject;
import com.privinia.retrofit.collections.CollectionApiRequest;
import com.privinia.retrofit.dooway.DoorwayApiObject;
import com.privinia.retrofit.dooway.DoorwayApiRequest;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;

import app.cache.key.PrefKeys;

import app.search.GlobalSearchPresenter;
import app.search.SearchResultListener;

import app.cutout.AppPreferences;

public class EditorSearchBackgroundActivity extends BaseActivity implements
    GlobalSearchDesignsAdapter.DesignClickListener, SearchResultListener {

  @BindView(R.id.editTextSearch) public EditText editTextSearch;
  @BindView(R.id.recycler_search_categories) public RecyclerView recycler_search_categories;
  @BindView(R.id.recycler_background_categories) public RecyclerView recycler_background_categories;
  @BindView(R.id.fl_clear_search) public FrameLayout fl_clear_search;
  @BindView(R.id.progress_circular) public ProgressBar progress_circular;
  public AppPreferences prefs;
  public GridLayoutManager gridLayoutManager;
  public LinearLayoutManager linearLayoutManager;
  /**
   * Filled in onLoadStart from AppPreferences under PrefKeys.USER_ID and passed as the sort
   * argument of searchWithFilters.
   */
  public int sortOrder = 0;
  public int offset = 0;
  /**
   * Shared by reference with backgroundCategoriesAdapter. Items may be CategoryGroup or
   * GlobalSearchData, which is why returnCategoryResult checks for both types.
   */
  public ArrayList backgroundCategories = new ArrayList();
  public ArrayList<ModuleData> designList = new ArrayList<>();
  public GlobalSearchDesignsAdapter backgroundCategoriesAdapter;
  public GlobalSearchDesignsAdapter searchResultsAdapter;
  /**
   * Language code sent with requests. onLoadStart reads the login language for pro users and the
   * guest language otherwise; both fall back to en.
   */
  public String language3 = "";
  public DoorwayApiRequest doorwayApiRequest;
  public String categoryUrl;
  public String categoryBg;
  public int selectedGroupOrder;
  public int selectedCategoryType;
  public int selectedIsRecent;
  public int selectedTrendingFlag;
  public int selectedIsEvent;
  /**
   * Static, so one value is shared by every instance of this activity. onSearchDataClicked copies
   * it into each category it builds.
   */
  public static String moduleUrl = "";

  public CollectionApiRequest collectionApiRequest;
  public CategoryApiObject categoryApi;
  public ModuleData moduleData;
  public ArrayList pendingItems = new ArrayList();

  public GlobalSearchPresenter searchPresenter;
  public long debounceDelay = 1000;
  public long lastTypingTime = 0;
  /**
   * Created on the main thread that constructs the activity, so anything it runs may touch views.
   */
  public android.os.Handler searchHandler = new android.os.Handler();
  public SearchDebounceRunnable searchRunnable = new SearchDebounceRunnable();
  /**
   * searchItems and searchBanners are the lists passed to searchResultsAdapter. searchItems is
   * cleared before each search and again in onSearchResult.
   */
  public ArrayList searchBanners = new ArrayList();
  public ArrayList searchItems = new ArrayList();

  public class SearchDebounceRunnable implements Runnable {
    @Override
    public void run() {
      // Searches only when no typing happened within the debounce window
      long currentTime = System.currentTimeMillis();
      long elapsedTime = currentTime - lastTypingTime;
      // The threshold is 1000 - 500 = 500 ms. A run 700 ms after the last keystroke searches; one
      // at 300 ms does nothing.
      if (elapsedTime > debounceDelay - 500) {
        // Emptying the list and notifying before the request removes stale rows at once, while the
        // spinner shows.
        searchItems.clear();
        recycler_search_categories.removeAllViews();
        searchResultsAdapter.notifyDataSetChanged();
        progress_circular.setVisibility(View.VISIBLE);
        // The presenter's date-time string is split at spaces. The part before the first space is
        // sent as the date and the next part as the time.
        String dateTime = searchPresenter.getCurrentDateTime();
        String[] dateTimeArray = dateTime.split(" ");
        searchPresenter.searchWithFilters(
            editTextSearch.getText().toString(),
            2,
            language3,
            sortOrder,
            offset,
            dateTimeArray[0],
            dateTimeArray[1]
        );
      }
    }
  }

  // Methods required by GlobalSearchDesignsAdapter.DesignClickListener
  @Override
  public void onCategoryClicked(CategoryResponseV2API.CategoryGroup categoryGroup) {
    returnCategoryResult(categoryGroup);
  }

  /**
   * Copies each field of the search row into a new CategoryGroup, so both tap paths reach
   * returnCategoryResult with the same type.
   */
  @Override
  public void onSearchDataClicked(GlobalSearchData data) {
    // Convert GlobalSearchData to a CategoryGroup
    CategoryResponseV2API.CategoryGroup categoryGroup = new CategoryResponseV2API.CategoryGroup();
    categoryGroup.setCategoryName(data.getCategory_name());
    categoryGroup.setCategoryUrl(data.getCategory_url());
    categoryGroup.setModuleUrl(moduleUrl);
    categoryGroup.setGroupOrder(data.getGroupOrder());
    categoryGroup.setCategoryType(data.getCategoryType());
    categoryGroup.setCategoryBg(data.getCategoryBg());
    categoryGroup.setCategoryIcon(data.getCategoryIcon());
    categoryGroup.setIsRecent(data.getIsCatRecent());
    categoryGroup.setTrendingFlag(data.getTrendingFlag());
    categoryGroup.setIsEvent(data.getIsEvent());
    categoryGroup.setModuleGroupCat(data.getModuleGroupCat());
    returnCategoryResult(categoryGroup);
  }

  @Override
  public void onTrendingHashtagsBanner(GlobalSearchBannerResponse.TrendingHashtagsBannerData banner) {
    // Not used in editor background search
  }

  @Override
  public void onPeopleYouMayFollow(GlobalSearchBannerResponse.PeopleYouMayFollowData banner) {
    // Not used in editor background search
  }

  @Override
  public void onExploreItemClicked(Object object) {
    // Not used in editor background search
  }

  @Override
  public void onConnected2() {
    // Not used in editor background search
  }

  @Override
  public void onDisconnected() {
    // Not used in editor background search
  }

  @Override
  public void onClearRecent() {
    // Not used in editor background search
  }

  @Override
  public void onBannerLoaded(GlobalSearchBannerResponse response) {
    // Not used in editor background search
  }

  /**
   * A custom-search row, a GlobalSearchData with setCustomSearch(true), always goes first. It
   * precedes the server rows when there are any, or stands alone when the response is null or
   * empty but the box has text. With no rows and no text, nothing is added. Example: three server
   * hits give four rows, the custom row first.
   */
  @Override
  public void onSearchResult(GlobalSearchResponse response) {
    ArrayList items = new ArrayList();

    // Clear existing search items
    searchItems.clear();

    // Add custom search item
    if (response != null && response.getGlobalSearchDataList().size() > 0) {
      GlobalSearchData globalSearchData = new GlobalSearchData();
      globalSearchData.setCustomSearch(true);
      items.add(globalSearchData);
      items.addAll(response.getGlobalSearchDataList());
    } else {
      if (editTextSearch.getText().toString().length() > 0) {
        GlobalSearchData globalSearchData = new GlobalSearchData();
        globalSearchData.setCustomSearch(true);
        items.add(globalSearchData);
      }
    }

    String searchText = editTextSearch.getText().toString();
    // Rows are appended to the adapter's own items list. Scrolling to position 0 afterwards brings
    // the custom row into view.
    searchResultsAdapter.items.addAll(items);
    searchResultsAdapter.query = searchText;
    searchResultsAdapter.notifyDataSetChanged();
    recycler_search_categories.scrollToPosition(0);
    progress_circular.setVisibility(View.GONE);
  }

  @Override
  public void onError(Throwable e) {
    // Hide the spinner so a failed search does not look like one still running
    progress_circular.setVisibility(View.GONE);
  }

  /**
   * Passes this activity to the presenter and calls cancelLoading right away, before any search
   * has been started.
   */
  @Override
  public void onCreate( Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );
    setContentView(R.layout.activity_search_background);
    ButterKnife.bind(this);
    
    // Initialize search presenter
    searchPresenter = new GlobalSearchPresenter(this);
    searchPresenter.cancelLoading();
  }

  /**
   * language3 is read before DoorwayApiObject is built from it. The span-size lookup is attached
   * only after gridLayoutManager exists.
   */
  @Override
  public void onLoadStart() {
    setupBackArrow();
    prefs = AppPreferences.getInstance(this);
    sortOrder = prefs.getInt(0, PrefKeys.USER_ID);
    if (AppShareHelper.getInstance().isProUser(this)) {
      language3 = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
    }else{
      language3 = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
    }

    // Set up background categories grid
    gridLayoutManager = new GridLayoutManager(this, 3);
    backgroundCategoriesAdapter = new GlobalSearchDesignsAdapter(this, backgroundCategories, this, editTextSearch.getText().toString());
    recycler_background_categories.setLayoutManager(gridLayoutManager);
    recycler_background_categories.setAdapter(backgroundCategoriesAdapter);
    recycler_background_categories.setHasFixedSize(true);
    recycler_background_categories.setItemAnimator(null);
    recycler_background_categories.setItemViewCacheSize(100);

    collectionApiRequest = RetrofitClient.getRetrofitInstance( 9000L ).create( CollectionApiRequest.class );
    doorwayApiRequest = RetrofitClient.getRetrofitInstance( 9000L ).create( DoorwayApiRequest.class );

    GridLayoutManager.SpanSizeLookup spanSizeLookup =
        new SearchSpanSizeLookup( this );
    gridLayoutManager.setSpanSizeLookup(
        spanSizeLookup);
    if (designList != null && designList.size() >0 ) {
      designList.clear();
    }
    int trendingFilter = 96;
    DoorwayApiObject doorwayApiObject = new DoorwayApiObject( language3, trendingFilter );

    // Retrofit runs the call asynchronously. BackgroundsLoadCallback receives this activity and
    // handles the response or failure.
    doorwayApiRequest.getModulesData( doorwayApiObject ).enqueue(new BackgroundsLoadCallback( this ));

    // Set up search results RecyclerView
    linearLayoutManager = new LinearLayoutManager(this, 1, false);
    searchResultsAdapter = new GlobalSearchDesignsAdapter( this, searchItems, searchBanners, this, editTextSearch.getText().toString());
    recycler_search_categories.setLayoutManager(linearLayoutManager);
    recycler_search_categories.setAdapter(searchResultsAdapter);
    recycler_search_categories.setHasFixedSize(true);
    recycler_search_categories.setItemAnimator(null);
    recycler_search_categories.setItemViewCacheSize(100);

    // Set up search text watcher
    editTextSearch.addTextChangedListener( new SearchTextWatcher( this ) );

    // Set up clear search button
    fl_clear_search.setOnClickListener( new ClearSearchClickListener( this ) );
  }

  /**
   * Same case-sensitive name order as EditorSearchActivity's comparator. It is static here, so it
   * needs no activity instance.
   */
  public static final class CategoryNameComparator implements java.util.Comparator {
    @Override
    public int compare(Object o1,
        Object o2) {
      CategoryResponseV2API.CategoryGroup doorway1 = (CategoryResponseV2API.CategoryGroup) o1;
      CategoryResponseV2API.CategoryGroup doorway2 = (CategoryResponseV2API.CategoryGroup) o2;
      return doorway1.getCategoryName().compareTo( doorway2.getCategoryName() );
    }
  }

  /**
   * With a name, copies the group's fields into the activity. Without one, only categoryType and
   * URL are taken, and selectedGroupOrder keeps its earlier value: 0 on a first call, so -1 is
   * sent as the order.
   */
  public void returnCategoryResult(CategoryResponseV2API.CategoryGroup categoryGroup) {
    Intent intent = new Intent();
    if (categoryGroup.getCategoryName() != null) {
      selectedGroupOrder = categoryGroup.getGroupOrder();
      selectedCategoryType = categoryGroup.getCategoryType();
      categoryGroup.getCategoryName();
      categoryUrl = categoryGroup.getCategoryUrl();
      categoryBg = categoryGroup.getCategoryBg();
      selectedIsRecent = categoryGroup.getIsRecent();
      selectedTrendingFlag = categoryGroup.getTrendingFlag();
      selectedIsEvent = categoryGroup.getIsEvent();
    } else {
      selectedCategoryType = categoryGroup.getCategoryType();
      categoryUrl = categoryGroup.getCategoryUrl();
      // Stops at the first entry whose URL matches ignoring case and uses that index as
      // selectedCategoryType. Example: a match at index 4 sends selectedCategoryGroupType 3. With
      // no match, the group's own categoryType stays.
      for( int x = 0; x < backgroundCategories.size(); x++ ) {
        if( backgroundCategories.get( x ) instanceof CategoryResponseV2API.CategoryGroup ) {
          if( ((CategoryResponseV2API.CategoryGroup) backgroundCategories.get( x ))
              .getCategoryUrl()
              .equalsIgnoreCase( categoryUrl ) ) {
            selectedCategoryType = x;
            break;
          }
        } else if( backgroundCategories.get( x ) instanceof GlobalSearchData ) {
          if( ((GlobalSearchData) backgroundCategories.get( x ))
              .getCategory_url()
              .equalsIgnoreCase( categoryUrl ) ) {
            selectedCategoryType = x;
            break;
          }
        }
      }
    }

    // Only categoryType -1 chooses action 201 here; groupOrder is not checked. The group's name is
    // overwritten with the typed text before the group is sent.
    if( selectedCategoryType == -1) {
      intent.putExtra( "searchPillAction", 201 );
      categoryGroup.setCategoryName(editTextSearch.getText().toString());
      categoryGroup.setCategoryGroupName(categoryGroup.getCategoryName());
      intent.putExtra( "searchResultCat", categoryGroup );
      intent.putExtra( "isSearchKey", true );
      intent.putExtra( "searchQuery", editTextSearch.getText().toString() );
      intent.putExtra( "searchCategoryURL", categoryUrl );
      intent.putExtra( "searchCategoryBG", categoryBg );
      intent.putExtra( "searchCategoryIsRecent", selectedIsRecent );
      intent.putExtra( "searchCategoryType", selectedCategoryType );
      intent.putExtra( "selectedCategoryIsTrending", selectedTrendingFlag );
      intent.putExtra( "selectedCategoryIsEvent", selectedIsEvent );
    } else {
      // group category
      intent.putExtra( "searchPillAction", 202 );
      intent.putExtra("searchResultCat", categoryGroup);
      intent.putExtra( "isSearchKey", false );
      intent.putExtra( "selectedCategoryGroupOrder", selectedGroupOrder - 1 );
      intent.putExtra( "selectedCategoryGroupType", selectedCategoryType - 1   );
      intent.putExtra( "searchQuery", editTextSearch.getText().toString() );
    }
    setResult( RESULT_OK, intent );
    finish();
    }
}
