package base;

import android.view.LayoutInflater;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.model.collection_model_v4.search_autosuggest.AutoSuggestCategoryData.CategoryDatum;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of search suggestions that filters itself by the typed text: allItems holds every
 * suggestion, filteredItems the ones shown. Subclasses bind a row and build the filter.
 */
public abstract class BaseFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final LayoutInflater inflater;
    public List<CategoryDatum> filteredItems = new ArrayList<>();
    public List<CategoryDatum> allItems = new ArrayList<>();

    public BaseFilterAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /** Binds one suggestion to its row. */
    public abstract void bindItem(Object data, RecyclerView.ViewHolder holder, int position);

    /** Forgets the typed text. */
    public abstract void reset();

    @SuppressWarnings("unchecked")
    public void setItems(List data) {
        filteredItems = data;
        allItems = data;
        notifyDataSetChanged();
    }

    public List<CategoryDatum> getItems() {
        return filteredItems;
    }

    @Override
    public int getItemCount() {
        return filteredItems == null ? 0 : filteredItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem(filteredItems.get(position), holder, position);
    }
}
