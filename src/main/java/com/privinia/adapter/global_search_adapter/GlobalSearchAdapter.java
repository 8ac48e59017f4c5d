/*
 * Builds the global search screen as a list of banner rows, and each row holds its own horizontal
 * RecyclerView. getItemViewType maps each item's GlobalSearchBannerResponse subtype to a code from
 * 601 to 606. onCreateViewHolder turns that code into a holder and layout, and onBindViewHolder
 * copies the item's inner list into a new child adapter. The category row also starts an
 * ExploreDataPresenter, and the results it returns are appended to that row's child adapter. Every
 * row shares the context and item list, and the listener is passed down to the create and social
 * media child adapters.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;
import app.gallery.listeners.FragmentResultListener;
import app.cache.key.PrefKeys;
import app.util.FileContentsAdapter;
import explore.ExploreDataPresenter;
import explore.ExploreDataView;

import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are held as plain Objects, so each row's type is found by instanceof checks on the item
 * rather than by a field on it.
 */
public final class GlobalSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Holds the caller's own list, not a copy. It must not be null, because getItemCount calls
     * size() on it.
     */
    public List<Object> items;
    /**
     * Passed on to the create and social media child adapters; nothing in this adapter calls it
     * directly.
     */
    public FragmentResultListener listener;

    /**
     * The codes here must stay in step with getItemViewType and onBindViewHolder. Code 606 shares
     * the default branch, so the 0 returned for an unrecognised item also gets a trending hashtags
     * holder, and onBindViewHolder then binds nothing because it has no case for 0.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 601:
                return new CreateBannerViewHolder(FileContentsAdapter.inflateView(parent, R.layout.gbs_create_banner_layout, parent, false));
            case 602:
                return new CategoryBannerViewHolder(FileContentsAdapter.inflateView(parent, R.layout.gbs_category_banner_layout, parent, false));
            case 603:
                return new SocialMediaBannerViewHolder(FileContentsAdapter.inflateView(parent, R.layout.gbs_social_media_banner_layout, parent, false));
            case 604:
                return new TopUsersBannerViewHolder(FileContentsAdapter.inflateView(parent, R.layout.gbs_top_users_banner_layout, parent, false));
            case 605:
                return new TodaysRequestBannerViewHolder(FileContentsAdapter.inflateView(parent, R.layout.gbs_todays_request_banner_layout, parent, false));

            case 606:
            default:
                return new TrendingHashTagsBannerViewHolder(FileContentsAdapter.inflateView(parent, R.layout.gbs_trending_hash_tags_banner_layout, parent, false));
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Stays 0 when the list is empty or when the item is none of the six banner subtypes.
        int viewType = 0;
        if (getItemCount() > 0) {
            // The checks run in this order and the first match wins. For example, a
            // TopUsersBannerData item yields 604. The size check does not guard the range, so an
            // out-of-range position still throws from get().
            if (items.get(position) instanceof GlobalSearchBannerResponse.CreateBannerData) {
                viewType = 601;
            } else if (items.get(position) instanceof GlobalSearchBannerResponse.CategoryBannerData) {
                viewType = 602;
            } else if (items.get(position) instanceof GlobalSearchBannerResponse.SocialMediaBannerData) {
                viewType = 603;
            } else if (items.get(position) instanceof GlobalSearchBannerResponse.TopUsersBannerData) {
                viewType = 604;
            } else if (items.get(position) instanceof GlobalSearchBannerResponse.TodaysRequestsBannerData) {
                viewType = 605;
            } else if (items.get(position) instanceof GlobalSearchBannerResponse.TrendingHashtagsBannerData) {
                viewType = 606;
            }
        }
        return viewType;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }


    /**
     * Row for CreateBannerData. ButterKnife.bind fills the RecyclerView field, while adapter and
     * layoutManager stay null until onBindViewHolder meets a non-empty create banner list.
     */
    public class CreateBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_gbs_create_banner)
        public RecyclerView recycler_gbs_create_banner;

        public GlobalSearchCreateBannerAdapter adapter;
        public LinearLayoutManager layoutManager;

        public CreateBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row for CategoryBannerData. It is also the ExploreDataView handed to its own presenter, so
     * loaded pages come back through onDataLoaded and errors through onError.
     */
    public class CategoryBannerViewHolder extends RecyclerView.ViewHolder implements ExploreDataView {
        @BindView(R.id.recycler_gbs_category_banner)
        public RecyclerView recycler_gbs_category_banner;

        public GlobalSearchCategoryBannerAdapter adapter;
        public LinearLayoutManager layoutManager;
        /**
         * Set in onBindViewHolder before the presenter is built. initViews reads it, so it must be
         * set before initViews runs.
         */
        public AppPreferences translator;
        public ExploreDataPresenter presenter;

        /**
         * Holds the language preference read in initViews, which falls back to "en" when none is
         * stored.
         */
        public String title = "";
        /**
         * Starts at 2 and is replaced by page_no from each non-empty page that onDataLoaded
         * receives.
         */
        public int pageNo = 2;
        /**
         * Filled in initViews by splitting the default keyword string on single spaces.
         */
        public String[] keywords;
        /**
         * Null until the first non-empty page arrives, then the seed_cat of the latest such page.
         */
        public List<Integer> seedCategories = null;
        public int requestId;
        public int maxRetries;
        public int retryCount;
        private List<Object> exploreItems = new ArrayList<>();
        public boolean hasMore = true;
        public int spanCount = 6;
        public int initialIndex = 0;

        public CategoryBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public final void onDataLoaded(ExploreDesignData response) {
            if (response != null) {
                ArrayList dataList = new ArrayList<>();
                if (response.exploreDesignSmallDataList != null && response.exploreDesignSmallDataList.size() > 0) {
                    dataList.addAll(response.exploreDesignSmallDataList);
                }
                if (dataList.size() > 0) {
                    pageNo = response.page_no;
                    seedCategories = response.seed_cat;
                    adapter.items.addAll(dataList);
                    adapter.notifyDataSetChanged();
                }
            } else {
                AppShareHelper.getInstance().showToast(null, 0, "No data found");
            }
        }

        @Override
        public final void onError(Throwable throwable) {

        }

        /**
         * The user's pro status decides which language key is read into title. The scroll listener
         * is given this holder itself.
         */
        @Override
        public final void initViews() {
            keywords = ExploreDataPresenter.getDefaultKeywords().split(" ");
            if (AppShareHelper.getInstance().isProUser(null)) {
                title = translator.getString(PrefKeys.LOGIN_LANGUAGE, "en");
            } else {
                title = translator.getString(PrefKeys.GUEST_LANGUAGE, "en");
            }

            // Each call adds one more listener, because RecyclerView keeps every listener that is
            // added.
            recycler_gbs_category_banner.addOnScrollListener(new CategoryBannerScrollListener(this));
        }
    }

    /**
     * Row for TodaysRequestsBannerData. Its adapter and layoutManager stay null until
     * onBindViewHolder sees a non-empty requests list.
     */
    public class TodaysRequestBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_gbs_todays_requests_banner)
        public RecyclerView recycler_gbs_todays_requests_banner;

        public GlobalSearchTodaysRequestBannerAdapter adapter;
        public LinearLayoutManager layoutManager;

        public TodaysRequestBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class TopUsersBannerViewHolder extends RecyclerView.ViewHolder {
        public TopUsersBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class TrendingHashTagsBannerViewHolder extends RecyclerView.ViewHolder {
        public TrendingHashTagsBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row for SocialMediaBannerData, set up the same way as the create row and also receiving the
     * listener.
     */
    public class SocialMediaBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_gbs_sm_banner)
        public RecyclerView recycler_gbs_sm_banner;

        public GlobalSearchSocialMediaBannerAdapter adapter;
        public LinearLayoutManager layoutManager;

        public SocialMediaBannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Keeps the list passed in by reference, so items the caller adds to it later appear once this
     * adapter is notified.
     */
    public GlobalSearchAdapter(Context context, ArrayList<Object> items, FragmentResultListener listener) {
        super();
        this.items = new ArrayList<>();
        this.context = context;
        this.items = items;
        this.listener = listener;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type from the item instead of asking the holder, then casts. This relies
        // on onCreateViewHolder having made the matching holder for that code. Each case sets up
        // the row only when its inner list is non-null and non-empty, so otherwise a recycled
        // holder keeps whatever adapter an earlier bind gave it.
        switch (getItemViewType(position)) {
            case 601:
                CreateBannerViewHolder banner_holder = (CreateBannerViewHolder) holder;
                // The banners are copied into a new ArrayList, so the child adapter does not share
                // the response's list.
                ArrayList createBannerArrayList = new ArrayList<>();
                if (items.get(position) instanceof GlobalSearchBannerResponse.CreateBannerData) {
                    if (((GlobalSearchBannerResponse.CreateBannerData) items.get(position)).getCreateBanner() != null && ((GlobalSearchBannerResponse.CreateBannerData) items.get(position)).getCreateBanner().size() > 0) {
                        createBannerArrayList.addAll(((GlobalSearchBannerResponse.CreateBannerData) items.get(position)).getCreateBanner());
                        Context context = this.context;
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is
                        // false, so the banners scroll sideways in list order.
                        banner_holder.layoutManager = new LinearLayoutManager(context, 0, false);
                        // Every bind makes a new layout manager and child adapter, replacing any
                        // that an earlier bind of this holder left.
                        banner_holder.adapter = new GlobalSearchCreateBannerAdapter(context, createBannerArrayList, listener);
                        banner_holder.recycler_gbs_create_banner.setLayoutManager(banner_holder.layoutManager);
                        banner_holder.recycler_gbs_create_banner.setAdapter(banner_holder.adapter);
                    }
                }

                break;
            case 602:
                CategoryBannerViewHolder category_holder = (CategoryBannerViewHolder) holder;
                ArrayList explore_data_list = new ArrayList<>();
                if (items.get(position) instanceof GlobalSearchBannerResponse.CategoryBannerData) {
                    if (((GlobalSearchBannerResponse.CategoryBannerData) items.get(position)).getExplorePostData() != null && ((GlobalSearchBannerResponse.CategoryBannerData) items.get(position)).getExplorePostData().size() > 0) {
                        // The child adapter gets its own copy of the post data, which onDataLoaded
                        // later grows page by page.
                        explore_data_list.addAll(((GlobalSearchBannerResponse.CategoryBannerData) items.get(position)).getExplorePostData());

                        Context context = this.context;
                        // translator is set before the presenter is built and started, because
                        // initViews reads it.
                        category_holder.translator = AppPreferences.getInstance(context);
                        ArrayList dataList = new ArrayList<>();
                        dataList.addAll(explore_data_list);
                        category_holder.layoutManager = new LinearLayoutManager(context, 0, false);
                        category_holder.adapter = new GlobalSearchCategoryBannerAdapter(context, dataList);
                        category_holder.recycler_gbs_category_banner.setLayoutManager(category_holder.layoutManager);
                        category_holder.recycler_gbs_category_banner.setAdapter(category_holder.adapter);
                        // Each bind builds and starts a new presenter with this holder as its
                        // view, so rebinding a category row starts another one.
                        category_holder.presenter = new ExploreDataPresenter(category_holder);
                        category_holder.presenter.start();
                    }
                }

                break;
            case 603:
                SocialMediaBannerViewHolder sm_holder = (SocialMediaBannerViewHolder) holder;
                ArrayList sm_banner_list = new ArrayList<>();
                if (items.get(position) instanceof GlobalSearchBannerResponse.SocialMediaBannerData) {
                    if (((GlobalSearchBannerResponse.SocialMediaBannerData) items.get(position)).getSocialMediaBannerList() != null && ((GlobalSearchBannerResponse.SocialMediaBannerData) items.get(position)).getSocialMediaBannerList().size() > 0) {
                        sm_banner_list.addAll(((GlobalSearchBannerResponse.SocialMediaBannerData) items.get(position)).getSocialMediaBannerList());

                        Context context = this.context;
                        sm_holder.layoutManager = new LinearLayoutManager(context, 0, false);
                        // Social media banners get the listener, while the today's requests
                        // adapter below does not.
                        sm_holder.adapter = new GlobalSearchSocialMediaBannerAdapter(context, sm_banner_list, listener);
                        sm_holder.recycler_gbs_sm_banner.setLayoutManager(sm_holder.layoutManager);
                        sm_holder.recycler_gbs_sm_banner.setAdapter(sm_holder.adapter);
                    }
                }
                break;
            case 604:
                TopUsersBannerViewHolder users_holder = (TopUsersBannerViewHolder) holder;
                ArrayList top_users_banner_list = new ArrayList<>();
                if (items.get(position) instanceof GlobalSearchBannerResponse.TopUsersBannerData) {
                    if (((GlobalSearchBannerResponse.TopUsersBannerData) items.get(position)).getTop_earners_data() != null && ((GlobalSearchBannerResponse.TopUsersBannerData) items.get(position)).getTop_earners_data().size() > 0) {
                        top_users_banner_list.addAll(((GlobalSearchBannerResponse.TopUsersBannerData) items.get(position)).getTop_earners_data());
                    }
                }
                break;
            case 605:
                TodaysRequestBannerViewHolder todays_holder = (TodaysRequestBannerViewHolder) holder;
                ArrayList todays_requests_list = new ArrayList<>();
                if (items.get(position) instanceof GlobalSearchBannerResponse.TodaysRequestsBannerData) {
                    if (((GlobalSearchBannerResponse.TodaysRequestsBannerData) items.get(position)).getTodaysRequestsDataList() != null && ((GlobalSearchBannerResponse.TodaysRequestsBannerData) items.get(position)).getTodaysRequestsDataList().size() > 0) {
                        todays_requests_list.addAll(((GlobalSearchBannerResponse.TodaysRequestsBannerData) items.get(position)).getTodaysRequestsDataList());

                        Context context = this.context;
                        todays_holder.layoutManager = new LinearLayoutManager(context, 0, false);
                        // Receives a fresh copy of the requests list, shown in a horizontal row
                        // like the other banners.
                        todays_holder.adapter = new GlobalSearchTodaysRequestBannerAdapter(context, todays_requests_list);
                        todays_holder.recycler_gbs_todays_requests_banner.setLayoutManager(todays_holder.layoutManager);
                        todays_holder.recycler_gbs_todays_requests_banner.setAdapter(todays_holder.adapter);
                    }
                }
                break;
            case 606:
                TrendingHashTagsBannerViewHolder hash_holder = (TrendingHashTagsBannerViewHolder) holder;
                ArrayList hash_tags_list = new ArrayList<>();
                if (items.get(position) instanceof GlobalSearchBannerResponse.TrendingHashtagsBannerData) {
                    if (((GlobalSearchBannerResponse.TrendingHashtagsBannerData) items.get(position)).getTrendingHashtagsData() != null && ((GlobalSearchBannerResponse.TrendingHashtagsBannerData) items.get(position)).getTrendingHashtagsData().size() > 0) {
                        hash_tags_list.addAll(((GlobalSearchBannerResponse.TrendingHashtagsBannerData) items.get(position)).getTrendingHashtagsData());
                    }
                }

                break;
        }
    }
}
