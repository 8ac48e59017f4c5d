/*
 * Drives a RecyclerView of global-search rows for designs: search results, a recent-searches
 * header, a custom-search row, category headers and, below them, category tiles. Rows come from
 * two lists. Positions below searchItems.size() map to searchItems, and getItemViewType picks
 * their view type from flags on each GlobalSearchData entry. Later positions take type 0 and read
 * categoryItems at the position minus searchItems.size(). getItemCount counts the category tiles
 * only while the query is empty. Clicks go to the DesignClickListener, with two exceptions:
 * removing a crossed item edits searchItems in place and redraws every row, and the custom-search
 * row on the tab screen starts the home activity itself.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import app.cutout.CutoutConstants;
import app.cutout.CustomTypefaceSpan;
import androidx.core.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import text.TextStyler;

import com.privinia.model.collection_model.CategoryResponseV2API;
import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.model.global_search_model.GlobalSearchData;
import com.privinia.model.global_search_model.OtherSearchData;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.global_search.GlobalSearchDesignsFragment;
import com.privinia.ui.global_search.GlobalSearchTabActivity;
import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

public final class GlobalSearchDesignsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType. Type 0, used for category tiles, has no
     * constant and falls to the else and default branches.
     */
    private static final int DESIGNS_ITEM_VIEW = 700;
    private static final int GLOBAL_SEARCH_RECENT_HEADER_VIEW = 703;
    private static final int DESIGNS_CATEGORY_VIEW = 704;
    /**
     * Used for OtherSearchData entries. It shares the category header layout and holder and is
     * bound with the fixed text "See more designs".
     */
    private static final int GLOBAL_SEARCH_ITEM_VIEW_ALL_CATEGORY = 706;
    private static final int GLOBAL_SEARCH_CUSTOM_SEARCH = 707;

    /**
     * Set to true while the recent header binds, and recomputed from position 0 each time a design
     * row binds, so between binds it only reflects the last bind.
     */
    public boolean hasRecentHeader = false;
    /**
     * Holds the GlobalSearchData and OtherSearchData entries shown first. The second constructor
     * keeps this empty list, so that adapter shows no search rows.
     */
    public List<Object> searchItems = new ArrayList<>();
    /**
     * Category tiles shown after the search rows. It must be non-null whenever the query is empty,
     * because getItemCount reads its size then.
     */
    public List<Object> categoryItems;
    public Context context;

    /**
     * Callbacks the host screen implements: taps on search rows, category-group tiles, the
     * clear-all action and explore tiles.
     */
    public interface DesignClickListener {
        void onSearchDataClicked(GlobalSearchData data);
        void onCategoryClicked(CategoryResponseV2API.CategoryGroup data);
        void onClearRecent();
        void onExploreItemClicked(Object data);
    }

    public DesignClickListener listener;
    /**
     * Empty on the search screen. The value "editorscreen", set by the second constructor, changes
     * the category header title to "Background Categories".
     */
    public String source = "";
    /**
     * Current search text. It must be non-null because getItemCount and the custom-search row call
     * length() on it, and a non-empty query hides the category tiles.
     */
    public String query;

    /**
     * Search-screen constructor. It stores the caller's list objects as they are, so edits made by
     * the caller and removals made by this adapter affect the same lists.
     */
    public GlobalSearchDesignsAdapter(Context context, ArrayList searchItems, ArrayList categoryItems, DesignClickListener listener, String query ) {
        this.context = context;
        this.searchItems = searchItems;
        this.categoryItems = categoryItems;
        this.listener = listener;
        this.query = query;
        bindListNames();
    }

    /**
     * Editor-screen constructor. It leaves searchItems as an empty list, so every position maps to
     * a category tile. The tiles appear only while the query is empty; otherwise getItemCount
     * returns 0.
     */
    public GlobalSearchDesignsAdapter(Context context, ArrayList categoryItems, DesignClickListener listener, String query ) {
        this.context = context;
        this.categoryItems = categoryItems;
        this.listener = listener;
        this.query = query;
        source="editorscreen";
        bindListNames();
    }

    /**
     * The editor's search screens read the two lists under these names: they are the same list
     * objects as searchItems and categoryItems.
     */
    public List<Object> searchDataList, items, categoryList;

    /**
     * Must run after both list fields are assigned, which is why each constructor calls it last.
     * Reassigning searchItems or categoryItems later leaves these names pointing at the old lists.
     */
    private void bindListNames() {
        searchDataList = searchItems;
        items = searchItems;
        categoryList = categoryItems;
    }

    /**
     * Inflates the layout for the view type that getItemViewType chose. Any unmatched type,
     * including 0, gets the category tile layout and holder, and two types share the category
     * header layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==GLOBAL_SEARCH_RECENT_HEADER_VIEW){
            View getView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_of_gb_recent_list, parent, false);
            return new GlobalSearchRecentHeaderViewHolder(getView);
        }else if(viewType==DESIGNS_CATEGORY_VIEW){
            View getView = LayoutInflater.from(parent.getContext()).inflate(R.layout.design_category_header, parent, false);
            return new DesignsCategoriesHeaderHolder(getView);
        }else if(viewType==GLOBAL_SEARCH_CUSTOM_SEARCH){
            View getView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_search, parent, false);
            return new GlobalSearchCustomSearch(getView);
        } else if(viewType==GLOBAL_SEARCH_ITEM_VIEW_ALL_CATEGORY){
            View getView = LayoutInflater.from(parent.getContext()).inflate(R.layout.design_category_header, parent, false);
            return new DesignsCategoriesHeaderHolder(getView);
        }else if(viewType==DESIGNS_ITEM_VIEW){
            View getView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_of_gb_designs, parent, false);
            return new DesignsViewHolder(getView);
        } else{
            View getView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_categories, parent, false);
            return new GBSDesginCategoryAdapterViewHolder(getView);
        }
    }

    /**
     * Looks up the view type again for this position and casts the holder to the class that
     * onCreateViewHolder made for that type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case DESIGNS_ITEM_VIEW:
                // The size check and the instanceof guard leave the row unbound when the entry is
                // not a GlobalSearchData.
                if (searchItems.size() > 0 && searchItems.get(position) instanceof GlobalSearchData) {
                    DesignsViewHolder viewHolder = (DesignsViewHolder) holder;
                    bindDesignsViewHolder(viewHolder,
                            (GlobalSearchData) searchItems.get(position), position);
                }
                break;
            case GLOBAL_SEARCH_RECENT_HEADER_VIEW:
                if (searchItems.size() > 0 && searchItems.get(position) instanceof GlobalSearchData) {
                    final GlobalSearchRecentHeaderViewHolder viewHolder = (GlobalSearchRecentHeaderViewHolder) holder;
                    GlobalSearchData data = (GlobalSearchData) searchItems.get(position);
                    // Design rows read this flag to find the first row. They also refresh it from
                    // the list when they are bound.
                    hasRecentHeader = true;
                    // The listener only forwards to onClearRecent. The adapter does not change its
                    // lists here, so the host must update and refresh them.
                    viewHolder.txt_clear_all.setOnClickListener(new RecentDesignsClearListener(viewHolder));
                }
                break;
            case DESIGNS_CATEGORY_VIEW:
                DesignsCategoriesHeaderHolder viewHolder;
                // The header title depends on the screen. The editor gets a fixed title.
                // Elsewhere, TextStyler builds the title from cutoutHash followed by "
                // Categories", unless cutoutHash is empty or equals the tested string ignoring
                // case, in which case "Designs Categories" is shown.
                if(source.equals("editorscreen")){
                    viewHolder = (DesignsCategoriesHeaderHolder) holder;
                    viewHolder.txt_design_category_header.setText("Background Categories");
                }else{
                    if(!CutoutConstants.cutoutHash.equalsIgnoreCase("") && !CutoutConstants.cutoutHash.equalsIgnoreCase("wowfie")){
                        viewHolder = (DesignsCategoriesHeaderHolder) holder;
                        TextStyler.setStyledText(new StringBuilder(), CutoutConstants.cutoutHash, " Categories", viewHolder.txt_design_category_header);
                    }else{
                        viewHolder = (DesignsCategoriesHeaderHolder) holder;
                        viewHolder.txt_design_category_header.setText("Designs Categories");
                    }
                }
                break;
            case GLOBAL_SEARCH_CUSTOM_SEARCH:
                GlobalSearchCustomSearch viewHolder1;
                // Builds the row text as the query followed by a module suffix, with the query in
                // the bold font and the suffix in the plain one. For the query "cat" and the
                // suffix " designs", the bold span covers 0 to 3 and the plain span covers 3 to
                // 11.
                if (searchItems.get(position) instanceof GlobalSearchData) {
                    viewHolder1 = (GlobalSearchCustomSearch) holder;
                    Typeface plainFont = ResourcesCompat.getFont(context, R.font.poppins_regular);
                    Typeface boldFont = ResourcesCompat.getFont(context, R.font.poppins_bold);
                    String moduleName =" designs";
                    // With cutoutRoiJson empty the suffix stays " designs". Otherwise it becomes a
                    // space plus cutoutRoiJson, unless that value equals the tested string
                    // ignoring case.
                    if(CutoutConstants.cutoutRoiJson.equals("")){
                        SpannableStringBuilder moduleBuilder = new SpannableStringBuilder(query+moduleName);
                        moduleBuilder.setSpan(new CustomTypefaceSpan(boldFont), 0, query.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        moduleBuilder.setSpan(new CustomTypefaceSpan(plainFont), query.length(),query.length()+moduleName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewHolder1.txt_custom_search.setText(moduleBuilder);
                    }else{
                        if (!CutoutConstants.cutoutRoiJson.equalsIgnoreCase("wowfie")) {
                            moduleName = " " + CutoutConstants.cutoutRoiJson;
                        }
                        SpannableStringBuilder moduleBuilder = new SpannableStringBuilder(query+moduleName);
                        moduleBuilder.setSpan(new CustomTypefaceSpan(boldFont), 0, query.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        moduleBuilder.setSpan(new CustomTypefaceSpan(plainFont), query.length(), query.length() + moduleName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewHolder1.txt_custom_search.setText(moduleBuilder);
                    }
                    // On the tab search screen, a tap opens the home activity with the query and
                    // with the current module id and url read from GlobalSearchDesignsFragment's
                    // static fields. Elsewhere, a tap rewrites this row's data, putting the query
                    // in the category url and -1 in the category type, and passes the data to
                    // onSearchDataClicked.
                    viewHolder1.ll_custom_search_section.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (context instanceof GlobalSearchTabActivity) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isFromCreateTab", true);
                                bundle.putBoolean("from_notification", true);
                                bundle.putBoolean("isFromLiveBanner", true);
                                bundle.putString("custom_search", query);
                                bundle.putInt("module_id", GlobalSearchDesignsFragment.currentModuleId);
                                bundle.putString("module_url", GlobalSearchDesignsFragment.currentModuleUrl);
                                bundle.putString("wowfieUserName", context.getString(R.string.yourself));
                                bundle.putBoolean("recreateTab", true);
                                Intent i = new Intent(context, HomeScreenActivity.class);
                                i.putExtras(bundle);
                                context.startActivity(i);
                            } else {
                                // Reads the entry by the position captured at bind time and
                                // changes it in place, so the same object in searchItems carries
                                // the query afterward.
                                GlobalSearchData data = (GlobalSearchData) searchItems.get(position);
                                data.setCategory_url(query);
                                data.setCategoryType(-1);
                                listener.onSearchDataClicked(data);
                            }
                        }
                    });
                }
                break;
            case GLOBAL_SEARCH_ITEM_VIEW_ALL_CATEGORY:
                // OtherSearchData rows reuse the category header holder with fixed text and no
                // click listener.
                DesignsCategoriesHeaderHolder viewHolder2 = (DesignsCategoriesHeaderHolder) holder;
                viewHolder2.txt_design_category_header.setText("See more designs");
                break;
            default:
                // Category tiles sit after all search rows, so the index into categoryItems is the
                // position minus searchItems.size(). For example, with 3 search items, position 5
                // reads categoryItems index 2. If categoryItems is empty, the row is left unbound.
                if (categoryItems.size() > 0) {
                    // Category items follow the search items in the list
                    Object data = categoryItems.get(position - searchItems.size());
                    // An entry of any other type leaves the tile unbound, so the recycled holder
                    // keeps whatever it last showed.
                    if (data instanceof ExploreDesignData.ExploreDesignSmallData ||
                            data instanceof ExploreDesignData.ExploreDesignBigData ||
                            data instanceof CategoryResponseV2API.CategoryGroup) {

                        GBSDesginCategoryAdapterViewHolder categoryHolder = (GBSDesginCategoryAdapterViewHolder) holder;

                        if (data instanceof ExploreDesignData.ExploreDesignSmallData) {
                            ExploreDesignData.ExploreDesignSmallData item = (ExploreDesignData.ExploreDesignSmallData) data;
                            // A null background sets the placeholder directly, so a recycled tile
                            // does not keep the previous poster.
                            if (item.getCategory_bg() != null) {
                                Glide
                                        .with(context)
                                        .load(item.getCategory_bg())
                                        .placeholder(R.drawable.placeholder_category)
                                        .into(categoryHolder.ivCategoryPoster);
                            } else {
                                categoryHolder.ivCategoryPoster.setImageResource(R.drawable.placeholder_category);
                            }

                            // Small and big explore tiles both end in onExploreItemClicked with
                            // the raw object, through separate listener classes. Category groups
                            // go to onCategoryClicked instead.
                            categoryHolder.containerItemCategory.setOnClickListener(new DesignsCategoryClickListener(categoryHolder, data));

                            if (item.getCategory_name() != null)
                                categoryHolder.tvCategoryName.setText(item.getCategory_name());

                            // The module label shows only when the module url matches the tested
                            // string ignoring case and the module name is non-empty. A name equal
                            // to that string is shown as "Designs". Every other case hides the
                            // label, so a recycled tile does not show a stale one.
                            if(item.getModule_url()!=null && item.getModule_url().equalsIgnoreCase("wowfie")){
                                if(item.getModule_name()!=null && !item.getModule_name().equalsIgnoreCase("")){
                                    if(item.getModule_name().equalsIgnoreCase("Wowfie")){
                                        categoryHolder.txt_module_name.setText("Designs");
                                    }else{
                                        categoryHolder.txt_module_name.setText(item.getModule_name());
                                    }
                                    categoryHolder.txt_module_name.setVisibility(View.VISIBLE);
                                }else{
                                    categoryHolder.txt_module_name.setVisibility(View.GONE);
                                }
                            }else{
                                categoryHolder.txt_module_name.setVisibility(View.GONE);
                            }


                        } else if (data instanceof ExploreDesignData.ExploreDesignBigData) {
                            // Big explore tiles are bound the same way as small ones and differ
                            // only in the listener class set on the container.
                            ExploreDesignData.ExploreDesignBigData item = (ExploreDesignData.ExploreDesignBigData) data;
                            if (item.getCategory_bg() != null) {
                                Glide
                                        .with(context)
                                        .load(item.getCategory_bg())
                                        .placeholder(R.drawable.placeholder_category)
                                        .into(categoryHolder.ivCategoryPoster);
                            } else {
                                categoryHolder.ivCategoryPoster.setImageResource(R.drawable.placeholder_category);
                            }

                            categoryHolder.containerItemCategory.setOnClickListener(new DesignsCategoryOpenListener(categoryHolder, data));

                            if (item.getCategory_name() != null)
                                categoryHolder.tvCategoryName.setText(item.getCategory_name());

                            if(item.getModule_url()!=null && item.getModule_url().equalsIgnoreCase("wowfie")){
                                if(item.getModule_name()!=null && !item.getModule_name().equalsIgnoreCase("")){
                                    if(item.getModule_name().equalsIgnoreCase("Wowfie")){
                                        categoryHolder.txt_module_name.setText("Designs");
                                    }else{
                                        categoryHolder.txt_module_name.setText(item.getModule_name());
                                    }
                                    categoryHolder.txt_module_name.setVisibility(View.VISIBLE);
                                }else{
                                    categoryHolder.txt_module_name.setVisibility(View.GONE);
                                }
                            }else{
                                categoryHolder.txt_module_name.setVisibility(View.GONE);
                            }

                        } else if (data instanceof CategoryResponseV2API.CategoryGroup) {
                            // Category groups use their own getter names but follow the same
                            // placeholder and module-label rules as the explore tiles.
                            CategoryResponseV2API.CategoryGroup item = (CategoryResponseV2API.CategoryGroup) data;
                            if (item.getCategoryBg() != null) {
                                Glide
                                        .with(context)
                                        .load(item.getCategoryBg())
                                        .placeholder(R.drawable.placeholder_category)
                                        .into(categoryHolder.ivCategoryPoster);
                            } else {
                                categoryHolder.ivCategoryPoster.setImageResource(R.drawable.placeholder_category);
                            }

                            categoryHolder.containerItemCategory.setOnClickListener(new CategoryGroupClickListener(categoryHolder, item));

                            if (item.getCategoryName() != null)
                                categoryHolder.tvCategoryName.setText(item.getCategoryName());

                            if(item.getModuleUrl()!=null && item.getModuleUrl().equalsIgnoreCase("wowfie")){
                                if(item.getModuleName()!=null && !item.getModuleName().equalsIgnoreCase("")){
                                    if(item.getModuleName().equalsIgnoreCase("Wowfie")){
                                        categoryHolder.txt_module_name.setText("Designs");
                                    }else{
                                        categoryHolder.txt_module_name.setText(item.getModuleName());
                                    }
                                    categoryHolder.txt_module_name.setVisibility(View.VISIBLE);
                                }else{
                                    categoryHolder.txt_module_name.setVisibility(View.GONE);
                                }
                            }else{
                                categoryHolder.txt_module_name.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                break;
        }

    }

    /**
     * Forwards a clear-all tap to onClearRecent without touching the lists.
     */
    class RecentDesignsClearListener implements View.OnClickListener {
        GlobalSearchRecentHeaderViewHolder viewHolder;

        RecentDesignsClearListener(GlobalSearchRecentHeaderViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            listener.onClearRecent();
        }
    }

    /**
     * Fills a design row. It hides the divider on the first design row, loads the thumbnail, and
     * switches the trailing button between a close icon and its original text and background
     * depending on isCross.
     */
    private void bindDesignsViewHolder(DesignsViewHolder holder, GlobalSearchData dataItem, int position) {
        Context context = this.context;
        // The first design row has no divider above it
        hasRecentHeader = getItemViewType(0) == GLOBAL_SEARCH_RECENT_HEADER_VIEW;
        if ((hasRecentHeader && position == 1) || (!hasRecentHeader && position == 0)) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // AUTOMATIC disk caching lets Glide choose whether to keep the original image or the
        // transformed one on disk.
        Glide
                .with(context)
                .load(dataItem.getCat_dp_path())
                .placeholder(R.drawable.placeholder)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                .into(holder.imgDesignDp);

        holder.tvDesignName.setText(dataItem.getCategory_name());
        // Restoring the text and background captured in the holder's constructor removes a close
        // icon left by an earlier bind of a recycled row.
        if(dataItem.isCross()){
            holder.tvCreate.setText("");
            holder.tvCreate.setBackground(context.getDrawable(R.drawable.close_20dp));
        } else {
            holder.tvCreate.setText(holder.defaultCreateText);
            holder.tvCreate.setBackground(holder.defaultCreateBackground);
        }
        // Each bind sets a new listener that captures the current data item, so a recycled row
        // never acts on its previous entry.
        holder.ll_designItem.setOnClickListener(new DesignsItemClickListener(holder, dataItem));
    }

    /**
     * With a non-empty query only search rows count, which hides the tiles. An empty query counts
     * both lists; for example, 2 search rows and 6 tiles give 8.
     */
    @Override
    public int getItemCount() {
        if (query.length() > 0) {
            return searchItems.size();
        } else {
            return searchItems.size() + categoryItems.size();
        }
    }

    /**
     * Positions inside searchItems take their type from the entry's flags, checked in this order:
     * custom search, recent, design category, plain design. OtherSearchData gives the see-more
     * type. Every other case, including each position past the search rows, returns 0, the
     * category tile type.
     */
    @Override
    public int getItemViewType(int position) {
        int itemCount = getItemCount();
        if (itemCount > 0) {
            int headerCount = searchItems.size();
            if (headerCount > 0) {
                if (position < searchItems.size()) {
                    if (searchItems.get(position) instanceof GlobalSearchData) {
                        // If an entry sets several flags, the first match wins, so a custom-search
                        // entry that is also marked recent renders as custom search.
                        if(((GlobalSearchData) searchItems.get(position)).isCustomSearch()){
                            return GLOBAL_SEARCH_CUSTOM_SEARCH;
                        }else if (((GlobalSearchData) searchItems.get(position)).isRecent()) {
                            return GLOBAL_SEARCH_RECENT_HEADER_VIEW;
                        } else {
                            if (((GlobalSearchData) searchItems.get(position)).isDesignCategory()) {
                                return DESIGNS_CATEGORY_VIEW;
                            }

                            return DESIGNS_ITEM_VIEW;
                        }
                    } else if (searchItems.get(position) instanceof OtherSearchData) {
                        return GLOBAL_SEARCH_ITEM_VIEW_ALL_CATEGORY;
                    } else {
                        return 0;
                    }
                } else {
                    return 0;
                }
            } else {
                if (categoryItems.size() > 0) {
                    int getPosition = position - searchItems.size();
                    return 0;
                } else {
                    return 0;
                }
            }
        } else {
            return 0;
        }
    }

    /**
     * Holder for a design search result. The defaults it captures at construction let
     * bindDesignsViewHolder restore the create button after a crossed item has been shown in this
     * row.
     */
    public class DesignsViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchDesignsAdapter adapter = GlobalSearchDesignsAdapter.this;



        @BindView(R.id.ll_design_item)
        public LinearLayout ll_designItem;

        @BindView(R.id.img_design_dp)
        public ImageView imgDesignDp;

        @BindView(R.id.tv_design_name)
        public TextView tvDesignName;

        @BindView(R.id.tv_create)
        public GradientTextView tvCreate;

        @BindView(R.id.divider)
        public View divider;

        /**
         * The create button's text and background as inflated from the layout, read once before
         * any bind changes them.
         */
        private final CharSequence defaultCreateText;
        private final Drawable defaultCreateBackground;

        public DesignsViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Must come after ButterKnife.bind, because tvCreate is null until the views are
            // bound.
            defaultCreateText = tvCreate.getText();
            defaultCreateBackground = tvCreate.getBackground();
        }
    }

    /**
     * For a crossed item, a tap clears the cross flag, removes that object from searchItems, and
     * redraws all rows; the removal also shows in the alias lists because they are the same
     * object. For any other item, the tap passes the item to onSearchDataClicked.
     */
    class DesignsItemClickListener implements View.OnClickListener {

        DesignsViewHolder holder;
        GlobalSearchData dataItem;

        DesignsItemClickListener(DesignsViewHolder holder, GlobalSearchData dataItem) {
            this.holder = holder;
            this.dataItem = dataItem;
        }

        @Override
        public void onClick(View view) {
            if(dataItem.isCross()){
                dataItem.setCross(false);
                // remove(Object) drops the first element equal to dataItem, so every later row
                // shifts down by one position, which the full refresh covers.
                searchItems.remove(dataItem);
                notifyDataSetChanged();
            }else{
                listener.onSearchDataClicked(dataItem);
            }

        }
    }

    /**
     * Opens a big explore tile through onExploreItemClicked, passing the object unchanged.
     */
    class DesignsCategoryOpenListener implements View.OnClickListener {
        GBSDesginCategoryAdapterViewHolder viewHolder;
        Object dataObject;

        DesignsCategoryOpenListener(GBSDesginCategoryAdapterViewHolder viewHolder, Object data) {
            this.viewHolder = viewHolder;
            this.dataObject = data;
        }

        @Override
        public void onClick(View v) {
            listener.onExploreItemClicked(dataObject);
        }
    }

    /**
     * Set on small explore tiles. It forwards to onExploreItemClicked in the same way as the
     * big-tile listener.
     */
    class DesignsCategoryClickListener implements View.OnClickListener {
        GBSDesginCategoryAdapterViewHolder viewHolder;
        Object dataObject;

        DesignsCategoryClickListener(GBSDesginCategoryAdapterViewHolder viewHolder, Object data) {
            this.viewHolder = viewHolder;
            this.dataObject = data;
        }

        @Override
        public void onClick(View v) {
            listener.onExploreItemClicked(dataObject);
        }
    }

    /**
     * Set on category-group tiles. It passes the typed group to onCategoryClicked.
     */
    class CategoryGroupClickListener implements View.OnClickListener {
        GBSDesginCategoryAdapterViewHolder viewHolder;
        CategoryResponseV2API.CategoryGroup dataObject;

        CategoryGroupClickListener(GBSDesginCategoryAdapterViewHolder viewHolder, CategoryResponseV2API.CategoryGroup data) {
            this.viewHolder = viewHolder;
            this.dataObject = data;
        }

        @Override
        public void onClick(View v) {
            listener.onCategoryClicked(dataObject);
        }
    }

    /**
     * Holder for category tiles, also used for every unmatched view type, including 0.
     */
    public class GBSDesginCategoryAdapterViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchDesignsAdapter adapter = GlobalSearchDesignsAdapter.this;


        @BindView(R.id.iv_category_poster)
        public ImageView ivCategoryPoster;

        @BindView(R.id.tv_category_name)
        public TextView tvCategoryName;

        @BindView(R.id.txt_module_name)
        public TextView txt_module_name;

        @BindView(R.id.container_item_category)
        public RelativeLayout containerItemCategory;

        public GBSDesginCategoryAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the recent-searches header. Only its clear-all text is bound.
     */
    public class GlobalSearchRecentHeaderViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchDesignsAdapter adapter = GlobalSearchDesignsAdapter.this;


        @BindView(R.id.txt_clear_all)
        public TextView txt_clear_all;


        public GlobalSearchRecentHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the custom-search row. onBindViewHolder sets its styled text and its section's
     * click handling.
     */
    public class GlobalSearchCustomSearch extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_custom_search)
        public TextView txt_custom_search;

        @BindView(R.id.ll_custom_search_section)
        public LinearLayout ll_custom_search_section;

        @BindView(R.id.ll_row)
        public LinearLayout ll_row;


        public GlobalSearchCustomSearch(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setPadding takes pixels, so the size of this inset varies with screen density. It is
            // applied once per holder, not on each bind.
            ll_row.setPadding(15,0,15,15);
        }
    }

    /**
     * Holder shared by the design-category header and the see-more row. onBindViewHolder sets the
     * text of its single TextView.
     */
    public class DesignsCategoriesHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_design_category_header)
        public TextView txt_design_category_header;

        public DesignsCategoriesHeaderHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
