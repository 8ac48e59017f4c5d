/*
 * Feeds a RecyclerView from one mixed list and picks the row layout for each position by the
 * runtime class of its item. Category-banner rows host a nested two-row horizontal grid that asks
 * an ExploreDataPresenter for more pages as it scrolls. Module banners show an image that opens a
 * store page or a deep link when tapped. Design rows show two texts and four images and pass the
 * tapped item to an OnBigDataClickListener. Binding a category-banner row first stores its list in
 * smallDataItems, which initUI then copies, and moduleUrl goes with both the see-all intent and
 * page requests.
 */
package com.privinia.adapter.explore_design_adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.privinia.adapter.global_search_adapter.GlobalSearchCategoryBannerAdapter;
import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.model.exploredesign_model.ExploreDesignSmallDataObject;
import com.privinia.ui.global_search.GlobalSearchTabActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.cache.key.PrefKeys;

import app.cutout.AppPreferences;
import app.cutout.CutoutConstants;

import de.hdodenhof.circleimageview.CircleImageView;

import explore.ExploreDataPresenter;
import explore.ExploreDataView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import text.TextStyler;

import app.util.FileContentsAdapter;

public final class ExploreDesignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the item of a tapped design row; it is called without a null check, so it must be
     * set whenever design rows exist.
     */
    public OnBigDataClickListener listener;
    public Context context;
    /**
     * The constructor replaces this list with the caller's own without copying, so both share one
     * list and changes the caller makes appear at the next bind.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * Category list of the category-banner row bound last, overwritten by each such bind.
     */
    public List<ExploreDesignData.ExploreDesignSmallData> smallDataItems = new ArrayList<>();
    /**
     * Starts empty; passed unchanged with the see-all intent and with each page request.
     */
    public String moduleUrl = "";

    public ExploreDesignAdapter(Context context, ArrayList items, OnBigDataClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // 0: category banner row, 1: module banner, 2: design row
    @Override
    public final int getItemViewType(int position) {
        if (getItemCount() > 0) {
            if (items.get(position) instanceof ExploreDesignSmallDataObject) {
                return 0;
            } else if (items.get(position) instanceof ExploreDesignData.ModuleBannersData) {
                return 1;
            } else {
                // Every other class, ExploreDesignBigData included, maps to 2 and gets a
                // RowViewHolder, but onBindViewHolder fills that holder only for
                // ExploreDesignBigData items.
                return 2;
            }
        } else
            return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RowViewHolder holderBigData;
        CategoryBannerViewHolder holderSmallData;

        int header = getItemViewType(position);
        switch (header) {
            case 0:
                if (items.get(position) instanceof ExploreDesignSmallDataObject) {
                    // Must come before initUI, which copies this field into the nested grid's
                    // list.
                    smallDataItems = ((ExploreDesignSmallDataObject) items.get(position)).smallDataList;
                    holderSmallData = (CategoryBannerViewHolder) holder;
                    holderSmallData.initUI(context, ((ExploreDesignSmallDataObject) items.get(position)).getSeed_cat());
                }
                break;
            case 1:
                if (items.get(position) instanceof ExploreDesignData.ModuleBannersData) {
                    final ExploreDesignData.ModuleBannersData data = (ExploreDesignData.ModuleBannersData)items.get(position);
                    // Sub-type 4 banners open the store page of one fixed package; every other
                    // sub-type follows its own action URL.
                    if(data.getBanner_sub_type_id()==4) {
                        Glide.with(context)
                                .load(data.getFilename())
                                .placeholder(R.drawable.placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.DATA).into(((ModuleBannerViewHolder) holder).imageView_banner);
                        ((ModuleBannerViewHolder) holder).imageView_banner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String appPackageName = "com.example.pixora";
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                                context.startActivity(browserIntent);
                            }
                        });
                    }
                    else {
                        Glide.with(context)
                                .load(data.getFilename())
                                .placeholder(R.drawable.placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.DATA).into(((ModuleBannerViewHolder) holder).imageView_banner);
                        ((ModuleBannerViewHolder) holder).imageView_banner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // data is the final local captured at bind time, so a tap uses
                                // this banner's values even if the list changes later.
                                String actionUrl = data.getActionUrl();
                                String imageUrl = data.getFilename();
                                // A null or empty action URL, or a null intent from
                                // getDeepLinkIntent, makes the tap do nothing.
                                if (actionUrl != null && !actionUrl.equalsIgnoreCase("")) {
                                    Intent intent = AppShareHelper.getInstance().getDeepLinkIntent(context, actionUrl, imageUrl);
                                    if (intent != null) {
                                        context.startActivity(intent);
                                    }
                                }
                            }
                        });
                    }
                }
                break;
            case 2:
                // Any exception while binding a design row, such as a short category_img list, is
                // logged, and the row keeps whatever it was given up to that point instead of
                // crashing the list.
                try {
                    if (items.get(position) instanceof ExploreDesignData.ExploreDesignBigData) {
                        holderBigData = (RowViewHolder) holder;
                        holderBigData.tv_header1.setText(((ExploreDesignData.ExploreDesignBigData) items.get(position)).display_name);
                        holderBigData.tv_header2.setText(((ExploreDesignData.ExploreDesignBigData) items.get(position)).module_name);

                        holderBigData.card_view_create.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only position is captured, so the item is read from items at tap
                                // time and the listener gets whatever sits at that index then.
                                listener.onItemClick(((ExploreDesignData.ExploreDesignBigData) items.get(position)));
                            }
                        });
                        // When isActivityAlive returns false, all four image loads are skipped and
                        // a recycled holder keeps its previous images; the texts and the tap
                        // handler are still set.
                        boolean isActivityAlive = AppShareHelper.getInstance().isActivityAlive(context);
                        if (isActivityAlive) {
                            Glide.with(context)
                                    .load(((ExploreDesignData.ExploreDesignBigData) items.get(position)).category_bg)
                                    .placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(holderBigData.iv_category);
                            // category_img needs at least three entries. A shorter list throws on
                            // these lookups and the catch below ends binding of the images.
                            Glide.with(context)
                                    .load(((ExploreDesignData.ExploreDesignBigData) items.get(position)).category_img.get(0))
                                    .placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(holderBigData.imageView1);
                            Glide.with(context)
                                    .load(((ExploreDesignData.ExploreDesignBigData) items.get(position)).category_img.get(1))
                                    .placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(holderBigData.imageView2);
                            Glide.with(context)
                                    .load(((ExploreDesignData.ExploreDesignBigData) items.get(position)).category_img.get(2))
                                    .placeholder(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(holderBigData.imageView3);
                        }
                    }
                }catch (Exception e)
                {
                    Log.e("ExploreDesignAdapter", "Failed to bind design row", e);
                }
                break;
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new CategoryBannerViewHolder(FileContentsAdapter.inflateView(parent, R.layout.gbs_category_banner_layout,
                        parent, false));
            case 1:
                return new ModuleBannerViewHolder(FileContentsAdapter.inflateView(parent, R.layout.explore_design_module_banner_layout,
                        parent, false));
            default:
                return new RowViewHolder(FileContentsAdapter.inflateView(parent, R.layout.item_row_of_explore_design,
                        parent, false));
        }

    }

    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {
        protected NetworkFailureHolder() {
            super(null);
        }
    }


    public class BannerViewHolder extends RecyclerView.ViewHolder {
        protected BannerViewHolder() {
            super(null);
        }
    }

    public class RowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_view_create)
        public CardView card_view_create;
        @BindView(R.id.imageView1)
        public ImageView imageView1;
        @BindView(R.id.imageView2)
        public ImageView imageView2;
        @BindView(R.id.imageView3)
        public ImageView imageView3;
        @BindView(R.id.iv_category)
        public CircleImageView iv_category;
        @BindView(R.id.exp_d_txt_header1)
        public TextView tv_header1;
        @BindView(R.id.exp_d_txt_header2)
        public TextView tv_header2;

        public RowViewHolder(View source) {
            super(source);
            // ButterKnife.bind runs the generated binding for this class and fills every @BindView
            // field before onBindViewHolder reads them; a missing or mistyped view throws here.
            ButterKnife.bind(this, source);
        }
    }

    public interface OnBigDataClickListener {
        void onItemClick(ExploreDesignData.ExploreDesignBigData data);
    }

    /**
     * Hosts the nested category grid and its paging state; as an ExploreDataView it receives the
     * presenter's callbacks, which update that state and the nested adapter.
     */
    public class CategoryBannerViewHolder extends RecyclerView.ViewHolder implements ExploreDataView {
        /**
         * Sent with every page request; replaced by initUI's seedCat and by the seed_cat of each
         * non-empty page, when those are non-null.
         */
        public ArrayList<Integer> seedCategories = new ArrayList<>();
        /**
         * Nested item count recorded when a load was last seen to finish; growth past it is how
         * the scroll listener learns that a page arrived.
         */
        public int previousTotalItemCount = 0;
        public GlobalSearchCategoryBannerAdapter categoryAdapter;
        /**
         * Built by splitting the default keywords on spaces; each page request sends the first two
         * entries, so the string needs at least two words.
         */
        public String[] searchKeywords;
        public AppPreferences prefs;
        public String languageCode = "";
        public int totalItemCount;
        public int firstVisiblePosition;
        public int visibleItemCount;
        /**
         * Page number sent with the next request; starts at 2 and takes page_no from each
         * non-empty response.
         */
        public int pageNo = 2;
        public int nextPage = 0;
        /**
         * True while a request is outstanding; it starts true, so nothing is requested until the
         * grid holds more items than previousTotalItemCount.
         */
        public boolean isLoading = true;
        public ExploreDataPresenter paginationHelper;
        public GridLayoutManager gridLayoutManager;


        @BindView(R.id.btn_sh_see_all)
        public AppCompatButton btnSeeAll;
        @BindView(R.id.progress_circular)
        public ProgressBar progress_circular;
        @BindView(R.id.recycler_gbs_category_banner)
        public RecyclerView recycler_gbs_category_banner;
        @BindView(R.id.txt_cat_header)
        public TextView txt_cat_header;

        public CategoryBannerViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind of the banner row, so a recycled holder gets its paging state reset
         * and a new nested adapter and presenter each time.
         */
        public void initUI(final Context mContext, final List<Integer> seedCat) {
            btnSeeAll.setVisibility(View.GONE);

            // cutoutRoiJson must be non-null here; when it is empty or equals the one excluded
            // value, the fixed header is shown, otherwise its value with the suffix " Categories"
            // goes to TextStyler.
            if (!CutoutConstants.cutoutRoiJson.equalsIgnoreCase("") && !CutoutConstants.cutoutRoiJson.equalsIgnoreCase("pixora")) {
                TextStyler.setJoinedText(new StringBuilder(),
                        CutoutConstants.cutoutRoiJson, " Categories", txt_cat_header);
            } else {
                txt_cat_header.setText("Design Categories");
            }

            // Reset so the first request from this bind asks for page 2; isLoading true with a
            // count of 0 means the first scroll callback that sees any items clears the flag.
            pageNo = 2;
            isLoading = true;
            previousTotalItemCount = 0;
            prefs = AppPreferences.getInstance(mContext);
            // A fresh list, so pages appended later through categoryAdapter.items never grow
            // smallDataItems or the item's smallDataList.
            ArrayList categoryList = new ArrayList<>();
            categoryList.addAll(smallDataItems);
            if (seedCat != null) {
                seedCategories.clear();
                seedCategories.addAll(seedCat);
            }
            gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false);
            categoryAdapter = new GlobalSearchCategoryBannerAdapter(mContext, categoryList);
            recycler_gbs_category_banner.setLayoutManager(gridLayoutManager);
            recycler_gbs_category_banner.setItemViewCacheSize(100);
            recycler_gbs_category_banner.setHasFixedSize(true);
            recycler_gbs_category_banner.setAdapter(categoryAdapter);
            // initViews reads prefs to pick the language, so prefs has to be assigned before the
            // presenter can call back.
            paginationHelper = new ExploreDataPresenter(this);
            paginationHelper.start();
            btnSeeAll.setOnClickListener(new SeeAllClickListener(this, mContext));
        }

        @Override
        public void onDataLoaded(ExploreDesignData data) {

            // A null response shows a toast; a missing or empty list changes nothing, so the count
            // does not grow, isLoading stays true and scrolling sends no further request.
            if (data != null) {
                ArrayList tempCandidList = new ArrayList<>();
                if (data.exploreDesignSmallDataList != null && data.exploreDesignSmallDataList.size()>0)
                    tempCandidList.addAll(data.exploreDesignSmallDataList);
                if (tempCandidList.size() > 0) {
                    pageNo = data.page_no;
                    if (data.seed_cat != null) {
                        seedCategories.clear();
                        seedCategories.addAll(data.seed_cat);
                    }
                    // Appending makes the nested count exceed previousTotalItemCount, which lets
                    // the next scroll callback clear isLoading.
                    categoryAdapter.items.addAll(tempCandidList);
                    categoryAdapter.notifyDataSetChanged();
                }

            } else {
                AppShareHelper.getInstance().showToast(null, 0, "No data found");
            }
            progress_circular.setVisibility(View.GONE);

        }

        @Override
        public void initViews() {

            searchKeywords = ExploreDataPresenter.getDefaultKeywords().split(" ");
            if (AppShareHelper.getInstance().isProUser(null)) {
                languageCode = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
            } else {
                languageCode = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
            }

            recycler_gbs_category_banner.addOnScrollListener(new PaginationScrollListener(this));
        }

        @Override
        public void onError(Throwable throwable) {
            // isLoading is left true, so after a failure scrolling sends no further request for
            // this bind.
            progress_circular.setVisibility(View.GONE);
        }
    }

    public final class SeeAllClickListener implements View.OnClickListener {
        public final CategoryBannerViewHolder holder;
        public final Context context;

        public SeeAllClickListener(CategoryBannerViewHolder holder, Context mContext) {
            this.holder = holder;
            context = mContext;
        }

        @Override
        public void onClick(final View v) {
            // Clears the shared cutout values before leaving; since initUI reads cutoutRoiJson,
            // banner rows bound afterwards show the fixed header.
            CutoutConstants.pendingCount = 0;
            CutoutConstants.cutoutRoiJson = "";
            CutoutConstants.cutoutHash = "";
            Intent intent = new Intent(context, GlobalSearchTabActivity.class);
            intent.putExtra("tabPos", 1);
            // The adapter that owns the holder
            intent.putExtra("module_url", ExploreDesignAdapter.this.moduleUrl);
            context.startActivity(intent);
        }

    }

    public class ModuleBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView_banner)
        public ImageView imageView_banner;

        public ModuleBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
        public final CategoryBannerViewHolder holder;

        public PaginationScrollListener(CategoryBannerViewHolder holder) {
            this.holder = holder;
        }


        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }

        @Override
        public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {

            holder.visibleItemCount = recyclerView.getChildCount();
            holder.totalItemCount = holder.gridLayoutManager.getItemCount();
            holder.firstVisiblePosition = holder.gridLayoutManager.findFirstVisibleItemPosition();
            int paginationSpace = 0;

            // Example: after the first page, with previousTotalItemCount 0 and totalItemCount 20,
            // isLoading turns false and 20 is recorded.
            if (holder.isLoading) {
                if (holder.totalItemCount > holder.previousTotalItemCount) {
                    holder.isLoading = false;
                    holder.previousTotalItemCount = holder.totalItemCount;
                }
            }

            // With paginationSpace 0 this fires once the visible block reaches the end: total 20,
            // 8 visible children and first visible 12 give 12 <= 12, so a load starts.
            if (!holder.isLoading && (holder.totalItemCount - holder.visibleItemCount)
                    <= (holder.firstVisiblePosition + paginationSpace)) {
                holder.isLoading = true;
                holder.nextPage = 1;
                holder.progress_circular.setVisibility(View.VISIBLE);
                // onScrolled also runs after a layout pass with zero deltas, so a grid whose first
                // page fits on screen may request the next page without any user scroll.
                holder.paginationHelper.loadExploreData(holder.languageCode, holder.searchKeywords[0], holder.searchKeywords[1], holder.nextPage, holder.pageNo, holder.seedCategories,
                        ExploreDesignAdapter.this.moduleUrl);

            }
        }
    }
}
