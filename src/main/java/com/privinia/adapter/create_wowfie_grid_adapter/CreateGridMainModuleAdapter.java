/*
 * Renders a row of selectable pills for HomeScreenActivity, where items hold ModuleData or
 * CategoryGroup entries and moduleMode says which. Module rows show an SVG icon fetched by URL
 * through the shared SvgLoader, with the active icon, the line image and a gradient label for the
 * selected row. Category rows show text only. A tap moves selectedPosition, rebinds the old and
 * new rows, writes the static CutoutConstants fields, and then passes the item to
 * GridActionListener.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.CutoutConstants;

import com.bumptech.glide.RequestBuilder;
import android.text.TextUtils;
import com.privinia.model.collection_model.CategoryResponseV2API;
import com.privinia.model.doorway_model.ModuleData;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.util.FileContentsAdapter;

import java.util.ArrayList;
import java.util.List;

import svg.SvgLoader;

import wj.GridActionListener;

public final class CreateGridMainModuleAdapter extends RecyclerView.Adapter {
    public Context context;
    public GridActionListener listener;
    /**
     * Shared with the caller by reference; elements must be ModuleData or CategoryGroup, since
     * anything else falls into the CategoryGroup cast and throws.
     */
    public List<Object> items;
    List categoryRemoved;
    /**
     * Chooses the callback, the cast and the value written to CutoutConstants.isCutoutDone on a
     * tap, so it must match the item type in items.
     */
    public boolean moduleMode;
    /**
     * Starts at 0, so the first pill shows as selected before any tap.
     */
    public int selectedPosition = 0;

    public CreateGridMainModuleAdapter(HomeScreenActivity context,
                                       ArrayList items, GridActionListener listener, boolean moduleMode) {
        this.categoryRemoved = new ArrayList();
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.moduleMode = moduleMode;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (items.get(position) instanceof ModuleData) {
            ModuleData moduleData = (ModuleData) items.get(position);
            CreateGridMainModuleViewHolder holder_new = (CreateGridMainModuleViewHolder) holder;
            holder_new.tvModuleName.setText(moduleData.getModuleName());
            // Module rows always hide the plain ImageView and show the SVG one, so a recycled
            // category row gets its SVG view back.
            holder_new.ivModuleIcon.setVisibility(View.GONE);

            holder_new.tvModuleName.setCompoundDrawablePadding(10);
            holder_new.ivSvgModuleIcon.setVisibility(View.VISIBLE);

            if (selectedPosition == position) {

                // The active icon, the line image and the cleared compound drawables are applied
                // only when the active URL is non-empty and AppShareHelper.isActivityAlive accepts
                // the context; the label styling below runs either way.
                if (!TextUtils.isEmpty(moduleData.getModuleIconActive())) {
                    AppShareHelper instance = AppShareHelper.getInstance();
                    Context context = this.context;
                    instance.getClass();
                    if (AppShareHelper.isActivityAlive(context)) {
                        holder_new.ivModuleLine.setVisibility(View.VISIBLE);
                        holder_new.tvModuleName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        // the icon is an SVG, loaded through the shared loader's request builder
                        if (SvgLoader.instance == null) {
                            // Created on first need and kept in the static field, so every later
                            // bind reuses it.
                            SvgLoader.instance = new SvgLoader();
                        }
                        // with(context) is called on each bind, and the returned loader's
                        // requestBuilder then receives the parsed URI and the target view.
                        SvgLoader loader = SvgLoader.instance.with(this.context);
                        Uri uri = Uri.parse(moduleData.getModuleIconActive());
                        RequestBuilder requestBuilder = loader.requestBuilder;
                        requestBuilder.load(uri);
                        requestBuilder.into(holder_new.ivSvgModuleIcon);
                    }
                }
                holder_new.tvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                holder_new.tvModuleName.setTypeface(null, Typeface.BOLD);

                TextPaint paint = holder_new.tvModuleName.getPaint();
                float width = FileContentsAdapter.measureTextWidth(holder_new.tvModuleName, paint);

                // The gradient spans (0,0) to (measured width, text size); with a width of 150 px
                // and a size of 42 px the colours blend along that diagonal, and CLAMP holds the
                // end colours beyond it.
                Shader textShader = new LinearGradient(0, 0, width, holder_new.tvModuleName.getTextSize(),
                        new int[]{
                                Color.parseColor("#00DBDE"), Color.parseColor("#FC00FF"),}, null, Shader.TileMode.CLAMP);
                holder_new.tvModuleName.getPaint().setShader(textShader);
            } else {
                holder_new.ivModuleLine.setVisibility(View.GONE);
                // Clearing the image first means an empty inactive URL, or a context that
                // isActivityAlive rejects, leaves the icon blank instead of showing the active
                // icon from this view's earlier bind.
                holder_new.ivSvgModuleIcon.setImageDrawable(null);
                if (!TextUtils.isEmpty(moduleData.getModuleIconInactive())) {
                    AppShareHelper instance = AppShareHelper.getInstance();
                    Context context = this.context;
                    instance.getClass();
                    if (AppShareHelper.isActivityAlive(context)) {
                        holder_new.ivModuleLine.setVisibility(View.GONE);
                        if (SvgLoader.instance == null) {
                            SvgLoader.instance = new SvgLoader();
                        }
                        SvgLoader loader = SvgLoader.instance.with(this.context);
                        Uri uri = Uri.parse(moduleData.getModuleIconInactive());
                        RequestBuilder requestBuilder = loader.requestBuilder;
                        requestBuilder.load(uri);
                        requestBuilder.into(holder_new.ivSvgModuleIcon);
                    }
                }

                // reset drops the gradient shader from an earlier selected bind and also wipes
                // size and typeface on the paint, which is why they are set again right after.
                holder_new.tvModuleName.getPaint().reset();
                holder_new.tvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                holder_new.tvModuleName.setTypeface(null, Typeface.BOLD);
                holder_new.tvModuleName.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.pill_text_color));
            }
        } else {
            CreateGridMainModuleViewHolder holder_new = (CreateGridMainModuleViewHolder) holder;
            // Category rows hide all three image views, so only the label shows, at 12 dip instead
            // of the 14 used for modules.
            holder_new.ivModuleIcon.setVisibility(View.GONE);
            holder_new.ivModuleLine.setVisibility(View.GONE);
            holder_new.ivSvgModuleIcon.setVisibility(View.GONE);

            CategoryResponseV2API.CategoryGroup categoryGroup = (CategoryResponseV2API.CategoryGroup) items.get(position);
            holder_new.tvModuleName.setText(categoryGroup.getCategoryName());
            if (selectedPosition == position) {

                holder_new.tvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                holder_new.tvModuleName.setTypeface(null, Typeface.BOLD);

                TextPaint paint = holder_new.tvModuleName.getPaint();
                float width = FileContentsAdapter.measureTextWidth(holder_new.tvModuleName, paint);

                Shader textShader = new LinearGradient(0, 0, width, holder_new.tvModuleName.getTextSize(),
                        new int[]{
                                Color.parseColor("#00DBDE"), Color.parseColor("#FC00FF"),}, null, Shader.TileMode.CLAMP);
                holder_new.tvModuleName.getPaint().setShader(textShader);
            } else {
                holder_new.tvModuleName.getPaint().reset();
                holder_new.tvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                holder_new.tvModuleName.setTypeface(null, Typeface.BOLD);
                holder_new.tvModuleName.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.pill_text_color));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                FileContentsAdapter.inflateView(parent, R.layout.item_create_grid_svg_module_adapter_list, parent, false);
        return new CreateGridMainModuleViewHolder(v);
    }

    public class CreateGridMainModuleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_module_name)
        public TextView tvModuleName;
        @BindView(R.id.iv_module_icon)
        public ImageView ivModuleIcon;
        @BindView(R.id.iv_module_line)
        public ImageView ivModuleLine;
        @BindView(R.id.iv_svg_module_icon)
        public ImageView ivSvgModuleIcon;

        public CreateGridMainModuleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored while the holder has no adapter position, for example once removed
            // or recycled, or after notifyDataSetChanged before the next layout.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (moduleMode) {
                // The old row is notified before selectedPosition changes, so it rebinds
                // unselected, and then the new row rebinds selected; a tap on the selected row
                // notifies it twice.
                CreateGridMainModuleAdapter.this.notifyItemChanged(selectedPosition);
                selectedPosition = getBindingAdapterPosition();
                CreateGridMainModuleAdapter.this.notifyItemChanged(getBindingAdapterPosition());
                // These static writes come before the callback, so code run from onModuleSelected
                // already sees the tapped position in userId and true in isCutoutDone.
                CutoutConstants.userId = getBindingAdapterPosition();
                CutoutConstants.isCutoutDone = moduleMode;
                listener.onModuleSelected((ModuleData) items.get(getBindingAdapterPosition()));
            } else {
                CreateGridMainModuleAdapter.this.notifyItemChanged(selectedPosition);
                selectedPosition = getBindingAdapterPosition();
                CreateGridMainModuleAdapter.this.notifyItemChanged(getBindingAdapterPosition());
                // In category mode only isCutoutDone is written, set to false, and userId keeps
                // its last value.
                CutoutConstants.isCutoutDone = moduleMode;
                listener.onCategoryGroupClicked((CategoryResponseV2API.CategoryGroup) items.get(getBindingAdapterPosition()));
            }
        }
    }


}
