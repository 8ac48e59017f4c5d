/*
 * Shows a row of selectable ModuleData items in one of two looks fixed at construction: gradient
 * tabs or grid cards. selectedPosition marks the highlighted item. A tap re-renders the old and
 * the new selection, stores the new position in CutoutConstants.pendingCount and reports the
 * tapped module to the OnModuleClickListener. onCreateViewHolder and onBindViewHolder both branch
 * on gradientMode, so each holder matches the cast made when it is bound, as long as gradientMode
 * stays unchanged.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.model.doorway_model.ModuleData;
import com.privinia.ui.main.GradientTextView;
import com.wowfie.R;

import app.cutout.CutoutConstants;
import app.util.FileContentsAdapter;

import java.util.ArrayList;
import java.util.List;

public final class GlobalSearchDesignParentModuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts at 0, so the first item shows as selected before any tap.
     */
    public int selectedPosition = 0;
    public List<Object> items = new ArrayList<>();
    public Context context;
    public OnModuleClickListener listener;
    /**
     * Public and read on every create and bind; changing it after holders exist would make the
     * bind cast throw ClassCastException.
     */
    public boolean gradientMode = false;


    public GlobalSearchDesignParentModuleAdapter(Context context, ArrayList list, OnModuleClickListener listener) {
        this.context = context;
        this.items = list;
        this.listener = listener;
    }

    /**
     * Any call to this constructor turns on gradient mode.
     */
    public GlobalSearchDesignParentModuleAdapter(Context context, ArrayList list, OnModuleClickListener listener, int mode) {
        this.context = context;
        this.items = list;
        this.listener = listener;
        this.gradientMode = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout and holder class depend only on gradientMode.
        if (gradientMode) {
            View mView = FileContentsAdapter.inflateView(viewGroup, R.layout.item_gradient_tab_like_layout, viewGroup, false);
            return new CDParentModuleViewHolder(mView);
        } else {
            View mView = FileContentsAdapter.inflateView(viewGroup, R.layout.item_create_grid_parent_category_adapter_list, viewGroup, false);
            return new GSParentModuleViewHolder(mView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        if (this.items.get(i) instanceof ModuleData) {
            final ModuleData data = (ModuleData) items.get(i);
            if (gradientMode) {
                CDParentModuleViewHolder vh = ((CDParentModuleViewHolder) viewHolder);
                vh.tab_text.setText(data.getModuleName());
                vh.tab_gradient_text.setText(data.getModuleName());
                // The selected tab shows the gradient text and the gradient_loader indicator;
                // other tabs show the plain text and have their indicator background removed with
                // resource 0.
                if (selectedPosition == i) {
                    vh.tab_text.setVisibility(View.GONE);
                    vh.tab_gradient_text.setVisibility(View.VISIBLE);
                    vh.tab_indicator.setBackgroundResource(R.drawable.gradient_loader);
                } else {
                    vh.tab_text.setVisibility(View.VISIBLE);
                    vh.tab_gradient_text.setVisibility(View.GONE);
                    vh.tab_indicator.setBackgroundResource(0);
                }

                vh.ll_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        CDParentModuleViewHolder holder = (CDParentModuleViewHolder) viewHolder;
                        // The old row is notified before selectedPosition changes and the new row
                        // after, so both rows rebind. For example, with 2 selected, a tap on 5
                        // rebinds 2 as plain and 5 as highlighted. A tap on the tab that is
                        // already selected rebinds it and reports its module again.
                        GlobalSearchDesignParentModuleAdapter.this.notifyItemChanged(selectedPosition);
                        // Reads the holder's current position rather than the bind-time index,
                        // which can be out of date after items move.
                        selectedPosition = holder.getBindingAdapterPosition();
                        // keep the selected module position available outside this adapter
                        CutoutConstants.pendingCount = selectedPosition;
                        GlobalSearchDesignParentModuleAdapter.this.notifyItemChanged(holder.getBindingAdapterPosition());
                        listener.onModuleSelected(data);
                    }
                });
            } else {
                GSParentModuleViewHolder vh = ((GSParentModuleViewHolder) viewHolder);
                vh.tvParentCategoryName.setText(data.getModuleName());
                // In grid mode the selected card gets the share_button background and white text;
                // every other card gets the gradient border and black text.
                if (selectedPosition == i) {
                    vh.container_cat_name.setBackground(context.getResources().getDrawable(R.drawable.share_button));
                    vh.tvParentCategoryName.setTextColor(context.getResources().getColor(R.color.white));
                    // With no listener, a tap on the selected card does nothing, so it is not
                    // reported a second time.
                    vh.container_cat_name.setOnClickListener(null);
                } else {
                    vh.container_cat_name.setBackground(context.getResources().getDrawable(R.drawable.card_with_gradient_border));
                    vh.tvParentCategoryName.setTextColor(context.getResources().getColor(R.color.black));
                    vh.container_cat_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            GSParentModuleViewHolder holder = (GSParentModuleViewHolder) viewHolder;
                            // Same old-then-new notify order as the tab click, so the card
                            // selected before turns back to the unselected look.
                            GlobalSearchDesignParentModuleAdapter.this.notifyItemChanged(selectedPosition);
                            selectedPosition = holder.getBindingAdapterPosition();
                            // keep the selected module position available outside this adapter
                            CutoutConstants.pendingCount = selectedPosition;
                            GlobalSearchDesignParentModuleAdapter.this.notifyItemChanged(holder.getBindingAdapterPosition());
                            listener.onModuleSelected(data);
                        }
                    });
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives the tapped row's module after the selection has moved to that row.
     */
    public interface OnModuleClickListener {
        void onModuleSelected(ModuleData key);
    }

    public class CDParentModuleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_text)
        public TextView tab_text;
        @BindView(R.id.tab_gradient_text)
        public GradientTextView tab_gradient_text;
        @BindView(R.id.tab_indicator)
        public ImageView tab_indicator;
        @BindView(R.id.ll_container)
        public LinearLayout ll_container;

        public CDParentModuleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class GSParentModuleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_parent_category_name)
        public TextView tvParentCategoryName;
        @BindView(R.id.container_cat_name)
        public CardView container_cat_name;

        public GSParentModuleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
