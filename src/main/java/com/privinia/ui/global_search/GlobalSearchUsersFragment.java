/*
 * Shows user search results in a three-column grid and keeps a short history of picked users as
 * JSON in AppPreferences. The presenter is created in onViewCreated. onLoadStart then builds the
 * items list, creates the adapter, span lookup and scroll listener, and asks the presenter for a
 * page. So onLoadStart must run before any result callback touches the adapter. Results come back
 * through onSearchResult, onPeopleYouMayFollow and onError, which append rows to the adapter's
 * items and hide the spinner. onUserClicked updates the two stored histories and opens the profile
 * screen. Follow taps go through updateFollowState and SocialActions, or show the login dialog
 * from onResult when isProUser is false.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cache.key.PrefKeys;
import app.cutout.CutoutConstants;
import app.cutout.AppPreferences;
import app.cutout.SocialActions;
import app.follow.FollowListener;

import app.search.GlobalSearchPresenter;
import com.google.gson.reflect.TypeToken;
import app.search.SearchResultListener;
import app.search.UsersScrollListener;
import app.search.UsersSpanSizeLookup;

import com.privinia.adapter.global_search_adapter.GlobalSearchUsersAdapter;
import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.model.global_search_model.GlobalSearchResponse;
import com.privinia.retrofit.actions.CategoryFollowApiObject;
import com.privinia.retrofit.actions.UserFollowApiObject;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.login.FacebookLoginFragment;
import com.wowfie.R;

import com.privinia.utils.AppShareHelper;
import app.listeners.TextViewUtils;
import com.google.gson.Gson;
import ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One object serves as the presenter's result listener, the adapter's row-action listener and the
 * follow listener, so all callbacks share the fields below.
 */
public class GlobalSearchUsersFragment extends BaseFragment implements SearchResultListener, GlobalSearchUsersAdapter.UserActionListener, FollowListener {

    @BindView(R.id.recycler_GB_Users)
    public RecyclerView recyclerGBUsers;
    @BindView(R.id.progress_circular)
    public ProgressBar progress_circular;

    /**
     * Set by the three-argument constructor, or from getContext() in onCreate when the system
     * recreates the fragment; used for preferences, resources and starting the profile activity.
     */
    public Context context;
    public GlobalSearchPresenter presenter;
    public GridLayoutManager layoutManager;
    public GlobalSearchUsersAdapter adapter;
    public AppPreferences prefsManager;
    /**
     * Created on first need in onResult and reused for later shows.
     */
    public FacebookLoginFragment loginDialog;

    public String language = "";
    /**
     * Read from preferences in onLoadStart and 0 until then; updateFollowState sends it as the
     * acting user.
     */
    public int userId = 0;
    public String query = "";
    public int page = 0;
    /**
     * Mixed rows: GlobalSearchData flags (recent, cross, top users, people you know) mark header
     * rows and saved picks among ordinary user rows.
     */
    public ArrayList items = new ArrayList();
    /**
     * Saved picks, oldest first, as stored under "global_search_recent_data_users"; the first load
     * appends a header row, which onUserClicked strips before saving.
     */
    public List<GlobalSearchData> recentUsers = new ArrayList<GlobalSearchData>();
    /**
     * A longer pick history stored under "global_search_recent_data_top".
     */
    public List<GlobalSearchData> recentTopUsers = new ArrayList<GlobalSearchData>();
    public boolean searchPending = false;
    /**
     * Paging state from the latest people-you-may-follow data; onPeopleYouMayFollow compares
     * pageNumber to skip a page it already appended.
     */
    public String pageDatetime = "";
    public int pageNumber = 0;
    public int randomId = 0;
    public String topUserIds = "";

    public int spanCount = 3;
    public int scrollOffset = 0;
    public int loadedCount = 0;
    public int retryCount = 0;
    public int totalCount = 0;

    /**
     * Used when the system recreates the fragment; context, query and page are then filled in by
     * onCreate.
     */
    public GlobalSearchUsersFragment() {
    }

    public GlobalSearchUsersFragment(Context context, int page, String query) {
        this.context = context;
        this.query = query;
        this.page = page;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates comes through the no-argument constructor: the
        // context is the host's, and the query and page come back from the saved state.
        if (context == null) {
            context = getContext();
        }
        if (savedInstanceState != null) {
            query = savedInstanceState.getString("query", "");
            page = savedInstanceState.getInt("page", 0);
        }
    }

    /**
     * Writes the same keys onCreate reads, so a recreated fragment searches the same query and
     * page.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("query", query);
        outState.putInt("page", page);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_global_search_users, container, false);
        // Fills recyclerGBUsers and progress_circular, which onLoadStart and the result callbacks
        // use without null checks.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new GlobalSearchPresenter(this);
        presenter.cancelLoading();
    }

    /**
     * followState is the current tag text. "Follow" sends action 1 and marks the row followed.
     * "Followed" sends action 2 and marks it unfollowed. The new tag is the opposite value, so the
     * next tap reverses it. Any other value changes nothing. A null listener skips everything, and
     * when isProUser is false the login dialog shows instead.
     */
    public final void updateFollowState(final int position, TextView textView, final GlobalSearchData data, final FollowListener listener, String followState) {
        if (listener != null) {
            if (AppShareHelper.getInstance().isProUser(this.context)) {
                if (followState.equalsIgnoreCase("Follow")) {
                    textView.setTag("Followed");
                    onUserFollowChanged(new UserFollowApiObject(userId, 1, data.getUser_id(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context)), position);
                    TextViewUtils.setTextFromResource(context, R.string.following, textView);
                    textView.setTextColor(context.getResources().getColor(R.color.black));
                    // Kept on the data object so the row shows the new state when the adapter
                    // binds it again.
                    data.setIs_user_follow(1);
                } else if (followState.equalsIgnoreCase("Followed")) {
                    textView.setTag("Follow");
                    onUserFollowChanged(new UserFollowApiObject(userId, 2, data.getUser_id(), Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(context)), position);
                    TextViewUtils.setTextFromResource(context, R.string.follow, textView);
                    textView.setTextColor(context.getResources().getColor(R.color.black));
                    data.setIs_user_follow(0);
                }
            } else {
                onResult(null);
            }
        }
    }

    @Override
    public void onUserFollowChanged(UserFollowApiObject userFollowApiObject, int position) {
        // Checked again here because this is also the FollowListener entry point that other
        // callers reach directly.
        if (AppShareHelper.getInstance().isProUser(getContext())) {
            SocialActions.getInstance().followUser(userFollowApiObject, getContext(), false, "GlobalSearchUsersFragment", "Global_Search_Activity_Feed");
        } else {
            onResult(null);
        }
    }

    /**
     * Ignores its argument; every call shows the login dialog, so null is passed from the follow
     * paths.
     */
    @Override
    public void onResult(@Nullable Object object) {
        if (loginDialog == null) {
            loginDialog = FacebookLoginFragment.newInstance("", "global_search_user_fragment", false, false);
        }
        loginDialog.setCancelable(true);
        loginDialog.show(getChildFragmentManager(), loginDialog.getTag());
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        // Only the spinner is hidden; rows already shown stay as they are.
        progress_circular.setVisibility(View.GONE);
    }

    @Override
    public void onConnected() {

    }

    /**
     * Results are appended to whatever the adapter already holds, so successive pages accumulate.
     * With no direct results, each banner section that has users adds a marker row followed by its
     * users. For example, 2 top earners and 3 suggestions append [top marker, e1, e2, people
     * marker, p1, p2, p3].
     */
    @Override
    public void onSearchResult(GlobalSearchResponse response) {
        if (response != null) {
            if (response.getGlobalSearchDataList() != null && response.getGlobalSearchDataList().size() > 0) {
                ArrayList temp_holder = new ArrayList();
                temp_holder.addAll(response.getGlobalSearchDataList());
                adapter.items.addAll(temp_holder);
                adapter.notifyDataSetChanged();
            } else {
                // No direct results: show the top users and people-you-may-follow banners instead
                ArrayList temp_holder = new ArrayList();
                if (response.getSearchBannerData() != null) {
                    if (response.getSearchBannerData().getTopUsersBannerData() != null && response.getSearchBannerData().getTopUsersBannerData().getTop_earners_data() != null && response.getSearchBannerData().getTopUsersBannerData().getTop_earners_data().size() > 0) {
                        GlobalSearchData gsd = new GlobalSearchData();
                        gsd.setTopUsers(true);
                        temp_holder.add(gsd);
                        temp_holder.addAll(response.getSearchBannerData().getTopUsersBannerData().getTop_earners_data());
                    }
                    if (response.getSearchBannerData().getPeopleYouMayFollowData() != null) {
                        if (response.getSearchBannerData().getPeopleYouMayFollowData().getPeople_you_may_follow_data() != null && response.getSearchBannerData().getPeopleYouMayFollowData().getPeople_you_may_follow_data().size() > 0) {
                            GlobalSearchData gsd = new GlobalSearchData();
                            gsd.setPeopleYouKnow(true);
                            temp_holder.add(gsd);
                            temp_holder.addAll(response.getSearchBannerData().getPeopleYouMayFollowData().getPeople_you_may_follow_data());
                        }
                        // Paging values are taken even when the suggestion list is empty, so the
                        // next people-you-may-follow page can be compared against them.
                        pageDatetime = response.getSearchBannerData().getPeopleYouMayFollowData().datetime;
                        pageNumber = response.getSearchBannerData().getPeopleYouMayFollowData().page_number;
                        randomId = response.getSearchBannerData().getPeopleYouMayFollowData().random_id;
                        topUserIds = response.getSearchBannerData().getPeopleYouMayFollowData().top_user_ids;
                    }
                }
                adapter.items.addAll(temp_holder);
                adapter.notifyDataSetChanged();
            }
        }
        // Hidden whether or not the response was null.
        progress_circular.setVisibility(View.GONE);
    }

    /**
     * The first call, with items empty, loads the histories and, for an empty query, shows the
     * header and the picks. Later calls strip the leading recent rows, reload the histories from
     * storage and rebuild the recent block in front of the remaining rows.
     */
    @Override
    public void onLoadStart() {
        prefsManager = AppPreferences.getInstance(context);
        if (items.size() == 0) {
            Gson globalSearchHelper = new Gson();

            // An empty string means nothing has been saved yet, and the in-memory list keeps its
            // current value.
            String recentUsersJson = prefsManager.getString("global_search_recent_data_users", "");
            if (!recentUsersJson.equals("")) {
                recentUsers = (List) globalSearchHelper.fromJson(recentUsersJson, new TypeToken<ArrayList<GlobalSearchData>>(){}.getType());
            }
            String recentTopUsersJson = prefsManager.getString("global_search_recent_data_top", "");
            if (!recentTopUsersJson.equals("")) {
                recentTopUsers = (List) globalSearchHelper.fromJson(recentTopUsersJson, new TypeToken<ArrayList<GlobalSearchData>>(){}.getType());
            }

            if (query.equals("")) {
                progress_circular.setVisibility(View.GONE);
                if (recentUsers != null && recentUsers.size() > 0) {
                    GlobalSearchData gsd = new GlobalSearchData();
                    gsd.setRecent(true);
                    // The header goes last, then a reversed copy is shown, so the header leads and the
                    // newest click comes first. Stored [A,B,C] becomes [A,B,C,H], then [H,C,B,A].
                    // recentUsers now holds the header, and onUserClicked removes it before
                    // saving.
                    recentUsers.add(gsd);
                    List<GlobalSearchData> shown = new ArrayList<>(recentUsers);
                    Collections.reverse(shown);
                    items.addAll(shown);
                }
            } else {
                // Spinner stays up until onSearchResult or onError hides it.
                progress_circular.setVisibility(View.VISIBLE);
            }
        } else {
            // Reload path: items already hold rows from an earlier call.
            List<GlobalSearchData> recent = new ArrayList<GlobalSearchData>();

            Gson globalSearchHelper = new Gson();
            String recentUsersJson = prefsManager.getString("global_search_recent_data_users", "");
            if (!recentUsersJson.equals("")) {
                recent = (List) globalSearchHelper.fromJson(recentUsersJson, new TypeToken<ArrayList<GlobalSearchData>>(){}.getType());
            }

            String recentTopUsersJson = prefsManager.getString("global_search_recent_data_top", "");
            if (!recentTopUsersJson.equals("")) {
                recentTopUsers.clear();
                recentTopUsers = (List) globalSearchHelper.fromJson(recentTopUsersJson, new TypeToken<ArrayList<GlobalSearchData>>(){}.getType());
            }

            // Remove the leading recent entries: the recent header and the saved users, marked cross
            int itemLength = items.size();
            if (items != null && itemLength > 0) {
                // Runs at most itemLength times and always checks index 0. It stops at the first
                // row that is not GlobalSearchData or not one of those entries, so that row and
                // later rows survive.
                for (int i = 0; i < itemLength; i++) {
                    if (items.get(0) instanceof GlobalSearchData) {
                        if (((GlobalSearchData) items.get(0)).isRecent() || ((GlobalSearchData) items.get(0)).isCross()) {
                            items.remove(0);
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // Refilled from storage, so the header appended on the first load is no longer in this
            // list.
            recentUsers.clear();
            recentUsers.addAll(recent);

            if (query.equals("")) {
                progress_circular.setVisibility(View.GONE);
                if (recentUsers != null && recentUsers.size() > 0) {
                    recentUsers.clear();
                    recentUsers.addAll(recent);
                    List<GlobalSearchData> shown = new ArrayList<>(recentUsers);
                    Collections.reverse(shown);
                    // The rows left after stripping are kept and placed after the rebuilt block.
                    // For example, stored [A,B,C] and items [H,C,B,A,x,y] strip to [x,y] and
                    // rebuild to [H,C,B,A,x,y].
                    ArrayList searches = new ArrayList();
                    searches.addAll(items);
                    items.clear();
                    GlobalSearchData gsd = new GlobalSearchData();
                    gsd.setRecent(true);
                    items.add(gsd);
                    items.addAll(shown);
                    items.addAll(searches);
                    adapter.notifyDataSetChanged();
                }
            } else {
                progress_circular.setVisibility(View.VISIBLE);
            }
        }

        userId = prefsManager.getInt(0, PrefKeys.USER_ID);
        // Logged-in and guest users read different language keys, both defaulting to "en".
        if (AppShareHelper.getInstance().isProUser(context)) {
            language = prefsManager.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            language = prefsManager.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }

        // A fresh layout manager and adapter are built on each call, so the adapter always wraps
        // the items list as it stands now.
        layoutManager = new GridLayoutManager(getContext(), 3);
        adapter = new GlobalSearchUsersAdapter(context, items, this, this);
        recyclerGBUsers.setLayoutManager(layoutManager);
        recyclerGBUsers.setAdapter(adapter);

        UsersSpanSizeLookup spanSizeLookup = new UsersSpanSizeLookup(this);
        layoutManager.setSpanSizeLookup(spanSizeLookup);

        // With an empty query, a fetch happens only while CutoutConstants.isOccurring is set, and
        // the flag is cleared so the next empty-query call skips it. A non-empty query always
        // fetches the stored page.
        if (query.equals("")) {
            if (CutoutConstants.isOccurring) {
                CutoutConstants.isOccurring = false;
                progress_circular.setVisibility(View.VISIBLE);
                presenter.fetchSearch(page, userId, query, language);
            }
        } else {
            progress_circular.setVisibility(View.VISIBLE);
            presenter.fetchSearch(page, userId, query, language);
        }

        recyclerGBUsers.addOnScrollListener(new UsersScrollListener(this));
    }

    @Override
    public void onDisconnected() {

    }

    /**
     * Moves the clicked user to the newest end of the stored picks and the top history, saves both
     * lists as JSON, then opens that user's profile. Example: with [A,B,C,H], clicking B removes
     * B, then the header, and saves [A,C,B]. With [A,C,B], clicking D drops A and saves [C,B,D].
     */
    public final void onUserClicked(GlobalSearchData gsd) {
        if (gsd != null) {
            gsd.setCross(true);
        }
        int size = recentUsers.size();
        for (int i = 0; i < size; i++) {
            // Matching is by user id, so a repeat pick moves instead of duplicating; only the
            // first match is removed.
            if (recentUsers.get(i).getUser_id() == gsd.getUser_id()) {
                recentUsers.remove(i);
                break;
            }
        }
        size = recentUsers.size();
        for (int i = 0; i < size; i++) {
            // Drops the header row appended in onLoadStart so it never reaches storage.
            if (recentUsers.get(i).isRecent()) {
                recentUsers.remove(i);
                break;
            }
        }

        // Keep at most three recent users
        if (recentUsers.size() > 3) {

        } else if (recentUsers.size() == 3) {
            recentUsers.remove(0);
        }
        recentUsers.add(gsd);
        Gson globalSearchHelper = new Gson();
        String recentListJson = globalSearchHelper.toJson(recentUsers);
        prefsManager.putString("global_search_recent_data_users", recentListJson);

        // The top history changes only while it holds at most fifty entries; at fifty the oldest
        // is dropped before the duplicate check and the add.
        if (recentTopUsers.size() > 50) {

        } else {
            if (recentTopUsers.size() == 50) {
                recentTopUsers.remove(0);
            }
            size = recentTopUsers.size();
            for (int i = 0; i < size; i++) {
                if (recentTopUsers.get(i).getUser_id() == gsd.getUser_id()) {
                    recentTopUsers.remove(i);
                    break;
                }
            }
            recentTopUsers.add(gsd);
            Gson globalTopSearchHelper = new Gson();
            String recentTopListJson = globalTopSearchHelper.toJson(recentTopUsers);
            prefsManager.putString("global_search_recent_data_top", recentTopListJson);
        }
        Intent i = new Intent(context, UserProfileActivity.class);
        i.putExtra("user_fullname", gsd.getUser_full_name());
        i.putExtra("username", gsd.getUser_name());
        i.putExtra("user_dp_path", gsd.getUser_dp_path());
        // The extra carries the points followed by " Points", already formatted for display.
        i.putExtra("user_points", gsd.getUser_points() + " Points");
        i.putExtra("other_profile_id", gsd.getUser_id());
        context.startActivity(i);
    }

    @Override
    public void onCategoryFollowChanged(CategoryFollowApiObject categoryFollowApiObject, int position) {
    }

    @Override
    public void onTrendingHashtagsBanner(GlobalSearchBannerResponse.TrendingHashtagsBannerData data) { }

    /**
     * Appends a further page of suggestions with no marker row. A page whose number equals the
     * last one stored is ignored, so the same page is not added twice. Paging fields update even
     * when the page has no users.
     */
    @Override
    public void onPeopleYouMayFollow(GlobalSearchBannerResponse.PeopleYouMayFollowData data) {
        List temp_holder = new ArrayList();
        if (data != null && pageNumber != data.page_number) {
            if (data.getPeople_you_may_follow_data() != null && data.getPeople_you_may_follow_data().size() > 0) {
                temp_holder.addAll(data.getPeople_you_may_follow_data());
            }
            pageDatetime = data.datetime;
            pageNumber = data.page_number;
            randomId = data.random_id;
            topUserIds = data.top_user_ids;
            adapter.items.addAll(temp_holder);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBannerLoaded(GlobalSearchBannerResponse response) {

    }
}
