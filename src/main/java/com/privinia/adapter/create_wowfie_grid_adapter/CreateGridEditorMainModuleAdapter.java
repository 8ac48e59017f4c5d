/*
 * Renders a row of selectable labels for the editor, where items hold either
 * EditorModuleObjectData or CategoryGroup entries and moduleMode says which. onBindViewHolder
 * gives the row at selectedPosition a gradient text shader (plus the active icon for modules) and
 * resets every other row to plain black text. A tap in the view holder moves selectedPosition,
 * asks the adapter to rebind the old and new rows, then reports the item through
 * GridActionListener.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.model.collection_model.CategoryResponseV2API;
import com.privinia.model.doorway_model.EditorModuleObjectData;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.wowfie.R;

import app.util.FileContentsAdapter;

import java.util.ArrayList;
import java.util.List;

import wj.GridActionListener;

public final class CreateGridEditorMainModuleAdapter extends RecyclerView.Adapter {
    public Context context;
    public GridActionListener listener;
    /**
     * Raw list shared with the caller; every element must be EditorModuleObjectData or
     * CategoryGroup, because any other type reaches the CategoryGroup cast and throws.
     */
    public List items;
    List categoryRemoved;
    /**
     * Chooses the click callback and the cast applied to the tapped item, so it must agree with
     * the item type held in items.
     */
    public boolean moduleMode;
    /**
     * Starts at 0, so the first row is drawn as selected before any tap.
     */
    public int selectedPosition = 0;

    public CreateGridEditorMainModuleAdapter(EditorV4Activity context,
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
        if (items.get(position) instanceof EditorModuleObjectData) {
            EditorModuleObjectData editorModuleObjectData = (EditorModuleObjectData) items.get(position);
            CreateGridEditorMainModuleViewHolder holder_new = (CreateGridEditorMainModuleViewHolder) holder;
            holder_new.tvModuleName.setText(editorModuleObjectData.getModuleName());

            // positions 1 and 2 are never shown as selected
            if (selectedPosition == position && position != 1 && position != 2) {
                // The active icon sits above the text as its top compound drawable, sized to its
                // intrinsic bounds.
                holder_new.tvModuleName.setCompoundDrawablesWithIntrinsicBounds(null, androidx.core.content.ContextCompat.getDrawable(
                        this.context, editorModuleObjectData.getActiveIcon()), null, null);
                holder_new.tvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                holder_new.tvModuleName.setTypeface(null, Typeface.BOLD);

                TextPaint paint = holder_new.tvModuleName.getPaint();
                float width = FileContentsAdapter.measureTextWidth(holder_new.tvModuleName, paint);

                // The gradient runs from the top-left corner to (text width, text size); with a
                // width of 120 px and a size of 42 px it blends along that diagonal, and CLAMP
                // holds the end colours beyond it.
                Shader textShader = new LinearGradient(0, 0, width, holder_new.tvModuleName.getTextSize(),
                        new int[]{
                                Color.parseColor("#00DBDE"), Color.parseColor("#FC00FF"),}, null, Shader.TileMode.CLAMP);
                // A shader on the paint takes precedence over the text colour, so this branch sets
                // no colour.
                holder_new.tvModuleName.getPaint().setShader(textShader);
            } else {
                holder_new.tvModuleName.setCompoundDrawablesWithIntrinsicBounds(null, androidx.core.content.ContextCompat.getDrawable(
                        this.context, editorModuleObjectData.getInActiveIcon()), null, null);

                // reset removes the gradient shader left by an earlier selected bind of this
                // recycled view, but it also clears size and typeface on the paint, so both are
                // set again after it.
                holder_new.tvModuleName.getPaint().reset();
                holder_new.tvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                holder_new.tvModuleName.setTypeface(null, Typeface.BOLD);
                holder_new.tvModuleName.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.black));
            }
        } else {

            // There is no instanceof check here: anything that is not EditorModuleObjectData is
            // cast to CategoryGroup. These rows set no icon.
            CategoryResponseV2API.CategoryGroup categoryGroup = (CategoryResponseV2API.CategoryGroup) items.get(position);
            CreateGridEditorMainModuleViewHolder holder_new = (CreateGridEditorMainModuleViewHolder) holder;
            holder_new.tvModuleName.setText(categoryGroup.getCategoryName());
            if (selectedPosition == position) {


                holder_new.tvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                holder_new.tvModuleName.setTypeface(null, Typeface.BOLD);

                TextPaint paint = holder_new.tvModuleName.getPaint();
                float width = FileContentsAdapter.measureTextWidth(holder_new.tvModuleName, paint);

                Shader textShader = new LinearGradient(0, 0, width, holder_new.tvModuleName.getTextSize(),
                        new int[]{
                                Color.parseColor("#00DBDE"), Color.parseColor("#FC00FF"),}, null, Shader.TileMode.CLAMP);
                holder_new.tvModuleName.getPaint().setShader(textShader);
            } else {
                holder_new.tvModuleName.getPaint().reset();
                holder_new.tvModuleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                holder_new.tvModuleName.setTypeface(null, Typeface.BOLD);
                holder_new.tvModuleName.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.black));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                FileContentsAdapter.inflateView(parent, R.layout.item_create_grid_module_adapter_list, parent, false);
        return new CreateGridEditorMainModuleViewHolder(v);
    }

    /**
     * Inner rather than static because the click handler reads and writes the adapter's
     * selectedPosition, moduleMode, items and listener.
     */
    public class CreateGridEditorMainModuleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_module_name)
        public TextView tvModuleName;

        public CreateGridEditorMainModuleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getBindingAdapterPosition is NO_POSITION once the holder is removed or recycled, or
            // after notifyDataSetChanged before the next layout, so taps in those states are
            // ignored.
            if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                if (moduleMode) {
                    // The old position is notified before selectedPosition changes, so that row
                    // rebinds unselected and the new one rebinds selected; tapping the selected
                    // row notifies it twice. A tap on position 1 or 2 still moves the selection
                    // and fires the callback, though the row draws unselected.
                    CreateGridEditorMainModuleAdapter.this.notifyItemChanged(selectedPosition);
                    selectedPosition = getBindingAdapterPosition();
                    CreateGridEditorMainModuleAdapter.this.notifyItemChanged(getBindingAdapterPosition());
                    listener.onEditorModuleObjectSelected((EditorModuleObjectData) items.get(getBindingAdapterPosition()));
                } else {
                    CreateGridEditorMainModuleAdapter.this.notifyItemChanged(selectedPosition);
                    selectedPosition = getBindingAdapterPosition();
                    CreateGridEditorMainModuleAdapter.this.notifyItemChanged(getBindingAdapterPosition());
                    listener.onCategoryGroupClicked((CategoryResponseV2API.CategoryGroup) items.get(getBindingAdapterPosition()));
                }
            }

        }
    }


}
