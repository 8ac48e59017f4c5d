/*
 * Shows a row of size filters and applies the tapped one to the owning grid fragment. Each row
 * shows its size name and a background picked from the selected or unselected array at the same
 * position. A tap sets the fragment's size filter, marks exactly the tapped entry as selected in
 * the fragment's size data, then refreshes both this adapter and the fragment's results adapter so
 * the list and the highlight redraw together.
 */
package com.privinia.adapter.create_wowfie_grid_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.model.size_model.SizeFilterData;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import app.util.FileContentsAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreateGridSizeFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<SizeFilterData> sizes;
    /**
     * Indexed by adapter position, so both background arrays need at least as many entries as
     * sizes.
     */
    public int[] selectedBackgrounds;
    public int[] unselectedBackgrounds;
    public SizeSelectionListener listener;

    public CreateGridSizeFilterAdapter(Context context, ArrayList sizes, int[] unselectedBackgrounds, int[] selectedBackgrounds, SizeSelectionListener listener) {
        this.context = context;
        this.sizes = sizes;
        this.unselectedBackgrounds = unselectedBackgrounds;
        this.selectedBackgrounds = selectedBackgrounds;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Writes the item count into the shared AppShareHelper instance on every count query,
        // which RecyclerView makes often.
        AppShareHelper.getInstance().creationIndex = sizes.size();
        return sizes.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((SizeHolder) holder).tv_size_type.setText(sizes.get(position).getSizeName());

        // The selected flag lives on each SizeFilterData, so the highlight comes from this list
        // alone.
        if (sizes.get(position).isSelectedSize()) {
            ((SizeHolder) holder).iv_size.setBackground(context.getDrawable(selectedBackgrounds[position]));
        } else {
            ((SizeHolder) holder).iv_size.setBackground(context.getDrawable(unselectedBackgrounds[position]));
        }

        ((SizeHolder) holder).item_constraint_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must actually be a CreateWowfieGridFragment, or the cast throws on
                // the first tap.
                CreateWowfieGridFragment fragment = (CreateWowfieGridFragment) listener;
                SizeFilterData sizeFilterData = sizes.get(position);
                // "Mix" clears the size filter
                if (sizeFilterData.getSizeName().equals("Mix")) {
                    fragment.sizeFilter = "";
                } else {
                    // sizeCategories is read at the same position, so it must line up with this
                    // adapter's list.
                    fragment.sizeFilter = fragment.sizeCategories[position];
                }
                fragment.setSizeFilter(fragment.sizeFilter);
                // Tapping position 2 of 4 sets the flags to false, false, true, false. These flags
                // go to fragment.sizeData, so the row highlight changes only if sizes holds the
                // same objects.
                for (int index = 0; index < fragment.sizeData.size(); index++) {
                    if (index == position) {
                        ((SizeFilterData) fragment.sizeData.get(index)).setSelectedSize(true);
                    } else {
                        ((SizeFilterData) fragment.sizeData.get(index)).setSelectedSize(false);
                    }
                }
                // Both adapters rebind: the filter row redraws its highlight and the results grid
                // redraws with the new filter.
                fragment.sizeFilterAdapter.notifyDataSetChanged();
                fragment.resultsAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SizeHolder(FileContentsAdapter.inflateView(parent, R.layout.size_filter_layout, parent, false));
    }

    /**
     * Its fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
    public static class SizeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_size_type)
        public TextView tv_size_type;
        @BindView(R.id.iv_size)
        public ImageView iv_size;
        @BindView(R.id.item_constraint_layout)
        public ConstraintLayout item_constraint_layout;

        public SizeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no methods; the click handler uses it only by casting it to the fragment.
     */
    public interface SizeSelectionListener {
    }
}
