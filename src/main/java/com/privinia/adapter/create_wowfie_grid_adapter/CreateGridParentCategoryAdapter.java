/*
 * Shows category groups as selectable pills in a RecyclerView and keeps a single highlighted
 * position. Each row's label comes from the group at that index. Its background depends on whether
 * that index equals selectedPosition. A tap redraws the old and new pills, moves the selection and
 * hands the tapped group to the GridActionListener. updateCategories swaps in a new list and
 * selection and redraws every row.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.model.collection_model.CategoryResponseV2API;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import wj.GridActionListener;
import ui.base.BaseActivity;
import app.util.FileContentsAdapter;

public final class CreateGridParentCategoryAdapter extends RecyclerView.Adapter {
    public List<CategoryResponseV2API.CategoryGroup> categories = new ArrayList<>();
    /**
     * Index into categories of the highlighted pill. It starts at the first entry and is changed
     * only by a tap or by updateCategories.
     */
    public int selectedPosition = 0;
    public GridActionListener categoryListener;
    public Context context;

    public CreateGridParentCategoryAdapter(BaseActivity context, ArrayList categories, GridActionListener categoryListener) {
        this.context = context;
        // Keeps the caller's list reference in place of the initial empty list, so that list is
        // the adapter's backing data.
        this.categories = categories;
        this.categoryListener = categoryListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FileContentsAdapter.inflateView(parent, R.layout.item_create_grid_parent_category_adapter_list, parent, false);
        return new CreateGridParentCategoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreateGridParentCategoryViewHolder vh = (CreateGridParentCategoryViewHolder)holder;
        CategoryResponseV2API.CategoryGroup category = categories.get(position);
        // Ordinary groups show their group name. Search entries, or any entry whose category type
        // is -1, show the category name instead. For example, an entry with isSearch false and
        // type -1 still uses getCategoryName.
        if (!category.isSearch() && category.getCategoryType() != -1) {
            vh.tvParentCategoryName.setText(category.getCategoryGroupName());
        }else {
            vh.tvParentCategoryName.setText(category.getCategoryName());
        }

        // Only the background tells the states apart, because both branches set the same text
        // color.
        if (selectedPosition == position) {
            vh.container_cat_name.setBackground(ContextCompat.getDrawable(context,R.drawable.create_grid_pill_bg));
            vh.tvParentCategoryName.setTextColor(ContextCompat.getColor(context,R.color.pill_text_color));
        } else {
            vh.container_cat_name.setBackground(context.getResources().getDrawable(R.drawable.card_with_gradient_border));
            vh.tvParentCategoryName.setTextColor(ContextCompat.getColor(context,R.color.pill_text_color));
        }
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }


    public class CreateGridParentCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_parent_category_name)
        public TextView tvParentCategoryName;

        @BindView(R.id.container_cat_name)
        public CardView container_cat_name;

        public CreateGridParentCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        // Redraws the previously selected pill, then selects and reports the clicked group.
        @Override
        public final void onClick(View v) {
            // The position is NO_POSITION while the row is leaving the list or a layout is
            // pending. Returning early avoids calling categories.get(-1).
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The old index must be redrawn before selectedPosition is overwritten. For example,
            // moving from 2 to 5 rebinds row 2 with the plain border and row 5 with the pill
            // background.
            notifyItemChanged(selectedPosition);
            selectedPosition = getAdapterPosition();
            notifyItemChanged(getAdapterPosition());
            categoryListener.onCategoryGroupShown(categories.get(getAdapterPosition()));

        }
    }


    /**
     * The new position is taken as the selection without any check against the new list's size. A
     * full notifyDataSetChanged is used because the list contents may differ entirely.
     */
    public final void updateCategories(int position, List<CategoryResponseV2API.CategoryGroup> categories) {
        this.categories = categories;
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
