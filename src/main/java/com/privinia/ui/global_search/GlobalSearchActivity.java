/*
 * Shows the global search landing screen: a vertical list of banner sections loaded from a search
 * API, and a search field that opens GlobalSearchTabActivity. onCreate binds the views and builds
 * the presenter with this activity as its listener. onLoadStart reads the user id and language
 * from preferences, splits the presenter's date-time into date and time, and sends the banner
 * request. Results come back through the SearchResultListener methods: onBannerLoaded appends
 * sections to the list the adapter shares, and onError hides the spinner. onActivityResult handles
 * request codes 103 and 414.
 */
package com.privinia.ui.global_search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ui.base.BaseActivity;
import app.cache.key.PrefKeys;
import app.gallery.listeners.FragmentResultListener;
import app.cutout.AppPreferences;
import app.search.BannerResponseCallback;
import app.search.GlobalSearchPresenter;
import app.search.SearchResultListener;

import com.privinia.adapter.global_search_adapter.GlobalSearchAdapter;
import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchResponse;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.global_search_api.GlobalSearchAPIObject;
import com.privinia.retrofit.global_search_api.GlobalSearchAPIRequest;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;

public class GlobalSearchActivity extends BaseActivity implements SearchResultListener, FragmentResultListener {

  public GlobalSearchPresenter presenter;
  public GlobalSearchAdapter adapter;
  /**
   * Raw list of section objects of different types. The adapter gets this same instance in
   * onLoadStart. onBannerLoaded only appends and never clears, so a second response would add its
   * sections after those of the first.
   */
  public ArrayList bannerList = new ArrayList();
  public LinearLayoutManager layoutManager;
  public AppPreferences prefs;
  /**
   * Filled in onLoadStart from PrefKeys.USER_ID, with 0 also passed to getInt, and sent in the
   * request object.
   */
  public int savedIndex = 0;
  /**
   * languageCode starts empty and is set in onLoadStart. searchWords holds the presenter's
   * date-time split on spaces, and indexes 0 and 1 are read, so that string needs at least one
   * space.
   */
  public String languageCode = "",searchWords[];

  /**
   * Set only from the fromCutout extra of a 103 result, defaulting to false.
   */
  public Boolean fromCutout = false;


  @BindView(R.id.recycler_banner_global_search)
  public RecyclerView recycler_banner_global_search;

  @BindView(R.id.progress_circular)
  public ProgressBar progressBar;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_global_search);
    ButterKnife.bind(this);
    setupBackArrow();
    presenter = new GlobalSearchPresenter(this);
    presenter.cancelLoading();
  }

  @Override
  public void onLoadStart() {

    // prefs is first assigned here. onActivityResult reads it for request code 414, so that branch
    // depends on onLoadStart having run.
    prefs = AppPreferences.getInstance(this);
    savedIndex = prefs.getInt(0, PrefKeys.USER_ID);

    // Pro users take the language from LOGIN_LANGUAGE and everyone else from GUEST_LANGUAGE, with
    // "en" as the default in both cases.
    if (AppShareHelper.getInstance().isProUser(this)) {
      languageCode = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
    } else {
      languageCode = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
    }

    // A string with one space between two words splits into two entries: the first is used as the
    // date and the second as the time.
    searchWords = presenter.getCurrentDateTime().split(" ");

    // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal, non-reversed
    // order.
    layoutManager = new LinearLayoutManager(this, 1, false);
    // The adapter is handed bannerList itself, so later appends to that list are what it shows
    // after it is notified.
    adapter = new GlobalSearchAdapter(this, bannerList, this);

    recycler_banner_global_search.setLayoutManager(layoutManager);
    recycler_banner_global_search.setAdapter(adapter);

    // The spinner is hidden in onBannerLoaded once a response arrives, or in onError.
    progressBar.setVisibility(View.VISIBLE);

    String date = searchWords[0];
    String time = searchWords[1];
    (presenter.searchRequest = RetrofitClient.getRetrofitInstance(9000L).create(GlobalSearchAPIRequest.class))
            .getSearchFirstActivityData(new GlobalSearchAPIObject(languageCode, savedIndex, date, time))
            .enqueue(new BannerResponseCallback(presenter));

  }

  @Override
  public void onConnected2() {

  }

  @Override
  public void onDisconnected() {

  }

  @Override
  public void onSearchResult(GlobalSearchResponse response) {

  }

  @Override
  public void onBannerLoaded(GlobalSearchBannerResponse response) {
    // Sections are added in a fixed order: create, category, social media, top users, today's
    // requests, trending hashtags. Each one is added only when its inner list is non-null and
    // non-empty. A null response only hides the spinner.
    progressBar.setVisibility(View.GONE);
    if (response != null) {
      if (response.getCreateBannerData() != null && response.getCreateBannerData().getCreateBanner() != null && response.getCreateBannerData().getCreateBanner().size() > 0) {
        bannerList.add(response.getCreateBannerData());
      }
      if (response.getCategoryBannerData() != null && response.getCategoryBannerData().getExplorePostData() != null && response.getCategoryBannerData().getExplorePostData().size() > 0) {
        bannerList.add(response.getCategoryBannerData());
      }
      if (response.getSocialMediaBannerData() != null && response.getSocialMediaBannerData().getSocialMediaBannerList() != null && response.getSocialMediaBannerData().getSocialMediaBannerList().size() > 0) {
        bannerList.add(response.getSocialMediaBannerData());
      }
      if (response.getTopUsersBannerData() != null && response.getTopUsersBannerData().getTop_earners_data() != null && response.getTopUsersBannerData().getTop_earners_data().size() > 0) {
        bannerList.add(response.getTopUsersBannerData());
      }
      if (response.getTodaysRequestsBannerData() != null && response.getTodaysRequestsBannerData().getTodaysRequestsDataList() != null && response.getTodaysRequestsBannerData().getTodaysRequestsDataList().size() > 0) {
        bannerList.add(response.getTodaysRequestsBannerData());
      }
      if (response.getTrendingHashtagsBannerData() != null && response.getTrendingHashtagsBannerData().getTrendingHashtagsData() != null && response.getTrendingHashtagsBannerData().getTrendingHashtagsData().size() > 0) {
        bannerList.add(response.getTrendingHashtagsBannerData());
      }
      // If every section is empty, the adapter is not refreshed.
      if (bannerList.size() > 0) {
        progressBar.setVisibility(View.GONE);
        // Points the adapter's items at bannerList, then notifyDataSetChanged redraws every row
        // from it.
        adapter.items = bannerList;
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onTrendingHashtagsBanner(GlobalSearchBannerResponse.TrendingHashtagsBannerData trendingHashtagsBannerData) {

  }

  @Override
  public void onPeopleYouMayFollow(GlobalSearchBannerResponse.PeopleYouMayFollowData peopleYouMayFollowData) {

  }

  @Override
  public void onError(Throwable e) {
    // Only hides the spinner. bannerList and the adapter are left unchanged.
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Code 103 with RESULT_OK reads the result extras into locals, and data must be non-null here
    // because its extras are read unconditionally. The defaults are true for ispathavailable, 0
    // for the positions and false for the flags. Only fromCutout outlives the call, and the
    // spinner is shown and hidden again within it.
    if (requestCode == 103 && resultCode == RESULT_OK) {
      String filePath = data.getStringExtra("file_path");
      boolean isPathAvailable = data.getBooleanExtra("ispathavailable", true);
      // The tab position extra is read as an int, defaulting to 0, then turned into its decimal
      // string, so a missing extra gives "0".
      String currentTabPosition = String.valueOf(data.getIntExtra("CurrTabPos", 0));
      int file_path_position = data.getIntExtra("file_path_position", 0);
      fromCutout = data.getBooleanExtra("fromCutout", false);
      String filename = data.getStringExtra("filename");
      String redirect_to_page = data.getStringExtra("redirect_to_page");
      String sort_type = data.getStringExtra("sort_type");
      String cat_url = data.getStringExtra("cat_url");
      String module_url = data.getStringExtra("module_url");
      String isRecent = data.getStringExtra("isRecent");
      String search_url = data.getStringExtra("search_url");
      boolean isOpenGallery = data.getBooleanExtra("is_open_gallery", false);
      boolean fromNotification = data.getBooleanExtra("from_notification", false);
      boolean isFromSearch = data.getBooleanExtra("is_from_search", false);
      boolean isFromCreateTab = data.getBooleanExtra("isFromCreateTab", false);

      progressBar.setVisibility(View.VISIBLE);

      if (fromCutout) {
      }

      progressBar.setVisibility(View.GONE);
    }
    else if (requestCode == 414 && prefs.getBoolean(PrefKeys.INVITE_SHARE_TOAST, false)) {
      AppShareHelper.getInstance().requestInAppReview(this);
      AppShareHelper.getInstance().showToast(GlobalSearchActivity.this, 2,getResources().getString(R.string.invite_friend));
      prefs.putBoolean(PrefKeys.INVITE_SHARE_TOAST, false);
    }
  }

  @OnClick({R.id.tv_search})
  public void onViewClicked(View view) {

    // tv_search is the only id handled. Any other view falls through the switch with no effect.
    switch (view.getId()) {
      case R.id.tv_search:
        startActivity(new Intent(GlobalSearchActivity.this,GlobalSearchTabActivity.class));
        break;
    }
  }

  @Override
  public void onFragmentResult(String requestKey, Bundle bundle, String source) {

  }
}
