/*
 * Shows the hashtag part of the global search in a two-span grid. When loading starts, onLoadStart
 * reads the user id and language from preferences and sets up the adapter over items. It then puts
 * the recent tags stored in preferences at the front and asks GlobalSearchPresenter for results.
 * The search callbacks onSearchResult, onTrendingHashtagsBanner and onError append rows to the
 * adapter and hide the progress bar. Opening a tag records it in two recent lists saved as JSON in
 * preferences, then starts TagsResultPageActivity; follow taps by users who fail isProUser open a
 * login dialog instead.
 */
package com.privinia.ui.global_search;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import com.privinia.utils.AppShareHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.CutoutConstants;
import app.cutout.AppPreferences;
import app.cutout.SocialActions;

import app.cache.key.PrefKeys;

import com.privinia.adapter.global_search_adapter.GlobalSearchPostTagsAdapter;
import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.model.global_search_model.GlobalSearchResponse;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.ui.TagsResultPage.TagsResultPageActivity;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.follow.FollowListener;

import app.search.GlobalSearchPresenter;
import app.search.PostTagsScrollListener;
import app.search.PostTagsSpanSizeLookup;
import com.google.gson.reflect.TypeToken;
import app.search.SearchResultListener;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.base.BaseFragment;

public class GlobalSearchPostTagsFragment extends BaseFragment implements SearchResultListener, GlobalSearchPostTagsAdapter.OnTagClickListener, FollowListener {

    @BindView(R.id.recycler_PostTags)
    public RecyclerView recyclerPostTags;

    @BindView(R.id.progress_circular)
    public ProgressBar progress_circular;

    public Context context;
    public GridLayoutManager gridLayoutManager;
    public GlobalSearchPostTagsAdapter adapter;

    public String languageCode = "";
    /**
     * userId is read from preferences in onLoadStart. bannerPageNumber and randomId, together with
     * datetime and topHashtagsUrl on the next line, hold what the latest accepted
     * trending-hashtags banner page returned.
     */
    public int userId = 0, randomId = 0, bannerPageNumber = 0;
    public String query = "", datetime = "", topHashtagsUrl = "";
    /**
     * Rows for the grid, mixing GlobalSearchData section headers and tags. onLoadStart hands this
     * list to the adapter and builds the recent section in it.
     */
    public ArrayList<Object> items = new ArrayList<>();
    /**
     * The tab activity passes its tab number here, position 2 plus one, so 3 for this tab. It goes
     * unchanged to fetchSearch and is saved and restored with the query.
     */
    public int page = 0;

    /**
     * Short list of recently opened tags, oldest first, stored as JSON under
     * global_search_recent_data_post_tags. Once it is full, saveRecentTag keeps it at three
     * entries.
     */
    public List<GlobalSearchData> recentPostTags = new ArrayList<>();
    /**
     * Longer history of opened tags, oldest first, stored under global_search_recent_data_top.
     * Once it reaches 50 entries, saveRecentTag keeps it at that size.
     */
    public List<GlobalSearchData> recentTopTags = new ArrayList<>();

    public GlobalSearchPresenter presenter;
    public AppPreferences prefs;
    public int columnCount = 3;
    public boolean hasMore = false;
    public int pastVisibleItems = 0, visibleItemCount = 0, totalItemCount = 0, previousTotal = 0;
    /**
     * Created on the first call to onResult and reused on every later call.
     */
    public FacebookLoginFragment loginDialog;

    public GlobalSearchPostTagsFragment() {
    }

    public GlobalSearchPostTagsFragment(Context context, int page, String query) {
        this.context = context;
        this.query = query;
        this.page = page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates comes through the empty constructor: the context is
        // taken from the host and the query and page from the saved state.
        if (context == null) {
            context = getContext();
        }
        if (savedInstanceState != null) {
            query = savedInstanceState.getString("query", "");
            page = savedInstanceState.getInt("page", 0);
        }
    }

    /**
     * onCreate reads these values back under the same keys, with the same defaults.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("query", query);
        outState.putInt("page", page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_global_search_post_tags, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * The presenter is built only once the views are bound, because the callbacks it drives touch
     * recyclerPostTags and progress_circular.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new GlobalSearchPresenter(this);
        presenter.cancelLoading();
    }

    /**
     * The follow call is made only when isProUser passes; otherwise the login dialog opens through
     * onResult.
     */
    @Override
    public void onCategoryFollowChanged(CategoryFollowApiObject data, int position) {
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            SocialActions.getInstance().followCategory(data, getContext(), false, "GlobalSearchPostTagsFragment", "GlobalSearch_Activity_Feed");
        } else {
            onResult(null);
        }
    }

    /**
     * The follow state lives in the TextView's tag, "Follow" or "Followed", compared ignoring
     * case; any other tag does nothing. Each tap flips the tag and sends a CategoryFollowApiObject
     * whose second argument is 1 to follow and 2 to unfollow. It then sets the label and the
     * item's is_tag_follow flag (1 or 0) here. A user who fails isProUser gets the login dialog,
     * and nothing changes.
     */
    public void toggleTagFollow(TextView txt_follow, GlobalSearchData item, int position) {
        String followname = String.valueOf(txt_follow.getTag());
        if (AppShareHelper.getInstance().isProUser(context)) {
            if (followname.equalsIgnoreCase("Follow")) {
                txt_follow.setTag("Followed");
                onCategoryFollowChanged(new CategoryFollowApiObject(
                        userId, 1, item.getPost_tag_id(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6",
                        AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), item.getPost_tag_url()
                ), position);
                txt_follow.setText(context.getResources().getText(R.string.following));
                item.setIs_tag_follow(1);
            } else if (followname.equalsIgnoreCase("Followed")) {
                txt_follow.setTag("Follow");
                onCategoryFollowChanged(new CategoryFollowApiObject(
                        userId, 2, item.getPost_tag_id(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6",
                        AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context), item.getPost_tag_url()
                ), position);
                txt_follow.setText(context.getResources().getText(R.string.follow));
                item.setIs_tag_follow(0);
            }
        } else {
            onResult(null);
        }
    }

    @Override
    public void onBannerLoaded(GlobalSearchBannerResponse response) {

    }

    /**
     * A page whose page_number equals bannerPageNumber is ignored, so the same banner page is not
     * appended twice. Example: after page 2, a second page 2 is dropped, while page 3 appends its
     * trending tags and sets bannerPageNumber to 3. An accepted page with no tags still updates
     * the stored fields and refreshes the adapter.
     */
    @Override
    public void onTrendingHashtagsBanner(GlobalSearchBannerResponse.TrendingHashtagsBannerData response) {
        ArrayList<Object> dataList = new ArrayList<>();
        if (response != null && bannerPageNumber != response.page_number) {
            if (response.getTrendingHashtagsData() != null && response.getTrendingHashtagsData().size() > 0) {
                dataList.addAll(response.getTrendingHashtagsData());
            }
            datetime = response.datetime;
            bannerPageNumber = response.page_number;
            randomId = response.random_id;
            topHashtagsUrl = response.top_hashtags_url;

            adapter.items.addAll(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPeopleYouMayFollow(GlobalSearchBannerResponse.PeopleYouMayFollowData response) {

    }

    @Override
    public void onUserFollowChanged(UserFollowApiObject object, int position) {

    }

    /**
     * Every call shows the same dialog, whatever object is passed. The follow paths pass null for
     * users who fail isProUser.
     */
    @Override
    public void onResult(Object object) {
        if (loginDialog == null) {
            loginDialog = FacebookLoginFragment.newInstance("", "global_search_user_fragment", false, false);
        }
        loginDialog.setCancelable(true);
        loginDialog.show(getChildFragmentManager(), loginDialog.getTag());
    }

    /**
     * The branch depends on this fragment's query, not on the response. With a query, the
     * response's result list is appended as it is; an empty list appends nothing but still
     * refreshes. With an empty query, the banner sections are appended instead, each only when its
     * list is non-empty and each led by a header flagged with setTopPostTags or setPostTags.
     */
    @Override
    public void onSearchResult(GlobalSearchResponse response) {
        if (response != null) {
            if (query.length() > 0 && response.getGlobalSearchDataList().size() == 0) {
                ArrayList<Object> dataList = new ArrayList<>();
                adapter.items.addAll(dataList);
                adapter.notifyDataSetChanged();
            } else if (query.length() > 0 && response.getGlobalSearchDataList().size() > 0) {
                ArrayList<Object> dataList = new ArrayList<>();
                dataList.addAll(response.getGlobalSearchDataList());
                adapter.items.addAll(dataList);
                adapter.notifyDataSetChanged();
            } else {
                ArrayList<Object> dataList = new ArrayList<>();
                if (response.getSearchBannerData() != null) {

                    if (response.getSearchBannerData().getTopHashtagsData() != null) {
                        if (response.getSearchBannerData().getTopHashtagsData().getTopHashTagsListData() != null
                                && response.getSearchBannerData().getTopHashtagsData().getTopHashTagsListData().size() > 0) {
                            // Example: two top tags and one trending tag give [top header, T1, T2,
                            // trending header, R1], appended after the recent section that
                            // onLoadStart placed first.
                            GlobalSearchData header = new GlobalSearchData();
                            header.setTopPostTags(true);
                            dataList.add(header);
                            dataList.addAll(response.getSearchBannerData().getTopHashtagsData().getTopHashTagsListData());
                        }
                    }

                    if (response.getSearchBannerData().getTrendingHashtagsBannerData() != null) {
                        if (response.getSearchBannerData().getTrendingHashtagsBannerData().getTrendingHashtagsData() != null
                                && response.getSearchBannerData().getTrendingHashtagsBannerData().getTrendingHashtagsData().size() > 0) {
                            GlobalSearchData header = new GlobalSearchData();
                            header.setPostTags(true);
                            dataList.add(header);
                            dataList.addAll(response.getSearchBannerData().getTrendingHashtagsBannerData().getTrendingHashtagsData());
                        }

                        // These values are stored even when the trending list is empty.
                        // onTrendingHashtagsBanner compares later pages against the
                        // bannerPageNumber set here.
                        GlobalSearchBannerResponse.TrendingHashtagsBannerData bannerData = response.getSearchBannerData().getTrendingHashtagsBannerData();
                        datetime = bannerData.datetime;
                        bannerPageNumber = bannerData.page_number;
                        randomId = bannerData.random_id;
                        topHashtagsUrl = bannerData.top_hashtags_url;
                    }
                }
                adapter.items.addAll(dataList);
                adapter.notifyDataSetChanged();
            }
        }

        // Hidden for every response, a null one included.
        progress_circular.setVisibility(View.GONE);
    }

    /**
     * Only hides the progress bar; the rows stay as they were.
     */
    @Override
    public void onError(Throwable throwable) {
        progress_circular.setVisibility(View.GONE);
    }

    /**
     * Sets up everything in order: the user id and the language (login or guest key, default
     * "en"), a new adapter and grid over items, the recent section, and then the fetch.
     */
    @Override
    public void onLoadStart() {
        prefs = AppPreferences.getInstance(context);
        userId = prefs.getInt(0, PrefKeys.USER_ID);
        if (AppShareHelper.getInstance().isProUser(context)) {
            languageCode = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            languageCode = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }

        // Two spans per row. PostTagsSpanSizeLookup, which is given this fragment, decides how
        // many spans each item takes.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        adapter = new GlobalSearchPostTagsAdapter(context, items, this);
        recyclerPostTags.setLayoutManager(gridLayoutManager);
        recyclerPostTags.setAdapter(adapter);

        PostTagsSpanSizeLookup tagsSpanSize = new PostTagsSpanSizeLookup(this);
        gridLayoutManager.setSpanSizeLookup(tagsSpanSize);

        // When items is empty, the recent lists are read from preferences. With an empty query,
        // the recent section becomes the whole list.
        if (items.size() == 0) {
            Gson jsonHelper = new Gson();
            String strRecentDataPostTags = prefs.getString("global_search_recent_data_post_tags", "");
            if (!strRecentDataPostTags.equals("")) {
                Type st = new TypeToken<ArrayList<GlobalSearchData>>(){}.getType();
                recentPostTags = (List<GlobalSearchData>) jsonHelper.fromJson(strRecentDataPostTags, st);
            }

            String strRecentDataTop = prefs.getString("global_search_recent_data_top", "");
            if (!strRecentDataTop.equals("")) {
                Type st = new TypeToken<ArrayList<GlobalSearchData>>(){}.getType();
                recentTopTags = (List<GlobalSearchData>) jsonHelper.fromJson(strRecentDataTop, st);
            }

            // With a query, the recent section is skipped, and the spinner shows while the fetch
            // below runs.
            if (query.equals("")) {
                progress_circular.setVisibility(View.GONE);
                if (recentPostTags != null && recentPostTags.size() > 0) {
                    GlobalSearchData header = new GlobalSearchData();
                    header.setRecent(true);
                    // Recent tags are stored oldest first, because saveRecentTag appends. The
                    // header goes on the end and a reversed copy is shown, so the header leads and the
                    // newest tag follows. Example: stored [A, B, C] becomes [A, B, C, H], then [H,
                    // C, B, A].
                    recentPostTags.add(header);

                    List<GlobalSearchData> shown = new ArrayList<>(recentPostTags);
                    Collections.reverse(shown);
                    items.addAll(shown);
                }
            } else {
                progress_circular.setVisibility(View.VISIBLE);
            }
        } else {
            // Rows remain from an earlier load. The recent section at their front is rebuilt from
            // preferences, and the sections after it are kept.
            List<GlobalSearchData> recentData = new ArrayList<>();
            Gson jsonHelper = new Gson();
            String strRecentDataPostTags = prefs.getString("global_search_recent_data_post_tags", "");
            if (!strRecentDataPostTags.equals("")) {
                Type st = new TypeToken<ArrayList<GlobalSearchData>>(){}.getType();
                recentData = (List<GlobalSearchData>) jsonHelper.fromJson(strRecentDataPostTags, st);
            }

            String strRecentDataTop = prefs.getString("global_search_recent_data_top", "");
            if (!strRecentDataTop.equals("")) {
                recentTopTags.clear();
                Type st = new TypeToken<ArrayList<GlobalSearchData>>(){}.getType();
                recentTopTags = (List<GlobalSearchData>) jsonHelper.fromJson(strRecentDataTop, st);
            }

            // Drop the leading recent entries up to the top hashtags section
            int objSize = items.size();
            if (items != null && objSize > 0) {
                // The count is taken once, so the loop runs at most that many times, each time
                // looking at index 0 as entries are removed. Example: [recent header, B, A, top
                // header, T1] loses its first three entries and keeps [top header, T1].
                for (int i = 0; i < objSize; i++) {
                    if (items.get(0) instanceof GlobalSearchData) {
                        // Without a top hashtags section the trending hashtags header ends the
                        // recent entries.
                        if (((GlobalSearchData) items.get(0)).isPostTags()) {
                            break;
                        }
                        if (!((GlobalSearchData) items.get(0)).isTopPostTags()) {
                            items.remove(0);
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }

            recentPostTags.clear();
            recentPostTags.addAll(recentData);

            if (query.equals("")) {
                progress_circular.setVisibility(View.GONE);
                if (recentPostTags != null && recentPostTags.size() > 0) {
                    recentPostTags.clear();
                    recentPostTags.addAll(recentData);

                    List<GlobalSearchData> shown = new ArrayList<>(recentPostTags);
                    Collections.reverse(shown);

                    ArrayList<Object> tempRecentData = new ArrayList<>();
                    tempRecentData.addAll(items);
                    items.clear();

                    // Here the header goes first directly, with the reversed copy after it.
                    // Example: stored [A, B] with kept [top header, T1] gives [recent header, B,
                    // A, top header, T1].
                    GlobalSearchData header = new GlobalSearchData();
                    header.setRecent(true);
                    items.add(header);
                    items.addAll(shown);
                    items.addAll(tempRecentData);
                    adapter.notifyDataSetChanged();
                }
            } else {
                progress_circular.setVisibility(View.VISIBLE);
            }
        }

        // An empty query fetches only when CutoutConstants.isOccurring is set, and clears the flag
        // so the fetch happens once; the tab activity sets it when it adds a new empty-query
        // fragment. A non-empty query fetches every time.
        if (query.equals("")) {
            progress_circular.setVisibility(View.GONE);
            if (CutoutConstants.isOccurring) {
                CutoutConstants.isOccurring = false;
                progress_circular.setVisibility(View.VISIBLE);
                presenter.fetchSearch(page, userId, query, languageCode);
            }
        } else {
            progress_circular.setVisibility(View.VISIBLE);
            presenter.fetchSearch(page, userId, query, languageCode);
        }

        recyclerPostTags.addOnScrollListener(new PostTagsScrollListener(this));
    }

    @Override
    public void onConnected2() {

    }

    @Override
    public void onDisconnected() {

    }

    /**
     * Moves the tag to the newest end of both recent lists and writes each list back to
     * preferences as JSON. Any earlier entry with the same post_tag_id is removed first. So is the
     * header that onLoadStart appended to recentPostTags, which keeps the header out of the saved
     * JSON.
     */
    public void saveRecentTag(GlobalSearchData data) {
        if (data != null)
            data.setCross(true);

        boolean isAddinData = false;
        for (int i = 0; i < recentPostTags.size(); i++) {
            if (recentPostTags.get(i).getPost_tag_id() == data.getPost_tag_id()) {
                recentPostTags.remove(i);
                break;
            }
        }

        for (int i = 0; i < recentPostTags.size(); i++) {
            if (recentPostTags.get(i).isRecent()) {
                recentPostTags.remove(i);
                break;
            }
        }

        // Example: [A, B, C] plus D drops A and gives [B, C, D]. [A, B, C] plus B first removes B,
        // leaving two entries, and gives [A, C, B].
        if (recentPostTags.size() > 3) {
            isAddinData = true;
        } else if (recentPostTags.size() == 3) {
            recentPostTags.remove(0);
            isAddinData = true;
        } else {
            isAddinData = true;
        }

        if (isAddinData) {
            data.setDesign_type(4);
            recentPostTags.add(data);

            String strFavData = new Gson().toJson(recentPostTags);
            prefs.putString("global_search_recent_data_post_tags", strFavData);
        }


        // Above 50 entries nothing is added to this list. At exactly 50 the oldest is dropped
        // before the duplicate check, so reopening a listed tag other than the oldest leaves 49.
        if (recentTopTags.size() > 50) {
            isAddinData = false;
        } else if (recentTopTags.size() == 50) {
            recentTopTags.remove(0);
            isAddinData = true;
        } else {
            isAddinData = true;
        }

        if (isAddinData) {
            for (int i = 0; i < recentTopTags.size(); i++) {
                if (recentTopTags.get(i).getPost_tag_id() == data.getPost_tag_id()) {
                    recentTopTags.remove(i);
                    break;
                }
            }

            data.setDesign_type(4);
            recentTopTags.add(data);

            String strRecentData = new Gson().toJson(recentTopTags);
            prefs.putString("global_search_recent_data_top", strRecentData);
        }
    }

    /**
     * The tag is recorded before TagsResultPageActivity starts with its id, name and URL. The URL
     * is sent under both post_tag_url and tag_url.
     */
    public void openTagResults(GlobalSearchData item) {
        saveRecentTag(item);

        context.startActivity(new Intent(context, TagsResultPageActivity.class)
                .putExtra("post_tag_Id", item.getPost_tag_id())
                .putExtra("post_tag_url", item.getPost_tag_url())
                .putExtra("post_tag_name", item.getPost_tag_name())
                .putExtra("tag_url", item.getPost_tag_url())
        );
    }

}
