/*
 * RecyclerView adapter that shows one row per category group, with the group's name and a
 * background image loaded by Glide. Each bind attaches a fresh CategoryClickListener, which sends
 * the tapped group's name to the shared listener. Rows are inflated from
 * item_collection_categories, and ButterKnife binds their views.
 */
package com.privinia.adapter.collection_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import banner.BannerViewHolderBase;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.privinia.model.collection_model.CategoryResponseV2API;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

public final class CategoryDoorwayAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Holds the list passed to the constructor rather than a copy, so caller changes appear on the
     * next bind.
     */
    public List<CategoryResponseV2API.CategoryGroup> categories;
    /**
     * Holds only the most recently inflated row view.
     */
    public View viewItemProject;
    public final BannerViewHolderBase listener;

    public CategoryDoorwayAdapter(Context context, ArrayList<CategoryResponseV2API.CategoryGroup> allCategories, BannerViewHolderBase bannerViewHolderText) {
        this.context = context;
        this.categories = allCategories;
        this.listener = bannerViewHolderText;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        viewItemProject = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_categories, parent, false);
        return new CategoryDoorwayAdapterViewHolder(viewItemProject);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryResponseV2API.CategoryGroup row = categories.get(position);
        // The cast holds because onCreateViewHolder is the only source of holders.
        final CategoryDoorwayAdapterViewHolder doorwayAdapterViewHolder = (CategoryDoorwayAdapterViewHolder) holder;
        doorwayAdapterViewHolder.tvCategoryName.setText(row.getCategoryName());
        // A null background shows the placeholder directly, while Glide shows it during loading.
        if (row.getCategoryBg() != null) {
            Glide.with(context).load(row.getCategoryBg()).placeholder(R.drawable.placeholder_category).into(doorwayAdapterViewHolder.ivCategoryPoster);
        } else {
            doorwayAdapterViewHolder.ivCategoryPoster.setImageResource(R.drawable.placeholder_category);
        }
        // A new listener on each bind keeps a recycled holder pointing at its current row.
        View.OnClickListener listener = new CategoryClickListener(this, row);
        doorwayAdapterViewHolder.containerItemCategory.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryDoorwayAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_category_poster)
        public ImageView ivCategoryPoster;

        @BindView(R.id.tv_category_name)
        public TextView tvCategoryName;

        @BindView(R.id.container_item_category)
        public RelativeLayout containerItemCategory;

        public CategoryDoorwayAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated ViewBinding class, so the three ids
            // must exist in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
