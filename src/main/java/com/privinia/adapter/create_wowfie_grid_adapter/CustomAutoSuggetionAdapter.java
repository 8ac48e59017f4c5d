/*
 * Lists category suggestions and narrows them as the user types. setItems points categories,
 * filteredItems and allItems at one list. The Filter builds a narrowed list from allItems, and
 * publishResults swaps it into filteredItems and refreshes, so the count and rows always reflect
 * the last published query. Each row shows a category name and gets a click listener built from
 * this adapter, its datum and its position.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import base.BaseFilterAdapter;
import com.privinia.model.collection_model_v4.search_autosuggest.AutoSuggestCategoryData.CategoryDatum;
import com.wowfie.R;
import wj.GridActionListener;

import java.util.ArrayList;
import java.util.List;

public class CustomAutoSuggetionAdapter extends BaseFilterAdapter
{
    public List<CategoryDatum> categories;
    public GridActionListener listener;

    public CustomAutoSuggetionAdapter(LayoutInflater lInflater, GridActionListener listener) {
        super(lInflater);
        new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the visible rows shrink and grow with the query.
        return filteredItems.size();
    }


    @Override
    public Filter getFilter() {
        // As with any android.widget.Filter, performFiltering runs on a worker thread and
        // publishResults on the UI thread.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                String charString = charSequence.toString();
                List<CategoryDatum> filtered;
                if (charString.isEmpty()) {
                    // An empty query shows everything; the result then refers to the same list
                    // as allItems.
                    filtered = allItems;
                } else {
                    filtered = new ArrayList<>();
                    for (CategoryDatum categoryDataList : allItems) {

                        // Case-insensitive substring match on the category name: the query "ar"
                        // keeps "Art" and "Party" but drops "Food".
                        if (categoryDataList.getCategoryName().toLowerCase().contains(charString.toLowerCase())) {
                            filtered.add(categoryDataList);
                        }
                    }
                }
                filterResults.values = filtered;

                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults results) {
                // Replaces only filteredItems; allItems keeps the full list, so a later query
                // always filters from everything.
                filteredItems = (ArrayList<CategoryDatum>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * reset does nothing, so the current filter stays in place.
     */
    @Override
    public void reset() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_custom_auto_suggestion, parent, false);
        return new SuggestionHolder(itemView);
    }

    @Override
    public void bindItem(Object data, RecyclerView.ViewHolder holder, int position) {
        // data is expected to be a CategoryDatum, since the cast throws for any other type.
        CategoryDatum datum = (CategoryDatum) data;
        ((SuggestionHolder) holder).title.setText(datum.getCategoryName());
        ((SuggestionHolder) holder).container_category_title.setOnClickListener(new SuggestionCategoryClickListener(CustomAutoSuggetionAdapter.this, datum, position));
    }

    @Override
    public void setItems(List data) {
        // All three fields share the one list, so changes made to it through any of them are
        // visible through the others.
        categories = data;
        filteredItems = data;
        allItems = data;
        notifyDataSetChanged();
    }

    public static class SuggestionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.container_category_title)
        public LinearLayout container_category_title;

        public SuggestionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
