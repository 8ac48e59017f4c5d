/*
 * Runs the top tab of global search as one RecyclerView list: up to three recent entries under a
 * header row, followed by rows appended from a search response. Recent picks are kept in
 * AppPreferences as Gson JSON under four keys: per-type lists for designs, tags and users, stored
 * oldest first, and a combined list held newest first in memory but saved oldest first.
 * onLoadStart reads these lists, builds displayedItems and a new adapter over it, and may send a
 * request through the presenter created in onViewCreated. onSearchResult appends a custom-search
 * row with results, or banner sections. Clicking a recent item records it as newest and opens its
 * screen, and removing one deletes it from its lists and from the displayed rows.
 */
package com.privinia.ui.global_search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;
import app.cutout.CutoutConstants;
import app.cache.key.PrefKeys;
import app.gallery.listeners.FragmentResultListener;
import com.google.gson.reflect.TypeToken;
import app.search.GlobalSearchPresenter;
import app.search.SearchResponseCallback;
import app.search.SearchResultListener;

import com.privinia.adapter.global_search_adapter.GlobalSearchTopAdapter;
import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.model.global_search_model.GlobalSearchResponse;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.global_search_api.GlobalSearchAPIObject;
import com.privinia.retrofit.global_search_api.GlobalSearchAPIRequest;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.user_points_timeline.TopEarnerActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ui.base.BaseFragment;

public class GlobalSearchTopFragment extends BaseFragment implements SearchResultListener, GlobalSearchTopAdapter.GlobalSearchListener, FragmentResultListener {
   @BindView(R.id.progress_circular)
   public ProgressBar progress_circular;
   @BindView(R.id.recycler_GB_Top)
   public RecyclerView recyclerGBTop;
   public GlobalSearchTopAdapter adapter;
   public AppPreferences appPreferences;
   public Context context;
   /**
    * The same list object is handed to the adapter in onLoadStart, so in-place edits followed by
    * notify calls change the screen. It mixes GlobalSearchData rows with banner objects.
    */
   public ArrayList displayedItems = new ArrayList();
   public String language = "";
   public LinearLayoutManager layoutManager;
   public GlobalSearchPresenter presenter;
   /**
    * The per-type lists are oldest first: new picks are appended, and the entry at index 0 is the
    * first dropped when a list is full.
    */
   public List<GlobalSearchData> recentDesigns = new ArrayList<>();
   public List<GlobalSearchData> recentTags = new ArrayList<>();
   /**
    * Newest first while in memory, and index 0 may hold a header row whose recent flag is set. It
    * is reversed through oldestFirst before saving.
    */
   public List<GlobalSearchData> recentTopItems = new ArrayList<>();
   public List<GlobalSearchData> recentUsers = new ArrayList<>();
   /**
    * Set by onLoadStart; requestSearch sends tokens 0 and 1, so it needs at least two tokens and
    * must be set before any request.
    */
   public String[] searchWords;
   public String searchText = "";
   public int searchOffset = 0;
   /**
    * Filled in onLoadStart from the preference under PrefKeys.USER_ID, default 0, and sent as the
    * fourth field of the request.
    */
   public int pageIndex = 0;

   public GlobalSearchTopFragment() {
   }

   /**
    * After the no-argument constructor, onCreate restores searchText and searchOffset from the
    * saved state and takes the context from the host, and onLoadStart reads the context.
    */
   public GlobalSearchTopFragment(Context context, int searchOffset, String searchText) {
      this.context = context;
      this.searchText = searchText;
      this.searchOffset = searchOffset;
   }

   /**
    * position is a row index in displayedItems. Example: rows [header, X, banner] with
    * recentTopItems already empty; removing position 1 leaves [header, banner], and the empty
    * recent list then removes row 0, the header.
    */
   public void removeDisplayedItem(int position) {
      this.displayedItems.remove(position);
      this.adapter.notifyItemRemoved(position);
      // Drop the "recent" header once no recent entries are left
      if (this.recentTopItems.size() == 0 && this.displayedItems.size() > 0) {
         this.displayedItems.remove(0);
         this.adapter.notifyItemRemoved(0);
      }

   }

   /**
    * Returns a reversed copy, so the live newest-first list keeps its order. Example: [C, B, A] is
    * saved as [A, B, C].
    */
   private static List<GlobalSearchData> oldestFirst(List<GlobalSearchData> items) {
      List<GlobalSearchData> copy = new ArrayList<>(items);
      Collections.reverse(copy);
      return copy;
   }

   /**
    * Needs presenter from onViewCreated and searchWords from onLoadStart. The spinner shown here
    * is hidden by onSearchResult or onError.
    */
   public void requestSearch() {
      this.progress_circular.setVisibility(View.VISIBLE);
      GlobalSearchPresenter presenter = this.presenter;
      String searchText = this.searchText;
      int searchOffset = this.searchOffset;
      String language = this.language;
      int pageIndex = this.pageIndex;
      String[] searchWords = this.searchWords;
      String datePart = searchWords[0];
      String timePart = searchWords[1];
      // A new service is built on every call and stored in presenter.searchRequest. The call is
      // enqueued asynchronously, and the callback gets the presenter, which was built with this
      // fragment as its listener.
      try {
         (presenter.searchRequest = RetrofitClient.getRetrofitInstance(9000L).create(GlobalSearchAPIRequest.class))
               .getSearchData(new GlobalSearchAPIObject(searchText, searchOffset, language, pageIndex, datePart, timePart)).enqueue(new SearchResponseCallback(presenter));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void onBannerLoaded(GlobalSearchBannerResponse response) {
   }

   @Override
   public void onConnected() {
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.context == null) {
         this.context = getContext();
      }

      // The defaults "" and 0 give the no-query case that onLoadStart handles by showing recent
      // rows.
      if (savedInstanceState != null) {
         this.searchText = savedInstanceState.getString("searchText", "");
         this.searchOffset = savedInstanceState.getInt("searchOffset", 0);
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // These keys must match the ones read back in onCreate.
      outState.putString("searchText", this.searchText);
      outState.putInt("searchOffset", this.searchOffset);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_global_search_top, container, false);
      ButterKnife.bind(this, view);
      return view;
   }

   @Override
   public void onDisconnected() {
   }

   @Override
   public void onError(Throwable error) {
      // Only the spinner changes; rows already in the list stay.
      this.progress_circular.setVisibility(View.GONE);
   }

   @Override
   public void onFragmentResult(String photoPath, Bundle extras, String requestType) {
      // Other request types are ignored. The incoming extras bundle is changed in place and
      // forwarded whole to HomeScreenActivity.
      if (requestType.equalsIgnoreCase("global_search")) {
         Intent intent = new Intent(this.context, HomeScreenActivity.class);
         extras.putBoolean("recreateTab", true);
         extras.putBoolean("isFromLiveBanner", true);
         extras.putString("originalRawPhotoPath", photoPath);
         intent.putExtras(extras);
         this.startActivity(intent);
      }

   }

   @Override
   public void onLoadStart() {
      // Later reads and writes in removeRecentItem and onRecentItemClicked use this instance, so
      // those methods depend on onLoadStart having run first.
      this.appPreferences = AppPreferences.getInstance(this.context);
      this.pageIndex = this.appPreferences.getInt(0, PrefKeys.USER_ID);
      AppShareHelper.getInstance();
      Context context = this.context;
      // The language preference key depends on pro status; both reads fall back to "en".
      if (AppShareHelper.isProUser(context)) {
         this.language = this.appPreferences.getString(PrefKeys.LOGIN_LANGUAGE, "en");
      } else {
         this.language = this.appPreferences.getString(PrefKeys.GUEST_LANGUAGE, "en");
      }

      // An empty list means a first build. Otherwise rows survive from an earlier pass and their
      // recent block is rebuilt in place.
      if (this.displayedItems.size() == 0) {
         Gson json = new Gson();
         String topJson = this.appPreferences.getString("global_search_recent_data_top", "");
         String designsJson = this.appPreferences.getString("global_search_recent_data_designs", "");
         String tagsJson = this.appPreferences.getString("global_search_recent_data_post_tags", "");
         String usersJson = this.appPreferences.getString("global_search_recent_data_users", "");
         // An empty string means nothing was saved, so the field keeps its current list.
         if (!topJson.equals("")) {
            this.recentTopItems = (List)json.fromJson(topJson, new TypeToken<ArrayList<GlobalSearchData>>(){}.getType());
         }

         if (!designsJson.equals("")) {
            this.recentDesigns = (List)json.fromJson(designsJson, new TypeToken<ArrayList<GlobalSearchData>>(){}.getType());
         }

         if (!tagsJson.equals("")) {
            this.recentTags = (List)json.fromJson(tagsJson, new TypeToken<ArrayList<GlobalSearchData>>(){}.getType());
         }

         if (!usersJson.equals("")) {
            this.recentUsers = (List)json.fromJson(usersJson, new TypeToken<ArrayList<GlobalSearchData>>(){}.getType());
         }

         if (this.searchText.equals("")) {
            List<GlobalSearchData> topItems = this.recentTopItems;
            if (topItems != null && topItems.size() > 0) {
               // Stored oldest first: add the header, then reverse so it leads the newest entries
               GlobalSearchData recentHeader = new GlobalSearchData();
               recentHeader.setRecent(true);
               this.recentTopItems.add(recentHeader);
               // Example: stored [A, B, C] with A oldest becomes [A, B, C, H] and then [H, C, B,
               // A].
               Collections.reverse(this.recentTopItems);
               if (this.recentTopItems.size() >= 2) {
                  // Index 1 is the newest real entry, directly under the header.
                  this.recentTopItems.get(1).setDivider(false);
               }

               // subList(0, 4) is the header plus the three newest entries; addAll copies those
               // references into displayedItems.
               if (this.recentTopItems.size() >= 4) {
                  List<GlobalSearchData> firstItems = this.recentTopItems.subList(0, 4);
                  this.displayedItems.addAll(firstItems);
               } else {
                  this.displayedItems.addAll(this.recentTopItems);
               }
            }
         } else {
            // With a query there is no header; the list is only turned newest first so later
            // clicks and removals update it in that order.
            Collections.reverse(this.recentTopItems);
         }
      } else {
         List storedTopItems = new ArrayList();
         Gson json = new Gson();
         String topJson = this.appPreferences.getString("global_search_recent_data_top", "");
         String designsJson = this.appPreferences.getString("global_search_recent_data_designs", "");
         String tagsJson = this.appPreferences.getString("global_search_recent_data_post_tags", "");
         String usersJson = this.appPreferences.getString("global_search_recent_data_users", "");
         if (!topJson.equals("")) {
            storedTopItems = (List)json.fromJson(topJson, new TypeToken<ArrayList<GlobalSearchData>>(){}.getType());
         }

         if (!designsJson.equals("")) {
            this.recentDesigns.clear();
            this.recentDesigns = (List)json.fromJson(designsJson, new TypeToken<ArrayList<GlobalSearchData>>(){}.getType());
         }

         if (!tagsJson.equals("")) {
            this.recentTags.clear();
            this.recentTags = (List)json.fromJson(tagsJson, new TypeToken<ArrayList<GlobalSearchData>>(){}.getType());
         }

         if (!usersJson.equals("")) {
            this.recentUsers.clear();
            this.recentUsers = (List)json.fromJson(usersJson, new TypeToken<ArrayList<GlobalSearchData>>(){}.getType());
         }

         // Remove the recent entries currently shown at the top of the list
         int displayedCount = this.displayedItems.size();
         if (this.displayedItems != null && displayedCount > 0) {
            // Leading GlobalSearchData rows (the header, recent entries and any rows of that type
            // directly after them) are removed until the first row of another type, such as a
            // banner object. The loop is bounded by the starting count.
            for(int index = 0; index < displayedCount && this.displayedItems.get(0) instanceof GlobalSearchData; ++index) {
               this.displayedItems.remove(0);
            }
         }

         this.recentTopItems.clear();
         this.recentTopItems.addAll(storedTopItems);
         if (this.searchText.equals("")) {
            this.progress_circular.setVisibility(View.GONE);
            List<GlobalSearchData> topItems = this.recentTopItems;
            if (topItems != null && topItems.size() > 0) {
               // The header is placed first and the stored list is reversed behind it, giving the
               // same newest-first layout as the first-build branch.
               this.recentTopItems.clear();
               GlobalSearchData recentHeader = new GlobalSearchData();
               recentHeader.setRecent(true);
               this.recentTopItems.add(recentHeader);
               Collections.reverse(storedTopItems);
               this.recentTopItems.addAll(storedTopItems);
               if (this.recentTopItems.size() >= 2) {
                  this.recentTopItems.get(1).setDivider(false);
               }

               // The rows left below the recent block are kept aside and appended after the
               // rebuilt block, so their order is preserved.
               ArrayList otherItems = new ArrayList();
               otherItems.addAll(this.displayedItems);
               this.displayedItems.clear();
               if (this.recentTopItems.size() >= 4) {
                  List<GlobalSearchData> firstItems = this.recentTopItems.subList(0, 4);
                  this.displayedItems.addAll(firstItems);
               } else {
                  this.displayedItems.addAll(this.recentTopItems);
               }

               this.displayedItems.addAll(otherItems);
               // This notifies the adapter from the earlier pass; a new adapter over the same list
               // is set just below.
               this.adapter.notifyDataSetChanged();
            }
         } else {
            // The list is made newest first, and the spinner is shown because a request follows
            // below for a non-empty query.
            Collections.reverse(this.recentTopItems);
            this.progress_circular.setVisibility(View.VISIBLE);
         }
      }

      // Orientation 1 is LinearLayoutManager.VERTICAL, with no reversed layout.
      this.layoutManager = new LinearLayoutManager(getContext(), 1, false);
      GlobalSearchTopAdapter searchAdapter = new GlobalSearchTopAdapter(this.context, this.displayedItems, this, this.searchText, this);
      this.adapter = searchAdapter;
      this.recyclerGBTop.setLayoutManager(this.layoutManager);
      this.recyclerGBTop.setAdapter(this.adapter);
      // The first two space-separated tokens become the date and time parts of the request.
      this.searchWords = GlobalSearchPresenter.getCurrentDateTime().split(" ");
      if (this.searchText.equals("")) {
         this.progress_circular.setVisibility(View.GONE);
         // CutoutConstants.isOccurring is static and cleared before the request, so one set flag
         // triggers a single load with an empty query.
         if (CutoutConstants.isOccurring) {
            CutoutConstants.isOccurring = false;
            this.requestSearch();
         }
      } else {
         this.requestSearch();
      }

   }

   @Override
   public void onPeopleYouMayFollow(GlobalSearchBannerResponse.PeopleYouMayFollowData data) {
   }

   @Override
   public void onSearchResult(GlobalSearchResponse response) {
      // There are three cases: a query with no results gets only a custom-search row, any results
      // get that row followed by the results, and everything else gets banner sections. All of
      // them append to the rows already present.
      if (this.searchText.length() > 0 && (response.getGlobalSearchDataList() == null || response.getGlobalSearchDataList().size() == 0)) {
         ArrayList items = new ArrayList();
         GlobalSearchData customSearch = new GlobalSearchData();
         customSearch.setCustomSearch(true);
         items.add(customSearch);
         GlobalSearchTopAdapter searchAdapter = this.adapter;
         searchAdapter.items.addAll(items);
         searchAdapter.notifyDataSetChanged();
      } else if (response != null && response.getGlobalSearchDataList() != null && response.getGlobalSearchDataList().size() > 0) {
         ArrayList items = new ArrayList();
         GlobalSearchData customSearch = new GlobalSearchData();
         customSearch.setCustomSearch(true);
         items.add(customSearch);
         items.addAll(response.getGlobalSearchDataList());
         GlobalSearchTopAdapter searchAdapter = this.adapter;
         searchAdapter.items.addAll(items);
         searchAdapter.notifyDataSetChanged();
      } else {
         // Each banner section is added only when its list is non-empty, in this fixed order:
         // category, create, social media, top users, today's requests and trending hashtags.
         ArrayList banners = new ArrayList();
         if (response.getSearchBannerData() != null) {
            if (response.getSearchBannerData().getCategoryBannerData() != null && response.getSearchBannerData().getCategoryBannerData().getExplorePostData() != null && response.getSearchBannerData().getCategoryBannerData().getExplorePostData().size() > 0) {
               banners.add(response.getSearchBannerData().getCategoryBannerData());
            }

            if (response.getSearchBannerData().getCreateBannerData() != null && response.getSearchBannerData().getCreateBannerData().getCreateBanner() != null && response.getSearchBannerData().getCreateBannerData().getCreateBanner().size() > 0) {
               banners.add(response.getSearchBannerData().getCreateBannerData());
            }

            if (response.getSearchBannerData().getSocialMediaBannerData() != null && response.getSearchBannerData().getSocialMediaBannerData().getSocialMediaBannerList() != null && response.getSearchBannerData().getSocialMediaBannerData().getSocialMediaBannerList().size() > 0) {
               banners.add(response.getSearchBannerData().getSocialMediaBannerData());
            }

            if (response.getSearchBannerData().getTopUsersBannerData() != null && response.getSearchBannerData().getTopUsersBannerData().getTop_earners_data() != null && response.getSearchBannerData().getTopUsersBannerData().getTop_earners_data().size() > 0) {
               banners.add(response.getSearchBannerData().getTopUsersBannerData());
            }

            if (response.getSearchBannerData().getTodaysRequestsBannerData() != null && response.getSearchBannerData().getTodaysRequestsBannerData().getTodaysRequestsDataList() != null && response.getSearchBannerData().getTodaysRequestsBannerData().getTodaysRequestsDataList().size() > 0) {
               banners.add(response.getSearchBannerData().getTodaysRequestsBannerData());
            }

            if (response.getSearchBannerData().getTrendingHashtagsBannerData() != null && response.getSearchBannerData().getTrendingHashtagsBannerData().getTrendingHashtagsData() != null && response.getSearchBannerData().getTrendingHashtagsBannerData().getTrendingHashtagsData().size() > 0) {
               banners.add(response.getSearchBannerData().getTrendingHashtagsBannerData());
            }
         }

         GlobalSearchTopAdapter searchAdapter = this.adapter;
         searchAdapter.items.addAll(banners);
         searchAdapter.notifyDataSetChanged();
      }

      // The spinner is hidden after every branch.
      this.progress_circular.setVisibility(View.GONE);
   }

   /**
    * Names are compared ignoring case, and unknown names do nothing. Three cases post a plain
    * string on the default EventBus for subscribers elsewhere, and "Users" opens
    * TopEarnerActivity.
    */
   public void onSectionClicked(String section) {
      if (section.equalsIgnoreCase("design")) {
         EventBus.getDefault().post("gbs_design");
      } else if (section.equalsIgnoreCase("Users")) {
         this.startActivity(new Intent(this.context, TopEarnerActivity.class));
      } else if (section.equalsIgnoreCase("todays_request")) {
         EventBus.getDefault().post("todays_request_tab");
      } else if (section.equalsIgnoreCase("HashTags")) {
         EventBus.getDefault().post("hash_tags");
      }

   }

   @Override
   public void onTrendingHashtagsBanner(GlobalSearchBannerResponse.TrendingHashtagsBannerData data) {
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // requestSearch reads this presenter, so a search can't start before this point.
      this.presenter = new GlobalSearchPresenter(this);
      this.presenter.cancelLoading();
   }

   /**
    * type is matched ignoring case. The first per-type entry with the same key (user id, category
    * url or post tag id) is removed and that list is saved. Then the first combined-list match is
    * removed, saved, and its row at position is dropped.
    */
   public void removeRecentItem(GlobalSearchData data, int position, String type) {
      int index;
      if (type.equalsIgnoreCase("users")) {
         for(index = 0; index < this.recentUsers.size(); ++index) {
            if (data.getUser_id() == this.recentUsers.get(index).getUser_id()) {
               this.recentUsers.remove(index);
               String usersJson = (new Gson()).toJson(this.recentUsers);
               this.appPreferences.putString("global_search_recent_data_users", usersJson);
               break;
            }
         }

         for(index = 0; index < this.recentTopItems.size(); ++index) {
            if (data.getUser_id() == this.recentTopItems.get(index).getUser_id()) {
               // Example: [H, X, Y] loses X and becomes [H, Y]; the header is then dropped, giving
               // [Y], which is saved as [Y].
               this.recentTopItems.remove(index);
               // Index 0 is where onLoadStart places the header row, so a header found there is
               // dropped before the combined list is saved oldest first.
               if (this.recentTopItems.size() > 0 && this.recentTopItems.get(0).isRecent()) {
                  this.recentTopItems.remove(0);
               }

               String topJson = (new Gson()).toJson(oldestFirst(this.recentTopItems));
               this.appPreferences.putString("global_search_recent_data_top", topJson);
               this.removeDisplayedItem(position);
               break;
            }
         }
      } else if (type.equalsIgnoreCase("designs")) {
         for(index = 0; index < this.recentDesigns.size(); ++index) {
            if (data.getCategory_url().equals(this.recentDesigns.get(index).getCategory_url())) {
               this.recentDesigns.remove(index);
               String designsJson = (new Gson()).toJson(this.recentDesigns);
               this.appPreferences.putString("global_search_recent_data_designs", designsJson);
               break;
            }
         }

         for(index = 0; index < this.recentTopItems.size(); ++index) {
            if (data.getCategory_url().equals(this.recentTopItems.get(index).getCategory_url())) {
               this.recentTopItems.remove(index);
               if (this.recentTopItems.size() > 0 && this.recentTopItems.get(0).isRecent()) {
                  this.recentTopItems.remove(0);
               }

               String topJson = (new Gson()).toJson(oldestFirst(this.recentTopItems));
               this.appPreferences.putString("global_search_recent_data_top", topJson);
               this.removeDisplayedItem(position);
               break;
            }
         }
      } else if (type.equalsIgnoreCase("hashtags")) {
         for(index = 0; index < this.recentTags.size(); ++index) {
            if (data.getPost_tag_id() == this.recentTags.get(index).getPost_tag_id()) {
               this.recentTags.remove(index);
               String tagsJson = (new Gson()).toJson(this.recentTags);
               this.appPreferences.putString("global_search_recent_data_post_tags", tagsJson);
               break;
            }
         }

         for(index = 0; index < this.recentTopItems.size(); ++index) {
            if (data.getPost_tag_id() == this.recentTopItems.get(index).getPost_tag_id()) {
               this.recentTopItems.remove(index);
               if (this.recentTopItems.size() > 0 && this.recentTopItems.get(0).isRecent()) {
                  this.recentTopItems.remove(0);
               }

               String topJson = (new Gson()).toJson(oldestFirst(this.recentTopItems));
               this.appPreferences.putString("global_search_recent_data_top", topJson);
               this.removeDisplayedItem(position);
               break;
            }
         }
      }

   }

   /**
    * Design types 1 to 3 are designs keyed by category url, type 4 is a tag keyed by post tag id,
    * and any other type is a user keyed by user id.
    */
   public void onRecentItemClicked(GlobalSearchData data) {
      if (data != null) {
         data.setCross(true);
      }

      int index;
      String json;
      if (data.getDesign_type() != 1 && data.getDesign_type() != 2 && data.getDesign_type() != 3) {
         if (data.getDesign_type() == 4) {
            for(index = 0; index < this.recentTags.size(); ++index) {
               // A repeat pick is removed before the size check. Example: tags [T1, T2, T3] and a
               // click on T2 give [T1, T3], nothing is dropped, and the result is [T1, T3, T2].
               if (this.recentTags.get(index).getDesign_type() == 4 && this.recentTags.get(index).getPost_tag_id() == data.getPost_tag_id()) {
                  this.recentTags.remove(index);
                  break;
               }
            }

            // Drop the oldest tag once three are stored
            if (this.recentTags.size() <= 3 && this.recentTags.size() == 3) {
               this.recentTags.remove(0);
            }

            this.recentTags.add(data);
            json = (new Gson()).toJson(this.recentTags);
            this.appPreferences.putString("global_search_recent_data_post_tags", json);
         } else {
            for(index = 0; index < this.recentUsers.size(); ++index) {
               if (this.recentUsers.get(index).getUser_id() == data.getUser_id()) {
                  this.recentUsers.remove(index);
                  break;
               }
            }

            // Drop the oldest user once three are stored
            if (this.recentUsers.size() <= 3 && this.recentUsers.size() == 3) {
               this.recentUsers.remove(0);
            }

            this.recentUsers.add(data);
            json = (new Gson()).toJson(this.recentUsers);
            this.appPreferences.putString("global_search_recent_data_users", json);
         }
      } else {
         for(index = 0; index < this.recentDesigns.size(); ++index) {
            // Only entries of design types 1 to 3 with a non-null url can match; the first match
            // is removed.
            if (this.recentDesigns.get(index).getDesign_type() == 1 || this.recentDesigns.get(index).getDesign_type() == 2 || this.recentDesigns.get(index).getDesign_type() == 3) {
               if (this.recentDesigns.get(index).getCategory_url() != null && this.recentDesigns.get(index).getCategory_url().equals(data.getCategory_url())) {
                  this.recentDesigns.remove(index);
                  break;
               }
            }
         }

         // Drop the oldest design once twenty are stored
         if (this.recentDesigns.size() <= 20 && this.recentDesigns.size() == 20) {
            this.recentDesigns.remove(0);
         }

         this.recentDesigns.add(data);
         json = (new Gson()).toJson(this.recentDesigns);
         this.appPreferences.putString("global_search_recent_data_designs", json);
      }

      // The combined recent list is only updated while it holds at most 50 entries
      if (this.recentTopItems.size() <= 50) {
         for(index = 0; index < this.recentTopItems.size(); ++index) {
            if (this.recentTopItems.get(index).isRecent()) {
               this.recentTopItems.remove(index);
               break;
            }
         }

         // At 50 entries, the oldest one at the end makes room for the new one.
         if (this.recentTopItems.size() == 50) {
            this.recentTopItems.remove(this.recentTopItems.size() - 1);
         }

         // Entries sharing the clicked item's key are removed so it appears once, at the front.
         if (data.getDesign_type() != 1 && data.getDesign_type() != 2 && data.getDesign_type() != 3) {
            if (data.getDesign_type() == 4) {
               for(index = 0; index < this.recentTopItems.size(); ++index) {
                  if (this.recentTopItems.get(index).getPost_tag_id() == data.getPost_tag_id()) {
                     this.recentTopItems.remove(index);
                  }
               }
            } else {
               for(index = 0; index < this.recentTopItems.size(); ++index) {
                  if (this.recentTopItems.get(index).getUser_id() == data.getUser_id()) {
                     this.recentTopItems.remove(index);
                  }
               }
            }
         } else {
            for(index = 0; index < this.recentTopItems.size(); ++index) {
               if (this.recentTopItems.get(index).getCategory_url() != null && this.recentTopItems.get(index).getCategory_url().equals(data.getCategory_url())) {
                  this.recentTopItems.remove(index);
               }
            }
         }

         // Added first and saved oldest first, so the newest entry is at the end of the saved list.
         this.recentTopItems.add(0, data);
         json = (new Gson()).toJson(oldestFirst(this.recentTopItems));
         this.appPreferences.putString("global_search_recent_data_top", json);
      }

      // The screen opened depends on the same type split: tags go to TagsResultPageActivity, users
      // to UserProfileActivity and designs to HomeScreenActivity.
      if (data.getDesign_type() != 1 && data.getDesign_type() != 2 && data.getDesign_type() != 3) {
         if (data.getDesign_type() == 4) {
            Context context = this.context;
            Intent intent = new Intent(this.context, TagsResultPageActivity.class);
            context.startActivity(intent.putExtra("post_tag_Id", data.getPost_tag_id()).putExtra("post_tag_url", data.getPost_tag_url()).putExtra("post_tag_name", data.getPost_tag_name()).putExtra("tag_url", data.getPost_tag_url()));
         } else {
            Context context = this.context;
            Intent intent = new Intent(context, UserProfileActivity.class);
            intent.putExtra("user_fullname", data.getUser_full_name());
            intent.putExtra("username", data.getUser_name());
            intent.putExtra("user_dp_path", data.getUser_dp_path());
            // The points value is sent as display text, for example 120 becomes "120 Points".
            intent.putExtra("user_points", data.getUser_points() + " Points");
            intent.putExtra("other_profile_id", data.getUser_id());
            context.startActivity(intent);
         }
      } else {
         Context context = this.context;
         // A design without a category url is still recorded in the recent lists, but no screen
         // opens.
         if (data.getCategory_url() != null) {
            Intent intent = new Intent(this.context, HomeScreenActivity.class);
            intent.putExtra("isFromCreateTab", true);
            intent.putExtra("from_notification", true);
            intent.putExtra("isFromLiveBanner", true);
            intent.putExtra("recreateTab", true);
            intent.putExtra("cat_url", data.getCategory_url());
            intent.putExtra("module_url", data.getModule_url());
            intent.putExtra("wowfieUserName", context.getResources().getString(R.string.yourself));
            context.startActivity(intent);
         }
      }

   }
}
