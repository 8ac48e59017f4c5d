/*
 * Handles the Retrofit reply to a feed request made by SpreadHappinessLoader and applies it to the
 * RecentFragment behind the loader. A 200 reply stops the refresh and progress indicators and
 * rebuilds the post list in place: a blank header while showingProgress is set, an add-request
 * item on the Recent widget, and occasion headers on the Occasion tab. The rebuilt list is
 * appended to the adapter, and the paging values are copied into static RecentFragment fields. The
 * loader's own paging values change only when the reply is the page after the requested one.
 */
package app.addrequest;

import android.accounts.NetworkErrorException;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privinia.adapter.spread_happiness_adapter.RecentAdapter;
import com.privinia.model.spreadhappiness_model.PostData;
import com.privinia.model.spreadhappiness_model.SpreadHappinessData;
import com.privinia.ui.spread_happiness.RecentFragment;
import com.privinia.utils.NoConnectivityException;

import java.util.ArrayList;
import java.util.List;

    public final class RecentDataCallback implements retrofit2.Callback<SpreadHappinessData> {
        public final SpreadHappinessLoader loader;
        /**
         * The page number sent with the request; it is compared with the reply's page_number
         * before the loader is advanced.
         */
        public final int page;

        public RecentDataCallback(SpreadHappinessLoader spreadHappinessLoader, int page) {
            this.loader = spreadHappinessLoader;
            this.page = page;
        }

        /**
         * Any value of response.code() other than 200 leaves both the fragment and the loader
         * untouched.
         */
        @Override
        public final void onResponse(retrofit2.Call<SpreadHappinessData> call, retrofit2.Response<SpreadHappinessData> response) {
            if (response.code() == 200) {
                SpreadHappinessData data = response.body();
                RecentFragment fragment = (RecentFragment) this.loader.fragment;
                SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefresh;
                if (swipeRefreshLayout != null && !RecentFragment.isWidget) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (fragment.progress_circular.getVisibility() == View.VISIBLE) {
                    fragment.progress_circular.setVisibility(View.GONE);
                }
                new SpreadHappinessData();
                // This is stored before the list is rebuilt. The page_number checks below
                // therefore read this response, and fragment.spreadData.postDataList is
                // the same list as data.postDataList.
                fragment.spreadData = data;
                if (data.postDataList != null) {
                    // On the first page a blank header item sits before the posts
                    int minSize;
                    if (fragment.showingProgress) {
                        // withHeader and list are new lists, so clearing data.postDataList below
                        // does not lose the posts already copied out.
                        ArrayList<PostData> list = new ArrayList<>();
                        List<PostData> postDataList = data.postDataList;
                        ArrayList<PostData> withHeader = new ArrayList<>();
                        withHeader.add(new PostData());
                        withHeader.addAll(postDataList);
                        list.addAll(withHeader);
                        data.postDataList.clear();
                        if (RecentFragment.isWidget && fragment.feedType.equals("Recent")) {
                            // The insert happens only on a reply with page_number 2 and at least
                            // five items: with a header and five posts (size 6) the add-request
                            // item goes to index 4 and the fourth post moves to 5; break ends the
                            // loop once the list has grown.
                            for (int index = 0; index < list.size(); index++) {
                                if (index == 4 && fragment.spreadData.page_number == 2) {
                                    PostData addRequest = new PostData();
                                    addRequest.setShowAddRequest(true);
                                    list.add(4, addRequest);
                                    break;
                                }
                            }
                        }
                        data.postDataList.addAll(list);
                        minSize = 1;
                    } else {
                        minSize = 0;
                    }
                    // minSize discounts the added header: with showingProgress, one real post
                    // gives size 2, which passes, while no posts give size 1, which goes to the
                    // no-data branch.
                    if (data.postDataList.size() > minSize) {
                        if (fragment.feedType.equals("Recent")) {
                            // The banner lists of every item are collected into the fragment
                            // caches; an exception, for example from addAll on a null inner list,
                            // is logged and ends the scan, keeping what was collected.
                            try {
                                for (int index = 0; index < data.postDataList.size(); index++) {
                                    if (data.postDataList.get(index).following_banner != null) {
                                        fragment.cachedFollows.addAll(data.postDataList.get(index).following_banner.followingPostData);
                                    }
                                    if (fragment.spreadData.postDataList.get(index).occasion_banner != null) {
                                        fragment.cachedCategories.addAll(data.postDataList.get(index).occasion_banner.occasionPostData);
                                    }
                                    if (fragment.spreadData.postDataList.get(index).newuser_Banner != null) {
                                        fragment.cachedUsers.addAll(data.postDataList.get(index).newuser_Banner.newuserPostData);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (fragment.feedType.equals("Occasion")) {
                            // Each new occasion gets a header item placed before its first post
                            ArrayList<PostData> list = new ArrayList<>();
                            for (int index = 0; index < data.postDataList.size(); index++) {
                                // A nonzero first_of_occasion_tab marks the first post of an
                                // occasion. For three posts with only the second marked, list
                                // becomes post, header, post, post; the header copies the marker
                                // and occassion_date.
                                if (data.postDataList.get(index).first_of_occasion_tab != 0) {
                                    PostData header = new PostData();
                                    header.setShowHeader(true);
                                    header.first_of_occasion_tab = data.postDataList.get(index).first_of_occasion_tab;
                                    header.occassion_date = data.postDataList.get(index).occassion_date;
                                    list.add(header);
                                    list.add(data.postDataList.get(index));
                                } else {
                                    list.add(data.postDataList.get(index));
                                }
                            }
                            // cachedPosts is replaced, not extended, so it holds only this reply's
                            // Occasion items with their headers.
                            fragment.cachedPosts.clear();
                            fragment.cachedPosts.addAll(list);
                            RecentFragment.pageCursor = data.next_cursor;
                            RecentFragment.occasionFlag = data.occasion_subtab;
                            if (list.size() > 0) {
                                RecentAdapter adapter = fragment.adapter;
                                // Occasion items reach the adapter here, with headers; the append
                                // after the paging fields skips this feed type so they are not
                                // added twice.
                                adapter.postList.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // These static fields are set from every reply whose list passed the size
                        // check, whatever its page; only the loader's fields below also check the
                        // page.
                        RecentFragment.pageNumber = data.page_number;
                        RecentFragment.pageCursor = data.next_cursor;
                        RecentFragment.offset = data.is_new_user_banner;
                        RecentFragment.occasionFlag = data.occasion_subtab;
                        if (!fragment.feedType.equals("Occasion")) {
                            RecentAdapter adapter = fragment.adapter;
                            List<PostData> postDataList = data.postDataList;
                            // For other feed types data.postDataList is appended as it stands,
                            // including the blank header added above when showingProgress is set.
                            adapter.postList.addAll(postDataList);
                            adapter.notifyDataSetChanged();
                        }
                        if (fragment.recyclerview_recent.getVisibility() == View.GONE) {
                            fragment.recyclerview_recent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With no posts beyond the header, showingProgress still adds one blank
                        // item to the adapter and the list is shown holding only that item.
                        if (fragment.showingProgress) {
                            ArrayList<PostData> list = new ArrayList<>();
                            list.add(new PostData());
                            RecentAdapter adapter = fragment.adapter;
                            adapter.postList.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                        if (fragment.recyclerview_recent.getVisibility() == View.GONE) {
                            fragment.recyclerview_recent.setVisibility(View.VISIBLE);
                        }
                        // The no-data view shows when adapter.getItemCount() is at most 2 on the Occasion tab
                        // and at most 1 on other tabs.
                        if (fragment.feedType.equals("Occasion")) {
                            if (fragment.adapter.getItemCount() > 2) {
                                fragment.ll_no_data.setVisibility(View.GONE);
                            } else {
                                fragment.ll_no_data.setVisibility(View.VISIBLE);
                            }
                        } else if (fragment.adapter.getItemCount() > 1) {
                            fragment.ll_no_data.setVisibility(View.GONE);
                        } else {
                            fragment.ll_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (fragment.showingProgress) {
                        ArrayList<PostData> list = new ArrayList<>();
                        list.add(new PostData());
                        RecentAdapter adapter = fragment.adapter;
                        adapter.postList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                    if (fragment.recyclerview_recent.getVisibility() == View.GONE) {
                        fragment.recyclerview_recent.setVisibility(View.VISIBLE);
                    }
                    if (fragment.feedType.equals("Occasion")) {
                        if (fragment.adapter.getItemCount() > 2) {
                            fragment.ll_no_data.setVisibility(View.GONE);
                        } else {
                            fragment.ll_no_data.setVisibility(View.VISIBLE);
                        }
                    } else if (fragment.adapter.getItemCount() > 1) {
                        fragment.ll_no_data.setVisibility(View.GONE);
                    } else {
                        fragment.ll_no_data.setVisibility(View.VISIBLE);
                    }
                }
                if (!fragment.showingProgress) {
                    fragment.progress_circular.setVisibility(View.GONE);
                }
                // response.body() returns the same object as data, so its post list is the rebuilt
                // one; when showingProgress was set it includes the blank header and is not empty.
                SpreadHappinessData spreadHappinessData = response.body();
                List<PostData> postDataList = spreadHappinessData.postDataList;
                // Example: a request for page 3 is accepted only if the reply says page 4; the
                // loader then stores 4 together with the reply's cursor and flags for its next
                // request. Other replies leave the loader as it was.
                if (postDataList != null && spreadHappinessData.page_number - 1 == this.page && postDataList.size() > 0) {
                    SpreadHappinessLoader spreadHappinessLoader = this.loader;
                    spreadHappinessLoader.pageNumber = spreadHappinessData.page_number;
                    spreadHappinessLoader.nextCursor = spreadHappinessData.next_cursor;
                    spreadHappinessLoader.isNewUserBanner = spreadHappinessData.is_new_user_banner;
                    spreadHappinessLoader.occasionSubtab = spreadHappinessData.occasion_subtab;
                }
            }
        }

        @Override
        public final void onFailure(retrofit2.Call<SpreadHappinessData> call, Throwable t) {
            // Nothing on the loader changes on failure; only the fragment's views are updated.
            RecentFragment fragment = (RecentFragment) this.loader.fragment;
            if (!RecentFragment.isWidget) {
                SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefresh;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
            // Only while showingProgress is set does a failure change the list and messages;
            // otherwise the refresh and progress indicators are just stopped.
            if (fragment.showingProgress) {
                ArrayList<PostData> list = new ArrayList<>();
                list.add(new PostData());
                RecentAdapter adapter = fragment.adapter;
                new SpreadHappinessData();
                adapter.postList.addAll(list);
                adapter.notifyDataSetChanged();
                fragment.ll_no_data.setVisibility(View.VISIBLE);
                fragment.linTimeout.setVisibility(View.GONE);
                fragment.noInternet.setVisibility(View.GONE);
                // ll_no_data stays visible only for NetworkErrorException or
                // NoConnectivityException, where fragment.onDisconnected also runs; other errors
                // hide it. In both cases linTimeout is shown afterwards.
                if (!(t instanceof NetworkErrorException) && !(t instanceof NoConnectivityException)) {
                    fragment.ll_no_data.setVisibility(View.GONE);
                } else {
                    fragment.onDisconnected();
                }
                fragment.linTimeout.setVisibility(View.VISIBLE);
            }
            fragment.progress_circular.setVisibility(View.GONE);
        }
    }
